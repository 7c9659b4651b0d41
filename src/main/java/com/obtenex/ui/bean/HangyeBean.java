/*
 * Models a two-level industry tree: each top entry holds a list of children, each with an id, a
 * parent id and a name, and both levels carry a selection boolean that starts false.
 */
package com.obtenex.ui.bean;

import java.util.List;

/**
 * Answer of api/common/getIndustryList: two levels of industries; choice is UI state.
 */
public class HangyeBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String name;
        private boolean choice;
        /**
         * Null when absent; check it before iterating.
         */
        private List<ChildrenBean> children;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isChoice() {
            return choice;
        }

        public void setChoice(boolean choice) {
            this.choice = choice;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public static class ChildrenBean {

            private int id;
            /**
             * Refers to the top entry by id; nothing here checks that it equals the id of the
             * entry whose list holds this child.
             */
            private int parentId;
            private String name;
            /**
             * Has a getter and a setter, so the UI can mark a child apart from its parent.
             */
            private boolean choice;

            public int getId() {
                return id;
            }

            public int getParentId() {
                return parentId;
            }

            public String getName() {
                return name;
            }

            public boolean isChoice() {
                return choice;
            }

            public void setChoice(boolean choice) {
                this.choice = choice;
            }
        }
    }
}
