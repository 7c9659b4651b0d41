/*
 * Holds the answer of the resume detail call. The outer class has a code, a message and one
 * DataBean, which carries the person's flat fields plus four lists of nested beans for photos,
 * work entries, education entries and expected positions. Only ExpectedPositionsBean implements
 * Serializable, so it is the only class here that Java serialization can write. Nothing in these
 * classes assigns the fields, so absent values read as 0 or null, and each list getter hands back
 * the list itself rather than a copy.
 */
package com.obtenex.model;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of api/resume/getResumeDetail.
 */
public class ResumeModel {

    /**
     * code and msg travel with data, and this class checks neither.
     */
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int userId;
        private String name;
        private String headerImg;
        /**
         * education, workTime, userAge and jobHuntingStatus are raw ints; the class gives no
         * mapping, and each reads 0 when missing.
         */
        private int education;
        private int workTime;
        private int userAge;
        /**
         * An int, not a boolean, and its set of values is not defined here.
         */
        private int fav;
        private int jobHuntingStatus;
        private String selfIntroduction;
        /**
         * Each list is null, not empty, when the answer omits it, so a caller must check before
         * iterating.
         */
        private List<AlbumsBean> albums;
        private List<WorkExpsBean> workExps;
        private List<EduExpsBean> eduExps;
        private List<ExpectedPositionsBean> expectedPositions;

        public int getUserId() {
            return userId;
        }

        public String getName() {
            return name;
        }

        public String getHeaderImg() {
            return headerImg;
        }

        public int getEducation() {
            return education;
        }

        public int getWorkTime() {
            return workTime;
        }

        public int getUserAge() {
            return userAge;
        }

        public int getFav() {
            return fav;
        }

        public int getJobHuntingStatus() {
            return jobHuntingStatus;
        }

        public String getSelfIntroduction() {
            return selfIntroduction;
        }

        public List<AlbumsBean> getAlbums() {
            return albums;
        }

        public List<WorkExpsBean> getWorkExps() {
            return workExps;
        }

        public List<EduExpsBean> getEduExps() {
            return eduExps;
        }

        public List<ExpectedPositionsBean> getExpectedPositions() {
            return expectedPositions;
        }

        public static class AlbumsBean {

            private int id;
            private String photoUrl;

            public int getId() {
                return id;
            }

            public String getPhotoUrl() {
                return photoUrl;
            }
        }

        /**
         * rsmId is an int key stored on each entry next to the entry's own id. startTime and
         * endTime are plain strings that are never parsed here.
         */
        public static class WorkExpsBean {

            private int id;
            private int rsmId;
            private String companyName;
            private String workTitle;
            private String startTime;
            private String endTime;
            private String jobDescription;

            public int getId() {
                return id;
            }

            public int getRsmId() {
                return rsmId;
            }

            public String getCompanyName() {
                return companyName;
            }

            public String getWorkTitle() {
                return workTitle;
            }

            public String getStartTime() {
                return startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public String getJobDescription() {
                return jobDescription;
            }
        }

        /**
         * This has its own int education code, separate from DataBean.education.
         */
        public static class EduExpsBean {

            private int id;
            private int rsmId;
            private String schoolName;
            private String major;
            private int education;
            private String startTime;
            private String endTime;

            public int getId() {
                return id;
            }

            public int getRsmId() {
                return rsmId;
            }

            public String getSchoolName() {
                return schoolName;
            }

            public String getMajor() {
                return major;
            }

            public int getEducation() {
                return education;
            }

            public String getStartTime() {
                return startTime;
            }

            public String getEndTime() {
                return endTime;
            }
        }

        /**
         * With no declared serialVersionUID, Java computes one from the class's shape, so changing
         * its fields changes that id. As a static nested class it holds no reference to DataBean,
         * so only its own int and String fields are written.
         */
        public static class ExpectedPositionsBean implements Serializable {

            private int id;
            /**
             * city is an int key and cityName its text; the two are stored separately and nothing
             * keeps them consistent.
             */
            private int city;
            private String cityName;
            /**
             * wageMin and wageMax are kept as sent, for example 5000 and 8000, with no ordering
             * check.
             */
            private int wageMin;
            private int wageMax;
            /**
             * The position levels are int codes, and only the third has a name field.
             */
            private int positionFirst;
            private int positionSecond;
            private int positionThird;
            private String positionThirdName;

            public int getId() {
                return id;
            }

            public int getCity() {
                return city;
            }

            public String getCityName() {
                return cityName;
            }

            public int getWageMin() {
                return wageMin;
            }

            public int getWageMax() {
                return wageMax;
            }

            public int getPositionFirst() {
                return positionFirst;
            }

            public int getPositionSecond() {
                return positionSecond;
            }

            public int getPositionThird() {
                return positionThird;
            }

            public String getPositionThirdName() {
                return positionThirdName;
            }
        }
    }
}
