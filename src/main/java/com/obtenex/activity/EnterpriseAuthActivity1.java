/*
 * Collects a company's full name, sends it encrypted to the server's existEtpByName check when
 * tv_next is pressed, and opens one of three screens depending on the response code. Every edit to
 * the name is saved in ACache under "comName", and initView restores it, so the input survives
 * leaving and reopening the screen. Results are passed to later screens through static fields on
 * Constant: companyName, isRenLing and renlingId. A tip panel, rl_tip, can be hidden with either
 * of two buttons, and tv_goto skips the check entirely.
 */
package com.obtenex.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.obtenex.net.RetrofitHelper;
import com.obtenex.ui.bean.BodyBean;
import com.obtenex.util.ACache;
import com.obtenex.util.AESUtils;
import com.obtenex.util.Constant;
import com.obtenex.util.IntentUtil;
import com.obtenex.util.RsaEncryptUtils;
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
 * 添加入职企业-第一步（输入企业全称）
 */

public class EnterpriseAuthActivity1 extends BaseActivity {

    @BindView(R.id.img_title_backup)
    ImageView imgTitleBackup;
    @BindView(R.id.rel_title)
    RelativeLayout relTitle;
    @BindView(R.id.tv_title_pop)
    TextView tvTitlePop;
    @BindView(R.id.tv_user_id)
    TextView tvUserId;
    @BindView(R.id.edit_full_name)
    EditText editFullName;
    @BindView(R.id.layout_company_edit_name)
    RelativeLayout layoutCompanyEditName;
    @BindView(R.id.layout_company_edit_base_info)
    LinearLayout layoutCompanyEditBaseInfo;
    @BindView(R.id.scroll_info)
    ScrollView scrollInfo;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_shaohou)
    TextView tv_shaohou;
    @BindView(R.id.tv_goto)
    TextView tv_goto;
    @BindView(R.id.rl_tip)
    RelativeLayout rl_tip;
    @BindView(R.id.tv_close)
    TextView tv_close;
    /**
     * Opened in initView and used by bindView's text watcher, so it must be assigned before any
     * text change reaches that watcher.
     */
    private ACache aCache;

    @OnClick({R.id.img_title_backup, R.id.tv_shaohou, R.id.tv_goto, R.id.tv_next, R.id.tv_close})
    public void onViewClicked(View view) {
        // Click ids come from the @OnClick list; an id with no case below does nothing.
        switch (view.getId()) {
            case R.id.img_title_backup:
                finish();
                break;
            // tv_goto skips the name check and opens EnterpriseInfoActivity5 directly, leaving
            // Constant's fields as earlier steps left them.
            case R.id.tv_goto:
                IntentUtil.JumpToActivityNo(this, EnterpriseInfoActivity5.class);
                break;
            case R.id.tv_shaohou:
            // tv_shaohou and tv_close both only hide the tip panel.
            case R.id.tv_close:
                rl_tip.setVisibility(View.GONE);
                break;
            case R.id.tv_next:
                // Whitespace-only input counts as empty because the text is trimmed before the
                // check; existEtpByName sends the same trimmed text.
                if (!TextUtils.isEmpty(editFullName.getText().toString().trim())) {
                    existEtpByName();
                } else {
                    toast("请输入企业全称");
                }
                break;
        }
    }

    /**
     * 企业存在验证
     */
    void existEtpByName() {
        try {
            // The key from UtilTools.getAesKey encrypts the JSON body into 'data', and the same
            // key goes through RsaEncryptUtils with Constant.RSA into the 'key' field.
            String key = UtilTools.getAesKey();
            String sign = RsaEncryptUtils.encryptByPublic(key, Constant.RSA);
            JSONObject jo = new JSONObject();
            jo.put("search", editFullName.getText().toString().trim());
            String data = AESUtils.encrypt(jo.toString(), key);
            BodyBean bodyBean = new BodyBean();
            bodyBean.setKey(sign);
            bodyBean.setData(data);
            // The request runs on the io scheduler and its results arrive on the main thread,
            // which the callbacks need in order to read views and start activities.
            RetrofitHelper.getServer()
                    .existEtpByName(bodyBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            try {
                                // string() reads the whole body; a read or parse failure is only
                                // printed, so the user stays on this screen with no message.
                                String string = responseBody.string();
                                JSONObject jsonObject = new JSONObject(string);
                                // Stores the name as currently typed, without trimming, for later
                                // screens.
                                Constant.companyName = editFullName.getText().toString();
                                int code = jsonObject.optInt("code");
                                // Reset before branching so a true left by an earlier check does
                                // not carry over; only code 2001 sets it back to true.
                                Constant.isRenLing = false;
                                // Code 2002 opens EnterpriseAuthActivity2, 2001 opens
                                // EnterpriseInfoActivity5, and any other code, including a missing
                                // one that optInt reads as 0, opens EnterpriseInfoActivity tagged
                                // "edit".
                                if (code == 2002) {
                                    IntentUtil.JumpToActivityNo(EnterpriseAuthActivity1.this, EnterpriseAuthActivity2.class);
                                } else if (code == 2001) {
                                    JSONObject jo = jsonObject.optJSONObject("data");
                                    // Without a data object, the previous Constant.renlingId stays
                                    // in place.
                                    if (jo != null) {
                                        Constant.renlingId = jo.optString("id");
                                    }
                                    //认领
                                    Constant.isRenLing = true;
                                    IntentUtil.JumpToActivityNo(EnterpriseAuthActivity1.this, EnterpriseInfoActivity5.class);
                                } else {
                                    IntentUtil.JumpWithTag(EnterpriseAuthActivity1.this, EnterpriseInfoActivity.class, "edit");
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Transport failures and, with Retrofit, non-success HTTP statuses
                            // arrive here and are shown raw through toString.
                            toast(e.toString());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (JSONException e) {
            // A failure while building the JSON is only printed; no request is sent and the user
            // sees nothing.
            e.printStackTrace();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_enterprise_auth1;
    }

    @Override
    public void initView() {
        UtilTools.setStatusBarColor(this);
        // getAsString gives null for an absent entry, and TextUtils.isEmpty covers both null and
        // empty, so the field keeps its layout text in those cases.
        aCache = ACache.get(EnterpriseAuthActivity1.this);
        String comName = aCache.getAsString("comName");
        if (!TextUtils.isEmpty(comName)) {
            editFullName.setText(comName);
        }
    }

    @Override
    public void bindView() {
        editFullName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Saves on every edit, including clearing the field; an empty string is then
                // stored, so initView will not restore an older name.
                String s = editable.toString();
                aCache.put("comName", s);
            }
        });
    }
}
