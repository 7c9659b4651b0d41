/*
 * Binds the same four view ids as the PaylistFragment2 binding, but onto PaylistFragment's fields.
 * It uses required lookups that must run on the UI thread. unbind nulls the four fields and drops
 * the target, so the fragment must not use those views afterwards.
 */
package com.obtenex.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obtenex.R;

public class PaylistFragment_ViewBinding implements Unbinder {
  private PaylistFragment target;

  @UiThread
  public PaylistFragment_ViewBinding(PaylistFragment target, View source) {
    this.target = target;

    target.recyclerComment = Utils.findRequiredViewAsType(source, R.id.recycler_comment, "field 'recyclerComment'", RecyclerView.class);
    target.refreshComment = Utils.findRequiredViewAsType(source, R.id.refresh_comment, "field 'refreshComment'", SmartRefreshLayout.class);
    target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'imgEmpty'", ImageView.class);
    target.relEmpty = Utils.findRequiredViewAsType(source, R.id.rel_empty, "field 'relEmpty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaylistFragment target = this.target;
    // Dropping the target before nulling the fields makes any repeated unbind throw rather than
    // quietly succeed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerComment = null;
    target.refreshComment = null;
    target.imgEmpty = null;
    target.relEmpty = null;
  }
}
