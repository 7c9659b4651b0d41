/*
 * Shows an enterprise's details: registration facts, website, introduction and address, plus a row
 * of workplace photos. onCreate reads the enterprise id and other values from the fragment
 * arguments. initView then registers the address click handler and calls getEtpDetail, which sends
 * an encrypted request and fills the text views on the main thread. setEnterpriseData and
 * addPhoto2 work from the detailEntity field to build the address text and the photo row. Each
 * photo first appears as a placeholder ImageView and is swapped for a sized, clickable one once
 * its bitmap loads.
 */
package com.obtenex.fragments;

import android.annotation.SuppressLint;
import android.app.ActivityOptions;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.obtenex.R;
import com.obtenex.activity.ObteNexPhotoShowActivity;
import com.obtenex.base.BaseFragment;
import com.obtenex.model.EnterpriseModel;
import com.obtenex.net.RetrofitHelper;
import com.obtenex.ui.bean.BodyBean;
import com.obtenex.ui.bean.FamousCompanydetailModel;
import com.obtenex.util.AESUtils;
import com.obtenex.util.Constant;
import com.obtenex.util.DensityUtil;
import com.obtenex.util.GsonUtil;
import com.obtenex.util.PreferenceManager;
import com.obtenex.util.RsaEncryptUtils;
import com.obtenex.util.UtilTools;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *企业详情信息的fragment
 */

public class ShangshabanComDetailInfoFragment extends BaseFragment implements View.OnClickListener {

