/*
 * Attaches VideoFragment2's four views by id to its fields and clears them again on unbind.
 */
package com.obtenex.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obtenex.R;

public class VideoFragment2_ViewBinding implements Unbinder {
    private VideoFragment2 target;

    /**
     * Every id is required. A missing view, or one of the wrong class, throws with the quoted
     * field name in the message, so the layout must keep all four ids.
     */
    public VideoFragment2_ViewBinding(VideoFragment2 target, View source) {
        this.target = target;

        target.recyclerComment = Utils.findRequiredViewAsType(source, R.id.recycler_comment, "field 'recyclerComment'", RecyclerView.class);
        target.refreshComment = Utils.findRequiredViewAsType(source, R.id.refresh_comment, "field 'refreshComment'", SmartRefreshLayout.class);
        target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'imgEmpty'", ImageView.class);
        target.relEmpty = Utils.findRequiredViewAsType(source, R.id.rel_empty, "field 'relEmpty'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        VideoFragment2 target = this.target;
        // The first unbind nulls target, so a repeated call throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerComment = null;
        target.refreshComment = null;
        target.imgEmpty = null;
        target.relEmpty = null;
    }
}
