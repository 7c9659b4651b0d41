/*
 * Binds the views of a job detail screen's layout to fields of JobDetailActivityScroll and wires
 * four clickable images to its click handler, using ButterKnife's lookup helpers. The constructor
 * fills the fields and records each clicked view, and unbind reverses both steps. Most fields here
 * come from optional lookups, so they can be null when the inflated layout lacks that id. Only the
 * four clickable images, llTop, vp_job_details and img_hint must be present, or binding fails.
 */
package com.obtenex.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtenex.R;

public class JobDetailActivityScroll_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind runs; null afterwards marks these bindings as already cleared.
   */
  private JobDetailActivityScroll target;

  /**
   * Views that got a click listener are kept here only so unbind can detach those listeners later.
   */
  private View titleBackupListenerView;
  private View shoucangListenerView;
  private View shareListenerView;
  private View reportListenerView;

  public JobDetailActivityScroll_ViewBinding(JobDetailActivityScroll target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups below will throw.
    this(target, target.getWindow().getDecorView());
  }

  public JobDetailActivityScroll_ViewBinding(final JobDetailActivityScroll target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent; the description string names the field and the click method so
    // the error message points at both.
    view = Utils.findRequiredView(source, R.id.img_title_backup, "field 'imgTitleBackup' and method 'onViewClicked'");
    target.imgTitleBackup = Utils.castView(view, R.id.img_title_backup, "field 'imgTitleBackup'", ImageView.class);
    titleBackupListenerView = view;
    // Each of the four images sends its click to the same onViewClicked, passing the clicked view
    // so the handler can tell them apart. ButterKnife's debouncing drops a repeat tap that arrives
    // before the main thread has run again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shoucang, "field 'ivShoucang' and method 'onViewClicked'");
    target.ivShoucang = Utils.castView(view, R.id.iv_shoucang, "field 'ivShoucang'", ImageView.class);
    shoucangListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    shareListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_report, "field 'ivReport' and method 'onViewClicked'");
    target.ivReport = Utils.castView(view, R.id.iv_report, "field 'ivReport'", ImageView.class);
    reportListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    // Optional lookup: yields null instead of throwing when the layout has no such id, so code in
    // the activity must null-check this and the other optional fields.
    target.lineTopTitle = Utils.findOptionalViewAsType(source, R.id.line_top_title, "field 'lineTopTitle'", TextView.class);
    target.tvWorkDetailsName = Utils.findOptionalViewAsType(source, R.id.tv_work_details_name, "field 'tvWorkDetailsName'", TextView.class);
    target.ivIsVideo = Utils.findOptionalViewAsType(source, R.id.iv_is_video, "field 'ivIsVideo'", ImageView.class);
    target.tvWorkDetailsSalaryTitle2 = Utils.findOptionalViewAsType(source, R.id.tv_work_details_salary_title2, "field 'tvWorkDetailsSalaryTitle2'", TextView.class);
    target.relWorkDetail = Utils.findOptionalViewAsType(source, R.id.rel_work_detail, "field 'relWorkDetail'", RelativeLayout.class);
    target.tvWorkDetailsCity = Utils.findOptionalViewAsType(source, R.id.tv_work_details_city, "field 'tvWorkDetailsCity'", TextView.class);
    target.tvWorkDetailsExp = Utils.findOptionalViewAsType(source, R.id.tv_work_details_exp, "field 'tvWorkDetailsExp'", TextView.class);
    target.tvWorkDetailsDegree = Utils.findOptionalViewAsType(source, R.id.tv_work_details_degree, "field 'tvWorkDetailsDegree'", TextView.class);
    target.linWorkDetailCity = Utils.findOptionalViewAsType(source, R.id.lin_work_detail_city, "field 'linWorkDetailCity'", LinearLayout.class);
    // Plain findViewById with no type check, since the field is a bare View; null if the id is
    // missing.
    target.line = source.findViewById(R.id.line);
    target.layoutPositionDetailsBaseInfo = Utils.findOptionalViewAsType(source, R.id.layout_position_details_base_info, "field 'layoutPositionDetailsBaseInfo'", RelativeLayout.class);
    target.relTopMessage = Utils.findOptionalViewAsType(source, R.id.rel_top_message, "field 'relTopMessage'", RelativeLayout.class);
    // Required again, so a layout without the ViewPager or the hint image fails here during
    // binding.
    target.vp_job_details = Utils.findRequiredViewAsType(source, R.id.vp_job_details, "field 'vp_job_details'", ViewPager.class);
    target.img_hint = Utils.findRequiredViewAsType(source, R.id.img_hint, "field 'img_hint'", ImageView.class);
  }

  @Override
  public void unbind() {
    JobDetailActivityScroll target = this.target;
    // A second unbind call lands here and throws rather than clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the bindings count as released even if a later step throws.
    this.target = null;

    target.imgTitleBackup = null;
    target.ivShoucang = null;
    target.ivShare = null;
    target.ivReport = null;
    target.llTop = null;
    target.lineTopTitle = null;
    target.tvWorkDetailsName = null;
    target.ivIsVideo = null;
    target.tvWorkDetailsSalaryTitle2 = null;
    target.relWorkDetail = null;
    target.tvWorkDetailsCity = null;
    target.tvWorkDetailsExp = null;
    target.tvWorkDetailsDegree = null;
    target.linWorkDetailCity = null;
    target.line = null;
    target.layoutPositionDetailsBaseInfo = null;
    target.relTopMessage = null;
    target.vp_job_details = null;
    target.img_hint = null;

    // Removing the listener drops the anonymous listener, and through it the activity reference,
    // from the view.
    titleBackupListenerView.setOnClickListener(null);
    titleBackupListenerView = null;
    shoucangListenerView.setOnClickListener(null);
    shoucangListenerView = null;
    shareListenerView.setOnClickListener(null);
    shareListenerView = null;
    reportListenerView.setOnClickListener(null);
    reportListenerView = null;
  }
}
