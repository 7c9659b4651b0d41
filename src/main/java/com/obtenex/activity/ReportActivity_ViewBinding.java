/*
 * Writes the views of ReportActivity into its fields from a root view, failing at once if the
 * layout lacks any of them. It registers no listeners, so unbind only drops the references. The
 * constructor needs the activity's content view in place, and unbind may be called only once. The
 * photo row has seven add images (1 to 7) and six delete images (2 to 7).
 */
package com.obtenex.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.obtenex.R;

/**
 * Binds the views of ReportActivity (the ButterKnife binding its @BindView and @OnClick
 * annotations call for).
 */
public class ReportActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the binding as cleared.
   */
  private ReportActivity target;

  /**
   * Marked for the main thread, since it reads the view hierarchy.
   */
  @UiThread
  public ReportActivity_ViewBinding(ReportActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportActivity_ViewBinding(final ReportActivity target, View source) {
    this.target = target;

    // Each lookup throws with the field description when its id is missing, so a layout mismatch
    // fails on the first lookup and binds none of the later fields.
    target.imgTitleBackup = Utils.findRequiredViewAsType(source, R.id.img_title_backup, "field 'imgTitleBackup'", ImageView.class);
    target.lineTopTitle = Utils.findRequiredViewAsType(source, R.id.line_top_title, "field 'lineTopTitle'", TextView.class);
    target.editReport = Utils.findRequiredViewAsType(source, R.id.edit_report, "field 'editReport'", EditText.class);
    target.textInputCount = Utils.findRequiredViewAsType(source, R.id.text_input_count, "field 'textInputCount'", TextView.class);
    // The add and delete slots are not paired one to one: add1 has no delete partner in this
    // binding.
    target.imgFankuiAdd1 = Utils.findRequiredViewAsType(source, R.id.img_fankui_add1, "field 'imgFankuiAdd1'", ImageView.class);
    target.imgFankuiDelete2 = Utils.findRequiredViewAsType(source, R.id.img_fankui_delete2, "field 'imgFankuiDelete2'", ImageView.class);
    target.imgFankuiDelete3 = Utils.findRequiredViewAsType(source, R.id.img_fankui_delete3, "field 'imgFankuiDelete3'", ImageView.class);
    target.imgFankuiDelete4 = Utils.findRequiredViewAsType(source, R.id.img_fankui_delete4, "field 'imgFankuiDelete4'", ImageView.class);
    // Only bound here; no click handler is attached in this class.
    target.btnFeedback = Utils.findRequiredViewAsType(source, R.id.btn_feedback, "field 'btnFeedback'", Button.class);
    target.textTopTitle = Utils.findRequiredViewAsType(source, R.id.text_top_title, "field 'textTopTitle'", TextView.class);
    target.textTopRegist = Utils.findRequiredViewAsType(source, R.id.text_top_regist, "field 'textTopRegist'", TextView.class);
    target.imgFankuiAdd2 = Utils.findRequiredViewAsType(source, R.id.img_fankui_add2, "field 'imgFankuiAdd2'", ImageView.class);
    target.imgFankuiAdd3 = Utils.findRequiredViewAsType(source, R.id.img_fankui_add3, "field 'imgFankuiAdd3'", ImageView.class);
    target.imgFankuiAdd4 = Utils.findRequiredViewAsType(source, R.id.img_fankui_add4, "field 'imgFankuiAdd4'", ImageView.class);
    target.imgFankuiAdd5 = Utils.findRequiredViewAsType(source, R.id.img_fankui_add5, "field 'imgFankuiAdd5'", ImageView.class);
    target.imgFankuiAdd6 = Utils.findRequiredViewAsType(source, R.id.img_fankui_add6, "field 'imgFankuiAdd6'", ImageView.class);
    target.imgFankuiAdd7 = Utils.findRequiredViewAsType(source, R.id.img_fankui_add7, "field 'imgFankuiAdd7'", ImageView.class);
    target.imgFankuiDelete5 = Utils.findRequiredViewAsType(source, R.id.img_fankui_delete5, "field 'imgFankuiDelete5'", ImageView.class);
    target.imgFankuiDelete6 = Utils.findRequiredViewAsType(source, R.id.img_fankui_delete6, "field 'imgFankuiDelete6'", ImageView.class);
    target.imgFankuiDelete7 = Utils.findRequiredViewAsType(source, R.id.img_fankui_delete7, "field 'imgFankuiDelete7'", ImageView.class);
    // Horizontal scroller that holds the photo slots.
    target.scrollPhoto = Utils.findRequiredViewAsType(source, R.id.scroll_photo, "field 'scrollPhoto'", HorizontalScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportActivity target = this.target;
    // A repeated unbind throws instead of quietly passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field leaves the activity holding no view after unbind, so the views can be
    // collected with it.
    target.imgTitleBackup = null;
    target.lineTopTitle = null;
    target.editReport = null;
    target.textInputCount = null;
    target.imgFankuiAdd1 = null;
    target.imgFankuiDelete2 = null;
    target.imgFankuiDelete3 = null;
    target.imgFankuiDelete4 = null;
    target.btnFeedback = null;
    target.textTopTitle = null;
    target.textTopRegist = null;
    target.imgFankuiAdd2 = null;
    target.imgFankuiAdd3 = null;
    target.imgFankuiAdd4 = null;
    target.imgFankuiAdd5 = null;
    target.imgFankuiAdd6 = null;
    target.imgFankuiAdd7 = null;
    target.imgFankuiDelete5 = null;
    target.imgFankuiDelete6 = null;
    target.imgFankuiDelete7 = null;
    target.scrollPhoto = null;
  }
}
