/*
 * An editing screen for a long text, either a company introduction or a job description, with a
 * live character counter. setTitle reads the starting text, title and ids from the launching
 * intent's extras and fills the editor. It also wires the buttons: back closes, finish returns the
 * text to the caller, one button shows a random sample from tipData, one cycles template text from
 * stringList into txt_into, and one copies that template into the editor. The counter is set by
 * hand for the prefilled text, and the TextWatcher keeps it updated after that.
 */
package com.obtenex.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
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
import com.obtenex.ui.bean.JobProfileTemplateModel;
import com.obtenex.util.OkRequestParams;
import com.obtenex.util.UtilTools;
import com.obtenex.views.ScollerEditText;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * 企业介绍以及职位描述介绍
 */
public class CompanyIntroActivity extends BaseActivity {
    @BindView(R.id.ed_change_com_home_introduce)
    ScollerEditText ed_body;//用户编辑的其他内容
    @BindView(R.id.tv_change_name_num)
    TextView tv_change_name_num;//字数
    @BindView(R.id.txt_into)
    TextView txt_into;//模板内容
    @BindView(R.id.lin_change)
    LinearLayout lin_change;
    @BindView(R.id.tv_change)
    TextView tv_change;
    @BindView(R.id.lin_xuanyong)
    LinearLayout lin_xuanyong;

    @BindView(R.id.rel_tip)
    RelativeLayout rel_tip;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;

    @BindView(R.id.tv_huan)
    TextView tv_huan;//换一批
    @BindView(R.id.tv_tip)
    TextView tv_tip;//公司描述职位描述

    private ImageView img_back;
    private TextView tv_title, save;

    private String title;

    private String content;
    private int tab = 0;

    private String[] tipData = new String[]{
            "示例科技有限公司成立于2015年8月，公司现有员工100余人，已开设北京、上海、广州等多家分公司。示例科技深耕基础岗位招聘行业，致力于打造一个真实、高效、有趣的短视频招聘平台，服务4亿基础岗位求职者，让求职变得更简单、更快乐。",
            "恒远商务公司成立于2017年，目前已经有员工近百人，主要经营公司注册、代理记账、工商登记和报税等业务，能够为员工提供销售、财务方面领域的专业培训。",
            "明辉餐饮集团创立于1998年，二十多年坚持用心做，真实料，放心吃。目前已经发展成为旗下拥有“明辉面馆 · 私家菜馆”、“明辉面馆 · 光速厨房”、“巷口食堂”、“香满煎饺”等四个品牌30多家分店的全国餐饮连锁企业。"
    };
    private String id;
    private String url;
    /**
     * Template entries that tv_change cycles through; while this list is empty, tapping tv_change
     * changes no text.
     */
    private List<JobProfileTemplateModel.ResultBean> stringList = new ArrayList<>();
    /**
     * Cycle counter that starts at 1, so the first tap shows the second entry; with 3 entries,
     * taps show indices 1, 2, 0, 1 and so on.
     */
    private int start = 1;

    /**
     * Returns 0, 1 or 2, which matches the index range of the three-entry tipData; a new Random is
     * created on each call.
     */
    public int getRandomCount() {
        Random random = new Random();
        return random.nextInt(3);
    }

    private JobProfileTemplateModel jobProfileTemplateModel;


    @Override
    public void bindView() {

    }

    @Override
    public void initView() {
        UtilTools.setStatusBarColor(this);
        // Binding must happen before setTitle, because setTitle writes to the bound ed_body and
        // tv_change_name_num.
        ButterKnife.bind(this);
        setTitle();
        // The watcher is attached after setTitle has set the initial text, so the counter for
        // prefilled text comes from setTitle itself.
        ed_body.addTextChangedListener(watcher);
        getJobProfileTemplate();
    }

    private int positionId1;

