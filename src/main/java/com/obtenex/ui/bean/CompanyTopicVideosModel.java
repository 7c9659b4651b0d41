/*
 * Holds a company video summary as plain mutable data: eleven int counters and display values,
 * plus a details list of DetailsBean entries. Each entry carries an id, a name, a list of video
 * records, avatar strings and two topic lists that grow by appending. The nested VideoListBean,
 * with its UserBean and EnterpriseBean, and the separate NoTopicListBean, with UserBeanX and
 * EnterpriseBeanX, repeat one video record shape that holds a user and an enterprise record. Apart
 * from DetailsBean.setTopicName and setTopicId, every method only stores or returns one field.
 * Unset ints read as 0, doubles as 0.0, booleans as false and references as null, so readers must
 * expect null lists and zero counts. Nothing is synchronized, so an instance should be filled and
 * read on one thread or under outside locking.
 */
package com.obtenex.ui.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * There is no constructor, so a new instance starts with every int at 0 and details at null until
 * setDetails is called; nothing in the class fills in defaults later.
 */
public class CompanyTopicVideosModel {

    /**
     * A plain int with no rule attached: setNo stores any value, zero and negatives included, and
     * getNo returns it unchanged.
     */
    private int no;
    /**
     * The four new* counters are kept apart from the totals declared below. Nothing adds a new
     * count into its total or resets it, so setting newPraiseCount to 3 leaves praiseCount at
     * whatever it held before.
     */
    private int newPraiseCount;
    private int newCommentCount;
    private int newAttentionCount;
    private int newFansCount;
    /**
     * An int here, but a boolean field of the same name inside DetailsBean. The two are
     * independent, so changing this value has no effect on any entry in details, and the reverse
     * also holds.
     */
    private int showType;
    /**
     * The five totals are plain ints with no range check. A value above 2147483647 cannot be held,
     * and a sum a caller builds from them, such as praiseCount plus newPraiseCount, wraps to a
     * negative number if both are large enough.
     */
    private int commentCount;
    private int totalCount;
    private int praiseCount;
    private int fansCount;
    private int attentionCount;
    /**
     * Holds the caller's list itself rather than a copy: setDetails keeps the given reference and
     * getDetails returns it, so adding to the returned list changes this model's contents
     * directly.
     */
    private List<DetailsBean> details;

    public int getNo() {
        return no;
    }

    public void setNo(int no) {
        this.no = no;
    }

    /**
     * Returns exactly what setNewPraiseCount last stored, or 0 if it was never called, so a 0 here
     * cannot tell an explicit zero from a value that was never supplied.
     */
    public int getNewPraiseCount() {
        return newPraiseCount;
    }

    public void setNewPraiseCount(int newPraiseCount) {
        this.newPraiseCount = newPraiseCount;
    }

    /**
     * Reading does not reset or decrement the counter, so repeated calls return the same number
     * until the setter runs again.
     */
    public int getNewCommentCount() {
        return newCommentCount;
    }

    public void setNewCommentCount(int newCommentCount) {
        this.newCommentCount = newCommentCount;
    }

    public int getNewAttentionCount() {
        return newAttentionCount;
    }

    /**
     * Overwrites the previous value outright. Calling it twice with 2 and then 5 leaves 5, not 7,
     * because there is no accumulation.
     */
    public void setNewAttentionCount(int newAttentionCount) {
        this.newAttentionCount = newAttentionCount;
    }

    public int getNewFansCount() {
        return newFansCount;
    }

    /**
     * Like the other new* setters, this touches only its own field; fansCount and the details
     * entries keep their values.
     */
    public void setNewFansCount(int newFansCount) {
        this.newFansCount = newFansCount;
    }

    /**
     * May return null. A never-set list and an empty list are different states here, because
     * nothing replaces null with an empty list before returning.
     */
    public List<DetailsBean> getDetails() {
        return details;
    }

