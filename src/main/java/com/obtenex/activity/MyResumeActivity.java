/*
 * Shows a job seeker's online resume in one of two modes. With no "tag" extra it is the user's own
 * resume, with edit controls. With a "tag" extra holding a resume id it is someone else's resume,
 * read-only, with favourite, chat and call actions. Every server call follows the same steps. A
 * fresh AES key encrypts a JSON body, and the key itself is RSA-encrypted with Constant.RSA. Both
 * go in a BodyBean sent through Retrofit on the io scheduler, with replies handled on the main
 * thread and code 2000 meaning success. getResumeDetail fills every section and runs again after
 * edits and uploads. Adding a photo goes chooser dialog, then camera or picker, then system crop,
 * uploadFile, saveAlbum, and finally a reload.
 */
package com.obtenex.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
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
import com.obtenex.model.JobManageModel;
import com.obtenex.model.ResumeModel;
import com.obtenex.net.RetrofitHelper;
import com.obtenex.ui.bean.BodyBean;
import com.obtenex.util.AESUtils;
import com.obtenex.util.Constant;
import com.obtenex.util.DensityUtil;
import com.obtenex.util.GsonUtil;
import com.obtenex.util.IntentUtil;
import com.obtenex.util.PreferenceManager;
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

import org.json.JSONException;
import org.json.JSONObject;

