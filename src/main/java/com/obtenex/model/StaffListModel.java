/*
 * Holds one page of staff rows from the list answer: data wraps list, and each row gives an id, a
 * user name and a creation time kept as a string.
 */
package com.obtenex.model;

import java.util.List;

/**
 * Paged answer of api/staff/getStaffList.
 */
public class StaffListModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private int id;
            private String userName;
            /**
             * Kept as text; no date parsing happens here.
             */
            private String createTime;

            public int getId() {
                return id;
            }

            public String getUserName() {
                return userName;
            }

            public String getCreateTime() {
                return createTime;
            }
        }
    }
}
