/*
 * Lists chat conversations, each row showing the other party's name, the time, a position line, a
 * greeting built from the job name and a rounded avatar. Whether the current user is a company
 * decides which position field fills the position line, and the chatFrom value decides which
 * greeting text is used. Taps and long-presses on the row container send the bind position to the
 * listener. The insert and remove helpers notify the rows from the changed position to the end, so
 * those rows bind again and pick up their new positions.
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
import com.obtenex.base.BaseApplication;
import com.obtenex.model.MessageListModel;
import com.obtenex.util.DensityUtil;
import com.obtenex.util.UtilTools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.ViewHolder> implements View.OnClickListener {


    private Context context;
    /**
     * The caller's list when one is given, otherwise a new empty list; the helpers below change it
     * in place.
     */
    private List<MessageListModel.DataBean.ListBean> datas;
    private LayoutInflater layoutInflater;

    private OnItemClickListener onItemClickListener;

    public MessageAdapter(Context mContext, List<MessageListModel.DataBean.ListBean> dynamicModels) {
        this.context = mContext;
        if (dynamicModels == null) {
            this.datas = new ArrayList<MessageListModel.DataBean.ListBean>();
        } else {
            this.datas = dynamicModels;
        }
        this.layoutInflater = LayoutInflater.from(context);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public MessageAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = layoutInflater.inflate(R.layout.item_message, parent, false);

        return new MessageAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MessageAdapter.ViewHolder holder, final int position) {
        View rel_comment_item = holder.getView(R.id.rel_comment_item);

        // The tag gives onClick the row position, because one listener serves every row.
        rel_comment_item.setTag(position);

        rel_comment_item.setOnClickListener(this);


        TextView tv_name = (TextView) holder.getView(R.id.tv_name);
        TextView tv_content = (TextView) holder.getView(R.id.tv_content);
        TextView tv_message = (TextView) holder.getView(R.id.tv_message);
        TextView tv_time = (TextView) holder.getView(R.id.tv_time);
        TextView tv_line = (TextView) holder.getView(R.id.tv_line);
        TextView tv_message_count = (TextView) holder.getView(R.id.tv_message_count);
        ImageView iv_head = (ImageView) holder.getView(R.id.iv_head);

        // Returning true consumes the long-press so no click follows; the position is the one
        // captured at bind time.
        rel_comment_item.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemLongClick(position);
                }
                return true;
            }
        });

        MessageListModel.DataBean.ListBean listBean = datas.get(position);
        // The count badge and divider are hidden on every bind, so no recycled row shows them.
        tv_message_count.setVisibility(View.GONE);
        tv_line.setVisibility(View.GONE);
        // An empty name is written as an empty string so a recycled row never keeps an old name.
        if (!TextUtils.isEmpty(listBean.getUserName())) {
            tv_name.setText(listBean.getUserName());
        } else {
            tv_name.setText("");
        }

        // Formatting is left to UtilTools.setTime; when the time is missing, the view keeps
        // whatever it showed before.
        if (!TextUtils.isEmpty(listBean.getCreateTime())) {
            UtilTools.setTime(listBean.getCreateTime(), tv_time);
        }

        // When checkIsCompany is true, the row shows expectedPosition; otherwise it shows
        // position, and an empty value clears the text.
        if (UtilTools.checkIsCompany()) { //公司
            if (!TextUtils.isEmpty(listBean.getExpectedPosition())) {
                tv_content.setText(listBean.getExpectedPosition());
            } else {
                tv_content.setText("");
            }
        } else {
            if (!TextUtils.isEmpty(listBean.getPosition())) {
                tv_content.setText(listBean.getPosition());
            } else {
                tv_content.setText("");
            }
        }

        // A chatFrom of 1 picks the first greeting, and any other value picks the second; by Java
        // string concatenation, a null job name or user name appears as the text "null".
        if (listBean.getChatFrom() == 1) { //求职者聊天
            tv_message.setText("boss您好，我想应聘贵公司" + listBean.getJobName() + "职位");
        } else { //企业聊天
            tv_message.setText(listBean.getUserName() + "，您好，我司正在招聘" + listBean.getJobName() + "，可否有兴趣聊聊？");
        }

        // The placeholder shows until loading finishes; CenterCrop fills the view before
        // RoundedCorners rounds the cropped image with a radius from DensityUtil.dip2px(context,
        // 20).
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.ic_launcher).transforms(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(context, 20)));

        // Passing the application context to Glide.with ties the request to the application
        // lifecycle rather than to a screen.
        Glide.with(BaseApplication.applicationContext).load(listBean.getHeaderImg()).apply(options).into(iv_head);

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
    public List<MessageListModel.DataBean.ListBean> getData() {

        return datas;
    }

    /**
     * 获取对应条目数据
     *
     * @param position
     * @return
     */
    public MessageListModel.DataBean.ListBean getItem(int position) {

        // Throws IndexOutOfBoundsException for a position outside 0..size-1.
        return datas.get(position);
    }

    /**
     * 刷新数据
     *
     * @param res
     */
    public void updateRes(List<MessageListModel.DataBean.ListBean> res) {

        // Clears and refills the same list object, so a list obtained earlier from getData stays
        // current; null is ignored.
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
    public void addRes(List<MessageListModel.DataBean.ListBean> res) {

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
    public void addRes(int position, MessageListModel.DataBean.ListBean res) {

        // Inserting at 0 into 3 items gives 4 items; rows 0 to 3 are then notified so each tag and
        // captured position is refreshed; position must lie in 0..size.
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
        // Removing position 1 from 4 items leaves 3; rows 1 and 2 are notified so they bind again
        // with their new positions.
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
     * As an inner class, each holder keeps a reference to its adapter; it caches view lookups by
     * id, including a null result.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private Map<Integer, View> mCatchView = new HashMap<>();

        public ViewHolder(View itemView) {
            super(itemView);
        }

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
