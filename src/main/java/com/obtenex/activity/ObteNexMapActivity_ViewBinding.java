/*
 * Connects ObteNexMapActivity's bound view fields to views found by id, and clears them again. The
 * constructor looks up every field once from a root view. unbind nulls the same fields and can run
 * only once.
 */
package com.obtenex.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtenex.R;

public class ObteNexMapActivity_ViewBinding implements Unbinder {
  private ObteNexMapActivity target;

  /**
   * Uses the activity window's decor view as the root for every lookup.
   */
  public ObteNexMapActivity_ViewBinding(ObteNexMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing from source or the view has a different type, so the
   * layout must contain all sixteen ids.
   */
  public ObteNexMapActivity_ViewBinding(ObteNexMapActivity target, View source) {
    this.target = target;

    target.img_title_backup = Utils.findRequiredViewAsType(source, R.id.img_title_backup, "field 'img_title_backup'", ImageView.class);
    target.text_top_title = Utils.findRequiredViewAsType(source, R.id.text_top_title, "field 'text_top_title'", TextView.class);
    target.text_top_regist = Utils.findRequiredViewAsType(source, R.id.text_top_regist, "field 'text_top_regist'", TextView.class);
    target.frameContainer = Utils.findRequiredViewAsType(source, R.id.frame_container, "field 'frameContainer'", FrameLayout.class);
    target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
    target.tv_distance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tv_distance'", TextView.class);
    target.lin_bus = Utils.findRequiredViewAsType(source, R.id.lin_bus, "field 'lin_bus'", LinearLayout.class);
    target.lin_drive = Utils.findRequiredViewAsType(source, R.id.lin_drive, "field 'lin_drive'", LinearLayout.class);
    target.lin_walk = Utils.findRequiredViewAsType(source, R.id.lin_walk, "field 'lin_walk'", LinearLayout.class);
    target.img_walk = Utils.findRequiredViewAsType(source, R.id.img_walk, "field 'img_walk'", ImageView.class);
    target.img_bus = Utils.findRequiredViewAsType(source, R.id.img_bus, "field 'img_bus'", ImageView.class);
    target.img_drive = Utils.findRequiredViewAsType(source, R.id.img_drive, "field 'img_drive'", ImageView.class);
    target.tv_walk = Utils.findRequiredViewAsType(source, R.id.tv_walk, "field 'tv_walk'", TextView.class);
    target.tv_drive = Utils.findRequiredViewAsType(source, R.id.tv_drive, "field 'tv_drive'", TextView.class);
    target.tv_bus = Utils.findRequiredViewAsType(source, R.id.tv_bus, "field 'tv_bus'", TextView.class);
    // Looked up as a plain View, so any widget type with this id is accepted.
    target.btn_review_resume = Utils.findRequiredView(source, R.id.btn_review_resume, "field 'btn_review_resume'");
  }

  /**
   * The first call clears target, so a second call throws. Afterward the activity's bound fields
   * are null and must not be used.
   */
  @Override
  public void unbind() {
    ObteNexMapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_title_backup = null;
    target.text_top_title = null;
    target.text_top_regist = null;
    target.frameContainer = null;
    target.tv_location = null;
    target.tv_distance = null;
    target.lin_bus = null;
    target.lin_drive = null;
    target.lin_walk = null;
    target.img_walk = null;
    target.img_bus = null;
    target.img_drive = null;
    target.tv_walk = null;
    target.tv_drive = null;
    target.tv_bus = null;
    target.btn_review_resume = null;
  }
}
