/*
 * Lets the signed-in user replace their phone number: the screen shows the stored number, requests
 * a verification code for the new number, then sends the user id, old number, code and new number
 * to the server. onCreate binds the views, fills in the title and the current number, then wires
 * the listeners, so each step relies on ButterKnife having bound the fields first. Both requests
 * build a JSON map, encrypt it with AES, RSA-encrypt a key, and send both in a BodyBean. The
 * reply's code field then picks the toast shown on the main thread.
 */
package com.obtenex.activity;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtenex.R;
import com.obtenex.base.ShangshabanBaseActivity;
import com.obtenex.net.RetrofitHelper;
import com.obtenex.ui.bean.BodyBean;
import com.obtenex.util.AESUtils;
import com.obtenex.util.Constant;
import com.obtenex.util.OkRequestParams;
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
 * 修改手机号界面<br>
 */
public class ObteNexChangePhoneActivity extends ShangshabanBaseActivity {
	@BindView(R.id.text_top_title)TextView text_top_title;
	@BindView(R.id.text_top_regist)TextView text_top_regist;
	@BindView(R.id.img_title_backup)ImageView img_title_backup;
	@BindView(R.id.edit_phonenumber)EditText edit_phonenumber;
	@BindView(R.id.edit_code)EditText edit_code;
	@BindView(R.id.txt_phone_number)TextView txt_phone_number;
	@BindView(R.id.btn_post_code)Button btn_post_code;
	@BindView(R.id.btn_next_step)Button btn_next_step;
	private String phone;
	private String uid;
	private String phonenumber,code, verificationCodeForChangePhone;
	/**
	 * Countdown built for the code button on each send: 10000 ms in 1000 ms ticks, so ten ticks.
	 */
	private ShangshabanTimeCount time;
	/**
	 * 是否注册了
	 */
	private boolean isRegist;

