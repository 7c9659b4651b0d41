/* Stand-in for the Tencent Map SDK API used by this project: keeps the map's state, draws no map. */
package com.tencent.tencentmap.mapsdk.maps.model;

import java.util.List;

/** A line on the map: points, colour, width and an optional dash pattern; none is drawn here. */
public final class PolylineOptions {
    public PolylineOptions addAll(Iterable<LatLng> more) {
        return this;
    }

    public PolylineOptions color(int color) {
        return this;
    }

    public PolylineOptions width(float width) {
        return this;
    }

    public PolylineOptions pattern(List<Integer> pattern) {
        return this;
    }
}
