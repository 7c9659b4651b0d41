/*
 * Shows DataBean entries as checkboxes, each labelled with its name and checked according to its
 * isChoice flag. A tap does not change the model; the adapter only passes the position stored in
 * the checkbox tag to the registered listener. After the next bind the checkbox again shows
 * isChoice, which the adapter itself never sets. Data helpers change the list given to the
 * constructor in place and redraw every row.
 */
package com.obtenex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.obtenex.R;
import com.obtenex.ui.bean.GetJobModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JobSelectAdapter extends RecyclerView.Adapter<JobSelectAdapter.ViewHolder> implements View.OnClickListener {


    private Context context;
    /**
     * The caller's list when one is given, otherwise a new empty list, so the field is never null.
     */
    private List<GetJobModel.DataBean> datas;
    private LayoutInflater mInflater;

    private RecyclerView mRecyclerView;
    private RecyclerView mRecyclerView2;
    private OnItemClickListener onItemClickListener;


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public JobSelectAdapter(Context mContext, List<GetJobModel.DataBean> res, RecyclerView recyclerView) {

        this.context = mContext;
        if (res != null) {
            this.datas = res;
        } else {
            this.datas = new ArrayList<GetJobModel.DataBean>();
        }

        this.mInflater = LayoutInflater.from(context);
        this.mRecyclerView = recyclerView;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        final View view = mInflater.inflate(R.layout.item_more_choice_position, parent, false);

        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        CheckBox cb_more_choice = (CheckBox) holder.getView(R.id.cb_more_choice);
        GetJobModel.DataBean dataBean = datas.get(position);
        cb_more_choice.setText(dataBean.getName());
        // The checked state is set from the model on every bind, because a recycled checkbox would
        // otherwise keep the previous row's state.
        cb_more_choice.setChecked(dataBean.isChoice());

        // The tag carries this row's position to onClick, where one listener instance serves all
        // rows.
        cb_more_choice.setTag(position);
        cb_more_choice.setOnClickListener(this);

    }

    /**
     * 获取条目数目
     *
     * @return
     */
    @Override
    public int getItemCount() {

        return datas == null ? 0 : datas.size();
    }

    /**
     * 获取本地数据集合
     *
     * @return
     */
    public List<GetJobModel.DataBean> getDatas() {

        return datas;
    }

    /**
     * 刷新数据
     *
     * @param res
     */
    public void updateRes(List<GetJobModel.DataBean> res) {

        // Clears and refills the same list object and redraws everything; null is ignored.
        if (res != null) {
            datas.clear();
            datas.addAll(res);
            notifyDataSetChanged();
        }
    }


    /**
     * 添加多条数据
     *
     * @param res
     */
    public void addRes(List<GetJobModel.DataBean> res) {

        if (res != null) {
            datas.addAll(res);
            notifyDataSetChanged();
        }

    }

    /**
     * position must lie in 0..size or List.add throws; the full redraw gives every later row a new
     * tag.
     */
    public void addResPosition(GetJobModel.DataBean res, int position) {

        if (res != null) {
            datas.add(position, res);
            notifyDataSetChanged();
        }

    }

    /**
     * Appends one entry to the end and redraws every row; null is ignored.
     */
    public void addResSingle(GetJobModel.DataBean res) {

        if (res != null) {
            datas.add(res);
            notifyDataSetChanged();
        }

    }

    @Override
    public void onClick(View view) {
        // Reads the Integer position that onBindViewHolder stored in the tag.
        int position = (int) view.getTag();
        onItemClickListener.onItemClickPosition(position);

    }

    /**
     * As an inner class, each holder keeps a reference to its adapter; it caches view lookups by
     * id, including a null result.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {


        private Map<Integer, View> mCatchView = new HashMap<>();


        public ViewHolder(View itemView) {

            super(itemView);

        }

        public View getView(int id) {

            if (mCatchView.containsKey(id)) {

                return mCatchView.get(id);
            } else {

                View view = itemView.findViewById(id);

                mCatchView.put(id, view);
                return view;
            }
        }

    }

    /**
     * Called with the position of the checkbox that was tapped.
     */
    public interface OnItemClickListener {


        public void onItemClickPosition(int position);

    }
}
