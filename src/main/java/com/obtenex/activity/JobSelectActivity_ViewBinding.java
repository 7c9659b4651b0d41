/*
 * Finds JobSelectActivity's bound views under a root view and assigns them to its fields; no click
 * handlers are attached. Several field names differ from their view ids, so lookups go by id.
 * unbind nulls every field and may run only once.
 */
package com.obtenex.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtenex.R;
import com.obtenex.views.ClearEditTextFilter;
import com.obtenex.views.ShangshabanFlowlayoutUtils;

public class JobSelectActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run.
   */
  private JobSelectActivity target;

  @UiThread
  public JobSelectActivity_ViewBinding(JobSelectActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JobSelectActivity_ViewBinding(JobSelectActivity target, View source) {
    this.target = target;

    // Each lookup fails when the id is missing or the view is not of the given type.
    target.img_back = Utils.findRequiredViewAsType(source, R.id.img_title_backup, "field 'img_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.text_top_title, "field 'tv_title'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.text_top_regist, "field 'tv_save'", TextView.class);
    target.recycler_position = Utils.findRequiredViewAsType(source, R.id.recycler_position, "field 'recycler_position'", RecyclerView.class);
    target.recycler_position1 = Utils.findRequiredViewAsType(source, R.id.recycler_position1, "field 'recycler_position1'", RecyclerView.class);
    target.fUtils_select = Utils.findRequiredViewAsType(source, R.id.flowlayout_have_done, "field 'fUtils_select'", ShangshabanFlowlayoutUtils.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_have_done_num, "field 'tv_num'", TextView.class);
    // Assigned as a plain View, with no type check.
    target.selectLayout = Utils.findRequiredView(source, R.id.lay_have_done_select, "field 'selectLayout'");
    target.edit_want_position = Utils.findRequiredViewAsType(source, R.id.edit_want_position, "field 'edit_want_position'", ClearEditTextFilter.class);
    target.ll_clear_want = Utils.findRequiredViewAsType(source, R.id.ll_clear_want, "field 'll_clear_want'", LinearLayout.class);
    target.lv_want_position = Utils.findRequiredViewAsType(source, R.id.lv_want_position, "field 'lv_want_position'", ListView.class);
    target.rel_seek_no_data = Utils.findRequiredViewAsType(source, R.id.rel_seek_no_data, "field 'rel_seek_no_data'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobSelectActivity target = this.target;
    // Calling unbind again throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_back = null;
    target.tv_title = null;
    target.tv_save = null;
    target.recycler_position = null;
    target.recycler_position1 = null;
    target.fUtils_select = null;
    target.tv_num = null;
    target.selectLayout = null;
    target.edit_want_position = null;
    target.ll_clear_want = null;
    target.lv_want_position = null;
    target.rel_seek_no_data = null;
  }
}
