/*
 * Shows a static about screen: initView fills the shared title bar, hides its right-hand action
 * and prints the app version, and bindView wires the back arrow and two rows that each open
 * another screen.
 */
package com.obtenex.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.obtenex.R;
import com.obtenex.base.BaseActivity;
import com.obtenex.util.ShangshabanInterfaceUrl;
import com.obtenex.util.UtilTools;

/**
 * 关于我们: the app's version and the links to the user agreement (TextViewActivity, text from
 * getServiceAgreement type 1) and the privacy policy page (WebviewActivity).
 */
public class AboutUsActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initView() {
        // The status bar colour is applied before any view text is set, the same first step the
        // other screens in this package take.
        UtilTools.setStatusBarColor(this);
        ((TextView) findViewById(R.id.text_top_title)).setText("关于我们");
        // The title bar's right-hand action (text_top_regist) has no role on this screen, so it is
        // hidden rather than left clickable.
        findViewById(R.id.text_top_regist).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.tv_version)).setText("版本 v" + UtilTools.getVersionName());
    }

    @Override
    public void bindView() {
        findViewById(R.id.img_title_backup).setOnClickListener(v -> finish());
        findViewById(R.id.rel_user_agreement).setOnClickListener(v -> {
            Intent intent = new Intent(this, TextViewActivity.class);
            intent.putExtra("tag", 1);
            startActivity(intent);
        });
        findViewById(R.id.rel_privacy_policy).setOnClickListener(v -> {
            Intent intent = new Intent(this, WebviewActivity.class);
            // WebviewActivity reads the page address from "url" and its heading from "title".
            intent.putExtra("url", ShangshabanInterfaceUrl.PRIVACYPOLICY);
            intent.putExtra("title", "个人信息保护政策");
            startActivity(intent);
        });
    }
}
