/*
 * Connects the layout's views to the activity's annotated fields and routes six clickable views to
 * onViewClicked. The constructor looks up each view by id under source and casts it to the field's
 * type. For each clickable view it keeps a reference and installs a listener that forwards to
 * onViewClicked. unbind clears the fields and listeners again; a second call throws.
 */
package com.obtenex.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtenex.R;

public class QiuzhiyixiangActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value marks that the bindings have been
   * released.
   */
  private QiuzhiyixiangActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the activity's
   * fields are cleared.
   */
  private View imgTitleBackupView;
  private View layoutCompanyEditNameView;
  private View relBirthdayView;
  private View rlSalaryView;
  private View tvNextView;
  private View tvDeleteView;

  public QiuzhiyixiangActivity_ViewBinding(QiuzhiyixiangActivity target) {
    // Without an explicit root, views are looked up under the window's decor view, which holds the
    // whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  public QiuzhiyixiangActivity_ViewBinding(final QiuzhiyixiangActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not under source. Its text names the field and method
    // to report which binding failed.
    view = Utils.findRequiredView(source, R.id.img_title_backup, "field 'imgTitleBackup' and method 'onViewClicked'");
    target.imgTitleBackup = Utils.castView(view, R.id.img_title_backup, "field 'imgTitleBackup'", ImageView.class);
    imgTitleBackupView = view;
    // DebouncingOnClickListener drops a further click that arrives before the current one has been
    // handled, so one tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are looked up and cast in one step. They are assigned to the
    // activity's fields only.
    target.relTitle = Utils.findRequiredViewAsType(source, R.id.rel_title, "field 'relTitle'", RelativeLayout.class);
    target.tvTitlePop = Utils.findRequiredViewAsType(source, R.id.tv_title_pop, "field 'tvTitlePop'", TextView.class);
    target.tvUserId = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tvUserId'", TextView.class);
    target.tvCompanyEditNameLabel = Utils.findRequiredViewAsType(source, R.id.tv_company_edit_name_label, "field 'tvCompanyEditNameLabel'", TextView.class);
    target.tvHopeCity = Utils.findRequiredViewAsType(source, R.id.tv_hope_city, "field 'tvHopeCity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_company_edit_name, "field 'layoutCompanyEditName' and method 'onViewClicked'");
    target.layoutCompanyEditName = Utils.castView(view, R.id.layout_company_edit_name, "field 'layoutCompanyEditName'", RelativeLayout.class);
    layoutCompanyEditNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTipBirthday = Utils.findRequiredViewAsType(source, R.id.tv_tip_birthday, "field 'tvTipBirthday'", TextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.ivDayuBirthday = Utils.findRequiredViewAsType(source, R.id.iv_dayu_birthday, "field 'ivDayuBirthday'", ImageView.class);
    // This row opens the job picker, which the activity hides for company accounts. It is still
    // bound and wired here.
    view = Utils.findRequiredView(source, R.id.rel_birthday, "field 'relBirthday' and method 'onViewClicked'");
    target.relBirthday = Utils.castView(view, R.id.rel_birthday, "field 'relBirthday'", RelativeLayout.class);
    relBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTipSalary = Utils.findRequiredViewAsType(source, R.id.tv_tip_salary, "field 'tvTipSalary'", TextView.class);
    target.tvSalary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tvSalary'", TextView.class);
    target.ivDayuSalary = Utils.findRequiredViewAsType(source, R.id.iv_dayu_salary, "field 'ivDayuSalary'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_salary, "field 'rlSalary' and method 'onViewClicked'");
    target.rlSalary = Utils.castView(view, R.id.rl_salary, "field 'rlSalary'", RelativeLayout.class);
    rlSalaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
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
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The city label is bound separately from its clickable row, layoutCompanyEditName, which
    // handles the click.
    target.editCity = Utils.findRequiredViewAsType(source, R.id.edit_city, "field 'editCity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QiuzhiyixiangActivity target = this.target;
    // Guards against a second unbind. The target is cleared right after this check, so the check
    // runs only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views, so they can be released
    // after the activity is destroyed.
    target.imgTitleBackup = null;
    target.relTitle = null;
    target.tvTitlePop = null;
    target.tvUserId = null;
    target.tvCompanyEditNameLabel = null;
    target.tvHopeCity = null;
    target.layoutCompanyEditName = null;
    target.tvTipBirthday = null;
    target.tvBirthday = null;
    target.ivDayuBirthday = null;
    target.relBirthday = null;
    target.tvTipSalary = null;
    target.tvSalary = null;
    target.ivDayuSalary = null;
    target.rlSalary = null;
    target.llUserSpecial = null;
    target.layoutCompanyEditBaseInfo = null;
    target.scrollInfo = null;
    target.tvNext = null;
    target.editCity = null;
    target.tvDelete = null;

    // Removing each listener breaks the view-to-target link held by the listener, which captures
    // target. Each saved reference is then dropped.
    imgTitleBackupView.setOnClickListener(null);
    imgTitleBackupView = null;
    layoutCompanyEditNameView.setOnClickListener(null);
    layoutCompanyEditNameView = null;
    relBirthdayView.setOnClickListener(null);
    relBirthdayView = null;
    rlSalaryView.setOnClickListener(null);
    rlSalaryView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
  }
}
