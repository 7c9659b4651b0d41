/*
 * Keeps a row of equal-weight text tabs in step with a ViewPager; setViewPager must come first,
 * since it stores the pager, registers a page listener and builds the tabs. Scroll callbacks store
 * the current page and the fraction towards the next one and trigger a redraw, and onDraw slides a
 * short underline between the two tab centres by that fraction. Selecting a page restyles the tabs
 * and scrolls the strip so the chosen tab is centred. Subclasses change the three colours and the
 * tap behaviour through the protected hooks.
 */
package com.obtenex.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Tab titles of a ViewPager (from the adapter's page titles) with an underline under the current
 * page. A tap selects the page; a tap on the current tab is reported to the OnTabClickListener
 * (the pager adapter when it implements one).
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

    public interface OnTabClickListener {
        void onCurrentTabClicked(int position);
    }

    /**
     * Tab i is child i of this container; onDraw, updateTabStyles and scrollToTab depend on that.
     */
    protected final LinearLayout tabsContainer;
    protected ViewPager pager;
    protected OnTabClickListener onTabClickListener;
    protected int currentPosition;
    /**
     * Fraction from 0 to 1 of the way towards the next tab.
     */
    private float currentOffset;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int indicatorHeight;
    private final int indicatorWidth;

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        // Without this the scroll view skips onDraw and no underline is drawn.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        float density = getResources().getDisplayMetrics().density;
        indicatorHeight = (int) (3 * density);
        indicatorWidth = (int) (20 * density);
        // indicatorColor() is called during construction, so an override must not rely on subclass
        // fields, which are not set yet.
        indicatorPaint.setColor(indicatorColor());
    }

    protected int selectedColor() {
        return Color.parseColor("#222222");
    }

    protected int normalColor() {
        return Color.parseColor("#999999");
    }

    protected int indicatorColor() {
        return Color.parseColor("#FF521A");
    }

    public void setOnTabClickListener(OnTabClickListener onTabClickListener) {
        this.onTabClickListener = onTabClickListener;
    }

    /** Builds the tabs from the pager's adapter and follows its page changes. */
    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        PagerAdapter adapter = pager.getAdapter();
        if (adapter == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        // A listener set before this call takes precedence over an adapter that implements
        // OnTabClickListener.
        if (onTabClickListener == null && adapter instanceof OnTabClickListener) {
            onTabClickListener = (OnTabClickListener) adapter;
        }
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                currentPosition = position;
                currentOffset = positionOffset;
                invalidate();
            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                currentOffset = 0;
                updateTabStyles();
                scrollToTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Taken before the tabs are built so the first styling marks the right tab.
        currentPosition = pager.getCurrentItem();
        notifyDataSetChanged();
    }

    /** Rebuilds the tabs from the adapter's titles. */
    public void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            CharSequence title = adapter.getPageTitle(i);
            // A null title gives an empty tab.
            addTab(i, title == null ? "" : title.toString());
        }
        updateTabStyles();
    }

    private void addTab(final int position, String title) {
        TextView tab = new TextView(getContext());
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setSingleLine(true);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        tab.setPadding(padding, 0, padding, 0);
        tab.setOnClickListener(v -> onTabClick(position));
        tabsContainer.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
    }

    protected void onTabClick(int position) {
        // Tapping the current tab keeps the page and goes to the listener; tapping another only
        // sets the page, and onPageSelected then restyles.
        if (pager.getCurrentItem() == position) {
            if (onTabClickListener != null) {
                onTabClickListener.onCurrentTabClicked(position);
            }
        } else {
            pager.setCurrentItem(position);
        }
    }

    /** Replaces the title of the tab at position, e.g. "视频(3)". */
    public void updataTabText(int position, String text) {
        if (position >= 0 && position < tabsContainer.getChildCount()) {
            ((TextView) tabsContainer.getChildAt(position)).setText(text);
        }
    }

    protected void updateTabStyles() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            boolean selected = i == currentPosition;
            tab.setTextColor(selected ? selectedColor() : normalColor());
            tab.getPaint().setFakeBoldText(selected);
            tab.invalidate();
        }
        invalidate();
    }

    private void scrollToTab(int position) {
        View tab = tabsContainer.getChildAt(position);
        if (tab != null) {
            // For a 1080px strip and a 300px tab at left 1200, scrolls to 1200 - (1080 - 300) / 2
            // = 810; tabs near the start clamp at 0.
            smoothScrollTo(Math.max(0, tab.getLeft() - (getWidth() - tab.getWidth()) / 2), 0);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = tabsContainer.getChildAt(currentPosition);
        if (tab == null) {
            return;
        }
        float center = (tab.getLeft() + tab.getRight()) / 2f;
        View next = tabsContainer.getChildAt(currentPosition + 1);
        // With centres 100 and 300 at offset 0.25, the bar sits at 100 + 200 * 0.25 = 150.
        if (next != null && currentOffset > 0f) {
            float nextCenter = (next.getLeft() + next.getRight()) / 2f;
            center += (nextCenter - center) * currentOffset;
        }
        int bottom = getHeight();
        canvas.drawRect(center - indicatorWidth / 2f, bottom - indicatorHeight,
                center + indicatorWidth / 2f, bottom, indicatorPaint);
    }
}
