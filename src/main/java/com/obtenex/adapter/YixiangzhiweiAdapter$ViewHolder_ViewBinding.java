/*
 * Sets YixiangzhiweiAdapter.ViewHolder's four view fields from a row layout by id. unbind nulls
 * them so the holder stops referencing the views. findRequiredViewAsType throws an
 * IllegalStateException naming the field if an id is missing or its view has the wrong type.
 * unbind works once; a second call finds target already null and throws.
 */
package com.obtenex.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtenex.R;

public class YixiangzhiweiAdapter$ViewHolder_ViewBinding implements Unbinder {

    private YixiangzhiweiAdapter.ViewHolder target;

    public YixiangzhiweiAdapter$ViewHolder_ViewBinding(YixiangzhiweiAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvNameTip = Utils.findRequiredViewAsType(source, R.id.tv_name_tip, "field 'tvNameTip'", TextView.class);
        target.tvCity1 = Utils.findRequiredViewAsType(source, R.id.tv_city1, "field 'tvCity1'", TextView.class);
        target.tvSalary1 = Utils.findRequiredViewAsType(source, R.id.tv_salary1, "field 'tvSalary1'", TextView.class);
        target.ll_view = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'll_view'", LinearLayout.class);

    }

    @Override
    public void unbind() {
        YixiangzhiweiAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields is what makes a repeated unbind fail at the null check
        // above.
        this.target = null;

        target.tvNameTip = null;
        target.tvCity1 = null;
        target.tvSalary1 = null;
        target.ll_view = null;
    }
}
