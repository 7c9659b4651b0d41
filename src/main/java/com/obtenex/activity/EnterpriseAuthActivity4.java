/*
 * Reuses the parent screen's views and its upload handling for the two card images and changes
 * only the title, the button text and the "next" action. When both image URLs the parent has
 * filled are present, next sends them as one comma-joined value to updateUserInfo. The screen
 * closes only when the server answers code 2000.
 */
package com.obtenex.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.obtenex.R;
import com.obtenex.net.RetrofitHelper;
import com.obtenex.ui.bean.BodyBean;
import com.obtenex.util.UtilTools;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;

/**
 * The ID card screen of an existing company user (after editing the profile in PersonInfoActivity):
 * the same front/back upload as EnterpriseAuthActivity3, but "next" saves the card with
 * updateUserInfo and returns instead of going on to the enterprise wizard.
 */
public class EnterpriseAuthActivity4 extends EnterpriseAuthActivity3 {

    @Override
    public void initView() {
        // The parent sets up the screen first; the title and button texts are changed only after
        // that, replacing whatever text they held.
        super.initView();
        tvTitlePop.setText("身份证信息");
        tvNext.setText("保存");
    }

    @Override
    public void onViewClicked(View view) {
        // Every click other than the next button, such as back or the image pickers, still goes to
        // the parent's handler.
        if (view.getId() != R.id.tv_next) {
            super.onViewClicked(view);
            return;
        }
        // Both sides are required; a null or empty URL on either one blocks saving.
        if (TextUtils.isEmpty(idUrl1) || TextUtils.isEmpty(idUrl2)) {
            toast("请上传本人身份证正反面");
            return;
        }
        saveIdCard();
    }

    private void saveIdCard() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("id", UtilTools.getUserId());
            // Front first, then back: URLs "a.jpg" and "b.jpg" are sent as "a.jpg,b.jpg".
            jsonObject.put("idCardImg", idUrl1 + "," + idUrl2);
            BodyBean bodyBean = BodyBean.of(jsonObject);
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
                                // Any other code shows the server's msg and leaves the screen open
                                // for another try; an unreadable body is only logged, and a
                                // transport error shows "请检查网络".
                                if (object.optInt("code") == 2000) {
                                    toast("保存成功");
                                    finish();
                                } else {
                                    toast(object.optString("msg"));
                                }
                            } catch (IOException | JSONException e) {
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
            e.printStackTrace();
        }
    }
}
