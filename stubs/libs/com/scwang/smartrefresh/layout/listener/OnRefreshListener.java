/* Small working replacement of SmartRefreshLayout 1.x API used by this project; hands on to SmartRefreshLayout 2.x. */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/** Called when the user pulls down far enough to refresh. */
public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
