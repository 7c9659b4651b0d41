/*
 * Holds one page of transaction rows: a DataBean whose list holds ListBean rows of type, payType,
 * amount and creation time, with no status code or last-page flag.
 */
package com.obtenex.model;

import java.util.List;

/**
 * Paged answer of api/financial/getTransactionRecord.
 */
public class PayListModel {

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

            /**
             * type and payType are int codes with no mapping here; payAmount is an int, so it has
             * no fractional part and reads 0 when missing.
             */
            private int type;
            private int payType;
            private int payAmount;
            private String createTime;

            public int getType() {
                return type;
            }

            public int getPayType() {
                return payType;
            }

            public int getPayAmount() {
                return payAmount;
            }

            public String getCreateTime() {
                return createTime;
            }
        }
    }
}
