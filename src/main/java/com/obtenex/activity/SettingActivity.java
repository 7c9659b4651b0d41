/*
 * Settings screen that shows the row group for a company account or for a personal one. Its taps
 * open the account, privacy, feedback, about and WeChat notice screens, dial the support number,
 * log out or switch roles. Logout, role switching and WeChat binding each build a JSON body and
 * send it through RetrofitHelper on the io scheduler. They read the JSON reply on the main thread
 * and act only on code 2000, or also 2004 for a role switch. The activity registers with EventBus
 * in initView and unregisters in onDestroy, so logout, resume-status and bind events reach it only
 * in between. resumeStatus and changeCode carry the resume visibility and the last role-switch
 * reply between the callbacks and the later taps or onResume.
 */
package com.obtenex.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.PermissionChecker;

import butterknife.BindView;
import butterknife.OnClick;

import com.kyleduo.switchbutton.SwitchButton;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.obtenex.R;
import com.obtenex.base.BaseActivity;
import com.obtenex.base.BaseApplication;
import com.obtenex.base.MainActivity;
import com.obtenex.dbflow.UserData;
import com.obtenex.event.BindWeChatAccountEvent;
import com.obtenex.event.LogouEvent;
import com.obtenex.event.UpdateStatusEvent;
import com.obtenex.net.RetrofitHelper;
import com.obtenex.ui.bean.BodyBean;
import com.obtenex.util.AESUtils;
import com.obtenex.util.Constant;
import com.obtenex.util.DialogUtil;
import com.obtenex.util.IntentUtil;
import com.obtenex.util.PreferenceManager;
import com.obtenex.util.RsaEncryptUtils;
import com.obtenex.util.ToastUtil;
import com.obtenex.util.UtilTools;
import com.obtenex.wechat.WechatServiceNoticeActivity;
import com.obtenex.wechat.WechatServicePromptActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设置
 */

public class SettingActivity extends BaseActivity {
    @BindView(R.id.img_title_backup)
    ImageView imgTitleBackup;
    @BindView(R.id.text_top_title)
    TextView textTopTitle;
    @BindView(R.id.line_top_title)
    TextView lineTopTitle;
    @BindView(R.id.text_top_regist)
    TextView textTopRegist;
    @BindView(R.id.include_top_title)
    RelativeLayout includeTopTitle;
    @BindView(R.id.rl_account)
    RelativeLayout rlAccount;
    @BindView(R.id.rl_privacy_setting)
    RelativeLayout rlPrivacySetting;
    @BindView(R.id.rel_contact_we)
    RelativeLayout relContactWe;
    @BindView(R.id.rel_about_shangshaban)
    RelativeLayout relAboutShangshaban;
    @BindView(R.id.rel_fankui)
    RelativeLayout relFankui;
    @BindView(R.id.btn_logout)
    Button btnLogout;
    @BindView(R.id.switch_resume)
    SwitchButton switchResume;
    @BindView(R.id.switch_phone)
    SwitchButton switchPhone;
    @BindView(R.id.lin_setting_showresume)
    RelativeLayout linSettingShowresume;
    @BindView(R.id.lin_setting_showphone)
    RelativeLayout linSettingShowphone;
    @BindView(R.id.tv_resume_state)
    TextView tvResumeState;
    @BindView(R.id.tv_phone_state)
    TextView tvPhoneState;

