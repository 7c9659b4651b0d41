/*
 * Lets a company user upload a local video file and register it with the server as one of its
 * videos, optionally tied to one of its jobs. initView reads the path and pulls a cover bitmap
 * from the file. The back image, the related-job row and the post button all lead into
 * onViewClicked. post() chains three requests in a fixed order: upload the video, upload the cover
 * (or skip it), then save both URLs together with jobId. The shared fields path, cover and jobId
 * are filled before posting and read when the chain is built. disposable ties the in-flight chain
 * to the activity's lifetime.
 */
package com.obtenex.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtenex.R;
import com.obtenex.base.BaseActivity;
import com.obtenex.event.RefreshVideoEvent;
import com.obtenex.net.RetrofitHelper;
import com.obtenex.ui.bean.BodyBean;
import com.obtenex.util.UtilTools;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Posts a recruiting video picked in the gallery (extra "url" = local path): the company user may
 * link one of its jobs (RelatedJobActivity, result code 11 "jobId"), then the video (and a cover
 * frame when one can be read) is uploaded and saved to the company's videos.
 */
public class PostVideoActivity extends BaseActivity {

    /**
     * Request code for RelatedJobActivity; onActivityResult also expects that screen to return
     * result code 11.
     */
    private static final int REQUEST_RELATED_JOB = 11;

    @BindView(R.id.img_title_backup)
    ImageView imgTitleBackup;
    @BindView(R.id.text_top_title)
    TextView textTopTitle;
    @BindView(R.id.iv_video_cover)
    ImageView ivVideoCover;
    @BindView(R.id.tv_video_name)
    TextView tvVideoName;
    @BindView(R.id.rel_related_job)
    RelativeLayout relRelatedJob;
    @BindView(R.id.tv_related_job)
    TextView tvRelatedJob;
    @BindView(R.id.btn_post_video)
    Button btnPostVideo;

    /**
     * Local file path from the "url" extra; empty or null means there is nothing to post.
     */
    private String path;
    /**
     * Frame read once in initView and reused by saveCover; null when the file gave no frame.
     */
    private Bitmap cover;
    /**
     * Linked job id; 0 means no job is linked, and that 0 is still sent in the save request.
     */
    private int jobId;
    private ProgressDialog progressDialog;
    /**
     * Subscription of the running upload chain, disposed in onDestroy.
     */
    private Disposable disposable;

    @Override
    public int getLayoutId() {
        return R.layout.activity_post_video;
    }

    @Override
    public void initView() {
        UtilTools.setStatusBarColor(this);
        textTopTitle.setText("发布视频");
        path = getIntent().getStringExtra("url");
        if (!TextUtils.isEmpty(path)) {
            tvVideoName.setText(new File(path).getName());
            // The cover is read only when a path exists, so a missing extra leaves both the cover
            // and its preview empty.
            cover = readCover(path);
            if (cover != null) {
                ivVideoCover.setImageBitmap(cover);
            }
        }
        tvRelatedJob.setText("未关联");
        progressDialog = new ProgressDialog(this);
        // Not cancelable, so the user cannot dismiss the dialog while the upload chain runs.
        progressDialog.setCancelable(false);
    }

    @Override
    public void bindView() {
    }

