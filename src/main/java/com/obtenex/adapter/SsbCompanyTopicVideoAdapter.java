/*
 * Shows a vertical list of topic rows with a header row. A DetailsBean whose id is -2 gets the
 * header layout, which holds a three-column CompanyVideoRemindGridAdapter grid; every other item
 * gets a titled topic section. A topic section with videos shows them in a nested
 * SsbCompanyVideoAdapter grid. A topic without videos shows a record prompt, the avatars of people
 * waiting and a link to other recordings. Taps on the row's own views are decoded from the
 * position stored in each view's tag, taps inside the nested grids come back through their
 * listener interfaces, and all of them are forwarded to the one OnItemClickListener the host sets.
 */
package com.obtenex.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obtenex.R;
import com.obtenex.ui.bean.CompanyTopicVideosModel;
import com.obtenex.ui.bean.VideoListPLayModel;
import com.obtenex.util.ACache;
import com.obtenex.util.DensityUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the click listener for its own views and for both nested grid adapters, so every tap
 * path ends in a method of its own OnItemClickListener.
 */
public class SsbCompanyTopicVideoAdapter extends RecyclerView.Adapter<SsbCompanyTopicVideoAdapter.ViewHolder>
        implements View.OnClickListener, SsbCompanyVideoAdapter.OnItemClickListener,
        CompanyVideoRemindGridAdapter.OnItemClickListener {

    /**
     * The list given to the constructor is stored itself, not copied, so updateRes, addRes and
     * clear also change the caller's list; it is never null after construction.
     */
    private ArrayList<CompanyTopicVideosModel.DetailsBean> datas;
    private Context context;
    private LayoutInflater layoutInflater;
    private OnItemClickListener onItemClickListener;
    private ACache aCache;
    /**
     * 15dp is converted to pixels once in the constructor and used as both the horizontal and the
     * vertical gap of both nested grids.
     */
    private final int distance;//Recycler itemView 间隔

    public SsbCompanyTopicVideoAdapter(Context context, ArrayList<CompanyTopicVideosModel.DetailsBean> datas) {
        this.context = context;
        if(datas == null){
            this.datas = new ArrayList<>();
        }else{
            this.datas = datas;
        }
        aCache = ACache.get(context);
        layoutInflater = LayoutInflater.from(context);
        distance = DensityUtil.dip2px(context, 15);
    }

    /**
     * Callbacks receive adapter positions read from view tags at bind time; onItemClick carries
     * the topic row position and the tile index inside that row's video grid.
     */
    public interface OnItemClickListener{

        void onItemClick(int topicPosition,int childPosition);

        void onItemClickReminderList(int position);

        void onItemClickRemind(int position);

        void onItemClickRecord(int position);

        void onItemClickTopicList(int position);

        void onItemClickInfo(int position);

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Returns 0 for the header item, marked by id -2, and 1 for topic rows; onCreateViewHolder and
     * onBindViewHolder branch on these same two values.
     */
    @Override
    public int getItemViewType(int position) {
        if(getItem(position).getId() == -2){
            return 0;
        }else{
            return 1;
        }
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        if(viewType == 0){
            view = layoutInflater.inflate(R.layout.item_see_company_video_header,parent,false);
        }else{
            view = layoutInflater.inflate(R.layout.item_company_videos,parent,false);
        }
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if(getItemViewType(position) == 1){
            View rel_title = holder.getView(R.id.rel_title);
            View img_right = holder.getView(R.id.img_right);
            TextView tv_title_name = (TextView) holder.getView(R.id.tv_title_name);
            RecyclerView recycle_videos = (RecyclerView) holder.getView(R.id.recycler_videos);
            RelativeLayout rel_remind = (RelativeLayout) holder.getView(R.id.rel_remind);
            RelativeLayout rel_record_video = (RelativeLayout) holder.getView(R.id.rel_record_video);
            LinearLayout lin_reminder_head = (LinearLayout) holder.getView(R.id.lin_reminder_head);
            TextView tv_reminder_num = (TextView) holder.getView(R.id.tv_reminder_num);
            TextView tv_see_other_record = (TextView) holder.getView(R.id.tv_see_other_record);
            CompanyTopicVideosModel.DetailsBean item = getItem(position);

            if(item != null){
                // When showType is true, the title's click listener is removed here, so a tap on
                // a recycled holder does not report an earlier position.
                if(item.getShowType()){
                    img_right.setVisibility(View.GONE);
                    rel_title.setOnClickListener(null);
                }else{
                    img_right.setVisibility(View.VISIBLE);
                    rel_title.setTag(position);
                    rel_title.setOnClickListener(this);
                }

                String topicName = item.getName();
                tv_title_name.setText(topicName);
                List<VideoListPLayModel.DataBean.ListBean> videoList = item.getVideoList();
                // An empty or null video list switches the row from the grid to the reminder area.
                if(videoList != null && videoList.size() > 0){
                    recycle_videos.setVisibility(View.VISIBLE);
                    rel_remind.setVisibility(View.GONE);
                    // A new layout manager and a new child adapter are built on every bind, so a
                    // recycled holder shows the current topic's videos and the child adapter
                    // reports this row's position.
                    recycle_videos.setLayoutManager(new GridLayoutManager(context,3,
                            GridLayoutManager.VERTICAL,false));
                    SsbCompanyVideoAdapter adapter = new SsbCompanyVideoAdapter(context,videoList,position);
                    // The holder's RecyclerView keeps its decorations across rebinds, so one is
                    // added only the first time; otherwise each bind would stack another
                    // decoration and the gaps would keep growing.
                    if(recycle_videos.getItemDecorationCount() <= 0)
                        recycle_videos.addItemDecoration(new SpaceItemDecoration(distance,distance));
                    adapter.setOnItemClickListener(this);
                    recycle_videos.setAdapter(adapter);
                }else{
                    // These tags carry the row position that onClick reads back, and they are
                    // rewritten on every bind because the holder may have been recycled from
                    // another row.
                    rel_record_video.setTag(position);
                    rel_record_video.setOnClickListener(this);
                    tv_see_other_record.setTag(position);
                    tv_see_other_record.setOnClickListener(this);
                    recycle_videos.setVisibility(View.GONE);
                    rel_remind.setVisibility(View.VISIBLE);
                    int noticeUserHeadCount = item.getNoticeUserHeadCount();
                    if(noticeUserHeadCount > 0){
                        lin_reminder_head.setTag(position);
                        lin_reminder_head.setOnClickListener(this);
                        lin_reminder_head.setVisibility(View.VISIBLE);
                        tv_reminder_num.setVisibility(View.VISIBLE);
                        List<String> noticeUserHead = item.getNoticeUserHead();
                        int listSize = noticeUserHead.size();
                        // Clears avatars left by an earlier bind of this recycled holder before
                        // the current ones are added.
                        lin_reminder_head.removeAllViews();
                        // One 25dp square with a 5dp right margin is shared by every avatar and by
                        // the ellipsis image.
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                DensityUtil.dip2px(context,25),
                                DensityUtil.dip2px(context,25));
                        params.setMargins(0,0,DensityUtil.dip2px(context,5),0);
                        for(int i=0; i<listSize; i++){
                            ImageView img = new ImageView(context);
                            img.setLayoutParams(params);
                            Glide.with(context)
                                    .load(noticeUserHead.get(i))
                                    .apply(new RequestOptions().circleCrop())
                                    .into(img);
                            lin_reminder_head.addView(img);
                        }
                        String des = "已有"+noticeUserHeadCount+"人期待看到您的"+topicName;
                        // The color span starts after the two-character prefix and covers only the
                        // digits of the count; for a count of 12 it spans indices 2 to 4.
                        SpannableStringBuilder builder = new SpannableStringBuilder(des);
                        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FB6749")),
                                2, String.valueOf(noticeUserHeadCount).length() + 2,
                                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        tv_reminder_num.setText(builder);
                        // When more people are counted than avatars were sent, an ellipsis image
                        // follows them; a count of 8 with 5 avatars shows 5 pictures and then the
                        // ellipsis.
                        if(noticeUserHeadCount > listSize){
                            ImageView img = new ImageView(context);
                            img.setLayoutParams(params);
                            Glide.with(context)
                                    .load(R.mipmap.img_reminder_ellipsis)
                                    .apply(new RequestOptions().circleCrop())
                                    .into(img);
                            lin_reminder_head.addView(img);
                        }
                    }else{
                        lin_reminder_head.setVisibility(View.GONE);
                        tv_reminder_num.setVisibility(View.GONE);
                    }
                    SpannableStringBuilder textSpan = new SpannableStringBuilder("看看别人怎么拍");
                    // Underlines all seven characters of the label.
                    textSpan.setSpan(new UnderlineSpan(), 0, 7, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    tv_see_other_record.setText(textSpan);
                }
            }
        }else{
            // Header rows get a fresh three-column CompanyVideoRemindGridAdapter built from the
            // item's topic name and id on every bind; taps in it return through onItemClick(int).
            RecyclerView recycle_list = (RecyclerView) holder.getView(R.id.recycler_list);
            recycle_list.setLayoutManager(new GridLayoutManager(context,3,
                    GridLayoutManager.VERTICAL,false));
            CompanyVideoRemindGridAdapter adapter = new CompanyVideoRemindGridAdapter(context,
                    getItem(position).getTopicName(),getItem(position).getTopicId());
            recycle_list.setAdapter(adapter);
            adapter.setOnItemClickListener(this);
            // Same one-time decoration guard as in the topic rows, so rebinding the header does
            // not add up spacing.
            if(recycle_list.getItemDecorationCount() == 0)
                recycle_list.addItemDecoration(new SpaceItemDecoration2(distance,distance));
        }
    }

    /**
     * Caches findViewById results by id so repeated binds skip the lookup; an id that is not found
     * is cached as null too.
     */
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

    public ArrayList<CompanyTopicVideosModel.DetailsBean> getData(){
        return datas;
    }

    public CompanyTopicVideosModel.DetailsBean getItem(int position){
        return datas.get(position);
    }

    /**
     * A null list is ignored and the current rows stay; otherwise every row is replaced and the
     * whole list redrawn.
     */
    public void updateRes(List<CompanyTopicVideosModel.DetailsBean> list){
        if(list != null){
            datas.clear();
            datas.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * New rows are appended, so the inserted range starts at the old size: with 4 rows and 3 added
     * the size becomes 7 and rows 4 to 6 are announced.
     */
    public void addRes(List<CompanyTopicVideosModel.DetailsBean> list){
        if(list != null){
            datas.addAll(list);
            notifyItemRangeInserted(datas.size() - list.size(),list.size());
        }
    }

    public void clear(){
        datas.clear();
        notifyDataSetChanged();
    }

    /**
     * Reads the position stored in the tag at bind time and picks the callback by view id: title
     * to onItemClickInfo, avatars to onItemClickReminderList, record area to onItemClickRecord,
     * link to onItemClickTopicList; nothing is called when no listener is set.
     */
    @Override
    public void onClick(View v) {
        int position = (Integer) v.getTag();
        switch (v.getId()){
            case R.id.rel_title://话题详情
                if(onItemClickListener != null){
                    onItemClickListener.onItemClickInfo(position);
                }
                break;
            case R.id.lin_reminder_head://期待看到你的人的列表
                if(onItemClickListener != null){
                    onItemClickListener.onItemClickReminderList(position);
                }
                break;
            case R.id.rel_record_video://开拍
                if(onItemClickListener != null){
                    onItemClickListener.onItemClickRecord(position);
                }
                break;
            case R.id.tv_see_other_record://查看该话题下的其他视频
                if(onItemClickListener != null){
                    onItemClickListener.onItemClickTopicList(position);
                }
                break;
        }
    }

    /**
     * Forwards a tap from a nested SsbCompanyVideoAdapter, which supplies the topic row position
     * it was built with and the tapped tile's index.
     */
    @Override
    public void onItemClick(int topicPosition,int childPosition) {
        if(onItemClickListener != null){
            onItemClickListener.onItemClick(topicPosition,childPosition);
        }
    }

    /**
     * Forwards a tap from the header's CompanyVideoRemindGridAdapter as onItemClickRemind, with
     * the position that adapter passes.
     */
    @Override
    public void onItemClick(int position) {
        if(onItemClickListener != null){
            onItemClickListener.onItemClickRemind(position);
        }
    }

    /**
     * Spacing for a topic's video grid: every tile gets the bottom gap, and only the first two
     * columns get the right gap, so no gap follows the last tile of a row.
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

        private int rightDistance;//右间隔
        private int bottomDistance;//底部间隔

        public SpaceItemDecoration(int rightDistance, int bottomDistance) {
            this.rightDistance = rightDistance;
            this.bottomDistance = bottomDistance;
        }
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.left = 0;
            int recordId = 2;//每行最后一列的下标
            // With gap d, positions 0 and 1 get a right offset of d and position 2 gets 0;
            // position 5 also gets 0 because 5 % 3 is 2.
            if(parent.getChildAdapterPosition(view) % 3 == recordId){//一行3个，所以识别最后一列
                outRect.right = 0;
            }else{
                outRect.right = rightDistance;
            }

            outRect.top = 0;
            outRect.bottom = bottomDistance;
        }
    }

    /**
     * Spacing for the header grid: no right offset, a left offset that shrinks across the three
     * columns, a top gap on the first row only and a bottom gap on every tile.
     */
    public class SpaceItemDecoration2 extends RecyclerView.ItemDecoration {

        private int rightDistance;//右间隔、左间隔简称
        private int bottomDistance;//底部间隔

        public SpaceItemDecoration2(int rightDistance, int bottomDistance) {
            this.rightDistance = rightDistance;
            this.bottomDistance = bottomDistance;
        }
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.right = 0;
            int i = parent.getChildAdapterPosition(view) % 3;
            // With d of 45 pixels the left offsets are 45, 30 and 15 for columns 0, 1 and 2;
            // integer division drops any remainder.
            if(i == 0){//一行3个，按列分配左间隔
                outRect.left = rightDistance;
            }else if(i == 1){
                outRect.left = rightDistance * 2 / 3;
            }else {
                outRect.left = rightDistance / 3;
            }

            // Only positions 0 to 2 make up the first row, so only they get the top gap.
            if(parent.getChildAdapterPosition(view) < 3){
                outRect.top = bottomDistance;
            }else{
                outRect.top = 0;
            }
            outRect.bottom = bottomDistance;
        }
    }
}
