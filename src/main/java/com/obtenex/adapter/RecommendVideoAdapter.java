/*
 * Shows video list beans as cards: a cover image loaded by Glide over a randomly chosen
 * placeholder color, plus a count line. With type 1 the count line shows the play count, or is
 * hidden when that count is empty. With any other type it shows a location icon instead. Clicks on
 * the rel_item_click view read the position stored in its tag and pass it to the optional
 * listener. addRes reports only the inserted range, while updateRes and clear refresh every row.
 */
package com.obtenex.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.obtenex.R;
import com.obtenex.ui.bean.VideoListPLayModel;
import com.obtenex.util.DensityUtil;
import com.obtenex.util.DrawableUtil;
import com.obtenex.util.UtilTools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class RecommendVideoAdapter extends RecyclerView.Adapter<RecommendVideoAdapter.ViewHolder> implements View.OnClickListener {
    /**
     * Seven colors, matched by Random.nextInt(7), which returns an index from 0 to 6.
     */
    private int[] backgroundIndex = new int[]{R.color.bitmap1, R.color.bitmap2, R.color.bitmap3, R.color.bitmap4, R.color.bitmap5, R.color.bitmap6, R.color.bitmap7};
    private Context context;

    private ArrayList<VideoListPLayModel.DataBean.ListBean> datas;

    private LayoutInflater layoutInflater;

    private OnItemClickListener onItemClickListener;

    private int width;
    private int type;

    private Drawable drawableImage;


    public RecommendVideoAdapter(Context context, ArrayList<VideoListPLayModel.DataBean.ListBean> datas, int type) {
        this.context = context;
        if (datas == null) {
            this.datas = new ArrayList<>();
        } else {
            this.datas = datas;
        }
        layoutInflater = LayoutInflater.from(context);

        // Half of the screen width after subtracting 30, for example a width of 1080 gives (1080 -
        // 30) / 2 = 525.
        width = (DensityUtil.getScreenWidthSize(context) - 30) / 2;
        this.type = type;

        // The icon is loaded only for type 2, but onBindViewHolder uses it for every type other
        // than 1, so type is expected to be 1 or 2.
        if (type == 2) {
            drawableImage = context.getResources().getDrawable(R.mipmap.img_video_bottom_location);
        }

    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;

    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_main_recommend_list_fragment, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        View click_view = holder.getView(R.id.rel_item_click);
        // The position at bind time is stored in the tag so that the shared onClick can tell rows
        // apart.
        click_view.setTag(position);
        click_view.setOnClickListener(this);

        RelativeLayout rel_video = (RelativeLayout) holder.getView(R.id.rel_video);

        DrawableUtil.setShadowDrawable(rel_video, DrawableUtil.TypeEnum.All);

        ImageView img_video = (ImageView) holder.getView(R.id.img_video);
        TextView tv_play_count = (TextView) holder.getView(R.id.tv_play_count);
        TextView tv_video_describe = (TextView) holder.getView(R.id.tv_video_describe);
        ImageView img_head = (ImageView) holder.getView(R.id.img_head);
        TextView tv_name_position_title = (TextView) holder.getView(R.id.tv_name_position_title);

        VideoListPLayModel.DataBean.ListBean listBean = getItem(position);
        String url = listBean.getCoverUrl();
        // A new Random on each bind means the placeholder color of the same item can change when
        // it is rebound.
        int index = new Random().nextInt(7);
        RequestOptions options = new RequestOptions().placeholder(backgroundIndex[index]).diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(url).apply(options).into(img_video);

        // An empty result hides the count view in type 1. A non-empty one is shown with a suffix
        // appended.
        String playNum = UtilTools.getCountStr(listBean.getLookNum());

        if (type == 1) {
            if (TextUtils.isEmpty(playNum)) {
                tv_play_count.setVisibility(View.GONE);
            } else {
                tv_play_count.setText(playNum + "次播放");
                tv_play_count.setVisibility(View.VISIBLE);
            }
        } else {
            // setCompoundDrawables draws using the drawable's bounds, so they are set to its
            // intrinsic size first. The single drawableImage instance is shared by every row.
            drawableImage.setBounds(0, 0, drawableImage.getIntrinsicWidth(), drawableImage.getIntrinsicHeight());
            tv_play_count.setCompoundDrawables(drawableImage, null, null, null);
        }


    }

    /**
     * Returns the live list, so changes made through it bypass the adapter's notifications.
     */
    public ArrayList<VideoListPLayModel.DataBean.ListBean> getData() {
        return datas;
    }

    public VideoListPLayModel.DataBean.ListBean getItem(int position) {
        return datas.get(position);
    }

    public void updateRes(List<VideoListPLayModel.DataBean.ListBean> datas) {
        if (datas != null) {
            this.datas.clear();
            this.datas.addAll(datas);
            notifyDataSetChanged();
        }
    }


    public void addRes(List<VideoListPLayModel.DataBean.ListBean> datas) {
        if (datas != null) {
            this.datas.addAll(datas);
            // Notifies the insertion starting at the first appended index, e.g. 10 existing plus 5
            // new gives start 10 and count 5.
            notifyItemRangeInserted(this.datas.size() - datas.size(), datas.size());
        }
    }

    /**
     * Empties the kept list in place and then rebinds every row.
     */
    public void clear() {
        this.datas.clear();
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public void onClick(View view) {
        // Only rel_item_click is handled, and the listener is checked for null before it is
        // called.
        switch (view.getId()) {
            case R.id.rel_item_click:
                int position = (int) view.getTag();
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
                break;

        }
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Caches views by id. A missing id is stored as null and is not looked up again.
         */
        private Map<Integer, View> mCatchView = new HashMap<Integer, View>();

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

        }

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

    public interface OnItemClickListener {
        void onItemClick(int position);
    }


}
