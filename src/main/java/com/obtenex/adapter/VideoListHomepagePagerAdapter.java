/*
 * Pages fragments, one per HomepageVideoAndJobsTab constant, each built by the tab's fragment()
 * and given enterpriseId and userId as arguments. Titles come from the tab's resId string.
 * getItemPosition returns POSITION_NONE, so notifyDataSetChanged makes the pager drop and rebuild
 * every page. The adapter also answers tab clicks from PagerSlidingTabStrip.
 */
package com.obtenex.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.obtenex.ui.bean.VideoListPLayModel;
import com.obtenex.util.HomepageVideoAndJobsTab;
import com.obtenex.views.PagerSlidingTabStrip;

public class VideoListHomepagePagerAdapter extends FragmentStatePagerAdapter implements PagerSlidingTabStrip.OnTabClickListener {


    private Context context;
    private int enterpriseId, userId;
    private int eid;
    private VideoListPLayModel.DataBean.ListBean detailsBean;

    public VideoListHomepagePagerAdapter(FragmentManager fm, Context context, VideoListPLayModel.DataBean.ListBean detailsBean) {
        super(fm);
        this.context = context;
        this.detailsBean = detailsBean;
    }

    /**
     * This constructor sets enterpriseId and userId; the enterprise-id-only one leaves userId 0, and
     * with the bean one getItem passes 0 for both.
     */
    public VideoListHomepagePagerAdapter(FragmentManager fm, Context context, int enterpriseId, int userId) {
        super(fm);
        this.context = context;
        this.enterpriseId = enterpriseId;
        this.userId = userId;
    }

    public VideoListHomepagePagerAdapter(FragmentManager fm, Context context, int enterpriseId) {
        super(fm);
        this.context = context;
        this.eid = enterpriseId;
        this.enterpriseId = enterpriseId;
    }

    @Override
    public int getCount() {
        // Positions map one to one onto the enum constants through fromTabIndex, so the page count
        // is the number of constants.
        return HomepageVideoAndJobsTab.values().length;
    }


    @Override
    public Fragment getItem(int position) {
        // The state pager calls this only when it holds no live fragment for the position, so each
        // call builds a fresh fragment and Bundle. The arguments are set here, before the pager
        // attaches the fragment.
        Fragment frag = HomepageVideoAndJobsTab.fromTabIndex(position).fragment();
        Bundle bundle = new Bundle();
        bundle.putInt("enterpriseId", enterpriseId);
        bundle.putInt("userId", userId);
        frag.setArguments(bundle);
        return frag;
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // A page matches a view when the fragment's root view is that exact view.
        return ((Fragment) arg1).getView() == arg0;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object page = super.instantiateItem(container, position);

        return page;
    }


    @Override
    public CharSequence getPageTitle(int position) {
        HomepageVideoAndJobsTab platformTab = HomepageVideoAndJobsTab.fromTabIndex(position);
        // A null tab or a zero resId gives an empty title instead of looking up resource 0.
        int res = 0;
        if (platformTab != null)
            res = platformTab.resId;
        return res != 0 ? context.getText(res) : "";
    }


    @Override
    public int getItemPosition(Object object) {
        // Reporting every page as gone makes each notifyDataSetChanged recreate all fragments
        // through getItem.
        return POSITION_NONE;
    }

    @Override
    public void onCurrentTabClicked(int position) {
        getItem(position);
    }
}
