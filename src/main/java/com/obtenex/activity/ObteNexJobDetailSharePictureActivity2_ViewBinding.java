/*
 * Binds the views of a job-detail screen layout to an activity's fields and routes clicks on eight
 * of those views to one handler on that activity. The constructor walks the layout once. It looks
 * up each view by resource id, checks it against the field's type and stores it on the target. A
 * missing id or a wrong type stops the bind with an exception. The binding keeps its own
 * references to the clickable views so that unbind can later remove their listeners and return
 * every bound field to null.
 */
package com.obtenex.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtenex.R;
import com.obtenex.views.ObservableScrollView;
import com.obtenex.views.ShangshabanFlowlayoutUtils;

/**
 * Implements Unbinder, whose single unbind method undoes everything the second constructor sets
 * up.
 */
public class ObteNexJobDetailSharePictureActivity2_ViewBinding implements Unbinder {
  /**
   * The activity whose fields receive the views. It is set in the constructor and cleared in
   * unbind, and a null value is how a repeated unbind is detected.
   */
  private ObteNexJobDetailSharePictureActivity2 target;

  /**
   * These hold the eight views that get click listeners. They exist only so unbind can detach
   * those listeners after it has already nulled the activity's own fields for the same views.
   */
  private View imgTitleBackupViewRef;
  private View shoucangViewRef;
  private View shareViewRef;
  private View reportViewRef;
  private View relTopMessageViewRef;
  private View rlAddressViewRef;
  private View btnCallViewRef;
  private View btnChatViewRef;

