/*
 * Edits the company user's head picture, name, position, sex and birthday, and saves them with
 * updateUserInfo. A new head goes through the camera or the album, then the system crop screen,
 * then uploadFile, which keeps the returned url in Constant.head. Name and position are also kept
 * in Constant fields, so the save sends the head, name and position from these shared values,
 * while sex and birthday are read from the views. onActivityResult chains camera or album to
 * cropImg, and crop to upload, by request code. After a save answered with code 2000, the local
 * UserData row is updated and the screen moves to EnterpriseAuthActivity4 when opened with tag
 * "edit", otherwise to EnterpriseAuthActivity3.
 */
package com.obtenex.activity;

import android.Manifest;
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
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.obtenex.R;
import com.obtenex.base.BaseActivity;
import com.obtenex.dbflow.UserData;
import com.obtenex.net.RetrofitHelper;
import com.obtenex.ui.bean.BodyBean;
import com.obtenex.util.Constant;
import com.obtenex.util.IntentUtil;
import com.obtenex.util.UtilTools;
import com.obtenex.views.TimeSelectionDialog;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * A company user's own profile: head, name, position, sex, birthday. Saved with updateUserInfo.
 * First time (after login, or a switch to the company role that the server refused with 2004) it
 * goes on to the ID card step EnterpriseAuthActivity3; from MineFragment (tag "edit", extras
 * head/name/position) it goes on to EnterpriseAuthActivity4, which replaces the ID card.
 */
