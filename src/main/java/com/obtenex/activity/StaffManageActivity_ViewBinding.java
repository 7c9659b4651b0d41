/*
 * Connects a StaffManageActivity instance to its layout views. The constructor looks up each
 * required view by id, checks its type and stores it in the activity's field, then sends the back
 * image's clicks to onViewClicked through a debouncing listener. unbind may run once: it clears
 * all ten view fields and removes the listener.
 */
package com.obtenex.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obtenex.R;

public class StaffManageActivity_ViewBinding implements Unbinder {
  /**
   * Cleared on unbind. A null value marks the binding as already released.
   */
  private StaffManageActivity target;

  /**
   * Held only so unbind can detach the listener set on this view.
   */
  private View imgTitleBackupView;

  public StaffManageActivity_ViewBinding(StaffManageActivity target) {
    // Uses the decor view as the root to search, so the activity's layout has to be in place
    // first.
    this(target, target.getWindow().getDecorView());
  }

  public StaffManageActivity_ViewBinding(final StaffManageActivity target, View source) {
    this.target = target;

    View view;
    // Throws with a message naming the field and method if the id is not in the layout.
    view = Utils.findRequiredView(source, R.id.img_title_backup, "field 'imgTitleBackup' and method 'onViewClicked'");
    target.imgTitleBackup = Utils.castView(view, R.id.img_title_backup, "field 'imgTitleBackup'", ImageView.class);
    imgTitleBackupView = view;
    // Rapid repeat taps are merged into one onViewClicked call by the debouncing listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.textTopTitle = Utils.findRequiredViewAsType(source, R.id.text_top_title, "field 'textTopTitle'", TextView.class);
    target.textTopRegist = Utils.findRequiredViewAsType(source, R.id.text_top_regist, "field 'textTopRegist'", TextView.class);
    target.lineTopTitle = Utils.findRequiredViewAsType(source, R.id.line_top_title, "field 'lineTopTitle'", TextView.class);
    target.includeTopTitle = Utils.findRequiredViewAsType(source, R.id.include_top_title, "field 'includeTopTitle'", RelativeLayout.class);
    target.relTitle = Utils.findRequiredViewAsType(source, R.id.rel_title, "field 'relTitle'", RelativeLayout.class);
    target.recyclerComment = Utils.findRequiredViewAsType(source, R.id.recycler_comment, "field 'recyclerComment'", RecyclerView.class);
    target.refreshComment = Utils.findRequiredViewAsType(source, R.id.refresh_comment, "field 'refreshComment'", SmartRefreshLayout.class);
    target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'imgEmpty'", ImageView.class);
    target.relEmpty = Utils.findRequiredViewAsType(source, R.id.rel_empty, "field 'relEmpty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    StaffManageActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTitleBackup = null;
    target.textTopTitle = null;
    target.textTopRegist = null;
    target.lineTopTitle = null;
    target.includeTopTitle = null;
    target.relTitle = null;
    target.recyclerComment = null;
    target.refreshComment = null;
    target.imgEmpty = null;
    target.relEmpty = null;

    // Detaching the listener breaks the link from the view back to the activity.
    imgTitleBackupView.setOnClickListener(null);
    imgTitleBackupView = null;
  }
}
