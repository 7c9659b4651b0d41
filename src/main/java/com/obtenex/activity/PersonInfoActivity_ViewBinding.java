/*
 * Connects a PersonInfoActivity to the views of its layout and later detaches it again. The
 * constructor looks up each required view by resource id, checks its class, and stores it in a
 * field of the activity. Four clickable views also get a listener that forwards every click to the
 * activity's single onViewClicked method. Those four views are kept in this object's own fields as
 * well, so that unbind can remove their listeners later. unbind clears every activity field and
 * then the listeners, and it may run only once per instance; a second call throws.
 */
package com.obtenex.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtenex.R;

/**
 * Holds the activity only between construction and unbind, and the target field doubles as the
 * flag that shows whether unbind has already run.
 */
public class PersonInfoActivity_ViewBinding implements Unbinder {
  private PersonInfoActivity target;

  /**
   * Each of the four View fields keeps one clickable view, so unbind can still reach it after the
   * activity's own field for that view has been set to null.
   */
  private View imgTitleBackupView;

  private View layoutCompanyEditHeadView;

  private View relBirthdayView;

  private View tvNextView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set; otherwise the first lookup finds nothing and construction fails.
   */
  public PersonInfoActivity_ViewBinding(PersonInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. A layout that lacks one of the ids, or holds a view of another class
   * at that id, stops construction with an exception whose message includes the quoted
   * description, and fields assigned before that point stay set.
   */
  public PersonInfoActivity_ViewBinding(final PersonInfoActivity target, View source) {
    this.target = target;

    View view;
    // Views that need both a field and a click handler follow a fixed order: find the raw view,
    // cast it for the field, keep it here, then attach the listener. The description names both
    // uses, so a failure points to either of them.
    view = Utils.findRequiredView(source, R.id.img_title_backup, "field 'imgTitleBackup' and method 'onViewClicked'");
    target.imgTitleBackup = Utils.castView(view, R.id.img_title_backup, "field 'imgTitleBackup'", ImageView.class);
    imgTitleBackupView = view;
    // The debouncing base class drops a click that comes right after one it has just handled. All
    // four listeners call the same onViewClicked, so that method has to tell the views apart by
    // the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views that the activity only reads or changes are found and cast in one call, and they need
    // no stored copy here.
    target.relTitle = Utils.findRequiredViewAsType(source, R.id.rel_title, "field 'relTitle'", RelativeLayout.class);
    target.tvTitlePop = Utils.findRequiredViewAsType(source, R.id.tv_title_pop, "field 'tvTitlePop'", TextView.class);
    target.tvUserId = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tvUserId'", TextView.class);
    target.tvCompanyEditHeadLabel = Utils.findRequiredViewAsType(source, R.id.tv_company_edit_head_label, "field 'tvCompanyEditHeadLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_company_edit_head, "field 'layoutCompanyEditHead' and method 'onViewClicked'");
    target.layoutCompanyEditHead = Utils.castView(view, R.id.layout_company_edit_head, "field 'layoutCompanyEditHead'", RelativeLayout.class);
    layoutCompanyEditHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvCompanyEditNameLabel = Utils.findRequiredViewAsType(source, R.id.tv_company_edit_name_label, "field 'tvCompanyEditNameLabel'", TextView.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.layoutCompanyEditName = Utils.findRequiredViewAsType(source, R.id.layout_company_edit_name, "field 'layoutCompanyEditName'", RelativeLayout.class);
    target.tvTipZhiwu = Utils.findRequiredViewAsType(source, R.id.tv_tip_zhiwu, "field 'tvTipZhiwu'", TextView.class);
    target.editZhiwu = Utils.findRequiredViewAsType(source, R.id.edit_zhiwu, "field 'editZhiwu'", EditText.class);
    target.rlZhiwu = Utils.findRequiredViewAsType(source, R.id.rl_zhiwu, "field 'rlZhiwu'", RelativeLayout.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.radioMale = Utils.findRequiredViewAsType(source, R.id.radio_male, "field 'radioMale'", RadioButton.class);
    target.radioFemale = Utils.findRequiredViewAsType(source, R.id.radio_female, "field 'radioFemale'", RadioButton.class);
    target.groupSex = Utils.findRequiredViewAsType(source, R.id.group_sex, "field 'groupSex'", RadioGroup.class);
    target.rlSex = Utils.findRequiredViewAsType(source, R.id.rl_sex, "field 'rlSex'", RelativeLayout.class);
    target.tvTipBirthday = Utils.findRequiredViewAsType(source, R.id.tv_tip_birthday, "field 'tvTipBirthday'", TextView.class);
    target.ivDayuBirthday = Utils.findRequiredViewAsType(source, R.id.iv_dayu_birthday, "field 'ivDayuBirthday'", ImageView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_birthday, "field 'relBirthday' and method 'onViewClicked'");
    target.relBirthday = Utils.castView(view, R.id.rel_birthday, "field 'relBirthday'", RelativeLayout.class);
    relBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llUserSpecial = Utils.findRequiredViewAsType(source, R.id.ll_user_special, "field 'llUserSpecial'", LinearLayout.class);
    target.tvCompanyEditPositionLabel = Utils.findRequiredViewAsType(source, R.id.tv_company_edit_position_label, "field 'tvCompanyEditPositionLabel'", TextView.class);
    target.ivCompanyEditPositionDayu = Utils.findRequiredViewAsType(source, R.id.iv_company_edit_position_dayu, "field 'ivCompanyEditPositionDayu'", ImageView.class);
    target.tvCompanyEditPosition = Utils.findRequiredViewAsType(source, R.id.tv_company_edit_position, "field 'tvCompanyEditPosition'", TextView.class);
    target.layoutCompanyEditPosition = Utils.findRequiredViewAsType(source, R.id.layout_company_edit_position, "field 'layoutCompanyEditPosition'", RelativeLayout.class);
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
    target.tvXingbie = Utils.findRequiredViewAsType(source, R.id.tv_xingbie, "field 'tvXingbie'", TextView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
  }

  /**
   * Drops every reference this binding created, in both directions between the activity and its
   * views.
   */
  @Override
  public void unbind() {
    PersonInfoActivity target = this.target;
    // Reading target into a local first means the check and the clearing act on the same
    // reference. Once the field is null, any later call stops at this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, code in the activity that touches these fields gets a NullPointerException
    // instead of a stale view.
    target.imgTitleBackup = null;
    target.relTitle = null;
    target.tvTitlePop = null;
    target.tvUserId = null;
    target.tvCompanyEditHeadLabel = null;
    target.layoutCompanyEditHead = null;
    target.tvCompanyEditNameLabel = null;
    target.editName = null;
    target.layoutCompanyEditName = null;
    target.tvTipZhiwu = null;
    target.editZhiwu = null;
    target.rlZhiwu = null;
    target.tvSex = null;
    target.radioMale = null;
    target.radioFemale = null;
    target.groupSex = null;
    target.rlSex = null;
    target.tvTipBirthday = null;
    target.ivDayuBirthday = null;
    target.tvBirthday = null;
    target.relBirthday = null;
    target.llUserSpecial = null;
    target.tvCompanyEditPositionLabel = null;
    target.ivCompanyEditPositionDayu = null;
    target.tvCompanyEditPosition = null;
    target.layoutCompanyEditPosition = null;
    target.layoutCompanyEditBaseInfo = null;
    target.scrollInfo = null;
    target.tvNext = null;
    target.tvXingbie = null;
    target.iv_head = null;

    // Listeners are removed through this object's stored views because the activity fields are
    // already null. Each listener holds the activity, so leaving one set would keep the activity
    // reachable from that view.
    imgTitleBackupView.setOnClickListener(null);
    imgTitleBackupView = null;
    layoutCompanyEditHeadView.setOnClickListener(null);
    layoutCompanyEditHeadView = null;
    relBirthdayView.setOnClickListener(null);
    relBirthdayView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