    /**
     * Passing null clears the reference. Passing a list means later edits the caller makes to that
     * list show up through getDetails, because the same object is kept.
     */
    public void setDetails(List<DetailsBean> details) {
        this.details = details;
    }


    /**
     * Returns the int as last set, with no range enforced, so negatives and any other int the
     * setter received come back unchanged.
     */
    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    /**
     * 评论数
     */
    public int getCommentCount() {
        return commentCount;
    }

    /**
     * Overwrites only the total comment count; newCommentCount and the per-video commentCount
     * fields in the nested records are separate fields and are not updated.
     */
    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    /**
     * 总视频数
     */
    public int getTotalCount() {
        return totalCount;
    }

    /**
     * Stored independently of details: setting 10 here does not require details to hold 10 entries
     * or video lists of combined size 10, and no code compares them.
     */
    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * 视频点赞总数
     */
    public int getPraiseCount() {
        return praiseCount;
    }

    /**
     * Replaces the total; per-video praiseCount values in the nested records are not summed into
     * it, so the total and the per-video figures can disagree.
     */
    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    /**
     * 粉丝总数
     */
    public int getFansCount() {
        return fansCount;
    }

    /**
     * Overwrites fansCount only; newFansCount keeps its own value, and nothing derives one from
     * the other.
     */
    public void setFansCount(int fansCount) {
        this.fansCount = fansCount;
    }

    /**
     * 关注人数
     */
    public int getAttentionCount() {
        return attentionCount;
    }

    /**
     * Accepts any int; as with the other totals, a later read returns exactly this value, with no
     * clamping to zero or above.
     */
    public void setAttentionCount(int attentionCount) {
        this.attentionCount = attentionCount;
    }

    /**
     * One element of the outer details list. It differs from the other nested classes in that two
     * of its setters append instead of replacing, so the order and number of calls decide its
     * state.
     */
    public static class DetailsBean {

        /**
         * The entry's own int id, distinct from the topicId list. The class ties no value in that
         * list to this field.
         */
        private int id;
        private String name;
        /**
         * Stored separately from videoList: setVideoList does not update it, so after setting a
         * list of 4 items this still reads 0 until setVideoListSize(4) is called.
         */
        private int videoListSize;
        /**
         * The same arrangement applies to noticeUserHead: the count is whatever was last set, not
         * noticeUserHead.size(), so the two can disagree.
         */
        private int noticeUserHeadCount;
        /**
         * Its elements are VideoListPLayModel.DataBean.ListBean, a type declared in another class,
         * not the VideoListBean nested below. A VideoListBean object cannot be added here without
         * converting it first.
         */
        private List<VideoListPLayModel.DataBean.ListBean> videoList;
        /**
         * Kept by reference and null until setNoticeUserHead runs; no element is checked, so null
         * or empty strings can appear in it.
         */
        private List<String> noticeUserHead;
        /**
         * Starts null and is created by the first setTopicName call. No method replaces the whole
         * list, so once created it only grows, unless a caller edits the list returned by
         * getTopicName.
         */
        private List<String> topicName;
        /**
         * Filled the same way through setTopicId. It holds Integer objects rather than ints, so
         * null elements are possible when setTopicId receives null.
         */
        private List<Integer> topicId;
        /**
         * A boolean, unlike the outer model's int showType; a new entry starts with false.
         */
        private boolean showType;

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

        public int getVideoListSize() {
            return videoListSize;
        }

        /**
         * Accepts any int, including negatives or a number larger than the real list size, because
         * no check compares it with videoList.
         */
        public void setVideoListSize(int videoListSize) {
            this.videoListSize = videoListSize;
        }

        public int getNoticeUserHeadCount() {
            return noticeUserHeadCount;
        }

        public void setNoticeUserHeadCount(int noticeUserHeadCount) {
            this.noticeUserHeadCount = noticeUserHeadCount;
        }

