/*
 * Shows an animated guide for turning on WeChat service notices, with a close icon and a button
 * that opens the WeChat app. img_prompt must be bound before initView loads the GIF into it.
 */
package com.obtenex.wechat;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.obtenex.R;
import com.obtenex.base.BaseActivity;

public class WechatServicePromptActivity extends BaseActivity {

    @BindView(R.id.img_prompt)
    ImageView img_prompt;
    @BindView(R.id.img_close)
    ImageView imgClose;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.button_open_wechat)
    TextView buttonOpenWechat;
    @BindView(R.id.lin_open_wechat)
    LinearLayout linOpenWechat;

    @Override
    public void bindView() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ssb_wechat_service_prompt;
    }

    @Override
    public void initView() {
        // asGif makes Glide decode the mipmap resource as an animation rather than a single frame.
        Glide.
                with(this).
                asGif().
                load(R.mipmap.img_service_guide).
                into(img_prompt);
    }

    @OnClick({R.id.img_close, R.id.button_open_wechat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                finish();
                break;
            case R.id.button_open_wechat:
                jumpToWechat();
                break;
        }
    }

    /**
     * Starts WeChat's launcher activity by explicit component in a new task. If that package or
     * activity is absent, startActivity throws ActivityNotFoundException and the user gets an
     * install toast.
     */
    private void jumpToWechat() {
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            toast("检查到您手机没有安装微信，请安装后使用该功能");
        }
    }
}
