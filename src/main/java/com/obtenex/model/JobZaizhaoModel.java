/*
 * Holds one page of job rows: a status code and a DataBean whose list holds flat ListBean rows of
 * job, company, contact and wage fields. The rows have no id field, so nothing in a row identifies
 * the job by key.
 */
package com.obtenex.model;

import java.util.List;

/**
 * Paged answer of api/job/getJobListByEtp and of favourite jobs.
 */
public class JobZaizhaoModel {

    /**
     * This class does not check the code, so data can be reached whatever its value.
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

            private String jobName;
            private String companyName;
            private String contactName;
            private String logo;
            private String companyCityName;
            private String companyDistrictName;
            /**
             * workExp and education are int codes without a mapping here; both read 0 when
             * missing, as do the wage bounds.
             */
            private int workExp;
            private int education;
            /**
             * wageMin and wageMax are kept as sent, for example 4000 and 7000, with no check that
             * the minimum is below the maximum.
             */
            private int wageMin;
            private int wageMax;

            public String getJobName() {
                return jobName;
            }

            public String getCompanyName() {
                return companyName;
            }

            public String getContactName() {
                return contactName;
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

            public int getWorkExp() {
                return workExp;
            }

            public int getEducation() {
                return education;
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
