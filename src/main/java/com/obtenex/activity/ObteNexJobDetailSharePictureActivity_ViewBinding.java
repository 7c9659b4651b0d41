/*
 * Binds the views of a share-picture layout to an activity's fields in one pass, with no click
 * handling at all. The constructor looks up each view by id, checks its type and stores it
 * directly into the target. Unbind sets every one of those fields back to null and can run only
 * once.
 */
package com.obtenex.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtenex.R;
import com.obtenex.views.ShangshabanFlowlayoutUtils;

/**
 * Holds no view references of its own, because no listeners are attached that would need removing
 * later.
 */
public class ObteNexJobDetailSharePictureActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is non-null exactly while the binding is live.
   */
  private ObteNexJobDetailSharePictureActivity target;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set.
   * Otherwise the first lookup throws.
   */
  public ObteNexJobDetailSharePictureActivity_ViewBinding(
      ObteNexJobDetailSharePictureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Works against any root view. Lookups run top to bottom, and the first missing id or type
   * mismatch throws. Fields assigned before that point stay set and fields after it stay
   * untouched.
   */
  public ObteNexJobDetailSharePictureActivity_ViewBinding(ObteNexJobDetailSharePictureActivity target,
      View source) {
    this.target = target;

    // The layout must declare a ScrollView, or a subclass, under this id, or binding fails here.
    target.scroll_share_picture = Utils.findRequiredViewAsType(source, R.id.scroll_share_picture, "field 'scroll_share_picture'", ScrollView.class);
    target.tv_company_short_name = Utils.findRequiredViewAsType(source, R.id.tv_company_short_name, "field 'tv_company_short_name'", TextView.class);
    target.tv_position_name = Utils.findRequiredViewAsType(source, R.id.tv_position_name, "field 'tv_position_name'", TextView.class);
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    target.tv_experience = Utils.findRequiredViewAsType(source, R.id.tv_experience, "field 'tv_experience'", TextView.class);
    target.tv_education = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'tv_education'", TextView.class);
    target.lin_dixin = Utils.findRequiredViewAsType(source, R.id.lin_dixin, "field 'lin_dixin'", LinearLayout.class);
    target.tv_work_details_base_salary = Utils.findRequiredViewAsType(source, R.id.tv_work_details_base_salary, "field 'tv_work_details_base_salary'", TextView.class);
    target.tv_company_full_name = Utils.findRequiredViewAsType(source, R.id.tv_company_full_name, "field 'tv_company_full_name'", TextView.class);
    target.lin_scale_num = Utils.findRequiredViewAsType(source, R.id.lin_scale_num, "field 'lin_scale_num'", LinearLayout.class);
    target.tv_people_count = Utils.findRequiredViewAsType(source, R.id.tv_people_count, "field 'tv_people_count'", TextView.class);
    // Bound as a plain View, so no type is checked for it.
    target.line_scale_num = Utils.findRequiredView(source, R.id.line_scale_num, "field 'line_scale_num'");
    target.tv_company_type = Utils.findRequiredViewAsType(source, R.id.tv_company_type, "field 'tv_company_type'", TextView.class);
    target.tv_salary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tv_salary'", TextView.class);
    // Many values come in pairs of a TextView and a LinearLayout, for example tvWorkDetailsJixiao
    // with linJixiao. The code binds both but does not link them in any way.
    target.tvWorkDetailsCommission = Utils.findRequiredViewAsType(source, R.id.tv_work_details_commission, "field 'tvWorkDetailsCommission'", TextView.class);
    target.linTicheng = Utils.findRequiredViewAsType(source, R.id.lin_ticheng, "field 'linTicheng'", LinearLayout.class);
    target.tvWorkDetailsSubsidies = Utils.findRequiredViewAsType(source, R.id.tv_work_details_subsidies, "field 'tvWorkDetailsSubsidies'", TextView.class);
    target.linBuzhu = Utils.findRequiredViewAsType(source, R.id.lin_buzhu, "field 'linBuzhu'", LinearLayout.class);
    target.tvWorkDetailsJixiao = Utils.findRequiredViewAsType(source, R.id.tv_work_details_jixiao, "field 'tvWorkDetailsJixiao'", TextView.class);
    target.linJixiao = Utils.findRequiredViewAsType(source, R.id.lin_jixiao, "field 'linJixiao'", LinearLayout.class);
    target.tvWorkDetailsJiaban = Utils.findRequiredViewAsType(source, R.id.tv_work_details_jiaban, "field 'tvWorkDetailsJiaban'", TextView.class);
    target.linJiaban = Utils.findRequiredViewAsType(source, R.id.lin_jiaban, "field 'linJiaban'", LinearLayout.class);
    target.tvWorkDetailsGuojie = Utils.findRequiredViewAsType(source, R.id.tv_work_details_guojie, "field 'tvWorkDetailsGuojie'", TextView.class);
    target.linGuojiefei = Utils.findRequiredViewAsType(source, R.id.lin_guojiefei, "field 'linGuojiefei'", LinearLayout.class);
    target.tvWorkDetailsGongling = Utils.findRequiredViewAsType(source, R.id.tv_work_details_gongling, "field 'tvWorkDetailsGongling'", TextView.class);
    target.linGongling = Utils.findRequiredViewAsType(source, R.id.lin_gongling, "field 'linGongling'", LinearLayout.class);
    target.tvWorkDetailsQuanqin = Utils.findRequiredViewAsType(source, R.id.tv_work_details_quanqin, "field 'tvWorkDetailsQuanqin'", TextView.class);
    target.linQuanqin = Utils.findRequiredViewAsType(source, R.id.lin_quanqin, "field 'linQuanqin'", LinearLayout.class);
    target.tvWorkDetailsOther = Utils.findRequiredViewAsType(source, R.id.tv_work_details_other, "field 'tvWorkDetailsOther'", TextView.class);
    target.linQita = Utils.findRequiredViewAsType(source, R.id.lin_qita, "field 'linQita'", LinearLayout.class);
    target.tvWorkDetailsSalary = Utils.findRequiredViewAsType(source, R.id.tv_work_details_salary, "field 'tvWorkDetailsSalary'", TextView.class);
    // The view under this id must inflate to this custom flow layout class, or the cast fails and
    // binding stops.
    target.layoutWelfareJobDetails = Utils.findRequiredViewAsType(source, R.id.layout_welfare_job_details, "field 'layoutWelfareJobDetails'", ShangshabanFlowlayoutUtils.class);
    target.tv_company_describe = Utils.findRequiredViewAsType(source, R.id.tv_company_describe, "field 'tv_company_describe'", TextView.class);
    target.rel_background = Utils.findRequiredViewAsType(source, R.id.rel_background, "field 'rel_background'", RelativeLayout.class);
    target.img_QR_code = Utils.findRequiredViewAsType(source, R.id.img_QR_code, "field 'img_QR_code'", ImageView.class);
    // The three share targets and the cancel control are plain Views, and this binding gives them
    // no listener.
    target.lin_weixin_friend = Utils.findRequiredView(source, R.id.lin_weixin_friend, "field 'lin_weixin_friend'");
    target.lin_weixin_circle = Utils.findRequiredView(source, R.id.lin_weixin_circle, "field 'lin_weixin_circle'");
    target.lin_qq_friend = Utils.findRequiredView(source, R.id.lin_qq_friend, "field 'lin_qq_friend'");
    target.btn_cancle = Utils.findRequiredView(source, R.id.btn_cancle, "field 'btn_cancle'");
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_company_name = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tv_company_name'", TextView.class);
    target.tv_job_name = Utils.findRequiredViewAsType(source, R.id.tv_job_name, "field 'tv_job_name'", TextView.class);
    target.tv_xinzi = Utils.findRequiredViewAsType(source, R.id.tv_xinzi, "field 'tv_xinzi'", TextView.class);
    target.tv_citys = Utils.findRequiredViewAsType(source, R.id.tv_citys, "field 'tv_citys'", TextView.class);
    target.tv_company_name2 = Utils.findRequiredViewAsType(source, R.id.tv_company_name2, "field 'tv_company_name2'", TextView.class);
    // This is the last lookup. The target is fully populated only once it succeeds.
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
  }

  /**
   * Only nulls fields, because this binding set no listeners. The order of the assignments below
   * has no effect on the result.
   */
  @Override
  public void unbind() {
    ObteNexJobDetailSharePictureActivity target = this.target;
    // Throws on a second call, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the activity reference first means the binding no longer holds the activity once
    // unbind returns, even if the caller keeps the binding object.
    this.target = null;

    // From here on, any of these fields read in the activity is null, so using them after
    // unbinding raises a NullPointerException.
    target.scroll_share_picture = null;
    target.tv_company_short_name = null;
    target.tv_position_name = null;
    target.tv_city = null;
    target.tv_experience = null;
    target.tv_education = null;
    target.lin_dixin = null;
    target.tv_work_details_base_salary = null;
    target.tv_company_full_name = null;
    target.lin_scale_num = null;
    target.tv_people_count = null;
    target.line_scale_num = null;
    target.tv_company_type = null;
    target.tv_salary = null;
    target.tvWorkDetailsCommission = null;
    target.linTicheng = null;
    target.tvWorkDetailsSubsidies = null;
    target.linBuzhu = null;
    target.tvWorkDetailsJixiao = null;
    target.linJixiao = null;
    target.tvWorkDetailsJiaban = null;
    target.linJiaban = null;
    target.tvWorkDetailsGuojie = null;
    target.linGuojiefei = null;
    target.tvWorkDetailsGongling = null;
    target.linGongling = null;
    target.tvWorkDetailsQuanqin = null;
    target.linQuanqin = null;
    target.tvWorkDetailsOther = null;
    target.linQita = null;
    target.tvWorkDetailsSalary = null;
    target.layoutWelfareJobDetails = null;
    target.tv_company_describe = null;
    target.rel_background = null;
    target.img_QR_code = null;
    target.lin_weixin_friend = null;
    target.lin_weixin_circle = null;
    target.lin_qq_friend = null;
    target.btn_cancle = null;
    target.iv_head = null;
    target.tv_name = null;
    target.tv_company_name = null;
    target.tv_job_name = null;
    target.tv_xinzi = null;
    target.tv_citys = null;
    target.tv_company_name2 = null;
    target.tv_date = null;
  }
}
