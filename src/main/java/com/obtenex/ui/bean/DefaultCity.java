/*
 * Holds the expected-region answer: an int status and a list of results, each carrying one city
 * string; results reads null if absent.
 */
package com.obtenex.ui.bean;

import java.util.List;

/**
 * Legacy answer of api/user/getExpectRegions.do: {status, results: [{cityStr}]}.
 */
public class DefaultCity {

    private int status;
    private List<ResultsBean> results;

    public int getStatus() {
        return status;
    }

    public List<ResultsBean> getResults() {
        return results;
    }

    public static class ResultsBean {

        private String cityStr;

        public String getCityStr() {
            return cityStr;
        }
    }
}
