/*
 * Holds one page of per-day billing rows for jobs: data wraps list, and each row gives the job id
 * and name, a billed amount and a creation time as text.
 */
package com.obtenex.model;

import java.util.List;

/**
 * Paged answer of api/financial/getJobBillingDayRecord.
 */
public class XiaohaoListModel {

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

            private int jobId;
            private String jobName;
            /**
             * A whole-number amount as sent; no unit or scaling is applied here.
             */
            private int billingAmount;
            private String createTime;

            public int getJobId() {
                return jobId;
            }

            public String getJobName() {
                return jobName;
            }

            public int getBillingAmount() {
                return billingAmount;
            }

            public String getCreateTime() {
                return createTime;
            }
        }
    }
}
