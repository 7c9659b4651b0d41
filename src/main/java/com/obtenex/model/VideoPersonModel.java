/*
 * Carries a publisher's profile for the video screens: a status code plus counts of likes and
 * favorites, a favorite flag and a nested user record with name, avatar, company and position.
 */
package com.obtenex.model;

/**
 * Answer of api/enterprise/getVideoPublisherIndex.
 */
public class VideoPersonModel {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int likeNum;
        private int favoriteCount;
        /**
         * An int flag rather than a boolean; this class does not say which value means favorited,
         * so compare it against the caller's convention.
         */
        private int favoriteExist;
        /**
         * Null when the answer has no user record; check it before reading.
         */
        private UserModelBean userModel;

        public int getLikeNum() {
            return likeNum;
        }

        public int getFavoriteCount() {
            return favoriteCount;
        }

        public int getFavoriteExist() {
            return favoriteExist;
        }

        public UserModelBean getUserModel() {
            return userModel;
        }

        public static class UserModelBean {

            private String name;
            private String headerImg;
            private String companyName;
            private String position;

            public String getName() {
                return name;
            }

            public String getHeaderImg() {
                return headerImg;
            }

            public String getCompanyName() {
                return companyName;
            }

            public String getPosition() {
                return position;
            }
        }
    }
}
