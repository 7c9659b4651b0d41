/*
 * Holds the answer of the job detail call. The outer class wraps one DataBean that has the job's
 * own fields, a creator (CreatorBean), an etp record (EtpBean, which itself holds an
 * IndustryModelBean) and a list of JobTagsBean. Each class exposes only getters over private
 * fields that nothing in the class assigns, so absent values keep Java defaults: 0 for ints, 0.0
 * for doubles, and null for strings, lists and nested beans. A reader goes from data to creator or
 * etp and must check each for null.
 */
package com.obtenex.model;

import java.util.List;

/**
 * Answer of api/job/getJobDetail.
 */
public class JobDetailModel {

    /**
     * Null when the answer lacks data, and every other getter is reached through it.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * id, userId and etpId are separate int keys, and each holds 0 when missing.
         */
        private int id;
        private int userId;
        private int etpId;
        private String jobName;
        private int jobType;
        /**
         * No rule links wageMin and wageMax here: values such as 3000 and 6000 are stored as sent,
         * and so is a minimum above the maximum.
         */
        private int wageMin;
        private int wageMax;
        /**
         * workExp, education and inviteGender are int codes with no mapping in this class.
         */
        private int workExp;
        private int education;
        private int inviteGender;
        /**
         * The two age bounds are independent ints, and a missing one reads 0.
         */
        private int inviteAgeMin;
        private int inviteAgeMax;
        private String jobReq;
        /**
         * The three position levels are int codes; only the third has a matching name field,
         * positionThirdName.
         */
        private int positionFirst;
        private int positionSecond;
        private int positionThird;
        private String positionThirdName;
        private String customLabel;
        private String videoUrl;
        /**
         * Plain strings, one per file. The list is returned as is, so callers share it with the
         * model.
         */
        private List<String> jobFiles;
        /**
         * fav is an int, not a boolean, and no set of values is defined here.
         */
        private int fav;
        private String companyProvinceName;
        private String companyCityName;
        private String companyDistrictName;
        private String companyAddress;
        /**
         * interDistrict sits beside the company address fields but is its own field with its own
         * value.
         */
        private String interDistrict;
        /**
         * These coordinates belong to the job data and are distinct from etp.lat and etp.lng; both
         * pairs read 0.0 when missing.
         */
        private double lat;
        private double lng;
        /**
         * Null when the answer has no creator object; the same holds for etp.
         */
        private CreatorBean creator;
        private EtpBean etp;
        private List<JobTagsBean> jobTags;

        public int getId() {
            return id;
        }

        public int getUserId() {
            return userId;
        }

        public int getEtpId() {
            return etpId;
        }

        public String getJobName() {
            return jobName;
        }

        public int getJobType() {
            return jobType;
        }

        public int getWageMin() {
            return wageMin;
        }

        public int getWageMax() {
            return wageMax;
        }

        public int getWorkExp() {
            return workExp;
        }

        public int getEducation() {
            return education;
        }

        public int getInviteGender() {
            return inviteGender;
        }

        public int getInviteAgeMin() {
            return inviteAgeMin;
        }

        public int getInviteAgeMax() {
            return inviteAgeMax;
        }

        public String getJobReq() {
            return jobReq;
        }

        public int getPositionFirst() {
            return positionFirst;
        }

        public int getPositionSecond() {
            return positionSecond;
        }

        public int getPositionThird() {
            return positionThird;
        }

        public String getPositionThirdName() {
            return positionThirdName;
        }

        public String getCustomLabel() {
            return customLabel;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public List<String> getJobFiles() {
            return jobFiles;
        }

        public int getFav() {
            return fav;
        }

        public String getCompanyProvinceName() {
            return companyProvinceName;
        }

        public String getCompanyCityName() {
            return companyCityName;
        }

        public String getCompanyDistrictName() {
            return companyDistrictName;
        }

        public String getCompanyAddress() {
            return companyAddress;
        }

        public String getInterDistrict() {
            return interDistrict;
        }

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }

        public CreatorBean getCreator() {
            return creator;
        }

        public EtpBean getEtp() {
            return etp;
        }

        public List<JobTagsBean> getJobTags() {
            return jobTags;
        }

        /**
         * Display fields for the job's creator. phone is kept as a string, so leading zeros and
         * signs are kept as sent.
         */
        public static class CreatorBean {

            private String name;
            private String headerImg;
            private String phone;

            public String getName() {
                return name;
            }

            public String getHeaderImg() {
                return headerImg;
            }

            public String getPhone() {
                return phone;
            }
        }

        /**
         * industryName and industryModel.name are two separate fields that nothing here keeps
         * equal, and industryModel may be null while industryName is set.
         */
        public static class EtpBean {

            private String companyName;
            private String logo;
            private String cityName;
            private String districtName;
            private String companyAddress;
            private String financingName;
            private String scaleName;
            private String industryName;
            private IndustryModelBean industryModel;
            private String contactPhone;
            private String position;
            private double lat;
            private double lng;

            public String getCompanyName() {
                return companyName;
            }

            public String getLogo() {
                return logo;
            }

            public String getCityName() {
                return cityName;
            }

            public String getDistrictName() {
                return districtName;
            }

            public String getCompanyAddress() {
                return companyAddress;
            }

            public String getFinancingName() {
                return financingName;
            }

            public String getScaleName() {
                return scaleName;
            }

            public String getIndustryName() {
                return industryName;
            }

            public IndustryModelBean getIndustryModel() {
                return industryModel;
            }

            public String getContactPhone() {
                return contactPhone;
            }

            public String getPosition() {
                return position;
            }

            public double getLat() {
                return lat;
            }

            public double getLng() {
                return lng;
            }

            /**
             * This has the same shape as EnterpriseModel's IndustryModelBean but is a different
             * type, so one cannot be assigned to the other.
             */
            public static class IndustryModelBean {

                private String name;

                public String getName() {
                    return name;
                }
            }
        }

        /**
         * tagId is an int key and name is its display text; each tag is a separate entry in
         * jobTags, and duplicates are kept.
         */
        public static class JobTagsBean {

            private int tagId;
            private String name;

            public int getTagId() {
                return tagId;
            }

            public String getName() {
                return name;
            }
        }
    }
}
