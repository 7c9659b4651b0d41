/*
 * Shows a list of topic images and reports which image was tapped. Each bind loads the bean's
 * image URL into iv_pic through Glide, transformed by GlideRoundTransform with a value of 10. The
 * row position is stored on the image under the head_tag key. onClick reads that key back and
 * passes the position to OnItemClickListener when one is set. update swaps in the given list by
 * reference, and a null list shows no rows.
 */
package com.obtenex.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obtenex.R;
import com.obtenex.ui.bean.HotTopicModel;
import com.obtenex.util.GlideRoundTransform;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HotTopicAdapter extends RecyclerView.Adapter<HotTopicAdapter.ViewHolder> implements View.OnClickListener {
    private Context context;

    private HotTopicAdapter.OnItemClickListener onItemClickListener;

    List<HotTopicModel.DetailsBean> beanList;
    private LayoutInflater layoutInflater;
    /**
     * Both fields are overwritten on every bind, so they only hold the views of the last bound
     * row.
     */
    private ImageView ivTopic;
    private TextView line_first;

    /**
     * The list is kept by reference and may be null. getItemCount then returns 0.
     */
    public HotTopicAdapter(Context context, List<HotTopicModel.DetailsBean> beanList) {
        this.context = context;
        this.beanList = beanList;
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the reference rather than copying it, then redraws all rows. Passing null empties
     * the list on screen.
     */
    public void update(List<HotTopicModel.DetailsBean> datas) {
        this.beanList = datas;
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // Only iv_pic gets this listener. The position is read from the head_tag key, which is
        // where onBindViewHolder put it.
        if (v.getId() == R.id.iv_pic) {
            int pos = (int) v.getTag(R.id.head_tag);
            if (onItemClickListener != null) {
                onItemClickListener.onItemClickHot(pos);
            }
        }
    }

    @NonNull
    @Override
    public HotTopicAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(layoutInflater.inflate(R.layout.item_hot_topic, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HotTopicAdapter.ViewHolder holder, int position) {
        ivTopic = (ImageView) holder.getView(R.id.iv_pic);
        line_first = (TextView) holder.getView(R.id.line_first);

        // A keyed tag keeps the position apart from the view's plain tag.
        ivTopic.setTag(R.id.head_tag, position);

        // Glide is asked to load only when the URL is neither null nor empty.
        if (!TextUtils.isEmpty(beanList.get(position).getImage())) {
            Glide.with(context)
                    .load(beanList.get(position).getImage())
                    .apply(new RequestOptions().transform(new GlideRoundTransform(context, 10)))
                    .into(ivTopic);
        }

        ivTopic.setOnClickListener(this);
    }

    /**
     * 设置监听器
     *
     * @param onItemClickListener
     */
    public void setOnItemClickListener(HotTopicAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return beanList == null ? 0 : beanList.size();
    }

    /**
     * 自己定义一个回调接口来实现Click事件
     */
    public interface OnItemClickListener {
        void onItemClickHot(int position);

    }

    /**
     * 重写RecyclerView.ViewHolder
     * 内部类，使用缓存机制写
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Child views cached by resource id, so each id costs one findViewById per holder.
         */
        private Map<Integer, View> mCatchView = new HashMap<>();

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public View getView(int resId) {
            View childView;
            if (mCatchView.containsKey(resId)) {
                childView = mCatchView.get(resId);
            } else {
                childView = itemView.findViewById(resId);
                mCatchView.put(resId, childView);
            }
            return childView;
        }
    }
}
