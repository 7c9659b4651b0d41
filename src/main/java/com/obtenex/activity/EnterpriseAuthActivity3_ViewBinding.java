/*
 * Butterknife binding for EnterpriseAuthActivity3. The constructor looks up each bound id in the
 * given view tree, casts it into the activity's field, and attaches debounced click listeners that
 * call onViewClicked for the four clickable ids. It keeps those four views so unbind can detach
 * their listeners and then null every bound field, after which the binding cannot be used again.
 */
package com.obtenex.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtenex.R;

public class EnterpriseAuthActivity3_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; a second unbind then throws.
   */
  private EnterpriseAuthActivity3 target;

  /**
   * Kept only so unbind can remove the listener; the same holds for the three views below.
   */
  private View imgTitleBackupView;

  private View rlIdZhengView;

  private View rlIdFanView;

  private View tvNextView;

  @UiThread
  public EnterpriseAuthActivity3_ViewBinding(EnterpriseAuthActivity3 target) {
    // The activity form binds against the window's decor view, so setContentView must already have
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnterpriseAuthActivity3_ViewBinding(final EnterpriseAuthActivity3 target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent from the layout, so a
    // removed or renamed view fails at bind time instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.img_title_backup, "field 'imgTitleBackup' and method 'onViewClicked'");
    target.imgTitleBackup = Utils.castView(view, R.id.img_title_backup, "field 'imgTitleBackup'", ImageView.class);
    imgTitleBackupView = view;
    // DebouncingOnClickListener drops clicks that arrive right after one it has just handled, so a
    // quick double tap gives a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.relTitle = Utils.findRequiredViewAsType(source, R.id.rel_title, "field 'relTitle'", RelativeLayout.class);
    target.tvTitlePop = Utils.findRequiredViewAsType(source, R.id.tv_title_pop, "field 'tvTitlePop'", TextView.class);
    target.tvUserId = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tvUserId'", TextView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.ivIdZheng = Utils.findRequiredViewAsType(source, R.id.iv_id_zheng, "field 'ivIdZheng'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_id_zheng, "field 'rlIdZheng' and method 'onViewClicked'");
    target.rlIdZheng = Utils.castView(view, R.id.rl_id_zheng, "field 'rlIdZheng'", RelativeLayout.class);
    rlIdZhengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    target.ivIdFan = Utils.findRequiredViewAsType(source, R.id.iv_id_fan, "field 'ivIdFan'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_id_fan, "field 'rlIdFan' and method 'onViewClicked'");
    target.rlIdFan = Utils.castView(view, R.id.rl_id_fan, "field 'rlIdFan'", RelativeLayout.class);
    rlIdFanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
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
  }

  @Override
  @CallSuper
  public void unbind() {
    EnterpriseAuthActivity3 target = this.target;
    // Guards against a second unbind, which would otherwise hit the null view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTitleBackup = null;
    target.relTitle = null;
    target.tvTitlePop = null;
    target.tvUserId = null;
    target.iv1 = null;
    target.ivIdZheng = null;
    target.rlIdZheng = null;
    target.iv2 = null;
    target.ivIdFan = null;
    target.rlIdFan = null;
    target.scrollInfo = null;
    target.tvNext = null;

    // Detaching the listeners drops their captured reference to the activity along with the view
    // references.
    imgTitleBackupView.setOnClickListener(null);
    imgTitleBackupView = null;
    rlIdZhengView.setOnClickListener(null);
    rlIdZhengView = null;
    rlIdFanView.setOnClickListener(null);
    rlIdFanView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
