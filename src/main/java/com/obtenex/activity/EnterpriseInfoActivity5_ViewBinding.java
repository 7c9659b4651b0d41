/*
 * The constructor looks up each required view under the given root and stores it in the matching
 * field of the target. It then looks up seven clickable views, keeps them in its own fields and
 * routes their clicks through a debouncing listener to target.onViewClicked. unbind reverses both
 * steps: it clears the target's view fields and removes the listeners. A binding can be unbound
 * only once.
 */
package com.obtenex.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.obtenex.R;

/**
 * Binds the views of EnterpriseInfoActivity5 (the ButterKnife binding its @BindView and @OnClick
 * annotations call for).
 */
public class EnterpriseInfoActivity5_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null here to detect that the bindings
   * were already cleared.
   */
  private EnterpriseInfoActivity5 target;

  /**
   * The clickable views are kept here, apart from the target's fields, so unbind can still reach
   * them to remove their listeners.
   */
  private View view_img_title_backup;

  private View view_rl_guimo;

  private View view_rl_jianjie;

  private View view_rl_rongzi;

  private View view_rl_address;

  private View view_rel_birthday;

  private View view_tv_next;

  @UiThread
  public EnterpriseInfoActivity5_ViewBinding(EnterpriseInfoActivity5 target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnterpriseInfoActivity5_ViewBinding(final EnterpriseInfoActivity5 target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.imgTitleBackup = Utils.findRequiredViewAsType(source, R.id.img_title_backup, "field 'imgTitleBackup'", ImageView.class);
    target.relTitle = Utils.findRequiredViewAsType(source, R.id.rel_title, "field 'relTitle'", RelativeLayout.class);
    target.tvTitlePop = Utils.findRequiredViewAsType(source, R.id.tv_title_pop, "field 'tvTitlePop'", TextView.class);
    target.rlGuimo = Utils.findRequiredViewAsType(source, R.id.rl_guimo, "field 'rlGuimo'", RelativeLayout.class);
    target.rlJianjie = Utils.findRequiredViewAsType(source, R.id.rl_jianjie, "field 'rlJianjie'", RelativeLayout.class);
    target.relBirthday = Utils.findRequiredViewAsType(source, R.id.rel_birthday, "field 'relBirthday'", RelativeLayout.class);
    target.rlRongzi = Utils.findRequiredViewAsType(source, R.id.rl_rongzi, "field 'rlRongzi'", RelativeLayout.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.tvRongzi = Utils.findRequiredViewAsType(source, R.id.tv_rongzi, "field 'tvRongzi'", TextView.class);
    target.tvGuimo = Utils.findRequiredViewAsType(source, R.id.tv_guimo, "field 'tvGuimo'", TextView.class);
    target.tvJianjie = Utils.findRequiredViewAsType(source, R.id.tv_jianjie, "field 'tvJianjie'", TextView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    target.scrollInfo = Utils.findRequiredViewAsType(source, R.id.scroll_info, "field 'scrollInfo'", ScrollView.class);
    target.layoutCompanyEditBaseInfo = Utils.findRequiredViewAsType(source, R.id.layout_company_edit_base_info, "field 'layoutCompanyEditBaseInfo'", LinearLayout.class);
    target.tvXiangxidizhi = Utils.findRequiredViewAsType(source, R.id.tv_xiangxidizhi, "field 'tvXiangxidizhi'", TextView.class);
    target.editXiangxidizhi = Utils.findRequiredViewAsType(source, R.id.edit_xiangxidizhi, "field 'editXiangxidizhi'", EditText.class);
    target.rlXiangxidizhi = Utils.findRequiredViewAsType(source, R.id.rl_xiangxidizhi, "field 'rlXiangxidizhi'", RelativeLayout.class);
    target.rlAddress = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.ivDayuAddress = Utils.findRequiredViewAsType(source, R.id.iv_dayu_address, "field 'ivDayuAddress'", ImageView.class);
    target.ivDayuJianjie = Utils.findRequiredViewAsType(source, R.id.iv_dayu_jianjie, "field 'ivDayuJianjie'", ImageView.class);
    target.ivDayuGuimo = Utils.findRequiredViewAsType(source, R.id.iv_dayu_guimo, "field 'ivDayuGuimo'", ImageView.class);
    target.ivDayuBirthday = Utils.findRequiredViewAsType(source, R.id.iv_dayu_birthday, "field 'ivDayuBirthday'", ImageView.class);
    target.ivDayuRongzi = Utils.findRequiredViewAsType(source, R.id.iv_dayu_rongzi, "field 'ivDayuRongzi'", ImageView.class);
    target.tvTipAddress = Utils.findRequiredViewAsType(source, R.id.tv_tip_address, "field 'tvTipAddress'", TextView.class);
    target.tvTipBirthday = Utils.findRequiredViewAsType(source, R.id.tv_tip_birthday, "field 'tvTipBirthday'", TextView.class);
    target.tvTipRongzi = Utils.findRequiredViewAsType(source, R.id.tv_tip_rongzi, "field 'tvTipRongzi'", TextView.class);
    target.tvTipGuimo = Utils.findRequiredViewAsType(source, R.id.tv_tip_guimo, "field 'tvTipGuimo'", TextView.class);
    target.tvTipJianjie = Utils.findRequiredViewAsType(source, R.id.tv_tip_jianjie, "field 'tvTipJianjie'", TextView.class);
    // Last of the field bindings; every field assigned here is set back to null in unbind.
    target.tvUserId = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tvUserId'", TextView.class);
    // The same back-arrow view is looked up again, untyped, only to attach its click listener.
    view = Utils.findRequiredView(source, R.id.img_title_backup, "method 'onViewClicked'");
    view_img_title_backup = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous one has
    // been handled, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same method with the tapped view, and the activity tells
        // them apart by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_guimo, "method 'onViewClicked'");
    view_rl_guimo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_jianjie, "method 'onViewClicked'");
    view_rl_jianjie = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_rongzi, "method 'onViewClicked'");
    view_rl_rongzi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_address, "method 'onViewClicked'");
    view_rl_address = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_birthday, "method 'onViewClicked'");
    view_rel_birthday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The next button follows the same route as the rows above.
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
    view_tv_next = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EnterpriseInfoActivity5 target = this.target;
    // A second call throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first, so the binding no longer holds the activity.
    this.target = null;

    // After this the activity's view fields are null, and code must not use them once unbind has
    // run.
    target.imgTitleBackup = null;
    target.relTitle = null;
    target.tvTitlePop = null;
    target.rlGuimo = null;
    target.rlJianjie = null;
    target.relBirthday = null;
    target.rlRongzi = null;
    target.tvBirthday = null;
    target.tvRongzi = null;
    target.tvGuimo = null;
    target.tvJianjie = null;
    target.tvNext = null;
    target.scrollInfo = null;
    target.layoutCompanyEditBaseInfo = null;
    target.tvXiangxidizhi = null;
    target.editXiangxidizhi = null;
    target.rlXiangxidizhi = null;
    target.rlAddress = null;
    target.tvAddress = null;
    target.ivDayuAddress = null;
    target.ivDayuJianjie = null;
    target.ivDayuGuimo = null;
    target.ivDayuBirthday = null;
    target.ivDayuRongzi = null;
    target.tvTipAddress = null;
    target.tvTipBirthday = null;
    target.tvTipRongzi = null;
    target.tvTipGuimo = null;
    target.tvTipJianjie = null;
    target.tvUserId = null;

    // Listeners are removed so a later tap cannot call onViewClicked on an activity that has been
    // unbound.
    view_img_title_backup.setOnClickListener(null);
    view_img_title_backup = null;

    view_rl_guimo.setOnClickListener(null);
    view_rl_guimo = null;

    view_rl_jianjie.setOnClickListener(null);
    view_rl_jianjie = null;

    view_rl_rongzi.setOnClickListener(null);
    view_rl_rongzi = null;

    view_rl_address.setOnClickListener(null);
    view_rl_address = null;

    view_rel_birthday.setOnClickListener(null);
    view_rel_birthday = null;

    // The last of the seven clickable views; after this the binding holds no references at all.
    view_tv_next.setOnClickListener(null);
    view_tv_next = null;
  }
}
