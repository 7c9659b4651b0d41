/* Stand-in for the Tencent LBS search SDK API used by this project: answers from android.location.Geocoder and straight lines. */
package com.tencent.lbssearch.object.param;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

/** A walking route request. */
public class WalkingParam {
    private LatLng from;
    private LatLng to;

    public WalkingParam from(LatLng from) {
        this.from = from;
        return this;
    }

    public WalkingParam to(LatLng to) {
        this.to = to;
        return this;
    }

    /** Whether both ends are set. */
    public boolean checkParams() {
        return from != null && to != null;
    }

    public LatLng getFrom() {
        return from;
    }

    public LatLng getTo() {
        return to;
    }
}
