/*
 * Holds a batch of job listings as plain mutable data. An OnlineJobModel carries two independent
 * lists: one of ResultsBean entries and one of PartTimeResultsBean entries. Each entry in turn
 * carries its own nested enterprise object. No method computes, validates or converts anything:
 * each getter returns its field as stored and each setter overwrites it, so the whole graph is
 * filled one field at a time and read back unchanged. Numeric fields read 0 and references read
 * null until their setter runs, and objects pass between callers by reference rather than by copy.
 */
package com.obtenex.ui.bean;

import java.util.List;

/**
 * The static nested classes below hold no reference to an OnlineJobModel, so a ResultsBean or
 * PartTimeResultsBean can be created and filled on its own, then placed into a list handed to the
 * matching setter. No constructor is declared, so the implicit public no-argument one leaves both
 * list fields null.
 */
public class OnlineJobModel {

    /**
     * Element order is whatever the list passed to setResults holds. Nothing here sorts, filters
     * or removes duplicates, so the same ResultsBean appears twice if it was added twice.
     */
    private List<ResultsBean> results;
    /**
     * Kept apart from results, and no code relates their sizes or contents. Either list may be
     * null, empty or full regardless of the other, so a reader that needs both must check each one
     * separately.
     */
    private List<PartTimeResultsBean> partTimeResults;
    /**
     * Returns the stored list itself, not a copy, so adding or removing through it changes this
     * model. Before setResults runs it returns null, and iterating that null throws
     * NullPointerException, so callers test for null first.
     */
    public List<ResultsBean> getResults() {
        return results;
    }

    /**
     * Stores the caller's list reference as is. Later changes the caller makes to that list are
     * visible through getResults, and passing null puts the field back to its starting state.
     */
    public void setResults(List<ResultsBean> results) {
        this.results = results;
    }

    /**
     * Follows the same sharing rules as getResults: it returns the live list or null, and no empty
     * list is ever created here in its place.
     */
    public List<PartTimeResultsBean> getPartTimeResults() {
        return partTimeResults;
    }

    /**
     * Keeps the given reference, so the caller and this model share one list from then on; passing
     * null clears the field.
     */
    public void setPartTimeResults(List<PartTimeResultsBean> partTimeResults) {
        this.partTimeResults = partTimeResults;
    }

