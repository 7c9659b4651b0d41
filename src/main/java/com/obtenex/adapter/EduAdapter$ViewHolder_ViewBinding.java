/*
 * Connects an EduAdapter.ViewHolder to its row layout. The constructor looks up each of the five
 * views by id and stores it in the matching holder field, and unbind clears them all.
 */
package com.obtenex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtenex.R;

public class EduAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EduAdapter.ViewHolder target;

  public EduAdapter$ViewHolder_ViewBinding(EduAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup requires the view to exist with the given type; otherwise it fails with an error
    // naming the field in the quoted string.
    target.tv_school = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tv_school'", TextView.class);
    target.tv_xueli = Utils.findRequiredViewAsType(source, R.id.tv_xueli, "field 'tv_xueli'", TextView.class);
    target.ivArrow6 = Utils.findRequiredViewAsType(source, R.id.iv_arrow6, "field 'ivArrow6'", ImageView.class);
    target.tv_zhuanye = Utils.findRequiredViewAsType(source, R.id.tv_zhuanye, "field 'tv_zhuanye'", TextView.class);
    target.tv_school_time = Utils.findRequiredViewAsType(source, R.id.tv_school_time, "field 'tv_school_time'", TextView.class);
  }

  @Override
  public void unbind() {
    EduAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_school = null;
    target.tv_xueli = null;
    target.ivArrow6 = null;
    target.tv_zhuanye = null;
    target.tv_school_time = null;
  }
}