        /**
         * Returns the stored list reference or null. Callers that iterate must guard against null,
         * and edits made through the returned list change this entry.
         */
        public List<VideoListPLayModel.DataBean.ListBean> getVideoList() {
            return videoList;
        }

        /**
         * Keeps the given list without copying, so from then on the caller and this entry share
         * one list object.
         */
        public void setVideoList(List<VideoListPLayModel.DataBean.ListBean> videoList) {
            this.videoList = videoList;
        }

        /**
         * Returns the shared avatar list reference, or null if it was never set or was set to
         * null.
         */
        public List<String> getNoticeUserHead() {
            return noticeUserHead;
        }

        /**
         * Null is accepted and simply makes getNoticeUserHead return null again;
         * noticeUserHeadCount stays as it was.
         */
        public void setNoticeUserHead(List<String> noticeUserHead) {
            this.noticeUserHead = noticeUserHead;
        }

        /**
         * Returns null until setTopicName has run at least once, and after that the live list in
         * call order. Clearing the returned list empties this entry's names, and the next
         * setTopicName then appends to that same empty list instead of creating a new one.
         */
        public List<String> getTopicName() {
            return topicName;
        }

        /**
         * Appends rather than replaces, despite its name: calling it with "A", then "B", then "A"
         * leaves the list as [A, B, A]. It does not check for duplicates, and this method cannot
         * remove or reorder names.
         */
        public void setTopicName(String topic) {
            // Lazy creation keeps the field null for entries that never receive a topic, which is
            // why getTopicName can return null. Without this check the first add would throw
            // NullPointerException.
            if (topicName == null)
                topicName = new ArrayList<>();
            // ArrayList.add accepts null, so a null topic becomes an element and takes a position
            // like any other name.
            topicName.add(topic);
        }

        /**
         * Follows the same contract as getTopicName: null before the first append, and after that
         * the live list of Integer values in call order.
         */
        public List<Integer> getTopicId() {
            return topicId;
        }

        /**
         * Appends one Integer per call, so setTopicId(5) and then setTopicId(9) gives [5, 9].
         * Index i of topicId matches index i of topicName only if callers add names and ids the
         * same number of times and in the same order, because neither setter looks at the other
         * list.
         */
        public void setTopicId(Integer id) {
            // Uses the same lazy creation as setTopicName. Each list is created on its own, so one
            // may exist while the other is still null.
            if (topicId == null)
                topicId = new ArrayList<>();
            // The Integer is stored as given. A null argument is kept as a null element, and
            // unboxing that element to an int later throws NullPointerException.
            topicId.add(id);
        }

        /**
         * Returns the flag as last set, false by default. It has no link to the outer model's int
         * showType.
         */
        public boolean getShowType() {
            return showType;
        }

        public void setShowType(boolean showType) {
            this.showType = showType;
        }

        /**
         * A flat video record with ids, media strings, counters and two nested records, enterprise
         * and user. No field is derived from another, so praiseCount, weekPraise, dayPraise and
         * monthPraise each hold exactly what was last set and are never summed or compared here.
         */
        public static class VideoListBean {

