/*
 * Runs a recharge screen that shows the current 霸豆 balance, offers five preset amounts plus a
 * custom amount, and opens PayActivity with the chosen amount. selectBaDou highlights one option
 * and records two pieces of shared state: selectIndex, meaning which option is chosen, and
 * selectNum, meaning how much to pay. When the custom option is active, the custom field's text
 * watcher keeps selectNum and the pay button label up to date. onViewClicked checks both values
 * before opening PayActivity. getEnterpriseAccount runs on every resume and sends an encrypted
 * balance request, then writes the returned balance into tvBadou on the main thread.
 */
package com.obtenex.activity;

import android.graphics.Color;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtenex.R;
import com.obtenex.base.BaseActivity;
import com.obtenex.net.RetrofitHelper;
import com.obtenex.ui.bean.BodyBean;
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

public class AccountActivity extends BaseActivity {


    @BindView(R.id.img_title_backup)
    ImageView imgTitleBackup;
    @BindView(R.id.text_top_title)
    TextView textTopTitle;
    @BindView(R.id.text_top_regist)
    TextView textTopRegist;
    @BindView(R.id.line_top_title)
    TextView lineTopTitle;
    @BindView(R.id.include_top_title)
    RelativeLayout includeTopTitle;
    @BindView(R.id.rel_title)
    RelativeLayout relTitle;
    @BindView(R.id.tv_badou)
    TextView tvBadou;
    @BindView(R.id.tv_30)
    TextView tv_30;
    @BindView(R.id.tv_50)
    TextView tv_50;
    @BindView(R.id.tv_100)
    TextView tv_100;
    @BindView(R.id.tv_200)
    TextView tv_200;
    @BindView(R.id.tv_500)
    TextView tv_500;
    @BindView(R.id.rel_custom)
    RelativeLayout rel_custom;
    @BindView(R.id.edit_custom)
    EditText edit_custom;
    @BindView(R.id.username)
    EditText username;
    @BindView(R.id.tv_badou_tip)
    TextView tvBadouTip;
    @BindView(R.id.btn_pay)
    Button btnPay;
    /**
     * Holds 0 until the first choice because that is the int default, which the pay handler treats
     * as nothing chosen; otherwise it holds a preset amount (30, 50, 100, 200 or 500) or -1 for
     * the custom amount.
     */
    private int selectIndex;
    /**
     * The amount passed to PayActivity: the preset amount, or the parsed custom text, with 0 for
     * an empty or unparseable custom field.
     */
    private int selectNum;
    /**
     * The last balance returned by the server, truncated to an int.
     */
    int badouAmount;

