/*
 * Describes a company's detail: intro text, city, district and a display address as separate
 * strings, plus a list of photos, each with an id, a photo string and a pos.
 */
package com.obtenex.ui.bean;

import java.util.List;

/**
 * Company detail with intro, address parts and photos.
 */
public class FamousCompanydetailModel {

    public static class DetailBean {

        private String intro;
        private String newcityStr;
        private String newdistrictStr;
        private String showAddress;
        /**
         * Null when absent; order comes from the answer, and pos is a separate int that this class
         * does not use to sort.
         */
        private List<PhotosBean> photos;

        public String getIntro() {
            return intro;
        }

        public String getNewcityStr() {
            return newcityStr;
        }

        public String getNewdistrictStr() {
            return newdistrictStr;
        }

        public String getShowAddress() {
            return showAddress;
        }

        public List<PhotosBean> getPhotos() {
            return photos;
        }

        public static class PhotosBean {

            private int id;
            private String photo;
            private int pos;

            public int getId() {
                return id;
            }

            public String getPhoto() {
                return photo;
            }

            public int getPos() {
                return pos;
            }
        }
    }
}
