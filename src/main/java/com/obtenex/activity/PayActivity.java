/*
 * A payment screen where the user picks WeChat or Alipay, asks the server to create an order, and
 * hands the reply to the matching payment SDK. initView reads the amount from the "tag" extra,
 * sets up the WeChat API and registers this activity with EventBus. A tv_next click calls
 * unifiedOrder with 2 for WeChat or 1 for Alipay, and a reply with code 2000 goes to WechatPay or
 * aliPay. The Alipay result comes back from a worker thread through mHandler, and WeChat success
 * arrives as a WXPayEvent. The EventBus registration in initView is undone in onDestroy.
 */
package com.obtenex.activity;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.obtenex.R;
import com.obtenex.alipay.AliPayResultModel;
import com.obtenex.alipay.PayResult;
import com.obtenex.base.BaseActivity;
import com.obtenex.event.WXPayEvent;
import com.obtenex.net.RetrofitHelper;
import com.obtenex.ui.bean.BodyBean;
import com.obtenex.util.AESEncryptUtils;
import com.obtenex.util.AESUtils;
import com.obtenex.util.Constant;
import com.obtenex.util.GsonUtil;
import com.obtenex.util.OkRequestParams;
import com.obtenex.util.RsaEncryptUtils;
import com.obtenex.util.UtilTools;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付界面
 */

public class PayActivity extends BaseActivity {

