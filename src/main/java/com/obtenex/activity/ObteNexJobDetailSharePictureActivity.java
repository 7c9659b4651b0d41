/*
 * Shows a job posting as a long picture and shares a snapshot of it to QQ, WeChat friends or
 * WeChat Moments through the Umeng share API. onCreate binds the views, reads the job id and other
 * extras from the launching Intent, then calls getJobDetail. getJobDetail sends the id as
 * AES-encrypted JSON, with the AES key itself RSA-encrypted, and fills in the title, salary,
 * recruiter, company and the city/experience/education line on the main thread when the reply
 * arrives. When a share button is pressed, initShareData renders the scroll view to a bitmap at
 * that moment, so the picture shows whatever the reply has filled in by then.
 */
package com.obtenex.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.obtenex.R;
import com.obtenex.base.ShangshabanBaseActivity;
import com.obtenex.model.JobDetailModel;
import com.obtenex.net.RetrofitHelper;
import com.obtenex.ui.bean.BodyBean;
import com.obtenex.util.AESUtils;
import com.obtenex.util.Constant;
import com.obtenex.util.GsonUtil;
import com.obtenex.util.RsaEncryptUtils;
import com.obtenex.util.ToastUtil;
import com.obtenex.util.UtilTools;
import com.obtenex.views.ShangshabanFlowlayoutUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 职位详情分享长图
 */
public class ObteNexJobDetailSharePictureActivity extends ShangshabanBaseActivity {
    /**
     * Job id from the "jobID" extra. It is the only value placed in the detail request.
     */
    private String jobID;
    private String from;
    private String positionStr;
    private String qrUrl;
    @BindView(R.id.tv_company_describe)
    TextView tv_company_describe;//公司简介
    @BindView(R.id.rel_background)
    RelativeLayout rel_background;

    //二维码
    @BindView(R.id.img_QR_code)
    ImageView img_QR_code;

    @BindView(R.id.tv_people_count)
    TextView tv_people_count;//招聘人数
    @BindView(R.id.tv_position_name)
    TextView tv_position_name;//岗位
    @BindView(R.id.scroll_share_picture)
    ScrollView scroll_share_picture;
    @BindView(R.id.tv_work_details_base_salary)
    TextView tv_work_details_base_salary;//底薪
    @BindView(R.id.tv_work_details_salary)
    TextView tvWorkDetailsSalary;
    @BindView(R.id.tv_work_details_gongling)
    TextView tvWorkDetailsGongling;//工龄工资
    @BindView(R.id.tv_work_details_commission)
    TextView tvWorkDetailsCommission;//提成
    @BindView(R.id.tv_work_details_jiaban)
    TextView tvWorkDetailsJiaban;//加班
    @BindView(R.id.tv_work_details_subsidies)
    TextView tvWorkDetailsSubsidies;//工作补助
    @BindView(R.id.tv_work_details_jixiao)
    TextView tvWorkDetailsJixiao;//绩效
    @BindView(R.id.tv_work_details_guojie)
    TextView tvWorkDetailsGuojie;//过节费
    @BindView(R.id.tv_work_details_quanqin)
    TextView tvWorkDetailsQuanqin;//全勤奖
    @BindView(R.id.tv_work_details_other)
    TextView tvWorkDetailsOther;
    //布局控制
    @BindView(R.id.lin_jixiao)
    LinearLayout linJixiao;//绩效
    @BindView(R.id.lin_buzhu)
    LinearLayout linBuzhu;//补助
    @BindView(R.id.lin_guojiefei)
    LinearLayout linGuojiefei;//过节费
    @BindView(R.id.lin_quanqin)
    LinearLayout linQuanqin;//全勤费
    @BindView(R.id.lin_jiaban)
    LinearLayout linJiaban;//加班
    @BindView(R.id.lin_gongling)
    LinearLayout linGongling;// 工龄
    @BindView(R.id.lin_ticheng)
    LinearLayout linTicheng;//提成
    @BindView(R.id.lin_qita)
    LinearLayout linQita;//其他
    @BindView(R.id.tv_salary)
    TextView tv_salary;
    @BindView(R.id.line_scale_num)
    View line_scale_num;
    @BindView(R.id.lin_scale_num)
    LinearLayout lin_scale_num;//岗位状态
    @BindView(R.id.lin_dixin)
    LinearLayout lin_dixin;//岗位薪资
    LinearLayout lin_layout;

