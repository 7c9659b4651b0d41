/*
 * Connects PaylistFragment2's four annotated view fields to views found by id in the inflated
 * layout, and clears them on unbind. The constructor must run on the UI thread with a view that
 * contains all four ids with the expected types, because each lookup is a required one. After
 * unbind, the fragment's view fields are null, which its network callbacks check before using
 * them.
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

public class PaylistFragment2_ViewBinding implements Unbinder {
  private PaylistFragment2 target;

  @UiThread
  public PaylistFragment2_ViewBinding(PaylistFragment2 target, View source) {
    this.target = target;

    target.recyclerComment = Utils.findRequiredViewAsType(source, R.id.recycler_comment, "field 'recyclerComment'", RecyclerView.class);
    target.refreshComment = Utils.findRequiredViewAsType(source, R.id.refresh_comment, "field 'refreshComment'", SmartRefreshLayout.class);
    target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'imgEmpty'", ImageView.class);
    target.relEmpty = Utils.findRequiredViewAsType(source, R.id.rel_empty, "field 'relEmpty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaylistFragment2 target = this.target;
    // Because the target is cleared here, a second unbind finds it null and throws. Each binding
    // can therefore be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerComment = null;
    target.refreshComment = null;
    target.imgEmpty = null;
    target.relEmpty = null;
  }
}
