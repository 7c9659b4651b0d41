/*
 * Holds one page of chat rows: a status code and a DataBean with the row list and a last-page
 * flag. Each ListBean row carries the three int keys plus display fields and a chatFrom code. Some
 * fields are declared after the getters that read them, which Java allows, and nothing in the
 * class assigns them.
 */
package com.obtenex.model;

import java.util.List;

/**
 * Paged chat list.
 */
public class MessageListModel {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;
        /**
         * false when absent, and read through isIsLastPage, whose name doubles the is prefix.
         */
        private boolean isLastPage;

        public List<ListBean> getList() {
            return list;
        }

        public boolean isIsLastPage() {
            return isLastPage;
        }

        public static class ListBean {

            // the three keys that open the chat (job, seeker, job's recruiter)
            private int jobId;
            /**
             * Each key is 0 when missing, so a row that lacks one cannot be told apart from one
             * whose key really is 0.
             */
            private int userId;
            private int jobUserId;

            public int getJobId() {
                return jobId;
            }

            public int getUserId() {
                return userId;
            }

            public int getJobUserId() {
                return jobUserId;
            }

            private String userName;
            private String headerImg;
            private String createTime;
            /**
             * expectedPosition and position are separate strings, and a row may carry either, both
             * or neither.
             */
            private String expectedPosition;
            private String position;
            private String jobName;
            /**
             * chatFrom is an int code with no mapping in this class.
             */
            private int chatFrom;

            public String getUserName() {
                return userName;
            }

            public String getHeaderImg() {
                return headerImg;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getExpectedPosition() {
                return expectedPosition;
            }

            public String getPosition() {
                return position;
            }

            public String getJobName() {
                return jobName;
            }

            public int getChatFrom() {
                return chatFrom;
            }
        }
    }
}
