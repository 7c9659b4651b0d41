/*
 * Holds a root record of scalar counters, flags and a match-type string, plus a list of
 * ResultsBean entries. Each entry can point to one EnterpriseBean and one
 * PartTimeJobDeliveryRecordVOBean, and an EnterpriseBean can hold lists of
 * EnterpriseCommoditiesBean and CommodityCustomsBean objects and of photo strings. Every type is a
 * static class whose private fields sit behind get/set pairs, so an instance is filled by calling
 * setters in any order and read back through getters. No method validates, converts or derives
 * anything: each getter returns exactly what its setter last stored, or the Java default of 0,
 * false or null if that setter was never called. Lists and nested beans are kept by reference, so
 * later changes a caller makes to an object it passed in show up through the matching getter.
 */
package com.obtenex.model;

import java.util.List;

/**
 * No constructor is declared, so new ShangshabanWorkListRootModel() gives all six ints 0, both
 * booleans false, and matchType and results null.
 */
public class ShangshabanWorkListRootModel {

    /**
     * Stays false until setFinish(true) is called. Nothing here ties it to count, size, last or
     * offset, so keeping those values consistent is left to whoever fills the object.
     */
    private boolean finish;
    /**
     * size, count, last, status, specialStatus and offset are independent ints. No setter checks
     * their sign or range, so setOffset(-5) or a last greater than count is stored as given.
     */
    private int size;
    private int count;
    private int last;
    private int status;
    private int specialStatus;
    private int offset;
    /**
     * Null until set. An empty string is stored as-is and stays distinct from null, so readers
     * must handle both.
     */
    private String matchType;
    private boolean control;
    /**
     * Null on a fresh instance, not an empty list, so looping over getResults() before setResults
     * has been called throws NullPointerException.
     */
    private List<ResultsBean> results;

    public boolean isFinish() {
        return finish;
    }

