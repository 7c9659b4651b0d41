/*
 * Connects JobDetailSelfActivity's annotated fields to the views with matching ids and routes
 * clicks to its onViewClicked, then undoes both on unbind. The two-argument constructor finds each
 * required id under the given root, checks its type and assigns the field. Three clickable views
 * also receive a debouncing listener and are remembered so unbind can detach them. unbind may run
 * only once per instance.
 */
package com.obtenex.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtenex.R;
import com.obtenex.views.ObservableScrollView;
import com.obtenex.views.ShangshabanFlowlayoutUtils;

public class JobDetailSelfActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private JobDetailSelfActivity target;

  /**
   * Views that carry click listeners, kept so unbind can clear them.
   */
  private View imgTitleBackupView;
  private View btnCallView;
  private View btnChatView;

  public JobDetailSelfActivity_ViewBinding(JobDetailSelfActivity target) {
    // The decor view is the root, so any id in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  public JobDetailSelfActivity_ViewBinding(final JobDetailSelfActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming the field and method from this description when
    // the id is missing.
    view = Utils.findRequiredView(source, R.id.img_title_backup, "field 'imgTitleBackup' and method 'onViewClicked'");
    // castView checks the found view is an ImageView before assigning it.
    target.imgTitleBackup = Utils.castView(view, R.id.img_title_backup, "field 'imgTitleBackup'", ImageView.class);
    imgTitleBackupView = view;
    // The debouncing listener filters rapid repeat clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Plain fields without click handling are found and type-checked in one call.
    target.textTopTitle = Utils.findRequiredViewAsType(source, R.id.text_top_title, "field 'textTopTitle'", TextView.class);
    target.textTopRegist = Utils.findRequiredViewAsType(source, R.id.text_top_regist, "field 'textTopRegist'", TextView.class);
    target.includeTopTitle = Utils.findRequiredViewAsType(source, R.id.include_top_title, "field 'includeTopTitle'", RelativeLayout.class);
    target.relTitle = Utils.findRequiredViewAsType(source, R.id.rel_title, "field 'relTitle'", RelativeLayout.class);
    target.tvPositionName = Utils.findRequiredViewAsType(source, R.id.tv_position_name, "field 'tvPositionName'", TextView.class);
    target.tvSalary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tvSalary'", TextView.class);
    target.rlJob = Utils.findRequiredViewAsType(source, R.id.rl_job, "field 'rlJob'", RelativeLayout.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.tvEdu = Utils.findRequiredViewAsType(source, R.id.tv_edu, "field 'tvEdu'", TextView.class);
    target.tipPosMiaoshu = Utils.findRequiredViewAsType(source, R.id.tip_pos_miaoshu, "field 'tipPosMiaoshu'", TextView.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'flowLayout'", ShangshabanFlowlayoutUtils.class);
    target.scrollviewPositionDetails = Utils.findRequiredViewAsType(source, R.id.scrollview_position_details, "field 'scrollviewPositionDetails'", ObservableScrollView.class);
    view = Utils.findRequiredView(source, R.id.btn_call, "field 'btnCall' and method 'onViewClicked'");
    target.btnCall = Utils.castView(view, R.id.btn_call, "field 'btnCall'", Button.class);
    btnCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_chat, "field 'btnChat' and method 'onViewClicked'");
    target.btnChat = Utils.castView(view, R.id.btn_chat, "field 'btnChat'", Button.class);
    btnChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.lineTopTitle = Utils.findRequiredViewAsType(source, R.id.line_top_title, "field 'lineTopTitle'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvLiangdian = Utils.findRequiredViewAsType(source, R.id.tv_liangdian, "field 'tvLiangdian'", TextView.class);
    target.tvMiaoshu = Utils.findRequiredViewAsType(source, R.id.tv_miaoshu, "field 'tvMiaoshu'", TextView.class);
    target.flowLayoutLiangdian = Utils.findRequiredViewAsType(source, R.id.flow_layout_liangdian, "field 'flowLayoutLiangdian'", ShangshabanFlowlayoutUtils.class);
  }

  @Override
  public void unbind() {
    JobDetailSelfActivity target = this.target;
    // A second call fails because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the activity from holding these views after unbind.
    target.imgTitleBackup = null;
    target.textTopTitle = null;
    target.textTopRegist = null;
    target.includeTopTitle = null;
    target.relTitle = null;
    target.tvPositionName = null;
    target.tvSalary = null;
    target.rlJob = null;
    target.tvCity = null;
    target.tvYear = null;
    target.tvEdu = null;
    target.tipPosMiaoshu = null;
    target.flowLayout = null;
    target.scrollviewPositionDetails = null;
    target.btnCall = null;
    target.btnChat = null;
    target.llBottom = null;
    target.lineTopTitle = null;
    target.tvAge = null;
    target.tvLiangdian = null;
    target.tvMiaoshu = null;
    target.flowLayoutLiangdian = null;

    // Removing the listeners drops the references from the views back to the activity.
    imgTitleBackupView.setOnClickListener(null);
    imgTitleBackupView = null;
    btnCallView.setOnClickListener(null);
    btnCallView = null;
    btnChatView.setOnClickListener(null);
    btnChatView = null;
  }
}
