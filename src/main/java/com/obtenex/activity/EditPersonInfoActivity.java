/*
 * Loads the signed-in user's profile from the server, shows name, head image, birthday, work start
 * date and education for editing, and saves them back as a resume. initView prepares the progress
 * dialog and the camera output Uri, then fetches the profile and upserts it into the local
 * UserData row with id 1. A head image comes from the camera or a Matisse gallery pick, goes
 * through the system crop activity, and is uploaded, and the returned URL lands in Constant.imgUrl
 * for saveResume to send. Both profile requests wrap their JSON in AES with an RSA-encrypted key,
 * and the responses are read as plain JSON.
 */
package com.obtenex.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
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

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.obtenex.R;
import com.obtenex.base.BaseActivity;
import com.obtenex.dbflow.UserData;
import com.obtenex.dbflow.UserData_Table;
import com.obtenex.model.UserInfoModel;
import com.obtenex.net.RetrofitHelper;
import com.obtenex.ui.bean.BodyBean;
import com.obtenex.util.AESUtils;
import com.obtenex.util.Constant;
import com.obtenex.util.GsonUtil;
import com.obtenex.util.RsaEncryptUtils;
import com.obtenex.util.UtilTools;
import com.obtenex.views.SingleChoiceDialog;
import com.obtenex.views.TimeSelectionDialog;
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

/**
 * @说明 编辑个人信息Activity
 */
