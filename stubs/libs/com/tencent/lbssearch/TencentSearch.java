/* Stand-in for the Tencent LBS search SDK API used by this project: answers from android.location.Geocoder and straight lines. */
package com.tencent.lbssearch;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.tencent.lbssearch.httpresponse.AdInfo;
import com.tencent.lbssearch.httpresponse.Poi;
import com.tencent.lbssearch.object.param.DrivingParam;
import com.tencent.lbssearch.object.param.Geo2AddressParam;
import com.tencent.lbssearch.object.param.SuggestionParam;
import com.tencent.lbssearch.object.param.TransitParam;
import com.tencent.lbssearch.object.param.WalkingParam;
import com.tencent.lbssearch.object.result.DrivingResultObject;
import com.tencent.lbssearch.object.result.Geo2AddressResultObject;
import com.tencent.lbssearch.object.result.SuggestionResultObject;
import com.tencent.lbssearch.object.result.TransitResultObject;
import com.tencent.lbssearch.object.result.WalkingResultObject;
import com.tencent.map.geolocation.TencentLocationUtils;
import com.tencent.map.tools.net.http.HttpResponseListener;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.function.Consumer;

/**
 * Place and route search. Geocoding and suggestions ask the platform Geocoder (its callback API
 * from API 33, else the blocking calls on a worker thread).
 * A route is the straight line between its ends, with its great-circle length and a time from a
 * typical speed per mode. Answers arrive on the main thread; failures give status code -1.
 */
@SuppressWarnings("deprecation") // the blocking Geocoder calls before API 33, made off the main thread
public class TencentSearch {
    /** Typical speeds in metres per minute: walking 5 km/h, driving 30 km/h, transit 20 km/h. */
    private static final double WALK_M_PER_MIN = 5000 / 60.0;
    private static final double DRIVE_M_PER_MIN = 30000 / 60.0;
    private static final double TRANSIT_M_PER_MIN = 20000 / 60.0;
    private static final int FAILED = -1;

