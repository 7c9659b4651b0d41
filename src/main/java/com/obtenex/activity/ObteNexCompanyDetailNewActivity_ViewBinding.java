/*
 * Binds the company detail activity's layout views to its fields and releases them again. The
 * constructor looks up each view id in the given root view, the window's decor view for the
 * one-argument form, and assigns the result to the matching target field. unbind clears the target
 * reference and nulls every field, so the views are no longer reachable through the activity.
 */
package com.obtenex.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.obtenex.R;
import com.obtenex.views.JobDetailVideoView;
import com.obtenex.views.PagerSlidingTabStrip;

public class ObteNexCompanyDetailNewActivity_ViewBinding implements Unbinder {
  private ObteNexCompanyDetailNewActivity target;

  /**
   * ButterKnife.bind(activity) reaches this one-argument form, which searches the whole window
   * from its decor view.
   */
  @UiThread
  public ObteNexCompanyDetailNewActivity_ViewBinding(ObteNexCompanyDetailNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ObteNexCompanyDetailNewActivity_ViewBinding(ObteNexCompanyDetailNewActivity target, View source) {
    // The target is stored so that unbind can later find and clear the same activity's fields.
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or the view has another
    // type, and its message names the field. Binding therefore either fills all fields or fails.
    target.imgTitleBackup = Utils.findRequiredViewAsType(source, R.id.img_title_backup, "field 'imgTitleBackup'", ImageView.class);
    target.textTopTitle = Utils.findRequiredViewAsType(source, R.id.text_top_title, "field 'textTopTitle'", TextView.class);
    target.textTopRegist = Utils.findRequiredViewAsType(source, R.id.text_top_regist, "field 'textTopRegist'", TextView.class);
    target.lineTopTitle = Utils.findRequiredViewAsType(source, R.id.line_top_title, "field 'lineTopTitle'", TextView.class);
    target.includeTopTitle = Utils.findRequiredViewAsType(source, R.id.include_top_title, "field 'includeTopTitle'", RelativeLayout.class);
    target.relTitle = Utils.findRequiredViewAsType(source, R.id.rel_title, "field 'relTitle'", RelativeLayout.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.textEnterpriseName = Utils.findRequiredViewAsType(source, R.id.text_enterprise_name, "field 'textEnterpriseName'", TextView.class);
    target.textHangye = Utils.findRequiredViewAsType(source, R.id.text_hangye, "field 'textHangye'", TextView.class);
    target.textScale = Utils.findRequiredViewAsType(source, R.id.text_scale, "field 'textScale'", TextView.class);
    target.linHangyeGuimo = Utils.findRequiredViewAsType(source, R.id.lin_hangye_guimo, "field 'linHangyeGuimo'", LinearLayout.class);
    target.llComInfo = Utils.findRequiredViewAsType(source, R.id.ll_com_info, "field 'llComInfo'", LinearLayout.class);
    target.imgCompanyLogo = Utils.findRequiredViewAsType(source, R.id.img_company_logo, "field 'imgCompanyLogo'", ImageView.class);
    target.relCompanyLogo = Utils.findRequiredViewAsType(source, R.id.rel_company_logo, "field 'relCompanyLogo'", CardView.class);
    target.linBasic = Utils.findRequiredViewAsType(source, R.id.lin_basic, "field 'linBasic'", RelativeLayout.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", Toolbar.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.drivingTabs = Utils.findRequiredViewAsType(source, R.id.driving_tabs, "field 'drivingTabs'", PagerSlidingTabStrip.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBar'", AppBarLayout.class);
    target.vpFragment = Utils.findRequiredViewAsType(source, R.id.vp_fragment, "field 'vpFragment'", ViewPager.class);
    target.recycler_video_demo = Utils.findRequiredViewAsType(source, R.id.recycler_video_demo, "field 'recycler_video_demo'", JobDetailVideoView.class);
  }

  @Override
  public void unbind() {
    // The reference is read into a local first, so the fields can still be nulled after
    // this.target is cleared.
    ObteNexCompanyDetailNewActivity target = this.target;
    // A second call to unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the activity's references to the views; any code that uses them
    // after unbind would hit a NullPointerException.
    target.imgTitleBackup = null;
    target.textTopTitle = null;
    target.textTopRegist = null;
    target.lineTopTitle = null;
    target.includeTopTitle = null;
    target.relTitle = null;
    target.ivBg = null;
    target.textEnterpriseName = null;
    target.textHangye = null;
    target.textScale = null;
    target.linHangyeGuimo = null;
    target.llComInfo = null;
    target.imgCompanyLogo = null;
    target.relCompanyLogo = null;
    target.linBasic = null;
    target.tabs = null;
    target.collapsingToolbarLayout = null;
    target.drivingTabs = null;
    target.appBar = null;
    target.vpFragment = null;
    target.recycler_video_demo = null;
  }
}
