/*
 * Shows and changes whether the seeker's resume is hidden, using a switch that mirrors
 * resumeStatus. Every toggle sends the new status to updateStatus. The switch is always reset
 * without firing its listener: to the new value when the server answers code 2000, and otherwise
 * back to the old one. Only an accepted change updates resumeStatus, the local UserData row and
 * the UpdateStatusEvent listeners.
 */
package com.obtenex.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.kyleduo.switchbutton.SwitchButton;
import com.obtenex.R;
import com.obtenex.base.BaseActivity;
import com.obtenex.dbflow.UserData;
import com.obtenex.event.UpdateStatusEvent;
import com.obtenex.net.RetrofitHelper;
import com.obtenex.ui.bean.BodyBean;
import com.obtenex.util.AESUtils;
import com.obtenex.util.Constant;
import com.obtenex.util.RsaEncryptUtils;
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
 * 隐私设置: hides or shows the seeker's resume to companies. Extra "tag" is the current
 * resumeStatus ("0" public, "1" hidden); a change goes to updateStatus and, once the server
 * accepts it, to the local user row and to the settings screen (UpdateStatusEvent).
 */
public class PrivacySettingActivity extends BaseActivity {

    /**
     * Checked means hidden (status 1), unchecked means public (status 0).
     */
    private SwitchButton switchHideResume;
    private TextView tvResumeState;
    /** The status the server holds; the switch returns to it when a change is refused. */
    private int resumeStatus;

    @Override
    public int getLayoutId() {
        return R.layout.activity_privacy_setting;
    }

    @Override
    public void initView() {
        UtilTools.setStatusBarColor(this);
        ((TextView) findViewById(R.id.text_top_title)).setText("隐私设置");
        findViewById(R.id.text_top_regist).setVisibility(View.GONE);
        switchHideResume = findViewById(R.id.switch_hide_resume);
        tvResumeState = findViewById(R.id.tv_resume_state);
        // Any tag other than "1", including a missing one, is treated as public.
        resumeStatus = TextUtils.equals("1", getIntent().getStringExtra("tag")) ? 1 : 0;
        // Setting the switch without an event keeps setup from sending an updateStatus request.
        switchHideResume.setCheckedImmediatelyNoEvent(resumeStatus == 1);
        showState();
    }

    @Override
    public void bindView() {
        findViewById(R.id.img_title_backup).setOnClickListener(v -> finish());
        // Each user toggle sends a request right away; there is no batching or confirmation.
        switchHideResume.setOnCheckedChangeListener((button, checked) -> updateStatus(checked ? 1 : 0));
    }

    private void showState() {
        tvResumeState.setText(resumeStatus == 1 ? "简历已隐藏，企业无法搜索和查看你的简历" : "简历已公开，企业可以搜索和查看你的简历");
    }

    private void updateStatus(int status) {
        if (!UtilTools.isNetworkAvailable(this)) {
            toast("请检查网络");
            // Reverting without an event keeps this reset from calling updateStatus again.
            switchHideResume.setCheckedImmediatelyNoEvent(resumeStatus == 1);
            return;
        }
        try {
            JSONObject object = new JSONObject();
            // The resume is identified by the id from UtilTools.getResumeId(), and resumeStatus
            // carries the requested 0 or 1.
            object.put("id", UtilTools.getResumeId());
            object.put("resumeStatus", status);
            BodyBean bodyBean = BodyBean.of(object);
            RetrofitHelper.getServer().updateStatus(bodyBean)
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
                                // The server's msg is shown whether or not the change was
                                // accepted.
                                toast(result.optString("msg"));
                                if (result.optInt("code") == 2000) {
                                    // resumeStatus only changes on code 2000, so the reset below
                                    // keeps the new value after success and restores the old one
                                    // after a refusal or a parse error.
                                    resumeStatus = status;
                                    saveStatus(status);
                                    // The event carries true when the resume is now public, for
                                    // example status 0 gives true.
                                    EventBus.getDefault().post(new UpdateStatusEvent(status == 0));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            switchHideResume.setCheckedImmediatelyNoEvent(resumeStatus == 1);
                            showState();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // On failure resumeStatus is unchanged, so the state text needs no
                            // refresh and only the switch is restored.
                            toast("请检查网络");
                            switchHideResume.setCheckedImmediatelyNoEvent(resumeStatus == 1);
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /** Same columns getUserInfo fills: spare1 = resumeStatus; resumeIsOpen "1" open / "0" hidden. */
    private void saveStatus(int status) {
        // With no stored user row, nothing is saved locally, although the server change still
        // stands.
        UserData userData = UtilTools.selectSingleUserData();
        if (userData != null) {
            userData.spare1 = String.valueOf(status);
            // resumeIsOpen is the inverse flag, so status 1 (hidden) stores "0".
            userData.resumeIsOpen = status == 0 ? "1" : "0";
            userData.update();
        }
    }
}
