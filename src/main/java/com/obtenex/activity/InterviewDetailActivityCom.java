/*
 * Reads the interview id from the intent and calls getInterviewDetail from initView, so the first
 * load needs no other trigger. show fills every view from the response's data object. The status
 * label is RESULTS indexed by interResult, so the array order follows the server's codes 0 to 6.
 * The result buttons appear only for code 2. A result button posts its code with an empty remark
 * and, on success, fetches the detail again; this redraws the status and hides the buttons,
 * because the state is no longer 2.
 */
package com.obtenex.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.obtenex.R;
import com.obtenex.base.BaseActivity;
import com.obtenex.net.RetrofitHelper;
import com.obtenex.ui.bean.BodyBean;
import com.obtenex.util.UtilTools;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * Company's view of one interview it sent (extra "tag" = interview id; from 面试管理 or a chat,
 * which also passes "tag2" 1): candidate, job, time, place, contact, remark and state
 * (getInterviewDetail). Once the candidate has accepted, the company records the outcome:
 * 通过 3 / 待定 4 / 不匹配 5 (setInterviewResult).
 */
public class InterviewDetailActivityCom extends BaseActivity implements View.OnClickListener {

    /**
     * The index is the interResult code, so 3 maps to 面试通过. sendResult also reads this array for
     * its toast, and the only codes it receives are 3, 4 and 5.
     */
    private static final String[] RESULTS = {"待接受", "已拒绝", "待面试", "面试通过", "待定", "不匹配", "已取消"};

    private ImageView ivUserHead;
    private TextView tvUsername, tvJobName, tvCheckStatus, tvInterviewTime, tvAddress, tvContact, tvBeizhu, tvResultRemark;
    private LinearLayout llBottom, llResultRemark;
    /**
     * 0 when the intent has no "tag" extra, and in that case the detail request is sent with id 0.
     */
    private int interviewId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_interview_detail_com;
    }

    @Override
    public void initView() {
        UtilTools.setStatusBarColor(this);
        interviewId = getIntent().getIntExtra("tag", 0);
        ((TextView) findViewById(R.id.text_top_title)).setText("面试详情");
        findViewById(R.id.img_title_backup).setOnClickListener(v -> finish());
        ivUserHead = findViewById(R.id.iv_user_head);
        tvUsername = findViewById(R.id.tv_username);
        tvJobName = findViewById(R.id.tv_job_name);
        tvCheckStatus = findViewById(R.id.tv_check_status);
        tvInterviewTime = findViewById(R.id.tv_interview_time);
        tvAddress = findViewById(R.id.tv_address);
        tvContact = findViewById(R.id.tv_contact);
        tvBeizhu = findViewById(R.id.tv_beizhu);
        tvResultRemark = findViewById(R.id.tv_result_remark);
        llResultRemark = findViewById(R.id.ll_result_remark);
        llBottom = findViewById(R.id.ll_bottom);
        findViewById(R.id.btn_pass).setOnClickListener(this);
        findViewById(R.id.btn_pending).setOnClickListener(this);
        findViewById(R.id.btn_mismatch).setOnClickListener(this);
        getInterviewDetail();
    }

    @Override
    public void bindView() {
    }

    @Override
    public void onClick(View v) {
        // Drops a tap that comes too soon after the previous one, which keeps one press from
        // posting the result twice.
        if (UtilTools.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.btn_pass:
                sendResult(3);
                break;
            case R.id.btn_pending:
                sendResult(4);
                break;
            case R.id.btn_mismatch:
                sendResult(5);
                break;
        }
    }

    private void getInterviewDetail() {
        try {
            JSONObject json = new JSONObject();
            json.put("id", interviewId);
            RetrofitHelper.getServer().getInterviewDetail(BodyBean.of(json))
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
                                JSONObject data = object.optJSONObject("data");
                                // A failing code and a missing data object are handled the same
                                // way: the msg toast appears and the views keep their layout
                                // content.
                                if (object.optInt("code") != 2000 || data == null) {
                                    toast(object.optString("msg"));
                                    return;
                                }
                                show(data);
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
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void show(JSONObject data) {
        tvUsername.setText(data.optString("userName"));
        String head = data.optString("userHeaderImg");
        // An empty URL skips Glide and keeps the layout image. Otherwise the launcher icon shows
        // while loading and the photo is cropped to a circle.
        if (!TextUtils.isEmpty(head)) {
            Glide.with(this).load(head).apply(new RequestOptions().placeholder(R.mipmap.ic_launcher).transform(new CircleCrop())).into(ivUserHead);
        }
        // The job name and the salary text are joined with a space; UtilTools.getSalary builds the
        // salary from the min and max wage.
        tvJobName.setText(data.optString("jobName") + " " + UtilTools.getSalary(data.optInt("wageMin"), data.optInt("wageMax")));
        tvInterviewTime.setText(data.optString("interTime"));
        // City, district and street address are joined with no separator.
        tvAddress.setText(data.optString("interCity") + data.optString("interDistrict") + data.optString("interAddress"));
        tvContact.setText(data.optString("etpUserName") + " " + data.optString("etpUserPhone"));
        // optString returns an empty string for a missing key, so a missing remark shows as 无, the
        // same as an empty one.
        tvBeizhu.setText(TextUtils.isEmpty(data.optString("interRemark")) ? "无" : data.optString("interRemark"));
        int result = data.optInt("interResult");
        // A missing interResult reads as 0 and shows 待接受. A code outside 0..6 shows an empty label
        // instead of throwing.
        tvCheckStatus.setText(result >= 0 && result < RESULTS.length ? RESULTS[result] : "");
        String resultRemark = data.optString("resultRemark");
        // The remark row is hidden when there is no remark text, so no empty row is left on
        // screen.
        llResultRemark.setVisibility(TextUtils.isEmpty(resultRemark) ? View.GONE : View.VISIBLE);
        tvResultRemark.setText(resultRemark);
        // Only an accepted interview (待面试) waits for the company's outcome.
        llBottom.setVisibility(result == 2 ? View.VISIBLE : View.GONE);
    }

    private void sendResult(int interResult) {
        try {
            JSONObject json = new JSONObject();
            json.put("id", interviewId);
            json.put("interResult", interResult);
            // The remark is always sent empty; this screen has no input for it.
            json.put("resultRemark", "");
            RetrofitHelper.getServer().setInterviewResult(BodyBean.of(json))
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
                                if (object.optInt("code") == 2000) {
                                    // The toast names the chosen outcome, so code 4 shows 已标记为待定.
                                    toast("已标记为" + RESULTS[interResult]);
                                    // Fetches the detail again so the label shows the new state
                                    // and the buttons disappear.
                                    getInterviewDetail();
                                } else {
                                    toast(object.optString("msg"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            toast("网络异常，请稍后重试");
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
