/*
 * Holds one record as plain mutable data: a top-level object with an int and three references,
 * each to a nested static class, where JobBean nests its own EnterpriseBean, which in turn holds a
 * list of EnterpriseCommoditiesBean. Each class has only private fields plus public getters and
 * setters that read or assign one field, with no conversion, validation or update of any other
 * field. No call order is required, and a field never set reads as 0, 0.0 or null. References are
 * stored and returned exactly as given, so an object or list reachable from more than one place is
 * shared, and a change made through one getter shows through all of them.
 */
package com.obtenex.model;

import java.util.List;

/**
 * Top-level holder tying an int to three independent beans; it builds none of them itself, so
 * after construction getJob, getUser and getEnterprise return null until the matching setter runs,
 * and callers that walk into them must handle that.
 */
public class InterviewJobModel {

    /**
     * Plain int with no range check; a new instance reports 0 here until setNo is called.
     */
    private int no;
    /**
     * Held by reference: setJob(j) followed by getJob().setId(5) changes j itself, because no copy
     * is made on either side.
     */
    private JobBean job;
    /**
     * Same sharing as job: the UserBean passed in is the one later returned, so two models given
     * the same instance see each other's edits.
     */
    private UserBean user;
    /**
     * Typed as EnterpriseBeanX, a separate class from JobBean.EnterpriseBean even though many
     * field names match; values are never copied between the two, so job.enterprise and this field
     * can disagree.
     */
    private EnterpriseBeanX enterprise;

    public int getNo() {
        return no;
    }

    public void setNo(int no) {
        this.no = no;
    }

    public JobBean getJob() {
        return job;
    }

