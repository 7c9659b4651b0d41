package com.obtenex.ui.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Position groups for search; rbChildren is filled by the app from children.
 */
public class ShangshabanGetPositionModel {

    private List<ResultsBean> results;
    private List<ResultsBean> rpList;

    public List<ResultsBean> getResults() {
        return results;
    }

    public void setResults(List<ResultsBean> results) {
        this.results = results;
    }

    public List<ResultsBean> getRpList() {
        return rpList;
    }

    public void setRpList(List<ResultsBean> rpList) {
        this.rpList = rpList;
    }

    public static class ResultsBean {

        private String name;
        private List<ChildrenBean> children;
        private ArrayList<SortModel> rbChildren;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public void setChildren(List<ChildrenBean> children) {
            this.children = children;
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
            private int parent;
            private String parentName;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getParent() {
                return parent;
            }

            public void setParent(int parent) {
                this.parent = parent;
            }

            public String getParentName() {
                return parentName;
            }

            public void setParentName(String parentName) {
                this.parentName = parentName;
            }
        }
    }
}
