/*
 * Lets a company share its page to WeChat and reports each successful share to the server. share
 * builds the web link from the stored enterprise id, company name and profile, then opens a reused
 * ShareDialog with umShareListener attached. The share SDK calls that listener, and its onResult
 * calls setEtpAccountByShare, whose response msg is shown as a toast.
 */
package com.obtenex.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.obtenex.R;
import com.obtenex.base.BaseActivity;
import com.obtenex.net.RetrofitHelper;
import com.obtenex.ui.bean.BodyBean;
import com.obtenex.util.Constant;
import com.obtenex.util.UtilTools;
import com.obtenex.views.ShareDialog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * 分享得霸豆: shares the company's page to WeChat; a successful share is reported with
 * setEtpAccountByShare, which credits the company's 霸豆.
 */
public class ShareBadouActivity extends BaseActivity implements ShareDialog.OnClickShareListener {

    /**
     * These view fields must be set before initView runs, since initView calls setText on
     * textTopTitle.
     */
    ImageView imgTitleBackup;
    TextView textTopTitle;
    RelativeLayout includeTopTitle;
    Button btnShare;

    /**
     * Created on the first share and reused after that; each call to share sets its data and
     * listeners again before showing it.
     */
    private ShareDialog shareDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_share_badou;
    }

    @Override
    public void initView() {
        UtilTools.setStatusBarColor(this);
        textTopTitle.setText("分享得霸豆");
    }

    @Override
    public void bindView() {

    }

    /**
     * Handles the back arrow and the share button by id; any other id falls through with no
     * action.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_title_backup:
                finish();
                break;
            case R.id.btn_share:
                share();
                break;
        }
    }

    private void share() {
        // The link is the SHARE_BADOU prefix with the enterprise id appended, so each company
        // shares its own page.
        UMWeb web = new UMWeb(Constant.SHARE_BADOU + UtilTools.getEnterpriseId());
        web.setTitle(UtilTools.getCompanyName());
        web.setThumb(new UMImage(this, Constant.SHARE_PICTURE));
        web.setDescription(UtilTools.getCompanyProfiles());
        if (shareDialog == null) {
            shareDialog = new ShareDialog(this, R.style.transparentFrameWindowStyle, 2);
        }
        shareDialog.setShareData(web);
        shareDialog.setUMShareListener(umShareListener);
        shareDialog.setOnClickShareListener(this);
        shareDialog.show();
        // only WeChat friend and Moments earn 霸豆
        shareDialog.setVisible(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE);
    }

    /**
     * Receives the share outcome. Only onResult contacts the server; errors and cancellations just
     * show a toast, so nothing is reported for them.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            setEtpAccountByShare();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            toast("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            toast("分享已取消");
        }
    };

    /**
     * Tells the server the company shared; it answers with the 霸豆 credited (msg).
     */
    void setEtpAccountByShare() {
        // JSONObject.put declares JSONException, which the outer catch absorbs; in that case the
        // request is never sent.
        try {
            JSONObject json = new JSONObject();
            json.put("etpId", UtilTools.getEnterpriseId());
            json.put("userId", UtilTools.getUserId());
            BodyBean body = BodyBean.of(json);
            // The request runs on an IO thread and the answer arrives on the main thread, where
            // toast is called.
            RetrofitHelper.getServer().setEtpAccountByShare(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            try {
                                JSONObject response = new JSONObject(responseBody.string());
                                // the server says what was credited, or why nothing was
                                toast(response.optString("msg"));
                            } catch (Exception e) {
                                // A body that cannot be read or is not valid JSON is only logged,
                                // and the user sees no toast.
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Network and HTTP failures show the throwable's text as the toast.
                            toast(e.toString());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result to the share SDK so it can finish a share that went through another
        // app and then call umShareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The dialog button callbacks do nothing here; the share itself goes through the UMWeb data
     * and umShareListener that share sets.
     */
    @Override
    public void onWxFriendClick() {

    }

    @Override
    public void onWxCircleClick() {

    }

    @Override
    public void onQQFriendClick() {

    }

    @Override
    public void onQQSpaceClick() {

    }

    @Override
    public void onBuildPicture() {

    }
}
