/*
 * Looks up fifteen views in the fragment's inflated layout and stores each one in the matching
 * field of ShangshabanComDetailInfoFragment, then clears those fields again in unbind. All lookups
 * happen in the constructor, so a missing id or a view of the wrong class fails right away instead
 * of later when the field is first used. Each binding can be unbound only once, and a second
 * unbind call throws.
 */
package com.obtenex.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtenex.R;

public class ShangshabanComDetailInfoFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment only until unbind; it is null afterwards, which is how a repeated unbind is
   * detected.
   */
  private ShangshabanComDetailInfoFragment target;

  /**
   * source is the root view searched for each id; the quoted string only names the field in the
   * exception raised when the view is absent or has another type.
   */
  public ShangshabanComDetailInfoFragment_ViewBinding(
      ShangshabanComDetailInfoFragment target, View source) {
    this.target = target;

    target.tv_position_detail_address_title = Utils.findRequiredViewAsType(source, R.id.tv_position_detail_address_title, "field 'tv_position_detail_address_title'", TextView.class);
    target.text_enterprise_introduce = Utils.findRequiredViewAsType(source, R.id.text_enterprise_introduce, "field 'text_enterprise_introduce'", TextView.class);
    target.rl_address = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'rl_address'", LinearLayout.class);
    target.layoutPositionDetailsPhotoContent3 = Utils.findRequiredViewAsType(source, R.id.layout_position_details_photo_content3, "field 'layoutPositionDetailsPhotoContent3'", LinearLayout.class);
    target.layoutPositionDetailsPhoto3 = Utils.findRequiredViewAsType(source, R.id.layout_position_details_photo3, "field 'layoutPositionDetailsPhoto3'", LinearLayout.class);
    target.ivLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'ivLocation'", ImageView.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.llGongshang = Utils.findRequiredViewAsType(source,R.id.ll_gongshang,"field 'llGongshang'", LinearLayout.class);
    target.linProfile = Utils.findRequiredViewAsType(source, R.id.lin_profile, "field 'linProfile'", LinearLayout.class);
    target.fragmentLayougId = Utils.findRequiredViewAsType(source, R.id.fragment_layoug_id, "field 'fragmentLayougId'", LinearLayout.class);
    target.tvGuanwang = Utils.findRequiredViewAsType(source, R.id.tv_guanwang, "field 'tvGuanwang'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvZhuceziben = Utils.findRequiredViewAsType(source, R.id.tv_zhuceziben, "field 'tvZhuceziben'", TextView.class);
    target.tvFaren = Utils.findRequiredViewAsType(source, R.id.tv_faren, "field 'tvFaren'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local first so the fields can still be cleared after this.target has been set to
    // null.
    ShangshabanComDetailInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to these views, so the old view tree can
    // be collected while the fragment instance lives on.
    target.tv_position_detail_address_title = null;
    target.text_enterprise_introduce = null;
    target.rl_address = null;
    target.layoutPositionDetailsPhotoContent3 = null;
    target.layoutPositionDetailsPhoto3 = null;
    target.ivLocation = null;
    target.llAddress = null;
    target.llGongshang = null;
    target.linProfile = null;
    target.fragmentLayougId = null;
    target.tvGuanwang = null;
    target.tvCompanyName = null;
    target.tvCreateTime = null;
    target.tvZhuceziben = null;
    target.tvFaren = null;
  }
}
