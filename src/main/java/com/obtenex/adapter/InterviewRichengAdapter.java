/*
 * Shows interview schedule rows with date, time, company, job, salary and remark, and reports
 * which row was tapped. Every bind sets each text view, writing an empty string where the bean has
 * no value. That way a recycled row keeps nothing from the record it showed before. The row
 * position is stored on rel_comment_item and read back in onClick for OnItemClickListener. The
 * constructor keeps the caller's list by reference. The update, add, remove and clear methods
 * change it in place, and insert and remove rebind the rows after the change.
 */
package com.obtenex.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obtenex.R;
import com.obtenex.model.InterviewListModel;
import com.obtenex.util.UtilTools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description 面试记录
 */
public class InterviewRichengAdapter extends RecyclerView.Adapter<InterviewRichengAdapter.ViewHolder> implements View.OnClickListener {
    private List<InterviewListModel.DataBean.ListBean> datas;
    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * 设置监听器
     *
     * @param onItemClickListener
     */
    public void setOnItemClickListener(InterviewRichengAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private InterviewRichengAdapter.OnItemClickListener onItemClickListener;

    public InterviewRichengAdapter(Context context, List<InterviewListModel.DataBean.ListBean> datas) {
        this.context = context;
        // A null list becomes a new empty ArrayList, so datas is never null afterwards. Otherwise
        // the caller's list is kept as given.
        if (datas == null) {
            this.datas = new ArrayList<>();
        } else {
            this.datas = datas;
        }

        layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public InterviewRichengAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int itemViewType) {
        View view = layoutInflater.inflate(R.layout.item_interview_richeng, viewGroup, false);
        return new InterviewRichengAdapter.ViewHolder(view);
    }

    @SuppressLint("ResourceType")
    @Override
    public void onBindViewHolder(@NonNull InterviewRichengAdapter.ViewHolder holder, int position) {
        // The position goes on the row's tag so the one shared onClick can tell which record was
        // tapped.
        View view = holder.getView(R.id.rel_comment_item);
        view.setTag(position);
        view.setOnClickListener(this);

        TextView tv_date = (TextView) holder.getView(R.id.tv_date);
        TextView tv_time = (TextView) holder.getView(R.id.tv_time);
        TextView tv_company_name = (TextView) holder.getView(R.id.tv_company_name);
        TextView tv_position_name = (TextView) holder.getView(R.id.tv_position_name);
        TextView tv_position_salary = (TextView) holder.getView(R.id.tv_position_salary);
        TextView tv_beizhu = (TextView) holder.getView(R.id.tv_beizhu);

        //赋值
        InterviewListModel.DataBean.ListBean bean = datas.get(position);

        // interTime must hold a date and a time separated by a space, with a time part at least
        // five characters long. The whole value goes to setTimeInterview for the date view.
        if (!TextUtils.isEmpty(bean.getInterTime())) {
            String interTime = bean.getInterTime();
            UtilTools.setTimeInterview(interTime, tv_date);

            // The part after the first space is cut to its first five characters, so a time of
            // 09:30:00 shows as 09:30.
            String str = interTime.split(" ")[1];
            if (!TextUtils.isEmpty(str)) {
                String time = str.substring(0, 5);
                tv_time.setText(time);
            } else {
                tv_time.setText("");
            }
        } else {
            // With no interTime, both views are blanked so a recycled row shows no stale date or
            // time.
            tv_date.setText("");
            tv_time.setText("");
        }

        // Company and job name fall back to "" for the same reason as the date.
        if (!TextUtils.isEmpty(bean.getCompanyName())) {
            tv_company_name.setText(bean.getCompanyName());
        } else {
            tv_company_name.setText("");
        }

        if (!TextUtils.isEmpty(bean.getJobName())) {
            tv_position_name.setText(bean.getJobName());
        } else {
            tv_position_name.setText("");
        }

        // Salary is set on every bind, whatever the other fields hold.
        UtilTools.setSalary(bean.getWageMin(), bean.getWageMax(), tv_position_salary);

        // An empty remark clears the text on a recycled row.
        if (!TextUtils.isEmpty(bean.getInterRemark())) {
            tv_beizhu.setText(bean.getInterRemark());
        } else {
            tv_beizhu.setText("");
        }

    }


    public List<InterviewListModel.DataBean.ListBean> getData() {
        return this.datas;
    }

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
     * index must lie between 0 and size. Rows from index on are rebound so their tags match. For
     * example, inserting at 0 into 3 rows rebinds all 4.
     */
    public void addRes(int index, InterviewListModel.DataBean.ListBean bean) {
        datas.add(index, bean);
        notifyItemInserted(index);
        notifyItemRangeChanged(index, datas.size() - index);
    }

    /**
     * Later rows move up by one. For example, removing index 2 from 6 rows leaves 5 and rebinds 3,
     * positions 2 to 4.
     */
    public void removeRes(int index) {
        datas.remove(index);
        notifyItemRemoved(index);
        notifyItemRangeChanged(index, datas.size() - index);
    }

    /**
     * Empties the held list, which is the caller's own list when one was passed in, then redraws.
     */
    public void clear() {
        datas.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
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
