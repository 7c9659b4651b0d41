/*
 * Finds JobSearchActivity's bound views under a root view, assigns them to its fields, and sends
 * clicks on the back arrow and cancel text to onViewClicked. The one-argument constructor uses the
 * window's decor view as that root. unbind clears every field and click listener and may run only
 * once.
 */
package com.obtenex.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obtenex.R;
import com.obtenex.views.ClearEditTextFilter;

public class JobSearchActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value means the bindings are already cleared.
   */
  private JobSearchActivity target;

  /**
   * Kept so that unbind can detach this view's click listener.
   */
  private View imgTitleBackupView;

  private View tvSeekCancelView;

  @UiThread
  public JobSearchActivity_ViewBinding(JobSearchActivity target) {
    // The decor view is available only once the activity has a window, so this must run after the
    // layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JobSearchActivity_ViewBinding(final JobSearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent; the text names the field and method for that
    // error.
    view = Utils.findRequiredView(source, R.id.img_title_backup, "field 'imgTitleBackup' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView before it is assigned.
    target.imgTitleBackup = Utils.castView(view, R.id.img_title_backup, "field 'imgTitleBackup'", ImageView.class);
    imgTitleBackupView = view;
    // The debouncing listener filters rapid repeated clicks before calling onViewClicked.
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
    target.recyclerVideoList = Utils.findRequiredViewAsType(source, R.id.recycler_video_list, "field 'recyclerVideoList'", RecyclerView.class);
    target.refreshList = Utils.findRequiredViewAsType(source, R.id.refresh_list, "field 'refreshList'", SmartRefreshLayout.class);
    target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'imgEmpty'", ImageView.class);
    target.relEmptyView = Utils.findRequiredViewAsType(source, R.id.rel_empty_view, "field 'relEmptyView'", RelativeLayout.class);
    target.tvCitySelect = Utils.findRequiredViewAsType(source, R.id.tv_city_select, "field 'tvCitySelect'", TextView.class);
    target.llCityJumpWant = Utils.findRequiredViewAsType(source, R.id.ll_city_jump_want, "field 'llCityJumpWant'", LinearLayout.class);
    target.editWantPosition = Utils.findRequiredViewAsType(source, R.id.edit_want_position, "field 'editWantPosition'", ClearEditTextFilter.class);
    target.llClearWant = Utils.findRequiredViewAsType(source, R.id.ll_clear_want, "field 'llClearWant'", LinearLayout.class);
    target.relSeekFrame = Utils.findRequiredViewAsType(source, R.id.rel_seek_frame, "field 'relSeekFrame'", RelativeLayout.class);
    // The cancel text gets the same lookup and debounced click routing as the back arrow.
    view = Utils.findRequiredView(source, R.id.tv_seek_cancel, "field 'tvSeekCancel' and method 'onViewClicked'");
    target.tvSeekCancel = Utils.castView(view, R.id.tv_seek_cancel, "field 'tvSeekCancel'", TextView.class);
    tvSeekCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.relSeekTitle = Utils.findRequiredViewAsType(source, R.id.rel_seek_title, "field 'relSeekTitle'", RelativeLayout.class);
    target.relSeekTitleFit = Utils.findRequiredViewAsType(source, R.id.rel_seek_title_fit, "field 'relSeekTitleFit'", RelativeLayout.class);
    // Bound as a plain View, so no type check is made.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    JobSearchActivity target = this.target;
    // A second unbind throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call fails at the check above.
    this.target = null;

    target.imgTitleBackup = null;
    target.textTopTitle = null;
    target.textTopRegist = null;
    target.lineTopTitle = null;
    target.includeTopTitle = null;
    target.relTitle = null;
    target.recyclerVideoList = null;
    target.refreshList = null;
    target.imgEmpty = null;
    target.relEmptyView = null;
    target.tvCitySelect = null;
    target.llCityJumpWant = null;
    target.editWantPosition = null;
    target.llClearWant = null;
    target.relSeekFrame = null;
    target.tvSeekCancel = null;
    target.relSeekTitle = null;
    target.relSeekTitleFit = null;
    target.line = null;

    // Removing the listeners stops the views from keeping a reference to the activity after
    // unbind.
    imgTitleBackupView.setOnClickListener(null);
    imgTitleBackupView = null;
    tvSeekCancelView.setOnClickListener(null);
    tvSeekCancelView = null;
  }
}
