/*
 * Holds a list of targets, each with an id, a target name and a search flag; id and name have
 * setters, so history entries can be built locally.
 */
package com.obtenex.ui.bean;

import java.util.List;

/**
 * Hot search targets (api/common/getPositionHots) and the local search history; search is UI state.
 */
public class ShangshabanHotPositionModel {

    /**
     * Null when absent.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String targetName;
        /**
         * Starts false until setSearch is called.
         */
        private boolean search;

        public void setId(int id) {
            this.id = id;
        }

        public String getTargetName() {
            return targetName;
        }

        public void setTargetName(String targetName) {
            this.targetName = targetName;
        }

        public boolean isSearch() {
            return search;
        }

        public void setSearch(boolean search) {
            this.search = search;
        }
    }
}
