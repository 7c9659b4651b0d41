/*
 * Lists a resume's education entries in an AdapterView, one row per entry showing the school,
 * degree, major and study period. Rows are recycled through a ViewHolder stored as the row view's
 * tag and bound by ButterKnife on first inflation.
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

public class EduAdapter extends BaseAdapter {

    private Context context;

    /**
     * The caller's list is kept by reference; getCount, getItem and getView all read it.
     */
    private List<ResumeModel.DataBean.EduExpsBean> resumeWorkExperiences;
    /**
     * Holds the holder of the most recently bound row; getView reassigns it on every call.
     */
    private ViewHolder holder;
    private String flag;
    private String[] degreeArr = new String[]{
            "初中及以下", "高中/职中/中专", "大专", "本科", "硕士", "博士", "不限"
    };

    public EduAdapter(Context context, List<ResumeModel.DataBean.EduExpsBean> resumeWorkExperiences, String flag) {
        this.context = context;
        this.resumeWorkExperiences = resumeWorkExperiences;
        this.flag = flag;
    }

    @Override
    public int getCount() {
        return resumeWorkExperiences.size();
    }

    @Override
    public ResumeModel.DataBean.EduExpsBean getItem(int i) {
        return resumeWorkExperiences.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new row is inflated and given a holder only when no view is offered for reuse; a
        // reused view already carries its holder as its tag.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_resume_edu, null, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        ResumeModel.DataBean.EduExpsBean resumeWorkExperience = resumeWorkExperiences.get(i);
        if(!TextUtils.isEmpty(resumeWorkExperience.getSchoolName())){
            holder.tv_school.setText(resumeWorkExperience.getSchoolName());
        } else {
            holder.tv_school.setText("");
        }
        // A positive education value is shifted down by one to index degreeArr, so 1 shows the
        // first label and 7 the last of its seven entries; 0 is used as the index unchanged.
        if (resumeWorkExperience.getEducation() > 0) {
            holder.tv_xueli.setText(degreeArr[resumeWorkExperience.getEducation() - 1]);
        } else {
            holder.tv_xueli.setText(degreeArr[resumeWorkExperience.getEducation()]);
        }


        // An empty start time clears the text on a recycled view; the end time is appended
        // as-is even when empty.
        if (!TextUtils.isEmpty(resumeWorkExperience.getStartTime())) {
            holder.tv_school_time.setText(resumeWorkExperience.getStartTime() + "-" + resumeWorkExperience.getEndTime());
        } else {
            holder.tv_school_time.setText("");
        }
       // An empty major clears whatever text the recycled view already held.
       if (!TextUtils.isEmpty(resumeWorkExperience.getMajor())) {
            holder.tv_zhuanye.setText(resumeWorkExperience.getMajor());
        } else {
            holder.tv_zhuanye.setText("");
        }

        return view;
    }

    /**
     * ButterKnife.bind in the constructor fills these fields, matched by the ids in the BindView
     * annotations.
     */
    static class ViewHolder {
        @BindView(R.id.tv_school)
        TextView tv_school;
        @BindView(R.id.tv_xueli)
        TextView tv_xueli;
        @BindView(R.id.iv_arrow6)
        ImageView ivArrow6;
        @BindView(R.id.tv_zhuanye)
        TextView tv_zhuanye;
        @BindView(R.id.tv_school_time)
        TextView tv_school_time;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
