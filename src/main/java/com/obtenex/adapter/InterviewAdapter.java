/*
 * Shows interview records, each row with a company logo, company name, salary range, a status
 * label and the interview time. onBindViewHolder fills the views from the bean at that position
 * and stores the position on the row's rel_comment_item view. onClick reads the position back and
 * reports it through OnItemClickListener when one is set. The constructor keeps the caller's list
 * by reference. updateRes, the addRes overloads, removeRes and clear change that list in place and
 * then tell RecyclerView which rows moved or changed. UtilTools formats the salary and the time.
 */
package com.obtenex.adapter;

import android.annotation.SuppressLint;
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
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.obtenex.R;
import com.obtenex.model.InterviewListModel;
import com.obtenex.util.DensityUtil;
import com.obtenex.util.UtilTools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description 面试记录
 */
public class InterviewAdapter extends RecyclerView.Adapter<InterviewAdapter.ViewHolder> implements View.OnClickListener {
    private List<InterviewListModel.DataBean.ListBean> datas;
    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * 设置监听器
     *
     * @param onItemClickListener
     */
    public void setOnItemClickListener(InterviewAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private InterviewAdapter.OnItemClickListener onItemClickListener;

    /**
     * A null list becomes a new empty ArrayList, so datas is never null afterwards. Otherwise the
     * caller's list is kept as given.
     */
    public InterviewAdapter(Context context, List<InterviewListModel.DataBean.ListBean> datas) {
        this.context = context;
        if (datas == null) {
            this.datas = new ArrayList<>();
        } else {
            this.datas = datas;
        }

        layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public InterviewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int itemViewType) {
        View view = layoutInflater.inflate(R.layout.item_interview, viewGroup, false);
        return new InterviewAdapter.ViewHolder(view);
    }

    @SuppressLint("ResourceType")
    @Override
    public void onBindViewHolder(@NonNull InterviewAdapter.ViewHolder holder, int position) {
        // The position goes on the row's tag so the one shared onClick can tell which record was
        // tapped.
        View view = holder.getView(R.id.rel_comment_item);
        view.setTag(position);
        view.setOnClickListener(this);

        ImageView img_head = (ImageView) holder.getView(R.id.img_head);
        TextView tv_name = (TextView) holder.getView(R.id.tv_name);
        TextView tv_content = (TextView) holder.getView(R.id.tv_content);
        TextView tv_status = (TextView) holder.getView(R.id.tv_status);
        TextView tv_time = (TextView) holder.getView(R.id.tv_time);

        //赋值
        InterviewListModel.DataBean.ListBean bean = datas.get(position);

        if (!TextUtils.isEmpty(bean.getLogo())) {
            // The logo is first fitted inside the view, then its corners are rounded. The 4 dp
            // radius is converted to pixels for the screen density. The placeholder shows while
            // the image loads.
            RequestOptions myOptions = new RequestOptions()
                    .placeholder(R.mipmap.img_no_head)
                    .transforms(
                            new FitCenter(),
                            new RoundedCorners(DensityUtil.dip2px(context, 4)));
            Glide.with(context).load(bean.getLogo()).apply(myOptions).into(img_head);
        } else {
            // Clearing the Glide request stops an earlier load on this recycled view from
            // replacing the default head image after it is set.
            Glide.with(context).clear(img_head);
            img_head.setImageResource(R.mipmap.img_no_head);
        }

        // The company name is set only when it is non-empty.
        if (!TextUtils.isEmpty(bean.getCompanyName())) {
            tv_name.setText(bean.getCompanyName());
        }

        // The salary range goes into tv_content, but only when the job name is non-empty. The job
        // name itself is not displayed here.
        if (!TextUtils.isEmpty(bean.getJobName())) {
            UtilTools.setSalary(bean.getWageMin(),bean.getWageMax(),tv_content);
        }

        //0=待变更为待接受.1=拒绝面试.2=待答复变更为待面试.3=面试通过.4=待定.5=不匹配.6=取消面试
        switch (bean.getInterResult()) {
            case 0:
                tv_status.setText("待接受");
                break;
            case 1:
                tv_status.setText("拒绝面试");
                break;
            case 2:
                tv_status.setText("待面试");
                break;
            case 3:
                tv_status.setText("面试通过");
                break;
            case 4:
                tv_status.setText("待定");
                break;
            case 5:
                tv_status.setText("不匹配");
                break;
            case 6:
                tv_status.setText("取消面试");
                break;
            // A code outside 0 to 6 sets no text on tv_status.
            default:
                break;
        }


        // The time is formatted into tv_time only when interTime is non-empty.
        if (!TextUtils.isEmpty(bean.getInterTime())){
            UtilTools.setTimeInterview(bean.getInterTime(),tv_time);
        }
    }


    public List<InterviewListModel.DataBean.ListBean> getData() {
        return this.datas;
    }

    /**
     * Throws IndexOutOfBoundsException when position is outside 0 to size - 1.
     */
    public InterviewListModel.DataBean.ListBean getItem(int position) {
        return datas.get(position);
    }

    /**
     * Clears and refills the held list in place, then redraws every row. A null argument is
     * ignored.
     */
    public void updateRes(List<InterviewListModel.DataBean.ListBean> datas) {
        if (datas != null) {
            this.datas.clear();
            this.datas.addAll(datas);
            notifyDataSetChanged();
        }
    }

    public void addRes(List<InterviewListModel.DataBean.ListBean> datas) {
        if (datas != null) {
            this.datas.addAll(datas);
            notifyDataSetChanged();
        }
    }

    /**
     * index must lie between 0 and size. The range notify rebinds the shifted rows so their tags
     * hold their new positions. For example, inserting at 2 into 5 rows gives 6 rows and rebinds
     * 4, positions 2 to 5.
     */
    public void addRes(int index, InterviewListModel.DataBean.ListBean bean) {
                datas.add(index, bean);
                notifyItemInserted(index);
                notifyItemRangeChanged(index, datas.size() - index);
    }

    /**
     * Later rows move up by one. For example, removing index 1 from 5 rows leaves 4 and rebinds 3,
     * positions 1 to 3, so their tags stay in step.
     */
    public void removeRes(int index) {
        datas.remove(index);
        notifyItemRemoved(index);
        notifyItemRangeChanged(index, datas.size() - index);
    }
    public void clear() {
        datas.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // No null check is needed, because the constructor guarantees datas is non-null and no
        // method reassigns it.
        return datas.size();
    }

    @Override
    public void onClick(View v) {
        // Only rel_comment_item gets this listener, and its tag holds the position set during
        // bind.
        if (v.getId() == R.id.rel_comment_item) {
            final int position = (int) v.getTag();
            if (this.onItemClickListener != null) {
                this.onItemClickListener.onItemClick(position);
            }
        }
    }
    //自己定义一个回调接口来实现Click事件
    public interface OnItemClickListener {
        void onItemClick(int post);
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
