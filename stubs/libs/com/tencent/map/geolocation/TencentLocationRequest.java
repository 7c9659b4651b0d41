/* Stand-in for the Tencent Location SDK API used by this project: reports the location it is given. */
package com.tencent.map.geolocation;

/** Options of a location request. */
public final class TencentLocationRequest {
    private TencentLocationRequest() {
    }

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }

    /** Time between fixes of a continuous request, in ms; a single request ignores it. */
    public TencentLocationRequest setInterval(long interval) {
        // Ignored here for every request.
        return this;
    }
}
