package com.obtenex.model;

import java.util.List;

/**
 * Paged answer of api/job/getJobListByUserId.
 */
public class JobManageModel {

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

            private int id;
            private int userId;
            private String jobName;
            private int status;
            private String updateTime;
            private int wageMin;
            private int wageMax;
            private int workExp;
            private int education;
            private String cityName;
            private String districtName;
            private int positionSecond;
            private int positionThird;
            private List<JobTagsBean> jobTags;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public String getJobName() {
                return jobName;
            }

            public void setJobName(String jobName) {
                this.jobName = jobName;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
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

            public String getCityName() {
                return cityName;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public String getDistrictName() {
                return districtName;
            }

            public void setDistrictName(String districtName) {
                this.districtName = districtName;
            }

            public int getPositionSecond() {
                return positionSecond;
            }

            public void setPositionSecond(int positionSecond) {
                this.positionSecond = positionSecond;
            }

            public int getPositionThird() {
                return positionThird;
            }

            public void setPositionThird(int positionThird) {
                this.positionThird = positionThird;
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