//我的简历
public class MyResumeActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.txt_username)
    TextView txtUsername;
    @BindView(R.id.tv_degree)
    TextView tvDegree;
    @BindView(R.id.tv_exp)
    TextView tvExp;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.img_user_photo)
    ImageView imgUserPhoto;
    @BindView(R.id.iv_yulan)
    ImageView ivYulan;
    @BindView(R.id.tv_yulan)
    TextView tvYulan;
    @BindView(R.id.resume_gallery)
    LinearLayout resumeGallery;
    @BindView(R.id.btn_call)
    Button btnCall;
    @BindView(R.id.scroll_myresume)
    ScrollView scrollMyresume;
    @BindView(R.id.resume_gallery_out)
    LinearLayout resumeGalleryOut;
    @BindView(R.id.rel_photo_title)
    RelativeLayout relPhotoTitle;
    @BindView(R.id.ll_photo2)
    RelativeLayout llPhoto2;
    @BindView(R.id.lv_experience)
    ListViewForScrollView lvExperience;
    @BindView(R.id.lv_edu)
    ListViewForScrollView lv_edu;
    @BindView(R.id.ll_experience_done)
    LinearLayout llExperienceDone;
    @BindView(R.id.ll_education2)
    LinearLayout llEducation2;
    @BindView(R.id.ll_education_content)
    LinearLayout llEducationContent;
    @BindView(R.id.rel_my_resume_all)
    LinearLayout relMyResumeAll;
    @BindView(R.id.tv_liangdian)
    TextView tvLiangdian;
    @BindView(R.id.ll_liangdian)
    LinearLayout llLiangdian;
    @BindView(R.id.tip_liangdian)
    TextView tipLiangdian;
    //编辑
    @BindView(R.id.iv_edit_info)
    ImageView ivEditInfo;
    @BindView(R.id.iv_edit_jiaoyu)
    ImageView ivEditJiaoyu;
    @BindView(R.id.iv_edit_gongzuojingli)
    ImageView ivEditGongzuojingli;
    @BindView(R.id.iv_edit_liangdian)
    ImageView ivEditLiangdian;
    @BindView(R.id.iv_edit_photo)
    ImageView ivEditPhoto;
    @BindView(R.id.tv_photo2)
    TextView tvPhoto2;
    @BindView(R.id.rel_top_message)
    RelativeLayout relTopMessage;
    //获取学历映射
    private String[] degreeArr = {"小学", "初中", "高中/职中/中专", "大专", "大学本科", "研究生/硕士", "博士及以上", "不限"};
    /**
     * Indexed by education - 1 when an education row is opened for editing; for example education
     * 3 gives degreeArr2[2], "大专". The array above is indexed by the raw education value in
     * getResumeDetail, where 3 also gives "大专".
     */
    private String[] degreeArr2 = {"初中及以下", "高中/职中/中专", "大专", "本科", "硕士", "博士", "不限"};
    /**
     * Owner of the resume last loaded by getResumeDetail; stays 0 until a load succeeds. It is
     * sent to the phone lookup and compared with each job owner in choosePositionDialog.
     */
    private int userId;
    /**
     * Where the camera writes the full-size photo; set once in initUploadImageHelper and later
     * handed to cropImg.
     */
    private Uri imageUri;
    /**
     * Resolved while the activity object is constructed, so the path exists before
     * initUploadImageHelper and genTemPhotoPath build file names from it.
     */
    String sdCardPath = getSDCardPath();
    /**
     * Favourite flag from the last load, 1 meaning favourited; the live state that doShoucang
     * reads and flips is the icon's view tag.
     */
    private int statusShoucang = 0;
    //权限请求码
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 101;
    /**
     * Permission request codes come back through permission results, not onActivityResult, so this
     * 100 does not clash with RESULT_CAMERA_ONLY.
     */
    private static final int MY_PERMISSIONS_REQUEST_CAMERA = 100;
    private static final int MY_PERMISSIONS_REQUEST_STORAGE = 200;
    private static final int MY_PERMISSIONS_REQUEST_STORAGE2 = 300;
    //拍照请求码
    private static final int RESULT_CAMERA_ONLY = 100;
    /**
     * Read once in initView. For company accounts it hides empty work and education sections and
     * skips the resume reload in onResume.
     */
    private boolean isCompany;
    /**
     * Resume id from the "tag" extra. A non-empty value means another user's resume is shown
     * read-only, and the same value is the targetId of the favourite request.
     */
    private String tag;

    /**
     * Avatar URL and display name kept from the last successful load.
     */
    private String userHead;
    private String nickname;
    /**
     * Request code of the system crop screen; its successful result starts the upload of the
     * cropped file.
     */
    private static final int RESULT_CAMERA_CROP_PATH_RESULT = 301;
    /**
     * Destination of the next crop. genTemPhotoPath sets it with a timestamped name each time the
     * chooser opens, so successive crops get separate files.
     */
    private Uri imageCropUri;
    /**
     * Spinner shown by uploadFile. It is dismissed on any upload failure; on success it stays up
     * until saveAlbum gets a reply.
     */
    private ProgressDialog progressDialog;
    /**
     * Album entries from the last load; initPhotoList turns them into photos.
     */
    private List<ResumeModel.DataBean.AlbumsBean> dataBeanAlbums;
    /**
     * List passed to ObteNexPhotoShowActivity. It holds an empty map at index 0, then one map per
     * album photo, so album i sits at index i + 1.
     */
    private ArrayList<Object> photos;
    /**
     * Bottom chooser built by showPicChoseDialog; onClick dismisses it, so that handler only runs
     * while this dialog exists.
     */
    private Dialog dialog;
    /**
     * Created only when the matching server list is non-empty; the row click listeners in initView
     * read their items through these adapters.
     */
    private ExperienceAdapter experienceAdapter;
    private EduAdapter eduAdapter;
    @BindView(R.id.img_company_resume_back)
    ImageView imgCompanyResumeBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_add_photo_resume)
    ImageView ivAddPhotoResume;
    @BindView(R.id.tv_next)
    Button tvNext;
    @BindView(R.id.tv_line)
    TextView tvLine;
    @BindView(R.id.scroll_photo)
    HorizontalScrollView scrollPhoto;
    @BindView(R.id.rl_company_comment_title)
    RelativeLayout rlCompanyCommentTitle;
    @BindView(R.id.tv_school)
    TextView tvSchool;
    @BindView(R.id.tv_zhuanye)
    TextView tvZhuanye;
    @BindView(R.id.tv_school_time)
    TextView tvSchoolTime;
    @BindView(R.id.tv_xueli)
    TextView tvXueli;
    @BindView(R.id.tv_mianshi)
    TextView tvMianshi;
    /**
     * Favourite icon; its view tag, 0 or 1, is the current favourite state.
     */
    @BindView(R.id.iv_shoucang)
    ImageView iv_shoucang;

    @Override
    public void initView() {
        UtilTools.setStatusBarColor(this);
        // A non-empty tag selects the read-only view of someone else's resume.
        tag = getIntent().getStringExtra("tag");

        isCompany = UtilTools.checkIsCompany();
        // Starts the tag at 0 so doShoucang's cast to int finds a value even before the detail
        // load sets it.
        iv_shoucang.setTag(0);
        // The null check reuses an existing dialog on a repeated call. Non-cancellable means the
        // back key cannot hide it while an upload runs.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);

        // Prepares imageUri before any chooser can open the camera.
        initUploadImageHelper();
        //查看他人的简历
        if (!TextUtils.isEmpty(tag)) {
            // Read-only mode: every edit and add control is hidden, the favourite, interview and
            // chat controls are shown, and the resume named by tag is loaded right away.
            tvTitle.setText("简历详情");
            tipLiangdian.setText("他的亮点");
            tvPhoto2.setText("他的相册");
            ivYulan.setVisibility(View.GONE);
            tvYulan.setVisibility(View.GONE);
            iv_shoucang.setVisibility(View.VISIBLE);

            ivAddPhotoResume.setVisibility(View.GONE);
            ivEditGongzuojingli.setVisibility(View.GONE);
            ivEditInfo.setVisibility(View.GONE);
            ivEditJiaoyu.setVisibility(View.GONE);
            ivEditLiangdian.setVisibility(View.GONE);
            ivEditPhoto.setVisibility(View.GONE);

            tvMianshi.setVisibility(View.VISIBLE);
            tvNext.setVisibility(View.VISIBLE);
            tvLine.setVisibility(View.VISIBLE);

            getResumeDetail(tag);
        } else {
            // Own-resume mode: the edit controls are shown, and for non-company users the resume
            // itself is loaded by onResume.
            tvTitle.setText("我的在线简历");
            tipLiangdian.setText("我的亮点");
            tvPhoto2.setText("我的相册");
            ivYulan.setVisibility(View.VISIBLE);
            tvYulan.setVisibility(View.VISIBLE);
            iv_shoucang.setVisibility(View.GONE);

            ivAddPhotoResume.setVisibility(View.VISIBLE);
            ivEditGongzuojingli.setVisibility(View.VISIBLE);
            ivEditInfo.setVisibility(View.VISIBLE);
            ivEditJiaoyu.setVisibility(View.VISIBLE);
            ivEditLiangdian.setVisibility(View.VISIBLE);
            ivEditPhoto.setVisibility(View.VISIBLE);

            tvMianshi.setVisibility(View.GONE);
            tvNext.setVisibility(View.GONE);
            tvLine.setVisibility(View.GONE);

            //编辑工作经历
            lvExperience.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Copies the tapped work entry into extras so WorkExpActivity opens prefilled.
                    // experienceAdapter is set whenever this list has rows, because it is created
                    // together with setAdapter.
                    Intent intent = new Intent();

                    Bundle bundle = new Bundle();

                    ResumeModel.DataBean.WorkExpsBean selectItem = experienceAdapter.getItem(position);
                    bundle.putInt("id", selectItem.getId());
                    bundle.putInt("rsmId", selectItem.getRsmId());
                    bundle.putString("companyName", selectItem.getCompanyName());
                    bundle.putString("workTitle", selectItem.getWorkTitle());
                    bundle.putString("startTime", selectItem.getStartTime());
                    bundle.putString("endTime", selectItem.getEndTime());
                    bundle.putString("jobDescription", selectItem.getJobDescription());

                    intent.setClass(MyResumeActivity.this, WorkExpActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);

                }
            });

            //编辑教育经历
            lv_edu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    // Reuses the work-experience extra keys. companyName carries the major,
                    // workTitle the school name and jobDescription the degree label, and the raw
                    // education code is passed as well.
                    Intent intent = new Intent();

                    Bundle bundle = new Bundle();

                    ResumeModel.DataBean.EduExpsBean selectItem = eduAdapter.getItem(position);
                    bundle.putInt("id", selectItem.getId());
                    bundle.putInt("rsmId", selectItem.getRsmId());
                    bundle.putString("companyName", selectItem.getMajor());
                    bundle.putString("workTitle", selectItem.getSchoolName());
                    bundle.putString("startTime", selectItem.getStartTime());
                    bundle.putString("endTime", selectItem.getEndTime());
                    // Degree label from degreeArr2 at education - 1; for example education 5 gives
                    // index 4, "硕士". A value of 0 uses index 0, the same slot as 1.
                    if (selectItem.getEducation() > 0) {
                        bundle.putString("jobDescription", degreeArr2[selectItem.getEducation() - 1]);
                    } else {
                        bundle.putString("jobDescription", degreeArr2[selectItem.getEducation()]);
                    }
                    bundle.putInt("education", selectItem.getEducation());

                    intent.setClass(MyResumeActivity.this, EduExpActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);


                }
            });

        }
    }

    //选择职位
    public void choosePositionDialog(final JobManageModel jobManageModel, final int userId) {
        // Lets the user pick which open job a chat is about, from the cached job list. It stops
        // with a toast when the model is missing, its code is not 2000, or the list is empty.
        if (jobManageModel == null || jobManageModel.getCode() != 2000 || jobManageModel.getData() == null || jobManageModel.getData().getList() == null || jobManageModel.getData().getList().size() <= 0) {
            toast("没有在招职位");
            return;
        }
        final List<JobManageModel.DataBean.ListBean> beans = jobManageModel.getData().getList();
        // show() runs before the window content is set, so the custom layout set afterwards
        // replaces the AlertDialog's own content.
        final AlertDialog dialog = new AlertDialog.Builder(this, R.style.dialog)
                .create();
        dialog.setCancelable(true);
        dialog.show();

        final Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_choose_position);
        LinearLayout linearLayout = (LinearLayout) window.findViewById(R.id.lin_dialog);
        final ListView lv_position = (ListView) window.findViewById(R.id.lv_position);
        ViewGroup.LayoutParams layoutParams = linearLayout.getLayoutParams();
        // Height in dp is 50 per row for up to five jobs, otherwise five and a half rows, plus 77
        // for the rest of the dialog. For example 3 jobs give 150 + 77 = 227 dp and 8 jobs give
        // 275 + 77 = 352 dp; dip2px then converts to pixels.
        int itemCount = 0;
        int size = beans.size();
        if (size <= 5) {
            itemCount = size * 50;
        } else {
            itemCount = 50 * 5 + 25;
        }
        layoutParams.height = DensityUtil.dip2px(this, itemCount + 75 + 2);
        linearLayout.setLayoutParams(layoutParams);
        List<String> positionNameList = new ArrayList<>();
        // Jobs with an empty name are skipped, so the beans index of each shown row is kept in
        // beanIndexes.
        final List<Integer> beanIndexes = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            if (!TextUtils.isEmpty(beans.get(i).getJobName())) {
                positionNameList.add(beans.get(i).getJobName());
                beanIndexes.add(i);
            }
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.item_position_list, positionNameList);
        lv_position.setAdapter(adapter);
        lv_position.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The clicked position is mapped back to its index in beans.
                position = beanIndexes.get(position);
                // Chatting about one's own job is refused. Otherwise MessageDetailActivity gets
                // the job owner, the job, this resume's user id and chatFrom, which is 2 for a
                // company account and 1 otherwise.
                if (beans.get(position).getUserId() == userId) {
                    toast("不能和自己聊天");
                } else {
                    Intent intent = new Intent(MyResumeActivity.this, MessageDetailActivity.class);
                    intent.putExtra("jobUserId", beans.get(position).getUserId());
                    intent.putExtra("jobId", beans.get(position).getId());
                    intent.putExtra("chatFrom", UtilTools.checkIsCompany() ? 2 : 1);
                    intent.putExtra("userId", userId);
                    intent.putExtra("jobName", beans.get(position).getJobName());
                    startActivity(intent);
                    dialog.dismiss();
                }
            }
        });

        lv_position.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Turns the selected row's text red.
                TextView tv_position = (TextView) view.findViewById(R.id.tv_position_list);
                tv_position.setTextColor(getResources().getColor(R.color.text_red, null));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    //获取简历详情
    void getResumeDetail(String resumeId) {
        // The request body holds {id, userId}. A fresh AES key encrypts it, the key is
        // RSA-encrypted with the public key Constant.RSA, and the BodyBean carries both.
        try {
            String aesKey = UtilTools.getAesKey();
            String key = RsaEncryptUtils.encryptByPublic(aesKey, Constant.RSA);// 将aeskey加密
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("id", resumeId);
            jsonObject.put("userId", UtilTools.getUserId());
            String data = AESUtils.encrypt(jsonObject.toString(), aesKey);
            BodyBean bodyBean = new BodyBean();
            bodyBean.setKey(key);
            bodyBean.setData(data);

            // The request runs on the io scheduler and callbacks run on the main thread, so onNext
            // can update views directly.
            RetrofitHelper.getServer()
                    .getResumeDetail(bodyBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {


                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            try {
                                // string() consumes the body once. Any reply other than code 2000
                                // with data leaves the screen unchanged, and read failures are
                                // only logged.
                                String json = responseBody.string();
                                ResumeModel resumeModel = GsonUtil.fromJson(json, ResumeModel.class);

                                if (resumeModel != null && resumeModel.getCode() == 2000 && resumeModel.getData() != null) {
                                    ResumeModel.DataBean dataBean = resumeModel.getData();

                                    // 1 表示已收藏
                                    statusShoucang = dataBean.getFav();
                                    // Icon and tag follow the server's fav value, so a later
                                    // doShoucang sends the matching status.
                                    if (statusShoucang == 1) {
                                        iv_shoucang.setTag(1);
                                        Glide.with(MyResumeActivity.this).load(R.mipmap.icon_shoucanged).into(iv_shoucang);
                                    } else {
                                        iv_shoucang.setTag(0);
                                        Glide.with(MyResumeActivity.this).load(R.mipmap.icon_shoucang).into(iv_shoucang);
                                    }

                                    // Kept for the phone lookup and the self-chat check.
                                    userId = dataBean.getUserId();
                                    //姓名
                                    if (!TextUtils.isEmpty(dataBean.getName())) {
                                        nickname = dataBean.getName();
                                        txtUsername.setText(nickname);
                                    }
                                    //头像
                                    if (!TextUtils.isEmpty(dataBean.getHeaderImg())) {
                                        userHead = dataBean.getHeaderImg();
                                        // The appended query requests a reduced-size image; the
                                        // placeholder shows until it loads, and CircleCrop renders
                                        // it round.
                                        Glide.with(MyResumeActivity.this).load(userHead + "?x-oss-process=image/resize,p_50").apply(new RequestOptions().placeholder(R.mipmap.img_no_head).transform(new CircleCrop())).into(imgUserPhoto);
                                    }
                                    //学历
                                    tvDegree.setText(degreeArr[dataBean.getEducation()]);
                                    //工作经验
                                    tvExp.setText(dataBean.getWorkTime() + "年工作经验");
                                    //用户年龄
                                    tvAge.setText(dataBean.getUserAge() + "岁");


                                    // photos is rebuilt before the gallery, and the gallery's
                                    // click handlers read it when tapped.
                                    dataBeanAlbums = dataBean.getAlbums();
                                    initPhotoList();
                                    //相册
                                    if (dataBean.getAlbums() == null || dataBeanAlbums.size() <= 0) {
                                        if (!TextUtils.isEmpty(tag)) {
                                            llPhoto2.setVisibility(View.GONE);
                                        } else {
                                            llPhoto2.setVisibility(View.VISIBLE);
                                        }
                                    } else {
                                        // Clears views from a previous load, then adds one
                                        // placeholder ImageView per photo in order. Each
                                        // asynchronous Glide load then swaps only its own slot at
                                        // index finalI, whichever load finishes first.
                                        resumeGallery.removeAllViews();
                                        for (int i = 0; i < dataBean.getAlbums().size(); i++) {
                                            //拿到相册里面的图片
                                            final int finalI = i;
                                            ResumeModel.DataBean.AlbumsBean albumsBean = dataBean.getAlbums().get(i);
                                            ImageView iv1 = new ImageView(MyResumeActivity.this.getApplicationContext());
                                            resumeGallery.addView(iv1);
                                            Glide.with(MyResumeActivity.this.getApplicationContext()).asBitmap().load(albumsBean.getPhotoUrl()).into(new SimpleTarget<Bitmap>() {
                                                @Override
                                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                                    int intrinsicWidth = resource.getWidth();
                                                    int intrinsicHeight = resource.getHeight();
                                                    RelativeLayout rel_photo = (RelativeLayout) LayoutInflater.from(MyResumeActivity.this.getApplicationContext()).inflate(R.layout.companyedit_add_photo, null);
                                                    ImageView img_photo = rel_photo.findViewById(R.id.img_photo);
                                                    ImageView img_close = rel_photo.findViewById(R.id.img_close);
                                                    img_close.setTag(finalI);
                                                    img_photo.setTag(finalI);
                                                    img_photo.setOnClickListener(v -> {
                                                        // The tag is the album index. The viewer gets sub +
                                                        // 1 because photos begins with an empty entry, so
                                                        // album 0 opens at photos index 1.
                                                        int sub = (int) v.getTag();
                                                        Intent intent = new Intent(MyResumeActivity.this, ObteNexPhotoShowActivity.class);
                                                        Bundle bundle = new Bundle();
                                                        bundle.putSerializable("img_url", photos);
                                                        bundle.putInt("sub", (sub + 1));
                                                        bundle.putString("flag", "show");
                                                        intent.putExtras(bundle);
                                                        startActivity(intent);
                                                    });
                                                    img_close.setOnClickListener(v -> {
                                                    });
                                                    img_photo.setImageBitmap(resource);

                                                    // Keeps the bitmap's aspect ratio at a fixed 100 dp
                                                    // height; for example a 400x300 bitmap gives 400 /
                                                    // 300 * 100 ≈ 133 dp wide, with a 10 dp gap to its
                                                    // right.
                                                    int width = DensityUtil.dip2px(MyResumeActivity.this.getApplicationContext(), (float) intrinsicWidth / intrinsicHeight * 100);
                                                    int height = DensityUtil.dip2px(MyResumeActivity.this.getApplicationContext(), 100);
                                                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
                                                    params.setMargins(0, 0, DensityUtil.dip2px(MyResumeActivity.this.getApplicationContext(), 10), 0);
                                                    // 用加载好的图片替换占位的ImageView
                                                    resumeGallery.removeViewAt(finalI);
                                                    resumeGallery.addView(rel_photo, finalI, params);
                                                }
                                            });
                                        }
                                        llPhoto2.setVisibility(View.VISIBLE);
                                    }

                                    //工作经历
                                    List<ResumeModel.DataBean.WorkExpsBean> workExpsBeanList = dataBean.getWorkExps();
                                    //教育经历
                                    List<ResumeModel.DataBean.EduExpsBean> eduExpsBeanList = dataBean.getEduExps();

                                    //工作经历
                                    if (workExpsBeanList != null && workExpsBeanList.size() > 0) {
                                        // The adapter is only created for a non-empty list, which
                                        // the row click listener in initView depends on.
                                        experienceAdapter = new ExperienceAdapter(MyResumeActivity.this, workExpsBeanList, "experience");
                                        lvExperience.setAdapter(experienceAdapter);
                                        llExperienceDone.setVisibility(View.VISIBLE);
                                    } else {
                                        // For an empty or missing list, company accounts lose the
                                        // section while job seekers still see it; education below
                                        // follows the same rule.
                                        if (isCompany) {
                                            llExperienceDone.setVisibility(View.GONE);
                                        } else {
                                            llExperienceDone.setVisibility(View.VISIBLE);
                                        }
                                    }
                                    //教育经历
                                    if (eduExpsBeanList != null && eduExpsBeanList.size() > 0) {
                                        eduAdapter = new EduAdapter(MyResumeActivity.this, eduExpsBeanList, "edu");
                                        lv_edu.setAdapter(eduAdapter);
                                        llEducation2.setVisibility(View.VISIBLE);
                                    } else {
                                        if (isCompany) {
                                            llEducation2.setVisibility(View.GONE);
                                        } else {
                                            llEducation2.setVisibility(View.VISIBLE);
                                        }
                                    }
                                    // Only a non-empty introduction replaces the highlight text;
                                    // otherwise the previous text stays.
                                    if (!TextUtils.isEmpty(dataBean.getSelfIntroduction())) {
                                        tvLiangdian.setText(dataBean.getSelfIntroduction());
                                    }


                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Network errors are shown as a toast with the exception text.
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
     * Rebuilds photos in place from dataBeanAlbums. It starts with an empty map, then adds one map
     * per album with pid, the photo URL and pos i + 1. Two albums give three entries, and a null
     * album list leaves only the empty one.
     */
    void initPhotoList() {
        if (photos == null) {
            photos = new ArrayList<>();
        } else {
            photos.clear();
        }
        //先添加一个空的
        photos.add(new HashMap<>());
        if (dataBeanAlbums != null) {
            for (int i = 0, size = dataBeanAlbums.size(); i < size; i++) {
                Map<String, Object> map = new HashMap<>();
                map.put("pid", dataBeanAlbums.get(i).getId());
                map.put("photo", dataBeanAlbums.get(i).getPhotoUrl());
                map.put("pos", i + 1);
                photos.add(map);
            }
        }
    }


    /**
     * Butter Knife routes clicks on the listed ids here; an id that matches no case is ignored.
     */
    @OnClick({R.id.btn_call, R.id.img_company_resume_back, R.id.iv_add_photo_resume, R.id.iv_edit_gongzuojingli, R.id.iv_edit_info, R.id.iv_edit_jiaoyu, R.id.iv_edit_liangdian, R.id.iv_edit_photo, R.id.iv_shoucang, R.id.iv_yulan, R.id.tv_yulan, 2131231979, 2131232000})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_call://跳转到拨号界面
                // 查询正在招聘的职位
                JobManageModel jobManageModel = PreferenceManager.getInstance().getOnlineJob();
                // Calling needs at least one open job cached by PreferenceManager; without one,
                // only a toast is shown.
                if (jobManageModel != null && jobManageModel.getCode() == 2000 && jobManageModel.getData() != null && jobManageModel.getData().getList() != null && jobManageModel.getData().getList().size() > 0) {
                    //调通过id获取电话的接口
                    getPhoneByUserId();
                } else {
                    toast("没有在招职位");
                }
                break;
            case R.id.iv_yulan:
            case R.id.tv_yulan:
                IntentUtil.JumpToActivityNo(this, YulanResumeActivity.class);
                break;
            case R.id.iv_edit_info:
                // Request code 22 makes onActivityResult reload the resume when the profile editor
                // returns.
                IntentUtil.JumpWithCode(this, EditPersonInfoActivity.class, 22);
                break;
            case R.id.iv_edit_jiaoyu:
                IntentUtil.JumpWithTag(this, EduExpActivity.class, "jiaoyu");
                break;
            case R.id.iv_edit_gongzuojingli:
                IntentUtil.JumpWithTag(this, WorkExpActivity.class, "gongzuo");
                break;
            case R.id.iv_edit_liangdian:
                // Opens the introduction editor prefilled with the current highlight text, under
                // request code 28.
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("title", "我的亮点");
                bundle.putInt("tab", 1);
                bundle.putString("content", tvLiangdian.getText().toString());
                intent.putExtras(bundle);
                intent.setClass(this, ObteNexChangeIntroduceActivity.class);
                startActivityForResult(intent, 28);
                break;
            case R.id.img_company_resume_back:
                finish();
                break;
            case R.id.iv_add_photo_resume:
                showPicChoseDialog("拍照", "相册", "取消");
                break;
            // Opens the job chooser for starting a chat with this resume's owner, using the cached
            // open jobs.
            case R.id.tv_next:
                //选择职位
                JobManageModel jobManageModel1 = PreferenceManager.getInstance().getOnlineJob();
                choosePositionDialog(jobManageModel1, userId);
                break;
            case R.id.iv_shoucang:
                doShoucang();
                break;
        }
    }
    //收藏
    void doShoucang(){
        // Sends a favourite request of type 1 for the resume in tag. Only the reply changes local
        // state, so the icon changes only when code 2000 comes back.
        try {
            String aesKey = UtilTools.getAesKey();
            String key = RsaEncryptUtils.encryptByPublic(aesKey, Constant.RSA);// 将aeskey加密
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("userId", UtilTools.getUserId());
            jsonObject.put("type", 1);
            jsonObject.put("targetId", tag);
            // Sends the current favourite state, the icon's tag.
            jsonObject.put("status", (int) iv_shoucang.getTag() == 1 ? 1 : 0);
            String data = AESUtils.encrypt(jsonObject.toString(), aesKey);
            BodyBean bodyBean = new BodyBean();
            bodyBean.setKey(key);
            bodyBean.setData(data);

            RetrofitHelper.getServer()
                    .setFav(bodyBean)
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

                                // On success tag and icon flip. A tag of 1 sent status 1 and
                                // becomes 0 with the plain icon; a tag of 0 sent 0 and becomes 1
                                // with the filled icon.
                                if (code == 2000) {
                                    if ((int) iv_shoucang.getTag() == 1) {
                                        toast("取消收藏");
                                        iv_shoucang.setTag(0);
                                        Glide.with(MyResumeActivity.this).load(R.mipmap.icon_shoucang).into(iv_shoucang);
                                    } else {
                                        toast("收藏成功");
                                        iv_shoucang.setTag(1);
                                        Glide.with(MyResumeActivity.this).load(R.mipmap.icon_shoucanged).into(iv_shoucang);
                                    }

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

    //通过userId获取手机号
    private void getPhoneByUserId() {
        // Requests the phone number of userId, the resume owner, together with the current
        // enterprise id.
        try {
            String aesKey = UtilTools.getAesKey();
            String key = RsaEncryptUtils.encryptByPublic(aesKey, Constant.RSA);// 将aeskey加密
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("userId", userId);
            jsonObject.put("etpId", UtilTools.getEnterpriseId());
            String data = AESUtils.encrypt(jsonObject.toString(), aesKey);

            BodyBean bodyBean = new BodyBean();
            bodyBean.setKey(key);
            bodyBean.setData(data);

            RetrofitHelper.getServer()
                    .getPhoneByUserId(bodyBean)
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
                                // Code 5000 carries a message to show, and code 2000 carries the
                                // number in data; any other code does nothing.
                                if (code == 5000) {
                                    toast(jsonObject.optString("msg"));
                                } else if (code == 2000) {
                                    // The number is stored in the phone field and also passed to
                                    // callPhone.
                                    phone = jsonObject.optString("data");
                                    callPhone(phone);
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


    /**
     * Last number returned by getPhoneByUserId.
     */
    private String phone;

    /**
     * 拨打电话（跳转到拨号界面）
     *
     * @param phone 要拨打的电话号码
     */
    private void callPhone(String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed; without a SIM a toast is shown instead.
        if (UtilTools.hasSimCard(this)) {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + phone);
            intent.setData(data);
            startActivity(intent);
        } else {
            toast("请安装SIM卡");
        }
    }

    /**
     * 拍照上传图片的对话框
     */
    public void showPicChoseDialog(String photo, String picture, String cancel) {
        // Builds a full-width dialog with zero decor padding, the menu animation style, and y set
        // to the display height. Its three buttons are handled by this activity's onClick.
        View view = getLayoutInflater().inflate(R.layout.dialog_camera2, null);
        dialog = new Dialog(this, R.style.transparentFrameWindowStyle);
        dialog.setContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        // 设置显示动画
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        wl.y = getWindowManager().getDefaultDisplay().getHeight();
        // 以下这两句是为了保证按钮可以水平满屏
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;


        window.setAttributes(wl);

        //拍照
        TextView txt_camera = (TextView) view.findViewById(R.id.txt_dialog_camera1);
        //相册
        TextView txt_choose = (TextView) view.findViewById(R.id.txt_choose_gallary1);
        //取消
        TextView txt_cancel = (TextView) view.findViewById(R.id.txt_choose_cancel);

        txt_camera.setOnClickListener(this);
        txt_choose.setOnClickListener(this);
        txt_cancel.setOnClickListener(this);

        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        // A fresh crop destination is created each time the chooser opens, before either source
        // can return an image.
        genTemPhotoPath();

    }

    /**
     * 初始化上传图片帮助
     */
    void initUploadImageHelper() {
        //拍照生成的原图
        File destFile = new File(sdCardPath + "/myphoto.jpg");

        int API_VERSION = Build.VERSION.SDK_INT;
        if (API_VERSION >= Build.VERSION_CODES.N) {
            imageUri = FileProvider.getUriForFile(MyResumeActivity.this, "com.obtenex.fileprovider", destFile);
        } else {
            imageUri = Uri.fromFile(destFile);
        }
    }

    @Override
    public void onClick(View v) {
        // Handles the chooser's three buttons. When a permission is missing, the gallery or camera
        // button only requests it, and the dialog is dismissed in every branch.
        int i = v.getId();
        if (i == R.id.txt_choose_cancel) {//取消
            dialog.dismiss();//关闭dialog对话框
        } else if (i == R.id.txt_choose_gallary1) {//相册
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(MyResumeActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_STORAGE);

            } else {
                // Matisse picker for a single JPEG or PNG. Its result arrives under request code
                // 2, which onActivityResult hands to cropImg.
                Matisse.from(MyResumeActivity.this)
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
            }

            dialog.dismiss();
        } else if (i == R.id.txt_dialog_camera1) {//打开相机
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(MyResumeActivity.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_CAMERA);

            } else {
                // All three permissions are held, so the camera opens straight away.
                openCameraCut();
            }
            dialog.dismiss();
        }
    }

    void uploadFile(String path, int fileType) {
        // Uploads the file at path as multipart field "file", with fileType as an extra parameter.
        progressDialog.setMessage("上传图片中...");
        progressDialog.show();
        File file = new File(path);

        RequestBody photoRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);

        MultipartBody.Part file2 = MultipartBody.Part.createFormData("file", file.getName(), photoRequestBody);
        Map<String, Integer> params = new HashMap<>();
        params.put("fileType", fileType);


        RetrofitHelper.getServer().uploadFile(file2, params)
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

                            if (code == 2000) {
                                JSONObject jsonData = jsonObject.optJSONObject("data");
                                // The returned URL reaches saveAlbum through the static
                                // Constant.imgUrl, so it must be set before saveAlbum runs.
                                Constant.imgUrl = jsonData.optString("url");
                                saveAlbum();
                            } else if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
                        } catch (IOException | JSONException e) {
                            e.printStackTrace();
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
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
     * 得到SD卡的路径
     *
     * @return
     */
    public static String getSDCardPath() {
        // Runs cat /proc/mounts and looks for a line containing both "sdcard" and
        // ".android_secure". That line's second field is the mount point, and removing
        // "/.android_secure" leaves the card root; for example "/dev/x /mnt/sdcard/.android_secure
        // tmpfs ro 0 0" yields "/mnt/sdcard". Any exception, or no matching line, falls back to
        // the external storage directory.
        Runtime r = Runtime.getRuntime();
        Process process = null;
        try {
            process = r.exec("cat /proc/mounts");
            final BufferedInputStream in = new BufferedInputStream(process.getInputStream());
            final BufferedReader inBr = new BufferedReader(new InputStreamReader(in));
            String line = null;

            while ((line = inBr.readLine()) != null) {

                if (line.contains("sdcard") && line.contains(".android_secure")) {
                    String[] strArray = line.split(" ");
                    // A matching line needs at least five space-separated fields before its second
                    // field is used.
                    if (strArray.length >= 5) {
                        String result = strArray[1].replace("/.android_secure", "");
                        return result;
                    }
                }
            }
            inBr.close();
            in.close();

        } catch (Exception e) {
            return Environment.getExternalStorageDirectory().getPath();
        }
        return Environment.getExternalStorageDirectory().getPath();
    }

    public void genTemPhotoPath(){
        // The current time in milliseconds makes the crop file name differ on each call.
        String systemCurrentTime = String.valueOf(System.currentTimeMillis());
        //用于裁剪图片
        String destFilePath = sdCardPath + "/myphoto_crop" + systemCurrentTime + ".jpg";
        // getPath() of this file Uri is the plain file path that uploadFile opens after cropping.
        imageCropUri = Uri.fromFile(new File(destFilePath));//转化成Uri
    }

    /**
     * 打开相机获取图片
     */
    public void openCameraCut() {
        //拍照
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        // The camera writes the full image to imageUri and is granted read access to it; the
        // result returns under RESULT_CAMERA_ONLY.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);//去除人脸识别
        startActivityForResult(intent, RESULT_CAMERA_ONLY);
    }

    public void cropImg(Uri imgPathFromCamera) {

        // Starts the system crop activity on the given image. With return-data false the result is
        // read from the imageCropUri file when RESULT_CAMERA_CROP_PATH_RESULT returns, so
        // genTemPhotoPath must have run first.
        Intent intent = new Intent("com.android.camera.action.CROP");

        intent.setDataAndType(imgPathFromCamera, "image/*");
        intent.putExtra("crop", "true");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("return-data", false);//不需要返回数据
        intent.putExtra("output", imageCropUri);//裁剪结果的保存路径
        intent.putExtra("noFaceDetection", true);//去除人脸识别
        startActivityForResult(intent, RESULT_CAMERA_CROP_PATH_RESULT);


    }

    @Override
    protected void onResume() {
        super.onResume();

        JSONObject expectedPositionsJsonArray = new JSONObject();
        CreateResumeModel createResumeModel1 = new CreateResumeModel();
        createResumeModel1.setCity(1);
        createResumeModel1.setWageMin(2);
        createResumeModel1.setWageMax(3);
        createResumeModel1.setPositionFirst(4);
        createResumeModel1.setPositionSecond(5);
        createResumeModel1.setPositionThird(6);

        List<CreateResumeModel> list = new ArrayList<>();
        list.add(createResumeModel1);

        try {
            expectedPositionsJsonArray.put("sdf", new Gson().toJson(list));
            Log.e("expectedPositions", expectedPositionsJsonArray.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }


        // Job seekers reload the resume from the stored resume id each time the screen returns to
        // the foreground, which picks up changes made in the edit screens.
        if (!isCompany) {
            getResumeDetail(UtilTools.getResumeId());
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Routes the photo pipeline. The picker (2) and the camera (RESULT_CAMERA_ONLY) both lead
        // to cropImg, and a successful crop uploads the cropped file with fileType 2.
        switch (requestCode) {

            //选择相册
            case 2:
                // Only the first Uri is used; the picker allows one selection.
                if (data != null) {
                    List<Uri> pathList = Matisse.obtainResult(data);
                    cropImg(pathList.get(0));
                }
                break;


            case RESULT_CAMERA_ONLY://当选择拍照时返回
                //调用图片裁剪
                if (resultCode == RESULT_OK) {
                    // imageUri is the file the camera just wrote.
                    cropImg(imageUri);
                }
                break;

            //从图片裁剪返回
            case RESULT_CAMERA_CROP_PATH_RESULT:
                if (resultCode == RESULT_OK) {
                    uploadFile(imageCropUri.getPath(), 2);
                }
                break;
            case 28://更改简历亮点
                if (data != null) {
                    String content = data.getStringExtra("content");
                }
                break;
            case 22://我的简历修改
                // Reloads after the profile editor returns, whatever the result code.
                getResumeDetail(UtilTools.getResumeId());
                break;

        }
    }

    void saveAlbum() {
        // Links the uploaded URL to a resume. The id is Constant.resumeId when it is non-zero,
        // otherwise the stored resume id.
        try {
            String aesKey = UtilTools.getAesKey();
            String key = RsaEncryptUtils.encryptByPublic(aesKey, Constant.RSA);// 将aeskey加密
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("photoUrl", Constant.imgUrl);
            jsonObject.put("rsmId", Constant.resumeId == 0 ? UtilTools.getResumeId() : Constant.resumeId);
            String data = AESUtils.encrypt(jsonObject.toString(), aesKey);
            BodyBean bodyBean = new BodyBean();
            bodyBean.setKey(key);
            bodyBean.setData(data);

            RetrofitHelper.getServer()
                    .saveAlbum(bodyBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {


                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            // The upload spinner closes as soon as any reply arrives. Code 2000
                            // then reloads the resume so the new photo appears in the gallery.
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
                            try {
                                String json = responseBody.string();
                                JSONObject jsonObject = new JSONObject(json);
                                int code = jsonObject.optInt("code");

                                if (code == 2000) {
                                    //刷新简历
                                    getResumeDetail(UtilTools.getResumeId());
                                }
                            } catch (IOException | JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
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
    public void bindView() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_resume;
    }

}
