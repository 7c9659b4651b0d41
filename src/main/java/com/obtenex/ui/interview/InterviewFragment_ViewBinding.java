/*
 * Assigns InterviewFragment's four view fields from the views under the given root by id, and sets
 * them back to null on unbind. A missing id or a view of the wrong type fails in the constructor.
 * Calling unbind a second time throws IllegalStateException.
 */
package com.obtenex.ui.interview;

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

public class InterviewFragment_ViewBinding implements Unbinder {
  /**
   * Kept until unbind. Its null value marks the bindings as already cleared.
   */
  private InterviewFragment target;

  @UiThread
  public InterviewFragment_ViewBinding(InterviewFragment target, View source) {
    this.target = target;

    target.recyclerComment = Utils.findRequiredViewAsType(source, R.id.recycler_comment, "field 'recyclerComment'", RecyclerView.class);
    target.refreshComment = Utils.findRequiredViewAsType(source, R.id.refresh_comment, "field 'refreshComment'", SmartRefreshLayout.class);
    target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'imgEmpty'", ImageView.class);
    target.relEmpty = Utils.findRequiredViewAsType(source, R.id.rel_empty, "field 'relEmpty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InterviewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any repeat call is rejected by the check above.
    this.target = null;

    target.recyclerComment = null;
    target.refreshComment = null;
    target.imgEmpty = null;
    target.relEmpty = null;
  }
}
