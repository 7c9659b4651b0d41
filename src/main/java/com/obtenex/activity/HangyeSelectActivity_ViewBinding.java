/*
 * Looks up the views of HangyeSelectActivity and stores them, type-checked, in that activity's
 * fields. It adds no listeners, so unbind only has to null those fields and mark the binding as
 * cleared. The constructor uses the window's decor view by default, so the layout must already be
 * in place.
 */
package com.obtenex.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtenex.R;
import com.obtenex.views.ClearEditTextFilter;
import com.obtenex.views.ShangshabanFlowlayoutUtils;

public class HangyeSelectActivity_ViewBinding implements Unbinder {
  private HangyeSelectActivity target;

  public HangyeSelectActivity_ViewBinding(HangyeSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HangyeSelectActivity_ViewBinding(HangyeSelectActivity target, View source) {
    this.target = target;

    // Several field names do not match their ids: img_back is bound to img_title_backup and
    // tv_save to text_top_regist. The description string uses the field name, so an error names
    // the field rather than the id.
    target.img_back = Utils.findRequiredViewAsType(source, R.id.img_title_backup, "field 'img_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.text_top_title, "field 'tv_title'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.text_top_regist, "field 'tv_save'", TextView.class);
    target.recycler_position = Utils.findRequiredViewAsType(source, R.id.recycler_position, "field 'recycler_position'", RecyclerView.class);
    target.recycler_position1 = Utils.findRequiredViewAsType(source, R.id.recycler_position1, "field 'recycler_position1'", RecyclerView.class);
    target.fUtils_select = Utils.findRequiredViewAsType(source, R.id.flowlayout_have_done, "field 'fUtils_select'", ShangshabanFlowlayoutUtils.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_have_done_num, "field 'tv_num'", TextView.class);
    // selectLayout is bound without a type check, so whatever view type lay_have_done_select has
    // in the layout is accepted.
    target.selectLayout = Utils.findRequiredView(source, R.id.lay_have_done_select, "field 'selectLayout'");
    target.edit_want_position = Utils.findRequiredViewAsType(source, R.id.edit_want_position, "field 'edit_want_position'", ClearEditTextFilter.class);
    target.ll_clear_want = Utils.findRequiredViewAsType(source, R.id.ll_clear_want, "field 'll_clear_want'", LinearLayout.class);
    target.lv_want_position = Utils.findRequiredViewAsType(source, R.id.lv_want_position, "field 'lv_want_position'", ListView.class);
    target.rel_seek_no_data = Utils.findRequiredViewAsType(source, R.id.rel_seek_no_data, "field 'rel_seek_no_data'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HangyeSelectActivity target = this.target;
    // As in the other binding, a second call to unbind throws here, because target was set to null
    // on the first call.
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
