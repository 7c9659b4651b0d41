/*
 * Lists tags as results, each with an int id and a name; results reads null when absent.
 */
package com.obtenex.ui.bean;

import java.util.List;

/**
 * Welfare tags.
 */
public class ShangshabanGetCommodityModel {

    private List<ResultsBean> results;

    public List<ResultsBean> getResults() {
        return results;
    }

    public static class ResultsBean {

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
