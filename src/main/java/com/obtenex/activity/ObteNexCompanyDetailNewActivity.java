/*
 * Shows a company's home page: a collapsing header with the company's name, industry, scale, logo
 * and either its albums or a background image, above a tabbed ViewPager whose pages come from
 * CompanyDetailPagerAdapter. initView runs a fixed sequence: it reads the ids from the intent,
 * sets up the toolbar and header, attaches listeners, builds the pager, then requests the company
 * detail. That request sends a body encrypted with an AES key, and the key itself is
 * RSA-encrypted. The reply fills the header views and the name fields that the share payloads read
 * later. Reporting goes through ReportActivity, and its result sets the reported flag, which makes
 * the toolbar show a dialog instead; an EventBus event rewrites the third tab's title with a video
 * count.
 */
package com.obtenex.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;
import com.obtenex.R;
import com.obtenex.adapter.CompanyDetailPagerAdapter;
import com.obtenex.base.BaseActivity;
import com.obtenex.event.CompanyDetailCountEvent;
import com.obtenex.model.EnterpriseModel;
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
import com.obtenex.views.JobDetailVideoView;
import com.obtenex.views.PagerSlidingTabStrip;
import com.obtenex.views.ShareDialog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.Random;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class ObteNexCompanyDetailNewActivity extends BaseActivity implements
        ShareDialog.OnClickShareListener{

    public static final String TAG = ObteNexCompanyDetailNewActivity.class.getSimpleName();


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
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.text_enterprise_name)
    TextView textEnterpriseName;
    @BindView(R.id.text_hangye)
    TextView textHangye;
    @BindView(R.id.text_scale)
    TextView textScale;
    @BindView(R.id.lin_hangye_guimo)
    LinearLayout linHangyeGuimo;
    @BindView(R.id.ll_com_info)
    LinearLayout llComInfo;
    @BindView(R.id.img_company_logo)
    ImageView imgCompanyLogo;
    @BindView(R.id.rel_company_logo)
    CardView relCompanyLogo;
    @BindView(R.id.lin_basic)
    RelativeLayout linBasic;
    @BindView(R.id.tabs)
    Toolbar tabs;
    @BindView(R.id.collapsing_toolbar_layout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.driving_tabs)
    PagerSlidingTabStrip drivingTabs;
    @BindView(R.id.appBar)
    AppBarLayout appBar;
    @BindView(R.id.vp_fragment)
    ViewPager vpFragment;
    @BindView(R.id.recycler_video_demo)
    JobDetailVideoView recycler_video_demo;

    private MenuItem menuItem1;
    private MenuItem menuItem2;

    private String myLat;
    private String myLng;
    private String headUrl;
    private String eid;
    private String fullName;
    private String shortName;
    /**
     * Read from the "tag" extra; it is used for the detail request, the share URL, the edit screen
     * and the pager.
     */
    private int enterpriseId;
    /**
     * tag2 and enterpriseId2 both hold the "tag2" extra: tag2 is compared with the current user id
     * to decide whether the edit link shows, and enterpriseId2 goes to the report screen and the
     * pager.
     */
    private int tag2;
    private int enterpriseId2;
    private CompanyDetailPagerAdapter pagerAdapter;
    /**
     * Stays false until ReportActivity returns a result; while it is true, the report menu opens
     * showReportedDialog instead of ReportActivity.
     */
    private boolean reported;
    private AlertDialog reportDialog;
    /**
     * Request code for ReportActivity, matched again in onActivityResult.
     */
    private static final int REPORTCODE = 1000;
    private ShareDialog dialog2;
    /**
     * umMin, web and url are rebuilt each time the share dialog opens, so they always carry the
     * latest loaded name and a fresh screenshot.
     */
    private UMMin umMin;
    private UMWeb web;
    String url;
    /**
     * Kept so onDestroy can cancel the detail request before it writes into destroyed views.
     */
    private Disposable etpDetailDisposable;




    /**
     * Indexed by random.nextInt(2), so the array must keep at least two entries.
     */
    private int[] bgResources = {R.mipmap.img_bg_1, R.mipmap.img_bg_1};





    @Override
    public int getLayoutId() {
        return R.layout.activity_obtenex_company_detail_new;
    }

    @Override
    public void initView() {
        UtilTools.setStatusBarColor(this);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // Must run before initLayoutView, which compares tag2 with the user id, and before
        // setupInfo, which hands the ids to the pager.
        getBeforeData();
        initLayoutView();
        // Needs menuItem1 and menuItem2, which initLayoutView assigns; the offset listener sets
        // their icons.
        bindViewListener();
        setupInfo();
        initAnimation();
        // Runs last because its reply writes into the views bound and set up above.
        getEtpDetail();
    }



    /**
     * Bundle.getInt returns 0 for a missing key, so an absent id becomes 0; with no extras at all,
     * every field keeps its default of 0 or null.
     */
    private void getBeforeData() {
        Intent beforeIntent = getIntent();
        if (beforeIntent != null && beforeIntent.getExtras() != null) {
            Bundle exta = beforeIntent.getExtras();
            // These coordinates are overwritten by the stored preference values in initLayoutView,
            // which runs next.
            myLat = exta.getString("lat_my");
            myLng = exta.getString("lng_my");
            enterpriseId = exta.getInt("tag");
            tag2 = exta.getInt("tag2");
            enterpriseId2 = exta.getInt("tag2");
        }

    }

    protected void initAnimation() {

    }

    protected void releaseAnimation() {

    }

    @Override
    public void bindView() {

    }

    private void initLayoutView() {
        eid = UtilTools.getUserId();
        myLat = PreferenceManager.getInstance().getMyLat();
        myLng = PreferenceManager.getInstance().getMyLng();
        tabs.inflateMenu(R.menu.company_detail_menu);
        Menu menu = tabs.getMenu();
        // Items 0 and 1 of the inflated menu; the click handler tells them apart by id, while the
        // offset listener swaps their icons by position.
        menuItem1 = menu.getItem(0);
        menuItem2 = menu.getItem(1);

        Random random = new Random();
        // Yields 0 or 1, one valid index for each of the two bgResources entries.
        int i = random.nextInt(2);
        Glide.with(this).load(bgResources[i]).into(ivBg);

        textTopTitle.setText("企业主页");
        // Integer.parseInt throws NumberFormatException if the user id is not a decimal string.
        // The edit link shows only on a match: for example, user id "57" with tag2 57 shows "编辑",
        // while a missing tag2 (0) hides it.
        if (tag2 != Integer.parseInt(UtilTools.getUserId())) {
            textTopRegist.setVisibility(View.GONE);
        } else {
            textTopRegist.setText("编辑");
            textTopRegist.setVisibility(View.VISIBLE);
        }
        // Applied in both branches, so the color is set even when the view is hidden.
        textTopRegist.setTextColor(Color.parseColor("#3C87F7"));
    }

    private void bindViewListener() {

        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // True while the collapsed-state icons are shown, so icons are swapped once per
            // crossing instead of on every scroll callback.
            private boolean isShow = false;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset runs from 0 when the bar is fully expanded down to
                // -totalScrollRange when it is collapsed. With a range of 500 the threshold is
                // -420, so offset -450 counts as collapsed and offset -300 as expanded.
                int collapseOffSet = -(appBarLayout.getTotalScrollRange() - 80);

                if (verticalOffset > collapseOffSet && isShow) {
                    isShow = false;
                    tabs.setNavigationIcon(R.mipmap.ic_back_fang2);
                    menuItem1.setIcon(R.mipmap.btn_report_n2);
                    menuItem2.setIcon(R.mipmap.btn_share_n2);
                    Log.e(TAG, "onOffsetChanged: 2");
                } else if (verticalOffset <= collapseOffSet && !isShow) {
                    isShow = true;
                    tabs.setNavigationIcon(R.mipmap.ic_back_fang);
                    menuItem1.setIcon(R.mipmap.btn_report_n);
                    menuItem2.setIcon(R.mipmap.btn_share_n);
                }
            }
        });

        tabs.setNavigationOnClickListener(v -> finish());

        // Every path returns false. The isFastDoubleClick guard drops repeated taps, so only one
        // dialog or ReportActivity opens per burst of taps.
        tabs.setOnMenuItemClickListener(item -> {
            int i = item.getItemId();
            switch (i) {
                case R.id.action_report:
                    Log.e(TAG, "onMenuItemClick: report");
                    if (reported) {
                        if (UtilTools.isFastDoubleClick()) {
                            return false;
                        }
                        showReportedDialog();
                    } else {
                        if (UtilTools.isFastDoubleClick()) {
                            return false;
                        }
                        // The report targets enterpriseId2 with jobId 0; the result returns
                        // through onActivityResult under REPORTCODE.
                        Intent intent = new Intent(this, ReportActivity.class);
                        intent.putExtra("id", enterpriseId2);
                        intent.putExtra("jobId", 0);
                        intent.putExtra("from", 3);
                        startActivityForResult(intent, REPORTCODE);
                    }
                    break;
                case R.id.action_share:
                    Log.e(TAG, "onMenuItemClick: share");
                    showPicChoseDialog();
                    break;
                default:
                    break;
            }
            return false;
        });


        // The edit screen receives enterpriseId, which is the "tag" extra, not tag2.
        textTopRegist.setOnClickListener(v -> IntentUtil.JumpWithTag(this, EditComHomeActivity.class, enterpriseId));
        imgTitleBackup.setOnClickListener(v -> finish());

    }


    private void setupInfo() {
        pagerAdapter = new CompanyDetailPagerAdapter(getSupportFragmentManager(), this, enterpriseId, enterpriseId2);
        // Keeps two pages on each side of the current one alive instead of recreating them while
        // swiping.
        vpFragment.setOffscreenPageLimit(2);
        vpFragment.setAdapter(pagerAdapter);
        // Runs after setAdapter, so the strip is linked to a pager that already has its pages.
        drivingTabs.setViewPager(vpFragment);

    }

    private void showPicChoseDialog() {
        // Rebuilds the payloads before the dialog is created, so the dialog gets this opening's
        // name and screenshot.
        initShareData();
        dialog2 = new ShareDialog(this, R.style.transparentFrameWindowStyle);
        dialog2.setShareData(web);
        dialog2.setShareData(umMin);
        dialog2.setUMShareListener(umShareListener);
        dialog2.setOnClickShareListener(this);
        dialog2.show();
    }

    /**
     * Builds both share payloads on this company's share page. shortName and fullName are the
     * company's name, set when the page loads.
     */
    private void initShareData() {
        // The share URL is the share base constant with the id appended; for example, id 42 gives
        // the constant followed by "42".
        url = Constant.SHARE_BADOU + enterpriseId;
        String title = getResources().getString(R.string.share_copywriting_company1);
        String content = getResources().getString(R.string.share_copywriting_company2);
        // Replaces every literal "company" in the title string with the short name, or with
        // nothing while shortName is still null because the detail has not loaded.
        String replaceTitle = title.replace("company", shortName == null ? "" : shortName);
        UMImage image = null;
        try {
            // image stays null when headUrl is empty, so the web payload then has a null
            // thumbnail.
            if (!TextUtils.isEmpty(headUrl)) {
                image = new UMImage(this, headUrl);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        umMin = new UMMin(url);
        // The mini-program thumbnail is a screenshot of the current pager content at the moment
        // sharing starts.
        Bitmap bitmap = UtilTools.getScreenShotBitmap(vpFragment);
        UMImage image2 = new UMImage(this, bitmap);
        umMin.setThumb(image2);
        umMin.setTitle(fullName + "公司正在职爸招聘，快来看看吧");
        umMin.setDescription("小程序描述");

        web = new UMWeb(url);
        web.setTitle(replaceTitle);
        web.setThumb(image);
        web.setDescription(content);

    }

    /**
     * All four callbacks are empty, so the share outcome is ignored.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
        }
    };

    /**
     * The dialog's item callbacks are left empty; tapping these options does nothing in this
     * class.
     */
    @Override
    public void onWxCircleClick() {

    }

    @Override
    public void onWxFriendClick() {

    }

    @Override
    public void onBuildPicture() {

    }

    @Override
    public void onQQSpaceClick() {

    }

    @Override
    public void onQQFriendClick() {

    }

    /**
     * Builds a new dialog on each call and keeps only the latest one in reportDialog.
     */
    void showReportedDialog() {
        reportDialog = new AlertDialog.Builder(this, R.style.dialog).create();
        reportDialog.show();
        reportDialog.setCancelable(true);
        Window window = reportDialog.getWindow();
        // Called after show() so this layout replaces the dialog's default content; findViewById
        // then searches that layout.
        window.setContentView(R.layout.layout_reported);
        View lrClose = window.findViewById(R.id.lr_close);
        ImageView icon_have_reported = window.findViewById(R.id.icon_have_reported);
        Glide.with(this).load(R.mipmap.ic_reported_resume).into(icon_have_reported);
        lrClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reportDialog.cancel();
            }
        });
    }

    @Subscribe
    public void onEvent(CompanyDetailCountEvent event) {
        int count = event.getCount();
        drivingTabs.updataTabText(2, "视频(" + count + ")");
    }





    /*返回结果处理*/
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to the share SDK before the report check, so share callbacks still
        // arrive.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // getBooleanExtra defaults to true, so a 2000 result without the "isReport" extra still
        // marks the company as reported.
        if (requestCode == REPORTCODE && resultCode == 2000 && data != null) {
            reported = data.getBooleanExtra("isReport", true);
        }
    }

    @Override
    public void onDestroy() {
        // Null if the request never subscribed, for example when building the body threw a
        // JSONException.
        if (etpDetailDisposable != null) {
            etpDetailDisposable.dispose();
        }
        super.onDestroy();
    }

    void getEtpDetail() {
        try {
            // The request body carries the JSON {"id": enterpriseId} encrypted with the AES key,
            // plus that key encrypted with the RSA public key from Constant.RSA.
            String aesKey = UtilTools.getAesKey();
            String rsaStr = RsaEncryptUtils.encryptByPublic(aesKey, Constant.RSA);
            JSONObject object = new JSONObject();
            object.put("id", enterpriseId);
            String s1 = AESUtils.encrypt(object.toString(), aesKey);
            BodyBean bodyBean = new BodyBean();
            bodyBean.setKey(rsaStr);
            bodyBean.setData(s1);
            // The network call runs on the IO scheduler; results are observed on the main thread
            // because onNext touches views.
            RetrofitHelper.getServer()
                    .getEtpDetail(bodyBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            etpDetailDisposable = d;
                        }

                        @Override
                        public void onNext(ResponseBody response) {
                            try {
                                // ResponseBody.string() reads and consumes the body, so it can be
                                // read only once.
                                String s = response.string();
                                EnterpriseModel detailModel = GsonUtil.fromJson(s, EnterpriseModel.class);
                                // Only a code of 2000 with non-null data fills the header; any
                                // other reply leaves the views and share names unchanged, without
                                // a message.
                                if (detailModel != null && detailModel.getCode() == 2000) {
                                    if (detailModel.getData() != null) {
                                        EnterpriseModel.DataBean data = detailModel.getData();
                                        fullName = shortName = data.getCompanyName(); // the share texts' names
                                        // Each field is written only when it is non-empty, so the
                                        // layout's default text stays in place otherwise.
                                        if (!TextUtils.isEmpty(data.getCompanyName())) {
                                            textEnterpriseName.setText(data.getCompanyName());
                                        }
                                        if (data.getIndustryModel() != null && !TextUtils.isEmpty(data.getIndustryModel().getName())) {
                                            textHangye.setText(data.getIndustryModel().getName());
                                        }
                                        if (!TextUtils.isEmpty(data.getScaleName())) {
                                            textScale.setText(data.getScaleName());
                                        }

                                        if (!TextUtils.isEmpty(data.getLogo())) {
                                            // Shows the placeholder while loading, fits the logo,
                                            // then rounds its corners by 4 dp converted to pixels.
                                            RequestOptions requestOptions = new RequestOptions()
                                                    .placeholder(R.mipmap.img_no_head)
                                                    .transforms(new FitCenter(), new RoundedCorners(DensityUtil.dip2px(ObteNexCompanyDetailNewActivity.this, 4)));
                                            Glide.with(ObteNexCompanyDetailNewActivity.this)
                                                    .load(data.getLogo())
                                                    .apply(requestOptions)
                                                    .into(imgCompanyLogo);
                                        }

                                        // A non-empty album list hides the background image and
                                        // goes to the video view; an empty or null list shows the
                                        // default company picture instead.
                                        if (data.getAlbums() != null && data.getAlbums().size() > 0) {
                                            ivBg.setVisibility(View.GONE);
                                            recycler_video_demo.initDatas(data.getAlbums());
                                        } else {
                                            ivBg.setVisibility(View.VISIBLE);
                                            Glide.with(ObteNexCompanyDetailNewActivity.this).load(Constant.DEFAULT_COMPANY_PIC).into(ivBg);
                                        }
                                    }


                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Network or parsing failures from the stream only show the exception
                            // text as a toast.
                            toast(e.toString());


                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }
}
