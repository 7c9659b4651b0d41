/*
 * Mirrors the nested JSON answer about one chat: data holds the chat record, its job, the
 * applicant's resume, an interview record and a wechat string. Each nested class maps one JSON
 * object and exposes getters only, so values come only from reflection such as a JSON parser. A
 * missing object or string reads as null and a missing number as 0, so callers must null-check
 * nested beans before use.
 */
package com.obtenex.model;

import java.util.List;

/**
 * Answer of api/chat/getChatInfo: the chat, its job, the applicant's resume and any interview.
 */
public class ChatInfoModel {

    /**
     * Null when the answer carries no data object, so getData() must be checked before its getters
     * are called.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private ChatBean chat;
        private JobBean job;
        private ResumeBean resume;
        /**
         * Null when the chat has no interview yet, unlike the other beans that a chat normally
         * carries.
         */
        private InterviewRecordBean interviewRecord;
        private String wechat;

        public ChatBean getChat() {
            return chat;
        }

        public JobBean getJob() {
            return job;
        }

        public ResumeBean getResume() {
            return resume;
        }

        public InterviewRecordBean getInterviewRecord() {
            return interviewRecord;
        }

        public String getWechat() {
            return wechat;
        }

        public static class ChatBean {

            private int id;
            /**
             * chatFrom, exchangeFrom and exchangeWechat are plain ints; an absent key also reads
             * as 0, so a real 0 cannot be told apart from a missing value.
             */
            private int chatFrom;
            private int exchangeFrom;
            private int exchangeWechat;

            public int getId() {
                return id;
            }

            public int getChatFrom() {
                return chatFrom;
            }

            public int getExchangeFrom() {
                return exchangeFrom;
            }

            public int getExchangeWechat() {
                return exchangeWechat;
            }
        }

        public static class JobBean {

            private int id;
            private String jobName;
            private String companyName;
            private String companyCityName;
            private String companyDistrictName;
            /**
             * workExp and education arrive as raw int codes; no text form is derived in this
             * class.
             */
            private int workExp;
            private int education;
            /**
             * The wage range is two separate ints, kept exactly as received.
             */
            private int wageMin;
            private int wageMax;
            /**
             * The job's creator is a nested object with only a name and an avatar address.
             */
            private CreatorBean creator;
            /**
             * Null when the key is absent; each tag carries only its name.
             */
            private List<JobTagsBean> jobTags;

            public int getId() {
                return id;
            }

            public String getJobName() {
                return jobName;
            }

            public String getCompanyName() {
                return companyName;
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

            public CreatorBean getCreator() {
                return creator;
            }

            public List<JobTagsBean> getJobTags() {
                return jobTags;
            }

            public static class CreatorBean {

                private String name;
                private String headerImg;

                public String getName() {
                    return name;
                }

                public String getHeaderImg() {
                    return headerImg;
                }
            }

            public static class JobTagsBean {

                private String name;

                public String getName() {
                    return name;
                }
            }
        }

        public static class ResumeBean {

            private int id;
            /**
             * id identifies the resume and userId its owner, so the two can differ for the same
             * person.
             */
            private int userId;
            private String name;
            private String headerImg;
            private int gender;
            private int userAge;
            private int education;
            private int workTime;
            /**
             * The only non-integer number in the model, kept as a double with no unit conversion
             * here.
             */
            private double distance;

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

            public double getDistance() {
                return distance;
            }
        }

        public static class InterviewRecordBean {

            private int id;
            private String headerImg;
            private String logo;
            private String companyName;
            private String jobName;
            /**
             * Kept as text; it is not parsed into a date or time here.
             */
            private String interTime;
            /**
             * An int code that reads as 0 when absent.
             */
            private int interResult;
            /**
             * The interview place is split into province, city, district and address strings, none
             * of which this class combines.
             */
            private String interProvince;
            private String interCity;
            private String interDistrict;
            private String interAddress;

            public int getId() {
                return id;
            }

            public String getHeaderImg() {
                return headerImg;
            }

            public String getLogo() {
                return logo;
            }

            public String getCompanyName() {
                return companyName;
            }

            public String getJobName() {
                return jobName;
            }

            public String getInterTime() {
                return interTime;
            }

            public int getInterResult() {
                return interResult;
            }

            public String getInterProvince() {
                return interProvince;
            }

            public String getInterCity() {
                return interCity;
            }

            public String getInterDistrict() {
                return interDistrict;
            }

            public String getInterAddress() {
                return interAddress;
            }
        }
    }
}
