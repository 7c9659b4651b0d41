/*
 * Binds video entries into grid cards, each showing a cover image, a view count, a shortened play
 * count, a company name and a job name. A click on a card is passed on as its bound position to an
 * OnItemClickListener. In select mode each card shows a check box. Selection is stored as item ids
 * in checkedList: setChecked toggles an id, getCheckedList reads the list, and setUnChecked or
 * clearCheckList empty it. updateRes replaces the data, addRes appends to it and clear empties it,
 * and each of these refreshes the whole list.
 */
package com.obtenex.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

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

/**
 * The adapter is its own click listener for every card, so one onClick serves all positions and
 * reads the position from the view's tag.
 */
public class ShangshabanVideoGridAdapter3 extends RecyclerView.Adapter<ShangshabanVideoGridAdapter3.ViewHolder> implements View.OnClickListener {
    /**
     * Seven placeholder colors; onBindViewHolder picks one with nextInt(7), which yields 0 to 6
     * and so always stays inside this array.
     */
    private int[] backgroundIndex = new int[]{
            R.color.bitmap1,
            R.color.bitmap2,
            R.color.bitmap3,
            R.color.bitmap4,
            R.color.bitmap5,
            R.color.bitmap6,
            R.color.bitmap7};
    private Context context;
    /**
     * Holds the caller's own list when one is given, so updateRes, addRes and clear also change
     * that list; a null argument becomes a new empty list.
     */
    private List<VideoModel.DataBean.ListBean> datas;
    private LayoutInflater layoutInflater;

    public ShangshabanVideoGridAdapter3(Context context, List<VideoModel.DataBean.ListBean> datas) {
        this.context = context;
        if (datas == null) {
            this.datas = new ArrayList<>();
        } else {
            this.datas = datas;
        }
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Overwritten on each bind, so it refers only to the most recently bound card.
     */
    ViewHolder mholder;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(layoutInflater.inflate(R.layout.item_video_grid_fragment, parent, false));
        return holder;
    }

    View rel_item_click;
    CheckBox iv_check;

