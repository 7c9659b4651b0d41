package com.obtenex.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

/**
 * Tab strip drawn over the full-screen video feed (white titles). Every tap goes to the
 * OnTabClickListener, which switches the page and reloads the feed itself.
 */
public class PagerSlidingTabStripVideo extends PagerSlidingTabStrip {

    public PagerSlidingTabStripVideo(Context context) {
        super(context);
    }

    public PagerSlidingTabStripVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int selectedColor() {
        return Color.WHITE;
    }

    @Override
    protected int normalColor() {
        return Color.parseColor("#B3FFFFFF");
    }

    @Override
    protected int indicatorColor() {
        return Color.WHITE;
    }

    @Override
    protected void onTabClick(int position) {
        // With a listener set, every tap goes to it, not only a tap on the current tab, and the
        // pager is not switched here. Without one, taps behave as in the base strip.
        if (onTabClickListener != null) {
            onTabClickListener.onCurrentTabClicked(position);
        } else {
            super.onTabClick(position);
        }
    }
}
