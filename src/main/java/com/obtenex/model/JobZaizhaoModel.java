package com.obtenex.model;

import java.util.List;

/**
 * Paged answer of api/job/getJobListByEtp and of favourite jobs.
 */
public class JobZaizhaoModel {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String jobName;
            private String companyName;
            private String contactName;
            private String logo;
            private String companyCityName;
            private String companyDistrictName;
            private int workExp;
            private int education;
            private int wageMin;
            private int wageMax;

            public String getJobName() {
                return jobName;
            }

            public void setJobName(String jobName) {
                this.jobName = jobName;
            }

            public String getCompanyName() {
                return companyName;
            }

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
            }

            public String getContactName() {
                return contactName;
            }

            public void setContactName(String contactName) {
                this.contactName = contactName;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public String getCompanyCityName() {
                return companyCityName;
            }

            public void setCompanyCityName(String companyCityName) {
                this.companyCityName = companyCityName;
            }

            public String getCompanyDistrictName() {
                return companyDistrictName;
            }

            public void setCompanyDistrictName(String companyDistrictName) {
                this.companyDistrictName = companyDistrictName;
            }

            public int getWorkExp() {
                return workExp;
            }

            public void setWorkExp(int workExp) {
                this.workExp = workExp;
            }

            public int getEducation() {
                return education;
            }

            public void setEducation(int education) {
                this.education = education;
            }

            public int getWageMin() {
                return wageMin;
            }

            public void setWageMin(int wageMin) {
                this.wageMin = wageMin;
            }

            public int getWageMax() {
                return wageMax;
            }

            public void setWageMax(int wageMax) {
                this.wageMax = wageMax;
            }
        }
    }
}
