/*
 * Shows CityBean city entries in a RecyclerView using the comment row layout and reports taps by
 * position. Binding sets the name from getP and shows either the iv_guanggao image or the rl_top
 * block, depending on getFlag. Rows are tagged with their position for the adapter's shared click
 * handler. The list is the caller's own when one is given, and the update, add, remove and clear
 * methods edit it in place before notifying the RecyclerView.
 */
package com.obtenex.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obtenex.R;
import com.obtenex.ui.bean.CityBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommentListAdapter extends RecyclerView.Adapter<CommentListAdapter.ViewHolder> implements View.OnClickListener {

    private Context context;
    private LayoutInflater layoutInflater;

    /**
     * Never null, because the constructor replaces a null argument with an empty list.
     */
    private List<CityBean.DetailBean.CitylistBean> datas;

    private CommentListAdapter.OnItemClickListener onItemClickListener;


    public CommentListAdapter(Context context, List<CityBean.DetailBean.CitylistBean> datas) {
        super();
        this.context = context;
        if (datas == null) {
            this.datas = new ArrayList<>();
        } else {
            this.datas = datas;
        }
        layoutInflater = LayoutInflater.from(context);
    }

    public void setOnItemClickListener(CommentListAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public CommentListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = layoutInflater.inflate(R.layout.item_comment_layout, parent, false);
        return new CommentListAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(CommentListAdapter.ViewHolder holder, int position) {
        View rel_click = holder.getView(R.id.rel_comment_item);
        // The tag lets the one shared onClick handler tell rows apart.
        rel_click.setTag(position);
        rel_click.setOnClickListener(this);
        ImageView img_head = (ImageView) holder.getView(R.id.img_head);
        TextView tv_name = (TextView) holder.getView(R.id.tv_name);
        TextView tv_content = (TextView) holder.getView(R.id.tv_content);
        TextView tv_date_time = (TextView) holder.getView(R.id.tv_date_time);
        TextView tv_time = (TextView) holder.getView(R.id.tv_time);
        ImageView img_video_cover = (ImageView) holder.getView(R.id.img_video_cover);
        ImageView iv_guanggao = (ImageView) holder.getView(R.id.iv_guanggao);
        RelativeLayout rl_top = (RelativeLayout) holder.getView(R.id.rl_top);

        // An empty name clears the text, so a recycled row never keeps an earlier name.
        if (!TextUtils.isEmpty(datas.get(position).getP())) {
            tv_name.setText(datas.get(position).getP());
        } else {
            tv_name.setText("");
        }
        // A non-empty flag shows iv_guanggao and hides rl_top; a null or empty flag does the
        // reverse. Both branches set both views, so a recycled row never keeps another row's
        // layout.
        if (!TextUtils.isEmpty(datas.get(position).getFlag())) {
            iv_guanggao.setVisibility(View.VISIBLE);
            rl_top.setVisibility(View.GONE);
        } else {
            iv_guanggao.setVisibility(View.GONE);
            rl_top.setVisibility(View.VISIBLE);
        }
    }

    public List<CityBean.DetailBean.CitylistBean> getData() {
        return datas;
    }

    public CityBean.DetailBean.CitylistBean getItem(int position) {
        return datas.get(position);
    }

    /**
     * Null is ignored. Otherwise the held list is emptied and refilled, which also changes the
     * caller's list if that list was passed to the constructor.
     */
    public void updateRes(List<CityBean.DetailBean.CitylistBean> data) {
        if (data != null) {
            this.datas.clear();
            this.datas.addAll(data);
            notifyDataSetChanged();
        }
    }

    /**
     * Appends to the end and rebinds every row; null is ignored.
     */
    public void addRes(List<CityBean.DetailBean.CitylistBean> data) {
        if (data != null) {
            this.datas.addAll(data);
            notifyDataSetChanged();
        }
    }

    /**
     * Inserts at position, then rebinds from there to the end so the row tags match their new
     * indexes. With 3 items and an insert at 0, the list grows to 4 and rows 0 to 3 (count 4) are
     * rebound.
     */
    public void addRes(int position, CityBean.DetailBean.CitylistBean model) {
        datas.add(position, model);
        notifyItemInserted(position);
        notifyItemRangeChanged(position, datas.size() - position);
    }

    /**
     * Removes at position and rebinds the rows after it. Removing index 3 from 4 items leaves 3,
     * so the range count is 0 and only the removal is animated.
     */
    public void removeRes(int position) {
        datas.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, datas.size() - position);
    }

    /**
     * Empties the held list and redraws. The caller's list is emptied too when it was the one
     * passed in.
     */
    public void clear() {
        datas.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rel_comment_item:
                int position = (int) v.getTag();
                // A tap with no listener set is dropped.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
                break;
        }
    }

    public static interface OnItemClickListener {   // item的点击监听回调
        public void onItemClick(int position);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {//缓存控件
        private Map<Integer, View> mCatchView = new HashMap<Integer, View>();


        public ViewHolder(View itemView) {
            super(itemView);
        }


        /**
         * Looks each id up once with findViewById and returns the cached view after that. A
         * missing id is cached as null too.
         */
        public View getView(int viewId) {
            View view = null;
            if (mCatchView.containsKey(viewId)) {
                view = mCatchView.get(viewId);
            } else {
                view = itemView.findViewById(viewId);
                mCatchView.put(viewId, view);
            }
            return view;
        }

    }
}
