/*
 * Holds one page of interview rows: the outer class wraps a DataBean whose only content is a list
 * of ListBean rows, each a flat set of job, company, person and interview fields. Unlike
 * JoblistModel, MessageListModel and MessageModel, this DataBean has no last-page flag, so paging
 * state is not carried here.
 */
package com.obtenex.model;

import java.util.List;

/**
 * Paged answer of api/interview/getInterviewList.
 */
public class InterviewListModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Null rather than empty when absent; the getter hands out the same list object.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            /**
             * Row key; it reads 0 when the answer omits it.
             */
            private int id;
            private String jobName;
            private String companyName;
            private String logo;
            private String userName;
            private String headerImg;
            /**
             * gender, userAge and workTime are raw ints with no mapping in this class, and each
             * reads 0 when absent.
             */
            private int gender;
            private int userAge;
            private int workTime;
            private String interTime;
            private String interRemark;
            private int interResult;
            private int wageMin;
            private int wageMax;

            public int getId() {
                return id;
            }

            public String getJobName() {
                return jobName;
            }

            public String getCompanyName() {
                return companyName;
            }

            public String getLogo() {
                return logo;
            }

            public String getUserName() {
                return userName;
            }

            public String getHeaderImg() {
                return headerImg;
            }

            public int getGender() {
                return gender;
            }

            public int getUserAge() {
                return userAge;
            }

            public int getWorkTime() {
                return workTime;
            }

            public String getInterTime() {
                return interTime;
            }

            public String getInterRemark() {
                return interRemark;
            }

            public int getInterResult() {
                return interResult;
            }

            public int getWageMin() {
                return wageMin;
            }

            public int getWageMax() {
                return wageMax;
            }
        }
    }
}
