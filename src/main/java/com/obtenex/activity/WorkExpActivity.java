/*
 * Lets the user create or edit one work-experience entry of a resume, with a company name, job
 * title, start and end dates and a job description, and optionally upload a picture taken with the
 * camera or picked from the gallery. Intent extras prefill the form, and a non-zero id marks an
 * existing entry, which is what enables deletion. The picture flow chains activity results: camera
 * capture to a fixed file, then a system crop to a timestamped file, then a multipart upload.
 * Saving and deleting each send a JSON payload that is AES-encrypted with a fresh key, with that
 * key RSA-encrypted alongside it. A response code of 2000 means success.
 */
package com.obtenex.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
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
import com.obtenex.util.AESUtils;
import com.obtenex.util.Constant;
import com.obtenex.util.RsaEncryptUtils;
import com.obtenex.util.UtilTools;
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
 * 工作经历
 */
public class WorkExpActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Request codes that onActivityResult matches: 100 for a camera capture and 301 for the crop
     * that follows it. The permission codes only tag permission requests; the camera one shares
     * the value 100 with the capture code.
     */
    private static final int RESULT_CAMERA_ONLY = 100;
    private static final int MY_PERMISSIONS_REQUEST_CAMERA = 100;
    private static final int MY_PERMISSIONS_REQUEST_STORAGE = 200;
    private static  final int  MY_PERMISSIONS_REQUEST_STORAGE2 = 300;
    private static final  int RESULT_CAMERA_CROP_PATH_RESULT = 301;
    @BindView(R.id.img_title_backup)
    ImageView imgTitleBackup;
    @BindView(R.id.tv_title_pop)
    TextView tvTitlePop;
    @BindView(R.id.tv_user_id)
    TextView tvUserId;
    @BindView(R.id.rel_title)
    RelativeLayout relTitle;
    @BindView(R.id.scroll_info)
    ScrollView scrollInfo;
    @BindView(R.id.ll_user_special)
    LinearLayout llUserSpecial;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.layout_company_edit_head)
    RelativeLayout layoutCompanyEditHead;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.layout_company_edit_base_info)
    LinearLayout layoutCompanyEditBaseInfo;
    @BindView(R.id.rl_company_name)
    RelativeLayout rlCompanyName;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.rel_birthday)
    RelativeLayout relBirthday;
    @BindView(R.id.tv_tip_birthday)
    TextView tvTipBirthday;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_birthday2)
    TextView tvBirthday2;
    @BindView(R.id.iv_dayu_birthday)
    ImageView ivDayuBirthday;
    @BindView(R.id.rl_work)
    RelativeLayout rlWork;
    @BindView(R.id.tv_work)
    TextView tvWork;
    @BindView(R.id.iv_dayu_work)
    ImageView ivDayuWork;
    @BindView(R.id.rl_edu)
    RelativeLayout rlEdu;
    @BindView(R.id.tv_edu)
    TextView tvEdu;
    @BindView(R.id.iv_dayu_edu)
    ImageView ivDayuEdu;
    @BindView(R.id.edit_company_name)
    EditText editCompanyName;
    @BindView(R.id.layout_company_edit_name)
    RelativeLayout layoutCompanyEditName;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.layout_company_edit_position)
    RelativeLayout layoutCompanyEditPosition;
    @BindView(R.id.tv_company_edit_head_label)
    TextView tvCompanyEditHeadLabel;
    @BindView(R.id.tv_tip_work)
    TextView tvTipWork;
    @BindView(R.id.tv_tip_edu)
    TextView tvTipEdu;
    @BindView(R.id.tv_company_edit_name_label)
    TextView tvCompanyEditNameLabel;
    @BindView(R.id.tv_company_edit_position)
    TextView tvCompanyEditPosition;
    @BindView(R.id.tv_company_edit_position_label)
    TextView tvCompanyEditPositionLabel;

    @BindView(R.id.iv_company_edit_position_dayu)
    ImageView ivCompanyEditPositionDayu;

    /**
     * Worked out during construction, before initView runs, so every photo path below is rooted at
     * whatever getSDCardPath returned for this instance.
     */
    String sdCardPath = getSDCardPath();


    /**
     * Where the crop app writes its output. It is regenerated each time the picture dialog opens,
     * so each crop goes to a new file.
     */
    private Uri imageCropUri;
    /**
     * Fixed capture target shared by openCameraCut and cropImg, so each capture overwrites the
     * previous one.
     */
    private Uri imageUri;
    /**
     * Holds the most recently shown picture dialog; onClick dismisses whichever one this field
     * points to.
     */
    private Dialog dialog;

    private boolean isCompany;
    private boolean isSex;
    private String birthday2;
    private String birthday;
    /**
     * Set only by the start-date picker callback.
     */
    private boolean haveBirthday;
    /**
     * Becomes true once an upload returns code 2000.
     */
    private boolean isHead;
    private int sex = 2;
    private String tag;
    /**
     * id stays 0 unless the launching intent supplies a positive value; saveWorkExp and the delete
     * button both branch on id > 0.
     */
    private int id, rsmId, degree, exp;
    private String companyName, workTitle, startTime, endTime, educationContent, experience, workYears, degreeStr,
            jobDescription;
    /**
     * Date pickers are created lazily on first tap and then reused, so they keep their listener
     * and state across openings.
     */
    private TimeSelectionDialog timeDialog;
    private TimeSelectionDialog timeDialog2;

    /**
     * Sets the status bar colour and the company flag, then fills the form from the intent, then
     * prepares the camera output URI that the capture flow relies on.
     */
    @Override
    public void initView() {

        UtilTools.setStatusBarColor(this);
        isCompany = UtilTools.checkIsCompany();

        getIntentData();

        initUploadImageHelper();
    }

    /**
     * Copies the extras into fields and views; missing extras come back as null strings or 0 ints.
     */
    void getIntentData() {
        tag = getIntent().getStringExtra("tag");
        id = getIntent().getIntExtra("id", 0);
        rsmId = getIntent().getIntExtra("rsmId", 0);
        companyName = getIntent().getStringExtra("companyName");
        workTitle = getIntent().getStringExtra("workTitle");
        startTime = getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime");
        jobDescription = getIntent().getStringExtra("jobDescription");

        // Each view is filled only when its extra is non-empty, so absent values leave the
        // layout's own default text in place.
        if (!TextUtils.isEmpty(companyName))
            editCompanyName.setText(companyName);

        if (!TextUtils.isEmpty(workTitle))
            editName.setText(workTitle);

        if (!TextUtils.isEmpty(startTime))
            tvBirthday.setText(startTime);

        if (!TextUtils.isEmpty(endTime))
            tvBirthday2.setText(endTime);

        if (!TextUtils.isEmpty(jobDescription))
            tvEdu.setText(jobDescription);

        // Delete is offered only for an existing entry, which keeps deleteResumeInfoById from
        // being reached with id 0.
        if (id > 0) {
            tvDelete.setVisibility(View.VISIBLE);
        } else {
            tvDelete.setVisibility(View.GONE);
        }

    }

    /**
     * 修改公司头像
     */
    public void showPicChoseDialog( String take1, String gallary1, String canclestr  ) {

        // Builds a full-width bottom sheet: width -1 is MATCH_PARENT and height -2 is
        // WRAP_CONTENT, and setting y to the display height pushes the window to the bottom edge.
        // Its three items route to this activity's onClick.
        View view = getLayoutInflater().inflate(R.layout.dialog_camera2, null);
        dialog = new Dialog(this, R.style.transparentFrameWindowStyle);
        dialog.setContentView(view, new ViewGroup.LayoutParams(-1, -2));
        Window window = dialog.getWindow();

        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;
        lp.y = getWindowManager().getDefaultDisplay().getHeight();
        lp.width = -1;
        lp.height = -2;
        window.setAttributes(lp);
        TextView txt_dialog_camera1 = view
                .findViewById(R.id.txt_dialog_camera1);
        TextView txt_choose_gallary1 = view
                .findViewById(R.id.txt_choose_gallary1);
        TextView txt_choose_cancel = view
                .findViewById(R.id.txt_choose_cancel);


        txt_dialog_camera1.setOnClickListener(this);
        txt_choose_gallary1.setOnClickListener(this);
        txt_choose_cancel.setOnClickListener(this);

        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

//        截取图像的路径
        genTemPhotoPath();

    }

    /**
     * Finds the SD card mount point by reading /proc/mounts and looking for a line that mentions
     * both "sdcard" and ".android_secure". For example, "tmpfs /mnt/sdcard/.android_secure tmpfs
     * ro 0 0" splits into six fields, and field 1 with the suffix removed gives "/mnt/sdcard".
     */
    public static String getSDCardPath() {
        Runtime runtime = Runtime.getRuntime();
        try {
            Process proc = runtime.exec("cat /proc/mounts");
            String line;
            BufferedInputStream bis = new BufferedInputStream(proc.getInputStream());
            BufferedReader br = new BufferedReader(new InputStreamReader(bis));
            while ((line = br.readLine()) != null) {
                if (line.contains("sdcard") && line.contains(".android_secure")) {
                    String[] strArray = line.split(" ");
                    // Requires at least five space-separated fields before trusting index 1 as the
                    // mount point; shorter lines are skipped.
                    if (5 <= strArray.length) {
                        //把/.android_secure去掉
                        return strArray[1].replace("/.android_secure", "");
                    }
                }
            }
            br.close();
            bis.close();
        } catch (Exception e) {
            // Any failure while running or reading the command falls back to the standard external
            // storage directory.
            return Environment.getExternalStorageDirectory().getPath();
        }
        // Also reached when no line matches. The reader is closed only on this path, not when the
        // early return inside the loop fires.
        return Environment.getExternalStorageDirectory().getPath();
    }

    /**
     * Appends the current time in milliseconds so that paths differ from one call to the next; a
     * timestamp of 123 gives sdCardPath + "/myphoto_crop123.jpg". It is wrapped as a plain file
     * URI with no FileProvider.
     */
    public void genTemPhotoPath() {
        String filePath = (sdCardPath + "/myphoto_crop" + System.currentTimeMillis()
                + ".jpg");
        File file = new File(filePath);
        imageCropUri = Uri.fromFile(file);
    }

    /**
     * Asks any camera app to write a JPEG to imageUri. Because EXTRA_OUTPUT is set, the result
     * intent carries no image data, and onActivityResult reads the file through imageUri instead.
     */
    public void openCameraCut() {
        Intent cameraIntent = new Intent(
                MediaStore.ACTION_IMAGE_CAPTURE);
        cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // imageUri must already be set by initUploadImageHelper; initView does this before any
        // click can arrive.
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        cameraIntent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        cameraIntent.putExtra("noFaceDetection", true);
        startActivityForResult(cameraIntent, RESULT_CAMERA_ONLY);
    }

    /**
     * Sends the captured image to the system crop action and asks for a JPEG written to
     * imageCropUri. The read-URI grant lets the crop app open a FileProvider content URI.
     */
    public void cropImg(Uri imgUri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(imgUri, "image/*");
        intent.putExtra("crop", "true");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 2000); //输出是X方向的比例
        // Equal X and Y values request a square crop, giving a 1:1 ratio.
        intent.putExtra("aspectY", 2000);
        intent.putExtra("cicleCrop", "false");
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        // With return-data false the cropped bitmap is written to the output URI and not returned
        // inside the intent, so the result handler loads imageCropUri.
        intent.putExtra("return-data", false);
        intent.putExtra("output", imageCropUri);
        intent.putExtra("noFaceDetection", true);
        startActivityForResult(intent, RESULT_CAMERA_CROP_PATH_RESULT);
    }

    void initUploadImageHelper() {
        File imageFile = new File(sdCardPath + "/myphoto.jpg");
        //        为了兼容安卓7.0使用新的uri
        if (android.os.Build.VERSION.SDK_INT >= 24) {
            imageUri = FileProvider.getUriForFile(this, "com.obtenex.fileprovider", imageFile);
        } else {
            imageUri = Uri.fromFile(imageFile);
        }
    }

    @Override
    public void bindView() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_work_exp;
    }

    /**
     * The same view-id switch serves several bound controls: back finishes, next saves, delete
     * removes, the header row opens the picture dialog, the two date rows open pickers, and the
     * description row opens the editor screen.
     */
    @OnClick({2131231083, 2131231845, 2131231846, 2131232000, 2131231634, 2131231196, 2131231912, 2131231573})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_title_backup:
                finish();
                break;
            case R.id.tv_next:

                saveWorkExp();

                break;
            case R.id.tv_delete:

                deleteResumeInfoById();

                break;
            case R.id.layout_company_edit_head:  // 拍照
                String take1 = "拍照";
                String gallary1 = "相册";
                String canclestr = "取消";
                showPicChoseDialog(  take1, gallary1, canclestr );

                break;
            case R.id.tv_birthday:  //入职时间

                // The callback writes two forms of the start date. birthday is unpadded with a
                // midnight time, so year Y, month 3, day 5 gives "Y-3-5 00:00:00", while birthday2
                // gives "Y.03.05" and is the form shown, and the one later saved.
                if (timeDialog == null) {
                    timeDialog = new TimeSelectionDialog(this, R.style.transparentFrameWindowStyle, Gravity.BOTTOM, 0);
                    timeDialog.setOnItemClickListener((year, month, day) -> {

                        //点击确定时间之后的回调
                        birthday = year + "-" + month + "-" + day + " 00:00:00";
                        birthday2 = year + "." + (month < 10 ? "0" + month : "" + month) + "." +
                                (day < 10 ? "0" + day : "" + day);
                        tvBirthday.setText(birthday2);

                        haveBirthday = true;
                    });
                }
                timeDialog.show();

                break;
            case R.id.tv_birthday2:
                // The end picker writes into the same birthday field as the start picker; only
                // workYears and the second label are specific to the end date.
                if (timeDialog2 == null) {
                    timeDialog2 = new TimeSelectionDialog(this, R.style.transparentFrameWindowStyle, Gravity.BOTTOM, 0);
                    timeDialog2.setOnItemClickListener((year, month, day) -> {

                        //点击确定时间之后的回调
                        birthday = year + "-" + month + "-" + day + " 00:00:00";
                        // The end date is zero-padded and dot-separated like the start date;
                        // for example, 2021/11/9 gives "2021.11.09".
                        workYears = year + "." + (month < 10 ? "0" + month : "" + month) + "." +
                                (day < 10 ? "0" + day : "" + day);
                        tvBirthday2.setText(workYears);

                    });
                }
                timeDialog2.show();

                break;
            // Opens the shared text editor with tab 2 and the current description, under request
            // code 28 so that onActivityResult can route the text back to tvEdu.
            case R.id.rl_edu:   //工作内容
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("title", "工作内容");
                bundle.putInt("tab", 2);
                bundle.putString("content", tvEdu.getText().toString());
                intent.putExtras(bundle);
                intent.setClass(WorkExpActivity.this,
                        ObteNexChangeIntroduceActivity.class);
                startActivityForResult(intent, 28);
                break;
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_dialog_camera1:
                // The camera opens at once only when camera, read and write storage are all
                // granted. Otherwise all three are requested, and nothing in this method retries
                // the capture afterwards.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    //有权限，直接拍照
                    openCameraCut();

                } else {
                    //没权限，申请权限
                    ActivityCompat.requestPermissions(this, new String[]{
                            Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    }, MY_PERMISSIONS_REQUEST_CAMERA);

                }

                // The dialog is dismissed on both branches, so a permission prompt replaces it and
                // does not stack on top of it.
                dialog.dismiss();
                break;
            case R.id.txt_choose_gallary1:

                // The gallery needs only the two storage permissions; if either is missing both
                // are requested with the storage code.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)  == PackageManager.PERMISSION_GRANTED) {

                    // Opens the Matisse picker limited to a single JPEG or PNG, with preview
                    // turned off. The result comes back under request code 2, which
                    // onActivityResult handles.
                    Matisse.from(WorkExpActivity.this)
                            .choose(MimeType.of(MimeType.JPEG,MimeType.PNG),false)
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
                    //没权限，申请权限
                    ActivityCompat.requestPermissions(this, new String[]{
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    }, MY_PERMISSIONS_REQUEST_STORAGE);
                }
                dialog.dismiss();
                break;
            case R.id.txt_choose_cancel:
                dialog.dismiss();
                break;
        }
    }



    /**
     * Uploads the file at filepath as multipart field "file" with its own file name, plus a
     * fileType query value; both callers pass 2. The result changes shared state only on success.
     */
    void uploadFile( String filepath,int fileType ){
        // 创建 File 对象
        File file = new File( filepath );

        // 创建 RequestBody
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);

        // MultipartBody.Part  体
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        // 文件类型参数
        Map<String,Integer> params = new HashMap<>();
        // The map becomes the extra parameters of the upload call, next to the file part.
        params.put("fileType",fileType);

        // 执行请求
        RetrofitHelper.getServer().uploadFile(body,params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {

                    @Override
                    public void onError(Throwable e) {
                        Log.e("Throwable",e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String result = responseBody.string();
                            JSONObject o = new JSONObject(result);
                            // On code 2000 the returned URL goes into the app-wide
                            // Constant.imgUrl, where other screens can read it; any other code,
                            // and any parse error, leaves it unchanged.
                            if (o.optInt("code") == 2000) {
                                // optJSONObject returns null when "data" is missing, so this chain
                                // assumes a successful response always carries a data object.
                                Constant.imgUrl = o.optJSONObject("data").optString("url");
                                isHead = true;
                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Dispatches on request code: 2 is a gallery pick, 100 a camera capture that goes on to be
     * cropped, 301 a finished crop, and 28 the edited job description.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<String> mSelected;
        switch (requestCode) {
            // A gallery result is used whenever data is present; resultCode is not checked, so
            // only a cancel that returns no intent is ignored.
            case 2:
                if (data != null) {

                    // maxSelectable(1) in the picker means index 0 is the only path; it is shown
                    // as a circular thumbnail and then uploaded.
                    mSelected = Matisse.obtainPathResult(data);
                    Glide.with(this).load(mSelected.get(0))
                            .apply(new RequestOptions()
                                    .placeholder(R.mipmap.icon_camera)
                                    .transform(new CircleCrop())).into(iv_head);
                    uploadFile(mSelected.get(0),2);

                }
                break;
            case RESULT_CAMERA_ONLY:

                if (resultCode != RESULT_OK) break;
                // A successful capture feeds the fixed capture file straight into the crop step,
                // which reports back under 301.
                cropImg(imageUri);
                break;
            case RESULT_CAMERA_CROP_PATH_RESULT:

                if (resultCode != RESULT_OK) break;
                // Loads the cropped file into the header image, cut to a circle, with the camera
                // icon as placeholder while it loads.
                Glide.with(this).load(imageCropUri)
                        .apply(new RequestOptions()
                                .placeholder(R.mipmap.icon_camera)
                                .transform(new CircleCrop())).into(iv_head);
                // getPath works here because imageCropUri is a file URI, so its path is a real
                // filesystem path.
                uploadFile(imageCropUri.getPath(), 2);


                break;

            case 28:
                // The description is replaced only when the editor returns non-empty text, so
                // clearing the text there leaves the old description on screen.
                if (data != null && !TextUtils.isEmpty(data.getStringExtra("content"))) {
                    tvEdu.setText(data.getStringExtra("content"));
                }
                break;

        }
    }

    /**
     * Deletes the entry with this id. The encryption steps match saveWorkExp, and success shows a
     * toast and closes the screen.
     */
    void deleteResumeInfoById() {

        try {
            String aesKey = UtilTools.getAesKey();
            String encryptKey = RsaEncryptUtils.encryptByPublic(aesKey, Constant.RSA);

            JSONObject json = new JSONObject();
            // Type 1 is sent along with the id in the encrypted payload.
            json.put("type", 1);
            json.put("id", id);
            // A new AES key comes from getAesKey for each request; the payload is encrypted with
            // it and the key itself is RSA-encrypted with the public key, so the server gets both
            // halves in one BodyBean.
            String dataStr = AESUtils.encrypt(json.toString(), aesKey);

            BodyBean bean = new BodyBean();
            bean.setKey(encryptKey);
            bean.setData(dataStr);

            RetrofitHelper.getServer().deleteResumeInfoById(bean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onError(Throwable e) {
                            toast(e.toString());
                        }

                        @Override
                        public void onComplete() {}

                        @Override
                        public void onSubscribe(Disposable d) {}

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            try {
                                String res = responseBody.string();
                                int code = new JSONObject(res).optInt("code");
                                // Only code 2000 closes the screen; any other code leaves it open
                                // without a message, while network errors are shown as a toast.
                                if (code == 2000) {
                                    toast("删除成功");
                                    finish();
                                }
                            } catch (IOException | JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //保存数据
    void saveWorkExp() {
        try {
            // Uses the same key-wrapping scheme as deleteResumeInfoById: a fresh AES key encrypts
            // the JSON, and RSA protects that key.
            String aesKey = UtilTools.getAesKey();
            //加密后的key
            String encryptKey = RsaEncryptUtils.encryptByPublic(aesKey, Constant.RSA);
            JSONObject json = new JSONObject();
            // Falls back to the stored resume id when Constant.resumeId is 0, so a screen opened
            // without a resume id still links the entry to one.
            json.put("rsmId", Constant.resumeId == 0 ? UtilTools.getResumeId() : Constant.resumeId);
            json.put("companyName", editCompanyName.getText().toString().trim());
            json.put("workTitle", editName.getText().toString().trim());
            // Dates are read from the labels, so the saved text is either the value prefilled from
            // the intent or the dotted, zero-padded date from a picker, never the hyphenated
            // birthday string.
            json.put("startTime", tvBirthday.getText().toString().trim());
            json.put("endTime", tvBirthday2.getText().toString().trim());
            json.put("jobDescription", tvEdu.getText().toString().trim());

            // Including id makes this an update of an existing entry; leaving it out when id is 0
            // creates a new one.
            if (id > 0) {
                json.put("id", id);
            }


            //加密后的数据
            String dataStr = AESUtils.encrypt(json.toString(), aesKey);

            // The encrypted key and data travel together in one BodyBean, the shape both endpoints
            // here accept.
            BodyBean bean = new BodyBean();
            bean.setKey(encryptKey);
            bean.setData(dataStr);
            RetrofitHelper.getServer().saveWorkExp(bean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            try {
                                String res = responseBody.string();
                                int code = new JSONObject(res).optInt("code");
                                if (code == 2000) {
                                    // Result code 22 tells the launching screen that an entry was
                                    // saved, then the screen closes.
                                    setResult(22);
                                    finish();
                                }

                            } catch (IOException | JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        // Errors are not reported, so a failed save leaves the form open and
                        // unchanged.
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
