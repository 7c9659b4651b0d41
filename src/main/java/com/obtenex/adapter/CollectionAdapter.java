/*
 * Lists job postings as cards in a RecyclerView and forwards taps and long presses by position to
 * an OnItemClickListener. Each bind fills the title, city, district, experience, education,
 * salary, logo and contact line from the ListBean at that position, using the holder's per-row
 * view cache. The adapter keeps the caller's list when one is given and edits it in place.
 * updateRes, the list forms of addRes and clear refresh every row. The single-item addRes and
 * removeRes animate the change and rebind the rows after it, so their stored positions stay
 * current.
 */
package com.obtenex.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.obtenex.R;
import com.obtenex.model.JobZaizhaoModel;
import com.obtenex.util.Constant;
import com.obtenex.util.UtilTools;
import com.obtenex.views.ShangshabanFlowlayoutUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CollectionAdapter extends RecyclerView.Adapter<CollectionAdapter.ViewHolder> implements View.OnClickListener {

    private Context context;
    private LayoutInflater layoutInflater;

    /**
     * Never null, because the constructor replaces a null argument with an empty list.
     */
    private List<JobZaizhaoModel.DataBean.ListBean> datas;

    private CollectionAdapter.OnItemClickListener onItemClickListener;


    public CollectionAdapter(Context context, List<JobZaizhaoModel.DataBean.ListBean> datas) {
        super();
        this.context = context;
        if (datas == null) {
            this.datas = new ArrayList<>();
        } else {
            this.datas = datas;
        }
        layoutInflater = LayoutInflater.from(context);
    }

    public void setOnItemClickListener(CollectionAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public CollectionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = layoutInflater.inflate(R.layout.item_collection, parent, false);
        return new CollectionAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(CollectionAdapter.ViewHolder holder, int position) {
        // The tag serves the shared onClick handler. The long-press lambda below captures position
        // as a fixed value instead, so it also depends on rows being rebound after items move.
        View rel_click = holder.getView(R.id.rel_comment_item);
        rel_click.setTag(position);
        rel_click.setOnClickListener(this);
        TextView tv_position_name = (TextView) holder.getView(R.id.tv_position_name);
        TextView tv_salary = (TextView) holder.getView(R.id.tv_salary);
        TextView tv_city = (TextView) holder.getView(R.id.tv_city);
        TextView tv_area = (TextView) holder.getView(R.id.tv_area);
        TextView tv_year = (TextView) holder.getView(R.id.tv_year);
        TextView tv_eduction = (TextView) holder.getView(R.id.tv_edu);
        ShangshabanFlowlayoutUtils flowlayout_have_done = (ShangshabanFlowlayoutUtils) holder.getView(R.id.flowlayout_have_done);
        ImageView iv_head = (ImageView) holder.getView(R.id.iv_head);
        TextView tv_company_name = (TextView) holder.getView(R.id.tv_company_name);
        TextView tv_company_jieduan = (TextView) holder.getView(R.id.tv_company_jieduan);
        TextView tv_guimo = (TextView) holder.getView(R.id.tv_guimo);
        TextView tv_hangye = (TextView) holder.getView(R.id.tv_hangye);

        rel_click.setOnLongClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemLongClick(position);
            }
            return true;
        });

        JobZaizhaoModel.DataBean.ListBean model = datas.get(position);
        // Empty text fields are cleared, so a recycled row does not show an earlier item's value.
        if (!TextUtils.isEmpty(model.getJobName())) {
            tv_position_name.setText(model.getJobName());
        } else {
            tv_position_name.setText("");
        }

        if (!TextUtils.isEmpty(model.getCompanyCityName())) {
            tv_city.setText(model.getCompanyCityName());
        } else {
            tv_city.setText("");
        }
        if (!TextUtils.isEmpty(model.getCompanyDistrictName())) {
            tv_area.setText(model.getCompanyDistrictName());
        } else {
            tv_area.setText("");
        }
        // A positive workExp is shifted down by one before indexing expArr, as on the job page.
        tv_year.setText(Constant.expArr[model.getWorkExp() > 0 ? model.getWorkExp() - 1 : model.getWorkExp()]);
        int education = model.getEducation();
        // Education 7 is shown as degreeArr[0]; any other value indexes directly, so 3 reads
        // degreeArr[3].
        tv_eduction.setText(Constant.degreeArr[education == 7 ? 0 : education]);

        UtilTools.setSalary(model.getWageMin(), model.getWageMax(), tv_salary);
        // With no logo the image is reset to the placeholder, so a recycled row drops the previous logo.
        if (!TextUtils.isEmpty(model.getLogo())) {
            Glide.with(context)
                    .load(model.getLogo())
                    .apply(new RequestOptions().placeholder(R.mipmap.img_no_head)
                            .transforms(new CenterCrop()))
                    .into(iv_head);
        } else {
            Glide.with(context).clear(iv_head);
            iv_head.setImageResource(R.mipmap.img_no_head);
        }
        // Shows "contact · company". The line stays empty whenever there is no contact name, even
        // if a company name is set.
        if (!TextUtils.isEmpty(model.getContactName())) {
            tv_company_name.setText(model.getContactName() + " · " + model.getCompanyName());
        } else {
            tv_company_name.setText("");
        }

    }

    public List<JobZaizhaoModel.DataBean.ListBean> getData() {
        return datas;
    }

    public JobZaizhaoModel.DataBean.ListBean getItem(int position) {
        return datas.get(position);
    }

    /**
     * Null is ignored. Otherwise the held list is emptied and refilled, which also changes the
     * caller's list if that list was passed to the constructor.
     */
    public void updateRes(List<JobZaizhaoModel.DataBean.ListBean> data) {
        if (data != null) {
            this.datas.clear();
            this.datas.addAll(data);
            notifyDataSetChanged();
        }
    }

    /**
     * Appends to the end and rebinds every row; null is ignored.
     */
    public void addRes(List<JobZaizhaoModel.DataBean.ListBean> data) {
        if (data != null) {
            this.datas.addAll(data);
            notifyDataSetChanged();
        }
    }

    /**
     * Inserts at position, then rebinds from there to the end. With 5 items and an insert at 2,
     * the list grows to 6 and rows 2 to 5 (count 4) are rebound, so their tags and captured
     * positions match their new indexes.
     */
    public void addRes(int position, JobZaizhaoModel.DataBean.ListBean model) {
        datas.add(position, model);
        notifyItemInserted(position);
        notifyItemRangeChanged(position, datas.size() - position);
    }

    /**
     * Removing at 1 from 5 items leaves 4 and rebinds rows 1 to 3 (count 3), so each stored
     * position moves down by one.
     */
    public void removeRes(int position) {
        datas.remove(position);
        notifyItemRemoved(position);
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

    /**
     * Both callbacks receive the position recorded at the row's last bind.
     */
    public static interface OnItemClickListener {   // item的点击监听回调
        public void onItemClick(int position);

        void onItemLongClick(int position);
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {//缓存控件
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