    public void setFinish(boolean finish) {
        this.finish = finish;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getLast() {
        return last;
    }

    public void setLast(int last) {
        this.last = last;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getSpecialStatus() {
        return specialStatus;
    }

    public void setSpecialStatus(int specialStatus) {
        this.specialStatus = specialStatus;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public String getMatchType() {
        return matchType;
    }

    public void setMatchType(String matchType) {
        this.matchType = matchType;
    }

    public boolean isControl() {
        return control;
    }

    public void setControl(boolean control) {
        this.control = control;
    }

    /**
     * Returns the stored list object itself, so adding or removing entries through the returned
     * reference changes what this root holds.
     */
    public List<ResultsBean> getResults() {
        return results;
    }

    /**
     * Keeps the caller's list rather than a copy. Passing null makes getResults() return null
     * again.
     */
    public void setResults(List<ResultsBean> results) {
        this.results = results;
    }

    /**
     * Because ResultsBean is static, an entry is created with new
     * ShangshabanWorkListRootModel.ResultsBean() and needs no root instance. It cannot see the
     * root's fields, and its own status is a separate field from the root's status.
     */
    public static class ResultsBean {

        /**
         * Field declarations are scattered among the accessors below. Java lets a method use a
         * field declared later in the class body, so moving a declaration up or down does not
         * change behaviour.
         */
        private int id;
        private String title;
        private String createTime;
        private int clickCount;
        /**
         * Null until set. This entry also has its own enterpriseId, auth, addID, distance,
         * creditValue, reported, enterpriseVideoAuth, newProvince, newCity and newDistrict. They
         * share names with EnterpriseBean fields but are stored separately, so setting one side
         * never updates the other.
         */
        private EnterpriseBean enterprise;
        private int type;
        private String advertisingLink;
        private int priority;
        private int pushType;
        private String position1;
        /**
         * The three work*Str strings and the three new*Str strings are six separate fields. None
         * is computed from another, nor from the numeric newProvince, newCity, newDistrict or city
         * values.
         */
        private String workProvinceStr;
        private String workCityStr;
        private String workDistrictStr;
        private String newprovinceStr;
        private String newcityStr;
        private String newdistrictStr;
        /**
         * These numeric codes read 0 when never set. A reader cannot tell that apart from an
         * explicit setNewProvince(0).
         */
        private int newProvince;
        private int newCity;
        private int newDistrict;
        private String jobName;
        private String jobCommoditiesStr;
        /**
         * The getter is named isFlag() rather than getFlag(), following the JavaBeans rule for
         * primitive boolean properties.
         */
        private boolean flag;
        private int recruitNum;
        private int addID;
        private int status;

        /**
         * Reads the enterpriseId field declared a few lines below. It is not linked to
         * enterprise.getEnterpriseId(), so the two can hold different numbers.
         */
        public int getEnterpriseId() {
            return enterpriseId;
        }

        public void setEnterpriseId(int enterpriseId) {
            this.enterpriseId = enterpriseId;
        }

        private int enterpriseId;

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

        public String getPosition1() {
            return position1;
        }

        public void setPosition1(String position1) {
            this.position1 = position1;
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

        /**
         * The salary bounds are plain ints with no ordering check. For example,
         * setSalaryMinimum(8000) followed by setSalaryHighest(5000) stores both values, leaving
         * minimum above highest.
         */
        private int salaryMinimum;
        private int salaryHighest;
        /**
         * baseSalary and baseSalaryFlag are set through separate setters, and changing either
         * leaves the other untouched.
         */
        private int baseSalary;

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

        /**
         * Kept as an unparsed string, so no format is enforced. Any ordering or date arithmetic
         * depends on whatever format the caller supplies.
         */
        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        /**
         * Reads the primitive flag, which is false until setFlag(true) is called.
         */
        public boolean isFlag() {
            return flag;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }

        /**
         * advertiseId, addID, id, eid, fid, userId and enterpriseId are seven distinct int fields
         * on this entry, each 0 until its own setter runs.
         */
        public int getAdvertiseId() {
            return advertiseId;
        }

        public void setAdvertiseId(int advertiseId) {
            this.advertiseId = advertiseId;
        }

        private int advertiseId;

        public int getDistance() {
            return distance;
        }

        public void setDistance(int distance) {
            this.distance = distance;
        }

        private int distance;

        public String getJobCommoditiesStr() {
            return jobCommoditiesStr;
        }

        public void setJobCommoditiesStr(String jobCommoditiesStr) {
            this.jobCommoditiesStr = jobCommoditiesStr;
        }

        /**
         * An int rather than a boolean, so any number, not just 0 or 1, is stored and returned
         * unchanged.
         */
        private int reported;

        public int getReported() {
            return reported;
        }

        public void setReported(int reported) {
            this.reported = reported;
        }

        /**
         * recruitNum is not compared with any other count and accepts negative values.
         */
        public int getRecruitNum() {
            return recruitNum;
        }

        public void setRecruitNum(int recruitNum) {
            this.recruitNum = recruitNum;
        }

        private int creditValue;

        public int getCreditValue() {
            return creditValue;
        }

        public void setCreditValue(int creditValue) {
            this.creditValue = creditValue;
        }

        private int fid;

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

        private int enterpriseVideoAuth;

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

        /**
         * userId and auth are declared below their accessors, which Java allows. Like every int
         * here they read 0 until set.
         */
        private int userId;
        private int auth;

        public int getAuth() {
            return auth;
        }

        public void setAuth(int auth) {
            this.auth = auth;
        }

        /**
         * Independent of the work*Str and new*Str fields; nothing assembles it from them.
         */
        public String getShowJobAddress() {
            return showJobAddress;
        }

        public void setShowJobAddress(String showJobAddress) {
            this.showJobAddress = showJobAddress;
        }

        private String showJobAddress;

        public int getEid() {
            return eid;
        }

        public void setEid(int eid) {
            this.eid = eid;
        }

        private int eid;

        public int getRefreshCount() {
            return refreshCount;
        }

        public void setRefreshCount(int refreshCount) {
            this.refreshCount = refreshCount;
        }

        private int refreshCount;

        /**
         * Returns an int rather than a boolean. resumeMailingCount is not adjusted when this value
         * changes, nor the other way round.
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

        private int resumeMailingCount;
        private int isResumeMailing;

        public int getBaseSalaryFlag() {
            return baseSalaryFlag;
        }

        public void setBaseSalaryFlag(int baseSalaryFlag) {
            this.baseSalaryFlag = baseSalaryFlag;
        }

        /**
         * city is a separate int from newCity, and setting one does not change the other.
         */
        public int getCity() {
            return city;
        }

        public void setCity(int city) {
            this.city = city;
        }

        /**
         * Null unless set, so callers must null-check before reading part-time details through it.
         */
        public PartTimeJobDeliveryRecordVOBean getPartTimeJobDeliveryRecordVO() {
            return partTimeJobDeliveryRecordVO;
        }

        public void setPartTimeJobDeliveryRecordVO(PartTimeJobDeliveryRecordVOBean partTimeJobDeliveryRecordVO) {
            this.partTimeJobDeliveryRecordVO = partTimeJobDeliveryRecordVO;
        }

        /**
         * type, pushType, priority and tab are independent ints with no range check. A value of 0
         * is indistinguishable from unset.
         */
        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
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
         * Declared after the accessors that use it. Its default is null, while city and
         * baseSalaryFlag default to 0.
         */
        private PartTimeJobDeliveryRecordVOBean partTimeJobDeliveryRecordVO;
        private int city;
        private int baseSalaryFlag;

        public int getAddID() {
            return addID;
        }

        public void setAddID(int addID) {
            this.addID = addID;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Reads tab, declared just below.
         */
        public int getTab() {
            return tab;
        }

        public void setTab(int tab) {
            this.tab = tab;
        }

        private int tab;

        public int getClickCount() {
            return clickCount;
        }

        public void setClickCount(int clickCount) {
            this.clickCount = clickCount;
        }

        /**
         * onlineTime and offlineTime are separate strings and are never compared, so an offline
         * value earlier than the online one is stored as given.
         */
        public String getOnlineTime() {
            return onlineTime;
        }

        public void setOnlineTime(String onlineTime) {
            this.onlineTime = onlineTime;
        }

        public String getOfflineTime() {
            return offlineTime;
        }

        public void setOfflineTime(String offlineTime) {
            this.offlineTime = offlineTime;
        }

        public String getAdvertisingLink() {
            return advertisingLink;
        }

        public void setAdvertisingLink(String advertisingLink) {
            this.advertisingLink = advertisingLink;
        }

        public int getPriority() {
            return priority;
        }

        public void setPriority(int priority) {
            this.priority = priority;
        }

        private String onlineTime;
        private String offlineTime;

        /**
         * A single string; nothing here splits or parses it.
         */
        public String getShowPictures() {
            return showPictures;
        }

        public void setShowPictures(String showPictures) {
            this.showPictures = showPictures;
        }

        private String showPictures;
        public int getPushType() {
            return pushType;
        }

        public void setPushType(int pushType) {
            this.pushType = pushType;
        }

        /**
         * Free-form string, null until set.
         */
        public String getCustom() {
            return custom;
        }

        public void setCustom(String custom) {
            this.custom = custom;
        }

        private String custom;

        /**
         * Reads showNum, declared below, which is 0 by default.
         */
        public int getShowNum() {
            return showNum;
        }

        public void setShowNum(int showNum) {
            this.showNum = showNum;
        }

        private int showNum;

        /**
         * Nested static inside ResultsBean, so it is created with new
         * ShangshabanWorkListRootModel.ResultsBean.EnterpriseBean(). It holds no link back to the
         * entry that refers to it.
         */
        public static class EnterpriseBean {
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

            /**
             * id here is this bean's own field. It is not synchronized with enterpriseId, jobId,
             * memberId, uid or bindId on the same bean.
             */
            private int id;
            private String name;
            private String head;
            private String enterprisePosition;

            public int getAge() {
                return age;
            }

            public void setAge(int age) {
                this.age = age;
            }

            /**
             * getCImName/setCImName and getcImName/setcImName both read and write the same cImName
             * field, so a value set through either pair is returned by both getters.
             */
            public String getCImName() {
                return cImName;
            }

            public void setCImName(String cImName) {
                this.cImName = cImName;
            }

            private int age;
            private String cImName;

            public int getIdentities() {
                return identities;
            }

            public void setIdentities(int identities) {
                this.identities = identities;
            }

            private int identities;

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

            private int enterpriseScore;
            private int userScore;

            public int getIflag() {
                return iflag;
            }

            public void setIflag(int iflag) {
                this.iflag = iflag;
            }

            /**
             * Kept as an int with no unit conversion; comparing it with a clock value is left to
             * the caller.
             */
            public int getSigExpireTime() {
                return sigExpireTime;
            }

            public void setSigExpireTime(int sigExpireTime) {
                this.sigExpireTime = sigExpireTime;
            }

            private int iflag;
            private int sigExpireTime;
            private int loginType;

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

            private int enterpriseId;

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

            /**
             * Stored as an int like the other numeric fields, and returned unchanged.
             */
            public int getPubUserPhone() {
                return pubUserPhone;
            }

            public void setPubUserPhone(int pubUserPhone) {
                this.pubUserPhone = pubUserPhone;
            }

            private int quit;
            private int jobId;
            private int pubUserPhone;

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

            /**
             * isRobot is an int accessed through getIsRobot, not a boolean isRobot(), so any
             * integer value can be stored.
             */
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

            private int memberId;
            private int enterpriseVideoAuth;
            private int enterpriseLicenseAuth;
            private int enterpriseEntryAuthStatus;
            private int isRobot;
            private int deviceType;
            private int videoCount;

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

            private int memberType;
            private int uid;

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

            public String getHiringLastLoginTime() {
                return hiringLastLoginTime;
            }

            public void setHiringLastLoginTime(String hiringLastLoginTime) {
                this.hiringLastLoginTime = hiringLastLoginTime;
            }

            /**
             * Four independent strings, null by default. fullName and shortName are not derived
             * from name or from each other.
             */
            private String fullName;
            private String shortName;
            private String showAddress;
            /**
             * Another time value kept as an unparsed string, with no format check.
             */
            private String hiringLastLoginTime;

            public int getAuth() {
                return auth;
            }

            public void setAuth(int auth) {
                this.auth = auth;
            }

            private int auth;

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
             * The field itself is called getResumeCount, so the bean-style getter comes out as
             * getGetResumeCount.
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

            /**
             * Despite the Str suffix, the field and both accessors use int, so only whole numbers
             * are stored.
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

            /**
             * score, enterpriseScore and userScore are three separate ints. No setter derives one
             * from the others or checks a range.
             */
            private int score;
            private int commentsCount;
            /**
             * This string is not built from the enterpriseCommodities list, so the two can
             * disagree.
             */
            private String enterpriseCommoditiesStr;
            /**
             * jobCount and allJobCount are stored independently. Nothing enforces jobCount not
             * exceeding allJobCount.
             */
            private int jobCount;
            private int allJobCount;
            private int getResumeCount;
            private int commented;
            private int videoStr;
            private int distance;
            private int creditValue;
            private int ranking;
            private int reported;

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

            private int newProvince;
            private int newCity;
            private int newDistrict;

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

            /**
             * photoCount is not tied to photoList, so it can differ from photoList.size() or be
             * nonzero while the list is null.
             */
            private int photoCount;
            private int bindId;
            private int membershipLevel;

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

            public List<EnterpriseCommoditiesBean> getEnterpriseCommodities() {
                return enterpriseCommodities;
            }

            public void setEnterpriseCommodities(List<EnterpriseCommoditiesBean> enterpriseCommodities) {
                this.enterpriseCommodities = enterpriseCommodities;
            }

            /**
             * memberName and license are null until set. authVideo is separate from
             * enterpriseVideoAuth, enterpriseLicenseAuth and auth.
             */
            private String memberName;
            private int authVideo;
            private int addID;
            /**
             * All three list fields default to null, not empty lists. Their setters keep the
             * caller's list object, and their getters return that same object.
             */
            private List<EnterpriseCommoditiesBean> enterpriseCommodities;
            private String license;
            private List<String> photoList;
            private List<CommodityCustomsBean> commodityCustoms;

            public String getMemberName() {
                return memberName;
            }

            public void setMemberName(String memberName) {
                this.memberName = memberName;
            }

            public String getLicense() {
                return license;
            }

            public void setLicense(String license) {
                this.license = license;
            }

            /**
             * A second accessor pair for the cImName field also used by getCImName/setCImName.
             * Both pairs must change together if the field is renamed.
             */
            public String getcImName() {
                return cImName;
            }

            public void setcImName(String cImName) {
                this.cImName = cImName;
            }

            public List<String> getPhotoList() {
                return photoList;
            }

            public void setPhotoList(List<String> photoList) {
                this.photoList = photoList;
            }

            public List<CommodityCustomsBean> getCommodityCustoms() {
                return commodityCustoms;
            }

            public void setCommodityCustoms(List<CommodityCustomsBean> commodityCustoms) {
                this.commodityCustoms = commodityCustoms;
            }

            /**
             * Static nested class with only an id, an enterpriseId and a name. Its enterpriseId is
             * never checked against the owning EnterpriseBean's id or enterpriseId.
             */
            public static class CommodityCustomsBean {

                private int id;
                private int enterpriseId;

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

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                /**
                 * Null until setName is called.
                 */
                private String name;
            }

            /**
             * Static nested class whose enterpriseId and commodityId are plain ints. Neither is
             * checked against the owning bean or against CommodityCustomsBean entries.
             */
            public static class EnterpriseCommoditiesBean {

                private int id;
                private int commodityId;
                private int enterpriseId;
                /**
                 * No range check. Duplicate or negative indexes across a list are stored as given,
                 * and list order is whatever the caller supplied.
                 */
                private int index;
                private String name;
                /**
                 * The field is named isSame but its accessors are isSame()/setSame(boolean), so
                 * under JavaBeans naming the property is called same.
                 */
                private boolean isSame;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getCommodityId() {
                    return commodityId;
                }

                public void setCommodityId(int commodityId) {
                    this.commodityId = commodityId;
                }

                public int getEnterpriseId() {
                    return enterpriseId;
                }

                public void setEnterpriseId(int enterpriseId) {
                    this.enterpriseId = enterpriseId;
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

                public boolean isSame() {
                    return isSame;
                }

                /**
                 * Assigns to isSame without this., which works because the parameter is named same
                 * and does not shadow the field.
                 */
                public void setSame(boolean same) {
                    isSame = same;
                }
            }
        }

        /**
         * Static nested class created without any ResultsBean instance. It keeps no reference to
         * the entry that holds it.
         */
        public static class PartTimeJobDeliveryRecordVOBean {

            /**
             * workCycleTypeStr is a separate field from the int workCycleType, and neither setter
             * updates the other.
             */
            private String workCycleTypeStr;
            /**
             * The short work begin/end strings are independent of workHoursBegin and workHoursEnd,
             * and no pair is compared or parsed.
             */
            private String shortWorkBeginTime;
            private String shortWorkEndTime;
            private int partTimeType;
            /**
             * Free-form string, null until set, with no link to partTimeType or workCycleType.
             */
            private String customCycle;

            public String getSettlementCycleStr() {
                return settlementCycleStr;
            }

            public void setSettlementCycleStr(String settlementCycleStr) {
                this.settlementCycleStr = settlementCycleStr;
            }

            /**
             * Declared between accessors. settlementCycleStr and the int settlementCycle are set
             * separately, so they can disagree.
             */
            private String settlementCycleStr;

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

            public String getWorkHoursEnd() {
                return workHoursEnd;
            }

            public void setWorkHoursEnd(String workHoursEnd) {
                this.workHoursEnd = workHoursEnd;
            }

            public int getPartTimeType() {
                return partTimeType;
            }

            public void setPartTimeType(int partTimeType) {
                this.partTimeType = partTimeType;
            }

            public String getCustomCycle() {
                return customCycle;
            }

            public void setCustomCycle(String customCycle) {
                this.customCycle = customCycle;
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

            /**
             * workCycleType is an int that reads 0 until set. workHoursBegin and workHoursEnd are
             * unparsed strings.
             */
            private int workCycleType;
            private String workHoursBegin;
            private String workHoursEnd;

            /**
             * Unlike the int salary fields on ResultsBean, this one is a double, so a fractional
             * amount such as 12.5 is kept. As binary floating point, a value like 0.1 is not held
             * exactly.
             */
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

            private double salary;
            /**
             * salaryType and salaryTypeStr are separate fields, and setting the int does not fill
             * in the string.
             */
            private int salaryType;

            public String getSalaryTypeStr() {
                return salaryTypeStr;
            }

            public void setSalaryTypeStr(String salaryTypeStr) {
                this.salaryTypeStr = salaryTypeStr;
            }

            public int getSettlementCycle() {
                return settlementCycle;
            }

            public void setSettlementCycle(int settlementCycle) {
                this.settlementCycle = settlementCycle;
            }

            /**
             * settlementCycle and salaryTypeStr are declared after their accessors and default to
             * 0 and null.
             */
            private int settlementCycle;
            private String salaryTypeStr;

            /**
             * Returns the stored string unchanged. It is null unless setWorkCycleTypeStr was
             * called.
             */
            public String getWorkCycleTypeStr() {
                return workCycleTypeStr;
            }

            public void setWorkCycleTypeStr(String workCycleTypeStr) {
                this.workCycleTypeStr = workCycleTypeStr;
            }
        }
    }
}
