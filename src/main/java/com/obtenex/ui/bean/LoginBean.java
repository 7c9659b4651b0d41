/*
 * Carries the login answer: a status code and a message, then data with the token, the ids of the
 * user, resume and enterprise, the phone, the user type as text and a name.
 */
package com.obtenex.ui.bean;

/**
 * Answer of api/account/login.
 */
public class LoginBean {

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

        /**
         * Held as a string as sent; this class does not check that it is present.
         */
        private String token;
        private int userId;
        private String phone;
        private String userType;
        /**
         * resumeId and enterpriseId read 0 when absent.
         */
        private int resumeId;
        private int enterpriseId;
        private String name;

        public String getToken() {
            return token;
        }

        public int getUserId() {
            return userId;
        }

        public String getPhone() {
            return phone;
        }

        public String getUserType() {
            return userType;
        }

        public int getResumeId() {
            return resumeId;
        }

        public int getEnterpriseId() {
            return enterpriseId;
        }

        public String getName() {
            return name;
        }
    }
}
