/*
 * Holds expectation entries. Only the position entry carries fields, a positionId1 and an allMatch
 * flag; the commodity and region entries are empty.
 */
package com.obtenex.ui.bean;

/**
 * A seeker's expectations, cached in preferences.
 */
public class ShangshabanMyResumeModel {

    public static class DetailBean {

        public static class ResumeExpectPositionsBean {

            private int positionId1;
            /**
             * Reads false when absent.
             */
            private boolean allMatch;

            public int getPositionId1() {
                return positionId1;
            }

            public boolean isAllMatch() {
                return allMatch;
            }
        }

        public static class ResumeExpectCommoditiesBean {
        }

        public static class ResumeExpectRegionsBean {
        }
    }
}
