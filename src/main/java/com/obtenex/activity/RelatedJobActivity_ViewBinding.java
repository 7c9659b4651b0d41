/*
 * Connects RelatedJobActivity's annotated view fields and its click handler to the views in its
 * layout, and later detaches them. The one-argument constructor searches from the window's decor
 * view. The two-argument constructor finds each required id, casts the view to the field's type
 * and assigns it to the activity. The back image and the save text both get a debounced listener
 * that forwards to onViewClicked, and both views are kept so unbind can remove those listeners.
 * unbind clears every field and may run only once.
 */
package com.obtenex.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obtenex.R;

public class RelatedJobActivity_ViewBinding implements Unbinder {
  private RelatedJobActivity target;

  /**
   * Kept only so unbind can detach the listener set on this view.
   */
  private View imgTitleBackupClick;
  private View textTopRegistClick;

  public RelatedJobActivity_ViewBinding(RelatedJobActivity target) {
    // Searching from the decor view covers the whole window, so the layout must already be set
    // when this is called.
    this(target, target.getWindow().getDecorView());
  }

  public RelatedJobActivity_ViewBinding(final RelatedJobActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.img_title_backup, "field 'imgTitleBackup' and method 'onViewClicked'");
    target.imgTitleBackup = Utils.castView(view, R.id.img_title_backup, "field 'imgTitleBackup'", ImageView.class);
    imgTitleBackupClick = view;
    // The debouncing listener ignores a click that comes before the previous one has been
    // released, so a quick double tap on save calls setResult and finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.textTopTitle = Utils.findRequiredViewAsType(source, R.id.text_top_title, "field 'textTopTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_top_regist, "field 'textTopRegist' and method 'onViewClicked'");
    target.textTopRegist = Utils.castView(view, R.id.text_top_regist, "field 'textTopRegist'", TextView.class);
    textTopRegistClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.lineTopTitle = Utils.findRequiredViewAsType(source, R.id.line_top_title, "field 'lineTopTitle'", TextView.class);
    target.includeTopTitle = Utils.findRequiredViewAsType(source, R.id.include_top_title, "field 'includeTopTitle'", RelativeLayout.class);
    target.relTitle = Utils.findRequiredViewAsType(source, R.id.rel_title, "field 'relTitle'", RelativeLayout.class);
    target.refreshComment = Utils.findRequiredViewAsType(source, R.id.refresh_comment, "field 'refreshComment'", SmartRefreshLayout.class);
    target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'imgEmpty'", ImageView.class);
    target.relEmpty = Utils.findRequiredViewAsType(source, R.id.rel_empty, "field 'relEmpty'", RelativeLayout.class);
    target.lvNoJiaru = Utils.findRequiredViewAsType(source, R.id.lv_no_jiaru, "field 'lvNoJiaru'", ListView.class);
  }

  @Override
  public void unbind() {
    RelatedJobActivity target = this.target;
    // Clearing target first makes a second unbind fail at once instead of touching fields that
    // were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTitleBackup = null;
    target.textTopTitle = null;
    target.textTopRegist = null;
    target.lineTopTitle = null;
    target.includeTopTitle = null;
    target.relTitle = null;
    target.refreshComment = null;
    target.imgEmpty = null;
    target.relEmpty = null;
    target.lvNoJiaru = null;

    // Removing the listeners drops the anonymous classes' hold on the activity they forward to.
    imgTitleBackupClick.setOnClickListener(null);
    imgTitleBackupClick = null;
    textTopRegistClick.setOnClickListener(null);
    textTopRegistClick = null;
  }
}
