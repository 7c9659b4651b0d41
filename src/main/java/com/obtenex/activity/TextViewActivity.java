/*
 * Shows one text document from the server, with its title in the title bar and its body in a
 * TextView. The "tag" extra becomes the type sent in the request. initView stores it and then
 * calls getServiceAgreement. That method encrypts the request the same way as the other screens,
 * with a fresh AES key under RSA. Only the first entry of the response is used. A title or body is
 * applied only when it is non-empty, so the layout's defaults remain otherwise.
 */
package com.obtenex.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.obtenex.R;
import com.obtenex.base.BaseActivity;
import com.obtenex.model.YinsiModel;
import com.obtenex.net.RetrofitHelper;
import com.obtenex.ui.bean.BodyBean;
import com.obtenex.util.AESUtils;
import com.obtenex.util.Constant;
import com.obtenex.util.GsonUtil;
import com.obtenex.util.RsaEncryptUtils;
import com.obtenex.util.UtilTools;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class TextViewActivity extends BaseActivity {

    @BindView(R.id.img_title_backup)
    ImageView imgTitleBackup;
    @BindView(R.id.text_top_title)
    TextView textTopTitle;
    @BindView(R.id.text_top_regist)
    TextView textTopRegist;
    @BindView(R.id.line_top_title)
    TextView lineTopTitle;
    @BindView(R.id.include_top_title)
    RelativeLayout includeTopTitle;
    @BindView(R.id.rl1)
    RelativeLayout rl1;
    @BindView(R.id.web_protocol)
    TextView webProtocol;

    // 声明数据
    private String mShareTitle;
    /**
     * Document type read from the "tag" extra. It must be set before getServiceAgreement runs,
     * because the request reads it.
     */
    private int type;

    @Override
    public int getLayoutId() {
        return R.layout.activity_textview;
    }

    private String url;

    @Override
    public void initView() {
        UtilTools.setStatusBarColor(this);

        // The right-hand title action is hidden, so its click branch below is never reached
        // through the UI.
        textTopRegist.setVisibility(View.GONE);

        // Defaults to 0 when the Intent has no "tag" extra.
        type = getIntent().getIntExtra("tag", 0);

        // Called last in initView so the type is already known.
        getServiceAgreement();
    }

    @Override
    public void bindView() {
    }

    @OnClick({R.id.img_title_backup, R.id.text_top_regist})
    public void onViewClicked(View view) {
        // The back arrow and the title action share this handler, and the view id decides which
        // was tapped.
        switch (view.getId()) {
            case R.id.img_title_backup:
                finish();
                break;
            case R.id.text_top_regist:
                break;
        }
    }

    void getServiceAgreement() {
        try {
            String aesKey = UtilTools.getAesKey();//动态AES密钥
            String key = RsaEncryptUtils.encryptByPublic(aesKey, Constant.RSA);//AES密钥被公钥加密后的字符串
            JSONObject jsonObject = new JSONObject();
            // The body contains only the type. The response shape depends on the server.
            jsonObject.put("type", type);
            String jsonStr = AESUtils.encrypt(jsonObject.toString(), aesKey);//AES加密数据

            BodyBean bodyBean = new BodyBean();
            bodyBean.setKey(key);
            bodyBean.setData(jsonStr);

            // The request runs on the IO scheduler and callbacks arrive on the main thread, where
            // the views are updated.
            RetrofitHelper.getServer().getServiceAgreement(bodyBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            try {
                                YinsiModel jobModel = GsonUtil.fromJson(responseBody.string(), YinsiModel.class);
                                // A null model, missing data or an empty list leaves the screen
                                // unchanged. Entries after the first are ignored.
                                if (jobModel != null && jobModel.getData() != null && jobModel.getData().size() > 0) {
                                    String title = jobModel.getData().get(0).getTitle();
                                    String content = jobModel.getData().get(0).getContent();

                                    // Empty or null titles are skipped, so the layout's default
                                    // title text stays.
                                    if (!TextUtils.isEmpty(title)) {
                                        textTopTitle.setText(title);
                                    }
                                    // The content is set as plain text on a TextView, not rendered
                                    // as a web page.
                                    if (!TextUtils.isEmpty(content)) {
                                        webProtocol.setText(content);
                                    }
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }

                        // Errors are ignored, so a failed request leaves the title and body at
                        // their layout defaults.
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

    private IX5WebChromeClient.CustomViewCallback customViewCallback;
    protected static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    private View customView;


}
