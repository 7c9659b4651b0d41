/*
 * Full-width dialog with Gaode, Baidu and cancel buttons. Each button closes the dialog, then the
 * two map buttons report to the OnClickSetListener set by the caller. The constructor sets the
 * window's position and size, and onCreate sets the content.
 */
package com.obtenex.views;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.obtenex.R;

/**
 * Bottom sheet to choose the navigation app when both Gaode and Baidu maps are installed.
 */
public class ChoiceMapDialog extends Dialog implements View.OnClickListener {

    public interface OnClickSetListener {
        void onGaoDeClick();

        void onBaiDuClick();
    }

    private OnClickSetListener onClickSetListener;

    /**
     * context must be an Activity, because its window manager supplies the display height.
     */
    public ChoiceMapDialog(Context context, int theme) {
        super(context, theme);
        Window window = getWindow();
        // Without the decor padding the sheet would not reach the screen edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;
        // Shifts the window down by the full display height in pixels.
        lp.y = ((Activity) context).getWindowManager().getDefaultDisplay().getHeight();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        setCanceledOnTouchOutside(true);
    }

    public void setOnClickSetListener(OnClickSetListener onClickSetListener) {
        this.onClickSetListener = onClickSetListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choice_map);
        findViewById(R.id.tv_gaode_map).setOnClickListener(this);
        findViewById(R.id.tv_baidu_map).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Dismissed before dispatch, so cancel, or a missing listener, just closes the dialog.
        dismiss();
        if (onClickSetListener == null) {
            return;
        }
        if (id == R.id.tv_gaode_map) {
            onClickSetListener.onGaoDeClick();
        } else if (id == R.id.tv_baidu_map) {
            onClickSetListener.onBaiDuClick();
        }
    }
}
