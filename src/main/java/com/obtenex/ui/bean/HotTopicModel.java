package com.obtenex.ui.bean;

/**
 * Hot topics shown by HotTopicAdapter.
 */
public class HotTopicModel {

    public static class DetailsBean {

        /**
         * Image URL of the topic. May be null, so check it before loading.
         */
        private String image;

        public String getImage() {
            return image;
        }
    }
}
