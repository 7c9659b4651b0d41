/*
 * Connects a JobDetailFragment to the views of its inflated layout. The constructor looks up each
 * view by its resource id inside the given root view and stores it, typed, in the matching field
 * of the fragment, and unbind later sets every one of those fields back to null. The fragment's
 * fields are usable only between these two calls, and unbind may run only once per binding. The
 * binding holds only the fragment reference, which unbind drops, so afterwards it no longer
 * reaches the fragment.
 */
package com.obtenex.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtenex.R;
import com.obtenex.views.ObservableScrollView;
import com.obtenex.views.ShangshabanFlowlayoutUtils;

/**
 * Implements Unbinder so the owner can hold it as that interface and release the views through
 * unbind without knowing the fragment type.
 */
public class JobDetailFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being filled; it is non-null from construction until unbind and null afterwards,
   * which is how unbind detects a second call.
   */
  private JobDetailFragment target;

  /**
   * source must be the root of the inflated layout, or a view containing every id listed here;
   * each lookup searches only its tree, so views outside it are not found.
   */
  public JobDetailFragment_ViewBinding(JobDetailFragment target, View source) {
    this.target = target;

    // Each lookup fails fast: if the id is missing from source, or the view found is not of the
    // given class, findRequiredViewAsType throws IllegalStateException with the quoted field
    // description in its message, so a layout change that removes or retypes a view stops binding
    // here rather than leaving a null or mistyped field.
    target.imgTitleBackup = Utils.findRequiredViewAsType(source, R.id.img_title_backup, "field 'imgTitleBackup'", ImageView.class);
    target.ivShoucang = Utils.findRequiredViewAsType(source, R.id.iv_shoucang, "field 'ivShoucang'", ImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.ivReport = Utils.findRequiredViewAsType(source, R.id.iv_report, "field 'ivReport'", ImageView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.lineTopTitle = Utils.findRequiredViewAsType(source, R.id.line_top_title, "field 'lineTopTitle'", TextView.class);
    target.tvWorkDetailsName = Utils.findRequiredViewAsType(source, R.id.tv_work_details_name, "field 'tvWorkDetailsName'", TextView.class);
    target.ivIsVideo = Utils.findRequiredViewAsType(source, R.id.iv_is_video, "field 'ivIsVideo'", ImageView.class);
    target.tvWorkDetailsSalaryTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_work_details_salary_title2, "field 'tvWorkDetailsSalaryTitle2'", TextView.class);
    target.relWorkDetail = Utils.findRequiredViewAsType(source, R.id.rel_work_detail, "field 'relWorkDetail'", RelativeLayout.class);
    target.tvWorkDetailsCity = Utils.findRequiredViewAsType(source, R.id.tv_work_details_city, "field 'tvWorkDetailsCity'", TextView.class);
    target.tvWorkDetailsExp = Utils.findRequiredViewAsType(source, R.id.tv_work_details_exp, "field 'tvWorkDetailsExp'", TextView.class);
    target.tvWorkDetailsDegree = Utils.findRequiredViewAsType(source, R.id.tv_work_details_degree, "field 'tvWorkDetailsDegree'", TextView.class);
    target.linWorkDetailCity = Utils.findRequiredViewAsType(source, R.id.lin_work_detail_city, "field 'linWorkDetailCity'", LinearLayout.class);
    // This view is looked up without a class, so it is stored as a plain View and any kind of view
    // with this id is accepted; it is still required to exist.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.layoutPositionDetailsBaseInfo = Utils.findRequiredViewAsType(source, R.id.layout_position_details_base_info, "field 'layoutPositionDetailsBaseInfo'", RelativeLayout.class);
    target.imgUserPhoto = Utils.findRequiredViewAsType(source, R.id.img_user_photo, "field 'imgUserPhoto'", ImageView.class);
    target.txtUsername = Utils.findRequiredViewAsType(source, R.id.txt_username, "field 'txtUsername'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.linBasicInfo = Utils.findRequiredViewAsType(source, R.id.lin_basic_info, "field 'linBasicInfo'", LinearLayout.class);
    target.tvHometown = Utils.findRequiredViewAsType(source, R.id.tv_hometown, "field 'tvHometown'", TextView.class);
    target.relTopMessage = Utils.findRequiredViewAsType(source, R.id.rel_top_message, "field 'relTopMessage'", RelativeLayout.class);
    // The flow-layout view must be this exact custom class or a subclass of it, because the cast
    // checks it just like the standard widget classes above.
    target.layoutWelfareJobDetails = Utils.findRequiredViewAsType(source, R.id.layout_welfare_job_details, "field 'layoutWelfareJobDetails'", ShangshabanFlowlayoutUtils.class);
    target.tipPosMiaoshu = Utils.findRequiredViewAsType(source, R.id.tip_pos_miaoshu, "field 'tipPosMiaoshu'", TextView.class);
    target.tvWorkDetailsDescription = Utils.findRequiredViewAsType(source, R.id.tv_work_details_description, "field 'tvWorkDetailsDescription'", TextView.class);
    target.tvWorkDetailsDescription2 = Utils.findRequiredViewAsType(source, R.id.tv_work_details_description2, "field 'tvWorkDetailsDescription2'", TextView.class);
    target.layoutPositionDetailsDescription = Utils.findRequiredViewAsType(source, R.id.layout_position_details_description, "field 'layoutPositionDetailsDescription'", LinearLayout.class);
    target.tipComInfo = Utils.findRequiredViewAsType(source, R.id.tip_com_info, "field 'tipComInfo'", TextView.class);
    target.imgComPhoto = Utils.findRequiredViewAsType(source, R.id.img_com_photo, "field 'imgComPhoto'", ImageView.class);
    target.tvComName = Utils.findRequiredViewAsType(source, R.id.tv_com_name, "field 'tvComName'", TextView.class);
    target.tvComCity = Utils.findRequiredViewAsType(source, R.id.tv_com_city, "field 'tvComCity'", TextView.class);
    target.tvComLun = Utils.findRequiredViewAsType(source, R.id.tv_com_lun, "field 'tvComLun'", TextView.class);
    target.tvCompanyGuimo = Utils.findRequiredViewAsType(source, R.id.tv_company_guimo, "field 'tvCompanyGuimo'", TextView.class);
    target.tvHangye = Utils.findRequiredViewAsType(source, R.id.tv_hangye, "field 'tvHangye'", TextView.class);
    target.relHangyeGuimo = Utils.findRequiredViewAsType(source, R.id.rel_hangye_guimo, "field 'relHangyeGuimo'", LinearLayout.class);
    target.rlEnterpriseInfo = Utils.findRequiredViewAsType(source, R.id.rl_enterprise_info, "field 'rlEnterpriseInfo'", RelativeLayout.class);
    target.tipAddress = Utils.findRequiredViewAsType(source, R.id.tip_address, "field 'tipAddress'", TextView.class);
    target.ivLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'ivLocation'", ImageView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.rlAddress = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
    target.ivTixing = Utils.findRequiredViewAsType(source, R.id.iv_tixing, "field 'ivTixing'", ImageView.class);
    target.rlWarning = Utils.findRequiredViewAsType(source, R.id.rl_warning, "field 'rlWarning'", RelativeLayout.class);
    // The scroll view is bound as ObservableScrollView, so the layout must declare that class
    // rather than a plain ScrollView for the cast to pass.
    target.scrollviewPositionDetails = Utils.findRequiredViewAsType(source, R.id.scrollview_position_details, "field 'scrollviewPositionDetails'", ObservableScrollView.class);
    target.btnCall = Utils.findRequiredViewAsType(source, R.id.btn_call, "field 'btnCall'", Button.class);
    target.btnChat = Utils.findRequiredViewAsType(source, R.id.btn_chat, "field 'btnChat'", Button.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.ll_load = Utils.findRequiredViewAsType(source, R.id.ll_load, "field 'll_load'", LinearLayout.class);
    target.tv_liangdian_tip = Utils.findRequiredViewAsType(source, R.id.tv_liangdian_tip, "field 'tv_liangdian_tip'", TextView.class);
    target.iv_gif = Utils.findRequiredViewAsType(source, R.id.iv_gif, "field 'iv_gif'", ImageView.class);
    // This lookup uses the id recyclerView exactly as the layout spells it, unlike the snake_case
    // ids around it.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv_page = Utils.findRequiredViewAsType(source, R.id.tv_page, "field 'tv_page'", TextView.class);
  }

  /**
   * Clears the fragment reference first and then nulls every view field, so the views of a
   * destroyed layout are not kept alive through the fragment.
   */
  @Override
  public void unbind() {
    JobDetailFragment target = this.target;
    // A second call finds target already null and throws IllegalStateException instead of silently
    // doing nothing, so a double release shows up at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the view fields, and the remaining lines write through the local
    // copy taken above.
    this.target = null;

    // Every field set in the constructor is nulled here in the same order; a field added to the
    // constructor must be added here too, or its view outlives unbind.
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
    target.imgUserPhoto = null;
    target.txtUsername = null;
    target.tvCompanyName = null;
    target.linBasicInfo = null;
    target.tvHometown = null;
    target.relTopMessage = null;
    target.layoutWelfareJobDetails = null;
    target.tipPosMiaoshu = null;
    target.tvWorkDetailsDescription = null;
    target.tvWorkDetailsDescription2 = null;
    target.layoutPositionDetailsDescription = null;
    target.tipComInfo = null;
    target.imgComPhoto = null;
    target.tvComName = null;
    target.tvComCity = null;
    target.tvComLun = null;
    target.tvCompanyGuimo = null;
    target.tvHangye = null;
    target.relHangyeGuimo = null;
    target.rlEnterpriseInfo = null;
    target.tipAddress = null;
    target.ivLocation = null;
    target.tvAddress = null;
    target.rlAddress = null;
    target.ivTixing = null;
    target.rlWarning = null;
    target.scrollviewPositionDetails = null;
    target.btnCall = null;
    target.btnChat = null;
    target.llBottom = null;
    target.ll_load = null;
    target.tv_liangdian_tip = null;
    target.iv_gif = null;
    target.recyclerView = null;
    target.tv_page = null;
  }
}
