package com.obtenex.base;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.obtenex.util.ToastUtil;

/**
 * Base of the screens that set their own layout: they call initLayoutViews and bindViewListeners
 * themselves and route clicks through onClick.
 */
public class ShangshabanBaseActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Empty hooks; subclasses call them from their own setup.
     */
    public void initLayoutViews() {
    }

    public void bindViewListeners() {
    }

    @Override
    public void onClick(View v) {
    }

    public void toast(String message) {
        ToastUtil.showShortToast(message);
    }

    /** Messages about the phone number are shown in the middle of the screen. */
    public void toastForPhone(String message) {
        ToastUtil.showCenter(message);
    }

    /** A mainland mobile number: 11 digits starting with 1 and a second digit of 3 to 9. */
    public boolean isMobileNumber(String phone) {
        // matches() needs the whole string to fit, so a "+86" prefix or spaces fail; null or empty
        // gives false.
        return !TextUtils.isEmpty(phone) && phone.matches("1[3-9]\\d{9}");
    }
}
