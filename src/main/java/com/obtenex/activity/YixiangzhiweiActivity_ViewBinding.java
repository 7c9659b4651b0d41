/*
 * Binds the views of YixiangzhiweiActivity and routes taps on three of them to its onViewClicked
 * method. The back image, the add row and the status row are each looked up as a plain view, cast
 * to the field's type and given a debouncing click listener. The view is also kept in a field of
 * this class. Eight more views are bound by type only. unbind() nulls every field on the activity
 * and removes the three listeners through the kept views.
 */
package com.obtenex.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtenex.R;
import com.obtenex.views.ListViewForScrollView;

public class YixiangzhiweiActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; nulled by unbind() so that a second unbind throws.
   */
  private YixiangzhiweiActivity target;

  /**
   * Kept only so unbind() can remove the click listener installed on this view.
   */
  private View imgTitleBackupView;

  private View llAddQiuzhiyixiangView;

  private View rlQiuzhizhuangtaiView;

  public YixiangzhiweiActivity_ViewBinding(YixiangzhiweiActivity target) {
    // Uses the window's decor view as the root in which every id is searched.
    this(target, target.getWindow().getDecorView());
  }

  public YixiangzhiweiActivity_ViewBinding(final YixiangzhiweiActivity target, View source) {
    this.target = target;

    View view;
    // The lookup and the cast are done in two steps because the untyped view is also needed to
    // attach the listener and to store it for unbinding.
    view = Utils.findRequiredView(source, R.id.img_title_backup, "field 'imgTitleBackup' and method 'onViewClicked'");
    target.imgTitleBackup = Utils.castView(view, R.id.img_title_backup, "field 'imgTitleBackup'", ImageView.class);
    imgTitleBackupView = view;
    // ButterKnife's DebouncingOnClickListener drops further clicks until the main thread has run
    // the reset that the first click posted, so quick double taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.relTitle = Utils.findRequiredViewAsType(source, R.id.rel_title, "field 'relTitle'", RelativeLayout.class);
    target.tvNameTip = Utils.findRequiredViewAsType(source, R.id.tv_name_tip, "field 'tvNameTip'", TextView.class);
    target.tvCity1 = Utils.findRequiredViewAsType(source, R.id.tv_city1, "field 'tvCity1'", TextView.class);
    target.tvSalary1 = Utils.findRequiredViewAsType(source, R.id.tv_salary1, "field 'tvSalary1'", TextView.class);
    target.tvNameTip2 = Utils.findRequiredViewAsType(source, R.id.tv_name_tip2, "field 'tvNameTip2'", TextView.class);
    target.tvCity2 = Utils.findRequiredViewAsType(source, R.id.tv_city2, "field 'tvCity2'", TextView.class);
    target.tvSalary2 = Utils.findRequiredViewAsType(source, R.id.tv_salary2, "field 'tvSalary2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_add_qiuzhiyixiang, "field 'llAddQiuzhiyixiang' and method 'onViewClicked'");
    target.llAddQiuzhiyixiang = Utils.castView(view, R.id.ll_add_qiuzhiyixiang, "field 'llAddQiuzhiyixiang'", LinearLayout.class);
    llAddQiuzhiyixiangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvQiuzhizhuangtai = Utils.findRequiredViewAsType(source, R.id.tv_qiuzhizhuangtai, "field 'tvQiuzhizhuangtai'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_qiuzhizhuangtai, "field 'rlQiuzhizhuangtai' and method 'onViewClicked'");
    target.rlQiuzhizhuangtai = Utils.castView(view, R.id.rl_qiuzhizhuangtai, "field 'rlQiuzhizhuangtai'", RelativeLayout.class);
    rlQiuzhizhuangtaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.lvExperience = Utils.findRequiredViewAsType(source, R.id.lv_experience, "field 'lvExperience'", ListViewForScrollView.class);
  }

  @Override
  public void unbind() {
    YixiangzhiweiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before anything is released, so calling unbind() again hits the check
    // above and throws.
    this.target = null;

    target.imgTitleBackup = null;
    target.relTitle = null;
    target.tvNameTip = null;
    target.tvCity1 = null;
    target.tvSalary1 = null;
    target.tvNameTip2 = null;
    target.tvCity2 = null;
    target.tvSalary2 = null;
    target.llAddQiuzhiyixiang = null;
    target.tvQiuzhizhuangtai = null;
    target.rlQiuzhizhuangtai = null;
    target.lvExperience = null;

    // Removing the listeners stops these views from keeping a reference to the activity through
    // the anonymous classes, which capture target.
    imgTitleBackupView.setOnClickListener(null);
    imgTitleBackupView = null;
    llAddQiuzhiyixiangView.setOnClickListener(null);
    llAddQiuzhiyixiangView = null;
    rlQiuzhizhuangtaiView.setOnClickListener(null);
    rlQiuzhizhuangtaiView = null;
  }
}
