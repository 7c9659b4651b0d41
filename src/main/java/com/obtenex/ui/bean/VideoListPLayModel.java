package com.obtenex.ui.bean;

import java.util.List;

/**
 * Paged answer of api/enterprise/getIndexVideoList.
 */
public class VideoListPLayModel {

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

        private boolean isLastPage;
        private List<ListBean> list;

        public boolean isIsLastPage() {
            return isLastPage;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private int id;
            private int etpId;
            private int jobId;
            /** User id of the publisher (what the follow calls send as publisherId). */
            private int userId;
            private String videoUrl;
            private String coverUrl;
            private String jobName;
            private String companyName;
            private int lookNum;
            private int isAttention;

            public int getId() {
                return id;
            }

            public int getEtpId() {
                return etpId;
            }

            public int getJobId() {
                return jobId;
            }

            public int getUserId() {
                return userId;
            }

            public String getVideoUrl() {
                return videoUrl;
            }

            public String getCoverUrl() {
                return coverUrl;
            }

            public String getJobName() {
                return jobName;
            }

            public String getCompanyName() {
                return companyName;
            }

            public int getLookNum() {
                return lookNum;
            }

            public int getIsAttention() {
                return isAttention;
            }

            public void setIsAttention(int isAttention) {
                this.isAttention = isAttention;
            }
        }
    }
}
