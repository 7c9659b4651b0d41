/*
 * Runs the app's main screen: a bottom navigation bar tied to a Navigation component controller,
 * plus a center button that opens a share dialog for posting a video or a job. At startup it sends
 * a version check, then online-job, user-info and resume-detail requests. Each request encrypts
 * its JSON body with an AES key, encrypts that key with an RSA public key, and handles the reply
 * on the main thread by writing to preferences, the local database or global constants. The tab
 * layout depends on whether UtilTools reports a company account, and ChangeTabEvents posted on
 * EventBus switch tabs from elsewhere. Storage permission gates both the video picker and the
 * update download.
 */
package com.obtenex.base;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.PermissionChecker;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import butterknife.BindView;

import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.obtenex.R;
import com.obtenex.activity.PostJobActivity;
import com.obtenex.activity.PostVideoActivity;
import com.obtenex.dbflow.UserData;
import com.obtenex.dbflow.UserData_Table;
import com.obtenex.event.ChangeTabEvent;
import com.obtenex.model.AppVersionModel;
import com.obtenex.model.JobManageModel;
import com.obtenex.model.ResumeModel;
import com.obtenex.model.UserInfoModel;
import com.obtenex.net.RetrofitHelper;
import com.obtenex.ui.MainViewModel;
import com.obtenex.ui.bean.BodyBean;
import com.obtenex.ui.message.MessageFragment;
import com.obtenex.util.AESUtils;
import com.obtenex.util.Constant;
import com.obtenex.util.GsonUtil;
import com.obtenex.util.IntentUtil;
import com.obtenex.util.PreferenceManager;
import com.obtenex.util.RsaEncryptUtils;
import com.obtenex.util.ToastUtil;
import com.obtenex.util.UtilTools;
import com.obtenex.views.ShareDialogJob;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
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
 * Acts as the share dialog's listener, so the dialog's two buttons come back here as onPostVideo
 * and onPostJob.
 */
public class MainActivity extends BaseActivity implements ShareDialogJob.OnClickShareListener {

    @BindView(R.id.nav_view)
    BottomNavigationView navView;
    @BindView(R.id.navigation_center_image)
    ImageView navigation_center_image;
    @BindView(R.id.ll_center)
    LinearLayout ll_center;
    /**
     * Replaced by a new dialog on each center-button tap; onPostVideo dismisses whichever instance
     * is current.
     */
    private ShareDialogJob shareDialog;
    /**
     * Time of the last back press that showed the exit hint; starts at 0, so the first press
     * always shows the hint.
     */
    private long mExitTime;
    /**
     * Paths returned by the video picker; only the first is used.
     */
    List<String> mSelected;
    /**
     * Request code the update button uses when it asks for storage permission;
     * onRequestPermissionsResult matches it as the literal 200.
     */
    private final int MY_PERMISSIONS_REQUEST_CAMERA = 200;
    private final int MY_PERMISSIONS_REQUEST_CAMERA2 = 201;
    /**
     * Request code onPostVideo uses when it asks for storage permission before opening the picker.
     */
    private static final int MY_PERMISSIONS_REQUEST_STORAGE2 = 300;
    /**
     * Download address from the latest version reply, kept here so the permission callback can
     * start the download after the dialog's click handler has returned.
     */
    private String linkUrl;
    private String TAG = MainActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Lets content draw behind a transparent status bar while the layout stays stable when
        // system bars change.
        View decorView = getWindow().getDecorView();
        int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        decorView.setSystemUiVisibility(option);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        // The network check only warns; startup continues and the requests below still go out.
        if (!UtilTools.isNetworkAvailable(MainActivity.this)) {
            toast("请检查网络");
        }

