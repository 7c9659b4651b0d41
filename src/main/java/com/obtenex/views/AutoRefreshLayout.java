/*
 * Swipe-to-refresh container that adds only an OnLoadListener callback type to SwipeRefreshLayout;
 * both constructors pass straight to the parent.
 */
package com.obtenex.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * SwipeRefreshLayout that also asks for more data; screens implement OnLoadListener.
 */
public class AutoRefreshLayout extends SwipeRefreshLayout {

    public interface OnLoadListener {
        void onLoad();
    }

    public AutoRefreshLayout(Context context) {
        super(context);
    }

    public AutoRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
