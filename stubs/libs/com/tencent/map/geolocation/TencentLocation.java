/* Stand-in for the Tencent Location SDK API used by this project: reports the location it is given. */
package com.tencent.map.geolocation;

/** One location fix. */
public class TencentLocation {
    public static final int ERROR_OK = 0;
    /** No location is known (none was set and the device has no last fix). */
    public static final int ERROR_UNKNOWN = 404;

    private final String provider;
    private final double latitude;
    private final double longitude;
    private final float accuracy;

    public TencentLocation(String provider, double latitude, double longitude, float accuracy) {
        this.provider = provider;
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracy = accuracy;
    }

    public String getProvider() {
        return provider;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /** Accuracy radius in metres. */
    public float getAccuracy() {
        return accuracy;
    }
}