    /**
     * One element of results, combining the listing's own fields with a nested EnterpriseBean.
     * Several names appear at both levels as separate fields: enterpriseId, creditValue, reported,
     * distance, enterpriseVideoAuth, auth, status, createTime and the
     * newProvince/newCity/newDistrict codes. No code copies or compares them, so the two levels
     * can disagree and readers must pick one deliberately.
     */
    public static class ResultsBean {
        /**
         * doorplate, street and the location texts below are independent strings. No method here
         * joins them into an address, and showJobAddress is yet another separate string, so the
         * address a reader gets depends on which of these fields it chooses.
         */
        private String doorplate;
        private String street;
        /**
         * newdistrictStr, newcityStr and newprovinceStr sit beside the ints newDistrict, newCity
         * and newProvince, but nothing keeps a code and its text in step. Their accessors also
         * differ in casing (getNewdistrictStr versus getNewDistrict), and bean property names come
         * from accessor names. A rename must therefore keep that exact casing, or code that looks
         * properties up by name will stop matching.
         */
        private String newdistrictStr;
        private String newcityStr;
        private String newprovinceStr;
        private int addID;
        /**
         * city is a separate int from newCity: setting one leaves the other untouched, and both
         * read 0 until set.
         */
        private int city;
        /**
         * baseSalaryFlag is stored next to baseSalary with no link between them. Setting the flag
         * does not change baseSalary, and baseSalary reads 0 both when it was never set and when
         * it was set to 0.
         */
        private int baseSalaryFlag;
        private int resumeMailingCount;
        /**
         * Held as an int rather than a boolean, so any value is accepted, not only 0 and 1. The
         * accessor keeps the get prefix (getIsResumeMailing), which makes the bean property name
         * isResumeMailing.
         */
        private int isResumeMailing;
        private int refreshCount;
        private int eid;
        private String showJobAddress;
        private int auth;
        private int userId;
        private int enterpriseVideoAuth;
        /**
         * lat and lng are stored exactly as given, with no range check, so a latitude of 91.0 is
         * kept. Both default to 0.0, so an entry whose coordinates were never set reads as the
         * point 0.0, 0.0 rather than as missing.
         */
        private double lat;
        private double lng;
        private int newDistrict;
        private int newCity;
        private int newProvince;
        private int fid;
        private int creditValue;
        private int recruitNum;
        private String highlights;
        private int reported;
        private String jobCommoditiesStr;
        /**
         * distance is stored, not derived: nothing here computes it from lat and lng, so it keeps
         * its last set value even after the coordinates change.
         */
        private double distance;
        /**
         * createTime and updateTime are kept as text and never parsed here. String.compareTo
         * orders them character by character, which matches time order only when every value has
         * the same fixed-width layout; for example "9:00" sorts after "10:00" because '9' is
         * greater than '1'.
         */
        private String createTime;
        private String updateTime;
        /**
         * status is a plain int; no set of allowed values is defined here and the setter accepts
         * any int.
         */
        private int status;
        /**
         * baseSalary, salaryHighest and salaryMinimum are ints with no ordering enforced. Calling
         * setSalaryMinimum(8000) and then setSalaryHighest(5000) stores both, and the getters
         * return 8000 and 5000 unchanged. Any code that shows a range must decide itself how to
         * treat a minimum above the maximum.
         */
        private int baseSalary;
        private int salaryHighest;
        private int salaryMinimum;
        /**
         * The listing-level enterpriseId is distinct from enterprise.getEnterpriseId() and
         * enterprise.getId(). Setting it does not update the nested object, and replacing the
         * nested object does not update it.
         */
        private int enterpriseId;
        /**
         * Null until setEnterprise runs, so a chained call such as getEnterprise().getShortName()
         * throws NullPointerException on an entry that was never given an enterprise.
         */
        private EnterpriseBean enterprise;
        private int id;
        /**
         * position and position1 are two unrelated strings; neither is derived from the other or
         * from jobName.
         */
        private String position;
        private String position1;
        private String jobName;
        /**
         * workProvinceStr, workCityStr and workDistrictStr are a second set of location texts,
         * separate from newprovinceStr, newcityStr and newdistrictStr. No code here chooses
         * between the two sets or keeps them equal.
         */
        private String workProvinceStr;
        private String workCityStr;
        private String workDistrictStr;
        /**
         * exp and experienceStr, like degree and educationStr below, each pair an int with a text
         * that are set by separate calls. Updating exp leaves experienceStr as it was.
         */
        private int exp;
        private String experienceStr;
        private int degree;
        private String educationStr;

        public String getDoorplate() {
            return doorplate;
        }

        public void setDoorplate(String doorplate) {
            this.doorplate = doorplate;
        }

        public String getStreet() {
            return street;
        }

        public void setStreet(String street) {
            this.street = street;
        }

        public String getNewdistrictStr() {
            return newdistrictStr;
        }

        public void setNewdistrictStr(String newdistrictStr) {
            this.newdistrictStr = newdistrictStr;
        }

        public String getNewcityStr() {
            return newcityStr;
        }

        public void setNewcityStr(String newcityStr) {
            this.newcityStr = newcityStr;
        }

        public String getNewprovinceStr() {
            return newprovinceStr;
        }

        public void setNewprovinceStr(String newprovinceStr) {
            this.newprovinceStr = newprovinceStr;
        }

        /**
         * The property name derived from getAddID is addID, which matches the field. Only the
         * first letter is lowered because the second letter is already lower case.
         */
        public int getAddID() {
            return addID;
        }

        public void setAddID(int addID) {
            this.addID = addID;
        }

        public int getCity() {
            return city;
        }

        public void setCity(int city) {
            this.city = city;
        }

        public int getBaseSalaryFlag() {
            return baseSalaryFlag;
        }

        public void setBaseSalaryFlag(int baseSalaryFlag) {
            this.baseSalaryFlag = baseSalaryFlag;
        }

