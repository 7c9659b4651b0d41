/*
 * Collects a company's industry, financing, scale, introduction and address, and then either
 * submits the whole company profile or moves on to another screen. Two single-choice dialogs and
 * three screens opened for a result (request codes 1, 2 and 3) supply the picks; onActivityResult
 * writes the replies into TextViews and into static Constant fields. Those Constant fields are
 * shared state across the multi-screen flow: values set elsewhere, such as name, logo and license
 * image, are read from them when the next button builds the request. On next, the required
 * TextViews are checked in a fixed order. Then either the encrypted profile is posted to saveEtp
 * or EnterpriseInfoActivity6 opens, depending on Constant.isRenLing.
 */
package com.obtenex.activity;

import android.content.Intent;
import android.text.TextUtils;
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
import com.obtenex.util.PreferenceManager;
import com.obtenex.util.RsaEncryptUtils;
import com.obtenex.util.UtilTools;
import com.obtenex.views.ShangshabanGetCityArea;
import com.obtenex.views.SingleChoiceDialog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class EnterpriseInfoActivity5 extends BaseActivity {

    @BindView(R.id.img_title_backup)
    ImageView imgTitleBackup;
    @BindView(R.id.rel_title)
    RelativeLayout relTitle;
    @BindView(R.id.tv_title_pop)
    TextView tvTitlePop;
    @BindView(R.id.rl_guimo)
    RelativeLayout rlGuimo;
    @BindView(R.id.rl_jianjie)
    RelativeLayout rlJianjie;
    @BindView(R.id.rel_birthday)
    RelativeLayout relBirthday;
    @BindView(R.id.rl_rongzi)
    RelativeLayout rlRongzi;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_rongzi)
    TextView tvRongzi;
    @BindView(R.id.tv_guimo)
    TextView tvGuimo;
    @BindView(R.id.tv_jianjie)
    TextView tvJianjie;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.scroll_info)
    ScrollView scrollInfo;
    @BindView(R.id.layout_company_edit_base_info)
    LinearLayout layoutCompanyEditBaseInfo;
    @BindView(R.id.tv_xiangxidizhi)
    TextView tvXiangxidizhi;
    @BindView(R.id.edit_xiangxidizhi)
    EditText editXiangxidizhi;
    @BindView(R.id.rl_xiangxidizhi)
    RelativeLayout rlXiangxidizhi;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.iv_dayu_address)
    ImageView ivDayuAddress;
    @BindView(R.id.iv_dayu_jianjie)
    ImageView ivDayuJianjie;
    @BindView(R.id.iv_dayu_guimo)
    ImageView ivDayuGuimo;
    @BindView(R.id.iv_dayu_birthday)
    ImageView ivDayuBirthday;
    @BindView(R.id.iv_dayu_rongzi)
    ImageView ivDayuRongzi;
    @BindView(R.id.tv_tip_address)
    TextView tvTipAddress;
    @BindView(R.id.tv_tip_birthday)
    TextView tvTipBirthday;
    @BindView(R.id.tv_tip_rongzi)
    TextView tvTipRongzi;
    @BindView(R.id.tv_tip_guimo)
    TextView tvTipGuimo;
    @BindView(R.id.tv_tip_jianjie)
    TextView tvTipJianjie;
    @BindView(R.id.tv_user_id)
    TextView tvUserId;
    /**
     * Filled from the request-code-1 reply. Of these, only posId1 is copied on, into
     * Constant.industry.
     */
    private int posId;
    private int posId1;
    private int rongzi;
    private String pos;
    private String pos1;
    private String jianjie;
    /**
     * Set when a pick succeeds. The next button validates by reading the TextViews, not these
     * flags.
     */
    private boolean isHangye;
    private boolean isRongzi;
    private boolean isGuimo;
    private boolean isJianjie;
    /**
     * 1-based: the dialog position plus one.
     */
    private int scale;
    InputStreamReader inputStreamReader = null;
    BufferedReader bufferedReader = null;
    private ShangshabanGetCityArea getCityArea;

    @Override
    public int getLayoutId() {
        return R.layout.activity_enterprise_info5;
    }

    @Override
    public void initView() {
        UtilTools.setStatusBarColor(this);
        UtilTools.getRsa();
    }

    @Override
    public void bindView() {

    }

    /**
     * Opens a dialog over Constant.scaleArr. Picking the third entry (position 2) stores 3 in both
     * scale and Constant.scale and shows its text in tvGuimo.
     */
    private void setGuimo() {
        SingleChoiceDialog scaleDialog = new SingleChoiceDialog(this, R.style.transparentFrameWindowStyle, Constant.scaleArr);
        scaleDialog.setOnClickListener(new SingleChoiceDialog.OnClickListener() {
            @Override
            public void onClick(int position, String text) {
                tvGuimo.setText(text);
                scale = position + 1;
                isGuimo = true;
                Constant.scale = scale;
            }
        });
        scaleDialog.show();
    }

    @OnClick({R.id.img_title_backup, R.id.rl_guimo, R.id.rl_jianjie, R.id.rl_rongzi, R.id.rl_address, R.id.rel_birthday, R.id.tv_next})
    public void onViewClicked(View view) {
        // Any id outside these cases falls through with no effect.
        switch (view.getId()) {
            case R.id.img_title_backup:
                finish();
                break;
            case R.id.rel_birthday:
                // Request code 1 is handled by case 1 of onActivityResult, which puts the returned
                // pos1 text into tvBirthday.
                IntentUtil.JumpWithCode(this, HangyeSelectActivity.class, 1);
                break;
            case R.id.rl_rongzi:
                SingleChoiceDialog rongziDialog = new SingleChoiceDialog(this, R.style.transparentFrameWindowStyle, Constant.rongziArr);
                // Unlike scale, financing keeps the 0-based position: the first entry stores 0 in
                // rongzi and Constant.financing.
                rongziDialog.setOnClickListener((position, text) -> {
                    tvRongzi.setText(text);
                    rongzi = position;
                    isRongzi = true;
                    Constant.financing = rongzi;
                });
                rongziDialog.show();
                break;
            case R.id.rl_guimo:
                setGuimo();
                break;
            case R.id.rl_jianjie:
                // Passes the current introduction text so the editor can start from it. The reply
                // returns under request code 2.
                IntentUtil.JumpWithCodeTag(this, CompanyIntroActivity.class, 2, tvJianjie.getText().toString());
                break;
            case R.id.tv_next:
                // Copied before validation, so Constant holds the latest text even when a check
                // below fails.
                Constant.companyProfiles = tvJianjie.getText().toString();
                Constant.companyAddress = editXiangxidizhi.getText().toString();
                // Only the first empty trimmed field gets its toast, and the method stops there.
                // For example, with industry chosen but financing blank, only the financing prompt
                // appears and nothing is sent.
                if (TextUtils.isEmpty(tvBirthday.getText().toString().trim())) {
                    toast("请选择公司行业");
                } else if (TextUtils.isEmpty(tvRongzi.getText().toString().trim())) {
                    toast("请选择融资情况");
                } else if (TextUtils.isEmpty(tvGuimo.getText().toString().trim())) {
                    toast("请选择人员规模");
                } else if (TextUtils.isEmpty(tvJianjie.getText().toString().trim())) {
                    toast("请简单介绍一下公司情况");
                } else if (TextUtils.isEmpty(tvAddress.getText().toString().trim())) {
                    toast("请选择公司地址");
                } else if (TextUtils.isEmpty(editXiangxidizhi.getText().toString().trim())) {
                    toast("请填写详细地址");
                } else {
                    // Only this branch sends data. The other branch opens EnterpriseInfoActivity6
                    // without a request.
                    if (Constant.isRenLing) {
                        try {
                            // The JSON is encrypted with an AES key from getAesKey. That key is
                            // itself encrypted with the RSA public key in Constant.RSA, and both
                            // travel together in BodyBean as key and data.
                            String aes = UtilTools.getAesKey();
                            String key = RsaEncryptUtils.encryptByPublic(aes, Constant.RSA);
                            JSONObject object = new JSONObject();
                            if (Constant.isRenLing) {
                                // The id and contact fields are added only under isRenLing.
                                object.put("id", Constant.renlingId);
                                object.put("contactsName", Constant.name);
                                object.put("contactsPhone", UtilTools.getPhone());
                            }
                            object.put("userId", UtilTools.getUserId());
                            object.put("name", Constant.name);
                            object.put("companyName", Constant.companyName);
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
                            // pro_city_dis comes from the address picker and companyAddress from
                            // the edit box. Spaces are removed only in the posted copy: "P C D"
                            // plus "Road 5" gives "PCDRoad5" in the request, while
                            // Constant.detailAddress keeps "P C DRoad 5".
                            Constant.detailAddress = Constant.pro_city_dis + Constant.companyAddress;
                            object.put("detailAddress", Constant.detailAddress.replace(" ", ""));

                            String data = AESUtils.encrypt(object.toString(), aes);

                            BodyBean bodyBean = new BodyBean();
                            bodyBean.setKey(key);
                            bodyBean.setData(data);
                            // The request runs on the io scheduler and its callbacks on the main
                            // thread, so onNext can start an activity.
                            RetrofitHelper.getServer().saveEtp(bodyBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onNext(ResponseBody responseBody) {
                                    try {
                                        // Reads the whole body as text. The body can be read only
                                        // once.
                                        String s = responseBody.string();
                                        JSONObject jsonObject = new JSONObject(s);
                                        int code = jsonObject.optInt("code");
                                        // Only code 2000 marks the company finished and opens
                                        // MainActivity; any other code gives the user no feedback.
                                        if (code == 2000) {
                                            PreferenceManager.getInstance().setCompanyFinished(true);
                                            IntentUtil.JumpToActivity(EnterpriseInfoActivity5.this, MainActivity.class);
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
                        } catch (Exception e) {
                            // Catches failures in key creation, encryption or JSON building, in
                            // which case no request is sent.
                            e.printStackTrace();
                        }
                    } else {
                        IntentUtil.JumpToActivityNo(this, EnterpriseInfoActivity6.class);
                    }
                }
                break;
            case R.id.rl_address:
                // Request code 3 is handled by case 3 of onActivityResult.
                startActivityForResult(new Intent(this, ObteNexChangeAddressActivity.class), 3);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked; each case acts whenever the reply Intent is non-null.
        switch (requestCode) {
            case 1:
                if (data != null) {
                    pos = data.getStringExtra("pos");
                    pos1 = data.getStringExtra("pos1");
                    posId = data.getIntExtra("posId", 0);
                    posId1 = data.getIntExtra("posId1", 0);
                    // Set even when pos1 is empty. posId1 falls back to 0 if the extra is missing.
                    Constant.industry = posId1;
                    if (!TextUtils.isEmpty(pos1)) {
                        tvBirthday.setText(pos1);
                        isHangye = true;
                    }
                }
                break;
            case 2:
                if (data != null) {
                    jianjie = data.getStringExtra("content");
                    // An empty reply leaves the previous introduction in place.
                    if (!TextUtils.isEmpty(jianjie)) {
                        tvJianjie.setText(jianjie);
                        isJianjie = true;
                    }
                }
                break;
            case 3:
                // Copied with no emptiness checks. getStringExtra returns null for a missing
                // extra, so Constant fields can become null here. The title prefills the editable
                // detail box, which the next button reads into Constant.companyAddress.
                if (data != null) {
                    String address = data.getStringExtra("address");
                    String lat1 = data.getStringExtra("lat");
                    String lng1 = data.getStringExtra("lng");
                    String code = data.getStringExtra("cityCode");
                    String title = data.getStringExtra("title");
                    tvAddress.setText(address);
                    editXiangxidizhi.setText(title);
                    Constant.pro_city_dis = address;
                    Constant.comAddressLat = lat1;
                    Constant.comAddressLng = lng1;
                    Constant.companyDistrict = code;
                }
        }
    }
}
