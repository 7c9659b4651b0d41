/* Small working replacement of SmartRefreshLayout 1.x API used by this project; hands on to SmartRefreshLayout 2.x. */
package com.scwang.smartrefresh.layout.api;

/**
 * 1.x name of a refresh header. A header view implements this (and so the 2.x header interface,
 * e.g. by extending com.scwang.smart.refresh.layout.simple.SimpleComponent) to be used by the layout.
 */
public interface RefreshHeader extends com.scwang.smart.refresh.layout.api.RefreshHeader {
}