    private int type;
    private String myLat;
    private String myLng;

    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_faren)
    TextView tvFaren;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_zhuceziben)
    TextView tvZhuceziben;
    @BindView(R.id.iv_location)
    ImageView ivLocation;
    @BindView(R.id.tv_guanwang)
    TextView tvGuanwang;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.layout_position_details_photo3)
    LinearLayout layoutPositionDetailsPhoto3;
    @BindView(R.id.layout_position_details_photo_content3)
    LinearLayout layoutPositionDetailsPhotoContent3;
    @BindView(R.id.lin_profile)
    LinearLayout linProfile;

    private String uid;
    private int euid;
    private int enterpriseId;
    /**
     * addPhoto2 reads its photos from this field, not from the argument passed to
     * setEnterpriseData. This field must therefore hold the same entity before that call.
     */
    private FamousCompanydetailModel.DetailBean detailEntity;//企业详情实体类
    public FamousCompanydetailModel companyDetailsModel;//企业详情实体类

    @BindView(R.id.text_enterprise_introduce)
    TextView text_enterprise_introduce;
    @BindView(R.id.ll_gongshang)
    LinearLayout llGongshang;
    private List<FamousCompanydetailModel.DetailBean.PhotosBean> photoList;
    //企业环境赋值
    private List<Map<String, Object>> photos;
    @BindView(R.id.tv_position_detail_address_title)
    TextView tv_position_detail_address_title;
    @BindView(R.id.rl_address)
    LinearLayout rl_address;
    @BindView(R.id.fragment_layoug_id)
    LinearLayout fragmentLayougId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment must be created with arguments. Missing int keys read as 0, so a bundle
        // without enterpriseId requests id 0.
        Bundle bundle = getArguments();
        type = bundle.getInt("type");
        myLat = PreferenceManager.getInstance().getMyLat();
        myLng = PreferenceManager.getInstance().getMyLng();

        enterpriseId = bundle.getInt("enterpriseId");
        euid = bundle.getInt("euid");

    }

    @Override
    protected void initView() {
        bindListener();
        getEtpDetail();
    }

    private void bindListener() {
        rl_address.setOnClickListener(this);
    }

    private void setEnterpriseData(FamousCompanydetailModel.DetailBean detailEntity) {
        // Falls back to a fixed prompt text when the enterprise has no introduction.
        if (!TextUtils.isEmpty(detailEntity.getIntro())) {
            text_enterprise_introduce.setText(detailEntity.getIntro());
        } else {
            text_enterprise_introduce.setText("这家企业还没有填写企业介绍，去@招聘者了解更多吧！");
        }
        // Joins the city, district and street parts in that order with no separator, skipping
        // empty ones. If all three are empty, the title keeps its previous text.
        String address = "";
        if (!TextUtils.isEmpty(detailEntity.getNewcityStr())) {
            address += detailEntity.getNewcityStr();
        }
        if (!TextUtils.isEmpty(detailEntity.getNewdistrictStr())) {
            address += detailEntity.getNewdistrictStr();
        }
        if (!TextUtils.isEmpty(detailEntity.getShowAddress())) {
            address += detailEntity.getShowAddress();
        }
        if (!TextUtils.isEmpty(address)) {
            tv_position_detail_address_title.setText(address);
        }
        addPhoto2();
    }

    //企业的工作环境photo
    void initPhotoList() {
        // The existing list is reused and cleared, so a rebuild replaces its entries instead of
        // adding to them.
        if (photos == null) {
            photos = new ArrayList<Map<String, Object>>();
        } else {
            photos.clear();
        }
        Map<String, Object> emptyMap = new HashMap<String, Object>();
        photos.add(emptyMap);// 多了一个空对象，这个读进来1为起始
        for (FamousCompanydetailModel.DetailBean.PhotosBean photosBean : photoList) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("pid", photosBean.getId());
            map.put("photo", photosBean.getPhoto());//图片URL地址
            map.put("pos", photosBean.getPos());

            photos.add(map);
        }
    }

    //设置公司图片的方法
    @SuppressLint("WrongConstant")
    private void addPhoto2() {

        photoList = detailEntity.getPhotos();
        // With no photos the method returns before clearing the row, so the row and the photos
        // list keep what they held before.
        if (photoList == null || photoList.isEmpty()) {
            return;
        }

        final int size2 = photoList.size();

        // The row is cleared, then one plain ImageView is added per photo as a placeholder. Child
        // i therefore belongs to photo i when its loaded view replaces it.
        layoutPositionDetailsPhoto3.removeAllViews();

        if (size2 > 0) {
            initPhotoList();
        }
        for (int i = 0; i < size2; i++) {
            final FamousCompanydetailModel.DetailBean.PhotosBean photo = photoList.get(i);
            final int index = i;
            ImageView imageView = new ImageView(getActivity());
            layoutPositionDetailsPhoto3.addView(imageView);
            //设置图片，进行一个加载
            try {
                // Glide first loads the bitmap only to learn its size. The callback then builds a
                // second ImageView, which Glide loads again for display.
                Glide.with(getActivity()).asBitmap().load(photo.getPhoto()).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        int width = resource.getWidth();
                        int height = resource.getHeight();
                        FragmentActivity context = getActivity();

                        final ImageView imageView = new ImageView(context);
                        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        Glide.with(getContext()).load(photo.getPhoto()).into(imageView);
                        // The tag stores the photo's index so the shared click handler can tell
                        // which photo was tapped.
                        imageView.setTag(R.id.tag_image, index);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            // The transition name "photo" matches the name passed to the scene
                            // transition started on click.
                            imageView.setTransitionName("photo");
                        }
                        imageView.setOnClickListener(v1 -> {
                            int position = (int) v1.getTag(R.id.tag_image);
                            Intent intent = new Intent(getActivity(), ObteNexPhotoShowActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("img_url", (Serializable) photos);
                            bundle.putString("flag", "hide");
                            // sub is the tag plus one because of the empty entry at photos index
                            // 0. Tapping the first photo (tag 0) sends sub 1, the first real
                            // entry.
                            bundle.putInt("sub", (position + 1));
                            intent.putExtras(bundle);
                            // Scene transitions need API level 21 or higher, so older devices
                            // start the viewer without the animation.
                            if (Build.VERSION.SDK_INT > 20) {
                                ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(getActivity(), v1, "photo");
                                startActivity(intent, options.toBundle());
                            } else {
                                startActivity(intent);
                            }
                        });
                        //计算公司图片的尺寸
                        int x = DensityUtil.dip2px(getActivity(), ((float) width) / height * 100);
                        // The height is fixed at 100dp and the width keeps the aspect ratio. For
                        // example, a 400x300 bitmap gives 400/300*100 ≈ 133dp by 100dp, both
                        // converted to pixels, with a 10dp right margin between photos.
                        int y = DensityUtil.dip2px(getActivity(), 100);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(x, y);
                        layoutParams.setMargins(0, 0, DensityUtil.dip2px(getActivity(), 10), 0);
                        // The placeholder at the same index is removed and the sized view is
                        // inserted there. This keeps the child count and order unchanged, whatever
                        // order the loads finish in.
                        layoutPositionDetailsPhoto3.removeViewAt(index);
                        layoutPositionDetailsPhoto3.addView(imageView, index, layoutParams);


                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_com_detail_info;
    }

    /**
     * 获取企业信息
     */
    void getEtpDetail() {
        // The JSON query holds only the enterprise id and is AES-encrypted with a fresh key. That
        // key is RSA-encrypted with Constant.RSA, and both go out in a BodyBean.
        try {
            String key = UtilTools.getAesKey();
            String strKey = RsaEncryptUtils.encryptByPublic(key, Constant.RSA);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("id", enterpriseId);
            String dataStr = jsonObject.toString();
            dataStr = AESUtils.encrypt(dataStr, key);
            BodyBean bodyBean = new BodyBean();
            bodyBean.setKey(strKey);
            bodyBean.setData(dataStr);
            // The request runs on the IO scheduler, and results arrive on the main thread so the
            // views can be set directly.
            RetrofitHelper.getServer().getEtpDetail(bodyBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(ResponseBody body) {
                    try {
                        String responStr = body.string();
                        EnterpriseModel companyDetailsModel = GsonUtil.fromJson(responStr, EnterpriseModel.class);
                        // Only a reply with code 2000 and a data section fills the views; any
                        // other reply leaves them as they are.
                        if (companyDetailsModel != null && companyDetailsModel.getCode() == 2000 && companyDetailsModel.getData() != null) {
                            EnterpriseModel.DataBean entity = companyDetailsModel.getData();
                            // Each text view is set only when its value is non-empty, so missing
                            // fields keep whatever the view already shows.
                            if (!TextUtils.isEmpty(entity.getCompanyName()))
                                tvCompanyName.setText(entity.getCompanyName());
                            if (!TextUtils.isEmpty(entity.getCompanyProfiles()))
                                text_enterprise_introduce.setText(entity.getCompanyProfiles());
                            // The address is written only when a city name exists, as city,
                            // district and street joined without separators.
                            if (!TextUtils.isEmpty(entity.getCityName()))
                                tv_position_detail_address_title.setText(entity.getCityName()+entity.getDistrictName()+entity.getCompanyAddress());
                            if (!TextUtils.isEmpty(entity.getEstablishTime()))
                                tvCreateTime.setText(entity.getEstablishTime());
                            // Registered capital is written unconditionally, with a unit suffix
                            // appended to the raw value.
                            tvZhuceziben.setText(entity.getRegisteredCapital() + "万元人民币");
                            if (!TextUtils.isEmpty(entity.getLegalName()))
                                tvFaren.setText(entity.getLegalName());
                            if (!TextUtils.isEmpty(entity.getWebsiteUrl()))
                                tvGuanwang.setText(entity.getWebsiteUrl());

                        }
                    }
                    catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // On a network failure the exception text appears as a toast and the views
                    // stay unchanged.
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
}
