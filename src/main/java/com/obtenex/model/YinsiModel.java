/*
 * Holds the agreement list: data is a list directly, not a wrapper, and each entry pairs a title
 * with its content text.
 */
package com.obtenex.model;

import java.util.List;

/**
 * Answer of api/common/getServiceAgreement: agreement texts.
 */
public class YinsiModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
