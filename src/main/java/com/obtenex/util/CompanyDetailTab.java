package com.obtenex.util;

import androidx.fragment.app.Fragment;

import com.obtenex.R;
import com.obtenex.fragments.ShangshabanComDetailInfoFragment;
import com.obtenex.fragments.ShangshabanComDetailPositionFragment;
import com.obtenex.fragments.VideoFragment2;

/**
 * Tabs of the company home page (CompanyDetailPagerAdapter): info, open jobs, videos. Each page
 * reads "type", "enterpriseId" and "euid" from its arguments; the video tab's title is later
 * replaced with the video count.
 */
public enum CompanyDetailTab {
    INFO(0, R.string.tab_company_info),
    JOBS(1, R.string.tab_company_jobs),
    VIDEOS(2, R.string.tab_company_videos);

    public final int tabIndex;
    public final int resId;

    CompanyDetailTab(int tabIndex, int resId) {
        this.tabIndex = tabIndex;
        this.resId = resId;
    }

    /** The tab at the index, or null when there is none. */
    public static CompanyDetailTab fromTabIndex(int tabIndex) {
        for (CompanyDetailTab tab : values()) {
            if (tab.tabIndex == tabIndex) {
                return tab;
            }
        }
        return null;
    }

    /** A new fragment for this tab. */
    public Fragment fragment() {
        switch (this) {
            case JOBS:
                return new ShangshabanComDetailPositionFragment();
            case VIDEOS:
                return new VideoFragment2();
            case INFO:
            default:
                return new ShangshabanComDetailInfoFragment();
        }
    }
}
