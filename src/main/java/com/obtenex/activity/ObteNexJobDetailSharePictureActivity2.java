/*
 * Shows one job's details in a scrollable layout and lets the user share a picture of that layout,
 * star the job, call or chat with the poster, or report it. initView reads the job ID from the
 * launching intent and then starts two requests. One fetches a mini-program code image for
 * iv_erweima. The other fetches the job detail, which fills the views and stores jobDetailModel
 * and phone. Each request body is a JSON object encrypted with an AES key, sent with that key
 * RSA-encrypted in a BodyBean, and each subscription is held in one CompositeDisposable that
 * onDestroy clears.
 */
package com.obtenex.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.obtenex.R;
import com.obtenex.base.BaseActivity;
import com.obtenex.model.JobDetailModel;
import com.obtenex.net.RetrofitHelper;
import com.obtenex.ui.bean.BodyBean;
import com.obtenex.util.AESUtils;
import com.obtenex.util.Constant;
import com.obtenex.util.DensityUtil;
import com.obtenex.util.GsonUtil;
import com.obtenex.util.IntentUtil;
import com.obtenex.util.RsaEncryptUtils;
import com.obtenex.util.ToastUtil;
import com.obtenex.util.UtilTools;
import com.obtenex.views.ObservableScrollView;
import com.obtenex.views.ShangshabanFlowlayoutUtils;
import com.obtenex.views.ShareDialog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ObteNexJobDetailSharePictureActivity2 extends BaseActivity implements ShareDialog.OnClickShareListener ,View.OnClickListener{
    @BindView(R.id.iv_share)
    ImageView ivShare;

    @BindView(R.id.iv_is_video)
    ImageView ivIsVideo;
    @BindView(R.id.txt_username)
    TextView txtUsername;
    @BindView(R.id.img_user_photo)
    ImageView imgUserPhoto;

    @BindView(R.id.rel_top_message)
    RelativeLayout relTopMessage;


    @BindView(R.id.line_top_title)
    TextView lineTopTitle;
    @BindView(R.id.img_title_backup)
    ImageView imgTitleBackup;
    /**
     * The tag of this view holds the starred state as an Integer, 0 or 1; onViewClicked casts and
     * unboxes it, so it must be set before any tap, which initView does.
     */
    @BindView(R.id.iv_shoucang)
    ImageView ivShoucang;
    @BindView(R.id.iv_tixing)
    ImageView ivTixing;
    @BindView(R.id.iv_report)
    ImageView ivReport;
    @BindView(R.id.rel_work_detail)
    RelativeLayout relWorkDetail;
    @BindView(R.id.tv_work_details_name)
    TextView tvWorkDetailsName;
    @BindView(R.id.img_com_photo)
    ImageView imgComPhoto;
    @BindView(R.id.tv_work_details_description2)
    TextView tvWorkDetailsDescription2;
    @BindView(R.id.tv_work_details_salary_title2)
    TextView tvWorkDetailsSalaryTitle2;
    @BindView(R.id.tv_work_details_degree)
    TextView tvWorkDetailsDegree;
    @BindView(R.id.tv_work_details_exp)
    TextView tvWorkDetailsExp;
    @BindView(R.id.tv_work_details_city)
    TextView tvWorkDetailsCity;

    @BindView(R.id.ll_top)
    LinearLayout llTop;
    /**
     * This scroll view is the area captured as a bitmap by initShareData, so the shared picture is
     * whatever it shows at the moment of sharing.
     */
    @BindView(R.id.scrollview_position_details)
    ObservableScrollView scrollviewPositionDetails;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;


    @BindView(R.id.rl_enterprise_info)
    RelativeLayout rlEnterpriseInfo;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.tip_com_info)
    TextView tipComInfo;
    @BindView(R.id.tip_pos_miaoshu)
    TextView tipPosMiaoshu;
    @BindView(R.id.tv_hometown)
    TextView tvHometown;
    @BindView(R.id.tv_address)
    TextView tvAddress;

    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.rl_warning)
    RelativeLayout rlWarning;


    @BindView(R.id.tip_address)
    TextView tipAddress;
    @BindView(R.id.btn_chat)
    Button btnChat;
    @BindView(R.id.btn_call)
    Button btnCall;

    @BindView(R.id.iv_location)
    ImageView ivLocation;

    @BindView(R.id.lin_basic_info)
    LinearLayout linBasicInfo;
    @BindView(R.id.lin_work_detail_city)
    LinearLayout linWorkDetailCity;
    @BindView(R.id.rel_hangye_guimo)
    LinearLayout relHangyeGuimo;
    @BindView(R.id.tv_com_name)
    TextView tvComName;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_com_city)
    TextView tvComCity;
    @BindView(R.id.tv_com_lun)
    TextView tvComLun;
    @BindView(R.id.tv_company_guimo)
    TextView tvCompanyGuimo;
    @BindView(R.id.tv_hangye)
    TextView tvHangye;
    @BindView(R.id.tv_work_details_description)
    TextView tvWorkDetailsDescription;
    @BindView(R.id.layout_position_details_description)
    LinearLayout layoutPositionDetailsDescription;
    @BindView(R.id.layout_position_details_base_info)
    RelativeLayout layoutPositionDetailsBaseInfo;
    /**
     * Flow layout that receives one inflated TextView per job tag from the detail response.
     */
    @BindView(R.id.layout_welfare_job_details)
    ShangshabanFlowlayoutUtils layoutWelfareJobDetails;

    /**
     * Stays null until the detail response is parsed; btn_chat checks it and its data before use.
     */
    private JobDetailModel jobDetailModel;
    private UMMin umMin;
    /**
     * Share image rebuilt by every initShareData call from a fresh capture of the scroll view;
     * null until the first share tap.
     */
    private UMImage web;
    private ShareDialog shareDialog;
    private String urlWxQr;
    @BindView(R.id.tv_liangdian_tip)
    TextView tv_liangdian_tip;
    /**
     * Receives the decoded image bytes returned by getWxQrCode.
     */
    @BindView(R.id.iv_erweima)
    ImageView iv_erweima;

    @BindView(R.id.lin_qq_friend)
    View lin_qq_friend;
    @BindView(R.id.lin_weixin_circle)
    View lin_weixin_circle;
    @BindView(R.id.lin_weixin_friend)
    View lin_weixin_friend;
    @BindView(R.id.btn_cancle)
    View btn_cancle;

    /**
     * Replaced in initView by the "jobID" intent extra, which is null when the launching intent
     * has no such extra; all three request bodies and onBuildPicture read it.
     */
    String jobID="";

    /**
     * Request code passed to requestPermissions when CALL_PHONE is not yet granted.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 100;

    /**
     * Holds every network subscription so that onDestroy can cancel them all in one call.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public int getLayoutId() {
        return R.layout.activity_job_detail2;
    }

    /**
     * jobID must be read before the two requests because both put it into their JSON bodies; the
     * star tag is set to 0 before any click can unbox it.
     */
    @Override
    public void initView() {
        UtilTools.setStatusBarColor(this);

        jobID = getIntent().getStringExtra("jobID");
        ivShoucang.setTag(0);
        bindViewListeners();
        // The two requests run at the same time, so their responses can reach the main thread in
        // either order; each one touches only its own views.
        getWxQrCode();
        getJobDetail();
    }
    public void bindViewListeners() {
        lin_weixin_friend.setOnClickListener(this);
        lin_weixin_circle.setOnClickListener(this);
        lin_qq_friend.setOnClickListener(this);
        btn_cancle.setOnClickListener(this);
    }

    /**
     * Fetches the job detail and fills the page; only onNext changes state, storing jobDetailModel
     * and phone and setting text, images, tags and visibility.
     */
    void getJobDetail() {
        try {
            String aesKey = UtilTools.getAesKey();
            // The AES key is RSA-encrypted with the public key in Constant.RSA and sent beside the
            // AES-encrypted data, so both travel together in one BodyBean.
            String key = RsaEncryptUtils.encryptByPublic(aesKey, Constant.RSA);

            JSONObject jsonObject = new JSONObject();
            /**
             * "id" : 职位ID
             */
            jsonObject.put("id", jobID);

            String data = AESUtils.encrypt(jsonObject.toString(), aesKey);

            BodyBean bodyBean = new BodyBean();
            bodyBean.setKey(key);
            bodyBean.setData(data);
            // The request runs on the io scheduler and its results are observed on the main
            // thread, which is why onNext can set views directly.
            RetrofitHelper.getServer().getJobDetail(bodyBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Registering the Disposable lets onDestroy cancel the request, so
                            // onNext does not run against a finished activity.
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            try {
                                // string() reads the whole body; an IOException here skips every
                                // view update and leaves jobDetailModel unchanged.
                                String string = responseBody.string();

                                jobDetailModel = GsonUtil.fromJson(string, JobDetailModel.class);

                                // With a null model or null data no view changes, and
                                // jobDetailModel may still be non-null with null data, which the
                                // chat button also checks.
                                if (jobDetailModel != null && jobDetailModel.getData() != null) {
                                    JobDetailModel.DataBean data = jobDetailModel.getData();

                                    if (!TextUtils.isEmpty(data.getJobName())) {
                                        tvWorkDetailsName.setText(data.getJobName());  //职位
                                    }
                                    try {
                                        // education is used directly as an index into degreeArr,
                                        // whose seven entries allow 0 to 6; any other value
                                        // throws, is caught here and leaves the degree text as
                                        // laid out.
                                        tvWorkDetailsDegree.setText(degreeArr[data.getEducation()]);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    UtilTools.setSalary(data.getWageMin(), data.getWageMax(), tvWorkDetailsSalaryTitle2);
                                    // workExp above 0 reads expArr[workExp - 1] and 0 reads
                                    // expArr[0], so 1 and 0 both show the first entry and 3 shows
                                    // the third.
                                    if (data.getWorkExp() > 0) {
                                        tvWorkDetailsExp.setText(Constant.expArr[data.getWorkExp() - 1]);
                                    } else {
                                        tvWorkDetailsExp.setText(Constant.expArr[data.getWorkExp()]);
                                    }


                                    // Loads the poster's photo with a circular crop and a
                                    // placeholder, sets the name, and keeps the phone for
                                    // btn_call; without a creator, phone stays null.
                                    if (data.getCreator() != null) {//用户信息
                                        if (!TextUtils.isEmpty(data.getCreator().getHeaderImg())) {
                                            Glide.with(ObteNexJobDetailSharePictureActivity2.this)
                                                    .load(data.getCreator().getHeaderImg())
                                                    .apply(new RequestOptions().placeholder(R.mipmap.langman)
                                                            .transform(new CircleCrop())
                                                    )
                                                    .into(imgUserPhoto);
                                        }
                                        if (!TextUtils.isEmpty(data.getCreator().getName())) {
                                            txtUsername.setText(data.getCreator().getName());
                                        }
                                        phone = data.getCreator().getPhone();
                                    }


                                    if (data.getEtp() != null) {
                                        JobDetailModel.DataBean.EtpBean etp = data.getEtp();
                                        // Shows the company name joined by "·" to a fixed
                                        // recruiter label.
                                        tvHometown.setText(etp.getCompanyName() + "·" + "招聘者");
                                        tvComName.setText(etp.getCompanyName());  //企业名称

                                        if (!TextUtils.isEmpty(etp.getLogo())) {
                                            Glide.with(ObteNexJobDetailSharePictureActivity2.this)
                                                    .load(etp.getLogo())
                                                    .apply(new RequestOptions().placeholder(R.mipmap.img_no_head)
                                                            .transforms(new FitCenter(), new RoundedCorners(DensityUtil.dip2px(ObteNexJobDetailSharePictureActivity2.this, 4)))
                                                    )
                                                    .into(imgComPhoto);
                                        }


                                        if (!TextUtils.isEmpty(etp.getCityName())) {
                                            tvComCity.setText(etp.getCityName());
                                            // Set only when the city name is non-empty, as city,
                                            // "-", district; the district is not checked, so a
                                            // null district appears as the text "null" through
                                            // string concatenation.
                                            tvWorkDetailsCity.setText(etp.getCityName()+ "-" + etp.getDistrictName());
                                        }


                                        if (!TextUtils.isEmpty(etp.getFinancingName())) {
                                            tvComLun.setText(etp.getFinancingName());
                                        }

                                        if (!TextUtils.isEmpty(etp.getScaleName())) {
                                            tvCompanyGuimo.setText(etp.getScaleName());
                                        }

                                        if (!TextUtils.isEmpty(etp.getIndustryName())) {
                                            tvHangye.setText(etp.getIndustryName());
                                        }


                                        // Joins city, district and street with no separators and
                                        // is set even when parts are empty, so city A, district B
                                        // and street C read "ABC", and null parts read "null".
                                        tvAddress.setText(etp.getCityName() + etp.getDistrictName() + etp.getCompanyAddress());  //企业地址
                                        contactPhone = etp.getContactPhone();   //联系电话
                                    }

                                    if (!TextUtils.isEmpty(data.getJobReq())) {//职位描述
                                        tvWorkDetailsDescription.setText(data.getJobReq());
                                    }

                                    if (data.getJobTags() != null && data.getJobTags().size() > 0) {
                                        // The highlight heading is shown only when at least one
                                        // tag exists and is hidden otherwise.
                                        tv_liangdian_tip.setVisibility(View.VISIBLE);
                                        //职位的标签
                                        layoutWelfareJobDetails.removeAllViews();
                                        // The layout is cleared just before this loop so that a
                                        // repeated response does not add duplicates; each tag view
                                        // is inflated without attaching, given its index as tag,
                                        // then added.
                                        for (int i = 0; i < data.getJobTags().size(); i++) {
                                            TextView textView = (TextView) LayoutInflater.from(ObteNexJobDetailSharePictureActivity2.this).inflate(R.layout.biaoqian_tv_item_search_little, layoutWelfareJobDetails, false);
                                            textView.setText(data.getJobTags().get(i).getName());
                                            textView.setTag(i);

                                            layoutWelfareJobDetails.addView(textView);
                                        }
                                    } else {
                                        tv_liangdian_tip.setVisibility(View.GONE);
                                    }
                                    // fav 1 sets tag 1 and the filled icon; any other value sets
                                    // tag 0 and the outline icon, keeping the tag and the icon in
                                    // step.
                                    if (data.getFav() == 1) {//是否收藏
                                        ivShoucang.setTag(1);
                                        Glide.with(ObteNexJobDetailSharePictureActivity2.this).load(R.mipmap.icon_shoucanged).into(ivShoucang);
                                    } else {
                                        ivShoucang.setTag(0);
                                        Glide.with(ObteNexJobDetailSharePictureActivity2.this).load(R.mipmap.icon_shoucang).into(ivShoucang);
                                    }


                                    // A non-empty video URL only shows the video marker; nothing
                                    // here plays the video.
                                    if (!TextUtils.isEmpty(data.getVideoUrl())) {//是否有视频
                                        ivIsVideo.setVisibility(View.VISIBLE);
                                    } else {
                                        ivIsVideo.setVisibility(View.GONE);
                                    }
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                        }

                        // Failures are ignored, so the views keep their layout defaults and
                        // jobDetailModel stays null.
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
     * Requests a 300-pixel mini-program code image whose scene is the job ID, so scanning it opens
     * the detail page for this job, and shows the image in iv_erweima.
     */
    void getWxQrCode() {
        try {
            String aesKey = UtilTools.getAesKey();
            String key = RsaEncryptUtils.encryptByPublic(aesKey, Constant.RSA);

            JSONObject jsonObject = new JSONObject();
            //小程序码参数：场景值为职位ID，页面为职位详情页
            jsonObject.put("scene", jobID);
            // Page path of the mini-program job detail page that the code opens, with the scene
            // value telling it which job to load.
            jsonObject.put("page", "pages/common/job-detail/index");
            jsonObject.put("width", 300);

            String data = AESUtils.encrypt(jsonObject.toString(), aesKey);

            BodyBean bodyBean = new BodyBean();
            bodyBean.setKey(key);
            bodyBean.setData(data);

            RetrofitHelper.getServer().getWxQrCode(bodyBean)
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

                                // The response here is raw image bytes, not JSON; they are read
                                // whole and handed to Glide, which decodes them into the view.
                                byte[] bytes = getBytesFromInputStream(responseBody.byteStream());

                                Glide.with(ObteNexJobDetailSharePictureActivity2.this).load(bytes).into(iv_erweima);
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
     * Copies the stream into memory in 1024-byte chunks until read returns -1; a 2500-byte stream
     * is read as 1024, 1024 and 452 bytes. The input stream is left open for the caller.
     */
    byte[] getBytesFromInputStream(InputStream is) throws IOException {
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
        int bufferSize = 1024;
        byte[] buffer = new byte[bufferSize];
        int len = 0;
        while ((len = is.read(buffer)) != -1) {
            byteBuffer.write(buffer, 0, len);
        }
        // Closing a ByteArrayOutputStream has no effect, so toByteArray still returns the
        // collected bytes.
        byteBuffer.close();
        return byteBuffer.toByteArray();
    }


    /**
     * Education labels indexed by the education code from the detail response; this instance field
     * is initialised at construction, before initView runs.
     */
    private String[] degreeArr = {"小学", "初中", "高中/职中/中专", "大专", "大学本科", "研究生/硕士", "博士及以上"};

    @Override
    public void bindView() {

    }

    /**
     * Captures the scroll view as a bitmap through UtilTools and wraps it in a UMImage stored in
     * web, replacing any earlier capture.
     */
    private void initShareData() {
        Bitmap bitmap = UtilTools.getScrollViewBitmap(scrollviewPositionDetails);
        web = new UMImage(this, bitmap);
    }

    @OnClick({R.id.iv_share, R.id.img_title_backup, R.id.iv_shoucang, R.id.rel_top_message,R.id.btn_chat, R.id.iv_report, R.id.btn_call})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_share:
                // Only builds the share image; sending it happens in onClick when a share-panel
                // view is tapped.
                initShareData();
                break;
            case R.id.img_title_backup:
                finish();
                break;
            case R.id.iv_shoucang:
                // True when the job is currently starred (tag 1); this current state is what
                // doShoucang sends as status.
                boolean b = ((Integer) ivShoucang.getTag()) == 1;
                doShoucang(b);
                break;
            case R.id.rel_top_message:
                // Opens the page with no extras, so the target page receives nothing about this
                // job or poster.
                IntentUtil.JumpToActivityNo(this, PersonEnterpriseHomeActivity.class);

                break;
            case R.id.iv_report:
                IntentUtil.JumpToActivityNo(this, ReportActivity.class);
                break;
            case R.id.btn_call:
                //拨打电话
                //手机是否带sim卡
                if (!UtilTools.hasSimCard(ObteNexJobDetailSharePictureActivity2.this)) {//没带sim卡
                    toast("请安装SIM卡");
                    return;
                }

                // If CALL_PHONE is not yet granted this tap only requests it and places no call,
                // so the user must tap again once it is granted.
                if (ContextCompat.checkSelfPermission(ObteNexJobDetailSharePictureActivity2.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    //未授权时申请拨打电话权限
                    ActivityCompat.requestPermissions(ObteNexJobDetailSharePictureActivity2.this, new String[]{Manifest.permission.CALL_PHONE}, MY_PERMISSIONS_REQUEST_CALL_PHONE);
                } else {

                    // Dials the creator's phone from the detail response; before that response, or
                    // without a creator, the number is null and the URI reads "tel:null".
                    Intent localIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                    startActivity(localIntent);
                }
                break;
            case R.id.btn_chat:
                // jobDetailModel is only assigned when the detail response arrives. Tapping chat
                // before then, or after a failed request, does nothing.
                if (jobDetailModel == null || jobDetailModel.getData() == null) {
                    break;
                }
                Intent intentChat = new Intent(this, MessageDetailActivity.class);
                intentChat.putExtra("jobUserId", jobDetailModel.getData().getUserId());
                intentChat.putExtra("jobId", jobDetailModel.getData().getId());
                intentChat.putExtra("chatFrom", 1);
                // parseInt throws NumberFormatException when the stored user ID is null or not
                // numeric, so it must be a decimal integer string here.
                intentChat.putExtra("userId", Integer.parseInt(UtilTools.getUserId()));
                startActivity(intentChat);
                break;
        }
    }

    /**
     * The dialog share callbacks do nothing; sharing goes through the share-panel views handled in
     * onClick.
     */
    @Override
    public void onQQFriendClick() {

    }

    @Override
    public void onQQSpaceClick() {

    }

    @Override
    public void onWxFriendClick() {

    }

    @Override
    public void onWxCircleClick() {

    }

    /**
     * Opens a new instance of this same activity for the same jobID, sliding it up from the bottom
     * while the current screen stays in place.
     */
    @Override
    public void onBuildPicture() {

        Intent intent = new Intent(this, ObteNexJobDetailSharePictureActivity2.class);
        intent.putExtra("jobID", jobID);
        startActivity(intent);
        overridePendingTransition(R.anim.base_slide_bottom_in, R.anim.base_slide_stay);
    }

    @Override
    protected void onDestroy() {
        // Clearing disposes every pending request before the views go away, so no onNext runs
        // afterwards.
        disposables.clear();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to UMShareAPI, which needs it to finish share flows that return
        // through another app.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    //{"userId":"123","type":"0","targetId":"13","status":"0"}
    private String phone;
    /**
     * Company contact phone taken from the detail response; the call button dials phone instead.
     */
    private String contactPhone;

    /**
     * Toggles the star on the server; do1 is the current starred state read from the tag, and the
     * icon changes only after a success response.
     */
    void doShoucang(boolean do1) {
        try {
            String aesKey = UtilTools.getAesKey();
            String key = RsaEncryptUtils.encryptByPublic(aesKey, Constant.RSA);

            JSONObject jsonObject = new JSONObject();
            /**
             *  userId :（必传）帐号id
             * type : (必传)要收藏的对象类型
             * targetId : (必传) 收藏的对象ID
             * status : (必传)要变更的类型
             */
            jsonObject.put("userId", UtilTools.getUserId());
            // type is sent as the string "0" while status is sent as a number, matching the sample
            // JSON above phone.
            jsonObject.put("type", "0");
            jsonObject.put("targetId", jobID);
            // status is the current state: 1 when the job is already starred (tag 1), 0 when it
            // is not.
            jsonObject.put("status", do1 ? 1 : 0);

            String data = AESUtils.encrypt(jsonObject.toString(), aesKey);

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
                        public void onNext(ResponseBody responseBody) {
                            try {
                                String string = responseBody.string();
                                // Only code 2000 changes anything; other codes, unreadable bodies
                                // or invalid JSON leave the tag and icon unchanged.
                                if (new JSONObject(string).optInt("code") == 2000) {

                                    // The flip reads the tag at response time, not do1, so two
                                    // quick taps send the same status twice and two successes flip
                                    // the state twice.
                                    if (((Integer) ivShoucang.getTag()) == 1) {
                                        toast("取消收藏");
                                        ivShoucang.setTag(0);
                                        Glide.with(ObteNexJobDetailSharePictureActivity2.this).load(R.mipmap.icon_shoucang).into(ivShoucang);

                                    } else {
                                        toast("收藏成功");
                                        ivShoucang.setTag(1);
                                        Glide.with(ObteNexJobDetailSharePictureActivity2.this).load(R.mipmap.icon_shoucanged).into(ivShoucang);

                                    }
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
    public void onClick(View v) {
        switch (v.getId()) {
            // Each share branch first checks that the target app is installed, then captures a
            // fresh image just before sharing, so the picture reflects what has loaded by then.
            case R.id.lin_weixin_friend:
                //微信好友
                if (UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN)) {
                    initShareData();
                    // The share result reaches umShareListener; only success produces feedback to
                    // the user.
                    new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(umShareListener).withMedia(web).share();
                } else {
                    ToastUtil.showCenter("当前手机没有安装微信客户端");
                }
                break;
            case R.id.lin_weixin_circle:
                //微信朋友圈
                if (UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN_CIRCLE)) {
                    initShareData();
                    new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(umShareListener).withMedia(web).share();
                } else {
                    ToastUtil.showCenter("当前手机没有安装微信客户端");
                }
                break;
            case R.id.lin_qq_friend:
                //QQ好友
                if (UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.QQ)) {
                    initShareData();
                    new ShareAction(this).setPlatform(SHARE_MEDIA.QQ).setCallback(umShareListener).withMedia(web).share();
                } else {
                    ToastUtil.showCenter("当前手机没有安装QQ客户端");
                }
                break;
            case R.id.btn_cancle:
                //取消
                finish();
                // Replaces the default exit animation with a slide down through the bottom edge.
                overridePendingTransition(0, R.anim.base_slide_bottom_out);
                break;
        }
    }
    /**
     * Only onResult acts, showing a success toast; start, error and cancel do nothing, so a failed
     * or cancelled share leaves no message.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
             toast("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };
}
