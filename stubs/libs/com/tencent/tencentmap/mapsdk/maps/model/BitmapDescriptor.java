/* Stand-in for the Tencent Map SDK API used by this project: keeps the map's state, draws no map. */
package com.tencent.tencentmap.mapsdk.maps.model;

/** An icon for the map; not drawn here. */
public final class BitmapDescriptor {
    BitmapDescriptor() {
    }
}
