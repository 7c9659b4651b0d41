/*
 * Binds JobSuccessActivity's fields to views found under a source view and attaches click
 * listeners, then clears both on unbind. Each of the four clickable views gets a
 * DebouncingOnClickListener that forwards to target.onViewClicked. Each of those views is also
 * kept in a private field so unbind can remove its listener. The lookups use required-view
 * helpers, whose description strings name the field and method for their error messages. unbind
 * may run only once; a second call throws.
 */
package com.obtenex.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtenex.R;

public class JobSuccessActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which is how a repeated unbind is detected.
   */
  private JobSuccessActivity target;

  /**
   * Kept apart from the target's field so the listener can still be removed in unbind after the
   * target's fields are nulled.
   */
  private View imgTitleBackupView;

  private View btnHomeView;

  private View btnPostVideoView;

  private View tvJumpJobView;

  @UiThread
  public JobSuccessActivity_ViewBinding(JobSuccessActivity target) {
    // Looks views up under the window's decor view, so the activity's content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JobSuccessActivity_ViewBinding(final JobSuccessActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView returns the raw View, which is also needed for the listener; castView then
    // checks its type before it is stored in the field.
    view = Utils.findRequiredView(source, R.id.img_title_backup, "field 'imgTitleBackup' and method 'onViewClicked'");
    target.imgTitleBackup = Utils.castView(view, R.id.img_title_backup, "field 'imgTitleBackup'", ImageView.class);
    imgTitleBackupView = view;
    // The tapped view is passed to doClick, and onViewClicked switches on its id, so all four
    // listeners share one method while rapid repeat taps are filtered.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without click handlers are found and type-checked in a single call.
    target.textTopTitle = Utils.findRequiredViewAsType(source, R.id.text_top_title, "field 'textTopTitle'", TextView.class);
    target.textTopRegist = Utils.findRequiredViewAsType(source, R.id.text_top_regist, "field 'textTopRegist'", TextView.class);
    target.lineTopTitle = Utils.findRequiredViewAsType(source, R.id.line_top_title, "field 'lineTopTitle'", TextView.class);
    target.includeTopTitle = Utils.findRequiredViewAsType(source, R.id.include_top_title, "field 'includeTopTitle'", RelativeLayout.class);
    target.relTitle = Utils.findRequiredViewAsType(source, R.id.rel_title, "field 'relTitle'", RelativeLayout.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_home, "field 'btnHome' and method 'onViewClicked'");
    target.btnHome = Utils.castView(view, R.id.btn_home, "field 'btnHome'", Button.class);
    btnHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_post_video, "field 'btnPostVideo' and method 'onViewClicked'");
    target.btnPostVideo = Utils.castView(view, R.id.btn_post_video, "field 'btnPostVideo'", Button.class);
    btnPostVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_jump_job, "field 'tv_jump_job' and method 'onViewClicked'");
    target.tv_jump_job = Utils.castView(view, R.id.tv_jump_job, "field 'tv_jump_job'", TextView.class);
    tvJumpJobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local before the field is nulled, so the target's fields can still be
    // cleared afterwards.
    JobSuccessActivity target = this.target;
    // After a first unbind target is null, so a second call stops here with an exception instead
    // of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTitleBackup = null;
    target.textTopTitle = null;
    target.textTopRegist = null;
    target.lineTopTitle = null;
    target.includeTopTitle = null;
    target.relTitle = null;
    target.iv1 = null;
    target.btnHome = null;
    target.btnPostVideo = null;
    target.llBottom = null;
    target.tv_jump_job = null;

    // Listeners are removed through the stored views rather than the target, because the target's
    // view fields were nulled just above.
    imgTitleBackupView.setOnClickListener(null);
    imgTitleBackupView = null;
    btnHomeView.setOnClickListener(null);
    btnHomeView = null;
    btnPostVideoView.setOnClickListener(null);
    btnPostVideoView = null;
    tvJumpJobView.setOnClickListener(null);
    tvJumpJobView = null;
  }
}
