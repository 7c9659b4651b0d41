/*
 * Shows VideoModel video entries in a RecyclerView grid with one row per list item. A bound row
 * gets a Glide cover image over a randomly chosen placeholder colour and a view count scaled to 万
 * or 亿. A click on the row area reaches OnItemClickListener with the position stored in that
 * view's tag. The list is changed in place through updateRes, addRes and clear, and every bound
 * checkbox is collected in boxList so showCheckButton can show or hide them together.
 */
package com.obtenex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.obtenex.R;
import com.obtenex.model.VideoModel;
import com.obtenex.util.DensityUtil;
import com.obtenex.views.RoundImageView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class ShangshabanVideoGridAdapter2 extends RecyclerView.Adapter<ShangshabanVideoGridAdapter2.ViewHolder> implements View.OnClickListener {
    private OnItemClickListener onItemClickListener;
    private Context context;
    private LayoutInflater layoutInflater;
    private List<VideoModel.DataBean.ListBean> datas;
    /**
     * This field, rel_item_click and iv_check are overwritten on each bind, so they refer only to
     * the most recently bound row.
     */
    ShangshabanVideoGridAdapter2.ViewHolder mholder;
    View rel_item_click;
    /**
     * 设置背景的工具
     */
    private int[] backgroundIndex = new int[]{
            R.color.bitmap1, R.color.bitmap2, R.color.bitmap3, R.color.bitmap4,
            R.color.bitmap5, R.color.bitmap6, R.color.bitmap7};
    private List checkedList = new ArrayList();
    CheckBox iv_check;
    /**
     * Grows by one entry per bind, so a recycled checkbox can appear in it more than once;
     * showCheckButton walks this list.
     */
    List<CheckBox> boxList = new ArrayList();

    /**
     * A null list is replaced by a new empty one; a non-null list is kept without copying, so
     * updates change the caller's list.
     */
    public ShangshabanVideoGridAdapter2(Context context, List<VideoModel.DataBean.ListBean> datas) {
        this.context = context;
        if (datas == null) {
            this.datas = new ArrayList<VideoModel.DataBean.ListBean>();
        } else {
            this.datas = datas;
        }
        this.layoutInflater = LayoutInflater.from(context);
    }

    /**
     * 设置监听
     *
     * @param onItemClickListener
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 点击回调
     */
    public static interface OnItemClickListener {
        void onItemClick(int pos);
    }

    @NonNull
    @Override
    public ShangshabanVideoGridAdapter2.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new ShangshabanVideoGridAdapter2.ViewHolder(layoutInflater.inflate(R.layout.item_video_grid_fragment, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ShangshabanVideoGridAdapter2.ViewHolder holder, int position) {
        mholder = holder;
        rel_item_click = holder.getView(R.id.rel_item_click);
        ViewGroup.LayoutParams lp = rel_item_click.getLayoutParams();
        rel_item_click.setLayoutParams(lp);
        // Set on every bind because a recycled view can move to another position; onClick reads it
        // back.
        rel_item_click.setTag(position);
        rel_item_click.setOnClickListener(this);
        RoundImageView img_video_cover = (RoundImageView) holder.getView(R.id.img_video_cover);
        TextView tv_video_auth = (TextView) holder.getView(R.id.tv_video_auth);
        TextView tv_play_count = (TextView) holder.getView(R.id.tv_play_count);
        TextView tv_company_name = (TextView) holder.getView(R.id.tv_company_name);
        TextView tv_position_name = (TextView) holder.getView(R.id.tv_position_name);
        TextView tv_bofang_count = (TextView) holder.getView(R.id.tv_bofang_count);
        iv_check = (CheckBox) holder.getView(R.id.iv_check);
        iv_check.setTag(iv_check);
        // Recorded before the empty-list return below, so the checkbox is collected even when
        // there is no item to show.
        boxList.add(iv_check);

        if (datas == null || datas.size() == 0) {
            return;
        }
        VideoModel.DataBean.ListBean data = getItem(position);
        String imgurl = data.getCoverUrl();


        Random random = new Random();
        // nextInt(7) returns 0 to 6, matching the seven colours, so each bind may pick a different
        // placeholder colour for the same item.
        int jindex = random.nextInt(7);
        // The cover is cropped to fill the view and rounded by 10dp, using the adapter's context
        // for the request.
        Glide.with(context).load(imgurl).apply(new RequestOptions()
                .placeholder(backgroundIndex[jindex])
                .transforms(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(context, 10)))
        ).into(img_video_cover);

        // A count of 0 hides the label. Otherwise the count is scaled to 万 or 亿 with one decimal,
        // followed by the unit word. For example, 12345 shows "1.2万观看" and 150000000
        // shows "1.5亿观看".
        if (data.getLookNum() == 0) {
            tv_bofang_count.setVisibility(View.GONE);
        } else {
            tv_bofang_count.setVisibility(View.VISIBLE);
            if (data.getLookNum() < 10000) {
                // Counts from 1 to 9999 are shown unscaled, e.g. "9999观看".
                tv_bofang_count.setText(data.getLookNum() + "观看");
            } else if (data.getLookNum() < 100000000) {
                DecimalFormat df = new DecimalFormat("0.0");
                double jj = data.getLookNum() / 10000.0;
                tv_bofang_count.setText(df.format(jj) + "万观看");

            } else {
                DecimalFormat df = new DecimalFormat("0.0");
                double jj = data.getLookNum() / 100000000.0;
                tv_bofang_count.setText(df.format(jj) + "亿观看");
            }

        }
    }

    public List<VideoModel.DataBean.ListBean> getData() {
        return datas;
    }

    public VideoModel.DataBean.ListBean getItem(int position) {
        // There is no bounds check, so a position outside 0..size-1 throws
        // IndexOutOfBoundsException.
        return datas.get(position);
    }


    /**
     * Replaces the contents in place so the caller's list sees them; a null argument leaves the
     * rows unchanged.
     */
    public void updateRes(List<VideoModel.DataBean.ListBean> data) {
        if (data == null) {
            return;
        }
        datas.clear();
        datas.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Appends after the existing items and redraws all rows; null is ignored.
     */
    public void addRes(List<VideoModel.DataBean.ListBean> data) {
        if (data == null) {
            return;
        }
        datas.addAll(data);
        notifyDataSetChanged();
    }


    public void clear() {
        datas.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The constructor never leaves datas null, so this is the list size, and 0 after clear.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Only rel_item_click registers this adapter, and its tag holds the position from the last
        // bind.
        if (i == R.id.rel_item_click) {
            if (onItemClickListener != null) {
                int pos = (int) v.getTag();
                onItemClickListener.onItemClick(pos);
            }
        }
    }

    public void setChecked(int pos, boolean isChecked) {

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        // 用于缓存已经findViewById找到的View，防止重复查找
        private Map<Integer, View> mCatchView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mCatchView = new HashMap<Integer, View>();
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


    /**
     * 显示或隐藏勾选框
     */
    public void showCheckButton(boolean flag) {
        // onBindViewHolder never sets checkbox visibility, so the value set here stays on each
        // collected view through the rebind that notifyDataSetChanged starts.
        for (int i = 0; i < boxList.size(); i++) {
            boxList.get(i).setVisibility(flag ? View.VISIBLE : View.GONE);
        }
        this.notifyDataSetChanged();
    }
}
