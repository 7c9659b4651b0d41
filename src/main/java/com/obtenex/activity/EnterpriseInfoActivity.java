/*
 * Collects a company's logo, business-licence photo and full name, then asks the server whether
 * that company already exists and sends the user on to the matching screen. Each image comes from
 * the camera or from a Matisse gallery pick, goes through the system crop activity, is shown
 * locally and is then uploaded; a licence upload also starts a server OCR check that may fill in
 * the name. Three flags, isHead, isYingyezhizhao and isTrueLicense, record which steps have
 * succeeded and gate the next button. They are also restored from ACache, so a returning user
 * keeps earlier uploads. Request codes chain the steps: a pick or capture result starts a crop,
 * and the crop result starts the upload for the matching image slot.
 */
package com.obtenex.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.obtenex.R;
import com.obtenex.base.BaseActivity;
import com.obtenex.net.RetrofitHelper;
import com.obtenex.ui.bean.BodyBean;
import com.obtenex.util.ACache;
import com.obtenex.util.AESUtils;
import com.obtenex.util.Constant;
import com.obtenex.util.IntentUtil;
import com.obtenex.util.RsaEncryptUtils;
import com.obtenex.util.UtilTools;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;

public class EnterpriseInfoActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.img_title_backup)
    ImageView imgTitleBackup;
    @BindView(R.id.rel_title)
    RelativeLayout relTitle;
    @BindView(R.id.iv_company_head)
    ImageView ivCompanyHead;
    @BindView(R.id.tv_company_edit_head_label)
    TextView tvCompanyEditHeadLabel;
    @BindView(R.id.layout_company_edit_head)
    RelativeLayout layoutCompanyEditHead;
    @BindView(R.id.tv_company_edit_name_label)
    TextView tvCompanyEditNameLabel;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.layout_company_edit_base_info)
    LinearLayout layoutCompanyEditBaseInfo;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_user_id)
    TextView tvUserId;
    @BindView(R.id.tv_title_pop)
    TextView tvTitlePop;
    @BindView(R.id.tv_tip_birthday)
    TextView tvTipBirthday;
    @BindView(R.id.scroll_info)
    ScrollView scrollInfo;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;

    @BindView(R.id.tv_close)
    TextView tv_close;
    @BindView(R.id.tv_shaohou)
    TextView tv_shaohou;
    @BindView(R.id.rl_tip)
    RelativeLayout rl_tip;
    @BindView(R.id.tv_goto)
    TextView tv_goto;

    /**
     * Persistent key-value store that holds comName, comLogo and comLicense, which initView reads
     * back to refill the form.
     */
    private ACache aCache;
    /**
     * Set once a logo URL exists, either from the cache or from a successful upload; it is the
     * first thing checked when next is tapped.
     */
    private boolean isHead;
    /**
     * Set when a licence image has been uploaded, before the OCR result is known.
     */
    private boolean isYingyezhizhao;
    /**
     * Set only by an OCR reply with code 2000 or by a cached licence URL; a non-2000 OCR reply
     * clears it, which blocks next even though the upload itself succeeded.
     */
    private boolean isTrueLicense;
    private String companyName;
    /**
     * Intent extra; when it is anything other than "edit", the licence prompt dialog opens on
     * start.
     */
    private String tag;
    private boolean isCompany;
    private ProgressDialog progressDialog;
    /**
     * URL returned by the last successful upload, for whichever slot it was.
     */
    private String imgUrl;

    /**
     * Activity request codes: the 10x pair captures a photo and the 30x pair crops it. The
     * variants ending in 2 feed the licence slot and the others feed the logo slot.
     */
    private static final int RESULT_CAMERA_ONLY = 100;
    private static final int RESULT_CAMERA_ONLY2 = 102;
    private static final int RESULT_CAMERA_CROP_PATH_RESULT = 301;
    private static final int RESULT_CAMERA_CROP_PATH_RESULT2 = 302;
    /**
     * Permission request codes passed to requestPermissions. The camera one has the same value as
     * RESULT_CAMERA_ONLY, but they do not collide, because permission results and activity results
     * arrive through different callbacks.
     */
    private static final int MY_PERMISSIONS_REQUEST_CAMERA = 100;
    private static final int MY_PERMISSIONS_REQUEST_STORAGE = 200;
    private static final int MY_PERMISSIONS_REQUEST_STORAGE2 = 300;
    /**
     * Bottom sheets for the logo source (dialog) and the licence source (dialog2); each is rebuilt
     * every time it opens and is dismissed from onClick.
     */
    private Dialog dialog;
    private Dialog dialog2;

    /**
     * Fixed file the camera writes into; both slots reuse it, so only the latest capture is kept.
     */
    private Uri imageUri;
    /**
     * Crop output target; it gets a new timestamped name each time a source sheet opens, so every
     * crop writes to a new file.
     */
    private Uri imageCropUri;
    /**
     * Resolved while the instance is being constructed, before initView runs, because initView and
     * genTemPhotoPath build their paths from it.
     */
    String sd = getSDCardPath();

    @Override
    public int getLayoutId() {
        return R.layout.activity_enterprise_info;
    }

    @Override
    public void initView() {
        UtilTools.setStatusBarColor(this);
        // Created only once and then reused by uploadFile; it is non-cancelable, so the user
        // cannot act while an upload runs.
        if (progressDialog == null)
            progressDialog = new ProgressDialog(this);

        aCache = ACache.get(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);


        isCompany = UtilTools.checkIsCompany();
        tag = getIntent().getStringExtra("tag");

        // The cached name takes priority; Constant.companyName is used only when the cache has no
        // name.
        companyName = aCache.getAsString("comName");

        if(!TextUtils.isEmpty(companyName)){
            editName.setText(companyName);
        }
        else {
            if (!TextUtils.isEmpty(Constant.companyName))
                editName.setText(Constant.companyName);
        }

        // Html.fromHtml colours the emphasised part of each instruction blue.
        tv1.setText(Html.fromHtml("1.拍摄与所填<font color='#3c87f7'>公司全称一致</font>的营业执照并上传"));
        tv2.setText(Html.fromHtml("2.核准日期为<font color='#3c87f7'>最新</font>"));
        tv3.setText(Html.fromHtml("3.公章<font color='#3c87f7'>清晰可辨</font>"));

        File file = new File(sd + "/myphoto.jpg");
        //判断是否大于等于7.0(24)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imageUri = FileProvider.getUriForFile(this, "com.obtenex.fileprovider", file);
        } else {
            imageUri = Uri.fromFile(file);
        }

        // A cached logo URL counts as already uploaded: it sets isHead, republishes the URL into
        // Constant.logo and shows the image cropped to a circle.
        String url = aCache.getAsString("comLogo");
        if (!TextUtils.isEmpty(url)) {
            Constant.logo = url;
            isHead = true;
            Glide.with(this)
                    .load(url)
                    .apply(new RequestOptions().placeholder(R.mipmap.icon_camera).transform(new CircleCrop()))
                    .into(ivCompanyHead);
        }

        // A licence URL is cached only after a successful OCR check, so both licence flags are
        // restored together.
        String url2 = aCache.getAsString("comLicense");
        if (!TextUtils.isEmpty(url2)) {
            isYingyezhizhao = true;
            isTrueLicense = true;
            Glide.with(this)
                    .load(url2)
                    .into(ivPhoto);
        }

        if(!TextUtils.equals(tag, "edit")){
            showUpdateDialog();
        }
    }

    @Override
    public void bindView() {
        // Every text change is saved straight to the cache under comName, so the typed name
        // survives leaving the screen; a name that OCR fills in through setText is saved the same
        // way.
        editName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String content = editable.toString();
                aCache.put("comName", content);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Non-cancelable prompt, so the user must pick one of its two options.
     */
    void showUpdateDialog() {
        AlertDialog alertDialog = new AlertDialog.Builder(EnterpriseInfoActivity.this, R.style.dialog).create();
        alertDialog.setCancelable(false);
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.dialog_is_have_license);
        RelativeLayout rel_not_update = (RelativeLayout) window.findViewById(R.id.rel_not_update);
        RelativeLayout rel_goto_update = (RelativeLayout) window.findViewById(R.id.rel_goto_update);

        // Closes the prompt and stays on this screen to upload a licence.
        rel_goto_update.setOnClickListener(view -> {
            alertDialog.dismiss();
        });
        // Leaves for EnterpriseAuthActivity1, handing over the current name through
        // IntentUtil.JumpWithTag, and finishes this screen so back does not return to it.
        rel_not_update.setOnClickListener(view -> {
            IntentUtil.JumpWithTag(EnterpriseInfoActivity.this, EnterpriseAuthActivity1.class, editName.getText().toString());
            finish();
        });
    }

    /**
     * Logo source picker: a full-width sheet at the bottom of the screen whose buttons route to
     * onClick.
     */
    public void showPicChoseDialog() {
        View view = getLayoutInflater().inflate(R.layout.dialog_camera2, null);
        dialog = new Dialog(EnterpriseInfoActivity.this, R.style.transparentFrameWindowStyle);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        // 设置显示动画
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();

        wl.x = 0;
        // An offset equal to the full display height places the window against the bottom edge.
        wl.y = getWindowManager().getDefaultDisplay().getHeight();
        // 以下这两句是为了保证按钮可以水平满屏
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        // 设置显示位置
        window.setAttributes(wl);

        TextView txt_dialog_camera1 = (TextView) view.findViewById(R.id.txt_dialog_camera1);
        TextView txt_choose_gallary = (TextView) view.findViewById(R.id.txt_choose_gallary1);
        TextView txt_choose_cancel = (TextView) view.findViewById(R.id.txt_choose_cancel);
        txt_dialog_camera1.setOnClickListener(this);
        txt_choose_gallary.setOnClickListener(this);
        txt_choose_cancel.setOnClickListener(this);

        // 设置点击屏幕外部Dialog消失
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        // A fresh crop target is prepared here, so whichever option the user picks, the later crop
        // writes to a new file.
        genTemPhotoPath();
    }

    /**
     * Same sheet for the licence slot; its separate view ids let onClick tell the two sheets apart
     * and choose the licence request codes.
     */
    public void showPicChoseDialog2() {
        View view = getLayoutInflater().inflate(R.layout.dialog_camera3, null);
        dialog2 = new Dialog(EnterpriseInfoActivity.this, R.style.transparentFrameWindowStyle);
        dialog2.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog2.getWindow();
        // 设置显示动画
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();

        wl.x = 0;
        wl.y = getWindowManager().getDefaultDisplay().getHeight();
        // 以下这两句是为了保证按钮可以水平满屏
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        // 设置显示位置
        window.setAttributes(wl);

        TextView txt_dialog_camera1 = (TextView) view.findViewById(R.id.txt_dialog_camera12);
        TextView txt_choose_gallary = (TextView) view.findViewById(R.id.txt_choose_gallary12);
        TextView txt_choose_cancel = (TextView) view.findViewById(R.id.txt_choose_cancel2);
        txt_dialog_camera1.setOnClickListener(this);
        txt_choose_gallary.setOnClickListener(this);
        txt_choose_cancel.setOnClickListener(this);

        // 设置点击屏幕外部Dialog消失
        dialog2.setCanceledOnTouchOutside(true);
        dialog2.show();

        genTemPhotoPath();
    }

    public void genTemPhotoPath() {
        // With sd = /storage/emulated/0 and a clock value of 12345, the path is
        // /storage/emulated/0/myphoto_crop12345.jpg, wrapped as a plain file Uri.
        String file_path = sd + "/myphoto_crop" + System.currentTimeMillis() + ".jpg";
        imageCropUri = Uri.fromFile(new File(file_path));
    }

    @OnClick({R.id.img_title_backup, R.id.layout_company_edit_head, R.id.tv_shaohou, R.id.tv_next, R.id.tv_goto, R.id.iv_photo, R.id.tv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_company_edit_head:
                showPicChoseDialog();
                break;
            case R.id.img_title_backup:
                finish();
                break;
            case R.id.iv_photo:
                showPicChoseDialog2();
                break;
            case R.id.tv_close:
            case R.id.tv_shaohou:
                rl_tip.setVisibility(View.GONE);
                break;
            case R.id.tv_goto:
                IntentUtil.JumpToActivityNo(this, EnterpriseInfoActivity5.class);
                break;
            // Checks run in a fixed order: logo, licence uploaded, licence verified, then name.
            // The first failure stops with a toast. The name is stored in Constant.companyName
            // before it is tested for emptiness.
            case R.id.tv_next:
                if (!isHead) {
                    toast("请上传企业logo");
                    return;
                }
                if (!isYingyezhizhao) {
                    toast("请上传营业执照");
                    return;
                }
                if (!isTrueLicense) {
                    toast("请上传正确的营业执照");
                    return;
                }
                Constant.companyName = editName.getText().toString();
                if (!TextUtils.isEmpty(Constant.companyName)) {
                    existEtpByName();
                } else
                    toast("请输入企业全称");
                break;
        }
    }

    /**
     * Builds an encrypted body: a fresh AES key encrypts the JSON {search: name}, the key itself
     * is RSA-encrypted with Constant.RSA, and BodyBean carries both.
     */
    void existEtpByName() {
        try {
            String key = UtilTools.getAesKey();
            String resultKey = RsaEncryptUtils.encryptByPublic(key, Constant.RSA);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("search", Constant.companyName);
            String resultData = AESUtils.encrypt(jsonObject.toString(), key);
            BodyBean bodyBean = new BodyBean();
            bodyBean.setKey(resultKey);
            bodyBean.setData(resultData);

            RetrofitHelper.getServer().existEtpByName(bodyBean)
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
                                JSONObject jsonObject = new JSONObject(json);
                                int code = jsonObject.optInt("code");
                                // Cleared first, so a claim flag left from an earlier call does
                                // not survive into the 2002 branch or the fallback branch.
                                Constant.isRenLing = false;
                                // Code 2002 opens EnterpriseAuthActivity2. Code 2001 stores the
                                // returned id in Constant.renlingId, sets isRenLing and opens
                                // EnterpriseInfoActivity5. Any other code shows the rl_tip
                                // overlay, whose tv_goto button also opens
                                // EnterpriseInfoActivity5.
                                if(code == 2002){
                                    IntentUtil.JumpToActivityNo(EnterpriseInfoActivity.this, EnterpriseAuthActivity2.class);
                                }

                                else if(code == 2001){
                                    JSONObject jsonData = jsonObject.optJSONObject("data");
                                    if(jsonData != null){
                                        Constant.renlingId = jsonData.optString("id");
                                    }

                                    Constant.isRenLing = true;
                                    IntentUtil.JumpToActivityNo(EnterpriseInfoActivity.this, EnterpriseInfoActivity5.class);
                                }
                                else {
                                    rl_tip.setVisibility(View.VISIBLE);
                                }
                            } catch (IOException | JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Network failures are shown as a raw toast of the exception text.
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

    /**
     * Handles the buttons of both source sheets; ids ending in 12 or 2 belong to the licence
     * sheet.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_choose_gallary1:
                // The gallery needs both storage permissions. Matisse then opens a single-select
                // JPEG/PNG picker whose result returns under request code 2, which
                // onActivityResult routes to the logo crop.
                if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED) {

                    Matisse.from(EnterpriseInfoActivity.this)
                            .choose(MimeType.of(MimeType.JPEG, MimeType.PNG), false)
                            .countable(true)
                            .maxSelectable(1)
                            .gridExpectedSize(getResources()
                                    .getDimensionPixelSize(R.dimen.album_item_height))
                            .showSingleMediaType(true)
                            .restrictOrientation(SCREEN_ORIENTATION_UNSPECIFIED)
                            .thumbnailScale(0.85f)
                            .imageEngine(new GlideEngine())
                            .showPreview(false)
                            .forResult(2);
                } else {
                    // 打开图片的权限没有打开，向用户请求权限
                    ActivityCompat.requestPermissions(this,
                            new String[]{
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                            },
                            MY_PERMISSIONS_REQUEST_STORAGE
                    );
                }
                // The sheet closes whether the picker opened or permission was only requested, so
                // after granting, the user has to reopen it.
                dialog.dismiss();
                break;
            // The licence gallery uses request code 22 but the same storage permission code as the
            // logo.
            case R.id.txt_choose_gallary12:
                if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED) {

                    Matisse.from(EnterpriseInfoActivity.this)
                            .choose(MimeType.of(MimeType.JPEG, MimeType.PNG), false)
                            .countable(true)
                            .maxSelectable(1)
                            .gridExpectedSize(getResources()
                                    .getDimensionPixelSize(R.dimen.album_item_height))
                            .showSingleMediaType(true)
                            .restrictOrientation(SCREEN_ORIENTATION_UNSPECIFIED)
                            .thumbnailScale(0.85f)
                            .imageEngine(new GlideEngine())
                            .showPreview(false)
                            .forResult(22);
                } else {
                    // 打开图片的权限没有打开，向用户请求权限
                    ActivityCompat.requestPermissions(this,
                            new String[]{
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                            },
                            MY_PERMISSIONS_REQUEST_STORAGE
                    );
                }
                dialog2.dismiss();
                break;
            case R.id.txt_choose_cancel:
                dialog.dismiss();
                break;
            case R.id.txt_choose_cancel2:
                dialog2.dismiss();
                break;
            // Capture needs the camera permission plus both storage permissions, all checked
            // together and requested together.
            case R.id.txt_dialog_camera1://拍照
                if (ContextCompat.checkSelfPermission(EnterpriseInfoActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(EnterpriseInfoActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(EnterpriseInfoActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    openCameraCut(RESULT_CAMERA_ONLY);
                } else {
                    ActivityCompat.requestPermissions(EnterpriseInfoActivity.this, new String[]{Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_CAMERA);
                }
                dialog.dismiss();
                break;
            case R.id.txt_dialog_camera12://拍照
                if (ContextCompat.checkSelfPermission(EnterpriseInfoActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(EnterpriseInfoActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(EnterpriseInfoActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    openCameraCut(RESULT_CAMERA_ONLY2);
                } else {
                    ActivityCompat.requestPermissions(EnterpriseInfoActivity.this, new String[]{Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_CAMERA);
                }
                dialog2.dismiss();
                break;
        }
    }

    /**
     * Sends the file as the multipart part "file" together with a fileType map. Both calls here
     * pass 2, so isLogo alone decides which slot the returned URL fills.
     */
    void uploadFile(String path, int fileType, boolean isLogo) {

        progressDialog.setMessage("上传中...");
        progressDialog.show();
        File file = new File(path);
        MediaType MEDIA_TYPE = MediaType.parse("multipart/form-data");
        RequestBody requestBody = RequestBody.create(MEDIA_TYPE, file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        Map<String, Integer> hashMap = new HashMap<>();
        hashMap.put("fileType", fileType);

        RetrofitHelper.getServer().uploadFile(body, hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // The spinner is closed before parsing, so a parse failure cannot
                            // leave it on screen.
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }

                            String json = responseBody.string();
                            JSONObject jsonObject = new JSONObject(json);
                            int code = jsonObject.optInt("code");
                            // Only code 2000 counts; any other code keeps the local preview but
                            // leaves the flags unchanged.
                            if (code == 2000) {
                                JSONObject data = jsonObject.optJSONObject("data");
                                imgUrl = data.optString("url");
                                // A logo is complete once uploaded and is cached at once; a
                                // licence also needs OCRLicense to succeed before it is cached.
                                if (isLogo) {
                                    Constant.logo = imgUrl;
                                    isHead = true;
                                    aCache.put("comLogo", imgUrl);
                                } else {
                                    Constant.licenseImg = imgUrl;
                                    isYingyezhizhao = true;
                                    OCRLicense(imgUrl);
                                }
                            }
                        } catch (IOException | JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("Throwable", e.toString());
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Scans /proc/mounts for a line containing both sdcard and .android_secure and returns its
     * mount point. For the line "tmpfs /mnt/sdcard/.android_secure tmpfs ro 0 0", field 1 is
     * /mnt/sdcard/.android_secure and the result is /mnt/sdcard.
     */
    public static String getSDCardPath() {

        Runtime runtime = Runtime.getRuntime();
        Process proc;
        try {
            // Runs cat as a child process and reads its output one line at a time.
            proc = runtime.exec("cat /proc/mounts");
            BufferedInputStream is = new BufferedInputStream(proc.getInputStream());
            InputStreamReader isr = new InputStreamReader(is);
            String line;
            BufferedReader br = new BufferedReader(isr);
            while ((line = br.readLine()) != null) {
                if (line.contains("sdcard") && line.contains(".android_secure")) {
                    String[] strArray = line.split(" ");
                    // A mount line has six space-separated fields; at least five are required
                    // before field 1 is read.
                    if (5 <= strArray.length) {
                        String mountPath = strArray[1];
                        return mountPath.replace("/.android_secure", "");
                    }
                }
            }
            br.close();
            is.close();
        } catch (Exception ex) {
            return Environment.getExternalStorageDirectory().getPath();
        }

        return Environment.getExternalStorageDirectory().getPath();
    }

    /**
     * Asks the camera app to write the full-size photo to imageUri. The result comes back under
     * requestCode without image data, and onActivityResult then crops from that same Uri.
     */
    public void openCameraCut(int requestCode) {
    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);//"android.media.action.IMAGE_CAPTURE"
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

    intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
    intent.putExtra("outputFormat",
            Bitmap.CompressFormat.JPEG.toString());
    intent.putExtra("noFaceDetection", true);  //取消人脸识别
    startActivityForResult(intent, requestCode);
}

    /**
     * Opens the system crop action on uri; the request code chooses the crop options and later
     * tells onActivityResult which slot to fill.
     */
    public void cropImg(Uri uri, int requestCode) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Logo crop: equal aspect values force a square, saved as JPEG. Any other code, meaning
        // the licence, crops freely with scaling and saves as PNG.
        if (requestCode == RESULT_CAMERA_CROP_PATH_RESULT) {
            intent.putExtra("aspectX", 2000);
            intent.putExtra("aspectY", 2000);
            intent.putExtra("cicleCrop", "false");
            intent.putExtra("outputFormat",
                    Bitmap.CompressFormat.JPEG.toString());
        } else {
            intent.putExtra("scale", true);
            intent.putExtra("outputFormat",
                    Bitmap.CompressFormat.PNG.toString());
        }
        // No bitmap is returned in the result Intent; the crop is read back from imageCropUri
        // instead.
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT,
                imageCropUri);
        intent.putExtra("noFaceDetection", true);  //取消人脸识别
        startActivityForResult(intent, requestCode);
    }

    /**
     * Sends the uploaded licence URL for server-side recognition, encrypted the same way as in
     * existEtpByName.
     */
    public void OCRLicense(String licenseImg) {

        BodyBean bodyBean = new BodyBean();
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("licenseImg", licenseImg);

            String key = UtilTools.getAesKey();
            String resultKey = RsaEncryptUtils.encryptByPublic(key, Constant.RSA);
            String resultData = AESUtils.encrypt(jsonObject.toString(), key);

            bodyBean.setKey(resultKey);
            bodyBean.setData(resultData);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RetrofitHelper.getServer().getLicenseInfo(bodyBean)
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
                            JSONObject jsonObject = new JSONObject(json);

                            int code = jsonObject.optInt("code");
                            // Success marks the licence as verified and caches the URL from
                            // Constant.licenseImg, which uploadFile set. If the server recognised
                            // a name, it replaces the typed name, and the text watcher then caches
                            // it.
                            if (code == 2000) {
                                isTrueLicense = true;
                                aCache.put("comLicense", Constant.licenseImg);

                                JSONObject jsonData = jsonObject.optJSONObject("data");
                                if (jsonData != null) {
                                    String name = jsonData.optString("name");
                                    if (!TextUtils.isEmpty(name)) {
                                        editName.setText(name);
                                    }
                                }
                            } else {
                                // Any other code marks the licence as not verified, so next shows
                                // the wrong-licence toast.
                                isTrueLicense = false;
                            }
                        } catch (IOException | JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // Network errors leave isTrueLicense unchanged, so a licence verified earlier
                    // stays verified.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Routes the chain: codes 2 and 100 lead to the logo crop, codes 22 and 102 to the licence
        // crop, and the two crop codes show and upload the result. A cancelled result ends the
        // chain with no message.
        switch (requestCode) {
            case 22:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        List<Uri> uriList = Matisse.obtainResult(data);
                        // Only the first Uri is used, which matches maxSelectable(1).
                        cropImg(uriList.get(0), RESULT_CAMERA_CROP_PATH_RESULT2);
                    }
                }
                break;
            case 2:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        List<Uri> uriList = Matisse.obtainResult(data);
                        cropImg(uriList.get(0), RESULT_CAMERA_CROP_PATH_RESULT);
                    }
                }
                break;
            case RESULT_CAMERA_ONLY:
                if (resultCode == RESULT_OK) {
                    // Camera results carry no data, so the fixed capture file imageUri is cropped.
                    cropImg(imageUri, RESULT_CAMERA_CROP_PATH_RESULT);
                }
                break;
            case RESULT_CAMERA_ONLY2:
                if (resultCode == RESULT_OK) {
                    cropImg(imageUri, RESULT_CAMERA_CROP_PATH_RESULT2);
                }
                break;
            case RESULT_CAMERA_CROP_PATH_RESULT:
                if (resultCode == RESULT_OK) {
                    // Shows the local crop right away, before the upload confirms it.
                    Glide.with(EnterpriseInfoActivity.this)
                            .load(imageCropUri)
                            .apply(new RequestOptions().placeholder(R.mipmap.icon_camera).transform(new CircleCrop())).into(ivCompanyHead);
                    // getPath yields a file system path because imageCropUri is a file Uri.
                    uploadFile(imageCropUri.getPath(), 2, true);
                }
                break;
            case RESULT_CAMERA_CROP_PATH_RESULT2:
                if (resultCode == RESULT_OK) {
                    Glide.with(EnterpriseInfoActivity.this).load(imageCropUri).into(ivPhoto);
                    uploadFile(imageCropUri.getPath(), 2, false);
                }
                break;
        }
    }

    /**
     * Only forwards to the superclass; granting a permission does not resume the pick or capture,
     * so the user taps the option again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
