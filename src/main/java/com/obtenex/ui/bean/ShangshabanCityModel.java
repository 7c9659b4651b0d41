/*
 * Nests the area tree four levels deep: detail holds citylist, each citylist entry holds a list of
 * CBean, and each CBean holds a list of ABean. To reach an sid, a caller walks getDetail,
 * getCitylist, getC and getA, then reads getSid, and any list on the way may be null.
 */
package com.obtenex.ui.bean;

import java.util.List;

/**
 * Area tree of api/common/getSysAreas (cached as newCity.json): c = cities (n name, a areas (s name, sid id)).
 */
public class ShangshabanCityModel {

    private DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    public static class DetailBean {

        private List<CitylistBean> citylist;

        public List<CitylistBean> getCitylist() {
            return citylist;
        }

        public static class CitylistBean {

            private List<CBean> c;

            public List<CBean> getC() {
                return c;
            }

            public static class CBean {

                private String n;
                private List<ABean> a;

                public String getN() {
                    return n;
                }

                public List<ABean> getA() {
                    return a;
                }

                public static class ABean {

                    private String s;
                    /**
                     * An int that reads 0 when absent.
                     */
                    private int sid;

                    public String getS() {
                        return s;
                    }

                    public int getSid() {
                        return sid;
                    }
                }
            }
        }
    }
}
