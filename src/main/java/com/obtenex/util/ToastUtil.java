/*
 * Shows toasts from anywhere through the application context. showShortToast keeps one static
 * toast holding a black-backed TextView near the bottom, and posts a task that cancels and drops
 * it after 1000 ms. showCenter and show(String) build a fresh toast around the platform's default
 * toast view, and show(int) shows a resource string directly.
 */
package com.obtenex.util;

import android.graphics.Color;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.obtenex.base.BaseApplication;

public class ToastUtil {
    /**
     * Created when the class loads, so it posts to the looper of the thread that first touches
     * ToastUtil.
     */
    private static Handler mHandler = new Handler();
    private static Toast mToast;
    private static Runnable dismissToastTask = new Runnable() {
        @Override
        public void run() {
            if (mToast != null) {
                mToast.cancel();
                mToast = null;
            }

        }
    };
    public static void showShortToast(String message) {

        // A new TextView is built on every call and becomes the toast's view.
        TextView ll = new TextView(BaseApplication.applicationContext);

        ll.setText(message);
        ll.setBackgroundColor(Color.BLACK);
        ll.setPadding(10, 10, 10, 10);
        // A toast still held is reused with the new text as its view.
        if (mToast != null) {
            mToast.setView(ll);
        } else {
            mToast = new Toast(BaseApplication.applicationContext);
            mToast.setDuration(Toast.LENGTH_SHORT);
            mToast.setGravity(Gravity.BOTTOM, 0, 150);
            mToast.setView(ll);
        }
        // Each call adds another dismiss task without removing earlier ones; whichever runs first
        // cancels the current toast and clears mToast, so the next call builds a new one.
        mHandler.postDelayed(dismissToastTask, 1000);
        mToast.show();
    }
    public static void showCenter(String message){
        // The view is borrowed from a makeText toast so the new toast keeps the default look, and
        // the later setText call relies on that view coming from makeText.
        View toastRoot =Toast.makeText(BaseApplication.applicationContext, message,Toast.LENGTH_SHORT).getView();
        Toast toast=new Toast(BaseApplication.applicationContext);
        toast.setView(toastRoot);
        toast .setGravity(Gravity.CENTER, 0, 0);
        toast.setText(message);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }
    public static void show(String message){
        View toastRoot =Toast.makeText(BaseApplication.applicationContext, message,Toast.LENGTH_SHORT).getView();
        Toast toast=new Toast(BaseApplication.applicationContext);
        toast.setView(toastRoot);
        toast.setText(message);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }
    public static void show(int messageId){
        // Shows the resource string for the given id, for a long duration.
        Toast.makeText(BaseApplication.applicationContext, messageId,Toast.LENGTH_LONG).show();
    }
    public static void showerror(int messageId){
    }
}
