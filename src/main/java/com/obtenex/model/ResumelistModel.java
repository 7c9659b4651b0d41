package com.obtenex.model;

import java.util.List;

/**
 * Paged answer of api/resume/getResumeList and api/favorite/getResumeList.
 */
public class ResumelistModel {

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
            private int userId;
            private String name;
            private String headerImg;
            private int gender;
            private int userAge;
            private int education;
            private int workTime;
            private String updateTime;
            private List<ExpectedPositionsBean> expectedPositions;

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

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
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

            public int getEducation() {
                return education;
            }

            public void setEducation(int education) {
                this.education = education;
            }

            public int getWorkTime() {
                return workTime;
            }

            public void setWorkTime(int workTime) {
                this.workTime = workTime;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public List<ExpectedPositionsBean> getExpectedPositions() {
                return expectedPositions;
            }

            public void setExpectedPositions(List<ExpectedPositionsBean> expectedPositions) {
                this.expectedPositions = expectedPositions;
            }

            public static class ExpectedPositionsBean {

                private String positionThirdName;

                public String getPositionThirdName() {
                    return positionThirdName;
                }

                public void setPositionThirdName(String positionThirdName) {
                    this.positionThirdName = positionThirdName;
                }
            }
        }
    }
}
