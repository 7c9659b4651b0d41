/*
 * Pages through a list of jobs with a FragmentStatePagerAdapter, creating a JobDetailFragment for
 * each position from the job's id plus the from string, position and flag set on the adapter.
 * Because getItemPosition returns POSITION_NONE, each notifyDataSetChanged after updataRes or
 * addDataRes makes the pager rebuild its fragments, so they pick up the new list.
 */
package com.obtenex.adapter;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.obtenex.fragments.JobDetailFragment;
import com.obtenex.model.JoblistModel;
import com.obtenex.views.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

public class JobDetailsAdapter extends FragmentStatePagerAdapter implements PagerSlidingTabStrip.OnTabClickListener {

    private Context context;
    private String from;
    private int flag;

    /**
     * from and flag are read only when getItem builds a fragment, so pages created earlier keep
     * the old values until they are rebuilt.
     */
    public void setFrom(String from) {
        this.from = from;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
    private List<JoblistModel.DataBean.ListBean> datas;
    public JobDetailsAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
        datas = new ArrayList<>();
    }

    @Override
    public int getCount() {

        if (datas == null) {
            return 0;
        }
        return datas.size();
    }

    @Override
    public Fragment getItem(int position) {
        // With an empty list the id passed is 0.
        JobDetailFragment jobDetailFragment = JobDetailFragment.newInstance(datas!=null&&datas.size()>0?datas.get(position).getId():0,from,position,flag);
        return jobDetailFragment;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }

    @Override
    public void onCurrentTabClicked(int position) {
        getItem(position);
    }
    public void updataRes(List<JoblistModel.DataBean.ListBean>datas){
        if (datas!=null){
            this.datas.clear();
            this.datas.addAll(datas);
            notifyDataSetChanged();
        }
    }
    public void addDataRes(List<JoblistModel.DataBean.ListBean>datas){
        if (datas!=null){
            this.datas.addAll(datas);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