public class PersonInfoActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Request codes for startActivityForResult and for permission requests; onActivityResult tells
     * the album, camera and crop answers apart by these values.
     */
    private static final int REQUEST_GALLERY = 2;
    private static final int RESULT_CAMERA_ONLY = 100;
    private static final int RESULT_CAMERA_CROP_PATH_RESULT = 301;
    private static final int MY_PERMISSIONS_REQUEST_CAMERA = 100;
    private static final int MY_PERMISSIONS_REQUEST_STORAGE = 200;

    ImageView imgTitleBackup;
    RelativeLayout relTitle;
    TextView tvTitlePop;
    TextView tvUserId;
    TextView tvCompanyEditHeadLabel;
    RelativeLayout layoutCompanyEditHead;
    TextView tvCompanyEditNameLabel;
    EditText editName;
    RelativeLayout layoutCompanyEditName;
    TextView tvTipZhiwu;
    EditText editZhiwu;
    RelativeLayout rlZhiwu;
    TextView tvSex;
    RadioButton radioMale;
    RadioButton radioFemale;
    RadioGroup groupSex;
    RelativeLayout rlSex;
    TextView tvTipBirthday;
    ImageView ivDayuBirthday;
    TextView tvBirthday;
    RelativeLayout relBirthday;
    LinearLayout llUserSpecial;
    TextView tvCompanyEditPositionLabel;
    ImageView ivCompanyEditPositionDayu;
    TextView tvCompanyEditPosition;
    RelativeLayout layoutCompanyEditPosition;
    LinearLayout layoutCompanyEditBaseInfo;
    ScrollView scrollInfo;
    TextView tvNext;
    TextView tvXingbie;
    ImageView iv_head;

    private boolean isEdit;
    private Dialog dialog;
    private TimeSelectionDialog timeDialog;
    private ProgressDialog progressDialog;
    private Uri imageUri;
    private Uri imageCropUri;
    /**
     * Resolved once per instance, when the field is initialised; both the camera file and the crop
     * files are placed under it.
     */
    private final String sdCardPath = getSDCardPath();

    /** Folder for the camera picture and crops (EnterpriseAuthActivity3 uses it too). */
    public static String getSDCardPath() {
        // Returns the external storage root as a path string.
        return Environment.getExternalStorageDirectory().getPath();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_person_info;
    }

    @Override
    public void initView() {
        UtilTools.setStatusBarColor(this);
        // The spinner cannot be cancelled by the user, so it stays until uploadFile's onNext or
        // onError dismisses it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);
        File file = new File(sdCardPath + "/myphoto.jpg");
        if (Build.VERSION.SDK_INT >= 24) {
            imageUri = FileProvider.getUriForFile(this, "com.obtenex.fileprovider", file);
        } else {
            imageUri = Uri.fromFile(file);
        }

        Intent intent = getIntent();
        // Only the exact tag "edit" selects the editing branch and the later jump to
        // EnterpriseAuthActivity4.
        isEdit = "edit".equals(intent.getStringExtra("tag"));
        UserData user = UtilTools.selectSingleUserData();
        if (isEdit) {
            tvTitlePop.setText("个人信息");
            // Seeding Constant.head from the caller means a save made without a new photo sends
            // the current head again.
            Constant.head = nonNull(intent.getStringExtra("head"));
            editName.setText(intent.getStringExtra("name"));
            editZhiwu.setText(intent.getStringExtra("position"));
            if (user != null) {
                // Only a stored "2" checks the female button; any other value leaves the default
                // choice from the layout.
                if ("2".equals(user.gender)) {
                    radioFemale.setChecked(true);
                }
                if (!TextUtils.isEmpty(user.birthday)) {
                    tvBirthday.setText(user.birthday);
                }
            }
        } else {
            // a new company profile starts from what the wizard already holds
            editName.setText(Constant.name);
            editZhiwu.setText(Constant.zhiwu);
        }
        // The head is loaded only when one is known, and it is cut to a circle with a placeholder
        // while loading.
        if (!TextUtils.isEmpty(Constant.head)) {
            Glide.with(this).load(Constant.head).apply(new RequestOptions().placeholder(R.mipmap.img_no_head).transform(new CircleCrop())).into(iv_head);
        }
    }

    @Override
    public void bindView() {
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_title_backup:
                finish();
                break;
            case R.id.layout_company_edit_head:
                showPicChoseDialog();
                break;
            case R.id.rel_birthday:
                if (timeDialog == null) {
                    // birth years from 80 to 16 years ago
                    timeDialog = new TimeSelectionDialog(this, R.style.transparentFrameWindowStyle, 80, -16);
                    timeDialog.setOnItemClickListener((year, month, day) -> {
                        // Pads single digits so the text reads as year-month-day: month 3 becomes
                        // "03", while 11 stays "11".
                        String monthStr = month < 10 ? ("0" + month) : (month + "");
                        String dayStr = day < 10 ? ("0" + day) : (day + "");
                        tvBirthday.setText(year + "-" + monthStr + "-" + dayStr);
                    });
                }
                timeDialog.show();
                break;
            case R.id.tv_next:
                String name = editName.getText().toString().trim();
                String zhiwu = editZhiwu.getText().toString().trim();
                // Name is checked before position, so when both are empty only the name prompt
                // shows.
                if (TextUtils.isEmpty(name)) {
                    toast("请输入真实姓名");
                    break;
                }
                if (TextUtils.isEmpty(zhiwu)) {
                    toast("请输入您的职务");
                    break;
                }
                // Stored before the request, so these shared values keep the new text even when
                // the server refuses the save.
                Constant.name = name;
                Constant.zhiwu = zhiwu;
                updateUserInfo();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txt_dialog_camera1:
                // The camera opens only when both CAMERA and WRITE_EXTERNAL_STORAGE are already
                // granted. Otherwise permissions are requested and nothing opens on this tap.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    Intent it = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    it.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // EXTRA_OUTPUT makes the camera write the full picture to imageUri, which is
                    // why the camera result crops imageUri rather than reading the returned
                    // intent.
                    it.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                    startActivityForResult(it, RESULT_CAMERA_ONLY);
                } else {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_CAMERA);
                }
                // The sheet closes in both branches, whether the camera opened or permissions were
                // requested.
                dialog.dismiss();
                break;
            case R.id.txt_choose_gallary1:
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    // Album choice is limited to one JPEG or PNG picture with no preview;
                    // onActivityResult collects it under REQUEST_GALLERY.
                    Matisse.from(this)
                            .choose(MimeType.of(MimeType.JPEG, MimeType.PNG), false)
                            .countable(true)
                            .maxSelectable(1)
                            .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.album_item_height))
                            .showSingleMediaType(true)
                            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                            .thumbnailScale(0.85f)
                            .imageEngine(new GlideEngine())
                            .showPreview(false)
                            .forResult(REQUEST_GALLERY);
                } else {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_STORAGE);
                }
                dialog.dismiss();
                break;
            case R.id.txt_choose_cancel:
                dialog.dismiss();
                break;
        }
    }

    /** Bottom sheet: camera / album / cancel. */
    private void showPicChoseDialog() {
        View layout = getLayoutInflater().inflate(R.layout.dialog_camera2, null);
        dialog = new Dialog(this, R.style.transparentFrameWindowStyle);
        dialog.setContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        // Setting y to the display height pushes the full-width sheet to the bottom of the screen.
        wl.y = getWindowManager().getDefaultDisplay().getHeight();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
        layout.findViewById(R.id.txt_dialog_camera1).setOnClickListener(this);
        layout.findViewById(R.id.txt_choose_gallary1).setOnClickListener(this);
        layout.findViewById(R.id.txt_choose_cancel).setOnClickListener(this);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        // Each opening of the sheet picks a new crop file named after the current time, so a new
        // crop never overwrites the previous file.
        imageCropUri = Uri.fromFile(new File(sdCardPath + "/myphoto_crop" + System.currentTimeMillis() + ".jpg"));
    }

    private void cropImg(Uri uri) {
        // Uses the system crop action with a square 1:1 frame.
        Intent it = new Intent("com.android.camera.action.CROP");
        it.setDataAndType(uri, "image/*");
        it.putExtra("crop", "true");
        it.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        it.putExtra("aspectX", 1);
        it.putExtra("aspectY", 1);
        it.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        // With return-data false, the crop is written to imageCropUri instead of being returned as
        // a bitmap in the intent.
        it.putExtra("return-data", false);
        it.putExtra(MediaStore.EXTRA_OUTPUT, imageCropUri);
        it.putExtra("noFaceDetection", true);
        startActivityForResult(it, RESULT_CAMERA_CROP_PATH_RESULT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed step ends the chain here, so neither a crop nor an upload starts.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_GALLERY:
                List<Uri> uris = Matisse.obtainResult(data);
                // An empty selection is ignored; otherwise only the first chosen picture is
                // cropped.
                if (!uris.isEmpty()) {
                    cropImg(uris.get(0));
                }
                break;
            case RESULT_CAMERA_ONLY:
                cropImg(imageUri);
                break;
            case RESULT_CAMERA_CROP_PATH_RESULT:
                // The cropped picture is shown at once, before the upload finishes.
                Glide.with(this).load(imageCropUri).apply(new RequestOptions().placeholder(R.mipmap.img_no_head).transform(new CircleCrop())).into(iv_head);
                uploadFile(imageCropUri.getPath());
                break;
        }
    }

    /** Uploads the cropped head; its url becomes Constant.head. */
    private void uploadFile(String path) {
        progressDialog.setMessage("上传中...");
        progressDialog.show();
        File file = new File(path);
        // The file is sent as multipart form data in a part named "file", keeping its own file
        // name.
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);
        Map<String, Integer> map = new HashMap<>();
        // Sent as an extra form map alongside the file part; the value is passed as given.
        map.put("fileType", 2);
        RetrofitHelper.getServer().uploadFile(part, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        progressDialog.dismiss();
                        try {
                            JSONObject jo = new JSONObject(responseBody.string());
                            // Success needs both code 2000 and a data object. On failure,
                            // Constant.head keeps its earlier url while the view already shows the
                            // new crop.
                            if (jo.optInt("code") == 2000 && jo.optJSONObject("data") != null) {
                                Constant.head = jo.optJSONObject("data").optString("url");
                            } else {
                                toast("头像上传失败");
                            }
                        } catch (IOException | JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        progressDialog.dismiss();
                        Log.e("Throwable", e.toString());
                        // A network failure only closes the spinner and shows a message;
                        // Constant.head is left unchanged.
                        toast("请检查网络");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /** Saves head, name, position, sex and birthday, then goes to the ID card step. */
    private void updateUserInfo() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("id", UtilTools.getUserId());
            // The head, name and position come from the shared Constant values rather than from
            // the views.
            jsonObject.put("headerImg", Constant.head);
            jsonObject.put("name", Constant.name);
            jsonObject.put("position", Constant.zhiwu);
            // A checked female button is sent as 2; any other state is sent as 1.
            jsonObject.put("gender", radioFemale.isChecked() ? 2 : 1);
            String birthday = tvBirthday.getText().toString();
            // The birthday is sent only once a date has been picked, so an untouched field leaves
            // the server value alone.
            if (!TextUtils.isEmpty(birthday)) {
                jsonObject.put("birthday", birthday);
            }
            BodyBean bodyBean = BodyBean.of(jsonObject);
            // Disabled while the request runs so that the save cannot be sent twice. onNext and
            // onError enable it again.
            tvNext.setEnabled(false);
            RetrofitHelper.getServer().updateUserInfo(bodyBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            tvNext.setEnabled(true);
                            try {
                                JSONObject object = new JSONObject(responseBody.string());
                                if (object.optInt("code") == 2000) {
                                    // The local user row is updated to match the saved values, so
                                    // the edit branch of initView later shows the new sex and
                                    // birthday.
                                    UserData user = UtilTools.selectSingleUserData();
                                    if (user != null) {
                                        user.name = Constant.name;
                                        user.head = Constant.head;
                                        user.zhiWu = Constant.zhiwu;
                                        user.gender = radioFemale.isChecked() ? "2" : "1";
                                        if (!TextUtils.isEmpty(birthday)) {
                                            user.birthday = birthday;
                                        }
                                        user.update();
                                    }
                                    // Editing an existing profile goes to EnterpriseAuthActivity4;
                                    // a first-time profile continues to EnterpriseAuthActivity3.
                                    if (isEdit) {
                                        IntentUtil.JumpToActivity(PersonInfoActivity.this, EnterpriseAuthActivity4.class);
                                    } else {
                                        IntentUtil.JumpToActivityNo(PersonInfoActivity.this, EnterpriseAuthActivity3.class);
                                    }
                                } else {
                                    // A refused save shows the server's msg and stays on this
                                    // screen.
                                    toast(object.optString("msg"));
                                }
                            } catch (IOException | JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            tvNext.setEnabled(true);
                            toast("请检查网络");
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
