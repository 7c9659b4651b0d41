/* Stand-in for the Tencent Map SDK API used by this project: keeps the map's state, draws no map. */
package com.tencent.tencentmap.mapsdk.maps;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.LatLngBounds;
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle;
import com.tencent.tencentmap.mapsdk.maps.model.PolylineOptions;

/**
 * The map's camera and my-location; lines and styles are not drawn. Camera moves are reported to
 * the camera listener on the main thread, as a finished move; the first my-location fix moves the
 * camera to it.
 */
public class TencentMap {
    private final View view;
    private final Handler main = new Handler(Looper.getMainLooper());
    private OnCameraChangeListener cameraListener;
    private LocationSource locationSource;
    private boolean myLocationEnabled;
    private Location myLocation;

    TencentMap(View view) {
        this.view = view;
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinished(CameraPosition position);
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraListener = listener;
    }

    public void moveCamera(CameraUpdate update) {
        CameraPosition next = update.position;
        if (update.bounds != null) next = fit(update.bounds, update.padding);
        if (next == null || next.target == null) return;
        CameraPosition moved = next;
        main.post(() -> {
            if (cameraListener != null) {
                cameraListener.onCameraChange(moved);
                cameraListener.onCameraChangeFinished(moved);
            }
        });
    }

    /** Centre of the box, at the largest zoom (256-px tiles) that shows it inside the padding. */
    private CameraPosition fit(LatLngBounds b, int padding) {
        if (b.southwest == null) return null;
        LatLng centre = new LatLng((b.southwest.latitude + b.northeast.latitude) / 2,
                (b.southwest.longitude + b.northeast.longitude) / 2);
        int w = Math.max(1, view.getWidth() - 2 * padding);
        int h = Math.max(1, view.getHeight() - 2 * padding);
        double lngSpan = Math.max(1e-6, b.northeast.longitude - b.southwest.longitude);
        double latSpan = Math.max(1e-6, b.northeast.latitude - b.southwest.latitude);
        double zoom = Math.min(Math.log(w * 360.0 / lngSpan / 256) / Math.log(2),
                Math.log(h * 180.0 / latSpan / 256) / Math.log(2));
        return new CameraPosition(centre, (float) Math.max(3, Math.min(19, zoom)), 0, 0);
    }

    /**
     * Returns nothing here, where the SDK returns the added Polyline.
     */
    public void addPolyline(PolylineOptions options) {
    }

    public void clearAllOverlays() {
    }

    public void setLocationSource(LocationSource source) {
        if (locationSource != null && myLocationEnabled) locationSource.deactivate();
        locationSource = source;
        if (source != null && myLocationEnabled) activate();
    }

    public void setMyLocationEnabled(boolean enabled) {
        if (enabled == myLocationEnabled) return;
        myLocationEnabled = enabled;
        if (locationSource == null) return;
        if (enabled) activate(); else locationSource.deactivate();
    }

    public void setMyLocationStyle(MyLocationStyle style) {
    }

    private void activate() {
        locationSource.activate(location -> {
            boolean first = myLocation == null;
            myLocation = location;
            if (first) {
                moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(
                        new LatLng(location.getLatitude(), location.getLongitude()), 16, 0, 0)));
            }
        });
    }

    /** The map view goes away: the location source is switched off. */
    void destroy() {
        if (locationSource != null && myLocationEnabled) locationSource.deactivate();
        myLocationEnabled = false;
        cameraListener = null;
    }
}