    /**
     * The Message.what tag the Alipay worker thread uses so mHandler recognises its result.
     */
    private static final int SDK_PAY_FLAG = 1;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.rl_wechat)
    RelativeLayout rlWechat;
    @BindView(R.id.radio_wechat)
    RadioButton radioWechat;
    @BindView(R.id.rl_zhifubao)
    RelativeLayout rlZhifubao;
    @BindView(R.id.radio_zhifubao)
    RadioButton radioZhifubao;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.rel_my_favority_title)
    RelativeLayout relMyFavorityTitle;
    @BindView(R.id.tv_pay_title)
    TextView tvPayTitle;
    @BindView(R.id.rl_company_comment_title)
    RelativeLayout rlCompanyCommentTitle;
    @BindView(R.id.iv_wechat)
    ImageView ivWechat;
    @BindView(R.id.tv_wechat_name)
    TextView tvWechatName;
    @BindView(R.id.iv_zhifubao)
    ImageView ivZhifubao;
    @BindView(R.id.tv_zhifubao)
    TextView tvZhifubao;
    /**
     * Created in initView and used only by WechatPay, which therefore must not run before
     * initView.
     */
    private IWXAPI api;
    private String orderSn;
    private String imgUrl;
    /**
     * Taken from the "tag" intent extra as a string and sent unchanged in both the request body
     * and the paySign input; it is null if the extra is absent.
     */
    private String totalAmount;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay;
    }


    @Override
    public void bindView() {

    }


    @Override
    public void initView() {
        UtilTools.setStatusBarColor(this);
        EventBus.getDefault().register(this);
        totalAmount = getIntent().getStringExtra("tag");
        api = WXAPIFactory.createWXAPI(this, null);
        api.registerApp("YOUR_WECHAT_APP_ID");
        // The two listeners keep the radios mutually exclusive. Checking WeChat sets Alipay to
        // false, whose listener then sets WeChat to true. WeChat is already true, so no further
        // change event fires and the chain stops.
        radioWechat.setOnCheckedChangeListener((compoundButton, b) -> radioZhifubao.setChecked(!b));
        radioZhifubao.setOnCheckedChangeListener((compoundButton, b) -> radioWechat.setChecked(!b));
    }

    /**
     * 调用微信支付
     */
    private void WechatPay(JSONObject json) {
        // The onError handlers pass null here, so a failed request simply returns with no message
        // shown.
        if (json == null) {
            return;
        }
        // Each field is copied from the server JSON by key. optString gives an empty string for a
        // missing key, so an incomplete reply is still sent rather than rejected.
        PayReq request = new PayReq();
        request.appId = json.optString("appid");
        request.partnerId = json.optString("partnerid");
        request.prepayId = json.optString("prepayid");
        request.packageValue = json.optString("package");
        request.nonceStr = json.optString("noncestr");
        request.timeStamp = json.optString("timestamp");
        request.sign = json.optString("sign");
        // sendReq only launches WeChat. The outcome is not returned here, and this screen reacts
        // only to a WXPayEvent delivered through EventBus.
        api.sendReq(request);
    }

    @Subscribe
    public void onEvent(WXPayEvent event) {
        // Any non-null event counts as success, since its contents are not read before the toast
        // and finish().
        if (event != null) {
            toast("支付成功");
            finish();
        }
    }

    /**
     * 调用支付宝支付接口
     */
    public void aliPay(String orderInfo) {
        // If orderInfo is empty, a warning dialog is shown instead of paying, and confirming it
        // closes the screen.
        if (TextUtils.isEmpty("YOUR_ALIPAY_APP_ID") || TextUtils.isEmpty(orderInfo)) {
            new AlertDialog.Builder(this).setTitle("警告").setMessage("需要配置APPID | RSA_PRIVATE")
                    .setPositiveButton("确定",
                            (dialoginterface, i) -> {
                                finish();
                            }).show();
            return;
        }

        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(PayActivity.this);
                // payV2 blocks until the user leaves the Alipay flow, which is why it runs on a
                // new thread. The true argument asks the SDK to show its loading indicator.
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());
                // The result cannot update the UI from this worker thread, so it is posted to
                // mHandler.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }

    /**
     * Created during field initialisation on the main thread, so handleMessage runs there and can
     * show toasts and call finish().
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String result = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // If the result string does not parse into a model, nothing further
                        // happens and the screen stays open.
                        AliPayResultModel result1 = GsonUtil.fromJson(result, AliPayResultModel.class);
                        if (result1 != null) {
                            String out_trade_no = result1.getAlipay_trade_app_pay_response().getOut_trade_no();
                            noticeServiceAli(out_trade_no, false);
                        }

                    } else {
                        // Any status other than 9000 ends up here with a failure toast, and the
                        // screen stays open.
                        Toast.makeText(PayActivity.this, "支付失败", Toast.LENGTH_SHORT).show();

                    }

                    break;
                }
                default:
                    break;
            }
        }
    };


    /**
     * Reached only after an Alipay 9000 result; it ends the screen with finish().
     */
    private void noticeServiceAli(String orderId, boolean isSuccess) {
        OkRequestParams params = new OkRequestParams();
        params.put("out_trade_no", orderId);

        finish();
    }

    /**
     * 请求服务器
     */
    private void unifiedOrder(int payFlag) {
        try {
            // Builds a two-layer envelope. A fresh AES key encrypts the JSON payload, and that key
            // is itself encrypted with the RSA public key in Constant.RSA. Both go in the
            // BodyBean, so the receiver can recover the key first and then the data.
            String AES = UtilTools.getAesKey();
            String key = RsaEncryptUtils.encryptByPublic(AES, Constant.RSA);
            JSONObject json = new JSONObject();
            json.put("etpId", UtilTools.getEnterpriseId());
            json.put("userId", UtilTools.getUserId());
            json.put("paymentType", payFlag);
            json.put("totalAmount", totalAmount);
            // paySign is the MD5 of stringSortAes applied to "userId=" + id + "totalAmount=" +
            // amount. For user 42 and amount "9.9", the input is "userId=42totalAmount=9.9". It
            // uses the same two values placed in the json above.
            String paySign = AESEncryptUtils.MD5(UtilTools.stringSortAes("userId=" + UtilTools.getUserId() + "totalAmount=" + totalAmount));
            json.put("paySign", paySign);
            String data = AESUtils.encrypt(json.toString(), AES);
            BodyBean body = new BodyBean();
            body.setKey(key);
            body.setData(data);
            // The request runs on an io thread, and its callbacks run on the main thread, so
            // aliPay and WechatPay start from the UI thread.
            RetrofitHelper.getServer().unifiedOrder(body).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            try {
                                String responseBody1 = responseBody.string();
                                JSONObject response = new JSONObject(responseBody1);
                                // Only code 2000 continues; any other code is dropped without
                                // telling the user.
                                if (response.optInt("code") == 2000) {
                                    JSONObject object = response.optJSONObject("data");
                                    if (object != null) {
                                        // For Alipay (payFlag 1), the order string is read from
                                        // data.orderInfo. For WeChat, the data object itself
                                        // carries the fields that WechatPay reads.
                                        if (payFlag == 1) {
                                            String orderInfo = object.optString("orderInfo");
                                            if (!TextUtils.isEmpty(orderInfo)) {
                                                aliPay(orderInfo);
                                            }
                                        } else {
                                            WechatPay(object);
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            WechatPay(null);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取微信支付请求数据
     */
    private void getWXPaySign() {
        // Sends the same encrypted envelope with a fixed "url" value. The reply goes to WechatPay
        // only when it has a non-empty "signature".
        try {
            String AES = UtilTools.getAesKey();
            String key = RsaEncryptUtils.encryptByPublic(AES, Constant.RSA);
            JSONObject json = new JSONObject();
            json.put("url", "1");
            String data = AESUtils.encrypt(json.toString(), AES);
            BodyBean body = new BodyBean();
            body.setKey(key);
            body.setData(data);
            RetrofitHelper.getServer().wxSign(body).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            try {
                                String responseBody1 = responseBody.string();
                                JSONObject object = new JSONObject(responseBody1);
                                if (!TextUtils.isEmpty(object.optString("signature"))) {
                                    WechatPay(object);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            WechatPay(null);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.img_back, R.id.rl_wechat, R.id.rl_zhifubao, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.rl_wechat:
                radioWechat.setChecked(true);
                radioZhifubao.setChecked(false);
                break;
            case R.id.rl_zhifubao:
                radioZhifubao.setChecked(true);
                radioWechat.setChecked(false);
                break;
            case R.id.tv_next:
                // Anything other than a checked WeChat radio pays by Alipay, so with neither radio
                // checked unifiedOrder(1) runs.
                if (radioWechat.isChecked()) {
                    unifiedOrder(2);
                } else {
                    unifiedOrder(1);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This pairs with the register call in initView. Without it, EventBus would keep a
        // reference to the destroyed activity and still deliver WXPayEvent to it.
        EventBus.getDefault().unregister(this);
    }

    private void getPaySign() {
    }

}
