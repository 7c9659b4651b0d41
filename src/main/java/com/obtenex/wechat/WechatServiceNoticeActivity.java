/*
 * Shows a prompt that leads the user to WeChat service notices, first binding a WeChat account and
 * then requesting a subscribe message. initView must run before any click, because it creates the
 * IWXAPI that the subscribe request uses. Binding goes through UMShareAPI authorization, and its
 * listener posts the account details on the EventBus. Every path that closes the screen, except
 * the decline button, stores the current time as the last jump time in PreferenceManager. The
 * decline button turns the jump flag off instead.
 */
package com.obtenex.wechat;

import android.app.ProgressDialog;
import android.view.View;

import butterknife.OnClick;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.SubscribeMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.obtenex.R;
import com.obtenex.base.BaseActivity;
import com.obtenex.event.BindWeChatAccountEvent;
import com.obtenex.util.Constant;
import com.obtenex.util.PreferenceManager;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class WechatServiceNoticeActivity extends BaseActivity implements
        IWXAPIEventHandler {


    /**
     * Created on the first authorization start and reused for later attempts.
     */
    private ProgressDialog progressDialog;
    /**
     * Set in initView; the subscribe branch of onViewClicked calls sendReq on it.
     */
    private IWXAPI iwxapi;

    @Override
    public void bindView() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ssb_wechat_service_notice;
    }

    @Override
    public void initView() {
        // The third argument asks the SDK to check the app signature, and the same ID is
        // registered below so requests can be sent.
        iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        // Hands the launch intent to the SDK with this activity as handler; onReq and onResp are
        // empty, so nothing is acted on.
        iwxapi.handleIntent(getIntent(), this);
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");
    }

    /**
     * Drives the bind step: a spinner on start, an account event on success, and a toast on
     * failure or cancel. Failure and cancel leave the screen open for another try.
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(WechatServiceNoticeActivity.this);
                progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progressDialog.setMessage("绑定中...");
                progressDialog.setCancelable(true);
            }
            progressDialog.show();
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // Dismissed without a null check, so this relies on onStart having created the dialog.
            progressDialog.dismiss();
            String iconurl =
                    data.get("iconurl");
            String name =
                    data.get("name");
            String uniqueId =
                    data.get("uid");
            // Sends the avatar URL, nickname and uid to subscribers of BindWeChatAccountEvent; a
            // key missing from data gives null.
            EventBus.getDefault().post(new BindWeChatAccountEvent(iconurl, name, uniqueId));
            PreferenceManager.getInstance().setJumpWechatServiceTime(System.currentTimeMillis());
            finish();
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            toast("授权失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            toast("取消授权");
        }
    };

    @OnClick({R.id.img_close, R.id.button_open, R.id.button_not_open})
    public void onViewClicked(View view) {
        switch ( view.getId()) {
            case R.id.img_close:
                PreferenceManager.getInstance().setJumpWechatServiceTime(System.currentTimeMillis());
                finish();
                break;
            case R.id.button_open: {
                // Binding comes first. While isBind is 0, the button only starts authorization and
                // returns, so the screen stays open until the listener finishes it.
                if (Constant.isBind == 0) {
                    boolean isInstall = UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN);//判断是否安装微信
                    if (isInstall) {//调起微信授权获取用户信息
                        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);
                    } else {//未安装微信，提示安装
                        toast("请安装微信");
                    }
                    return;
                }
                // Reached only with a bound account. When isSubscribe is also nonzero, the click
                // does nothing and the screen stays open.
                if (Constant.isSubscribe == 0) {
                    SubscribeMessage.Req req = new SubscribeMessage.Req();
                    req.scene = 1;
                    req.templateID = "YOUR_TEMPLATE_ID";
                    try {
                        // UTF-8 is always supported by Java, so the catch only satisfies the
                        // checked exception.
                        req.reserved = URLEncoder.encode("ssbAndroid", "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    iwxapi.sendReq(req);
                    // The time is recorded right after sending, without waiting for a response,
                    // since onResp is empty.
                    PreferenceManager.getInstance().setJumpWechatServiceTime(System.currentTimeMillis());
                    finish();
                }
                break;
            }
            case R.id.button_not_open:
                // Declining clears the jump flag instead of recording a time.
                PreferenceManager.getInstance().setJumpWechatService(false);
                finish();
                break;
        }
    }

    /**
     * Required by IWXAPIEventHandler; requests and responses passed to this handler are ignored.
     */
    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {

    }

    @Override
    public void onBackPressed() {
        // Back counts as closing, so it records the time the same way the close icon does.
        PreferenceManager.getInstance().setJumpWechatServiceTime(System.currentTimeMillis());
        super.onBackPressed();
    }
}
