/*
 * A RecyclerView adapter that lists records showing a job name, an amount with a fixed text
 * suffix, and a creation time rewritten with year, month and day markers. A click on a row's
 * rel_comment_item reaches the OnItemClickListener with a position read from the view's tag. A
 * long press reaches the same listener with a position captured when the row was bound. updateRes,
 * both addRes forms, removeRes and clear change the list in place and notify RecyclerView.
 */
package com.obtenex.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obtenex.R;
import com.obtenex.model.XiaohaoListModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class XiaohaolistAdapter extends RecyclerView.Adapter<XiaohaolistAdapter.ViewHolder> implements View.OnClickListener {

    private Context context;

    private List<XiaohaoListModel.DataBean.ListBean> datas;
    private LayoutInflater layoutInflater;
    private OnItemClickListener onItemClickListener;

    public XiaohaolistAdapter(Context context, List<XiaohaoListModel.DataBean.ListBean> datas) {
        this.context = context;
        // A null list becomes a new empty list. Otherwise the caller's list is used directly, so
        // edits made through this adapter also change it.
        if (datas == null) {
            this.datas = new ArrayList<>();
        } else {
            this.datas = datas;
        }
        layoutInflater = LayoutInflater.from(context);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(layoutInflater.inflate(R.layout.item_pay_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        View view = holder.getView(R.id.rel_comment_item);
        // The tag holds the position at bind time. The insert and remove methods rebind every
        // shifted row so that the tag stays current.
        view.setTag(position);
        view.setOnClickListener(this);

        TextView tv_name = (TextView) holder.getView(R.id.tv_name);
        TextView tv_content = (TextView) holder.getView(R.id.tv_content);
        TextView tv_shenhe = (TextView) holder.getView(R.id.tv_shenhe);
        TextView tv_badou = (TextView) holder.getView(R.id.tv_badou);

        // The listener is called without a null check, so setOnItemClickListener must run before a
        // row can be long-pressed.
        view.setOnLongClickListener(view1 -> {
            onItemClickListener.onItemLongClick(position);
            return true;
        });


        if (!TextUtils.isEmpty(datas.get(position).getJobName()))
            tv_name.setText(datas.get(position).getJobName());
        tv_badou.setText(datas.get(position).getBillingAmount() + "霸豆");
        String realtime =datas.get(position).getCreateTime();
        // The time needs at least 16 characters shaped like yyyy-MM-dd HH:mm. The first 16 are
        // split on the space, and the date part is split on hyphens. They are joined as year, 年,
        // month, 月, day, 日 and then HH:mm, with no separator.
        if (!TextUtils.isEmpty(realtime)) {
            String realStartTime = realtime.substring(0,16);
            //分割字符串
            String[] s = realStartTime.split(" ");
            String time=s[0];
            String returntime=s[1];
            String[] s1 = time.split("-");
            String year=s1[0];
            String month=s1[1];
            String day=s1[2];
            String newTime=year+"年"+month+"月"+day+"日";
            tv_content.setText(newTime+returntime);
        }
    }


    public List<XiaohaoListModel.DataBean.ListBean> getData() { return datas; }

    public XiaohaoListModel.DataBean.ListBean getItem(int position) {
        return datas.get(position);
    }

    public void updateRes(List<XiaohaoListModel.DataBean.ListBean> datas) {
        if (datas != null) {
            this.datas.clear();
            this.datas.addAll(datas);
            notifyDataSetChanged();
        }
    }

    public void addRes(List<XiaohaoListModel.DataBean.ListBean> datas) {
        if (datas != null) {
            this.datas.addAll(datas);
            notifyDataSetChanged();
        }
    }

    public void addRes(int pos, XiaohaoListModel.DataBean.ListBean data) {
        this.datas.add(pos, data);
        // For example, inserting at 2 into five rows gives size 6, so rows 2 to 5 (count 4) are
        // rebound. Here datas is the field, because the parameter is named data.
        notifyItemInserted(pos);
        //提高效率/ positionStart：开始刷新的index/ itemCount：从开始刷新index连续刷新数目
        notifyItemRangeChanged(pos, datas.size() - pos);
    }

    public void removeRes(int position) {
        // For example, removing position 1 from five rows leaves four, and rows 1 to 3 (count 3)
        // are rebound.
        datas.remove(position);
        notifyItemRemoved(position);
        // The range covers the rows from position to the end, which shifted up by one.
        notifyItemRangeChanged(position, datas.size() - position);
    }

    public void clear() {
        this.datas.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }


    @Override
    public void onClick(View view) {
        // Only rel_comment_item clicks are routed. A click with no listener set is dropped.
        switch (view.getId()) {
            case R.id.rel_comment_item:
                int position = (int) view.getTag();
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
                break;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private Map<Integer, View> mCatchView = new HashMap<>();//防止多次findView

        public ViewHolder(View itemView) {
            super(itemView);
        }


        /**
         * The cache stores the findViewById result even when it is null, so a missing id keeps
         * returning null without searching again.
         */
        public View getView(int resId) {
            View v;
            if (mCatchView.containsKey(resId)) {
                v = mCatchView.get(resId);
            } else {
                v = itemView.findViewById(resId);
                mCatchView.put(resId, v);
            }
            return v;
        }


    }

    /**
     * Implemented by the screen that owns the list. Both methods receive the adapter position of
     * the row.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);

        void onItemLongClick(int position);
    }


}
