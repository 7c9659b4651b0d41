/*
 * Logs a user in with a phone number and an SMS verify code. sendCode checks the number, starts a
 * 60-second countdown on the get-code button, and posts an encrypted request. login posts the
 * number, the code and the current role. On success, loggedIn saves the token and the user record,
 * posts FinishSplashEvent, and opens the next screen.
 */
package com.obtenex.activity;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.obtenex.R;
import com.obtenex.base.BaseActivity;
import com.obtenex.base.MainActivity;
import com.obtenex.dbflow.UserData;
import com.obtenex.event.FinishSplashEvent;
import com.obtenex.net.RetrofitHelper;
import com.obtenex.ui.bean.BodyBean;
import com.obtenex.ui.bean.LoginBean;
import com.obtenex.util.AESUtils;
import com.obtenex.util.Constant;
import com.obtenex.util.IntentUtil;
import com.obtenex.util.PreferenceManager;
import com.obtenex.util.RsaEncryptUtils;
import com.obtenex.util.ShangshabanTimeCount;
import com.obtenex.util.UtilTools;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;

/**
 * Log in with a phone number and the verify code the server sends to it. A new number is
 * registered in the role chosen on the guide pages.
 */
public class LoginActivity extends BaseActivity {

    private EditText editPhone;
    private EditText editCode;
    private TextView tvGetCode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        editPhone = findViewById(R.id.edit_phone);
        editCode = findViewById(R.id.edit_code);
        tvGetCode = findViewById(R.id.tv_get_code);
        // The RSA value in Constant is requested here when empty, because sendCode uses it to wrap
        // the request key.
        if (TextUtils.isEmpty(Constant.RSA)) {
            UtilTools.getRsa();
        }
    }

    @Override
    public void bindView() {
        tvGetCode.setOnClickListener(v -> sendCode());
        findViewById(R.id.tv_login).setOnClickListener(v -> login());
    }

    private void sendCode() {
        // Spaces are removed first, so a number typed with separators is checked and sent as plain
        // digits.
        String phone = editPhone.getText().toString().replace(" ", "");
        if (!UtilTools.checkMobileNumber(phone)) {
            toast("请输入正确的手机号");
            return;
        }
        try {
            // Like every verify-code request, the body is sealed with the fixed phone key.
            JSONObject json = new JSONObject();
            // The phone is encrypted once on its own and then again as part of the whole JSON
            // body.
            json.put("phone", AESUtils.encryptPhone(phone));
            BodyBean bodyBean = new BodyBean();
            bodyBean.setData(AESUtils.encryptPhone(json.toString()));
            // The AES key travels with the body, wrapped by RsaEncryptUtils.encryptByPublic using
            // the value in Constant.RSA.
            bodyBean.setKey(RsaEncryptUtils.encryptByPublic(Constant.AESKEYPHONE, Constant.RSA));
            // The countdown starts before the request, so the button counts down even when sending
            // fails.
            new ShangshabanTimeCount(60000L, 1000L, tvGetCode).start();
            RetrofitHelper.getServer().sendVerifyCode(bodyBean)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            try {
                                JSONObject result = new JSONObject(responseBody.string());
                                // The server's own msg is shown for any code other than 2000.
                                toast(result.optInt("code") == 2000 ? "验证码已发送" : result.optString("msg"));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            toast("请检查网络");
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void login() {
        String phone = editPhone.getText().toString().replace(" ", "");
        String code = editCode.getText().toString().trim();
        if (!UtilTools.checkMobileNumber(phone)) {
            toast("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            toast("请输入验证码");
            return;
        }
        try {
            JSONObject json = new JSONObject();
            // Unlike sendCode, the login body is built with BodyBean.of, not with the manual
            // two-step encryption.
            json.put("phone", phone);
            json.put("verifyCode", code);
            // The role stored on this device goes as userType: "2" for a company and "1" for a job
            // seeker.
            json.put("userType", UtilTools.checkIsCompany() ? "2" : "1");
            BodyBean bodyBean = BodyBean.of(json);
            RetrofitHelper.getServer().login(bodyBean)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<LoginBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(LoginBean loginBean) {
                            // Both a 2000 code and a data object are needed; otherwise the
                            // server's msg is shown.
                            if (loginBean.getCode() == 2000 && loginBean.getData() != null) {
                                loggedIn(loginBean.getData());
                            } else {
                                toast(loginBean.getMsg());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            toast("请检查网络");
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /** Stores the session, then opens the first screen this account still needs. */
    private void loggedIn(LoginBean.DataBean data) {
        // The token is stored both in preferences and in the UserData row, and the resume id goes
        // into Constant.
        PreferenceManager.getInstance().setAuth(data.getToken());
        Constant.resumeId = data.getResumeId();
        boolean company = "2".equals(data.getUserType());
        // The role returned by the server replaces the one stored on the device before login.
        UtilTools.setIsCompany(company ? "2" : "1");
        UserData userData = UtilTools.selectSingleUserData();
        // Only one UserData row is kept: an existing one is updated, otherwise a new one is
        // inserted.
        boolean exists = userData != null;
        if (!exists) {
            userData = new UserData();
        }
        userData.isLogin = true;
        userData.isCompany = company;
        userData.uid = String.valueOf(data.getUserId());
        userData.phone = data.getPhone();
        userData.name = data.getName();
        userData.token = data.getToken();
        // A resume id of 0 is stored as an empty string.
        userData.resumeId = data.getResumeId() == 0 ? "" : String.valueOf(data.getResumeId());
        userData.enterpriseId = data.getEnterpriseId();
        if (exists) {
            userData.update();
        } else {
            userData.insert();
        }
        // Posted before any next screen opens.
        EventBus.getDefault().post(new FinishSplashEvent());
        // A job seeker whose resume id is 0 goes to QiuzhiyixiangActivity, and a company account
        // without a name goes to PersonInfoActivity. Everyone else goes to MainActivity.
        if (!company && data.getResumeId() == 0) {
            IntentUtil.JumpToActivity(this, QiuzhiyixiangActivity.class);
        } else if (company && TextUtils.isEmpty(data.getName())) {
            IntentUtil.JumpToActivity(this, PersonInfoActivity.class);
        } else {
            IntentUtil.JumpToActivity(this, MainActivity.class);
        }
    }
}
