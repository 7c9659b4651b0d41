/*
 * The one-argument constructor binds against the activity's whole window. The two-argument one
 * looks up each field by id. findRequiredViewAsType stops with an error naming the quoted field if
 * a view is missing or has another type. Six clickable views get a DebouncingOnClickListener that
 * forwards to target.onViewClicked. Those views are kept in the view_ fields so unbind can detach
 * the listeners. unbind clears target first, so a second call throws, then sets each bound field
 * and listener back to null.
 */
package com.obtenex.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.obtenex.R;

/**
 * Binds the views of InterviewDetailActivity (the ButterKnife binding its @BindView and @OnClick
 * annotations call for).
 */
public class InterviewDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses null to detect that it already ran.
   */
  private InterviewDetailActivity target;

  /**
   * Each view_ field holds a view whose click listener this binding set, so unbind can remove
   * exactly those listeners.
   */
  private View view_btn_accept;

  private View view_btn_reject;

  private View view_img_title_backup;

  private View view_tv_cancel;

  private View view_iv_phone;

  private View view_rl_address;

  @UiThread
  public InterviewDetailActivity_ViewBinding(InterviewDetailActivity target) {
    // The decor view is the window's root, so ids are searched across the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InterviewDetailActivity_ViewBinding(final InterviewDetailActivity target, View source) {
    this.target = target;

    // Reused as a temporary for each clickable view before that view is stored in its own view_
    // field.
    View view;
    // The quoted string only labels the error that is thrown when the view is missing or of the
    // wrong class.
    target.tvNameCom = Utils.findRequiredViewAsType(source, R.id.tv_name_com, "field 'tvNameCom'", TextView.class);
    target.ivCompanyHead = Utils.findRequiredViewAsType(source, R.id.iv_company_head, "field 'ivCompanyHead'", ImageView.class);
    target.imgTitleBackup = Utils.findRequiredViewAsType(source, R.id.img_title_backup, "field 'imgTitleBackup'", ImageView.class);
    target.textTopTitle = Utils.findRequiredViewAsType(source, R.id.text_top_title, "field 'textTopTitle'", TextView.class);
    target.relTitle = Utils.findRequiredViewAsType(source, R.id.rel_title, "field 'relTitle'", RelativeLayout.class);
    target.tvCheckStatus = Utils.findRequiredViewAsType(source, R.id.tv_check_status, "field 'tvCheckStatus'", TextView.class);
    target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", ImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvZhiwei = Utils.findRequiredViewAsType(source, R.id.tv_zhiwei, "field 'tvZhiwei'", TextView.class);
    target.ivPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    target.tvInterviewTime = Utils.findRequiredViewAsType(source, R.id.tv_interview_time, "field 'tvInterviewTime'", TextView.class);
    target.tvSalary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tvSalary'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvIdcard = Utils.findRequiredViewAsType(source, R.id.tv_idcard, "field 'tvIdcard'", TextView.class);
    target.tvTipZhiwei = Utils.findRequiredViewAsType(source, R.id.tv_tip_zhiwei, "field 'tvTipZhiwei'", TextView.class);
    target.btnAccept = Utils.findRequiredViewAsType(source, R.id.btn_accept, "field 'btnAccept'", Button.class);
    target.btnReject = Utils.findRequiredViewAsType(source, R.id.btn_reject, "field 'btnReject'", Button.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.llTip = Utils.findRequiredViewAsType(source, R.id.ll_tip, "field 'llTip'", LinearLayout.class);
    target.llResult = Utils.findRequiredViewAsType(source, R.id.ll_result, "field 'llResult'", LinearLayout.class);
    target.tvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tvBeizhu'", TextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    // btn_accept is looked up again even though it is already bound to btnAccept; this second
    // lookup is only to attach the click listener.
    view = Utils.findRequiredView(source, R.id.btn_accept, "method 'onViewClicked'");
    view_btn_accept = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so one fast double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reject, "method 'onViewClicked'");
    view_btn_reject = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_title_backup, "method 'onViewClicked'");
    view_img_title_backup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    view_tv_cancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_phone, "method 'onViewClicked'");
    view_iv_phone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_address has no field; it is bound only so that its clicks reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_address, "method 'onViewClicked'");
    view_rl_address = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is taken and the field is cleared before anything else, so a repeated unbind
    // fails fast with IllegalStateException.
    InterviewDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNameCom = null;
    target.ivCompanyHead = null;
    target.imgTitleBackup = null;
    target.textTopTitle = null;
    target.relTitle = null;
    target.tvCheckStatus = null;
    target.ivUserHead = null;
    target.tvUsername = null;
    target.tvZhiwei = null;
    target.ivPhone = null;
    target.tvInterviewTime = null;
    target.tvSalary = null;
    target.tvAddress = null;
    target.tvIdcard = null;
    target.tvTipZhiwei = null;
    target.btnAccept = null;
    target.btnReject = null;
    target.tvCancel = null;
    target.llBottom = null;
    target.llTip = null;
    target.llResult = null;
    target.tvBeizhu = null;
    target.llMain = null;

    // Removing the listeners drops the anonymous classes that hold target, so the views no longer
    // keep the activity reachable.
    view_btn_accept.setOnClickListener(null);
    view_btn_accept = null;

    view_btn_reject.setOnClickListener(null);
    view_btn_reject = null;

    view_img_title_backup.setOnClickListener(null);
    view_img_title_backup = null;

    view_tv_cancel.setOnClickListener(null);
    view_tv_cancel = null;

    view_iv_phone.setOnClickListener(null);
    view_iv_phone = null;

    view_rl_address.setOnClickListener(null);
    view_rl_address = null;
  }
}