	/**
	 * edit的单行字串最大值
	 */
	private final int MAX_LENGTH = 11;
	/**
	 * edit的单行剩余字串长度
	 */
	private int Rest_Length = MAX_LENGTH;
    @Override
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_phone);
		UtilTools.setStatusBarColor(this);
		// Must come before initViewBase and bindListener, which dereference the bound fields and
		// would otherwise throw NullPointerException.
		ButterKnife.bind(this);
        initViewBase();

        bindListener();
		UtilTools.controlGetCodeButtonColor(edit_phonenumber,edit_code,btn_next_step);
	}

	/**
	 * 具体的控件初始化,以及获取传递过来的信息在此方法中完成
	 */
    public void initViewBase() {
		text_top_regist.setVisibility(View.GONE);
		text_top_title.setText("修改手机号");
		// A failure reading the stored phone or user id is only printed, and the label keeps
		// whatever the layout gave it.
		try {
			phone = UtilTools.getPhone();
			uid = UtilTools.getUserId();
			if (!TextUtils.isEmpty(phone)) {
				txt_phone_number.setText(phone);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}



    }

	/**
	 * 所有的点击监听器控制方法
	 */
	public void bindListener() {
		btn_post_code.setOnClickListener(this);
		btn_next_step.setOnClickListener(this);
		img_title_backup.setOnClickListener(this);
		// Rest_Length is reset to 11 before each edit and then set to 11 minus the new length. For
		// example, typing the eleventh digit gives 11 - 11 = 0, so afterTextChanged calls
		// checkPhoneAvailable. Pasting past 11 characters makes it negative, and no call follows.
		edit_phonenumber.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				Rest_Length = MAX_LENGTH;
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if (Rest_Length > 0) {
					Rest_Length = (MAX_LENGTH - edit_phonenumber.getText()
							.length());
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
				if (Rest_Length == 0) {
					checkPhoneAvailable();
				}
			}
		});
		edit_phonenumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				// Validation runs only when focus leaves the field. An empty or malformed number
				// disables the code button, and a valid one enables it again.
				if (!hasFocus) {
					if (edit_phonenumber.getText().length() == 0) {
						toastForPhone("请填写手机号");
						btn_post_code.setEnabled(false);
					} else if (!isMobileNumber(edit_phonenumber.getText().toString())) {
						toastForPhone("手机号格式不正确");
						btn_post_code.setEnabled(false);
					} else {
						btn_post_code.setEnabled(true);
					}
				}
			}
		});
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		// Dispatches by view id; clicks on other views are left to the base class call above.
		switch (v.getId()) {
		case R.id.img_title_backup:
			finish();
			// Runs after finish so that the closing activity has no enter animation and slides out
			// to the right.
			overridePendingTransition(0, R.anim.base_slide_right_out);
			break;
		case R.id.btn_post_code:
			postCode();
			break;
		case R.id.btn_next_step:
			// Both values are trimmed here; spaces inside the number are stripped later, in
			// setChangePhone.
			setChangePhone(edit_phonenumber.getText().toString().trim(),edit_code.getText().toString().trim());
			break;
		default:

			break;
		}
	}

	/**
	 * Sends the change request. The payload is AES-encrypted with the key from UtilTools, and the
	 * server receives that key only in RSA-encrypted form.
	 */
	void setChangePhone(String newPhone,String verifyCode){
		try {
			String aesKey = UtilTools.getAesKey();
			String keyPublic = RsaEncryptUtils.encryptByPublic(aesKey, Constant.RSA);
			JSONObject map=new JSONObject();
			map.put("id", UtilTools.getUserId());
			map.put("oldPhone",UtilTools.getPhone());
			map.put("verifyCode",verifyCode);
			// The new number has its spaces removed and is encrypted again inside the payload, for
			// example "123 4567" becomes "1234567" before encryptPhone; oldPhone is sent as
			// stored.
			map.put("phone", AESUtils.encryptPhone(newPhone.replace(" ","")));
			String encryptedData = AESUtils.encrypt(map.toString(), aesKey);
			BodyBean bodyBean=new BodyBean();
			bodyBean.setKey(keyPublic);
			bodyBean.setData(encryptedData);
			// The request runs on the IO scheduler and results are observed on the main thread, so
			// toast and finish touch the UI from the UI thread.
			RetrofitHelper.getServer().setChangePhone(bodyBean).subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new Observer<ResponseBody>() {
						@Override
						public void onSubscribe(Disposable d) {

						}

						@Override
						public void onNext(ResponseBody value) {
							try {
								// The response body can be read only once, so it is parsed from
								// this single string.
								String s = value.string();
								JSONObject jsonObject=new JSONObject(s);
								int code1 = jsonObject.optInt("code");
								// Only code 2000 closes the screen. Any other code shows the
								// server's message; a network error leaves the user here with no message.
								if (code1==2000){
									toast("修改成功");
                                    finish();
								}else {
									toast(jsonObject.optString("msg"));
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
			// If building the map fails, nothing is sent and the user sees no message.
			e.printStackTrace();
		}
	}

	/**
	 *
	 * @param phonenumber 手机号码
	 * @param email 邮箱
	 * @param code 验证码
     */
	public void postMessage(final String phonenumber, String email,
			String code) {
		this.phonenumber = edit_phonenumber.getText().toString();
		this.code = edit_code.getText().toString();
		String uid = UtilTools.getUserId();
		if (!TextUtils.isEmpty(phonenumber) && !TextUtils.isEmpty(code)) {
			OkRequestParams params = new OkRequestParams();
			params.put("phone", this.phonenumber);
			params.put("uid", uid);
			params.put("code", this.code);

			btn_post_code.setEnabled(true);
		} else if(TextUtils.isEmpty(phonenumber)){
			toastForPhone("请输入手机号");
		} else if(TextUtils.isEmpty(code)){
			toastForPhone("请输入验证码");
		}
	}

	/**
	 * 获取验证码的接口定义
	 */
	public void postCode() {
		// While isRegist is true no code is requested at all.
		if (isRegist) {
			toast("该手机号已注册");
			return ;
		}
		phonenumber = edit_phonenumber.getText().toString().trim();
		if (UtilTools.checkMobileNumber(phonenumber)) {
			try {
				btn_post_code.setEnabled(true);
				time = new ShangshabanTimeCount(10000L
						, 1000L, btn_post_code);
				time.start();
				// The phone is encrypted on its own, then the whole map holding it is encrypted
				// again with encryptPhone.
				String encryptPhone = AESUtils.encryptPhone(phonenumber.replace(" ", ""));
				JSONObject map=new JSONObject();
				map.put("phone", encryptPhone);
				String encryptedData = AESUtils.encryptPhone(map.toString());
				Log.e("song", encryptedData);
				// This request's key is the RSA-encrypted Constant.AESKEYPHONE rather than the key
				// from UtilTools.getAesKey used by setChangePhone.
				String keyPublic = RsaEncryptUtils.encryptByPublic(Constant.AESKEYPHONE, Constant.RSA);
				BodyBean bodyBean=new BodyBean();
				bodyBean.setData(encryptedData);
				bodyBean.setKey(keyPublic);
				RetrofitHelper.getServer().sendVerifyCode(bodyBean)
						.subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(new Observer<ResponseBody>() {
							@Override
							public void onSubscribe(Disposable d) {

							}

							@Override
							public void onNext(ResponseBody value) {
								try {
									String s = value.string();
									JSONObject jsonObject=new JSONObject(s);
									if (jsonObject.optInt("code")==2000){
										toast("发送成功，请查收");
									}else {
										toast(jsonObject.optString("msg"));
									}

								} catch (IOException e) {
									e.printStackTrace();
								} catch (JSONException e) {
									e.printStackTrace();
								}
							}

							@Override
							public void onError(Throwable e) {
								// Unlike setChangePhone, a network failure here is shown to the
								// user as the exception text.
								toast(e.toString());
							}

							@Override
							public void onComplete() {

							}
						});
			} catch (JSONException e) {
				e.printStackTrace();
			}

		} else {
			toastForPhone("手机号格式不正确");
			// A malformed number leaves the button enabled so the user can correct it and try
			// again.
			btn_post_code.setEnabled(true);
		}
	}

	/**
	 * 重写getResources()方法，让app内不受系统字号影响
	 */
	@Override
	public Resources getResources() {
		// Every call resets the shared Resources to a default Configuration, so the system font
		// scale is dropped from text sizing.
		Resources resources =super.getResources();
		Configuration configuration=new Configuration();
		configuration.setToDefaults();
		resources.updateConfiguration(configuration, resources.getDisplayMetrics());
		return resources;
	}

	private void checkPhoneAvailable() {
		edit_phonenumber.getText().toString();
	}
}
