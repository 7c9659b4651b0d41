/*
 * Lists the user's job postings in a RecyclerView, one item_job_manage row per entry, showing the
 * name, update time and a coloured status label chosen from the entry's status code. The adapter
 * keeps the caller's list object and changes it in place through updateRes, addRes, removeRes and
 * clear, notifying RecyclerView each time. Row clicks flow through onClick using the position
 * stored in the row's tag; long clicks go from a per-bind lambda to onItemLongClick. ViewHolder
 * caches child views per resource id.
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
import com.obtenex.model.JobManageModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 说明：我的工作管理
 */
public class JobManageAdapter extends RecyclerView.Adapter<JobManageAdapter.ViewHolder>implements View.OnClickListener{

    private List<JobManageModel.DataBean.ListBean> datas;

    private OnItemClickListener onItemClickListener;
    private LayoutInflater layoutInflater;
    private Context context;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
        void onItemLongClick(int position);
    }

    public JobManageAdapter(Context context,List<JobManageModel.DataBean.ListBean>datas) {
        this.context = context;
        // A null list becomes a new empty ArrayList, so datas is never null after construction.
        if (datas == null) {
            datas = new ArrayList<>();
        }
        this.datas = datas;
        layoutInflater=LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ViewHolder(layoutInflater.inflate(R.layout.item_job_manage, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        View view = holder.getView(R.id.rel_comment_item);
        // onClick reads this tag back, so it must match the row's current position, which the
        // range notifications in addRes and removeRes keep true.
        view.setTag(position);
        view.setOnClickListener(this);
        TextView name_tv = (TextView) holder.getView(R.id.tv_name);
        TextView content_tv = (TextView) holder.getView(R.id.tv_content);
        TextView shenhe_tv = (TextView) holder.getView(R.id.tv_shenhe);
        // The lambda captures this bind's position and, unlike onClick, calls the listener
        // directly, so a listener has to be set before any row is long-pressed.
        view.setOnLongClickListener(v -> {
            onItemClickListener.onItemLongClick(position);
            return true;
        });

        JobManageModel.DataBean.ListBean dataBean = datas.get(position);
        // An empty name or update time leaves the text a recycled holder showed before.
        if (!TextUtils.isEmpty(dataBean.getJobName())){
            name_tv.setText(dataBean.getJobName());
        }

        if (!TextUtils.isEmpty(dataBean.getUpdateTime())){
            content_tv.setText(dataBean.getUpdateTime());
        }
        /**
         * 0：草稿 ， 1：审核中，2：审核通过，3：审核未通过，4：招聘结束，6：删除
         */
        switch (dataBean.getStatus()){
            // Codes 0 to 4 and 6 each set a label and background; any other code, such as 5,
            // changes neither, so a recycled holder keeps the label from its previous bind. Codes
            // 1, 3, 4 and 6 share one background.
            case 0://草稿
                shenhe_tv.setText("草稿");
                shenhe_tv.setBackgroundResource(R.drawable.bg_2dp_blue);
                break;
            case 1://审核中
                shenhe_tv.setText("审核中");
                shenhe_tv.setBackgroundResource(R.drawable.bg_2dp_f5a);
                break;
            case 2://审核通过
                shenhe_tv.setText("审核通过");
                shenhe_tv.setBackgroundResource(R.drawable.bg_2dp_5bcf03);
                break;
            case 3://审核未通过
                shenhe_tv.setText("审核未通过");
                shenhe_tv.setBackgroundResource(R.drawable.bg_2dp_f5a);
                break;
            case 4://4：招聘结束
                shenhe_tv.setText("招聘结束");
                shenhe_tv.setBackgroundResource(R.drawable.bg_2dp_f5a);
                break;
            case 6://已删除
                shenhe_tv.setText("删除");
                shenhe_tv.setBackgroundResource(R.drawable.bg_2dp_f5a);
                break;
        }

    }

    public List<JobManageModel.DataBean.ListBean> getData() {
        return datas;
    }

    public JobManageModel.DataBean.ListBean getItem(int position) {
        return datas.get(position);
    }

    public void updateRes(List<JobManageModel.DataBean.ListBean> res) {
        if (res != null) {
            datas.clear();
            datas.addAll(res);
            notifyDataSetChanged();
        }
    }

    public void addRes(List<JobManageModel.DataBean.ListBean> res) {
        if (res != null) {
            datas.addAll(res);
            notifyDataSetChanged();
        }
    }

    public void addRes(int position, JobManageModel.DataBean.ListBean res) {
        datas.add(position, res);
        notifyItemInserted(position);
        // Later rows shift by one, and rebinding from position to the end refreshes positions in
        // tags and lambdas; inserting at 1 into 4 items gives 5 and rebinds rows 1 to 4.
        notifyItemRangeChanged(position, datas.size() - position);
    }

    public void removeRes(int position) {
        datas.remove(position);
        notifyItemRemoved(position);
        // Removing position 0 from 3 items leaves 2 and rebinds rows 0 and 1 with their new
        // positions.
        notifyItemRangeChanged(position, datas.size() - position);
    }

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
        // Only rel_comment_item is handled; clicks on any other id do not reach the listener.
        switch (v.getId()){
            case R.id.rel_comment_item:
                int position= (int) v.getTag();
                if (onItemClickListener!=null){
                    onItemClickListener.onItemClick(position);
                }
                break;
        }
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        private Map<Integer, View> mCatchView;

        public ViewHolder(View itemView) {
            super(itemView);
            mCatchView = new HashMap<>();
        }

        /**
         * Finds the view once and caches it per id, including a null for an id the layout lacks,
         * so later binds skip the view search.
         */
        public View getView(int resId) {
            View view;
            if (mCatchView.containsKey(resId)) {
                view = mCatchView.get(resId);
            } else {
                view = itemView.findViewById(resId);
                mCatchView.put(resId, view);
            }
            return view;
        }
    }

}
