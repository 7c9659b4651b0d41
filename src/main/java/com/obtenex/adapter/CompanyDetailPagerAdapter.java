/*
 * Supplies one fragment per CompanyDetailTab constant to a ViewPager and labels each page from the
 * tab's string resource. getItem asks the tab for its fragment and gives it the page index as
 * "type" along with enterpriseId and euid. FragmentPagerAdapter calls getItem only when the
 * FragmentManager does not already hold a fragment for that page.
 */
package com.obtenex.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.obtenex.util.CompanyDetailTab;
import com.obtenex.views.PagerSlidingTabStrip;

public class CompanyDetailPagerAdapter extends FragmentPagerAdapter implements
        PagerSlidingTabStrip.OnTabClickListener {

    private Context context;
    private int enterpriseId;
    private int euid;

    public CompanyDetailPagerAdapter(FragmentManager manager, Context ctx, int enterpriseId,
                                     int euid) {
        super(manager);
        context = ctx;
        this.enterpriseId = enterpriseId;
        this.euid = euid;
    }


    @Override
    public int getCount() {
        return CompanyDetailTab.values().length;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = CompanyDetailTab.fromTabIndex(position).fragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", position);
        bundle.putInt("enterpriseId", enterpriseId);
        bundle.putInt("euid", euid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A null tab or a resId of 0 gives an empty title instead of a resource lookup.
        int resId = 0;
        CompanyDetailTab type = CompanyDetailTab.fromTabIndex(position);
        if (type != null) {
            resId = type.resId;
        }
        return resId != 0 ? context.getText(resId) : "";
    }

    @Override
    public void onCurrentTabClicked(int position) {
        getItem(position);
    }

}
