/*
 * Carries a chosen job name with its category indices. type and jobIt1 have no constructor
 * argument, so they stay 0 unless set, and 0 for type means full-time per the class comment.
 */
package com.obtenex.event;

/**
 * 设置求职期望 备注：index 0 全职1 兼职
 *               index1 最大26 （最小下标>>1）
 *               index2 最大13 (最小下标%2==0?）  （最小下标>>2）-1
 */

public class SelectJobEvent {
    private String jobName;
    private int jobIt;//大class下标
    private int type;//index0
    private int jobIt1;//index1
    private int jobIt2;//index2

    /**
     * Leaves jobIt2 at 0 along with type and jobIt1.
     */
    public SelectJobEvent(String jobName, int jobIt) {
        this.jobName = jobName;
        this.jobIt = jobIt;
    }

    /**
     * Sets the outer and innermost indices but still leaves jobIt1 at 0.
     */
    public SelectJobEvent(String jobName, int jobIt, int jobIt2) {
        this.jobName = jobName;
        this.jobIt = jobIt;
        this.jobIt2 = jobIt2;
    }


    public String getJobName() {
        return jobName;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public int getJobIt() {
        return jobIt;
    }

    public void setJobIt(int jobIt) {
        this.jobIt = jobIt;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getJobIt1() {
        return jobIt1;
    }

    public void setJobIt1(int jobIt1) {
        this.jobIt1 = jobIt1;
    }

    public int getJobIt2() {
        return jobIt2;
    }

    public void setJobIt2(int jobIt2) {
        this.jobIt2 = jobIt2;
    }
}