            /**
             * The ints id, enterpriseId, releaseId, eid and uid are separate. None is copied from
             * the enterprise or user records, so enterpriseId can differ from
             * getEnterprise().getId() unless whoever fills the record keeps them equal.
             */
            private int id;
            private int enterpriseId;
            private int releaseId;
            private int coverVideo;
            /**
             * videoRatio, photo and video are kept as raw strings with no parsing or validation,
             * so a malformed value only surfaces in the code that later reads it.
             */
            private String videoRatio;
            private String photo;
            private String video;
            /**
             * A double, so fractional values survive; the class fixes no unit for it.
             */
            private double times;
            private int status;
            private int seeCount;
            private int praiseCount;
            /**
             * Kept as text and never parsed here, so any ordering applied to the raw field
             * compares characters, not points in time.
             */
            private String createTime;
            private int weekPraise;
            private int first;
            private int p;
            private int size;
            private int eid;
            private int offset;
            private int iflag;
            /**
             * Holds an EnterpriseBean from below. It is null until setEnterprise runs, so a
             * chained call such as getEnterprise().getFullName() needs a null check first.
             */
            private EnterpriseBean enterprise;
            private int uid;
            private int weight;
            /**
             * Holds a UserBean from below and, like enterprise, is null until set; no field here
             * is copied into or out of it.
             */
            private UserBean user;
            private int forwardNum;
            private int userPublishCount;
            /**
             * isAttention and isPraised are ints rather than booleans, and any int is accepted. A
             * caller has to decide how to treat values other than 0 and 1.
             */
            private int isAttention;
            private int isPraised;
            /**
             * A double that defaults to 0.0, so an unset distance reads the same as a real
             * distance of zero.
             */
            private double distance;
            private int type;
            /**
             * A per-video count, separate from the outer model's commentCount total. Nothing sums
             * these values into that total.
             */
            private int commentCount;
            private int videoPlayType;
            private int applyCount;
            private int dayPraise;
            private int monthPraise;
            private int robotSee;
            private int robotPraise;
            private int grade;
            private int gradeIndex;
            private int isDelete;
            /**
             * A reference to the caller's list; it is null until set and is not copied.
             */
            private List<String> positionList;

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

            public String getVideoRatio() {
                return videoRatio;
            }

            public void setVideoRatio(String videoRatio) {
                this.videoRatio = videoRatio;
            }

            public String getPhoto() {
                return photo;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }

            public String getVideo() {
                return video;
            }

            public void setVideo(String video) {
                this.video = video;
            }

            /**
             * Returns the stored double unchanged; nothing rounds or converts it.
             */
            public double getTimes() {
                return times;
            }

