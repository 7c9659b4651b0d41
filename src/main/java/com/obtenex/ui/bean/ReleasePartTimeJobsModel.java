/*
 * Holds the response to a part-time job release: a numeric code and message, a release count, the
 * release prop details and a list of ResultsBean job summaries. Each accessor reads or overwrites
 * one field and checks nothing.
 */
package com.obtenex.ui.bean;

import java.util.List;

public class ReleasePartTimeJobsModel {

    /**
     * no and msg are stored as given; this class does not interpret either value.
     */
    private int no;
    private String msg;
    private int releaseJobCount;
    /**
     * Reuses the inner ReleasejobPropsBean from CompanyPositionRoot, so building one here takes an
     * enclosing chain: a CompanyPositionRoot, then a UsePropResultsBean made through it, then
     * usePropResults.new ReleasejobPropsBean().
     */
    private CompanyPositionRoot.UsePropResultsBean.ReleasejobPropsBean releaseJobProps;
    private List<ResultsBean> results;

    public int getNo() {
        return no;
    }

    public void setNo(int no) {
        this.no = no;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }


    public List<ResultsBean> getResults() {
        return results;
    }

    public void setResults(List<ResultsBean> results) {
        this.results = results;
    }

    public int getReleaseJobCount() {
        return releaseJobCount;
    }

    public void setReleaseJobCount(int releaseJobCount) {
        this.releaseJobCount = releaseJobCount;
    }

    public CompanyPositionRoot.UsePropResultsBean.ReleasejobPropsBean getReleaseJobProps() {
        return releaseJobProps;
    }

    public void setReleaseJobProps(CompanyPositionRoot.UsePropResultsBean.ReleasejobPropsBean releaseJobProps) {
        this.releaseJobProps = releaseJobProps;
    }

    /**
     * Static nested class, so rows can be created with new ReleasePartTimeJobsModel.ResultsBean()
     * without an outer instance.
     */
    public static class ResultsBean {

        private int id;
        private String jobName;
        /**
         * Each position id is paired with a name field, but the setters update them independently,
         * so a caller changing positionFirst or positionSecond must also set the matching name.
         */
        private int positionFirst;
        private String positionFirstName;
        private int positionSecond;
        private String positionSecondName;
        /**
         * Held only as text, with no numeric field beside them as the positions have.
         */
        private String workDistrictStr;
        private String degreeStr;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getJobName() {
            return jobName;
        }

        public void setJobName(String jobName) {
            this.jobName = jobName;
        }

        public int getPositionFirst() {
            return positionFirst;
        }

        public void setPositionFirst(int positionFirst) {
            this.positionFirst = positionFirst;
        }

        public String getPositionFirstName() {
            return positionFirstName;
        }

        public void setPositionFirstName(String positionFirstName) {
            this.positionFirstName = positionFirstName;
        }

        public int getPositionSecond() {
            return positionSecond;
        }

        public void setPositionSecond(int positionSecond) {
            this.positionSecond = positionSecond;
        }

        public String getPositionSecondName() {
            return positionSecondName;
        }

        public void setPositionSecondName(String positionSecondName) {
            this.positionSecondName = positionSecondName;
        }

        public String getWorkDistrictStr() {
            return workDistrictStr;
        }

        public void setWorkDistrictStr(String workDistrictStr) {
            this.workDistrictStr = workDistrictStr;
        }

        public String getDegreeStr() {
            return degreeStr;
        }

        public void setDegreeStr(String degreeStr) {
            this.degreeStr = degreeStr;
        }
    }
}