    @OnClick({R.id.img_title_backup, R.id.rel_related_job, R.id.btn_post_video})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_title_backup:
                finish();
                break;
            case R.id.rel_related_job:
                startActivityForResult(new Intent(this, RelatedJobActivity.class), REQUEST_RELATED_JOB);
                break;
            case R.id.btn_post_video:
                post();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with any other code, or with no data, leaves the previous jobId and label as
        // they were.
        if (requestCode == REQUEST_RELATED_JOB && resultCode == 11 && data != null) {
            // A missing extra yields 0, which shows the not-linked label.
            jobId = data.getIntExtra("jobId", 0);
            tvRelatedJob.setText(jobId > 0 ? "已关联" : "未关联");
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing stops the chain's callbacks from dismissing the dialog or toasting on a
        // destroyed activity.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    /** First frame of the video, or null when it can't be read. */
    private static Bitmap readCover(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // setDataSource throws on unreadable paths; the catch turns that into a null cover
            // instead of a crash.
            retriever.setDataSource(path);
            return retriever.getFrameAtTime();
        } catch (Exception e) {
            return null;
        } finally {
            try {
                // release is wrapped on its own so that a failure while freeing the retriever
                // cannot replace the returned frame or null.
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    private void post() {
        if (TextUtils.isEmpty(path) || !new File(path).exists()) {
            toast("请选择视频");
            return;
        }
        // Disabled so a second tap cannot start a parallel chain; only the failure branches turn
        // it back on, because success finishes the screen.
        btnPostVideo.setEnabled(false);
        progressDialog.setMessage("上传中...");
        progressDialog.show();
        // The cover is written before the chain starts; a null file just means the cover upload is
        // skipped.
        File coverFile = saveCover();
        // flatMap makes the steps sequential: save runs only after both URLs exist. Without a
        // cover file the inner step emits "", so save receives (videoUrl, ""). Any thrown error in
        // either upload or save ends in the error handler below.
        disposable = upload(new File(path))
                .flatMap(videoUrl -> (coverFile == null ? Observable.just("") : upload(coverFile))
                        .flatMap(coverUrl -> save(videoUrl, coverUrl)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(body -> {
                    // If the body is not valid JSON, the throw here is routed by RxJava to the
                    // error consumer, which shows the network toast.
                    JSONObject object = new JSONObject(body.string());
                    progressDialog.dismiss();
                    // 2000 is the success code this screen checks for. The refresh event lets
                    // other screens reload their video list.
                    if (object.optInt("code") == 2000) {
                        toast("发布成功");
                        EventBus.getDefault().post(new RefreshVideoEvent());
                        finish();
                    } else {
                        btnPostVideo.setEnabled(true);
                        // Falls back to a fixed message when the server sends no msg.
                        toast(TextUtils.isEmpty(object.optString("msg")) ? "发布失败" : object.optString("msg"));
                    }
                }, e -> {
                    progressDialog.dismiss();
                    btnPostVideo.setEnabled(true);
                    toast("上传失败，请检查网络");
                });
    }

    /** Writes the cover frame to a JPEG in the cache, or null when there is none. */
    private File saveCover() {
        if (cover == null) {
            return null;
        }
        // A millisecond timestamp in the name keeps each attempt from reusing an earlier cover
        // file.
        File file = new File(getCacheDir(), "video_cover_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // JPEG at quality 85. A failed write returns null, and the post then goes ahead with
            // no cover.
            cover.compress(Bitmap.CompressFormat.JPEG, 85, out);
            return file;
        } catch (Exception e) {
            return null;
        }
    }

    /** Uploads one file and emits its url. */
    private Observable<String> upload(File file) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        Map<String, Integer> map = new HashMap<>();
        // fileType 2 is sent in the part map for both the video and the cover upload.
        map.put("fileType", 2);
        return RetrofitHelper.getServer().uploadFile(part, map).map(body -> {
            JSONObject object = new JSONObject(body.string());
            JSONObject data = object.optJSONObject("data");
            // A reply counts as failed unless code is 2000 and data.url is non-empty; throwing
            // aborts the whole chain.
            if (object.optInt("code") != 2000 || data == null || TextUtils.isEmpty(data.optString("url"))) {
                throw new IllegalStateException("upload failed");
            }
            return data.optString("url");
        });
    }

    /**
     * Declared to throw because JSONObject.put does; the exception surfaces in the chain's error
     * handler.
     */
    private Observable<ResponseBody> save(String videoUrl, String coverUrl) throws Exception {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("etpId", UtilTools.getEnterpriseId());
        jsonObject.put("userId", UtilTools.getUserId());
        jsonObject.put("videoUrl", videoUrl);
        jsonObject.put("coverUrl", coverUrl);
        // jobId is read when save runs, which is after both uploads finish, so it reflects the
        // value at that moment.
        jsonObject.put("jobId", jobId);
        BodyBean bodyBean = BodyBean.of(jsonObject);
        return RetrofitHelper.getServer().saveVideoEnterprise(bodyBean);
    }
}
