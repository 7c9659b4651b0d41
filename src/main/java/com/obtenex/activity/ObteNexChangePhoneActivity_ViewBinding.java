/*
 * Binds ObteNexChangePhoneActivity's annotated view fields to the views in its layout and clears
 * them again. Each lookup throws, naming the field, if the id is absent or the view has another
 * type. unbind nulls the stored target before clearing the fields, so a second call throws
 * IllegalStateException.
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

public class ObteNexChangePhoneActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null marks that the bindings were already cleared.
   */
  private ObteNexChangePhoneActivity target;

  public ObteNexChangePhoneActivity_ViewBinding(ObteNexChangePhoneActivity target) {
    // Searches the whole window from the decor view, so the layout must already be set, i.e.
    // binding comes after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public ObteNexChangePhoneActivity_ViewBinding(ObteNexChangePhoneActivity target, View source) {
    this.target = target;

    target.text_top_title = Utils.findRequiredViewAsType(source, R.id.text_top_title, "field 'text_top_title'", TextView.class);
    target.text_top_regist = Utils.findRequiredViewAsType(source, R.id.text_top_regist, "field 'text_top_regist'", TextView.class);
    target.img_title_backup = Utils.findRequiredViewAsType(source, R.id.img_title_backup, "field 'img_title_backup'", ImageView.class);
    target.edit_phonenumber = Utils.findRequiredViewAsType(source, R.id.edit_phonenumber, "field 'edit_phonenumber'", EditText.class);
    target.edit_code = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'edit_code'", EditText.class);
    target.txt_phone_number = Utils.findRequiredViewAsType(source, R.id.txt_phone_number, "field 'txt_phone_number'", TextView.class);
    target.btn_post_code = Utils.findRequiredViewAsType(source, R.id.btn_post_code, "field 'btn_post_code'", Button.class);
    target.btn_next_step = Utils.findRequiredViewAsType(source, R.id.btn_next_step, "field 'btn_next_step'", Button.class);
  }

  @Override
  public void unbind() {
    ObteNexChangePhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated unbind hits the check above instead of clearing
    // again.
    this.target = null;

    target.text_top_title = null;
    target.text_top_regist = null;
    target.img_title_backup = null;
    target.edit_phonenumber = null;
    target.edit_code = null;
    target.txt_phone_number = null;
    target.btn_post_code = null;
    target.btn_next_step = null;
  }
}
