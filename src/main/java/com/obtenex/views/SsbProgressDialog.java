/*
 * Shows a centered, content-sized dialog whose text reads a caller-given prefix followed by a
 * percentage.
 */
package com.obtenex.views;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.obtenex.R;

public class SsbProgressDialog extends AppCompatDialog {

    private TextView mProgress;
    private String string = "";

    private Context mContext;


    public SsbProgressDialog(Context context) {
        super(context);

    }

    /**
     * setCancelable(false) runs after setCanceledOnTouchOutside(true), and Dialog cancels on an
     * outside touch only when it is cancelable, so neither back nor outside taps close this
     * dialog.
     */
    public SsbProgressDialog(Context context, int theme, String string) {
        super(context, theme);
        this.mContext = context;
        this.string = string;
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        this.setCanceledOnTouchOutside(true);
        setCancelable(false);
    }

    protected SsbProgressDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.sxve_progress_dialog);
        mProgress = (TextView) findViewById(R.id.progress);
    }

    /**
     * Needs onCreate to have run, which happens when the dialog is first shown; the text view is
     * revealed on the first call. With the prefix "Loading " and 40, the text reads "Loading 40%".
     */
    public void setProgress(int progress) {
        if (mProgress.getVisibility() != View.VISIBLE) {
            mProgress.setVisibility(View.VISIBLE);
        }
        mProgress.setText(string + progress + "%");
    }

    /**
     * True only for dialogs built with the themed constructor, the only one that stores the
     * context; it says nothing about whether the dialog is showing.
     */
    public boolean isLiving() {
        return mContext == null ? false : true;
    }


}
