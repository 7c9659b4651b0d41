/*
 * Groups filter options for display: the outer object holds a list of groups, and each group has a
 * name, a sum, a moreChoice flag and its list of ScreenCondition options. Every field has a getter
 * and a setter, so the app assembles the whole structure in code.
 */
package com.obtenex.ui.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Groups of filter options, built by the app.
 */
public class SiftMoreChoiceModel {

    private ArrayList<SiftMoreChoiceModelDemo> siftMoreChoiceModelDemoList;

    public ArrayList<SiftMoreChoiceModelDemo> getSiftMoreChoiceModelDemoList() {
        return siftMoreChoiceModelDemoList;
    }

    public void setSiftMoreChoiceModelDemoList(ArrayList<SiftMoreChoiceModelDemo> siftMoreChoiceModelDemoList) {
        this.siftMoreChoiceModelDemoList = siftMoreChoiceModelDemoList;
    }

    public static class SiftMoreChoiceModelDemo {

        private String name;
        /**
         * Stored as set and not derived from the option list, so it can disagree with that list's
         * size.
         */
        private int sum;
        private boolean moreChoice;
        private List<ScreenCondition> screenConditionList;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getSum() {
            return sum;
        }

        public void setSum(int sum) {
            this.sum = sum;
        }

        public boolean isMoreChoice() {
            return moreChoice;
        }

        public void setMoreChoice(boolean moreChoice) {
            this.moreChoice = moreChoice;
        }

        public List<ScreenCondition> getScreenConditionList() {
            return screenConditionList;
        }

        public void setScreenConditionList(List<ScreenCondition> screenConditionList) {
            this.screenConditionList = screenConditionList;
        }
    }
}
