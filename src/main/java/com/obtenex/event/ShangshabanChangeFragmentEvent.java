/*
 * Carries a my-video flag and a position for the receiving page.
 */
package com.obtenex.event;

/**
 * 刷新我的视频
 */
public class ShangshabanChangeFragmentEvent {

    private boolean isMyVideo;//是否是刷新我的video页面
    private int position;

    /**
     * Gives isMyVideo false and position 0 until the setters run.
     */
    public ShangshabanChangeFragmentEvent() {
    }

    public ShangshabanChangeFragmentEvent(boolean isMyVideo, int position) {
        this.isMyVideo = isMyVideo;
        this.position = position;
    }

    public boolean isMyVideo() {
        return isMyVideo;
    }

    public void setMyVideo(boolean myVideo) {
        isMyVideo = myVideo;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
