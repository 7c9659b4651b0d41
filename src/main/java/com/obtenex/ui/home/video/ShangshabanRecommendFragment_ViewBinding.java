/*
 * Fills the fragment's annotated view fields from an inflated layout and later clears them. The
 * constructor looks up each id in the source view and casts it to the field's type, and unbind
 * sets the same fields back to null. Each binding may be unbound only once.
 */
package com.obtenex.ui.home.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obtenex.R;
import com.obtenex.util.ScrollRecyclerView;

/**
 * @Description: ButterKnife将视图绑定到活动/片段上，通过@BindView注解，定义您的视图变量，并提供视图
 */
public class ShangshabanRecommendFragment_ViewBinding implements Unbinder {
  /**
   * Kept until unbind so the same fragment's fields can be cleared, and null afterwards.
   */
  private ShangshabanRecommendFragment target;

  public ShangshabanRecommendFragment_ViewBinding(ShangshabanRecommendFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has a different type, and
    // the quoted field name goes into that error message.
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.linSwitchCity = Utils.findRequiredViewAsType(source, R.id.lin_switch_city, "field 'linSwitchCity'", LinearLayout.class);
    target.recyclerHotTopic = Utils.findRequiredViewAsType(source, R.id.recycler_hot_topic, "field 'recyclerHotTopic'", ScrollRecyclerView.class);
    target.llTopic = Utils.findRequiredViewAsType(source, R.id.ll_topic, "field 'llTopic'", LinearLayout.class);
    target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbarLayout'", AppBarLayout.class);
    target.recyclerList = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recyclerList'", RecyclerView.class);
    target.refreshList = Utils.findRequiredViewAsType(source, R.id.refresh_list, "field 'refreshList'", SmartRefreshLayout.class);
    target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'imgEmpty'", ImageView.class);
    target.relEmptyView = Utils.findRequiredViewAsType(source, R.id.rel_empty_view, "field 'relEmptyView'", RelativeLayout.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    ShangshabanRecommendFragment target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding no longer points at the fragment
    // once unbind returns.
    this.target = null;

    // Setting each field to null drops the fragment's references to the views while the fragment
    // object itself lives on.
    target.tvLocation = null;
    target.linSwitchCity = null;
    target.recyclerHotTopic = null;
    target.llTopic = null;
    target.appbarLayout = null;
    target.recyclerList = null;
    target.refreshList = null;
    target.imgEmpty = null;
    target.relEmptyView = null;
    target.fab = null;
  }
}