  /**
   * Binds against the window's decor view, which is the root of the window hierarchy. The
   * activity's content view must already be set, otherwise the first required lookup finds nothing
   * and throws.
   */
  public ObteNexJobDetailSharePictureActivity2_ViewBinding(
      ObteNexJobDetailSharePictureActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Does the actual binding against any root view. The target is final so the anonymous click
   * listeners can capture it. Each required lookup passes a description string that the library
   * puts into its error message, so a broken layout reports which field failed.
   */
  public ObteNexJobDetailSharePictureActivity2_ViewBinding(
      final ObteNexJobDetailSharePictureActivity2 target, View source) {
    this.target = target;

    // One local is reused for every clickable view: the view is found once, cast into its field,
    // remembered in its ref field and then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.img_title_backup, "field 'imgTitleBackup' and method 'onViewClicked'");
    target.imgTitleBackup = Utils.castView(view, R.id.img_title_backup, "field 'imgTitleBackup'", ImageView.class);
    imgTitleBackupViewRef = view;
    // The library's debouncing listener drops further clicks on any debounced view until the main
    // thread has processed the re-enable message posted after the first click. A fast double tap
    // therefore runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to the same onViewClicked with the clicked view, so the
        // activity has to tell the views apart by the view it receives, for example by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shoucang, "field 'ivShoucang' and method 'onViewClicked'");
    target.ivShoucang = Utils.castView(view, R.id.iv_shoucang, "field 'ivShoucang'", ImageView.class);
    shoucangViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    shareViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_report, "field 'ivReport' and method 'onViewClicked'");
    target.ivReport = Utils.castView(view, R.id.iv_report, "field 'ivReport'", ImageView.class);
    reportViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a listener are found and type-checked in one call. Only views that need a
    // listener go through the separate find, cast and store steps.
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
    // Bound without a type argument, so the field is a plain View and no cast check is done.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.layoutPositionDetailsBaseInfo = Utils.findRequiredViewAsType(source, R.id.layout_position_details_base_info, "field 'layoutPositionDetailsBaseInfo'", RelativeLayout.class);
    target.imgUserPhoto = Utils.findRequiredViewAsType(source, R.id.img_user_photo, "field 'imgUserPhoto'", ImageView.class);
    target.txtUsername = Utils.findRequiredViewAsType(source, R.id.txt_username, "field 'txtUsername'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.linBasicInfo = Utils.findRequiredViewAsType(source, R.id.lin_basic_info, "field 'linBasicInfo'", LinearLayout.class);
    target.tvHometown = Utils.findRequiredViewAsType(source, R.id.tv_hometown, "field 'tvHometown'", TextView.class);
    // Unlike the layouts bound around it, this container is clickable and uses the same shared
    // handler.
    view = Utils.findRequiredView(source, R.id.rel_top_message, "field 'relTopMessage' and method 'onViewClicked'");
    target.relTopMessage = Utils.castView(view, R.id.rel_top_message, "field 'relTopMessage'", RelativeLayout.class);
    relTopMessageViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The view inflated for this id must be this exact class or a subclass. Otherwise the cast
    // fails and binding stops at once, rather than failing later when the field is used.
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
    view = Utils.findRequiredView(source, R.id.rl_address, "field 'rlAddress' and method 'onViewClicked'");
    target.rlAddress = Utils.castView(view, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
    rlAddressViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivTixing = Utils.findRequiredViewAsType(source, R.id.iv_tixing, "field 'ivTixing'", ImageView.class);
    target.rlWarning = Utils.findRequiredViewAsType(source, R.id.rl_warning, "field 'rlWarning'", RelativeLayout.class);
    target.scrollviewPositionDetails = Utils.findRequiredViewAsType(source, R.id.scrollview_position_details, "field 'scrollviewPositionDetails'", ObservableScrollView.class);
    // Call and chat are the last two listener targets. Together with the four title icons, the top
    // message and the address row, they make the eight views that unbind detaches.
    view = Utils.findRequiredView(source, R.id.btn_call, "field 'btnCall' and method 'onViewClicked'");
    target.btnCall = Utils.castView(view, R.id.btn_call, "field 'btnCall'", Button.class);
    btnCallViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_chat, "field 'btnChat' and method 'onViewClicked'");
    target.btnChat = Utils.castView(view, R.id.btn_chat, "field 'btnChat'", Button.class);
    btnChatViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tv_liangdian_tip = Utils.findRequiredViewAsType(source, R.id.tv_liangdian_tip, "field 'tv_liangdian_tip'", TextView.class);
    // These views are stored as plain View and get no listener from this binding.
    target.lin_weixin_friend = Utils.findRequiredView(source, R.id.lin_weixin_friend, "field 'lin_weixin_friend'");
    target.lin_weixin_circle = Utils.findRequiredView(source, R.id.lin_weixin_circle, "field 'lin_weixin_circle'");
    target.lin_qq_friend = Utils.findRequiredView(source, R.id.lin_qq_friend, "field 'lin_qq_friend'");
    target.btn_cancle = Utils.findRequiredView(source, R.id.btn_cancle, "field 'btn_cancle'");
    target.iv_erweima = Utils.findRequiredViewAsType(source, R.id.iv_erweima, "field 'iv_erweima'", ImageView.class);
  }

  /**
   * Reverses the bind in three steps: it clears target so a second call fails fast, nulls every
   * view field on the activity, then detaches the eight listeners.
   */
  @Override
  public void unbind() {
    ObteNexJobDetailSharePictureActivity2 target = this.target;
    // A second unbind ends here, because the first call set target to null. It throws rather than
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding stops holding the activity even though
    // the local copy is still used below.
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
    target.tv_liangdian_tip = null;
    target.lin_weixin_friend = null;
    target.lin_weixin_circle = null;
    target.lin_qq_friend = null;
    target.btn_cancle = null;
    target.iv_erweima = null;

    // Each anonymous listener captured the activity, so while a view still holds its listener, the
    // activity stays reachable through that view. Each ref is nulled afterwards so the binding
    // holds no views either.
    imgTitleBackupViewRef.setOnClickListener(null);
    imgTitleBackupViewRef = null;
    shoucangViewRef.setOnClickListener(null);
    shoucangViewRef = null;
    shareViewRef.setOnClickListener(null);
    shareViewRef = null;
    reportViewRef.setOnClickListener(null);
    reportViewRef = null;
    relTopMessageViewRef.setOnClickListener(null);
    relTopMessageViewRef = null;
    rlAddressViewRef.setOnClickListener(null);
    rlAddressViewRef = null;
    btnCallViewRef.setOnClickListener(null);
    btnCallViewRef = null;
    btnChatViewRef.setOnClickListener(null);
    btnChatViewRef = null;
  }
}
