/*
 * Binds EnterpriseAuthActivity2's annotated fields to views from a root view, and wires its three
 * clickable views to onViewClicked. Each lookup is required, so a missing id or a wrong view type
 * fails at bind time with a message naming the field. The clickable views are also kept in this
 * object so that unbind can detach their listeners after clearing every field of the activity.
 */
package com.obtenex.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtenex.R;

public class EnterpriseAuthActivity2_ViewBinding implements Unbinder {
  /**
   * Set for the life of the binding; unbind sets it to null to mark the bindings as cleared.
   */
  private EnterpriseAuthActivity2 target;

  /**
   * These three views are held only so that unbind can remove their click listeners.
   */
  private View imgTitleBackupView;
  private View tvPostCodeView;
  private View tvNextView;

  public EnterpriseAuthActivity2_ViewBinding(EnterpriseAuthActivity2 target) {
    // Uses the activity window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public EnterpriseAuthActivity2_ViewBinding(final EnterpriseAuthActivity2 target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the click method, so a missing view reports
    // which binding needed it.
    view = Utils.findRequiredView(source, R.id.img_title_backup, "field 'imgTitleBackup' and method 'onViewClicked'");
    target.imgTitleBackup = Utils.castView(view, R.id.img_title_backup, "field 'imgTitleBackup'", ImageView.class);
    imgTitleBackupView = view;
    // Clicks go through a debouncing listener, which filters rapid repeat taps before forwarding
    // the view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are found and cast in one call.
    target.relTitle = Utils.findRequiredViewAsType(source, R.id.rel_title, "field 'relTitle'", RelativeLayout.class);
    target.tvTitlePop = Utils.findRequiredViewAsType(source, R.id.tv_title_pop, "field 'tvTitlePop'", TextView.class);
    target.tvUserId = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tvUserId'", TextView.class);
    target.editPositionName = Utils.findRequiredViewAsType(source, R.id.edit_position_name, "field 'editPositionName'", EditText.class);
    target.layoutCompanyEditName = Utils.findRequiredViewAsType(source, R.id.layout_company_edit_name, "field 'layoutCompanyEditName'", RelativeLayout.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_post_code, "field 'tvPostCode' and method 'onViewClicked'");
    target.tvPostCode = Utils.castView(view, R.id.tv_post_code, "field 'tvPostCode'", TextView.class);
    tvPostCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlZhiwu = Utils.findRequiredViewAsType(source, R.id.rl_zhiwu, "field 'rlZhiwu'", RelativeLayout.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", EditText.class);
    target.rlCode = Utils.findRequiredViewAsType(source, R.id.rl_code, "field 'rlCode'", RelativeLayout.class);
    target.layoutCompanyEditBaseInfo = Utils.findRequiredViewAsType(source, R.id.layout_company_edit_base_info, "field 'layoutCompanyEditBaseInfo'", LinearLayout.class);
    target.scrollInfo = Utils.findRequiredViewAsType(source, R.id.scroll_info, "field 'scrollInfo'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EnterpriseAuthActivity2 target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the binding no longer holds the activity.
    this.target = null;

    target.imgTitleBackup = null;
    target.relTitle = null;
    target.tvTitlePop = null;
    target.tvUserId = null;
    target.editPositionName = null;
    target.layoutCompanyEditName = null;
    target.editPhone = null;
    target.tvPostCode = null;
    target.rlZhiwu = null;
    target.editCode = null;
    target.rlCode = null;
    target.layoutCompanyEditBaseInfo = null;
    target.scrollInfo = null;
    target.tvNext = null;

    // Removing the listeners drops the views' references back to the activity through the
    // anonymous click handlers.
    imgTitleBackupView.setOnClickListener(null);
    imgTitleBackupView = null;
    tvPostCodeView.setOnClickListener(null);
    tvPostCodeView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
