/*
 * Loads the company once in initView and then keeps two kinds of edits apart: info rows only
 * update their labels and record a key in the pending changes object, while album and intro edits
 * go to the server at once. Every request goes through call(), which parses the body into a
 * JSONObject on the main thread. After an album is added or removed the whole detail is reloaded.
 * That reload skips any label whose key is already pending, and fills the website only once, so
 * unsaved edits survive it until "保存" sends them with saveEtp.
 */
package com.obtenex.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.obtenex.R;
import com.obtenex.base.BaseActivity;
import com.obtenex.net.RetrofitHelper;
import com.obtenex.ui.bean.BodyBean;
import com.obtenex.util.Constant;
import com.obtenex.util.DensityUtil;
import com.obtenex.util.IntentUtil;
import com.obtenex.util.OkRequestParams;
import com.obtenex.util.UtilTools;
import com.obtenex.views.SingleChoiceDialog;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Edits the own company's home page (opened from ObteNexCompanyDetailNewActivity's "编辑" with
 * tag = enterprise id): album photos are added (upload + saveAlbumEnterprise) and removed
 * (delAlbumById) at once, the intro is edited in CompanyIntroActivity and saved at once, and the
 * info rows (industry, scale, financing, address, website) are saved with "保存" (saveEtp).
 */
