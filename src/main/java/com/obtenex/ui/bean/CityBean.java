package com.obtenex.ui.bean;

/**
 * City list rows (p = name, flag marks a banner row).
 */
public class CityBean {

    public static class DetailBean {

        public static class CitylistBean {

            private String p;
            /**
             * flag is a String, not a boolean, so test it for null or content.
             */
            private String flag;

            public String getP() {
                return p;
            }

            public String getFlag() {
                return flag;
            }
        }
    }
}
