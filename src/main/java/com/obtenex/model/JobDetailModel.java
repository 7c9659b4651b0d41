package com.obtenex.model;

import java.util.List;

/**
 * Answer of api/job/getJobDetail.
 */
public class JobDetailModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int id;
        private int userId;
        private int etpId;
        private String jobName;
        private int jobType;
        private int wageMin;
        private int wageMax;
        private int workExp;
        private int education;
        private int inviteGender;
        private int inviteAgeMin;
        private int inviteAgeMax;
        private String jobReq;
        private int positionFirst;
        private int positionSecond;
        private int positionThird;
        private String positionThirdName;
        private String customLabel;
        private String videoUrl;
        private List<String> jobFiles;
        private int fav;
        private String companyProvinceName;
        private String companyCityName;
        private String companyDistrictName;
        private String companyAddress;
        private String interDistrict;
        private double lat;
        private double lng;
        private CreatorBean creator;
        private EtpBean etp;
        private List<JobTagsBean> jobTags;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public int getEtpId() {
            return etpId;
        }

        public void setEtpId(int etpId) {
            this.etpId = etpId;
        }

        public String getJobName() {
            return jobName;
        }

        public void setJobName(String jobName) {
            this.jobName = jobName;
        }

        public int getJobType() {
            return jobType;
        }

        public void setJobType(int jobType) {
            this.jobType = jobType;
        }

        public int getWageMin() {
            return wageMin;
        }

        public void setWageMin(int wageMin) {
            this.wageMin = wageMin;
        }

        public int getWageMax() {
            return wageMax;
        }

        public void setWageMax(int wageMax) {
            this.wageMax = wageMax;
        }

        public int getWorkExp() {
            return workExp;
        }

        public void setWorkExp(int workExp) {
            this.workExp = workExp;
        }

        public int getEducation() {
            return education;
        }

        public void setEducation(int education) {
            this.education = education;
        }

        public int getInviteGender() {
            return inviteGender;
        }

        public void setInviteGender(int inviteGender) {
            this.inviteGender = inviteGender;
        }

        public int getInviteAgeMin() {
            return inviteAgeMin;
        }

        public void setInviteAgeMin(int inviteAgeMin) {
            this.inviteAgeMin = inviteAgeMin;
        }

        public int getInviteAgeMax() {
            return inviteAgeMax;
        }

        public void setInviteAgeMax(int inviteAgeMax) {
            this.inviteAgeMax = inviteAgeMax;
        }

        public String getJobReq() {
            return jobReq;
        }

        public void setJobReq(String jobReq) {
            this.jobReq = jobReq;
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

        public int getPositionThird() {
            return positionThird;
        }

        public void setPositionThird(int positionThird) {
            this.positionThird = positionThird;
        }

        public String getPositionThirdName() {
            return positionThirdName;
        }

        public void setPositionThirdName(String positionThirdName) {
            this.positionThirdName = positionThirdName;
        }

        public String getCustomLabel() {
            return customLabel;
        }

        public void setCustomLabel(String customLabel) {
            this.customLabel = customLabel;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public List<String> getJobFiles() {
            return jobFiles;
        }

        public void setJobFiles(List<String> jobFiles) {
            this.jobFiles = jobFiles;
        }

        public int getFav() {
            return fav;
        }

        public void setFav(int fav) {
            this.fav = fav;
        }

        public String getCompanyProvinceName() {
            return companyProvinceName;
        }

        public void setCompanyProvinceName(String companyProvinceName) {
            this.companyProvinceName = companyProvinceName;
        }

        public String getCompanyCityName() {
            return companyCityName;
        }

        public void setCompanyCityName(String companyCityName) {
            this.companyCityName = companyCityName;
        }

        public String getCompanyDistrictName() {
            return companyDistrictName;
        }

        public void setCompanyDistrictName(String companyDistrictName) {
            this.companyDistrictName = companyDistrictName;
        }

        public String getCompanyAddress() {
            return companyAddress;
        }

        public void setCompanyAddress(String companyAddress) {
            this.companyAddress = companyAddress;
        }

        public String getInterDistrict() {
            return interDistrict;
        }

        public void setInterDistrict(String interDistrict) {
            this.interDistrict = interDistrict;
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

        public CreatorBean getCreator() {
            return creator;
        }

        public void setCreator(CreatorBean creator) {
            this.creator = creator;
        }

        public EtpBean getEtp() {
            return etp;
        }

        public void setEtp(EtpBean etp) {
            this.etp = etp;
        }

        public List<JobTagsBean> getJobTags() {
            return jobTags;
        }

        public void setJobTags(List<JobTagsBean> jobTags) {
            this.jobTags = jobTags;
        }

        public static class CreatorBean {

            private String name;
            private String headerImg;
            private String phone;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getHeaderImg() {
                return headerImg;
            }

            public void setHeaderImg(String headerImg) {
                this.headerImg = headerImg;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }
        }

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

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public String getCityName() {
                return cityName;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public String getDistrictName() {
                return districtName;
            }

            public void setDistrictName(String districtName) {
                this.districtName = districtName;
            }

            public String getCompanyAddress() {
                return companyAddress;
            }

            public void setCompanyAddress(String companyAddress) {
                this.companyAddress = companyAddress;
            }

            public String getFinancingName() {
                return financingName;
            }

            public void setFinancingName(String financingName) {
                this.financingName = financingName;
            }

            public String getScaleName() {
                return scaleName;
            }

            public void setScaleName(String scaleName) {
                this.scaleName = scaleName;
            }

            public String getIndustryName() {
                return industryName;
            }

            public void setIndustryName(String industryName) {
                this.industryName = industryName;
            }

            public IndustryModelBean getIndustryModel() {
                return industryModel;
            }

            public void setIndustryModel(IndustryModelBean industryModel) {
                this.industryModel = industryModel;
            }

            public String getContactPhone() {
                return contactPhone;
            }

            public void setContactPhone(String contactPhone) {
                this.contactPhone = contactPhone;
            }

            public String getPosition() {
                return position;
            }

            public void setPosition(String position) {
                this.position = position;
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

            public static class IndustryModelBean {

                private String name;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }

        public static class JobTagsBean {

            private int tagId;
            private String name;

            public int getTagId() {
                return tagId;
            }

            public void setTagId(int tagId) {
                this.tagId = tagId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
