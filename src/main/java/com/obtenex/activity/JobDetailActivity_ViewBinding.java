/*
 * Binds the views of a scrolling job detail layout to fields of JobDetailActivity and routes ten
 * clickable views to its single onViewClicked handler, using ButterKnife's lookup helpers. Every
 * lookup in the constructor is required, so a layout missing any id, or holding a view of the
 * wrong type, fails at binding time with the field named in the message. Each view given a
 * listener is also stored in its own field. unbind can then detach that listener after clearing
 * the activity's fields. unbind may run only once per binding.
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

public class JobDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; set in the constructor and nulled by unbind, which uses the null to detect
   * a repeated call.
   */
  private JobDetailActivity target;

  /**
   * Each of these ten fields remembers one view whose click listener must be removed in unbind;
   * they are not exposed to the activity.
   */
  private View titleBackupListenerView;
  private View shoucangListenerView;
  private View shareListenerView;
  private View reportListenerView;
  private View isVideoListenerView;
  private View topMessageListenerView;
  private View enterpriseInfoListenerView;
  private View addressListenerView;
  private View callListenerView;
  private View chatListenerView;

  public JobDetailActivity_ViewBinding(JobDetailActivity target) {
    // Searches the whole window through its decor view, so this constructor is meant to run after
    // the activity has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  public JobDetailActivity_ViewBinding(final JobDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and castView then throws if the view is not an
    // ImageView; both messages use the description text.
    view = Utils.findRequiredView(source, R.id.img_title_backup, "field 'imgTitleBackup' and method 'onViewClicked'");
    target.imgTitleBackup = Utils.castView(view, R.id.img_title_backup, "field 'imgTitleBackup'", ImageView.class);
    titleBackupListenerView = view;
    // Every listener in this constructor calls the same onViewClicked with the clicked view, so
    // that handler has to tell sources apart by the view it receives. The debouncing listener
    // ignores a second tap that arrives before the main thread has run again.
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
    // From here every lookup is required, unlike optional lookups that would tolerate a missing
    // id, so the activity can use these fields without null checks after binding.
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.lineTopTitle = Utils.findRequiredViewAsType(source, R.id.line_top_title, "field 'lineTopTitle'", TextView.class);
    target.tvWorkDetailsName = Utils.findRequiredViewAsType(source, R.id.tv_work_details_name, "field 'tvWorkDetailsName'", TextView.class);
    // The video icon is both a field and a click source, so it goes through the two-step find and
    // cast path rather than findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.iv_is_video, "field 'ivIsVideo' and method 'onViewClicked'");
    target.ivIsVideo = Utils.castView(view, R.id.iv_is_video, "field 'ivIsVideo'", ImageView.class);
    isVideoListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvWorkDetailsSalaryTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_work_details_salary_title2, "field 'tvWorkDetailsSalaryTitle2'", TextView.class);
    target.relWorkDetail = Utils.findRequiredViewAsType(source, R.id.rel_work_detail, "field 'relWorkDetail'", RelativeLayout.class);
    target.tvWorkDetailsCity = Utils.findRequiredViewAsType(source, R.id.tv_work_details_city, "field 'tvWorkDetailsCity'", TextView.class);
    target.tvWorkDetailsExp = Utils.findRequiredViewAsType(source, R.id.tv_work_details_exp, "field 'tvWorkDetailsExp'", TextView.class);
    target.tvWorkDetailsDegree = Utils.findRequiredViewAsType(source, R.id.tv_work_details_degree, "field 'tvWorkDetailsDegree'", TextView.class);
    target.linWorkDetailCity = Utils.findRequiredViewAsType(source, R.id.lin_work_detail_city, "field 'linWorkDetailCity'", LinearLayout.class);
    // Bound as a plain View without a cast, since the field's declared type needs none; it still
    // throws if the id is missing.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.layoutPositionDetailsBaseInfo = Utils.findRequiredViewAsType(source, R.id.layout_position_details_base_info, "field 'layoutPositionDetailsBaseInfo'", RelativeLayout.class);
    target.imgUserPhoto = Utils.findRequiredViewAsType(source, R.id.img_user_photo, "field 'imgUserPhoto'", ImageView.class);
    target.txtUsername = Utils.findRequiredViewAsType(source, R.id.txt_username, "field 'txtUsername'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.linBasicInfo = Utils.findRequiredViewAsType(source, R.id.lin_basic_info, "field 'linBasicInfo'", LinearLayout.class);
    target.tvHometown = Utils.findRequiredViewAsType(source, R.id.tv_hometown, "field 'tvHometown'", TextView.class);
    // The top message area is clickable as a whole; its listener view is stored so unbind can
    // detach it.
    view = Utils.findRequiredView(source, R.id.rel_top_message, "field 'relTopMessage' and method 'onViewClicked'");
    target.relTopMessage = Utils.castView(view, R.id.rel_top_message, "field 'relTopMessage'", RelativeLayout.class);
    topMessageListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Cast to the app's own flow layout view type; a layout that places a different view class at
    // this id fails the cast during binding.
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
    // Tapping the enterprise info block reaches onViewClicked like the other click sources.
    view = Utils.findRequiredView(source, R.id.rl_enterprise_info, "field 'rlEnterpriseInfo' and method 'onViewClicked'");
    target.rlEnterpriseInfo = Utils.castView(view, R.id.rl_enterprise_info, "field 'rlEnterpriseInfo'", RelativeLayout.class);
    enterpriseInfoListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tipAddress = Utils.findRequiredViewAsType(source, R.id.tip_address, "field 'tipAddress'", TextView.class);
    target.ivLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'ivLocation'", ImageView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // The address row is a click source, while the location icon and address text above are bound
    // only as fields.
    view = Utils.findRequiredView(source, R.id.rl_address, "field 'rlAddress' and method 'onViewClicked'");
    target.rlAddress = Utils.castView(view, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
    addressListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivTixing = Utils.findRequiredViewAsType(source, R.id.iv_tixing, "field 'ivTixing'", ImageView.class);
    target.rlWarning = Utils.findRequiredViewAsType(source, R.id.rl_warning, "field 'rlWarning'", RelativeLayout.class);
    // The scroll container is bound as the app's ObservableScrollView type, so the activity can
    // use that type's own methods on it.
    target.scrollviewPositionDetails = Utils.findRequiredViewAsType(source, R.id.scrollview_position_details, "field 'scrollviewPositionDetails'", ObservableScrollView.class);
    // The call and chat buttons are the last two click sources; both are Buttons and share the
    // same handler.
    view = Utils.findRequiredView(source, R.id.btn_call, "field 'btnCall' and method 'onViewClicked'");
    target.btnCall = Utils.castView(view, R.id.btn_call, "field 'btnCall'", Button.class);
    callListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_chat, "field 'btnChat' and method 'onViewClicked'");
    target.btnChat = Utils.castView(view, R.id.btn_chat, "field 'btnChat'", Button.class);
    chatListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The remaining fields are required plain views with no listeners, so unbind needs only to
    // null them.
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tv_liangdian_tip = Utils.findRequiredViewAsType(source, R.id.tv_liangdian_tip, "field 'tv_liangdian_tip'", TextView.class);
    target.ll_load = Utils.findRequiredViewAsType(source, R.id.ll_load, "field 'll_load'", LinearLayout.class);
    target.iv_gif = Utils.findRequiredViewAsType(source, R.id.iv_gif, "field 'iv_gif'", ImageView.class);
  }

  @Override
  public void unbind() {
    JobDetailActivity target = this.target;
    // Calling unbind a second time throws here, since the first call already set the target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields and listeners so a repeated call fails fast even if a later step
    // throws.
    this.target = null;

    // Nulling every bound field drops the activity's references to the view tree after unbind.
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
    target.ll_load = null;
    target.iv_gif = null;

    // Each stored view loses its listener, which frees the anonymous listener that holds the
    // activity; the field is then nulled.
    titleBackupListenerView.setOnClickListener(null);
    titleBackupListenerView = null;
    shoucangListenerView.setOnClickListener(null);
    shoucangListenerView = null;
    shareListenerView.setOnClickListener(null);
    shareListenerView = null;
    reportListenerView.setOnClickListener(null);
    reportListenerView = null;
    isVideoListenerView.setOnClickListener(null);
    isVideoListenerView = null;
    topMessageListenerView.setOnClickListener(null);
    topMessageListenerView = null;
    enterpriseInfoListenerView.setOnClickListener(null);
    enterpriseInfoListenerView = null;
    addressListenerView.setOnClickListener(null);
    addressListenerView = null;
    callListenerView.setOnClickListener(null);
    callListenerView = null;
    chatListenerView.setOnClickListener(null);
    // After this line all ten listener fields are null, and this binding holds no view or activity
    // reference.
    chatListenerView = null;
  }
}