    private void setTitle() {
        img_back = (ImageView) findViewById(R.id.img_title_backup);
        tv_title = (TextView) findViewById(R.id.text_top_title);
        save = (TextView) findViewById(R.id.text_top_regist);

        // The launching intent must carry extras; getExtras returns null otherwise and the next
        // line would throw.
        Bundle extras = getIntent().getExtras();
        content = extras.getString("tag");
        title = extras.getString("title");
        tab = extras.getInt("tab");

        positionId1 = extras.getInt("positionId1");


        // url and id are read only for the company-introduction title; pustData uses them as the
        // request target and record id.
        if ("企业简介".equals(title)) {
            url = extras.getString("url");
            id = extras.getString("id");
        }

        tv_title.setText(title);
        save.setText("完成");
        tv_title.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(content)) {
            // A prefilled text of 120 characters shows as "120/2000".
            tv_change_name_num.setText(content.length() + "/2000");
            ed_body.setText(content);
            // Puts the cursor at the end of the prefilled text.
            ed_body.setSelection(content.length());
        } else {
            tv_change_name_num.setText("0/2000");
        }
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing without setResult gives the caller RESULT_CANCELED, so the edits are
                // dropped.
                finish();
                overridePendingTransition(0, R.anim.base_slide_right_out);
            }
        });
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = ed_body.getText().toString();

                Intent intent = new Intent();
                intent.putExtra("content", content);
                // The caller must check result code 21 and read the "content" extra; the text is
                // returned whatever its length.
                setResult(21, intent);
                finish();
            }
        });

        tv_huan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_tip.setText(tipData[getRandomCount()]);
            }
        });

        tv_change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int size = stringList.size();
                // With a single template, that entry is always shown, whatever the counter holds.
                if (size == 1) {
                    txt_into.setText(stringList.get(0).getContent());
                } else if (size > 1) {
                    // The modulo wraps the counter into range: with size 2 and start 5, entry 1 is
                    // shown.
                    txt_into.setText(stringList.get(start % size).getContent());
                }
                // The counter advances on every tap, even when the list is empty.
                start++;
            }
        });

        lin_xuanyong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the editor already holds text, the dialog helper receives the editor and the
                // template text so the user can confirm before anything is replaced.
                if (!TextUtils.isEmpty(ed_body.getText().toString())) {
                    UtilTools.showIntoTip(CompanyIntroActivity.this, ed_body, "您已填写过职位描述，是否全部替换", "取消", "确认替换", txt_into.getText().toString());
                } else {
                    // An empty editor takes the template text directly, and the cursor moves to
                    // its end.
                    ed_body.setText(txt_into.getText().toString());
                    ed_body.setSelection(txt_into.getText().toString().length());
                }
            }
        });

    }


    //提交公司简介数据
    private void pustData(String introduction) {
        // Sends the record id and the new introduction to the url taken from the intent extras.
        OkRequestParams params = new OkRequestParams();
        params.put("id", id);
        params.put("intro", introduction);
        // The request runs on the io scheduler, and its callbacks are delivered on the Android
        // main thread.
        RetrofitHelper.getServer().getResponseBody(url, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        try {
                            // The body is parsed as JSON; any read or parse failure is caught here
                            // and printed.
                            String re = value.string();
                            JSONObject jsonObject = new JSONObject(re);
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

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_intro;
    }


    /**
     * 构建职位描述模板请求参数
     */

    private void getJobProfileTemplate() {
        OkRequestParams params = new OkRequestParams();
        // positionId is added only when a positive id was passed in the extras; 0, the default for
        // a missing extra, is left out.
        if (positionId1 > 0) {
            params.put("positionId", String.valueOf(positionId1));
        }
    }

    //输入框监听
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Builds the "count/2000" label from the current length.
            String content = editable.length() + "/2000";
            if (editable.length() > 2000) {

                SpannableString spannableString = new SpannableString(content);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FB6749"));
                // Colours only the count before the slash: for "2005/2000", indexOf returns 4, so
                // "2005" turns orange-red.
                spannableString.setSpan(colorSpan, 0, content.indexOf("/"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_change_name_num.setText(spannableString);
            } else {
                // At 2000 characters or fewer, plain text replaces any earlier coloured span,
                // which resets the colour.
                tv_change_name_num.setText(content);
            }
        }
    };
}
