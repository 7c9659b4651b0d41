package com.obtenex.model;

/**
 * Answer of api/user/getInfo.
 */
public class UserInfoModel {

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

        private int fileSize;
        private int timeDuration;
        private int showShare;
        private int rechargeMin;
        private int showRefreshJob;
        private UserBean user;
        private ResumeBean resume;
        private EnterpriseBean enterprise;
        private WechatBean wechat;

        public int getFileSize() {
            return fileSize;
        }

        public void setFileSize(int fileSize) {
            this.fileSize = fileSize;
        }

        public int getTimeDuration() {
            return timeDuration;
        }

        public void setTimeDuration(int timeDuration) {
            this.timeDuration = timeDuration;
        }

        public int getShowShare() {
            return showShare;
        }

        public void setShowShare(int showShare) {
            this.showShare = showShare;
        }

        public int getRechargeMin() {
            return rechargeMin;
        }

        public void setRechargeMin(int rechargeMin) {
            this.rechargeMin = rechargeMin;
        }

        public int getShowRefreshJob() {
            return showRefreshJob;
        }

        public void setShowRefreshJob(int showRefreshJob) {
            this.showRefreshJob = showRefreshJob;
        }

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public ResumeBean getResume() {
            return resume;
        }

        public void setResume(ResumeBean resume) {
            this.resume = resume;
        }

        public EnterpriseBean getEnterprise() {
            return enterprise;
        }

        public void setEnterprise(EnterpriseBean enterprise) {
            this.enterprise = enterprise;
        }

        public WechatBean getWechat() {
            return wechat;
        }

        public void setWechat(WechatBean wechat) {
            this.wechat = wechat;
        }

        public static class UserBean {

            private int id;
            private String name;
            private String phone;
            private String headerImg;
            private int gender;
            private String birthday;
            private String createTime;
            private String lastLoginTime;
            private int realNameAuth;
            private int iflag;
            private String wechatNo;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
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

            public String getBirthday() {
                return birthday;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getLastLoginTime() {
                return lastLoginTime;
            }

            public void setLastLoginTime(String lastLoginTime) {
                this.lastLoginTime = lastLoginTime;
            }

            public int getRealNameAuth() {
                return realNameAuth;
            }

            public void setRealNameAuth(int realNameAuth) {
                this.realNameAuth = realNameAuth;
            }

            public int getIflag() {
                return iflag;
            }

            public void setIflag(int iflag) {
                this.iflag = iflag;
            }

            public String getWechatNo() {
                return wechatNo;
            }

            public void setWechatNo(String wechatNo) {
                this.wechatNo = wechatNo;
            }
        }

        public static class ResumeBean {

            private int id;
            private int resumeStatus;
            private int education;
            private String workStartTime;
            private int workTime;
            private int userAge;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getResumeStatus() {
                return resumeStatus;
            }

            public void setResumeStatus(int resumeStatus) {
                this.resumeStatus = resumeStatus;
            }

            public int getEducation() {
                return education;
            }

            public void setEducation(int education) {
                this.education = education;
            }

            public String getWorkStartTime() {
                return workStartTime;
            }

            public void setWorkStartTime(String workStartTime) {
                this.workStartTime = workStartTime;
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
        }

        public static class EnterpriseBean {

            private int id;
            private int userId;
            private String companyName;
            private String companyProfiles;
            private String legalName;
            private String logo;
            private String position;
            private int status;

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

            public String getCompanyName() {
                return companyName;
            }

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
            }

            public String getCompanyProfiles() {
                return companyProfiles;
            }

            public void setCompanyProfiles(String companyProfiles) {
                this.companyProfiles = companyProfiles;
            }

            public String getLegalName() {
                return legalName;
            }

            public void setLegalName(String legalName) {
                this.legalName = legalName;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public String getPosition() {
                return position;
            }

            public void setPosition(String position) {
                this.position = position;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }

        public static class WechatBean {

            private String nickname;
            private String openId;
            private String unionId;

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getOpenId() {
                return openId;
            }

            public void setOpenId(String openId) {
                this.openId = openId;
            }

            public String getUnionId() {
                return unionId;
            }

            public void setUnionId(String unionId) {
                this.unionId = unionId;
            }
        }
    }
}
