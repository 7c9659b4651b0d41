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

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private int jobId;
            private String jobName;
            private int billingAmount;
            private String createTime;

            public int getJobId() {
                return jobId;
            }

            public void setJobId(int jobId) {
                this.jobId = jobId;
            }

            public String getJobName() {
                return jobName;
            }

            public void setJobName(String jobName) {
                this.jobName = jobName;
            }

            public int getBillingAmount() {
                return billingAmount;
            }

            public void setBillingAmount(int billingAmount) {
                this.billingAmount = billingAmount;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }
        }
    }
}
