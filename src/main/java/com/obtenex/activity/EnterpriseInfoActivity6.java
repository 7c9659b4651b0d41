/*
 * Builds one JSON body that merges this screen's inputs with the values earlier steps left in
 * static Constant fields, and posts it with saveEtp. Only the short name and the legal
 * representative's name are checked. The date picker is made on the first tap and reused after
 * that. Its callback writes a zero-padded year-month-day string into tvEstablishTime, and saveEtp
 * sends that string unchanged. The next button is disabled while the request runs and is enabled
 * again in onNext and in onError, so one submit is in flight at a time.
 */
package com.obtenex.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obtenex.R;
import com.obtenex.base.BaseActivity;
import com.obtenex.base.MainActivity;
import com.obtenex.net.RetrofitHelper;
import com.obtenex.ui.bean.BodyBean;
import com.obtenex.util.Constant;
import com.obtenex.util.IntentUtil;
import com.obtenex.util.PreferenceManager;
import com.obtenex.util.UtilTools;
import com.obtenex.views.TimeSelectionDialog;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;

/**
 * Last step for a company that is not on file yet (EnterpriseInfoActivity5 without a claim): its
 * registration details, which a claimed company already has. Saves the whole company gathered in
 * Constant with saveEtp (no id = new) and opens MainActivity as the company.
 */
public class EnterpriseInfoActivity6 extends BaseActivity implements View.OnClickListener {

    private TextView tvCompanyName;
    private EditText editShortName;
    private EditText editLegalName;
    private TextView tvEstablishTime;
    private EditText editCapital;
    private EditText editWebsite;
    private TextView tvNext;
    /**
     * Stays null until the establish-time row is first tapped, then holds the picker and its
     * listener for every later tap.
     */
    private TimeSelectionDialog timeDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_enterprise_info6;
    }

    @Override
    public void initView() {
        UtilTools.setStatusBarColor(this);
        tvCompanyName = findViewById(R.id.tv_company_name);
        editShortName = findViewById(R.id.edit_short_name);
        editLegalName = findViewById(R.id.edit_legal_name);
        tvEstablishTime = findViewById(R.id.tv_establish_time);
        editCapital = findViewById(R.id.edit_capital);
        editWebsite = findViewById(R.id.edit_website);
        tvNext = findViewById(R.id.tv_next);
        // Constant.companyName was filled by an earlier step; here it is only shown, and saveEtp
        // sends a trimmed copy.
        tvCompanyName.setText("企业全称：" + Constant.companyName);
    }

    @Override
    public void bindView() {
        findViewById(R.id.img_title_backup).setOnClickListener(this);
        findViewById(R.id.rl_establish_time).setOnClickListener(this);
        tvNext.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_title_backup:
                finish();
                break;
            case R.id.rl_establish_time:
                if (timeDialog == null) {
                    timeDialog = new TimeSelectionDialog(this, R.style.transparentFrameWindowStyle, 60, 0);
                    // Pads month and day below 10 with a leading zero, so month 3 and day 7 are
                    // written as 03 and 07 after the year.
                    timeDialog.setOnItemClickListener((year, month, day) -> tvEstablishTime.setText(
                            year + "-" + (month < 10 ? "0" + month : "" + month) + "-" + (day < 10 ? "0" + day : "" + day)));
                }
                timeDialog.show();
                break;
            case R.id.tv_next:
                // The checks run in order, so only the first missing field gets a toast. Trimming
                // means a value of only spaces counts as empty. Establish time, capital and
                // website are optional and are sent as empty strings when left blank.
                if (TextUtils.isEmpty(editShortName.getText().toString().trim())) {
                    toast("请输入公司简称");
                } else if (TextUtils.isEmpty(editLegalName.getText().toString().trim())) {
                    toast("请输入法定代表人姓名");
                } else {
                    saveEtp();
                }
                break;
        }
    }

    private void saveEtp() {
        try {
            JSONObject object = new JSONObject();
            object.put("contactsName", Constant.name);
            object.put("contactsPhone", UtilTools.getPhone());
            object.put("userId", UtilTools.getUserId());
            object.put("name", Constant.name);
            object.put("companyName", Constant.companyName.trim());
            object.put("shortName", editShortName.getText().toString().trim());
            object.put("legalName", editLegalName.getText().toString().trim());
            // Not trimmed, and empty if the picker was never used, because the text view then
            // keeps its layout text.
            object.put("establishTime", tvEstablishTime.getText().toString());
            object.put("registeredCapital", editCapital.getText().toString().trim());
            object.put("websiteUrl", editWebsite.getText().toString().trim());
            object.put("logo", Constant.logo);
            object.put("headerImg", Constant.head);
            object.put("companyDistrict", Constant.companyDistrict);
            object.put("companyAddress", Constant.companyAddress);
            object.put("financing", Constant.financing);
            object.put("scale", Constant.scale);
            object.put("industry", Constant.industry);
            object.put("licenseImg", Constant.licenseImg);
            object.put("legalCardImg", Constant.idCardImg);
            object.put("companyProfiles", Constant.companyProfiles);
            object.put("idCardImg", Constant.idCardImg);
            object.put("lat", Constant.comAddressLat);
            object.put("lng", Constant.comAddressLng);
            // The combined address is also written back into Constant. Only the copy that is sent
            // has its spaces removed, so the Constant value keeps them.
            Constant.detailAddress = Constant.pro_city_dis + Constant.companyAddress;
            object.put("detailAddress", Constant.detailAddress.replace(" ", ""));
            BodyBean bodyBean = BodyBean.of(object);
            // Disabled before subscribing so a second tap cannot start a second save while this
            // one runs.
            tvNext.setEnabled(false);
            RetrofitHelper.getServer().saveEtp(bodyBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            // Enabled again before the code check, so after a refused save the
                            // user can correct the fields and retry.
                            tvNext.setEnabled(true);
                            try {
                                JSONObject jsonObject = new JSONObject(responseBody.string());
                                // 2000 is the only code treated as success; any other code shows
                                // the server's msg and the user stays on this screen.
                                if (jsonObject.optInt("code") == 2000) {
                                    // The finished flag is stored before the jump, so it is
                                    // already set when MainActivity opens.
                                    PreferenceManager.getInstance().setCompanyFinished(true);
                                    IntentUtil.JumpToActivity(EnterpriseInfoActivity6.this, MainActivity.class);
                                } else {
                                    toast(jsonObject.optString("msg"));
                                }
                            } catch (IOException | JSONException e) {
                                // An unreadable body only prints the stack trace; the button is
                                // already enabled and no message is shown.
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            tvNext.setEnabled(true);
                            toast("请检查网络");
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (JSONException e) {
            // A put failure ends here before the button is disabled, so nothing is sent and the
            // screen stays usable.
            e.printStackTrace();
        }
    }
}
