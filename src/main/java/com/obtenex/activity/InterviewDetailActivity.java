/*
 * Shows one interview invitation to the job seeker and lets them accept, reject or cancel it, call
 * the contact person, or get directions to the interview address. initView reads the stored device
 * position into mStartPoint and then requests the detail. The response fills the views, keeps
 * etpUserPhone and sets mEndPoint, which the call and map actions read later. Every server request
 * makes a fresh AES key, encrypts a small JSON body with it, encrypts that key with the RSA public
 * key in Constant.RSA, and sends both in a BodyBean. Both requests take the interview id from the
 * launching intent's int extra "tag", which defaults to 0.
 */
package com.obtenex.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.PermissionChecker;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.LatLonPoint;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.obtenex.R;
import com.obtenex.adapter.InterviewAdapter;
import com.obtenex.base.BaseActivity;
import com.obtenex.model.InterviewDetailModel;
import com.obtenex.net.RetrofitHelper;
import com.obtenex.ui.bean.BodyBean;
import com.obtenex.util.AESUtils;
import com.obtenex.util.Constant;
import com.obtenex.util.DensityUtil;
import com.obtenex.util.GsonUtil;
import com.obtenex.util.PreferenceManager;
import com.obtenex.util.RsaEncryptUtils;
import com.obtenex.util.UtilTools;
import com.obtenex.views.ChoiceMapDialog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Only the map-choice dialog callbacks do real work here; the item-click callback just toasts, and
 * the refresh and load-more callbacks are empty.
 */
