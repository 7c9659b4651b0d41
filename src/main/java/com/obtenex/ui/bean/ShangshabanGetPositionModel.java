/*
 * Holds two lists of position groups of the same type, results and rpList; each group has a name,
 * its children as parsed, and a second list rbChildren of SortModel that starts null.
 */
package com.obtenex.ui.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Position groups for search; rbChildren is filled by the app from children.
 */
public class ShangshabanGetPositionModel {

    private List<ResultsBean> results;
    /**
     * Read-only like results, and null when absent.
     */
    private List<ResultsBean> rpList;

    public List<ResultsBean> getResults() {
        return results;
    }

    public List<ResultsBean> getRpList() {
        return rpList;
    }

    public static class ResultsBean {

        private String name;
        private List<ChildrenBean> children;
        /**
         * Stays null until setRbChildren is called.
         */
        private ArrayList<SortModel> rbChildren;

        public String getName() {
            return name;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public ArrayList<SortModel> getRbChildren() {
            return rbChildren;
        }

        public void setRbChildren(ArrayList<SortModel> rbChildren) {
            this.rbChildren = rbChildren;
        }

        public static class ChildrenBean {

            private int id;
            private String name;
            /**
             * parent and parentName are kept as sent; nothing here checks them against the group
             * that holds this child.
             */
            private int parent;
            private String parentName;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public int getParent() {
                return parent;
            }

            public String getParentName() {
                return parentName;
            }
        }
    }
}
