/*
 * Holds one page of resume rows: a DataBean whose list holds ListBean rows of person fields, each
 * with a nested list of ExpectedPositionsBean items. That nested bean keeps only
 * positionThirdName. It is a different type from ResumeModel's ExpectedPositionsBean, which is
 * Serializable and has more fields.
 */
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

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            /**
             * id and userId are two separate int keys on each row, and both read 0 when missing.
             */
            private int id;
            private int userId;
            private String name;
            private String headerImg;
            /**
             * gender, userAge, education and workTime are raw ints without a mapping here.
             */
            private int gender;
            private int userAge;
            private int education;
            private int workTime;
            /**
             * updateTime is text that this class does not parse.
             */
            private String updateTime;
            /**
             * Null when absent, and returned without copying.
             */
            private List<ExpectedPositionsBean> expectedPositions;

            public int getId() {
                return id;
            }

            public int getUserId() {
                return userId;
            }

            public String getName() {
                return name;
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

            public int getEducation() {
                return education;
            }

            public int getWorkTime() {
                return workTime;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public List<ExpectedPositionsBean> getExpectedPositions() {
                return expectedPositions;
            }

            public static class ExpectedPositionsBean {

                private String positionThirdName;

                public String getPositionThirdName() {
                    return positionThirdName;
                }
            }
        }
    }
}
