/*
 * Holds one page of system messages: a status code and a DataBean with the row list and a
 * last-page flag. Each row has an id, title, content, creation time and params.
 */
package com.obtenex.model;

import java.util.List;

/**
 * Paged system messages; params is a JSON string.
 */
public class MessageModel {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;
        /**
         * Read through isIsLastPage; it is false when absent.
         */
        private boolean isLastPage;

        public List<ListBean> getList() {
            return list;
        }

        public boolean isIsLastPage() {
            return isLastPage;
        }

        public static class ListBean {

            private int id;

            public int getId() {
                return id;
            }

            private String title;
            private String content;
            private String createTime;
            /**
             * Returned as raw text; this class does no parsing, so the caller must parse it and
             * cope with null.
             */
            private String params;

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getParams() {
                return params;
            }
        }
    }
}