    @BindView(R.id.tv_job_name)
    TextView tv_job_name;
    @BindView(R.id.tv_name)
    TextView tv_name; //姓名

    @BindView(R.id.tv_date)
    TextView tv_date;//发布日期
    @BindView(R.id.tv_company_name)
    TextView tv_company_name;
    @BindView(R.id.tv_company_type)
    TextView tv_company_type;//公司类型
    @BindView(R.id.tv_company_full_name)
    TextView tv_company_full_name;//公司名称
    @BindView(R.id.tv_company_short_name)
    TextView tv_company_short_name;//公司简称
    @BindView(R.id.tv_city)
    TextView tv_city;//城市
    @BindView(R.id.tv_education)
    TextView tv_education;
    @BindView(R.id.tv_experience)
    TextView tv_experience;
    @BindView(R.id.iv_head)
    ImageView iv_head;//头像
    @BindView(R.id.tv_xinzi)
    TextView tv_xinzi;
    @BindView(R.id.tv_citys)
    TextView tv_citys;
    @BindView(R.id.btn_cancle)
    View btn_cancle;
    @BindView(R.id.lin_weixin_friend)
    View lin_weixin_friend;
    @BindView(R.id.lin_weixin_circle)
    View lin_weixin_circle;
    @BindView(R.id.lin_qq_friend)
    View lin_qq_friend;

    @BindView(R.id.layout_welfare_job_details)
    ShangshabanFlowlayoutUtils layoutWelfareJobDetails;
    @BindView(R.id.tv_company_name2)
    TextView tv_company_name2;//底部的公司信息

    private boolean isCompany;
    private int enterpriseId;
    private int jobDetailId;
    private JobDetailModel jobDetailModel;
    /**
     * Image handed to every ShareAction. initShareData rebuilds it on each share click, so it
     * matches the screen at that moment.
     */
    private UMImage web;
    /**
     * Education labels indexed by the server's education code 0–6. getJobDetail handles code 7
     * separately as "不限".
     */
    private String[] degreeArr = {"小学", "初中", "高中/职中/中专", "大专", "大学本科", "研究生/硕士", "博士及以上"};
    private String showContent = "";
    /**
     * Subscription to the detail request. It is stored in onSubscribe and disposed in onDestroy,
     * so onNext cannot write to the views of a destroyed activity.
     */
    private Disposable jobDetailDisposable;

    /**
     * Callback passed to every ShareAction. Its four methods have empty bodies.
     */
    private UMShareListener umShareListener = new UMShareListener() {

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here. ButterKnife.bind must follow setContentView so the ids resolve, and
        // initLayoutViews must run before getJobDetail because it sets jobID from the Intent.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_obtenex_job_detail_share_picture);
        ButterKnife.bind(this);
        initLayoutViews();
        bindViewListeners();
        initViewData();

        getJobDetail();
    }

    /**
     * Reads the stream to its end in 1024-byte chunks and returns all the bytes. read returns -1
     * at end of stream, which ends the loop. For example, a 2500-byte stream is copied as 1024 +
     * 1024 + 452 bytes. The stream passed in is not closed here. Closing a ByteArrayOutputStream
     * leaves its data readable, so toByteArray still works afterwards.
     */
    public static byte[] getBytesFromInputStream(InputStream is) throws IOException {

        ByteArrayOutputStream os = new ByteArrayOutputStream();

        byte[] buffer = new byte[1024];

        for (int len = is.read(buffer); len != -1; len = is.read(buffer)) {
            os.write(buffer, 0, len);
        }

        os.close();

        return os.toByteArray();
    }

