/*
 * Connects the three clickable views of WechatServiceNoticeActivity to its onViewClicked, and
 * unbind removes those connections. findRequiredView throws if an id is missing from the layout
 * and names the method in its message. Each listener is a DebouncingOnClickListener, which drops a
 * click that comes right after another, so a double tap does not repeat an action such as sending
 * the subscribe request.
 */
package com.obtenex.wechat;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtenex.R;

public class WechatServiceNoticeActivity_ViewBinding implements Unbinder {
  private WechatServiceNoticeActivity target;

  private View viewImgClose;

  private View viewButtonOpen;

  private View viewButtonNotOpen;

  /**
   * Searches the window's decor view, so the activity's content must already be set.
   */
  public WechatServiceNoticeActivity_ViewBinding(WechatServiceNoticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WechatServiceNoticeActivity_ViewBinding(final WechatServiceNoticeActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onViewClicked'");
    viewImgClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_open, "method 'onViewClicked'");
    viewButtonOpen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_not_open, "method 'onViewClicked'");
    viewButtonNotOpen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners drops their references to the activity.
    viewImgClose.setOnClickListener(null);
    viewImgClose = null;
    viewButtonOpen.setOnClickListener(null);
    viewButtonOpen = null;
    viewButtonNotOpen.setOnClickListener(null);
    viewButtonNotOpen = null;
  }
}
