/* Stand-in for the Tencent LBS search SDK API used by this project: answers from android.location.Geocoder and straight lines. */
package com.tencent.lbssearch.httpresponse;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

/** A place: name, address and position. */
public class Poi {
    public String title;
    public String address;
    public LatLng latLng;
}
