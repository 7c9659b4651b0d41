/*
 * Lists the company's jobs, each with an id and a positionId1; results and id have setters, so the
 * app can build or edit entries itself.
 */
package com.obtenex.ui.bean;

import java.util.List;

/**
 * The company's released jobs, cached in preferences.
 */
public class ShangshabanCompanyReleaseModel {

    private List<ResultsBean> results;

    public List<ResultsBean> getResults() {
        return results;
    }

    public void setResults(List<ResultsBean> results) {
        this.results = results;
    }

    public static class ResultsBean {

        private int id;
        /**
         * Has no setter, so it keeps what was parsed.
         */
        private int positionId1;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getPositionId1() {
            return positionId1;
        }
    }
}
