/*
 * Connects the view fields of EnterpriseAuthActivity4 to views in its layout and sends clicks on
 * four of those views to the activity's onViewClicked. The constructor looks up each required view
 * under a root view and casts it to the field's type. For each clickable view it also keeps the
 * view in a field and attaches a debouncing listener. unbind undoes all of this once: it nulls the
 * activity's fields and removes the listeners, and a second call throws.
 */
package com.obtenex.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtenex.R;

public class EnterpriseAuthActivity4_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null to mark the bindings as cleared.
   */
  private EnterpriseAuthActivity4 target;

  /**
   * Kept only so unbind can remove the click listener from this view. The three fields below do
   * the same for rl_id_zheng, rl_id_fan and tv_next.
   */
  private View view2131231083;

  private View view2131231586;

  private View view2131231585;

  private View view2131232000;

  public EnterpriseAuthActivity4_ViewBinding(EnterpriseAuthActivity4 target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public EnterpriseAuthActivity4_ViewBinding(final EnterpriseAuthActivity4 target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not under source, and uses this description in its
    // message. That is why it names both the field and the click method.
    view = Utils.findRequiredView(source, R.id.img_title_backup, "field 'imgTitleBackup' and method 'onViewClicked'");
    target.imgTitleBackup = Utils.castView(view, R.id.img_title_backup, "field 'imgTitleBackup'", ImageView.class);
    view2131231083 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before it calls doClick. All four click
    // listeners lead to the same onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views that take no clicks are found and cast in one call and are not kept in a field here.
    target.relTitle = Utils.findRequiredViewAsType(source, R.id.rel_title, "field 'relTitle'", RelativeLayout.class);
    target.tvTitlePop = Utils.findRequiredViewAsType(source, R.id.tv_title_pop, "field 'tvTitlePop'", TextView.class);
    target.tvUserId = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tvUserId'", TextView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.ivIdZheng = Utils.findRequiredViewAsType(source, R.id.iv_id_zheng, "field 'ivIdZheng'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_id_zheng, "field 'rlIdZheng' and method 'onViewClicked'");
    target.rlIdZheng = Utils.castView(view, R.id.rl_id_zheng, "field 'rlIdZheng'", RelativeLayout.class);
    view2131231586 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    target.ivIdFan = Utils.findRequiredViewAsType(source, R.id.iv_id_fan, "field 'ivIdFan'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_id_fan, "field 'rlIdFan' and method 'onViewClicked'");
    target.rlIdFan = Utils.castView(view, R.id.rl_id_fan, "field 'rlIdFan'", RelativeLayout.class);
    view2131231585 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.scrollInfo = Utils.findRequiredViewAsType(source, R.id.scroll_info, "field 'scrollInfo'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    view2131232000 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    EnterpriseAuthActivity4 target = this.target;
    // A second unbind, or an unbind after the target was cleared, fails here instead of acting on
    // null views.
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

    // The anonymous listeners hold the activity through target, so they are detached before the
    // view references are dropped.
    view2131231083.setOnClickListener(null);
    view2131231083 = null;
    view2131231586.setOnClickListener(null);
    view2131231586 = null;
    view2131231585.setOnClickListener(null);
    view2131231585 = null;
    view2131232000.setOnClickListener(null);
    view2131232000 = null;
  }
}