            public void setTimes(double times) {
                this.times = times;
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

            public int getPraiseCount() {
                return praiseCount;
            }

            public void setPraiseCount(int praiseCount) {
                this.praiseCount = praiseCount;
            }

            /**
             * Returns null when the creation time was never set; callers that format or parse it
             * must handle that case.
             */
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

            public int getIflag() {
                return iflag;
            }

            public void setIflag(int iflag) {
                this.iflag = iflag;
            }

            /**
             * May return null; the returned object is the same one passed to setEnterprise, not a
             * copy.
             */
            public EnterpriseBean getEnterprise() {
                return enterprise;
            }

            /**
             * Stores the reference, so later changes made to that EnterpriseBean object also
             * appear through this record, because both point at the same object.
             */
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

            /**
             * Stores the UserBean reference as given; passing null removes the user record and
             * makes getUser return null.
             */
            public void setUser(UserBean user) {
                this.user = user;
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
             * Returns 0.0 when never set, which is indistinguishable from a measured zero.
             */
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

            public int getApplyCount() {
                return applyCount;
            }

            public void setApplyCount(int applyCount) {
                this.applyCount = applyCount;
            }

            public int getDayPraise() {
                return dayPraise;
            }

            public void setDayPraise(int dayPraise) {
                this.dayPraise = dayPraise;
            }

            public int getMonthPraise() {
                return monthPraise;
            }

            public void setMonthPraise(int monthPraise) {
                this.monthPraise = monthPraise;
            }

            public int getRobotSee() {
                return robotSee;
            }

            public void setRobotSee(int robotSee) {
                this.robotSee = robotSee;
            }

            public int getRobotPraise() {
                return robotPraise;
            }

            public void setRobotPraise(int robotPraise) {
                this.robotPraise = robotPraise;
            }

            public int getGrade() {
                return grade;
            }

            public void setGrade(int grade) {
                this.grade = grade;
            }

            public int getGradeIndex() {
                return gradeIndex;
            }

            public void setGradeIndex(int gradeIndex) {
                this.gradeIndex = gradeIndex;
            }

            public int getIsDelete() {
                return isDelete;
            }

            public void setIsDelete(int isDelete) {
                this.isDelete = isDelete;
            }

            public List<String> getPositionList() {
                return positionList;
            }

            /**
             * Keeps the caller's list object, so later edits to it are visible here, and null is
             * stored as is.
             */
            public void setPositionList(List<String> positionList) {
                this.positionList = positionList;
            }

            /**
             * The user record held by VideoListBean. name, head and enterprisePosition are strings
             * that start null, while the other twenty fields are ints that start at 0 and are
             * returned exactly as set.
             */
            public static class UserBean {

                private int id;
                private String name;
                private String head;
                private String enterprisePosition;
                private int age;
                private int identities;
                private int enterpriseScore;
                private int userScore;
                private int iflag;
                /**
                 * An int, so the largest value it can hold is 2147483647, and a larger number from
                 * the source cannot be stored here without loss.
                 */
                private int sigExpireTime;
                private int loginType;
                /**
                 * Separate from VideoListBean's enterpriseId and from EnterpriseBean's fields; the
                 * class does nothing to keep them equal.
                 */
                private int enterpriseId;
                private int quit;
                private int jobId;
                private int pubUserPhone;
                private int memberId;
                private int enterpriseVideoAuth;
                private int enterpriseLicenseAuth;
                private int enterpriseEntryAuthStatus;
                /**
                 * An int, not a boolean, so any value is accepted; how values other than 0 and 1
                 * are read is left to the caller.
                 */
                private int isRobot;
                private int deviceType;
                /**
                 * A plain stored count, not computed from any list of videos held elsewhere in
                 * this model.
                 */
                private int videoCount;
                private int memberType;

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

                /**
                 * Returns the raw head string or null; no default is supplied for a missing value.
                 */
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
             * The enterprise record held by VideoListBean. Its twenty fields from id through
             * memberType match UserBean's int fields by name and type, but it has no name, head or
             * enterprisePosition. There is no shared superclass, so code that handles both must
             * read each class on its own.
             */
            public static class EnterpriseBean {

                /**
                 * id, enterpriseId and uid are three independent ints in this record, and none is
                 * derived from another.
                 */
                private int id;
                private int age;
                /**
                 * A free-text string kept as given; the int fields newProvince, newCity and
                 * newDistrict are not derived from it.
                 */
                private String cityStr;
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
                private int uid;
                private String fullName;
                private String shortName;
                private String showAddress;
                private int auth;
                /**
                 * A double, unlike the int enterpriseScore and userScore above; no rounding
                 * happens when it is stored.
                 */
                private double score;
                private int commentsCount;
                private String enterpriseCommoditiesStr;
                private int jobCount;
                private int allJobCount;
                /**
                 * The field name itself starts with get, so its accessors are getGetResumeCount
                 * and setGetResumeCount. Bean introspection therefore names the property
                 * getResumeCount.
                 */
                private int getResumeCount;
                private int commented;
                /**
                 * Declared int despite the Str ending, so only whole numbers fit and a text value
                 * cannot be stored in it.
                 */
                private int videoStr;
                private double distance;
                private int creditValue;
                private int ranking;
                private int reported;
                /**
                 * newProvince, newCity and newDistrict are plain ints; no lookup or check links
                 * them to cityStr or showAddress.
                 */
                private int newProvince;
                private int newCity;
                private int newDistrict;
                private int photoCount;
                private int bindId;
                private int membershipLevel;
                private String memberName;
                private int authVideo;
                /**
                 * The accessors are getAddID and setAddID, so the bean property name derived from
                 * them is addID, which matches the field.
                 */
                private int addID;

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

                public String getCityStr() {
                    return cityStr;
                }

                public void setCityStr(String cityStr) {
                    this.cityStr = cityStr;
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

                /**
                 * Returns the stored double; an unset score reads as 0.0, the same as a real zero
                 * score.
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

                /**
                 * Returns the stored int; the doubled get prefix comes from the field name, not
                 * from any nested lookup.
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
                 * Returns an int even though the name suggests text, so callers wanting a string
                 * must convert it themselves.
                 */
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

                public void setAddID(int addID) {
                    this.addID = addID;
                }
            }
        }
    }

    /**
     * Declares the same forty fields as DetailsBean.VideoListBean, in the same order and with the
     * same types, except that enterprise and user use EnterpriseBeanX and UserBeanX. The classes
     * are unrelated, so one cannot be assigned to the other, and moving data between them means
     * copying field by field.
     */
    public static class NoTopicListBean {

        /**
         * As in VideoListBean, id, enterpriseId, releaseId, eid and uid are independent ints with
         * no link to the nested enterprise or user records.
         */
        private int id;
        private int enterpriseId;
        private int releaseId;
        private int coverVideo;
        private String videoRatio;
        private String photo;
        private String video;
        private double times;
        private int status;
        private int seeCount;
        /**
         * A per-video count that is not summed into the outer model's praiseCount; the two are set
         * separately.
         */
        private int praiseCount;
        /**
         * Stored as unparsed text, and null until set.
         */
        private String createTime;
        private int weekPraise;
        private int first;
        private int p;
        private int size;
        private int eid;
        private int offset;
        private int iflag;
        /**
         * Typed EnterpriseBeanX, so an EnterpriseBean from the other record family is rejected at
         * compile time. It is null until set.
         */
        private EnterpriseBeanX enterprise;
        private int uid;
        private int weight;
        /**
         * Typed UserBeanX, with the same separation from UserBean; it is null until setUser runs.
         */
        private UserBeanX user;
        private int forwardNum;
        private int userPublishCount;
        /**
         * isAttention and isPraised are ints with no range check, as in VideoListBean.
         */
        private int isAttention;
        private int isPraised;
        private double distance;
        private int type;
        /**
         * A per-video count, unrelated in code to the outer model's commentCount total.
         */
        private int commentCount;
        private int videoPlayType;
        private int applyCount;
        private int dayPraise;
        private int monthPraise;
        private int robotSee;
        private int robotPraise;
        private int grade;
        private int gradeIndex;
        private int isDelete;
        /**
         * A reference to the caller's list, not copied, and null until set.
         */
        private List<String> positionList;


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

        public String getVideoRatio() {
            return videoRatio;
        }

        public void setVideoRatio(String videoRatio) {
            this.videoRatio = videoRatio;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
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

        public int getIflag() {
            return iflag;
        }

        public void setIflag(int iflag) {
            this.iflag = iflag;
        }

        /**
         * May return null. The object returned is the one last passed to setEnterprise, so edits
         * to it change this record's enterprise data.
         */
        public EnterpriseBeanX getEnterprise() {
            return enterprise;
        }

        /**
         * Takes only EnterpriseBeanX, and stores the reference without copying.
         */
        public void setEnterprise(EnterpriseBeanX enterprise) {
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

        public UserBeanX getUser() {
            return user;
        }

        /**
         * Takes only UserBeanX; null is allowed and makes getUser return null.
         */
        public void setUser(UserBeanX user) {
            this.user = user;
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
         * Returns 0.0 when never set, which reads the same as a real zero distance.
         */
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

        public int getApplyCount() {
            return applyCount;
        }

        public void setApplyCount(int applyCount) {
            this.applyCount = applyCount;
        }

        public int getDayPraise() {
            return dayPraise;
        }

        public void setDayPraise(int dayPraise) {
            this.dayPraise = dayPraise;
        }

        public int getMonthPraise() {
            return monthPraise;
        }

        public void setMonthPraise(int monthPraise) {
            this.monthPraise = monthPraise;
        }

        public int getRobotSee() {
            return robotSee;
        }

        public void setRobotSee(int robotSee) {
            this.robotSee = robotSee;
        }

        public int getRobotPraise() {
            return robotPraise;
        }

        public void setRobotPraise(int robotPraise) {
            this.robotPraise = robotPraise;
        }

        public int getGrade() {
            return grade;
        }

        public void setGrade(int grade) {
            this.grade = grade;
        }

        public int getGradeIndex() {
            return gradeIndex;
        }

        public void setGradeIndex(int gradeIndex) {
            this.gradeIndex = gradeIndex;
        }

        public int getIsDelete() {
            return isDelete;
        }

        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }

        public List<String> getPositionList() {
            return positionList;
        }

        /**
         * Keeps the caller's list object, so the two share later changes.
         */
        public void setPositionList(List<String> positionList) {
            this.positionList = positionList;
        }

        /**
         * Field for field the same as EnterpriseBean, including the getGetResumeCount and getAddID
         * accessor names, but a separate class. A change to one record shape is not carried over
         * to the other.
         */
        public static class EnterpriseBeanX {

            private int id;
            private int age;
            private String cityStr;
            private int identities;
            private int enterpriseScore;
            private int userScore;
            private int iflag;
            /**
             * An int, limited to values up to 2147483647 like the matching field in UserBean.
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
            private int isRobot;
            private int deviceType;
            private int videoCount;
            private int memberType;
            private int uid;
            private String fullName;
            private String shortName;
            private String showAddress;
            private int auth;
            /**
             * A double alongside the int enterpriseScore and userScore; the three are stored
             * separately, and none is computed from the others.
             */
            private double score;
            private int commentsCount;
            private String enterpriseCommoditiesStr;
            private int jobCount;
            private int allJobCount;
            /**
             * Its accessors again carry a doubled get, getGetResumeCount and setGetResumeCount,
             * because of the field name.
             */
            private int getResumeCount;
            private int commented;
            /**
             * An int despite the name, so only whole numbers can be stored.
             */
            private int videoStr;
            private double distance;
            private int creditValue;
            private int ranking;
            private int reported;
            /**
             * Three plain ints not checked against cityStr or showAddress.
             */
            private int newProvince;
            private int newCity;
            private int newDistrict;
            private int photoCount;
            private int bindId;
            private int membershipLevel;
            private String memberName;
            private int authVideo;
            /**
             * The accessors getAddID and setAddID give the property name addID, the same as the
             * field.
             */
            private int addID;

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

            public String getCityStr() {
                return cityStr;
            }

            public void setCityStr(String cityStr) {
                this.cityStr = cityStr;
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

            public void setAddID(int addID) {
                this.addID = addID;
            }
        }

        /**
         * Same twenty-three fields as UserBean, three strings and twenty ints, but a distinct
         * class, so a UserBean cannot be passed where UserBeanX is expected.
         */
        public static class UserBeanX {

            /**
             * id and enterpriseId are independent ints, and enterpriseId is not checked against
             * the id of any EnterpriseBeanX.
             */
            private int id;
            private String name;
            private String head;
            private String enterprisePosition;
            private int age;
            private int identities;
            private int enterpriseScore;
            private int userScore;
            private int iflag;
            /**
             * An int, so a value above 2147483647 from the source cannot be held.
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
             * An int rather than a boolean; any value is accepted and returned unchanged.
             */
            private int isRobot;
            private int deviceType;
            /**
             * A stored count, not derived from any video list in this model.
             */
            private int videoCount;
            private int memberType;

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

            /**
             * Returns the raw head string, or null when it was never set.
             */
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

            public int getVideoCount() {
                return videoCount;
            }

            public void setVideoCount(int videoCount) {
                this.videoCount = videoCount;
            }

            public int getMemberType() {
                return memberType;
            }

            /**
             * Overwrites the previous value with no validation; the last value set is what
             * getMemberType returns.
             */
            public void setMemberType(int memberType) {
                this.memberType = memberType;
            }
        }
    }
}
