/*
 * Holds the same job name and index fields, with the same two constructors, as SelectJobEvent. It
 * is a separate type, so receivers can tell the two kinds of selection apart by class.
 */
package com.obtenex.event;

public class SelectJobEvent2 {
    private String jobName;
    private int jobIt;//jt-index
    private int type;//type(当前选中的大class的下标)index0
    private int jobIt1;//jt-index1index1
    private int jobIt2;//jt-index2index2

    /**
     * type, jobIt1 and jobIt2 stay 0 until their setters run.
     */
    public SelectJobEvent2(String jobName, int jobIt) {
        this.jobName = jobName;
        this.jobIt = jobIt;
    }

    /**
     * Only type and jobIt1 stay 0 here. Set them afterwards when needed.
     */
    public SelectJobEvent2(String jobName, int jobIt, int jobIt2) {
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
