/*
 * Binds five views of ShangshabanComDetailPositionFragment's layout to its @BindView fields in the
 * constructor, and clears them in unbind. The required lookups fail at once on a missing id or
 * wrong view type, for example if refresh_comment is not a SmartRefreshLayout. A second unbind
 * throws IllegalStateException.
 */
package com.obtenex.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obtenex.R;

public class ShangshabanComDetailPositionFragment_ViewBinding implements Unbinder {
  private ShangshabanComDetailPositionFragment target;

  public ShangshabanComDetailPositionFragment_ViewBinding(
      ShangshabanComDetailPositionFragment target, View source) {
    this.target = target;

    target.recyclerComment = Utils.findRequiredViewAsType(source, R.id.recycler_comment, "field 'recyclerComment'", RecyclerView.class);
    target.refreshComment = Utils.findRequiredViewAsType(source, R.id.refresh_comment, "field 'refreshComment'", SmartRefreshLayout.class);
    target.fragmentLayougId = Utils.findRequiredViewAsType(source, R.id.fragment_layoug_id, "field 'fragmentLayougId'", LinearLayout.class);
    target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'imgEmpty'", ImageView.class);
    target.relEmpty = Utils.findRequiredViewAsType(source, R.id.rel_empty, "field 'relEmpty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Kept as a local so the fields can be cleared after the target reference is dropped.
    ShangshabanComDetailPositionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the view references so the destroyed view tree is not held by the fragment.
    target.recyclerComment = null;
    target.refreshComment = null;
    target.fragmentLayougId = null;
    target.imgEmpty = null;
    target.relEmpty = null;
  }
}
