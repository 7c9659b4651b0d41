/* Stand-in for the Tencent Location SDK API used by this project: reports the location it is given. */
package com.tencent.map.geolocation;

/** Receives fixes (error is TencentLocation.ERROR_OK for a good one) and provider status changes. */
public interface TencentLocationListener {
    void onLocationChanged(TencentLocation location, int error, String reason);

    void onStatusUpdate(String name, int status, String desc);
}
