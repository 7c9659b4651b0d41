/*
 * Shows one job's details and lets the user swipe through further jobs in a ViewPager, loading
 * more pages as the end nears. The starting job ID comes from the launching intent and drives an
 * encrypted detail request, which is used here only for the favourite state and the share data.
 * The pager's list, request template and start position arrive in a sticky JobDetailsEvent, which
 * is delivered when initView registers with EventBus. Every request generates an AES key, encrypts
 * that key with the RSA public key, and AES-encrypts the JSON payload into a BodyBean. Favourite,
 * report, share, picture-share and map-app launches hang off click and dialog callbacks.
 */
package com.obtenex.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.LatLonPoint;
import com.bumptech.glide.Glide;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;
import com.obtenex.R;
import com.obtenex.adapter.JobDetailsAdapter;
import com.obtenex.base.BaseActivity;
import com.obtenex.event.JobDetailsEvent;
import com.obtenex.model.JobDetailModel;
import com.obtenex.model.JoblistModel;
import com.obtenex.net.RetrofitHelper;
import com.obtenex.ui.bean.BodyBean;
import com.obtenex.util.AESUtils;
import com.obtenex.util.Constant;
import com.obtenex.util.GsonUtil;
import com.obtenex.util.IntentUtil;
import com.obtenex.util.PreferenceManager;
import com.obtenex.util.RsaEncryptUtils;
import com.obtenex.util.UtilTools;
import com.obtenex.views.ChoiceMapDialog;
import com.obtenex.views.ShareDialog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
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
 * One object serves as the share-dialog listener, the map-choice listener and the pager's
 * page-change listener, so all three dialogs and the pager call back into this activity's state.
 */
