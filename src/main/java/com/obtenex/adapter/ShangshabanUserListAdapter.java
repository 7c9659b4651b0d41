/*
 * Binds job entries from a JoblistModel.DataBean into RecyclerView rows. Each row shows the job
 * name, salary, a location-and-distance label, the company logo and details, and a flow of job
 * tags. The adapter keeps the list it was given, or a new empty one, and changes it in place
 * through updateRes, addRes, removeRes and clear, each followed by a RecyclerView notify call.
 * onBindViewHolder records each row's position in the item view's tag and in a long-click
 * listener. onClick and the long-click pass that position to the registered OnItemClickListener,
 * and ViewHolder caches view lookups by id so a recycled row finds each view only once.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.obtenex.R;
import com.obtenex.base.BaseApplication;
import com.obtenex.model.JoblistModel;
import com.obtenex.util.DensityUtil;
import com.obtenex.util.UtilTools;
import com.obtenex.views.ShangshabanFlowlayoutLineUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShangshabanUserListAdapter extends RecyclerView.Adapter<ShangshabanUserListAdapter.ViewHolder> implements View.OnClickListener {
    private Context mContext;
    /**
     * Holds the list object data.getList() returned when the constructor ran, without copying it,
     * so every update below changes that same list.
     */
    List<JoblistModel.DataBean.ListBean> dataList;
    private JoblistModel.DataBean dataBean;
    /**
     * May stay null; the click handler and the long-click listener both check it before calling.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * A null data gives an empty DataBean and a new empty list, so getItemCount returns 0 instead
     * of failing on a missing list.
     */
    public ShangshabanUserListAdapter(Context mContext, JoblistModel.DataBean data) {
        this.mContext = mContext;
        if (data == null) {
            dataBean = new JoblistModel.DataBean();
            dataList = new ArrayList<>();
        } else {
            this.dataBean = data;
            dataList = data.getList();
        }
    }

    /**
     * Each callback receives the adapter position recorded when the row was last bound.
     */
    public interface OnItemClickListener {
        void onListItemClick(int position);

        void onListItemVideoClick(int position);

        void onItemLongClickUser(int position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int arg1) {
        // The parent is passed so the row gets its layout params, but attachToRoot is false
        // because RecyclerView attaches the row itself.
        View item = LayoutInflater.from(mContext).inflate(R.layout.item_fulltime_position_user, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(item);
        return viewHolder;
    }

    public List<JoblistModel.DataBean.ListBean> getData() {
        return dataList;
    }

    public JoblistModel.DataBean.ListBean getItem(int position) {
        // There is no bounds check, so a position outside 0..size-1 throws
        // IndexOutOfBoundsException.
        return dataList.get(position);
    }


    /**
     * Replaces the contents rather than the reference, so the list shared with dataBean sees the
     * new items. A null argument leaves the rows unchanged, and an exception from clear, addAll or
     * notify is printed and not rethrown.
     */
    public void updateRes(List<JoblistModel.DataBean.ListBean> data) {
        if (data == null) {
            return;
        }
        try {
            dataList.clear();
            dataList.addAll(data);
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends after the existing items and redraws all rows; null is ignored. Unlike updateRes,
     * there is no try block, so a failure reaches the caller.
     */
    public void addRes(List<JoblistModel.DataBean.ListBean> data) {
        if (data == null) {
            return;
        }
        dataList.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * index must be in 0..size, and the item already at index and all those after it move up by
     * one.
     */
    public void addRes(int index, JoblistModel.DataBean.ListBean item) {
        dataList.add(index, item);
        notifyItemInserted(index);
        // Rebinds from index to the end so shifted rows get new position tags and long-click
        // positions. For example, with 5 items an insert at 2 gives size 6, and range (2, 4)
        // rebinds positions 2 to 5.
        notifyItemRangeChanged(index, dataList.size() - index);
    }

    public void removeRes(int index) {
        // remove(int) removes by position, not by object.
        dataList.remove(index);
        notifyItemRemoved(index);
        // For example, with 5 items removing index 1 leaves size 4, and range (1, 3) rebinds
        // positions 1 to 3, whose stored positions each dropped by one.
        notifyItemRangeChanged(index, dataList.size() - index);
    }

    public void clear() {
        try {
            dataList.clear();
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //获取item上的组件显示在数据
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        View linitem = holder.getView(R.id.lin_item);
        // Set on every bind because a recycled view can move to another position; onClick reads it
        // back.
        linitem.setTag(position);
        linitem.setOnClickListener(this);
        View videoshow = holder.getView(R.id.rel_video_show);
        View videocover1 = holder.getView(R.id.card_video_cover1);
        View videocover2 = holder.getView(R.id.card_video_cover2);
        View videocover3 = holder.getView(R.id.card_video_cover3);
        ImageView img_video_cover3 = (ImageView) holder.getView(R.id.img_video_cover3);
        ImageView img_video_cover2 = (ImageView) holder.getView(R.id.img_video_cover2);
        ImageView img_video_cover1 = (ImageView) holder.getView(R.id.img_video_cover1);
        RelativeLayout rl_video = (RelativeLayout) holder.getView(R.id.rl_center);
        RelativeLayout rl_ad = (RelativeLayout) holder.getView(R.id.rl_ad);
        ImageView iv_close = (ImageView) holder.getView(R.id.iv_close);
        ImageView img_com_photo = (ImageView) holder.getView(R.id.img_com_photo);
        TextView tv_position_name = (TextView) holder.getView(R.id.tv_position_name);
        TextView tv_position_money = (TextView) holder.getView(R.id.tv_position_money);
        TextView tv_city_distance = (TextView) holder.getView(R.id.tv_city_distance);
        TextView tv_distance = (TextView) holder.getView(R.id.tv_distance);
        TextView tv_area = (TextView) holder.getView(R.id.tv_area);
        TextView tv_year = (TextView) holder.getView(R.id.tv_year);

        ShangshabanFlowlayoutLineUtils flow_item_label = (ShangshabanFlowlayoutLineUtils) holder.getView(R.id.flow_item_label);
        TextView tv_company_short_name = (TextView) holder.getView(R.id.tv_company_short_name);
        TextView tv_com_lun = (TextView) holder.getView(R.id.tv_com_lun);
        TextView tv_company_guimo = (TextView) holder.getView(R.id.tv_company_guimo);
        TextView tv_hangye = (TextView) holder.getView(R.id.tv_hangye);
        ImageView iv_cover = (ImageView) holder.getView(R.id.iv_cover);

        // A new listener per bind captures this bind's position. It returns true so the long press
        // is consumed and no click is delivered on release.
        linitem.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemLongClickUser(position);
                }
                return true;
            }
        });
        if (dataList == null || dataList.size() == 0) {
            return;
        }

        JoblistModel.DataBean.ListBean data = dataList.get(position);
        String km = "";
        String qh;
        // Only a distance above zero adds a kilometre part; in both branches the business area is
        // used as the place part.
        if (data.getDistance() > 0) {
            qh = data.getBusinessArea();
            // Divides by 1000 to get kilometres. If UtilTools.isIntegerForDouble accepts temp and
            // its int value is at least 1, the integer is shown, e.g. 3.0 gives "3KM"; otherwise
            // the float is printed as Java formats it.
            float temp = data.getDistance() / 1000;
            int length = 0;
            if (UtilTools.isIntegerForDouble(temp)) {
                length = (int) temp;
            }
            if (length > 0) {
                km = length + "KM";
            } else {
                km = temp + "KM";
            }

        } else {
            qh = data.getBusinessArea();
        }

        // If both parts are empty, the label is hidden. If only one is present, it is shown alone.
        // If both are present, they are joined with a dash, e.g. area "A" and "3KM" show "A-3KM".
        if (TextUtils.isEmpty(qh) && TextUtils.isEmpty(km)) {
            tv_distance.setVisibility(View.GONE);
        } else {

            tv_distance.setVisibility(View.VISIBLE);

            if (TextUtils.isEmpty(qh)) {
                tv_distance.setText(km);
            } else {

                if (TextUtils.isEmpty(km)) {
                    tv_distance.setText(qh);
                } else {
                    tv_distance.setText(qh + "-" + km);
                }

            }

        }

        //设置岗位名称
        tv_position_name.setText(data.getJobName());

        // Empty values clear the text views, so a recycled row shows no text from an earlier
        // item.
        if (!TextUtils.isEmpty(data.getCompanyCityName())) {
            tv_city_distance.setText(data.getCompanyCityName());
        } else {
            tv_city_distance.setText("");
        }
        if (!TextUtils.isEmpty(data.getCompanyDistrictName())) {
            tv_area.setText(data.getCompanyDistrictName());
        } else {
            tv_area.setText("");
        }

        // Loads the logo fit-centred with 4dp rounded corners, showing img_no_head while loading;
        // the application context ties the request to the app rather than to this row's screen.
        if (!TextUtils.isEmpty(data.getLogo())) {
            Glide.with(BaseApplication.applicationContext)
                    .load(data.getLogo())
                    .apply(new RequestOptions()
                            .placeholder(R.mipmap.img_no_head)
                            .transforms(new FitCenter(), new RoundedCorners(DensityUtil.dip2px(mContext, 4))))
                    .into(img_com_photo);
        } else {
            // Cancels any request still pending for an earlier item in this recycled view before
            // setting the default head, so a late load cannot replace it.
            Glide.with(BaseApplication.applicationContext).clear(img_com_photo);
            img_com_photo.setImageResource(R.mipmap.img_no_head);
        }
        if (!TextUtils.isEmpty(data.getCompanyName())) {
            tv_company_short_name.setText(data.getCompanyName());
        } else {
            tv_company_short_name.setText("");
        }

        if (!TextUtils.isEmpty(data.getFinancingName())) {
            tv_com_lun.setText(data.getFinancingName());
        } else {
            tv_com_lun.setText("");
        }
        if (!TextUtils.isEmpty(data.getScaleName())) {
            tv_company_guimo.setText(data.getScaleName());
        } else {
            tv_company_guimo.setText("");
        }
        if (!TextUtils.isEmpty(data.getIndustryName())) {
            tv_hangye.setText(data.getIndustryName());
        } else {
            tv_hangye.setText("");
        }
        UtilTools.setSalary(data.getWageMin(), data.getWageMax(), tv_position_money);

        //岗位标签添加
        flow_item_label.removeAllViews();
        // The container was emptied just above so a recycled row keeps no tags from an earlier
        // item. Each tag view is inflated against the container for its layout params and then
        // added, with its index as tag.
        for (int j = 0; j < data.getJobTags().size(); j++) {
            TextView evaluationsetItemNews = (TextView) LayoutInflater.from(mContext).
                    inflate(R.layout.biaoqian_tv_item_search_little, flow_item_label, false);
            evaluationsetItemNews.setText(data.getJobTags().get(j).getName());
            evaluationsetItemNews.setTag(j);
            flow_item_label.addView(evaluationsetItemNews);
        }
    }

    private void loadVideoCover(String url, ImageView iv) {
        Glide.with(BaseApplication.applicationContext).load(url)
                .apply(new RequestOptions()
                        .transforms(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(mContext, 5)))).into(iv);

    }

    @Override
    public int getItemCount() {
        // Returns 0 when either the DataBean or its list is null, and otherwise the list size.
        if (dataBean == null || dataList == null) {
            return 0;
        }
        return dataList.size();
    }

    @Override
    public void onClick(View v) {
        // Only lin_item registers this adapter as its click listener, so that is the only id
        // handled.
        int i = v.getId();
        if (i == R.id.lin_item) {
            if (onItemClickListener != null) {
                // The position comes from the tag set in onBindViewHolder.
                int pos = (int) v.getTag();
                onItemClickListener.onListItemClick(pos);
            }

        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private Map<Integer, View> mCatchView = new HashMap<Integer, View>();

        public ViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * containsKey is checked instead of the value, so an id that findViewById did not find is
         * cached as null and not searched again.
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
