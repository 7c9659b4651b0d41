/*
 * Connects a MyResumeActivity to the views in its layout and routes their clicks back to it. The
 * constructor looks up each required view by resource id, checks its type and stores it in the
 * matching field of the activity. For each of the thirteen clickable views it also keeps the view
 * in a local field and installs a debouncing listener that forwards to target.onViewClicked.
 * unbind reverses this by clearing the activity's fields and detaching every listener. It may run
 * only once after construction, and a second call throws IllegalStateException.
 */
package com.obtenex.activity;

import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtenex.R;
import com.obtenex.views.ListViewForScrollView;

public class MyResumeActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is non-null from construction until unbind, and setting it to null is
   * what marks the bindings as cleared.
   */
  private MyResumeActivity target;

  /**
   * Each view7f... field keeps one clickable view so that unbind can remove the listener set on
   * it. All thirteen are assigned in the constructor and cleared in unbind.
   */
  private View view7f08013d;

  private View view7f0801d2;

  private View view7f080596;

  private View view7f0801a0;

  private View view7f080186;

  private View view7f08019f;

  private View view7f08019c;

  private View view7f08019e;

  private View view7f08019d;

  private View view7f0804eb;

  private View view7f080064;

  private View view7f080500;

  private View view7f0801c5;

  /**
   * Searches the window's decor view, so the activity's content must already be set when this
   * runs, or the required lookups below fail.
   */
  public MyResumeActivity_ViewBinding(MyResumeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root that every lookup searches. target is final because the anonymous listeners
   * capture it and call it long after this constructor returns.
   */
  public MyResumeActivity_ViewBinding(final MyResumeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view with this id exists under source. The description string
    // only feeds that error message, naming the field and click method that needed the view.
    view = Utils.findRequiredView(source, R.id.img_company_resume_back, "field 'imgCompanyResumeBack' and method 'onViewClicked'");
    // castView checks the found view against ImageView and throws with the field description if
    // the layout holds a different type.
    target.imgCompanyResumeBack = Utils.castView(view, R.id.img_company_resume_back, "field 'imgCompanyResumeBack'", ImageView.class);
    view7f08013d = view;
    // The debouncing listener drops a click that arrives before an earlier one has been handled,
    // so a quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every clickable view forwards to this one method, which must tell them apart by the
        // clicked view it receives.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_yulan, "field 'ivYulan' and method 'onViewClicked'");
    target.ivYulan = Utils.castView(view, R.id.iv_yulan, "field 'ivYulan'", ImageView.class);
    view7f0801d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yulan, "field 'tvYulan' and method 'onViewClicked'");
    target.tvYulan = Utils.castView(view, R.id.tv_yulan, "field 'tvYulan'", TextView.class);
    view7f080596 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views that only need a field, with no click handling, use findRequiredViewAsType, which does
    // the lookup and the type check in one call and keeps no local reference.
    target.rlCompanyCommentTitle = Utils.findRequiredViewAsType(source, R.id.rl_company_comment_title, "field 'rlCompanyCommentTitle'", RelativeLayout.class);
    target.imgUserPhoto = Utils.findRequiredViewAsType(source, R.id.img_user_photo, "field 'imgUserPhoto'", ImageView.class);
    target.txtUsername = Utils.findRequiredViewAsType(source, R.id.txt_username, "field 'txtUsername'", TextView.class);
    target.tvExp = Utils.findRequiredViewAsType(source, R.id.tv_exp, "field 'tvExp'", TextView.class);
    target.tvDegree = Utils.findRequiredViewAsType(source, R.id.tv_degree, "field 'tvDegree'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.relTopMessage = Utils.findRequiredViewAsType(source, R.id.rel_top_message, "field 'relTopMessage'", RelativeLayout.class);
    target.tvPhoto2 = Utils.findRequiredViewAsType(source, R.id.tv_photo2, "field 'tvPhoto2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_edit_photo, "field 'ivEditPhoto' and method 'onViewClicked'");
    target.ivEditPhoto = Utils.castView(view, R.id.iv_edit_photo, "field 'ivEditPhoto'", ImageView.class);
    view7f0801a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.relPhotoTitle = Utils.findRequiredViewAsType(source, R.id.rel_photo_title, "field 'relPhotoTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_add_photo_resume, "field 'ivAddPhotoResume' and method 'onViewClicked'");
    target.ivAddPhotoResume = Utils.castView(view, R.id.iv_add_photo_resume, "field 'ivAddPhotoResume'", ImageView.class);
    view7f080186 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.resumeGallery = Utils.findRequiredViewAsType(source, R.id.resume_gallery, "field 'resumeGallery'", LinearLayout.class);
    target.resumeGalleryOut = Utils.findRequiredViewAsType(source, R.id.resume_gallery_out, "field 'resumeGalleryOut'", LinearLayout.class);
    target.scrollPhoto = Utils.findRequiredViewAsType(source, R.id.scroll_photo, "field 'scrollPhoto'", HorizontalScrollView.class);
    target.llPhoto2 = Utils.findRequiredViewAsType(source, R.id.ll_photo2, "field 'llPhoto2'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_edit_liangdian, "field 'ivEditLiangdian' and method 'onViewClicked'");
    target.ivEditLiangdian = Utils.castView(view, R.id.iv_edit_liangdian, "field 'ivEditLiangdian'", ImageView.class);
    view7f08019f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvLiangdian = Utils.findRequiredViewAsType(source, R.id.tv_liangdian, "field 'tvLiangdian'", TextView.class);
    target.llLiangdian = Utils.findRequiredViewAsType(source, R.id.ll_liangdian, "field 'llLiangdian'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_edit_gongzuojingli, "field 'ivEditGongzuojingli' and method 'onViewClicked'");
    target.ivEditGongzuojingli = Utils.castView(view, R.id.iv_edit_gongzuojingli, "field 'ivEditGongzuojingli'", ImageView.class);
    view7f08019c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.lvExperience = Utils.findRequiredViewAsType(source, R.id.lv_experience, "field 'lvExperience'", ListViewForScrollView.class);
    target.lv_edu = Utils.findRequiredViewAsType(source, R.id.lv_edu, "field 'lv_edu'", ListViewForScrollView.class);
    target.llExperienceDone = Utils.findRequiredViewAsType(source, R.id.ll_experience_done, "field 'llExperienceDone'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_edit_jiaoyu, "field 'ivEditJiaoyu' and method 'onViewClicked'");
    target.ivEditJiaoyu = Utils.castView(view, R.id.iv_edit_jiaoyu, "field 'ivEditJiaoyu'", ImageView.class);
    view7f08019e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", TextView.class);
    target.tvSchoolTime = Utils.findRequiredViewAsType(source, R.id.tv_school_time, "field 'tvSchoolTime'", TextView.class);
    target.llEducationContent = Utils.findRequiredViewAsType(source, R.id.ll_education_content, "field 'llEducationContent'", LinearLayout.class);
    target.tvXueli = Utils.findRequiredViewAsType(source, R.id.tv_xueli, "field 'tvXueli'", TextView.class);
    target.tvZhuanye = Utils.findRequiredViewAsType(source, R.id.tv_zhuanye, "field 'tvZhuanye'", TextView.class);
    target.llEducation2 = Utils.findRequiredViewAsType(source, R.id.ll_education2, "field 'llEducation2'", LinearLayout.class);
    target.relMyResumeAll = Utils.findRequiredViewAsType(source, R.id.rel_my_resume_all, "field 'relMyResumeAll'", LinearLayout.class);
    target.scrollMyresume = Utils.findRequiredViewAsType(source, R.id.scroll_myresume, "field 'scrollMyresume'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.iv_edit_info, "field 'ivEditInfo' and method 'onViewClicked'");
    target.ivEditInfo = Utils.castView(view, R.id.iv_edit_info, "field 'ivEditInfo'", ImageView.class);
    view7f08019d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_mianshi, "field 'tvMianshi' and method 'onViewClicked'");
    target.tvMianshi = Utils.castView(view, R.id.tv_mianshi, "field 'tvMianshi'", TextView.class);
    view7f0804eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tipLiangdian = Utils.findRequiredViewAsType(source, R.id.tip_liangdian, "field 'tipLiangdian'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_call, "field 'btnCall' and method 'onViewClicked'");
    // The btn_call view must be a Button in the layout, or the castView type check throws.
    target.btnCall = Utils.castView(view, R.id.btn_call, "field 'btnCall'", Button.class);
    view7f080064 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    // tv_next is cast to Button, not TextView, so the layout must declare it as a Button for
    // binding to succeed.
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", Button.class);
    view7f080500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tvLine'", TextView.class);
    // The last of the thirteen clickable views. Like the others, it routes to onViewClicked and is
    // kept in view7f0801c5 for unbind.
    view = Utils.findRequiredView(source, R.id.iv_shoucang, "field 'iv_shoucang' and method 'onViewClicked'");
    target.iv_shoucang = Utils.castView(view, R.id.iv_shoucang, "field 'iv_shoucang'", ImageView.class);
    view7f0801c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MyResumeActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently detaching listeners
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The instance reference is cleared before the fields, so even if a later step throws, the
    // binding already counts as released.
    this.target = null;

    // Nulling each field drops the activity's references to its views; any code that touches these
    // fields after unbind gets a NullPointerException.
    target.imgCompanyResumeBack = null;
    target.ivYulan = null;
    target.tvYulan = null;
    target.rlCompanyCommentTitle = null;
    target.imgUserPhoto = null;
    target.txtUsername = null;
    target.tvExp = null;
    target.tvDegree = null;
    target.tvAge = null;
    target.relTopMessage = null;
    target.tvPhoto2 = null;
    target.ivEditPhoto = null;
    target.relPhotoTitle = null;
    target.ivAddPhotoResume = null;
    target.resumeGallery = null;
    target.resumeGalleryOut = null;
    target.scrollPhoto = null;
    target.llPhoto2 = null;
    target.ivEditLiangdian = null;
    target.tvLiangdian = null;
    target.llLiangdian = null;
    target.ivEditGongzuojingli = null;
    target.lvExperience = null;
    target.lv_edu = null;
    target.llExperienceDone = null;
    target.ivEditJiaoyu = null;
    target.tvSchool = null;
    target.tvSchoolTime = null;
    target.llEducationContent = null;
    target.tvXueli = null;
    target.tvZhuanye = null;
    target.llEducation2 = null;
    target.relMyResumeAll = null;
    target.scrollMyresume = null;
    target.ivEditInfo = null;
    target.tvTitle = null;
    target.tvMianshi = null;
    target.tipLiangdian = null;
    target.btnCall = null;
    target.tvNext = null;
    target.tvLine = null;
    target.iv_shoucang = null;

    // Removing each listener breaks the link from the view back to the activity through the
    // captured target, so a click after unbind no longer reaches onViewClicked.
    view7f08013d.setOnClickListener(null);
    view7f08013d = null;
    view7f0801d2.setOnClickListener(null);
    view7f0801d2 = null;
    view7f080596.setOnClickListener(null);
    view7f080596 = null;
    view7f0801a0.setOnClickListener(null);
    view7f0801a0 = null;
    view7f080186.setOnClickListener(null);
    view7f080186 = null;
    view7f08019f.setOnClickListener(null);
    view7f08019f = null;
    view7f08019c.setOnClickListener(null);
    view7f08019c = null;
    view7f08019e.setOnClickListener(null);
    view7f08019e = null;
    view7f08019d.setOnClickListener(null);
    view7f08019d = null;
    view7f0804eb.setOnClickListener(null);
    view7f0804eb = null;
    view7f080064.setOnClickListener(null);
    view7f080064 = null;
    view7f080500.setOnClickListener(null);
    view7f080500 = null;
    view7f0801c5.setOnClickListener(null);
    view7f0801c5 = null;
  }
}
