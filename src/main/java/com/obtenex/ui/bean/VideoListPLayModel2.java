/*
 * Holds one page of list data and moves it between Android components by flattening it into a
 * Parcel and rebuilding it. The top-level type holds a message, paging numbers, counters and a
 * list of item records. Each item holds scalars, a string list, one nested enterprise record and
 * one nested user record, and each user holds a list of position records. Writing walks down that
 * tree through writeTypedList and writeParcelable, and reading walks the same path through each
 * type's Parcel constructor and CREATOR. Apart from two counter helpers on the item type, the
 * methods only store or return fields.
 */
package com.obtenex.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Top-level record whose scalar fields and item list are plain state; no invariant between them is
 * enforced here. Its only declared constructor takes a Parcel, so Java supplies no no-argument
 * constructor. Implementing Parcelable lets an instance be written into any Parcel, for example
 * inside an Intent extra or a Bundle, and CREATOR turns those bytes back into an object.
 */
public class VideoListPLayModel2 implements Parcelable {

    /**
     * Each int stays 0 and the message and list stay null until the Parcel constructor or a setter
     * fills them.
     */
    private int no;
    private String msg;
    private int size;
    private int pageIndex;
    private int type;
    private int ep;
    private int up;
    private int newPraiseCount;
    private int newCommentCount;
    private int newAttentionCount;
    private int newFansCount;
    private int commentCount;
    private int praiseCount;
    private int fansCount;
    private int attentionCount;
    private int totalCount;
    /**
     * Declared last but stored third in the Parcel, right after msg, because the layout follows
     * the read and write calls, not declaration order. It can be null, either before setDetails is
     * called or after unparceling a model whose list was null.
     */
    private List<DetailsBean> detail;

    /**
     * Rebuilds the model from bytes produced by writeToParcel, reading fields strictly in the
     * order they were written. Each readInt consumes one int slot and readString one
     * length-prefixed string. Reading a single field out of turn therefore shifts every later
     * field, which silently fills them with the wrong values rather than failing.
     */
    protected VideoListPLayModel2(Parcel in) {
        no = in.readInt();
        msg = in.readString();
        // createTypedArrayList reads the element count written by writeTypedList and calls
        // DetailsBean.CREATOR once per element. A count of -1, which writeTypedList writes for a
        // null list, gives back null instead of an empty list, while a count of 0 gives an empty
        // ArrayList.
        detail = in.createTypedArrayList(DetailsBean.CREATOR);
        // The fourteen ints that follow, from size through totalCount, are read back in the same
        // sequence writeToParcel emits them.
        size = in.readInt();
        pageIndex = in.readInt();
        type = in.readInt();
        ep = in.readInt();
        up = in.readInt();
        newPraiseCount = in.readInt();
        newCommentCount = in.readInt();
        newAttentionCount = in.readInt();
        newFansCount = in.readInt();
        commentCount = in.readInt();
        praiseCount = in.readInt();
        fansCount = in.readInt();
        attentionCount = in.readInt();
        totalCount = in.readInt();
    }

    /**
     * Factory that Android's Parcel code uses to rebuild instances. When an instance is read with
     * readParcelable, Parcel finds this field by reflection, so it has to stay public, static and
     * named CREATOR.
     */
    public static final Creator<VideoListPLayModel2> CREATOR = new Creator<VideoListPLayModel2>() {
        @Override
        public VideoListPLayModel2 createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, which consumes exactly the bytes written for
            // one model and leaves the Parcel positioned at whatever follows them.
            return new VideoListPLayModel2(in);
        }

