/*
 * Holds one page of listing results: paging and status values, match and special-resume settings,
 * a list of AdsModel.DetailsBean entries and a list of Results rows. Each Results row carries
 * profile and advertising fields together with a list of past positions (ResumeEverPositions) and
 * lists of expected positions, commodities and regions, typed with beans nested in
 * ShangshabanMyResumeModel.DetailBean. Getters return fields as stored and setters overwrite them,
 * so references stay null and numbers 0 until set. Results is static and can be built on its own,
 * while ResumeEverPositions is an inner class that needs an enclosing ShangshabanTalentInofModel.
 */
package com.obtenex.ui.bean;

import java.util.List;

public class ShangshabanTalentInofModel {

    /**
     * Read by both isFinish and getFinish, which return the same value; setFinish is the only
     * writer.
     */
    private boolean finish;

    /**
     * last and rbLast are separate values set independently; neither is derived from the other or
     * from size or count.
     */
    private int last;
    private int rbLast;
    private int size;
    private int count;
    private int status;

    private String matchType;
    /**
     * A single String rather than a list; any splitting into separate ids is left to the caller.
     */
    private String specialResumeIds;
    private int specialStatus;
    /**
     * Typed with the DetailsBean nested in AdsModel; the setter stores the caller's list as is,
     * without copying.
     */
    private List<AdsModel.DetailsBean> details;
    private List<Results> results;

    public boolean isFinish() {
        return finish;
    }

    public int getLast() {
        return last;
    }

    public void setLast(int last) {
        this.last = last;
    }

    public int getRbLast() {
        return rbLast;
    }

    public void setRbLast(int rbLast) {
        this.rbLast = rbLast;
    }


    /**
     * Assigns the caller's list directly, so later edits to it show through getResults; null is
     * accepted.
     */
    public void setResults(List<Results> results) {
        this.results = results;
    }

    public List<Results> getResults() {
        return results;
    }

    public List<AdsModel.DetailsBean> getDetails() {
        return details;
    }

    public void setDetails(List<AdsModel.DetailsBean> details) {
        this.details = details;
    }

    public void setFinish(boolean finish) {
        this.finish = finish;
    }

