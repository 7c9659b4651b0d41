/*
 * Holds the version-check answer: a code and msg, plus data with the target version, an int
 * forceUpdating flag, the download address and the update text; every field has a getter only.
 */
package com.obtenex.model;

/**
 * Answer of api/common/checkVersion.
 */
public class AppVersionModel {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String updateToVersion;
        private int forceUpdating;
        private String downloadAddress;
        private String content;

        public String getUpdateToVersion() {
            return updateToVersion;
        }

        public int getForceUpdating() {
            return forceUpdating;
        }

        public String getDownloadAddress() {
            return downloadAddress;
        }

        public String getContent() {
            return content;
        }
    }
}
