/*
 * Holds one job-position record and the enterprise that published it, as plain mutable data with
 * no logic beyond reading and writing fields. The outer object carries schedule, pay, address,
 * requirement and report fields. Its enterprise field points to a nested EnterpriseBean, which in
 * turn holds a list of CommodityCustomsBean items. Every getter returns its field as stored, and
 * every setter overwrites it without checks, so nulls, empty strings and out-of-range codes pass
 * through unchanged. Fields never set keep Java defaults: 0 for numbers, false for the boolean,
 * and null for strings, the list and the nested bean.
 */
package com.obtenex.ui.bean;

import java.util.List;

/**
 * The class defines no equals, hashCode or toString. Two instances holding the same values are
 * therefore unequal under equals and print as a type name plus hash. No field is final and no
 * access is synchronized, so an instance shared between threads needs outside locking.
 */
public class CompanyPositionResults {

    /**
     * partTimeType : 1
     * workCycleType : 4
     * workHoursBegin : 08:00
     * workHoursEnd : 17:00
     * shortWorkBeginTime : 01-01 00:00
     * shortWorkEndTime : 01-01 00:00
     * salary : 0
     * salaryType : 0
     * salaryTypeStr :
     * settlementCycle : 0
     * settlementCycleStr :
     * workCycleTypeStr : 全职
     * customCycle :
     */

    private String phone;
    /**
     * Kept as a bare int code with no named constants in this class. An unset value reads 0, which
     * the sample list above does not show as a value.
     */
    private int partTimeType;
    /**
     * Several codes pair with a text label kept in a separate field: workCycleType with
     * workCycleTypeStr, salaryType with salaryTypeStr, and settlementCycle with
     * settlementCycleStr. No setter updates the partner field, so whoever changes a code must also
     * change its label, or the two will disagree.
     */
    private int workCycleType;
    /**
     * Clock times are stored as text such as 08:00 and 17:00, and nothing here parses them. Any
     * ordering check must either parse them or rely on zero-padded HH:mm: "08:00" sorts before
     * "17:00" as a string, but "8:00" would sort after it.
     */
    private String workHoursBegin;
    private String workHoursEnd;
    /**
     * The short-work window is text shaped like the sample 01-01 00:00, which has no year part.
     * Begin and end are set independently, and nothing checks that the end comes after the begin.
     */
    private String shortWorkBeginTime;
    private String shortWorkEndTime;
    /**
     * Pay is stored in three shapes across the class. salary is a double; salaryMinimum,
     * salaryHighest and baseSalary are ints; baseSalaryMinimum and baseSalaryHighest are Strings.
     * Only the String pair can hold null, as its sample shows. In the int fields an absent value
     * reads 0, which cannot be told apart from a real zero.
     */
    private double salary;
    private int salaryType;
    private String salaryTypeStr;
    private int settlementCycle;
    private String settlementCycleStr;
    private String workCycleTypeStr;
    /**
     * Free text, empty in the sample. Nothing in the class ties it to workCycleType or the other
     * cycle fields.
     */
    private String customCycle;
    /**
     * The street and doorplate parts are kept apart from the work-region codes and the
     * coordinates. No method derives any one of them from the others.
     */
    private String street;
    private String doorplate;
    /**
     * addID : 669
     */

    private int addID;
    /**
     * Coordinates are doubles that default to 0.0 when unset. Because 0.0 is a real point, a zero
     * pair cannot by itself mark a missing location.
     */
    private double newLat;
    private double newLng;

    /**
     * The accessors are named isCheck and setCheck, so JavaBeans introspection sees a property
     * called check while the field is named isCheck. A tool that reads fields and a tool that
     * reads accessors will use different names for the same flag.
     */
    private boolean isCheck;//是否为编辑

    /**   在校生职位添加     */
    private String fullTime;//是否全职(1-全职。2-兼职)

