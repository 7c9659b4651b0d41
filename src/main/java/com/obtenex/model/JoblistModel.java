/*
 * Holds one page of job search rows: the outer class wraps a DataBean with a last-page flag and a
 * list of ListBean rows. Each row holds job, company, location, distance and wage fields plus a
 * JobTagsBean list. Only id and jobName have setters, so those two can be changed on a row after
 * it is built, while the other fields have only getters. Missing values read as 0, 0.0f, false or
 * null.
 */
package com.obtenex.model;

import java.util.List;

/**
 * Paged answer of api/job/getJobList and api/favorite/getJobList.
 */
public class JoblistModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * false when absent, so a missing flag reads as more pages to come. The getter adds an is
         * prefix to the field's name, which gives isIsLastPage.
         */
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
            private String jobName;
            private String companyName;
            private String logo;
            private String companyCityName;
            private String companyDistrictName;
            private String businessArea;
            /**
             * A float whose unit is not stated here; it reads 0.0f when missing, which cannot be
             * told apart from a real zero.
             */
            private float distance;
            private String financingName;
            private String scaleName;
            private String industryName;
            private int wageMin;
            private int wageMax;
            private List<JobTagsBean> jobTags;

            public int getId() {
                return id;
            }

            /**
             * Changes only this row's id; the list and the other rows are untouched.
             */
            public void setId(int id) {
                this.id = id;
            }

            public String getJobName() {
                return jobName;
            }

            public void setJobName(String jobName) {
                this.jobName = jobName;
            }

            public String getCompanyName() {
                return companyName;
            }

            public String getLogo() {
                return logo;
            }

            public String getCompanyCityName() {
                return companyCityName;
            }

            public String getCompanyDistrictName() {
                return companyDistrictName;
            }

            public String getBusinessArea() {
                return businessArea;
            }

            public float getDistance() {
                return distance;
            }

            public String getFinancingName() {
                return financingName;
            }

            public String getScaleName() {
                return scaleName;
            }

            public String getIndustryName() {
                return industryName;
            }

            public int getWageMin() {
                return wageMin;
            }

            public int getWageMax() {
                return wageMax;
            }

            public List<JobTagsBean> getJobTags() {
                return jobTags;
            }

            /**
             * Holds only a name, and is a different type from the JobTagsBean classes in the other
             * models.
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
