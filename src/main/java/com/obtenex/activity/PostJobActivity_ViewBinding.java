/*
 * Connects a PostJobActivity to the views of its job form and later detaches it. The constructor
 * looks up each required view by resource id, checks its class, and stores it in a field of the
 * activity. Thirteen clickable views also get a listener that routes every click to the single
 * onViewClicked method. Each clickable view is kept in a field here as well, because unbind needs
 * it to remove the listener. unbind nulls the activity's fields first, then clears the listeners,
 * and throws if it is called a second time.
 */
package com.obtenex.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtenex.R;

/**
 * The target field is non-null from construction until unbind, and it serves as the guard against
 * unbinding twice.
 */
public class PostJobActivity_ViewBinding implements Unbinder {
  private PostJobActivity target;

  /**
   * These thirteen View fields mirror the clickable views. Twelve of them are also stored in
   * activity fields, but those are nulled before the listeners are cleared, so unbind works
   * through these copies.
   */
  private View imgTitleBackupView;

  private View layoutCompanyEditNameView;

  private View rlZwlxView;

  private View rlJyyqView;

  private View rlZdxlView;

  private View rlXzfwView;

  private View rlZhiwuView;

  private View tvNextView;

  private View rlAgeView;

  private View rlSexView;

  private View rlJobtagsView;

  private View tvSaveView;

  /**
   * The address row has no field in the activity, so this reference is the only one through which
   * its listener can be removed.
   */
  private View rlAddressView;

