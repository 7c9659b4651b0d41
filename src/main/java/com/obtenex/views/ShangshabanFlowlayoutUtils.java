/*
 * Places tag views in rows. onMeasure adds each visible child's width plus its left and right
 * margins until the next child would pass the content width, then starts a new row whose height is
 * its tallest child. onLayout repeats the same row breaking with the measured sizes, so the placed
 * rows match the measured size. singleLine lets a subclass keep only the first row. Children that
 * are GONE are skipped in both passes, and the layout-params overrides give every child
 * MarginLayoutParams, which both passes cast to.
 */
package com.obtenex.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Flow layout for tag labels: children are placed left to right and wrap to a new row when the
 * width is used up. Child margins are honoured.
 */
public class ShangshabanFlowlayoutUtils extends ViewGroup {

    public ShangshabanFlowlayoutUtils(Context context) {
        super(context);
    }

    public ShangshabanFlowlayoutUtils(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShangshabanFlowlayoutUtils(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Whether rows after the first are laid out. */
    protected boolean singleLine() {
        return false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With no width limit every child fits in one row; otherwise the limit is the given width
        // minus the horizontal padding.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int height = 0;
        boolean firstLineDone = false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // measureChildWithMargins subtracts this view's padding and the child's margins from
            // the given specs before measuring the child.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // lineWidth > 0 puts a child wider than the whole row on a row of its own, instead of
            // breaking before the first child of a row. Example: with maxWidth 300 and children
            // 120 and 200 wide, 120 + 200 > 300, so the second child starts row two.
            if (lineWidth + w > maxWidth && lineWidth > 0) {
                usedWidth = Math.max(usedWidth, lineWidth);
                height += lineHeight;
                firstLineDone = true;
                // In single-line mode the loop stops at the first break, so only row one is
                // counted; firstLineDone then tells the code after the loop that this row was
                // already added.
                if (singleLine()) {
                    break;
                }
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += w;
            lineHeight = Math.max(lineHeight, h);
        }
        // The row still being built is added here, except in single-line mode after a break: that
        // row was already added at the break, and the child that caused the break belongs to no
        // row.
        if (!(singleLine() && firstLineDone)) {
            usedWidth = Math.max(usedWidth, lineWidth);
            height += lineHeight;
        }
        int width = usedWidth + getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        // resolveSize caps the wanted size at an AT_MOST limit and takes an EXACTLY size as given.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        boolean overflow = false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // This is the same break rule as onMeasure; x > getPaddingLeft() plays the part of
            // lineWidth > 0, so the rows placed here match the rows measured there.
            if (x + w > maxRight && x > getPaddingLeft()) {
                if (singleLine()) {
                    // Once set, overflow stays true, so in single-line mode every later child is
                    // hidden as well, even one narrow enough to fit.
                    overflow = true;
                }
                x = getPaddingLeft();
                y += lineHeight;
                lineHeight = 0;
            }
            if (overflow) {
                // Single line: labels that do not fit are not shown.
                child.layout(0, 0, 0, 0);
                continue;
            }
            // The margins offset the child inside its slot, while w, which includes them, advances
            // x.
            int left = x + lp.leftMargin;
            int top = y + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += w;
            lineHeight = Math.max(lineHeight, h);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        // Existing margins are copied when present; otherwise plain params become margin params
        // with only their width and height.
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // Returning false for other params makes ViewGroup pass them through generateLayoutParams
        // when a child is added, so the casts to MarginLayoutParams hold.
        return p instanceof MarginLayoutParams;
    }
}
