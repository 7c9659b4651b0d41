package com.obtenex.model;

/**
 * Answer of api/interview/getInterviewDetail.
 */
public class InterviewDetailModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int interResult;
        private String interRemark;
        private String logo;
        private String companyName;
        private String headerImg;
        private String etpUserName;
        private String etpUserPosition;
        private String etpUserPhone;
        private String interTime;
        private String jobName;
        private int wageMin;
        private int wageMax;
        private String interCity;
        private String interDistrict;
        private String interAddress;
        private double lat;
        private double lng;

        public int getInterResult() {
            return interResult;
        }

        public void setInterResult(int interResult) {
            this.interResult = interResult;
        }

        public String getInterRemark() {
            return interRemark;
        }

        public void setInterRemark(String interRemark) {
            this.interRemark = interRemark;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getHeaderImg() {
            return headerImg;
        }

        public void setHeaderImg(String headerImg) {
            this.headerImg = headerImg;
        }

        public String getEtpUserName() {
            return etpUserName;
        }

        public void setEtpUserName(String etpUserName) {
            this.etpUserName = etpUserName;
        }

        public String getEtpUserPosition() {
            return etpUserPosition;
        }

        public void setEtpUserPosition(String etpUserPosition) {
            this.etpUserPosition = etpUserPosition;
        }

        public String getEtpUserPhone() {
            return etpUserPhone;
        }

        public void setEtpUserPhone(String etpUserPhone) {
            this.etpUserPhone = etpUserPhone;
        }

        public String getInterTime() {
            return interTime;
        }

        public void setInterTime(String interTime) {
            this.interTime = interTime;
        }

        public String getJobName() {
            return jobName;
        }

        public void setJobName(String jobName) {
            this.jobName = jobName;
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

        public String getInterCity() {
            return interCity;
        }

        public void setInterCity(String interCity) {
            this.interCity = interCity;
        }

        public String getInterDistrict() {
            return interDistrict;
        }

        public void setInterDistrict(String interDistrict) {
            this.interDistrict = interDistrict;
        }

        public String getInterAddress() {
            return interAddress;
        }

        public void setInterAddress(String interAddress) {
            this.interAddress = interAddress;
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
    }
}
