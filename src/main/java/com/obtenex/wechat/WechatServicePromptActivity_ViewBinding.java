/*
 * Binds the five annotated views of WechatServicePromptActivity and sends clicks on the close icon
 * and the open button to onViewClicked. Those two views are looked up once and used for both the
 * field and the listener, with castView checking the type. The other three only fill fields. A
 * missing id or a wrong view type throws, and the message names the field.
 */
package com.obtenex.wechat;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtenex.R;

public class WechatServicePromptActivity_ViewBinding implements Unbinder {
  private WechatServicePromptActivity target;

  private View viewImgClose;

  private View viewButtonOpenWechat;

  /**
   * Searches the window's decor view, so the activity's content must already be set.
   */
  public WechatServicePromptActivity_ViewBinding(WechatServicePromptActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WechatServicePromptActivity_ViewBinding(final WechatServicePromptActivity target,
      View source) {
    this.target = target;

    View view;
    target.img_prompt = Utils.findRequiredViewAsType(source, R.id.img_prompt, "field 'img_prompt'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onViewClicked'");
    target.imgClose = Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
    viewImgClose = view;
    // Debounced, so a click that comes right after another is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_open_wechat, "field 'buttonOpenWechat' and method 'onViewClicked'");
    target.buttonOpenWechat = Utils.castView(view, R.id.button_open_wechat, "field 'buttonOpenWechat'", TextView.class);
    viewButtonOpenWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.linOpenWechat = Utils.findRequiredViewAsType(source, R.id.lin_open_wechat, "field 'linOpenWechat'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Kept in a local so the activity's fields can still be cleared after the member is set to
    // null.
    WechatServicePromptActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's view references; the activity must not use these fields after unbind.
    target.img_prompt = null;
    target.imgClose = null;
    target.tvTitle = null;
    target.buttonOpenWechat = null;
    target.linOpenWechat = null;

    viewImgClose.setOnClickListener(null);
    viewImgClose = null;
    viewButtonOpenWechat.setOnClickListener(null);
    viewButtonOpenWechat = null;
  }
}
