/*
 * Holds the answer of the enterprise detail call as a tree. EnterpriseModel carries a status code
 * and one DataBean, which holds company text fields, one IndustryModelBean and a list of
 * AlbumsBean photos. No constructor or setter in these classes assigns any field, so every value
 * keeps its Java default (0 or null) unless it is filled from outside the class. Callers read
 * code, then data, then the nested beans, and must check each reference for null.
 */
package com.obtenex.model;

import java.util.List;

/**
 * Answer of api/enterprise/getEtpDetail.
 */
public class EnterpriseModel {

    private int code;
    /**
     * Null when the answer has no data object, so getData() must be checked before any getter
     * below can be reached.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String companyName;
        private IndustryModelBean industryModel;
        private String scaleName;
        private String logo;
        /**
         * The getter returns this same list object, not a copy, so a caller that edits it changes
         * the model. The field is null, not empty, when absent.
         */
        private List<AlbumsBean> albums;
        private String companyProfiles;
        private String cityName;
        private String districtName;
        private String companyAddress;
        private String establishTime;
        private String registeredCapital;
        private String legalName;
        private String websiteUrl;

        public String getCompanyName() {
            return companyName;
        }

        public IndustryModelBean getIndustryModel() {
            return industryModel;
        }

        public String getScaleName() {
            return scaleName;
        }

        public String getLogo() {
            return logo;
        }

        public List<AlbumsBean> getAlbums() {
            return albums;
        }

        public String getCompanyProfiles() {
            return companyProfiles;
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

        public String getEstablishTime() {
            return establishTime;
        }

        public String getRegisteredCapital() {
            return registeredCapital;
        }

        public String getLegalName() {
            return legalName;
        }

        public String getWebsiteUrl() {
            return websiteUrl;
        }

        /**
         * This is a different type from the IndustryModelBean nested in
         * JobDetailModel.DataBean.EtpBean, although both have the same shape.
         */
        public static class IndustryModelBean {

            private String name;

            public String getName() {
                return name;
            }
        }

        public static class AlbumsBean {

            private String photoUrl;

            public String getPhotoUrl() {
                return photoUrl;
            }
        }
    }
}
