/*
 * Edits one education entry of a resume. It fills the form from intent extras, lets the user pick
 * a degree and two dates from dialogs, and posts the entry to the server. Save and delete each
 * build a JSON object, encrypt it with an AES key that is itself RSA-encrypted with a public key,
 * and send both in a BodyBean through RetrofitHelper; a reply code of 2000 finishes the screen. A
 * head image can be taken with the camera and then cropped by the system crop activity, or picked
 * with Matisse. Either way it is shown as a circle with Glide and uploaded as multipart. The
 * camera path depends on call order: showPicChoseDialog makes a fresh crop path, the capture
 * result feeds cropImg, and the crop result uploads that path.
 */
package com.obtenex.activity;

import android.Manifest;
import android.app.Dialog;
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
import com.obtenex.R;
import com.obtenex.base.BaseActivity;
import com.obtenex.net.RetrofitHelper;
import com.obtenex.ui.bean.BodyBean;
import com.obtenex.util.AESUtils;
import com.obtenex.util.Constant;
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

public class EduExpActivity extends BaseActivity implements View.OnClickListener {

  @BindView(R.id.img_title_backup) ImageView imgTitleBackup;
  @BindView(R.id.rel_title) RelativeLayout relTitle;
  @BindView(R.id.layout_company_edit_head) RelativeLayout layoutCompanyEditHead;
  @BindView(R.id.scroll_info) ScrollView scrollInfo;
  @BindView(R.id.tv_title_pop) TextView tvTitlePop;
  private String experience;
  private Dialog dialog;
  /**
   * Created on the first tap of the start-date view and then reused, so its listener is set only
   * once; timeDialog2 works the same way for the end date.
   */
  private TimeSelectionDialog timeDialog;
  private TimeSelectionDialog timeDialog2;
  private String educationContent;
  /**
   * Target of the full camera photo, set once in initUploadImageHelper to the fixed file
   * myphoto.jpg under sd, so each capture overwrites the previous one.
   */
  private Uri imageUri;
  /**
   * Request codes matched in onActivityResult: 100 for the raw capture and 301 for the crop
   * result.
   */
  private static final int RESULT_CAMERA_ONLY = 100;
  private static final int RESULT_CAMERA_CROP_PATH_RESULT = 301;
  private Uri imageCropUri;
  /**
   * Labels for the degree picker; the stored degree is the chosen index plus one, so the first
   * label gives 1 and the last gives 7.
   */
  private String[] degreeArr = { "初中及以下", "高中/职中/中专", "大专", "本科", "硕士", "博士", "不限" };
  /**
   * Degree code sent as education on save; it starts from the education extra and defaults to 1
   * when that extra is absent.
   */
  private int degree;
  private String degreeStr;
  private int sex = 2;
  /**
   * Field initializer, so the mount scan runs once per activity instance during construction,
   * before initView; every photo path below is built on this root.
   */
  String sd = getSDCardPath(); //获取到SD卡，图片存储的根路径
  @Override public void initView() {
    UtilTools.setStatusBarColor(this);
    isCompany = UtilTools.checkIsCompany();
    // Writes the extras into the form views, so those views must already be bound when initView
    // runs.
    getIntentData();
    initUploadImageHelper();
  }

  /**
   * Copies the extras into fields and then into the views. A missing or empty string extra leaves
   * that view's layout text in place, and missing id and rsmId extras fall back to 0.
   */
  void getIntentData(){
    tag = getIntent().getStringExtra("tag");
    id = getIntent().getIntExtra("id",0);
    rsmId = getIntent().getIntExtra("rsmId",0);
    companyName = getIntent().getStringExtra("companyName");
    workTitle = getIntent().getStringExtra("workTitle");
    startTime = getIntent().getStringExtra("startTime");
    endTime = getIntent().getStringExtra("endTime");
    jobDescription = getIntent().getStringExtra("jobDescription");
    degree = getIntent().getIntExtra("education",1);

    if (!TextUtils.isEmpty(companyName))editCompanyName.setText(companyName);
    if (!TextUtils.isEmpty(workTitle))editName.setText(workTitle);
    if (!TextUtils.isEmpty(startTime))tvBirthday.setText(startTime);
    if (!TextUtils.isEmpty(endTime))tvBirthday2.setText(endTime);
    if (!TextUtils.isEmpty(jobDescription))tvEdu.setText(jobDescription);
    // An id above 0 is the only case where delete is shown and where save sends an id; with no id
    // extra the default 0 hides the button.
    if(id > 0){
      tvDelete.setVisibility(View.VISIBLE);
    }else{
      tvDelete.setVisibility(View.GONE);
    }
  }


