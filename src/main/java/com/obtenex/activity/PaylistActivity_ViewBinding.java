/*
 * Binds PaylistActivity's title bar, tabs and pager to its layout by id. Taps on the back image go
 * to the activity's no-argument onViewClicked. unbind() undoes every field assignment and removes
 * the one listener, and may run only once.
 */
package com.obtenex.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.obtenex.R;

public class PaylistActivity_ViewBinding implements Unbinder {
  private PaylistActivity target;

  /**
   * Kept apart from imgTitleBackup so unbind() can remove the listener after the activity field is
   * nulled.
   */
  private View imgTitleBackupView;

  @UiThread
  public PaylistActivity_ViewBinding(PaylistActivity target) {
    // Uses the window's decor view as the search root, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaylistActivity_ViewBinding(final PaylistActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException with the quoted description if the layout has no
    // img_title_backup view. The debounced listener ignores taps while an earlier one is still
    // pending.
    view = Utils.findRequiredView(source, R.id.img_title_backup, "field 'imgTitleBackup' and method 'onViewClicked'");
    target.imgTitleBackup = Utils.castView(view, R.id.img_title_backup, "field 'imgTitleBackup'", ImageView.class);
    imgTitleBackupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    // Each lookup also casts the view, so a view of the wrong class for its field fails here with
    // an IllegalStateException naming that field.
    target.textTopTitle = Utils.findRequiredViewAsType(source, R.id.text_top_title, "field 'textTopTitle'", TextView.class);
    target.textTopRegist = Utils.findRequiredViewAsType(source, R.id.text_top_regist, "field 'textTopRegist'", TextView.class);
    target.lineTopTitle = Utils.findRequiredViewAsType(source, R.id.line_top_title, "field 'lineTopTitle'", TextView.class);
    target.includeTopTitle = Utils.findRequiredViewAsType(source, R.id.include_top_title, "field 'includeTopTitle'", RelativeLayout.class);
    target.relTitle = Utils.findRequiredViewAsType(source, R.id.rel_title, "field 'relTitle'", RelativeLayout.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.orderListContent = Utils.findRequiredViewAsType(source, R.id.orderListContent, "field 'orderListContent'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaylistActivity target = this.target;
    // The first unbind nulls target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTitleBackup = null;
    target.textTopTitle = null;
    target.textTopRegist = null;
    target.lineTopTitle = null;
    target.includeTopTitle = null;
    target.relTitle = null;
    target.tabs = null;
    target.orderListContent = null;

    imgTitleBackupView.setOnClickListener(null);
    imgTitleBackupView = null;
  }
}
