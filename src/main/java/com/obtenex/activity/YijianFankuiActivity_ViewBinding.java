/*
 * Binds the views of YijianFankuiActivity from its layout into the activity's fields and clears
 * them again when unbound. The constructor looks up fourteen views by resource id, each with a
 * required type: four TextViews, six ImageViews, one Button and one EditText. unbind() sets those
 * same fields back to null. Binding must come before the activity reads any of the fields, and
 * unbinding can happen only once.
 */
package com.obtenex.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtenex.R;

public class YijianFankuiActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind() to mark the binding as cleared.
   */
  private YijianFankuiActivity target;

  /**
   * Binds against the window's decor view, so every id is searched in the whole view tree of the
   * activity.
   */
  public YijianFankuiActivity_ViewBinding(YijianFankuiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup goes through ButterKnife's findRequiredViewAsType, which throws if the id is
   * absent or the view is not of the given class. The quoted string names the field in that error
   * message.
   */
  public YijianFankuiActivity_ViewBinding(YijianFankuiActivity target, View source) {
    this.target = target;

    target.line_top_title = Utils.findRequiredViewAsType(source, R.id.line_top_title, "field 'line_top_title'", TextView.class);
    target.text_top_title = Utils.findRequiredViewAsType(source, R.id.text_top_title, "field 'text_top_title'", TextView.class);
    target.text_input_count = Utils.findRequiredViewAsType(source, R.id.text_input_count, "field 'text_input_count'", TextView.class);
    target.text_top_regist = Utils.findRequiredViewAsType(source, R.id.text_top_regist, "field 'text_top_regist'", TextView.class);
    target.img_title_backup = Utils.findRequiredViewAsType(source, R.id.img_title_backup, "field 'img_title_backup'", ImageView.class);
    target.btn_feedback = Utils.findRequiredViewAsType(source, R.id.btn_feedback, "field 'btn_feedback'", Button.class);
    target.edit_feedback = Utils.findRequiredViewAsType(source, R.id.edit_feedback, "field 'edit_feedback'", EditText.class);
    target.img_fankui_add1 = Utils.findRequiredViewAsType(source, R.id.img_fankui_add1, "field 'img_fankui_add1'", ImageView.class);
    target.img_fankui_add2 = Utils.findRequiredViewAsType(source, R.id.img_fankui_add2, "field 'img_fankui_add2'", ImageView.class);
    target.img_fankui_add3 = Utils.findRequiredViewAsType(source, R.id.img_fankui_add3, "field 'img_fankui_add3'", ImageView.class);
    target.img_fankui_add4 = Utils.findRequiredViewAsType(source, R.id.img_fankui_add4, "field 'img_fankui_add4'", ImageView.class);
    target.img_fankui_delete2 = Utils.findRequiredViewAsType(source, R.id.img_fankui_delete2, "field 'img_fankui_delete2'", ImageView.class);
    target.img_fankui_delete3 = Utils.findRequiredViewAsType(source, R.id.img_fankui_delete3, "field 'img_fankui_delete3'", ImageView.class);
    target.img_fankui_delete4 = Utils.findRequiredViewAsType(source, R.id.img_fankui_delete4, "field 'img_fankui_delete4'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field is nulled before the views are released, so a
    // second call reaches the null check and throws instead of clearing twice.
    YijianFankuiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.line_top_title = null;
    target.text_top_title = null;
    target.text_input_count = null;
    target.text_top_regist = null;
    target.img_title_backup = null;
    target.btn_feedback = null;
    target.edit_feedback = null;
    target.img_fankui_add1 = null;
    target.img_fankui_add2 = null;
    target.img_fankui_add3 = null;
    target.img_fankui_add4 = null;
    target.img_fankui_delete2 = null;
    target.img_fankui_delete3 = null;
    target.img_fankui_delete4 = null;
  }
}
