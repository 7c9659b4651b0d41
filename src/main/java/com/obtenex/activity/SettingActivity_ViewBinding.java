/*
 * Fills SettingActivity's view fields from a view tree and sends clicks on its settings rows and
 * buttons to SettingActivity.onViewClicked. The constructor looks up each id, casts the view to
 * the field's declared type and stores it in the activity. For twenty clickable ids it then
 * attaches a debouncing listener and keeps that view in a private field of its own. unbind later
 * uses those private references to detach the listeners and clears the activity's fields, so
 * binding must happen once the layout exists and unbind may run at most once afterwards.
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
import com.kyleduo.switchbutton.SwitchButton;
import com.obtenex.R;

/**
 * Binds the views of SettingActivity (the ButterKnife binding its @BindView and @OnClick
 * annotations call for).
 */
public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound, set by the constructor and cleared first in unbind; a null here
   * means the bindings are already gone, so a second unbind fails.
   */
  private SettingActivity target;

  /**
   * Each view_* field keeps a clickable view found in the constructor, so unbind can remove its
   * listener without reading the activity's own fields, which unbind sets to null first.
   */
  private View view_rel_fankui;

  private View view_rel_change_id;

  private View view_rel_change_id2;

  private View view_img_title_backup;

  private View view_rl_account;

  private View view_btn_logout;

  private View view_btn_logout2;

  private View view_lin_setting_showresume;

  private View view_lin_setting_showphone;

  private View view_rl_privacy_setting;

  private View view_rel_contact_we;

  private View view_rel_contact_we2;

  private View view_rel_about_shangshaban;

  private View view_rel_about_shangshaban2;

  private View view_rel_offline_setting;

  private View view_rel_users_info;

  private View view_rel_update_phone;

  private View view_rel_update_password;

  private View view_rel_update_company;

  private View view_rel_logout_company;

  /**
   * Binds against the window's decor view, so the activity must already have set its content view;
   * otherwise the required ids are not in the tree and the first lookup fails.
   */
  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id, which lets a caller bind from a root other than the
   * decor view. A clickable id is looked up twice under the same root, so both lookups return one
   * view: for example, view_rel_fankui and target.relFankui end up pointing at the same object.
   */
  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable id; right after each lookup its value is copied
    // to the matching view_* field.
    View view;
    // findRequiredViewAsType throws at once if the id is not under source or the view is not of
    // the given class, and the quoted description names the field in that error. The lookups run
    // in order, so one missing id stops binding there and the fields after it stay unset.
    target.imgTitleBackup = Utils.findRequiredViewAsType(source, R.id.img_title_backup, "field 'imgTitleBackup'", ImageView.class);
    target.textTopTitle = Utils.findRequiredViewAsType(source, R.id.text_top_title, "field 'textTopTitle'", TextView.class);
    target.lineTopTitle = Utils.findRequiredViewAsType(source, R.id.line_top_title, "field 'lineTopTitle'", TextView.class);
    target.textTopRegist = Utils.findRequiredViewAsType(source, R.id.text_top_regist, "field 'textTopRegist'", TextView.class);
    target.includeTopTitle = Utils.findRequiredViewAsType(source, R.id.include_top_title, "field 'includeTopTitle'", RelativeLayout.class);
    // The rows, such as rl_account and rl_privacy_setting, are read as RelativeLayout, so the
    // layout must declare those ids on RelativeLayout views for the cast to pass.
    target.rlAccount = Utils.findRequiredViewAsType(source, R.id.rl_account, "field 'rlAccount'", RelativeLayout.class);
    target.rlPrivacySetting = Utils.findRequiredViewAsType(source, R.id.rl_privacy_setting, "field 'rlPrivacySetting'", RelativeLayout.class);
    target.relContactWe = Utils.findRequiredViewAsType(source, R.id.rel_contact_we, "field 'relContactWe'", RelativeLayout.class);
    target.relAboutShangshaban = Utils.findRequiredViewAsType(source, R.id.rel_about_shangshaban, "field 'relAboutShangshaban'", RelativeLayout.class);
    target.relFankui = Utils.findRequiredViewAsType(source, R.id.rel_fankui, "field 'relFankui'", RelativeLayout.class);
    target.btnLogout = Utils.findRequiredViewAsType(source, R.id.btn_logout, "field 'btnLogout'", Button.class);
    // The two switches are bound only as fields and get no listener here. Their rows,
    // lin_setting_showresume and lin_setting_showphone, are the clickable parts, and both are
    // typed RelativeLayout, not LinearLayout.
    target.switchResume = Utils.findRequiredViewAsType(source, R.id.switch_resume, "field 'switchResume'", SwitchButton.class);
    target.switchPhone = Utils.findRequiredViewAsType(source, R.id.switch_phone, "field 'switchPhone'", SwitchButton.class);
    target.linSettingShowresume = Utils.findRequiredViewAsType(source, R.id.lin_setting_showresume, "field 'linSettingShowresume'", RelativeLayout.class);
    target.linSettingShowphone = Utils.findRequiredViewAsType(source, R.id.lin_setting_showphone, "field 'linSettingShowphone'", RelativeLayout.class);
    target.tvResumeState = Utils.findRequiredViewAsType(source, R.id.tv_resume_state, "field 'tvResumeState'", TextView.class);
    target.tvPhoneState = Utils.findRequiredViewAsType(source, R.id.tv_phone_state, "field 'tvPhoneState'", TextView.class);
    target.relOfflineSetting = Utils.findRequiredViewAsType(source, R.id.rel_offline_setting, "field 'relOfflineSetting'", RelativeLayout.class);
    target.txtOfflineSetting = Utils.findRequiredViewAsType(source, R.id.txt_offline_setting, "field 'txtOfflineSetting'", TextView.class);
    target.relUsersInfo = Utils.findRequiredViewAsType(source, R.id.rel_users_info, "field 'relUsersInfo'", RelativeLayout.class);
    target.txtUsersInfo = Utils.findRequiredViewAsType(source, R.id.txt_users_info, "field 'txtUsersInfo'", TextView.class);
    // The ids ending in 2 (rel_about_shangshaban2, rel_contact_we2, btn_logout2, rel_change_id2)
    // are separate views from their unnumbered counterparts. Each pair is bound to two fields here
    // and to two listeners further down.
    target.relAboutShangshaban2 = Utils.findRequiredViewAsType(source, R.id.rel_about_shangshaban2, "field 'relAboutShangshaban2'", RelativeLayout.class);
    target.txtAboutShangshaban = Utils.findRequiredViewAsType(source, R.id.txt_about_shangshaban, "field 'txtAboutShangshaban'", TextView.class);
    target.relContactWe2 = Utils.findRequiredViewAsType(source, R.id.rel_contact_we2, "field 'relContactWe2'", RelativeLayout.class);
    target.txtContactWe = Utils.findRequiredViewAsType(source, R.id.txt_contact_we, "field 'txtContactWe'", TextView.class);
    target.btnLogout2 = Utils.findRequiredViewAsType(source, R.id.btn_logout2, "field 'btnLogout2'", Button.class);
    target.relChangeId = Utils.findRequiredViewAsType(source, R.id.rel_change_id, "field 'relChangeId'", RelativeLayout.class);
    target.relChangeId2 = Utils.findRequiredViewAsType(source, R.id.rel_change_id2, "field 'relChangeId2'", RelativeLayout.class);
    target.txtChangeId = Utils.findRequiredViewAsType(source, R.id.txt_change_id, "field 'txtChangeId'", TextView.class);
    target.relUpdatePhone = Utils.findRequiredViewAsType(source, R.id.rel_update_phone, "field 'relUpdatePhone'", RelativeLayout.class);
    target.txtUpdatePhone = Utils.findRequiredViewAsType(source, R.id.txt_update_phone, "field 'txtUpdatePhone'", TextView.class);
    target.relUpdatePassword = Utils.findRequiredViewAsType(source, R.id.rel_update_password, "field 'relUpdatePassword'", RelativeLayout.class);
    target.txtUpdatePassword = Utils.findRequiredViewAsType(source, R.id.txt_update_password, "field 'txtUpdatePassword'", TextView.class);
    target.relUpdateCompany = Utils.findRequiredViewAsType(source, R.id.rel_update_company, "field 'relUpdateCompany'", RelativeLayout.class);
    target.txtUpdateCompany = Utils.findRequiredViewAsType(source, R.id.txt_update_company, "field 'txtUpdateCompany'", TextView.class);
    target.relLogoutCompany = Utils.findRequiredViewAsType(source, R.id.rel_logout_company, "field 'relLogoutCompany'", RelativeLayout.class);
    target.txtLogoutCompany = Utils.findRequiredViewAsType(source, R.id.txt_logout_company, "field 'txtLogoutCompany'", TextView.class);
    target.txtFankuiId = Utils.findRequiredViewAsType(source, R.id.txt_fankui_id, "field 'txtFankuiId'", TextView.class);
    target.tvResumeState2 = Utils.findRequiredViewAsType(source, R.id.tv_resume_state2, "field 'tvResumeState2'", TextView.class);
    // llUser, llCom and llUpdateTip are the only LinearLayout fields; if the layout changes their
    // type, the cast in this constructor fails.
    target.llUser = Utils.findRequiredViewAsType(source, R.id.ll_user, "field 'llUser'", LinearLayout.class);
    target.llCom = Utils.findRequiredViewAsType(source, R.id.ll_com, "field 'llCom'", LinearLayout.class);
    target.txtId = Utils.findRequiredViewAsType(source, R.id.txt_id, "field 'txtId'", TextView.class);
    target.llUpdateTip = Utils.findRequiredViewAsType(source, R.id.ll_update_tip, "field 'llUpdateTip'", LinearLayout.class);
    target.ivUpdateDayu = Utils.findRequiredViewAsType(source, R.id.iv_update_dayu, "field 'ivUpdateDayu'", ImageView.class);
    target.imgDayuGood = Utils.findRequiredViewAsType(source, R.id.img_dayu_good, "field 'imgDayuGood'", ImageView.class);
    // Each click block repeats the same three steps: find the view again by id, store it in its
    // view_* field for unbind, and set a DebouncingOnClickListener that hands the clicked view to
    // target.onViewClicked. The debouncing drops a second click that arrives before the first has
    // been dispatched, so a quick double tap does not run onViewClicked twice.
    view = Utils.findRequiredView(source, R.id.rel_fankui, "method 'onViewClicked'");
    view_rel_fankui = view;
    // The anonymous listener captures the final constructor parameter target, not the field. A
    // click therefore still reaches the activity after this.target is cleared, until unbind
    // removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_change_id, "method 'onViewClicked'");
    view_rel_change_id = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rel_change_id and rel_change_id2 share one handler, so onViewClicked has to tell them apart
    // by the id of the view it receives.
    view = Utils.findRequiredView(source, R.id.rel_change_id2, "method 'onViewClicked'");
    view_rel_change_id2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back image is both a field (imgTitleBackup above) and a click source; this second lookup
    // returns the same ImageView.
    view = Utils.findRequiredView(source, R.id.img_title_backup, "method 'onViewClicked'");
    view_img_title_backup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_account, "method 'onViewClicked'");
    view_rl_account = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both logout buttons route to the same handler; only the id of p0 tells which one was
    // pressed.
    view = Utils.findRequiredView(source, R.id.btn_logout, "method 'onViewClicked'");
    view_btn_logout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_logout2, "method 'onViewClicked'");
    view_btn_logout2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From this binding, a click reaches onViewClicked through the resume or phone row, not
    // through the switch inside it.
    view = Utils.findRequiredView(source, R.id.lin_setting_showresume, "method 'onViewClicked'");
    view_lin_setting_showresume = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_setting_showphone, "method 'onViewClicked'");
    view_lin_setting_showphone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_privacy_setting, "method 'onViewClicked'");
    view_rl_privacy_setting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_contact_we, "method 'onViewClicked'");
    view_rel_contact_we = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_contact_we2, "method 'onViewClicked'");
    view_rel_contact_we2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_about_shangshaban, "method 'onViewClicked'");
    view_rel_about_shangshaban = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_about_shangshaban2, "method 'onViewClicked'");
    view_rel_about_shangshaban2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The rows from here down follow the same pattern. A new clickable id needs its own view_*
    // field, a block like this and a matching release in unbind.
    view = Utils.findRequiredView(source, R.id.rel_offline_setting, "method 'onViewClicked'");
    view_rel_offline_setting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_users_info, "method 'onViewClicked'");
    view_rel_users_info = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_update_phone, "method 'onViewClicked'");
    view_rel_update_phone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_update_password, "method 'onViewClicked'");
    view_rel_update_password = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_update_company, "method 'onViewClicked'");
    view_rel_update_company = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_logout_company, "method 'onViewClicked'");
    view_rel_logout_company = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Tears down in a fixed order: take and clear the target, null the activity's 45 view fields,
   * then detach and drop each of the 20 click listeners. CallSuper means a subclass that overrides
   * this must call it.
   */
  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind finds target null and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so the guard above trips on any later call.
    this.target = null;

    // Nulling these fields drops the activity's references to the old view tree; any code in the
    // activity that reads them after unbind sees null.
    target.imgTitleBackup = null;
    target.textTopTitle = null;
    target.lineTopTitle = null;
    target.textTopRegist = null;
    target.includeTopTitle = null;
    target.rlAccount = null;
    target.rlPrivacySetting = null;
    target.relContactWe = null;
    target.relAboutShangshaban = null;
    target.relFankui = null;
    target.btnLogout = null;
    target.switchResume = null;
    target.switchPhone = null;
    target.linSettingShowresume = null;
    target.linSettingShowphone = null;
    target.tvResumeState = null;
    target.tvPhoneState = null;
    target.relOfflineSetting = null;
    target.txtOfflineSetting = null;
    target.relUsersInfo = null;
    target.txtUsersInfo = null;
    target.relAboutShangshaban2 = null;
    target.txtAboutShangshaban = null;
    target.relContactWe2 = null;
    target.txtContactWe = null;
    target.btnLogout2 = null;
    target.relChangeId = null;
    target.relChangeId2 = null;
    target.txtChangeId = null;
    target.relUpdatePhone = null;
    target.txtUpdatePhone = null;
    target.relUpdatePassword = null;
    target.txtUpdatePassword = null;
    target.relUpdateCompany = null;
    target.txtUpdateCompany = null;
    target.relLogoutCompany = null;
    target.txtLogoutCompany = null;
    target.txtFankuiId = null;
    target.tvResumeState2 = null;
    target.llUser = null;
    target.llCom = null;
    target.txtId = null;
    target.llUpdateTip = null;
    target.ivUpdateDayu = null;
    target.imgDayuGood = null;

    // Listeners are removed through the view_* copies because the matching activity fields were
    // nulled just above. Removing them also releases the anonymous listeners that hold the
    // activity.
    view_rel_fankui.setOnClickListener(null);
    view_rel_fankui = null;

    view_rel_change_id.setOnClickListener(null);
    view_rel_change_id = null;

    view_rel_change_id2.setOnClickListener(null);
    view_rel_change_id2 = null;

    view_img_title_backup.setOnClickListener(null);
    view_img_title_backup = null;

    view_rl_account.setOnClickListener(null);
    view_rl_account = null;

    view_btn_logout.setOnClickListener(null);
    view_btn_logout = null;

    view_btn_logout2.setOnClickListener(null);
    view_btn_logout2 = null;

    view_lin_setting_showresume.setOnClickListener(null);
    view_lin_setting_showresume = null;

    view_lin_setting_showphone.setOnClickListener(null);
    view_lin_setting_showphone = null;

    view_rl_privacy_setting.setOnClickListener(null);
    view_rl_privacy_setting = null;

    view_rel_contact_we.setOnClickListener(null);
    view_rel_contact_we = null;

    view_rel_contact_we2.setOnClickListener(null);
    view_rel_contact_we2 = null;

    view_rel_about_shangshaban.setOnClickListener(null);
    view_rel_about_shangshaban = null;

    view_rel_about_shangshaban2.setOnClickListener(null);
    view_rel_about_shangshaban2 = null;

    view_rel_offline_setting.setOnClickListener(null);
    view_rel_offline_setting = null;

    view_rel_users_info.setOnClickListener(null);
    view_rel_users_info = null;

    view_rel_update_phone.setOnClickListener(null);
    view_rel_update_phone = null;

    view_rel_update_password.setOnClickListener(null);
    view_rel_update_password = null;

    view_rel_update_company.setOnClickListener(null);
    view_rel_update_company = null;

    view_rel_logout_company.setOnClickListener(null);
    // The last view_* field is cleared here, so this instance holds no views; only a new binding
    // can attach them again.
    view_rel_logout_company = null;
  }
}
