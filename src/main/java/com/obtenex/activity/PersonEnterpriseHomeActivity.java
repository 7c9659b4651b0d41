/*
 * Shows a content publisher's home page: it reads two int ids from the launching intent, sets up a
 * tabbed video pager, and requests the publisher's profile to fill the header (name, company,
 * position, avatar, like and follower counts) and the follow button. Each request builds a JSON
 * body, encrypts it with a fresh AES key, encrypts that key with an RSA public key, and sends both
 * in a BodyBean; replies are handled on the main thread. Subscriptions go into one
 * CompositeDisposable that onDestroy clears. The follow button only acts after the profile has
 * loaded, and it flips its state on success by reading its own label. The share button builds a
 * UMWeb from values in UtilTools and shows a reused ShareDialog.
 */
package com.obtenex.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.obtenex.R;
import com.obtenex.adapter.VideoListHomepagePagerAdapter;
import com.obtenex.base.BaseActivity;
import com.obtenex.model.VideoPersonModel;
import com.obtenex.net.RetrofitHelper;
import com.obtenex.ui.bean.BodyBean;
import com.obtenex.util.AESUtils;
import com.obtenex.util.Constant;
import com.obtenex.util.GsonUtil;
import com.obtenex.util.RsaEncryptUtils;
import com.obtenex.util.UtilTools;
import com.obtenex.views.PagerSlidingTabStrip;
import com.obtenex.views.ShareDialog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

