/*
 * Shows each hot position's target name in the want_item text view, leaving list storage,
 * inflation of layoutRes and holder reuse to SingleBaseAdapter.
 */
package com.obtenex.adapter;

import android.content.Context;
import android.widget.TextView;

import com.obtenex.R;
import com.obtenex.ui.bean.ShangshabanHotPositionModel;

import java.util.List;

/**
 * 热门职位
 */

public class ShangshabanHotPositionAdapter extends SingleBaseAdapter<ShangshabanHotPositionModel.DataBean> {
    public ShangshabanHotPositionAdapter(Context context, List<ShangshabanHotPositionModel.DataBean> list, int layoutRes) {
        super(context, list, layoutRes);
    }

    /**
     * Sets only the text, so the layout passed to the constructor must contain want_item.
     */
    @Override
    protected void bindData(ViewHolder vh, ShangshabanHotPositionModel.DataBean dataBean) {
        TextView want_item = (TextView) vh.getView(R.id.want_item);
        want_item.setText(dataBean.getTargetName());
    }
}
