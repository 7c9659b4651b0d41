/*
 * Connects an ExperienceAdapter.ViewHolder to its row layout. The constructor finds each of the
 * four views by id and assigns it to the matching holder field, and unbind sets those fields back
 * to null.
 */
package com.obtenex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtenex.R;

public class ExperienceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExperienceAdapter.ViewHolder target;

  public ExperienceAdapter$ViewHolder_ViewBinding(ExperienceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the view is missing or has the
    // wrong type.
    target.tvEnterpriseName = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_name, "field 'tvEnterpriseName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivArrow6 = Utils.findRequiredViewAsType(source, R.id.iv_arrow6, "field 'ivArrow6'", ImageView.class);
    target.tv_position = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tv_position'", TextView.class);
  }

  @Override
  public void unbind() {
    ExperienceAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, since the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEnterpriseName = null;
    target.tvTime = null;
    target.ivArrow6 = null;
    target.tv_position = null;
  }
}
