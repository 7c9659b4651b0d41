/*
 * Shows one job posting and lets the user favourite, share, report, call or chat about it. The job
 * id and other arguments are read in onCreate. initView sets up the image pager. onActivityCreated
 * then calls getJobDetail, which posts an encrypted request and, on the main thread, fills the
 * views and keeps the reply in jobDetailModel along with the company name, coordinates and phone.
 * The click handlers read that shared state later, so most of them wait for a parsed reply through
 * hasDetail. The favourite state lives in the tag of ivShoucang, which getJobDetail sets, onClick
 * reads and doShoucang flips.
 */
package com.obtenex.fragments;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.PermissionChecker;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import butterknife.BindView;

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
import com.obtenex.activity.MessageDetailActivity;
import com.obtenex.activity.ReportActivity;
import com.obtenex.activity.ObteNexCompanyDetailNewActivity;
import com.obtenex.activity.ObteNexJobDetailSharePictureActivity2;
import com.obtenex.activity.ObteNexMapActivity;
import com.obtenex.adapter.JobDetailBannerAdapter;
import com.obtenex.base.BaseApplication;
import com.obtenex.base.BaseFragment;
import com.obtenex.model.JobDetailModel;
import com.obtenex.net.RetrofitHelper;
import com.obtenex.ui.bean.BodyBean;
import com.obtenex.ui.bean.JobDetailBannerModel;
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
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the single click listener for every view wired in bindListener, branching on view id in
 * onClick. It also takes callbacks from the share dialog (picture building and the four share
 * targets) and from the map choice dialog (the two navigation apps).
 */