        public int getResumeMailingCount() {
            return resumeMailingCount;
        }

        public void setResumeMailingCount(int resumeMailingCount) {
            this.resumeMailingCount = resumeMailingCount;
        }

        public int getIsResumeMailing() {
            return isResumeMailing;
        }

        public void setIsResumeMailing(int isResumeMailing) {
            this.isResumeMailing = isResumeMailing;
        }

        public int getRefreshCount() {
            return refreshCount;
        }

        public void setRefreshCount(int refreshCount) {
            this.refreshCount = refreshCount;
        }

        public int getEid() {
            return eid;
        }

        public void setEid(int eid) {
            this.eid = eid;
        }

        public String getShowJobAddress() {
            return showJobAddress;
        }

        public void setShowJobAddress(String showJobAddress) {
            this.showJobAddress = showJobAddress;
        }

        public int getAuth() {
            return auth;
        }

        public void setAuth(int auth) {
            this.auth = auth;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public int getEnterpriseVideoAuth() {
            return enterpriseVideoAuth;
        }

        public void setEnterpriseVideoAuth(int enterpriseVideoAuth) {
            this.enterpriseVideoAuth = enterpriseVideoAuth;
        }

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public double getLng() {
            return lng;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }

        public int getNewDistrict() {
            return newDistrict;
        }

        public void setNewDistrict(int newDistrict) {
            this.newDistrict = newDistrict;
        }

        public int getNewCity() {
            return newCity;
        }

        public void setNewCity(int newCity) {
            this.newCity = newCity;
        }

        public int getNewProvince() {
            return newProvince;
        }

        public void setNewProvince(int newProvince) {
            this.newProvince = newProvince;
        }

        public int getFid() {
            return fid;
        }

        public void setFid(int fid) {
            this.fid = fid;
        }

        public int getCreditValue() {
            return creditValue;
        }

        public void setCreditValue(int creditValue) {
            this.creditValue = creditValue;
        }

        public int getRecruitNum() {
            return recruitNum;
        }

        public void setRecruitNum(int recruitNum) {
            this.recruitNum = recruitNum;
        }

        public String getHighlights() {
            return highlights;
        }

        public void setHighlights(String highlights) {
            this.highlights = highlights;
        }

        public int getReported() {
            return reported;
        }

        public void setReported(int reported) {
            this.reported = reported;
        }

        public String getJobCommoditiesStr() {
            return jobCommoditiesStr;
        }

        public void setJobCommoditiesStr(String jobCommoditiesStr) {
            this.jobCommoditiesStr = jobCommoditiesStr;
        }

        public double getDistance() {
            return distance;
        }

        public void setDistance(double distance) {
            this.distance = distance;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getBaseSalary() {
            return baseSalary;
        }

        public void setBaseSalary(int baseSalary) {
            this.baseSalary = baseSalary;
        }

        public int getSalaryHighest() {
            return salaryHighest;
        }

        public void setSalaryHighest(int salaryHighest) {
            this.salaryHighest = salaryHighest;
        }

        public int getSalaryMinimum() {
            return salaryMinimum;
        }

        public void setSalaryMinimum(int salaryMinimum) {
            this.salaryMinimum = salaryMinimum;
        }

        public int getEnterpriseId() {
            return enterpriseId;
        }

        public void setEnterpriseId(int enterpriseId) {
            this.enterpriseId = enterpriseId;
        }

        /**
         * Returns the nested object itself, so changing fields through it changes this entry. Two
         * entries given the same EnterpriseBean instance see each other's changes.
         */
        public EnterpriseBean getEnterprise() {
            return enterprise;
        }

        /**
         * Stores the reference without copying it and without checking that its ids match this
         * entry's enterpriseId; passing null removes the enterprise.
         */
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

        /**
         * Enterprise details nested inside ResultsBean, and being static it can be created without
         * a ResultsBean. PartTimeResultsBean.EnterpriseBeanX declares the same field names and
         * types in reverse order, but the two classes are unrelated types, so neither can be
         * assigned to the other. Moving data between them means calling each setter with the
         * matching getter.
         */
        public static class EnterpriseBean {

            private int addID;
            private int authVideo;
            private String memberName;
            private int membershipLevel;
            private int bindId;
            private int photoCount;
            private int newDistrict;
            private int newCity;
            private int newProvince;
            private int reported;
            private int ranking;
            private int creditValue;
            private double distance;
            /**
             * videoStr is an int despite its suffix, so its accessors take and return numbers,
             * whereas enterpriseCommoditiesStr is a String.
             */
            private int videoStr;
            private int commented;
            /**
             * Because the field name begins with get, its accessor is getGetResumeCount and the
             * bean property name is getResumeCount. Renaming either the field or the accessor
             * changes that property name.
             */
            private int getResumeCount;
            private int allJobCount;
            private int jobCount;
            private String enterpriseCommoditiesStr;
            private int commentsCount;
            /**
             * score is a double while userScore and enterpriseScore are ints. The three are stored
             * independently and none is computed from the others.
             */
            private double score;
            private int auth;
            private String showAddress;
            private String license;
            private String shortName;
            private String fullName;
            private int uid;
            private int memberType;
            private int videoCount;
            private int deviceType;
            /**
             * isRobot is an int, not a boolean, so the getter is getIsRobot and any int is
             * accepted, not only 0 or 1.
             */
            private int isRobot;
            private int enterpriseEntryAuthStatus;
            private int enterpriseLicenseAuth;
            /**
             * enterpriseVideoAuth here is separate from the field of the same name on ResultsBean
             * and from authVideo in this class; nothing copies one into another.
             */
            private int enterpriseVideoAuth;
            private int memberId;
            private int pubUserPhone;
            /**
             * jobId and enterpriseId in this class are plain ints with no link to the enclosing
             * ResultsBean's id or enterpriseId.
             */
            private int jobId;
            private int quit;
            private int enterpriseId;
            private int loginType;
            /**
             * sigExpireTime is an int, unlike the String createTime, so it holds at most
             * 2147483647. A long value must be narrowed to pass to the setter, and narrowing
             * wraps: (int) 2147483648L becomes -2147483648.
             */
            private int sigExpireTime;
            private int iflag;
            private int userScore;
            private int enterpriseScore;
            private int identities;
            private int status;
            private String createTime;
            /**
             * age is stored as given; no method checks it against a range or derives it from
             * createTime.
             */
            private int age;
            private String enterprisePosition;
            private String head;
            private String name;
            private int id;

            public int getAddID() {
                return addID;
            }

            public void setAddID(int addID) {
                this.addID = addID;
            }

            public int getAuthVideo() {
                return authVideo;
            }

            public void setAuthVideo(int authVideo) {
                this.authVideo = authVideo;
            }

            public String getMemberName() {
                return memberName;
            }

            public void setMemberName(String memberName) {
                this.memberName = memberName;
            }

            public int getMembershipLevel() {
                return membershipLevel;
            }

            public void setMembershipLevel(int membershipLevel) {
                this.membershipLevel = membershipLevel;
            }

            public int getBindId() {
                return bindId;
            }

            public void setBindId(int bindId) {
                this.bindId = bindId;
            }

            public int getPhotoCount() {
                return photoCount;
            }

            public void setPhotoCount(int photoCount) {
                this.photoCount = photoCount;
            }

            public int getNewDistrict() {
                return newDistrict;
            }

            public void setNewDistrict(int newDistrict) {
                this.newDistrict = newDistrict;
            }

            public int getNewCity() {
                return newCity;
            }

            public void setNewCity(int newCity) {
                this.newCity = newCity;
            }

            public int getNewProvince() {
                return newProvince;
            }

            public void setNewProvince(int newProvince) {
                this.newProvince = newProvince;
            }

            public int getReported() {
                return reported;
            }

            public void setReported(int reported) {
                this.reported = reported;
            }

            public int getRanking() {
                return ranking;
            }

            public void setRanking(int ranking) {
                this.ranking = ranking;
            }

            public int getCreditValue() {
                return creditValue;
            }

            public void setCreditValue(int creditValue) {
                this.creditValue = creditValue;
            }

            public double getDistance() {
                return distance;
            }

            public void setDistance(double distance) {
                this.distance = distance;
            }

            public int getVideoStr() {
                return videoStr;
            }

            public void setVideoStr(int videoStr) {
                this.videoStr = videoStr;
            }

            public int getCommented() {
                return commented;
            }

            public void setCommented(int commented) {
                this.commented = commented;
            }

            public int getGetResumeCount() {
                return getResumeCount;
            }

            public void setGetResumeCount(int getResumeCount) {
                this.getResumeCount = getResumeCount;
            }

            public int getAllJobCount() {
                return allJobCount;
            }

            public void setAllJobCount(int allJobCount) {
                this.allJobCount = allJobCount;
            }

            public int getJobCount() {
                return jobCount;
            }

            public void setJobCount(int jobCount) {
                this.jobCount = jobCount;
            }

            public String getEnterpriseCommoditiesStr() {
                return enterpriseCommoditiesStr;
            }

            public void setEnterpriseCommoditiesStr(String enterpriseCommoditiesStr) {
                this.enterpriseCommoditiesStr = enterpriseCommoditiesStr;
            }

            public int getCommentsCount() {
                return commentsCount;
            }

            public void setCommentsCount(int commentsCount) {
                this.commentsCount = commentsCount;
            }

            public double getScore() {
                return score;
            }

            public void setScore(double score) {
                this.score = score;
            }

            public int getAuth() {
                return auth;
            }

            public void setAuth(int auth) {
                this.auth = auth;
            }

            public String getShowAddress() {
                return showAddress;
            }

            public void setShowAddress(String showAddress) {
                this.showAddress = showAddress;
            }

            public String getLicense() {
                return license;
            }

            public void setLicense(String license) {
                this.license = license;
            }

            public String getShortName() {
                return shortName;
            }

            public void setShortName(String shortName) {
                this.shortName = shortName;
            }

            public String getFullName() {
                return fullName;
            }

            public void setFullName(String fullName) {
                this.fullName = fullName;
            }

            public int getUid() {
                return uid;
            }

            public void setUid(int uid) {
                this.uid = uid;
            }

            public int getMemberType() {
                return memberType;
            }

            public void setMemberType(int memberType) {
                this.memberType = memberType;
            }

            public int getVideoCount() {
                return videoCount;
            }

            public void setVideoCount(int videoCount) {
                this.videoCount = videoCount;
            }

            public int getDeviceType() {
                return deviceType;
            }

            public void setDeviceType(int deviceType) {
                this.deviceType = deviceType;
            }

            public int getIsRobot() {
                return isRobot;
            }

            public void setIsRobot(int isRobot) {
                this.isRobot = isRobot;
            }

            public int getEnterpriseEntryAuthStatus() {
                return enterpriseEntryAuthStatus;
            }

            public void setEnterpriseEntryAuthStatus(int enterpriseEntryAuthStatus) {
                this.enterpriseEntryAuthStatus = enterpriseEntryAuthStatus;
            }

            public int getEnterpriseLicenseAuth() {
                return enterpriseLicenseAuth;
            }

            public void setEnterpriseLicenseAuth(int enterpriseLicenseAuth) {
                this.enterpriseLicenseAuth = enterpriseLicenseAuth;
            }

            public int getEnterpriseVideoAuth() {
                return enterpriseVideoAuth;
            }

            public void setEnterpriseVideoAuth(int enterpriseVideoAuth) {
                this.enterpriseVideoAuth = enterpriseVideoAuth;
            }

            public int getMemberId() {
                return memberId;
            }

            public void setMemberId(int memberId) {
                this.memberId = memberId;
            }

            public int getPubUserPhone() {
                return pubUserPhone;
            }

            public void setPubUserPhone(int pubUserPhone) {
                this.pubUserPhone = pubUserPhone;
            }

            public int getJobId() {
                return jobId;
            }

            public void setJobId(int jobId) {
                this.jobId = jobId;
            }

            public int getQuit() {
                return quit;
            }

            public void setQuit(int quit) {
                this.quit = quit;
            }

            public int getEnterpriseId() {
                return enterpriseId;
            }

            public void setEnterpriseId(int enterpriseId) {
                this.enterpriseId = enterpriseId;
            }

            public int getLoginType() {
                return loginType;
            }

            public void setLoginType(int loginType) {
                this.loginType = loginType;
            }

            public int getSigExpireTime() {
                return sigExpireTime;
            }

            public void setSigExpireTime(int sigExpireTime) {
                this.sigExpireTime = sigExpireTime;
            }

            public int getIflag() {
                return iflag;
            }

            public void setIflag(int iflag) {
                this.iflag = iflag;
            }

            public int getUserScore() {
                return userScore;
            }

            public void setUserScore(int userScore) {
                this.userScore = userScore;
            }

            public int getEnterpriseScore() {
                return enterpriseScore;
            }

            public void setEnterpriseScore(int enterpriseScore) {
                this.enterpriseScore = enterpriseScore;
            }

            public int getIdentities() {
                return identities;
            }

            public void setIdentities(int identities) {
                this.identities = identities;
            }

            public int getStatus() {
                return status;
            }

            /**
             * Overwrites status with any int, and nothing records the previous value.
             */
            public void setStatus(int status) {
                this.status = status;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public int getAge() {
                return age;
            }

            public void setAge(int age) {
                this.age = age;
            }

            public String getEnterprisePosition() {
                return enterprisePosition;
            }

            public void setEnterprisePosition(String enterprisePosition) {
                this.enterprisePosition = enterprisePosition;
            }

            public String getHead() {
                return head;
            }

            public void setHead(String head) {
                this.head = head;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }
        }
    }

    /**
     * One element of partTimeResults. Unlike ResultsBean, it carries a single double salary plus
     * salaryType and settlementCycle codes instead of a minimum and maximum. It uses int position
     * codes instead of position strings, and its nested enterprise is an EnterpriseBeanX. Code
     * that handles both lists therefore needs a separate path for each element type.
     */
    public static class PartTimeResultsBean {

        private int id;
        private int enterpriseId;
        private int userId;
        private String jobName;
        /**
         * positionFirst and positionSecond are int codes, whereas ResultsBean stores position and
         * position1 as strings. Values cannot move between the two without a conversion, and this
         * class provides none.
         */
        private int positionFirst;
        private int positionSecond;
        /**
         * salary is a double, so adding several salaries carries binary rounding (0.1 + 0.2 gives
         * 0.30000000000000004). Text shown to users should be rounded when formatted.
         */
        private double salary;
        /**
         * Each int code here has a matching text field: salaryType with salaryTypeStr,
         * settlementCycle with settlementCycleStr, degree with degreeStr and workCycleType with
         * workCycleTypeStr. Each is set by a separate call, and nothing keeps a code and its text
         * consistent.
         */
        private int salaryType;
        private String salaryTypeStr;
        private int settlementCycle;
        private String settlementCycleStr;
        /**
         * sex and identity are plain ints; no allowed values are defined here and any int is
         * accepted.
         */
        private int sex;
        private int identity;
        private int degree;
        private String degreeStr;
        /**
         * ageMinimum and ageHighest are not ordered by this class: setting 40 and 18 stores them
         * as is. Both read 0 until set, which cannot be told apart from an explicit 0.
         */
        private int ageMinimum;
        private int ageHighest;
        private int healthCertificate;
        private int partTimeType;
        private int workCycleType;
        private String workCycleTypeStr;
        /**
         * workHoursBegin and workHoursEnd are text, not times. Nothing checks that the end follows
         * the begin, and comparing them as strings follows character order, as noted for
         * createTime in ResultsBean.
         */
        private String workHoursBegin;
        private String workHoursEnd;
        private String customCycle;
        /**
         * shortWorkBeginTime and shortWorkEndTime are a further pair of text times, independent of
         * workHoursBegin, workHoursEnd and customCycle.
         */
        private String shortWorkBeginTime;
        private String shortWorkEndTime;
        private String createTime;
        /**
         * phone is a String here, while both enterprise classes hold pubUserPhone as an int; the
         * setter stores the text without any format check.
         */
        private String phone;
        private String description;
        /**
         * Null until setEnterprise runs, so chained reads such as getEnterprise().getName() need a
         * null check first.
         */
        private EnterpriseBeanX enterprise;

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

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getJobName() {
            return jobName;
        }

        public void setJobName(String jobName) {
            this.jobName = jobName;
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

        /**
         * Returns the stored double unchanged; an entry whose salary was never set reads 0.0.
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

        public String getSettlementCycleStr() {
            return settlementCycleStr;
        }

        public void setSettlementCycleStr(String settlementCycleStr) {
            this.settlementCycleStr = settlementCycleStr;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public int getIdentity() {
            return identity;
        }

        public void setIdentity(int identity) {
            this.identity = identity;
        }

        public int getDegree() {
            return degree;
        }

        public void setDegree(int degree) {
            this.degree = degree;
        }

        public String getDegreeStr() {
            return degreeStr;
        }

        public void setDegreeStr(String degreeStr) {
            this.degreeStr = degreeStr;
        }

        public int getAgeMinimum() {
            return ageMinimum;
        }

        public void setAgeMinimum(int ageMinimum) {
            this.ageMinimum = ageMinimum;
        }

        public int getAgeHighest() {
            return ageHighest;
        }

        public void setAgeHighest(int ageHighest) {
            this.ageHighest = ageHighest;
        }

        public int getHealthCertificate() {
            return healthCertificate;
        }

        public void setHealthCertificate(int healthCertificate) {
            this.healthCertificate = healthCertificate;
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

        public String getWorkCycleTypeStr() {
            return workCycleTypeStr;
        }

        public void setWorkCycleTypeStr(String workCycleTypeStr) {
            this.workCycleTypeStr = workCycleTypeStr;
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

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        /**
         * Returns the shared EnterpriseBeanX instance, so changes made through it are seen by
         * every entry holding the same instance.
         */
        public EnterpriseBeanX getEnterprise() {
            return enterprise;
        }

        public void setEnterprise(EnterpriseBeanX enterprise) {
            this.enterprise = enterprise;
        }

        /**
         * Enterprise details nested inside PartTimeResultsBean, with the same fields as
         * ResultsBean.EnterpriseBean but a separate type. A method written for EnterpriseBean
         * cannot accept one of these without an overload or a field-by-field copy.
         */
        public static class EnterpriseBeanX {

            private int id;
            private String name;
            private String head;
            private String enterprisePosition;
            private int age;
            private String createTime;
            private int status;
            private int identities;
            private int enterpriseScore;
            private int userScore;
            private int iflag;
            /**
             * As in EnterpriseBean, sigExpireTime is an int, so values above 2147483647 wrap to
             * negative numbers when narrowed from a long before being passed in.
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
             * isRobot is again an int read through getIsRobot, so its bean property name keeps the
             * is prefix.
             */
            private int isRobot;
            private int deviceType;
            private int videoCount;
            private int memberType;
            private int uid;
            private String fullName;
            private String shortName;
            private String license;
            private String showAddress;
            private int auth;
            private double score;
            private int commentsCount;
            private String enterpriseCommoditiesStr;
            private int jobCount;
            private int allJobCount;
            /**
             * The same naming rule as in EnterpriseBean applies: the pair getGetResumeCount and
             * setGetResumeCount yields the property name getResumeCount.
             */
            private int getResumeCount;
            private int commented;
            private int videoStr;
            /**
             * distance is stored, never computed; this class has no coordinates of its own to
             * derive it from.
             */
            private double distance;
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

            /**
             * Returns score as a double, while userScore and enterpriseScore come back as ints, so
             * mixing them in arithmetic promotes the ints to double.
             */
            public double getScore() {
                return score;
            }

            public void setScore(double score) {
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

            public int getVideoStr() {
                return videoStr;
            }

            public void setVideoStr(int videoStr) {
                this.videoStr = videoStr;
            }

            public double getDistance() {
                return distance;
            }

            public void setDistance(double distance) {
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
             * Overwrites addID without any check; like every setter in these classes it returns
             * void, so setter calls cannot be chained.
             */
            public void setAddID(int addID) {
                this.addID = addID;
            }
        }
    }
}
