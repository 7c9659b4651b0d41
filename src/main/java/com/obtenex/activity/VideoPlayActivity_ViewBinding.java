/*
 * Fills VideoPlayActivity's title-bar views and full-screen video view from a view tree. Clicks on
 * the back image go through a debouncing listener to onViewClicked. unbind clears the six fields
 * and detaches that listener, and it throws if called a second time.
 */
package com.obtenex.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.obtenex.R;
import com.obtenex.util.SSBFullScreenVideoListView;

/**
 * Binds the views of VideoPlayActivity (the ButterKnife binding its @BindView and @OnClick
 * annotations call for).
 */
public class VideoPlayActivity_ViewBinding implements Unbinder {
  private VideoPlayActivity target;

  private View view_img_title_backup;

  @UiThread
  public VideoPlayActivity_ViewBinding(VideoPlayActivity target) {
    // Uses the decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoPlayActivity_ViewBinding(final VideoPlayActivity target, View source) {
    this.target = target;

    View view;
    target.imgTitleBackup = Utils.findRequiredViewAsType(source, R.id.img_title_backup, "field 'imgTitleBackup'", ImageView.class);
    target.textTopTitle = Utils.findRequiredViewAsType(source, R.id.text_top_title, "field 'textTopTitle'", TextView.class);
    target.textTopRegist = Utils.findRequiredViewAsType(source, R.id.text_top_regist, "field 'textTopRegist'", TextView.class);
    target.lineTopTitle = Utils.findRequiredViewAsType(source, R.id.line_top_title, "field 'lineTopTitle'", TextView.class);
    target.includeTopTitle = Utils.findRequiredViewAsType(source, R.id.include_top_title, "field 'includeTopTitle'", RelativeLayout.class);
    // The view is cast to SSBFullScreenVideoListView, so the layout's video_view_full_screen_list
    // must be of that class.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view_full_screen_list, "field 'videoView'", SSBFullScreenVideoListView.class);
    view = Utils.findRequiredView(source, R.id.img_title_backup, "method 'onViewClicked'");
    // Kept so unbind can detach the listener after target.imgTitleBackup, the same view, has been
    // nulled.
    view_img_title_backup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoPlayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeated unbind trips the check above.
    this.target = null;

    target.imgTitleBackup = null;
    target.textTopTitle = null;
    target.textTopRegist = null;
    target.lineTopTitle = null;
    target.includeTopTitle = null;
    target.videoView = null;

    view_img_title_backup.setOnClickListener(null);
    view_img_title_backup = null;
  }
}
