/*
 * Connects VideoJobActivity's view fields to views looked up by id in a source view, and routes
 * clicks on the close and share icons to the activity's onViewClicked. Binding happens entirely in
 * the constructor, and unbind undoes it. Each lookup is a required one, so a missing id or a view
 * of the wrong type fails at binding time, not on first use.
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

import com.obtenex.R;
import com.obtenex.views.PagerSlidingTabStrip;

public class VideoJobActivity_ViewBinding implements Unbinder {
  /**
   * This holds the activity until unbind. A null value marks the bindings as already cleared.
   */
  private VideoJobActivity target;

  /**
   * The two clickable views are kept here only so that unbind can detach their listeners.
   */
  private View closeView;
  private View shareView;

  public VideoJobActivity_ViewBinding(VideoJobActivity target) {
    // The whole window decor view is searched, so the activity's layout must already be in the
    // window or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public VideoJobActivity_ViewBinding(VideoJobActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    closeView = view;
    // The debouncing listener drops clicks that arrive in quick succession and forwards the rest
    // with the clicked view, whose id selects the branch in onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining fields get a type-checked lookup only and have no listener.
    target.relTitle = Utils.findRequiredViewAsType(source, R.id.rel_title, "field 'relTitle'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvOffice = Utils.findRequiredViewAsType(source, R.id.tv_office, "field 'tvOffice'", TextView.class);
    target.tvDianzan = Utils.findRequiredViewAsType(source, R.id.tv_dianzan, "field 'tvDianzan'", TextView.class);
    target.tvFensi = Utils.findRequiredViewAsType(source, R.id.tv_fensi, "field 'tvFensi'", TextView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.tabStripVideoPosition = Utils.findRequiredViewAsType(source, R.id.tabStrip_video_position, "field 'tabStripVideoPosition'", PagerSlidingTabStrip.class);
    // This field is declared as a plain View, so it needs no cast.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.vpVideoPosition = Utils.findRequiredViewAsType(source, R.id.vp_video_position, "field 'vpVideoPosition'", ViewPager.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
  }

  @Override
  public void unbind() {
    VideoJobActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of running
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops this binding's references to the views.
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

    // The listeners are removed so the icons no longer hold handlers that call back into the
    // activity.
    closeView.setOnClickListener(null);
    closeView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
