/*
 * Wires a MineFragment to the views inside an inflated layout. The constructor looks up each
 * required view by resource id in the source view, casts it to its widget type and stores it in
 * the fragment's matching field. For clickable views it also attaches a listener that forwards
 * every click to the fragment's single onViewClicked(View) handler, and it keeps its own
 * references to those views. unbind() later clears the fragment fields, detaches the listeners and
 * drops those references, so the fragment stops pointing at a discarded view tree; it may be
 * called at most once after construction.
 */
package com.obtenex.ui.notifications;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtenex.R;

/**
 * Implements ButterKnife's Unbinder; an instance is live from construction until its one unbind()
 * call, after which it holds no view or fragment references.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; set in the constructor and nulled by unbind(), which uses the null
   * value to detect a second call.
   */
  private MineFragment target;

  /**
   * Uncast reference to a view that carries a click listener, kept apart from the fragment field
   * so unbind() can still remove the listener after it has nulled the fragment's copy; the other
   * *View fields below follow the same pattern.
   */
  private View imgTitleBackupView;

  private View ivHeadView;

  private View ivSetView;

  private View tvEditResumeView;

  private View rlMianshiyaoqingView;

  private View rlYixiangzhiweiView;

  private View rlShoucangView;

  private View rlYijianView;

  private View ivHead2View;

  private View ivEditView;

  private View tvCompanyNameView;

  private View ivSet2View;

  private View rlAccountView;

  private View rlZwjflbView;

  private View rlYgglView;

  private View llMsglView;

  private View llSpglView;

  private View llScView;

  private View tvChakanView;

  private View tvShareView;

  /**
   * Held only here: the rl_fxbd view has no fragment field, so this is the one place its click
   * listener can be reached for removal.
   */
  private View rlFxbdView;

  /**
   * A required id missing from source makes the ButterKnife lookup throw, so a layout change that
   * drops one of these ids fails at bind time rather than later as a null field; the fragment
   * fields must be visible to this package because they are assigned directly.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Reused for each clickable view, since the same View is needed for the field cast, the stored
    // listener reference and setOnClickListener.
    View view;
    // The description string only feeds the error message thrown when the id is absent; it names
    // both the field and the click method so the message says which binding failed.
    view = Utils.findRequiredView(source, R.id.img_title_backup, "field 'imgTitleBackup' and method 'onViewClicked'");
    // castView checks the found view against ImageView and throws with this description if the
    // layout declares a different widget type for this id.
    target.imgTitleBackup = Utils.castView(view, R.id.img_title_backup, "field 'imgTitleBackup'", ImageView.class);
    imgTitleBackupView = view;
    // Each clickable view gets its own listener instance, but all of them call the same fragment
    // method, so onViewClicked must tell views apart by v.getId(). The ButterKnife debouncing base
    // class drops a click that arrives before the previous click's re-enable step has run on the
    // main thread, so a quick double tap reaches the fragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Uses the constructor's final parameter rather than this.target, so a click delivered
        // after unbind() would still reach the fragment; unbind() avoids that by removing every
        // listener it set.
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are found and cast in one call and get no binder-side
    // reference, because there is no listener to remove later.
    target.iv_renzheng = Utils.findRequiredViewAsType(source, R.id.iv_renzheng, "field 'iv_renzheng'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", ImageView.class);
    ivHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.textTopTitle = Utils.findRequiredViewAsType(source, R.id.text_top_title, "field 'textTopTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvExp = Utils.findRequiredViewAsType(source, R.id.tv_exp, "field 'tvExp'", TextView.class);
    target.tvEdu = Utils.findRequiredViewAsType(source, R.id.tv_edu, "field 'tvEdu'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_set, "field 'ivSet' and method 'onViewClicked'");
    target.ivSet = Utils.castView(view, R.id.iv_set, "field 'ivSet'", ImageView.class);
    ivSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvResume = Utils.findRequiredViewAsType(source, R.id.tv_resume, "field 'tvResume'", TextView.class);
    target.tvResumeState = Utils.findRequiredViewAsType(source, R.id.tv_resume_state, "field 'tvResumeState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_edit_resume, "field 'tvEditResume' and method 'onViewClicked'");
    target.tvEditResume = Utils.castView(view, R.id.tv_edit_resume, "field 'tvEditResume'", TextView.class);
    tvEditResumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_mianshiyaoqing, "field 'rlMianshiyaoqing' and method 'onViewClicked'");
    target.rlMianshiyaoqing = Utils.castView(view, R.id.rl_mianshiyaoqing, "field 'rlMianshiyaoqing'", RelativeLayout.class);
    rlMianshiyaoqingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_yixiangzhiwei, "field 'rlYixiangzhiwei' and method 'onViewClicked'");
    target.rlYixiangzhiwei = Utils.castView(view, R.id.rl_yixiangzhiwei, "field 'rlYixiangzhiwei'", RelativeLayout.class);
    rlYixiangzhiweiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv3, "field 'iv3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_shoucang, "field 'rlShoucang' and method 'onViewClicked'");
    target.rlShoucang = Utils.castView(view, R.id.rl_shoucang, "field 'rlShoucang'", RelativeLayout.class);
    rlShoucangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.iv4 = Utils.findRequiredViewAsType(source, R.id.iv4, "field 'iv4'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_yijian, "field 'rlYijian' and method 'onViewClicked'");
    target.rlYijian = Utils.castView(view, R.id.rl_yijian, "field 'rlYijian'", RelativeLayout.class);
    rlYijianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llMineUser = Utils.findRequiredViewAsType(source, R.id.ll_mine_user, "field 'llMineUser'", LinearLayout.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_head2, "field 'ivHead2' and method 'onViewClicked'");
    target.ivHead2 = Utils.castView(view, R.id.iv_head2, "field 'ivHead2'", ImageView.class);
    ivHead2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tvName2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_edit, "field 'ivEdit' and method 'onViewClicked'");
    target.ivEdit = Utils.castView(view, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    ivEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvComRenzheng = Utils.findRequiredViewAsType(source, R.id.tv_com_renzheng, "field 'tvComRenzheng'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_company_name, "field 'tvCompanyName' and method 'onViewClicked'");
    target.tvCompanyName = Utils.castView(view, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    tvCompanyNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_set2, "field 'ivSet2' and method 'onViewClicked'");
    target.ivSet2 = Utils.castView(view, R.id.iv_set2, "field 'ivSet2'", ImageView.class);
    ivSet2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.iv5 = Utils.findRequiredViewAsType(source, R.id.iv5, "field 'iv5'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_account, "field 'rlAccount' and method 'onViewClicked'");
    target.rlAccount = Utils.castView(view, R.id.rl_account, "field 'rlAccount'", RelativeLayout.class);
    rlAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.iv6 = Utils.findRequiredViewAsType(source, R.id.iv6, "field 'iv6'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_zwjflb, "field 'rlZwjflb' and method 'onViewClicked'");
    target.rlZwjflb = Utils.castView(view, R.id.rl_zwjflb, "field 'rlZwjflb'", RelativeLayout.class);
    rlZwjflbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.iv7 = Utils.findRequiredViewAsType(source, R.id.iv7, "field 'iv7'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_yggl, "field 'rlYggl' and method 'onViewClicked'");
    target.rlYggl = Utils.castView(view, R.id.rl_yggl, "field 'rlYggl'", RelativeLayout.class);
    rlYgglView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llMineCom = Utils.findRequiredViewAsType(source, R.id.ll_mine_com, "field 'llMineCom'", LinearLayout.class);
    target.rlMineCom = Utils.findRequiredViewAsType(source, R.id.rl_mine_com, "field 'rlMineCom'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_msgl, "field 'llMsgl' and method 'onViewClicked'");
    target.llMsgl = Utils.castView(view, R.id.ll_msgl, "field 'llMsgl'", LinearLayout.class);
    llMsglView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llZwgl = Utils.findRequiredViewAsType(source, R.id.ll_zwgl, "field 'llZwgl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_spgl, "field 'llSpgl' and method 'onViewClicked'");
    target.llSpgl = Utils.castView(view, R.id.ll_spgl, "field 'llSpgl'", LinearLayout.class);
    llSpglView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sc, "field 'llSc' and method 'onViewClicked'");
    target.llSc = Utils.castView(view, R.id.ll_sc, "field 'llSc'", LinearLayout.class);
    llScView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chakan, "field 'tvChakan' and method 'onViewClicked'");
    target.tvChakan = Utils.castView(view, R.id.tv_chakan, "field 'tvChakan'", TextView.class);
    tvChakanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rl_fxbd only gets a click handler and is not stored on the fragment, so onViewClicked can
    // reach it solely through its v argument; the description therefore names just the method.
    view = Utils.findRequiredView(source, R.id.rl_fxbd, "method 'onViewClicked'");
    rlFxbdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Must run at most once, while the fragment's views are being torn down and before they are
   * released.
   */
  @Override
  public void unbind() {
    // Copied into a local so the field can be nulled first and the fragment still reached below to
    // clear its fields.
    MineFragment target = this.target;
    // A second call finds target already null and throws, so a double unbind surfaces as an error
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the clearing steps below, so once this line has run any later call fails at
    // the check above rather than repeating part of the work.
    this.target = null;

    // Each field the constructor assigned on the fragment is reset to null, so fragment code
    // touching a view after unbind() sees null rather than a view from the discarded layout;
    // rl_fxbd has no fragment field and so no line here.
    target.imgTitleBackup = null;
    target.iv_renzheng = null;
    target.ivHead = null;
    target.textTopTitle = null;
    target.tvName = null;
    target.tvExp = null;
    target.tvEdu = null;
    target.tvAge = null;
    target.ivSet = null;
    target.tvResume = null;
    target.tvResumeState = null;
    target.tvEditResume = null;
    target.iv1 = null;
    target.rlMianshiyaoqing = null;
    target.iv2 = null;
    target.rlYixiangzhiwei = null;
    target.iv3 = null;
    target.rlShoucang = null;
    target.iv4 = null;
    target.rlYijian = null;
    target.llMineUser = null;
    target.ivBg = null;
    target.ivHead2 = null;
    target.tvName2 = null;
    target.ivEdit = null;
    target.tvComRenzheng = null;
    target.tvCompanyName = null;
    target.ivSet2 = null;
    target.iv5 = null;
    target.rlAccount = null;
    target.iv6 = null;
    target.rlZwjflb = null;
    target.iv7 = null;
    target.rlYggl = null;
    target.llMineCom = null;
    target.rlMineCom = null;
    target.llMsgl = null;
    target.llZwgl = null;
    target.llSpgl = null;
    target.llSc = null;
    target.tvChakan = null;
    target.tvShare = null;

    // Listeners are removed through the binder's own references because the fragment fields were
    // nulled above; removing them also drops each anonymous listener's hold on the fragment.
    imgTitleBackupView.setOnClickListener(null);
    imgTitleBackupView = null;
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    ivSetView.setOnClickListener(null);
    ivSetView = null;
    tvEditResumeView.setOnClickListener(null);
    tvEditResumeView = null;
    rlMianshiyaoqingView.setOnClickListener(null);
    rlMianshiyaoqingView = null;
    rlYixiangzhiweiView.setOnClickListener(null);
    rlYixiangzhiweiView = null;
    rlShoucangView.setOnClickListener(null);
    rlShoucangView = null;
    rlYijianView.setOnClickListener(null);
    rlYijianView = null;
    ivHead2View.setOnClickListener(null);
    ivHead2View = null;
    ivEditView.setOnClickListener(null);
    ivEditView = null;
    tvCompanyNameView.setOnClickListener(null);
    tvCompanyNameView = null;
    ivSet2View.setOnClickListener(null);
    ivSet2View = null;
    rlAccountView.setOnClickListener(null);
    rlAccountView = null;
    rlZwjflbView.setOnClickListener(null);
    rlZwjflbView = null;
    rlYgglView.setOnClickListener(null);
    rlYgglView = null;
    llMsglView.setOnClickListener(null);
    llMsglView = null;
    llSpglView.setOnClickListener(null);
    llSpglView = null;
    llScView.setOnClickListener(null);
    llScView = null;
    tvChakanView.setOnClickListener(null);
    tvChakanView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    // Last listener reference; a new clickable binding needs its lookup, listener, field null-out
    // and listener removal added together so this list stays matched to the constructor.
    rlFxbdView.setOnClickListener(null);
    rlFxbdView = null;
  }
}
