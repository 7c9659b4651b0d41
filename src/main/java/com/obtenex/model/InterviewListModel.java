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

            private int id;
            private String jobName;
            private String companyName;
            private String logo;
            private String userName;
            private String headerImg;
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

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getHeaderImg() {
                return headerImg;
            }

            public void setHeaderImg(String headerImg) {
                this.headerImg = headerImg;
            }

            public int getGender() {
                return gender;
            }

            public void setGender(int gender) {
                this.gender = gender;
            }

            public int getUserAge() {
                return userAge;
            }

            public void setUserAge(int userAge) {
                this.userAge = userAge;
            }

            public int getWorkTime() {
                return workTime;
            }

            public void setWorkTime(int workTime) {
                this.workTime = workTime;
            }

            public String getInterTime() {
                return interTime;
            }

            public void setInterTime(String interTime) {
                this.interTime = interTime;
            }

            public String getInterRemark() {
                return interRemark;
            }

            public void setInterRemark(String interRemark) {
                this.interRemark = interRemark;
            }

            public int getInterResult() {
                return interResult;
            }

            public void setInterResult(int interResult) {
                this.interResult = interResult;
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
