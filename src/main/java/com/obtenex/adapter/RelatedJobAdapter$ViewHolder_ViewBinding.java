/*
 * Fills the seven view fields of a RelatedJobAdapter.ViewHolder from the row view by id, checking
 * each view's type. unbind sets all seven fields back to null and may run only once per binding.
 */
package com.obtenex.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtenex.R;

public class RelatedJobAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RelatedJobAdapter.ViewHolder target;

  public RelatedJobAdapter$ViewHolder_ViewBinding(RelatedJobAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails straight away if the id is absent or the view is not of the given class,
    // and the message names the field.
    target.radioCheck = Utils.findRequiredViewAsType(source, R.id.radio_check, "field 'radioCheck'", CheckBox.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSalary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tvSalary'", TextView.class);
    target.tvAddXiangce = Utils.findRequiredViewAsType(source, R.id.tv_add_xiangce, "field 'tvAddXiangce'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.linContent = Utils.findRequiredViewAsType(source, R.id.lin_content, "field 'linContent'", RelativeLayout.class);
    target.relCommentItem = Utils.findRequiredViewAsType(source, R.id.rel_comment_item, "field 'relCommentItem'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RelatedJobAdapter.ViewHolder target = this.target;
    // A second unbind finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioCheck = null;
    target.tvName = null;
    target.tvSalary = null;
    target.tvAddXiangce = null;
    target.tvContent = null;
    target.linContent = null;
    target.relCommentItem = null;
  }
}
