/*
 * Connects VideoManageActivity's view fields to views found by id in a source view, and routes
 * clicks on the back icon and on the title-bar action text to onViewClicked. All lookups are
 * required ones, so a missing view or a type mismatch fails during construction. unbind clears the
 * fields, detaches both click listeners and can run only once.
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

public class VideoManageActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Its null value is what unbind checks to detect a
   * second call.
   */
  private VideoManageActivity target;

  /**
   * These keep the two clickable views so that unbind can remove their listeners.
   */
  private View backupView;
  private View registView;

  public VideoManageActivity_ViewBinding(VideoManageActivity target) {
    // Searches the whole window, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The listeners below capture target and forward each click to it.
   */
  public VideoManageActivity_ViewBinding(final VideoManageActivity target, View source) {
    this.target = target;

    View view;
    // The text names the field and method for the error raised when the view is absent.
    view = Utils.findRequiredView(source, R.id.img_title_backup, "field 'imgTitleBackup' and method 'onViewClicked'");
    target.imgTitleBackup = Utils.castView(view, R.id.img_title_backup, "field 'imgTitleBackup'", ImageView.class);
    backupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textTopTitle = Utils.findRequiredViewAsType(source, R.id.text_top_title, "field 'textTopTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_top_regist, "field 'textTopRegist' and method 'onViewClicked'");
    target.textTopRegist = Utils.castView(view, R.id.text_top_regist, "field 'textTopRegist'", TextView.class);
    registView = view;
    // Clicks on the action text go to onViewClicked, where its current label decides between
    // entering selection mode and deleting.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view is bound as a TextView, so the layout must provide a TextView under this id or
    // binding fails.
    target.lineTopTitle = Utils.findRequiredViewAsType(source, R.id.line_top_title, "field 'lineTopTitle'", TextView.class);
    target.includeTopTitle = Utils.findRequiredViewAsType(source, R.id.include_top_title, "field 'includeTopTitle'", RelativeLayout.class);
    target.relTitle = Utils.findRequiredViewAsType(source, R.id.rel_title, "field 'relTitle'", RelativeLayout.class);
    target.recyclerVideoList = Utils.findRequiredViewAsType(source, R.id.recycler_video_list, "field 'recyclerVideoList'", RecyclerView.class);
    target.refreshList = Utils.findRequiredViewAsType(source, R.id.refresh_list, "field 'refreshList'", SmartRefreshLayout.class);
    target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'imgEmpty'", ImageView.class);
    target.relEmptyView = Utils.findRequiredViewAsType(source, R.id.rel_empty_view, "field 'relEmptyView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    VideoManageActivity target = this.target;
    // A repeated unbind throws because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    // Detaches the listeners so the views no longer call into the activity after unbinding.
    backupView.setOnClickListener(null);
    backupView = null;
    registView.setOnClickListener(null);
    registView = null;
  }
}
