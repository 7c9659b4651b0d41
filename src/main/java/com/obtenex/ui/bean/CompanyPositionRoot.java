/*
 * Holds the data of a company's job-position page as plain mutable fields: the top-level object
 * carries counters, paging text and a list of CompanyPositionResults, and nests the prop details
 * under UsePropResultsBean and a set of behaviour integers under EnterpriseBehaviorBean. No method
 * computes anything: every getter returns its field as stored and every setter overwrites it, so
 * nulls and any int value are accepted unchecked. The nested classes are non-static inner classes,
 * so each instance must be created through an existing CompanyPositionRoot, as root.new
 * UsePropResultsBean(). ReleasejobPropsBean and RefreshjobPropsBean likewise need an enclosing
 * UsePropResultsBean.
 */
package com.obtenex.ui.bean;

import java.util.List;

/**
 * Every int field starts at 0 and every reference field at null until its setter runs, so getters
 * such as getResults or getEnterprise return null on an instance that has not been filled.
 */
public class CompanyPositionRoot {

    /**
     * Typed with the EnterpriseBean nested in CompanyPositionResults, so this class depends on
     * that nested type, and changes to it change what this field carries.
     */
    private CompanyPositionResults.EnterpriseBean enterprise;
    /**
     * Backs two accessor pairs, getMembershipLevel/setMembershipLevel and
     * getMemberShipLevel/setMemberShipLevel. A value written through either pair is read back by
     * both; for example, setMemberShipLevel(3) makes getMembershipLevel() return 3.
     */
    private int membershipLevel;
    private int industryId;
    private UsePropResultsBean usePropResults;
    private int refreshJobCount;
    /**
     * finish, size, count and status are kept as String here, while the same names are int or
     * boolean in ShangshabanTalentInofModel. This class does no parsing, so a caller that needs a
     * number must convert the text and handle null or non-numeric values itself.
     */
    private String finish;
    private String size;
    private String count;
    private String status;
    private EnterpriseBehaviorBean enterpriseBehavior;
    /**
     * The setter assigns the caller's list without copying it, so later changes to that list are
     * seen through getResults, and the list may be null or empty.
     */
    private List<CompanyPositionResults> results;//我的职位
    /**
     * releaseJobCount and onLineJobCount, like refreshJobCount above, are plain ints; nothing
     * relates them to each other or to the size of results.
     */
    private int releaseJobCount;
    private int onLineJobCount;

    public CompanyPositionResults.EnterpriseBean getEnterprise() {
        return enterprise;
    }

    public void setEnterprise(CompanyPositionResults.EnterpriseBean enterprise) {
        this.enterprise = enterprise;
    }

    public int getMembershipLevel() {
        return membershipLevel;
    }

    public void setMembershipLevel(int membershipLevel) {
        this.membershipLevel = membershipLevel;
    }

    public int getIndustryId() {
        return industryId;
    }

    public void setIndustryId(int industryId) {
        this.industryId = industryId;
    }

    public UsePropResultsBean getUsePropResults() {
        return usePropResults;
    }

    public void setUsePropResults(UsePropResultsBean usePropResults) {
        this.usePropResults = usePropResults;
    }

    /**
     * Second getter for membershipLevel under a different capitalisation; it returns exactly what
     * getMembershipLevel returns.
     */
    public int getMemberShipLevel() {
        return membershipLevel;
    }

    /**
     * Writes membershipLevel, the same field that setMembershipLevel writes, so whichever of the
     * two is called last wins.
     */
    public void setMemberShipLevel(int memberShipLevel) {
        this.membershipLevel = memberShipLevel;
    }

    public int getReleaseJobCount() {
        return releaseJobCount;
    }

    public void setReleaseJobCount(int releaseJobCount) {
        this.releaseJobCount = releaseJobCount;
    }

    public int getOnLineJobCount() {
        return onLineJobCount;
    }

    public void setOnLineJobCount(int onLineJobCount) {
        this.onLineJobCount = onLineJobCount;
    }

    public int getRefreshJobCount() {
        return refreshJobCount;
    }

