/* Small working replacement of SmartRefreshLayout 1.x API used by this project; hands on to SmartRefreshLayout 2.x. */
package com.scwang.smartrefresh.layout.api;

/** 1.x name of the refresh layout; all members come from the 2.x interface. */
public interface RefreshLayout extends com.scwang.smart.refresh.layout.api.RefreshLayout {
}
