/*
 * Shows a CircularProgressDrawable centred in a 40dp image, driven by SmartRefreshLayout through
 * the header callbacks. While the user pulls, onMoving draws the arrow and arc from the pull
 * percentage. onStartAnimator hides the arrow and spins, and onFinish stops the spin and brings
 * the arrow back for the next pull.
 */
package com.obtenex.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;
import com.scwang.smartrefresh.layout.api.RefreshHeader;

/**
 * Pull-to-refresh header with a material circular spinner. Declared in layouts inside a
 * SmartRefreshLayout; screens set its colours with setColorSchemeResources.
 */
public class MaterialHeader extends SimpleComponent implements RefreshHeader {

    private final CircularProgressDrawable progress;

    public MaterialHeader(Context context) {
        this(context, null);
    }

    public MaterialHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Translate makes the header slide down with the content rather than stay fixed behind it.
        mSpinnerStyle = SpinnerStyle.Translate;
        progress = new CircularProgressDrawable(context);
        progress.setStyle(CircularProgressDrawable.DEFAULT);
        progress.setArrowEnabled(true);
        ImageView imageView = new ImageView(context);
        imageView.setImageDrawable(progress);
        int size = DensityUtil.dip2px(context, 40);
        int padding = DensityUtil.dip2px(context, 10);
        LayoutParams lp = new LayoutParams(size, size);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        lp.topMargin = padding;
        lp.bottomMargin = padding;
        addView(imageView, lp);
    }

    /** Spinner colours, given as colour resource ids. */
    public MaterialHeader setColorSchemeResources(int... colorIds) {
        // Resource ids are resolved to colour ints here, and the drawable cycles through them in
        // order. Returns this so calls can chain.
        int[] colors = new int[colorIds.length];
        for (int i = 0; i < colorIds.length; i++) {
            colors[i] = ContextCompat.getColor(getContext(), colorIds[i]);
        }
        progress.setColorSchemeColors(colors);
        invalidate();
        return this;
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        // Skipped once the spinner runs, so a drag during refresh does not reset the animating
        // arc.
        if (isDragging && !progress.isRunning()) {
            // percent passes 1 when pulled beyond the header height. At 1.5 the arrow and arc stay
            // at full size (scale 1, trim 0.8) while rotation keeps growing to 0.75.
            float p = Math.min(1f, percent);
            progress.setArrowScale(p);
            progress.setStartEndTrim(0f, 0.8f * p);
            progress.setProgressRotation(0.5f * percent);
        }
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        progress.setArrowEnabled(false);
        progress.start();
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        progress.stop();
        progress.setArrowEnabled(true);
        // Returning 0 asks for no extra delay before the header closes.
        return 0;
    }
}