    public void setJob(JobBean job) {
        this.job = job;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public EnterpriseBeanX getEnterprise() {
        return enterprise;
    }

    public void setEnterprise(EnterpriseBeanX enterprise) {
        this.enterprise = enterprise;
    }

    /**
     * Static nested class, so it is created as new InterviewJobModel.JobBean() with no outer
     * instance and holds no reference back to the model that points to it.
     */
    public static class JobBean {

        /**
         * The int id here and the enterprise object below are stored apart; setting one leaves the
         * other as it was, so getEnterpriseId() can differ from getEnterprise().getId() unless the
         * caller sets both.
         */
        private int enterpriseId;
        /**
         * Null until setEnterprise is called; the getter returns the same EnterpriseBean instance
         * it was given.
         */
        private EnterpriseBean enterprise;
        private int id;
        private String position;
        private String position1;
        private String phone;
        /**
         * positionId and positionId1 are independent ints, as are position and position1; no
         * method pairs an id with its String.
         */
        private int positionId;
        private int positionId1;
        private String jobName;
        /**
         * The three work* ints and the three work*Str Strings are set separately; changing
         * workCity, for example, does not touch workCityStr.
         */
        private int workProvince;
        private int workCity;
        private int workDistrict;
        private String workProvinceStr;
        private String workCityStr;
        private String workDistrictStr;
        /**
         * exp and experienceStr, like degree and educationStr, form int/String pairs that are kept
         * apart; nothing here derives one from the other.
         */
        private int exp;
        private String experienceStr;
        private int degree;
        private String educationStr;
        private String description;
        /**
         * No check that salaryMinimum <= salaryHighest: setSalaryMinimum(9000) then
         * setSalaryHighest(5000) stores both values unchanged.
         */
        private int salaryMinimum;
        private int salaryHighest;
        private int baseSalary;
        private int status;
        /**
         * Times are kept as raw Strings, so any parsing or ordering is up to the caller; a String
         * comparison is lexical, not chronological.
         */
        private String updateTime;
        private String createTime;
        /**
         * int, so fractional values can't be stored; a caller holding a double must round or
         * truncate before calling setDistance.
         */
        private int distance;
        private String jobCommoditiesStr;
        private int reported;
        private String highlights;
        private int recruitNum;
        private int creditValue;
        private int fid;
        /**
         * newProvince/newCity/newDistrict are a second set of region ints next to
         * workProvince/workCity/workDistrict and city; each has its own setter and none updates
         * the others.
         */
        private int newProvince;
        private int newCity;
        private int newDistrict;
        /**
         * Two coordinate pairs (newLng/newLat and lng/lat), each a double defaulting to 0.0;
         * setting one pair does not copy into the other.
         */
        private double newLng;
        private double newLat;
        private double lng;
        private double lat;
        private int enterpriseVideoAuth;
        private int userId;
        private int auth;
        private String showJobAddress;
        private int eid;
        private int refreshCount;
        /**
         * Despite the is- prefix this is an int, so its accessors are
         * getIsResumeMailing/setIsResumeMailing rather than a boolean isX getter.
         */
        private int isResumeMailing;
        private int resumeMailingCount;
        private int baseSalaryFlag;
        /**
         * Separate from workCity and newCity; all three can hold different values at once.
         */
        private int city;
        private int addID;
        /**
         * newprovinceStr, newcityStr and newdistrictStr are spelled with lowercase after new, so
         * their accessors are getNewprovinceStr and similar, unlike getNewProvince on the int
         * fields; they are distinct properties.
         */
        private String newprovinceStr;
        private String newcityStr;
        private String newdistrictStr;
        private String street;

        public int getEnterpriseId() {
            return enterpriseId;
        }

        public void setEnterpriseId(int enterpriseId) {
            this.enterpriseId = enterpriseId;
        }

        public EnterpriseBean getEnterprise() {
            return enterprise;
        }

        public void setEnterprise(EnterpriseBean enterprise) {
            this.enterprise = enterprise;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getPosition1() {
            return position1;
        }

        public void setPosition1(String position1) {
            this.position1 = position1;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public int getPositionId() {
            return positionId;
        }

        public void setPositionId(int positionId) {
            this.positionId = positionId;
        }

        public int getPositionId1() {
            return positionId1;
        }

        public void setPositionId1(int positionId1) {
            this.positionId1 = positionId1;
        }

        public String getJobName() {
            return jobName;
        }

        public void setJobName(String jobName) {
            this.jobName = jobName;
        }

        public int getWorkProvince() {
            return workProvince;
        }

        public void setWorkProvince(int workProvince) {
            this.workProvince = workProvince;
        }

        public int getWorkCity() {
            return workCity;
        }

        public void setWorkCity(int workCity) {
            this.workCity = workCity;
        }

        public int getWorkDistrict() {
            return workDistrict;
        }

        public void setWorkDistrict(int workDistrict) {
            this.workDistrict = workDistrict;
        }

        public String getWorkProvinceStr() {
            return workProvinceStr;
        }

        public void setWorkProvinceStr(String workProvinceStr) {
            this.workProvinceStr = workProvinceStr;
        }

        public String getWorkCityStr() {
            return workCityStr;
        }

        public void setWorkCityStr(String workCityStr) {
            this.workCityStr = workCityStr;
        }

        public String getWorkDistrictStr() {
            return workDistrictStr;
        }

        public void setWorkDistrictStr(String workDistrictStr) {
            this.workDistrictStr = workDistrictStr;
        }

        public int getExp() {
            return exp;
        }

        public void setExp(int exp) {
            this.exp = exp;
        }

        public String getExperienceStr() {
            return experienceStr;
        }

        public void setExperienceStr(String experienceStr) {
            this.experienceStr = experienceStr;
        }

        public int getDegree() {
            return degree;
        }

        public void setDegree(int degree) {
            this.degree = degree;
        }

        public String getEducationStr() {
            return educationStr;
        }

        public void setEducationStr(String educationStr) {
            this.educationStr = educationStr;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public int getSalaryMinimum() {
            return salaryMinimum;
        }

        public void setSalaryMinimum(int salaryMinimum) {
            this.salaryMinimum = salaryMinimum;
        }

        public int getSalaryHighest() {
            return salaryHighest;
        }

        public void setSalaryHighest(int salaryHighest) {
            this.salaryHighest = salaryHighest;
        }

        public int getBaseSalary() {
            return baseSalary;
        }

        public void setBaseSalary(int baseSalary) {
            this.baseSalary = baseSalary;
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

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getDistance() {
            return distance;
        }

        public void setDistance(int distance) {
            this.distance = distance;
        }

        public String getJobCommoditiesStr() {
            return jobCommoditiesStr;
        }

        public void setJobCommoditiesStr(String jobCommoditiesStr) {
            this.jobCommoditiesStr = jobCommoditiesStr;
        }

        public int getReported() {
            return reported;
        }

        public void setReported(int reported) {
            this.reported = reported;
        }

        public String getHighlights() {
            return highlights;
        }

        public void setHighlights(String highlights) {
            this.highlights = highlights;
        }

        public int getRecruitNum() {
            return recruitNum;
        }

        public void setRecruitNum(int recruitNum) {
            this.recruitNum = recruitNum;
        }

        public int getCreditValue() {
            return creditValue;
        }

        public void setCreditValue(int creditValue) {
            this.creditValue = creditValue;
        }

        public int getFid() {
            return fid;
        }

        public void setFid(int fid) {
            this.fid = fid;
        }

        public int getNewProvince() {
            return newProvince;
        }

        public void setNewProvince(int newProvince) {
            this.newProvince = newProvince;
        }

        public int getNewCity() {
            return newCity;
        }

        public void setNewCity(int newCity) {
            this.newCity = newCity;
        }

        public int getNewDistrict() {
            return newDistrict;
        }

        public void setNewDistrict(int newDistrict) {
            this.newDistrict = newDistrict;
        }

        public double getNewLng() {
            return newLng;
        }

        public void setNewLng(double newLng) {
            this.newLng = newLng;
        }

        public double getNewLat() {
            return newLat;
        }

        public void setNewLat(double newLat) {
            this.newLat = newLat;
        }

        public double getLng() {
            return lng;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public int getEnterpriseVideoAuth() {
            return enterpriseVideoAuth;
        }

        public void setEnterpriseVideoAuth(int enterpriseVideoAuth) {
            this.enterpriseVideoAuth = enterpriseVideoAuth;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public int getAuth() {
            return auth;
        }

        public void setAuth(int auth) {
            this.auth = auth;
        }

        public String getShowJobAddress() {
            return showJobAddress;
        }

        public void setShowJobAddress(String showJobAddress) {
            this.showJobAddress = showJobAddress;
        }

        public int getEid() {
            return eid;
        }

        public void setEid(int eid) {
            this.eid = eid;
        }

        public int getRefreshCount() {
            return refreshCount;
        }

        public void setRefreshCount(int refreshCount) {
            this.refreshCount = refreshCount;
        }

        /**
         * Returns the stored int unchanged; there is no boolean view of it.
         */
        public int getIsResumeMailing() {
            return isResumeMailing;
        }

        public void setIsResumeMailing(int isResumeMailing) {
            this.isResumeMailing = isResumeMailing;
        }

        public int getResumeMailingCount() {
            return resumeMailingCount;
        }

        public void setResumeMailingCount(int resumeMailingCount) {
            this.resumeMailingCount = resumeMailingCount;
        }

        public int getBaseSalaryFlag() {
            return baseSalaryFlag;
        }

        public void setBaseSalaryFlag(int baseSalaryFlag) {
            this.baseSalaryFlag = baseSalaryFlag;
        }

        public int getCity() {
            return city;
        }

        public void setCity(int city) {
            this.city = city;
        }

        public int getAddID() {
            return addID;
        }

        public void setAddID(int addID) {
            this.addID = addID;
        }

        /**
         * Only returns the stored String; it is not computed from newProvince.
         */
        public String getNewprovinceStr() {
            return newprovinceStr;
        }

        public void setNewprovinceStr(String newprovinceStr) {
            this.newprovinceStr = newprovinceStr;
        }

        public String getNewcityStr() {
            return newcityStr;
        }

        public void setNewcityStr(String newcityStr) {
            this.newcityStr = newcityStr;
        }

        public String getNewdistrictStr() {
            return newdistrictStr;
        }

        public void setNewdistrictStr(String newdistrictStr) {
            this.newdistrictStr = newdistrictStr;
        }

        public String getStreet() {
            return street;
        }

        public void setStreet(String street) {
            this.street = street;
        }

        /**
         * Nested inside JobBean, so outside code names it
         * InterviewJobModel.JobBean.EnterpriseBean; being static, it needs no JobBean instance and
         * keeps no link to one.
         */
        public static class EnterpriseBean {

            private int id;
            private int age;
            private int identities;
            private int enterpriseScore;
            private int userScore;
            private int iflag;
            private int sigExpireTime;
            private int loginType;
            /**
             * Stored apart from id above and from the owning JobBean's enterpriseId; no method
             * keeps the three equal.
             */
            private int enterpriseId;
            private int quit;
            private int jobId;
            /**
             * An int, unlike the String phone field of JobBean and UserBean.
             */
            private int pubUserPhone;
            private int memberId;
            private int enterpriseVideoAuth;
            private int enterpriseLicenseAuth;
            private int enterpriseEntryAuthStatus;
            private int isRobot;
            private int deviceType;
            private int videoCount;
            private int memberType;
            private int uid;
            private String showAddress;
            private int auth;
            private int score;
            private int commentsCount;
            private String enterpriseCommoditiesStr;
            private int jobCount;
            private int allJobCount;
            private int getResumeCount;
            private int commented;
            /**
             * Stored as an int despite the Str suffix; its setter takes an int too.
             */
            private int videoStr;
            private int distance;
            private int creditValue;
            private int ranking;
            private int reported;
            private int newProvince;
            private int newCity;
            private int newDistrict;
            private int photoCount;
            private int bindId;
            private int membershipLevel;
            private String memberName;
            private int authVideo;
            private int addID;
            /**
             * Null until set; the list given to the setter is kept as is, so later changes to that
             * list (add, remove, reorder) show through getEnterpriseCommodities.
             */
            private List<EnterpriseCommoditiesBean> enterpriseCommodities;
            /**
             * Declared with a wildcard, so the setter accepts a List of any element type, and code
             * reading through the getter sees elements as Object and cannot add non-null elements
             * through that reference.
             */
            private List<?> commodityCustoms;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getAge() {
                return age;
            }

            public void setAge(int age) {
                this.age = age;
            }

            public int getIdentities() {
                return identities;
            }

            public void setIdentities(int identities) {
                this.identities = identities;
            }

            public int getEnterpriseScore() {
                return enterpriseScore;
            }

            public void setEnterpriseScore(int enterpriseScore) {
                this.enterpriseScore = enterpriseScore;
            }

            public int getUserScore() {
                return userScore;
            }

            public void setUserScore(int userScore) {
                this.userScore = userScore;
            }

            public int getIflag() {
                return iflag;
            }

            public void setIflag(int iflag) {
                this.iflag = iflag;
            }

            public int getSigExpireTime() {
                return sigExpireTime;
            }

            public void setSigExpireTime(int sigExpireTime) {
                this.sigExpireTime = sigExpireTime;
            }

            public int getLoginType() {
                return loginType;
            }

            public void setLoginType(int loginType) {
                this.loginType = loginType;
            }

            public int getEnterpriseId() {
                return enterpriseId;
            }

            public void setEnterpriseId(int enterpriseId) {
                this.enterpriseId = enterpriseId;
            }

            public int getQuit() {
                return quit;
            }

            public void setQuit(int quit) {
                this.quit = quit;
            }

            public int getJobId() {
                return jobId;
            }

            public void setJobId(int jobId) {
                this.jobId = jobId;
            }

            public int getPubUserPhone() {
                return pubUserPhone;
            }

            public void setPubUserPhone(int pubUserPhone) {
                this.pubUserPhone = pubUserPhone;
            }

            public int getMemberId() {
                return memberId;
            }

            public void setMemberId(int memberId) {
                this.memberId = memberId;
            }

            public int getEnterpriseVideoAuth() {
                return enterpriseVideoAuth;
            }

            public void setEnterpriseVideoAuth(int enterpriseVideoAuth) {
                this.enterpriseVideoAuth = enterpriseVideoAuth;
            }

            public int getEnterpriseLicenseAuth() {
                return enterpriseLicenseAuth;
            }

            public void setEnterpriseLicenseAuth(int enterpriseLicenseAuth) {
                this.enterpriseLicenseAuth = enterpriseLicenseAuth;
            }

            public int getEnterpriseEntryAuthStatus() {
                return enterpriseEntryAuthStatus;
            }

            public void setEnterpriseEntryAuthStatus(int enterpriseEntryAuthStatus) {
                this.enterpriseEntryAuthStatus = enterpriseEntryAuthStatus;
            }

            public int getIsRobot() {
                return isRobot;
            }

            public void setIsRobot(int isRobot) {
                this.isRobot = isRobot;
            }

            public int getDeviceType() {
                return deviceType;
            }

            public void setDeviceType(int deviceType) {
                this.deviceType = deviceType;
            }

            public int getVideoCount() {
                return videoCount;
            }

            public void setVideoCount(int videoCount) {
                this.videoCount = videoCount;
            }

            public int getMemberType() {
                return memberType;
            }

            public void setMemberType(int memberType) {
                this.memberType = memberType;
            }

            public int getUid() {
                return uid;
            }

            public void setUid(int uid) {
                this.uid = uid;
            }

            public String getShowAddress() {
                return showAddress;
            }

            public void setShowAddress(String showAddress) {
                this.showAddress = showAddress;
            }

            public int getAuth() {
                return auth;
            }

            public void setAuth(int auth) {
                this.auth = auth;
            }

            public int getScore() {
                return score;
            }

            public void setScore(int score) {
                this.score = score;
            }

            public int getCommentsCount() {
                return commentsCount;
            }

            public void setCommentsCount(int commentsCount) {
                this.commentsCount = commentsCount;
            }

            public String getEnterpriseCommoditiesStr() {
                return enterpriseCommoditiesStr;
            }

            public void setEnterpriseCommoditiesStr(String enterpriseCommoditiesStr) {
                this.enterpriseCommoditiesStr = enterpriseCommoditiesStr;
            }

            public int getJobCount() {
                return jobCount;
            }

            public void setJobCount(int jobCount) {
                this.jobCount = jobCount;
            }

            public int getAllJobCount() {
                return allJobCount;
            }

            public void setAllJobCount(int allJobCount) {
                this.allJobCount = allJobCount;
            }

            /**
             * The field itself is named getResumeCount, which gives this getter its doubled get
             * prefix.
             */
            public int getGetResumeCount() {
                return getResumeCount;
            }

            public void setGetResumeCount(int getResumeCount) {
                this.getResumeCount = getResumeCount;
            }

            public int getCommented() {
                return commented;
            }

            public void setCommented(int commented) {
                this.commented = commented;
            }

            public int getVideoStr() {
                return videoStr;
            }

            public void setVideoStr(int videoStr) {
                this.videoStr = videoStr;
            }

            public int getDistance() {
                return distance;
            }

            public void setDistance(int distance) {
                this.distance = distance;
            }

            public int getCreditValue() {
                return creditValue;
            }

            public void setCreditValue(int creditValue) {
                this.creditValue = creditValue;
            }

            public int getRanking() {
                return ranking;
            }

            public void setRanking(int ranking) {
                this.ranking = ranking;
            }

            public int getReported() {
                return reported;
            }

            public void setReported(int reported) {
                this.reported = reported;
            }

            public int getNewProvince() {
                return newProvince;
            }

            public void setNewProvince(int newProvince) {
                this.newProvince = newProvince;
            }

            public int getNewCity() {
                return newCity;
            }

            public void setNewCity(int newCity) {
                this.newCity = newCity;
            }

            public int getNewDistrict() {
                return newDistrict;
            }

            public void setNewDistrict(int newDistrict) {
                this.newDistrict = newDistrict;
            }

            public int getPhotoCount() {
                return photoCount;
            }

            public void setPhotoCount(int photoCount) {
                this.photoCount = photoCount;
            }

            public int getBindId() {
                return bindId;
            }

            public void setBindId(int bindId) {
                this.bindId = bindId;
            }

            public int getMembershipLevel() {
                return membershipLevel;
            }

            public void setMembershipLevel(int membershipLevel) {
                this.membershipLevel = membershipLevel;
            }

            public String getMemberName() {
                return memberName;
            }

            public void setMemberName(String memberName) {
                this.memberName = memberName;
            }

            public int getAuthVideo() {
                return authVideo;
            }

            public void setAuthVideo(int authVideo) {
                this.authVideo = authVideo;
            }

            public int getAddID() {
                return addID;
            }

            public void setAddID(int addID) {
                this.addID = addID;
            }

            /**
             * Returns the stored reference, not a copy, and may return null when nothing was set.
             */
            public List<EnterpriseCommoditiesBean> getEnterpriseCommodities() {
                return enterpriseCommodities;
            }

            /**
             * Assigns the reference directly; passing null clears the field and an empty list is
             * kept as an empty list.
             */
            public void setEnterpriseCommodities(List<EnterpriseCommoditiesBean> enterpriseCommodities) {
                this.enterpriseCommodities = enterpriseCommodities;
            }

            /**
             * The element type is unknown at compile time, so callers must check or cast each
             * element they read.
             */
            public List<?> getCommodityCustoms() {
                return commodityCustoms;
            }

            public void setCommodityCustoms(List<?> commodityCustoms) {
                this.commodityCustoms = commodityCustoms;
            }

            /**
             * One entry of the EnterpriseBean list above; it is static and holds no reference back
             * to the EnterpriseBean whose list contains it.
             */
            public static class EnterpriseCommoditiesBean {

                private int id;
                /**
                 * Not checked against the id of the EnterpriseBean that holds this entry; the two
                 * can differ.
                 */
                private int enterpriseId;
                private int commodityId;
                /**
                 * An ordinary int field: the list position of this entry and its index value are
                 * independent, and nothing sorts the list by it.
                 */
                private int index;
                private String name;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getEnterpriseId() {
                    return enterpriseId;
                }

                public void setEnterpriseId(int enterpriseId) {
                    this.enterpriseId = enterpriseId;
                }

                public int getCommodityId() {
                    return commodityId;
                }

                public void setCommodityId(int commodityId) {
                    this.commodityId = commodityId;
                }

                public int getIndex() {
                    return index;
                }

                public void setIndex(int index) {
                    this.index = index;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }
    }

    /**
     * Separate from EnterpriseBean and EnterpriseBeanX with no shared superclass, though many
     * field names are alike; a field added to one of these classes must be added to each other
     * class that should carry it.
     */
    public static class UserBean {

        private int id;
        /**
         * String here, whereas pubUserPhone below is an int; the two are stored independently.
         */
        private String phone;
        private String name;
        private String head;
        private int gender;
        /**
         * birthday is a String and age an int, and neither is derived from the other; setting
         * birthday leaves age unchanged.
         */
        private String birthday;
        private int age;
        private int identities;
        private int enterpriseScore;
        private int userScore;
        private int iflag;
        private int sigExpireTime;
        private int loginType;
        /**
         * Not tied to the model's EnterpriseBeanX or to JobBean.enterpriseId; a caller that needs
         * them to agree must set each one.
         */
        private int enterpriseId;
        private int quit;
        private int jobId;
        private int pubUserPhone;
        private int memberId;
        private int enterpriseVideoAuth;
        private int enterpriseLicenseAuth;
        private int enterpriseEntryAuthStatus;
        private int isRobot;
        private int deviceType;
        private int videoCount;
        private int memberType;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getHead() {
            return head;
        }

        public void setHead(String head) {
            this.head = head;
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

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public int getIdentities() {
            return identities;
        }

        public void setIdentities(int identities) {
            this.identities = identities;
        }

        public int getEnterpriseScore() {
            return enterpriseScore;
        }

        public void setEnterpriseScore(int enterpriseScore) {
            this.enterpriseScore = enterpriseScore;
        }

        public int getUserScore() {
            return userScore;
        }

        public void setUserScore(int userScore) {
            this.userScore = userScore;
        }

        public int getIflag() {
            return iflag;
        }

        public void setIflag(int iflag) {
            this.iflag = iflag;
        }

        public int getSigExpireTime() {
            return sigExpireTime;
        }

        public void setSigExpireTime(int sigExpireTime) {
            this.sigExpireTime = sigExpireTime;
        }

        public int getLoginType() {
            return loginType;
        }

        public void setLoginType(int loginType) {
            this.loginType = loginType;
        }

        public int getEnterpriseId() {
            return enterpriseId;
        }

        public void setEnterpriseId(int enterpriseId) {
            this.enterpriseId = enterpriseId;
        }

        public int getQuit() {
            return quit;
        }

        public void setQuit(int quit) {
            this.quit = quit;
        }

        public int getJobId() {
            return jobId;
        }

        public void setJobId(int jobId) {
            this.jobId = jobId;
        }

        public int getPubUserPhone() {
            return pubUserPhone;
        }

        public void setPubUserPhone(int pubUserPhone) {
            this.pubUserPhone = pubUserPhone;
        }

        public int getMemberId() {
            return memberId;
        }

        public void setMemberId(int memberId) {
            this.memberId = memberId;
        }

        public int getEnterpriseVideoAuth() {
            return enterpriseVideoAuth;
        }

        public void setEnterpriseVideoAuth(int enterpriseVideoAuth) {
            this.enterpriseVideoAuth = enterpriseVideoAuth;
        }

        public int getEnterpriseLicenseAuth() {
            return enterpriseLicenseAuth;
        }

        public void setEnterpriseLicenseAuth(int enterpriseLicenseAuth) {
            this.enterpriseLicenseAuth = enterpriseLicenseAuth;
        }

        public int getEnterpriseEntryAuthStatus() {
            return enterpriseEntryAuthStatus;
        }

        public void setEnterpriseEntryAuthStatus(int enterpriseEntryAuthStatus) {
            this.enterpriseEntryAuthStatus = enterpriseEntryAuthStatus;
        }

        public int getIsRobot() {
            return isRobot;
        }

        public void setIsRobot(int isRobot) {
            this.isRobot = isRobot;
        }

        public int getDeviceType() {
            return deviceType;
        }

        public void setDeviceType(int deviceType) {
            this.deviceType = deviceType;
        }

        public int getVideoCount() {
            return videoCount;
        }

        public void setVideoCount(int videoCount) {
            this.videoCount = videoCount;
        }

        public int getMemberType() {
            return memberType;
        }

        public void setMemberType(int memberType) {
            this.memberType = memberType;
        }
    }

    /**
     * A standalone class, not a subclass of JobBean.EnterpriseBean; it has name, head, fullName,
     * shortName, license and similar fields that class lacks, but no commodity lists.
     */
    public static class EnterpriseBeanX {

        private int id;
        private String name;
        private String head;
        private String enterprisePosition;
        private int age;
        /**
         * Kept as a raw String, the same as JobBean.createTime, with no parsing.
         */
        private String createTime;
        private int status;
        private int identities;
        private int enterpriseScore;
        private int userScore;
        private int iflag;
        private int sigExpireTime;
        private int loginType;
        private int enterpriseId;
        private int quit;
        private int jobId;
        private int pubUserPhone;
        private int memberId;
        private int enterpriseVideoAuth;
        private int enterpriseLicenseAuth;
        private int enterpriseEntryAuthStatus;
        private int isRobot;
        private int deviceType;
        private int videoCount;
        private int memberType;
        /**
         * uid, id, enterpriseId and memberId are four separate ints, and nothing here relates
         * them.
         */
        private int uid;
        private String fullName;
        private String shortName;
        private String license;
        private String showAddress;
        private int auth;
        private int score;
        private int commentsCount;
        /**
         * A String field only; this class has no list of commodity beans for it to be built from.
         */
        private String enterpriseCommoditiesStr;
        private int jobCount;
        private int allJobCount;
        /**
         * Field name carries a get prefix, so its accessor pair is
         * getGetResumeCount/setGetResumeCount.
         */
        private int getResumeCount;
        private int commented;
        /**
         * int despite the Str suffix, matching the same-named field in JobBean.EnterpriseBean.
         */
        private int videoStr;
        private int distance;
        private int creditValue;
        private int ranking;
        private int reported;
        private int newProvince;
        private int newCity;
        private int newDistrict;
        private int photoCount;
        private int bindId;
        private int membershipLevel;
        private String memberName;
        private int authVideo;
        private int addID;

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

        public String getHead() {
            return head;
        }

        public void setHead(String head) {
            this.head = head;
        }

        public String getEnterprisePosition() {
            return enterprisePosition;
        }

        public void setEnterprisePosition(String enterprisePosition) {
            this.enterprisePosition = enterprisePosition;
        }

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getIdentities() {
            return identities;
        }

        public void setIdentities(int identities) {
            this.identities = identities;
        }

        public int getEnterpriseScore() {
            return enterpriseScore;
        }

        public void setEnterpriseScore(int enterpriseScore) {
            this.enterpriseScore = enterpriseScore;
        }

        public int getUserScore() {
            return userScore;
        }

        public void setUserScore(int userScore) {
            this.userScore = userScore;
        }

        public int getIflag() {
            return iflag;
        }

        public void setIflag(int iflag) {
            this.iflag = iflag;
        }

        public int getSigExpireTime() {
            return sigExpireTime;
        }

        public void setSigExpireTime(int sigExpireTime) {
            this.sigExpireTime = sigExpireTime;
        }

        public int getLoginType() {
            return loginType;
        }

        public void setLoginType(int loginType) {
            this.loginType = loginType;
        }

        public int getEnterpriseId() {
            return enterpriseId;
        }

        public void setEnterpriseId(int enterpriseId) {
            this.enterpriseId = enterpriseId;
        }

        public int getQuit() {
            return quit;
        }

        public void setQuit(int quit) {
            this.quit = quit;
        }

        public int getJobId() {
            return jobId;
        }

        public void setJobId(int jobId) {
            this.jobId = jobId;
        }

        public int getPubUserPhone() {
            return pubUserPhone;
        }

        public void setPubUserPhone(int pubUserPhone) {
            this.pubUserPhone = pubUserPhone;
        }

        public int getMemberId() {
            return memberId;
        }

        public void setMemberId(int memberId) {
            this.memberId = memberId;
        }

        public int getEnterpriseVideoAuth() {
            return enterpriseVideoAuth;
        }

        public void setEnterpriseVideoAuth(int enterpriseVideoAuth) {
            this.enterpriseVideoAuth = enterpriseVideoAuth;
        }

        public int getEnterpriseLicenseAuth() {
            return enterpriseLicenseAuth;
        }

        public void setEnterpriseLicenseAuth(int enterpriseLicenseAuth) {
            this.enterpriseLicenseAuth = enterpriseLicenseAuth;
        }

        public int getEnterpriseEntryAuthStatus() {
            return enterpriseEntryAuthStatus;
        }

        public void setEnterpriseEntryAuthStatus(int enterpriseEntryAuthStatus) {
            this.enterpriseEntryAuthStatus = enterpriseEntryAuthStatus;
        }

        public int getIsRobot() {
            return isRobot;
        }

        public void setIsRobot(int isRobot) {
            this.isRobot = isRobot;
        }

        public int getDeviceType() {
            return deviceType;
        }

        public void setDeviceType(int deviceType) {
            this.deviceType = deviceType;
        }

        public int getVideoCount() {
            return videoCount;
        }

        public void setVideoCount(int videoCount) {
            this.videoCount = videoCount;
        }

        public int getMemberType() {
            return memberType;
        }

        public void setMemberType(int memberType) {
            this.memberType = memberType;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public String getFullName() {
            return fullName;
        }

        public void setFullName(String fullName) {
            this.fullName = fullName;
        }

        public String getShortName() {
            return shortName;
        }

        public void setShortName(String shortName) {
            this.shortName = shortName;
        }

        public String getLicense() {
            return license;
        }

        public void setLicense(String license) {
            this.license = license;
        }

        public String getShowAddress() {
            return showAddress;
        }

        public void setShowAddress(String showAddress) {
            this.showAddress = showAddress;
        }

        public int getAuth() {
            return auth;
        }

        public void setAuth(int auth) {
            this.auth = auth;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public int getCommentsCount() {
            return commentsCount;
        }

        public void setCommentsCount(int commentsCount) {
            this.commentsCount = commentsCount;
        }

        public String getEnterpriseCommoditiesStr() {
            return enterpriseCommoditiesStr;
        }

        public void setEnterpriseCommoditiesStr(String enterpriseCommoditiesStr) {
            this.enterpriseCommoditiesStr = enterpriseCommoditiesStr;
        }

        public int getJobCount() {
            return jobCount;
        }

        public void setJobCount(int jobCount) {
            this.jobCount = jobCount;
        }

        public int getAllJobCount() {
            return allJobCount;
        }

        public void setAllJobCount(int allJobCount) {
            this.allJobCount = allJobCount;
        }

        /**
         * Returns the stored int unchanged; nothing counts anything here.
         */
        public int getGetResumeCount() {
            return getResumeCount;
        }

        public void setGetResumeCount(int getResumeCount) {
            this.getResumeCount = getResumeCount;
        }

        public int getCommented() {
            return commented;
        }

        public void setCommented(int commented) {
            this.commented = commented;
        }

        public int getVideoStr() {
            return videoStr;
        }

        public void setVideoStr(int videoStr) {
            this.videoStr = videoStr;
        }

        public int getDistance() {
            return distance;
        }

        public void setDistance(int distance) {
            this.distance = distance;
        }

        public int getCreditValue() {
            return creditValue;
        }

        public void setCreditValue(int creditValue) {
            this.creditValue = creditValue;
        }

        public int getRanking() {
            return ranking;
        }

        public void setRanking(int ranking) {
            this.ranking = ranking;
        }

        public int getReported() {
            return reported;
        }

        public void setReported(int reported) {
            this.reported = reported;
        }

        public int getNewProvince() {
            return newProvince;
        }

        public void setNewProvince(int newProvince) {
            this.newProvince = newProvince;
        }

        public int getNewCity() {
            return newCity;
        }

        public void setNewCity(int newCity) {
            this.newCity = newCity;
        }

        public int getNewDistrict() {
            return newDistrict;
        }

        public void setNewDistrict(int newDistrict) {
            this.newDistrict = newDistrict;
        }

        public int getPhotoCount() {
            return photoCount;
        }

        public void setPhotoCount(int photoCount) {
            this.photoCount = photoCount;
        }

        public int getBindId() {
            return bindId;
        }

        public void setBindId(int bindId) {
            this.bindId = bindId;
        }

        public int getMembershipLevel() {
            return membershipLevel;
        }

        public void setMembershipLevel(int membershipLevel) {
            this.membershipLevel = membershipLevel;
        }

        public String getMemberName() {
            return memberName;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public int getAuthVideo() {
            return authVideo;
        }

        public void setAuthVideo(int authVideo) {
            this.authVideo = authVideo;
        }

        /**
         * The last accessor pair; like every other pair in this class it only reads or writes its
         * own field.
         */
        public int getAddID() {
            return addID;
        }

        public void setAddID(int addID) {
            this.addID = addID;
        }
    }
}
