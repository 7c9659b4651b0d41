/*
 * A ScrollView holding one LinearLayout of TextViews, one row per entry of items. items pads the
 * caller's list with offset blank rows at each end, so the first and last real items can reach the
 * middle row. selectedIndex counts in items, and the public getters and setters subtract or add
 * offset. While scrolling, the highlight follows the middle row. After the finger lifts,
 * scrollerTask checks every 50 ms until the scroll stops, then snaps to the nearest row and calls
 * the listener. The view's height is fixed at displayItemCount rows, using the height measured
 * from the first row created.
 */
package com.obtenex.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel picker: a scroll list of strings that snaps to the middle row. offset is the
 * number of rows shown above and below the selected one. Indexes given to and returned by the
 * public methods count from the first item.
 */
public class WheelView extends ScrollView {

    /** Called when the wheel settles on an item; subclass and override onSelected. */
    public static class OnWheelViewListener {
        public void onSelected(int selectedIndex, String item) {
        }
    }

    private static final int SELECTED_COLOR = Color.parseColor("#333333");
    private static final int NORMAL_COLOR = Color.parseColor("#BBBBBB");

    private LinearLayout views;
    /** Items with offset blank rows at both ends. */
    private final List<String> items = new ArrayList<>();
    /**
     * Set this before setItems: the blank rows and displayItemCount are built from the value at
     * that time, while the index getters and setters use the current value.
     */
    private int offset = 1;
    private int displayItemCount;
    /** Index into items (blank rows included). */
    private int selectedIndex = 1;
    /**
     * Measured once, from the first row created, and used for every later row; while it is 0 the
     * scroll, measure and draw code skip their work.
     */
    private int itemHeight = 0;
    private OnWheelViewListener onWheelViewListener;
    private final Paint linePaint = new Paint();
    /**
     * The scroll position at scrollerTask's previous check.
     */
    private int initialY;

    private final Runnable scrollerTask = new Runnable() {
        @Override
        public void run() {
            if (itemHeight == 0) {
                return;
            }
            int newY = getScrollY();
            // The same position as 50 ms earlier means the scroll has stopped.
            if (initialY - newY == 0) {
                // Stopped: snap to the nearest row.
                int remainder = initialY % itemHeight;
                int divided = initialY / itemHeight;
                if (remainder == 0) {
                    selectedIndex = divided + offset;
                    onSeletedCallBack();
                } else if (remainder > itemHeight / 2) {
                    selectedIndex = divided + offset + 1;
                    smoothScrollTo(0, initialY - remainder + itemHeight);
                    onSeletedCallBack();
                } else {
                    selectedIndex = divided + offset;
                    smoothScrollTo(0, initialY - remainder);
                    onSeletedCallBack();
                }
            } else {
                // Still moving, so the new position is remembered and checked again in 50 ms.
                initialY = getScrollY();
                postDelayed(this, 50);
            }
        }
    };

