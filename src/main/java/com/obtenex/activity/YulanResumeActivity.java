/*
 * Shows one candidate's resume in read-only form, fetched from the server by resume id. Each
 * request makes a new AES key, encrypts the JSON payload with it, encrypts the key with an RSA
 * public key, and sends both in a BodyBean. initView hides the edit and add controls, then calls
 * getResumeDetail, whose main-thread handler fills the header, degree, experience and education
 * lists, self-introduction and a horizontal photo gallery. A photo path also exists:
 * showPicChoseDialog prepares a crop target, onClick checks permissions and opens the camera or
 * the Matisse picker, onActivityResult chains camera, crop and uploadFile, and uploadFile stores
 * the returned URL in Constant.imgUrl before saveResume posts it as an album entry. These steps
 * share imageUri, imageCropUri, dialog and sdCardPath, so the dialog must be shown before any crop
 * result is handled.
 */
package com.obtenex.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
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
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.obtenex.R;
import com.obtenex.adapter.EduAdapter;
import com.obtenex.adapter.ExperienceAdapter;
import com.obtenex.base.BaseActivity;
import com.obtenex.model.CreateResumeModel;
import com.obtenex.model.ResumeModel;
import com.obtenex.net.RetrofitHelper;
import com.obtenex.ui.bean.BodyBean;
import com.obtenex.util.AESUtils;
import com.obtenex.util.Constant;
import com.obtenex.util.DensityUtil;
import com.obtenex.util.GsonUtil;
import com.obtenex.util.IntentUtil;
import com.obtenex.util.RsaEncryptUtils;
import com.obtenex.util.UtilTools;
import com.obtenex.views.ListViewForScrollView;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;

