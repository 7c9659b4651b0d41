/*
 * Binds the views of a ShareBadouActivity layout to the activity's fields and sends clicks on the
 * back image and the share button to the activity's onViewClicked. The constructor looks up each
 * required view under the source view, which defaults to the window's decor view. It keeps the two
 * clickable views so that unbind can detach their listeners and clear every bound field. Only one
 * unbind call may be made per binding; a second one throws.
 */
package com.obtenex.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtenex.R;

public class ShareBadouActivity_ViewBinding implements Unbinder {
  private ShareBadouActivity target;

  /**
   * Kept only so unbind can remove the back image's click listener; the share button's view is
   * kept in the next field for the same reason.
   */
  private View view7f08016b;

  private View view7f08007a;

  public ShareBadouActivity_ViewBinding(ShareBadouActivity target) {
    // Uses the decor view as the search root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ShareBadouActivity_ViewBinding(final ShareBadouActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_title_backup, "field 'imgTitleBackup' and method 'onViewClicked'");
    target.imgTitleBackup = Utils.castView(view, R.id.img_title_backup, "field 'imgTitleBackup'", ImageView.class);
    view7f08016b = view;
    // The debouncing listener drops a repeat click that arrives while the previous one is still
    // being handled, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textTopTitle = Utils.findRequiredViewAsType(source, R.id.text_top_title, "field 'textTopTitle'", TextView.class);
    target.includeTopTitle = Utils.findRequiredViewAsType(source, R.id.include_top_title, "field 'includeTopTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onViewClicked'");
    target.btnShare = Utils.castView(view, R.id.btn_share, "field 'btnShare'", Button.class);
    view7f08007a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShareBadouActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of dereferencing
    // the cleared views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTitleBackup = null;
    target.textTopTitle = null;
    target.includeTopTitle = null;
    target.btnShare = null;

    view7f08016b.setOnClickListener(null);
    view7f08016b = null;
    view7f08007a.setOnClickListener(null);
    view7f08007a = null;
  }
}
