/* Stand-in for the Tencent Location SDK API used by this project: reports the location it is given. */
package com.tencent.map.geolocation;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Gives the location set with setLocation (by a test, or the app), else the device's newest last
 * known fix from android.location.LocationManager; with neither, the listener gets ERROR_UNKNOWN.
 * Coordinates are passed on as they are; no datum conversion is made.
 */
public final class TencentLocationManager {
    public static final int COORDINATE_TYPE_GCJ02 = 1;

    private static TencentLocationManager instance;
    private static TencentLocation given;

    private final Context context;
    /** Listeners with a single request not yet answered. */
    private final Set<TencentLocationListener> pending = Collections.synchronizedSet(new HashSet<>());

    private TencentLocationManager(Context context) {
        this.context = context;
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (instance == null) instance = new TencentLocationManager(context.getApplicationContext());
        return instance;
    }

    /** Sets the location every later request reports; null goes back to the device's last fix. */
    public static synchronized void setLocation(TencentLocation location) {
        given = location;
    }

    /**
     * The type is ignored and fixes keep the device's own coordinates, where the SDK converts them
     * to the chosen type, such as GCJ-02.
     */
    public void setCoordinateType(int coordinateType) {
    }

    /**
     * Reports one fix to the listener on the looper's thread (the main thread when looper is null).
     * Returns 0: the request was accepted.
     */
    public int requestSingleFreshLocation(TencentLocationRequest request, TencentLocationListener listener, Looper looper) {
        pending.add(listener);
        Handler handler = new Handler(looper != null ? looper : Looper.getMainLooper());
        handler.post(() -> {
            if (!pending.remove(listener)) return;
            TencentLocation fix = current();
            if (fix != null) {
                listener.onLocationChanged(fix, TencentLocation.ERROR_OK, "OK");
            } else {
                listener.onLocationChanged(null, TencentLocation.ERROR_UNKNOWN, "no location available");
            }
        });
        // Always 0 here, where the SDK returns a non-zero code when it cannot start the request.
        return 0;
    }

    /** Stops reports to this listener, including a single request not yet answered. */
    public void removeUpdates(TencentLocationListener listener) {
        pending.remove(listener);
    }

    private TencentLocation current() {
        synchronized (TencentLocationManager.class) {
            if (given != null) return given;
        }
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (lm == null) return null;
        Location newest = null;
        for (String provider : lm.getProviders(false)) {
            try {
                Location l = lm.getLastKnownLocation(provider);
                if (l != null && (newest == null || l.getTime() > newest.getTime())) newest = l;
            } catch (SecurityException | IllegalArgumentException ignored) {
                // No permission for this provider.
            }
        }
        if (newest == null) return null;
        return new TencentLocation(newest.getProvider(), newest.getLatitude(), newest.getLongitude(), newest.getAccuracy());
    }
}