public class EditPersonInfoActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Request code for the camera capture, matched in onActivityResult to start cropping the photo
     * written to imageUri.
     */
    private static final int RESULT_CAMERA_ONLY = 100;
    /**
     * Request code for the crop activity; its output file is imageCropUri.
     */
    private static final int RESULT_CAMERA_CROP_PATH_RESULT = 301;
    /**
     * Passed to requestPermissions when camera or storage permission is missing before taking a
     * photo.
     */
    private static final int MY_PERMISSIONS_REQUEST_CAMERA = 100;
    /**
     * Passed to requestPermissions when storage permission is missing before opening the gallery.
     */
    private static final int MY_PERMISSIONS_REQUEST_STORAGE = 200;
    private static final int MY_PERMISSIONS_REQUEST_STORAGE2 = 300;
    @BindView(R.id.img_title_backup)
    ImageView imgTitleBackup;
    @BindView(R.id.tv_title_pop)
    TextView tvTitlePop;
    @BindView(R.id.rel_title)
    RelativeLayout relTitle;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_company_edit_head_label)
    TextView tvCompanyEditHeadLabel;
    @BindView(R.id.layout_company_edit_head)
    RelativeLayout layoutCompanyEditHead;
    @BindView(R.id.tv_company_edit_name_label)
    TextView tvCompanyEditNameLabel;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.layout_company_edit_name)
    RelativeLayout layoutCompanyEditName;
    @BindView(R.id.tv_tip_birthday)
    TextView tvTipBirthday;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.iv_dayu_birthday)
    ImageView ivDayuBirthday;
    @BindView(R.id.rel_birthday)
    RelativeLayout relBirthday;
    @BindView(R.id.tv_company_edit_position_label)
    TextView tvCompanyEditPositionLabel;
    @BindView(R.id.tv_company_edit_position)
    TextView tvCompanyEditPosition;
    @BindView(R.id.iv_company_edit_position_dayu)
    ImageView ivCompanyEditPositionDayu;
    @BindView(R.id.layout_company_edit_position)
    RelativeLayout layoutCompanyEditPosition;
    @BindView(R.id.layout_company_edit_base_info)
    LinearLayout layoutCompanyEditBaseInfo;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_tip_edu)
    TextView tvTipEdu;
    @BindView(R.id.tv_edu)
    TextView tvEdu;
    @BindView(R.id.iv_dayu_edu)
    ImageView ivDayuEdu;
    @BindView(R.id.rl_edu)
    RelativeLayout rlEdu;
    @BindView(R.id.tv_tip_work)
    TextView tvTipWork;
    @BindView(R.id.tv_work)
    TextView tvWork;
    @BindView(R.id.iv_dayu_work)
    ImageView ivDayuWork;
    @BindView(R.id.rl_work)
    RelativeLayout rlWork;
    @BindView(R.id.ll_user_special)
    LinearLayout llUserSpecial;
    @BindView(R.id.scroll_info)
    ScrollView scrollInfo;
    @BindView(R.id.tv_user_id)
    TextView tvUserId;
    private TimeSelectionDialog timeDialog, timeDialog2;
    /**
     * The picture-source dialog; onClick dismisses it after handling a camera, gallery or cancel
     * tap.
     */
    private Dialog dialog;
    /**
     * isHead turns true once an upload returns code 2000; isCompany is read from UtilTools in
     * initView.
     */
    private boolean isHead, isSex, isCompany;
    /**
     * Fixed camera output target built by initUploadImageHelper; the crop intent later reads from
     * it.
     */
    private Uri imageUri;
    /**
     * Crop output target; genTemPhotoPath gives it a new file name each time the picture dialog
     * opens.
     */
    private Uri imageCropUri;
    private ProgressDialog progressDialog;
    private int sex = 2;
    /**
     * degree holds the server's education code: 7 stands for the first entry of
     * Constant.degreeArr, other codes equal their array index.
     */
    private int exp, degree;
    private String birthday, educationContent, degreeStr, experience, workYears, birthday2;
    /**
     * Computed once per instance at construction, before initView, so it spawns the mounts reader
     * each time the activity is created.
     */
    String sdCardPath = getSDCardPath();
    /**
     * haveName gates saveResume; it is only updated by the name field's TextWatcher.
     */
    private boolean haveName,haveBirthday;

    @Override
    public void initView() {
        // Setup order matters: the progress dialog must exist before uploadFile shows it, and
        // imageUri must be set before the camera can be opened.
        UtilTools.setStatusBarColor(this);
        isCompany = UtilTools.checkIsCompany();
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }
        //设置进度条风格，风格是圆形，旋转的
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);
        initUploadImageHelper();
        // Fetch runs last so the views are ready to receive the loaded values.
        getUserInfo();
    }

    @Override
    public void bindView() {
        editName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Because TextWatcher also fires on setText, a name loaded by getUserInfo sets
                // haveName just like typing does.
                int nameLength = s.length();
                if (nameLength > 0) {
                    // Valid only for 1 to 5 characters that UtilTools.isChinese accepts, e.g. a
                    // 3-character name passes if accepted, a 6-character one never does.
                    haveName = nameLength <= 5 && UtilTools.isChinese(s.toString());
                } else {
                    haveName = false;
                }
            }
        });
    }

    /**
     * Shows a bottom-anchored sheet whose camera, gallery and cancel entries route to onClick
     * through this activity's OnClickListener.
     */
    @SuppressLint("InflateParams")
    public void showPicChoseDialog(String photoText, String albumText, String cancelText) {
        View customizeDialog = getLayoutInflater().inflate(R.layout.dialog_camera2, null);
        dialog = new Dialog(this, R.style.transparentFrameWindowStyle);
        dialog.setContentView(customizeDialog, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;
        // Setting y to the full display height pushes the window to the bottom edge of the screen.
        lp.y = getWindowManager().getDefaultDisplay().getHeight();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        final TextView camera = (TextView) customizeDialog.findViewById(R.id.txt_dialog_camera1);
        final TextView gallery = (TextView) customizeDialog.findViewById(R.id.txt_choose_gallary1);
        TextView cancel = (TextView) customizeDialog.findViewById(R.id.txt_choose_cancel);
        camera.setOnClickListener(this);
        gallery.setOnClickListener(this);
        cancel.setOnClickListener(this);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        // Called on every open so each crop writes to a new file instead of overwriting the last
        // one.
        genTemPhotoPath();
    }

    /**
     * Scans /proc/mounts for a line naming both sdcard and .android_secure, and returns that
     * mount's path without the secure suffix; otherwise it uses the external storage directory.
     */
    public static String getSDCardPath() {
        File sdDir;
        Runtime runtime = Runtime.getRuntime();
        try {
            Process process = runtime.exec("cat /proc/mounts");
            BufferedInputStream in = new BufferedInputStream(process.getInputStream());
            BufferedReader inBr = new BufferedReader(new InputStreamReader(in));
            String line;
            while ((line = inBr.readLine()) != null) {
                // e.g. "dev /mnt/sdcard/.android_secure tmpfs ro 0 0" splits into 6 fields, so
                // field 1 gives "/mnt/sdcard".
                if (line.contains("sdcard") && line.contains(".android_secure")) {
                    String[] strArray = line.split(" ");
                    if (5 <= strArray.length) {
                        return strArray[1].replace("/.android_secure", "");
                    }
                }
            }
            inBr.close();
            in.close();
        } catch (Exception e) {
            // Any failure running or reading the command falls back to the standard external
            // storage path.
            return Environment.getExternalStorageDirectory().getPath();
        }
        // Reached when no mount line matched, giving the same fallback as the exception path.
        sdDir = Environment.getExternalStorageDirectory();
        return sdDir.getPath();
    }

    public void genTemPhotoPath() {
        // e.g. a timestamp of 12345 gives sdCardPath + "/myphoto_crop12345.jpg".
        String timeStamp = System.currentTimeMillis() + "";//时间
        String cropPath = sdCardPath + "/myphoto_crop" + timeStamp + ".jpg";
        File picfile = new File(cropPath);
        // A file Uri is used here regardless of SDK level, unlike imageUri.
        imageCropUri = Uri.fromFile(picfile);//裁剪之后的路径
    }

    public void openCameraCut() {
        // The camera app writes the full-size photo to imageUri rather than returning a thumbnail.
        Intent it = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        it.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        it.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        // 高质量输出图片
        it.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        // 不用人脸识别
        it.putExtra("noFaceDetection", true);
        // onActivityResult starts a crop of imageUri only when the camera returns RESULT_OK.
        startActivityForResult(it, RESULT_CAMERA_ONLY);
    }

    /**
     * Launches the system crop activity on the given image and writes the result to imageCropUri.
     */
    public void cropImg(Uri uri) {
        Intent it = new Intent("com.android.camera.action.CROP");
        it.setDataAndType(uri, "image/*");
        it.putExtra("crop", "true");
        it.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // 裁剪框的宽高比例
        it.putExtra("aspectX", 2000);
        it.putExtra("aspectY", 2000);
        // 或有圆角的矩形
        it.putExtra("cicleCrop", "false");
        // 高质量输出图片
        it.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        // With return-data false the result comes back as the file at imageCropUri, which
        // onActivityResult loads, not as a bitmap in the Intent.
        it.putExtra("return-data", false);
        it.putExtra(MediaStore.EXTRA_OUTPUT, imageCropUri);
        // 不用人脸识别
        it.putExtra("noFaceDetection", true);
        startActivityForResult(it, RESULT_CAMERA_CROP_PATH_RESULT);
    }

    /**
     * Builds the fixed camera output Uri for myphoto.jpg under sdCardPath.
     */
    void initUploadImageHelper() {
        String cropPath = sdCardPath + "/myphoto.jpg";
        final File file = new File(cropPath);
        if (Build.VERSION.SDK_INT >= 24) {
            imageUri = FileProvider.getUriForFile(EditPersonInfoActivity.this, "com.obtenex.fileprovider", file);
        } else {
            imageUri = Uri.fromFile(file);
        }
    }

    /**
     * Handles taps on the title back button, head row, birthday, work and education rows and the
     * save button.
     */
    @OnClick({R.id.img_title_backup, R.id.rl_work, R.id.tv_next, R.id.rel_birthday, R.id.layout_company_edit_head, R.id.rl_edu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_title_backup:
                finish();
                break;
            case R.id.layout_company_edit_head:
                showPicChoseDialog("拍照", "相册", "取消");
                break;
            case R.id.rel_birthday:
                if (timeDialog == null) {
                    // Created lazily and then reused, so the listener is attached once and the
                    // dialog keeps its state between taps.
                    timeDialog = new TimeSelectionDialog(this, R.style.transparentFrameWindowStyle, Gravity.BOTTOM, -16);
                    timeDialog.setOnItemClickListener((year, month, day) -> {
                        // e.g. year 1995, month 3, day 7 gives birthday "1995-3-7 00:00:00" and
                        // displays "1995.03.07".
                        this.birthday = year + "-" + month + "-" + day + " 00:00:00";
                        String monthStr = month < 10 ? ("0" + month) : (month + "");
                        String dayStr = day < 10 ? ("0" + day) : (day + "");
                        // The dotted, zero-padded form is what ends up on tvBirthday, and
                        // saveResume sends that displayed text.
                        this.birthday2 = year + "." + monthStr + "." + dayStr;
                        tvBirthday.setText(birthday2);
                        haveBirthday =true;
                    });
                }
                timeDialog.show();
                break;
            case R.id.rl_work:
                if (timeDialog2 == null) {
                    timeDialog2 = new TimeSelectionDialog(this, R.style.transparentFrameWindowStyle, Gravity.BOTTOM, 0);
                    timeDialog2.setOnItemClickListener((year, month, day) -> {
                        this.birthday = year + "-" + month + "-" + day + " 00:00:00";
                        String monthStr = month < 10 ? ("0" + month) : (month + "");
                        String dayStr = day < 10 ? ("0" + day) : (day + "");
                        // e.g. 2018, 11, 5 becomes "2018-11-05"; saveResume sends this text from
                        // tvWork.
                        this.workYears = year + "-" + monthStr + "-" + dayStr;
                        tvWork.setText(workYears);
                    });
                }
                timeDialog2.show();
                break;
            case R.id.rl_edu:
                // This local dialog shadows the field, so the field still refers to the picture
                // dialog used by onClick; a new choice dialog is built on each tap.
                SingleChoiceDialog dialog = new SingleChoiceDialog(this, R.style.transparentFrameWindowStyle, Constant.degreeArr, 2);
                dialog.setOnClickListener((posi, content) -> {
                    tvEdu.setText(content);
                    this.degreeStr = content;
                    // The first entry maps to code 7 and any other position is stored as-is,
                    // mirroring how getUserInfo maps 7 back to index 0.
                    if (posi == 0) {
                        this.degree = 7;
                    } else {
                        this.degree = posi;
                    }
                });
                dialog.show();
                break;
            case R.id.tv_next:
                saveResume();
                break;
        }
    }

    /**
     * Handles taps inside the picture dialog built by showPicChoseDialog.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_dialog_camera1: // 拍照
                // 先判断有没有权限
                if (ContextCompat.checkSelfPermission(EditPersonInfoActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(EditPersonInfoActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(EditPersonInfoActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    // Camera plus both storage permissions are required before capturing, since
                    // the photo is written to shared storage.
                    openCameraCut();
                } else {
                    ActivityCompat.requestPermissions(EditPersonInfoActivity.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_CAMERA);
                }
                // The dialog is dismissed whether the camera opened or a permission request was
                // made instead.
                dialog.dismiss();
                break;
            case R.id.txt_choose_gallary1: // 相册
                // 先判断有没有权限
                if (ContextCompat.checkSelfPermission(EditPersonInfoActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(EditPersonInfoActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    // Single JPEG or PNG pick; forResult(2) matches case 2 in onActivityResult.
                    Matisse.from(this).choose(MimeType.of(MimeType.JPEG, MimeType.PNG), false).countable(true).maxSelectable(1).gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.album_item_height)).showSingleMediaType(true).restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED).thumbnailScale(0.85f).imageEngine(new GlideEngine()).showPreview(false)
                            .forResult(2);
                } else {
                    ActivityCompat.requestPermissions(EditPersonInfoActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_STORAGE);
                }
                dialog.dismiss();
                break;
            case R.id.txt_choose_cancel: // 取消
                dialog.dismiss();
                break;
        }
    }

    /**
     * Uploads the file at path as multipart part "file" with fileType in a separate map, showing
     * the non-cancellable progress dialog until a response or error arrives.
     */
    void uploadFile(String path, int fileType) {
        progressDialog.setMessage("上传中...");
        progressDialog.show();
        File file = new File(path);
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part file2 = MultipartBody.Part.createFormData("file", file.getName(), body);
        Map<String, Integer> map = new HashMap<>();
        map.put("fileType", fileType);
        RetrofitHelper.getServer().uploadFile(file2, map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                // 无论结果如何都关闭不可取消的进度框
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                String result;
                try {
                    result = responseBody.string();
                    JSONObject jo = new JSONObject(result);
                    int code = jo.optInt("code");
                    // Only code 2000 counts as success; its data.url becomes the headerImg
                    // saveResume sends, while other codes leave Constant.imgUrl unchanged.
                    if (code == 2000) {
                        JSONObject data = jo.optJSONObject("data");
                        Constant.imgUrl = data.optString("url");
                        isHead = true;
                    }
                } catch (IOException | JSONException e) {
                    // Read or parse failures are only logged; the progress dialog was already
                    // dismissed above.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Network errors only log and dismiss the dialog; no message is shown to the user.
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 2:
                // No resultCode check here; a null Intent from a cancelled pick is what skips the
                // branch, and a non-null one must contain at least one selection.
                if (data != null) {
                    List<String> paths = Matisse.obtainPathResult(data);
                    List<Uri> list = Matisse.obtainResult(data);
                    // Starts cropping the picked image and also previews and uploads the uncropped
                    // file at once, so a crop that returns RESULT_OK later uploads a second time
                    // from imageCropUri.
                    cropImg(list.get(0));
                    Glide.with(EditPersonInfoActivity.this).load(paths.get(0)).apply(new RequestOptions().placeholder(R.mipmap.icon_camera).transform(new CircleCrop())).into(iv_head);
                    uploadFile(paths.get(0), 2);
                }
                break;
            case RESULT_CAMERA_ONLY: // 拍照
                if (resultCode == RESULT_OK) {
                    cropImg(imageUri);
                }
                break;
            case RESULT_CAMERA_CROP_PATH_RESULT:// 裁剪
                if (resultCode != RESULT_OK) {
                    break;
                }
                Glide.with(EditPersonInfoActivity.this).load(imageCropUri).apply(new RequestOptions().placeholder(R.mipmap.icon_camera).transform(new CircleCrop())).into(iv_head);
                // getPath works here because imageCropUri is a file Uri from genTemPhotoPath.
                uploadFile(imageCropUri.getPath(),2);
                break;
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_person_edit;
    }

    /**
     * Requests the profile for the stored user id and fills the views and the local UserData row
     * from the reply.
     */
    void getUserInfo() {
        try {
            String aesKey = UtilTools.getAesKey();
            // The per-request AES key is itself RSA-encrypted with Constant.RSA and sent alongside
            // the AES-encrypted payload.
            String rsa = RsaEncryptUtils.encryptByPublic(aesKey, Constant.RSA);
            JSONObject json = new JSONObject();
            json.put("userId", UtilTools.getUserId());
            String data = AESUtils.encrypt(json.toString(), aesKey);
            BodyBean bean = new BodyBean();
            bean.setKey(rsa);
            bean.setData(data);
            RetrofitHelper.getServer().getUserInfo(bean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(ResponseBody responseBody) {
                    try {
                        String result = responseBody.string();
                        UserInfoModel model = GsonUtil.fromJson(result, UserInfoModel.class);
                        if (model != null && model.getCode() == 2000) {
                            if (model.getData() != null) {
                                UserInfoModel.DataBean info = model.getData();
                                // Checked only to pick insert or update; the saved values come
                                // from the new object below.
                                UserData u = SQLite.select().from(UserData.class).where(UserData_Table.id.eq(1)).querySingle();
                                UserData user1 = new UserData();
                                // The local profile is kept as a single row with id 1.
                                user1.id = 1;
                                user1.isLogin = true;
                                user1.releaseJobCount = info.getFileSize();
                                user1.onLineJobCount = info.getTimeDuration();
                                user1.ptrIsCompleted = info.getShowShare();
                                // These server values are published through Constant globals for
                                // other screens as well as stored locally.
                                Constant.RECHARGEMIN = info.getRechargeMin();
                                Constant.SHOWREFRESHJOB = info.getShowRefreshJob();
                                if (info.getUser() != null) {
                                    UserInfoModel.DataBean.UserBean user = info.getUser();
                                    user1.uid = user.getId() + "";
                                    user1.name = user.getName();
                                    user1.phone = user.getPhone();
                                    user1.createTime = user.getCreateTime();
                                    user1.head = user.getHeaderImg();
                                    user1.gender = user.getGender() + "";
                                    user1.passwordMD5 = user.getLastLoginTime();
                                    user1.birthday = user.getBirthday();
                                    user1.auth = user.getRealNameAuth() + "";
                                    user1.ueasemobname = user.getIflag() + "";
                                    user1.spare10 = user.getWechatNo();

                                    if (!TextUtils.isEmpty(user.getName())) {
                                        // Triggers the name TextWatcher, so a valid stored name
                                        // enables saving without editing.
                                        editName.setText(user.getName());
                                    }
                                    if (!TextUtils.isEmpty(user.getHeaderImg())) {
                                        // Appends a resize query to the image URL before loading
                                        // it into the circular head view.
                                        Glide.with(EditPersonInfoActivity.this).load(user.getHeaderImg() + "?x-oss-process=image/resize,p_50").apply(new RequestOptions().placeholder(R.mipmap.img_no_head).transform(new CircleCrop())).into(iv_head);
                                    }
                                    if (!TextUtils.isEmpty(user.getBirthday())) {
                                        tvBirthday.setText(user.getBirthday());
                                    }
                                }
                                if (info.getResume() != null) {
                                    UserInfoModel.DataBean.ResumeBean re = info.getResume();
                                    user1.resumeId = re.getId() + "";
                                    user1.spare1 = re.getResumeStatus() + "";
                                    degree = re.getEducation();
                                    // e.g. education 7 shows degreeArr[0] and 3 shows
                                    // degreeArr[3]; any other code outside the array's range would
                                    // throw here.
                                    tvEdu.setText(Constant.degreeArr[degree==7? 0 : degree]);

                                    if (!TextUtils.isEmpty(re.getWorkStartTime())) {
                                        tvWork.setText(re.getWorkStartTime());
                                    }
                                }
                                // Upserts the row: insert when none with id 1 exists, otherwise
                                // update it.
                                if (u == null) {
                                    user1.insert();
                                } else {
                                    user1.update();
                                }
                            }
                        } else if (model != null) {
                            // Not reached when model is null because parsing failed.
                            toast(model.getMsg());
                        }
                    } catch (IOException e) {
                        // Only read failures are caught here; a Gson parse failure surfaces as a
                        // null model and falls through both branches.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // Shows the raw Throwable text as a toast.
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
     * Validates the name, then sends the displayed profile values as an encrypted resume save and
     * closes the screen on success.
     */
    void saveResume() {
        // Checked first so nothing is sent while the name is empty, too long or rejected by
        // isChinese.
        if (!haveName) {
            toast("姓名请输入5个及以内的汉字");
            return;
        }

        try {
            String aesKey = UtilTools.getAesKey();
            String rsa = RsaEncryptUtils.encryptByPublic(aesKey, Constant.RSA);
            JSONObject json = new JSONObject();
            // Uses Constant.resumeId when it is nonzero, otherwise the id UtilTools keeps.
            json.put("id", Constant.resumeId == 0 ? UtilTools.getResumeId() : Constant.resumeId);
            json.put("userId", UtilTools.getUserId());
            // Holds the URL from the last successful upload, or whatever Constant.imgUrl already
            // held if none succeeded on this screen.
            json.put("headerImg", Constant.imgUrl);
            json.put("name", editName.getText().toString());
            // Sends the displayed text, which is either the server's birthday string or the
            // "yyyy.MM.dd" picker format.
            json.put("birthday", tvBirthday.getText().toString());
            json.put("workStartTime", tvWork.getText().toString());
            // Sends the education code, 7 for the first list entry, as set by the picker or loaded
            // from the server.
            json.put("education", degree);
            String data = AESUtils.encrypt(json.toString(), aesKey);
            BodyBean bean = new BodyBean();
            bean.setKey(rsa);
            bean.setData(data);
            RetrofitHelper.getServer().saveResume(bean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(ResponseBody responseBody) {
                    try {
                        String result = responseBody.string();
                        JSONObject jo = new JSONObject(result);
                        int code = jo.optInt("code");
                        // On code 2000 the server message is shown and result code 22 is returned
                        // to the caller before finishing; any other code leaves the screen open
                        // with no message.
                        if (code == 2000) {
                            toast(jo.optString("msg"));
                            setResult(22);
                            finish();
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
}
