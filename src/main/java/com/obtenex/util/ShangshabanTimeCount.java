/*
 * Counts down on a TextView used as a resend button. Every tick disables it, gives it grey styling
 * and shows the seconds left. When time runs out it is clickable again, blue, with the text 再次发送.
 * Callers still have to call start().
 */
package com.obtenex.util;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.obtenex.R;

public class ShangshabanTimeCount extends CountDownTimer {

    private TextView button;

    public ShangshabanTimeCount(long millisInFuture, long countDownInterval, TextView button) {
        super(millisInFuture, countDownInterval);
        this.button = button;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        button.setTextColor(Color.parseColor("#ffffff"));
        button.setBackgroundResource(R.drawable.bg_14dp_db);
        button.setClickable(false);
        button.setTextSize(13);
        // Integer division truncates, so 59500 ms left shows as "59s".
        button.setText(millisUntilFinished / 1000 + "s");
    }

    @Override
    public void onFinish() {
        button.setText("再次发送");
        button.setTextColor(Color.parseColor("#3c87f7"));
        button.setBackgroundResource(R.drawable.bg_14dp_3c);
        button.setClickable(true);
    }
}
