/*
 * Only the innermost ListBean carries data: a job name, a creation time and an int billing amount.
 * The outer class and DataBean hold no fields and only group it by name.
 */
package com.obtenex.model;

/**
 * Paged list of job billing records.
 */
public class JobBillingModel {

    public static class DataBean {

        public static class ListBean {

            private String jobName;
            private String createTime;
            /**
             * This is an int, so an absent amount reads 0 and the value has no fractional part.
             */
            private int billingAmount;

            public String getJobName() {
                return jobName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public int getBillingAmount() {
                return billingAmount;
            }
        }
    }
}
