/*
 * Shows a list of child items, each row holding a name and a nested grid, and turns taps into
 * callbacks and events. Every bind builds a new BannerGridViewAdapterHangye over the whole datas
 * list for that row's grid, so each grid shows all items, not just the row's own. A grid cell tap
 * posts a SelectJobEvent on the default EventBus when the tapped item is not yet chosen, then
 * redraws that grid. A row tap reads the position back from the row's tag, stores it in tag and
 * passes it to OnItemClickListener. The constructor keeps the caller's list by reference, so
 * updateRes and the add methods change the caller's list too.
 */
package com.obtenex.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obtenex.R;
import com.obtenex.event.SelectJobEvent;
import com.obtenex.ui.bean.HangyeBean;
import com.obtenex.views.MyGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class HangyeSelect1ChoiceAdapter extends RecyclerView.Adapter<HangyeSelect1ChoiceAdapter.ViewHolder> implements View.OnClickListener {
    private List<HangyeBean.DataBean.ChildrenBean> datas;
    private Context context;
    private LayoutInflater mInflater;
    private RecyclerView mRecyclerView;

    /**
     * 设置监听器
     *
     * @param onItemClickListener
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private OnItemClickListener onItemClickListener;
    private BannerGridViewAdapterHangye mAdapter;

    /**
     * Position of the last row tapped, written by onClick; it stays 0 until the first tap.
     */
    int tag = 0;

    /**
     * A null list becomes a new empty ArrayList, so datas is never null afterwards. A non-null
     * list is kept as given, not copied.
     */
    public HangyeSelect1ChoiceAdapter(Context context, List<HangyeBean.DataBean.ChildrenBean> datas, RecyclerView mRecyclerView) {
        this.context = context;
        if (datas != null) {
            this.datas = datas;
        } else {
            this.datas = new ArrayList<>();
        }
        //初始化布局填充器
        mInflater = LayoutInflater.from(context);
        this.mRecyclerView = mRecyclerView;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int itemViewType) {
        View view = mInflater.inflate(R.layout.item_screen_hangye1, viewGroup, false);
        return new ViewHolder(view);
    }

    @SuppressLint("ResourceType")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Every lookup goes through the holder's cache, so each id costs one findViewById per
        // holder, however often the holder is rebound.
        RelativeLayout rlPosition = (RelativeLayout) holder.getView(R.id.rel_position);
        final CheckBox cbItem = (CheckBox) holder.getView(R.id.cb_item_scree);
        TextView tvItem = (TextView) holder.getView(R.id.tv_item_fu);
        ImageView img = (ImageView) holder.getView(R.id.img_item_check);
        MyGridView gridview_position = (MyGridView) holder.getView(R.id.gridview_position);
        // Any exception thrown while binding, for example by datas.get, is printed, and the row
        // keeps whatever was set before the throw.
        try {
            final HangyeBean.DataBean.ChildrenBean bean = datas.get(position);

            // A new grid adapter is built on every bind, and the field keeps only the one from the
            // most recent bind; a tap redraws the tapped grid through its own adapter.
            mAdapter = new BannerGridViewAdapterHangye(context, datas, R.layout.item_screen_position2);
            gridview_position.setAdapter(mAdapter);
            gridview_position.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position2, long id) {
                    // The grid is fed from datas, so the tapped cell's position2 indexes datas.
                    final HangyeBean.DataBean.ChildrenBean bean = datas.get(position2);
                    if (bean.isChoice()) {
                        ((BannerGridViewAdapterHangye) parent.getAdapter()).notifyDataSetChanged();
                    } else {
                        //选择了职位，发送event
                        EventBus.getDefault().post(new SelectJobEvent(bean.getName(), bean.getId()));
                        ((BannerGridViewAdapterHangye) parent.getAdapter()).notifyDataSetChanged();
                    }
                }
            });

            // TextUtils.isEmpty covers both null and "". Either one hides the text view with GONE,
            // so it takes no space and a recycled row does not show the previous name.
            if (!TextUtils.isEmpty(bean.getName())) {
                tvItem.setVisibility(View.VISIBLE);
                tvItem.setText(bean.getName());
            } else {
                tvItem.setVisibility(View.GONE);
            }

            // The position goes on the tag so the one shared onClick can tell which row was
            // tapped. onClick unboxes it back to an int.
            rlPosition.setTag(position);
            rlPosition.setOnClickListener(this);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    /**
     * Returns the live list the adapter draws from. Changes the caller makes to it show only after
     * a notify call.
     */
    public List<HangyeBean.DataBean.ChildrenBean> getDatas() {
        return datas;
    }

    /**
     * Clears and refills the held list in place, keeping the same list object, then redraws every
     * row. A null argument is ignored.
     */
    public void updateRes(List<HangyeBean.DataBean.ChildrenBean> datas) {
        if (datas != null) {
            this.datas.clear();
            this.datas.addAll(datas);
            notifyDataSetChanged();
        }
    }

    /**
     * Appends at the end and redraws every row. A null argument is ignored.
     */
    public void addRes(List<HangyeBean.DataBean.ChildrenBean> datas) {
        if (datas != null) {
            this.datas.addAll(datas);
            notifyDataSetChanged();
        }
    }

    /**
     * The bean is inserted at position, which must lie between 0 and size inclusive. The rows from
     * position on are rebound, so their tags hold their new positions.
     */
    public void addResPosition(HangyeBean.DataBean.ChildrenBean bean, int position) {
        if (bean != null) {
            this.datas.add(position, bean);
            notifyItemInserted(position);
            notifyItemRangeChanged(position, datas.size() - position);
        }
    }

    @Override
    public void onClick(View v) {
        //注意这里使用getTag方法获取数据
        int position = (int) v.getTag();
        tag = position;
        onItemClickListener.onItemClickPosition1(position);
    }

    //自己定义一个回调接口来实现Click事件
    public interface OnItemClickListener {
        void onItemClickPosition1(int position);
    }

    /**
     * 重写RecyclerView.ViewHolder
     * 内部类，使用缓存机制写
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Child views keyed by resource id. An id not found in the row is stored as null, and
         * later calls return null straight from the map.
         */
        private Map<Integer, View> mCatchView = new HashMap<>();

        public ViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Returns the cached view for resId, or finds it in itemView and caches it, so a second
         * call with the same id skips findViewById.
         */
        public View getView(int resId) {
            View childView;
            if (mCatchView.containsKey(resId)) {
                childView = mCatchView.get(resId);
            } else {
                childView = itemView.findViewById(resId);
                mCatchView.put(resId, childView);
            }
            return childView;
        }
    }

}
