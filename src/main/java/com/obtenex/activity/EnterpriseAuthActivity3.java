/*
 * Lets the user supply two images, each taken with the camera or picked from the gallery and then
 * cut with the system crop action. Each crop is uploaded, and the images are then submitted with
 * the profile before the screen moves on to EnterpriseInfoActivity. Tapping rlIdZheng or rlIdFan
 * opens a bottom sheet. Its choice starts the camera (request 100 or 102) or Matisse (2 or 22);
 * onActivityResult passes the result to cropImg (301 or 302), and the crop is shown and handed to
 * uploadFile with a flag naming the slot it fills. Returned URLs land in idUrl1 and idUrl2, in the
 * ACache keys comIdCardUrl1 and comIdCardUrl2 so initView can restore them, and joined in the
 * static Constant.idCardImg that updateUserInfo sends. The camera always writes to the single
 * imageUri file, while each sheet opening picks a fresh imageCropUri, so a crop goes to the target
 * set by the most recent sheet.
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
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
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

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class EnterpriseAuthActivity3 extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.img_title_backup)
    ImageView imgTitleBackup;
    @BindView(R.id.rel_title)
    RelativeLayout relTitle;
    @BindView(R.id.tv_title_pop)
    TextView tvTitlePop;
    @BindView(R.id.tv_user_id)
    TextView tvUserId;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.iv_id_zheng)
    ImageView ivIdZheng;
    @BindView(R.id.rl_id_zheng)
    RelativeLayout rlIdZheng;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.iv_id_fan)
    ImageView ivIdFan;
    @BindView(R.id.rl_id_fan)
    RelativeLayout rlIdFan;
    @BindView(R.id.scroll_info)
    ScrollView scrollInfo;
    @BindView(R.id.tv_next)
    TextView tvNext;
    /**
     * Sheet for the first image, built anew on each showPicChoseDialog call and dismissed by
     * whichever of its options is tapped.
     */
    private Dialog dialog;
    private Dialog dialog2;
    /**
     * Camera output target, fixed in initView to myphoto.jpg under sdCardPath; both slots reuse
     * it, so each capture overwrites the previous one.
     */
    private Uri imageUri;
    /**
     * Crop output target, replaced by genTemPhotoPath each time a sheet opens; onActivityResult
     * reads it back for display and upload.
     */
    private Uri imageCropUri;
    /**
     * Resolved when the activity object is constructed, before initView runs.
     */
    String sdCardPath = PersonInfoActivity.getSDCardPath();
    private boolean isCompany;
    /**
     * Non-cancelable spinner, shown only while uploadFile waits for the server.
     */
    private ProgressDialog progressDialog;
    /**
     * Set true when both cached URLs are found in initView or after any successful upload;
     * uploadFile has a parameter of the same name that shadows it.
     */
    private boolean isHead;

    /**
     * Permission request codes, passed to requestPermissions and separate from the activity
     * request codes below.
     */
    private static final int MY_PERMISSIONS_REQUEST_CAMERA = 100;
    private static final int MY_PERMISSIONS_REQUEST_STORAGE = 200;
    private static final int MY_PERMISSIONS_REQUEST_STORAGE2 = 300;
    /**
     * Activity request codes: camera codes 100 and 102 lead to crop codes 301 and 302, and the
     * gallery codes 2 and 22 are written as literals in onClick and onActivityResult, so all six
     * must stay distinct.
     */
    private static final int RESULT_CAMERA_ONLY = 100;
    private static final int RESULT_CAMERA_ONLY2 = 102;
    private static final int RESULT_CAMERA_CROP_PATH_RESULT = 301;
    private static final int RESULT_CAMERA_CROP_PATH_RESULT2 = 302;
    /**
     * Last URL returned by either upload method, stored even when it is empty.
     */
    private String imgUrl;
    private ACache aCache;
    /**
     * Server URLs of the two uploaded images, empty until restored from the cache or uploaded;
     * tv_next submits only when both are non-empty.
     */
    String idUrl1 = "";
    String idUrl2 = "";

    @Override
    public void initView() {
        UtilTools.setStatusBarColor(EnterpriseAuthActivity3.this);
        aCache = ACache.get(this);
        // Fixed camera target file; because the name never changes, a new capture replaces the old
        // file.
        File file = new File(sdCardPath + "/myphoto.jpg");
        // 如果在Android7.0以上,使用FileProvider获取Uri
        if (Build.VERSION.SDK_INT >= 24) {
            // getUriForFile needs a FileProvider declared with this exact authority and throws
            // otherwise; a content URI is used because file URIs cannot be handed to other apps
            // from Android 7.0 on.
            imageUri = FileProvider.getUriForFile(this, "com.obtenex.fileprovider", file);
        } else {
            imageUri = Uri.fromFile(file);
        }
        // Being non-cancelable means only the upload callbacks close the spinner, so the user
        // cannot leave it mid-upload.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);

        // Restores URLs saved by earlier uploads so a returning user sees both images and need not
        // upload them again.
        String cachedUrl1 = aCache.getAsString("comIdCardUrl1");
        String cachedUrl2 = aCache.getAsString("comIdCardUrl2");
        if (!TextUtils.isEmpty(cachedUrl1)) {
            idUrl1 = cachedUrl1;
            Glide.with(EnterpriseAuthActivity3.this).load(idUrl1).into(ivIdZheng);
        }
        if (!TextUtils.isEmpty(cachedUrl2)) {
            idUrl2 = cachedUrl2;
            Glide.with(EnterpriseAuthActivity3.this).load(idUrl2).into(ivIdFan);
        }
        // Constant.idCardImg and isHead are set only when both URLs are cached; with just one
        // cached, Constant.idCardImg keeps its earlier value until the next upload.
        if (!TextUtils.isEmpty(cachedUrl1) && !TextUtils.isEmpty(cachedUrl2)) {
            Constant.idCardImg = idUrl1 + "," + idUrl2;
            isHead = true;
        }

    }

    /**
     * Opens the first image's sheet with camera, gallery and cancel options, all routed to onClick
     * through this activity, then picks a new crop target.
     */
    public void showPicChoseDialog() {
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.dialog_camera2, null);// 获取自定义布局文件的视图
        dialog = new Dialog(this, R.style.transparentFrameWindowStyle);
        dialog.setContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        // 设置显示动画
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        // A y offset of the full display height keeps the sheet at the bottom edge of the screen.
        wl.y = getWindowManager().getDefaultDisplay().getHeight();
        // 以下这两句是为了保证按钮可以水平满屏
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // 设置显示位置
        window.setAttributes(wl);
        TextView dialog_camera = (TextView) layout.findViewById(R.id.txt_dialog_camera1);
        TextView choose_gallary = (TextView) layout.findViewById(R.id.txt_choose_gallary1);
        TextView choose_cancel = (TextView) layout.findViewById(R.id.txt_choose_cancel);
        dialog_camera.setOnClickListener(this);
        choose_gallary.setOnClickListener(this);
        choose_cancel.setOnClickListener(this);
        // 设置点击外围解散
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        // Runs after show, so every opening, even one that ends in cancel, replaces imageCropUri
        // with a new file name.
        genTemPhotoPath();
    }

    /**
     * Same sheet for the second image; its view ids end in 12 or 2 so the shared onClick can tell
     * the two sheets apart.
     */
    public void showPicChoseDialog2() {
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.dialog_camera3, null);// 获取自定义布局文件的视图
        dialog2 = new Dialog(this, R.style.transparentFrameWindowStyle);
        dialog2.setContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window2 = dialog2.getWindow();
        window2.getDecorView().setPadding(0, 0, 0, 0);
        // 设置显示动画
        window2.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams wl = window2.getAttributes();
        wl.x = 0;
        wl.y = getWindowManager().getDefaultDisplay().getHeight();
        // 以下这两句是为了保证按钮可以水平满屏
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // 设置显示位置
        window2.setAttributes(wl);
        TextView dialog_camera = (TextView) layout.findViewById(R.id.txt_dialog_camera12);
        TextView choose_gallary = (TextView) layout.findViewById(R.id.txt_choose_gallary12);
        TextView choose_cancel = (TextView) layout.findViewById(R.id.txt_choose_cancel2);
        dialog_camera.setOnClickListener(this);
        choose_gallary.setOnClickListener(this);
        choose_cancel.setOnClickListener(this);
        // 设置点击外围解散
        dialog2.setCanceledOnTouchOutside(true);
        dialog2.show();
        genTemPhotoPath();
    }

    @Override
    public void bindView() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_enterprise_auth3;
    }

    /**
     * Handles the four Butterknife-bound views; tapping rl_id_zheng or rl_id_fan decides which
     * slot the following capture fills.
     */
    @OnClick({R.id.img_title_backup, R.id.rl_id_zheng, R.id.rl_id_fan, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_title_backup:
                //返回
                finish();
                break;
            case R.id.rl_id_zheng:
                showPicChoseDialog();
                break;
            case R.id.rl_id_fan:
                showPicChoseDialog2();
                break;
            case R.id.tv_next:
                // Submission needs both URLs; with either still empty it only shows a toast and
                // stays on this screen.
                if (TextUtils.isEmpty(idUrl1) || TextUtils.isEmpty(idUrl2)) {
                    toast("请上传本人身份证信息");
                    break;
                }
                // The wizard goes on once updateUserInfo has saved the profile.
                updateUserInfo();
                break;
        }
    }

    /**
     * Shared listener for both sheets' options; the id picks the sheet and the slot, e.g.
     * txt_dialog_camera12 starts request 102, which then crops with 302 into the second image.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txt_dialog_camera1:
                // The camera path needs all three permissions; if any is missing, this tap only
                // requests them and opens nothing, and the sheet is dismissed either way.
                if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(this,
                        Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    openCameraCut(RESULT_CAMERA_ONLY);
                } else {
                    ActivityCompat.requestPermissions(this, new String[]{
                            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_CAMERA);
                }
                dialog.dismiss();
                break;
            case R.id.txt_dialog_camera12:
                if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(this,
                        Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    openCameraCut(RESULT_CAMERA_ONLY2);
                } else {
                    ActivityCompat.requestPermissions(this, new String[]{
                            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_CAMERA);
                }
                dialog2.dismiss();
                break;
            case R.id.txt_choose_gallary1:
                if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    // Matisse picker limited to a single JPEG or PNG; request code 2 makes
                    // onActivityResult crop the pick for the first slot.
                    Matisse.from(EnterpriseAuthActivity3.this)
                            .choose(MimeType.of(MimeType.JPEG, MimeType.PNG), false)
                            .countable(true)
                            .maxSelectable(1)
                            .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.album_item_height))
                            .showSingleMediaType(true)
                            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                            .thumbnailScale(0.85f)
                            .imageEngine(new GlideEngine())
                            .showPreview(false)
                            .forResult(2);
                } else {
                    ActivityCompat.requestPermissions(this, new String[]{
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_STORAGE);
                }
                dialog.dismiss();
                break;
            case R.id.txt_choose_gallary12:
                if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    // Request code 22 makes onActivityResult crop this pick for the second slot.
                    Matisse.from(EnterpriseAuthActivity3.this)
                            .choose(MimeType.of(MimeType.JPEG, MimeType.PNG), false)
                            .countable(true)
                            .maxSelectable(1)
                            .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.album_item_height))
                            .showSingleMediaType(true)
                            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                            .thumbnailScale(0.85f)
                            .imageEngine(new GlideEngine())
                            .showPreview(false)
                            .forResult(22);
                } else {
                    ActivityCompat.requestPermissions(this, new String[]{
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_STORAGE);
                }
                dialog2.dismiss();
                break;
            // Cancel only dismisses; imageCropUri was already replaced when the sheet opened.
            case R.id.txt_choose_cancel:
                dialog.dismiss();
                break;
            case R.id.txt_choose_cancel2:
                dialog2.dismiss();
                break;
        }

    }

    /**
     * Names the crop file with the current millisecond count, so successive crops go to distinct
     * files instead of overwriting one another.
     */
    public void genTemPhotoPath() {
        String imageCropPath = sdCardPath + "/myphoto_crop" + System.currentTimeMillis() + ".jpg";
        File imageCropFile = new File(imageCropPath);
        imageCropUri = Uri.fromFile(imageCropFile);
    }

    /**
     * Starts a camera app that writes the full picture to imageUri rather than returning it;
     * requestCode, 100 or 102, tells onActivityResult which crop code to use next.
     */
    public void openCameraCut(int requestCode) {
        Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        openCameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        //指定拍照后图片的位置
        openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        openCameraIntent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        openCameraIntent.putExtra("noFaceDetection", true);
        startActivityForResult(openCameraIntent, requestCode);
    }

    /**
     * Sends originalUri to the system crop action with output to imageCropUri; resultCode serves
     * as the request code, so 301 or 302 decides which ImageView and slot receive the crop.
     */
    public void cropImg(Uri originalUri, int resultCode) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(originalUri, "image/*");
        // 下面这个crop = true是设置在开启的Intent中设置显示的VIEW可裁剪
        intent.putExtra("crop", "true");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // A 3160:2000 ratio makes the crop box about 1.58 times as wide as it is tall.
        intent.putExtra("aspectX", 3160);
        intent.putExtra("aspectY", 2000);
        intent.putExtra("scale", true);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.PNG.toString());
        // Asking for no returned bitmap puts the crop only in the output file, which is why
        // onActivityResult reads imageCropUri and ignores data for crop results.
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageCropUri);
        intent.putExtra("noFaceDetection", true); // no face detection
        startActivityForResult(intent, resultCode);
    }

    /**
     * Uploads the file at imgPath as multipart part "file", with fileType set from filePath; on
     * success the returned URL fills slot 1 when the isHead argument is true and slot 2 otherwise.
     */
    void uploadFile(String imgPath, int filePath, final boolean isHead) {
        progressDialog.setMessage("上传中...");
        progressDialog.show();
        File file = new File(imgPath);
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);//file fileType   fileName
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        // Sent as a separate form field next to the file part.
        Map<String, Integer> map = new HashMap<>();
        map.put("fileType", filePath);
        RetrofitHelper.getServer().uploadFile(body, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        try {
                            if (progressDialog != null) {
                                // Dismissed before parsing, so the spinner closes whatever the
                                // response holds.
                                progressDialog.dismiss();
                            }
                            String string = responseBody.string();
                            JSONObject jsonObject = new JSONObject(string);
                            // Only code 2000 counts as success. Any other code leaves the URLs
                            // unchanged and tells the user.
                            if (jsonObject.optInt("code") == 2000) {
                                JSONObject jsonObject1 = jsonObject.optJSONObject("data");
                                imgUrl = jsonObject1.optString("url");

                                // An empty url is ignored, leaving both slots, the cache and
                                // Constant.idCardImg unchanged.
                                if (!TextUtils.isEmpty(imgUrl)) {
                                    if (isHead) {
                                        idUrl1 = imgUrl;
                                        // Cached so initView can restore this slot the next time
                                        // the screen opens.
                                        aCache.put("comIdCardUrl1",idUrl1);
                                    } else {
                                        idUrl2 = imgUrl;
                                        aCache.put("comIdCardUrl2",idUrl2);
                                    }
                                    // Joins both slots even if one is still empty, e.g. after only
                                    // the first upload it becomes "u1,", and after both "u1,u2".
                                    Constant.idCardImg = idUrl1 + "," + idUrl2;
                                    // Qualified with the outer instance because the isHead
                                    // parameter shadows the field.
                                    EnterpriseAuthActivity3.this.isHead = true;
                                }
                            } else {
                                toast("身份证上传失败");
                            }
                        } catch (IOException | JSONException e) {
                            // An unreadable or non-JSON body is only printed; the slots stay as
                            // they were.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A network failure closes the spinner and changes no slot, so the user
                        // can simply try again.
                        progressDialog.dismiss();
                        Log.e("Throwable", e.toString());
                        toast("请检查网络");
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Uploads a File with the part file name "dd" and no spinner or messages; success stores the
     * URL only in imgUrl and sets isHead, leaving both slots, the cache and Constant.idCardImg
     * untouched.
     */
    void uploadFile2(File file, int filePath) {
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", "dd", requestFile);

        Map<String, Integer> map = new HashMap<>();
        map.put("fileType", filePath);
        RetrofitHelper.getServer().uploadFile(body, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        try {
                            String string = responseBody.string();
                            JSONObject jsonObject = new JSONObject(string);
                            if (jsonObject.optInt("code") == 2000) {
                                JSONObject jsonObject1 = jsonObject.optJSONObject("data");
                                imgUrl = jsonObject1.optString("url");
                                EnterpriseAuthActivity3.this.isHead = true;
                            }
                        } catch (IOException | JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e("Throwable", e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Drives the capture chain: camera results and gallery picks go to cropImg with the slot's
     * crop code, and crop results are shown and uploaded.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed step ends the chain at once, leaving the images and URLs as they
        // were.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case RESULT_CAMERA_ONLY:
                // Both camera codes crop the same imageUri file; only the crop code passed on
                // differs.
                cropImg(imageUri, RESULT_CAMERA_CROP_PATH_RESULT);
                break;
            case RESULT_CAMERA_ONLY2:
                cropImg(imageUri, RESULT_CAMERA_CROP_PATH_RESULT2);
                break;
            case RESULT_CAMERA_CROP_PATH_RESULT:
                // The local crop is shown before the upload returns, so the picture can appear
                // even if the upload later fails.
                Glide.with(EnterpriseAuthActivity3.this).load(imageCropUri).into(ivIdZheng);
                // getPath turns the file URI back into a filesystem path; both slots send fileType
                // 2 and differ only in the flag.
                uploadFile(imageCropUri.getPath(), 2, true);
                break;
            case RESULT_CAMERA_CROP_PATH_RESULT2:
                Glide.with(EnterpriseAuthActivity3.this).load(imageCropUri).into(ivIdFan);
                uploadFile(imageCropUri.getPath(), 2, false);
                break;
            case 2:
                if (data != null) {
                    // maxSelectable(1) limits the picker to one image, so index 0 holds the only
                    // pick.
                    List<Uri> strings = Matisse.obtainResult(data);
                    Uri uri = strings.get(0);
                    cropImg(uri, RESULT_CAMERA_CROP_PATH_RESULT);
                }
                break;
            case 22:
                if (data != null) {
                    List<Uri> strings = Matisse.obtainResult(data);
                    Uri uri = strings.get(0);
                    cropImg(uri, RESULT_CAMERA_CROP_PATH_RESULT2);
                }
                break;
        }
    }

    /**
     * Submits the profile: the JSON is encrypted with an AES key, that key is encrypted with the
     * RSA public key Constant.RSA, and both go in one BodyBean; code 2000 moves on to
     * EnterpriseInfoActivity, while other codes toast the server's msg.
     */
    void updateUserInfo() {
        try {
            String strCode = UtilTools.getAesKey();
            String key = RsaEncryptUtils.encryptByPublic(strCode, Constant.RSA);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("id", UtilTools.getUserId());
            // 1 when UtilTools.checkIsCompany is true, otherwise 2.
            jsonObject.put("userType", UtilTools.checkIsCompany() ? 1 : 2);
            jsonObject.put("headerImg", Constant.head);
            jsonObject.put("name", Constant.name);
            // The comma-joined pair built in initView or uploadFile, e.g. "u1,u2".
            jsonObject.put("idCardImg",Constant.idCardImg);

            String data = jsonObject.toString();
            String encrypt = AESUtils.encrypt(data, strCode);
            BodyBean bodyBean = new BodyBean();
            bodyBean.setKey(key);
            bodyBean.setData(encrypt);
            RetrofitHelper.getServer().updateUserInfo(bodyBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }

                        @Override
                        public void onNext(@NonNull ResponseBody responseBody) {
                            try {
                                JSONObject object = new JSONObject(responseBody.string());
                                if (object.optInt("code") == 2000) {
                                    IntentUtil.JumpWithTag(EnterpriseAuthActivity3.this, EnterpriseInfoActivity.class, "");
                                } else {
                                    toast(object.optString("msg"));
                                }
                            } catch (IOException | JSONException e) {
                                // An unparseable response is only printed, and the user stays on
                                // this screen.
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            toast("请检查网络");
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (JSONException e) {
            // A failure while building the JSON stops here, before any request is sent.
            e.printStackTrace();
        }
    }
}