public class YulanResumeActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_mianshi)
    TextView tvMianshi;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.img_company_resume_back)
    ImageView imgCompanyResumeBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_user_photo)
    ImageView imgUserPhoto;
    @BindView(R.id.txt_username)
    TextView txtUsername;
    @BindView(R.id.tv_line)
    TextView tvLine;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_school)
    TextView tvSchool;
    @BindView(R.id.tv_zhuanye)
    TextView tvZhuanye;
    @BindView(R.id.tv_school_time)
    TextView tvSchoolTime;
    @BindView(R.id.tv_degree)
    TextView tvDegree;
    @BindView(R.id.tv_xueli)
    TextView tvXueli;
    @BindView(R.id.tv_exp)
    TextView tvExp;
    @BindView(R.id.tv_photo2)
    TextView tvPhoto2;
    @BindView(R.id.ll_photo2)
    RelativeLayout llPhoto2;
    @BindView(R.id.iv_edit_photo)
    ImageView ivEditPhoto;
    @BindView(R.id.iv_add_photo_resume)
    ImageView ivAddPhotoResume;
    @BindView(R.id.rel_photo_title)
    RelativeLayout relPhotoTitle;
    @BindView(R.id.scroll_photo)
    HorizontalScrollView scrollPhoto;
    @BindView(R.id.tv_liangdian)
    TextView tvLiangdian;
    @BindView(R.id.tip_liangdian)
    TextView tipLiangdian;
    @BindView(R.id.iv_edit_liangdian)
    ImageView ivEditLiangdian;
    @BindView(R.id.ll_liangdian)
    LinearLayout llLiangdian;
    @BindView(R.id.lv_experience)
    ListViewForScrollView lvExperience;
    @BindView(R.id.ll_experience_done)
    LinearLayout llExperienceDone;
    @BindView(R.id.iv_edit_gongzuojingli)
    ImageView ivEditGongzuojingli;
    private ExperienceAdapter experienceAdapter;
    @BindView(R.id.lv_edu)
    ListViewForScrollView lv_edu;
    @BindView(R.id.iv_edit_info)
    ImageView ivEditInfo;
    @BindView(R.id.ll_education_content)
    LinearLayout llEducationContent;
    @BindView(R.id.iv_edit_jiaoyu)
    ImageView ivEditJiaoyu;
    @BindView(R.id.ll_education2)
    LinearLayout llEducation2;
    private EduAdapter eduAdapter;
    @BindView(R.id.scroll_myresume)
    ScrollView scrollMyresume;
    @BindView(R.id.rel_my_resume_all)
    LinearLayout relMyResumeAll;

    @BindView(R.id.iv_yulan)
    ImageView ivYulan;
    @BindView(R.id.tv_yulan)
    TextView tvYulan;
    @BindView(R.id.rel_top_message)
    RelativeLayout relTopMessage;
    @BindView(R.id.rl_company_comment_title)
    RelativeLayout rlCompanyCommentTitle;
    @BindView(R.id.resume_gallery_out)
    LinearLayout resumeGalleryOut;
    @BindView(R.id.resume_gallery)
    LinearLayout resumeGallery;
    /**
     * The order matters: the server's education value is used as a position in this array, so
     * inserting or reordering entries changes the label every resume shows.
     */
    private String[] degreeArr = {"小学","初中","高中/职中/中专","大专","大学本科","研究生/硕士","博士及以上","不限"};
    /**
     * Permission request codes are kept apart from activity result codes because they come back
     * through different callbacks, so CAMERA and RESULT_CAMERA_ONLY can both be 100 without
     * clashing.
     */
    private static final int MY_PERMISSIONS_REQUEST_CAMERA = 100;
    private static final int MY_PERMISSIONS_REQUEST_STORAGE = 200;
    private static final int MY_PERMISSIONS_REQUEST_STORAGE2 = 300;
    /**
     * onActivityResult matches these codes, plus the literal 2 for the Matisse picker and 22 for
     * the edit-info screen.
     */
    private static final int RESULT_CAMERA_ONLY = 100;
    private static final int RESULT_CAMERA_CROP_PATH_RESULT = 301;

    /**
     * Fixed camera output target built once by initUploadImageHelper; the camera writes the full
     * photo here, and cropImg reads it back as its input.
     */
    private Uri imageUri;
    /**
     * Crop output target, replaced by genTemPhotoPath each time the chooser dialog opens; it stays
     * null until then, and onActivityResult uploads the file at its path.
     */
    private Uri imageCropUri;
    /**
     * Holds the chooser created by the most recent showPicChoseDialog call, so onClick can dismiss
     * it after any choice.
     */
    private Dialog dialog;
    //获取外置SD卡路径
    String sdCardPath = getSDCardPath();
    /**
     * Read from the launching intent's "tag" extra in initView; saveResume passes it to
     * getResumeDetail after a successful save.
     */
    private String tag;
    private String nickname;
    private String userHead;
    /**
     * userId, nickname and userHead are filled from the last resume response and forwarded to the
     * invitation screen; they hold 0 or null until that response arrives.
     */
    private int userId;
    /**
     * Set to true in initView, so resume sections with no entries are hidden rather than shown
     * empty.
     */
    private boolean isCompany;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_resume;
    }

    @Override
    public void initView() {
        UtilTools.setStatusBarColor(this);
        // Read before any request is made, because saveResume uses it later.
        tag = getIntent().getStringExtra("tag");
        // Must be set before getResumeDetail, because the response handler reads it to decide
        // whether empty sections are shown.
        isCompany = true;
        // Relies on sdCardPath, which the field initializer has already set.
        initUploadImageHelper();
        tvTitle.setText("简历详情");
        tipLiangdian.setText("他的亮点");
        tvPhoto2.setText("他的相册");
        // The icons and buttons hidden here include the add-photo and edit controls, so the screen
        // is a view-only display.
        ivYulan.setVisibility(View.GONE);
        tvYulan.setVisibility(View.GONE);
        ivAddPhotoResume.setVisibility(View.GONE);
        ivEditGongzuojingli.setVisibility(View.GONE);
        ivEditInfo.setVisibility(View.GONE);
        ivEditJiaoyu.setVisibility(View.GONE);
        ivEditLiangdian.setVisibility(View.GONE);
        ivEditPhoto.setVisibility(View.GONE);
        tvNext.setVisibility(View.GONE);
        tvMianshi.setVisibility(View.GONE);
        tvLine.setVisibility(View.VISIBLE);
        // The resume id comes from UtilTools rather than the intent, so the same id is reloaded
        // after returning from the edit screen.
        getResumeDetail(UtilTools.getResumeId());
    }

    @Override
    public void bindView() {

    }

    /**
     * The switch below handles only four ids; a click on any other bound view whose id matches no
     * case does nothing.
     */
    @OnClick({2131231037, 2131231186, 2131232150, 2131231136, 2131231110, 2131231135, 2131231132, 2131231134,
            2131231133, 2131231979, 2131232000})
    public void onViewClicked(View v) {
        switch (v.getId()){
            case R.id.img_company_resume_back:
                finish();
                break;
            case R.id.iv_edit_info:
                // Request code 22 ties this to the case 22 branch in onActivityResult, which
                // reloads the resume when that screen returns.
                IntentUtil.JumpWithCode(YulanResumeActivity.this, EditPersonInfoActivity.class,22);
                break;
            case R.id.iv_add_photo_resume://上传头像相册
                // Opens the bottom chooser; its buttons are handled in onClick, not in this
                // method.
                showPicChoseDialog("拍照","相册","取消");
                break;
            case R.id.tv_next:
                // The extras carry whatever the last resume response stored, so opening this
                // before the data loads passes 0 and null values.
                Intent intent = new Intent(this,ObteNexCompanyInvitationActivity.class);
                intent.putExtra("userId",userId);
                intent.putExtra("name",nickname);
                intent.putExtra("jobName","jobName");
                intent.putExtra("head",userHead);
                startActivity(intent);
                break;
        }
    }

    /**
     * Sends the resume id using the hybrid scheme shared with saveResume, then fills the views
     * from the decoded ResumeModel.
     */
    void getResumeDetail(String resumeId) {
        try {
            // A new AES key is made for each call, so every request is encrypted with a different
            // key.
            String keyAES = UtilTools.getAesKey();
            // Only the RSA-encrypted form of the AES key goes in the body, so the server can
            // recover the key and decrypt the data.
            String keyRSA = RsaEncryptUtils.encryptByPublic(keyAES, Constant.RSA);
            JSONObject object = new JSONObject();
            object.put("id", resumeId);
            String dataAES = AESUtils.encrypt(object.toString(), keyAES);
            BodyBean bean = new BodyBean();
            bean.setKey(keyRSA);
            bean.setData(dataAES);
            // The request runs on the IO scheduler and results come back on the main thread, which
            // onNext needs because it touches views directly.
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
                                // string() reads the whole body once; an IOException here is
                                // caught below and leaves the screen unchanged.
                                String responseStr = responseBody.string();
                                ResumeModel resumeModel = GsonUtil.fromJson(responseStr, ResumeModel.class);
                                // Only code 2000 with non-null data updates the UI; any other code
                                // or a parse failure that yields null is ignored silently.
                                if (resumeModel!=null && resumeModel.getCode() == 2000) {
                                    if (resumeModel.getData() != null) {
                                        ResumeModel.DataBean resumeBean = resumeModel.getData();
                                         // Set without a check, unlike the name and head image,
                                         // which only overwrite the stored values when they are
                                         // non-empty.
                                         userId = resumeBean.getUserId();
                                        if (!TextUtils.isEmpty(resumeBean.getName())) {
                                            nickname = resumeBean.getName();
                                            txtUsername.setText(nickname);
                                        }
                                        if (!TextUtils.isEmpty(resumeBean.getHeaderImg())) {
                                          userHead = resumeBean.getHeaderImg();
                                            // A resize query parameter is appended to the head
                                            // image URL; the placeholder shows until the image
                                            // loads, and the result is cropped to a circle.
                                            Glide.with(YulanResumeActivity.this).load(userHead + "?x-oss-process=image/resize,p_50").apply(new RequestOptions().placeholder(R.mipmap.img_no_head).transform(new CircleCrop())).into(imgUserPhoto);
                                        }
                                        // The education code is used directly as an index into
                                        // degreeArr, so it must be between 0 and 7 (7 is
                                        // "不限"); any other value throws an
                                        // ArrayIndexOutOfBoundsException inside onNext.
                                        tvDegree.setText(degreeArr[resumeBean.getEducation()]);
                                        // The value is concatenated with the suffix as it is, so a
                                        // work time of 3 shows as "3年工作经验".
                                        tvExp.setText(resumeBean.getWorkTime() + "年工作经验");
                                        tvAge.setText(resumeBean.getUserAge() + "岁");
                                        List<ResumeModel.DataBean.AlbumsBean> albumsBeans = resumeBean.getAlbums();//相册
                                        if (albumsBeans != null && albumsBeans.size() > 0) {
                                            // Clears earlier thumbnails so that a reload, for
                                            // example after returning with code 22, does not
                                            // duplicate the gallery.
                                            resumeGallery.removeAllViews();
                                            for (int i = 0; i < albumsBeans.size(); i++){
                                                ResumeModel.DataBean.AlbumsBean bean = albumsBeans.get(i);
                                                // A blank ImageView is added at once for each album
                                                // entry, so slot i exists before any bitmap arrives.
                                                // Loads can finish in any order and each one
                                                // replaces only its own slot.
                                                ImageView imageView = new ImageView(getApplicationContext());
                                                resumeGallery.addView(imageView);
                                                // A copy that the anonymous target can capture,
                                                // recording which gallery slot this load fills.
                                                int finalI = i;
                                                // Loads with the application context, so the request
                                                // is not tied to this activity's lifecycle.
                                                Glide.with(getApplicationContext()).asBitmap().load(bean.getPhotoUrl()).into(new SimpleTarget<Bitmap>() {
                                                    @Override
                                                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                                        int bitmapWidth = resource.getWidth();
                                                        int bitmapHeight = resource.getHeight();
                                                        // Each loaded photo is wrapped in an inflated item
                                                        // layout that holds the image and a close icon, both
                                                        // tagged with the slot index.
                                                        RelativeLayout layout = (RelativeLayout) LayoutInflater.from(getApplicationContext()).inflate(R.layout.companyedit_add_photo, null);
                                                        ImageView imgPhoto = (ImageView) layout.findViewById(R.id.img_photo);
                                                        ImageView imgClose = (ImageView) layout.findViewById(R.id.img_close);
                                                        imgClose.setTag(finalI);
                                                        imgPhoto.setTag(finalI);
                                                        imgPhoto.setOnClickListener(v -> {
                                                        });
                                                        imgClose.setOnClickListener(v -> {
                                                        });
                                                        imgPhoto.setImageBitmap(resource);
                                                        // The width keeps the bitmap's aspect ratio at a
                                                        // fixed height of 100 dp. For example, an 800×600
                                                        // bitmap gives 800/600×100 ≈ 133.3 dp wide by 100 dp
                                                        // high, and both values are converted to pixels.
                                                        int imgwidth = DensityUtil.dip2px(getApplicationContext(), bitmapWidth / (float) bitmapHeight * 100);
                                                        int imgHeight = DensityUtil.dip2px(getApplicationContext(), 100);
                                                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(imgwidth, imgHeight);
                                                        // A 10 dp right margin separates neighbouring
                                                        // thumbnails in the horizontal strip.
                                                        params.setMargins(0, 0, DensityUtil.dip2px(getApplicationContext(), 10), 0);
                                                        // Removing and re-adding at the same index swaps the
                                                        // placeholder for the finished item while keeping
                                                        // the album order.
                                                        resumeGallery.removeViewAt(finalI);
                                                        resumeGallery.addView(layout, finalI, params);
                                                    }
                                                });
                                            }
                                        }
                                        List<ResumeModel.DataBean.WorkExpsBean> expsListBeans = resumeBean.getWorkExps();//工作经历
                                        // With entries present, the list gets a new adapter and
                                        // its section is shown; with none, isCompany (true here)
                                        // hides the section.
                                        if (expsListBeans != null && expsListBeans.size() > 0) {
                                            experienceAdapter = new ExperienceAdapter(YulanResumeActivity.this, expsListBeans,"experience");
                                            lvExperience.setAdapter(experienceAdapter);
                                            llExperienceDone.setVisibility(View.VISIBLE);
                                        } else {
                                            if (isCompany){
                                                llExperienceDone.setVisibility(View.GONE);
                                            } else {
                                                llExperienceDone.setVisibility(View.VISIBLE);
                                            }
                                        }
                                        List<ResumeModel.DataBean.EduExpsBean> eduExpsBeans = resumeBean.getEduExps();//教育经历
                                        if (eduExpsBeans != null && eduExpsBeans.size() > 0) {
                                            eduAdapter = new EduAdapter(YulanResumeActivity.this, eduExpsBeans,"edu");
                                            lv_edu.setAdapter(eduAdapter);
                                            llEducation2.setVisibility(View.VISIBLE);
                                        } else {
                                            if (isCompany){
                                                llEducation2.setVisibility(View.GONE);
                                            } else {
                                                llEducation2.setVisibility(View.VISIBLE);
                                            }
                                        }
                                        // The self-introduction replaces the highlight text only
                                        // when it is non-empty, otherwise the layout's default
                                        // text stays.
                                        if (!TextUtils.isEmpty(resumeBean.getSelfIntroduction())) {//自我介绍
                                            tvLiangdian.setText(resumeBean.getSelfIntroduction());
                                        }
                                    }
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Network and conversion errors are shown to the user as the raw
                            // throwable text.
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
     * Builds a full-width, wrap-content dialog from dialog_camera2, moves it down by the display
     * height, shows it, and then makes a new crop target.
     */
    public void showPicChoseDialog(String titleCamera, String titleGallery, String titleCancel ) {
        LayoutInflater inflater = getLayoutInflater();
        View v2 = inflater.inflate(R.layout.dialog_camera2, null);
        dialog = new Dialog(this, R.style.transparentFrameWindowStyle);
        dialog.setContentView(v2, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        // The y offset is set to the full display height, which pushes the window toward the
        // bottom of the screen.
        wl.y = getWindowManager().getDefaultDisplay().getHeight();

        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;


        window.setAttributes(wl);

        TextView txtDialogCamera = v2.findViewById(R.id.txt_dialog_camera1);
        TextView txtDialogGalleary = v2.findViewById(R.id.txt_choose_gallary1);
        TextView txtDialogCancel = v2.findViewById(R.id.txt_choose_cancel);
        // All three entries go to this activity's onClick, which tells them apart by view id.
        txtDialogCamera.setOnClickListener(this);
        txtDialogGalleary.setOnClickListener(this);
        txtDialogCancel.setOnClickListener(this);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        // Each opening makes a new timestamped crop file, so a later crop never overwrites an
        // earlier one, and imageCropUri is set before any crop result can arrive.
        genTemPhotoPath();//提前准备裁剪路径空间，防止为空
    }
    void initUploadImageHelper() {
        File tempFile = new File(sdCardPath + "/" + "myphoto" + ".jpg");
        if (Build.VERSION.SDK_INT >= 24) {
            imageUri = FileProvider.getUriForFile(this, "com.obtenex.fileprovider", tempFile);
        } else {
            imageUri = Uri.fromFile(tempFile);
        }
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.txt_dialog_camera1:// 启动拍照,并保存到临时文件
                // The camera branch needs camera, read and write storage permissions all granted;
                // if any is missing it requests all three with code 100 and does not open the
                // camera on this click.
                int checkCallPhonePermission1 = ContextCompat.checkSelfPermission(this,
                        Manifest.permission.CAMERA);
                int checkCallPhonePermission2 = ContextCompat.checkSelfPermission(this,
                        READ_EXTERNAL_STORAGE);
                int checkCallPhonePermission3 = ContextCompat.checkSelfPermission(this,
                        WRITE_EXTERNAL_STORAGE);
                if (checkCallPhonePermission1 == PackageManager.PERMISSION_GRANTED&&
                        checkCallPhonePermission2 == PackageManager.PERMISSION_GRANTED&&
                        checkCallPhonePermission3 == PackageManager.PERMISSION_GRANTED) {
                    openCameraCut();

                } else {
                    ActivityCompat.requestPermissions(this, new String[] {
                            Manifest.permission.CAMERA, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE},
                            MY_PERMISSIONS_REQUEST_CAMERA);
                }
                // The dialog is dismissed whether or not the camera was opened.
                dialog.dismiss();
                break;
            case R.id.txt_choose_gallary1:
                // The gallery branch needs only the two storage permissions; if either is missing
                // it requests them with code 200 instead of opening the picker.
                int checkCallPhonePermission4 = ContextCompat.checkSelfPermission(this,
                        READ_EXTERNAL_STORAGE);
                int checkCallPhonePermission5 = ContextCompat.checkSelfPermission(this,
                        WRITE_EXTERNAL_STORAGE);
                if (checkCallPhonePermission4 == PackageManager.PERMISSION_GRANTED&&
                        checkCallPhonePermission5 == PackageManager.PERMISSION_GRANTED) {
                    // The picker lets the user choose exactly one JPEG or PNG, and request code 2
                    // matches the case 2 branch of onActivityResult.
                    Matisse.from(this)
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
                    ActivityCompat.requestPermissions(this, new String[] { READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE},
                            YulanResumeActivity.MY_PERMISSIONS_REQUEST_STORAGE);
                }
                dialog.dismiss();
                break;
            case R.id.txt_choose_cancel:
                dialog.dismiss();
                break;
        }
    }

    /**
     * Uploads one file as a multipart part named "file" with a fileType field; both callers pass
     * type 2.
     */
    void uploadFile(String path,int type) {
        File file = new File(path);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        Map<String, Integer> map = new HashMap<>();
        map.put("fileType", type);
        RetrofitHelper.getServer().uploadFile(part,map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String response = responseBody.string();
                                JSONObject jsonObject = new JSONObject(response);
                            if (jsonObject.optInt("code") == 2000) {
                                // The returned URL goes into the static Constant.imgUrl, which
                                // saveResume reads next, so a save only follows a successful
                                // upload.
                                Constant.imgUrl= jsonObject.optJSONObject("data").optString("url");
                                saveResume();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Upload failures are only logged; the user sees no message and saveResume
                        // is not called.
                        Log.e("Throwable",e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    // 从 /proc/mounts 中查找外置SD卡的挂载路径，找不到时使用默认外部存储路径
    public static String getSDCardPath() {
        String sdcard_path = null;
        // 得到路径
        Runtime runtime = Runtime.getRuntime();
        try {
            Process proce = runtime.exec("cat /proc/mounts");
            BufferedInputStream is = new BufferedInputStream(proce.getInputStream());
            InputStreamReader isr = new InputStreamReader(is);
            String line;
            BufferedReader br = new BufferedReader(isr);
            while ((line = br.readLine()) != null) {
                // A candidate line must mention both "sdcard" and ".android_secure", and it must
                // split on spaces into at least five fields.
                if (line.contains("sdcard") && line.contains(".android_secure")) {
                    String[] strArray = line.split(" ");
                    if (strArray.length >= 5) {
                        // Field 1 is the mount point, and the ".android_secure" suffix is removed
                        // from it. For example, "/dev/x /mnt/sdcard/.android_secure vfat rw 0 0"
                        // yields "/mnt/sdcard".
                        sdcard_path = line.split(" ")[1].replace(
                                "/.android_secure", "");
                        return sdcard_path;
                    }
                }
            }
            br.close();
            is.close();
        } catch (Exception e) {

            // Any failure while running or reading the command falls back to the default external
            // storage directory, as does finding no matching line.
            return Environment.getExternalStorageDirectory().getPath();
        }

        return Environment.getExternalStorageDirectory().getPath();
    }
    public void genTemPhotoPath(){
        // The name includes the current time in milliseconds, so each call points at a different
        // file under sdCardPath.
        String  fpath = sdCardPath + "/" + "myphoto_crop" + System.currentTimeMillis() + ".jpg";
        File  tempFile =new File(fpath);
        imageCropUri =Uri.fromFile(tempFile);
    }
    /**
     * Asks a camera app to write the full-size photo to imageUri; the read grant lets that app use
     * the FileProvider URI, and the result returns with code 100.
     */
    public void openCameraCut() {
        // 通过照相获取临时文件
        Intent resultIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 设置照片输出位置
        resultIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        resultIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        resultIntent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        resultIntent.putExtra("noFaceDetection", true);
        // 开始拍照页面
        startActivityForResult(resultIntent, RESULT_CAMERA_ONLY);
    }

    /**
     * Sends the captured image to a crop activity; equal aspectX and aspectY ask for a square
     * crop.
     */
    public void cropImg(Uri uri) {
        Intent intentCrop = new Intent("com.android.camera.action.CROP");
        intentCrop.setDataAndType(uri, "image/*");
        // crop为true是设置在开启的intent中设置显示的view可以剪裁
        intentCrop.putExtra("crop", "true");
        intentCrop.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // aspectX aspectY 是宽高的比例
        intentCrop.putExtra("aspectX", 2000);
        intentCrop.putExtra("aspectY", 2000);
        // 设置是否是圆形裁切
        intentCrop.putExtra("cicleCrop", "false");
        intentCrop.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        // With return-data false the cropped image is written to imageCropUri rather than returned
        // in the result intent, which is why the result branch reads that URI's path.
        intentCrop.putExtra("return-data", false);//false就是从output获取数据
        intentCrop.putExtra(MediaStore.EXTRA_OUTPUT, imageCropUri);
        intentCrop.putExtra("noFaceDetection", true);//人脸识别


        startActivityForResult(intentCrop, RESULT_CAMERA_CROP_PATH_RESULT);
    }
    @Override
    protected void onResume() {
        super.onResume();

        JSONObject jsonObject = new JSONObject();
        CreateResumeModel model = new CreateResumeModel();
                model.setCity(1);
                model.setWageMin(2);
                model.setWageMax(3);
                model.setPositionFirst(4);
                model.setPositionSecond(5);
                model.setPositionThird(6);
        List<CreateResumeModel> list = new ArrayList<>();
        list.add(model);
        try {
                    jsonObject.put("sdf",new Gson().toJson(list));
            Log.e("expectedPositions",jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case 2:
                // A cancelled picker returns null data, and nothing is uploaded; with
                // maxSelectable(1), only the first path exists.
                if (data != null) {
                    List<String> imgPaths = Matisse.obtainPathResult(data);
                    uploadFile(imgPaths.get(0),2);
                }
                break;
            case RESULT_CAMERA_ONLY://拍照返回
                    // If the camera was cancelled or failed, the chain stops here and no crop is
                    // started.
                    if (resultCode != RESULT_OK) {
                        break;
                    }
                    cropImg(imageUri);
                break;
            case RESULT_CAMERA_CROP_PATH_RESULT://裁剪结果
                if (resultCode != RESULT_OK) {
                    break;
                }
                // imageCropUri is a file URI, so getPath gives a filesystem path that uploadFile
                // can open as a File.
                uploadFile(imageCropUri.getPath(),2);
                break;
            case 22:
                // Reloads whatever the result code is, so changes made on the edit screen show up
                // after returning.
                getResumeDetail(UtilTools.getResumeId());
                break;
        }
    }
    /**
     * Posts a single album entry holding Constant.imgUrl, together with the resume and user ids,
     * using the same AES-plus-RSA body as getResumeDetail.
     */
    void saveResume() {
        try {
            String dataKey = UtilTools.getAesKey();
            String resumeRsa = RsaEncryptUtils.encryptByPublic(dataKey, Constant.RSA);
            JSONObject object = new JSONObject();
            JSONObject albumObj = new JSONObject();
                        albumObj.put("photoUrl", Constant.imgUrl);
                        // The albums array holds exactly one object, with the URL stored by the
                        // most recent successful upload.
                        object.put("albums", new JSONArray().put(albumObj));
            // Constant.resumeId is used unless it is 0, in which case the id stored in UtilTools
            // is used.
            object.put("id",Constant.resumeId == 0 ? UtilTools.getResumeId() : Constant.resumeId);
            object.put("userId",UtilTools.getUserId());
            String resumeAES = AESUtils.encrypt(object.toString(), dataKey);
            BodyBean bean = new BodyBean();
            bean.setKey(resumeRsa);
            bean.setData(resumeAES);
            RetrofitHelper.getServer().saveResume(bean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            try {
                                String responseStr = responseBody.string();
                                JSONObject object2 =new JSONObject(responseStr);
                                // Only code 2000 triggers a reload; other codes and errors leave
                                // the screen as it is, with nothing shown to the user.
                                if (object2.optInt("code") == 2000) {
                                    getResumeDetail(tag);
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
}
