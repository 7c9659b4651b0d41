/*
 * Binds the activity's eight annotated view fields to views found by id and clears them again on
 * unbind, as an Unbinder.
 */
package com.obtenex.activity;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtenex.R;

public class ObteNexChangeAddressActivity_ViewBinding implements Unbinder {
  private ObteNexChangeAddressActivity target;

  /**
   * Uses the window's decor view as the root for every lookup.
   */
  public ObteNexChangeAddressActivity_ViewBinding(ObteNexChangeAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup finds a view by id under source and casts it to the field's type. The string names
   * the field in the error if the view is missing or has another type.
   */
  public ObteNexChangeAddressActivity_ViewBinding(ObteNexChangeAddressActivity target, View source) {
    this.target = target;

    target.img_title_backup = Utils.findRequiredViewAsType(source, R.id.img_title_backup, "field 'img_title_backup'", ImageView.class);
    target.text_top_title = Utils.findRequiredViewAsType(source, R.id.text_top_title, "field 'text_top_title'", TextView.class);
    target.text_top_regist = Utils.findRequiredViewAsType(source, R.id.text_top_regist, "field 'text_top_regist'", TextView.class);
    target.frameContainer = Utils.findRequiredViewAsType(source, R.id.frame_container, "field 'frameContainer'", FrameLayout.class);
    target.lv_address_searched = Utils.findRequiredViewAsType(source, R.id.lv_address_searched, "field 'lv_address_searched'", ListView.class);
    target.tvAddressSearch = Utils.findRequiredViewAsType(source, R.id.tv_address_search, "field 'tvAddressSearch'", TextView.class);
    target.keyWord = Utils.findRequiredViewAsType(source, R.id.keyWord, "field 'keyWord'", AutoCompleteTextView.class);
    target.ivClearAddress = Utils.findRequiredViewAsType(source, R.id.iv_clear_address, "field 'ivClearAddress'", ImageView.class);
  }

  @Override
  public void unbind() {
    ObteNexChangeAddressActivity target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_title_backup = null;
    target.text_top_title = null;
    target.text_top_regist = null;
    target.frameContainer = null;
    target.lv_address_searched = null;
    target.tvAddressSearch = null;
    target.keyWord = null;
    target.ivClearAddress = null;
  }
}
