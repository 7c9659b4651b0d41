/* Stand-in for the Tencent Map SDK API used by this project: keeps the map's state, draws no map. */
package com.tencent.tencentmap.mapsdk.maps;

import android.location.Location;

/** Supplies the my-location dot: the map activates it when my-location is enabled. */
public interface LocationSource {
    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