  /**
   * Searches from the window's decor view, which contains the content view only after it has been
   * set, so this constructor must run after the layout is in place.
   */
  public PostJobActivity_ViewBinding(PostJobActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * An id that is missing from the searched hierarchy, or that points to a view of an unexpected
   * class, makes construction fail. The exception carries the quoted field description, and the
   * activity is left with only the fields assigned before the failure.
   */
  public PostJobActivity_ViewBinding(final PostJobActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views that have a field follow a fixed order: find the raw view, cast it for the
    // activity field, keep it here, then attach the listener.
    view = Utils.findRequiredView(source, R.id.img_title_backup, "field 'imgTitleBackup' and method 'onViewClicked'");
    target.imgTitleBackup = Utils.castView(view, R.id.img_title_backup, "field 'imgTitleBackup'", ImageView.class);
    imgTitleBackupView = view;
    // Every listener forwards to the same onViewClicked, so that method must branch on the clicked
    // view's id. The debouncing base class drops a click that comes right after one it has just
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.textTopTitle = Utils.findRequiredViewAsType(source, R.id.text_top_title, "field 'textTopTitle'", TextView.class);
    target.textTopRegist = Utils.findRequiredViewAsType(source, R.id.text_top_regist, "field 'textTopRegist'", TextView.class);
    target.lineTopTitle = Utils.findRequiredViewAsType(source, R.id.line_top_title, "field 'lineTopTitle'", TextView.class);
    target.includeTopTitle = Utils.findRequiredViewAsType(source, R.id.include_top_title, "field 'includeTopTitle'", RelativeLayout.class);
    target.relTitle = Utils.findRequiredViewAsType(source, R.id.rel_title, "field 'relTitle'", RelativeLayout.class);
    target.tvCompanyEditNameLabel = Utils.findRequiredViewAsType(source, R.id.tv_company_edit_name_label, "field 'tvCompanyEditNameLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_company_edit_name, "field 'layoutCompanyEditName' and method 'onViewClicked'");
    target.layoutCompanyEditName = Utils.castView(view, R.id.layout_company_edit_name, "field 'layoutCompanyEditName'", RelativeLayout.class);
    layoutCompanyEditNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.edit_job_name = Utils.findRequiredViewAsType(source, R.id.edit_job_name, "field 'edit_job_name'", EditText.class);
    target.tvZwlxTip = Utils.findRequiredViewAsType(source, R.id.tv_zwlx_tip, "field 'tvZwlxTip'", TextView.class);
    target.Zwlx = Utils.findRequiredViewAsType(source, R.id._zwlx, "field 'Zwlx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_zwlx, "field 'rlZwlx' and method 'onViewClicked'");
    target.rlZwlx = Utils.castView(view, R.id.rl_zwlx, "field 'rlZwlx'", RelativeLayout.class);
    rlZwlxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvJyyqTip = Utils.findRequiredViewAsType(source, R.id.tv_jyyq_tip, "field 'tvJyyqTip'", TextView.class);
    target.tvJyyq = Utils.findRequiredViewAsType(source, R.id.tv_jyyq, "field 'tvJyyq'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_jyyq, "field 'rlJyyq' and method 'onViewClicked'");
    target.rlJyyq = Utils.castView(view, R.id.rl_jyyq, "field 'rlJyyq'", RelativeLayout.class);
    rlJyyqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvZdxlTip = Utils.findRequiredViewAsType(source, R.id.tv_zdxl_tip, "field 'tvZdxlTip'", TextView.class);
    target.tvZdxl = Utils.findRequiredViewAsType(source, R.id.tv_zdxl, "field 'tvZdxl'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_zdxl, "field 'rlZdxl' and method 'onViewClicked'");
    target.rlZdxl = Utils.castView(view, R.id.rl_zdxl, "field 'rlZdxl'", RelativeLayout.class);
    rlZdxlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvXzfwTip = Utils.findRequiredViewAsType(source, R.id.tv_xzfw_tip, "field 'tvXzfwTip'", TextView.class);
    target.tvXzfw = Utils.findRequiredViewAsType(source, R.id.tv_xzfw, "field 'tvXzfw'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_xzfw, "field 'rlXzfw' and method 'onViewClicked'");
    target.rlXzfw = Utils.castView(view, R.id.rl_xzfw, "field 'rlXzfw'", RelativeLayout.class);
    rlXzfwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTipZhiwu = Utils.findRequiredViewAsType(source, R.id.tv_tip_zhiwu, "field 'tvTipZhiwu'", TextView.class);
    // editZhiwu, editJobtags and edit_address are cast to TextView, which also accepts an
    // EditText, so either class in the layout passes the check.
    target.editZhiwu = Utils.findRequiredViewAsType(source, R.id.edit_zhiwu, "field 'editZhiwu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_zhiwu, "field 'rlZhiwu' and method 'onViewClicked'");
    target.rlZhiwu = Utils.castView(view, R.id.rl_zhiwu, "field 'rlZhiwu'", RelativeLayout.class);
    rlZhiwuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llUserSpecial = Utils.findRequiredViewAsType(source, R.id.ll_user_special, "field 'llUserSpecial'", LinearLayout.class);
    target.layoutCompanyEditBaseInfo = Utils.findRequiredViewAsType(source, R.id.layout_company_edit_base_info, "field 'layoutCompanyEditBaseInfo'", LinearLayout.class);
    target.scrollInfo = Utils.findRequiredViewAsType(source, R.id.scroll_info, "field 'scrollInfo'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvAgeTip = Utils.findRequiredViewAsType(source, R.id.tv_age_tip, "field 'tvAgeTip'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_age, "field 'rlAge' and method 'onViewClicked'");
    target.rlAge = Utils.castView(view, R.id.rl_age, "field 'rlAge'", RelativeLayout.class);
    rlAgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvSexTip = Utils.findRequiredViewAsType(source, R.id.tv_sex_tip, "field 'tvSexTip'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_sex, "field 'rlSex' and method 'onViewClicked'");
    target.rlSex = Utils.castView(view, R.id.rl_sex, "field 'rlSex'", RelativeLayout.class);
    rlSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTipJobtags = Utils.findRequiredViewAsType(source, R.id.tv_tip_jobtags, "field 'tvTipJobtags'", TextView.class);
    target.editJobtags = Utils.findRequiredViewAsType(source, R.id.edit_jobtags, "field 'editJobtags'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_jobtags, "field 'rlJobtags' and method 'onViewClicked'");
    target.rlJobtags = Utils.castView(view, R.id.rl_jobtags, "field 'rlJobtags'", RelativeLayout.class);
    rlJobtagsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The save view is bound the same way as the next view. Both go through onViewClicked, so
    // which action runs depends on how that method handles the tv_save and tv_next ids.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'onViewClicked'");
    target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.edit_address = Utils.findRequiredViewAsType(source, R.id.edit_address, "field 'edit_address'", TextView.class);
    target.edit_address_inf = Utils.findRequiredViewAsType(source, R.id.edit_address_inf, "field 'edit_address_inf'", EditText.class);
    // Only a listener is bound here, and the description mentions just the method. A missing
    // rl_address still throws, because this lookup is required too.
    view = Utils.findRequiredView(source, R.id.rl_address, "method 'onViewClicked'");
    rlAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Reverses the constructor: releases the activity, clears its view fields, then removes the
   * thirteen listeners.
   */
  @Override
  public void unbind() {
    PostJobActivity target = this.target;
    // Reading target into a local and nulling the field before any other work makes a repeated
    // call fail at this check instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block, any use of these fields in the activity throws NullPointerException, so
    // the activity must not touch these views once unbind has run.
    target.imgTitleBackup = null;
    target.textTopTitle = null;
    target.textTopRegist = null;
    target.lineTopTitle = null;
    target.includeTopTitle = null;
    target.relTitle = null;
    target.tvCompanyEditNameLabel = null;
    target.layoutCompanyEditName = null;
    target.edit_job_name = null;
    target.tvZwlxTip = null;
    target.Zwlx = null;
    target.rlZwlx = null;
    target.tvJyyqTip = null;
    target.tvJyyq = null;
    target.rlJyyq = null;
    target.tvZdxlTip = null;
    target.tvZdxl = null;
    target.rlZdxl = null;
    target.tvXzfwTip = null;
    target.tvXzfw = null;
    target.rlXzfw = null;
    target.tvTipZhiwu = null;
    target.editZhiwu = null;
    target.rlZhiwu = null;
    target.llUserSpecial = null;
    target.layoutCompanyEditBaseInfo = null;
    target.scrollInfo = null;
    target.tvNext = null;
    target.tvAgeTip = null;
    target.tvAge = null;
    target.rlAge = null;
    target.tvSexTip = null;
    target.tvSex = null;
    target.rlSex = null;
    target.tvTipJobtags = null;
    target.editJobtags = null;
    target.rlJobtags = null;
    target.tv_save = null;
    target.edit_address = null;
    target.edit_address_inf = null;

    // Each listener is an anonymous class that holds the activity. In each pair the listener is
    // cleared through the stored view first, because the field is the last handle on that view and
    // is nulled right after.
    imgTitleBackupView.setOnClickListener(null);
    imgTitleBackupView = null;
    layoutCompanyEditNameView.setOnClickListener(null);
    layoutCompanyEditNameView = null;
    rlZwlxView.setOnClickListener(null);
    rlZwlxView = null;
    rlJyyqView.setOnClickListener(null);
    rlJyyqView = null;
    rlZdxlView.setOnClickListener(null);
    rlZdxlView = null;
    rlXzfwView.setOnClickListener(null);
    rlXzfwView = null;
    rlZhiwuView.setOnClickListener(null);
    rlZhiwuView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    rlAgeView.setOnClickListener(null);
    rlAgeView = null;
    rlSexView.setOnClickListener(null);
    rlSexView = null;
    rlJobtagsView.setOnClickListener(null);
    rlJobtagsView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    // The address row is reachable only through rlAddressView, so these two lines are the only
    // place its listener is detached.
    rlAddressView.setOnClickListener(null);
    rlAddressView = null;
  }
}
