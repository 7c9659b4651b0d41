/* Small working replacement of SmartRefreshLayout 1.x API used by this project; hands on to SmartRefreshLayout 2.x. */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/** The 2.x layout does the work; this class speaks the 1.x listener and header types. */
public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout implements RefreshLayout {

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        super.setOnRefreshListener(listener == null ? null : layout -> listener.onRefresh(this));
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        super.setOnLoadMoreListener(listener == null ? null : layout -> listener.onLoadMore(this));
        return this;
    }

    /** As in 1.x, a layout that declares no header or footer gets default ones. */
    @Override
    protected void onAttachedToWindow() {
        if (super.getRefreshHeader() == null) setRefreshHeader(new ClassicsHeader(getContext()));
        if (getRefreshFooter() == null) setRefreshFooter(new ClassicsFooter(getContext()));
        super.onAttachedToWindow();
    }

    /** The header declared in the layout, or null when there is none or it is not a 1.x header. */
    @Override
    public RefreshHeader getRefreshHeader() {
        com.scwang.smart.refresh.layout.api.RefreshHeader header = super.getRefreshHeader();
        return header instanceof RefreshHeader ? (RefreshHeader) header : null;
    }
}
