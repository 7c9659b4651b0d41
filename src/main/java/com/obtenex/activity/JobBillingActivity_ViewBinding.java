/*
 * Wires JobBillingActivity to its layout. The constructor looks up seven views under the source
 * view, stores them in the activity's fields, and routes clicks on the back icon and on the
 * top-right text to the activity's onViewClicked. unbind() undoes this and may run only once: it
 * nulls the same fields and detaches both listeners.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the views and click handlers of JobBillingActivity; unbind() reverses every assignment
 * made by the constructor.
 */
public class JobBillingActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind(), which treats null here as a sign that the
   * bindings were already cleared.
   */
  private JobBillingActivity target;

  /**
   * The two clickable views are kept here as well, so unbind() can remove their listeners after it
   * has cleared the activity's fields.
   */
  private View imgTitleBackupView;

  private View textTopRegistView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  public JobBillingActivity_ViewBinding(JobBillingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JobBillingActivity_ViewBinding(final JobBillingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent under the source view, and its message names
    // the field and the method. A layout without this id therefore fails here rather than later.
    view = Utils.findRequiredView(source, R.id.img_title_backup, "field 'imgTitleBackup' and method 'onViewClicked'");
    target.imgTitleBackup = Utils.castView(view, R.id.img_title_backup, "field 'imgTitleBackup'", ImageView.class);
    imgTitleBackupView = view;
    // Both listeners call the same onViewClicked with the clicked view, so the activity must tell
    // the two apart by view id. The debouncing base class drops a click that follows another too
    // closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textTopTitle = Utils.findRequiredViewAsType(source, R.id.text_top_title, "field 'textTopTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_top_regist, "field 'textTopRegist' and method 'onViewClicked'");
    target.textTopRegist = Utils.castView(view, R.id.text_top_regist, "field 'textTopRegist'", TextView.class);
    textTopRegistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBillingRule = Utils.findRequiredViewAsType(source, R.id.tv_billing_rule, "field 'tvBillingRule'", TextView.class);
    target.recyclerComment = Utils.findRequiredViewAsType(source, R.id.recycler_comment, "field 'recyclerComment'", RecyclerView.class);
    target.refreshComment = Utils.findRequiredViewAsType(source, R.id.refresh_comment, "field 'refreshComment'", SmartRefreshLayout.class);
    target.relEmpty = Utils.findRequiredViewAsType(source, R.id.rel_empty, "field 'relEmpty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    JobBillingActivity target = this.target;
    // A second unbind() throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTitleBackup = null;
    target.textTopTitle = null;
    target.textTopRegist = null;
    target.tvBillingRule = null;
    target.recyclerComment = null;
    target.refreshComment = null;
    target.relEmpty = null;

    // Clearing the listeners drops the anonymous classes' references to the activity.
    imgTitleBackupView.setOnClickListener(null);
    imgTitleBackupView = null;
    textTopRegistView.setOnClickListener(null);
    textTopRegistView = null;
  }
}