    public WheelView(Context context) {
        super(context);
        init(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setVerticalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        views = new LinearLayout(context);
        views.setOrientation(LinearLayout.VERTICAL);
        addView(views);
        linePaint.setColor(Color.parseColor("#E5E5E5"));
        linePaint.setStrokeWidth(dip2px(1));
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    /** Replaces the items; the selection stays at the same index where possible. */
    public void setItems(List<String> list) {
        // The old selection is read before the rows are rebuilt, then clamped to the new list;
        // e.g. an old index of 7 with 5 new items selects index 4.
        int old = getSeletedIndex();
        items.clear();
        for (int i = 0; i < offset; i++) {
            items.add("");
        }
        items.addAll(list);
        for (int i = 0; i < offset; i++) {
            items.add("");
        }
        // The visible rows are the selected one plus offset rows above and below it, e.g. 3 rows
        // for offset 1.
        displayItemCount = offset * 2 + 1;
        views.removeAllViews();
        for (String item : items) {
            views.addView(createView(item));
        }
        int index = Math.max(0, Math.min(old, list.size() - 1));
        selectedIndex = index + offset;
        refreshItemView();
        scrollToSelected(false);
    }

    /** Selects the item at position (0 = first item). */
    public void setSeletion(int position) {
        // With no real items yet only the index is stored; setItems later reads it back through
        // getSeletedIndex and clamps it to the new list.
        int count = items.size() - offset * 2;
        if (count <= 0) {
            selectedIndex = position + offset;
            return;
        }
        // Positions outside the list are clamped, so -2 selects the first item and 99 the last.
        selectedIndex = Math.max(0, Math.min(position, count - 1)) + offset;
        refreshItemView();
        scrollToSelected(true);
    }

    public int getSeletedIndex() {
        return selectedIndex - offset;
    }

    public String getSeletedItem() {
        if (selectedIndex < 0 || selectedIndex >= items.size()) {
            return "";
        }
        return items.get(selectedIndex);
    }

    public void setOnWheelViewListener(OnWheelViewListener onWheelViewListener) {
        this.onWheelViewListener = onWheelViewListener;
    }

    private TextView createView(String item) {
        TextView tv = new TextView(getContext());
        tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        tv.setSingleLine(true);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        tv.setText(item);
        tv.setGravity(Gravity.CENTER);
        int padding = dip2px(12);
        tv.setPadding(padding, padding, padding, padding);
        if (itemHeight == 0) {
            // UNSPECIFIED specs give the row's natural height, its text plus 12 dp of padding
            // above and below; every row has the same text size and padding, so one measurement
            // serves them all.
            tv.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            itemHeight = tv.getMeasuredHeight();
        }
        return tv;
    }

    private void scrollToSelected(boolean smooth) {
        // A real item's row reaches the middle when the scroll equals its index among the real
        // items times itemHeight, because offset blank rows sit above it; e.g. item 3 with
        // itemHeight 100 is at y 300.
        final int y = (selectedIndex - offset) * itemHeight;
        post(() -> {
            if (smooth) {
                smoothScrollTo(0, y);
            } else {
                scrollTo(0, y);
            }
        });
    }

    private void refreshItemView() {
        for (int i = 0; i < views.getChildCount(); i++) {
            TextView tv = (TextView) views.getChildAt(i);
            // i counts rows including the blank ones, the same way selectedIndex does.
            tv.setTextColor(i == selectedIndex ? SELECTED_COLOR : NORMAL_COLOR);
        }
    }

    private void onSeletedCallBack() {
        refreshItemView();
        if (onWheelViewListener != null) {
            onWheelViewListener.onSelected(getSeletedIndex(), getSeletedItem());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (itemHeight > 0 && displayItemCount > 0) {
            // This replaces the ScrollView's own height, so exactly displayItemCount rows show.
            setMeasuredDimension(getMeasuredWidth(), itemHeight * displayItemCount);
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (itemHeight == 0) {
            return;
        }
        // The row at the top of the view, plus offset, is the middle row, and more than half a row
        // scrolled rounds up. Example: with itemHeight 100, offset 1 and t 170, the position is 1
        // + 1 + 1 = 3.
        int position = t / itemHeight + offset;
        if (t % itemHeight > itemHeight / 2) {
            position++;
        }
        // This only moves the highlight; the listener is called from scrollerTask once the wheel
        // stops. The range check keeps blank rows from being selected.
        if (position != selectedIndex && position >= offset && position < items.size() - offset) {
            selectedIndex = position;
            refreshItemView();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // After the lift a fling may still be running, so the snap waits until scrollerTask sees
        // the position stop changing.
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            initialY = getScrollY();
            postDelayed(scrollerTask, 50);
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void fling(int velocityY) {
        // Slower fling so the wheel stops near a row.
        super.fling(velocityY / 3);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (itemHeight > 0) {
            // Lines above and below the selected row.
            int top = getScrollY() + itemHeight * offset;
            int bottom = top + itemHeight;
            canvas.drawLine(0, top, getWidth(), top, linePaint);
            canvas.drawLine(0, bottom, getWidth(), bottom, linePaint);
        }
    }

    private int dip2px(float dp) {
        // Rounds to the nearest pixel; e.g. 1 dp at density 2.75 is 2.75 + 0.5 = 3.25, which
        // becomes 3.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