    /**
     * Duplicate of isFinish, reading the same field.
     */
    public boolean getFinish() {
        return finish;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getSize() {
        return size;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public String getMatchType() {
        return matchType;
    }

    public void setMatchType(String matchType) {
        this.matchType = matchType;
    }

    public String getSpecialResumeIds() {
        return specialResumeIds;
    }

    public void setSpecialResumeIds(String specialResumeIds) {
        this.specialResumeIds = specialResumeIds;
    }

    public int getSpecialStatus() {
        return specialStatus;
    }

    public void setSpecialStatus(int specialStatus) {
        this.specialStatus = specialStatus;
    }

    /**
     * Static nested class, so rows can be created with new ShangshabanTalentInofModel.Results()
     * without an outer instance. Its fields are declared after the first accessors in the class
     * body.
     */
    public static class Results {

        /**
         * Stored separately from the showPictures String; nothing here keeps the list and that
         * String in step.
         */
        private List<String> photoList;


        public List<String> getPhotoList() {
            return photoList;
        }

        public void setPhotoList(List<String> photoList) {
            this.photoList = photoList;
        }

        /**
         * Reads pubUserPhone, which is declared further down with the other fields; Java lets
         * methods use instance fields declared later in the class.
         */
        public int getPubUserPhone() {
            return pubUserPhone;
        }

        public void setPubUserPhone(int pubUserPhone) {
            this.pubUserPhone = pubUserPhone;
        }

        /**
         * The element type is the inner ResumeEverPositions of the outer class. Even though
         * Results is static, each element must be created through a ShangshabanTalentInofModel
         * instance, as model.new ResumeEverPositions().
         */
        private List<ResumeEverPositions> resumeEverPositions;
        /**
         * These three lists use beans nested in ShangshabanMyResumeModel.DetailBean, so changes to
         * those nested types change what these lists hold.
         */
        private List<ShangshabanMyResumeModel.DetailBean.ResumeExpectPositionsBean> resumeExpectPositions;
        private List<ShangshabanMyResumeModel.DetailBean.ResumeExpectCommoditiesBean> resumeExpectCommodities;
        private List<ShangshabanMyResumeModel.DetailBean.ResumeExpectRegionsBean> resumeExpectRegions;
        private int id;
        private int uid;
        private boolean flag;//是否开启
        private int type;
        private int tab;
        private int applyJobMemberLevelId;
        /**
         * advertiseId sits with the advertising fields below; this class does not tie it to type,
         * tab or pushType.
         */
        private int advertiseId;
        private String name;
        /**
         * Kept as a raw int; this class defines no mapping from its values.
         */
        private int gender;
        private String birthday;
        /**
         * age and birthday are stored separately, and no method derives one from the other, so
         * they can disagree if only one is set.
         */
        private int age;
        private int exp;//经验
        /**
         * exp and expStr, like salary/salaryStr and degree/degreeStr, are independent pairs:
         * setting the number does not update its text, so a caller must set both.
         */
        private String expStr;
        private int degree;
        private int fid;
        private int salary;
        private String salaryStr;
        private String degreeStr;
        private String expect;//期望岗位
        /**
         * Its accessors are getuImName and setuImName, with a lower-case u after get and set;
         * callers must use that exact spelling.
         */
        private String uImName;
        private int clickCount;
        private String head;//头像
        /**
         * videoTime is a float and distance is a double, stored without rounding or unit
         * conversion.
         */
        private float videoTime;
        private double distance;
        private String custom;
        private String title;
        private String provinceStr;
        private String cityStr;
        private String districtStr;
        private String showPictures;


        /**
         * onlineTime and offlineTime are plain Strings; nothing here parses or compares them.
         */
        private String onlineTime;
        private String offlineTime;
        private String advertisingLink;
        private int priority;
        private int showNum;
        private int pushType;
        private int videoCount;
        /**
         * An int field, accessed by getPubUserPhone and setPubUserPhone near the top of the class.
         */
        private int pubUserPhone;
        private int reported;
        private int completed;
        /**
         * Set and read only through setCacheKey and getCacheKey; this class never builds or checks
         * it.
         */
        private String cacheKey;
        private int hot;

        public float getVideoTime() {
            return videoTime;
        }

        public void setVideoTime(float videoTime) {
            this.videoTime = videoTime;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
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

        public List<ShangshabanMyResumeModel.DetailBean.ResumeExpectCommoditiesBean> getResumeExpectCommodities() {
            return resumeExpectCommodities;
        }

        public void setResumeExpectCommodities(List<ShangshabanMyResumeModel.DetailBean.ResumeExpectCommoditiesBean> resumeExpectCommodities) {
            this.resumeExpectCommodities = resumeExpectCommodities;
        }

        public List<ShangshabanMyResumeModel.DetailBean.ResumeExpectRegionsBean> getResumeExpectRegions() {
            return resumeExpectRegions;
        }

        public void setResumeExpectRegions(List<ShangshabanMyResumeModel.DetailBean.ResumeExpectRegionsBean> resumeExpectRegions) {
            this.resumeExpectRegions = resumeExpectRegions;
        }

        public String getExpect() {
            return expect;
        }

        public void setExpect(String expect) {
            this.expect = expect;
        }

        public int getVideoCount() {
            return videoCount;
        }

        public void setVideoCount(int videoCount) {
            this.videoCount = videoCount;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public int getUid() {
            return uid;
        }

        /**
         * The boolean getter uses the is prefix, so the accessor pair is isFlag/setFlag rather
         * than getFlag.
         */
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

        public void setHead(String head) {
            this.head = head;
        }

        public String getHead() {
            return head;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public int getGender() {
            return gender;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public int getAge() {
            return age;
        }

        public void setHot(int hot) {
            this.hot = hot;
        }

        public int getHot() {
            return hot;
        }

        public void setExp(int exp) {
            this.exp = exp;
        }

        public int getExp() {
            return exp;
        }

        public int getApplyJobMemberLevelId() {
            return applyJobMemberLevelId;
        }

        public void setApplyJobMemberLevelId(int applyJobMemberLevelId) {
            this.applyJobMemberLevelId = applyJobMemberLevelId;
        }

        public void setExpStr(String expStr) {
            this.expStr = expStr;
        }

        public String getExpStr() {
            return expStr;
        }

        public int getFid() {
            return fid;
        }

        public void setFid(int fid) {
            this.fid = fid;
        }

        public void setSalary(int salary) {
            this.salary = salary;
        }

        public int getSalary() {
            return salary;
        }

        public void setSalaryStr(String salaryStr) {
            this.salaryStr = salaryStr;
        }

        public String getSalaryStr() {
            return salaryStr;
        }

        public void setDegree(int degree) {
            this.degree = degree;
        }

        public int getDegree() {
            return degree;
        }

        public void setDegreeStr(String degreeStr) {
            this.degreeStr = degreeStr;
        }

        public String getDegreeStr() {
            return degreeStr;
        }

        public String getuImName() {
            return uImName;
        }

        public void setuImName(String uImName) {
            this.uImName = uImName;
        }

        /**
         * Stores the caller's list without copying; its elements are inner-class instances tied to
         * an outer model.
         */
        public void setResumeEverPositions(List<ResumeEverPositions> resumeEverPositions) {
            this.resumeEverPositions = resumeEverPositions;
        }

        public List<ResumeEverPositions> getResumeEverPositions() {
            return resumeEverPositions;
        }

        public void setResumeExpectPositions(List<ShangshabanMyResumeModel.DetailBean.ResumeExpectPositionsBean> resumeExpectPositions) {
            this.resumeExpectPositions = resumeExpectPositions;
        }

        public List<ShangshabanMyResumeModel.DetailBean.ResumeExpectPositionsBean> getResumeExpectPositions() {
            return resumeExpectPositions;
        }


        public String getProvinceStr() {
            return provinceStr;
        }

        public void setProvinceStr(String provinceStr) {
            this.provinceStr = provinceStr;
        }

        public String getCityStr() {
            return cityStr;
        }

        public void setCityStr(String cityStr) {
            this.cityStr = cityStr;
        }

        public String getDistrictStr() {
            return districtStr;
        }

        public void setDistrictStr(String districtStr) {
            this.districtStr = districtStr;
        }


        /**
         * Stores the value as given with no range check, so negative or NaN values pass through to
         * getDistance.
         */
        public void setDistance(double distance) {
            this.distance = distance;
        }

        public double getDistance() {
            return distance;
        }


        public void setReported(int reported) {
            this.reported = reported;
        }

        public int getReported() {
            return reported;
        }


        public void setCompleted(int completed) {
            this.completed = completed;
        }

        public int getCompleted() {
            return completed;
        }

        public void setCacheKey(String cacheKey) {
            this.cacheKey = cacheKey;
        }

        public String getCacheKey() {
            return cacheKey;
        }

    }

    /**
     * Non-static inner class: each instance keeps a hidden reference to the
     * ShangshabanTalentInofModel that created it, and it cannot be created from inside the static
     * Results class without one.
     */
    public class ResumeEverPositions {

        /**
         * position pairs with positionId, and position1 with positionId1. Each of the four has its
         * own setter, so the names and ids only match if the caller sets both.
         */
        private String position;
        private String position1;
        /**
         * The fields are named isAllMatch and isSingleMatch, but the accessors are
         * isAllMatch()/setAllMatch and isSingleMatch()/setSingleMatch, so by JavaBeans naming the
         * properties are allMatch and singleMatch.
         */
        private boolean isAllMatch;
        private boolean isSingleMatch;
        private int id;
        private int resumeId;

        private int positionId;
        private int positionId1;


        public void setId(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        public void setResumeId(int resumeId) {
            this.resumeId = resumeId;
        }

        public int getResumeId() {
            return resumeId;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition1(String position1) {
            this.position1 = position1;
        }

        public String getPosition1() {
            return position1;
        }

        public boolean isAllMatch() {
            return isAllMatch;
        }

        /**
         * Writes the isAllMatch field; the parameter name drops the is prefix, so the assignment
         * needs no this.
         */
        public void setAllMatch(boolean allMatch) {
            isAllMatch = allMatch;
        }

        public boolean isSingleMatch() {
            return isSingleMatch;
        }

        public void setSingleMatch(boolean singleMatch) {
            isSingleMatch = singleMatch;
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
    }


}
