package com.obtenex.model;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of api/resume/getResumeDetail.
 */
public class ResumeModel {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int userId;
        private String name;
        private String headerImg;
        private int education;
        private int workTime;
        private int userAge;
        private int fav;
        private int jobHuntingStatus;
        private String selfIntroduction;
        private List<AlbumsBean> albums;
        private List<WorkExpsBean> workExps;
        private List<EduExpsBean> eduExps;
        private List<ExpectedPositionsBean> expectedPositions;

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

        public int getUserAge() {
            return userAge;
        }

        public void setUserAge(int userAge) {
            this.userAge = userAge;
        }

        public int getFav() {
            return fav;
        }

        public void setFav(int fav) {
            this.fav = fav;
        }

        public int getJobHuntingStatus() {
            return jobHuntingStatus;
        }

        public void setJobHuntingStatus(int jobHuntingStatus) {
            this.jobHuntingStatus = jobHuntingStatus;
        }

        public String getSelfIntroduction() {
            return selfIntroduction;
        }

        public void setSelfIntroduction(String selfIntroduction) {
            this.selfIntroduction = selfIntroduction;
        }

        public List<AlbumsBean> getAlbums() {
            return albums;
        }

        public void setAlbums(List<AlbumsBean> albums) {
            this.albums = albums;
        }

        public List<WorkExpsBean> getWorkExps() {
            return workExps;
        }

        public void setWorkExps(List<WorkExpsBean> workExps) {
            this.workExps = workExps;
        }

        public List<EduExpsBean> getEduExps() {
            return eduExps;
        }

        public void setEduExps(List<EduExpsBean> eduExps) {
            this.eduExps = eduExps;
        }

        public List<ExpectedPositionsBean> getExpectedPositions() {
            return expectedPositions;
        }

        public void setExpectedPositions(List<ExpectedPositionsBean> expectedPositions) {
            this.expectedPositions = expectedPositions;
        }

        public static class AlbumsBean {

            private int id;
            private String photoUrl;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getPhotoUrl() {
                return photoUrl;
            }

            public void setPhotoUrl(String photoUrl) {
                this.photoUrl = photoUrl;
            }
        }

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

            public void setId(int id) {
                this.id = id;
            }

            public int getRsmId() {
                return rsmId;
            }

            public void setRsmId(int rsmId) {
                this.rsmId = rsmId;
            }

            public String getCompanyName() {
                return companyName;
            }

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
            }

            public String getWorkTitle() {
                return workTitle;
            }

            public void setWorkTitle(String workTitle) {
                this.workTitle = workTitle;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public String getJobDescription() {
                return jobDescription;
            }

            public void setJobDescription(String jobDescription) {
                this.jobDescription = jobDescription;
            }
        }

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

            public void setId(int id) {
                this.id = id;
            }

            public int getRsmId() {
                return rsmId;
            }

            public void setRsmId(int rsmId) {
                this.rsmId = rsmId;
            }

            public String getSchoolName() {
                return schoolName;
            }

            public void setSchoolName(String schoolName) {
                this.schoolName = schoolName;
            }

            public String getMajor() {
                return major;
            }

            public void setMajor(String major) {
                this.major = major;
            }

            public int getEducation() {
                return education;
            }

            public void setEducation(int education) {
                this.education = education;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }
        }

        public static class ExpectedPositionsBean implements Serializable {

            private int id;
            private int city;
            private String cityName;
            private int wageMin;
            private int wageMax;
            private int positionFirst;
            private int positionSecond;
            private int positionThird;
            private String positionThirdName;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getCity() {
                return city;
            }

            public void setCity(int city) {
                this.city = city;
            }

            public String getCityName() {
                return cityName;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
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

            public int getPositionFirst() {
                return positionFirst;
            }

            public void setPositionFirst(int positionFirst) {
                this.positionFirst = positionFirst;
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

            public String getPositionThirdName() {
                return positionThirdName;
            }

            public void setPositionThirdName(String positionThirdName) {
                this.positionThirdName = positionThirdName;
            }
        }
    }
}
