package com.obtenex.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

/**
 * RecyclerView that stops its enclosing ViewPager from stealing touch events, so horizontal swipes
 * stay in this list.
 */
public class ScrollRecyclerView extends RecyclerView {

    public ScrollRecyclerView(Context context) {
        super(context);
    }

    public ScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Walks up from this view to the nearest ViewPager ancestor. With no ViewPager above it,
        // the walk ends at null and nothing is requested.
        ViewParent parent = this;
        do {
            parent = parent.getParent();
        } while (parent != null && !(parent instanceof ViewPager));
        // Re-sent on every event because the disallow flag is reset when a gesture starts.
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(ev);
    }
}
