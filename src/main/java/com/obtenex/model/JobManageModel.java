/*
 * Holds one page of a user's jobs. The outer class has a status code and a DataBean whose list
 * holds ListBean rows, each with job fields and its own nested JobTagsBean list. Nothing in these
 * classes assigns the fields, so missing values read as 0 or null. There is no last-page flag, so
 * paging state is not carried in this model.
 */
package com.obtenex.model;

import java.util.List;

/**
 * Paged answer of api/job/getJobListByUserId.
 */
public class JobManageModel {

    /**
     * code sits beside data and this class does not check it, so data can be read whatever the
     * code's value.
     */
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

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private int id;
            private int userId;
            private String jobName;
            /**
             * status is a raw int code with no mapping here.
             */
            private int status;
            /**
             * Kept as text; this class does no date parsing.
             */
            private String updateTime;
            private int wageMin;
            private int wageMax;
            private int workExp;
            private int education;
            private String cityName;
            private String districtName;
            /**
             * This row has only the second and third position levels, whereas JobDetailModel also
             * has positionFirst.
             */
            private int positionSecond;
            private int positionThird;
            private List<JobTagsBean> jobTags;

            public int getId() {
                return id;
            }

            public int getUserId() {
                return userId;
            }

            public String getJobName() {
                return jobName;
            }

            public int getStatus() {
                return status;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public int getWageMin() {
                return wageMin;
            }

            public int getWageMax() {
                return wageMax;
            }

            public int getWorkExp() {
                return workExp;
            }

            public int getEducation() {
                return education;
            }

            public String getCityName() {
                return cityName;
            }

            public String getDistrictName() {
                return districtName;
            }

            public int getPositionSecond() {
                return positionSecond;
            }

            public int getPositionThird() {
                return positionThird;
            }

            public List<JobTagsBean> getJobTags() {
                return jobTags;
            }

            /**
             * Holds only a tag name with no tag id, and is a different type from
             * JobDetailModel.DataBean.JobTagsBean.
             */
            public static class JobTagsBean {

                private String name;

                public String getName() {
                    return name;
                }
            }
        }
    }
}
