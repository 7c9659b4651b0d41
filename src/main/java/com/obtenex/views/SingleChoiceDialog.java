/*
 * Shows a bottom-anchored dialog holding a wheel of strings and reports the picked index and
 * string to a caller-supplied listener. The themed constructors place the window, and onCreate
 * inflates the layout from the stored context. initViews then loads the strings into the wheel and
 * preselects flag, and initClickListener wires the two buttons to onClick. The confirm button
 * reads the wheel's current selection, so the listener must be set before the user confirms for
 * anything to be reported.
 */
package com.obtenex.views;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.media.UMWeb;
import com.obtenex.R;

import java.util.Arrays;

/**
 * Bottom sheet with a wheel of strings; the single-argument constructor starts with an empty list,
 * while the protected constructor leaves the context and data that onCreate and initViews need null.
 */
public class SingleChoiceDialog extends Dialog implements View.OnClickListener {


    /**
     * Receives the confirmed selection; while null, confirming only closes the dialog.
     */
    private OnClickListener onClickListener;

    View inflate;


    private WheelView wheel_list;
    private View tv_cancel, tv_sure;



    private UMWeb web;
    private Context context;
    private String[] datas;
    /**
     * Wheel index selected when the views are built; it stays 0, the first string, unless the
     * four-argument constructor sets it.
     */
    private int flag;
    private UMShareListener umShareListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setUMShareListener(UMShareListener umShareListener1) {
        this.umShareListener = umShareListener1;
    }

    public SingleChoiceDialog(Context context) {
        super(context);
        this.context = context;
        this.datas = new String[0];
    }

    /**
     * Stretches the window to full width with content height and sets its y offset to the display
     * height, which pushes it to the bottom edge. The context is cast to Activity to read the
     * display, so it must be one.
     */
    public SingleChoiceDialog(Context context, int theme, String[] datas) {
        super(context, theme);
        this.context = context;
        this.datas = datas;

        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setWindowAnimations(R.style.main_menu_animstyle);
        android.view.WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;
        lp.y = ((Activity) context).getWindowManager().getDefaultDisplay().getHeight();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        this.setCanceledOnTouchOutside(true);
    }

    /**
     * Same window setup as the three-argument constructor, plus flag, the index the wheel opens
     * on; for example, 2 opens on datas[2].
     */
    public SingleChoiceDialog(Context context, int theme, String[] datas, int flag) {
        super(context, theme);
        this.context = context;
        this.datas = datas;
        this.flag = flag;
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setWindowAnimations(R.style.main_menu_animstyle);
        android.view.WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;
        lp.y = ((Activity) context).getWindowManager().getDefaultDisplay().getHeight();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        this.setCanceledOnTouchOutside(true);
    }

    protected SingleChoiceDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated from the stored context; the protected constructor leaves it null,
        // and inflation would fail.
        inflate = LayoutInflater.from(context).inflate(R.layout.layout_dialog_single_choice, null);
        setContentView(inflate);

        initViews();
        // Listeners are attached only after initViews has looked up both buttons; reversing the
        // two calls would set them on null views.
        initClickListener();
    }


    /**
     * Needs inflate from onCreate; with the empty array from the one-argument constructor the
     * wheel gets no items.
     */
    private void initViews() {
        wheel_list = (WheelView) inflate.findViewById(R.id.wheel_list);
        wheel_list.setOffset(2);
        wheel_list.setItems(Arrays.asList(datas));
        wheel_list.setSeletion(flag);
        tv_cancel = inflate.findViewById(R.id.tv_cancel);
        tv_sure = inflate.findViewById(R.id.tv_sure);
    }

    private void initClickListener() {
        tv_cancel.setOnClickListener(this);
        tv_sure.setOnClickListener(this);
    }

    /**
     * 分享数据源
     *
     * @param web
     */
    public void setShareData(UMWeb web) {
        this.web = web;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_sure:
                // Dismissal comes first, then the listener gets the wheel's selected index and its
                // string, e.g. index 1 together with datas[1].
                dismiss();
                if (onClickListener != null){
                    onClickListener.onClick(wheel_list.getSeletedIndex(),wheel_list.getSeletedItem());
                }
                break;
        }
    }



    /**
     * Callback for the confirmed pick: an index into the strings given to the constructor and the
     * string at that index.
     */
    public interface OnClickListener {
        void onClick(int index, String name);
    }
}