    @Override
    public void onBindViewHolder(ViewHolder mholder, int position) {
        this.mholder = mholder;
        rel_item_click = mholder.getView(R.id.rel_item_click);

        ViewGroup.LayoutParams layoutParams = rel_item_click.getLayoutParams();

        rel_item_click.setLayoutParams(layoutParams);
        // onClick reads this tag as the adapter position; it is refreshed on each bind, and every
        // data change here triggers a rebind.
        rel_item_click.setTag(position);
        rel_item_click.setOnClickListener(this);

        RoundImageView img_video_cover = (RoundImageView) mholder.getView(R.id.img_video_cover);
        TextView tv_video_auth = (TextView) mholder.getView(R.id.tv_video_auth);
        TextView tv_play_count = (TextView) mholder.getView(R.id.tv_play_count);
        TextView tv_company_name = (TextView) mholder.getView(R.id.tv_company_name);
        TextView tv_position_name = (TextView) mholder.getView(R.id.tv_position_name);
        TextView tv_bofang_count = (TextView) mholder.getView(R.id.tv_bofang_count);

        iv_check = (CheckBox) mholder.getView(R.id.iv_check);
        // The box is its own tag, and each bind appends it to boxList, the list that
        // showCheckButton and setUnChecked walk.
        iv_check.setTag(iv_check);
        boxList.add(iv_check);

        if (datas != null && datas.size() != 0) {
            VideoModel.DataBean.ListBean listBean = getItem(position);
            // The box follows the select mode and this item's id, so a recycled card keeps no
            // other item's check.
            iv_check.setVisibility(showCheck ? View.VISIBLE : View.GONE);
            iv_check.setChecked(checkedList.contains(listBean.getId()));
            String imgPath = listBean.getCoverUrl();
            Random random = new Random();
            int number = random.nextInt(7);

            tv_bofang_count.setText(listBean.getLookNum() + "观看");

            // Glide shows the random color until the cover loads, then center-crops it and rounds
            // its corners by 10 dp converted to pixels.
            Glide.with(context).load(imgPath).
                    apply(new RequestOptions().placeholder(backgroundIndex[number]).transforms(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(context, 10)))).into(img_video_cover);
            tv_video_auth.setVisibility(View.GONE);

            // Zero hides the count. Below 10000 the number is shown as is; below 100000000 it is
            // divided by 10000 with the 万 suffix; otherwise it is divided by 100000000 with the 亿
            // suffix, with one decimal place. Example: 12345 becomes "1.2万次播放", and 250000000
            // becomes "2.5亿次播放".
            int panNumber = listBean.getLookNum();
            if (panNumber == 0) {
                tv_play_count.setVisibility(View.GONE);
            } else {
                tv_play_count.setVisibility(View.VISIBLE);
                DecimalFormat format = new DecimalFormat("0.0");

                if (panNumber < 10000) {
                    tv_play_count.setText(panNumber + "次播放");
                } else if (panNumber < 100000000) {
                    tv_play_count.setText(format.format(panNumber / 10000.0) + "万次播放");
                } else {
                    tv_play_count.setText(format.format(panNumber / 100000000.0) + "亿次播放");
                }
            }

            // Empty names clear the previous text, so a recycled card shows no other item's
            // company or job.
            if (!TextUtils.isEmpty(listBean.getCompanyName())) {
                tv_company_name.setText(listBean.getCompanyName());
            } else {
                tv_company_name.setText("");
            }

            if (!TextUtils.isEmpty(listBean.getJobName())) {
                tv_position_name.setText(listBean.getJobName());
            } else {
                tv_position_name.setText("");
            }

        }
    }

    public List<VideoModel.DataBean.ListBean> getData() {
        return datas;
    }

    public VideoModel.DataBean.ListBean getItem(int position) {
        return datas.get(position);
    }

    /**
     * 刷新(替换全部数据)
     */
    public void updateRes(List<VideoModel.DataBean.ListBean> list) {
        // A null list is ignored and the current data stays; otherwise the contents are replaced
        // in place and the list reference is kept.
        if (list != null) {
            datas.clear();
            datas.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * 加载更多
     */
    public void addRes(List<VideoModel.DataBean.ListBean> list) {
        // New items go after the current ones; a null list changes nothing.
        if (list != null) {
            datas.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void clear() {
        datas.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rel_item_click:
                // The tag is the Integer set in onBindViewHolder, so this cast unboxes the bound
                // position.
                int position = (int) v.getTag();
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
                break;
            default:
                break;
        }
    }

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Caches findViewById results per id, so each lookup runs once per card; an id that is not
         * found is cached as null and returned as null afterwards.
         */
        private Map<Integer, View> mCatchView;

        public ViewHolder(View itemView) {
            super(itemView);
            mCatchView = new HashMap<Integer, View>();
        }

        public View getView(int id) {
            View v = null;
            if (mCatchView.containsKey(id)) {
                v = mCatchView.get(id);
            } else {
                v = itemView.findViewById(id);

                mCatchView.put(id, v);
            }
            return v;
        }
    }

    /**
     * 设置按钮的显示模式
     */
    public void showCheckButton(boolean b) {
        // Sets the boxes already bound; the rebind from notifyDataSetChanged and later binds read
        // showCheck.
        showCheck = b;
        for (int i = 0; i < boxList.size(); i++) {
            boxList.get(i).setVisibility(b ? View.VISIBLE : View.GONE);
        }
        notifyDataSetChanged();
    }

    /**
     * 存放checkButton的集合
     */
    List<CheckBox> boxList = new ArrayList<>();
    /**
     * onBindViewHolder reads this flag, so cards bound after showCheckButton get the same box
     * visibility.
     */
    private boolean showCheck;
    /**
     * 存放选中状态的集合
     */
    private List<Integer> checkedList = new ArrayList<>();

    /**
     * 切换选中状态
     */
    public void setChecked(int position) {
        // Toggles by item id, so selection follows the data; the card at this position is rebound
        // to show it.
        if (!checkedList.contains(datas.get(position).getId())) {
            checkedList.add(datas.get(position).getId());
            notifyItemChanged(position);
        } else {
            // Removes the first entry that matches this item's id and stops, so one toggle removes
            // one entry.
            int size = checkedList.size();
            for (int i = 0; i < size; i++) {
                if (checkedList.get(i) == datas.get(position).getId()) {
                    checkedList.remove(i);
                    notifyItemChanged(position);
                    break;
                }
            }
        }
    }

    /**
     * 取消全选
     */
    public void setUnChecked() {
        // Unchecks the collected boxes directly without notifying the adapter, so no card is
        // rebound here.
        checkedList.clear();
        int size = boxList.size();
        for (int i = 0; i < size; i++) {
            boxList.get(i).setChecked(false);
        }
    }

    /**
     * 得到选中的集合
     */
    public List<Integer> getCheckedList() {
        // Returns the live list, so changes the caller makes also change which cards bind as
        // checked.
        return checkedList;
    }

    /**
     * 清空选中状态的集合
     */
    public void clearCheckList() {
        // No rebind follows, so visible boxes keep their state until their cards are bound again.
        checkedList.clear();
    }
}
