/*
 * Supplies a RecyclerView with billing rows from JobBillingModel, each inflated from
 * item_job_billing and showing the job name, creation time, a month-day label and the billed
 * amount. The adapter keeps the caller's list object and changes it in place through updateRes,
 * addRes, removeRes and clear, notifying RecyclerView after each change. A row's position is
 * stored in its root view's tag for onClick, while long clicks go from a per-bind lambda to
 * onItemLongClick.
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
import com.obtenex.model.JobBillingModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JobBillingAdapter extends RecyclerView.Adapter<JobBillingAdapter.ViewHolder>implements View.OnClickListener{

    private List<JobBillingModel.DataBean.ListBean> datas;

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

    public JobBillingAdapter(Context context,List<JobBillingModel.DataBean.ListBean> datas) {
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

        return new ViewHolder(layoutInflater.inflate(R.layout.item_job_billing, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        View view = holder.getView(R.id.rel_comment_item);
        view.setTag(position);
        view.setOnClickListener(this);
        TextView name_tv = (TextView) holder.getView(R.id.tv_name);
        TextView content_tv = (TextView) holder.getView(R.id.tv_content);
        TextView score_tv = (TextView) holder.getView(R.id.tv_score);
        TextView billingtime_tv = (TextView) holder.getView(R.id.tv_billing_time);
        // The lambda captures this bind's position and, unlike onClick, calls the listener
        // directly, so a listener has to be set before any row is long-pressed.
        view.setOnLongClickListener(v -> {
            onItemClickListener.onItemLongClick(position);
            return true;
        });

        JobBillingModel.DataBean.ListBean dataBean = datas.get(position);
        // An empty name leaves whatever text a recycled holder showed before.
        if (!TextUtils.isEmpty(dataBean.getJobName())){
            name_tv.setText(dataBean.getJobName());
        }

        if (!TextUtils.isEmpty(dataBean.getCreateTime())){
            content_tv.setText(dataBean.getCreateTime());
            // Characters 5 to 9 of a "yyyy-MM-dd ..." time are "MM-dd"; replacing the dash with 月
            // and appending 日 gives "MM月dd日". The time needs at least ten characters or substring
            // throws.
            billingtime_tv.setText(dataBean.getCreateTime().substring(5,10).replace("-","月")+"日");
        }
        // Concatenating with "" makes the amount a String for setText.
        score_tv.setText(dataBean.getBillingAmount()+"");
    }

    public List<JobBillingModel.DataBean.ListBean> getData() {
        return datas;
    }

    public JobBillingModel.DataBean.ListBean getItem(int position) {
        return datas.get(position);
    }

    public void updateRes(List<JobBillingModel.DataBean.ListBean> res) {
        if (res != null) {
            datas.clear();
            datas.addAll(res);
            notifyDataSetChanged();
        }
    }

    public void addRes(List<JobBillingModel.DataBean.ListBean> res) {
        if (res != null) {
            datas.addAll(res);
            notifyDataSetChanged();
        }
    }

    public void addRes(int position, JobBillingModel.DataBean.ListBean res) {
        datas.add(position, res);
        notifyItemInserted(position);
        // Later rows shift by one, and rebinding from position to the end refreshes the positions
        // held in tags and long-click lambdas; inserting at 2 into 5 items gives 6 and rebinds
        // rows 2 to 5.
        notifyItemRangeChanged(position, datas.size() - position);
    }

    public void removeRes(int position) {
        datas.remove(position);
        notifyItemRemoved(position);
        // Removing position 1 from 5 items leaves 4 and rebinds rows 1 to 3, whose stored
        // positions each drop by one.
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
        switch (v.getId()){
            case R.id.rel_comment_item:
                int position= (int) v.getTag();
                if (onItemClickListener!=null){
                    onItemClickListener.onItemClick(position);
                }
                break;
        }
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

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