public class EditComHomeActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Request codes for startActivityForResult and the Matisse picker; onActivityResult switches
     * on them, so they must stay distinct.
     */
    private static final int REQUEST_INDUSTRY = 1;
    private static final int REQUEST_INTRO = 2;
    private static final int REQUEST_ADDRESS = 3;
    private static final int REQUEST_PHOTO = 4;

    /**
     * Read from the "tag" extra (0 if absent) and sent as "id" to getEtpDetail and saveEtp and as
     * "etpId" when an album photo is saved.
     */
    private int enterpriseId;
    private LinearLayout llAlbums;
    /**
     * The add tile from the layout; showAlbums clears llAlbums and re-adds this same view after
     * the photo tiles on every rebuild.
     */
    private TextView tvAddAlbum;
    private TextView tvCompanyName;
    private TextView tvIntro;
    private TextView tvIndustry;
    private TextView tvScale;
    private TextView tvFinancing;
    private TextView tvAddress;
    private EditText editWebsite;
    /**
     * Set after the first fill of the website field, so reloads after album changes never
     * overwrite what the user has typed.
     */
    private boolean websiteLoaded;

    /** Info changes not saved yet (saveEtp keys). */
    private final JSONObject changes = new JSONObject();

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_com_home;
    }

    @Override
    public void initView() {
        UtilTools.setStatusBarColor(this);
        // The intent extra is read before getEtpDetail below, because that request and every later
        // one use it as the company id.
        enterpriseId = getIntent().getIntExtra("tag", 0);
        llAlbums = findViewById(R.id.ll_albums);
        tvAddAlbum = findViewById(R.id.tv_add_album);
        tvCompanyName = findViewById(R.id.tv_company_name);
        tvIntro = findViewById(R.id.tv_intro);
        tvIndustry = findViewById(R.id.tv_industry);
        tvScale = findViewById(R.id.tv_scale);
        tvFinancing = findViewById(R.id.tv_financing);
        tvAddress = findViewById(R.id.tv_address);
        editWebsite = findViewById(R.id.edit_website);
        // Called last so the callback finds every view field already assigned.
        getEtpDetail();
    }

    @Override
    public void bindView() {
        // All these views share the one onClick below, which tells them apart by id.
        int[] ids = {R.id.img_title_backup, R.id.text_top_regist, R.id.tv_add_album, R.id.rl_intro,
                R.id.rl_industry, R.id.rl_scale, R.id.rl_financing, R.id.rl_address};
        for (int id : ids) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_title_backup:
                finish();
                break;
            case R.id.text_top_regist:
                // Unlike the other rows, the website is read from its field only at save time; any
                // untouched row is simply absent from changes and is not sent.
                put("websiteUrl", editWebsite.getText().toString().trim());
                saveEtp(changes, true);
                break;
            case R.id.tv_add_album:
                // The picker opens only when storage read access is already granted; otherwise
                // access is requested with code 200 and nothing is picked on this tap.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    // Single JPEG or PNG pick; the result comes back to onActivityResult under
                    // REQUEST_PHOTO.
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
                            .forResult(REQUEST_PHOTO);
                } else {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 200);
                }
                break;
            case R.id.rl_intro:
                Intent intent = new Intent(this, CompanyIntroActivity.class);
                // The current intro text is passed as "tag" so the editor starts from it.
                intent.putExtra("tag", tvIntro.getText().toString());
                intent.putExtra("title", "企业简介");
                startActivityForResult(intent, REQUEST_INTRO);
                break;
            case R.id.rl_industry:
                IntentUtil.JumpWithCode(this, HangyeSelectActivity.class, REQUEST_INDUSTRY);
                break;
            case R.id.rl_scale:
                SingleChoiceDialog scaleDialog = new SingleChoiceDialog(this, R.style.transparentFrameWindowStyle, Constant.scaleArr);
                scaleDialog.setOnClickListener((position, text) -> {
                    tvScale.setText(text);
                    // Scale is sent one-based: the first item (position 0) is stored as 1, while
                    // financing below keeps the zero-based position.
                    put("scale", position + 1);
                });
                scaleDialog.show();
                break;
            case R.id.rl_financing:
                SingleChoiceDialog financingDialog = new SingleChoiceDialog(this, R.style.transparentFrameWindowStyle, Constant.rongziArr);
                financingDialog.setOnClickListener((position, text) -> {
                    tvFinancing.setText(text);
                    put("financing", position);
                });
                financingDialog.show();
                break;
            case R.id.rl_address:
                startActivityForResult(new Intent(this, ObteNexChangeAddressActivity.class), REQUEST_ADDRESS);
                break;
        }
    }

    /**
     * Records a pending change for saveEtp; a repeated key overwrites the earlier value, so the
     * last choice wins, and a JSONException is only logged.
     */
    private void put(String key, Object value) {
        try {
            changes.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every branch reads extras, so a returning screen that supplies no intent is ignored.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case REQUEST_INDUSTRY:
                String name = data.getStringExtra("pos1");
                if (!TextUtils.isEmpty(name)) {
                    tvIndustry.setText(name);
                    // The label comes from "pos1" and the id from "posId1" (0 if absent); an empty
                    // name leaves both label and change untouched.
                    put("industry", data.getIntExtra("posId1", 0));
                }
                break;
            case REQUEST_INTRO:
                String content = data.getStringExtra("content");
                // The intro is saved at once in its own object holding only companyProfiles, so
                // pending info changes are not sent with it, and finishAfter is false so the
                // screen stays open.
                if (content != null) {
                    JSONObject intro = new JSONObject();
                    try {
                        intro.put("companyProfiles", content.trim());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    tvIntro.setText(content.trim());
                    saveEtp(intro, false);
                }
                break;
            case REQUEST_ADDRESS:
                String address = data.getStringExtra("address");
                String title = data.getStringExtra("title");
                if (!TextUtils.isEmpty(address)) {
                    // Example: address "Nanshan District " with title "Tower 1" shows "Nanshan
                    // District Tower 1" and stores detailAddress "NanshanDistrictTower1"; a null
                    // title counts as empty.
                    tvAddress.setText(address + (title == null ? "" : title));
                    // Once companyDistrict is pending, getEtpDetail stops overwriting the address
                    // label.
                    put("companyDistrict", data.getStringExtra("cityCode"));
                    put("companyAddress", title == null ? "" : title);
                    put("detailAddress", (address + (title == null ? "" : title)).replace(" ", ""));
                    put("lat", data.getStringExtra("lat"));
                    put("lng", data.getStringExtra("lng"));
                }
                break;
            case REQUEST_PHOTO:
                // Only the photo result checks RESULT_OK; Matisse returns at most one path here
                // because maxSelectable is 1.
                if (resultCode == RESULT_OK) {
                    List<String> paths = Matisse.obtainPathResult(data);
                    if (!paths.isEmpty()) {
                        uploadFile(paths.get(0));
                    }
                }
                break;
        }
    }

    /** Sends a BodyBean request and hands the parsed answer to the callback on the main thread. */
    private interface Answer {
        /**
         * Receives the whole parsed response, including code and msg, on the main thread.
         */
        void on(JSONObject json);
    }

    /**
     * A body that cannot be read or parsed is logged and the answer is never called; any transport
     * error shows "请检查网络" instead.
     */
    private void call(Observable<ResponseBody> observable, Answer answer) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            answer.on(new JSONObject(responseBody.string()));
                        } catch (IOException | JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        toast("请检查网络");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void getEtpDetail() {
        JSONObject json = new JSONObject();
        try {
            json.put("id", enterpriseId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        call(RetrofitHelper.getServer().getEtpDetail(BodyBean.of(json)), answer -> {
            JSONObject data = answer.optJSONObject("data");
            // Success needs both code 2000 and a data object; otherwise only the server's msg is
            // shown and no label changes.
            if (answer.optInt("code") != 2000 || data == null) {
                toast(answer.optString("msg"));
                return;
            }
            // Name and intro are always refreshed from the server, while the rows below are
            // refreshed only if no change for them is pending.
            tvCompanyName.setText(data.optString("companyName"));
            tvIntro.setText(data.optString("companyProfiles"));
            JSONObject industry = data.optJSONObject("industryModel");
            if (!changes.has("industry")) {
                tvIndustry.setText(industry == null ? "" : industry.optString("name"));
            }
            if (!changes.has("scale")) {
                tvScale.setText(data.optString("scaleName"));
            }
            if (!changes.has("financing")) {
                tvFinancing.setText(data.optString("financingName"));
            }
            if (!changes.has("companyDistrict")) {
                // The address label is city name, district name and street address joined with no
                // separator.
                tvAddress.setText(data.optString("cityName") + data.optString("districtName") + data.optString("companyAddress"));
            }
            if (!websiteLoaded && !changes.has("websiteUrl")) {
                editWebsite.setText(data.optString("websiteUrl"));
                websiteLoaded = true;
            }
            // A missing "albums" array gives null, which showAlbums treats as zero photos and then
            // shows only the add tile.
            showAlbums(data.optJSONArray("albums"));
        });
    }

    /** One tile per album photo (its close mark deletes it), followed by the add tile. */
    private void showAlbums(JSONArray albums) {
        llAlbums.removeAllViews();
        // Tiles are 90dp squares with an 8dp gap to their right.
        int size = DensityUtil.dip2px(this, 90);
        int count = albums == null ? 0 : albums.length();
        for (int i = 0; i < count; i++) {
            JSONObject album = albums.optJSONObject(i);
            RelativeLayout tile = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.companyedit_add_photo, llAlbums, false);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.rightMargin = DensityUtil.dip2px(this, 8);
            ImageView photo = tile.findViewById(R.id.img_photo);
            Glide.with(this).load(album.optString("photoUrl")).into(photo);
            View close = tile.findViewById(R.id.img_close);
            close.setVisibility(View.VISIBLE);
            // The id is captured per tile, so each close mark deletes only its own album.
            int albumId = album.optInt("id");
            close.setOnClickListener(v -> deleteAlbum(albumId));
            llAlbums.addView(tile, lp);
        }
        llAlbums.addView(tvAddAlbum);
    }

    private void uploadFile(String path) {
        File file = new File(path);
        // The picked file is sent as multipart part "file" together with the fileType map.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        Map<String, Integer> map = new HashMap<>();
        map.put("fileType", 2);
        call(RetrofitHelper.getServer().uploadFile(part, map), answer -> {
            JSONObject data = answer.optJSONObject("data");
            // A successful upload returns the stored url, which a second request saves as an album
            // of this company; a failed upload skips that request and shows "上传失败".
            if (answer.optInt("code") == 2000 && data != null) {
                OkRequestParams params = new OkRequestParams();
                params.put("etpId", String.valueOf(enterpriseId));
                params.put("photoUrl", data.optString("url"));
                call(RetrofitHelper.getServer().saveAlbumEnterprise(params), saved -> {
                    toast(saved.optString("msg"));
                    // Reloading redraws the albums; pending info edits survive because
                    // getEtpDetail skips their labels.
                    getEtpDetail();
                });
            } else {
                toast("上传失败");
            }
        });
    }

    private void deleteAlbum(int albumId) {
        JSONObject json = new JSONObject();
        try {
            json.put("id", albumId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        call(RetrofitHelper.getServer().delAlbumById(BodyBean.of(json)), answer -> {
            toast(answer.optString("msg"));
            // The detail is reloaded whatever the answer, so the tiles match the server's album
            // list.
            getEtpDetail();
        });
    }

    /** saveEtp for this company with the given fields; finishes after a successful "保存". */
    private void saveEtp(JSONObject fields, boolean finishAfter) {
        // id and userId are put first and then every key of fields is copied in, so a field named
        // "id" or "userId" would replace them.
        JSONObject json = new JSONObject();
        try {
            json.put("id", enterpriseId);
            json.put("userId", UtilTools.getUserId());
            JSONArray names = fields.names();
            // names() is null for an empty object, so with no pending changes only id and userId
            // are sent.
            for (int i = 0; names != null && i < names.length(); i++) {
                json.put(names.getString(i), fields.get(names.getString(i)));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        call(RetrofitHelper.getServer().saveEtp(BodyBean.of(json)), answer -> {
            // Only code 2000 counts as saved; any other code shows the server's msg and keeps the
            // screen open, even for "保存".
            if (answer.optInt("code") == 2000) {
                toast("保存成功");
                if (finishAfter) {
                    finish();
                }
            } else {
                toast(answer.optString("msg"));
            }
        });
    }
}