public class JobDetailActivityScroll extends BaseActivity implements ShareDialog.OnClickShareListener, ChoiceMapDialog.OnClickSetListener,ViewPager.OnPageChangeListener {
    /**
     * Request code handed to requestPermissions when placing a call needs the CALL_PHONE
     * permission.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 100;
    @BindView(R.id.img_title_backup)
    ImageView imgTitleBackup;
    @BindView(R.id.line_top_title)
    TextView lineTopTitle;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_shoucang)
    ImageView ivShoucang;
    @BindView(R.id.iv_report)
    ImageView ivReport;
    @BindView(R.id.tv_work_details_name)
    TextView tvWorkDetailsName;
    @BindView(R.id.tv_work_details_degree)
    TextView tvWorkDetailsDegree;
    @BindView(R.id.tv_work_details_exp)
    TextView tvWorkDetailsExp;
    @BindView(R.id.tv_work_details_salary_title2)
    TextView tvWorkDetailsSalaryTitle2;
    @BindView(R.id.tv_work_details_city)
    TextView tvWorkDetailsCity;
    @BindView(R.id.img_hint)
    ImageView img_hint;
    @BindView(R.id.iv_is_video)
    ImageView ivIsVideo;
    @BindView(R.id.layout_position_details_base_info)
    RelativeLayout layoutPositionDetailsBaseInfo;
    @BindView(R.id.vp_job_details)
    ViewPager vp_job_details;
    private UMWeb web;
    /**
     * Passed to the share dialog on every share; only a successful share gives feedback, while
     * start, error and cancel are ignored.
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
    private String phone;
    private Double lng_my;
    private Double lat_my;
    private ShareDialog shareDialog;
    private ChoiceMapDialog choiceMapDialog;
    private LatLonPoint mStartPoint;
    private LatLonPoint mEndPoint;
    private double lat_company;
    private double lng_company;
    private JobDetailModel jobDetailModel;
    private int statusShoucang;
    private String contactPhone;
    private UMMin umMin;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public int getLayoutId() {
        return R.layout.activity_job_detail_scroll;
    }

    private String sortField = "recommend";
    private String matchType = "";
    /**
     * Set from the "tag" intent extra and reused as the detail request id, the favourite targetId,
     * the share URL suffix and the mini-program path parameter.
     */
    String jobID="";
    private String[] degreeArr = {"小学", "初中", "高中/职中/中专", "大专", "大学本科", "研究生/硕士", "博士及以上"};
    JSONObject params;
    @BindView(R.id.rel_top_message)
    RelativeLayout relTopMessage;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.rel_work_detail)
    RelativeLayout relWorkDetail;
    @BindView(R.id.lin_work_detail_city)
    LinearLayout linWorkDetailCity;
    /**
     * Copied from the sticky event; when it equals "searchActivity", onPageSelected never loads
     * more pages.
     */
    private String from;
    private int pageNum;
    private int searchPositionSecond;
    private int searchPositionThird;
    @Override
    public void initView() {
        UtilTools.setStatusBarColor(this);

        // The job ID must be read before getJobDetail runs, because the request body is built from
        // it.
        jobID = getIntent().getStringExtra("tag");
        // Tag 0 means "not favourited" and 1 means "favourited"; setting it before the request
        // returns lets a click cast the tag to Integer without hitting null.
        ivShoucang.setTag(0);
        getJobDetail();

        // Stored coordinates are parsed as text, and the start point is built in latitude,
        // longitude order to match LatLonPoint's constructor.
        lng_my = Double.parseDouble(PreferenceManager.getInstance().getMyLng());
        lat_my = Double.parseDouble(PreferenceManager.getInstance().getMyLat());
        //这里定位为空，需要处理
        if (lat_my!=null&&lng_my!=null){
            mStartPoint = new LatLonPoint(lat_my, lng_my);
        }

        // The adapter must exist before the register call below, since a sticky event is delivered
        // during register and onEvent returns early while the adapter is null.
        jobDetailsAdapter = new JobDetailsAdapter(getSupportFragmentManager(), this);
        // Keeps three pages on each side of the current one alive, so swiping near the current job
        // doesn't recreate fragments.
        vp_job_details.setOffscreenPageLimit(3);
        vp_job_details.setAdapter(jobDetailsAdapter);
        vp_job_details.addOnPageChangeListener(this);
        EventBus.getDefault().register(this);

    }

    @Override
    public void bindView() {

    }

    /**
     * Fetches the detail for jobID and keeps the parsed model in jobDetailModel, which share and
     * report need; only the favourite flag is shown from it here.
     */
    void getJobDetail() {
        try {
            // A fresh AES key per request; the server gets it RSA-encrypted in "key" and uses it
            // to read the AES-encrypted "data".
            String secretKey = UtilTools.getAesKey();
            String key = RsaEncryptUtils.encryptByPublic(secretKey, Constant.RSA);

            JSONObject parms = new JSONObject();
            parms.put("id", jobID);
            parms.put("userId", UtilTools.getUserId());
            String data = AESUtils.encrypt(parms.toString(), secretKey);

            BodyBean bodyBean = new BodyBean();
            bodyBean.setKey(key);
            bodyBean.setData(data);
            // The request runs on the IO scheduler and its result is handled on the main thread,
            // so the Glide and view calls inside onNext are safe; the Disposable is kept in
            // disposables for onDestroy.
            RetrofitHelper.getServer().getJobDetail(bodyBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(ResponseBody value) {
                            try {
                                String response = value.string();

                                // If parsing gives null, or the data is missing, jobDetailModel
                                // stays unusable and the share and report taps do nothing.
                                jobDetailModel = GsonUtil.fromJson(response, JobDetailModel.class);
                                if (jobDetailModel != null && jobDetailModel.getData() != null) {
                                    JobDetailModel.DataBean jobDetailsData = jobDetailModel.getData();

                                    statusShoucang = jobDetailsData.getFav();
                                    if (statusShoucang == 1) {
                                        Glide.with(JobDetailActivityScroll.this).load(R.mipmap.icon_shoucanged).into(ivShoucang);
                                    } else {
                                        Glide.with(JobDetailActivityScroll.this).load(R.mipmap.icon_shoucang).into(ivShoucang);
                                    }

                                    // fav == 1 sets tag 1 and the filled icon; any other value,
                                    // including 0, sets tag 0 and the outline icon, so the tag
                                    // matches what doShoucang reads next.
                                    if (jobDetailsData.getFav() == 1) {
                                        ivShoucang.setTag(1);
                                        Glide.with(JobDetailActivityScroll.this).load(R.mipmap.icon_shoucanged).into(ivShoucang);

                                    } else {
                                        ivShoucang.setTag(0);
                                        Glide.with(JobDetailActivityScroll.this).load(R.mipmap.icon_shoucang).into(ivShoucang);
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
     * Needs jobDetailModel with data and an enterprise. Tapping share before the detail response
     * arrives does nothing.
     */
    void initShareData() {
        if (jobDetailModel == null || jobDetailModel.getData() == null) {
            return;
        }
        // 分享标题
        String title = jobDetailModel.getData().getEtp().getCompanyName() + "正在招" + jobDetailModel.getData().getJobName();
        // 分享地址
        String url = Constant.SHARE_POSITION + jobID;
        // 分享的图片
        UMImage image = new UMImage(this, Constant.SHARE_PICTURE);

        //创建分享的小程序，按微信特定格式构建
        umMin = new UMMin(url);
        // 低版本微信 url 分享图
        umMin.setThumb(image);
        // 标题
        umMin.setTitle(title);
        // 描述
        umMin.setDescription("小程序描述");
        //path是用户点击消息后，跳转的小程序页面路径。按格式传递即可。
        umMin.setPath("pages/common/job-detail/index?jobId="+jobID);
        //用户名是小程序的原始ID。在微信公众平台内搜索。
        umMin.setUserName("YOUR_MINI_PROGRAM_ID");

        //创建分享的网页对象,以朋友圈或者qq分享
        web = new UMWeb(url);
        web.setTitle(title);
        web.setThumb(image);
        web.setDescription("分享的内容");

        // The dialog is built once and reused; each tap rebuilds both share objects from the
        // current detail and re-binds the listeners before showing it.
        if (shareDialog == null) {
            shareDialog = new ShareDialog(JobDetailActivityScroll.this, R.style.transparentFrameWindowStyle, 1);
        }
        shareDialog.setShareData(web);
        shareDialog.setShareData(umMin);
        shareDialog.setUMShareListener(umShareListener);
        shareDialog.setOnClickShareListener(this);
        shareDialog.show();
    }

    /**
     * Only these four view IDs are bound here, so only their cases run from clicks.
     */
    @OnClick({R.id.img_title_backup, R.id.iv_shoucang, R.id.iv_report, R.id.iv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_title_backup:
                finish();

                break;
            case R.id.iv_shoucang:
                // The tag holds the current state, so true means "already favourited" and
                // doShoucang sends a cancel request.
                boolean b = (Integer) ivShoucang.getTag() == 1;
                doShoucang(b);
                break;
            case R.id.iv_report:
                // Reporting waits until the detail response has arrived, because the report screen
                // needs the job's server id.
                if (jobDetailModel != null && jobDetailModel.getData() != null) {
                    IntentUtil.JumpWithTag(this, ReportActivity.class, jobDetailModel.getData().getId());
                }
                break;
            case R.id.iv_share:
                initShareData();
                break;
            case R.id.rl_enterprise_info:
                IntentUtil.JumpWithTag(this, ObteNexCompanyDetailNewActivity.class, jobDetailModel.getData().getEtpId(),jobDetailModel.getData().getUserId());
                break;
            case R.id.btn_chat:
                if (jobDetailModel.getData().getUserId() == Integer.parseInt(UtilTools.getUserId())) {
                    toast("不能和自己聊天");
                } else {
                    Intent intent = new Intent(JobDetailActivityScroll.this, MessageDetailActivity.class);
                    intent.putExtra("jobUserId", jobDetailModel.getData().getUserId());
                    intent.putExtra("jobId", jobDetailModel.getData().getId());
                    intent.putExtra("chatFrom", 1);
                    intent.putExtra("userId", Integer.parseInt(UtilTools.getUserId()));
                    startActivity(intent);
                }
                break;
            case R.id.btn_call:
                if (UtilTools.hasSimCard(this)) {
                    int checkPermission = ContextCompat.checkSelfPermission(JobDetailActivityScroll.this, Manifest.permission.CALL_PHONE);
                    if (checkPermission != PackageManager.PERMISSION_GRANTED) {
                        if (ActivityCompat.shouldShowRequestPermissionRationale(JobDetailActivityScroll.this, Manifest.permission.CALL_PHONE)) {
                            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                            startActivity(intent);
                            return;
                        }
                        ActivityCompat.requestPermissions(JobDetailActivityScroll.this, new String[]{Manifest.permission.CALL_PHONE}, MY_PERMISSIONS_REQUEST_CALL_PHONE);
                    } else {
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                        startActivity(intent);
                    }
                } else {
                    toast("请安装SIM卡");
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void onWxFriendClick() {

    }

    @Override
    public void onWxCircleClick() {

    }

    @Override
    public void onQQFriendClick() {

    }

    @Override
    public void onQQSpaceClick() {

    }

    @Override
    public void onBuildPicture() {
        // Only jobID is passed; the picture screen does its own loading. The transition slides the
        // new screen up from the bottom while this one stays in place.
        Intent intent = new Intent(JobDetailActivityScroll.this, ObteNexJobDetailSharePictureActivity2.class);
        intent.putExtra("jobID", jobID);
        startActivity(intent);
        this.overridePendingTransition(R.anim.base_slide_bottom_in, R.anim.base_slide_stay);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share SDK gets results from the external app through this activity's result, so
        // forwarding them here lets umShareListener's callbacks fire.
        UMShareAPI.get(JobDetailActivityScroll.this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Clearing disposes the detail and favourite subscriptions, so their onNext can't touch
        // views after the activity is gone.
        disposables.clear();
        super.onDestroy();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /*
     * 收藏接口
     * */
    void doShoucang(boolean flag) {
        // Toggles the favourite for jobID (type "0"). The flag picks the status sent, and the icon
        // and tag change only after the server answers.
        try {
            String secretKey = UtilTools.getAesKey();
            String key = RsaEncryptUtils.encryptByPublic(secretKey, Constant.RSA);

            JSONObject parms = new JSONObject();
            parms.put("userId", UtilTools.getUserId());
            parms.put("type", "0");
            parms.put("targetId", jobID);

            // flag true sends status 1, which cancels the favourite; flag false sends status 0,
            // which adds it.
            if (flag) {
                parms.put("status", 1);//取消收藏
            } else {
                parms.put("status", 0);//收藏
            }
            String data = AESUtils.encrypt(parms.toString(), secretKey);

            BodyBean bodyBean = new BodyBean();
            bodyBean.setKey(key);
            bodyBean.setData(data);
            RetrofitHelper.getServer().setFav(bodyBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(ResponseBody value) {
                            try {
                                String response = value.string();
                                JSONObject jsonObject = new JSONObject(response);

                                // Only code 2000 counts as success; any other code, or a body that
                                // is not JSON, leaves the tag and icon unchanged.
                                if (jsonObject.optInt("code") == 2000) {
                                    // The new state comes from the tag at response time, not from
                                    // the flag sent, so the icon flips relative to what is shown
                                    // now.
                                    if ((Integer) ivShoucang.getTag() == 1) {
                                        toast("取消收藏");
                                        ivShoucang.setTag(0);
                                        Glide.with(JobDetailActivityScroll.this).load(R.mipmap.icon_shoucang).into(ivShoucang);

                                    } else {
                                        toast("收藏成功");
                                        ivShoucang.setTag(1);
                                        Glide.with(JobDetailActivityScroll.this).load(R.mipmap.icon_shoucanged).into(ivShoucang);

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
     * 判断是否安装目标应用
     *
     * @param packageName 目标应用安装后的包名
     * @return 是否已安装目标应用
     */
    public static boolean isInstallApk(Context context, String packageName) {
        // Scans every installed package and compares names exactly; it returns true on the first
        // match and false if none match.
        PackageManager pm = context.getPackageManager();
        //    获取所有已安装程序的包信息
        List<PackageInfo> pInfo = pm.getInstalledPackages(0);
        for (int i = 0; i < pInfo.size(); i++) {
            if (pInfo.get(i).packageName.equals(packageName))
                return true;
        }
        return false;
    }

    /**
     * 启动高德APP进行导航
     */
    private void startGaoDeMap() {
        // Builds an amapuri route-planning URI with mEndPoint as the destination and starts it as
        // an implicit intent, so the installed map app handles it.
        Intent intent = new Intent();
        intent.setData(Uri.parse("amapuri://route/plan/?did=BGVIS2&dlat=" + mEndPoint.getLatitude() + "&dlon=" + mEndPoint.getLongitude() + "&dname=" + "" + "&dev=0&t=0"));
        startActivity(intent);
    }

    /**
     * 启动百度地图进行导航
     */
    private void startBaiDuMap() {
        // 调用百度地图导航
        Intent intent = new Intent();
        // Destination is written as "lat,lng" with coord_type gcj02, so the receiving app reads
        // the point in that coordinate system; mode selects transit.
        intent.setData(Uri.parse("baidumap://map/direction?destination=" + mEndPoint.getLatitude() + "," + mEndPoint.getLongitude() + "&coord_type=gcj02&mode=transit&sy=3&index=0&target=1&src=andr.baidu.openAPIdemo"));
        startActivity(intent);
    }

    @Override
    public void onGaoDeClick() {
        startGaoDeMap();
    }

    @Override
    public void onBaiDuClick() {
        startBaiDuMap();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }


    /**
     * True from the moment a page load starts until its onNext or onError runs; it blocks
     * overlapping loads from onPageSelected.
     */
    private boolean isLoading;
    private JobDetailsAdapter jobDetailsAdapter;

    @Override
    public void onPageSelected(int position) {
        // Loading starts once the selected page is within the last three, e.g. with 10 pages,
        // selecting page 7, 8 or 9 triggers it.
        if (position >= (jobDetailsAdapter.getCount() - 3)) {
            if (!isLoading) {
                if (!isNoData) {
                    if (!TextUtils.equals(from, "searchActivity")) {
                        // The arguments are not used to build the request. getJobList posts the
                        // params captured from the event, with pageNum advanced by one.
                        getJobList(0, searchPositionThird, 0, sortField);
                    }
                }

            }
        }
    }

    /**
     * Scroll state seen on the previous callback; it tells apart an idle state reached by a drag
     * from one reached by a settle or a programmatic jump.
     */
    private int theLast;

    @Override
    public void onPageScrollStateChanged(int state) {
        // The end-of-list hints show only when a drag ends on the last page, e.g. dragging past
        // page 9 of 10 while a load is running shows "loading" instead of "no more data".
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            if (theLast == ViewPager.SCROLL_STATE_DRAGGING) {
                if (vp_job_details.getCurrentItem() == (jobDetailsAdapter.getCount() - 1)) {
                    if (isLoading) {
                        toast("数据加载中，请稍后重试");
                    } else {
                        if (isNoData) {
                            toast("已经没有更多数据了");
                        }
                    }
                }
            }
        }
        // Recorded after the check so the next callback compares against this state.
        theLast = state;

    }

    /*
     * 加载更多岗位数据
     * */
    void getJobList(int loadType, int position3lei, int position2lei, String sort) {
        // Set before the params check, so when params is null the flag stays true and later page
        // selections don't retry.
        isLoading = true;

            String secretKey = UtilTools.getAesKey();
            String key = RsaEncryptUtils.encryptByPublic(secretKey, Constant.RSA);

        if (params!=null){
            try {
                // Advances the shared params in place: a stored pageNum of 2 is sent as 3, and a
                // missing pageNum defaults to 1 and is sent as 2. Each call moves the page on by
                // one.
                params.put("pageNum", params.optInt("pageNum", 1) + 1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            String data = AESUtils.encrypt(params.toString(), secretKey);

            BodyBean bodyBean = new BodyBean();
            bodyBean.setKey(key);
            bodyBean.setData(data);
            RetrofitHelper.getServer().getJobList(bodyBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ResponseBody value) {
                            try {
                                // Cleared before the body is read, so a failing body read still
                                // allows the next load.
                                isLoading = false;
                                String response = value.string();

                                JoblistModel searchModel = GsonUtil.fromJson(response, JoblistModel.class);
                                if (searchModel != null && searchModel.getData() != null) {

                                    if (null != searchModel.getData().getList()) {
                                        List<JoblistModel.DataBean.ListBean> mJobs = searchModel.getData().getList();
                                        // New jobs are appended to the pager, so pages already
                                        // shown keep their positions.
                                        jobDetailsAdapter.addDataRes(mJobs);
                                        // With a non-empty matchType, reaching the last matched
                                        // page switches to the "noMatch" loader. Because matchType
                                        // then stays non-empty, a later last-page response also
                                        // triggers it.
                                        if (!TextUtils.isEmpty(matchType) && searchModel.getData().isIsLastPage()) {
                                            matchType = "noMatch";
                                            getJobListNoMatch(loadType, searchPositionThird, searchPositionSecond, sort);
                                        }


                                    }
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Errors only clear the flag, so the next qualifying page selection
                            // retries.
                            isLoading = false;
                        }

                        @Override
                        public void onComplete() {

                        }
                    });

        }

    }

    /**
     * Set only by getJobListNoMatch when a page comes back empty; once true, onPageSelected stops
     * loading and a drag at the end shows the "no more data" toast.
     */
    private boolean isNoData;

    void getJobListNoMatch(int loadType, int position3lei, int position2lei, String sort) {
        // Works like getJobList but also marks the end of data. It is reached only from
        // getJobList's last-page check.
        isLoading = true;

        // pageNum is reset for a fresh load, but the request body comes only from params, whose
        // own pageNum advances on each call.
        if (loadType == 0) {
            pageNum = 1;
        }
        String secretKey = UtilTools.getAesKey();
        String key = RsaEncryptUtils.encryptByPublic(secretKey, Constant.RSA);
        if (params!=null){
            try {
                params.put("pageNum", params.optInt("pageNum", 1) + 1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            String data = AESUtils.encrypt(params.toString(), secretKey);

            BodyBean bodyBean = new BodyBean();
            bodyBean.setKey(key);
            bodyBean.setData(data);
            RetrofitHelper.getServer().getJobList(bodyBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ResponseBody value) {
                            try {
                                isLoading = false;
                                String response = value.string();

                                JoblistModel searchModel = GsonUtil.fromJson(response, JoblistModel.class);
                                if (searchModel != null && searchModel.getData() != null) {

                                    if (null != searchModel.getData().getList()) {
                                        // An empty list is the only end signal: isNoData is set
                                        // and nothing is appended, while a non-empty page is
                                        // appended like in getJobList.
                                        if (searchModel.getData().getList().size() == 0) {
                                            isNoData = true;
                                            return;
                                        }
                                        List<JoblistModel.DataBean.ListBean> mJobs = searchModel.getData().getList();
                                        jobDetailsAdapter.addDataRes(mJobs);
                                    }
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            isLoading = false;
                        }

                        @Override
                        public void onComplete() {

                        }
                    });

        }

    }
    /**
     * Sticky, so an event posted before this activity registered is still delivered during
     * register in initView.
     */
    @Subscribe(sticky = true)
    public void onEvent(JobDetailsEvent jobDetailsEvent) {
        if (jobDetailsEvent != null) {
            List<JoblistModel.DataBean.ListBean> results = jobDetailsEvent.getResults();
            if (jobDetailsAdapter == null) {
                return;
            }
            // Replaces the adapter's list with the event's results, so the position set below
            // indexes into that list.
            jobDetailsAdapter.updataRes(results);
            // params is the request body that getJobList and getJobListNoMatch send, each with
            // its pageNum advanced by one.
            // Until this event sets it, both loaders send nothing and only flip isLoading.
            params = jobDetailsEvent.getParams();
            from = jobDetailsEvent.getFrom();
            matchType = jobDetailsEvent.getMatchType();
            // The adapter gets the same source value that gates load-more here.
            jobDetailsAdapter.setFrom(from);
            int position = jobDetailsEvent.getPosition();
            // Jumps to the job the user opened; this selection also passes through onPageSelected,
            // which can start a load when the position is among the last three.
            vp_job_details.setCurrentItem(position);

            // Unregistering right after the first event means later posts of this event type can't
            // replace the list or params while the screen is open.
            EventBus.getDefault().unregister(this);

        }
    }
}
