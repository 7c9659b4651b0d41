/* Small working replacement of SmartRefreshLayout 1.x API used by this project; hands on to SmartRefreshLayout 2.x. */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/** Called when the user pulls up (or scrolls to the end, with auto load more) to load the next page. */
public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
