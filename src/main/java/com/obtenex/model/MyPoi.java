/*
 * Wraps one Poi with a mutable selected flag, so selection lives on the list item itself; the
 * constructor sets both, and either can be replaced later.
 */
package com.obtenex.model;

import com.tencent.lbssearch.httpresponse.Poi;

/**
 * 解决ListView中添加RadioButton各项不能同步，解决方法就是给Poi添加一个记录当前选中的状态boolean.
 */
public class MyPoi {
    private Poi  mPoi;
    private boolean selected;

    /**
     * Neither argument is checked; a null poi is stored as is.
     */
    public MyPoi(Poi poi,boolean selected){
        mPoi=poi;
        this.selected=selected;
    }
    public Poi getmPoi() {
        return mPoi;
    }

    public void setmPoi(Poi mPoi) {
        this.mPoi = mPoi;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
