/*
 * Carries the account profile answer: a status code and a message, then one data object that
 * bundles flags and limits with four nested records for the user, the resume, the enterprise and
 * the linked WeChat account. Every field is private with only a getter, so the values come from
 * whatever fills the object when the answer is parsed, and the app does not change them through
 * this class. Any nested record missing from the answer reads as null and any missing int reads as
 * 0, so callers must check both before use.
 */
package com.obtenex.model;

/**
 * Answer of api/user/getInfo.
 */
public class UserInfoModel {

    /**
     * Status value of the answer; this class does not interpret it, so callers decide which codes
     * mean success.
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

        /**
         * The five ints below are plain numbers or flags as sent; no unit or range is checked
         * here, and each reads 0 when the answer omits it.
         */
        private int fileSize;
        private int timeDuration;
        private int showShare;
        private int rechargeMin;
        private int showRefreshJob;
        /**
         * Each of the four records below is parsed on its own, so any of them may be null while
         * the others are set; check each one before reading its fields.
         */
        private UserBean user;
        private ResumeBean resume;
        private EnterpriseBean enterprise;
        private WechatBean wechat;

        public int getFileSize() {
            return fileSize;
        }

        public int getTimeDuration() {
            return timeDuration;
        }

        public int getShowShare() {
            return showShare;
        }

        public int getRechargeMin() {
            return rechargeMin;
        }

        public int getShowRefreshJob() {
            return showRefreshJob;
        }

        public UserBean getUser() {
            return user;
        }

        public ResumeBean getResume() {
            return resume;
        }

        public EnterpriseBean getEnterprise() {
            return enterprise;
        }

        public WechatBean getWechat() {
            return wechat;
        }

        public static class UserBean {

            private int id;
            private String name;
            private String phone;
            private String headerImg;
            /**
             * gender, realNameAuth and iflag are ints whose values are not decoded here; compare
             * them against the codes the caller uses.
             */
            private int gender;
            /**
             * birthday and both times are strings as sent, with no date parsing in this class.
             */
            private String birthday;
            private String createTime;
            private String lastLoginTime;
            private int realNameAuth;
            private int iflag;
            private String wechatNo;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getPhone() {
                return phone;
            }

            public String getHeaderImg() {
                return headerImg;
            }

            public int getGender() {
                return gender;
            }

            public String getBirthday() {
                return birthday;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getLastLoginTime() {
                return lastLoginTime;
            }

            public int getRealNameAuth() {
                return realNameAuth;
            }

            public int getIflag() {
                return iflag;
            }

            public String getWechatNo() {
                return wechatNo;
            }
        }

        public static class ResumeBean {

            private int id;
            private int resumeStatus;
            private int education;
            /**
             * workStartTime is text while workTime and userAge are ints; this class does not
             * derive one from the other, so they can disagree if the answer does.
             */
            private String workStartTime;
            private int workTime;
            private int userAge;

            public int getId() {
                return id;
            }

            public int getResumeStatus() {
                return resumeStatus;
            }

            public int getEducation() {
                return education;
            }

            public String getWorkStartTime() {
                return workStartTime;
            }

            public int getWorkTime() {
                return workTime;
            }

            public int getUserAge() {
                return userAge;
            }
        }

        public static class EnterpriseBean {

            private int id;
            private int userId;
            private String companyName;
            private String companyProfiles;
            private String legalName;
            private String logo;
            private String position;
            /**
             * Status of the enterprise record as an int, not decoded here.
             */
            private int status;

            public int getId() {
                return id;
            }

            public int getUserId() {
                return userId;
            }

            public String getCompanyName() {
                return companyName;
            }

            public String getCompanyProfiles() {
                return companyProfiles;
            }

            public String getLegalName() {
                return legalName;
            }

            public String getLogo() {
                return logo;
            }

            public String getPosition() {
                return position;
            }

            public int getStatus() {
                return status;
            }
        }

        public static class WechatBean {

            private String nickname;
            private String openId;
            private String unionId;

            public String getNickname() {
                return nickname;
            }

            public String getOpenId() {
                return openId;
            }

            public String getUnionId() {
                return unionId;
            }
        }
    }
}
