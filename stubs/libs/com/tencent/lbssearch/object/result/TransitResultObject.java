/* Stand-in for the Tencent LBS search SDK API used by this project: answers from android.location.Geocoder and straight lines. */
package com.tencent.lbssearch.object.result;

import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer of a public transport route request. A route is a list of steps; a step is a Walking
 * (mode "WALKING") or a Transit (mode "TRANSIT") made of the lines ridden.
 */
public class TransitResultObject extends BaseObject {
    public Result result;

    public static class Result {
        public List<Route> routes = new ArrayList<>();
    }

    /** distance in metres, duration in minutes. */
    public static class Route {
        public float distance;
        public float duration;
        public List<Segment> steps = new ArrayList<>();
    }

    public static class Segment {
        public String mode;
    }

    public static class Walking extends Segment {
        public float distance;
        public float duration;
        public List<LatLng> polyline = new ArrayList<>();

        public Walking() {
            mode = "WALKING";
        }
    }

    public static class Transit extends Segment {
        public List<Line> lines = new ArrayList<>();

        public Transit() {
            mode = "TRANSIT";
        }
    }

    /** One ride: distance in metres, duration in minutes. */
    public static class Line {
        public float distance;
        public float duration;
        public List<LatLng> polyline = new ArrayList<>();
    }

    /** A box around a route. */
    public static class LatLngBounds {
    }
}
