/* Stand-in for the Tencent LBS search SDK API used by this project: answers from android.location.Geocoder and straight lines. */
package com.tencent.lbssearch.object.param;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

/** A public transport route request. */
public class TransitParam {
    private final LatLng from;
    private final LatLng to;

    public TransitParam(LatLng from, LatLng to) {
        this.from = from;
        this.to = to;
    }

    /** What the route should favour. */
    public enum Policy {
        LEAST_TIME
    }

    /**
     * Ignored here, where the SDK sends it with the request.
     */
    public TransitParam policy(Policy policy) {
        return this;
    }

    public LatLng getFrom() {
        return from;
    }

    public LatLng getTo() {
        return to;
    }
}
