/*
 * Connects a PayActivity to its layout. The constructor looks up each required view by id and
 * stores it in the matching activity field. The back image, the two payment rows and the next
 * button each get a click listener that calls the activity's onViewClicked(View) with the tapped
 * view. unbind() undoes all of this and may run only once.
 */
package com.obtenex.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtenex.R;

public class PayActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first by unbind(), so a null here means the binding has
   * already been released.
   */
  private PayActivity target;

  /**
   * Raw references to the four clickable views are kept apart from the activity fields, so
   * unbind() can still detach their listeners after those fields are nulled.
   */
  private View imgBackView;

  private View rlWechatView;

  private View rlZhifubaoView;

  private View tvNextView;

  @UiThread
  public PayActivity_ViewBinding(PayActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's content
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the quoted field and method if the id
    // is absent. A layout missing one of these views therefore fails at bind time instead of
    // leaving a null field.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click from any such
    // listener is still pending, so a double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Display-only views are looked up and cast in one step and get no listener.
    target.tvPayTitle = Utils.findRequiredViewAsType(source, R.id.tv_pay_title, "field 'tvPayTitle'", TextView.class);
    target.relMyFavorityTitle = Utils.findRequiredViewAsType(source, R.id.rel_my_favority_title, "field 'relMyFavorityTitle'", RelativeLayout.class);
    target.rlCompanyCommentTitle = Utils.findRequiredViewAsType(source, R.id.rl_company_comment_title, "field 'rlCompanyCommentTitle'", RelativeLayout.class);
    target.ivWechat = Utils.findRequiredViewAsType(source, R.id.iv_wechat, "field 'ivWechat'", ImageView.class);
    target.tvWechatName = Utils.findRequiredViewAsType(source, R.id.tv_wechat_name, "field 'tvWechatName'", TextView.class);
    target.radioWechat = Utils.findRequiredViewAsType(source, R.id.radio_wechat, "field 'radioWechat'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.rl_wechat, "field 'rlWechat' and method 'onViewClicked'");
    target.rlWechat = Utils.castView(view, R.id.rl_wechat, "field 'rlWechat'", RelativeLayout.class);
    rlWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivZhifubao = Utils.findRequiredViewAsType(source, R.id.iv_zhifubao, "field 'ivZhifubao'", ImageView.class);
    target.tvZhifubao = Utils.findRequiredViewAsType(source, R.id.tv_zhifubao, "field 'tvZhifubao'", TextView.class);
    target.radioZhifubao = Utils.findRequiredViewAsType(source, R.id.radio_zhifubao, "field 'radioZhifubao'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.rl_zhifubao, "field 'rlZhifubao' and method 'onViewClicked'");
    target.rlZhifubao = Utils.castView(view, R.id.rl_zhifubao, "field 'rlZhifubao'", RelativeLayout.class);
    rlZhifubaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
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
    PayActivity target = this.target;
    // The first call nulls target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvPayTitle = null;
    target.relMyFavorityTitle = null;
    target.rlCompanyCommentTitle = null;
    target.ivWechat = null;
    target.tvWechatName = null;
    target.radioWechat = null;
    target.rlWechat = null;
    target.ivZhifubao = null;
    target.tvZhifubao = null;
    target.radioZhifubao = null;
    target.rlZhifubao = null;
    target.tvNext = null;

    // Removing the listeners stops the views, which may outlive this call, from holding anonymous
    // classes that reference the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    rlWechatView.setOnClickListener(null);
    rlWechatView = null;
    rlZhifubaoView.setOnClickListener(null);
    rlZhifubaoView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
