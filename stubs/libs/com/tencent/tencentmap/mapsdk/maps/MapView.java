/* Stand-in for the Tencent Map SDK API used by this project: keeps the map's state, draws no map. */
package com.tencent.tencentmap.mapsdk.maps;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The map's view: a plain background (no tiles are drawn) holding one TencentMap. */
public class MapView extends FrameLayout {
    private final TencentMap map;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(0xE9, 0xE7, 0xE2));
        map = new TencentMap(this);
    }

    public TencentMap getMap() {
        return map;
    }

    /** Lifecycle calls from the host screen; with nothing rendered only destroy has work to do. */
    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
        map.destroy();
    }
}
