/*
 * Shows the signed-in user's phone number and WeChat binding, and lets the user change the phone,
 * bind WeChat through Umeng authorization, or unbind it after a confirm dialog. getUserInfo runs
 * on each resume: it sends the user id in an encrypted body, saves the returned profile into the
 * UserData row with id 1, and fills the two rows on screen. The fields unionid, openid, thirdName
 * and isBindWechat are shared state. getUserInfo or the authorization callback fill them,
 * onViewClicked reads isBindWechat to choose bind or unbind, and wxBindUser sends the identifiers
 * and updates the flag and label when the server answers 2000.
 */
package com.obtenex.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.obtenex.R;
import com.obtenex.base.BaseActivity;
import com.obtenex.dbflow.UserData;
import com.obtenex.dbflow.UserData_Table;
import com.obtenex.model.UserInfoModel;
import com.obtenex.net.RetrofitHelper;
import com.obtenex.ui.bean.BodyBean;
import com.obtenex.util.AESUtils;
import com.obtenex.util.Constant;
import com.obtenex.util.GsonUtil;
import com.obtenex.util.IntentUtil;
import com.obtenex.util.RsaEncryptUtils;
import com.obtenex.util.UtilTools;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ZhanghaoanquanActivity extends BaseActivity {

    @BindView(R.id.img_title_backup)
    ImageView imgTitleBackup;
    @BindView(R.id.text_top_title)
    TextView textTopTitle;
    @BindView(R.id.text_top_regist)
    TextView textTopRegist;
    @BindView(R.id.line_top_title)
    TextView lineTopTitle;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.rl_phone)
    RelativeLayout rlPhone;
    @BindView(R.id.tv_wechat_name)
    TextView tvWechatName;
    @BindView(R.id.rl_wechat_name)
    RelativeLayout rlWechatName;

    /**
     * Created the first time authorization starts and reused by later attempts; it is shown while
     * the WeChat authorization runs.
     */
    private ProgressDialog progressDialog;
    /**
     * WeChat identifiers and nickname sent by wxBindUser. They are filled either from the profile
     * in getUserInfo or from the authorization result, so an unbind request carries whichever
     * values were loaded last.
     */
    private String unionid;
    private String thirdName;
    private String openid;
    /**
     * Last enterprise position read from the profile; it is also copied into the stored user row.
     */
    private String position;

    /**
     * Decides what a tap on the WeChat row does: true opens the unbind dialog, false starts
     * authorization. It is set from the profile nickname and after each successful bind or unbind
     * reply.
     */
    private boolean isBindWechat = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_zhanghaoanquan;
    }

    @Override
    public void bindView() {

    }

    @Override
    public void initView() {
        UtilTools.setStatusBarColor(this);
        textTopTitle.setText("账号安全");
        // The right-hand text of the shared top bar has no use on this screen, so it is hidden.
        textTopRegist.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume so the phone number is current after returning from
        // ObteNexChangePhoneActivity, and so the bind state follows the server.
        getUserInfo();
    }

    /**
     * Builds the request with hybrid encryption. The AES key from UtilTools encrypts the JSON
     * payload, that key is encrypted with the RSA public key in Constant.RSA, and both travel
     * together in a BodyBean. JSONException from building the payload is only printed, and no
     * request is sent.
     */
    void getUserInfo() {
        try {
            String aesKey = UtilTools.getAesKey();
            String key = RsaEncryptUtils.encryptByPublic(aesKey, Constant.RSA);

            JSONObject object = new JSONObject();
            object.put("userId", UtilTools.getUserId());

            String data = AESUtils.encrypt(object.toString(), aesKey);
            BodyBean body = new BodyBean();
            body.setKey(key);
            body.setData(data);
            // The call runs on the io scheduler and delivers on the main thread, which the
            // TextView updates inside onNext require.
            RetrofitHelper.getServer()
                    .getUserInfo(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            try {
                                // string() reads the whole body; an IOException is only printed,
                                // leaving the screen and stored row unchanged.
                                String result = responseBody.string();
                                UserInfoModel userInfoModel = GsonUtil.fromJson(result, UserInfoModel.class);
                                if (userInfoModel != null) {
                                    // 2000 is the success code checked here; any other code shows
                                    // the server's msg as a toast and changes nothing.
                                    if (userInfoModel.getCode() == 2000) {
                                        if (userInfoModel.getData() != null) {
                                            UserInfoModel.DataBean dataBean = userInfoModel.getData();
                                            // This lookup only decides between insert and update
                                            // below. The old row's values are not merged into the
                                            // new object, so columns with no value in the response
                                            // get the new object's defaults.
                                            UserData users = SQLite.select()
                                                    .from(UserData.class)
                                                    .where(UserData_Table.id.eq(1))
                                                    .querySingle();
                                            UserData user = new UserData();
                                            // Single-row store: the signed-in user is kept at id
                                            // 1.
                                            user.id = 1;
                                            user.isLogin = true;
                                            user.releaseJobCount = dataBean.getFileSize();// 我发布的职位数
                                            user.onLineJobCount = dataBean.getTimeDuration();// 上线职位数
                                            user.ptrIsCompleted = dataBean.getShowShare();
                                            // These server values go into static fields on
                                            // Constant, outside the stored row.
                                            Constant.RECHARGEMIN = dataBean.getRechargeMin();
                                            Constant.SHOWREFRESHJOB = dataBean.getShowRefreshJob();
                                            // Each nested block is optional. A missing user,
                                            // resume or enterprise leaves those columns at their
                                            // defaults and leaves resumeiscompleted or
                                            // companyiscompleted unset.
                                            if (dataBean.getUser() != null) {
                                                UserInfoModel.DataBean.UserBean userBean = dataBean.getUser();
                                                user.uid = userBean.getId() + "";// id
                                                user.name = userBean.getName();
                                                user.phone = userBean.getPhone();
                                                user.createTime = userBean.getCreateTime();
                                                user.head = userBean.getHeaderImg();
                                                user.gender = userBean.getGender() + "";
                                                user.passwordMD5 = userBean.getLastLoginTime();// 上次登录时间
                                                user.birthday = userBean.getBirthday();
                                                user.auth = userBean.getRealNameAuth() + "";// 是否身份认证
                                                user.ueasemobname = userBean.getIflag() + "";
                                                user.spare10 = userBean.getWechatNo();

                                            }
                                            if (dataBean.getResume() != null) {
                                                UserInfoModel.DataBean.ResumeBean resumeBean = dataBean.getResume();
                                                user.resumeId = resumeBean.getId() + "";
                                                user.spare1 = resumeBean.getResumeStatus() + "";// 简历状态
                                                user.resumeiscompleted = true;
                                            }
                                            if (dataBean.getEnterprise() != null) {
                                                UserInfoModel.DataBean.EnterpriseBean enterpriseBean = dataBean.getEnterprise();
                                                user.enterpriseId = enterpriseBean.getId();
                                                user.companyName = enterpriseBean.getCompanyName();
                                                user.spare2 = enterpriseBean.getCompanyProfiles();// 企业简介
                                                user.companyiscompleted = true;
                                                user.spare3 = enterpriseBean.getLegalName();// 法定代表人
                                                position = enterpriseBean.getPosition();// 职务
                                                user.zhiWu = position;
                                                user.authmsg = enterpriseBean.getLogo();// logo
                                            }
                                            if (users == null) {
                                                user.insert();
                                            } else {
                                                user.update();
                                            }

                                            // Masks the phone from UtilTools.getPhone after the
                                            // save above. For an 11-digit value such as
                                            // 12345678901, substring(0, 3) gives 123 and
                                            // substring(7) gives 8901, so the row shows
                                            // 123****8901.
                                            if (!TextUtils.isEmpty(UtilTools.getPhone())) {
                                                String phone = UtilTools.getPhone();
                                                String start = phone.substring(0, 3);
                                                String end = phone.substring(7);
                                                tvPhone.setText(start + "****" + end);
                                            }

                                            // When the profile has no wechat object, isBindWechat,
                                            // the identifiers and Constant.isBind keep their
                                            // earlier values. A non-empty nickname counts as
                                            // bound. unionid and openid are copied in either case,
                                            // so a later unbind sends the server's values.
                                            if (dataBean.getWechat() != null) {
                                                UserInfoModel.DataBean.WechatBean wb = dataBean.getWechat();
                                                if (!TextUtils.isEmpty(wb.getNickname())) {
                                                    tvWechatName.setText(wb.getNickname());
                                                    isBindWechat = true;
                                                } else {
                                                    tvWechatName.setText("未绑定");
                                                    isBindWechat = false;
                                                }
                                                unionid = wb.getUnionId();
                                                openid = wb.getOpenId();
                                                thirdName = wb.getNickname();
                                                // Mirrors the flag as 1 or 0 in a static field.
                                                Constant.isBind = isBindWechat ? 1 : 0;
                                            }
                                        }
                                    } else {
                                        toast(userInfoModel.getMsg());
                                    }
                                }
                            } catch (IOException e) {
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

    /**
     * Callbacks for the WeChat platform-info request started from onViewClicked. A completed
     * authorization passes the returned unionid, name and openid straight to wxBindUser(1).
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
//            授权开始的回调
            if (progressDialog == null) {
                // Built only once; setCancelable(true) lets the back key close it while
                // authorization is still running.
                progressDialog = new ProgressDialog(ZhanghaoanquanActivity.this);
                //设置进度条风格，风格为圆形，旋转的
                progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                //设置ProgressDialog 提示信息
                progressDialog.setMessage("绑定中...");
                //设置ProgressDialog 是否可以按退回按键取消
                progressDialog.setCancelable(true);

            }
            progressDialog.show();
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            Log.e("disanfang", "onComplete: " + data.toString());
            progressDialog.dismiss();
            // Keys are read from the Umeng result map as unionid, name and openid. A missing key
            // stores null, and JSONObject.put with a null value leaves that key out of the bind
            // request.
            unionid = data.get("unionid");
            thirdName = data.get("name");
            openid = data.get("openid");
            wxBindUser(1);
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
//            授权失败的回调
            if (progressDialog != null) {
                // The null check covers a failure reported before onStart created the dialog.
                progressDialog.dismiss();
            }
            Toast.makeText(ZhanghaoanquanActivity.this, "授权失败", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
//            授权取消的回调
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            Toast.makeText(ZhanghaoanquanActivity.this, "取消授权", Toast.LENGTH_LONG).show();
        }
    };

    /**
     * The generated binding wires this handler to three views. On the WeChat row, an already bound
     * account opens the unbind dialog. Otherwise authorization starts only when the WeChat app is
     * installed; if it is not, the user is asked to install it.
     */
    @OnClick({R.id.img_title_backup, R.id.rl_phone, R.id.rl_wechat_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_title_backup:
                finish();
                break;
            case R.id.rl_phone:
                // The new phone is picked up by the reload in onResume when this screen returns to
                // the foreground.
                IntentUtil.JumpToActivityNo(this, ObteNexChangePhoneActivity.class);
                break;
            case R.id.rl_wechat_name:
                if (isBindWechat) {
                    showDeleteDialog("解绑微信账号后将无法继续使用它登录该职霸账号", "取消", "确认");
                } else if (UMShareAPI.get(ZhanghaoanquanActivity.this).isInstall(ZhanghaoanquanActivity.this, SHARE_MEDIA.WEIXIN)) {
                    UMShareAPI.get(ZhanghaoanquanActivity.this).getPlatformInfo(ZhanghaoanquanActivity.this, SHARE_MEDIA.WEIXIN, authListener);
                } else {
                    toast("请安装微信");
                }
                break;
        }
    }

    /**
     * show() comes before setContentView because AlertDialog installs its own content when it is
     * first shown; the custom layout set afterwards replaces it. notice fills the title, tv1 the
     * cancel button's text and tv2 the confirm button's text.
     */
    void showDeleteDialog(String notice, String tv1, String tv2) {
        AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.dialog).create();
        // The dialog is not cancelable, so it closes only through its two buttons.
        alertDialog.setCancelable(false);
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.dialog_default_wrap);
        RelativeLayout rel_cancel = window.findViewById(R.id.rel_cancel);
        RelativeLayout rel_goto_shenhe = window.findViewById(R.id.rel_goto_shenhe);
        TextView text_not_login = window.findViewById(R.id.text_not_login);
        TextView text_goto_login = window.findViewById(R.id.text_goto_login);
        TextView text_state_title = window.findViewById(R.id.text_state_title);
        text_state_title.setText(notice);
        text_not_login.setText(tv1);
        text_goto_login.setText(tv2);
        rel_cancel.setOnClickListener(view -> {
            alertDialog.dismiss();
        });
        rel_goto_shenhe.setOnClickListener(view -> {
            // Confirm sends an unbind (type 2) with the identifiers loaded last, then closes the
            // dialog without waiting for the reply.
            wxBindUser(2);
            alertDialog.dismiss();
        });
    }

    /**
     * Sends a bind (1) or unbind (2) request using the same RSA-wrapped AES body as getUserInfo,
     * with the current unionid, openid, nickname and user id. Only a 2000 reply changes state: the
     * flag, the row label and Constant.isBind. Other codes, parse failures and network errors
     * leave the screen as it was.
     */
    private void wxBindUser(int type) {
        try {
            String aesKey = UtilTools.getAesKey();
            String key = RsaEncryptUtils.encryptByPublic(aesKey, Constant.RSA);

            JSONObject object = new JSONObject();
            object.put("bindType", type);
            object.put("unionId", unionid);
            object.put("openId", openid);
            object.put("nickname", thirdName);
            object.put("userId", UtilTools.getUserId());

            String data = AESUtils.encrypt(object.toString(), aesKey);
            BodyBean body = new BodyBean();
            body.setKey(key);
            body.setData(data);
            RetrofitHelper.getServer()
                    .wxBindUser(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            try {
                                String result = responseBody.string();
                                JSONObject object = new JSONObject(result);
                                // optInt returns 0 when the code key is absent, so such a reply
                                // falls outside the success branch.
                                int code = object.optInt("code");
                                if (code == 2000) {
                                    toast(object.optString("msg"));
                                    // type is captured from this call, so each reply updates the
                                    // screen according to the request that produced it.
                                    if (type == 1) {// 绑定
                                        isBindWechat = true;
                                        // Shows thirdName as it stands when the reply arrives,
                                        // normally the nickname from the authorization that
                                        // started this bind.
                                        tvWechatName.setText(thirdName);
                                    } else {
                                        isBindWechat = false;
                                        tvWechatName.setText("未绑定");

                                    }
                                    Constant.isBind = isBindWechat ? 1 : 0;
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
