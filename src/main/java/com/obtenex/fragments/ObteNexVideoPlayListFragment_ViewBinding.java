/*
 * Attaches the eleven views of ObteNexVideoPlayListFragment's layout to that fragment's fields,
 * then detaches them. The constructor looks up each id under the given root view and writes the
 * result straight into the target's package-visible fields. It must therefore run after that view
 * has been inflated. unbind clears the same fields and can run only once per binding.
 */
package com.obtenex.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obtenex.R;
import com.obtenex.views.PagerSlidingTabStripVideo;

/**
 * Binds ObteNexVideoPlayListFragment's views; the field names must match the ones declared in that
 * fragment, and every id is required.
 */
public class ObteNexVideoPlayListFragment_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null afterwards marks the binding as spent.
   */
  private ObteNexVideoPlayListFragment target;

  public ObteNexVideoPlayListFragment_ViewBinding(ObteNexVideoPlayListFragment target, View source) {
    this.target = target;

    // Each lookup is required. A missing id, or a view of another class, fails at once with an
    // exception whose message carries the quoted field description, so an id renamed in the layout
    // breaks here rather than later.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
    // img_finish is looked up as a plain View with no cast, so any view type may sit under that
    // id.
    target.img_finish = Utils.findRequiredView(source, R.id.img_finish, "field 'img_finish'");
    target.refresh_video_list = Utils.findRequiredViewAsType(source, R.id.refresh_video_list, "field 'refresh_video_list'", SmartRefreshLayout.class);
    target.recycler_video_list = Utils.findRequiredViewAsType(source, R.id.recycler_video_list, "field 'recycler_video_list'", RecyclerView.class);
    target.edit_comment = Utils.findRequiredViewAsType(source, R.id.edit_comment, "field 'edit_comment'", EditText.class);
    target.img_guide = Utils.findRequiredViewAsType(source, R.id.img_guide, "field 'img_guide'", ImageView.class);
    target.iv_search_video = Utils.findRequiredViewAsType(source, R.id.iv_search_video, "field 'iv_search_video'", ImageView.class);
    target.tabStripVideoPosition = Utils.findRequiredViewAsType(source, R.id.tabStrip_video_position, "field 'tabStripVideoPosition'", PagerSlidingTabStripVideo.class);
    target.orderListContent = Utils.findRequiredViewAsType(source, R.id.orderListContent, "field 'orderListContent'", ViewPager.class);
    target.rl_load = Utils.findRequiredViewAsType(source, R.id.rl_load, "field 'rl_load'", LinearLayout.class);
    target.iv_gif = Utils.findRequiredViewAsType(source, R.id.iv_gif, "field 'iv_gif'", ImageView.class);
  }

  @Override
  public void unbind() {
    ObteNexVideoPlayListFragment target = this.target;
    // A second unbind finds the field already nulled by the first and throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.img_finish = null;
    target.refresh_video_list = null;
    target.recycler_video_list = null;
    target.edit_comment = null;
    target.img_guide = null;
    target.iv_search_video = null;
    target.tabStripVideoPosition = null;
    target.orderListContent = null;
    target.rl_load = null;
    target.iv_gif = null;
  }
}
