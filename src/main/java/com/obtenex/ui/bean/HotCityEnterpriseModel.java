package com.obtenex.ui.bean;

/**
 * Hot enterprises per city; only the element type is referenced.
 */
public class HotCityEnterpriseModel {

    public static class ResultsBean {

        /**
         * Empty type, so any fields in the answer are dropped when parsed into it.
         */
        public static class HotCityEnterprisesBean {
        }
    }
}