public class InterviewDetailActivity extends BaseActivity implements InterviewAdapter.OnItemClickListener, OnRefreshListener, OnLoadMoreListener, ChoiceMapDialog.OnClickSetListener {
    @BindView(R.id.tv_name_com)
    TextView tvNameCom;
    @BindView(R.id.iv_company_head)
    ImageView ivCompanyHead;
    @BindView(R.id.img_title_backup)
    ImageView imgTitleBackup;
    @BindView(R.id.text_top_title)
    TextView textTopTitle;
    @BindView(R.id.rel_title)
    RelativeLayout relTitle;
    @BindView(R.id.tv_check_status)
    TextView tvCheckStatus;
    @BindView(R.id.iv_user_head)
    ImageView ivUserHead;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_zhiwei)
    TextView tvZhiwei;
    @BindView(R.id.iv_phone)
    ImageView ivPhone;
    @BindView(R.id.tv_interview_time)
    TextView tvInterviewTime;
    @BindView(R.id.tv_salary)
    TextView tvSalary;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_idcard)
    TextView tvIdcard;

    @BindView(R.id.tv_tip_zhiwei)
    TextView tvTipZhiwei;
    @BindView(R.id.btn_accept)
    Button btnAccept;
    @BindView(R.id.btn_reject)
    Button btnReject;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    /**
     * llBottom, llTip and llResult are shown or hidden as a group according to the interview
     * status, in both the detail response and the status-update response.
     */
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.ll_tip)
    LinearLayout llTip;
    @BindView(R.id.ll_result)
    LinearLayout llResult;
    @BindView(R.id.tv_beizhu)
    TextView tvBeizhu;
    @BindView(R.id.ll_main)
    LinearLayout llMain;

    private LinearLayoutManager linearLayoutManager;
    private InterviewAdapter interviewAdapter;

    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult to
     * continue the phone call.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 100;

    /**
     * Contact number from the detail response, used to build the "tel:" URI; it stays null until
     * that response has arrived.
     */
    private String etpUserPhone;
    /**
     * Device position, parsed from the strings stored in PreferenceManager.
     */
    private Double lng_my;
    private Double lat_my;
    private double lat_company;
    private double lng_company;
    /**
     * mStartPoint is built from the device position in initView; mEndPoint is built from the
     * company coordinates in the detail response and stays null until then, which is why
     * onGaoDeClick and onBaiDuClick check it.
     */
    private LatLonPoint mStartPoint;
    private LatLonPoint mEndPoint;


    @Override
    public int getLayoutId() {

        return R.layout.activity_interview_detail;
    }

    @Override
    public void bindView() {

    }

    @Override
    public void initView() {
        textTopTitle.setText("面试详情");

        // The stored strings must parse as numbers, because Double.parseDouble throws
        // NumberFormatException otherwise.
        lng_my = Double.parseDouble(PreferenceManager.getInstance().getMyLng());
        lat_my = Double.parseDouble(PreferenceManager.getInstance().getMyLat());
        if (lat_my != null && lng_my != null) {
            // LatLonPoint takes latitude first and longitude second.
            mStartPoint = new LatLonPoint(lat_my, lng_my);
        }

        // Runs after the start point is set; the request is asynchronous, so mEndPoint and
        // etpUserPhone are filled in later.
        getInterviewDetail();
    }

    @Override
    public void onItemClick(int position) {
        toast(position + "");
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    /**
     * Created on the first tap that finds both map apps installed, then reused; its listener is
     * this activity.
     */
    private ChoiceMapDialog choiceMapDialog;

    @OnClick({R.id.btn_accept, R.id.btn_reject, R.id.img_title_backup, R.id.tv_cancel, R.id.iv_phone, R.id.rl_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_accept://接受邀请
                // Accept sends status 2 with an empty remark.
                interviewStatus(2, "");
                break;
            case R.id.btn_reject://拒绝面试
                // Reject first opens an input dialog so the user can add a remark; status 1 is
                // sent from that dialog's send button.
                showLoginDialog();
                break;
            case R.id.img_title_backup:
                finish();
                break;
            case R.id.tv_cancel://取消面试
                // Cancel sends status 6 with an empty remark.
                interviewStatus(6, "");
                break;
            case R.id.iv_phone://打电话
                //检查sim卡是否存在
                if (UtilTools.hasSimCard(this)) {
                    // With a SIM present and the permission missing, the app asks for CALL_PHONE
                    // and the call continues in onRequestPermissionsResult. If the permission is
                    // already granted, ACTION_CALL dials straight away.
                    int permissionCheck = ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE);
                    if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, MY_PERMISSIONS_REQUEST_CALL_PHONE);
                    } else {
                        //有拨打电话权限
                        startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + etpUserPhone)));
                    }

                } else {
                    toast("请安装SIM卡");
                }

                break;

            case R.id.rl_address:
                try {
                    // Checks two navigation app package names against the installed package list.
                    boolean hasGD = isInstallApk(InterviewDetailActivity.this, "com.autonavi.minimap");
                    boolean hasBD = isInstallApk(InterviewDetailActivity.this, "com.baidu.BaiduMap");
                    // If both apps are installed, the dialog lets the user choose one. If only one
                    // is installed, it opens directly. If neither is, a web route opens in the
                    // browser.
                    if (hasGD && hasBD) {
                        if (choiceMapDialog == null) {
                            choiceMapDialog = new ChoiceMapDialog(InterviewDetailActivity.this, R.style.dialog);
                            choiceMapDialog.setOnClickSetListener(this);
                        }
                        choiceMapDialog.show();
                    } else if (hasGD) {//高德
                        startGaoDeMap();
                    } else if (hasBD) {//百度
                        startBaiDuMap();
                    } else {//浏览器
                        // 通过Uri的方式调用高德地图
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        // The web route goes from mStartPoint to mEndPoint, giving longitude
                        // before latitude, in bus mode. Any exception in this branch is caught and
                        // ignored, so the tap then has no visible effect.
                        Uri uri = Uri.parse("http://uri.amap.com/navigation?" +
                                "from=" + mStartPoint.getLongitude() + "," + mStartPoint.getLatitude() +
                                "&to=" + mEndPoint.getLongitude() +
                                "," + mEndPoint.getLatitude() +
                                "&mode=bus" + "&src=nyx_super");
                        intent.setData(uri);
                        // 将功能Scheme以URI的方式传入data
                        startActivity(intent);
                    }
                } catch (Exception e) {
                }

                break;
        }
    }


    /**
     * 拒绝面试输入框
     */
    public void showLoginDialog() {
        // The dialog is shown before window.setContentView, because AlertDialog installs its own
        // layout when it is first shown and would otherwise replace the custom one.
        AlertDialog loginDialog = new AlertDialog.Builder(this, R.style.dialog).create();
        loginDialog.setCancelable(true);
        Window window = loginDialog.getWindow();
        loginDialog.show();

        // AlertDialog sets these flags when it has no text field of its own. Clearing them lets
        // the EditText in the custom layout get focus and the soft keyboard.
        loginDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // 显示软键盘
        loginDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        window.setContentView(R.layout.chat_input_jujue);

        final EditText edit_common_language = (EditText) window.findViewById(R.id.edit_input_wechat);
        TextView btnSend = (TextView) window.findViewById(R.id.btn_send_wechat);
        // 输入框获取焦点并显示键盘
        loginDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.showSoftInput(edit_common_language, InputMethodManager.SHOW_IMPLICIT);
            }
        });

        edit_common_language.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The fast-double-click guard stops duplicate requests. The typed text, which may be
        // empty, goes out as the remark with status 1, and the dialog closes without waiting for
        // the server's answer.
        btnSend.setOnClickListener(v -> {
            //防止多次点击
            if (UtilTools.isFastDoubleClick()) return;
            interviewStatus(1, edit_common_language.getText().toString());
            loginDialog.dismiss();
        });

        // Cancel only closes the dialog; no request is sent.
        window.findViewById(R.id.btn_cancel).setOnClickListener(v -> {
            loginDialog.dismiss();
        });
    }

    /**
     * 面试详情
     */
    private void getInterviewDetail() {
        try {
            // A new AES key is made for every request; only its RSA-encrypted form is sent, next
            // to the AES-encrypted JSON.
            String key = UtilTools.getAesKey();
            String rsaKey = RsaEncryptUtils.encryptByPublic(key, Constant.RSA);
            JSONObject jsonObject = new JSONObject();

            // Interview id from the intent extra "tag"; 0 if the extra is missing.
            jsonObject.put("id", getIntent().getIntExtra("tag", 0));

            String json = AESUtils.encrypt(jsonObject.toString(), key);

            BodyBean bodyBean = new BodyBean();
            bodyBean.setKey(rsaKey);
            bodyBean.setData(json);

            // The request runs on the IO scheduler, and the result is observed on the main thread
            // so onNext can touch views directly.
            RetrofitHelper.getServer()
                    .getInterviewDetail(bodyBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ResponseBody body) {
                            try {
                                // The body can be read as a string only once, so it is read here a
                                // single time and then parsed.
                                String json = body.string();
                                InterviewDetailModel interviewDetailModel = GsonUtil.fromJson(json, InterviewDetailModel.class);
                                // If Gson yields no model, the screen keeps its layout defaults.
                                if (interviewDetailModel == null) {
                                    return;
                                }
                                if (interviewDetailModel.getData() != null) {
                                    InterviewDetailModel.DataBean dataBean = interviewDetailModel.getData();
                                    // interResult sets the panels. 0 shows only llBottom, 2 shows
                                    // only llTip, and 1 and 3 to 6 go through controlView with a
                                    // status label. Any other value leaves visibility unchanged,
                                    // though the fields below are still filled.
                                    switch (dataBean.getInterResult()) {
                                        case 0://未面试
                                            llBottom.setVisibility(View.VISIBLE);
                                            llTip.setVisibility(View.GONE);
                                            llResult.setVisibility(View.GONE);
                                            break;
                                        case 1://拒绝面试
                                            controlView("拒绝面试", dataBean.getInterRemark());
                                            break;
                                        case 2://待面试(接受邀请)
                                            llTip.setVisibility(View.VISIBLE);
                                            llBottom.setVisibility(View.GONE);
                                            llResult.setVisibility(View.GONE);

                                            break;
                                        case 3://面试通过
                                            controlView("面试通过", dataBean.getInterRemark());

                                            break;
                                        case 4://待定
                                            controlView("待定", dataBean.getInterRemark());

                                            break;
                                        case 5://不匹配
                                            controlView("不匹配", dataBean.getInterRemark());

                                            break;
                                        case 6://取消面试
                                            controlView("取消面试", dataBean.getInterRemark());

                                            break;
                                    }
                                    // Both images use the same placeholder and are fitted, then
                                    // given 4dp rounded corners converted to pixels for the device
                                    // density.
                                    if (!TextUtils.isEmpty(dataBean.getLogo())) {
                                        Glide.with(InterviewDetailActivity.this)
                                                .load(dataBean.getLogo())
                                                .apply(new RequestOptions()
                                                        .placeholder(R.mipmap.img_no_head)
                                                        .transforms(new FitCenter(),
                                                                new RoundedCorners(DensityUtil.dip2px(InterviewDetailActivity.this, 4)))
                                                )
                                                .into(ivCompanyHead);
                                    }
                                    if (!TextUtils.isEmpty(dataBean.getCompanyName())) {
                                        tvNameCom.setText(dataBean.getCompanyName());
                                    }
                                    if (!TextUtils.isEmpty(dataBean.getHeaderImg())) {
                                        Glide.with(InterviewDetailActivity.this)
                                                .load(dataBean.getHeaderImg())
                                                .apply(new RequestOptions()
                                                        .placeholder(R.mipmap.img_no_head)
                                                        .transforms(new FitCenter(),
                                                                new RoundedCorners(DensityUtil.dip2px(InterviewDetailActivity.this, 4)))
                                                )
                                                .into(ivUserHead);
                                    }
                                    if (!TextUtils.isEmpty(dataBean.getEtpUserName())) {
                                        tvUsername.setText(dataBean.getEtpUserName());
                                    }
                                    if (!TextUtils.isEmpty(dataBean.getEtpUserPosition())) {
                                        tvZhiwei.setText(dataBean.getEtpUserPosition());
                                    }

                                    // Stored as received, even when empty, because the phone
                                    // action reads this field later.
                                    etpUserPhone = dataBean.getEtpUserPhone();

                                    if (!TextUtils.isEmpty(dataBean.getInterTime())) {
                                        tvInterviewTime.setText(dataBean.getInterTime());
                                    }
                                    // The salary line is shown only when there is a job name: the
                                    // name, a space, then UtilTools.getSalary(wageMin, wageMax).
                                    if (!TextUtils.isEmpty(dataBean.getJobName())) {
                                        int wageMin = dataBean.getWageMin();
                                        int wageMax = dataBean.getWageMax();
                                        String salary = UtilTools.getSalary(wageMin, wageMax);
                                        tvSalary.setText(dataBean.getJobName() + " " + salary);
                                    }
                                    // City, district and street address are joined with no
                                    // separator, and only when the city is non-empty.
                                    if (!TextUtils.isEmpty(dataBean.getInterCity())) {
                                        tvAddress.setText(dataBean.getInterCity() +
                                                dataBean.getInterDistrict() +
                                                dataBean.getInterAddress());
                                    }
                                    // The remark is written both to tvIdcard and to tvBeizhu, the
                                    // remark view that controlView also sets.
                                    if (!TextUtils.isEmpty(dataBean.getInterRemark())) {
                                        tvIdcard.setText(dataBean.getInterRemark());
                                        tvBeizhu.setText(dataBean.getInterRemark());
                                    }
                                    // The destination is set at the end of a successful parse,
                                    // which enables the map actions.
                                    lat_company = dataBean.getLat();
                                    lng_company = dataBean.getLng();
                                    mEndPoint = new LatLonPoint(lat_company, lng_company);
                                }

                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                        }

                        // Network and server errors are silent here; the screen stays in its
                        // layout defaults.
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
     * Switches to the result panel with the given status label. An empty remark leaves tvBeizhu as
     * it was, so an earlier remark stays visible.
     */
    private void controlView(String status, String remark) {
        llBottom.setVisibility(View.GONE);
        llTip.setVisibility(View.GONE);
        llResult.setVisibility(View.VISIBLE);
        tvCheckStatus.setText(status);
        if (!TextUtils.isEmpty(remark)) {
            tvBeizhu.setText(remark);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The permission state is checked again, not read from grantResults; when granted, the
        // call is placed right away with the stored number.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == MY_PERMISSIONS_REQUEST_CALL_PHONE
                && PermissionChecker.checkSelfPermission(this, Manifest.permission.CALL_PHONE)
                == PackageManager.PERMISSION_GRANTED) {
            toast("授权成功");
            startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + etpUserPhone)));
        } else {
            // A result of 0 means PERMISSION_GRANTED, so this branch runs when the first result is
            // a denial; it then passes the number to UtilTools.callPhone.
            if (grantResults.length > 0 && grantResults[0] != 0) {
                UtilTools.callPhone(InterviewDetailActivity.this, etpUserPhone);
            }
        }
    }

    /**
     * 面试状态设置
     */
    private void interviewStatus(int interviewStatus, String remark) {
        // Builds the same encrypted request as getInterviewDetail, adding interResult and
        // resultRemark. The screen sends only the values 1, 2 and 6.
        try {
            String key = UtilTools.getAesKey();
            String rsaKey = RsaEncryptUtils.encryptByPublic(key, Constant.RSA);
            JSONObject jsonObject = new JSONObject();

            jsonObject.put("id", getIntent().getIntExtra("tag", 0));
            //可选状态 1拒绝面试 2接受邀请 6取消面试
            jsonObject.put("interResult", interviewStatus);
            jsonObject.put("resultRemark", remark);

            String json = AESUtils.encrypt(jsonObject.toString(), key);

            BodyBean bodyBean = new BodyBean();
            bodyBean.setKey(rsaKey);
            bodyBean.setData(json);

            RetrofitHelper.getServer()
                    .setInterviewResult(bodyBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ResponseBody body) {
                            try {
                                String json = body.string();
                                JSONObject jsonObject = new JSONObject(json);
                                // Only a response code of 2000 updates the screen; any other code,
                                // or a body that is not JSON, changes nothing.
                                int code = jsonObject.optInt("code");
                                if (code == 2000) {
                                    //可选状态 1拒绝面试 2接受邀请 6取消面试
                                    switch (interviewStatus) {
                                        case 1:
                                            tvCheckStatus.setText("拒绝面试");
                                            llBottom.setVisibility(View.GONE);
                                            llResult.setVisibility(View.VISIBLE);
                                            llTip.setVisibility(View.GONE);
                                            if (!TextUtils.isEmpty(remark)) {
                                                tvBeizhu.setText(remark);
                                            }
                                            break;
                                        case 2:
                                            tvCheckStatus.setText("接受邀请（待面试）");
                                            llBottom.setVisibility(View.GONE);
                                            llResult.setVisibility(View.VISIBLE);
                                            llTip.setVisibility(View.VISIBLE);
                                            break;
                                        case 6:
                                            controlView("取消面试", "");
                                            break;
                                    }
                                }
                            } catch (IOException | JSONException e) {
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            // The only feedback on failure is this toast; the panels stay
                            // unchanged, so the user can tap again.
                            toast("操作失败，请检查网络");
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
     * 判断软件是否安装
     */
    public static boolean isInstallApk(Context context, String packageName) {
        // Scans every installed package (flags 0) and returns true on the first exact name match,
        // false if none matches.
        PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pInfo = packageManager.getInstalledPackages(0);
        for (int i = 0; i < pInfo.size(); i++) {
            if (pInfo.get(i).packageName.equals(packageName)) {
                return true;
            }
        }
        return false;
    }

    private void startGaoDeMap() {
        Intent intent01 = new Intent();

        // Passes only the destination: mEndPoint's latitude and longitude plus the current address
        // text as the name. No start point is given, unlike the browser route.
        Uri uri = Uri.parse("amapuri://route/plan/?did=BGVIS2&dlat=" + mEndPoint.getLatitude() +
                "&dlon=" + mEndPoint.getLongitude() + "&dname=" + tvAddress.getText().toString() + "&dev=0&t=0");
        intent01.setData(uri);
        startActivity(intent01);
    }

    private void startBaiDuMap() {
        Intent intent02 = new Intent();

        // The destination is "latitude,longitude", with coord_type stating the coordinate system
        // of mEndPoint's values and transit as the mode.
        Uri uri = Uri.parse("baidumap://map/direction?destination=" + mEndPoint.getLatitude() +
                "," + mEndPoint.getLongitude() + "&coord_type=gcj02&mode=transit&sy=3&index=0&target=1&src=andr.baidu.openAPIdemo");
        intent02.setData(uri);
        startActivity(intent02);

    }

    @Override
    public void onGaoDeClick() {
        // Does nothing before the detail response has set the destination.
        if (mEndPoint == null) return;
        startGaoDeMap();
    }

    @Override
    public void onBaiDuClick() {
        // Same guard as onGaoDeClick; the dialog can be tapped before the detail has loaded.
        if (mEndPoint == null) return;
        startBaiDuMap();
    }
}
