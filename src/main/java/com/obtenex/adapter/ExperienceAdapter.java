/*
 * Lists a resume's work experience entries in an AdapterView, one row per entry showing the
 * company, time span and job title. Each row view carries its ButterKnife-bound ViewHolder as its
 * tag, so a recycled row skips inflation and view lookups.
 */
package com.obtenex.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtenex.R;
import com.obtenex.model.ResumeModel;

import java.util.List;

public class ExperienceAdapter extends BaseAdapter {

    private Context context;

    /**
     * The caller's list is kept by reference; getCount, getItem and getView all read it.
     */
    private List<ResumeModel.DataBean.WorkExpsBean> resumeWorkExperiences;
    /**
     * Reassigned on every getView call to the holder of the row being bound.
     */
    private ViewHolder holder;
    private String flag;


    public ExperienceAdapter(Context context,
                             List<ResumeModel.DataBean.WorkExpsBean> resumeWorkExperiences, String flag) {
        this.context = context;
        this.resumeWorkExperiences = resumeWorkExperiences;
        this.flag = flag;
    }

    @Override
    public int getCount() {
        return resumeWorkExperiences.size();
    }

    @Override
    public ResumeModel.DataBean.WorkExpsBean getItem(int i) {
        return resumeWorkExperiences.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Inflation and binding happen only when no view is offered for reuse.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_resume_experience, null, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        ResumeModel.DataBean.WorkExpsBean resumeWorkExperience = resumeWorkExperiences.get(i);
        // Each field is set from the entry when it is non-empty and cleared otherwise, so a recycled
        // view shows no other entry's company, time or title.
        if (!TextUtils.isEmpty(resumeWorkExperience.getCompanyName())) {
            holder.tvEnterpriseName.setText(resumeWorkExperience.getCompanyName());
        } else {
            holder.tvEnterpriseName.setText("");
        }

        if (!TextUtils.isEmpty(resumeWorkExperience.getStartTime())) {
            // With start "A" and end "B" the text reads "A-B"; the end time is appended as it is.
            holder.tvTime.setText(resumeWorkExperience.getStartTime() + "-" + resumeWorkExperience.getEndTime());
        } else {
            holder.tvTime.setText("");
        }
        if (!TextUtils.isEmpty(resumeWorkExperience.getWorkTitle())) {
            holder.tv_position.setText(resumeWorkExperience.getWorkTitle());
        } else {
            holder.tv_position.setText("");
        }
        return view;
    }

    /**
     * ButterKnife.bind in the constructor fills these fields from the ids in the annotations, and
     * the holder keeps them for the life of the row view.
     */
    static class ViewHolder {
        @BindView(R.id.tv_enterprise_name)
        TextView tvEnterpriseName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.iv_arrow6)
        ImageView ivArrow6;
        @BindView(R.id.tv_position)
        TextView tv_position;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