//个人or 企业家首页
public class PersonEnterpriseHomeActivity extends BaseActivity implements ShareDialog.OnClickShareListener {
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.rel_title)
    RelativeLayout relTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_office)
    TextView tvOffice;
    @BindView(R.id.tv_dianzan)
    TextView tvDianzan;
    @BindView(R.id.tv_fensi)
    TextView tvFensi;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.tabStrip_video_position)
    PagerSlidingTabStrip tabStripVideoPosition;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.vp_video_position)
    ViewPager vpVideoPosition;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    /**
     * imgAttention, tvAttention and linAttention together make up the follow button; its current
     * state is kept only in the text of tvAttention, which the follow click reads back.
     */
    @BindView(R.id.img_attention)
    ImageView imgAttention;
    @BindView(R.id.tv_attention)
    TextView tvAttention;
    @BindView(R.id.lin_attention)
    LinearLayout linAttention;
    @BindView(R.id.appbar_layout)
    AppBarLayout appbarLayout;
    /**
     * Read from the intent extra "tag" and 0 when the extra is absent; passed to the pager adapter
     * and sent as etpId by setupListViewData.
     */
    private int enterpriseId;
    /**
     * The publisher whose page this is, from extra "tag2" with default 0; sent as publisherId,
     * unlike UtilTools.getUserId(), which is the signed-in user sent as userId.
     */
    private int userId;

    private VideoListHomepagePagerAdapter pagerAdapter;

    /**
     * Collects the profile and follow subscriptions so onDestroy can cancel them before their
     * callbacks touch views of a finished activity.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public int getLayoutId() {
        return R.layout.activity_enterprise_home;
    }

    @Override
    public void initView() {
        // Lays content out behind the status bar and makes the bar transparent, so the header can
        // extend to the top of the screen.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        enterpriseId = getIntent().getIntExtra("tag", 0);
        userId = getIntent().getIntExtra("tag2", 0);
        //设置tab内容
        pagerAdapter = new VideoListHomepagePagerAdapter(getSupportFragmentManager(), this, enterpriseId, userId);

        // Keeps one page on each side of the current one alive in the pager.
        vpVideoPosition.setOffscreenPageLimit(1);
        vpVideoPosition.setAdapter(pagerAdapter);
        tabStripVideoPosition.setViewPager(vpVideoPosition);
        // Starts the profile request; the header views fill in later, when the reply arrives.
        getVideoPublisherIndex();
    }

    @Override
    public void bindView() {

    }

    @Override
    protected void onDestroy() {
        // Clearing disposes every subscription added so far, so a reply that arrives late does not
        // update views; it runs before super.onDestroy.
        disposables.clear();
        super.onDestroy();
    }

    /**
     * One handler serves all three views; the binding class wraps each in a
     * DebouncingOnClickListener that forwards here.
     */
    @OnClick({R.id.iv_close, R.id.iv_share, R.id.lin_attention})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close://取消
                finish();
                break;
            case R.id.iv_share://分享
                initShareData();
                break;
            case R.id.lin_attention://关注
                // userModelBean is set only when a profile reply carried a user model, so a follow
                // tap before that reply (or after one without it) does nothing.
                if (userModelBean != null) {
                    try {
                        // A new AES key is made for each request; the RSA-encrypted copy goes in
                        // key and the AES-encrypted JSON in data, so the server needs both fields.
                        String aesKey = UtilTools.getAesKey();
                        String key = RsaEncryptUtils.encryptByPublic(aesKey, Constant.RSA);
                        JSONObject jsonObject = new JSONObject();
                        // Body before encryption is {"userId": current user, "publisherId":
                        // userId}; it says nothing about follow or unfollow, and the code toggles
                        // the shown state on success.
                        jsonObject.put("userId", UtilTools.getUserId());//当前用户
                        jsonObject.put("publisherId", userId);
                        String data = AESUtils.encrypt(jsonObject.toString(), aesKey);
                        BodyBean bodyBean = new BodyBean();
                        bodyBean.setKey(key);
                        bodyBean.setData(data);
                        RetrofitHelper.getServer()
                                .setFavoriteEtpVideo(bodyBean)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Observer<ResponseBody>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                        // Registered so onDestroy cancels this request too.
                                        disposables.add(d);
                                    }

                                    @Override
                                    public void onNext(ResponseBody value) {
                                        try {
                                            String json = value.string();
                                            JSONObject object = new JSONObject(json);
                                            // Only code 2000 changes the button; any other code,
                                            // or a missing code (optInt gives 0), leaves it as it
                                            // is with no message.
                                            if (object.optInt("code") == 2000) {
                                                // The next state comes from the current label: if it
                                                // reads "关注" (not followed) the button switches to
                                                // "已关注" with a grey background and the followed
                                                // icon, otherwise it goes back to "关注" with the
                                                // orange background and add icon.
                                                if (TextUtils.equals("关注", tvAttention.getText().toString())) {
                                                    tvAttention.setText("已关注");
                                                    linAttention.setBackgroundResource(R.drawable.bg_circle_b2b2b2_5dp);
                                                    Glide.with(PersonEnterpriseHomeActivity.this).load(R.mipmap.icon_yiguanzhu).into(imgAttention);
                                                } else {
                                                    tvAttention.setText("关注");
                                                    linAttention.setBackgroundResource(R.drawable.bg_circle_f7993d_5dp);
                                                    Glide.with(PersonEnterpriseHomeActivity.this).load(R.mipmap.add_icon).into(imgAttention);
                                                }
                                            }
                                        } catch (IOException | JSONException e) {
                                            // A failed read or invalid JSON is only logged; the
                                            // button keeps its state.
                                            e.printStackTrace();
                                        }
                                    }

                                    // Network errors are ignored, so a failed follow shows no
                                    // change and no message.
                                    @Override
                                    public void onError(Throwable e) {

                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });

                    } catch (JSONException e) {
                        // Thrown only by JSONObject.put while building the body; no request is
                        // sent then.
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    /**
     * Null until a profile reply with a user model arrives; it then holds that model and is the
     * gate for the follow click.
     */
    private VideoPersonModel.DataBean.UserModelBean userModelBean;

    /**
     * Uses the same AES and RSA envelope as the follow click and fills the header from a
     * VideoPersonModel reply.
     */
    private void getVideoPublisherIndex() {
        try {
            String aesKey = UtilTools.getAesKey();
            String key = RsaEncryptUtils.encryptByPublic(aesKey, Constant.RSA);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("userId", UtilTools.getUserId());//当前用户
            jsonObject.put("publisherId", userId);
            // Logs the request body in plain text before it is encrypted.
            Log.e("打个", jsonObject.toString());
            String data = AESUtils.encrypt(jsonObject.toString(), aesKey);
            BodyBean bodyBean = new BodyBean();
            bodyBean.setKey(key);
            bodyBean.setData(data);
            RetrofitHelper.getServer()
                    .getVideoPublisherIndex(bodyBean)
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
                                String json = value.string();

                                Log.e("TAG", "onNext: " + json);
                                //解析
                                VideoPersonModel videoPublisherModel = GsonUtil.fromJson(json, VideoPersonModel.class);

                                if (videoPublisherModel != null) {
                                    // Only code 2000 updates the views; with any other code the
                                    // header keeps its layout defaults.
                                    if (videoPublisherModel.getCode() == 2000) {
                                        if (videoPublisherModel.getData() != null) {
                                            VideoPersonModel.DataBean dataBean = videoPublisherModel.getData();
                                            if (dataBean != null) {
                                                // The counts are turned into strings first, because
                                                // TextView.setText(int) would read the number as a
                                                // string resource id.
                                                tvDianzan.setText(dataBean.getLikeNum() + "");
                                                tvFensi.setText(dataBean.getFavoriteCount() + "");
                                                // A favoriteExist of 1 shows the followed state; any
                                                // other value, 0 included, shows the not-followed
                                                // state.
                                                if (dataBean.getFavoriteExist() == 1) {
                                                    tvAttention.setText("已关注");
                                                    linAttention.setBackgroundResource(R.drawable.bg_circle_b2b2b2_5dp);
                                                    Glide.with(PersonEnterpriseHomeActivity.this).load(R.mipmap.icon_yiguanzhu).into(imgAttention);
                                                } else {
                                                    tvAttention.setText("关注");
                                                    linAttention.setBackgroundResource(R.drawable.bg_circle_f7993d_5dp);
                                                    Glide.with(PersonEnterpriseHomeActivity.this).load(R.mipmap.add_icon).into(imgAttention);
                                                }
                                                // Each text field is set only when its value is
                                                // non-empty, so a blank name, company or position
                                                // leaves the layout's default text in place.
                                                if (dataBean.getUserModel() != null) {
                                                    userModelBean = dataBean.getUserModel();
                                                    if (!TextUtils.isEmpty(userModelBean.getName())) {
                                                        tvName.setText(userModelBean.getName());
                                                    }
                                                    if (!TextUtils.isEmpty(userModelBean.getCompanyName())) {
                                                        tvCompanyName.setText(userModelBean.getCompanyName());
                                                    }
                                                    if (!TextUtils.isEmpty(userModelBean.getPosition())) {
                                                        tvOffice.setText(userModelBean.getPosition());
                                                    }
                                                    if (!TextUtils.isEmpty(userModelBean.getHeaderImg())) {
                                                        // The avatar is cropped to a circle, with the
                                                        // launcher icon shown while it loads.
                                                        Glide.with(PersonEnterpriseHomeActivity.this).load(userModelBean.getHeaderImg()).apply(new RequestOptions().transform(new CircleCrop())).placeholder(R.mipmap.ic_launcher).into(ivHead);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            } catch (IOException e) {
                                // Only a failure to read the body is caught here.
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
     * The dialog is made once, on the first share, and reused; web is replaced on every share.
     */
    private ShareDialog shareDialog;
    private UMWeb web;


    /**
     * These ShareDialog callbacks take no action here; sharing itself is handled through the UMWeb
     * and umShareListener given to the dialog.
     */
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

    }

    /**
     * The share content comes from UtilTools (company name, profile text, logo and enterprise id),
     * not from the enterpriseId and userId of this page.
     */
    void initShareData() {
        String companyName = UtilTools.getCompanyName();
        String companyProfiles = UtilTools.getCompanyProfiles();
        // The link is Constant.SHARE_BADOU with the id appended; for an id of 12 it is SHARE_BADOU
        // followed by "12".
        String shareUrl = Constant.SHARE_BADOU + UtilTools.getEnterpriseId();
        UMImage umImage = new UMImage(this, UtilTools.getLogo());
        web = new UMWeb(shareUrl);
        web.setTitle(companyName);//标题
        web.setThumb(umImage);  //缩略图
        web.setDescription(companyProfiles);//描述

        if (shareDialog == null) {
            // Created only on the first share; later shares reuse the same dialog.
            shareDialog = new ShareDialog(this, R.style.transparentFrameWindowStyle, 2);
        }
        // Data and listeners are set again before every show, so the dialog always uses the UMWeb
        // just built.
        shareDialog.setShareData(web);
        //结果回调监听
        shareDialog.setUMShareListener(umShareListener);
        shareDialog.setOnClickShareListener(this);
        shareDialog.show();
    }

    /**
     * 分享结果回调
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

    /**
     * Requests the first page of jobs for userId and enterpriseId with status 2; the reply body is
     * read but nothing is kept from it.
     */
    private void setupListViewData() {
        try {
            String aesKey = UtilTools.getAesKey();
            String key = RsaEncryptUtils.encryptByPublic(aesKey, Constant.RSA);
            JSONObject jsonObject = new JSONObject();
            // Page 1 of size 10 asks for at most the first 10 entries.
            jsonObject.put("pageNum", 1);
            jsonObject.put("pageSize", 10);
            jsonObject.put("userId", userId);
            jsonObject.put("status", 2);
            jsonObject.put("etpId", enterpriseId);
            String data = AESUtils.encrypt(jsonObject.toString(), aesKey);
            BodyBean bodyBean = new BodyBean();
            bodyBean.setKey(key);
            bodyBean.setData(data);
            RetrofitHelper.getServer()
                    .getJobListByUserId(bodyBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ResponseBody value) {
                            try {
                                value.string();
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
        } catch (
                JSONException e) {
            e.printStackTrace();
        }
    }
}
