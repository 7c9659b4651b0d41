/*
 * Has no constructor, so both flags start at 0, which the class comment defines as hidden, until a
 * setter changes them.
 */
package com.obtenex.event;

/**
 * 返回首页是否隐藏（0隐藏1显示）
 */

public class HomePositionEmptyEvent {
    private int isFullEmpty;//是否显示全职首页求职
    private int isPartEmpty;//是否显示兼职首页求职

    public int getIsFullEmpty() {
        return isFullEmpty;
    }

    public void setIsFullEmpty(int isFullEmpty) {
        this.isFullEmpty = isFullEmpty;
    }

    public int getIsPartEmpty() {
        return isPartEmpty;
    }

    public void setIsPartEmpty(int isPartEmpty) {
        this.isPartEmpty = isPartEmpty;
    }
}
