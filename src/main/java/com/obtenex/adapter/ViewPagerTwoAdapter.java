/*
 * Holds a replaceable list of fragments for a pager and titles the first two pages from a flag
 * string. The flag selects the pay-list titles, the interview titles, or, for any other value, the
 * home titles. setdata swaps the whole list and notifies the pager.
 */
package com.obtenex.adapter;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.obtenex.R;
import com.obtenex.base.BaseApplication;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerTwoAdapter extends FragmentPagerAdapter {
    /**
     * TextUtils.equals handles null, so a null flag falls through to the home titles.
     */
    String flag;

    public ViewPagerTwoAdapter(FragmentManager fm,String flag) {
        super(fm);
        this.flag=flag;
    }

    List<Fragment> list =new ArrayList<>();

    /**
     * Copies the fragments into the adapter's own list, so later changes to the caller's list do
     * not reach the pager until setdata runs again.
     */
    public void setdata(List<Fragment> fragment){
        list.clear();
        list.addAll(fragment);
        notifyDataSetChanged();
    }

    @Override
    public CharSequence getPageTitle(int position) {

        if (TextUtils.equals("paylist", flag)) {
            if (position == 0) {
                return BaseApplication.getInstance().getResources().getString(R.string.pay_tab1);
            } else if (position == 1) {
                return BaseApplication.getInstance().getResources().getString(R.string.pay_tab2);
            }
        }else  if (TextUtils.equals("interview", flag)) {
            if (position == 0) {
                return BaseApplication.getInstance().getResources().getString(R.string.interview_tab1);
            } else if (position == 1) {
                return BaseApplication.getInstance().getResources().getString(R.string.interview_tab2);
            }
        }else {
            if (position == 0) {
                return BaseApplication.getInstance().getResources().getString(R.string.home_tab1);
            } else if (position == 1) {
                return BaseApplication.getInstance().getResources().getString(R.string.home_tab2);
            }
        }
        // Positions past 1 get no title under any flag.
        return null;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when the FragmentManager has no fragment for the
        // position yet.
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }
}