        // Registers for ChangeTabEvent; onDestroy unregisters, so the two calls must stay paired
        // or EventBus keeps a reference to a destroyed activity.
        EventBus.getDefault().register(this);
        // Clearing the tint keeps each icon's own drawable colors instead of a single theme tint.
        navView.setItemIconTintList(null);
        ColorStateList stateList = getResources().getColorStateList(R.color.tab_selector_color2, getTheme());
        navView.setItemTextColor(stateList);

        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        NavigationUI.setupWithNavController(navView, navController);
        // Replaces the listener that setupWithNavController installed, so this one must hand
        // navigation on itself, which the last line of the callback does.
        navView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                // The home tab gets a dark translucent bar with the tab_selector_color2 text
                // colors; every other tab gets a white bar with tab_selector_color.
                if (item.getItemId() == R.id.navigation_home) {
                    navView.setBackgroundColor(Color.parseColor("#cc000000"));
                    ColorStateList stateList = getResources().getColorStateList(R.color.tab_selector_color2, getTheme());
                    navView.setItemTextColor(stateList);
                    // Returning true for an item that is already checked keeps the colors current
                    // but skips a second navigation to the same destination.
                    if (item.isChecked())
                        return true;
                } else {
                    navView.setBackgroundColor(Color.parseColor("#ffffff"));
                    ColorStateList stateList = getResources().getColorStateList(R.color.tab_selector_color, getTheme());
                    navView.setItemTextColor(stateList);
                    if (item.isChecked())
                        return true;
                }
                // 把当前选中的MenuItem传递给NavigationUI进行处理页面的切换
                return NavigationUI.onNavDestinationSelected(item, navController);
            }

        });

        // The ViewModel is scoped to this activity, so fragments that ask for MainViewModel from
        // the activity get this same instance.
        MainViewModel mainViewModel = new ViewModelProvider(this).get(MainViewModel.class);
        getAppNewVersion();
    }

    @Override
    public void bindView() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        // A non-company account loses the video item, leaving four items at indexes 0 to 3. A
        // company account keeps five, and index 2, the item under the center image, keeps its menu
        // title. Index lookups here and in onEvent depend on this count.
        if (!UtilTools.checkIsCompany()) {
            navView.getMenu().removeItem(R.id.video);
            ll_center.setVisibility(View.GONE);
            navView.getMenu().getItem(0).setTitle("首页");
            navView.getMenu().getItem(1).setTitle("职位");
            navView.getMenu().getItem(2).setTitle("消息");
            navView.getMenu().getItem(3).setTitle("我的");
        } else {
            navView.getMenu().getItem(0).setTitle("视频");
            navView.getMenu().getItem(1).setTitle("简历");
            navView.getMenu().getItem(3).setTitle("消息");
            navView.getMenu().getItem(4).setTitle("我的");
        }
        // Each tap builds a new share dialog through initShareData.
        navigation_center_image.setOnClickListener(v -> {
            initShareData();
        });
        // These three requests run in parallel and finish in any order; each one writes to a
        // different store, so none waits for another.
        getJobListByUserId();
        getUserInfo();
        getResumeDetail();

        UtilTools.setUserDevice();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, including the forced call from onNewIntent.
        UtilTools.getRsa();
        // Refreshes the message badge on the navigation bar each time the screen resumes.
        MessageFragment.refreshBadge(navView);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so later getIntent calls see it rather than the one that first
        // started the activity.
        setIntent(intent);
        if (intent != null) {
            // An intent whose type is "changerole" reruns the onResume steps (RSA refresh and
            // badge) without waiting for a real lifecycle resume.
            if (TextUtils.equals("changerole", intent.getType())) {
                onResume();
            }
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the key-down half of back is handled, so one press counts once. Example: press at
        // 10000 ms shows the hint and stores 10000; a press at 11500 is 1500 ms later, not over
        // 2000, so the app exits; a press at 12500 would show the hint again.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                ToastUtil.showCenter("再按一次退出" + getResources().getString(R.string.app_name));
                mExitTime = System.currentTimeMillis();
            } else {
                BaseApplication.getInstance().exit(this);
            }
            // Returning true consumes back in both branches, so the default finish never runs
            // here.
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Sets every item icon to 20 dp square, converted to pixels for the current density; at
     * density 3.0 that is 60 px. It assumes the bar's first child is its BottomNavigationMenuView
     * and that each item has a view with id icon.
     */
    private void adjustNavigationIcoSize(BottomNavigationView bottomNavigationView) {
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) bottomNavigationView.getChildAt(0);
        for (int i = 0; i < menuView.getChildCount(); i++) {
            View iconView = menuView.getChildAt(i).findViewById(R.id.icon);
            ViewGroup.LayoutParams layoutParams = iconView.getLayoutParams();
            final DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
            layoutParams.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, displayMetrics);
            layoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, displayMetrics);
            iconView.setLayoutParams(layoutParams);
        }
    }


    void initShareData() {
        // The transparent frame style gives the dialog window no opaque background of its own.
        shareDialog = new ShareDialogJob(this, R.style.transparentFrameWindowStyle);
        shareDialog.setOnClickShareListener(this);
        shareDialog.show();
    }

    @Override
    public void onPostVideo() {
        try {
            // Both read and write storage must be granted before the picker opens; if either is
            // missing, both are requested.
            if ((PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE))
                    && PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // Opens a video-only picker limited to one choice, without preview; the result
                // comes back to onActivityResult with request code 12.
                Matisse.from(this)
                        .choose(MimeType.ofVideo(), false)
                        .countable(true)
                        .maxSelectable(1)
                        .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.album_item_height))
                        .showSingleMediaType(true)
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .thumbnailScale(0.85f)
                        .imageEngine(new GlideEngine())
                        .showPreview(false)
                        .forResult(12);
            } else {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_STORAGE2);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The dialog closes whether the picker opened or a permission request went out.
        shareDialog.dismiss();
    }

    @Override
    public void onPostJob() {
        IntentUtil.JumpToActivityNo(this, PostJobActivity.class);
    }

    /**
     * EventBus calls this on the posting thread, and the view work inside is posted to the view,
     * so it runs on the main thread.
     */
    @Subscribe
    public void onEvent(ChangeTabEvent tabEvent) {

        if (tabEvent != null) {
            // The 100 ms delay lets the switch happen after any navigation already under way. The
            // event's position must be a valid index for the current menu (0 to 3, or 0 to 4 for a
            // company account), or getItem throws.
            navView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Selecting by id also goes through the item-selected listener above, so the
                    // bar color and navigation follow the same rules as a tap.
                    navView.setSelectedItemId(navView.getMenu().getItem(tabEvent.getPosition()).getItemId());
                    navView.getMenu().getItem(tabEvent.getPosition()).setChecked(true);
                }
            }, 100);

        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 12 is the code onPostVideo passes to the picker. The result code is not checked, so
        // a cancelled or empty pick reaches the catch instead of opening PostVideoActivity.
        if (requestCode == 12) {
            try {
                mSelected = Matisse.obtainPathResult(data);
                IntentUtil.JumpWithUrl(this, PostVideoActivity.class, mSelected.get(0));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fetches the first ten jobs of the current user with status 2. The reply is stored in
     * preferences only when its code is 2000 and its list has at least one entry. An empty list or
     * any other code leaves the stored value unchanged.
     */
    void getJobListByUserId() {
        try {
            // The AES key encrypts the JSON body, and the RSA-encrypted copy of the same key
            // travels with it, so both fields of BodyBean must come from one key.
            String key = UtilTools.getAesKey();
            String keyDatas = RsaEncryptUtils.encryptByPublic(key, Constant.RSA);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("pageNum", 1);
            jsonObject.put("pageSize", 10);
            jsonObject.put("userId", UtilTools.getUserId());
            jsonObject.put("status", 2);
            String datas = AESUtils.encrypt(jsonObject.toString(), key);
            BodyBean bean = new BodyBean();
            bean.setKey(keyDatas);
            bean.setData(datas);
            // The request runs on the io scheduler and the reply is handled on the main thread;
            // onError is empty, so a failed request leaves everything as it was.
            RetrofitHelper.getServer().getJobListByUserId(bean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            try {
                                // The body can be read only once; a read failure reaches the
                                // IOException catch, and a parse that yields null skips all the
                                // work.
                                JobManageModel jobCollectionModel = GsonUtil.fromJson(responseBody.string(), JobManageModel.class);
                                if (jobCollectionModel != null) {
                                    if (jobCollectionModel.getCode() == 2000) {
                                        if (jobCollectionModel.getData() != null) {
                                            if(jobCollectionModel.getData().getList() != null && jobCollectionModel.getData().getList().size() > 0  ){
                                                PreferenceManager.getInstance().setOnlineJob(jobCollectionModel);
                                            }
                                        }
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
     * Fetches the current user's profile and saves it as the single local UserData row with id 1.
     * It also sets the global values Constant.RECHARGEMIN and Constant.SHOWREFRESHJOB.
     */
    void getUserInfo() {
        try {
            String key = UtilTools.getAesKey();
            String keyDatas = RsaEncryptUtils.encryptByPublic(key, Constant.RSA);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("userId", UtilTools.getUserId());
            String datas = AESUtils.encrypt(jsonObject.toString(), key);
            BodyBean bean = new BodyBean();
            bean.setKey(keyDatas);
            bean.setData(datas);
            RetrofitHelper.getServer().getUserInfo(bean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            try {
                                UserInfoModel userInfoModel = GsonUtil.fromJson(responseBody.string(), UserInfoModel.class);
                                if (userInfoModel != null) {
                                    Log.e(TAG, "onNext: " + userInfoModel.getCode() + "-" + userInfoModel.getMsg());
                                    if (userInfoModel.getCode() == 2000) {
                                        if (userInfoModel.getData() != null) {
                                            UserInfoModel.DataBean userData = userInfoModel.getData();
                                            // This lookup only decides whether to insert or
                                            // update; its old values are not merged into the new
                                            // row.
                                            UserData data1 = SQLite.select().from(UserData.class).where(UserData_Table.id.eq(1)).querySingle();
                                            // The row is built fresh, so any user, resume or
                                            // enterprise section missing from the reply leaves
                                            // those columns at the new object's defaults when it
                                            // is written.
                                            UserData userData1 = new UserData();
                                            userData1.id = (1);
                                            // Any 2000 reply with data marks the user as logged
                                            // in.
                                            userData1.isLogin = true;
                                            userData1.releaseJobCount = userData.getFileSize();
                                            userData1.onLineJobCount = userData.getTimeDuration();
                                            userData1.ptrIsCompleted = userData.getShowShare();
                                            Constant.RECHARGEMIN = userData.getRechargeMin();
                                            Constant.SHOWREFRESHJOB = userData.getShowRefreshJob();
                                            if (userData.getUser() != null) {
                                                UserInfoModel.DataBean.UserBean userBean = userData.getUser();
                                                userData1.uid = "" + userBean.getId();
                                                userData1.name = userBean.getName();
                                                userData1.phone = userBean.getPhone();
                                                userData1.createTime = userBean.getCreateTime();
                                                userData1.head = userBean.getHeaderImg();
                                                userData1.gender = "" + userBean.getGender();
                                                userData1.passwordMD5 = userBean.getLastLoginTime();
                                                userData1.birthday = userBean.getBirthday();
                                                userData1.auth = "" + userBean.getRealNameAuth();
                                                userData1.ueasemobname = "" + userBean.getIflag();
                                                userData1.spare10 = userBean.getWechatNo();
                                            }
                                            if (userData.getResume() != null) {
                                                UserInfoModel.DataBean.ResumeBean resumeBean = userData.getResume();
                                                userData1.resumeId = "" + resumeBean.getId();
                                                userData1.spare1 = "" + resumeBean.getResumeStatus();
                                                // The completed flag is set whenever the reply
                                                // carries a resume object, whatever its status
                                                // value.
                                                userData1.resumeiscompleted = (true);
                                            }
                                            if (userData.getEnterprise() != null) {
                                                UserInfoModel.DataBean.EnterpriseBean enterpriseBean = userData.getEnterprise();
                                                userData1.enterpriseId = enterpriseBean.getId();
                                                userData1.companyName = enterpriseBean.getCompanyName();
                                                userData1.spare2 = enterpriseBean.getCompanyProfiles();
                                                userData1.companyiscompleted = (true);
                                                userData1.spare3 = enterpriseBean.getLegalName();
                                                userData1.authmsg = enterpriseBean.getLogo();
                                                userData1.zhiWu = enterpriseBean.getPosition();
                                            }
                                            // An insert happens only when no row with id 1 exists
                                            // yet, so later calls overwrite that same row.
                                            if (data1 == null) {
                                                userData1.insert();
                                            } else {
                                                userData1.update();
                                            }
                                        }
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
     * Asks for resume detail by id, using UtilTools.getResumeId when it is non-empty and
     * Constant.resumeId when it is not. A reply with code 2000 and data has its DataBean saved
     * through setHopePosition.
     */
    void getResumeDetail() {
        try {
            String key = UtilTools.getAesKey();
            String keyDatas = RsaEncryptUtils.encryptByPublic(key, Constant.RSA);
            JSONObject jsonObject = new JSONObject();
            if (!TextUtils.isEmpty(UtilTools.getResumeId())) {
                jsonObject.put("id", UtilTools.getResumeId());
            } else {
                jsonObject.put("id", Constant.resumeId);
            }
            String datas = AESUtils.encrypt(jsonObject.toString(), key);
            BodyBean bean = new BodyBean();
            bean.setKey(keyDatas);
            bean.setData(datas);
            RetrofitHelper.getServer().getResumeDetail(bean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            try {
                                ResumeModel resumeModel = GsonUtil.fromJson(responseBody.string(), ResumeModel.class);
                                if (resumeModel != null) {
                                    Log.e(TAG, "onNext1: " + resumeModel.getCode() + "-" + resumeModel.getMsg());
                                    if (resumeModel.getCode() == 2000) {
                                        if (resumeModel.getData() != null) {
                                            ResumeModel.DataBean dataBean = resumeModel.getData();
                                            PreferenceManager.getInstance().setHopePosition(dataBean);
                                        }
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
     * Checks the server's release for device type 2 and opens the update dialog when the reply's
     * version differs from the installed one.
     */
    void getAppNewVersion() {
        try {
            String key = UtilTools.getAesKey();
            String keyDatas = RsaEncryptUtils.encryptByPublic(key, Constant.RSA);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("deviceType", 2);
            String datas = AESUtils.encrypt(jsonObject.toString(), key);
            BodyBean bean = new BodyBean();
            bean.setKey(keyDatas);
            bean.setData(datas);
            RetrofitHelper.getServer().checkVersion(bean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            try {
                                String json = responseBody.string();
                                Log.e(TAG, "onNext: " + json);
                                AppVersionModel appVersionModel = GsonUtil.fromJson(json, AppVersionModel.class);
                                if (appVersionModel != null) {
                                    Log.e(TAG, "onNext2: " + appVersionModel.getCode() + "-" + appVersionModel.getMsg());
                                    if (appVersionModel.getCode() == 2000) {
                                        if (appVersionModel.getData() != null) {
                                            // Any difference triggers the dialog, not only a newer
                                            // version. Example: server "1.3" against installed
                                            // "1.2" shows it, and so does server "1.1"; "1.2"
                                            // against "1.2" does not. A null server version
                                            // against a non-null local name also counts as
                                            // different.
                                            if (!TextUtils.equals(appVersionModel.getData().getUpdateToVersion(), UtilTools.getVersionName())) {
                                                showUpdateDialog(appVersionModel.getData());
                                            }
                                        }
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
     * Builds the update dialog from a version reply. When forceUpdating is 1, the dialog cannot be
     * cancelled and has no close or skip control, so only the update button remains.
     */
    void showUpdateDialog(AppVersionModel.DataBean dataBean) {
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.dialog).create();
        // Not cancellable, so back and outside taps never close it, even for an optional update;
        // the close and skip controls do that.
        dialog.setCancelable(false);
        // The dialog must be shown before its window gets the custom content, so every view lookup
        // below comes after show.
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_update);

        View view_close = window.findViewById(R.id.img_close);
        RelativeLayout rel_not_update = window.findViewById(R.id.rel_not_update);
        RelativeLayout rel_goto_update = window.findViewById(R.id.rel_goto_update);
        TextView text_version_update = window.findViewById(R.id.text_version_update);
        TextView text_content_update = window.findViewById(R.id.text_content_update);
        TextView text_not_update = window.findViewById(R.id.text_not_update);
        if (dataBean.getForceUpdating() == 1) {
            rel_not_update.setVisibility(View.GONE);
            view_close.setVisibility(View.GONE);
        } else {
            rel_not_update.setVisibility(View.VISIBLE);
            view_close.setVisibility(View.VISIBLE);
        }
        // Saved to the field rather than a local so onRequestPermissionsResult can start the
        // download with it.
        linkUrl = dataBean.getDownloadAddress();
        String content = dataBean.getContent();
        if (!TextUtils.isEmpty(content)) {
            text_content_update.setText(content);
        }
        // With storage granted, the tap starts UpdateService with the URL and closes the dialog.
        // Otherwise it requests permission and leaves the dialog open, and the download starts
        // from the permission callback. An empty URL only shows a toast.
        rel_goto_update.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(linkUrl)) {
                if ((PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE))
                        && PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    Intent intent = new Intent(this, UpdateService.class);
                    intent.putExtra("download_url", linkUrl);
                    startService(intent);
                    dialog.dismiss();
                } else {
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_CAMERA);
                }
            } else {
                toast("暂不支持当前版本更新");
            }
        });
        view_close.setOnClickListener(v -> {
            dialog.dismiss();
        });
        rel_not_update.setOnClickListener(v -> {
            dialog.dismiss();
        });
    }

    /**
     * Re-checks both storage permissions instead of reading grantResults, so a grant made in
     * system settings also counts. Code 200 comes from the update button; on a grant either branch
     * starts UpdateService with the saved linkUrl.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 200) {
            if (PackageManager.PERMISSION_GRANTED == PermissionChecker.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                    && PackageManager.PERMISSION_GRANTED == PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                toast("授权成功");
                Intent intent = new Intent(this, UpdateService.class);
                intent.putExtra("download_url", linkUrl);
                MainActivity.this.startService(intent);
            }
        } else if (requestCode == MY_PERMISSIONS_REQUEST_CAMERA2) {
            if (PackageManager.PERMISSION_GRANTED == PermissionChecker.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                    && PackageManager.PERMISSION_GRANTED == PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                toast("授权成功");
                Intent intent = new Intent(this, UpdateService.class);
                intent.putExtra("download_url", linkUrl);
                MainActivity.this.startService(intent);

            }
        }
    }


}
