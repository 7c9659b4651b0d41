package com.obtenex.ui.bean;

/**
 * One banner of SSBBannerAdapter.
 */
public class BannerResult {

    /**
     * Image URL of the banner. May be null when the answer omits it.
     */
    private String cover;

    public String getCover() {
        return cover;
    }
}
