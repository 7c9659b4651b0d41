/*
 * Holds one interview detail answer: the outer class wraps a single DataBean of flat fields and,
 * unlike some models here, has no status code field. Nothing in the class assigns the fields, so
 * missing numbers read as 0 and missing text as null.
 */
package com.obtenex.model;

/**
 * Answer of api/interview/getInterviewDetail.
 */
public class InterviewDetailModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * An int code with no mapping in this class; 0 is also what an absent value gives, so the
         * two cannot be told apart.
         */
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
        /**
         * Nothing ties wageMin to wageMax: a pair such as 8000 and 5000 is kept as given, and an
         * absent wageMax reads 0.
         */
        private int wageMin;
        private int wageMax;
        private String interCity;
        private String interDistrict;
        private String interAddress;
        /**
         * lat and lng are doubles that default to 0.0 each when missing, so a missing pair reads
         * as the point 0.0, 0.0 rather than as absent.
         */
        private double lat;
        private double lng;

        public int getInterResult() {
            return interResult;
        }

        public String getInterRemark() {
            return interRemark;
        }

        public String getLogo() {
            return logo;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getHeaderImg() {
            return headerImg;
        }

        public String getEtpUserName() {
            return etpUserName;
        }

        public String getEtpUserPosition() {
            return etpUserPosition;
        }

        public String getEtpUserPhone() {
            return etpUserPhone;
        }

        public String getInterTime() {
            return interTime;
        }

        public String getJobName() {
            return jobName;
        }

        public int getWageMin() {
            return wageMin;
        }

        public int getWageMax() {
            return wageMax;
        }

        public String getInterCity() {
            return interCity;
        }

        public String getInterDistrict() {
            return interDistrict;
        }

        public String getInterAddress() {
            return interAddress;
        }

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }
    }
}
