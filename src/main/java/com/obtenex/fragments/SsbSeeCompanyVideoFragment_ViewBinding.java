/*
 * Binds recycler_list of SsbSeeCompanyVideoFragment's layout to its field at construction, failing
 * if that view is missing or is not a RecyclerView. unbind nulls the field, and a second unbind
 * throws IllegalStateException.
 */
package com.obtenex.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtenex.R;

public class SsbSeeCompanyVideoFragment_ViewBinding implements Unbinder {
  private SsbSeeCompanyVideoFragment target;

  public SsbSeeCompanyVideoFragment_ViewBinding(SsbSeeCompanyVideoFragment target,
      View source) {
    this.target = target;

    target.recycler_list = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recycler_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SsbSeeCompanyVideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_list = null;
  }
}