public class JobDetailFragment extends BaseFragment implements ShareDialog.OnClickShareListener, ChoiceMapDialog.OnClickSetListener, View.OnClickListener {
    @BindView(R.id.iv_is_video)
    ImageView ivIsVideo;
    @BindView(R.id.scrollview_position_details)
    ObservableScrollView scrollviewPositionDetails;
    @BindView(R.id.rel_top_message)
    RelativeLayout relTopMessage;
    @BindView(R.id.img_title_backup)
    ImageView imgTitleBackup;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.tv_work_details_name)
    TextView tvWorkDetailsName;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.lin_work_detail_city)
    LinearLayout linWorkDetailCity;
    @BindView(R.id.tv_work_details_city)
    TextView tvWorkDetailsCity;
    @BindView(R.id.tv_work_details_degree)
    TextView tvWorkDetailsDegree;
    @BindView(R.id.tv_work_details_exp)
    TextView tvWorkDetailsExp;
    @BindView(R.id.tv_work_details_salary_title2)
    TextView tvWorkDetailsSalaryTitle2;
    @BindView(R.id.rel_work_detail)
    RelativeLayout relWorkDetail;
    @BindView(R.id.lin_basic_info)
    LinearLayout linBasicInfo;
    @BindView(R.id.img_user_photo)
    ImageView imgUserPhoto;
    @BindView(R.id.txt_username)
    TextView txtUsername;
    @BindView(R.id.tv_hometown)
    TextView tvHometown;
    @BindView(R.id.tv_work_details_description)
    TextView tvWorkDetailsDescription;
    @BindView(R.id.tv_liangdian_tip)
    TextView tv_liangdian_tip;//亮点
    @BindView(R.id.layout_welfare_job_details)
    ShangshabanFlowlayoutUtils layoutWelfareJobDetails;
    @BindView(R.id.layout_position_details_base_info)
    RelativeLayout layoutPositionDetailsBaseInfo;
    @BindView(R.id.layout_position_details_description)
    LinearLayout layoutPositionDetailsDescription;
    @BindView(R.id.tip_pos_miaoshu)
    TextView tipPosMiaoshu;
    @BindView(R.id.tv_work_details_description2)
    TextView tvWorkDetailsDescription2;
    @BindView(R.id.tip_address)
    TextView tipAddress;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.iv_location)
    ImageView ivLocation;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.img_com_photo)
    ImageView imgComPhoto;
    @BindView(R.id.tv_com_name)
    TextView tvComName;
    @BindView(R.id.tv_com_lun)
    TextView tvComLun;
    @BindView(R.id.tv_com_city)
    TextView tvComCity;
    @BindView(R.id.rel_hangye_guimo)
    LinearLayout relHangyeGuimo;
    @BindView(R.id.tv_hangye)
    TextView tvHangye;
    @BindView(R.id.tv_company_guimo)
    TextView tvCompanyGuimo;
    @BindView(R.id.rl_enterprise_info)
    RelativeLayout rlEnterpriseInfo;
    @BindView(R.id.tip_com_info)
    TextView tipComInfo;
    @BindView(R.id.rl_warning)
    RelativeLayout rlWarning;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_shoucang)
    ImageView ivShoucang;
    @BindView(R.id.iv_report)
    ImageView ivReport;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.btn_call)
    Button btnCall;
    @BindView(R.id.btn_chat)
    Button btnChat;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.iv_tixing)
    ImageView ivTixing;
    @BindView(R.id.line_top_title)
    TextView lineTopTitle;
    @BindView(R.id.ll_load)
    LinearLayout ll_load;
    @BindView(R.id.iv_gif)
    ImageView iv_gif;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_page)
    TextView tv_page;
    /**
     * Number of banner pages from the latest reply, at least 1 once a reply is parsed; used as the
     * denominator of the page indicator.
     */
    private int pageSize;
    private int pageNum = 1;

    /**
     * Indexed directly by the server's education value, so 0 gives "小学" and 3 gives "大专"; an
     * out-of-range value is caught where it is read.
     */
    private String[] degreeArr = {"小学", "初中", "高中/职中/中专", "大专", "大学本科", "研究生/硕士", "博士及以上"};

    /**
     * Argument keys shared by newInstance, which writes them, and onCreate, which reads them back.
     */
    private static final String ID = "id";
    private static final String FROM = "from";
    private static final String POSITION = "position";
    private static final String FLAG = "flag";


    /**
     * Job id from the arguments; sent in the detail, favourite and dialing requests and built into
     * the share link and mini-program path.
     */
    private int id;

    /**
     * Null until the first reply parses; hasDetail checks it before click handlers dereference it.
     */
    private JobDetailModel jobDetailModel;
    private JobDetailBannerAdapter bannerAdapter;
    private String companyName;

    private String from;

    /**
     * Share payloads, rebuilt on each share click in initShareData.
     */
    private UMMin umMin;
    private UMWeb web;
    private ShareDialog shareDialog;


    private ChoiceMapDialog choiceMapDialog;

    /**
     * Company coordinates, 0.0 until a reply with company data arrives; passed to the map screen
     * and used for mEndPoint.
     */
    private double lat_company;
    private double lng_company;
    /**
     * The user's position, parsed from stored preference strings in initView.
     */
    private Double lat_my;
    private Double lng_my;

    // 起点
    private LatLonPoint mStartPoint;
    // 终点
    private LatLonPoint mEndPoint;

    /**
     * Copy of the reply's favourite flag, where 1 means already favourited.
     */
    private int statusShoucang;

    private String contactPhone;

    private int position;
    private int flag;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_job_detail;
    }

    /**
     * Number dialled once the server accepts the dialing record; set from the company contact
     * phone in the reply.
     */
    private String phone;

    @Override
    protected void initView() {
        // Starts as not favourited so a favourite click before the reply sends status 0.
        ivShoucang.setTag(0);

        // Double.parseDouble throws NumberFormatException if a stored value is not a number, and a
        // null string throws NullPointerException.
        lng_my = Double.parseDouble(PreferenceManager.getInstance().getMyLng());
        lat_my = Double.parseDouble(PreferenceManager.getInstance().getMyLat());
        if (lat_my != null && lng_my != null) {
            mStartPoint = new LatLonPoint(lat_my, lng_my);
        }
        // Animated loading view stays up until getJobDetail's observer completes or fails.
        Glide.with(BaseApplication.applicationContext)
                .asGif()
                .load(R.mipmap.icon_load_gid)
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .into(iv_gif);
        // Kept in a field because the scroll listener asks it for the visible position to update
        // the page counter.
        linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        bannerAdapter = new JobDetailBannerAdapter(getContext(), null);
        recyclerView.setAdapter(bannerAdapter);


        // Snapping stops the pager on whole items, so the first completely visible position equals
        // the current page.
        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);

        bindListener();
    }

    /**
     * The detail request starts here, once each time the hosting activity is created.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getJobDetail();
    }

    void bindListener() {
        ivShare.setOnClickListener(this);
        ivShoucang.setOnClickListener(this);
        ivReport.setOnClickListener(this);
        imgTitleBackup.setOnClickListener(this);
        btnCall.setOnClickListener(this);
        btnChat.setOnClickListener(this);
        rlEnterpriseInfo.setOnClickListener(this);
        rlAddress.setOnClickListener(this);


        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Updates only when scrolling stops, e.g. on the third of four images it shows
                // "3/4". If no item is fully visible the position is -1 and the text reads "0/4".
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int firstVisiblePosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                    tv_page.setText((firstVisiblePosition + 1) + "/" + pageSize);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * With no arguments, id stays 0 and from stays null, so the request asks for job 0.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            id = getArguments().getInt(ID);
            from = getArguments().getString(FROM);
            position = getArguments().getInt(POSITION);
            flag = getArguments().getInt(FLAG);
        }
    }

    /**
     * Packs the four values under the shared keys; use this rather than the constructor so
     * onCreate finds them.
     */
    public static JobDetailFragment newInstance(int the_id, String from, int pos, int flag) {
        JobDetailFragment fragment = new JobDetailFragment();
        Bundle args = new Bundle();
        args.putInt(ID, the_id);
        args.putString(FROM, from);
        args.putInt(POSITION, pos);
        args.putInt(FLAG, flag);
        fragment.setArguments(args);
        return fragment;
    }

    private LinearLayoutManager linearLayoutManager;

    /**
     * Sends the job id and the current user id to the server and fills the page from the reply.
     * Each call makes a fresh AES key that encrypts the JSON body, and that key is sent
     * RSA-encrypted alongside it. The loading view is hidden in onComplete, and also in onError,
     * which shows a message when the request fails.
     */
    void getJobDetail() {
        try {
            String key = UtilTools.getAesKey();
            String encryptkey = RsaEncryptUtils.encryptByPublic(key, Constant.RSA);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("id", id);
            jsonObject.put("userId", UtilTools.getUserId());
            String encrypt = AESUtils.encrypt(jsonObject.toString(), key);

            BodyBean bodyBean = new BodyBean();
            bodyBean.setKey(encryptkey);
            bodyBean.setData(encrypt);
            // The request runs on the io scheduler and the callbacks run on the main thread,
            // because they touch views.
            RetrofitHelper.getServer().getJobDetail(bodyBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {

                        @Override
                        public void onComplete() {
                            ll_load.setVisibility(View.GONE);
                        }

                        @Override
                        public void onError(Throwable e) {
                            ll_load.setVisibility(View.GONE);
                            toast("加载失败，请检查网络");
                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            try {
                                // The body can be read only once, so it is turned into a string
                                // here and then parsed.
                                String data = responseBody.string();
                                jobDetailModel = GsonUtil.fromJson(data, JobDetailModel.class);

                                if (jobDetailModel != null && jobDetailModel.getData() != null) {
                                    JobDetailModel.DataBean model = jobDetailModel.getData();
                                    List<String> jobFiles = model.getJobFiles();
                                    List<JobDetailBannerModel> mDatas = new ArrayList<>();

                                    // Images come first in server order and the video goes last,
                                    // e.g. two images plus a video make three pages with the video
                                    // third.
                                    if (jobFiles != null && jobFiles.size() > 0) {
                                        int size = jobFiles.size();
                                        for (int i = 0; i < size; i++) {
                                            JobDetailBannerModel bannerModel = new JobDetailBannerModel();
                                            bannerModel.setShowUrl(jobFiles.get(i));
                                            mDatas.add(bannerModel);
                                        }
                                    }
                                    String videoUrl = model.getVideoUrl();
                                    if (!TextUtils.isEmpty(videoUrl)) {
                                        JobDetailBannerModel bannerModel = new JobDetailBannerModel();
                                        bannerModel.setShowUrl(videoUrl);
                                        bannerModel.setVideo(true);
                                        mDatas.add(bannerModel);
                                    }

                                    // With no images and no video, one default image is shown so
                                    // the pager and counter never show zero pages.
                                    if (mDatas.size() == 0) {
                                        JobDetailBannerModel bannerModel = new JobDetailBannerModel();
                                        bannerModel.setShowUrl("https://files.recruit.example/member/feedback//c81e728d9d4c2f636f067f89cc14862c-1627016555240.png");
                                        mDatas.add(bannerModel);
                                    }

                                    pageSize = mDatas.size();

                                    // Resets the counter to the first page, because updateRes
                                    // replaces the list.
                                    tv_page.setText("1"+ "/" + pageSize);

                                    bannerAdapter.updateRes(mDatas);

                                    statusShoucang = model.getFav();
                                    if (statusShoucang == 1) {
                                        Glide.with(BaseApplication.applicationContext)
                                                .load(R.mipmap.icon_shoucanged)
                                                .into(ivShoucang);
                                    } else {
                                        Glide.with(BaseApplication.applicationContext)
                                                .load(R.mipmap.icon_shoucang)
                                                .into(ivShoucang);
                                    }

                                    if (!TextUtils.isEmpty(model.getJobName())) {
                                        tvWorkDetailsName.setText(model.getJobName());
                                    }

                                    // Only jobType 1 gets the direct-hire label; any other value,
                                    // including 0, gets the agency label.
                                    if (model.getJobType() == 1) {
                                        tvCompanyName.setText("·企业直招");
                                    } else {
                                        tvCompanyName.setText("·猎头代发");
                                    }


                                    // An education value outside 0..6 throws
                                    // ArrayIndexOutOfBoundsException here; it is caught and
                                    // printed, so the degree text keeps its previous value.
                                    try {
                                        tvWorkDetailsDegree.setText(degreeArr[model.getEducation()]);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    UtilTools.setSalary(model.getWageMin(), model.getWageMax(), tvWorkDetailsSalaryTitle2);
                                    // The experience index is shifted down by one, so workExp 3
                                    // reads expArr[2], and both 0 and 1 read expArr[0].
                                    if (model.getWorkExp() > 0) {
                                        tvWorkDetailsExp.setText(Constant.expArr[model.getWorkExp() - 1]);
                                    } else {
                                        tvWorkDetailsExp.setText(Constant.expArr[model.getWorkExp()]);
                                    }

                                    if (model.getCreator() != null) {
                                        if (!TextUtils.isEmpty(model.getCreator().getHeaderImg())) {
                                            Glide.with(BaseApplication.applicationContext)
                                                    .load(model.getCreator().getHeaderImg())
                                                    .apply(new RequestOptions().placeholder(R.mipmap.langman).transform(new CircleCrop()))
                                                    .into(imgUserPhoto);
                                        }
                                        if (!TextUtils.isEmpty(model.getCreator().getName())) {
                                            txtUsername.setText(model.getCreator().getName());
                                        }
                                    }

                                    // Company name, city, address, coordinates and phone are set
                                    // only when the reply carries company data; otherwise they
                                    // keep their earlier values.
                                    if (model.getEtp() != null) {
                                        JobDetailModel.DataBean.EtpBean etpBean = model.getEtp();

                                        companyName = etpBean.getCompanyName();

                                        tvHometown.setText(companyName + "·招聘者");
                                        tvComName.setText(etpBean.getCompanyName());
                                        if (!TextUtils.isEmpty(etpBean.getLogo())) {
                                            Glide.with(BaseApplication.applicationContext)
                                                    .load(etpBean.getLogo())
                                                    .apply(new RequestOptions().placeholder(R.mipmap.img_no_head).transforms(new FitCenter(), new RoundedCorners(DensityUtil.dip2px(BaseApplication.applicationContext, 4.0F))))
                                                    .into(imgComPhoto);
                                        }

                                        // The job's own city and district take priority over the
                                        // company's. If both city names are empty, the city and
                                        // address views stay unchanged.
                                        String companyCityName = model.getCompanyCityName();
                                        if (!TextUtils.isEmpty(companyCityName)) {
                                            tvWorkDetailsCity.setText(companyCityName + "-" + model.getCompanyDistrictName());
                                            tvAddress.setText(companyCityName + model.getCompanyDistrictName() + model.getCompanyAddress());
                                        } else if (!TextUtils.isEmpty(etpBean.getCityName())) {
                                            tvWorkDetailsCity.setText(etpBean.getCityName() + "-" + etpBean.getDistrictName());
                                            tvAddress.setText(etpBean.getCityName() + etpBean.getDistrictName() + etpBean.getCompanyAddress());
                                        }

                                        if (!TextUtils.isEmpty(etpBean.getCityName())) {
                                            tvComCity.setText(etpBean.getCityName());
                                        }
                                        if (!TextUtils.isEmpty(etpBean.getFinancingName())) {
                                            tvComLun.setText(etpBean.getFinancingName());
                                        }
                                        if (!TextUtils.isEmpty(etpBean.getScaleName())) {
                                            tvCompanyGuimo.setText(etpBean.getScaleName());
                                        }
                                        if (etpBean.getIndustryModel() != null && !TextUtils.isEmpty(etpBean.getIndustryModel().getName())) {
                                            tvHangye.setText(etpBean.getIndustryModel().getName());
                                        }

                                        contactPhone = etpBean.getContactPhone();

                                        // A job latitude of exactly 0 counts as unset, so both
                                        // coordinates then come from the company, keeping lat and
                                        // lng from the same source.
                                        double lat = model.getLat();
                                        if (lat != 0) {
                                            lat_company = lat;
                                            lng_company = model.getLng();
                                        } else {
                                            lat_company = etpBean.getLat();
                                            lng_company = etpBean.getLng();
                                        }

                                        // Destination read by both navigation intents; it stays
                                        // null until a reply with company data is handled.
                                        mEndPoint = new LatLonPoint(lat_company, lng_company);

                                        phone = etpBean.getContactPhone();

                                    }


                                    if (!TextUtils.isEmpty(model.getJobReq())) {
                                        tvWorkDetailsDescription.setText(model.getJobReq());
                                    }

                                    // removeAllViews clears the tags of an earlier load before new
                                    // ones are added. Custom labels are added only when at least
                                    // one job tag exists.
                                    if (model.getJobTags() != null && model.getJobTags().size() > 0) {
                                        tv_liangdian_tip.setVisibility(View.VISIBLE);
                                        layoutWelfareJobDetails.removeAllViews();
                                        for (int i = 0; i < model.getJobTags().size(); i++) {
                                            TextView tv_charactor = (TextView) LayoutInflater.from(BaseApplication.applicationContext).inflate(R.layout.biaoqian_tv_item_search_little, layoutWelfareJobDetails, false);
                                            tv_charactor.setText(model.getJobTags().get(i).getName());
                                            // The tag is the index within its own group, so custom
                                            // labels restart at 0 after the job tags.
                                            tv_charactor.setTag(i);
                                            layoutWelfareJobDetails.addView(tv_charactor);
                                        }

                                        String customLabel = model.getCustomLabel();
                                        if (!TextUtils.isEmpty(customLabel)) {
                                            // Comma-separated labels become one view each, e.g.
                                            // "包吃,包住" gives two; empty pieces between commas still
                                            // make empty views.
                                            String[] split = customLabel.split(",");
                                            for (int i = 0; i < split.length; i++) {
                                                TextView tv_charactor = (TextView) LayoutInflater.from(BaseApplication.applicationContext).inflate(R.layout.biaoqian_tv_item_search_little, layoutWelfareJobDetails, false);
                                                tv_charactor.setText(split[i]);
                                                tv_charactor.setTag(i);
                                                layoutWelfareJobDetails.addView(tv_charactor);
                                            }
                                        }
                                    } else {
                                        tv_liangdian_tip.setVisibility(View.GONE);
                                    }


                                    // Syncs the tag with the server's flag so the next favourite
                                    // click sends the matching status.
                                    if (model.getFav() == 1) {
                                        ivShoucang.setTag(1);
                                        Glide.with(BaseApplication.applicationContext)
                                                .load(R.mipmap.icon_shoucanged)
                                                .into(ivShoucang);
                                    } else {
                                        ivShoucang.setTag(0);
                                        Glide.with(BaseApplication.applicationContext)
                                                .load(R.mipmap.icon_shoucang)
                                                .into(ivShoucang);
                                    }
                                    // The video badge tracks whether a video URL exists, which
                                    // also decides whether the pager has a video page.
                                    if (!TextUtils.isEmpty(model.getVideoUrl())) {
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
                        public void onSubscribe(Disposable d) {

                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * True once a reply with a data object has been parsed; guards handlers that read
     * jobDetailModel.getData().
     */
    private boolean hasDetail() {
        return jobDetailModel != null && jobDetailModel.getData() != null;
    }

    /**
     * Called only after hasDetail is true, and it also expects the reply's company object to be
     * non-null, because the title reads its company name.
     */
    void initShareData() {
        String shareTitle, shareImgUrl;
        shareTitle = jobDetailModel.getData().getEtp().getCompanyName() + "正在招" + jobDetailModel.getData().getJobName();
        // Both the mini-program and web shares point at the same link, built from the prefix and
        // the job id, e.g. id 42 appends "42".
        shareImgUrl = Constant.SHARE_POSITION + id;

        UMImage thumb = new UMImage(requireActivity(), Constant.SHARE_PICTURE);
        umMin = new UMMin(shareImgUrl);
        //兼容低版本的网页链接
        umMin.setThumb(thumb);
        // 小程序消息封面图片
        umMin.setTitle(shareTitle);
        // 小程序消息title
        umMin.setDescription("小程序描述");
        // 小程序消息描述
        umMin.setPath("pages/common/job-detail/index?jobId=" + id);
        //小程序页面路径

        umMin.setUserName("YOUR_MINI_PROGRAM_ID");
        // 小程序原始id,在微信平台查询


        web = new UMWeb(shareImgUrl);
        web.setTitle(shareTitle);//标题
        web.setThumb(thumb);  //缩略图
        web.setDescription("分享的内容");//描述
        // The dialog is built once and reused. Its share data and listeners are reset on every
        // call, so it always carries the current job.
        if (shareDialog == null) {
            shareDialog = new ShareDialog(requireActivity(), R.style.transparentFrameWindowStyle, 1);
        }
        shareDialog.setShareData(web);
        shareDialog.setShareData(umMin);
        shareDialog.setUMShareListener(umShareListener);
        shareDialog.setOnClickShareListener(this);
        shareDialog.show();
    }

    @Override
    public void onBuildPicture() {
        // Passes the job id as a string extra named "jobID" and slides the new screen up from the
        // bottom.
        Intent intent = new Intent(requireActivity(), ObteNexJobDetailSharePictureActivity2.class);
        intent.putExtra("jobID", id + "");
        startActivity(intent);
        requireActivity().overridePendingTransition(R.anim.base_slide_bottom_in, R.anim.base_slide_stay);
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the share SDK so it can finish shares that went through another app
        // and call umShareListener.
        UMShareAPI.get(requireActivity()).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Only a successful share gives feedback; start, error and cancel do nothing.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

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
     * A job shown as favourited sends status 1 (cancel), otherwise 0 (add). Both requests read
     * the tag and check it in the same way, and the reply handler then flips the tag and icon based
     * on what the tag held before. The local state only changes when the reply code is 2000.
     */
    void doShoucang(boolean isShoucang) {
        try {
            String key = UtilTools.getAesKey();
            String encryptkey = RsaEncryptUtils.encryptByPublic(key, Constant.RSA);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("userId", UtilTools.getUserId());
            // Type "0" and targetId mark the favourite target as this job.
            jsonObject.put("type", "0");
            jsonObject.put("targetId", id);
            int status;
            // isShoucang true means the job is already favourited, so status 1 asks the server to
            // cancel.
            if (isShoucang) {
                status = 1;
            } else {
                status = 0;
            }

            jsonObject.put("status", status);

            String encrypt = AESUtils.encrypt(jsonObject.toString(), key);
            BodyBean bodyBean = new BodyBean();
            bodyBean.setKey(encryptkey);
            bodyBean.setData(encrypt);
            RetrofitHelper.getServer().setFav(bodyBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {

                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            try {
                                String data = responseBody.string();
                                JSONObject jsonObject = new JSONObject(data);
                                // optInt returns 0 when "code" is missing, which counts as
                                // failure, and the icon stays as it was.
                                int code = jsonObject.optInt("code");

                                if (code == 2000) {

                                    // Flips from the tag read at reply time. If the tag changed
                                    // while the request was in flight, the flip follows the new
                                    // tag.
                                    if ((int) ivShoucang.getTag() == 1) {
                                        toast("取消收藏");
                                        ivShoucang.setTag(0);
                                        Glide.with(BaseApplication.applicationContext)
                                                .load(R.mipmap.icon_shoucang)
                                                .into(ivShoucang);
                                    } else {
                                        toast("收藏成功");
                                        ivShoucang.setTag(1);
                                        Glide.with(BaseApplication.applicationContext)
                                                .load(R.mipmap.icon_shoucanged)
                                                .into(ivShoucang);
                                    }
                                }
                            } catch (IOException | JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onSubscribe(Disposable d) {

                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断知道的包名是否已经安装
     *
     * @param context     上下文
     * @param packageName 包名
     * @return 是否已经安装
     */
    public static boolean isInstallApk(Context context, String packageName) {

        PackageManager packageManager = context.getPackageManager();
        // Flag 0 asks only for basic package info; the loop stops at the first exact name match
        // and returns false if none match.
        List<PackageInfo> packageInfoList = packageManager.getInstalledPackages(0);

        for (int i = 0; i < packageInfoList.size(); i++) {
            if (packageInfoList.get(i).packageName.equals(packageName)) {
                return true;
            }
        }
        return false;
    }


    /**
     * 启动高德App进行导航
     */
    private void startGaoDeMap() {
        Intent intent = new Intent();
        // The destination comes from mEndPoint and the address text goes in as the destination
        // name without URL encoding, so the reply must already have set mEndPoint.
        intent.setData(Uri.parse("amapuri://route/plan/?did=" + "BGVIS2" + "&dlat=" + mEndPoint.getLatitude() + "&dlon=" +
                mEndPoint.getLongitude() +  "&dname=" + tvAddress.getText().toString() + "&dev=" + "0" + "&t=" + "0"));
        startActivity(intent);
    }

    /**
     * 启动百度App进行导航
     */
    private void startBaiDuMap() {
        Intent intent = new Intent();
        // coord_type gcj02 declares the coordinates as GCJ-02, the same values held in mEndPoint.
        intent.setData(Uri.parse("baidumap://map/direction?" +
                "destination=" + mEndPoint.getLatitude() + "," + mEndPoint.getLongitude() +
                "&coord_type=gcj02&mode=transit&sy=3&index=0&target=1&src=andr.baidu.openAPIdemo"));
        startActivity(intent);
    }

    /**
     * Map choice dialog callback; it hands straight to the matching navigation intent.
     */
    @Override
    public void onGaoDeClick() {
        startGaoDeMap();
    }

    @Override
    public void onBaiDuClick() {
        startBaiDuMap();
    }


    @Override
    public void onClick(View v) {
        // Each case with hasDetail leaves the switch before the reply arrives, so taps on those
        // views do nothing until then.
        switch (v.getId()) {
            case R.id.img_title_backup://关闭职位详情
                requireActivity().finish();

                break;

            case R.id.iv_share://分享
                if (!hasDetail()) break;
                initShareData();

                break;
            case R.id.iv_shoucang://收藏
                // The tag is the only favourite state read here, so it must be kept an Integer 0
                // or 1 for the cast to work.
                boolean isShoucang = (int) ivShoucang.getTag() == 1;
                doShoucang(isShoucang);
                break;

            case R.id.btn_call://直接拨号
                // A SIM card is needed first, then CALL_PHONE. If the permission is missing, the
                // request uses code 100 and onRequestPermissionsResult continues the flow; if
                // granted, the dialing record is saved at once.
                boolean simCardReady = UtilTools.hasSimCard(requireActivity());
                if (simCardReady) {
                    if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CALL_PHONE)
                            != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(requireActivity(), new String[]{Manifest.permission.CALL_PHONE}, MY_PERMISSIONS_REQUEST_CALL_PHONE);
                    } else {
                        saveDialingRecord();
                    }
                } else {
                    toast("请安装SIM卡");
                }
                break;

            case R.id.btn_chat://聊一聊
                if (!hasDetail()) break;
                // The creator's id is compared with the stored user id as an int. This click
                // throws if the stored id is not numeric.
                if (jobDetailModel.getData().getUserId() == Integer.parseInt(UtilTools.getUserId())) {
                    toast("不能和自己聊天");

                } else {
                    // Opens chat with the posting's creator for this job; chatFrom 1 tells the
                    // chat screen where it was opened from.
                    Intent intent = new Intent(requireActivity(), MessageDetailActivity.class);
                    intent.putExtra("jobUserId", jobDetailModel.getData().getUserId());
                    intent.putExtra("jobId", jobDetailModel.getData().getId());
                    intent.putExtra("chatFrom", 1);
                    intent.putExtra("userId", Integer.parseInt(UtilTools.getUserId()));
                    startActivity(intent);
                }
                break;

            case R.id.iv_report:
                if (!hasDetail()) break;
                // Report screen gets the job id from the reply as its tag.
                IntentUtil.JumpWithTag(requireActivity(), ReportActivity.class, jobDetailModel.getData().getId());
                break;


            case R.id.rl_enterprise_info:
                if (!hasDetail()) break;
                // Company screen gets the company id and the creator's user id.
                IntentUtil.JumpWithTag(requireActivity(), ObteNexCompanyDetailNewActivity.class, jobDetailModel.getData().getEtpId(), jobDetailModel.getData().getUserId());
                break;

            case R.id.rl_address:
                // Has no hasDetail guard, so before the reply it opens the map with 0.0
                // coordinates and an empty company name.
                Intent intent = new Intent(getContext(), ObteNexMapActivity.class);
                intent.putExtra("lat", lat_company);
                intent.putExtra("lng", lng_company);
                intent.putExtra("companyName", companyName);
                intent.putExtra("address", tvAddress.getText().toString());
                startActivity(intent);
                break;

            default:
                break;
        }
    }


    /**
     * Records the call with the server before dialling. Only code 2000 leads to ACTION_CALL with
     * the stored phone; any other code shows the server's "msg". ACTION_CALL needs CALL_PHONE,
     * which the callers check first.
     */
    private void saveDialingRecord() {
        try {
            String key = UtilTools.getAesKey();
            String encryptkey = RsaEncryptUtils.encryptByPublic(key, Constant.RSA);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("jobId", id);
            jsonObject.put("userId", UtilTools.getUserId());

            String encrypt = AESUtils.encrypt(jsonObject.toString(), key);
            BodyBean bodyBean = new BodyBean();
            bodyBean.setKey(encryptkey);
            bodyBean.setData(encrypt);
            RetrofitHelper.getServer().saveDialingRecord(bodyBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            try {
                                String result = responseBody.string();
                                JSONObject jsonObject = new JSONObject(result);
                                int code = jsonObject.optInt("code");
                                if (code == 2000) {
                                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                                    startActivity(intent);
                                } else {
                                    toast(jsonObject.optString("msg"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onSubscribe(Disposable d) {

                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Request code for the call permission; onClick sends it and onRequestPermissionsResult
     * matches it.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 100;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Reads the current permission state rather than the grant array, so a granted CALL_PHONE
        // continues to saveDialingRecord. The other branches read the first grant result to choose
        // between the two failure messages.
        if (requestCode == MY_PERMISSIONS_REQUEST_CALL_PHONE
                && PermissionChecker.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) == PermissionChecker.PERMISSION_GRANTED) {
            toast("授权成功");
            saveDialingRecord();
        } else if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            toast("权限已被禁止");
        } else {
            toast("授权失败");
        }
    }
}
