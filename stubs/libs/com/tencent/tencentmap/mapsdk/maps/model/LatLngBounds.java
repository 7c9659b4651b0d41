/* Stand-in for the Tencent Map SDK API used by this project: keeps the map's state, draws no map. */
package com.tencent.tencentmap.mapsdk.maps.model;

/** The smallest box holding a set of points; corners are null when no point was included. */
public final class LatLngBounds {
    public final LatLng southwest;
    public final LatLng northeast;

    private LatLngBounds(LatLng southwest, LatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private double south = Double.NaN, west, north, east;

        public Builder include(Iterable<LatLng> points) {
            for (LatLng p : points) {
                if (Double.isNaN(south)) {
                    south = north = p.latitude;
                    west = east = p.longitude;
                } else {
                    south = Math.min(south, p.latitude);
                    north = Math.max(north, p.latitude);
                    west = Math.min(west, p.longitude);
                    east = Math.max(east, p.longitude);
                }
            }
            return this;
        }

        public LatLngBounds build() {
            if (Double.isNaN(south)) return new LatLngBounds(null, null);
            return new LatLngBounds(new LatLng(south, west), new LatLng(north, east));
        }
    }
}
