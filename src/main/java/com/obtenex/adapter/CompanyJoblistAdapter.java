/*
 * Shows a list of job postings in a RecyclerView, one row per job with its name, salary, city,
 * district, experience, education and a row of tag labels. The adapter owns a mutable list. The
 * update, add, remove and clear methods change that list in place before notifying the view, and
 * onBindViewHolder reads the same list by position. Row taps and long presses go to an optional
 * OnItemClickListener as positions. Taps pass through the adapter's own onClick using a position
 * tag on the row view, and long presses through a listener created at bind time.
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
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.obtenex.R;
import com.obtenex.model.JobManageModel;
import com.obtenex.util.Constant;
import com.obtenex.util.DensityUtil;
import com.obtenex.util.UtilTools;
import com.obtenex.views.ShangshabanFlowlayoutLineUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own click handler, so one listener instance serves every row; the row's tag tells
 * which position was tapped.
 */
public class CompanyJoblistAdapter extends RecyclerView.Adapter<CompanyJoblistAdapter.ViewHolder> implements View.OnClickListener {
    private Context mContext;
    private List<JobManageModel.DataBean.ListBean> datas;
    private OnItemClickListener onItemClickListener;

    /**
     * A null list is replaced by an empty one so later calls never see null. A non-null list is
     * kept by reference, so the methods below also change the caller's list.
     */
    public CompanyJoblistAdapter(Context context, List<JobManageModel.DataBean.ListBean> datas) {
        this.mContext = context;
        if (datas == null) {
            this.datas = new ArrayList<>();
        } else {
            this.datas = datas;
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_job_list, parent, false);
        return new ViewHolder(view);
    }

    public List<JobManageModel.DataBean.ListBean> getData() {
        return datas;
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside 0 to size-1.
     */
    public JobManageModel.DataBean.ListBean getItem(int position) {
        return datas.get(position);
    }

    /**
     * Replaces all rows with the given list and redraws everything; a null argument leaves the
     * current rows untouched.
     */
    public void updateRes(List<JobManageModel.DataBean.ListBean> datas) {
        if (datas != null) {
            this.datas.clear();
            this.datas.addAll(datas);
            notifyDataSetChanged();
        }
    }


    /**
     * Appends to the end; a null argument is ignored.
     */
    public void addRes(List<JobManageModel.DataBean.ListBean> datas) {
        if (datas != null) {
            this.datas.addAll(datas);
            notifyDataSetChanged();
        }
    }

    /**
     * Rows after the inserted one move down, but their position tags and long-press listeners
     * still hold the old positions, so the range from position to the end is rebound too. For
     * example, inserting at 2 into 5 items gives size 6 and rebinds 4 rows starting at 2.
     */
    public void addRes(int position, JobManageModel.DataBean.ListBean data) {
        this.datas.add(position, data);
        notifyItemInserted(position);
        notifyItemRangeChanged(position, datas.size() - position);
    }

    /**
     * Removing at 1 from 5 items leaves 4, so rows 1 to 3 are rebound to refresh their stored
     * positions.
     */
    public void removeRes(int position) {
        this.datas.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, datas.size() - position);
    }

    public void clear() {
        this.datas.clear();
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The position is stored on the row as its tag so onClick can report which row was tapped.
        View linLight = holder.getView(R.id.lin_item);
        linLight.setTag(Integer.valueOf(position));
        linLight.setOnClickListener(this);
        TextView tvPositionName = (TextView) holder.getView(R.id.tv_position_name);
        TextView tvPositionMoney = (TextView) holder.getView(R.id.tv_position_money);
        TextView tvCityDistance = (TextView) holder.getView(R.id.tv_city_distance);
        ShangshabanFlowlayoutLineUtils flowItemLabel = (ShangshabanFlowlayoutLineUtils) holder.getView(R.id.flow_item_label);
        TextView tvCompanyShortName = (TextView) holder.getView(R.id.tv_company_short_name);
        TextView tvArea = (TextView) holder.getView(R.id.tv_area);
        TextView tvYear = (TextView) holder.getView(R.id.tv_year);
        TextView tvEdu = (TextView) holder.getView(R.id.tv_edu);
        ImageView ivCover = (ImageView) holder.getView(R.id.iv_cover);

        // The long-press listener captures the position at bind time; a later insert or remove
        // shows in it only after that row is rebound.
        linLight.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemLongClickUser(position);
                }
                return true;
            }
        });

        if (datas == null || datas.size() == 0) {
            return;
        }
        JobManageModel.DataBean.ListBean dataBean = datas.get(position);
        // Empty fields clear the previous text, so a recycled row shows no value from another job.
        if (!TextUtils.isEmpty(dataBean.getJobName())) {
            tvPositionName.setText(dataBean.getJobName());
        } else {
            tvPositionName.setText("");
        }
        // UtilTools.setSalary builds the salary text from the minimum and maximum wage and writes
        // it into tvPositionMoney.
        UtilTools.setSalary(dataBean.getWageMin(), dataBean.getWageMax(), tvPositionMoney);

        if (!TextUtils.isEmpty(dataBean.getCityName())) {
            tvCityDistance.setText(dataBean.getCityName());
        } else {
            tvCityDistance.setText("");
        }
        if (!TextUtils.isEmpty(dataBean.getDistrictName())) {
            tvArea.setText(dataBean.getDistrictName());
        } else {
            tvArea.setText("");
        }
        // A positive getWorkExp is shifted down by one before indexing Constant.expArr.
        tvYear.setText(Constant.expArr[dataBean.getWorkExp() > 0 ? dataBean.getWorkExp() - 1 : dataBean.getWorkExp()]);
        int education = dataBean.getEducation();
        // An education value of 7 is shown with the first entry of Constant.degreeArr; every other
        // value is used directly as the index.
        tvEdu.setText(Constant.degreeArr[education == 7 ? 0 : education]);

        // Tags are cleared on every bind; new labels are added only when a tag list exists.
        flowItemLabel.removeAllViews();
        if (dataBean.getJobTags() != null) {
            for (int i = 0; i < dataBean.getJobTags().size(); i++) {
                TextView my_tv;

                // Each tag gets its own inflated label view, attached to the flow layout and
                // tagged with its index.
                my_tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.biaoqian_tv_item_search_little, flowItemLabel, false);

                my_tv.setText(dataBean.getJobTags().get(i).getName());
                my_tv.setTag(i);
                flowItemLabel.addView(my_tv);
            }
        }

    }

    private void loadVideoCover(String url, ImageView imageView) {
        Glide.with(mContext)
                .load(url)
                .apply(new RequestOptions()
                        .transforms(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(mContext, 5))))
                .into(imageView);
    }



    @Override
    public int getItemCount() {
        // Counts every item in the list, with no cap.
        return datas.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {


        /**
         * Caches views by resource id so findViewById runs once per id per holder. A missing id is
         * cached as null and returned as null afterwards.
         */
        private Map<Integer, View> mCatchView = new HashMap<>();

        public ViewHolder(View itemView) {
            super(itemView);
        }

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


    /**
     * onListItemClick receives the tapped row's position, and onItemLongClickUser receives the
     * long-pressed one.
     */
    public interface OnItemClickListener {
        void onListItemClick(int position);

        void onListItemVideoClick(int position);

        void onItemLongClickUser(int position);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lin_item:
                if (onItemClickListener != null) {
                    // The tag was stored as an Integer in onBindViewHolder and is unboxed here.
                    int position = (int) v.getTag();
                    onItemClickListener.onListItemClick(position);
                }
                break;

            default:
                break;

        }
    }

}
