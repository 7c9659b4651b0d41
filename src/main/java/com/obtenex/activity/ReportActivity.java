/*
 * Lets the user write a report of up to 200 characters and attach up to three images, then sends
 * the report, encrypted, for the job id passed in the intent. Images come either from the camera,
 * where the capture is then cropped, or from a gallery picker. Each image is uploaded as soon as
 * it is chosen. A successful upload appends the server URL to myUpLoadUrlFiles and the local path
 * to myLoadingImage, and initUpLoadImage redraws the thumbnails from the local paths. On submit,
 * report joins the URLs with commas into a JSON body, encrypts it with a fresh AES key, and sends
 * that key encrypted with an RSA public key.
 */
package com.obtenex.activity;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.content.PermissionChecker;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obtenex.R;
import com.obtenex.base.BaseActivity;
import com.obtenex.net.RetrofitHelper;
import com.obtenex.photoselect.PhotoSelectActivity;
import com.obtenex.ui.bean.BodyBean;
import com.obtenex.util.AESUtils;
import com.obtenex.util.Constant;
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
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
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
 * File description: 举报投诉界面
 *
 */

public class ReportActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The permission request codes go only to onRequestPermissionsResult, and the activity result
     * codes go only to onActivityResult. So RESULT_CAMERA_ONLY and MY_PERMISSIONS_REQUEST_CAMERA
     * can share 100, and RESULT_IMAGE and MY_PERMISSIONS_REQUEST_STORAGE can share 200, without
     * being confused.
     */
    private static final int MY_PERMISSIONS_REQUEST_CAMERA = 100;
    private static final int MY_PERMISSIONS_REQUEST_STORAGE = 200;
    private static final int RESULT_CAMERA_ONLY = 100;//启动相机
    private static final int RESULT_CAMERA_CROP_PATH_RESULT = 301;//启动裁剪
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 300;
    private static final int REQUEST_CODE_CHOOSE = 2;//相册选图
    private static final int RESULT_IMAGE = 200;//图片选择界面
    @BindView(R.id.img_title_backup)
    ImageView imgTitleBackup;
    @BindView(R.id.line_top_title)
    TextView lineTopTitle;
    @BindView(R.id.edit_report)
    EditText editReport;
    @BindView(R.id.text_input_count)
    TextView textInputCount;
    /**
     * imgFankuiAdd1 is the add button. imgFankuiAdd2, 3 and 4 are the thumbnail slots for list
     * indices 0, 1 and 2, and the delete buttons with the same numbers clear those indices.
     */
    @BindView(R.id.img_fankui_add1)
    ImageView imgFankuiAdd1;

    @BindView(R.id.img_fankui_delete2)
    ImageView imgFankuiDelete2;
    @BindView(R.id.img_fankui_delete3)
    ImageView imgFankuiDelete3;
    @BindView(R.id.img_fankui_delete4)
    ImageView imgFankuiDelete4;
    @BindView(R.id.btn_feedback)
    Button btnFeedback;

    /**
     * Holds the bottom chooser created by showPicChoseDialog. The chooser click handlers and
     * onRequestPermissionsResult call dismiss on it, and every permission request here is made
     * from a chooser click, so by then it has been set.
     */
    private Dialog dialog;
    /**
     * isContent is kept true while the report text is non-empty by the text watcher in
     * bindListener. isPhoto is set to false by initUpLoadImage when no image is left.
     */
    private boolean isPhoto, isContent;
    /**
     * Local file paths of uploaded images, kept index-aligned with myUpLoadUrlFiles. uploadFile
     * appends to both together, and the delete handlers remove the same index from both.
     */
    private List<String> myLoadingImage = new ArrayList<>();
    /**
     * Server URLs returned by uploads. Its size is the count checked against the three-image cap,
     * and report sends it as imgUrl.
     */
    private List<String> myUpLoadUrlFiles = new ArrayList<>();

    /**
     * imageUri is one fixed capture file, myphoto.jpg, which each new photo overwrites.
     * imageCropUri is a new timestamped file made before every crop.
     */
    private Uri imageUri, imageCropUri;//拍照路径，裁剪路径
    @BindView(R.id.text_top_title)
    TextView textTopTitle;
    @BindView(R.id.text_top_regist)
    TextView textTopRegist;
    /**
     * sdcard卡的路径
     */
    String sdCardPath = getSDCardPath();
    private String myUpLoadUrl;
    /**
     * Shared by every upload. Because initView makes it not cancelable, it stays up until an
     * upload callback dismisses it.
     */
    private ProgressDialog progressDialog;
    /**
     * Read from the "tag" extra in initView and sent as jobId; when the extra is absent it is 0.
     */
    private int jobId;
    @BindView(R.id.img_fankui_add2)
    ImageView imgFankuiAdd2;
    @BindView(R.id.img_fankui_add3)
    ImageView imgFankuiAdd3;
    @BindView(R.id.img_fankui_add4)
    ImageView imgFankuiAdd4;
    @BindView(R.id.img_fankui_add5)
    ImageView imgFankuiAdd5;
    @BindView(R.id.img_fankui_add6)
    ImageView imgFankuiAdd6;
    @BindView(R.id.img_fankui_add7)
    ImageView imgFankuiAdd7;
    @BindView(R.id.img_fankui_delete5)
    ImageView imgFankuiDelete5;
    @BindView(R.id.img_fankui_delete6)
    ImageView imgFankuiDelete6;
    @BindView(R.id.img_fankui_delete7)
    ImageView imgFankuiDelete7;
    @BindView(R.id.scroll_photo)
    HorizontalScrollView scrollPhoto;

    @Override
    public int getLayoutId() {
        return R.layout.activity_report;
    }

    @Override
    public void initView() {
        UtilTools.setStatusBarColor(this);
        textTopTitle.setText("举报投诉");
        textTopRegist.setVisibility(View.GONE);
        // The dialog is created only when absent, so a repeat call reuses it instead of replacing
        // it.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);
        bindListener();
        jobId = getIntent().getIntExtra("tag",0);
        initUploadImageHelper();//初始化拍照上传的图片
    }

    /**
     * Registers only the views in the activity layout. The chooser items live in the dialog
     * layout, so they get this listener in showPicChoseDialog each time it is built.
     */
    public void bindListener() {
        //退出界面
        imgTitleBackup.setOnClickListener(this);
        //提交
        btnFeedback.setOnClickListener(this);
        imgFankuiAdd1.setOnClickListener(this);
        imgFankuiDelete2.setOnClickListener(this);
        imgFankuiDelete3.setOnClickListener(this);
        imgFankuiDelete4.setOnClickListener(this);
        editReport.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0){//当EditText输入的内容长度大于0时
                    isContent = true;
                }else {
                    isContent = false;
                }
                // For 205 characters the counter reads "205/200". The span below covers indices 0
                // to indexOf("/"), which is 0 to 3, so only "205" is colored. Input is not cut off
                // here; submit rejects anything over 200.
                String count = s.length() + "/" + 200;//字符统计
                if (s.length() > 200){//例如限制输入字数200个,当输入超过200个字，变色提示
                    SpannableString spStr = new SpannableString(count);
                    spStr.setSpan(new ForegroundColorSpan(Color.parseColor("#FB6749")),0,count.indexOf("/"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    textInputCount.setText(spStr);
                }else {
                    textInputCount.setText(count);
                }
            }
        });
    }

    /**
     * 上传头像弹窗
     */
    public void showPicChoseDialog(String title, String s, String s1) {
        // Builds a new Dialog on every call and replaces the field. The parameters are not applied
        // to the layout, and each of the three items routes its click to onClick.
        LayoutInflater inflater = getLayoutInflater();
        View dialog_layout = inflater.inflate(R.layout.dialog_camera2, null);
        dialog = new Dialog(this, R.style.transparentFrameWindowStyle);
        dialog.setContentView(dialog_layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        // 设置显示动画
        window.getDecorView().setPadding(0, 0, 0, 0);

        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        // Setting y to the full display height, with width MATCH_PARENT, places the sheet at the
        // bottom edge of the screen.
        wl.y = getWindowManager().getDefaultDisplay().getHeight();
        // 设置显示位置
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // 设置显示位置
        window.setAttributes(wl);

        TextView text1 = (TextView) dialog_layout.findViewById(R.id.txt_dialog_camera1);
        TextView text2 = (TextView) dialog_layout.findViewById(R.id.txt_choose_gallary1);
        TextView text3 = (TextView) dialog_layout.findViewById(R.id.txt_choose_cancel);
        text1.setOnClickListener(this);
        text2.setOnClickListener(this);
        text3.setOnClickListener(this);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * Finds the external storage mount point by running "cat /proc/mounts" and scanning for a line
     * that contains both "sdcard" and ".android_secure". It is static so the field initializer can
     * call it while the activity object is being constructed, before initView. If no line matches,
     * or anything throws, it falls back to Environment.getExternalStorageDirectory().
     */
    public static String getSDCardPath() {
        Runtime runtime = Runtime.getRuntime();
        Process process = null;
        String strSdCardPath = null;
        try {
            process = runtime.exec("cat /proc/mounts");
            InputStream is = new BufferedInputStream(process.getInputStream());
            BufferedReader br = new BufferedReader(new InputStreamReader(is));
            String line = null;
            while ((line = br.readLine()) != null) {
                if (line.contains("sdcard") && line.contains(".android_secure")) {
                    String[] arr = line.split(" ");
                    // The second space-separated field of a mount line is the mount point. For
                    // "dev /mnt/sdcard/.android_secure vfat rw 0 0", arr[1] is
                    // "/mnt/sdcard/.android_secure", which becomes "/mnt/sdcard".
                    if (arr.length >= 5) {
                        strSdCardPath = arr[1].replace("/.android_secure", "");
                        return strSdCardPath;
                    }
                }
            }
            br.close();
            is.close();
        } catch (Exception e) {
            return Environment.getExternalStorageDirectory().getPath();
        }
        return Environment.getExternalStorageDirectory().getPath();
    }

    /**
     * 生成裁剪的空图片文件Uri
     */
    public void genTemPhotoPath() {//图片命名自动加当前时间
        // The millisecond suffix gives every crop its own file, for example a suffix of 12345
        // gives sdCardPath + "/myphoto_crop12345.jpg". This URI is always a file URI, whatever the
        // SDK level.
        String fileName = sdCardPath + "/myphoto_crop" + System.currentTimeMillis() + ".jpg";
        File outputImage = new File(fileName);
        imageCropUri = Uri.fromFile(outputImage);

    }

    /**
     * 打开相机拍照并存储图片
     */
    public void openCameraCut() {//打开相机，事先设置好图片路径和格式，还有是否开启人脸识别
        // The camera writes the full-size photo to imageUri, and the result returns to
        // onActivityResult under RESULT_CAMERA_ONLY. initUploadImageHelper must therefore have set
        // imageUri first.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        //临时添加一个Flag，用于相机获取图片时的临时访问权限
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);//图片uri
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());//图片输出格式
        intent.putExtra("noFaceDetection", true);  // no face detection  不开启人脸识别
        startActivityForResult(intent, RESULT_CAMERA_ONLY);//启动相机
    }

    /**
     * 裁剪图片
     *
     * @param sourceimageUri 待裁剪的图片路径Uri
     */
    public void cropImg(Uri sourceimageUri) {//裁剪图片，图片存放路径，裁后宽高
        // Sends the image to the system crop action and asks for the result to be written to
        // imageCropUri, not returned in the intent. genTemPhotoPath has to run before each call so
        // that target exists; onActivityResult does this.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(sourceimageUri, "image/*");
        intent.putExtra("crop", "true");//是否可裁剪
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//添加临时权限
        // Equal aspect values of 2000 and 2000 give a 1:1 square crop.
        intent.putExtra("aspectX", 2000);//宽高裁剪的比例
        intent.putExtra("aspectY", 2000);
        intent.putExtra("cicleCrop", "false");//是否是圆形裁剪区域
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());//图片输出格式
        intent.putExtra("return-data", false);//方式1：若为false则表示不返回数据
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageCropUri);//方式2：指定裁剪输出路径
        intent.putExtra("noFaceDetection", true);  // no face detection  不开启人脸识别
        startActivityForResult(intent, RESULT_CAMERA_CROP_PATH_RESULT);//裁剪
    }

    void initUploadImageHelper() {//设置拍照上传图片路径
        // From API 24 a file URI cannot be handed to another app, so a FileProvider content URI is
        // used there. Its authority string must match the provider declared for the app.
        File outputImage = new File(sdCardPath + "/myphoto.jpg");
        if (Build.VERSION.SDK_INT >= 24) {
            imageUri = FileProvider.getUriForFile(
                    this, "com.obtenex.fileprovider", outputImage);
        } else {
            imageUri = Uri.fromFile(outputImage);
        }
    }

    @Override
    public void onClick(View v) {
        // Handles clicks from both the activity views and the chooser dialog items, so every id
        // used here must be registered with this listener.
        switch (v.getId()) {
            case R.id.img_title_backup://退出
                finish();
                break;
            case R.id.img_fankui_add1://上传头像
                // The cap counts URLs that have already uploaded. An image whose upload has not
                // finished yet is not counted.
                if (myUpLoadUrlFiles != null && myUpLoadUrlFiles.size() >= 3){
                    toast("最多上传三张");
                    return;
                }
                showPicChoseDialog("上传头像", "拍照", "从相册选取");
                break;
            // All three slots are cleared because initUpLoadImage redraws from the list and shifts
            // the rest left. For example, [A,B,C] with index 1 removed becomes [A,C], drawn in
            // slots 2 and 3 with slot 4 empty. Index 0 is removed without a size check; this
            // delete button is only made visible when that index exists.
            case R.id.img_fankui_delete2://删除第2个图片
                imgFankuiAdd2.setImageDrawable(null);
                imgFankuiAdd3.setImageDrawable(null);
                imgFankuiAdd4.setImageDrawable(null);
                myLoadingImage.remove(0);
                myUpLoadUrlFiles.remove(0);
                initUpLoadImage();
                break;
            case R.id.img_fankui_delete3://删除第3个图片
                imgFankuiAdd2.setImageDrawable(null);
                imgFankuiAdd3.setImageDrawable(null);
                imgFankuiAdd4.setImageDrawable(null);
                // The size checks keep the remove within range if the two lists have different
                // lengths.
                if (myLoadingImage.size() > 1){
                    myLoadingImage.remove(1);
                }
                if (myUpLoadUrlFiles.size() > 1){
                    myUpLoadUrlFiles.remove(1);
                }
                initUpLoadImage();
                break;
            case R.id.img_fankui_delete4://删除第4个图片
                imgFankuiAdd2.setImageDrawable(null);
                imgFankuiAdd3.setImageDrawable(null);
                imgFankuiAdd4.setImageDrawable(null);
                if (myLoadingImage.size() > 2){
                    myLoadingImage.remove(2);
                }
                if (myUpLoadUrlFiles.size() > 2){
                    myUpLoadUrlFiles.remove(2);
                }
                initUpLoadImage();
                break;

            case R.id.ll_wechat:
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies a fixed string to the clipboard under the label "text" and confirms it
                // with a toast.
                ClipData clip = ClipData.newPlainText("text", "1000000000");//名称，数据
                clipboard.setPrimaryClip(clip);
                toast("已将微信号码复制至剪贴板");
                break;
            case R.id.txt_dialog_camera1:
                // The camera opens only when all three permissions are already held. Otherwise
                // they are requested, and on grant onRequestPermissionsResult only shows a toast,
                // so the user has to tap again. The chooser closes in both cases.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PermissionChecker.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PermissionChecker.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PermissionChecker.PERMISSION_GRANTED) {
                    openCameraCut();
                } else {
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            MY_PERMISSIONS_REQUEST_CAMERA);
                }
                dialog.dismiss();
                break;
            case R.id.txt_choose_gallary1:
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PermissionChecker.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PermissionChecker.PERMISSION_GRANTED) {
                    // The picker accepts JPEG and PNG only and returns one image per pick to
                    // onActivityResult under REQUEST_CODE_CHOOSE. Without storage permission, a
                    // grant opens PhotoSelectActivity instead.
                    Matisse.from(this)
                            .choose(MimeType.of(MimeType.JPEG, MimeType.PNG), false)//相册显示类型
                            .countable(true)
                            .maxSelectable(1)//最多选择
                            .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.album_item_height))
                            .showSingleMediaType(true)
                            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                            .thumbnailScale(0.85f)
                            .imageEngine(new GlideEngine())
                            .showPreview(false)
                            .forResult(REQUEST_CODE_CHOOSE);
                } else {
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            MY_PERMISSIONS_REQUEST_STORAGE);
                }
                dialog.dismiss();
                break;
            case R.id.txt_choose_cancel:
                dialog.dismiss();
                break;
            case R.id.btn_feedback://提交
                // Repeated fast taps return early so the report is not sent twice.
                if (UtilTools.isFastDoubleClick()){
                    return;
                }
                Editable editable = editReport.getText();
                // The checks run in order. Text made only of whitespace is rejected. Empty text
                // passes every check and is sent with an empty remark. More than 200 characters is
                // rejected, for example 201. A true result from UtilTools.noContainsEmoji shows
                // the R.string.emoji message.
                if (editable.length() > 0 && TextUtils.isEmpty(editable.toString().trim())){
                    toast("输入内容不能为空");
                }else if (editable.length() > 200){
                    toast("请输入200字以内的意见或建议");
                }else if (editable.length() > 0 && UtilTools.noContainsEmoji(editable.toString())){
                    toast(getResources().getString(R.string.emoji));
                }else {
                    // The screen closes in report()'s callback on success; on failure it stays
                    // open so the report can be sent again.
                    report();
                }
                break;
        }
    }

    /**
     * 初始化拍照后图片上传
     */
    public void initUpLoadImage() {
        // All delete buttons are hidden first, then one is shown per existing image. Buttons for
        // removed images therefore disappear, and each visible delete button has a matching list
        // index.
        imgFankuiDelete2.setVisibility(View.GONE);
        imgFankuiDelete3.setVisibility(View.GONE);
        imgFankuiDelete4.setVisibility(View.GONE);

        if (myLoadingImage != null && myLoadingImage.size() > 0) {
            for (int i = 0; i < myLoadingImage.size(); i++) {
                // Only indices 0 to 2 have a slot; the switch ignores any higher index.
                switch (i){
                    case 0:
                        Glide.with(this)
                                .load(myLoadingImage.get(0))
                                .into(imgFankuiAdd2);
                        imgFankuiDelete2.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        Glide.with(this)
                                .load(myLoadingImage.get(1))
                                .into(imgFankuiAdd3);
                        imgFankuiDelete3.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        Glide.with(this)
                                .load(myLoadingImage.get(2))
                                .into(imgFankuiAdd4);
                        imgFankuiDelete4.setVisibility(View.VISIBLE);
                        break;
                }
            }

        } else {
            isPhoto = false;
        }

    }

    @Override
    public void bindView() {

    }
    /**
     * Uses hybrid encryption. A new AES key encrypts the JSON body, and that key is encrypted with
     * the RSA public key Constant.RSA, so the server receives both in BodyBean. If building the
     * JSON throws JSONException, nothing is sent and the user sees no message.
     */
    private void report() {
        try {
            String strKey = UtilTools.getAesKey();
            //加密后的key
            final String encryptedKey = RsaEncryptUtils.encryptByPublic(strKey, Constant.RSA);
            JSONObject params = new JSONObject();
            //举报图片路径，非必填，多张用逗号连接
            if (myUpLoadUrlFiles != null && myUpLoadUrlFiles.size() > 0){
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < myUpLoadUrlFiles.size(); i++) {
                    sb.append(myUpLoadUrlFiles.get(i));
                    if (i != myUpLoadUrlFiles.size() - 1){
                        sb.append(",");
                    }
                }
                params.put("imgUrl",sb.toString());
            }
            //jobId 工作id
            params.put("jobId", jobId);
            //举报类型
            params.put("reportType", 5);
            //举报备注
            params.put("remark", editReport.getText().toString().trim());
            //用户id
            params.put("userId", UtilTools.getUserId());
            String encryptedData = AESUtils.encrypt(params.toString(), strKey);
            BodyBean bodyBean = new BodyBean();
            bodyBean.setKey(encryptedKey);
            bodyBean.setData(encryptedData);
            // The request runs on the IO scheduler, and its callbacks are delivered on the main
            // thread, so toast and finish touch the UI from the UI thread.
            RetrofitHelper
                    .getServer()
                    .setJobReport(bodyBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            try {
                                // string() reads the whole response body at once before it is
                                // parsed as JSON.
                                String data = responseBody.string();
                                JSONObject object = new JSONObject(data);
                                // Only the code 2000 counts as success; any other code or a
                                // network error shows a failure message, while a body that is
                                // not JSON gives no message to the user.
                                if (object.optInt("code") == 2000) {
                                    toast("举报成功");
                                    finish();
                                } else {
                                    toast("举报失败");
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            toast("举报失败");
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
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The actual permission state is checked again instead of reading grantResults. A denial,
        // or an unknown request code, does nothing.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        try {
            // After a camera grant the chooser is only closed; the camera is not launched from
            // here.
            if (requestCode == MY_PERMISSIONS_REQUEST_CAMERA && PermissionChecker.checkSelfPermission(this, Manifest.permission.CAMERA) == PermissionChecker.PERMISSION_GRANTED
                    && PermissionChecker.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PermissionChecker.PERMISSION_GRANTED
                    && PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PermissionChecker.PERMISSION_GRANTED) {
                toast("授权成功");
                dialog.dismiss();
            } else if (requestCode == MY_PERMISSIONS_REQUEST_STORAGE && PermissionChecker.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PermissionChecker.PERMISSION_GRANTED
                    && PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PermissionChecker.PERMISSION_GRANTED) {
                toast("授权成功");
                // After a storage grant this opens PhotoSelectActivity, not the Matisse picker. It
                // passes the number already uploaded and the cap of 3. Its result arrives under
                // RESULT_IMAGE and is read with the Matisse helpers in the same branch as
                // REQUEST_CODE_CHOOSE.
                Intent intent = new Intent(this, PhotoSelectActivity.class);
                intent.putExtra("photoSize",myUpLoadUrlFiles == null ? 0 : myUpLoadUrlFiles.size());
                intent.putExtra("totalSize",3);
                startActivityForResult(intent, RESULT_IMAGE);
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {//退出页面返回键
        // On the down event of Back the screen finishes, and the event is still passed to the
        // superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 上传图片
     */
    void uploadFile(String path,int fileType) {//图片路径
        // Sends one file as a multipart part named "file", with fileType as an extra parameter.
        // The caller supplies the fileType value. Uploads started together share one progress
        // dialog, so the first response to arrive dismisses it. URLs are appended in the order the
        // responses arrive.
        progressDialog.setMessage("上传中...");
        progressDialog.show();
        File file = new File(path);//根据路径初始化文件
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);//设置请求body
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);//添加到part中
        Map<String, Integer> map = new HashMap<>();//添加参数
        map.put("fileType", fileType);
        RetrofitHelper.getServer().uploadFile(part, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String data = responseBody.string();
                            JSONObject object = new JSONObject(data);
                            // A code other than 2000 adds nothing to either list and shows no
                            // message; only the dialog is closed.
                            if (object.optInt("code") == 2000) {
                                JSONObject jsonObject = object.optJSONObject("data");
                                    // The URL and the local path are appended together so that
                                    // both lists keep the same index for the same image.
                                    myUpLoadUrlFiles.add(jsonObject.optString("url"));
                                    myLoadingImage.add(path);
                                    initUpLoadImage();
                                // The progress dialog is also closed in the finally block below
                                // for any other response; it was made not cancelable in initView.
                                if (progressDialog != null){
                                    progressDialog.dismiss();
                                }
                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } finally {
                            if (progressDialog != null){
                                progressDialog.dismiss();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network failure is only logged and the dialog closed; no image is
                        // added.
                        Log.e("Throwable", e.toString());
                        if (progressDialog != null){
                            progressDialog.dismiss();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_IMAGE and REQUEST_CODE_CHOOSE share one branch, which checks only that data is
        // non-null, not resultCode. The preview goes into slot 2 until a successful upload redraws
        // the slots from myLoadingImage.
        switch (requestCode) {
            case RESULT_IMAGE:
            case REQUEST_CODE_CHOOSE:
                if (data != null) {
                    // The first path is shown as the preview; every path that comes back is
                    // uploaded.
                    List<String> uris = Matisse.obtainPathResult(data);
                    List<Uri> uris2 = Matisse.obtainResult(data);
                    Glide.with(this)
                            .load(uris.get(0))
                            .apply(new RequestOptions()
                                    .placeholder(R.mipmap.icon_camera))
                            .into(imgFankuiAdd2);
                    for (String path : uris) {
                        uploadFile(path, 2);
                    }
                }
                break;
            case RESULT_CAMERA_ONLY:
                // A cancelled capture returns here with nothing done, so no crop starts.
                if (resultCode != RESULT_OK) {
                    break;
                }
                // A new crop target must exist before cropImg, which writes its output there.
                genTemPhotoPath();
                cropImg(imageUri);
                break;  //根据原始图片路径的uri裁剪图
            case RESULT_CAMERA_CROP_PATH_RESULT:
                // A cancelled crop shows nothing and uploads nothing.
                if (resultCode != RESULT_OK) {
                    break;
                }

                Glide.with(this)
                        .load(imageCropUri)
                        .apply(new RequestOptions()
                                .placeholder(R.mipmap.icon_camera))
                        .into(imgFankuiAdd2);
                // imageCropUri comes from Uri.fromFile, so getPath gives the filesystem path that
                // uploadFile opens as a File.
                uploadFile(imageCropUri.getPath(),2);

                break;
        }
    }
}
