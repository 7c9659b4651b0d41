/*
 * Connects a TextViewActivity instance to its layout views. The constructor looks up each required
 * view by id and stores it in the activity's fields. Both the back image and the title action get
 * a debouncing listener that passes the tapped view to onViewClicked. unbind may run once: it
 * clears every field and removes both listeners.
 */
package com.obtenex.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtenex.R;

public class TextViewActivity_ViewBinding implements Unbinder {
  private TextViewActivity target;

  /**
   * Stored so unbind can detach its listener.
   */
  private View imgTitleBackupView;

  /**
   * Kept for the same reason as the back view: unbind removes its listener.
   */
  private View textTopRegistView;

  public TextViewActivity_ViewBinding(TextViewActivity target) {
    // Searches from the window's decor view, so the content view has to be set already.
    this(target, target.getWindow().getDecorView());
  }

  public TextViewActivity_ViewBinding(final TextViewActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_title_backup, "field 'imgTitleBackup' and method 'onViewClicked'");
    target.imgTitleBackup = Utils.castView(view, R.id.img_title_backup, "field 'imgTitleBackup'", ImageView.class);
    imgTitleBackupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on because onViewClicked chooses its action by view id.
        target.onViewClicked(p0);
      }
    });
    target.textTopTitle = Utils.findRequiredViewAsType(source, R.id.text_top_title, "field 'textTopTitle'", TextView.class);
    // A missing view with this id throws, with a message that names the field and the method.
    view = Utils.findRequiredView(source, R.id.text_top_regist, "field 'textTopRegist' and method 'onViewClicked'");
    target.textTopRegist = Utils.castView(view, R.id.text_top_regist, "field 'textTopRegist'", TextView.class);
    textTopRegistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lineTopTitle = Utils.findRequiredViewAsType(source, R.id.line_top_title, "field 'lineTopTitle'", TextView.class);
    target.includeTopTitle = Utils.findRequiredViewAsType(source, R.id.include_top_title, "field 'includeTopTitle'", RelativeLayout.class);
    target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl1, "field 'rl1'", RelativeLayout.class);
    target.webProtocol = Utils.findRequiredViewAsType(source, R.id.web_protocol, "field 'webProtocol'", TextView.class);
  }

  @Override
  public void unbind() {
    TextViewActivity target = this.target;
    // Calling unbind twice throws, since the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTitleBackup = null;
    target.textTopTitle = null;
    target.textTopRegist = null;
    target.lineTopTitle = null;
    target.includeTopTitle = null;
    target.rl1 = null;
    target.webProtocol = null;

    imgTitleBackupView.setOnClickListener(null);
    imgTitleBackupView = null;
    // Both listeners are removed, so neither view keeps a reference to the activity.
    textTopRegistView.setOnClickListener(null);
    textTopRegistView = null;
  }
}
