/*
 * Edits one long text field, such as a company introduction, job content, detailed address or
 * personal highlight, chosen by the "title" extra. initView binds the views, reads the extras in
 * setTitle and attaches a counter that tracks the 2000-character limit. Save either returns the
 * text to the caller through setResult, or, when "tab" is 1, sends it to the server. For a
 * non-empty body that server path is saveResume, which closes the screen only on success; for an
 * empty body it is pustData. Beside the editor, template and tip texts can be cycled and copied
 * into it.
 */
package com.obtenex.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtenex.R;
import com.obtenex.base.BaseActivity;
import com.obtenex.net.RetrofitHelper;
import com.obtenex.ui.bean.BodyBean;
import com.obtenex.ui.bean.JobProfileTemplateModel;
import com.obtenex.util.AESUtils;
import com.obtenex.util.Constant;
import com.obtenex.util.OkRequestParams;
import com.obtenex.util.RsaEncryptUtils;
import com.obtenex.util.UtilTools;
import com.obtenex.views.ScollerEditText;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * description: 修改 公司介绍Activity
 */
public class ObteNexChangeIntroduceActivity extends BaseActivity {
    /**
     * A value of 1 sends the text to the server on save instead of handing it back through
     * setResult.
     */
    private int tab = 0;
    @BindView(R.id.ed_change_com_home_introduce)
    ScollerEditText ed_body;
    private ImageView img_back;
    private TextView tv_title;
    private TextView save;
    private String title;
    private String content;
    /**
     * url and id are filled only when the title is "企业简介"; they are the endpoint and record id
     * that pustData posts to.
     */
    private String url;
    private String id;
    @BindView(R.id.tv_change_name_num)
    TextView tv_change_name_num;
    @BindView(R.id.txt_into)
    TextView txt_into;
    @BindView(R.id.lin_change)
    LinearLayout lin_change;
    @BindView(R.id.tv_change)
    TextView tv_change;
    @BindView(R.id.lin_xuanyong)
    LinearLayout lin_xuanyong;
    @BindView(R.id.tv_huan)
    TextView tv_huan;
    @BindView(R.id.rel_tip)
    RelativeLayout rel_tip;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    private JobProfileTemplateModel jobProfileTemplateModel;
    private List<JobProfileTemplateModel.ResultBean> stringList = new ArrayList<>();
    @BindView(R.id.tv_tip)
    TextView tv_tip;
    /**
     * Read from the "positionId1" extra; getJobProfileTemplate adds it as a request parameter only
     * when it is above zero.
     */
    private int positionId1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_introduce;
    }

    private TextWatcher watcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        // Redraws the counter after each edit; over the limit only the count before "/" turns
        // orange. For example, 2005 characters gives "2005/2000" with the span covering indexes 0
        // to 4, the digits "2005".
        @Override
        public void afterTextChanged(Editable s) {
            String str = (s.length()) + "/2000";
            if (s.length() > 2000) {
                SpannableString ss = new SpannableString(str);
                ss.setSpan(new ForegroundColorSpan(Color.parseColor("#FB6749")), 0, str.indexOf("/"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_change_name_num.setText(ss);
            } else {
                tv_change_name_num.setText(str);
            }
        }
    };

    @Override
    public void initView() {
        UtilTools.setStatusBarColor(this);
        ButterKnife.bind(this);
        setTitle();
        ed_body.addTextChangedListener(watcher);
        getJobProfileTemplate();
    }

    private void setTitle() {
        img_back = (ImageView) findViewById(R.id.img_title_backup);
        tv_title = (TextView) findViewById(R.id.text_top_title);
        save = (TextView) findViewById(R.id.text_top_regist);
        // All values come from the launching Intent's extras; a missing int extra reads as 0, so
        // tab and positionId1 default to 0.
        Bundle extras = getIntent().getExtras();
        content = extras.getString("content");
        title = extras.getString("title");
        tab = extras.getInt("tab");
        positionId1 = extras.getInt("positionId1");
        if ("企业简介".equals(title)) {
            url = extras.getString("url");
            id = extras.getString("id");
        }
        tv_title.setText(title);
        save.setText("保存");
        save.setTextColor(Color.parseColor("#3c87f7"));
        if (!TextUtils.isEmpty(content)) {
            tv_change_name_num.setText(content.length() + "/2000");
            ed_body.setText(content);
            ed_body.setSelection(content.length());
        } else {
            tv_change_name_num.setText("0/2000");
        }
        // Only the "公司介绍" title shows the bottom template bar; every other title hides it and gets
        // its own hint.
        if (TextUtils.equals(title, "公司介绍")) {
            ed_body.setHint("青岛无与伦比科技公司是一家致力于发展青岛无与伦比科技公司是一家致力于发展伦比科技公司是一家致力于发展伦比科技公司是一家致力于发展伦比科技公司是一家致力于发展伦比科技公司是一家致力于发展伦比科技公司是一家致力于发展伦比科技公司是一家致力于发展伦比科技公司是一家致力于发展。");
            ll_bottom.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals("工作内容", title)) {
            ed_body.setHint("请输入工作内容");
            ll_bottom.setVisibility(View.GONE);
        } else if (TextUtils.equals("详细地址", title)) {
            ed_body.setHint("请输入详细地址");
            ll_bottom.setVisibility(View.GONE);
        } else {
            ed_body.setHint("请输入我的亮点");
            ll_bottom.setVisibility(View.GONE);
        }
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                overridePendingTransition(0, R.anim.base_slide_right_out);
            }
        });
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Over 2000 characters nothing is saved and only a toast is shown. An empty body
                // is refused only for "我的亮点"; for other titles it is still saved or returned.
                String body = ed_body.getText().toString();
                if (body.length() > 2000) {
                    if (TextUtils.equals(title, "职位描述")) {
                        toast("请输入2000字以内的职位描述");
                    } else {
                        toast("请输入2000字的企业介绍");
                    }

                } else {
                    if (body.length() == 0) {
                        if (TextUtils.equals(title, "我的亮点")) {
                            toast("请输入2000字以内的我的亮点");
                        } else {
                            // With tab 1 an empty body goes to pustData, which posts to the
                            // extras' url, and the screen closes at once without waiting for the
                            // reply.
                            if (tab == 1) {
                                pustData(body);
                            } else {
                                Intent intent = new Intent();
                                intent.putExtra("content", body);
                                setResult(21, intent);
                            }

                            finish();
                            overridePendingTransition(0, R.anim.base_slide_right_out);
                        }
                    } else {
                        // The save happens only when UtilTools.noContainsEmoji returns false; when
                        // it returns true a toast is shown and the screen stays open.
                        if (!UtilTools.noContainsEmoji(body)) {
                            if (tab == 1) {
                                saveResume(body);
                                return;
                            } else {
                                Intent intent = new Intent();
                                intent.putExtra("content", body);
                                // The caller tells a detailed address apart from the other texts
                                // by result code 212 instead of 21.
                                if (TextUtils.equals("详细地址", title)) {
                                    setResult(212, intent);
                                } else {
                                    setResult(21, intent);
                                }
                            }

                            // With tab 1, saveResume's callback calls finish() on success
                            // instead, so the screen stays open when the save fails.
                            finish();
                            overridePendingTransition(0, R.anim.base_slide_right_out);
                        } else {
                            toast("不能包含表情");
                        }
                    }
                }
            }
        });
        tv_huan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Picks one of the three sample introductions at random, so the same tip can come
                // up twice in a row.
                tv_tip.setText(tipData[getRandomCount()]);
            }
        });
        tv_change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int size;
                // start begins at 1, so with three templates the clicks show indexes 1, 2, 0, 1
                // and so on. start is incremented even when the list is empty.
                size = stringList.size();
                if (size == 1) {
                    txt_into.setText(stringList.get(0).getContent());
                } else if (size > 1) {
                    txt_into.setText(stringList.get(start % size).getContent());
                }
                start++;
            }
        });
        lin_xuanyong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the editor already holds text, the choice of replacing it is left to
                // UtilTools.showIntoTip. Otherwise the template text is copied in and the cursor
                // moved to its end.
                if (!TextUtils.isEmpty(ed_body.getText().toString())) {
                    UtilTools.showIntoTip(ObteNexChangeIntroduceActivity.this, ed_body, "您已填写过职位描述，是否全部替换", "取消", "确认替换", txt_into.getText().toString());
                }else{
                    ed_body.setText(txt_into.getText().toString());
                    ed_body.setSelection(txt_into.getText().toString().length());
                }

            }
        });
    }

    /**
     * Sends the id and body as form parameters to the url taken from the extras. The reply is
     * parsed into a JSONObject that is not read further; parse errors are printed and network
     * errors do nothing.
     */
    private void pustData(String body) {
        OkRequestParams params = new OkRequestParams();
        params.put("id", id);
        params.put("intro", body);
        RetrofitHelper.getServer().getResponseBody(url, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String string = responseBody.string();
                            JSONObject jsonObject = new JSONObject(string);
                        } catch (Exception e) {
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

    }

    // Sample company introductions shown as tips
    private String[] tipData = {"甲公司成立于2015年8月，公司现有员工100余人，已开设青岛、北京、上海等多家分公司。甲公司深耕基础岗位招聘行业，致力于打造一个真实、高效、有趣的短视频招聘平台，服务4亿基础岗位求职者，让求职变得更简单、更快乐。",
            "乙公司成立于2017年，目前已经有员工近百人，主要经营公司注册、代理记账、工商登记和报税等业务，能够为员工提供销售、财务方面领域的专业培训。",
            "丙公司创立于1998年，二十多年坚持用心做，真实料，放心吃。目前已经发展成为旗下拥有“品牌一”、“品牌二”、“品牌三”、“品牌四”等四个品牌30多家分店的全国餐饮连锁企业。"};

    /**
     * Returns 0, 1 or 2, an index into the three-entry tipData array.
     */
    public int getRandomCount() {
        return new Random().nextInt(3);
    }

    @Override
    public void bindView() {

    }

    /**
     * Template index used by the tv_change click, which advances it after each click.
     */
    private int start = 1;

    /**
     * A fresh AES key encrypts the JSON payload, and that key is itself encrypted with the RSA
     * public key in Constant.RSA. Both go in a BodyBean as key and data. If building the JSON
     * throws, the error is printed, nothing is sent and the screen stays open.
     */
    void saveResume(String body) {
        try {
            String aesKey = UtilTools.getAesKey();
            String publicKey = RsaEncryptUtils.encryptByPublic(aesKey, Constant.RSA);

            JSONObject data = new JSONObject();

            // Constant.resumeId is used unless it is 0, in which case UtilTools.getResumeId
            // supplies the id.
            data.put("id", Constant.resumeId == 0 ? UtilTools.getResumeId() : Constant.resumeId);
            data.put("userId", UtilTools.getUserId());
            data.put("selfIntroduction", body);

            String encryData = AESUtils.encrypt(data.toString(), aesKey);

            BodyBean bodyBean = new BodyBean();
            bodyBean.setKey(publicKey);
            bodyBean.setData(encryData);

            RetrofitHelper.getServer().saveResume(bodyBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {

                            try {
                                String string = responseBody.string();
                                JSONObject jsonObject = new JSONObject(string);

                                int code = jsonObject.optInt("code");
                                // Only code 2000 counts as success; any other code shows a
                                // message, and a parse failure is dropped with no message.
                                if (code == 2000) {
                                    finish();
                                    overridePendingTransition(0, R.anim.base_slide_right_out);
                                } else {
                                    toast("保存失败");
                                }

                            } catch (IOException e) {
                                e.printStackTrace();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        // A network or HTTP-level error shows the same failure toast as a non-2000
                        // code and keeps the editor open for a retry.
                        @Override
                        public void onError(Throwable e) {
                            toast("保存失败");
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
     * Builds the request parameters with positionId only for a positive positionId1.
     */
    private void getJobProfileTemplate() {
        OkRequestParams okRequestParams = new OkRequestParams();
        if (positionId1 > 0)
            okRequestParams.put("positionId", String.valueOf(positionId1));
    }
}
