/*
 * Shows a job-detail banner in a RecyclerView where each JobDetailBannerModel becomes either a
 * video player or a still image, both loaded by Glide from the same show URL. The adapter keeps
 * the caller's list object and changes it in place through updateRes, addRes, removeRes and clear,
 * notifying RecyclerView after each change. onBindViewHolder sets no tags or click handlers;
 * onClick acts only on a view with id rel_comment_item whose tag holds a position, passing it to
 * the listener if one is set.
 */
package com.obtenex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JZVideoPlayerStandard;

import com.bumptech.glide.Glide;
import com.obtenex.R;
import com.obtenex.ui.bean.JobDetailBannerModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JobDetailBannerAdapter extends RecyclerView.Adapter<JobDetailBannerAdapter.ViewHolder> implements View.OnClickListener {

    private List<JobDetailBannerModel> datas;
    private Context context;
    private LayoutInflater layoutInflater;

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    public JobDetailBannerAdapter(Context context, List<JobDetailBannerModel> datas) {
        this.context = context;
        // A null list becomes a new empty ArrayList, so datas is never null after construction.
        if (datas == null) {
            datas = new ArrayList<>();
        }
        this.datas = datas;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ViewHolder(layoutInflater.inflate(R.layout.item_jobdetails_banner, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        JobDetailBannerModel jobDetailBannerModel = getItem(position);
        boolean isVideo = jobDetailBannerModel.isVideo();
        ImageView img_photo = (ImageView) holder.getView(R.id.img_photo);
        JZVideoPlayerStandard video_player = (JZVideoPlayerStandard) holder.getView(R.id.video_player);
        // Both branches set the visibility of both views, since a recycled holder may last have
        // shown the other kind of item.
        if (isVideo) {
            video_player.setVisibility(View.VISIBLE);
            img_photo.setVisibility(View.GONE);
            // The player's thumbnail image is loaded from the same URL as the video and
            // center-cropped.
            Glide.with(context).load(jobDetailBannerModel.getShowUrl()).centerCrop().into(video_player.thumbImageView);
            video_player.setUp(jobDetailBannerModel.getShowUrl(), 2);
        }else {
            video_player.setVisibility(View.GONE);
            img_photo.setVisibility(View.VISIBLE);
            Glide.with(context).load(jobDetailBannerModel.getShowUrl()).into(img_photo);
        }

    }

    public List<JobDetailBannerModel> getData() {
        return datas;
    }

    public JobDetailBannerModel getItem(int position) {

        return datas.get(position);
    }

    public void updateRes(List<JobDetailBannerModel> res) {
        if (res != null) {
            datas.clear();
            datas.addAll(res);
            notifyDataSetChanged();
        }
    }

    public void addRes(List<JobDetailBannerModel> res) {
        if (res != null) {
            datas.addAll(res);
            notifyDataSetChanged();
        }
    }

    public void addRes(int position, JobDetailBannerModel res) {
        datas.add(position, res);
        notifyItemInserted(position);
        // Rows after the insert shift by one; rebinding from position through the end updates
        // them, so inserting at 0 into 3 items gives 4 and rebinds rows 0 to 3.
        notifyItemRangeChanged(position, datas.size() - position);
    }

    public void removeRes(int position) {
        datas.remove(position);
        notifyItemRemoved(position);
        // Removing position 2 from 4 items leaves 3 and rebinds only row 2.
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
                // The tag has to hold an Integer, since it is cast and unboxed to int here.
                int position = (int) v.getTag();
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
                break;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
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
