/*
 * Runs the second step of company verification, in which a person joins a company using a company
 * phone number and an SMS code. Tapping the code button checks the phone, starts a countdown on
 * that button and sends an encrypted code request. Tapping next builds an encrypted join request
 * and sends it. That request takes the position from the shared static Constant.zhiwu, which this
 * screen pre-fills from and writes back to on every edit. It takes the company name, user name,
 * header image and ID-card image from other Constant fields. The server's numeric code then
 * decides where the user goes next.
 */
package com.obtenex.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtenex.R;
import com.obtenex.base.BaseActivity;
import com.obtenex.base.MainActivity;
import com.obtenex.net.RetrofitHelper;
import com.obtenex.ui.bean.BodyBean;
import com.obtenex.util.AESUtils;
import com.obtenex.util.Constant;
import com.obtenex.util.IntentUtil;
import com.obtenex.util.RsaEncryptUtils;
import com.obtenex.util.ShangshabanTimeCount;
import com.obtenex.util.UtilTools;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 企业认证
 */
public class EnterpriseAuthActivity2 extends BaseActivity {

    @BindView(R.id.img_title_backup)
    ImageView imgTitleBackup;
    @BindView(R.id.rel_title)
    RelativeLayout relTitle;
    @BindView(R.id.tv_title_pop)
    TextView tvTitlePop;
    @BindView(R.id.tv_user_id)
    TextView tvUserId;
    @BindView(R.id.edit_position_name)
    EditText editPositionName;
    @BindView(R.id.layout_company_edit_name)
    RelativeLayout layoutCompanyEditName;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.tv_post_code)
    TextView tvPostCode;
    @BindView(R.id.rl_zhiwu)
    RelativeLayout rlZhiwu;
    @BindView(R.id.edit_code)
    EditText editCode;
    @BindView(R.id.rl_code)
    RelativeLayout rlCode;
    @BindView(R.id.layout_company_edit_base_info)
    LinearLayout layoutCompanyEditBaseInfo;
    @BindView(R.id.scroll_info)
    ScrollView scrollInfo;
    @BindView(R.id.tv_next)
    TextView tvNext;

    /**
     * Replaced with a new countdown on each accepted code request, and bound to tvPostCode.
     */
    private ShangshabanTimeCount time;
    @Override
    public void initView() {
        UtilTools.setStatusBarColor(EnterpriseAuthActivity2.this);
        // Restores a position already held in Constant.zhiwu, so a value typed earlier reappears
        // when this screen opens again.
        if (!TextUtils.isEmpty(Constant.zhiwu)){
            editPositionName.setText(Constant.zhiwu);
        }
    }

    @Override
    public void bindView() {
        // The request body reads Constant.zhiwu, so the typed position is kept there.
        editPositionName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit, so Constant.zhiwu always holds the field's trimmed text;
                // for example "  Manager " is stored as "Manager", and clearing the field stores
                // an empty string.
                Constant.zhiwu = editable.toString().trim();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_enterprise_auth2;
    }

    @OnClick({R.id.img_title_backup, R.id.tv_post_code, R.id.tv_next})
    public void onViewClicked(View view) {
        // Dispatches the three bound clicks: back closes the screen, the code button requests an
        // SMS code, and next submits the join request.
        switch (view.getId()) {
            case R.id.img_title_backup:
                finish();
                break;
            case R.id.tv_post_code:
                getCode();
                break;
            case R.id.tv_next:
                setJoinEnterprise();
                break;
        }
    }

    /**
     * Validates the phone field, starts the resend countdown, then sends the phone through two
     * layers of AES plus an RSA-wrapped key, and reports the server's answer in a toast.
     */
    private void getCode(){
        try {
            JSONObject json = new JSONObject();
            // Spaces are removed before each check and before encryption, so "138 0000 0000" is
            // checked and sent as "13800000000".
            if (TextUtils.isEmpty(editPhone.getText().toString().replace(" ",""))) {
                toast("请输入手机号");
                return;
            }
            if (!UtilTools.checkMobileNumber(editPhone.getText().toString().replace(" ",""))){
                toast("请输入正确手机号");
                return;
            }
            // The countdown starts before the body is built or sent, so it runs whatever the
            // server answers.
            time = new ShangshabanTimeCount(60000L, 1000L, tvPostCode);
            time.start();//开始计时
            // The phone is encrypted on its own, placed under "phone", and then the whole JSON
            // text is encrypted again with the same routine to form the data field.
            json.put("phone", AESUtils.encryptPhone(editPhone.getText().toString().replace(" ","")));
            String data = AESUtils.encryptPhone(json.toString()); //使用AES加密
            Log.e("EnterpriseAuth",data);
            // The key field carries the fixed Constant.AESKEYPHONE encrypted with the public key
            // Constant.RSA, which the server needs to read the data field.
            String key = RsaEncryptUtils.encryptByPublic(Constant.AESKEYPHONE,Constant.RSA); //RSA加密AES的key
            BodyBean bodyBean = new BodyBean();
            bodyBean.setData(data);
            bodyBean.setKey(key);
            // The call runs on the IO scheduler and its callbacks are delivered on the main
            // thread, so toasts can be shown directly.
            RetrofitHelper.getServer()
                    .sendVerifyCode(bodyBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            String str;
                            try {
                                str = responseBody.string();
                                JSONObject json = new JSONObject(str);
                                // optInt yields 0 when "code" is absent, so a reply without a code
                                // is treated as a failure and its "msg" is shown.
                                if (json.optInt("code") == 2000) {
                                    toast("发送成功，请查收");
                                } else {
                                    toast(json.optString("msg"));
                                }
                            } catch (IOException | JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Network and HTTP failures surface as the throwable's text in a
                            // toast.
                            toast(e.toString());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception e) {
            // Failures while building or encrypting the request are only printed, and no request
            // is sent.
            e.printStackTrace();
        }
    }

    /**
     * 自然人通过认证企业手机号码加入企业
     */
    private void setJoinEnterprise() {
        try {
            // A fresh AES key is made for each join request, unlike getCode, which uses a fixed
            // key.
            String securityKey = UtilTools.getAesKey();
            // The per-call AES key travels RSA-encrypted in the key field, so the server recovers
            // it first and then decrypts the data.
            String data1 = RsaEncryptUtils.encryptByPublic(securityKey,Constant.RSA);
            JSONObject addressjSON = new JSONObject();
            addressjSON.put("userId", UtilTools.getUserId());
            //职位
            addressjSON.put("position", Constant.zhiwu);
            // These values are read from shared Constant fields rather than from this screen's
            // views.
            addressjSON.put("companyName", Constant.companyName);
            //企业联系电话
            addressjSON.put("etpUserPhone", editPhone.getText().toString());
            //验证码
            addressjSON.put("verifyCode", editCode.getText().toString());
            //姓名
            addressjSON.put("userName", Constant.name);
            //头像
            addressjSON.put("headerImg", Constant.head);
            //身份证
            addressjSON.put("idCardImg", Constant.idCardImg);
            // The whole JSON object is encrypted with the per-call key from above.
            String data = AESUtils.encrypt(addressjSON.toString(),securityKey); //使用AES加密

            BodyBean bodyBean = new BodyBean();
            bodyBean.setKey(data1);
            bodyBean.setData(data);

            RetrofitHelper.getServer()
                    .setJoinEnterprise(bodyBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            String result;
                            try {
                                result = responseBody.string();
                                JSONObject json = new JSONObject(result);
                                // A code of 2000 goes to MainActivity, and 2003 goes to
                                // EnterpriseInfoActivity. Any other code, including a missing one
                                // read as 0, only shows "msg", and only when it is non-empty.
                                if(json.optInt("code") ==  2000) {
                                    IntentUtil.JumpToActivity(EnterpriseAuthActivity2.this,MainActivity.class);
                                } else if (json.optInt("code") == 2003){
                                    IntentUtil.JumpToActivityNo(EnterpriseAuthActivity2.this,EnterpriseInfoActivity.class);
                                } else {
                                    if (!TextUtils.isEmpty(json.optString("msg"))){
                                        toast(json.optString("msg"));
                                    }
                                }
                            } catch (IOException | JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
