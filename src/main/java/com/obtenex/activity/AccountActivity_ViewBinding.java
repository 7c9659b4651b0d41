/*
 * Connects AccountActivity's fields and click handlers to views in a layout tree. The constructor
 * looks up each view by id, by default in the activity window's decor view, assigns it to the
 * activity's field, and routes clicks on the back image, the pay button and tv_mingxi to
 * onViewClicked through ButterKnife's DebouncingOnClickListener. unbind reverses this by nulling
 * the activity's fields and detaching those three listeners, and it may run only once.
 */
package com.obtenex.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtenex.R;

public class AccountActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the null then marks the bindings as cleared.
   */
  private AccountActivity target;

  /**
   * The three clickable views are kept here so unbind can remove their listeners; tv_mingxi has no
   * field in the activity, so this is its only reference.
   */
  private View imgTitleBackupView;
  private View btnPayView;
  private View tvMingxiView;

  public AccountActivity_ViewBinding(AccountActivity target) {
    // Binds against the decor view, so the activity's layout must already be set; findRequiredView
    // throws when an id is not found.
    this(target, target.getWindow().getDecorView());
  }

  public AccountActivity_ViewBinding(final AccountActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears in the error message when the view is missing or has the
    // wrong type.
    view = Utils.findRequiredView(source, R.id.img_title_backup, "field 'imgTitleBackup' and method 'onViewClicked'");
    target.imgTitleBackup = Utils.castView(view, R.id.img_title_backup, "field 'imgTitleBackup'", ImageView.class);
    imgTitleBackupView = view;
    // DebouncingOnClickListener ignores rapid repeated taps before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textTopTitle = Utils.findRequiredViewAsType(source, R.id.text_top_title, "field 'textTopTitle'", TextView.class);
    target.textTopRegist = Utils.findRequiredViewAsType(source, R.id.text_top_regist, "field 'textTopRegist'", TextView.class);
    target.lineTopTitle = Utils.findRequiredViewAsType(source, R.id.line_top_title, "field 'lineTopTitle'", TextView.class);
    target.includeTopTitle = Utils.findRequiredViewAsType(source, R.id.include_top_title, "field 'includeTopTitle'", RelativeLayout.class);
    target.relTitle = Utils.findRequiredViewAsType(source, R.id.rel_title, "field 'relTitle'", RelativeLayout.class);
    target.tvBadou = Utils.findRequiredViewAsType(source, R.id.tv_badou, "field 'tvBadou'", TextView.class);
    target.tv_30 = Utils.findRequiredViewAsType(source, R.id.tv_30, "field 'tv_30'", TextView.class);
    target.tv_50 = Utils.findRequiredViewAsType(source, R.id.tv_50, "field 'tv_50'", TextView.class);
    target.tv_100 = Utils.findRequiredViewAsType(source, R.id.tv_100, "field 'tv_100'", TextView.class);
    target.tv_200 = Utils.findRequiredViewAsType(source, R.id.tv_200, "field 'tv_200'", TextView.class);
    target.tv_500 = Utils.findRequiredViewAsType(source, R.id.tv_500, "field 'tv_500'", TextView.class);
    target.rel_custom = Utils.findRequiredViewAsType(source, R.id.rel_custom, "field 'rel_custom'", RelativeLayout.class);
    target.edit_custom = Utils.findRequiredViewAsType(source, R.id.edit_custom, "field 'edit_custom'", EditText.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", EditText.class);
    target.tvBadouTip = Utils.findRequiredViewAsType(source, R.id.tv_badou_tip, "field 'tvBadouTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", Button.class);
    btnPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound only for its click; the activity keeps no field for this view.
    view = Utils.findRequiredView(source, R.id.tv_mingxi, "method 'onViewClicked'");
    tvMingxiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTitleBackup = null;
    target.textTopTitle = null;
    target.textTopRegist = null;
    target.lineTopTitle = null;
    target.includeTopTitle = null;
    target.relTitle = null;
    target.tvBadou = null;
    target.tv_30 = null;
    target.tv_50 = null;
    target.tv_100 = null;
    target.tv_200 = null;
    target.tv_500 = null;
    target.rel_custom = null;
    target.edit_custom = null;
    target.username = null;
    target.tvBadouTip = null;
    target.btnPay = null;

    // Detaching the listeners stops the views from keeping a reference to the activity through the
    // click handlers.
    imgTitleBackupView.setOnClickListener(null);
    imgTitleBackupView = null;
    btnPayView.setOnClickListener(null);
    btnPayView = null;
    tvMingxiView.setOnClickListener(null);
    tvMingxiView = null;
  }
}
