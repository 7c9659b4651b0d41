/*
 * Plain three-level data holder: the top object carries no, msg, count and a list of DetailsBean,
 * and each DetailsBean carries one entry's fields plus an optional EnterpriseBean. Every field is
 * private and reached only through an accessor pair that reads or assigns it, with no validation,
 * no initializers and no derived values. Unset int fields read as 0, unset booleans as false and
 * unset String, List or bean fields as null, so callers cannot tell a missing value from a real
 * zero. Several facts appear both as an int and a String, or in both DetailsBean and
 * EnterpriseBean, and no code here keeps such copies consistent.
 */
package com.obtenex.model;

import java.util.List;

public class RecruitPositionModel {

    private int no;
    private String msg;
    /**
     * Stored independently of details; nothing makes it equal details.size(), so use the list's
     * own size when iterating.
     */
    private int count;
    /**
     * Null until setDetails is called, and may also be empty; check both before indexing.
     */
    private List<DetailsBean> details;

    public int getNo() {
        return no;
    }

    public void setNo(int no) {
        this.no = no;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Returns the stored list reference itself, so changes made through it change this model's
     * list.
     */
    public List<DetailsBean> getDetails() {
        return details;
    }

    /**
     * Keeps the caller's list reference; later edits by the caller show up here, and passing null
     * sets the field back to null.
     */
    public void setDetails(List<DetailsBean> details) {
        this.details = details;
    }

    /**
     * Static nested, so instances are created without an outer RecruitPositionModel; one
     * DetailsBean per element of details.
     */
    public static class DetailsBean {

        private int id;
        /**
         * Held apart from enterprise.getEnterpriseId() and enterprise.getId(); setting one never
         * updates the others, so pick one source when comparing.
         */
        private int enterpriseId;
        /**
         * Two name/id pairs, position with positionId and position1 with positionId1; each setter
         * changes only its own field.
         */
        private String position;
        private String position1;
        private int positionId;
        private int positionId1;
        private String jobName;
        private String workProvinceStr;
        private String workCityStr;
        private String workDistrictStr;
        /**
         * exp and experienceStr, like degree and educationStr just below, are separate fields:
         * changing the int does not change the String.
         */
        private int exp;
        private String experienceStr;
        private int degree;
        private String educationStr;
        /**
         * Three independent ints; no check keeps salaryMinimum at or below salaryHighest, and each
         * reads 0 when unset, so 0 cannot be told from a missing value.
         */
        private int salaryMinimum;
        private int salaryHighest;
        private int baseSalary;
        private int status;
        /**
         * EnterpriseBean has its own distance field; the two are never copied into each other
         * here.
         */
        private int distance;
        private int type;
        private int partTimeType;
        private int workCycleType;
        /**
         * Kept as raw Strings; no parsing and no ordering check against workHoursEnd happens here.
         */
        private String workHoursBegin;
        private String workHoursEnd;
        /**
         * salaryTypeStr and settlementCycleStr pair with the int fields salaryType and
         * settlementCycle declared below, but no code derives either one from the other.
         */
        private String salaryTypeStr;
        private String settlementCycleStr;
        /**
         * Raw Strings like workHoursBegin and workHoursEnd; their format is whatever the setter
         * was given.
         */
        private String shortWorkBeginTime;
        private String shortWorkEndTime;
        /**
         * workCycleTypeStr and customCycle are Strings held beside the int workCycleType; setting
         * workCycleType leaves both untouched.
         */
        private String workCycleTypeStr;
        private String customCycle;
        /**
         * The only double among the salary fields; salaryMinimum, salaryHighest and baseSalary are
         * ints, so mixing them in arithmetic widens the result to double.
         */
        private double salary;
        private int salaryType;
        private int settlementCycle;
        private String jobCommoditiesStr;
        /**
         * reported and creditValue also exist on EnterpriseBean as separate ints.
         */
        private int reported;
        private int recruitNum;
        private int creditValue;
        private int fid;
        /**
         * The ints newProvince, newCity and newDistrict and the Strings newprovinceStr, newcityStr
         * and newdistrictStr are six separate fields; note the lower-case p, c and d in the String
         * accessors such as getNewprovinceStr.
         */
        private int newProvince;
        private String newprovinceStr;
        private String newcityStr;
        private String newdistrictStr;
        private int newCity;
        private int newDistrict;
        /**
         * Same name as EnterpriseBean's enterpriseVideoAuth but a separate value; read the one
         * from the level you mean.
         */
        private int enterpriseVideoAuth;
        private int userId;
        private int auth;
        /**
         * Separate from the enterprise's showAddress; neither is filled from the other.
         */
        private String showJobAddress;
        private int eid;
        private int refreshCount;
        /**
         * Stored as an int rather than a boolean, so its accessors are getIsResumeMailing and
         * setIsResumeMailing, not isResumeMailing.
         */
        private int isResumeMailing;
        private int resumeMailingCount;
        private int baseSalaryFlag;
        /**
         * Separate from newCity; the two are not linked here.
         */
        private int city;
        private int addID;

        /**
         * The only boolean in this class, false until set; its accessors are isMatch() and
         * setMatch(boolean), so JavaBeans introspection names the property match, not isMatch.
         */
        private boolean isMatch;

        /**
         * Null until setEnterprise is called; the nested object is stored by reference.
         */
        private EnterpriseBean enterprise;

        public int getEnterpriseId() {
            return enterpriseId;
        }

        public void setEnterpriseId(int enterpriseId) {
            this.enterpriseId = enterpriseId;
        }

        /**
         * May return null, so guard before reading nested values such as
         * getEnterprise().getFullName().
         */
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

        public boolean isMatch() {
            return isMatch;
        }

        /**
         * The parameter is match while the field is isMatch, so the assignment needs no this.
         */
        public void setMatch(boolean match) {
            isMatch = match;
        }
        public String getJobName() {
            return jobName;
        }

        public void setJobName(String jobName) {
            this.jobName = jobName;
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

        public int getDistance() {
            return distance;
        }

        public void setDistance(int distance) {
            this.distance = distance;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getPartTimeType() {
            return partTimeType;
        }

        public void setPartTimeType(int partTimeType) {
            this.partTimeType = partTimeType;
        }

        public int getWorkCycleType() {
            return workCycleType;
        }

        public void setWorkCycleType(int workCycleType) {
            this.workCycleType = workCycleType;
        }

        public String getWorkHoursBegin() {
            return workHoursBegin;
        }

        public void setWorkHoursBegin(String workHoursBegin) {
            this.workHoursBegin = workHoursBegin;
        }

        public String getSalaryTypeStr() {
            return salaryTypeStr;
        }

        public void setSalaryTypeStr(String salaryTypeStr) {
            this.salaryTypeStr = salaryTypeStr;
        }

        public String getWorkHoursEnd() {
            return workHoursEnd;
        }

        public void setWorkHoursEnd(String workHoursEnd) {
            this.workHoursEnd = workHoursEnd;
        }

        public String getSettlementCycleStr() {
            return settlementCycleStr;
        }

        public void setSettlementCycleStr(String settlementCycleStr) {
            this.settlementCycleStr = settlementCycleStr;
        }

        public String getShortWorkBeginTime() {
            return shortWorkBeginTime;
        }

        public void setShortWorkBeginTime(String shortWorkBeginTime) {
            this.shortWorkBeginTime = shortWorkBeginTime;
        }

        public String getShortWorkEndTime() {
            return shortWorkEndTime;
        }

        public void setShortWorkEndTime(String shortWorkEndTime) {
            this.shortWorkEndTime = shortWorkEndTime;
        }

        public String getWorkCycleTypeStr() {
            return workCycleTypeStr;
        }

        public void setWorkCycleTypeStr(String workCycleTypeStr) {
            this.workCycleTypeStr = workCycleTypeStr;
        }

        public String getCustomCycle() {
            return customCycle;
        }

        public void setCustomCycle(String customCycle) {
            this.customCycle = customCycle;
        }

        public double getSalary() {
            return salary;
        }

        public void setSalary(double salary) {
            this.salary = salary;
        }

        public int getSalaryType() {
            return salaryType;
        }

        public void setSalaryType(int salaryType) {
            this.salaryType = salaryType;
        }

        public int getSettlementCycle() {
            return settlementCycle;
        }

        public void setSettlementCycle(int settlementCycle) {
            this.settlementCycle = settlementCycle;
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


        /**
         * Static nested inside DetailsBean, so it can be built and used without a DetailsBean; it
         * holds one enterprise record whose ids, scores and counts are all plain ints.
         */
        public static class EnterpriseBean {
            /**
             * id, enterpriseId, uid, memberId, bindId and jobId are six distinct int fields; none
             * is derived from another.
             */
            private int id;
            /**
             * phone is a String while pubUserPhone below is an int; they are not linked.
             */
            private String phone;
            private String name;
            private String head;
            private String enterprisePosition;
            private int age;
            private int status;
            private int identities;
            /**
             * enterpriseScore, userScore and score are three independent ints with no computed
             * total.
             */
            private int enterpriseScore;
            private int userScore;
            private int iflag;
            /**
             * Plain int, so it holds values only up to 2,147,483,647; it is not converted or
             * compared to any clock here.
             */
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
            /**
             * An int like isResumeMailing in DetailsBean, so the accessors are getIsRobot and
             * setIsRobot.
             */
            private int isRobot;
            private int deviceType;
            private int videoCount;
            private int memberType;
            private int uid;
            /**
             * fullName, shortName and name are separate Strings; no fallback picks one when
             * another is null.
             */
            private String fullName;
            private String shortName;
            private String showAddress;
            private int auth;
            private int score;
            private int commentsCount;
            private String enterpriseCommoditiesStr;
            /**
             * jobCount and allJobCount are stored apart; nothing ensures jobCount does not exceed
             * allJobCount.
             */
            private int jobCount;
            private int allJobCount;
            /**
             * The field name starts with get, so its accessors are getGetResumeCount and
             * setGetResumeCount.
             */
            private int getResumeCount;
            private int commented;
            private int videoStr;
            private int distance;
            private int creditValue;
            private int ranking;
            private int reported;
            /**
             * Only int codes here; unlike DetailsBean there are no matching String fields for
             * province, city or district.
             */
            private int newProvince;
            private int newCity;
            private int newDistrict;
            private int photoCount;
            private int bindId;
            /**
             * membershipLevel and memberType are distinct ints, and memberName is not derived from
             * either.
             */
            private int membershipLevel;
            private String memberName;
            /**
             * authVideo and enterpriseVideoAuth are two separate ints in this class.
             */
            private int authVideo;
            private int addID;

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

            /**
             * Declared int, so this returns an int.
             */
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

            /**
             * Assigns only this EnterpriseBean's addID; DetailsBean's addID keeps its own value.
             */
            public void setAddID(int addID) {
                this.addID = addID;
            }
        }
    }
}
