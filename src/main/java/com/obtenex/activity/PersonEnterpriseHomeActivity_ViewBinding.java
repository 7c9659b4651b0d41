/*
 * Binds PersonEnterpriseHomeActivity to its layout for ButterKnife. The constructor looks up each
 * view by id, assigns it to the activity's field, and attaches debounced click listeners to the
 * close, share and follow views, all of which call onViewClicked. It keeps the three clickable
 * views so that unbind can detach their listeners. unbind also nulls every field and may run only
 * once.
 */
package com.obtenex.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.obtenex.R;
import com.obtenex.views.PagerSlidingTabStrip;

public class PersonEnterpriseHomeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses it to detect a second call.
   */
  private PersonEnterpriseHomeActivity target;

  /**
   * These three views are kept only so unbind can remove their click listeners.
   */
  private View ivCloseView;

  private View ivShareView;

  private View linAttentionView;

  public PersonEnterpriseHomeActivity_ViewBinding(PersonEnterpriseHomeActivity target) {
    // With only the activity given, the views are searched in the whole window, starting at the
    // decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PersonEnterpriseHomeActivity_ViewBinding(final PersonEnterpriseHomeActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is not in the layout; the text names the field and method
    // for that error message.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // The debouncing listener ignores a click that comes right after another, so one double tap
    // does not trigger two actions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.relTitle = Utils.findRequiredViewAsType(source, R.id.rel_title, "field 'relTitle'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvOffice = Utils.findRequiredViewAsType(source, R.id.tv_office, "field 'tvOffice'", TextView.class);
    target.tvDianzan = Utils.findRequiredViewAsType(source, R.id.tv_dianzan, "field 'tvDianzan'", TextView.class);
    target.tvFensi = Utils.findRequiredViewAsType(source, R.id.tv_fensi, "field 'tvFensi'", TextView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.tabStripVideoPosition = Utils.findRequiredViewAsType(source, R.id.tabStrip_video_position, "field 'tabStripVideoPosition'", PagerSlidingTabStrip.class);
    // The divider is bound as a plain View, so no cast is needed.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.vpVideoPosition = Utils.findRequiredViewAsType(source, R.id.vp_video_position, "field 'vpVideoPosition'", ViewPager.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.imgAttention = Utils.findRequiredViewAsType(source, R.id.img_attention, "field 'imgAttention'", ImageView.class);
    target.tvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'tvAttention'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_attention, "field 'linAttention' and method 'onViewClicked'");
    target.linAttention = Utils.castView(view, R.id.lin_attention, "field 'linAttention'", LinearLayout.class);
    linAttentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbarLayout'", AppBarLayout.class);
  }

  @Override
  public void unbind() {
    PersonEnterpriseHomeActivity target = this.target;
    // A second unbind throws instead of running silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.ivShare = null;
    target.relTitle = null;
    target.tvName = null;
    target.tvCompanyName = null;
    target.tvOffice = null;
    target.tvDianzan = null;
    target.tvFensi = null;
    target.llTop = null;
    target.tabStripVideoPosition = null;
    target.line = null;
    target.vpVideoPosition = null;
    target.ivHead = null;
    target.imgAttention = null;
    target.tvAttention = null;
    target.linAttention = null;
    target.appbarLayout = null;

    // Listeners are removed so the views no longer hold a reference through them to the activity.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    linAttentionView.setOnClickListener(null);
    linAttentionView = null;
  }
}
