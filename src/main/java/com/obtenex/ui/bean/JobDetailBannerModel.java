package com.obtenex.ui.bean;

/**
 * One page of the job detail banner: an image or a video URL.
 */
public class JobDetailBannerModel {

    private String showUrl;
    /**
     * Set together with showUrl when the page is built. When true, showUrl points to a video
     * rather than an image.
     */
    private boolean video;

    public String getShowUrl() {
        return showUrl;
    }

    public void setShowUrl(String showUrl) {
        this.showUrl = showUrl;
    }

    public boolean isVideo() {
        return video;
    }

    public void setVideo(boolean video) {
        this.video = video;
    }
}
