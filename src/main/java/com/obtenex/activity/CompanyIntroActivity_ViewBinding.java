/*
 * Fills CompanyIntroActivity's ten view fields by looking up each ID under a source view, and
 * clears them again on unbind. Each lookup fails at once if the view is missing or has the wrong
 * type.
 */
package com.obtenex.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtenex.R;
import com.obtenex.views.ScollerEditText;

public class CompanyIntroActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null marks the bindings as already cleared.
   */
  private CompanyIntroActivity target;

  public CompanyIntroActivity_ViewBinding(CompanyIntroActivity target) {
    // Uses the window's decor view as the root, so views anywhere in the activity's layout are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public CompanyIntroActivity_ViewBinding(CompanyIntroActivity target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field description if the ID is absent or the view is not
    // of the given class.
    target.ed_body = Utils.findRequiredViewAsType(source, R.id.ed_change_com_home_introduce, "field 'ed_body'", ScollerEditText.class);
    target.tv_change_name_num = Utils.findRequiredViewAsType(source, R.id.tv_change_name_num, "field 'tv_change_name_num'", TextView.class);
    target.txt_into = Utils.findRequiredViewAsType(source, R.id.txt_into, "field 'txt_into'", TextView.class);
    target.lin_change = Utils.findRequiredViewAsType(source, R.id.lin_change, "field 'lin_change'", LinearLayout.class);
    target.tv_change = Utils.findRequiredViewAsType(source, R.id.tv_change, "field 'tv_change'", TextView.class);
    target.lin_xuanyong = Utils.findRequiredViewAsType(source, R.id.lin_xuanyong, "field 'lin_xuanyong'", LinearLayout.class);
    target.rel_tip = Utils.findRequiredViewAsType(source, R.id.rel_tip, "field 'rel_tip'", RelativeLayout.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.tv_huan = Utils.findRequiredViewAsType(source, R.id.tv_huan, "field 'tv_huan'", TextView.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
  }

  @Override
  public void unbind() {
    CompanyIntroActivity target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so the guard above trips on any later call.
    this.target = null;

    // Nulling every bound field stops the activity from keeping references to its views after
    // unbind.
    target.ed_body = null;
    target.tv_change_name_num = null;
    target.txt_into = null;
    target.lin_change = null;
    target.tv_change = null;
    target.lin_xuanyong = null;
    target.rel_tip = null;
    target.ll_bottom = null;
    target.tv_huan = null;
    target.tv_tip = null;
  }
}
