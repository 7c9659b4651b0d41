/*
 * Shows at most six video tiles for one topic in a grid. An item with id -1 becomes an add-video
 * tile, and every other item becomes a cover image with a play count. All tiles share one pixel
 * size, computed from the screen width in the constructor. A tap on either kind of tile reports
 * the topic position given at construction, together with the tile's index, to a single
 * OnItemClickListener.
 */
package com.obtenex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obtenex.R;
import com.obtenex.ui.bean.VideoListPLayModel;
import com.obtenex.util.DensityUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class SsbCompanyVideoAdapter extends RecyclerView.Adapter<SsbCompanyVideoAdapter.ViewHolder>
        implements View.OnClickListener {

    private List<VideoListPLayModel.DataBean.ListBean> datas;
    private Context context;
    private LayoutInflater layoutInflater;
    private OnItemClickListener onItemClickListener;
    /**
     * Seven placeholder colors; onBindViewHolder picks one at random for each cover load.
     */
    private int[] backgroundIndex = new int[]{R.color.bitmap1,R.color.bitmap2,R.color.bitmap3,
            R.color.bitmap4,R.color.bitmap5,R.color.bitmap6,R.color.bitmap7};
    private int width;//item width
    private int height;//item height
    /**
     * Row position in the parent topic list, passed back unchanged with every click.
     */
    private int topicPosition;//父布局position

    public SsbCompanyVideoAdapter(Context context,List<VideoListPLayModel.DataBean.ListBean> datas,int topicPosition) {
        this.context = context;
        if(datas == null){
            this.datas = new ArrayList<>();
        }else{
            this.datas = datas;
        }
        this.topicPosition = topicPosition;
        layoutInflater = LayoutInflater.from(context);
        int screenWidthSize = DensityUtil.getScreenWidthSize(context);
        int margin = DensityUtil.dip2px(context, 60);
        // Screen width minus a 60dp margin, split into three columns, with height four thirds of
        // width: on a 1080-pixel screen where the margin converts to 180, tiles are 300 by 400.
        width = (screenWidthSize - margin) / 3;
        height = width * 4 / 3;
    }

    public interface OnItemClickListener{

        void onItemClick(int topicPosition,int childPosition);

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Id -1 selects the add-tile layout (type 0); every other item is a video tile (type 1).
     */
    @Override
    public int getItemViewType(int position) {
        if(getItem(position).getId() == -1){
            return 0;
        }else{
            return 1;
        }
    }

    @Override
    public int getItemCount() {
        // At most six tiles, two rows of three; items past the sixth stay in the list but are
        // never bound.
        return datas.size() <= 6 ? datas.size() : 6;//最多显示6个二级item
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        if(viewType == 0){
            view = layoutInflater.inflate(R.layout.item_company_video_add,parent,false);
        }else{
            view = layoutInflater.inflate(R.layout.item_company_video_grid,parent,false);
        }
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if(holder.getItemViewType() == 1){
            View rel_item_click = holder.getView(R.id.rel_item_click);
            // Layout params are overwritten on each bind, so every tile gets the computed size
            // whatever the layout file declares.
            ViewGroup.LayoutParams p = rel_item_click.getLayoutParams();
            p.width = width;
            p.height = height;
            rel_item_click.setLayoutParams(p);
            rel_item_click.setTag(position);
            rel_item_click.setOnClickListener(this);
            ImageView img_video_cover = (ImageView) holder.getView(R.id.img_video_cover);
            TextView tv_video_auth = (TextView) holder.getView(R.id.tv_video_auth);
            TextView tv_play_count = (TextView) holder.getView(R.id.tv_play_count);
            VideoListPLayModel.DataBean.ListBean item = getItem(position);
            String coverUrl = item.getCoverUrl();
            // nextInt(7) yields 0 to 6, one index for each backgroundIndex entry, so the
            // placeholder color can differ between binds of the same item.
            int index = new Random().nextInt(7);
            Glide.with(context)
                    .load(coverUrl)
                    .apply(new RequestOptions().placeholder(backgroundIndex[index]))//占位图片
                    .into(img_video_cover);
            // Zero hides the count; below 10000 the raw number is shown, below 100000000 it is
            // divided by 10000 with one decimal and the 万 suffix, and larger values are divided by
            // 100000000 with the 亿 suffix; 123456 shows 12.3 with 万.
            int lookNum = item.getLookNum();
            if(lookNum == 0){
                tv_play_count.setVisibility(View.GONE);
            }else{
                tv_play_count.setVisibility(View.VISIBLE);
                if(lookNum < 10000){
                    tv_play_count.setText(lookNum + "次播放");
                }else if(lookNum < 100000000){
                    DecimalFormat df=new DecimalFormat("0.0");
                    tv_play_count.setText(df.format((lookNum * 1.0) / 10000)+"万次播放");
                }else{
                    DecimalFormat df=new DecimalFormat("0.0");
                    tv_play_count.setText(df.format((lookNum * 1.0) / 100000000)+"亿次播放");
                }
            }
        }else{
            RelativeLayout rel_record_video = (RelativeLayout) holder.getView(R.id.rel_record_video);
            ViewGroup.LayoutParams p = rel_record_video.getLayoutParams();
            p.width = width;
            p.height = height;
            rel_record_video.setLayoutParams(p);
            rel_record_video.setTag(position);
            rel_record_video.setOnClickListener(this);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        private Map<Integer,View> mCatchView = new HashMap<>();

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public View getView(int resId){
            View v = null;
            if(mCatchView.containsKey(resId)){
                v = mCatchView.get(resId);
            }else{
                v = itemView.findViewById(resId);
                mCatchView.put(resId,v);
            }
            return v;
        }
    }

    public List<VideoListPLayModel.DataBean.ListBean> getData(){
        return datas;
    }

    public VideoListPLayModel.DataBean.ListBean getItem(int position){
        return datas.get(position);
    }

    public void updateRes(List<VideoListPLayModel.DataBean.ListBean> list){
        if(list != null){
            datas.clear();
            datas.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Unlike updateRes, existing items are kept and the new ones appended; only the first six are
     * ever displayed.
     */
    public void addRes(List<VideoListPLayModel.DataBean.ListBean> list){
        if(list != null){
            datas.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void clear(){
        datas.clear();
        notifyDataSetChanged();
    }

    /**
     * The video tile and the add tile report the same way, so a receiver tells them apart by the
     * item at childPosition, whose id is -1 for the add tile.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rel_item_click:
            case R.id.rel_record_video://开拍
                int position = (Integer) v.getTag();
                if(onItemClickListener != null){
                    onItemClickListener.onItemClick(topicPosition,position);
                }
                break;
        }
    }
}
