/*
 * Connects MessageDetailActivity to the views of its inflated layout: the constructor looks up
 * each view by resource id, casts it to the field's declared type and assigns it to the activity,
 * and for ten of them also installs a click listener. Every listener forwards to the single
 * target.onViewClicked, so that method must tell the clicks apart by the view it receives. The
 * clickable views are remembered in fields here so that unbind can detach their listeners later.
 * The expected order is construct once after the layout is in place, then call unbind once when
 * the activity no longer needs its views; a second unbind throws.
 */
package com.obtenex.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtenex.R;
import com.obtenex.views.ShangshabanFlowlayoutUtils;

/**
 * Implementing Unbinder lets the activity hold this object and release every view reference
 * through one unbind call, without knowing which fields were set.
 */
public class MessageDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here as its "already cleared"
   * marker.
   */
  private MessageDetailActivity target;

  /**
   * Only views that received a click listener get a field like this one; views that are only
   * assigned to the activity need no cleanup beyond nulling the activity's field.
   */
  private View imgTitleBackupView;

  private View tvChakanView;

  private View tvExchangeWechatView;

  private View tvToudiView;

  private View tvChakan2View;

  private View tvRefuseExchangePhoneView;

  private View tvAgreeExchangePhoneView;

  private View tvChakanMianshiJieshouView;

  private View tvMianshiJumpView;

  private View llJumpJobView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set; otherwise every required lookup fails and the constructor throws.
   */
  public MessageDetailActivity_ViewBinding(MessageDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view, which allows binding against a view other than the decor view as long
   * as it contains every id listed below. Lookups run top to bottom, and if one fails, the fields
   * assigned before it stay set while the exception propagates.
   */
  public MessageDetailActivity_ViewBinding(final MessageDetailActivity target, View source) {
    this.target = target;

    // One local variable is reused for every clickable view; each use stores it into its own field
    // before the next lookup overwrites it.
    View view;
    // The description string appears only in the exception message when the id is absent from the
    // hierarchy, so it names both the field and the click method that depend on this view.
    view = Utils.findRequiredView(source, R.id.img_title_backup, "field 'imgTitleBackup' and method 'onViewClicked'");
    // The cast is a separate step so the same untyped view can be kept for listener cleanup, while
    // the activity field gets the typed ImageView; a type mismatch in the layout raises an
    // exception naming this field.
    target.imgTitleBackup = Utils.castView(view, R.id.img_title_backup, "field 'imgTitleBackup'", ImageView.class);
    imgTitleBackupView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click from any such
    // listener is still pending, which guards against double taps firing onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The target captured here is the final constructor parameter, not this.target, so the
        // listener keeps working and keeps the activity reachable until unbind removes it from the
        // view.
        target.onViewClicked(clickedView);
      }
    });
    // Views with no click handler use the combined find-and-cast call, since no raw View reference
    // has to be kept for them.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCompanyName2 = Utils.findRequiredViewAsType(source, R.id.tv_company_name2, "field 'tvCompanyName2'", TextView.class);
    target.lineTopTitle = Utils.findRequiredViewAsType(source, R.id.line_top_title, "field 'lineTopTitle'", TextView.class);
    target.includeTopTitle = Utils.findRequiredViewAsType(source, R.id.include_top_title, "field 'includeTopTitle'", RelativeLayout.class);
    target.relTitle = Utils.findRequiredViewAsType(source, R.id.rel_title, "field 'relTitle'", RelativeLayout.class);
    target.tvInterviewTime = Utils.findRequiredViewAsType(source, R.id.tv_interview_time, "field 'tvInterviewTime'", TextView.class);
    target.tvPositionName = Utils.findRequiredViewAsType(source, R.id.tv_position_name, "field 'tvPositionName'", TextView.class);
    target.tvSalary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tvSalary'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.tvEdu = Utils.findRequiredViewAsType(source, R.id.tv_edu, "field 'tvEdu'", TextView.class);
    // The layout must declare ShangshabanFlowlayoutUtils, or a subclass, at this id; any other
    // type fails the cast.
    target.flowlayoutHaveDone = Utils.findRequiredViewAsType(source, R.id.flowlayout_have_done, "field 'flowlayoutHaveDone'", ShangshabanFlowlayoutUtils.class);
    target.tvTime2 = Utils.findRequiredViewAsType(source, R.id.tv_time2, "field 'tvTime2'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.ivComHead = Utils.findRequiredViewAsType(source, R.id.iv_com_head, "field 'ivComHead'", ImageView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_chakan, "field 'tvChakan' and method 'onViewClicked'");
    target.tvChakan = Utils.castView(view, R.id.tv_chakan, "field 'tvChakan'", TextView.class);
    tvChakanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exchange_wechat, "field 'tvExchangeWechat' and method 'onViewClicked'");
    target.tvExchangeWechat = Utils.castView(view, R.id.tv_exchange_wechat, "field 'tvExchangeWechat'", TextView.class);
    tvExchangeWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_toudi, "field 'tvToudi' and method 'onViewClicked'");
    target.tvToudi = Utils.castView(view, R.id.tv_toudi, "field 'tvToudi'", TextView.class);
    tvToudiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivHead2 = Utils.findRequiredViewAsType(source, R.id.iv_head2, "field 'ivHead2'", ImageView.class);
    target.tvCompanySex = Utils.findRequiredViewAsType(source, R.id.tv_company_sex, "field 'tvCompanySex'", TextView.class);
    target.tvLine1 = Utils.findRequiredViewAsType(source, R.id.tv_line1, "field 'tvLine1'", TextView.class);
    target.tvCompanyAge = Utils.findRequiredViewAsType(source, R.id.tv_company_age, "field 'tvCompanyAge'", TextView.class);
    target.tvLine2 = Utils.findRequiredViewAsType(source, R.id.tv_line2, "field 'tvLine2'", TextView.class);
    target.tvCompanyEducation = Utils.findRequiredViewAsType(source, R.id.tv_company_education, "field 'tvCompanyEducation'", TextView.class);
    target.tvLine3 = Utils.findRequiredViewAsType(source, R.id.tv_line3, "field 'tvLine3'", TextView.class);
    target.tvCompanyExperience = Utils.findRequiredViewAsType(source, R.id.tv_company_experience, "field 'tvCompanyExperience'", TextView.class);
    target.relPeopleBaseInfo = Utils.findRequiredViewAsType(source, R.id.rel_people_base_info, "field 'relPeopleBaseInfo'", RelativeLayout.class);
    // Bound as TextView despite its name, so the layout element at img_pubUserPhone2 must be a
    // TextView; the same holds for the next line.
    target.imgPubUserPhone2 = Utils.findRequiredViewAsType(source, R.id.img_pubUserPhone2, "field 'imgPubUserPhone2'", TextView.class);
    target.imgPubUserPhone = Utils.findRequiredViewAsType(source, R.id.img_pubUserPhone, "field 'imgPubUserPhone'", TextView.class);
    target.tvPositionDistance = Utils.findRequiredViewAsType(source, R.id.tv_position_distance, "field 'tvPositionDistance'", TextView.class);
    target.llBiaoqian = Utils.findRequiredViewAsType(source, R.id.ll_biaoqian, "field 'llBiaoqian'", LinearLayout.class);
    // Bound as a plain View with no cast, so any view type at line_1 is accepted.
    target.line1 = Utils.findRequiredView(source, R.id.line_1, "field 'line1'");
    target.tvChatContent = Utils.findRequiredViewAsType(source, R.id.tv_chat_content, "field 'tvChatContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_chakan2, "field 'tvChakan2' and method 'onViewClicked'");
    target.tvChakan2 = Utils.castView(view, R.id.tv_chakan2, "field 'tvChakan2'", TextView.class);
    tvChakan2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivHeadMine = Utils.findRequiredViewAsType(source, R.id.iv_head_mine, "field 'ivHeadMine'", ImageView.class);
    // Some fields on the activity use underscore names; the strings here repeat them as they
    // stand, since the lookup message must match the actual field.
    target.ll_chat1 = Utils.findRequiredViewAsType(source, R.id.ll_chat1, "field 'll_chat1'", LinearLayout.class);
    target.ll_chat2 = Utils.findRequiredViewAsType(source, R.id.ll_chat2, "field 'll_chat2'", LinearLayout.class);
    target.ll_wechat = Utils.findRequiredViewAsType(source, R.id.ll_wechat, "field 'll_wechat'", LinearLayout.class);
    target.tv_wechat = Utils.findRequiredViewAsType(source, R.id.tv_wechat, "field 'tv_wechat'", TextView.class);
    target.ll_wechat_jieshou = Utils.findRequiredViewAsType(source, R.id.ll_wechat_jieshou, "field 'll_wechat_jieshou'", LinearLayout.class);
    target.img_icon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'img_icon'", ImageView.class);
    target.tv_chatcontent = Utils.findRequiredViewAsType(source, R.id.tv_chatcontent, "field 'tv_chatcontent'", TextView.class);
    // From here on, the description strings keep the activity's underscore field names, while the
    // View field stored below uses a camel-case name of its own.
    view = Utils.findRequiredView(source, R.id.tv_refuse_exchange_phone, "field 'tv_refuse_exchange_phone' and method 'onViewClicked'");
    target.tv_refuse_exchange_phone = Utils.castView(view, R.id.tv_refuse_exchange_phone, "field 'tv_refuse_exchange_phone'", TextView.class);
    tvRefuseExchangePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agree_exchange_phone, "field 'tv_agree_exchange_phone' and method 'onViewClicked'");
    target.tv_agree_exchange_phone = Utils.castView(view, R.id.tv_agree_exchange_phone, "field 'tv_agree_exchange_phone'", TextView.class);
    tvAgreeExchangePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rl_is_agree = Utils.findRequiredViewAsType(source, R.id.rl_is_agree, "field 'rl_is_agree'", RelativeLayout.class);
    target.iv_wechat = Utils.findRequiredViewAsType(source, R.id.iv_wechat, "field 'iv_wechat'", ImageView.class);
    target.ll_mianshi = Utils.findRequiredViewAsType(source, R.id.ll_mianshi, "field 'll_mianshi'", LinearLayout.class);
    target.ll_mianshi_jieshou = Utils.findRequiredViewAsType(source, R.id.ll_mianshi_jieshou, "field 'll_mianshi_jieshou'", LinearLayout.class);
    target.iv_mianshi_jieshou = Utils.findRequiredViewAsType(source, R.id.iv_mianshi_jieshou, "field 'iv_mianshi_jieshou'", ImageView.class);
    target.iv_mianshi = Utils.findRequiredViewAsType(source, R.id.iv_mianshi, "field 'iv_mianshi'", ImageView.class);
    target.tv_mianshi_jieshou = Utils.findRequiredViewAsType(source, R.id.tv_mianshi_jieshou, "field 'tv_mianshi_jieshou'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_chakan_mianshi_jieshou, "field 'tv_chakan_mianshi_jieshou' and method 'onViewClicked'");
    target.tv_chakan_mianshi_jieshou = Utils.castView(view, R.id.tv_chakan_mianshi_jieshou, "field 'tv_chakan_mianshi_jieshou'", TextView.class);
    tvChakanMianshiJieshouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tv_mianshi = Utils.findRequiredViewAsType(source, R.id.tv_mianshi, "field 'tv_mianshi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_mianshi_jump, "field 'tv_mianshi_jump' and method 'onViewClicked'");
    target.tv_mianshi_jump = Utils.castView(view, R.id.tv_mianshi_jump, "field 'tv_mianshi_jump'", TextView.class);
    tvMianshiJumpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // A LinearLayout can take clicks like any View; this is the only container among the clickable
    // views, and it routes to the same onViewClicked as the text views.
    view = Utils.findRequiredView(source, R.id.ll_jump_job, "field 'll_jump_job' and method 'onViewClicked'");
    target.ll_jump_job = Utils.castView(view, R.id.ll_jump_job, "field 'll_jump_job'", LinearLayout.class);
    llJumpJobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Nulls every activity field this binding set, then removes the ten listeners, so neither the
   * activity nor this object holds views afterward.
   */
  @Override
  public void unbind() {
    // Copied into a local first so the field can be cleared before the per-field work below.
    MessageDetailActivity target = this.target;
    // A second call lands here because the field was nulled by the first, which makes double
    // unbinding an error rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before anything else means that if a later step throws, a retry still
    // reports "already cleared" instead of running half the cleanup again.
    this.target = null;

    // After these assignments, any activity code that touches these fields gets null, so it must
    // not run after unbind.
    target.imgTitleBackup = null;
    target.tvName = null;
    target.tvCompanyName2 = null;
    target.lineTopTitle = null;
    target.includeTopTitle = null;
    target.relTitle = null;
    target.tvInterviewTime = null;
    target.tvPositionName = null;
    target.tvSalary = null;
    target.tvCity = null;
    target.tvArea = null;
    target.tvYear = null;
    target.tvEdu = null;
    target.flowlayoutHaveDone = null;
    target.tvTime2 = null;
    target.ivHead = null;
    target.ivComHead = null;
    target.tvCompanyName = null;
    target.tvContent = null;
    target.line = null;
    target.tvChakan = null;
    target.tvExchangeWechat = null;
    target.tvToudi = null;
    target.ivHead2 = null;
    target.tvCompanySex = null;
    target.tvLine1 = null;
    target.tvCompanyAge = null;
    target.tvLine2 = null;
    target.tvCompanyEducation = null;
    target.tvLine3 = null;
    target.tvCompanyExperience = null;
    target.relPeopleBaseInfo = null;
    target.imgPubUserPhone2 = null;
    target.imgPubUserPhone = null;
    target.tvPositionDistance = null;
    target.llBiaoqian = null;
    target.line1 = null;
    target.tvChatContent = null;
    target.tvChakan2 = null;
    target.ivHeadMine = null;
    target.ll_chat1 = null;
    target.ll_chat2 = null;
    target.ll_wechat = null;
    target.tv_wechat = null;
    target.ll_wechat_jieshou = null;
    target.img_icon = null;
    target.tv_chatcontent = null;
    target.tv_refuse_exchange_phone = null;
    target.tv_agree_exchange_phone = null;
    target.rl_is_agree = null;
    target.iv_wechat = null;
    target.ll_mianshi = null;
    target.ll_mianshi_jieshou = null;
    target.iv_mianshi_jieshou = null;
    target.iv_mianshi = null;
    target.tv_mianshi_jieshou = null;
    target.tv_chakan_mianshi_jieshou = null;
    target.tv_mianshi = null;
    target.tv_mianshi_jump = null;
    target.ll_jump_job = null;

    // Removing the listener breaks the reference from the view back to the activity held by the
    // anonymous listener; nulling only the activity fields would leave that path in place.
    imgTitleBackupView.setOnClickListener(null);
    imgTitleBackupView = null;
    tvChakanView.setOnClickListener(null);
    tvChakanView = null;
    tvExchangeWechatView.setOnClickListener(null);
    tvExchangeWechatView = null;
    tvToudiView.setOnClickListener(null);
    tvToudiView = null;
    tvChakan2View.setOnClickListener(null);
    tvChakan2View = null;
    tvRefuseExchangePhoneView.setOnClickListener(null);
    tvRefuseExchangePhoneView = null;
    tvAgreeExchangePhoneView.setOnClickListener(null);
    tvAgreeExchangePhoneView = null;
    tvChakanMianshiJieshouView.setOnClickListener(null);
    tvChakanMianshiJieshouView = null;
    tvMianshiJumpView.setOnClickListener(null);
    tvMianshiJumpView = null;
    // The ten set-and-clear pairs match the ten views given listeners in the constructor; adding a
    // clickable view there requires a matching pair here.
    llJumpJobView.setOnClickListener(null);
    llJumpJobView = null;
  }
}
