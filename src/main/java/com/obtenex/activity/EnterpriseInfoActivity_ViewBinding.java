/*
 * Binds the enterprise-info screen's views into fields of EnterpriseInfoActivity and wires seven
 * of them to that activity's onViewClicked method. The constructor does every lookup at once, in
 * layout-id order. The activity stays reachable only through the target field until unbind runs.
 * unbind empties the activity's view fields, detaches the seven click listeners and marks this
 * binding as used. After that the binding cannot be bound or cleared again.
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

public class EnterpriseInfoActivity_ViewBinding implements Unbinder {
  /**
   * Stays set from construction until unbind; a null value here is how unbind tells that the
   * bindings were already cleared.
   */
  private EnterpriseInfoActivity target;

  /**
   * The seven View fields below hold only the click sources, so unbind can still detach their
   * listeners after it has nulled the matching fields on the activity.
   */
  private View imgTitleBackupView;

  private View layoutCompanyEditHeadView;

  private View ivPhotoView;

  private View tvNextView;

  private View tvShaohouView;

  private View tvGotoView;

  private View tvCloseView;

  public EnterpriseInfoActivity_ViewBinding(EnterpriseInfoActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set; otherwise each required lookup below finds nothing and throws.
    this(target, target.getWindow().getDecorView());
  }

  public EnterpriseInfoActivity_ViewBinding(final EnterpriseInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the id is absent, using this description in
    // the message. castView then throws if the view is not an ImageView. The description names
    // both the field and the handler, so a failure points at either use.
    view = Utils.findRequiredView(source, R.id.img_title_backup, "field 'imgTitleBackup' and method 'onViewClicked'");
    target.imgTitleBackup = Utils.castView(view, R.id.img_title_backup, "field 'imgTitleBackup'", ImageView.class);
    imgTitleBackupView = view;
    // ButterKnife's debouncing listener drops a click that arrives right after another one it has
    // just handled. A fast double tap therefore reaches onViewClicked once, with the tapped view
    // passed as p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler go through findRequiredViewAsType, which does the lookup and the
    // type check in one call; only click sources need the separate view variable.
    target.relTitle = Utils.findRequiredViewAsType(source, R.id.rel_title, "field 'relTitle'", RelativeLayout.class);
    target.tvTitlePop = Utils.findRequiredViewAsType(source, R.id.tv_title_pop, "field 'tvTitlePop'", TextView.class);
    target.tvUserId = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tvUserId'", TextView.class);
    target.tvCompanyEditHeadLabel = Utils.findRequiredViewAsType(source, R.id.tv_company_edit_head_label, "field 'tvCompanyEditHeadLabel'", TextView.class);
    target.ivCompanyHead = Utils.findRequiredViewAsType(source, R.id.iv_company_head, "field 'ivCompanyHead'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_company_edit_head, "field 'layoutCompanyEditHead' and method 'onViewClicked'");
    target.layoutCompanyEditHead = Utils.castView(view, R.id.layout_company_edit_head, "field 'layoutCompanyEditHead'", RelativeLayout.class);
    layoutCompanyEditHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCompanyEditNameLabel = Utils.findRequiredViewAsType(source, R.id.tv_company_edit_name_label, "field 'tvCompanyEditNameLabel'", TextView.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.tvTipBirthday = Utils.findRequiredViewAsType(source, R.id.tv_tip_birthday, "field 'tvTipBirthday'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto' and method 'onViewClicked'");
    target.ivPhoto = Utils.castView(view, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    ivPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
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
    // From here the activity's field names use underscores (tv_shaohou) while the field that keeps
    // the view for unbind is camel-cased; both refer to the same view.
    view = Utils.findRequiredView(source, R.id.tv_shaohou, "field 'tv_shaohou' and method 'onViewClicked'");
    target.tv_shaohou = Utils.castView(view, R.id.tv_shaohou, "field 'tv_shaohou'", TextView.class);
    tvShaohouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goto, "field 'tv_goto' and method 'onViewClicked'");
    target.tv_goto = Utils.castView(view, R.id.tv_goto, "field 'tv_goto'", TextView.class);
    tvGotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tv_close' and method 'onViewClicked'");
    target.tv_close = Utils.castView(view, R.id.tv_close, "field 'tv_close'", TextView.class);
    tvCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_tip is bound last and has no listener, so unbind only nulls it.
    target.rl_tip = Utils.findRequiredViewAsType(source, R.id.rl_tip, "field 'rl_tip'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    EnterpriseInfoActivity target = this.target;
    // The check comes before target is cleared, so a second call to unbind throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each bound field means the activity no longer holds its views once unbind returns.
    target.imgTitleBackup = null;
    target.relTitle = null;
    target.tvTitlePop = null;
    target.tvUserId = null;
    target.tvCompanyEditHeadLabel = null;
    target.ivCompanyHead = null;
    target.layoutCompanyEditHead = null;
    target.tvCompanyEditNameLabel = null;
    target.editName = null;
    target.tvTipBirthday = null;
    target.ivPhoto = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.layoutCompanyEditBaseInfo = null;
    target.scrollInfo = null;
    target.tvNext = null;
    target.tv_shaohou = null;
    target.tv_goto = null;
    target.tv_close = null;
    target.rl_tip = null;

    // Each anonymous listener captures target. Detaching it removes the views' path back to the
    // activity. Nulling the held view then drops this binding's own reference.
    imgTitleBackupView.setOnClickListener(null);
    imgTitleBackupView = null;
    layoutCompanyEditHeadView.setOnClickListener(null);
    layoutCompanyEditHeadView = null;
    ivPhotoView.setOnClickListener(null);
    ivPhotoView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    tvShaohouView.setOnClickListener(null);
    tvShaohouView = null;
    tvGotoView.setOnClickListener(null);
    tvGotoView = null;
    tvCloseView.setOnClickListener(null);
    tvCloseView = null;
  }
}
