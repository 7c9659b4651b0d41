/*
 * Connects VideoSearchActivity's fields to the views of its layout, and sends clicks on the back,
 * cancel and two tab views to the activity's single onViewClicked, which tells them apart by the
 * view passed in. The constructor does every lookup at once, so it must run after the layout is
 * set. unbind undoes the work by clearing the fields and listeners, and it can run only once.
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

import com.obtenex.R;
import com.obtenex.views.ClearEditTextFilter;

/**
 * Binds the views of VideoSearchActivity to its fields, and links the back and cancel buttons and
 * the two tabs to onViewClicked.
 */
public class VideoSearchActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  private VideoSearchActivity target;

  /**
   * The four clickable views are kept here, apart from the activity's fields, so unbind can still
   * detach their listeners after those fields have been nulled.
   */
  private View imgTitleBackupView;
  private View tvSeekCancelView;
  private View tvTabVideoView;
  private View tvTabJobView;

  public VideoSearchActivity_ViewBinding(VideoSearchActivity target) {
    // Searches the whole window, so the activity's content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public VideoSearchActivity_ViewBinding(final VideoSearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent, so a layout without the
    // view fails at bind time instead of later.
    view = Utils.findRequiredView(source, R.id.img_title_backup, "field 'imgTitleBackup' and method 'onViewClicked'");
    target.imgTitleBackup = Utils.castView(view, R.id.img_title_backup, "field 'imgTitleBackup'", ImageView.class);
    imgTitleBackupView = view;
    // Every click goes to the same handler, and the debouncing wrapper ignores clicks that follow
    // one another too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one step.
    target.editWantPosition = Utils.findRequiredViewAsType(source, R.id.edit_want_position, "field 'editWantPosition'", ClearEditTextFilter.class);
    view = Utils.findRequiredView(source, R.id.tv_seek_cancel, "field 'tvSeekCancel' and method 'onViewClicked'");
    target.tvSeekCancel = Utils.castView(view, R.id.tv_seek_cancel, "field 'tvSeekCancel'", TextView.class);
    tvSeekCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_video, "field 'tvTabVideo' and method 'onViewClicked'");
    target.tvTabVideo = Utils.castView(view, R.id.tv_tab_video, "field 'tvTabVideo'", TextView.class);
    tvTabVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_job, "field 'tvTabJob' and method 'onViewClicked'");
    target.tvTabJob = Utils.castView(view, R.id.tv_tab_job, "field 'tvTabJob'", TextView.class);
    tvTabJobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerVideoList = Utils.findRequiredViewAsType(source, R.id.recycler_video_list, "field 'recyclerVideoList'", RecyclerView.class);
    target.recyclerJobList = Utils.findRequiredViewAsType(source, R.id.recycler_job_list, "field 'recyclerJobList'", RecyclerView.class);
    target.relEmptyView = Utils.findRequiredViewAsType(source, R.id.rel_empty_view, "field 'relEmptyView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    VideoSearchActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTitleBackup = null;
    target.editWantPosition = null;
    target.tvSeekCancel = null;
    target.tvTabVideo = null;
    target.tvTabJob = null;
    target.recyclerVideoList = null;
    target.recyclerJobList = null;
    target.relEmptyView = null;

    // Detaching the listeners drops the anonymous classes that hold the target, so the views no
    // longer keep the activity reachable.
    imgTitleBackupView.setOnClickListener(null);
    imgTitleBackupView = null;
    tvSeekCancelView.setOnClickListener(null);
    tvSeekCancelView = null;
    tvTabVideoView.setOnClickListener(null);
    tvTabVideoView = null;
    tvTabJobView.setOnClickListener(null);
    tvTabJobView = null;
  }
}