    @Override
    public void initLayoutViews() {
        super.initLayoutViews();
        // getStringExtra returns null for any extra the launching Intent did not supply.
        Intent intent = getIntent();
        from = intent.getStringExtra("from");


        positionStr = intent.getStringExtra("content");
        jobID = intent.getStringExtra("jobID");
        isCompany = UtilTools.checkIsCompany();
        UtilTools.getEnterpriseId();


        // include_share is the root of the included share panel. Its background is set here, after
        // ButterKnife.bind has run.
        lin_layout = (LinearLayout) findViewById(R.id.include_share);
        lin_layout.setBackgroundResource(R.color.color_share_picture);


    }


    /**
     * The activity itself is the click listener for the three share targets and the cancel button,
     * so their clicks arrive in onClick.
     */
    @Override
    public void bindViewListeners() {
        super.bindViewListeners();
        lin_weixin_friend.setOnClickListener(this);
        lin_weixin_circle.setOnClickListener(this);
        lin_qq_friend.setOnClickListener(this);
        btn_cancle.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // The base class sees every click first. The switch then acts only on these four ids and
        // ignores all others.
        super.onClick(v);
        switch (v.getId()) {

            case R.id.btn_cancle:
                finish();
                // Calling overridePendingTransition right after finish makes the screen slide out
                // downward with no enter animation. onBackPressed uses the same transition so both
                // exits look alike.
                overridePendingTransition(0, R.anim.base_slide_bottom_out);

                break;
            case R.id.lin_qq_friend:
                // Each share branch first checks that the target app is installed. Only then is
                // the snapshot taken, so no bitmap is built when the share cannot happen.
                boolean shangshabanSharesqqBoolean = UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.QQ);

                if (shangshabanSharesqqBoolean) {
                    initShareData();
                    ShareAction shareAction = new ShareAction(ObteNexJobDetailSharePictureActivity.this);
                    shareAction.setPlatform(SHARE_MEDIA.QQ).setCallback(umShareListener).withMedia(web).share();

                } else {
                    ToastUtil.showCenter("当前手机没有安装QQ客户端");
                }
                break;
            case R.id.lin_weixin_circle:
                // WeChat Moments and WeChat friends are separate SHARE_MEDIA values but both need
                // the WeChat app, which is why both show the same toast text.
                boolean shangshabanShareswBooleanCircle = UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN_CIRCLE);
                if (shangshabanShareswBooleanCircle) {
                    initShareData();
                    ShareAction shareAction = new ShareAction(ObteNexJobDetailSharePictureActivity.this);
                    shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(umShareListener).withMedia(web).share();
                } else {
                    ToastUtil.showCenter("当前手机没有安装微信客户端");
                }
                break;
            case R.id.lin_weixin_friend:
                boolean shangshabanShareswBoolean = UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN);
                if (shangshabanShareswBoolean) {
                    initShareData();
                    ShareAction shareAction = new ShareAction(ObteNexJobDetailSharePictureActivity.this);
                    shareAction.setPlatform(SHARE_MEDIA.WEIXIN).setCallback(umShareListener).withMedia(web).share();

                } else {
                    ToastUtil.showCenter("当前手机没有安装微信客户端");
                }
                break;


        }
    }

    private void initShareData() {
        // Renders scroll_share_picture to a bitmap through UtilTools and wraps it as an Umeng
        // image. This must run before withMedia(web) in each branch, or web would be null on the
        // first share or stale on later ones.
        Bitmap bmp = UtilTools.getScrollViewBitmap(scroll_share_picture);
        web = new UMImage(this, bmp);

    }

    private void initViewData() {

    }


    private void addCommodities() {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(0, R.anim.base_slide_bottom_out);

    }

    @Override
    protected void onDestroy() {
        // Disposes before super.onDestroy, so a reply arriving later is not delivered to onNext.
        // The null check covers a destroy that happens before onSubscribe has run.
        if (jobDetailDisposable != null && !jobDetailDisposable.isDisposed()) {
            jobDetailDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {

            // Forwards every activity result to UMShareAPI so the share SDK can handle the reply
            // from the target app. Any exception it throws is printed, and the activity carries
            // on.
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the request body. The JSON {"id": jobID} is AES-encrypted with the key from
     * UtilTools.getAesKey. That key is then encrypted with RsaEncryptUtils.encryptByPublic and
     * Constant.RSA. Both go into a BodyBean as key and data. A JSONException while building the
     * JSON is printed, and no request is sent.
     */
    void getJobDetail() {

        try {
            String aesKey = UtilTools.getAesKey();
            String key = RsaEncryptUtils.encryptByPublic(aesKey, Constant.RSA);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("id", jobID);
            String data = AESUtils.encrypt(jsonObject.toString(), aesKey);
            BodyBean bodyBean = new BodyBean();
            bodyBean.setKey(key);
            bodyBean.setData(data);
            // The network call runs on the io scheduler and results arrive on the main thread.
            // onNext depends on this because it writes to views.
            RetrofitHelper.getServer().getJobDetail(bodyBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            jobDetailDisposable = d;
                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            try {
                                // string() reads the whole body at once. If parsing yields a null
                                // model or null data, every view keeps what the layout set. An
                                // IOException from reading is printed and nothing is filled.
                                String json = responseBody.string();

                                jobDetailModel = GsonUtil.fromJson(json, JobDetailModel.class);
                                if (jobDetailModel != null && jobDetailModel.getData() != null) {
                                    JobDetailModel.DataBean dataBean = jobDetailModel.getData();

                                    if (!TextUtils.isEmpty(dataBean.getJobName())) {
                                        tv_job_name.setText(dataBean.getJobName());//标题
                                    }
                                    // Education code 7 shows "不限". Codes 0–6 index degreeArr; for
                                    // example, code 3 gives "大专".
                                    edu = dataBean.getEducation() == 7 ? "不限" : degreeArr[dataBean.getEducation()];//学历


                                    UtilTools.setSalary(dataBean.getWageMin(), dataBean.getWageMax(), tv_xinzi);//薪资
                                    // An experience code n above 0 maps to expArr[n - 1], so codes
                                    // 0 and 1 both read expArr[0]. For example, code 3 reads
                                    // expArr[2].
                                    if (dataBean.getWorkExp() > 0) {
                                        exp = Constant.expArr[dataBean.getWorkExp() - 1];
                                    } else {
                                        exp = Constant.expArr[dataBean.getWorkExp()];
                                    }

                                    if (dataBean.getCreator() != null) {
                                        // The avatar loads through Glide, cropped to a circle,
                                        // with the launcher icon shown until it arrives. The name
                                        // line adds a "." followed by the etp position, or nothing
                                        // after the dot when etp is null.
                                        Glide.with(ObteNexJobDetailSharePictureActivity.this).load(dataBean.getCreator().getHeaderImg()).apply(new RequestOptions().placeholder(R.mipmap.ic_launcher).transform(new CircleCrop()))
                                                .into(iv_head);
                                        if (!TextUtils.isEmpty(dataBean.getCreator().getName())) {
                                            tv_name.setText(dataBean.getCreator().getName() + "." + (dataBean.getEtp() != null ? dataBean.getEtp().getPosition() : ""));//招聘人姓名
                                        }
                                    }

                                    //公司信息
                                    if (dataBean.getEtp() != null) {
                                        JobDetailModel.DataBean.EtpBean etpBean = dataBean.getEtp();
                                        tv_company_name.setText(etpBean.getCompanyName());//top公司
                                        tv_company_name2.setText(etpBean.getCompanyName());//下公司
                                        // city is set only when etp is present. Otherwise it keeps
                                        // its earlier value, which is null on the first reply, and
                                        // string concatenation below prints that value as "null".
                                        city = etpBean.getCityName();
                                    }
                                    // Joins the three parts with "/". For example, city "X",
                                    // experience "Y" and education code 3 give "X/Y/大专".
                                    tv_citys.setText(city + "/" + exp + "/" + edu);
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

    //学历
    private String edu;
    //经验
    private String exp;
    private String city;

}
