package com.obtenex.views;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtenex.R;

/**
 * Row of filter tabs of equal width above a result list (region, salary, more, sort). A tap on
 * a tab reports it with isTop = true when that tab was already open (highlighted), so the host
 * can close its popup instead of opening it again.
 */
public class FixedTabIndicator extends LinearLayout {

    public interface OnItemClickListener {
        void onItemClick(View view, int position, boolean isTop);
    }

    private static final int NORMAL_COLOR = Color.parseColor("#222222");
    private static final int SELECTED_COLOR = Color.parseColor("#FF521A");

    private OnItemClickListener onItemClickListener;
    /**
     * Index of the open tab, or -1 when none is open. Only highLightPos sets it, so a tap alone
     * never changes it.
     */
    private int highlighted = -1;
    /** 0 job seeker tabs, 1 company tabs (smaller text, they have longer titles). */
    private int type;

    public FixedTabIndicator(Context context) {
        this(context, null);
    }

    public FixedTabIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Applies to tabs already built as well as to later ones. Children are assumed to be the
     * TextViews added by setTitles.
     */
    public void setType(int type) {
        this.type = type;
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize());
        }
    }

    private float textSize() {
        return type == 1 ? 13 : 14;
    }

    /** Builds one tab per title. */
    public void setTitles(String[] titles) {
        // The old tabs and their open state are dropped together; null titles leave an empty row.
        removeAllViews();
        highlighted = -1;
        if (titles == null) {
            return;
        }
        for (int i = 0; i < titles.length; i++) {
            TextView tab = new TextView(getContext());
            LayoutParams lp = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
            tab.setLayoutParams(lp);
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine(true);
            tab.setEllipsize(TextUtils.TruncateAt.END);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize());
            // Vertical padding is 10dp, the sides get half that, and a third goes between text and
            // arrow. At density 3 that is 30, 15 and 10 px.
            int padding = (int) (10 * getResources().getDisplayMetrics().density);
            tab.setPadding(padding / 2, padding, padding / 2, padding);
            tab.setCompoundDrawablePadding(padding / 3);
            tab.setText(titles[i]);
            final int position = i;
            tab.setOnClickListener(v -> {
                // Read at tap time, before the host reacts, so a second tap on the open tab
                // reports true.
                boolean isTop = highlighted == position;
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position, isTop);
                }
            });
            addView(tab);
            setTabState(tab, false);
        }
    }

    /** Replaces the text of the tab at position (e.g. the chosen sort order). */
    public void setPositionText(int position, String text) {
        if (position >= 0 && position < getChildCount()) {
            ((TextView) getChildAt(position)).setText(text);
        }
    }

    /** Marks the tab at position as open. */
    public void highLightPos(int position) {
        // Does not clear a tab opened earlier; call resetAll first if only one tab should show as
        // open.
        if (position < 0 || position >= getChildCount()) {
            return;
        }
        highlighted = position;
        setTabState((TextView) getChildAt(position), true);
    }

    /** Marks every tab as closed. */
    public void resetAll() {
        highlighted = -1;
        for (int i = 0; i < getChildCount(); i++) {
            setTabState((TextView) getChildAt(i), false);
        }
    }

    private void setTabState(TextView tab, boolean selected) {
        tab.setTextColor(selected ? SELECTED_COLOR : NORMAL_COLOR);
        tab.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                selected ? R.mipmap.home_icon_jt_s : R.mipmap.home_icon_jt_n, 0);
    }
}