    public void setRefreshJobCount(int refreshJobCount) {
        this.refreshJobCount = refreshJobCount;
    }

    public List<CompanyPositionResults> getResults() {
        return results;
    }

    public void setResults(List<CompanyPositionResults> results) {
        this.results = results;
    }

    public String getFinish() {
        return finish;
    }

    public void setFinish(String finish) {
        this.finish = finish;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public EnterpriseBehaviorBean getEnterpriseBehavior() {
        return enterpriseBehavior;
    }

    public void setEnterpriseBehavior(EnterpriseBehaviorBean enterpriseBehavior) {
        this.enterpriseBehavior = enterpriseBehavior;
    }

    /**
     * Non-static inner class: an instance is created through an existing root, as root.new
     * UsePropResultsBean(), and keeps a hidden reference to it. It only groups the release prop
     * and refresh prop beans, and either of them may be null.
     */
    public class UsePropResultsBean {

        private ReleasejobPropsBean releasejobProps;
        private RefreshjobPropsBean refreshjobProps;

        public ReleasejobPropsBean getReleasejobProps() {
            return releasejobProps;
        }

        public void setReleasejobProps(ReleasejobPropsBean releasejobProps) {
            this.releasejobProps = releasejobProps;
        }

        public RefreshjobPropsBean getRefreshjobProps() {
            return refreshjobProps;
        }

        public void setRefreshjobProps(RefreshjobPropsBean refreshjobProps) {
            this.refreshjobProps = refreshjobProps;
        }

        /**
         * Holds the same ten fields as RefreshjobPropsBean plus serviceLife, jobIds and
         * partTimeJobIds, but the two classes share no supertype, so code handling both must treat
         * them separately. As an inner class of UsePropResultsBean, it is created through an
         * instance of that class, for example props.new ReleasejobPropsBean().
         */
        public class ReleasejobPropsBean {

            private int goodsID;
            private String name;
            private String description;
            private String specifications;
            private String unit;
            private int shareTaskCompleted;
            private int propPrize;
            private int score;
            private int propCount;
            private int propNum;
            private int serviceLife;

            /**
             * Elements are boxed Integer, so comparing two ids with == compares object references;
             * equals or intValue gives the numeric comparison.
             */
            private List<Integer> jobIds;  //职位id
            /**
             * Stored separately from jobIds; nothing here keeps the two lists disjoint or in any
             * order.
             */
            private List<Integer> partTimeJobIds; //兼职职位ids

            public List<Integer> getPartTimeJobIds() {
                return partTimeJobIds;
            }

            public void setPartTimeJobIds(List<Integer> partTimeJobIds) {
                this.partTimeJobIds = partTimeJobIds;
            }

            public int getGoodsID() {
                return goodsID;
            }

            public void setGoodsID(int goodsID) {
                this.goodsID = goodsID;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getSpecifications() {
                return specifications;
            }

            public void setSpecifications(String specifications) {
                this.specifications = specifications;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public List<Integer> getJobIds() {
                return jobIds;
            }

            public void setJobIds(List<Integer> jobIds) {
                this.jobIds = jobIds;
            }

            public int getShareTaskCompleted() {
                return shareTaskCompleted;
            }

            public void setShareTaskCompleted(int shareTaskCompleted) {
                this.shareTaskCompleted = shareTaskCompleted;
            }

            public int getPropPrize() {
                return propPrize;
            }

            public void setPropPrize(int propPrize) {
                this.propPrize = propPrize;
            }

            public int getScore() {
                return score;
            }

            public void setScore(int score) {
                this.score = score;
            }

            public int getPropCount() {
                return propCount;
            }

            public void setPropCount(int propCount) {
                this.propCount = propCount;
            }

            public int getPropNum() {
                return propNum;
            }

            public void setPropNum(int propNum) {
                this.propNum = propNum;
            }

            public int getServiceLife() {
                return serviceLife;
            }

            public void setServiceLife(int serviceLife) {
                this.serviceLife = serviceLife;
            }
        }

        /**
         * Unlike ReleasejobPropsBean, it has no serviceLife and no id lists. It is likewise an
         * inner class and needs an enclosing UsePropResultsBean to be created.
         */
        public class RefreshjobPropsBean {

            private int goodsID;
            private String name;
            private String description;
            private String specifications;
            private String unit;
            private int shareTaskCompleted;
            private int propPrize;
            private int score;
            private int propCount;
            private int propNum;

            public int getGoodsID() {
                return goodsID;
            }

            public void setGoodsID(int goodsID) {
                this.goodsID = goodsID;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getSpecifications() {
                return specifications;
            }

            public void setSpecifications(String specifications) {
                this.specifications = specifications;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public int getShareTaskCompleted() {
                return shareTaskCompleted;
            }

            public void setShareTaskCompleted(int shareTaskCompleted) {
                this.shareTaskCompleted = shareTaskCompleted;
            }

            public int getPropPrize() {
                return propPrize;
            }

            public void setPropPrize(int propPrize) {
                this.propPrize = propPrize;
            }

            public int getScore() {
                return score;
            }

            public void setScore(int score) {
                this.score = score;
            }

            public int getPropCount() {
                return propCount;
            }

            public void setPropCount(int propCount) {
                this.propCount = propCount;
            }

            public int getPropNum() {
                return propNum;
            }

            public void setPropNum(int propNum) {
                this.propNum = propNum;
            }
        }
    }

    /**
     * The fields use constant-style upper-case names but are ordinary mutable instance fields,
     * each 0 until set, and the accessors keep that spelling, such as getSHARE_JOB and
     * setREFRESH_JOB. Like UsePropResultsBean, it is an inner class created through a
     * CompanyPositionRoot instance.
     */
    public class EnterpriseBehaviorBean {

        private int SHARE_JOB;
        private int DELETE_JOB;
        private int ONLINE_JOB;
        /**
         * Stored beside the per-action fields; no method here relates its value to them.
         */
        private int ENTERPRISE_BEHAVIOR_TYPE;
        private int RELEASE_JOB;
        private int TOP_JOB;
        private int EDIT_JOB;
        private int REFRESH_JOB;

        public int getSHARE_JOB() {
            return SHARE_JOB;
        }

        public void setSHARE_JOB(int SHARE_JOB) {
            this.SHARE_JOB = SHARE_JOB;
        }

        public int getDELETE_JOB() {
            return DELETE_JOB;
        }

        public void setDELETE_JOB(int DELETE_JOB) {
            this.DELETE_JOB = DELETE_JOB;
        }

        public int getONLINE_JOB() {
            return ONLINE_JOB;
        }

        public void setONLINE_JOB(int ONLINE_JOB) {
            this.ONLINE_JOB = ONLINE_JOB;
        }

        public int getENTERPRISE_BEHAVIOR_TYPE() {
            return ENTERPRISE_BEHAVIOR_TYPE;
        }

        public void setENTERPRISE_BEHAVIOR_TYPE(int ENTERPRISE_BEHAVIOR_TYPE) {
            this.ENTERPRISE_BEHAVIOR_TYPE = ENTERPRISE_BEHAVIOR_TYPE;
        }

        public int getRELEASE_JOB() {
            return RELEASE_JOB;
        }

        public void setRELEASE_JOB(int RELEASE_JOB) {
            this.RELEASE_JOB = RELEASE_JOB;
        }

        public int getTOP_JOB() {
            return TOP_JOB;
        }

        public void setTOP_JOB(int TOP_JOB) {
            this.TOP_JOB = TOP_JOB;
        }

        public int getEDIT_JOB() {
            return EDIT_JOB;
        }

        public void setEDIT_JOB(int EDIT_JOB) {
            this.EDIT_JOB = EDIT_JOB;
        }

        public int getREFRESH_JOB() {
            return REFRESH_JOB;
        }

        public void setREFRESH_JOB(int REFRESH_JOB) {
            this.REFRESH_JOB = REFRESH_JOB;
        }
    }
}
