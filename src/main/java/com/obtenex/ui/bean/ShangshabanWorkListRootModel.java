/*
 * Holds a nested tree of plain values and does nothing but store and return them. A root object
 * keeps flags, counters and a list of result entries. Each entry keeps scalar job and advert
 * fields plus one enterprise record and one part-time record, and each enterprise record keeps two
 * lists of small commodity records and a list of photo strings. Every field is private and is
 * reached only through getter and setter pairs, with no validation, conversion or derived value
 * anywhere. Setters store exactly what they are given, and getters hand back the stored reference
 * itself. No call order is required, and an untouched instance reports zero, false or null for
 * every field.
 */
package com.obtenex.ui.bean;

import java.util.List;

/**
 * Keeps two booleans, five integers and the result list side by side. None of them is computed
 * from another, so the counters and the real length of results can disagree unless whatever fills
 * this object keeps them aligned.
 */
public class ShangshabanWorkListRootModel {
    /**
     * Defaults to false until setFinish is called. Nothing in this class changes it on its own,
     * not even when results is empty or null.
     */
    private boolean finish;
    /**
     * size and count are independent of results: calling setSize(10) while results holds five
     * entries leaves getSize() at 10 and results.size() at 5.
     */
    private int size;
    private int count;
    /**
     * A plain int with no bounds check, so negative values are stored as given. Zero is both the
     * default and a value a caller may set, so a reader cannot tell "never set" from "set to 0".
     */
    private int last;
    /**
     * status and specialStatus are raw int codes with no enum or range check. An unset status
     * reads as 0, the same as one explicitly set to 0.
     */
    private int status;
    private int specialStatus;
    /**
     * Defaults to false and is stored apart from finish. Setting one never changes the other.
     */
    private boolean control;
    /**
     * Null until setResults runs, so readers must check it before iterating. An empty list and a
     * null list are two distinct states, and this class keeps whichever it was given.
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

    public boolean isControl() {
        return control;
    }

    public void setControl(boolean control) {
        this.control = control;
    }

    /**
     * Returns the stored list itself, not a copy. Adding or removing entries through the returned
     * reference changes this object directly.
     */
    public List<ResultsBean> getResults() {
        return results;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * through getResults. Passing null puts the field back to its default state.
     */
    public void setResults(List<ResultsBean> results) {
        this.results = results;
    }

    /**
     * One element of the result list. Because it is a static nested class, instances need no
     * enclosing root object and can be built on their own, then attached through setResults. Its
     * job, location, salary, advert and counter fields are each stored independently, with no
     * checks between fields.
     */
    public static class ResultsBean {
        private int id;
        /**
         * enterpriseId, eid and the nested enterprise are three separate fields. Nothing here
         * copies one into another, so each must be set on its own, and they may hold values that
         * do not match.
         */
        private int enterpriseId;
        /**
         * Null until set, so code that reads enterprise details through an entry has to check it
         * first. Calling setEnterprise swaps the whole nested record rather than merging values
         * into it.
         */
        private EnterpriseBean enterprise;
        private int advertiseId;
        private String position1;
        private String jobName;
        private String workProvinceStr;
        private String workCityStr;
        private String workDistrictStr;
        /**
         * salaryMinimum, salaryHighest and baseSalary are independent ints, and the setters never
         * compare them. For example, setSalaryMinimum(8000) followed by setSalaryHighest(5000)
         * stores both, and the getters return 8000 and 5000. Being ints, they cannot hold
         * fractions, unlike the double salary in the part-time record.
         */
        private int salaryMinimum;
        private int salaryHighest;
        private int baseSalary;
        private int status;
        /**
         * Held as text and never parsed here. Any format, or an empty string, is accepted, so
         * sorting or comparing by time is left to whatever reads it.
         */
        private String createTime;
        private boolean flag;
        /**
         * An int, so a fractional distance has to be rounded or truncated before setDistance is
         * called. This class has no way to keep the fraction.
         */
        private int distance;
        private String jobCommoditiesStr;
        private int reported;
        private int recruitNum;
        private int creditValue;
        private int fid;
        /**
         * The numeric newProvince, newCity and newDistrict fields and the text fields
         * newprovinceStr, newcityStr and newdistrictStr are stored separately. Setting a number
         * does not update the matching text, and setting the text does not update the number. The
         * same holds for city versus workCityStr.
         */
        private int newProvince;
        private int newCity;
        private int newDistrict;
        private int enterpriseVideoAuth;
        private int userId;
        private int auth;
        private String showJobAddress;
        private int eid;
        /**
         * refreshCount, resumeMailingCount, clickCount and showNum have no increment method. A
         * caller sets the full value each time, and a negative count is stored without complaint.
         */
        private int refreshCount;
        /**
         * An int despite the is-prefix, so values other than 0 and 1 pass through unchanged. Its
         * accessors are therefore getIsResumeMailing and setIsResumeMailing, not a boolean isX
         * form.
         */
        private int isResumeMailing;
        private int resumeMailingCount;
        private int baseSalaryFlag;
        private int city;
        /**
         * Null until set, like enterprise. Readers of part-time details must check it before
         * calling its getters.
         */
        private PartTimeJobDeliveryRecordVOBean partTimeJobDeliveryRecordVO;
        private int type;
        private String newprovinceStr;
        private String newcityStr;
        private String newdistrictStr;
        private int addID;
        private String title;
        private int tab;
        private int clickCount;
        /**
         * onlineTime and offlineTime are two independent strings. Nothing checks that one comes
         * before the other, or that either is a valid time.
         */
        private String onlineTime;
        private String offlineTime;
        /**
         * Stored as given text. It is not checked for form or reachability here.
         */
        private String advertisingLink;
        /**
         * A plain int. This class never sorts results, so any ordering by priority is up to the
         * caller.
         */
        private int priority;
        /**
         * A single String rather than a list, in contrast to photoList on the enterprise record.
         * No splitting or parsing of it happens here.
         */
        private String showPictures;
        private int pushType;
        private String custom;
        private int showNum;

        public int getEnterpriseId() {
            return enterpriseId;
        }

        public void setEnterpriseId(int enterpriseId) {
            this.enterpriseId = enterpriseId;
        }

        /**
         * Returns the same instance that was stored. Setting fields on the returned object edits
         * this entry's enterprise data in place.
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

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public boolean isFlag() {
            return flag;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }

        public int getAdvertiseId() {
            return advertiseId;
        }

        public void setAdvertiseId(int advertiseId) {
            this.advertiseId = advertiseId;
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

        public PartTimeJobDeliveryRecordVOBean getPartTimeJobDeliveryRecordVO() {
            return partTimeJobDeliveryRecordVO;
        }

        public void setPartTimeJobDeliveryRecordVO(PartTimeJobDeliveryRecordVOBean partTimeJobDeliveryRecordVO) {
            this.partTimeJobDeliveryRecordVO = partTimeJobDeliveryRecordVO;
        }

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

        public int getTab() {
            return tab;
        }

        public void setTab(int tab) {
            this.tab = tab;
        }

        public int getClickCount() {
            return clickCount;
        }

        public void setClickCount(int clickCount) {
            this.clickCount = clickCount;
        }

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

        public String getShowPictures() {
            return showPictures;
        }

        public void setShowPictures(String showPictures) {
            this.showPictures = showPictures;
        }

        public int getPushType() {
            return pushType;
        }

        public void setPushType(int pushType) {
            this.pushType = pushType;
        }

        public String getCustom() {
            return custom;
        }

        public void setCustom(String custom) {
            this.custom = custom;
        }

        public int getShowNum() {
            return showNum;
        }

        public void setShowNum(int showNum) {
            this.showNum = showNum;
        }

        /**
         * Company-side record nested in each entry: scalar fields plus three lists. If the same
         * instance is passed to setEnterprise on several entries, those entries share it, and an
         * edit made through one appears in all of them.
         */
        public static class EnterpriseBean {
            private int id;
            private String name;
            private String head;
            private String enterprisePosition;
            private int age;
            /**
             * This one field is read and written by two accessor pairs, getCImName/setCImName and
             * getcImName/setcImName. A value written through either pair is what both getters
             * return.
             */
            private String cImName;
            private int identities;
            private int enterpriseScore;
            private int userScore;
            private int iflag;
            /**
             * An int, unlike the string time fields elsewhere. As a 32-bit signed value its
             * largest storable value is 2147483647.
             */
            private int sigExpireTime;
            private int loginType;
            private int enterpriseId;
            private int quit;
            private int jobId;
            private int pubUserPhone;
            /**
             * memberId, memberType, membershipLevel and memberName are stored independently.
             * Changing one never refreshes the others.
             */
            private int memberId;
            private int enterpriseVideoAuth;
            private int enterpriseLicenseAuth;
            private int enterpriseEntryAuthStatus;
            private int isRobot;
            private int deviceType;
            private int videoCount;
            private int memberType;
            private int uid;
            private String fullName;
            private String shortName;
            private String showAddress;
            private String hiringLastLoginTime;
            /**
             * auth, authVideo, enterpriseVideoAuth, enterpriseLicenseAuth and
             * enterpriseEntryAuthStatus are five independent ints, and none is derived from
             * another. ResultsBean's own auth and enterpriseVideoAuth fields are not linked to
             * these either.
             */
            private int auth;
            private int score;
            private int commentsCount;
            /**
             * Kept apart from the enterpriseCommodities list. Replacing the list does not rebuild
             * this text, and changing this text does not rebuild the list.
             */
            private String enterpriseCommoditiesStr;
            /**
             * jobCount and allJobCount are set separately, and nothing keeps jobCount at or below
             * allJobCount.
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
            private int newProvince;
            private int newCity;
            private int newDistrict;
            /**
             * Independent of photoList. A photoCount of 3 next to an empty or null photoList is
             * stored as-is.
             */
            private int photoCount;
            private int bindId;
            private int membershipLevel;
            private String memberName;
            private int authVideo;
            private int addID;
            /**
             * enterpriseCommodities, photoList and commodityCustoms all start null. Each keeps
             * whatever list reference its setter received.
             */
            private List<EnterpriseCommoditiesBean> enterpriseCommodities;
            private String license;
            private List<String> photoList;
            private List<CommodityCustomsBean> commodityCustoms;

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

            /**
             * Upper-case accessor for cImName. Under JavaBeans naming, getCImName/setCImName
             * describe a property spelled CImName.
             */
            public String getCImName() {
                return cImName;
            }

            public void setCImName(String cImName) {
                this.cImName = cImName;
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

            public String getHiringLastLoginTime() {
                return hiringLastLoginTime;
            }

            public void setHiringLastLoginTime(String hiringLastLoginTime) {
                this.hiringLastLoginTime = hiringLastLoginTime;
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
             * The doubled get prefix comes from the field name getResumeCount. Under JavaBeans
             * naming, this pair therefore describes a property spelled getResumeCount.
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
             * Returns the live list held by this record. Sorting or editing it through the
             * returned reference changes the enterprise's stored commodities.
             */
            public List<EnterpriseCommoditiesBean> getEnterpriseCommodities() {
                return enterpriseCommodities;
            }

            public void setEnterpriseCommodities(List<EnterpriseCommoditiesBean> enterpriseCommodities) {
                this.enterpriseCommodities = enterpriseCommodities;
            }

            public String getLicense() {
                return license;
            }

            public void setLicense(String license) {
                this.license = license;
            }

            /**
             * Lower-case twin of getCImName. Under JavaBeans naming this pair describes a property
             * spelled cImName, and both pairs reach the same field.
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

            /**
             * Keeps the caller's list reference. Its string elements are stored as given, with no
             * check for null or empty entries.
             */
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
             * Small record of an int, an enterpriseId and a name. Its enterpriseId is not compared
             * with the owning enterprise record, so it can hold a different value.
             */
            public static class CommodityCustomsBean {
                private int id;
                private int enterpriseId;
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

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }

            /**
             * Commodity record with its own index field. The index is a stored int, not the
             * element's position in enterpriseCommodities, so reordering that list leaves every
             * index unchanged.
             */
            public static class EnterpriseCommoditiesBean {
                private int id;
                private int commodityId;
                private int enterpriseId;
                private int index;
                private String name;
                /**
                 * Boolean defaulting to false. Its accessors drop the is-prefix from the field
                 * name, as isSame() and setSame().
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

                /**
                 * Under JavaBeans naming, isSame() and setSame(boolean) describe a property called
                 * same, not isSame.
                 */
                public boolean isSame() {
                    return isSame;
                }

                public void setSame(boolean isSame) {
                    this.isSame = isSame;
                }
            }
        }

        /**
         * Part-time details attached to one entry. It pairs several numeric codes with text
         * fields, and stores working times and salary, all without cross-checks.
         */
        public static class PartTimeJobDeliveryRecordVOBean {
            /**
             * workCycleType and workCycleTypeStr are stored separately. Setting the code does not
             * update the text, so they can disagree unless the caller sets both.
             */
            private int workCycleType;
            /**
             * workHoursBegin and workHoursEnd are strings with no parsing. Nothing checks that the
             * end follows the begin, or that either has a time format.
             */
            private String workHoursBegin;
            private String workHoursEnd;
            private int partTimeType;
            /**
             * Free text with no link to workCycleType. It is stored exactly as passed.
             */
            private String customCycle;
            /**
             * shortWorkBeginTime and shortWorkEndTime follow the same rule as the work hours: text
             * stored as given and never compared.
             */
            private String shortWorkBeginTime;
            private String shortWorkEndTime;
            /**
             * A double, so it can hold fractions, but binary floating point cannot hold values
             * such as 0.1 exactly. Code that shows or adds money amounts should round explicitly.
             */
            private double salary;
            /**
             * salaryType and salaryTypeStr form another code-and-text pair that this class does
             * not keep in step.
             */
            private int salaryType;
            private String salaryTypeStr;
            /**
             * settlementCycle and settlementCycleStr are also independent. Changing the int leaves
             * the text as it was.
             */
            private int settlementCycle;
            private String settlementCycleStr;
            private String workCycleTypeStr;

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

            public String getWorkCycleTypeStr() {
                return workCycleTypeStr;
            }

            public void setWorkCycleTypeStr(String workCycleTypeStr) {
                this.workCycleTypeStr = workCycleTypeStr;
            }
        }
    }
}
