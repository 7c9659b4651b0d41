/*
 * Shows one job posting and lets the user act on it. initView reads the job id from the launching
 * intent and starts an encrypted Retrofit request, and onNext fills every section of the page from
 * the parsed JobDetailModel. That same response also sets the fields the click handlers use later:
 * jobDetailModel, the company map point, the phone number and the favourite tag on the star icon.
 * Clicks open chat, company, report, video and share screens, dial the company, toggle the
 * favourite, or launch a map app for directions. RxJava subscriptions are collected in one
 * CompositeDisposable that onDestroy clears.
 */
package com.obtenex.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.LatLonPoint;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;
import com.obtenex.R;
import com.obtenex.base.BaseActivity;
import com.obtenex.base.BaseApplication;
import com.obtenex.model.JobDetailModel;
import com.obtenex.net.RetrofitHelper;
import com.obtenex.ui.bean.BodyBean;
import com.obtenex.util.AESUtils;
import com.obtenex.util.Constant;
import com.obtenex.util.DensityUtil;
import com.obtenex.util.GsonUtil;
import com.obtenex.util.IntentUtil;
import com.obtenex.util.PreferenceManager;
import com.obtenex.util.RsaEncryptUtils;
import com.obtenex.util.UtilTools;
import com.obtenex.views.ChoiceMapDialog;
import com.obtenex.views.ObservableScrollView;
import com.obtenex.views.ShangshabanFlowlayoutUtils;
import com.obtenex.views.ShareDialog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements both dialog listener interfaces so ShareDialog and ChoiceMapDialog can call back into
 * this activity when a share option or a map app is chosen.
 */