    /**
     * Four separate income strings, with no array or count. Code that walks them must call each
     * getter by name, and any of the four may be null.
     */
    private String incomeItem1;//每日收入大约
    private String incomeItem2;
    private String incomeItem3;
    private String incomeItem4;

    /**
     * This outer phone is independent of EnterpriseBean.phone; setting one leaves the other
     * unchanged.
     */
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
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

    public String getWorkHoursEnd() {
        return workHoursEnd;
    }

    public void setWorkHoursEnd(String workHoursEnd) {
        this.workHoursEnd = workHoursEnd;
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

    public String getCustomCycle() {
        return customCycle;
    }

    public void setCustomCycle(String customCycle) {
        this.customCycle = customCycle;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getDoorplate() {
        return doorplate;
    }

    public void setDoorplate(String doorplate) {
        this.doorplate = doorplate;
    }

    public int getAddID() {
        return addID;
    }

    public void setAddID(int addID) {
        this.addID = addID;
    }

    public double getNewLat() {
        return newLat;
    }

    public void setNewLat(double newLat) {
        this.newLat = newLat;
    }

    public double getNewLng() {
        return newLng;
    }

    public void setNewLng(double newLng) {
        this.newLng = newLng;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getFullTime() {
        return fullTime;
    }

    public void setFullTime(String fullTime) {
        this.fullTime = fullTime;
    }

    public String getIncomeItem1() {
        return incomeItem1;
    }

    public void setIncomeItem1(String incomeItem1) {
        this.incomeItem1 = incomeItem1;
    }

    public String getIncomeItem2() {
        return incomeItem2;
    }

    public void setIncomeItem2(String incomeItem2) {
        this.incomeItem2 = incomeItem2;
    }

    public String getIncomeItem3() {
        return incomeItem3;
    }

    public void setIncomeItem3(String incomeItem3) {
        this.incomeItem3 = incomeItem3;
    }

    public String getIncomeItem4() {
        return incomeItem4;
    }

    public void setIncomeItem4(String incomeItem4) {
        this.incomeItem4 = incomeItem4;
    }

    /**
     * 职位Id
     */
    private int positionId;
    /**
     * A second id beside positionId, with its own getter and setter. Nothing in the class relates
     * the two values, just as position and position1 are unrelated fields.
     */
    private int positionId1;
    /**
     * recruitNum : 1
     * type : 1
     * subsidies : 保底
     * commission : 高提成
     * other : 有饭吃，有水喝。
     * highlights : 大开大合
     * baseSalary : 4000
     * enterpriseId : 52
     */

    private int recruitNum;
    /**
     * A bare int code, like the other type codes, with no named values in this class.
     */
    private int type;
    private String subsidies;
    private String commission;
    private String other;
    private String highlights;
    private int baseSalary;
    /**
     * This top-level enterpriseId is separate from enterprise.enterpriseId, and no code keeps the
     * two equal. The sample comments show them differing: 52 here and 76 in the nested record.
     */
    private int enterpriseId;
    /**
     * id : 24
     * memberId : 52
     * enterprisePosition : 经理
     * age : 18
     * head : uploads/images/2ffabe7826f07ea9167d908e1ebd18e4.png
     * identities : 1
     * enterpriseScore : 5
     * userScore : 0
     * iflag : 0
     * sigExpireTime :
     * easeMobName :
     * cImName :
     * loginType : 0
     * enterpriseId : 76
     * quit : 0
     * jobId : 13
     * pubUserPhone : 0
     * memberId : 52
     * enterpriseVideoAuth : 0
     * enterpriseLicenseAuth : 2
     * enterpriseEntryAuthStatus : 1
     * isRobot : 0
     * deviceType : 4
     */

    private EnterpriseBean enterprise;
    /**
     * The record's own id, distinct from positionId, positionId1 and enterprise.id. Each has its
     * own accessor pair and none is derived from another.
     */
    private int id;
    /**
     * A plain count that defaults to 0; the setter accepts negative values as well.
     */
    private int resumeMailingCount;
    /**
     * position : 服务员
     * position1 : xxx
     * jobName : 米饭组
     * workProvince : 130000
     * workCity : 130100
     * workDistrict : 130101
     * workProvinceStr : 湖南省
     * workCityStr : 长沙市
     * workDistrictStr : 岳麓区
     * exp : 1010
     * experienceStr : 一年以下
     * degree : 1001
     * educationStr : 不要求
     * jobCommoditiesStr :
     * temptation : xxx
     * description : asdf
     * salaryMinimum : 1500
     * salaryHighest : 1800
     * baseSalaryMinimum : null
     * baseSalaryHighest : null
     * status : 0
     * distance : 12km
     */

    private String position;
    private String position1;
    private String jobName;
    /**
     * Region codes are stored as strings, with samples 130000, 130100 and 130101, beside their
     * display names in the Str fields. EnterpriseBean stores its region codes as the ints
     * newProvince, newCity and newDistrict, so comparing the two sets needs a conversion first.
     */
    private String workProvince;
    private String workCity;
    private String workDistrict;
    private String workProvinceStr;
    private String workCityStr;
    private String workDistrictStr;
    /**
     * Display text for the job address, set independently of the province, city and district
     * fields.
     */
    private String showJobAddress;
    /**
     * The id and label pairs exp/experienceStr and degree/educationStr are set separately.
     * Changing an id through its setter leaves the old label in place.
     */
    private String exp;//工作年限ID
    private String experienceStr;//工作年限str
    private String degree;//学历ID
    private String educationStr;//学历str
    private String temptation;
    private String description;
    /**
     * No check keeps salaryMinimum at or below salaryHighest. The sample 1500 to 1800 is a valid
     * range only because the data arrived that way; setting 2000 then 1800 is stored as is.
     */
    private int salaryMinimum;
    private int salaryHighest;
    private String baseSalaryMinimum;
    private String baseSalaryHighest;
    /**
     * Status is text, so the sample value 0 must be compared as the string "0". An unset status is
     * null, not "0".
     */
    private String status;
    /**
     * Text such as 12km, with the unit inside the string. EnterpriseBean.distance is a unitless
     * double, so the two can be compared only after this one is parsed.
     */
    private String distance;
    private String jobCommoditiesStr;
    /**
     * An unset value reads 0, which the trailing comment maps to not reported. The nested
     * EnterpriseBean has its own reported field, set separately.
     */
    private int reported;//	（int）	是否举报	1：已举报	0：未举报

    /**
     * Declared static, so an instance holds no reference to an outer record and can be created
     * alone with new CompanyPositionResults.EnterpriseBean(). The outer class reaches it only
     * through its enterprise field.
     */
    public static class EnterpriseBean {
        /**
         * This bean carries several distinct ids: id, memberId, enterpriseId, jobId, uid and
         * bindId. Each is a plain int with its own accessors, and none is computed from another.
         */
        private int id;
        private String phone;
        private String name;
        private String head;
        private String enterprisePosition;
        private String fullName;
        private String shortName;
        private int age;
        private int identities;
        /**
         * enterpriseScore and userScore are ints, while score further down is a double. Converting
         * between them truncates, so 4.6 stored as an int becomes 4.
         */
        private int enterpriseScore;
        private int userScore;
        private int iflag;
        private String sigExpireTime;
        private String easeMobName;
        /**
         * The getter and setter for this field are getcImName and setcImName, with a lower-case c
         * after get and set. Code looking for getCImName will not find it.
         */
        private String cImName;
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
        private int videoCount;//	（int）	推荐视频数量
        /**
         * An unset value reads 0, which the trailing comment lists as the other case. A bean never
         * filled in therefore looks like a valid auth value.
         */
        private int auth;//	（int）	版本号（1=小程序，2=商聘，0=其他）
        private double score;//	综合评分
        private int commentsCount;//	（int）	评论总数量
        private int newProvince;//	（int）	省
        private int newCity;//	（int）	市
        private int newDistrict;//	（int）	区
        private int ranking;//	（int）	商聘排名
        private int reported;//	（int）	是否举报	1：已举报	0：未举报

        /**
         * Returns the list object itself, not a copy, or null if it was never set. Adding to or
         * clearing the returned list changes this bean.
         */
        public List<CommodityCustomsBean> getCommodityCustoms() {
            return commodityCustoms;
        }

        /**
         * Stores the caller's list reference as given. Later changes the caller makes to that list
         * show through this bean, and passing null clears it.
         */
        public void setCommodityCustoms(List<CommodityCustomsBean> commodityCustoms) {
            this.commodityCustoms = commodityCustoms;
        }

        /**
         * id : 2
         * enterpriseId : 76
         * name : xxxx
         */

        private List<CommodityCustomsBean> commodityCustoms;
        /**
         * Counts default to 0 when absent and accept any int, including negatives.
         */
        private int photoCount;//	（int）	推荐照片数量
        private int getResumeCount;//	（int）	附近人简历数量
        private int allJobCount;//	（int）	在招职位数量
        private int jobCount;//	（int）	发布的岗位总数
        /**
         * An unset value reads 0, which the trailing comment treats as no permission to comment.
         */
        private int commented;//	（int）	0:本人无权评论	1:本人可评论
        /**
         * scaleStr : xxx
         * enterpriseCommoditiesStr : xxxx
         */

        private String scaleStr;
        /**
         * Pre-joined display text, set independently of the commodityCustoms list. Changing the
         * list does not update this string.
         */
        private String enterpriseCommoditiesStr;
        /**
         * videoStr : uploads/video/20200701082435852.mp4
         */

        private String videoStr;
        /**
         * distance : 4.47774326507929
         */

        private double distance;//附近人距离
        /**
         * creditValue : 0
         */

        private int creditValue;//诚信值
        /**
         * memberName : xxxx
         */

        private String memberName;
        /**
         * industryStr : 科技行业
         */

        private String industryStr;
        /**
         * Another plain int id. Its default 0 cannot be told apart from a real id of 0.
         */
        private int bindId;//	（int）	用户绑定id

        /**
         * 1.VIP；2.SVIP；3.SSVIP
         */
        private int membershipLevel;
        /**
         * Defaults to 0, which the trailing comment treats as not a VIP.
         */
        private int authVideo;//	（int）	视频权益是否增值包用户:0=不是VIP
        /**
         * This nested addID is separate from the outer record's addID, and no code keeps the two
         * in step.
         */
        private int addID;//	（int）	省市区code

        public String getScaleStr() {
            return scaleStr;
        }

        public void setScaleStr(String scaleStr) {
            this.scaleStr = scaleStr;
        }

        public String getIndustryStr() {
            return industryStr;
        }

        public void setIndustryStr(String industryStr) {
            this.industryStr = industryStr;
        }

        public String getcImName() {
            return cImName;
        }

        public void setcImName(String cImName) {
            this.cImName = cImName;
        }

        public String getEaseMobName() {
            return easeMobName;
        }

        public void setEaseMobName(String easeMobName) {
            this.easeMobName = easeMobName;
        }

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

        public String getSigExpireTime() {
            return sigExpireTime;
        }

        public void setSigExpireTime(String sigExpireTime) {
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

        /**
         * uid and showAddress are declared after these accessors. Java lets a method use a field
         * declared later in the class, so the order has no effect.
         */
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

        /**
         * The doubled get comes from the field name getResumeCount. Renaming the field means
         * renaming this accessor pair, or JavaBeans tools will see a different property.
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

        public String getVideoStr() {
            return videoStr;
        }

        public void setVideoStr(String videoStr) {
            this.videoStr = videoStr;
        }

        /**
         * Returns a unitless double that defaults to 0.0. The outer record's distance is a String
         * instead, so the two accessors return different types.
         */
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

        /**
         * An unset value reads 0, which lies outside the levels 1 to 3 listed on the field.
         * Callers must handle 0 themselves.
         */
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

        private int uid;//	（int）	用户所属员工id，主要用于查看是否归属平台
        private String showAddress;//	（string）	距离最近的地址（主动搜索离自己最近的附近人地址）

        /**
         * Static, so each item stands alone. Its enterpriseId is a plain copy that is never
         * checked against the owning EnterpriseBean's enterpriseId.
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
    }

    /**
     * Returns the position id, which is separate from id and positionId1; it reads 0 when unset.
     */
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

    public int getRecruitNum() {
        return recruitNum;
    }

    public void setRecruitNum(int recruitNum) {
        this.recruitNum = recruitNum;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getSubsidies() {
        return subsidies;
    }

    public void setSubsidies(String subsidies) {
        this.subsidies = subsidies;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public String getOther() {
        return other;
    }

    public void setOther(String other) {
        this.other = other;
    }

    public String getHighlights() {
        return highlights;
    }

    public void setHighlights(String highlights) {
        this.highlights = highlights;
    }

    public int getBaseSalary() {
        return baseSalary;
    }

    public void setBaseSalary(int baseSalary) {
        this.baseSalary = baseSalary;
    }

    public int getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(int enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    /**
     * Returns the nested object it holds, or null when none was set, so callers must null-check
     * before reading enterprise fields. Changes made through the returned object are visible to
     * every holder of this record.
     */
    public EnterpriseBean getEnterprise() {
        return enterprise;
    }

    /**
     * Stores the reference as given; passing null detaches the enterprise, and later getEnterprise
     * calls return null.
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

    public int getResumeMailingCount() {
        return resumeMailingCount;
    }

    public void setResumeMailingCount(int resumeMailingCount) {
        this.resumeMailingCount = resumeMailingCount;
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

    public String getWorkProvince() {
        return workProvince;
    }

    public void setWorkProvince(String workProvince) {
        this.workProvince = workProvince;
    }

    public String getWorkCity() {
        return workCity;
    }

    public void setWorkCity(String workCity) {
        this.workCity = workCity;
    }

    public String getWorkDistrict() {
        return workDistrict;
    }

    public void setWorkDistrict(String workDistrict) {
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

    public String getShowJobAddress() {
        return showJobAddress;
    }

    public void setShowJobAddress(String showJobAddress) {
        this.showJobAddress = showJobAddress;
    }

    public String getExp() {
        return exp;
    }

    public void setExp(String exp) {
        this.exp = exp;
    }

    public String getExperienceStr() {
        return experienceStr;
    }

    public void setExperienceStr(String experienceStr) {
        this.experienceStr = experienceStr;
    }

    public String getDegree() {
        return degree;
    }

    public void setDegree(String degree) {
        this.degree = degree;
    }

    public String getEducationStr() {
        return educationStr;
    }

    public void setEducationStr(String educationStr) {
        this.educationStr = educationStr;
    }

    public String getTemptation() {
        return temptation;
    }

    public void setTemptation(String temptation) {
        this.temptation = temptation;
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

    public String getBaseSalaryMinimum() {
        return baseSalaryMinimum;
    }

    public void setBaseSalaryMinimum(String baseSalaryMinimum) {
        this.baseSalaryMinimum = baseSalaryMinimum;
    }

    public String getBaseSalaryHighest() {
        return baseSalaryHighest;
    }

    public void setBaseSalaryHighest(String baseSalaryHighest) {
        this.baseSalaryHighest = baseSalaryHighest;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns the unit-bearing text, for example 12km, exactly as set. Nothing here parses it into
     * a number.
     */
    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getJobCommoditiesStr() {
        return jobCommoditiesStr;
    }

    public void setJobCommoditiesStr(String jobCommoditiesStr) {
        this.jobCommoditiesStr = jobCommoditiesStr;
    }

    /**
     * Returns the outer report flag, which is independent of enterprise.getReported().
     */
    public int getReported() {
        return reported;
    }

    public void setReported(int reported) {
        this.reported = reported;
    }
}
