/*
 * Wires JobManageActivity's @BindView fields and its onViewClicked handler to views under a root
 * view. The constructor finds each required view by id, casts it to the field's type and stores it
 * on the activity. Six clickable views also get a debouncing listener that passes the clicked view
 * to onViewClicked, and they are kept in fields so unbind can detach them. unbind nulls every view
 * field on the activity and every listener, after which the binding cannot be used again.
 */
package com.obtenex.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obtenex.R;

public class JobManageActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a second unbind call is detected.
   */
  private JobManageActivity target;

  /**
   * Kept only so unbind can remove the click listeners from these views.
   */
  private View imgTitleBackupView;
  private View tvZhaopinzhongView;
  private View tvZhaopinjieshuView;
  private View tvShenheView;
  private View tvCaogaoView;
  private View tvRefreshView;

  /**
   * Uses the window's decor view as the root, so each id is searched across the whole activity
   * window.
   */
  public JobManageActivity_ViewBinding(JobManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JobManageActivity_ViewBinding(final JobManageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, naming the field and method in its message,
    // so a layout without any of these views fails here.
    view = Utils.findRequiredView(source, R.id.img_title_backup, "field 'imgTitleBackup' and method 'onViewClicked'");
    target.imgTitleBackup = Utils.castView(view, R.id.img_title_backup, "field 'imgTitleBackup'", ImageView.class);
    imgTitleBackupView = view;
    // The debouncing listener filters rapid repeated clicks, and passing the view through lets
    // onViewClicked switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers use the typed lookup, which finds and casts in a single step.
    target.textTopTitle = Utils.findRequiredViewAsType(source, R.id.text_top_title, "field 'textTopTitle'", TextView.class);
    target.textTopRegist = Utils.findRequiredViewAsType(source, R.id.text_top_regist, "field 'textTopRegist'", TextView.class);
    target.lineTopTitle = Utils.findRequiredViewAsType(source, R.id.line_top_title, "field 'lineTopTitle'", TextView.class);
    target.includeTopTitle = Utils.findRequiredViewAsType(source, R.id.include_top_title, "field 'includeTopTitle'", RelativeLayout.class);
    target.relTitle = Utils.findRequiredViewAsType(source, R.id.rel_title, "field 'relTitle'", RelativeLayout.class);
    target.recyclerComment = Utils.findRequiredViewAsType(source, R.id.recycler_comment, "field 'recyclerComment'", RecyclerView.class);
    target.refreshComment = Utils.findRequiredViewAsType(source, R.id.refresh_comment, "field 'refreshComment'", SmartRefreshLayout.class);
    target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'imgEmpty'", ImageView.class);
    target.relEmpty = Utils.findRequiredViewAsType(source, R.id.rel_empty, "field 'relEmpty'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_zhaopinzhong, "field 'tvZhaopinzhong' and method 'onViewClicked'");
    target.tvZhaopinzhong = Utils.castView(view, R.id.tv_zhaopinzhong, "field 'tvZhaopinzhong'", TextView.class);
    tvZhaopinzhongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zhaopinjieshu, "field 'tvZhaopinjieshu' and method 'onViewClicked'");
    target.tvZhaopinjieshu = Utils.castView(view, R.id.tv_zhaopinjieshu, "field 'tvZhaopinjieshu'", TextView.class);
    tvZhaopinjieshuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shenhe, "field 'tvShenhe' and method 'onViewClicked'");
    target.tvShenhe = Utils.castView(view, R.id.tv_shenhe, "field 'tvShenhe'", TextView.class);
    tvShenheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_caogao, "field 'tvCaogao' and method 'onViewClicked'");
    target.tvCaogao = Utils.castView(view, R.id.tv_caogao, "field 'tvCaogao'", TextView.class);
    tvCaogaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_refresh, "field 'tv_refresh' and method 'onViewClicked'");
    target.tv_refresh = Utils.castView(view, R.id.tv_refresh, "field 'tv_refresh'", TextView.class);
    tvRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
  }

  /**
   * Clears the target reference first, so a later call throws IllegalStateException instead of
   * running twice.
   */
  @Override
  public void unbind() {
    JobManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTitleBackup = null;
    target.textTopTitle = null;
    target.textTopRegist = null;
    target.lineTopTitle = null;
    target.includeTopTitle = null;
    target.relTitle = null;
    target.recyclerComment = null;
    target.refreshComment = null;
    target.imgEmpty = null;
    target.relEmpty = null;
    target.tvZhaopinzhong = null;
    target.tvZhaopinjieshu = null;
    target.tvShenhe = null;
    target.tvCaogao = null;
    target.tv_refresh = null;
    target.llTitle = null;

    // The anonymous listeners capture the activity, so removing them means these views no longer
    // hold a reference to it.
    imgTitleBackupView.setOnClickListener(null);
    imgTitleBackupView = null;
    tvZhaopinzhongView.setOnClickListener(null);
    tvZhaopinzhongView = null;
    tvZhaopinjieshuView.setOnClickListener(null);
    tvZhaopinjieshuView = null;
    tvShenheView.setOnClickListener(null);
    tvShenheView = null;
    tvCaogaoView.setOnClickListener(null);
    tvCaogaoView = null;
    tvRefreshView.setOnClickListener(null);
    tvRefreshView = null;
  }
}