  // 从 /proc/mounts 中查找外置 sdcard 的挂载路径，找不到时退回外部存储目录
  public static String getSDCardPath(){
    Runtime runtime = Runtime.getRuntime();
    Process proc = null;
    try {
      proc = runtime.exec("cat /proc/mounts");
      BufferedInputStream is = new BufferedInputStream(proc.getInputStream());
      InputStreamReader isr = new InputStreamReader(is);
      String line;
      BufferedReader br = new BufferedReader(isr);
      while ((line = br.readLine()) != null) {
        // Mount lines are space separated with the mount point as the second field, so a line
        // whose mount point is /mnt/sdcard/.android_secure yields /mnt/sdcard; the first matching
        // line wins.
        if (line.contains("sdcard") && line.contains(".android_secure")) {
          String[] strArray = line.split(" ");
          if (strArray != null && strArray.length >= 5) {
            return strArray[1].replace("/.android_secure", ""); // 带有 .android_secure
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
   * The millisecond timestamp in the name keeps crops from different openings of the dialog from
   * sharing a file.
   */
  public void genTemPhotoPath() {
    String imagePicturePath = sd + "/myphoto_crop" + System.currentTimeMillis() + ".jpg";
    File inCropImgFile = new File(imagePicturePath);
    imageCropUri = Uri.fromFile(inCropImgFile);
  }
  /**
   * EXTRA_OUTPUT makes the camera write the full-size photo to imageUri instead of returning a
   * thumbnail; the read-URI grant flag lets the camera app open the FileProvider URI on newer API
   * levels.
   */
  public void openCameraCut() {
    Intent it = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
    it.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    it.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);// set the image file name
    it.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
    it.putExtra("noFaceDetection", true);
    startActivityForResult(it, RESULT_CAMERA_ONLY);
  }
  /**
   * Sends uri to the system crop action. Because return-data is false, the result comes back only
   * as the JPEG written to imageCropUri, which the branch for request code 301 then reads.
   */
  public void cropImg(Uri uri) {
    Intent intent = new Intent("com.android.camera.action.CROP");
    intent.setDataAndType(uri, "image/*");
    intent.putExtra("crop", "true");
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    intent.putExtra("aspectX", 2000);//裁切比例1:1
    intent.putExtra("aspectY", 2000);
    intent.putExtra("cicleCrop", "false");
    intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
    intent.putExtra("return-data", false);
    intent.putExtra(MediaStore.EXTRA_OUTPUT, imageCropUri);// set the image file name
    intent.putExtra("noFaceDetection", true);
    startActivityForResult(intent, RESULT_CAMERA_CROP_PATH_RESULT);
  }
  void initUploadImageHelper(){
    File file = new File(sd + "/myphoto.jpg");
    if (Build.VERSION.SDK_INT >= 24) {
      imageUri = FileProvider.getUriForFile(this, "com.obtenex.fileprovider", file);
    } else {
      imageUri = Uri.fromFile(file);
    }
  }
  private boolean isSex;
  private boolean haveBirthday;
  private String birthday;
  private String birthday2;
  private String workYears;
  private int id;
  private int rsmId;
  private int exp;
  private String companyName;
  private String workTitle;
  private String startTime;
  private String endTime;
  private String jobDescription;
  private String tag;
  @BindView(R.id.iv_dayu_birthday) ImageView ivDayuBirthday;
  @BindView(R.id.tv_delete) TextView tvDelete;
  @BindView(R.id.tv_next) TextView tvNext;
  private boolean isCompany;
  private boolean isHead;
  @BindView(R.id.layout_company_edit_base_info) LinearLayout layoutCompanyEditBaseInfo;
  @BindView(R.id.layout_company_edit_name) RelativeLayout layoutCompanyEditName;
  @BindView(R.id.layout_company_edit_position) RelativeLayout layoutCompanyEditPosition;
  @BindView(R.id.tv_company_edit_head_label) TextView tvCompanyEditHeadLabel;
  @BindView(R.id.tv_company_edit_name_label) TextView tvCompanyEditNameLabel;
  @BindView(R.id.edit_name) EditText editName;
  @BindView(R.id.iv_head) ImageView iv_head;
  @BindView(R.id.tv_user_id) TextView tvUserId;
  @BindView(R.id.tv_tip_edu) TextView tvTipEdu;
  @BindView(R.id.tv_edu) TextView tvEdu;
  @BindView(R.id.tv_company_edit_position_label) TextView tvCompanyEditPositionLabel;
  @BindView(R.id.tv_company_edit_position) TextView tvCompanyEditPosition;
  @BindView(R.id.tv_company_name) TextView tvCompanyName;
  @BindView(R.id.edit_company_name) EditText editCompanyName;
  @BindView(R.id.rl_company_name) RelativeLayout rlCompanyName;
  @BindView(R.id.iv_company_edit_position_dayu) ImageView ivCompanyEditPositionDayu;
  @BindView(R.id.rl_edu) RelativeLayout rlEdu;
  @BindView(R.id.tv_tip_birthday) TextView tvTipBirthday;
  @BindView(R.id.tv_birthday) TextView tvBirthday;
  @BindView(R.id.rel_birthday) RelativeLayout relBirthday;
  @BindView(R.id.iv_dayu_edu) ImageView ivDayuEdu;
  @BindView(R.id.tv_tip_work) TextView tvTipWork;
  @BindView(R.id.tv_work) TextView tvWork;
  @BindView(R.id.tv_birthday2) TextView tvBirthday2;
  @BindView(R.id.ll_user_special) LinearLayout llUserSpecial;
  @BindView(R.id.iv_dayu_work) ImageView ivDayuWork;
  @BindView(R.id.rl_work) RelativeLayout rlWork;
  @Override public void bindView() {
  }

  @Override public int getLayoutId() {
    return R.layout.activity_work_edu;
  }


  /**
   * Handles taps on the screen's own views; the chooser dialog's buttons go to onClick instead.
   */
  @OnClick({ R.id.img_title_backup,R.id.layout_company_edit_head,R.id.rl_edu,R.id.tv_birthday,R.id.tv_delete,R.id.tv_birthday2,R.id.tv_next})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.img_title_backup:
        finish();
        break;
      case R.id.layout_company_edit_head:
        showPicChoseDialog("拍照","相册","取消");
        break;
      case R.id.tv_delete:
        deleteResumeInfoById();
        break;
      case R.id.rl_edu:
        // A new degree dialog is built on each tap; choosing index 3 (本科) shows that label and
        // sets degree to 4.
        final SingleChoiceDialog dialog =
            new SingleChoiceDialog(this, R.style.transparentFrameWindowStyle, degreeArr, 2);
        dialog.setOnClickListener((index, str) -> {
          tvEdu.setText(str);
          degreeStr = str;
          degree = index + 1;
        });
        dialog.show();
        break;
      case R.id.tv_birthday:
        if (timeDialog == null) {
          timeDialog =
              new TimeSelectionDialog(this, R.style.transparentFrameWindowStyle, 80, 0);
          timeDialog.setOnItemClickListener((year, month, day) -> {
              // birthday keeps an unpadded dash form, for example 2019-11-9 00:00:00, while the
              // view shows the padded dotted form.
              birthday = year + "-" + month + "-" + day + " 00:00:00";
            String monthStr;
            String dayStr;
            // Pads single-digit months and days, so month 11 and day 9 give 2019.11.09.
            if (month < 10) {
              monthStr = "0" + month;
            } else {
              monthStr = "" + month;
            }
            if (day < 10) {
              dayStr = "0" + day;
            } else {
              dayStr = "" + day;
            }
            birthday2 = year +"."+ monthStr + "."+ dayStr;

            tvBirthday.setText(birthday2);

            // Records that a start date was picked during this session.
            haveBirthday = true;
          });
        }
        timeDialog.show();
        break;
      case R.id.tv_birthday2:
        if (timeDialog2 == null) {
          timeDialog2 =
              new TimeSelectionDialog(this, R.style.transparentFrameWindowStyle, 80, 0);
          timeDialog2.setOnItemClickListener((year, month, day) -> {
            // Both pickers write the same birthday field, so it holds whichever date was picked
            // last.
            birthday = year + "-" + month + "-" + day + " 00:00:00";
            String monthStr;
            String dayStr;
            if (month < 10) {
              monthStr = "0" + month;
            } else {
              monthStr = "" + month;
            }
            if (day < 10) {
              dayStr = "0" + day;
            } else {
              dayStr = "" + day;
            }
            // The end date uses '.' separators like the start date, for example "2021.03.05".
            // Both strings are sent to the server exactly as shown.
            workYears = year +"."+ monthStr + "."+ dayStr;

            tvBirthday2.setText(workYears);

          });
        }
        timeDialog2.show();
        break;
      case R.id.tv_next:
        // Saving reads the text views, not these date fields, so dates that came from the extras
        // are sent unchanged unless they are picked again.
        saveEduExp();
        break;
    }
  }

  /**
   * Builds a full-width dialog with no decor padding and the menu animation, with lp.y set to the
   * display height.
   */
  public void showPicChoseDialog(String camera,String gallery,String cancle) {
    View view = getLayoutInflater().inflate(R.layout.dialog_camera2, null);
    dialog = new Dialog(this,R.style.transparentFrameWindowStyle);
    dialog.setContentView(view, new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    Window w = dialog.getWindow();
    w.getDecorView().setPadding(0,0,0,0);
    w.setWindowAnimations(R.style.main_menu_animstyle);
    WindowManager.LayoutParams lp = w.getAttributes();

    lp.x = 0;
    lp.y = getWindowManager().getDefaultDisplay().getHeight();
    lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;

    w.setAttributes(lp);
    TextView tv_camera = (TextView) view.findViewById(R.id.txt_dialog_camera1);
    TextView tv_gallary = (TextView) view.findViewById(R.id.txt_choose_gallary1);
    TextView tv_cancle = (TextView) view.findViewById(R.id.txt_choose_cancel);
    tv_camera.setOnClickListener(this);
    tv_gallary.setOnClickListener(this);
    tv_cancle.setOnClickListener(this);

    dialog.setCanceledOnTouchOutside(true);
    dialog.show();
    // Runs on every opening, so imageCropUri is set before either the camera or the gallery is
    // chosen.
    genTemPhotoPath();
  }

  /**
   * Each branch dismisses the chooser after it acts, whether or not permission was granted.
   */
  @Override public void onClick(View v) {
    switch (v.getId()) {
      case R.id.txt_dialog_camera1:
        // The camera needs all three permissions. If any is missing, all three are requested
        // together with code 100 and this tap starts no capture.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) //读取权限
                        == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) //写入权限
                        == PackageManager.PERMISSION_GRANTED
                ) {
          openCameraCut();
        } else {
          ActivityCompat.requestPermissions(this, new String[] { Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE },
                  MY_PERMISSIONS_REQUEST_CAMERA);
        }
        dialog.dismiss();
        break;
      case R.id.txt_choose_gallary1:
        // The gallery needs both storage permissions; if either is missing they are requested with
        // code 200 instead of opening the picker.
        if (ContextCompat.checkSelfPermission(this,Manifest.permission.READ_EXTERNAL_STORAGE)==PackageManager.PERMISSION_GRANTED
                &&ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==PackageManager.PERMISSION_GRANTED) {
          // The picker allows a single JPEG or PNG with no preview, so the result list in
          // onActivityResult holds one path, which is read as get(0).
          Matisse.from(this)
                  .choose(MimeType.of(MimeType.JPEG,MimeType.PNG),false)
                  .countable(true)
                  .maxSelectable(1)
                  .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.album_item_height))
                  .showSingleMediaType(true)
                  .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                  .thumbnailScale(0.85f)
                  .imageEngine(new GlideEngine())
                  .showPreview(false)
                  .forResult(MATISSE_REQUEST_CODE);
        }else{
          ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE},MY_PERMISSIONS_REQUEST_STORAGE);
        }
        dialog.dismiss();
        break;
      case R.id.txt_choose_cancel:
        dialog.dismiss();
        break;
    }

  }
  /**
   * Codes passed to requestPermissions and to Matisse; only MATISSE_REQUEST_CODE (2) is matched in
   * onActivityResult, for the gallery result.
   */
  private static final int MY_PERMISSIONS_REQUEST_CAMERA = 100;
  private static final int MY_PERMISSIONS_REQUEST_STORAGE = 200;
  private static final int MATISSE_REQUEST_CODE = 2;
  private static final int MY_PERMISSIONS_REQUEST_STORAGE2 = 300;

  /**
   * Uploads the file at path as the multipart part named file, with fileType set from type; both
   * callers pass 2. The request runs on the io scheduler and its reply is handled on the main
   * thread. Only code 2000 changes state: it stores data.url and sets isHead. Other codes, network
   * errors and parse errors are just logged or ignored.
   */
  void uploadFile(String path ,int type) {
    File file = new File(path);
    RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
    MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
    Map<String,Integer> map = new HashMap<>();
    map.put("fileType",type);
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
                  String body = responseBody.string();
                  JSONObject object = new JSONObject(body);
                  int code = object.optInt("code");
                  if(code == 2000){
                    JSONObject data = object.optJSONObject("data");
                    // A shared static, so the uploaded image URL can be read by any other code
                    // that uses Constant.imgUrl.
                    Constant.imgUrl = data.optString("url");
                    isHead =true;
                  }
                } catch (IOException | JSONException e) {
                  e.printStackTrace();
                }
              }

              @Override
              public void onError(Throwable e) {
                Log.e("Throwable",e.toString());
              }

              @Override
              public void onComplete() {

              }
            });
  }

  /**
   * In both image branches the head view is updated before the upload starts, so it shows the
   * local image even if the upload later fails.
   */
  @Override protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    switch (requestCode) {
      case MATISSE_REQUEST_CODE: {
        // Null data is skipped, so no image is loaded or uploaded.
        if (null != data) {
          List<String> mSelected = Matisse.obtainPathResult(data);
          Glide.with(this)
                  .load(mSelected.get(0))
                  .apply(new RequestOptions().placeholder(R.mipmap.icon_camera).transform(new CircleCrop()))
                  .into(iv_head);
          uploadFile(mSelected.get(0),2);
        }
        break;
      }
      case RESULT_CAMERA_ONLY:
        // The camera has written the full photo to imageUri, and that file is then passed on to
        // the system crop activity. A cancelled or failed capture is ignored.
        if (resultCode == RESULT_OK) cropImg(imageUri);
        break;
      case RESULT_CAMERA_CROP_PATH_RESULT: {
        if (resultCode != RESULT_OK) break;
        Glide.with(this)
            .load(imageCropUri)
            .apply(new RequestOptions().placeholder(R.mipmap.icon_camera).transform(new CircleCrop()))
            .into(iv_head);
        uploadFile(imageCropUri.getPath(),2);
      }
      break;
    }
  }

  /**
   * Sends type 3 with this entry's id, encrypted the same way as in saveEduExp. On code 2000 it
   * shows a toast and closes without setting a result. A network error is shown as a toast of the
   * exception text, and a JSONException while building the body means no request is sent.
   */
  void deleteResumeInfoById() {
    try {
      // The AES key encrypts the payload, and the RSA public key encrypts that AES key, so the
      // body carries the encrypted key alongside the encrypted data.
      String aesKey = UtilTools.getAesKey();
      String key = RsaEncryptUtils.encryptByPublic(aesKey, Constant.RSA);
      JSONObject object = new JSONObject();
      object.put("type",3);
      object.put("id",id);
      String data = AESUtils.encrypt(object.toString(), aesKey);
      BodyBean body = new BodyBean();
      body.setKey(key);
      body.setData(data);
      RetrofitHelper.getServer().deleteResumeInfoById(body)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new Observer<ResponseBody>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(ResponseBody responseBody) {
                  try {
                    String resp = responseBody.string();
                    JSONObject object = new JSONObject(resp);
                    int code = object.optInt("code");
                    if(code == 2000){
                      toast("删除成功");
                      finish();
                    }
                  } catch (IOException | JSONException e) {
                    e.printStackTrace();
                  }
                }

                @Override
                public void onError(Throwable e) {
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
   * Collects the form into JSON, encrypts it and posts it. On code 2000 it returns result code 22
   * to the caller and finishes; on any other outcome the screen stays open with no message.
   */
  void saveEduExp(){
    try {
      String aesKey = UtilTools.getAesKey();
      String key = RsaEncryptUtils.encryptByPublic(aesKey, Constant.RSA);
      JSONObject object = new JSONObject();
      // A Constant.resumeId of 0 counts as unset, and then the id from UtilTools.getResumeId() is
      // sent instead.
      object.put("rsmId",Constant.resumeId ==0 ? UtilTools.getResumeId() : Constant.resumeId);
      // editCompanyName supplies the major and editName the school name, whatever their ids say.
      object.put("major",editCompanyName.getText().toString().trim());
      object.put("schoolName",editName.getText().toString().trim());
      // Dates go out as shown on screen: in dotted form after picking, as passed in the startTime
      // and endTime extras, or as the layout text if neither happened.
      object.put("startTime",tvBirthday.getText().toString().trim());
      object.put("endTime",tvBirthday2.getText().toString().trim());
      object.put("education",degree);
      // The id is included only when the screen was opened with an id above 0.
      if(id > 0) object.put("id",id);
      String data = AESUtils.encrypt(object.toString(), aesKey);
      BodyBean body = new BodyBean();
      body.setKey(key);
      body.setData(data);
      RetrofitHelper.getServer().saveEduExp(body)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new Observer<ResponseBody>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(ResponseBody responseBody) {
                  try {
                    String resp = responseBody.string();
                    JSONObject object = new JSONObject(resp);
                    int code = object.optInt("code");
                    if(code == 2000){
                      // 22 is the result code the caller gets when the save succeeds.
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
