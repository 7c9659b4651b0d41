/* Stand-in for the Tencent LBS search SDK API used by this project: answers from android.location.Geocoder and straight lines. */
package com.tencent.lbssearch.object.param;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

/** A driving route request. */
public class DrivingParam {
    private final LatLng from;
    private final LatLng to;

    public DrivingParam(LatLng from, LatLng to) {
        this.from = from;
        this.to = to;
    }

    public LatLng getFrom() {
        return from;
    }

    public LatLng getTo() {
        return to;
    }
}
