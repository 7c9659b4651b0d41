/*
 * Connects JobTagsActivity's thirteen view fields to their ids under a root view and clears them
 * again in unbind(). It only assigns fields and sets no listeners, so any click handling must live
 * in the activity itself. Lookups run in field order, and the first missing or wrongly typed id
 * stops binding with an exception.
 */
package com.obtenex.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.obtenex.R;
import com.obtenex.views.ShangshabanFlowlayoutUtils;

/**
 * Binds the views of JobTagsActivity (the ButterKnife binding its @BindView and @OnClick
 * annotations call for).
 */
public class JobTagsActivity_ViewBinding implements Unbinder {
  /**
   * Held only between binding and unbind(); null marks the bindings as cleared.
   */
  private JobTagsActivity target;

  @UiThread
  public JobTagsActivity_ViewBinding(JobTagsActivity target) {
    // Uses the decor view as the root, so setContentView must have run before this.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JobTagsActivity_ViewBinding(final JobTagsActivity target, View source) {
    this.target = target;

    // Field names need not match ids: img_title_backup1 comes from img_title_backup, and
    // text_top_right1 comes from text_top_regist.
    target.img_title_backup1 = Utils.findRequiredViewAsType(source, R.id.img_title_backup, "field 'img_title_backup1'", ImageView.class);
    target.text_top_title1 = Utils.findRequiredViewAsType(source, R.id.text_top_title, "field 'text_top_title1'", TextView.class);
    target.text_top_right1 = Utils.findRequiredViewAsType(source, R.id.text_top_regist, "field 'text_top_right1'", TextView.class);
    // flow_layout and custom_welfare are both cast to ShangshabanFlowlayoutUtils. A layout that
    // uses another view class for either id fails the type check here.
    target.flow_layout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'flow_layout'", ShangshabanFlowlayoutUtils.class);
    target.edit_custom = Utils.findRequiredViewAsType(source, R.id.edit_custom, "field 'edit_custom'", EditText.class);
    target.tv_word_count = Utils.findRequiredViewAsType(source, R.id.tv_word_count, "field 'tv_word_count'", TextView.class);
    // The view with id line is read as a TextView, so the layout must declare it as a TextView or
    // a subclass of one.
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ll_custom_label = Utils.findRequiredViewAsType(source, R.id.ll_custom_label, "field 'll_custom_label'", LinearLayout.class);
    target.tv_add_label = Utils.findRequiredViewAsType(source, R.id.tv_add_label, "field 'tv_add_label'", TextView.class);
    target.tv_custom_label = Utils.findRequiredViewAsType(source, R.id.tv_custom_label, "field 'tv_custom_label'", TextView.class);
    target.custom_welfare = Utils.findRequiredViewAsType(source, R.id.custom_welfare, "field 'custom_welfare'", ShangshabanFlowlayoutUtils.class);
    target.tv_background = Utils.findRequiredViewAsType(source, R.id.tv_background, "field 'tv_background'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobTagsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_title_backup1 = null;
    target.text_top_title1 = null;
    target.text_top_right1 = null;
    target.flow_layout = null;
    target.edit_custom = null;
    target.tv_word_count = null;
    target.line = null;
    target.tv_title = null;
    target.ll_custom_label = null;
    target.tv_add_label = null;
    target.tv_custom_label = null;
    target.custom_welfare = null;
    target.tv_background = null;
  }
}
