/*
 * Models a three-level position tree: each top entry holds a ChildrenBeanX list, and each of those
 * holds a ChildrenBean list, every level with an id and a name. Selection is kept per level in a
 * boolean that starts false.
 */
package com.obtenex.ui.bean;

import java.util.List;

/**
 * Answer of api/common/getJobPositions: three levels of positions; choice is UI state.
 */
public class GetJobModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String name;
        /**
         * Has both a getter and a setter, so the UI can mark a top entry and read the mark back.
         */
        private boolean choice;
        /**
         * Null when the answer has no children; check it before iterating.
         */
        private List<ChildrenBeanX> children;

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

        public List<ChildrenBeanX> getChildren() {
            return children;
        }

        public static class ChildrenBeanX {

            private int id;
            private String name;
            private boolean choice;
            private List<ChildrenBean> children;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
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
                 * parentId links a leaf back to its middle entry by id; nothing here checks that
                 * it matches the list that holds the leaf.
                 */
                private int parentId;
                private String name;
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
            }
        }
    }
}