        @Override
        public VideoListPLayModel2[] newArray(int size) {
            // Returns an array of the requested length whose slots all start as null, for the
            // caller to fill.
            return new VideoListPLayModel2[size];
        }
    };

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

    /**
     * Exposes the item list under a plural name although the field is singular. It returns the
     * stored reference itself, so changes made through it are seen by this model and by the next
     * writeToParcel call.
     */
    public List<DetailsBean> getDetails() {
        return detail;
    }

    /**
     * Stores the caller's list reference as is. Null is accepted and is written to a Parcel as a
     * null list, which reads back as null.
     */
    public void setDetails(List<DetailsBean> details) {
        this.detail = details;
    }

    /**
     * Returned exactly as stored; nothing in this class computes it from, or checks it against,
     * the length of the item list.
     */
    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getNewPraiseCount() {
        return newPraiseCount;
    }

    public void setNewPraiseCount(int newPraiseCount) {
        this.newPraiseCount = newPraiseCount;
    }

    public int getNewCommentCount() {
        return newCommentCount;
    }

    public void setNewCommentCount(int newCommentCount) {
        this.newCommentCount = newCommentCount;
    }

    public int getNewAttentionCount() {
        return newAttentionCount;
    }

    public void setNewAttentionCount(int newAttentionCount) {
        this.newAttentionCount = newAttentionCount;
    }

    public int getNewFansCount() {
        return newFansCount;
    }

    public void setNewFansCount(int newFansCount) {
        this.newFansCount = newFansCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public int getFansCount() {
        return fansCount;
    }

    public void setFansCount(int fansCount) {
        this.fansCount = fansCount;
    }

    public int getAttentionCount() {
        return attentionCount;
    }

    public void setAttentionCount(int attentionCount) {
        this.attentionCount = attentionCount;
    }

    /**
     * Like size, this is a stored number only; no code here relates it to the items actually held.
     */
    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getEp() {
        return ep;
    }

    public void setEp(int ep) {
        this.ep = ep;
    }

    public int getUp() {
        return up;
    }

    public void setUp(int up) {
        this.up = up;
    }

    @Override
    public int describeContents() {
        // Zero means the flattened form carries no file descriptors, which holds because only
        // ints, strings and nested Parcelables that also report 0 are written.
        return 0;
    }

    // Write order must match the read order in the Parcel constructor
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The first value written, so it is also the first one the Parcel constructor reads back.
        dest.writeInt(no);
        dest.writeString(msg);
        // writeTypedList writes the element count, or -1 for a null list, then each element
        // through its own writeToParcel without a class name. That is why the reading side must
        // name DetailsBean.CREATOR explicitly.
        dest.writeTypedList(detail);
        // Fourteen ints follow in one fixed sequence. Adding a field means inserting one write
        // here and one read at the same position in the Parcel constructor.
        dest.writeInt(size);
        dest.writeInt(pageIndex);
        dest.writeInt(type);
        dest.writeInt(ep);
        dest.writeInt(up);
        dest.writeInt(newPraiseCount);
        dest.writeInt(newCommentCount);
        dest.writeInt(newAttentionCount);
        dest.writeInt(newFansCount);
        dest.writeInt(commentCount);
        dest.writeInt(praiseCount);
        dest.writeInt(fansCount);
        dest.writeInt(attentionCount);
        dest.writeInt(totalCount);
    }

    /**
     * Item record inside the top-level list, written and read element by element through
     * writeTypedList and createTypedArrayList. In turn it nests one EnterpriseBean and one
     * UserBean through writeParcelable and readParcelable. Besides plain accessors it has two
     * helpers that change praiseCount and forwardNum in place.
     */
    public static class DetailsBean implements Parcelable{
        /**
         * Kept only in memory, because neither the Parcel constructor nor writeToParcel touches
         * this field. An item rebuilt from a Parcel therefore has it null until setDetailsBean is
         * called.
         */
        private VideoDetailTopicModel.DetailsBean detailsBean;

        private int id;
        private int enterpriseId;
        private int releaseId;
        private int coverVideo;
        private String photo;
        private String backGroundUrl;
        private String video;
        private double times;
        private String videoRatio;
        private int status;
        private int seeCount;
        private int praiseCount;
        private String createTime;
        private int weekPraise;
        private int first;
        private int p;
        private int size;
        private int eid;
        private int offset;
        private EnterpriseBean enterprise;
        private int uid;
        private int weight;
        private UserBean user;
        private String title;
        private int forwardNum;
        private int userPublishCount;
        private int isAttention;
        private int isPraised;
        /**
         * Declared before positionList, yet written and read after it; only the call order in the
         * two Parcel methods matters.
         */
        private double distance;
        private int type;
        private int commentCount;
        /**
         * May be null. A null list comes back from a Parcel as null, not as an empty list, because
         * writeStringList marks it with a count of -1 and createStringArrayList turns that back
         * into null.
         */
        private List<String> positionList;
        private int videoPlayType;

        /**
         * Unlike the other Parcel constructors in this file, this one is public, so code outside
         * the package can rebuild an item from a Parcel positioned at an item's data. The reads
         * mirror writeToParcel one for one. Because readDouble consumes a wider slot than readInt,
         * even a type mismatch, not just an order mismatch, shifts every later field.
         */
        public DetailsBean(Parcel in) {
            id = in.readInt();
            enterpriseId = in.readInt();
            releaseId = in.readInt();
            coverVideo = in.readInt();
            photo = in.readString();
            backGroundUrl = in.readString();
            video = in.readString();
            times = in.readDouble();
            videoRatio = in.readString();
            status = in.readInt();
            seeCount = in.readInt();
            praiseCount = in.readInt();
            createTime = in.readString();
            weekPraise = in.readInt();
            first = in.readInt();
            p = in.readInt();
            size = in.readInt();
            eid = in.readInt();
            offset = in.readInt();
            // readParcelable reads the class name that writeParcelable stored, resolves it with
            // this class loader, and then calls that class's CREATOR. If the writer had a null
            // enterprise, it reads back null.
            enterprise = in.readParcelable(EnterpriseBean.class.getClassLoader());
            uid = in.readInt();
            weight = in.readInt();
            // Works the same way as the enterprise read. The user record sits after uid and
            // weight, so those two ints must stay between the two nested records on both sides.
            user = in.readParcelable(UserBean.class.getClassLoader());
            title = in.readString();
            forwardNum = in.readInt();
            userPublishCount = in.readInt();
            isAttention = in.readInt();
            isPraised = in.readInt();
            // Read before distance, matching writeToParcel rather than the field declarations.
            positionList = in.createStringArrayList();
            distance = in.readDouble();
            type = in.readInt();
            commentCount = in.readInt();
            // The last value of an item. After it, the Parcel is positioned at the next list
            // element or at whatever the outer model wrote after the list.
            videoPlayType = in.readInt();
        }

        /**
         * The outer model passes this CREATOR directly to createTypedArrayList, so no class name
         * is ever stored for list elements.
         */
        public static final Creator<DetailsBean> CREATOR = new Creator<DetailsBean>() {
            @Override
            public DetailsBean createFromParcel(Parcel in) {
                return new DetailsBean(in);
            }

            @Override
            public DetailsBean[] newArray(int size) {
                return new DetailsBean[size];
            }
        };

        /**
         * Returns whatever setDetailsBean last stored, or null; this value never comes from a
         * Parcel.
         */
        public VideoDetailTopicModel.DetailsBean getDetailsBean() {
            return detailsBean;
        }

        public void setDetailsBean(VideoDetailTopicModel.DetailsBean detailsBean) {
            this.detailsBean = detailsBean;
        }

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

        public int getReleaseId() {
            return releaseId;
        }

        public void setReleaseId(int releaseId) {
            this.releaseId = releaseId;
        }

        public int getCoverVideo() {
            return coverVideo;
        }

        public void setCoverVideo(int coverVideo) {
            this.coverVideo = coverVideo;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getBackGroundUrl() {
            return backGroundUrl;
        }

        public void setBackGroundUrl(String backGroundUrl) {
            this.backGroundUrl = backGroundUrl;
        }

        public String getVideo() {
            return video;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public double getTimes() {
            return times;
        }

        public void setTimes(double times) {
            this.times = times;
        }

        public String getVideoRatio() {
            return videoRatio;
        }

        public void setVideoRatio(String videoRatio) {
            this.videoRatio = videoRatio;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getSeeCount() {
            return seeCount;
        }

        public void setSeeCount(int seeCount) {
            this.seeCount = seeCount;
        }

        /**
         * Never negative after addPraiseCount, but setPraiseCount and unparceling can store any
         * int.
         */
        public int getPraiseCount() {
            return praiseCount;
        }

        public void setPraiseCount(int praiseCount) {
            this.praiseCount = praiseCount;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getWeekPraise() {
            return weekPraise;
        }

        public void setWeekPraise(int weekPraise) {
            this.weekPraise = weekPraise;
        }

        public int getFirst() {
            return first;
        }

        public void setFirst(int first) {
            this.first = first;
        }

        public int getP() {
            return p;
        }

        public void setP(int p) {
            this.p = p;
        }

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public int getEid() {
            return eid;
        }

        public void setEid(int eid) {
            this.eid = eid;
        }

        public int getOffset() {
            return offset;
        }

        public void setOffset(int offset) {
            this.offset = offset;
        }

        public EnterpriseBean getEnterprise() {
            return enterprise;
        }

        public void setEnterprise(EnterpriseBean enterprise) {
            this.enterprise = enterprise;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public int getWeight() {
            return weight;
        }

        public void setWeight(int weight) {
            this.weight = weight;
        }

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getForwardNum() {
            return forwardNum;
        }

        public void setForwardNum(int forwardNum) {
            this.forwardNum = forwardNum;
        }

        public int getUserPublishCount() {
            return userPublishCount;
        }

        public void setUserPublishCount(int userPublishCount) {
            this.userPublishCount = userPublishCount;
        }

        public int getIsAttention() {
            return isAttention;
        }

        public void setIsAttention(int isAttention) {
            this.isAttention = isAttention;
        }

        public int getIsPraised() {
            return isPraised;
        }

        public void setIsPraised(int isPraised) {
            this.isPraised = isPraised;
        }

        /**
         * Treats the argument as a signed change to praiseCount and floors the result at 0. For
         * example, 5 plus 1 gives 6, 5 plus -1 gives 4, and 0 plus -1 first gives -1 and is then
         * reset to 0.
         */
        public void addPraiseCount(int isPraised) {
            this.praiseCount += isPraised;
            // The floor also covers int overflow: adding 1 to Integer.MAX_VALUE wraps to a
            // negative value, which this check turns into 0.
            if (this.praiseCount < 0)
                this.praiseCount = 0;
        }

        /**
         * Applies a signed change to forwardNum with no floor, unlike addPraiseCount. So 3 plus -5
         * leaves -2, and overflow wraps without correction.
         */
        public void addForwardNum(int isForwardNum) {
            this.forwardNum += isForwardNum;
        }

        /**
         * Returns the stored list reference itself, which can be null.
         */
        public List<String> getPositionList() {
            return positionList;
        }

        public void setPositionList(List<String> positionList) {
            this.positionList = positionList;
        }

        public double getDistance() {
            return distance;
        }

        public void setDistance(double distance) {
            this.distance = distance;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

        public int getVideoPlayType() {
            return videoPlayType;
        }

        public void setVideoPlayType(int videoPlayType) {
            this.videoPlayType = videoPlayType;
        }

        /**
         * Flattens one item in the exact order the Parcel constructor reads it. The flags are
         * passed on to both nested writeParcelable calls, so the nested records are written under
         * the same flags.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeInt(enterpriseId);
            dest.writeInt(releaseId);
            dest.writeInt(coverVideo);
            // writeString accepts null and readString returns null for it, so unset string fields
            // come back as null, not as empty strings.
            dest.writeString(photo);
            dest.writeString(backGroundUrl);
            dest.writeString(video);
            dest.writeDouble(times);
            dest.writeString(videoRatio);
            dest.writeInt(status);
            dest.writeInt(seeCount);
            dest.writeInt(praiseCount);
            dest.writeString(createTime);
            dest.writeInt(weekPraise);
            dest.writeInt(first);
            dest.writeInt(p);
            dest.writeInt(size);
            dest.writeInt(eid);
            dest.writeInt(offset);
            // writeParcelable first writes the record's class name, or a null marker when the
            // enterprise is null, and then the record's own fields. That class name is what lets
            // readParcelable find EnterpriseBean.CREATOR on the other side.
            dest.writeParcelable(enterprise, flags);
            dest.writeInt(uid);
            dest.writeInt(weight);
            // Written between weight and title; moving it on one side only would make the
            // constructor read user data from the wrong position.
            dest.writeParcelable(user, flags);
            dest.writeString(title);
            dest.writeInt(forwardNum);
            dest.writeInt(userPublishCount);
            dest.writeInt(isAttention);
            dest.writeInt(isPraised);
            // Writes a count of strings, or -1 for null, followed by each string.
            dest.writeStringList(positionList);
            dest.writeDouble(distance);
            dest.writeInt(type);
            dest.writeInt(commentCount);
            dest.writeInt(videoPlayType);
        }

        @Override
        public int describeContents() {
            // Returns 0 because no file descriptors are written for an item, and both nested
            // records also report 0.
            return 0;
        }

        /**
         * Enterprise record nested once inside each item. It is written with writeParcelable, so
         * its class name precedes its fields in the Parcel and its CREATOR is found by reflection
         * when reading. It holds only scalar and string state with plain accessors and no derived
         * values.
         */
        public static class EnterpriseBean implements Parcelable{

            private int id;
            private int age;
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
            private int uid;
            private String fullName;
            private String shortName;
            private String showAddress;
            private int auth;
            private double score;
            private int commentsCount;
            private String enterpriseCommoditiesStr;
            private int jobCount;
            private int allJobCount;
            private int getResumeCount;
            private int commented;
            private int videoCount;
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
            private String cityStr;

            /**
             * Reads back nineteen ints, then three strings, then the remaining mixed fields, in
             * the order writeToParcel wrote them.
             */
            protected EnterpriseBean(Parcel in) {
                id = in.readInt();
                age = in.readInt();
                identities = in.readInt();
                enterpriseScore = in.readInt();
                userScore = in.readInt();
                iflag = in.readInt();
                sigExpireTime = in.readInt();
                loginType = in.readInt();
                enterpriseId = in.readInt();
                quit = in.readInt();
                jobId = in.readInt();
                pubUserPhone = in.readInt();
                memberId = in.readInt();
                enterpriseVideoAuth = in.readInt();
                enterpriseLicenseAuth = in.readInt();
                enterpriseEntryAuthStatus = in.readInt();
                isRobot = in.readInt();
                deviceType = in.readInt();
                uid = in.readInt();
                fullName = in.readString();
                shortName = in.readString();
                showAddress = in.readString();
                auth = in.readInt();
                // The first of this record's two doubles. Both score and distance must be read
                // with readDouble to keep the following fields aligned.
                score = in.readDouble();
                commentsCount = in.readInt();
                enterpriseCommoditiesStr = in.readString();
                jobCount = in.readInt();
                allJobCount = in.readInt();
                getResumeCount = in.readInt();
                commented = in.readInt();
                videoCount = in.readInt();
                // The second double, placed between videoCount and creditValue on both sides.
                distance = in.readDouble();
                creditValue = in.readInt();
                ranking = in.readInt();
                reported = in.readInt();
                newProvince = in.readInt();
                newCity = in.readInt();
                newDistrict = in.readInt();
                photoCount = in.readInt();
                bindId = in.readInt();
                membershipLevel = in.readInt();
                memberName = in.readString();
                authVideo = in.readInt();
                addID = in.readInt();
                cityStr = in.readString();
            }

            /**
             * Found by reflection when the item's constructor calls readParcelable, so its name,
             * visibility and static modifier must stay as declared.
             */
            public static final Creator<EnterpriseBean> CREATOR = new Creator<EnterpriseBean>() {
                @Override
                public EnterpriseBean createFromParcel(Parcel in) {
                    return new EnterpriseBean(in);
                }

                @Override
                public EnterpriseBean[] newArray(int size) {
                    return new EnterpriseBean[size];
                }
            };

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

            public int getVideoCount() {
                return videoCount;
            }

            public void setVideoCount(int videoCount) {
                this.videoCount = videoCount;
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

            public void setAddID(int addID) {
                this.addID = addID;
            }

            public String getCityStr() {
                return cityStr;
            }

            public void setCityStr(String cityStr) {
                this.cityStr = cityStr;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes fields in the same order the Parcel constructor reads them. A field added to
             * the record needs a matching write and read at the same position. Otherwise every
             * later field, and the rest of the enclosing item that follows this inline data, is
             * misread.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(id);
                dest.writeInt(age);
                dest.writeInt(identities);
                dest.writeInt(enterpriseScore);
                dest.writeInt(userScore);
                dest.writeInt(iflag);
                dest.writeInt(sigExpireTime);
                dest.writeInt(loginType);
                dest.writeInt(enterpriseId);
                dest.writeInt(quit);
                dest.writeInt(jobId);
                dest.writeInt(pubUserPhone);
                dest.writeInt(memberId);
                dest.writeInt(enterpriseVideoAuth);
                dest.writeInt(enterpriseLicenseAuth);
                dest.writeInt(enterpriseEntryAuthStatus);
                dest.writeInt(isRobot);
                dest.writeInt(deviceType);
                dest.writeInt(uid);
                // These strings may be null, and writeString records null distinctly so it is read
                // back as null.
                dest.writeString(fullName);
                dest.writeString(shortName);
                dest.writeString(showAddress);
                dest.writeInt(auth);
                dest.writeDouble(score);
                dest.writeInt(commentsCount);
                dest.writeString(enterpriseCommoditiesStr);
                dest.writeInt(jobCount);
                dest.writeInt(allJobCount);
                dest.writeInt(getResumeCount);
                dest.writeInt(commented);
                dest.writeInt(videoCount);
                dest.writeDouble(distance);
                dest.writeInt(creditValue);
                dest.writeInt(ranking);
                dest.writeInt(reported);
                dest.writeInt(newProvince);
                dest.writeInt(newCity);
                dest.writeInt(newDistrict);
                dest.writeInt(photoCount);
                dest.writeInt(bindId);
                dest.writeInt(membershipLevel);
                dest.writeString(memberName);
                dest.writeInt(authVideo);
                dest.writeInt(addID);
                // The last field of the record; the enclosing item continues with uid right after
                // it.
                dest.writeString(cityStr);
            }
        }

        /**
         * User record nested once inside each item, after uid and weight. Like the enterprise
         * record it is written with writeParcelable. It adds one more level: a list of
         * ResumeExpectPosition records written with writeTypedList.
         */
        public static class UserBean implements Parcelable {
            private int id;
            private int uid;
            private String name;
            private String head;
            private String enterprisePosition;
            private int age;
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
            private String cityStr;
            private List<ResumeExpectPosition> resumeExpectPositions;

            /**
             * Reads two ints, three strings, seventeen ints, one string and then the position
             * list, mirroring writeToParcel.
             */
            protected UserBean(Parcel in) {
                id = in.readInt();
                uid = in.readInt();
                name = in.readString();
                head = in.readString();
                enterprisePosition = in.readString();
                age = in.readInt();
                identities = in.readInt();
                enterpriseScore = in.readInt();
                userScore = in.readInt();
                iflag = in.readInt();
                sigExpireTime = in.readInt();
                loginType = in.readInt();
                enterpriseId = in.readInt();
                quit = in.readInt();
                jobId = in.readInt();
                pubUserPhone = in.readInt();
                memberId = in.readInt();
                enterpriseVideoAuth = in.readInt();
                enterpriseLicenseAuth = in.readInt();
                enterpriseEntryAuthStatus = in.readInt();
                isRobot = in.readInt();
                deviceType = in.readInt();
                cityStr = in.readString();
                // The list comes last, so its count and elements end this record's data. A null
                // list comes back as null and an empty one as an empty list.
                resumeExpectPositions = in.createTypedArrayList(ResumeExpectPosition.CREATOR);
            }

            /**
             * Looked up by reflection when the item's constructor calls readParcelable for the
             * user field.
             */
            public static final Creator<UserBean> CREATOR = new Creator<UserBean>() {
                @Override
                public UserBean createFromParcel(Parcel in) {
                    return new UserBean(in);
                }

                @Override
                public UserBean[] newArray(int size) {
                    return new UserBean[size];
                }
            };

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getUid() {
                return uid;
            }

            public void setUid(int uid) {
                this.uid = uid;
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

            public String getCityStr() {
                return cityStr;
            }

            public void setCityStr(String cityStr) {
                this.cityStr = cityStr;
            }

            /**
             * Returns the stored reference, which is null when the writer had a null list.
             */
            public List<ResumeExpectPosition> getResumeExpectPositions() {
                return resumeExpectPositions;
            }

            public void setResumeExpectPositions(List<ResumeExpectPosition> resumeExpectPositions) {
                this.resumeExpectPositions = resumeExpectPositions;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Mirrors the Parcel constructor. The typed list has to stay last on both sides,
             * because its length varies and the constructor reads it after cityStr.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(id);
                dest.writeInt(uid);
                dest.writeString(name);
                dest.writeString(head);
                dest.writeString(enterprisePosition);
                dest.writeInt(age);
                dest.writeInt(identities);
                dest.writeInt(enterpriseScore);
                dest.writeInt(userScore);
                dest.writeInt(iflag);
                dest.writeInt(sigExpireTime);
                dest.writeInt(loginType);
                dest.writeInt(enterpriseId);
                dest.writeInt(quit);
                dest.writeInt(jobId);
                dest.writeInt(pubUserPhone);
                dest.writeInt(memberId);
                dest.writeInt(enterpriseVideoAuth);
                dest.writeInt(enterpriseLicenseAuth);
                dest.writeInt(enterpriseEntryAuthStatus);
                dest.writeInt(isRobot);
                dest.writeInt(deviceType);
                dest.writeString(cityStr);
                // Writes the count, or -1 for null, and then each position through its own
                // writeToParcel without a class name.
                dest.writeTypedList(resumeExpectPositions);
            }

            /**
             * The smallest record in the tree, with two ints and two strings. In this file it is
             * written and read only through the user's typed list, so the reading side names its
             * CREATOR explicitly.
             */
            public static class ResumeExpectPosition implements Parcelable {
                private int id;
                private int resumeId;
                private String position;
                private String position1;

                /**
                 * Reads id, resumeId, position and position1 in write order; either string may
                 * come back null.
                 */
                protected ResumeExpectPosition(Parcel in) {
                    id = in.readInt();
                    resumeId = in.readInt();
                    position = in.readString();
                    position1 = in.readString();
                }

                /**
                 * Passed directly to createTypedArrayList by the user record's constructor, not
                 * looked up by reflection there.
                 */
                public static final Creator<ResumeExpectPosition> CREATOR = new Creator<ResumeExpectPosition>() {
                    @Override
                    public ResumeExpectPosition createFromParcel(Parcel in) {
                        return new ResumeExpectPosition(in);
                    }

                    @Override
                    public ResumeExpectPosition[] newArray(int size) {
                        return new ResumeExpectPosition[size];
                    }
                };

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getResumeId() {
                    return resumeId;
                }

                public void setResumeId(int resumeId) {
                    this.resumeId = resumeId;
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

                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * Four values in fixed order; changing this order also requires changing the
                 * constructor above.
                 */
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeInt(id);
                    dest.writeInt(resumeId);
                    dest.writeString(position);
                    dest.writeString(position1);
                }
            }
        }
    }

}
