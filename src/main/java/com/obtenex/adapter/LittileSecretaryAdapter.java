/*
 * Lists message entries, each showing a creation time, a title, content and an optional media
 * preview read from the entry's JSON params string. A type of 1 loads the photo URL into the image
 * with Glide, and 2 loads the cover URL and shows the video marker over it; a type of 0, an
 * unknown value or empty params shows text only. Taps and long-presses on the row container report
 * the bind position to the listener. The insert and remove helpers notify the rows from the
 * changed position to the end, so those rows bind again with their new positions. The type, photo,
 * coverUrl and video fields are shared by all rows and are overwritten on every bind.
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
import com.obtenex.R;
import com.obtenex.model.MessageModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LittileSecretaryAdapter extends RecyclerView.Adapter<LittileSecretaryAdapter.ViewHolder> implements View.OnClickListener {


    private Context context;
    /**
     * The caller's list when one is given, otherwise a new empty list; the data helpers change it
     * in place.
     */
    private List<MessageModel.DataBean.ListBean> datas;
    private LayoutInflater layoutInflater;

    private OnItemClickListener onItemClickListener;

    public LittileSecretaryAdapter(Context mContext, List<MessageModel.DataBean.ListBean> dynamicModels) {

        this.context = mContext;
        if (dynamicModels == null) {
            this.datas = new ArrayList<MessageModel.DataBean.ListBean>();
        } else {
            this.datas = dynamicModels;
        }
        this.layoutInflater = LayoutInflater.from(context);
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {

        final View view = layoutInflater.inflate(R.layout.item_secretary, parent, false);

        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // onClick reads the position back from this tag, because one listener serves every row.
        View rel_comment_item = holder.getView(R.id.rel_comment_item);

        rel_comment_item.setTag(position);

        rel_comment_item.setOnClickListener(this);

        TextView tv_tip = (TextView) holder.getView(R.id.tv_tip);
        TextView tv_title = (TextView) holder.getView(R.id.tv_title);
        TextView tv_content = (TextView) holder.getView(R.id.tv_content);
        RelativeLayout rl_photo = (RelativeLayout) holder.getView(R.id.rl_photo);
        ImageView iv_pic = (ImageView) holder.getView(R.id.iv_pic);
        ImageView iv_video = (ImageView) holder.getView(R.id.iv_video);

        // Throws IndexOutOfBoundsException when the position is outside the list.
        MessageModel.DataBean.ListBean listBean = datas.get(position);

        // Only a JSONException is caught; malformed params leave the photo area hidden, and the
        // text fields below are still filled.
        try {
            String params = listBean.getParams();
            // The photo area starts hidden and empty, so a recycled row never shows a previous
            // row's image.
            rl_photo.setVisibility(View.GONE);
            Glide.with(context).clear(iv_pic);
            if (!TextUtils.isEmpty(params)) {
                JSONObject jsonObject = new JSONObject(params);
                // optInt returns 0 when "type" is missing or not a number, so such rows are
                // treated as text; other values leave the photo area hidden.
                type = jsonObject.optInt("type");

                switch (type) {

                    case 0: //文本
                        rl_photo.setVisibility(View.GONE);

                        break;

                    case 1: //图片
                        rl_photo.setVisibility(View.VISIBLE);
                        iv_pic.setVisibility(View.VISIBLE);
                        iv_video.setVisibility(View.GONE);

                        // optString gives an empty string when "photo" is missing, so no load
                        // starts and the image stays cleared.
                        photo = jsonObject.optString("photo");
                        if (!TextUtils.isEmpty(photo)) {
                            Glide.with(context).load(photo).into(iv_pic);
                        }


                        break;

                    case 2: //视频
                        rl_photo.setVisibility(View.VISIBLE);
                        iv_pic.setVisibility(View.VISIBLE);
                        iv_video.setVisibility(View.VISIBLE);

                        // Both strings are stored in the shared fields; only coverUrl is drawn, as
                        // the still image under the video marker.
                        video = jsonObject.optString("video");
                        coverUrl = jsonObject.optString("coverUrl");
                        if (!TextUtils.isEmpty(coverUrl)) {
                            Glide.with(context).load(coverUrl).into(iv_pic);
                        }
                        break;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Each text view is set only when its value is present; a null or empty value leaves the
        // view's current text as it is.
        if (!TextUtils.isEmpty(listBean.getCreateTime())) {
            tv_tip.setText(listBean.getCreateTime());
        }
        if (!TextUtils.isEmpty(listBean.getTitle())) {
            tv_title.setText(listBean.getTitle());
        }

        if (!TextUtils.isEmpty(listBean.getContent())) {
            tv_content.setText(listBean.getContent());
        }

        // Returning true consumes the long-press, so the ordinary click does not also fire;
        // position is the value captured when the row was bound.
        rel_comment_item.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemLongClick(position);
                }
                return true;
            }
        });
    }

    /**
     * 获取条目数目
     *
     * @return
     */
    @Override
    public int getItemCount() {

        // datas is never null, because the constructor substitutes an empty list.
        return datas.size();
    }

    /**
     * 获取本地数据集合
     *
     * @return
     */
    public List<MessageModel.DataBean.ListBean> getData() {

        return datas;
    }

    /**
     * 获取对应条目数据
     *
     * @param position
     * @return
     */
    public MessageModel.DataBean.ListBean getItem(int position) {

        // Throws IndexOutOfBoundsException for a position outside 0..size-1.
        return datas.get(position);
    }

    /**
     * 刷新数据
     *
     * @param res
     */
    public void updateRes(List<MessageModel.DataBean.ListBean> res) {

        // Clears and refills the same list object, so a list obtained earlier from getData stays
        // in step; null is ignored.
        if (res != null) {
            datas.clear();
            datas.addAll(res);
            notifyDataSetChanged();
        }
    }

    /**
     * 添加多条数据
     *
     * @param res
     */
    public void addRes(List<MessageModel.DataBean.ListBean> res) {

        // Appends at the end and redraws every row; null is ignored.
        if (res != null) {
            datas.addAll(res);
            notifyDataSetChanged();
        }

    }

    /**
     * 添加单条数据
     *
     * @param res
     */
    public void addRes(int position, MessageModel.DataBean.ListBean res) {

        // Inserting at 2 into 5 items gives 6 items; rows 2 to 5, four in all, are then notified
        // so their tags and captured positions are updated; position must lie in 0..size.
        datas.add(position, res);

        notifyItemInserted(position);

        notifyItemRangeChanged(position, datas.size() - position);

    }

    /**
     * 移除单条数据
     *
     * @param position
     */
    public void removeRes(int position) {
        // Removing position 2 from 6 items leaves 5; rows 2 to 4, three in all, are notified so
        // they bind again with their shifted positions.
        datas.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, datas.size() - position);
    }

    /**
     * 清空数据
     */
    public void clear() {
        datas.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // Only the row container registers this listener, so that id is the only case handled.
        switch (v.getId()) {
            case R.id.rel_comment_item:

                int position = (int) v.getTag();
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }

                break;
        }
    }

    /**
     * Shared by all rows and set from the params of whichever row was bound last.
     */
    int type;

    private String photo, coverUrl, video;


    public static class ViewHolder extends RecyclerView.ViewHolder {

        private Map<Integer, View> mCatchView = new HashMap<>();

        public ViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * The cache stores findViewById's result as it is, including null for an id missing from
         * the layout.
         */
        public View getView(int id) {
            if (mCatchView.containsKey(id)) {
                return mCatchView.get(id);
            } else {
                View view = itemView.findViewById(id);
                mCatchView.put(id, view);
                return view;
            }
        }
    }

    public interface OnItemClickListener {
        public void onItemClick(int position);


        public void onItemLongClick(int position);
    }
}
