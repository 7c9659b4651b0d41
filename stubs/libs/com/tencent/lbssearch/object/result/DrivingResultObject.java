/* Stand-in for the Tencent LBS search SDK API used by this project: answers from android.location.Geocoder and straight lines. */
package com.tencent.lbssearch.object.result;

import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/** Answer of a driving route request. */
public class DrivingResultObject extends BaseObject {
    public Result result;

    public static class Result {
        public List<Route> routes = new ArrayList<>();
    }

    /** distance in metres, duration in minutes, polyline from start to end. */
    public static class Route {
        public float distance;
        public float duration;
        public List<LatLng> polyline = new ArrayList<>();
    }
}
