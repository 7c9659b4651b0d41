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

    public void setStatus(int status) {
        this.status = status;
    }

    public List<ResultsBean> getResults() {
        return results;
    }

    public void setResults(List<ResultsBean> results) {
        this.results = results;
    }

    public static class ResultsBean {

        private String cityStr;

        public String getCityStr() {
            return cityStr;
        }

        public void setCityStr(String cityStr) {
            this.cityStr = cityStr;
        }
    }
}
