package com.obtenex.ui.bean;

import java.util.List;

/**
 * Answer of api/common/getJobTags; select is UI state toggled by setSelect().
 */
public class JobTagsBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String name;
        private boolean select;

        /** Toggles the selection. */
        public void setSelect() {
            // Calling this twice restores the previous state. select starts false after parsing;
            // read it with isSelect().
            select = !select;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isSelect() {
            return select;
        }
    }
}
