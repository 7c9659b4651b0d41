/*
 * Fills a grid of checkbox cells from a list of HangyeBean child entries. The constructor passes
 * the context, list and layout id to SingleBaseAdapter, and the overridden bindData hook writes
 * each entry's name onto the cell's checkbox.
 */
package com.obtenex.adapter;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.obtenex.R;
import com.obtenex.ui.bean.HangyeBean;

import java.util.List;

public class BannerGridViewAdapterHangye extends SingleBaseAdapter<HangyeBean.DataBean.ChildrenBean> {

    private Context mContext;

    public BannerGridViewAdapterHangye(Context context, List<HangyeBean.DataBean.ChildrenBean> lists, int layoutId) {
        super(context, lists, layoutId);
        mContext=context;
    }

    @Override
    protected void bindData(ViewHolder holder, HangyeBean.DataBean.ChildrenBean item) {
        CheckBox checkBox = holder.getView(R.id.cb_item_scree);
        ImageView imgCheck = holder.getView(R.id.img_item_check);
        RelativeLayout layout = holder.getView(R.id.rel_position2);
        checkBox.setText(item.getName());
    }

}
