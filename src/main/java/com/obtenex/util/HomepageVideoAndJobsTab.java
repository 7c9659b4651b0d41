package com.obtenex.util;

import androidx.fragment.app.Fragment;

import com.obtenex.R;
import com.obtenex.ui.videojob.CompanyJobListFragment;
import com.obtenex.ui.videojob.CompanyVideoListFragment;

/**
 * Tabs of a publisher's home page (VideoListHomepagePagerAdapter): the publisher's videos and
 * jobs. Each page reads "enterpriseId" and "userId" from its arguments.
 */
public enum HomepageVideoAndJobsTab {
    /**
     * fromTabIndex returns the first match, so tabIndex values must stay unique.
     */
    VIDEOS(0, R.string.tab_publisher_videos),
    JOBS(1, R.string.tab_publisher_jobs);

    public final int tabIndex;
    public final int resId;

    HomepageVideoAndJobsTab(int tabIndex, int resId) {
        this.tabIndex = tabIndex;
        this.resId = resId;
    }

    /** The tab at the index, or null when there is none. */
    public static HomepageVideoAndJobsTab fromTabIndex(int tabIndex) {
        for (HomepageVideoAndJobsTab tab : values()) {
            if (tab.tabIndex == tabIndex) {
                return tab;
            }
        }
        // Callers must handle null for an index no tab has.
        return null;
    }

    /** A new fragment for this tab. */
    public Fragment fragment() {
        // A constant without its own case falls back to the video list.
        switch (this) {
            case JOBS:
                return new CompanyJobListFragment();
            case VIDEOS:
            default:
                return new CompanyVideoListFragment();
        }
    }
}
