/*
 * Collects feedback text and up to three pictures and submits them. Pictures are chosen one at a
 * time with Matisse and uploaded as soon as the picker returns. Only a successful upload adds a
 * picture, to two parallel lists: local paths for display and server urls for submission.
 * initUpLoadImage redraws the three picture slots and the add button from those lists after every
 * change. Submission checks the text and then posts it with the joined urls, and the screen closes
 * only when the server answers with code 2000.
 */
package com.obtenex.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.obtenex.R;
import com.obtenex.base.BaseActivity;
import com.obtenex.net.RetrofitHelper;
import com.obtenex.ui.bean.BodyBean;
import com.obtenex.util.UtilTools;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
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
 * 意见反馈: up to 200 characters of text plus up to three pictures. Each picked picture is
 * uploaded at once (uploadFile); the text and the uploaded urls are then sent with feedBack.
 */
public class YijianFankuiActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Matched in onActivityResult to recognise the picker's result.
     */
    private static final int REQUEST_CODE_CHOOSE = 2;//相册选图
    /**
     * Caps both lists: once three uploads have succeeded, the add button hides and the picker
     * refuses to open.
     */
    private static final int MAX_IMAGES = 3;
    /**
     * Typing past this limit is allowed, but the counter turns coloured and submission is refused.
     */
    private static final int MAX_LENGTH = 200;

    @BindView(R.id.line_top_title)
    TextView line_top_title;
    @BindView(R.id.text_top_title)
    TextView text_top_title;
    @BindView(R.id.text_input_count)
    TextView text_input_count;
    @BindView(R.id.text_top_regist)
    TextView text_top_regist;
    @BindView(R.id.img_title_backup)
    ImageView img_title_backup;
    @BindView(R.id.btn_feedback)
    Button btn_feedback;
    @BindView(R.id.edit_feedback)
    EditText edit_feedback;
    @BindView(R.id.img_fankui_add1)
    ImageView img_fankui_add1;
    @BindView(R.id.img_fankui_add2)
    ImageView img_fankui_add2;
    @BindView(R.id.img_fankui_add3)
    ImageView img_fankui_add3;
    @BindView(R.id.img_fankui_add4)
    ImageView img_fankui_add4;
    @BindView(R.id.img_fankui_delete2)
    ImageView img_fankui_delete2;
    @BindView(R.id.img_fankui_delete3)
    ImageView img_fankui_delete3;
    @BindView(R.id.img_fankui_delete4)
    ImageView img_fankui_delete4;

    /** Local paths of the uploaded pictures, shown in add2..add4; same order as the urls. */
    private final List<String> myLoadingImage = new ArrayList<>();
    /** Server urls of the uploaded pictures, sent as imgUrl. */
    private final List<String> myUpLoadUrlFiles = new ArrayList<>();
    private ProgressDialog progressDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_yijian_fankui;
    }

    @Override
    public void initView() {
        UtilTools.setStatusBarColor(this);
        text_top_title.setText("意见反馈");
        text_top_regist.setVisibility(View.GONE);
        // Non-cancelable, so the back key cannot hide it while an upload runs; only the upload
        // callbacks dismiss it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);
        // Starts with every picture slot hidden and the add button shown, because both lists are
        // empty.
        initUpLoadImage();
    }

    @Override
    public void bindView() {
        img_title_backup.setOnClickListener(this);
        btn_feedback.setOnClickListener(this);
        img_fankui_add1.setOnClickListener(this);
        // Each delete mark maps to a fixed list index (0 to 2) in onClick.
        img_fankui_delete2.setOnClickListener(this);
        img_fankui_delete3.setOnClickListener(this);
        img_fankui_delete4.setOnClickListener(this);
        edit_feedback.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recomputed from the full text on every change; for example, 205 characters give
                // "205/200".
                String count = s.length() + "/" + MAX_LENGTH;
                if (s.length() > MAX_LENGTH) {
                    SpannableString spStr = new SpannableString(count);
                    // Colours only the count before the slash: for "205/200", indexOf("/") is 3,
                    // so characters 0 to 2 take the colour.
                    spStr.setSpan(new ForegroundColorSpan(Color.parseColor("#FB6749")), 0, count.indexOf("/"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    text_input_count.setText(spStr);
                } else {
                    text_input_count.setText(count);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_title_backup:
                finish();
                break;
            case R.id.img_fankui_add1:
                // Both lists always grow and shrink together, so the url count equals the number
                // of pictures shown.
                if (myUpLoadUrlFiles.size() >= MAX_IMAGES) {
                    toast("最多上传三张");
                    return;
                }
                // Picks one JPEG or PNG at a time, and the result arrives in onActivityResult
                // under REQUEST_CODE_CHOOSE.
                Matisse.from(this)
                        .choose(MimeType.of(MimeType.JPEG, MimeType.PNG), false)
                        .maxSelectable(1)
                        .imageEngine(new GlideEngine())
                        .forResult(REQUEST_CODE_CHOOSE);
                break;
            case R.id.img_fankui_delete2:
                removeImage(0);
                break;
            case R.id.img_fankui_delete3:
                removeImage(1);
                break;
            case R.id.img_fankui_delete4:
                removeImage(2);
                break;
            case R.id.btn_feedback:
                // Trimmed before the checks, so whitespace-only input counts as empty and
                // surrounding spaces do not count toward the limit.
                String content = edit_feedback.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    toast("请输入您的意见或建议");
                } else if (content.length() > MAX_LENGTH) {
                    toast("请输入200字以内的意见或建议");
                } else if (UtilTools.noContainsEmoji(content)) {
                    toast(getResources().getString(R.string.emoji));
                } else if (!UtilTools.isFastDoubleClick()) {
                    feedBack(content);
                }
                break;
        }
    }

    private void removeImage(int index) {
        // An index with no picture, such as 2 when only two are stored, removes nothing, but the
        // slots are still redrawn.
        if (index < myUpLoadUrlFiles.size()) {
            // Removing the same index from both lists keeps path i paired with url i.
            myLoadingImage.remove(index);
            myUpLoadUrlFiles.remove(index);
        }
        initUpLoadImage();
    }

    /** Shows the uploaded pictures in add2..add4 with their delete marks; empty slots are hidden. */
    private void initUpLoadImage() {
        ImageView[] slots = {img_fankui_add2, img_fankui_add3, img_fankui_add4};
        ImageView[] deletes = {img_fankui_delete2, img_fankui_delete3, img_fankui_delete4};
        // Slot i shows picture i, so after a removal the later pictures shift left: deleting index
        // 0 of three moves pictures 1 and 2 into the first two slots and hides the third.
        for (int i = 0; i < slots.length; i++) {
            if (i < myLoadingImage.size()) {
                slots[i].setVisibility(View.VISIBLE);
                deletes[i].setVisibility(View.VISIBLE);
                Glide.with(this).load(myLoadingImage.get(i)).into(slots[i]);
            } else {
                // Clears the previous picture so an emptied slot does not keep it.
                slots[i].setImageDrawable(null);
                slots[i].setVisibility(View.GONE);
                deletes[i].setVisibility(View.GONE);
            }
        }
        // The add button disappears at three pictures and comes back after any delete.
        img_fankui_add1.setVisibility(myLoadingImage.size() < MAX_IMAGES ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or one without data, leaves the lists unchanged.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK && data != null) {
            List<String> paths = Matisse.obtainPathResult(data);
            if (!paths.isEmpty()) {
                // Only the first path is used, which matches maxSelectable(1); the 2 is the
                // fileType sent with the upload.
                uploadFile(paths.get(0), 2);
            }
        }
    }

    /** Uploads one picture; on success its url is kept for the feedback and it is shown. */
    void uploadFile(String path, int fileType) {
        progressDialog.setMessage("上传中...");
        progressDialog.show();
        File file = new File(path);
        // The whole file is sent as a multipart part named "file", with fileType passed alongside
        // in a map.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        Map<String, Integer> map = new HashMap<>();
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
                        // The spinner closes before parsing, so it goes away whatever the response
                        // holds.
                        progressDialog.dismiss();
                        try {
                            JSONObject object = new JSONObject(responseBody.string());
                            JSONObject data = object.optJSONObject("data");
                            // Success needs both code 2000 and a "data" object; otherwise the
                            // server's msg is shown and nothing is added.
                            if (object.optInt("code") == 2000 && data != null) {
                                // Both lists are appended together so their indices stay aligned
                                // for removeImage.
                                myLoadingImage.add(path);
                                myUpLoadUrlFiles.add(data.optString("url"));
                                initUpLoadImage();
                            } else {
                                toast(object.optString("msg"));
                            }
                        } catch (Exception e) {
                            // A body that isn't JSON is only logged: the picture is not added and
                            // no message appears.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        progressDialog.dismiss();
                        toast("上传失败，请检查网络");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /** Sends {userId, content, imgUrl (comma-separated, only with pictures)}; 2000 closes the screen. */
    private void feedBack(String content) {
        try {
            JSONObject params = new JSONObject();
            params.put("userId", UtilTools.getUserId());
            params.put("content", content);
            if (!myUpLoadUrlFiles.isEmpty()) {
                // The order is upload order minus deletions; for example, after deleting the first
                // of u1, u2, u3 it sends "u2,u3".
                params.put("imgUrl", TextUtils.join(",", myUpLoadUrlFiles));
            }
            BodyBean bodyBean = BodyBean.of(params);
            RetrofitHelper.getServer().feedBack(bodyBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            try {
                                JSONObject object = new JSONObject(responseBody.string());
                                // The server's msg is shown on success and failure alike, but only
                                // code 2000 closes the screen; otherwise the text and pictures
                                // stay for a retry.
                                toast(object.optString("msg"));
                                if (object.optInt("code") == 2000) {
                                    finish();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Nothing is retried, and the entered text and pictures stay on
                            // screen.
                            toast("提交失败，请检查网络");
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