    @BindView(R.id.rel_offline_setting)
    RelativeLayout relOfflineSetting;
    @BindView(R.id.txt_offline_setting)
    TextView txtOfflineSetting;
    @BindView(R.id.rel_users_info)
    RelativeLayout relUsersInfo;
    @BindView(R.id.txt_users_info)
    TextView txtUsersInfo;
    @BindView(R.id.rel_about_shangshaban2)
    RelativeLayout relAboutShangshaban2;
    @BindView(R.id.txt_about_shangshaban)
    TextView txtAboutShangshaban;
    @BindView(R.id.rel_contact_we2)
    RelativeLayout relContactWe2;
    @BindView(R.id.txt_contact_we)
    TextView txtContactWe;
    @BindView(R.id.btn_logout2)
    Button btnLogout2;
    @BindView(R.id.rel_change_id)
    RelativeLayout relChangeId;
    @BindView(R.id.rel_change_id2)
    RelativeLayout relChangeId2;
    @BindView(R.id.txt_change_id)
    TextView txtChangeId;
    @BindView(R.id.rel_update_phone)
    RelativeLayout relUpdatePhone;
    @BindView(R.id.txt_update_phone)
    TextView txtUpdatePhone;
    @BindView(R.id.rel_update_password)
    RelativeLayout relUpdatePassword;
    @BindView(R.id.txt_update_password)
    TextView txtUpdatePassword;
    @BindView(R.id.rel_update_company)
    RelativeLayout relUpdateCompany;
    @BindView(R.id.txt_update_company)
    TextView txtUpdateCompany;
    @BindView(R.id.rel_logout_company)
    RelativeLayout relLogoutCompany;
    @BindView(R.id.txt_logout_company)
    TextView txtLogoutCompany;
    @BindView(R.id.txt_fankui_id)
    TextView txtFankuiId;
    @BindView(R.id.tv_resume_state2)
    TextView tvResumeState2;
    /**
     * Row container for personal accounts, shown or hidden opposite llCom in initView.
     */
    @BindView(R.id.ll_user)
    LinearLayout llUser;
    @BindView(R.id.ll_com)
    LinearLayout llCom;
    @BindView(R.id.txt_id)
    TextView txtId;
    @BindView(R.id.ll_update_tip)
    LinearLayout llUpdateTip;
    @BindView(R.id.iv_update_dayu)
    ImageView ivUpdateDayu;
    @BindView(R.id.img_dayu_good)
    ImageView imgDayuGood;
    /**
     * Resume visibility as a string: "1" is shown as hidden, and any other value, empty or null is
     * shown as public. It is read from the "tag" extra, replaced by UpdateStatusEvent and
     * forwarded to the privacy screen.
     */
    private String resumeStatus;
    /**
     * Request code passed to requestPermissions for CALL_PHONE, so onRequestPermissionsResult can
     * tell that the reply belongs to the contact-us call.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 100;

    @Override
    public int getLayoutId() {
        return R.layout.activity_set;
    }

    @Override
    public void initView() {
        UtilTools.setStatusBarColor(this);
        // This registration pairs with the unregister in onDestroy. Without that pair the bus
        // would keep a destroyed activity and keep delivering events to it.
        EventBus.getDefault().register(this);
        textTopTitle.setText("设置");
        textTopRegist.setVisibility(View.GONE);
        // Only one of the two groups is visible: llCom for company accounts, llUser otherwise.
        // That is why most actions are bound to two view ids below.
        if (UtilTools.checkIsCompany()) {
            llUser.setVisibility(View.GONE);
            llCom.setVisibility(View.VISIBLE);
        } else {
            llUser.setVisibility(View.VISIBLE);
            llCom.setVisibility(View.GONE);
        }
        // Example: an extra of "1" shows the hidden text, while "0", any other value, empty or a
        // missing extra all show the public text.
        resumeStatus = getIntent().getStringExtra("tag");
        if (!TextUtils.isEmpty(resumeStatus)) {
            if (TextUtils.equals("1", resumeStatus)) {
                tvResumeState2.setText("简历已隐藏");
            } else {
                tvResumeState2.setText("简历已公开");
            }
        } else {
            tvResumeState2.setText("简历已公开");
        }
    }

    @Override
    public void bindView() {

    }

    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
        }

    };

    /**
     * One handler serves every listed id. Pairs such as rel_contact_we and rel_contact_we2 share a
     * case because each action exists once in the user group and once in the company group.
     */
    @OnClick({R.id.rel_fankui, R.id.rel_change_id, R.id.rel_change_id2, R.id.img_title_backup, R.id.rl_account, R.id.btn_logout, R.id.btn_logout2, R.id.lin_setting_showresume, R.id.lin_setting_showphone, R.id.rl_privacy_setting, R.id.rel_contact_we, R.id.rel_contact_we2, R.id.rel_about_shangshaban, R.id.rel_about_shangshaban2, R.id.rel_offline_setting, R.id.rel_users_info, R.id.rel_update_phone, R.id.rel_update_password, R.id.rel_update_company, R.id.rel_logout_company})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_title_backup:
                finish();
                break;
            // The personal account row and the company update row lead to the same account screen.
            case R.id.rl_account:
            case R.id.rel_update_company:
                IntentUtil.JumpToActivityNo(this, ZhanghaoanquanActivity.class);
                break;
            case R.id.rl_privacy_setting:
                // resumeStatus goes along as the tag, so the privacy screen starts from the
                // visibility currently known here.
                IntentUtil.JumpWithTag(this, PrivacySettingActivity.class, resumeStatus);
                break;
            case R.id.rel_contact_we:
            case R.id.rel_contact_we2:
                // A call needs a SIM; without one only a toast appears and no permission is
                // requested.
                if (UtilTools.hasSimCard(this)) {
                    if (ContextCompat.checkSelfPermission(SettingActivity.this,
                            Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        // The permission prompt answers asynchronously, so no call is placed here;
                        // onRequestPermissionsResult places it after the user responds.
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE},
                                MY_PERMISSIONS_REQUEST_CALL_PHONE);
                    } else {
                        // ACTION_CALL dials at once without a dialer confirmation, which is why it
                        // sits behind the CALL_PHONE check.
                        startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + Constant.PHONE)));
                    }
                } else {
                    toast("请安装SIM卡");
                }
                break;
            case R.id.rel_about_shangshaban:
            case R.id.rel_about_shangshaban2:
                IntentUtil.JumpToActivityNo(this, AboutUsActivity.class);
                break;
            case R.id.rel_fankui:
                IntentUtil.JumpToActivityNo(this, YijianFankuiActivity.class);
                break;
            case R.id.btn_logout:
            case R.id.btn_logout2:
                // The logout request itself is sent from the LogouEvent subscriber below, not from
                // this case.
                DialogUtil.showLogoutDialog(this, "退出登录", "取消", "确定");
                break;
            case R.id.rel_change_id:
            case R.id.rel_change_id2:
                // Opens this class's own confirm dialog; switchIdentities runs only after a
                // confirm while a network is available.
                showChangeRole(this, "切换身份", "取消", "确定");
                break;
            case R.id.rel_offline_setting:
                // WeChat service notices: bound and subscribed users get the guide to WeChat
                IntentUtil.JumpToActivityNo(this, Constant.isBind == 1 && Constant.isSubscribe == 1
                        ? WechatServicePromptActivity.class : WechatServiceNoticeActivity.class);
                break;
        }
    }

    /**
     * Sends userId to the logout endpoint. On code 2000 it clears preferences, calls update on a
     * UserData with id 1 and opens the login screen; on any other code it only shows the server
     * message.
     */
    public void logout(String userId) {
        try {
            // The key from getAesKey encrypts the JSON payload, and the RSA public key in
            // Constant.RSA encrypts that key. BodyBean carries both, as key and data.
            String aesKey = UtilTools.getAesKey();
            String encrptKey = RsaEncryptUtils.encryptByPublic(aesKey, Constant.RSA);
            JSONObject object = new JSONObject();
            object.put("userId", userId);
            String encrpt = AESUtils.encrypt(object.toString(), aesKey);
            BodyBean bodyBean = new BodyBean();
            bodyBean.setKey(encrptKey);
            bodyBean.setData(encrpt);
            // The request runs on the io scheduler and the callbacks on the main thread, so the
            // toast and activity start in onNext happen on the UI thread.
            RetrofitHelper.getServer().logout(bodyBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(ResponseBody value) {
                            String login = null;
                            try {
                                // ResponseBody.string() consumes the body, and a second call would
                                // throw, so all parsing works from this one string.
                                login = value.string();
                                JSONObject object = new JSONObject(login);
                                // The server message is shown for both success and failure codes.
                                ToastUtil.show(object.optString("msg"));
                                if (object.optInt("code") == 2000) {
                                    PreferenceManager.getInstance().clear();
                                    // update() is called on a new UserData whose only field set
                                    // here is id 1.
                                    UserData userData = new UserData();
                                    userData.id = 1;
                                    userData.update();
                                    IntentUtil.JumpToActivity(SettingActivity.this, LoginActivity.class);
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Network and HTTP failures show only the exception text; no local
                            // state is cleared.
                            ToastUtil.show(e.toString());
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (JSONException e) {
            // A JSONException while building the body stops the method before any request is made;
            // it is only logged.
            e.printStackTrace();
        }

    }

    /**
     * Logout runs through this event and uses the stored user id from UtilTools.
     */
    @Subscribe
    public void onEvent(LogouEvent logouEvent) {
        if (logouEvent != null) {
            logout(UtilTools.getUserId());
        }
    }

    @Subscribe
    public void onEvent(UpdateStatusEvent updateStatusEvent) {
        if (updateStatusEvent != null) {
            // Keeps resumeStatus in the same encoding as the intent extra, open as "0" and hidden
            // as "1". A later tap on the privacy row then forwards the updated value.
            resumeStatus = updateStatusEvent.isOpen() ? "0" : "1";
            if (updateStatusEvent.isOpen()) {
                tvResumeState2.setText("简历已公开");
            } else {
                tvResumeState2.setText("简历已隐藏");
            }
        }
    }

    /** WeChat signed in from the service-notice screen: bind it to this account. */
    @Subscribe
    public void onEvent(BindWeChatAccountEvent event) {
        try {
            JSONObject object = new JSONObject();
            object.put("bindType", 1);
            // The event's unique id is sent as unionId and its name as nickname, with bindType
            // fixed at 1.
            object.put("unionId", event.getUniqueId());
            object.put("nickname", event.getName());
            object.put("userId", UtilTools.getUserId());
            BodyBean bodyBean = BodyBean.of(object);
            RetrofitHelper.getServer().wxBindUser(bodyBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(ResponseBody value) {
                            try {
                                JSONObject result = new JSONObject(value.string());
                                ToastUtil.show(result.optString("msg"));
                                // Only code 2000 sets Constant.isBind to 1. Together with
                                // isSubscribe, that flag decides which WeChat notice screen
                                // rel_offline_setting opens next.
                                if (result.optInt("code") == 2000) {
                                    Constant.isBind = 1;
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Finishes every MainActivity in the application's activity list, so earlier instances close
     * before a new one is started; a null or empty list is skipped.
     */
    private void closeActivity() {
        List<Activity> listActivity = BaseApplication.getInstance().getListActivity();
        if (listActivity != null && listActivity.size() > 0) {
            for (int i = 0; i < listActivity.size(); i++) {
                if (listActivity.get(i) instanceof MainActivity) {
                    listActivity.get(i).finish();
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The permission is checked again here rather than read from grantResults, and the call is
        // placed only for this request code.
        if (requestCode == MY_PERMISSIONS_REQUEST_CALL_PHONE && PermissionChecker.checkSelfPermission(this,
                Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + Constant.PHONE)));
        } else {
            // This branch is reached for other request codes as well as when the permission is
            // still missing. When the first result is a denial, UtilTools.callPhone is used with
            // the same number instead of ACTION_CALL.
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                UtilTools.callPhone(this, Constant.PHONE);
            }
        }
    }

    /**
     * Asks the server to switch roles, sending userType 1 when checkIsCompany is true and 2
     * otherwise; for example, a company account sends 1.
     */
    void switchIdentities() {
        try {
            boolean tag = UtilTools.checkIsCompany();
            String aesKey = UtilTools.getAesKey();
            String encrptKey = RsaEncryptUtils.encryptByPublic(aesKey, Constant.RSA);
            JSONObject object = new JSONObject();
            object.put("id", UtilTools.getUserId());
            object.put("userType", tag ? 1 : 2);
            String encrpt = AESUtils.encrypt(object.toString(), aesKey);
            BodyBean bodyBean = new BodyBean();
            bodyBean.setKey(encrptKey);
            bodyBean.setData(encrpt);
            RetrofitHelper.getServer().switchIdentities(bodyBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(ResponseBody value) {
                            String login = null;
                            try {
                                login = value.string();
                                JSONObject object = new JSONObject(login);
                                // Stored in changeCode so that onResume can see a 2004 reply after
                                // PersonInfoActivity returns.
                                changeCode = object.optInt("code");
                                if (changeCode == 2000 || changeCode == 2004) {
                                    // Codes 2000 and 2004 both store "1" or "2" through
                                    // setIsCompany, chosen by checkIsCompany at this moment. Any
                                    // other code leaves the stored role as it was.
                                    UtilTools.setIsCompany(UtilTools.checkIsCompany() ? "1" : "2");
                                }
                                if (object.optInt("code") == 2000) {
                                    // On 2000, existing MainActivity instances are finished first,
                                    // then a new one starts with type "changerole", and this
                                    // screen closes.
                                    closeActivity();
                                    Intent changeIntent = new Intent(SettingActivity.this, MainActivity.class);
                                    changeIntent.setType("changerole");
                                    startActivity(changeIntent);
                                    finish();
                                } else if (object.optInt("code") == 2004) {
                                    // On 2004 the user goes to PersonInfoActivity while this
                                    // screen stays in the back stack.
                                    IntentUtil.JumpToActivityNo(SettingActivity.this, PersonInfoActivity.class);
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            } catch (JSONException e) {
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
     * Starts at 2000, so onResume does nothing until a role switch returns 2004; onResume puts it
     * back to 2000 after handling.
     */
    private int changeCode = 2000;

    /**
     * Sends the same encrypted body as switchIdentities, but to updateUserInfo, and acts only on
     * 2000. It stores the role, starts a new MainActivity and finishes this screen, without
     * closing existing MainActivity instances.
     */
    void updateUserInfo() {
        try {
            String aesKey = UtilTools.getAesKey();
            String encrptKey = RsaEncryptUtils.encryptByPublic(aesKey, Constant.RSA);
            JSONObject object = new JSONObject();
            object.put("id", UtilTools.getUserId());
            object.put("userType", UtilTools.checkIsCompany() ? 1 : 2);
            String encrpt = AESUtils.encrypt(object.toString(), aesKey);
            BodyBean bodyBean = new BodyBean();
            bodyBean.setKey(encrptKey);
            bodyBean.setData(encrpt);
            RetrofitHelper.getServer().updateUserInfo(bodyBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(ResponseBody value) {
                            String login = null;
                            try {
                                login = value.string();
                                JSONObject object = new JSONObject(login);
                                if (object.optInt("code") == 2000) {
                                    UtilTools.setIsCompany(UtilTools.checkIsCompany() ? "1" : "2");
                                    Intent changeIntent = new Intent(SettingActivity.this, MainActivity.class);
                                    changeIntent.setType("changerole");
                                    startActivity(changeIntent);
                                    finish();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            } catch (JSONException e) {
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

    @Override
    protected void onResume() {
        super.onResume();
        // Example: a switch reply of 2004 sets changeCode to 2004 and opens PersonInfoActivity.
        // When this screen resumes, setIsCompany is called once more from checkIsCompany, and
        // changeCode returns to 2000 so later resumes skip it.
        if (changeCode == 2004) {
            UtilTools.setIsCompany(UtilTools.checkIsCompany() ? "1" : "2");
            changeCode = 2000;
        }
    }

    /**
     * Builds a non-cancelable two-button dialog from R.layout.dialog_default. The left button only
     * dismisses it, while the right one checks the network and starts switchIdentities.
     */
    public void showChangeRole(Context context, String content, String btnLeftStr, String btnRightStr) {
        final AlertDialog changeRoleDialog = new AlertDialog.Builder(context, R.style.dialog).create();
        changeRoleDialog.setCancelable(false);
        // show() comes before setContentView because AlertDialog installs its own content when
        // first shown, which would replace a layout set earlier. The findViewById calls then
        // search this window.
        changeRoleDialog.show();
        Window window1 = changeRoleDialog.getWindow();
        window1.setContentView(R.layout.dialog_default);
        RelativeLayout changeRoleCancel = (RelativeLayout) window1.findViewById(R.id.rel_cancel);
        RelativeLayout changeRoleConfirm = (RelativeLayout) window1.findViewById(R.id.rel_goto_shenhe);
        TextView changeRoleTextCancel = (TextView) window1.findViewById(R.id.text_not_login);
        TextView changeRoleTextConfirm = (TextView) window1.findViewById(R.id.text_goto_login);
        TextView changeRoleTextContent = (TextView) window1.findViewById(R.id.text_state_title);
        changeRoleTextContent.setText(content);
        changeRoleTextCancel.setText(btnLeftStr);
        changeRoleTextConfirm.setText(btnRightStr);
        changeRoleCancel.setOnClickListener(v -> {
            changeRoleDialog.dismiss();
        });
        changeRoleConfirm.setOnClickListener(v -> {
            // With no network a toast appears and the dialog stays open, so the user can retry or
            // cancel.
            if (!UtilTools.isNetworkAvailable(this)) {
                toast("请检查网络");
                return;
            } else {
                // The dialog is dismissed right after the request is sent, not when the reply
                // arrives.
                switchIdentities();
                changeRoleDialog.dismiss();
            }


        });
    }

}
