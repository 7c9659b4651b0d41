/*
 * Fills PostVideoActivity's view fields when it is constructed and clears them again in unbind,
 * which may run only once. Construction fails at once if any required id is missing from the
 * layout. The three clickable views are kept in fields of their own so unbind can detach their
 * listeners after it nulls the activity's references.
 */
package com.obtenex.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtenex.R;

/**
 * Binds the views of PostVideoActivity to its fields, and links the back button, the related job
 * row and the post button to onViewClicked.
 */
public class PostVideoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target is how a repeated unbind is detected.
   */
  private PostVideoActivity target;

  /**
   * Kept only so unbind can remove the click listener that was set on this view.
   */
  private View imgTitleBackupView;
  private View relRelatedJobView;
  private View btnPostVideoView;

  public PostVideoActivity_ViewBinding(PostVideoActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PostVideoActivity_ViewBinding(final PostVideoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is absent, naming the field and
    // method that need it.
    view = Utils.findRequiredView(source, R.id.img_title_backup, "field 'imgTitleBackup' and method 'onViewClicked'");
    target.imgTitleBackup = Utils.castView(view, R.id.img_title_backup, "field 'imgTitleBackup'", ImageView.class);
    imgTitleBackupView = view;
    // ButterKnife's debouncing listener ignores further debounced clicks until the main thread has
    // posted back, which blocks double taps from reaching onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click binding are fetched and cast in one step.
    target.textTopTitle = Utils.findRequiredViewAsType(source, R.id.text_top_title, "field 'textTopTitle'", TextView.class);
    target.ivVideoCover = Utils.findRequiredViewAsType(source, R.id.iv_video_cover, "field 'ivVideoCover'", ImageView.class);
    target.tvVideoName = Utils.findRequiredViewAsType(source, R.id.tv_video_name, "field 'tvVideoName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_related_job, "field 'relRelatedJob' and method 'onViewClicked'");
    target.relRelatedJob = Utils.castView(view, R.id.rel_related_job, "field 'relRelatedJob'", RelativeLayout.class);
    relRelatedJobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRelatedJob = Utils.findRequiredViewAsType(source, R.id.tv_related_job, "field 'tvRelatedJob'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_post_video, "field 'btnPostVideo' and method 'onViewClicked'");
    target.btnPostVideo = Utils.castView(view, R.id.btn_post_video, "field 'btnPostVideo'", Button.class);
    btnPostVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PostVideoActivity target = this.target;
    // A second unbind fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTitleBackup = null;
    target.textTopTitle = null;
    target.ivVideoCover = null;
    target.tvVideoName = null;
    target.relRelatedJob = null;
    target.tvRelatedJob = null;
    target.btnPostVideo = null;

    // Listeners are detached so the views no longer hold a reference to the activity.
    imgTitleBackupView.setOnClickListener(null);
    imgTitleBackupView = null;
    relRelatedJobView.setOnClickListener(null);
    relRelatedJobView = null;
    btnPostVideoView.setOnClickListener(null);
    btnPostVideoView = null;
  }
}
