/*
 * Connects ZhanghaoanquanActivity's annotated fields to views found under a root view and routes
 * clicks on the back icon, phone row and WeChat row to its onViewClicked. The constructor requires
 * every view to exist. unbind reverses the work by clearing the fields and listeners, and it can
 * succeed only once.
 */
package com.obtenex.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtenex.R;

public class ZhanghaoanquanActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind sees the null and throws.
   */
  private ZhanghaoanquanActivity target;

  /**
   * Each clickable view is kept so unbind can remove its listener later.
   */
  private View imgTitleBackupView;

  private View rlPhoneView;

  private View rlWechatNameView;

  public ZhanghaoanquanActivity_ViewBinding(ZhanghaoanquanActivity target) {
    // Uses the activity's decor view as the search root, so the content layout must already be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  public ZhanghaoanquanActivity_ViewBinding(
      final ZhanghaoanquanActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not found; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.img_title_backup, "field 'imgTitleBackup' and method 'onViewClicked'");
    target.imgTitleBackup = Utils.castView(view, R.id.img_title_backup, "field 'imgTitleBackup'", ImageView.class);
    imgTitleBackupView = view;
    // DebouncingOnClickListener ignores further clicks until the main looper runs again after the
    // first one. This stops a double tap from opening two screens or starting two authorizations.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are looked up and cast in one step, which throws if the view
    // has another type.
    target.textTopTitle = Utils.findRequiredViewAsType(source, R.id.text_top_title, "field 'textTopTitle'", TextView.class);
    target.textTopRegist = Utils.findRequiredViewAsType(source, R.id.text_top_regist, "field 'textTopRegist'", TextView.class);
    target.lineTopTitle = Utils.findRequiredViewAsType(source, R.id.line_top_title, "field 'lineTopTitle'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_phone, "field 'rlPhone' and method 'onViewClicked'");
    target.rlPhone = Utils.castView(view, R.id.rl_phone, "field 'rlPhone'", RelativeLayout.class);
    rlPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWechatName = Utils.findRequiredViewAsType(source, R.id.tv_wechat_name, "field 'tvWechatName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_wechat_name, "field 'rlWechatName' and method 'onViewClicked'");
    target.rlWechatName = Utils.castView(view, R.id.rl_wechat_name, "field 'rlWechatName'", RelativeLayout.class);
    rlWechatNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZhanghaoanquanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so the bindings count as released even while the
    // rest of this method runs.
    this.target = null;

    target.imgTitleBackup = null;
    target.textTopTitle = null;
    target.textTopRegist = null;
    target.lineTopTitle = null;
    target.tvPhone = null;
    target.rlPhone = null;
    target.tvWechatName = null;
    target.rlWechatName = null;

    // Removing the listeners drops their reference to the activity, which each anonymous listener
    // holds through target.
    imgTitleBackupView.setOnClickListener(null);
    imgTitleBackupView = null;
    rlPhoneView.setOnClickListener(null);
    rlPhoneView = null;
    rlWechatNameView.setOnClickListener(null);
    rlWechatNameView = null;
  }
}
