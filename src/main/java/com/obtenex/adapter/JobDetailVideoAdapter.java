/*
 * Binds album entries from EnterpriseModel to cards in a RecyclerView, loading each entry's photo
 * URL into the card background with Glide. Each card_banner view carries its position in its tag,
 * and onClick reads that tag and passes the position to the item listener if one is set. updateRes
 * replaces and addRes appends to the caller's list in place, each followed by a full data-set
 * notification.
 */
package com.obtenex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obtenex.R;
import com.obtenex.model.EnterpriseModel;
import com.obtenex.util.CardAdapterHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 视频播放
 */
public class JobDetailVideoAdapter extends RecyclerView.Adapter<JobDetailVideoAdapter.ViewHolder> implements View.OnClickListener {
    private CardAdapterHelper mCardAdapterHelper;
    private Context context;
    private List<EnterpriseModel.DataBean.AlbumsBean> datas;
    private OnItemClickListener itemClickListener;
    private LayoutInflater layoutInflater;

    public JobDetailVideoAdapter(Context context, List<EnterpriseModel.DataBean.AlbumsBean> ar) {
        this.context = context;
        // A null list becomes a new empty ArrayList, so datas is never null after construction.
        if (ar == null) {
            ar = new ArrayList<>();
        }
        this.datas = ar;
        layoutInflater = LayoutInflater.from(context);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_job_video, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ImageView img_background = (ImageView) holder.getView(R.id.img_background);
        // With an empty list the background is left as it was, but the card below still gets its
        // tag and click handler.
        if (datas != null && datas.size() > 0) {

            EnterpriseModel.DataBean.AlbumsBean albumsBean = getItem(position);
            //设置背景封面
            Glide.with(context).load(albumsBean.getPhotoUrl()).into(img_background);
        }
        View card_banner = holder.getView(R.id.card_banner);
        // onClick reads this tag back as the clicked position.
        card_banner.setTag(position);
        card_banner.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        if (datas!=null&&datas.size()>0){
            return datas.size();
        }
        return 0;
    }

    public List<EnterpriseModel.DataBean.AlbumsBean> getData() {
        return datas;
    }

    public EnterpriseModel.DataBean.AlbumsBean getItem(int position) {
        return datas.get(position);
    }

    public void updateRes(List<EnterpriseModel.DataBean.AlbumsBean> res) {
        if (res != null) {
            datas.clear();
            datas.addAll(res);
            notifyDataSetChanged();
        }
    }

    public void addRes(List<EnterpriseModel.DataBean.AlbumsBean> res) {
        if (res != null) {
            datas.addAll(res);
            notifyDataSetChanged();
        }
    }


    @Override
    public void onClick(View v) {
        // The adapter registers itself only on card_banner, whose tag is set to an Integer
        // position just before, so the cast holds.
        int position = (int) v.getTag();
        if (itemClickListener != null) {
            itemClickListener.onItemClick(position);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int positon);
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
