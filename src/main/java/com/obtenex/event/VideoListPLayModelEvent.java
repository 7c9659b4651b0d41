/*
 * Passes a video list's state between the list and play screens: the videos loaded so far, the
 * tapped index, how many pages were loaded, and the parameters needed to fetch the next page.
 * There is no constructor, so every value comes from setters and unset ints stay 0. The detail
 * list is stored by reference and stays shared with the sender.
 */
package com.obtenex.event;

import com.obtenex.ui.bean.VideoListPLayModel;

import java.util.List;

public class VideoListPLayModelEvent {
    private List<VideoListPLayModel.DataBean.ListBean> detail;//已经有的视屏列表
    /**
     * Must index into detail, so it stays valid only while detail is the list it was taken from.
     */
    private int passPosition;//点击列表的下标
    private int pageIndex;//已进的页面数
    /**
     * Unset, it stays 0, which is neither of the two documented cases.
     */
    private int loadType;//1代表play拉下一页接口已被点击列表触发 2代表play拉下一页接口已被拉完了，请求值列表需要从头拉数据
    private String fromType;//判断是play or list
    //以下为拉下一页的参数
    private int ep;
    /**
     * up, order, topicId and commentId, like ep above, are only carried for the next-page request
     * and stay 0 when unset.
     */
    private int up;
    private int order;
    private int topicId;
    private int commentId;

    public List<VideoListPLayModel.DataBean.ListBean> getDetail() {
        return detail;
    }

    public void setDetail(List<VideoListPLayModel.DataBean.ListBean> detail) {
        this.detail = detail;
    }

    public int getPassPosition() {
        return passPosition;
    }

    public void setPassPosition(int passPosition) {
        this.passPosition = passPosition;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getLoadType() {
        return loadType;
    }

    public void setLoadType(int loadType) {
        this.loadType = loadType;
    }

    public String getFromType() {
        return fromType;
    }

    public void setFromType(String fromType) {
        this.fromType = fromType;
    }

    public int getEp() {
        return ep;
    }

    public void setEp(int ep) {
        this.ep = ep;
    }

    public int getUp() {
        return up;
    }

    public void setUp(int up) {
        this.up = up;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public int getTopicId() {
        return topicId;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public int getCommentId() {
        return commentId;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }
}
