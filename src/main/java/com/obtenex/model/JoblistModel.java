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

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private boolean isLastPage;
        private List<ListBean> list;

        public boolean isIsLastPage() {
            return isLastPage;
        }

        public void setIsLastPage(boolean isLastPage) {
            this.isLastPage = isLastPage;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private int id;
            private String jobName;
            private String companyName;
            private String logo;
            private String companyCityName;
            private String companyDistrictName;
            private String businessArea;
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

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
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

            public String getBusinessArea() {
                return businessArea;
            }

            public void setBusinessArea(String businessArea) {
                this.businessArea = businessArea;
            }

            public float getDistance() {
                return distance;
            }

            public void setDistance(float distance) {
                this.distance = distance;
            }

            public String getFinancingName() {
                return financingName;
            }

            public void setFinancingName(String financingName) {
                this.financingName = financingName;
            }

            public String getScaleName() {
                return scaleName;
            }

            public void setScaleName(String scaleName) {
                this.scaleName = scaleName;
            }

            public String getIndustryName() {
                return industryName;
            }

            public void setIndustryName(String industryName) {
                this.industryName = industryName;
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

            public List<JobTagsBean> getJobTags() {
                return jobTags;
            }

            public void setJobTags(List<JobTagsBean> jobTags) {
                this.jobTags = jobTags;
            }

            public static class JobTagsBean {

                private String name;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }
    }
}
