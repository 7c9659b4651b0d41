/*
 * Lists a resume's expected positions, each row showing a position name, a city and a salary range
 * formatted by UtilTools.setSalary. Rows are recycled through a ButterKnife-bound ViewHolder kept
 * in the view's tag. A tap on a row's ll_view reports its position to OnItemClickListener.
 */
package com.obtenex.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtenex.R;
import com.obtenex.model.ResumeModel;
import com.obtenex.util.UtilTools;

import java.util.List;

public class YixiangzhiweiAdapter extends BaseAdapter

{
    private Context context;
    /**
     * The list is used as given and must not be null, since getCount calls size on it.
     */
    private List<ResumeModel.DataBean.ExpectedPositionsBean> resumeWorkExperiences;
    private String flag;
    private ViewHolder holder;
    private OnItemClickListener onItemClickListener;


    public YixiangzhiweiAdapter(Context context, List<ResumeModel.DataBean.ExpectedPositionsBean> resumeWorkExperiences, String flag){
        this.context = context;
        this.resumeWorkExperiences = resumeWorkExperiences;
        this.flag=flag;

    }

    @Override
    public int getCount() {
        return resumeWorkExperiences.size();
    }


    @Override
    public ResumeModel.DataBean.ExpectedPositionsBean getItem(int position) {
        return resumeWorkExperiences.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids come from each bean's getId, so an id follows its item rather than its position.
        return resumeWorkExperiences.get(position).getId();
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_yixiangzhiwei, null, false);

            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }



        ResumeModel.DataBean.ExpectedPositionsBean resumeWork = resumeWorkExperiences.get(position);

        // Empty values clear the recycled view's old text, so a reused row shows no previous
        // item's name or city.
        if (!TextUtils.isEmpty(resumeWork.getPositionThirdName()))
            holder.tvNameTip.setText(resumeWork.getPositionThirdName());
        else
            holder.tvNameTip.setText("");
        if (!TextUtils.isEmpty(resumeWork.getCityName()))
            holder.tvCity1.setText(resumeWork.getCityName());
        else
            holder.tvCity1.setText("");
        //薪资
        UtilTools.setSalary(resumeWork.getWageMin(),resumeWork.getWageMax(),holder.tvSalary1);

        // Each bind installs a new listener for this position, so a recycled row reports its
        // current item. The listener field is read at tap time and has no null check, so it must
        // be set first.
        holder.ll_view.setOnClickListener(v -> onItemClickListener.onListItemClick( position));

        return convertView;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    static class ViewHolder {
        @BindView(R.id.tv_name_tip)
        TextView tvNameTip;
        @BindView(R.id.tv_city1)
        TextView tvCity1;
        @BindView(R.id.tv_salary1)
        TextView tvSalary1;
        @BindView(R.id.ll_view)
        LinearLayout ll_view;

        ViewHolder(View view) {
            // ButterKnife fills the @BindView fields through the generated
            // YixiangzhiweiAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemClickListener{
        void onListItemClick(int position);
    }
}
