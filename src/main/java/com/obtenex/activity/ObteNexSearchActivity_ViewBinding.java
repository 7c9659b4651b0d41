/*
 * Looks up the search screen's views by id, stores them in the activity's fields, and clears those
 * fields again on unbind. One constructor searches the window's decor view and the other searches
 * a given root view. Both throw when a required view is absent or has an unexpected class. The
 * binding holds the activity only until unbind, and unbind can succeed only once.
 */
package com.obtenex.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.obtenex.R;
import com.obtenex.views.ClearEditTextFilter;
import com.obtenex.views.FixedTabIndicator;
import com.obtenex.views.ShangshabanFlowlayoutUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the views of ObteNexSearchActivity (the ButterKnife binding its @BindView and @OnClick
 * annotations call for).
 */
public class ObteNexSearchActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which marks this binding as spent.
   */
  private ObteNexSearchActivity target;

  @UiThread
  public ObteNexSearchActivity_ViewBinding(ObteNexSearchActivity target) {
    // Binds against the whole window, so the activity's content must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ObteNexSearchActivity_ViewBinding(final ObteNexSearchActivity target, View source) {
    // Stores the activity first so that unbind can reach it later.
    this.target = target;

    // Each lookup throws IllegalStateException, quoting the given field text, if the id is missing
    // from the layout or the view does not have the expected class.
    target.fixedTabIndicator = Utils.findRequiredViewAsType(source, R.id.fixedTabIndicator, "field 'fixedTabIndicator'", FixedTabIndicator.class);
    target.tv_seek_cancel = Utils.findRequiredViewAsType(source, R.id.tv_seek_cancel, "field 'tv_seek_cancel'", TextView.class);
    target.edit_want_position = Utils.findRequiredViewAsType(source, R.id.edit_want_position, "field 'edit_want_position'", ClearEditTextFilter.class);
    target.ll_city_jump_want = Utils.findRequiredViewAsType(source, R.id.ll_city_jump_want, "field 'll_city_jump_want'", LinearLayout.class);
    target.ll_clear_want = Utils.findRequiredViewAsType(source, R.id.ll_clear_want, "field 'll_clear_want'", LinearLayout.class);
    target.tv_city_select = Utils.findRequiredViewAsType(source, R.id.tv_city_select, "field 'tv_city_select'", TextView.class);
    target.rel_sift_condition = Utils.findRequiredViewAsType(source, R.id.rel_sift_condition, "field 'rel_sift_condition'", RelativeLayout.class);
    // Here the field name and the id differ: mListView is the search results list.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.listview_seek_results, "field 'mListView'", ListView.class);
    // The field recycler_home_list is bound to the recycler_video_list view.
    target.recycler_home_list = Utils.findRequiredViewAsType(source, R.id.recycler_video_list, "field 'recycler_home_list'", RecyclerView.class);
    target.rel_new_seek = Utils.findRequiredViewAsType(source, R.id.rel_new_seek, "field 'rel_new_seek'", RelativeLayout.class);
    target.img_delete_history_search = Utils.findRequiredViewAsType(source, R.id.img_delete_history_search, "field 'img_delete_history_search'", ImageView.class);
    // The field list_new_seek is bound to the grid_new_seek view, a ShangshabanFlowlayoutUtils
    // rather than a list.
    target.list_new_seek = Utils.findRequiredViewAsType(source, R.id.grid_new_seek, "field 'list_new_seek'", ShangshabanFlowlayoutUtils.class);
    target.rel_hot_company = Utils.findRequiredViewAsType(source, R.id.rel_hot_company, "field 'rel_hot_company'", RelativeLayout.class);
    target.grid_hot_company = Utils.findRequiredViewAsType(source, R.id.grid_hot_company, "field 'grid_hot_company'", ShangshabanFlowlayoutUtils.class);
    target.lv_want_position = Utils.findRequiredViewAsType(source, R.id.lv_want_position, "field 'lv_want_position'", ListView.class);
    // Kept as a plain View, so no particular widget class is required for it.
    target.include_sift = Utils.findRequiredViewAsType(source, R.id.include_sift, "field 'include_sift'", View.class);
    target.rel_screen_choice = Utils.findRequiredViewAsType(source, R.id.rel_screen_choice, "field 'rel_screen_choice'", RelativeLayout.class);
    target.screen_choice = Utils.findRequiredViewAsType(source, R.id.screen_choice, "field 'screen_choice'", RecyclerView.class);
    target.rg_sift_rule = Utils.findRequiredViewAsType(source, R.id.rg_sift_rule, "field 'rg_sift_rule'", RadioGroup.class);
    target.rb_new = Utils.findRequiredViewAsType(source, R.id.rb_new, "field 'rb_new'", RadioButton.class);
    target.rb_recommend = Utils.findRequiredViewAsType(source, R.id.rb_recommend, "field 'rb_recommend'", RadioButton.class);
    target.rb_distance = Utils.findRequiredViewAsType(source, R.id.rb_distance, "field 'rb_distance'", RadioButton.class);
    target.tv_more_choice_reset = Utils.findRequiredViewAsType(source, R.id.tv_more_choice_reset, "field 'tv_more_choice_reset'", TextView.class);
    target.tv_fragment_no_data2 = Utils.findRequiredViewAsType(source, R.id.tv_fragment_no_data2, "field 'tv_fragment_no_data2'", TextView.class);
    target.ll_result = Utils.findRequiredViewAsType(source, R.id.ll_result, "field 'll_result'", LinearLayout.class);
    target.grid_hot_seek = Utils.findRequiredViewAsType(source, R.id.grid_hot_seek, "field 'grid_hot_seek'", ShangshabanFlowlayoutUtils.class);
    target.rel_submit = Utils.findRequiredViewAsType(source, R.id.rel_submit, "field 'rel_submit'", RelativeLayout.class);
    target.tv_sift_condition = Utils.findRequiredViewAsType(source, R.id.tv_sift_condition, "field 'tv_sift_condition'", TextView.class);
    target.tv_fragment_no_data = Utils.findRequiredViewAsType(source, R.id.tv_fragment_no_data, "field 'tv_fragment_no_data'", TextView.class);
    target.rel_search_results = Utils.findRequiredViewAsType(source, R.id.rel_search_results, "field 'rel_search_results'", RelativeLayout.class);
    target.img_sift_condition = Utils.findRequiredViewAsType(source, R.id.img_sift_condition, "field 'img_sift_condition'", ImageView.class);
    target.img_background = Utils.findRequiredViewAsType(source, R.id.img_background, "field 'img_background'", ImageView.class);
    // refreshList is the SmartRefreshLayout at refresh_list that wraps the result list.
    target.refreshList = Utils.findRequiredViewAsType(source, R.id.refresh_list, "field 'refreshList'", SmartRefreshLayout.class);
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    // btn_refresh is bound as a TextView, so a layout that gives this id to a Button still
    // satisfies the type check.
    target.btn_refresh = Utils.findRequiredViewAsType(source, R.id.btn_refresh, "field 'btn_refresh'", TextView.class);
  }

  /**
   * Must be called on the main thread, and subclasses that override it must call through to it.
   */
  @Override
  @CallSuper
  public void unbind() {
    ObteNexSearchActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a repeated call fails even if clearing the
    // fields throws.
    this.target = null;

    // Each field is set back to null, so the activity no longer holds the views after unbinding.
    target.fixedTabIndicator = null;
    target.tv_seek_cancel = null;
    target.edit_want_position = null;
    target.ll_city_jump_want = null;
    target.ll_clear_want = null;
    target.tv_city_select = null;
    target.rel_sift_condition = null;
    target.mListView = null;
    target.recycler_home_list = null;
    target.rel_new_seek = null;
    target.img_delete_history_search = null;
    target.list_new_seek = null;
    target.rel_hot_company = null;
    target.grid_hot_company = null;
    target.lv_want_position = null;
    target.include_sift = null;
    target.rel_screen_choice = null;
    target.screen_choice = null;
    target.rg_sift_rule = null;
    target.rb_new = null;
    target.rb_recommend = null;
    target.rb_distance = null;
    target.tv_more_choice_reset = null;
    target.tv_fragment_no_data2 = null;
    target.ll_result = null;
    target.grid_hot_seek = null;
    target.rel_submit = null;
    target.tv_sift_condition = null;
    target.tv_fragment_no_data = null;
    target.rel_search_results = null;
    target.img_sift_condition = null;
    target.img_background = null;
    target.refreshList = null;
    target.ll_root = null;
    target.btn_refresh = null;
  }
}
