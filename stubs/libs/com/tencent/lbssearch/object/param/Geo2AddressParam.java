/* Stand-in for the Tencent LBS search SDK API used by this project: answers from android.location.Geocoder and straight lines. */
package com.tencent.lbssearch.object.param;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

/** Reverse geocoding of a point, optionally with the places around it. */
public class Geo2AddressParam {
    private final LatLng location;
    private boolean withPois;
    private PoiOptions poiOptions = new PoiOptions();

    public Geo2AddressParam(LatLng location) {
        this.location = location;
    }

    /** Whether the answer lists the places around the point. */
    public Geo2AddressParam getPoi(boolean withPois) {
        this.withPois = withPois;
        return this;
    }

    public Geo2AddressParam setPoiOptions(PoiOptions options) {
        this.poiOptions = options;
        return this;
    }

    public LatLng getLocation() {
        return location;
    }

    public boolean isWithPois() {
        return withPois;
    }

    public PoiOptions getPoiOptions() {
        return poiOptions;
    }

    /** Which places to list: page (from 1), page size, and search radius in metres. */
    public static class PoiOptions {
        private int pageIndex = 1;
        private int pageSize = 10;
        private int radius = 1000;

        public PoiOptions setPageIndex(int pageIndex) {
            this.pageIndex = Math.max(1, pageIndex);
            return this;
        }

        public PoiOptions setPageSize(int pageSize) {
            this.pageSize = Math.max(1, pageSize);
            return this;
        }

        public PoiOptions setRadius(int radius) {
            this.radius = radius;
            return this;
        }

        public int getPageIndex() {
            return pageIndex;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getRadius() {
            return radius;
        }
    }
}