public class JobDetailActivity extends BaseActivity implements ShareDialog.OnClickShareListener, ChoiceMapDialog.OnClickSetListener {
    @BindView(R.id.img_title_backup)
    ImageView imgTitleBackup;
    @BindView(R.id.iv_report)
    ImageView ivReport;
    @BindView(R.id.tv_work_details_name)
    TextView tvWorkDetailsName;
    @BindView(R.id.tv_work_details_degree)
    TextView tvWorkDetailsDegree;
    @BindView(R.id.tv_work_details_salary_title2)
    TextView tvWorkDetailsSalaryTitle2;
    @BindView(R.id.tv_work_details_exp)
    TextView tvWorkDetailsExp;
    @BindView(R.id.line_top_title)
    TextView lineTopTitle;
    @BindView(R.id.rel_work_detail)
    RelativeLayout relWorkDetail;
    @BindView(R.id.tv_work_details_city)
    TextView tvWorkDetailsCity;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.img_user_photo)
    ImageView imgUserPhoto;
    @BindView(R.id.txt_username)
    TextView txtUsername;
    @BindView(R.id.tv_hometown)
    TextView tvHometown;
    @BindView(R.id.btn_chat)
    Button btnChat;
    @BindView(R.id.rel_top_message)
    RelativeLayout relTopMessage;
    @BindView(R.id.tip_com_info)
    TextView tipComInfo;
    @BindView(R.id.img_com_photo)
    ImageView imgComPhoto;
    @BindView(R.id.tv_com_city)
    TextView tvComCity;
    @BindView(R.id.tv_com_name)
    TextView tvComName;
    @BindView(R.id.tv_com_lun)
    TextView tvComLun;
    @BindView(R.id.rel_hangye_guimo)
    LinearLayout relHangyeGuimo;
    @BindView(R.id.tv_company_guimo)
    TextView tvCompanyGuimo;
    @BindView(R.id.tv_hangye)
    TextView tvHangye;
    @BindView(R.id.lin_basic_info)
    LinearLayout linBasicInfo;
    @BindView(R.id.lin_work_detail_city)
    LinearLayout linWorkDetailCity;
    @BindView(R.id.tv_work_details_description)
    TextView tvWorkDetailsDescription;
    @BindView(R.id.tv_work_details_description2)
    TextView tvWorkDetailsDescription2;
    @BindView(R.id.iv_gif)
    ImageView iv_gif;

    @BindView(R.id.layout_position_details_base_info)
    RelativeLayout layoutPositionDetailsBaseInfo;
    @BindView(R.id.layout_position_details_description)
    LinearLayout layoutPositionDetailsDescription;
    @BindView(R.id.layout_welfare_job_details)
    ShangshabanFlowlayoutUtils layoutWelfareJobDetails;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.rl_warning)
    RelativeLayout rlWarning;
    @BindView(R.id.iv_tixing)
    ImageView ivTixing;
    @BindView(R.id.rl_enterprise_info)
    RelativeLayout rlEnterpriseInfo;
    @BindView(R.id.tip_address)
    TextView tipAddress;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.iv_location)
    ImageView ivLocation;
    @BindView(R.id.tip_pos_miaoshu)
    TextView tipPosMiaoshu;
    @BindView(R.id.btn_call)
    Button btnCall;
    @BindView(R.id.iv_shoucang)
    ImageView ivShoucang;
    @BindView(R.id.scrollview_position_details)
    ObservableScrollView scrollviewPositionDetails;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.iv_share)
    ImageView ivShare;

    @BindView(R.id.iv_is_video)
    ImageView ivIsVideo;

    @BindView(R.id.ll_load)
    LinearLayout ll_load;
    @BindView(R.id.tv_liangdian_tip)
    TextView tv_liangdian_tip;

    /**
     * Boxed coordinates parsed from PreferenceManager in initView. They are used only to build
     * mStartPoint for the web route fallback.
     */
    private Double lat_my;
    private Double lng_my;
    /**
     * Company coordinates copied from the response's enterprise bean. They are kept only to build
     * mEndPoint.
     */
    private double lat_company;
    private double lng_company;

    /**
     * Filled from the enterprise bean together with phone, which holds the same value; the call
     * button dials phone.
     */
    private String contactPhone; //企业联系电话
    /**
     * Null until the detail request succeeds. hasDetail() checks this before any click handler
     * reads from it.
     */
    private JobDetailModel jobDetailModel;
    /**
     * Taken from the intent extra "tag" and sent as the job id in the detail, dial-record and
     * favourite requests, and in share links.
     */
    String jobID = "";
    /**
     * Indexed directly by the education code from the server, from primary school at 0 to
     * doctorate and above at 6.
     */
    private String[] degreeArr = new String[]{"小学", "初中", "高中/职中/中专", "大专", "大学本科", "研究生/硕士", "博士及以上"};
    /**
     * Set from the response's fav value but not read here; the click path uses the tag on
     * ivShoucang instead.
     */
    private int statusShoucang;
    /**
     * Request code passed to requestPermissions when CALL_PHONE is not yet granted.
     */
    private final static int MY_PERMISSIONS_REQUEST_CALL_PHONE = 100;
    /**
     * Created lazily on the first share click and reused afterwards, so its share data and
     * listeners are set again on each show.
     */
    private ShareDialog shareDialog;//分享
    //微信小程序
    private UMMin umMin;
    private UMWeb web;
    private ChoiceMapDialog choiceMapDialog;
    private String phone;
    //目的地经纬度
    private LatLonPoint mEndPoint;
    //出发地经纬度
    private LatLonPoint mStartPoint;
    /**
     * Holds the subscriptions of the detail and favourite requests so onDestroy can dispose them
     * in one call.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public int getLayoutId() {
        return R.layout.activity_job_detail;
    }

    @Override
    public void bindView() {
    }

    @Override
    public void initView() {
        // jobID must be read before getJobDetail runs, because the request body is built from it
        // at once.
        UtilTools.setStatusBarColor(this);
        jobID = getIntent().getStringExtra("tag");
        // Starts the favourite tag at 0 so the Integer cast in the star click handler works even
        // before the detail has loaded.
        ivShoucang.setTag(0);

        // The request runs asynchronously, so the coordinate parsing below happens while it is
        // still in flight.
        getJobDetail();

        // Double.parseDouble throws if the stored string is null or not a number; the result is
        // auto-boxed into the Double fields.
        lng_my = Double.parseDouble(PreferenceManager.getInstance().getMyLng());
        lat_my = Double.parseDouble(PreferenceManager.getInstance().getMyLat());
        if (lat_my != null && lng_my != null) {
            mStartPoint = new LatLonPoint(lat_my, lng_my);
        }

        // Plays the loading GIF into the ll_load area. The request callbacks hide that area when
        // the request ends.
        Glide.with(BaseApplication.applicationContext).asGif()
                .load(R.mipmap.icon_load_gid)
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .into(iv_gif);
    }

    /**
     * 职位详情
     */
    void getJobDetail() {
        // Each request body follows one pattern: the key from getAesKey goes through
        // RsaEncryptUtils with Constant.RSA, and the JSON payload goes through AESUtils with the
        // same key. Both results go into a BodyBean.
        try {
            String sk = UtilTools.getAesKey();
            String key = RsaEncryptUtils.encryptByPublic(sk, Constant.RSA);

            JSONObject jsonObject = new JSONObject();
            // The detail endpoint reads the job as "id". The dial-record request sends the same
            // value as "jobId".
            jsonObject.put("id", jobID);
            jsonObject.put("userId", UtilTools.getUserId());

            String req = AESUtils.encrypt(jsonObject.toString(), sk);

            BodyBean bodyBean = new BodyBean();
            bodyBean.setKey(key);
            bodyBean.setData(req);

            // Network work runs on the io scheduler and callbacks come back on the main thread, so
            // onNext can touch views directly.
            RetrofitHelper.getServer().getJobDetail(bodyBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Registering the subscription lets onDestroy cancel it, so a late
                            // response will not update a destroyed screen.
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            try {
                                // ResponseBody.string() reads the body once. An IOException is
                                // caught below, and the screen keeps its layout defaults.
                                String result = responseBody.string();
                                jobDetailModel = GsonUtil.fromJson(result, JobDetailModel.class);
                                // When parsing yields nothing or data is null, no view is updated;
                                // onComplete still hides the loader.
                                if (jobDetailModel != null && jobDetailModel.getData() != null) {
                                    JobDetailModel.DataBean jobDetail = jobDetailModel.getData();

                                    statusShoucang = jobDetail.getFav();//收藏
                                    if (statusShoucang == 1) {
                                        Glide.with(JobDetailActivity.this).load(R.mipmap.icon_shoucanged).into(ivShoucang);
                                    } else {
                                        Glide.with(JobDetailActivity.this).load(R.mipmap.icon_shoucang).into(ivShoucang);
                                    }

                                    if (!TextUtils.isEmpty(jobDetail.getJobName())) {
                                        tvWorkDetailsName.setText(jobDetail.getJobName());
                                    }

                                    //工作类型:1为企业直招,其他为猎头代发
                                    if (jobDetail.getJobType() == 1) {
                                        tvCompanyName.setText("·企业直招");
                                    } else {
                                        tvCompanyName.setText("·猎头代发");
                                    }

                                    try {
                                        // education is used as the array index, so code 3 shows
                                        // the fourth entry (junior college). A code of 7 or more,
                                        // or a negative one, throws; the exception is caught and
                                        // the degree text stays unchanged.
                                        tvWorkDetailsDegree.setText(degreeArr[jobDetail.getEducation()]);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    UtilTools.setSalary(jobDetail.getWageMin(), jobDetail.getWageMax(), tvWorkDetailsSalaryTitle2);

                                    // Positive experience codes are shifted down by one, so
                                    // workExp 3 reads Constant.expArr[2]. Zero reads index 0
                                    // unchanged, so codes 0 and 1 both show the first entry.
                                    if (jobDetail.getWorkExp() > 0) {
                                        tvWorkDetailsExp.setText(Constant.expArr[jobDetail.getWorkExp() - 1]);
                                    } else {
                                        tvWorkDetailsExp.setText(Constant.expArr[jobDetail.getWorkExp()]);
                                    }

                                    // Recruiter avatar and name are set only when present. The
                                    // avatar is circle-cropped, with a placeholder shown while it
                                    // loads.
                                    if (jobDetail.getCreator() != null) {
                                        if (!TextUtils.isEmpty(jobDetail.getCreator().getHeaderImg())) {
                                            Glide.with(JobDetailActivity.this).load(jobDetail.getCreator().getHeaderImg())
                                                    .apply(new RequestOptions().placeholder(R.mipmap.langman)
                                                            .transform(new CircleCrop()))
                                                    .into(imgUserPhoto);
                                        }
                                        if (!TextUtils.isEmpty(jobDetail.getCreator().getName())) {
                                            txtUsername.setText(jobDetail.getCreator().getName());
                                        }
                                    }

                                    // Company views, the map destination and the phone number are
                                    // all set only inside this block. A job without an enterprise
                                    // bean leaves mEndPoint and phone null.
                                    if (jobDetail.getEtp() != null) {
                                        JobDetailModel.DataBean.EtpBean etpBean = jobDetail.getEtp();
                                        tvHometown.setText(etpBean.getCompanyName() + "·招聘者");
                                        tvComName.setText(etpBean.getCompanyName());
                                        if (!TextUtils.isEmpty(etpBean.getLogo())) {
                                            Glide.with(JobDetailActivity.this).load(etpBean.getLogo())
                                                    .apply(new RequestOptions().placeholder(R.mipmap.img_no_head)
                                                            .transforms(new FitCenter(), new RoundedCorners(DensityUtil.dip2px(JobDetailActivity.this, 4))))
                                                    .into(imgComPhoto);

                                        }
                                        // City text is set only when the city name is non-empty.
                                        // The job's city line then becomes city, a dash, then
                                        // district.
                                        if (!TextUtils.isEmpty(etpBean.getCityName())) {
                                            tvComCity.setText(etpBean.getCityName());
                                            tvWorkDetailsCity.setText(etpBean.getCityName() + "-" + etpBean.getDistrictName());
                                        }
                                        if (!TextUtils.isEmpty(etpBean.getFinancingName())) {
                                            tvComLun.setText(etpBean.getFinancingName());
                                        }

                                        if (!TextUtils.isEmpty(etpBean.getScaleName())) {
                                            tvCompanyGuimo.setText(etpBean.getScaleName());
                                        }
                                        if (etpBean.getIndustryModel() != null) {
                                            if (!TextUtils.isEmpty(etpBean.getIndustryModel().getName())) {
                                                tvHangye.setText(etpBean.getIndustryModel().getName());
                                            }
                                        }

                                        // Joins city, district and street address with no
                                        // separator. startGaoDeMap also sends this text as the
                                        // destination name.
                                        tvAddress.setText(etpBean.getCityName() + etpBean.getDistrictName() + etpBean.getCompanyAddress());

                                        contactPhone = etpBean.getContactPhone();
                                        lat_company = etpBean.getLat();
                                        lng_company = etpBean.getLng();
                                        // mEndPoint is the destination for all map launches.
                                        // onGaoDeClick and onBaiDuClick return early while it is
                                        // still null.
                                        mEndPoint = new LatLonPoint(lat_company, lng_company);

                                        phone = etpBean.getContactPhone();
                                    }

                                    if (!TextUtils.isEmpty(jobDetail.getJobReq())) {
                                        tvWorkDetailsDescription.setText(jobDetail.getJobReq());
                                    }
                                    // Custom labels are added only inside this branch, so they
                                    // stay hidden when the job has no server tags, even if
                                    // customLabel is set.
                                    if (jobDetail.getJobTags() != null && jobDetail.getJobTags().size() > 0) {
                                        tv_liangdian_tip.setVisibility(View.VISIBLE);
                                        // Clearing first stops chips from piling up if this
                                        // callback ever fills the layout again.
                                        layoutWelfareJobDetails.removeAllViews();
                                        for (int i = 0; i < jobDetail.getJobTags().size(); i++) {
                                            //动态创建TextView
                                            TextView tv = (TextView) LayoutInflater.from(JobDetailActivity.this).inflate(
                                                    R.layout.biaoqian_tv_item_search_little, layoutWelfareJobDetails, false);
                                            tv.setText(jobDetail.getJobTags().get(i).getName());
                                            tv.setTag(i);
                                            layoutWelfareJobDetails.addView(tv);
                                        }
                                        // customLabel is a comma-separated string, so "a,b" adds
                                        // two chips. Their tags restart at 0, so the view tags
                                        // repeat the job-tag indexes.
                                        String tags = jobDetail.getCustomLabel();
                                        if (!TextUtils.isEmpty(tags)) {
                                            String[] arr = tags.split(",");
                                            for (int i = 0; i < arr.length; i++) {
                                                //动态创建TextView
                                                TextView tv = (TextView) LayoutInflater.from(JobDetailActivity.this).inflate(
                                                        R.layout.biaoqian_tv_item_search_little, layoutWelfareJobDetails, false);
                                                tv.setText(arr[i]);
                                                tv.setTag(i);
                                                layoutWelfareJobDetails.addView(tv);
                                            }
                                        }
                                    } else {
                                        tv_liangdian_tip.setVisibility(View.GONE);
                                    }

                                    // The tag on ivShoucang (0 or 1) is the favourite state that
                                    // the star click and doShoucang read and flip.
                                    if (jobDetail.getFav() == 1) {
                                        ivShoucang.setTag(1);
                                        Glide.with(JobDetailActivity.this).load(R.mipmap.icon_shoucanged).into(ivShoucang);
                                    } else {
                                        ivShoucang.setTag(0);
                                        Glide.with(JobDetailActivity.this).load(R.mipmap.icon_shoucang).into(ivShoucang);
                                    }

                                    // The video badge shows only when a video URL exists. Tapping
                                    // it opens VideoPlayActivity with that URL.
                                    if (!TextUtils.isEmpty(jobDetail.getVideoUrl())) {
                                        ivIsVideo.setVisibility(View.VISIBLE);
                                    } else {
                                        ivIsVideo.setVisibility(View.GONE);
                                    }
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // On failure only the loader is hidden. No error message is shown, and
                            // the detail stays null, so guarded clicks do nothing.
                            ll_load.setVisibility(View.GONE);
                        }

                        @Override
                        public void onComplete() {
                            ll_load.setVisibility(View.GONE);
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.img_title_backup, R.id.btn_chat, R.id.btn_call, R.id.iv_report, R.id.rl_enterprise_info, R.id.rl_address, R.id.rel_top_message,
            R.id.iv_share, R.id.iv_shoucang, R.id.iv_is_video})
    public void onViewClicked(View view) {
        // Handlers that read jobDetailModel return early through hasDetail() until the detail has
        // loaded. Back, call, address and favourite do not depend on it.
        switch (view.getId()) {
            case R.id.iv_is_video:
                if (!hasDetail()) break;
                IntentUtil.JumpWithUrl(JobDetailActivity.this, VideoPlayActivity.class,
                        jobDetailModel.getData().getVideoUrl(), "",
                        0);
                break;
            case R.id.rl_enterprise_info:
                if (!hasDetail()) break;
                // Passes the enterprise id and the poster's user id to the company page.
                // rel_top_message sends the same pair to PersonEnterpriseHomeActivity.
                IntentUtil.JumpWithTag(this, ObteNexCompanyDetailNewActivity.class, jobDetailModel.getData().getEtpId(),
                        jobDetailModel.getData().getUserId());
                break;
            case R.id.img_title_backup:
                finish();
                break;
            case R.id.rl_address:
                /**
                 * 高德地图：
                 * http://uri.amap.com/navigation?from=116.407743,39.909736,天安门&to=116.434307,39.90816,故宫博物院&via=来源名称（开发者应用名称）&src=mypage&coordinate=wgs84&callnative=0
                 * 百度地图：
                 * baidumap://map/geocoder?location=39.90816, 116.434307&coord_type=gcj02&src=andr.baidu.openAPIdemo
                 *
                 * */
                try {
                    //判断是否有高德和百度地图
                    boolean hasGaoDe = isInstallApk(this, "com.autonavi.minimap");
                    boolean hasBaiDu = isInstallApk(this, "com.baidu.BaiduMap");
                    // If both map apps are installed, the user picks one in ChoiceMapDialog, which
                    // calls onGaoDeClick or onBaiDuClick. If only one is installed, it opens
                    // directly. If neither is, a web route URL opens in a browser.
                    if (hasGaoDe && hasBaiDu) {
                        if (choiceMapDialog == null) {
                            choiceMapDialog = new ChoiceMapDialog(JobDetailActivity.this, R.style.dialog);
                            choiceMapDialog.setOnClickSetListener(this);
                        }
                        choiceMapDialog.show();
                    } else if (hasGaoDe) {
                        startGaoDeMap();
                    } else if (hasBaiDu) {
                        startBaiDuMap();
                    } else {
                        // The web fallback needs both mStartPoint and mEndPoint. Any exception in
                        // this case is swallowed by the empty catch, so the tap has no visible
                        // effect.
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri uri = Uri.parse("http://uri.amap.com/navigation?from=" + mStartPoint.getLongitude() + "," + mStartPoint.getLatitude() + "" +
                                "&to=" + mEndPoint.getLongitude() + "," + mEndPoint.getLatitude() + "&mode=bus&src=nyx_super");
                        intent.setData(uri);
                        startActivity(intent);
                    }
                } catch (Exception e) {

                }
                break;
            case R.id.rel_top_message:
                if (!hasDetail()) break;
                IntentUtil.JumpWithTag(this, PersonEnterpriseHomeActivity.class, jobDetailModel.getData().getEtpId(), jobDetailModel.getData().getUserId());
                break;
            case R.id.btn_chat:
                if (!hasDetail()) break;
                // Compares the poster's id with the current user's id parsed as an int. When they
                // match, the user is told they cannot chat with themselves.
                if (jobDetailModel.getData().getUserId() == Integer.parseInt(UtilTools.getUserId())) {
                    toast("不能和自己聊天");
                } else {
                    // The chat screen receives the poster's user id, the job id, a fixed chatFrom
                    // value of 1 and the current user's numeric id.
                    Intent intent = new Intent(this, MessageDetailActivity.class);
                    intent.putExtra("jobUserId", jobDetailModel.getData().getUserId());
                    intent.putExtra("jobId", jobDetailModel.getData().getId());
                    intent.putExtra("chatFrom", 1);
                    intent.putExtra("userId", Integer.parseInt(UtilTools.getUserId()));
                    startActivity(intent);
                }
                break;
            case R.id.btn_call:
              //sim卡
                if (UtilTools.hasSimCard(this)) {
                    // Without CALL_PHONE permission, this tap only asks for it; the call is not
                    // placed now, and the user must tap again after granting.
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)
                            != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, MY_PERMISSIONS_REQUEST_CALL_PHONE);
                    } else {
                        // ACTION_CALL dials phone straight away without showing the dialer, which
                        // is why the CALL_PHONE permission is checked first.
                        Intent intentCall = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                        //权限获取成功，调用系统拨号直接拨打电话
                        startActivity(intentCall);
                        // The dial record is sent after the call activity starts.
                        saveDialingRecord();
                    }
                } else {
                    toast("请安装SIM卡");
                }

                break;
            case R.id.iv_report:
                if (!hasDetail()) break;
                IntentUtil.JumpWithTag(JobDetailActivity.this, ReportActivity.class, jobDetailModel.getData().getId());
                break;
            case R.id.iv_shoucang://收藏
                boolean status;
                // Reads the tag set in initView or by the detail response. A value of 1 means the
                // job is shown as favourited.
                if ((Integer) ivShoucang.getTag() == 1) {
                    status = true;
                } else {
                    status = false;
                }
                doShoucang(status);
                break;
            case R.id.iv_share://分享
                if (!hasDetail()) break;
                initShareData();
                break;
            default:
                break;
        }
    }

    /**
     * True only once the detail response has been parsed with a non-null data object.
     */
    private boolean hasDetail() {
        return jobDetailModel != null && jobDetailModel.getData() != null;
    }

    /**
     * 保存拨打电话纪录
     */
    private void saveDialingRecord() {
        // The payload has the same shape as the detail request but names the job "jobId" instead
        // of "id".
        try {
            String sk = UtilTools.getAesKey();
            String key = RsaEncryptUtils.encryptByPublic(sk, Constant.RSA);

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("jobId", jobID);
            jsonObject.put("userId", UtilTools.getUserId());

            String req = AESUtils.encrypt(jsonObject.toString(), sk);

            BodyBean bodyBean = new BodyBean();
            bodyBean.setKey(key);
            bodyBean.setData(req);

            // The dial record is sent without waiting for it. Its result is ignored and errors are
            // only logged.
            RetrofitHelper.getServer().saveDialingRecord(bodyBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) {
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable t) {
                            t.printStackTrace();
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Needs the detail loaded, since the title is the company name plus the job name. Both the web
     * link and the mini-program share point at Constant.SHARE_POSITION followed by jobID.
     */
    void initShareData() { //分享原链接
        String mShareTitle = jobDetailModel.getData().getEtp().getCompanyName() + "正在招" + jobDetailModel.getData().getJobName();
        String mShareContent = Constant.SHARE_POSITION + jobID;
        UMImage thumb = new UMImage(this, Constant.SHARE_PICTURE);
        umMin = new UMMin(mShareContent);
        umMin.setThumb(thumb);
        umMin.setTitle(mShareTitle);
        umMin.setDescription("小程序描述");
        // The mini-program page path carries the job id as a query parameter, so the shared page
        // opens this same job.
        umMin.setPath("pages/common/job-detail/index?jobId=" + jobID);
        umMin.setUserName("gh_xxxxxxxxxxxx");

        web = new UMWeb(mShareContent);
        web.setTitle(mShareTitle);
        web.setThumb(thumb);
        web.setDescription("分享的内容");

        // The dialog is created once and then reused. Both share payloads, the result listener and
        // the click listener are passed to it again on each call.
        if (shareDialog == null) {
            shareDialog = new ShareDialog(JobDetailActivity.this, R.style.transparentFrameWindowStyle, 1);
        }

        shareDialog.setShareData(web);
        shareDialog.setShareData(umMin);
        shareDialog.setUMShareListener(umShareListener);
        shareDialog.setOnClickShareListener(this);

        shareDialog.show();
    }

    /**
     * Only a successful share gives feedback, a toast. Start, error and cancel are ignored.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            toast("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };

    /**
     * These platform callbacks from ShareDialog have empty bodies, so this activity adds nothing
     * of its own when a platform is picked.
     */
    @Override
    public void onWxCircleClick() {

    }

    @Override
    public void onWxFriendClick() {

    }

    @Override
    public void onQQSpaceClick() {

    }

    @Override
    public void onQQFriendClick() {
    }

    /**
     * The share-picture screen gets the job id under the key "jobID" and slides in from the bottom
     * over a stationary page.
     */
    @Override
    public void onBuildPicture() {
        //生成职位详情分享图
        Intent intent = new Intent(JobDetailActivity.this, ObteNexJobDetailSharePictureActivity2.class);
        intent.putExtra("jobID", jobID);
        startActivity(intent);
        overridePendingTransition(R.anim.base_slide_bottom_in, R.anim.base_slide_stay);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding the result lets the share SDK finish flows it started in other apps.
        UMShareAPI.get(JobDetailActivity.this).onActivityResult(requestCode, resultCode, data);
    }

    /*
    * 职位收藏
    * */
    void doShoucang(boolean status) {
        // Uses the same encrypted-body pattern as the other requests. The type is sent as the
        // string "0" and the status as an int.
        try {
            String sk = UtilTools.getAesKey();
            String key = RsaEncryptUtils.encryptByPublic(sk, Constant.RSA);

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("userId", UtilTools.getUserId());
            jsonObject.put("type", "0");
            jsonObject.put("targetId", jobID);
            // Sends 1 when the icon shows the job as favorited, otherwise 0.
            jsonObject.put("status", status ? 1 : 0);

            String req = AESUtils.encrypt(jsonObject.toString(), sk);

            BodyBean bodyBean = new BodyBean();
            bodyBean.setKey(key);
            bodyBean.setData(req);

            RetrofitHelper.getServer().setFav(bodyBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            try {
                                String result = responseBody.string();
                                JSONObject jsonObject = new JSONObject(result);
                                int code = jsonObject.optInt("code");
                                // Only response code 2000 changes anything. Other codes, parse
                                // errors and network errors leave the icon and tag as they were,
                                // with no message.
                                if (code == 2000) {
                                    // The flip follows the current tag, not the status that was
                                    // sent. So a tag of 1 becomes 0, showing the removed toast and
                                    // the empty star, and a tag of 0 becomes 1.
                                    if ((Integer) ivShoucang.getTag() == 1) {
                                        toast("取消收藏");
                                        ivShoucang.setTag(0);
                                        Glide.with(JobDetailActivity.this).load(R.mipmap.icon_shoucang).into(ivShoucang);
                                    } else {
                                        toast("收藏成功");
                                        ivShoucang.setTag(1);
                                        Glide.with(JobDetailActivity.this).load(R.mipmap.icon_shoucanged).into(ivShoucang);
                                    }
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

    /**
     * 导航部分
     */

    //判断手机是否安装某款软件
    public static boolean isInstallApk(Context context, String packageName) {
        // Scans the installed package list linearly for an exact package-name match, and returns
        // false if the scan ends with no match.
        PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        for (int i = 0; i < pinfo.size(); i++) {
            if (pinfo.get(i).packageName.equals(packageName)) {//应用已安装
                return true;
            }
        }
        return false;//应用未安装
    }

    /**
     * 启动高德App进行导航
     */
    private void startGaoDeMap() {
        Intent intent = new Intent();
        // Builds a route-planning URI with the destination's latitude and longitude and the shown
        // address as its name. No start point is sent.
        intent.setData(Uri.parse("amapuri://route/plan/?did=BGVIS2&dlat=" + mEndPoint.getLatitude() + "&dlon=" + mEndPoint.getLongitude() + "&dname=" + tvAddress.getText().toString() + "&dev=0&t=0"));
        startActivity(intent);
    }

    /**
     * 启动百度App进行导航
     */
    private void startBaiDuMap() {
        Intent bIntent = new Intent();
        // Builds a transit direction URI with the destination as latitude then longitude, tagged
        // with the gcj02 coordinate type.
        bIntent.setData(Uri.parse("baidumap://map/direction?destination=" + mEndPoint.getLatitude() + "," + mEndPoint.getLongitude() + "&coord_type=gcj02&mode=transit&sy=3&index=0&target=1&src=andr.baidu.openAPIdemo"));
        startActivity(bIntent);
    }

    //前往高德地图导航
    @Override
    public void onGaoDeClick() {
        // The dialog can be shown before the detail has loaded, so the destination is checked
        // before a map app is launched.
        if (mEndPoint == null) return;
        startGaoDeMap();
    }

    //前往百度地图导航
    @Override
    public void onBaiDuClick() {
        // Same guard as the other map callback: with no destination yet, the choice is ignored.
        if (mEndPoint == null) return;
        startBaiDuMap();
    }

    @Override
    protected void onDestroy() {
        // Disposing the tracked subscriptions before super.onDestroy keeps the detail and
        // favourite callbacks from touching views after the screen is gone.
        disposables.clear();
        super.onDestroy();
    }

    /**
     * Empty override of the window-focus pointer-capture callback; this screen does nothing with
     * pointer capture.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