    @Override
    public void bindView() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account;
    }

    @Override
    public void initView() {

        UtilTools.setStatusBarColor(this);


        textTopTitle.setText("账户");
        textTopRegist.setVisibility(View.GONE);

        // Html.fromHtml turns the <br> tags into line breaks in the tip.
        tvBadouTip.setText(Html.fromHtml("充值说明：<br>·1元 = 10霸豆支付<br>·霸豆可直接购买服务，也可在具体服务提示中按照提示付费。<br>扣费标准：<br>岗位发布上架展示：单岗位1霸豆/天。"));

        // Only the button label follows this field; selectIndex and selectNum are left unchanged,
        // so the amount sent on payment still comes from the preset or custom choice.
        username.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // The typed text gets "0" appended before the unit, so typing 5 shows "50霸豆".
                btnPay.setText("确认支付（" + editable.toString() + "0霸豆）");

            }
        });

        tv_30.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Each preset passes its own amount as the index, so selectIndex also serves as
                // the value to pay.
                selectBaDou(30);


            }
        });
        tv_50.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                selectBaDou(50);

            }
        });
        tv_100.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                selectBaDou(100);


            }
        });
        tv_200.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                selectBaDou(200);


            }
        });
        tv_500.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                selectBaDou(500);


            }
        });

        // focusing the custom amount field selects the custom option
        edit_custom.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Only gaining focus selects custom; the focus loss from clearFocus in selectBaDou
                // is ignored here, so choosing a preset does not flip back to custom.
                if (b)
                    selectBaDou(-1);
            }
        });

        edit_custom.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String input = editable.toString();
                if (!TextUtils.isEmpty(input)) {

                    // Text that does not fit in an int, such as a very long string of digits, is
                    // treated like an empty field.
                    try {
                        // For example, "25" gives selectNum 25 and a label of "250霸豆", because of
                        // the appended "0".
                        selectNum = Integer.parseInt(input);

                        btnPay.setText("确认支付（" + selectNum + "0霸豆）");
                    } catch (NumberFormatException e) {
                        selectNum = 0;
                        btnPay.setText("确认支付");
                    }
                } else {
                    selectNum = 0;
                    btnPay.setText("确认支付");
                }
            }
        });


    }


    // index is the preset amount, or -1 for a custom amount
    private void selectBaDou(int index) {

        selectIndex = index;

        // Each option compares index against its own amount, so a preset value highlights just
        // that option and -1 highlights just the custom box.
        tv_30.setBackgroundResource(index == 30 ? R.drawable.background_badou_selected : R.drawable.background_badou_unselected);
        tv_30.setTextColor(index == 30 ? Color.parseColor("#3c87f7") : Color.parseColor("#999999"));
        tv_50.setBackgroundResource(index == 50 ? R.drawable.background_badou_selected : R.drawable.background_badou_unselected);
        tv_50.setTextColor(index == 50 ? Color.parseColor("#3c87f7") : Color.parseColor("#999999"));
        tv_100.setBackgroundResource(index == 100 ? R.drawable.background_badou_selected : R.drawable.background_badou_unselected);
        tv_100.setTextColor(index == 100 ? Color.parseColor("#3c87f7") : Color.parseColor("#999999"));
        tv_200.setBackgroundResource(index == 200 ? R.drawable.background_badou_selected : R.drawable.background_badou_unselected);
        tv_200.setTextColor(index == 200 ? Color.parseColor("#3c87f7") : Color.parseColor("#999999"));
        tv_500.setBackgroundResource(index == 500 ? R.drawable.background_badou_selected : R.drawable.background_badou_unselected);
        tv_500.setTextColor(index == 500 ? Color.parseColor("#3c87f7") : Color.parseColor("#999999"));

        rel_custom.setBackgroundResource(index == -1 ? R.drawable.background_badou_selected : R.drawable.background_badou_unselected);
        edit_custom.setTextColor(index == -1 ? Color.parseColor("#3c87f7") : Color.parseColor("#999999"));

        // For the custom option, selectNum and the button label are left to the custom field's
        // text watcher. Setting the field's text again makes the watcher recompute them.
        if (index == -1) {
            edit_custom.setText(edit_custom.getText().toString());
            // Puts the cursor after the last character once the text has been replaced, so typing
            // continues at the end.
            edit_custom.setSelection(edit_custom.length());
        }
        if (index != -1) {
            // Dropping focus lets a later tap on the custom field raise a gained-focus event,
            // which selects custom again.
            edit_custom.clearFocus();
            // A preset pays its own amount: choosing 100 sets selectNum to 100 and shows "1000霸豆".
            selectNum = index;
            btnPay.setText("确认支付（" + selectIndex + "0霸豆）");
        }
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Fetching on every resume means the balance is requested again after returning from
        // PayActivity.
        getEnterpriseAccount();

    }

    @OnClick({R.id.img_title_backup, R.id.tv_mingxi, R.id.btn_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_title_backup:
                finish();
                break;
            case R.id.tv_mingxi:
                IntentUtil.JumpToActivityNo(AccountActivity.this, PaylistActivity.class);
                break;
            case R.id.btn_pay:
                //界面跳转
                if (selectIndex == 0) {
                    toast("请选择要充值的金额");
                } else if (selectIndex == -1) {
                    if (selectNum == 0) {
                        toast("请输入要充值的金额");
                    }else if (selectNum<Constant.RECHARGEMIN){
                        toast("最低起充金额不能低于 "+Constant.RECHARGEMIN+ " 元");
                    }
                    else {
                        // The amount travels as a string tag, for example "25".
                        IntentUtil.JumpWithTag(AccountActivity.this, PayActivity.class, String.valueOf(selectNum));
                    }
                } else {
                    IntentUtil.JumpWithTag(AccountActivity.this, PayActivity.class, String.valueOf(selectNum));
                }




                break;
        }
    }

    void getEnterpriseAccount() {

        try {
            // The key from getAesKey encrypts the JSON body with AES, and that same key is
            // encrypted with the public key Constant.RSA. Both results go into the BodyBean as key
            // and data.
            String rsaKey= UtilTools.getAesKey();
            String rsaKeyEncrypt= RsaEncryptUtils.encryptByPublic(rsaKey,Constant.RSA);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("etpId", UtilTools.getEnterpriseId());
            String data = AESUtils.encrypt(jsonObject.toString(), rsaKey);
            BodyBean bodyBean = new BodyBean();
            bodyBean.setKey(rsaKeyEncrypt);
            bodyBean.setData(data);
            // The request runs on an io thread, and results arrive on the main thread because
            // onNext writes to tvBadou.
            RetrofitHelper.getServer().getEnterpriseAccount(bodyBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            try {
                                String body = responseBody.string();
                                JSONObject jsonObject1 = new JSONObject(body);
                                int code = jsonObject1.optInt("code");
                                // Only code 2000 with a non-null data object updates the balance;
                                // any other response leaves the displayed text unchanged.
                                if (code == 2000) {
                                    JSONObject object = jsonObject1.optJSONObject("data");
                                    if (object != null) {
                                        // getDouble throws a JSONException when badouAmount is
                                        // missing, and the catch below handles it; the cast
                                        // truncates, so 12.9 shows as 12.
                                        badouAmount = (int) object.getDouble("badouAmount");
                                        if(badouAmount==0)
                                        {
                                            tvBadou.setText("0");
                                        }else
                                        {
                                            tvBadou.setText(badouAmount + "");
                                        }
                                    }
                                }
                            } catch (IOException | JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A network or parsing failure inside RxJava is shown as the
                            // exception's text.
                            toast(e.toString());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (JSONException e) {
            // When building the JSON body fails, no request is sent and the balance is not
            // refreshed.
            e.printStackTrace();
        }


    }


}
