package com.obtenex.model;

import java.util.List;

/**
 * Answer of api/chat/getChatInfo: the chat, its job, the applicant's resume and any interview.
 */
public class ChatInfoModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private ChatBean chat;
        private JobBean job;
        private ResumeBean resume;
        private InterviewRecordBean interviewRecord;
        private String wechat;

        public ChatBean getChat() {
            return chat;
        }

        public void setChat(ChatBean chat) {
            this.chat = chat;
        }

        public JobBean getJob() {
            return job;
        }

        public void setJob(JobBean job) {
            this.job = job;
        }

        public ResumeBean getResume() {
            return resume;
        }

        public void setResume(ResumeBean resume) {
            this.resume = resume;
        }

        public InterviewRecordBean getInterviewRecord() {
            return interviewRecord;
        }

        public void setInterviewRecord(InterviewRecordBean interviewRecord) {
            this.interviewRecord = interviewRecord;
        }

        public String getWechat() {
            return wechat;
        }

        public void setWechat(String wechat) {
            this.wechat = wechat;
        }

        public static class ChatBean {

            private int id;
            private int chatFrom;
            private int exchangeFrom;
            private int exchangeWechat;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getChatFrom() {
                return chatFrom;
            }

            public void setChatFrom(int chatFrom) {
                this.chatFrom = chatFrom;
            }

            public int getExchangeFrom() {
                return exchangeFrom;
            }

            public void setExchangeFrom(int exchangeFrom) {
                this.exchangeFrom = exchangeFrom;
            }

            public int getExchangeWechat() {
                return exchangeWechat;
            }

            public void setExchangeWechat(int exchangeWechat) {
                this.exchangeWechat = exchangeWechat;
            }
        }

        public static class JobBean {

            private int id;
            private String jobName;
            private String companyName;
            private String companyCityName;
            private String companyDistrictName;
            private int workExp;
            private int education;
            private int wageMin;
            private int wageMax;
            private CreatorBean creator;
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

            public CreatorBean getCreator() {
                return creator;
            }

            public void setCreator(CreatorBean creator) {
                this.creator = creator;
            }

            public List<JobTagsBean> getJobTags() {
                return jobTags;
            }

            public void setJobTags(List<JobTagsBean> jobTags) {
                this.jobTags = jobTags;
            }

            public static class CreatorBean {

                private String name;
                private String headerImg;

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

        public static class ResumeBean {

            private int id;
            private int userId;
            private String name;
            private String headerImg;
            private int gender;
            private int userAge;
            private int education;
            private int workTime;
            private double distance;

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

            public double getDistance() {
                return distance;
            }

            public void setDistance(double distance) {
                this.distance = distance;
            }
        }

        public static class InterviewRecordBean {

            private int id;
            private String headerImg;
            private String logo;
            private String companyName;
            private String jobName;
            private String interTime;
            private int interResult;
            private String interProvince;
            private String interCity;
            private String interDistrict;
            private String interAddress;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getHeaderImg() {
                return headerImg;
            }

            public void setHeaderImg(String headerImg) {
                this.headerImg = headerImg;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public String getCompanyName() {
                return companyName;
            }

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
            }

            public String getJobName() {
                return jobName;
            }

            public void setJobName(String jobName) {
                this.jobName = jobName;
            }

            public String getInterTime() {
                return interTime;
            }

            public void setInterTime(String interTime) {
                this.interTime = interTime;
            }

            public int getInterResult() {
                return interResult;
            }

            public void setInterResult(int interResult) {
                this.interResult = interResult;
            }

            public String getInterProvince() {
                return interProvince;
            }

            public void setInterProvince(String interProvince) {
                this.interProvince = interProvince;
            }

            public String getInterCity() {
                return interCity;
            }

            public void setInterCity(String interCity) {
                this.interCity = interCity;
            }

            public String getInterDistrict() {
                return interDistrict;
            }

            public void setInterDistrict(String interDistrict) {
                this.interDistrict = interDistrict;
            }

            public String getInterAddress() {
                return interAddress;
            }

            public void setInterAddress(String interAddress) {
                this.interAddress = interAddress;
            }
        }
    }
}