    /**
     * Shared by every instance and read afresh on each geocoder call; this hook and setGeocoder
     * exist only in this stub, not in the Tencent SDK.
     */
    private static Geocoder given;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());

    public TencentSearch(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Sets the Geocoder every search asks (e.g. one a test has given answers); null: the platform's. */
    public static void setGeocoder(Geocoder geocoder) {
        given = geocoder;
    }

    /** The areas of a point and, when asked, the places around it (one page, within the radius). */
    public void geo2address(Geo2AddressParam param, HttpResponseListener<? super Geo2AddressResultObject> listener) {
        Geo2AddressParam.PoiOptions options = param.getPoiOptions();
        int first = (options.getPageIndex() - 1) * options.getPageSize();
        LatLng at = param.getLocation();
        geocode(listener, null, at, first + options.getPageSize(), found -> {
            Geo2AddressResultObject answer = new Geo2AddressResultObject();
            answer.result = new Geo2AddressResultObject.ReverseAddressResult();
            if (found != null && !found.isEmpty()) answer.result.ad_info = adInfo(found.get(0));
            // Nearby places are taken from the reverse-geocoding results rather than from a place
            // search around the point as in the Tencent service, so no more come back than the
            // Geocoder returns.
            for (int i = first; param.isWithPois() && found != null && i < found.size(); i++) {
                Address a = found.get(i);
                // An address without coordinates is put at the queried point itself, so its
                // distance is zero and it passes the radius check for any radius of zero or more.
                LatLng where = a.hasLatitude() && a.hasLongitude() ? new LatLng(a.getLatitude(), a.getLongitude()) : new LatLng(at.latitude, at.longitude);
                if (TencentLocationUtils.distanceBetween(at.latitude, at.longitude, where.latitude, where.longitude) > options.getRadius()) continue;
                Poi poi = new Poi();
                poi.title = title(a);
                poi.address = addressLine(a);
                poi.latLng = where;
                answer.result.pois.add(poi);
            }
            succeed(listener, answer);
        });
    }

    /** Places whose name matches the keyword, looked up within the region. */
    public void suggestion(SuggestionParam param, HttpResponseListener<? super SuggestionResultObject> listener) {
        String region = param.getRegion() == null ? "" : param.getRegion().trim();
        String query = region.isEmpty() ? param.getKeyword() : region + " " + param.getKeyword();
        geocode(listener, query, null, 10, found -> {
            SuggestionResultObject answer = new SuggestionResultObject();
            for (int i = 0; found != null && i < found.size(); i++) {
                Address a = found.get(i);
                if (!a.hasLatitude() || !a.hasLongitude()) continue;
                SuggestionResultObject.SuggestionData d = new SuggestionResultObject.SuggestionData();
                d.title = title(a);
                d.address = addressLine(a);
                d.latLng = new LatLng(a.getLatitude(), a.getLongitude());
                answer.data.add(d);
            }
            succeed(listener, answer);
        });
    }

    public void getRoutePlan(WalkingParam param, HttpResponseListener<? super WalkingResultObject> listener) {
        if (!param.checkParams()) {
            fail(listener, "from and to are required", null);
            return;
        }
        WalkingResultObject answer = new WalkingResultObject();
        answer.result = new WalkingResultObject.Result();
        WalkingResultObject.Route route = new WalkingResultObject.Route();
        route.distance = (float) distance(param.getFrom(), param.getTo());
        route.duration = minutes(route.distance, WALK_M_PER_MIN);
        route.polyline = line(param.getFrom(), param.getTo());
        answer.result.routes.add(route);
        succeed(listener, answer);
    }

    public void getRoutePlan(DrivingParam param, HttpResponseListener<? super DrivingResultObject> listener) {
        if (param.getFrom() == null || param.getTo() == null) {
            fail(listener, "from and to are required", null);
            return;
        }
        DrivingResultObject answer = new DrivingResultObject();
        answer.result = new DrivingResultObject.Result();
        DrivingResultObject.Route route = new DrivingResultObject.Route();
        route.distance = (float) distance(param.getFrom(), param.getTo());
        // Driving time uses a fixed 500 m per minute with no roads or traffic: a 1200 m straight
        // line gives 2.4, rounded up to 3 minutes.
        route.duration = minutes(route.distance, DRIVE_M_PER_MIN);
        route.polyline = line(param.getFrom(), param.getTo());
        answer.result.routes.add(route);
        succeed(listener, answer);
    }

    /** One ride along the straight line (no stops or walking legs are known here). */
    public void getRoutePlan(TransitParam param, HttpResponseListener<? super TransitResultObject> listener) {
        if (param.getFrom() == null || param.getTo() == null) {
            fail(listener, "from and to are required", null);
            return;
        }
        TransitResultObject answer = new TransitResultObject();
        answer.result = new TransitResultObject.Result();
        TransitResultObject.Line ride = new TransitResultObject.Line();
        ride.distance = (float) distance(param.getFrom(), param.getTo());
        ride.duration = minutes(ride.distance, TRANSIT_M_PER_MIN);
        ride.polyline = line(param.getFrom(), param.getTo());
        TransitResultObject.Transit step = new TransitResultObject.Transit();
        step.lines.add(ride);
        TransitResultObject.Route route = new TransitResultObject.Route();
        route.distance = ride.distance;
        route.duration = ride.duration;
        route.steps.add(step);
        answer.result.routes.add(route);
        succeed(listener, answer);
    }

    /**
     * Asks the geocoder for addresses by name (when name is set) or near a point, and hands them to
     * found on the main thread; failures go to the listener.
     */
    private void geocode(HttpResponseListener<?> listener, String name, LatLng at, int max, Consumer<List<Address>> found) {
        Geocoder geocoder = given;
        // A device without a Geocoder backend fails every place search here, while route planning,
        // computed locally, still answers.
        if (geocoder == null && Geocoder.isPresent()) geocoder = new Geocoder(context, Locale.getDefault());
        if (geocoder == null) {
            fail(listener, "no geocoder on this device", null);
            return;
        }
        if (Build.VERSION.SDK_INT >= 33) {
            Geocoder.GeocodeListener answer = new Geocoder.GeocodeListener() {
                @Override
                public void onGeocode(List<Address> addresses) {
                    main.post(() -> found.accept(addresses));
                }

                @Override
                public void onError(String message) {
                    fail(listener, "geocoder failed: " + message, null);
                }
            };
            if (name != null) geocoder.getFromLocationName(name, max, answer);
            else geocoder.getFromLocation(at.latitude, at.longitude, max, answer);
            return;
        }
        Geocoder blocking = geocoder;
        new Thread(() -> {
            try {
                List<Address> addresses = name != null ? blocking.getFromLocationName(name, max)
                        : blocking.getFromLocation(at.latitude, at.longitude, max);
                main.post(() -> found.accept(addresses));
            } catch (IOException | RuntimeException e) {
                fail(listener, "geocoder failed: " + e.getMessage(), e);
            }
        }, "TencentSearch-geocoder").start();
    }

    private <T extends com.tencent.lbssearch.httpresponse.BaseObject> void succeed(HttpResponseListener<? super T> listener, T answer) {
        answer.status = 0;
        answer.message = "query ok";
        main.post(() -> listener.onSuccess(0, answer));
    }

    private void fail(HttpResponseListener<?> listener, String message, Throwable cause) {
        main.post(() -> listener.onFailure(FAILED, message, cause));
    }

    private static AdInfo adInfo(Address a) {
        AdInfo info = new AdInfo();
        // adcode receives the postal code here, whereas in the Tencent service it is the
        // administrative division code, so the two kinds of value differ.
        info.adcode = orEmpty(a.getPostalCode());
        info.province = orEmpty(a.getAdminArea());
        info.city = orEmpty(a.getLocality() != null ? a.getLocality() : a.getSubAdminArea());
        info.district = orEmpty(a.getSubLocality());
        return info;
    }

    private static String title(Address a) {
        if (a.getFeatureName() != null) return a.getFeatureName();
        if (a.getThoroughfare() != null) return a.getThoroughfare();
        return addressLine(a);
    }

    /** The first address line, else the areas and street joined. */
    private static String addressLine(Address a) {
        if (a.getMaxAddressLineIndex() >= 0 && a.getAddressLine(0) != null) return a.getAddressLine(0);
        StringBuilder b = new StringBuilder();
        for (String part : Arrays.asList(a.getAdminArea(), a.getLocality(), a.getSubLocality(), a.getThoroughfare(), a.getSubThoroughfare())) {
            if (part != null) b.append(part);
        }
        return b.toString();
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    private static double distance(LatLng a, LatLng b) {
        return TencentLocationUtils.distanceBetween(a.latitude, a.longitude, b.latitude, b.longitude);
    }

    /** Whole minutes, rounded up, so any non-zero distance takes at least a minute. */
    private static float minutes(double metres, double metresPerMinute) {
        return (float) Math.ceil(metres / metresPerMinute);
    }

    private static List<LatLng> line(LatLng from, LatLng to) {
        List<LatLng> points = new ArrayList<>();
        points.add(new LatLng(from.latitude, from.longitude));
        points.add(new LatLng(to.latitude, to.longitude));
        return points;
    }
}
