/*
 * Shows one job posting to its owner and lets them end it, delete it or open it for editing.
 * initView reads the job id and a status code from the launching intent and labels the action
 * button by status. onResume then calls getJobDetail, so the job is fetched again and the views
 * refilled each time the screen comes back. getJobDetail, deleteJob and updateJobStatus each build
 * a small JSON body, AES-encrypt it under a fresh key sent RSA-encrypted beside it in a BodyBean,
 * and handle the reply on the main thread. The raw detail reply is what the edit button hands on
 * to PostJobActivity.
 */
package com.obtenex.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtenex.R;
import com.obtenex.base.BaseActivity;
import com.obtenex.model.JobDetailModel;
import com.obtenex.net.RetrofitHelper;
import com.obtenex.ui.bean.BodyBean;
import com.obtenex.util.AESUtils;
import com.obtenex.util.Constant;
import com.obtenex.util.GsonUtil;
import com.obtenex.util.RsaEncryptUtils;
import com.obtenex.util.UtilTools;
import com.obtenex.views.ObservableScrollView;
import com.obtenex.views.ShangshabanFlowlayoutUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class JobDetailSelfActivity extends BaseActivity {

    @BindView(R.id.img_title_backup)
    ImageView imgTitleBackup;
    @BindView(R.id.text_top_title)
    TextView textTopTitle;
    @BindView(R.id.text_top_regist)
    TextView textTopRegist;
    @BindView(R.id.include_top_title)
    RelativeLayout includeTopTitle;
    @BindView(R.id.rel_title)
    RelativeLayout relTitle;
    @BindView(R.id.tv_position_name)
    TextView tvPositionName;
    @BindView(R.id.tv_salary)
    TextView tvSalary;
    @BindView(R.id.rl_job)
    RelativeLayout rlJob;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.tv_edu)
    TextView tvEdu;
    @BindView(R.id.tip_pos_miaoshu)
    TextView tipPosMiaoshu;
    @BindView(R.id.flow_layout)
    ShangshabanFlowlayoutUtils flowLayout;
    @BindView(R.id.scrollview_position_details)
    ObservableScrollView scrollviewPositionDetails;
    @BindView(R.id.btn_call)
    Button btnCall;
    @BindView(R.id.btn_chat)
    Button btnChat;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.line_top_title)
    TextView lineTopTitle;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_liangdian)
    TextView tvLiangdian;
    @BindView(R.id.tv_miaoshu)
    TextView tvMiaoshu;
    @BindView(R.id.flow_layout_liangdian)
    ShangshabanFlowlayoutUtils flowLayoutLiangdian;
    /**
     * Raw JSON text of the latest detail reply. It stays null until the first load delivers a
     * body, so pressing edit before then passes a null extra.
     */
    private String responseJobDetail;
    /**
     * Parsed form of responseJobDetail, replaced on each load.
     */
    private JobDetailModel jobDetailModel;
    /**
     * Job id from the "tag" extra, 0 when absent; every request carries it.
     */
    private int jobId;
    /**
     * Status code from the "tag2" extra, 0 when absent. A value of 2 makes the action button end
     * the posting through updateJobStatus; any other value makes it delete the job.
     */
    private int status;

    @Override
    public int getLayoutId() {
        return R.layout.activity_job_detail_self;
    }

    @Override
    public void initView() {
        UtilTools.setStatusBarColor(this);
        textTopTitle.setText("职位详情");
        textTopRegist.setVisibility(View.GONE);
        jobId = getIntent().getIntExtra("tag", 0);
        status = getIntent().getIntExtra("tag2", 0);
        // Only statuses 1, 2 and 4 relabel the action button; for any other value it keeps the
        // text from the layout.
        switch (status) {
            case 1:
                btnCall.setText("删除");
                break;
            case 2:
                btnCall.setText("结束招聘");
                break;
            case 4:
                btnCall.setText("删除");
                break;
        }
    }

    @Override
    public void bindView() {

    }

    /**
     * Wired by the generated binding to the back icon, the action button and the edit button.
     */
    @OnClick({R.id.img_title_backup, R.id.btn_call, R.id.btn_chat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_title_backup:
                finish();
                break;
            case R.id.btn_call:
                // The same status test picks the dialog title here and, in showDeleteDialog, the
                // request sent on confirm.
                if (status==2) {
                    showDeleteDialog(JobDetailSelfActivity.this, "结束招聘", "取消", "确定");
                }else{
                    showDeleteDialog(JobDetailSelfActivity.this, "删除该职位", "取消", "确定");
                }
                break;
            case R.id.btn_chat:
                // Hands the unparsed detail JSON to the edit screen, not the parsed model.
                Intent intent=new Intent(this,PostJobActivity.class);
                intent.putExtra("job_detail",responseJobDetail);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading on every resume, not only at creation, refreshes the views when the user returns
        // from another screen.
        getJobDetail(jobId);
    }

    /**
     * Builds a confirm dialog on the dialog_default layout with caller-supplied title and button
     * texts. Cancel only dismisses; confirm sends updateJobStatus when status is 2, otherwise
     * deleteJob, passing the dialog so that request's success path can dismiss it.
     */
    void showDeleteDialog(Context mContext, String title, String my_done_tou, String my_done_cancle) {
        AlertDialog dialog = new AlertDialog.Builder(mContext, R.style.dialog).create();
        // Back presses and outside taps do not close it; only cancel or a successful request does.
        dialog.setCancelable(false);
        dialog.show();
        Window window = dialog.getWindow();
        // The custom layout is set only after show(), because showing an AlertDialog installs its
        // own content in the window and would replace a layout set earlier.
        window.setContentView(R.layout.dialog_default);
        RelativeLayout rel_cancel = (RelativeLayout) window.findViewById(R.id.rel_cancel);
        RelativeLayout rel_goto_shenhe = (RelativeLayout) window.findViewById(R.id.rel_goto_shenhe);
        TextView text_not_login = (TextView) window.findViewById(R.id.text_not_login);
        TextView text_goto_login = (TextView) window.findViewById(R.id.text_goto_login);
        TextView text_state_title = (TextView) window.findViewById(R.id.text_state_title);
        text_state_title.setText(title);
        text_not_login.setText(my_done_tou);//取消
        text_goto_login.setText(my_done_cancle);//确定
        rel_cancel.setOnClickListener(view -> dialog.dismiss());
        // Confirm does not dismiss by itself: the dialog stays up until the request reports code
        // 2000.
        rel_goto_shenhe.setOnClickListener(view -> {
            if (status==2) {
                updateJobStatus(dialog,jobId);
            }else{
                deleteJob(dialog, jobId);
            }
        });
    }

    /**
     * Requests the job by id and fills the views. The body is {"id", "userId"} encrypted with a
     * new AES key, and the key travels RSA-encrypted with Constant.RSA. A JSONException while
     * building it is printed and no request is sent.
     */
    void getJobDetail(int jobId) {
        String aesKey = UtilTools.getAesKey();
        String rsaKey = null;
        String data = null;
        try {
            rsaKey = RsaEncryptUtils.encryptByPublic(aesKey, Constant.RSA);
            JSONObject json = new JSONObject();
            json.put("id", jobId);
            json.put("userId", UtilTools.getUserId());
            data = AESUtils.encrypt(json.toString(), aesKey);
            BodyBean bodyBean = new BodyBean();
            bodyBean.setKey(rsaKey);
            bodyBean.setData(data);
            // Work runs on the io scheduler and results arrive on the main thread, which onNext
            // needs because it writes to views.
            RetrofitHelper.getServer().getJobDetail(bodyBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            try {
                                // string() consumes the body, so the text is kept here for both
                                // parsing and the edit screen.
                                responseJobDetail = responseBody.string();
                                jobDetailModel = GsonUtil.fromJson(responseJobDetail, JobDetailModel.class);
                                // If parsing yields nothing or no data, every view keeps what it
                                // showed before.
                                if (jobDetailModel != null && jobDetailModel.getData() != null) {
                                    JobDetailModel.DataBean dataBean = jobDetailModel.getData();
                                    // Empty text fields are skipped rather than written, leaving
                                    // earlier or layout text in place.
                                    if (!TextUtils.isEmpty(dataBean.getJobName())) {
                                        tvPositionName.setText(dataBean.getJobName());
                                    }
                                    int education = dataBean.getEducation();
                                    // Education codes of 7 or more fall back to index 0: a code of
                                    // 3 shows degreeArr[3], a code of 9 shows degreeArr[0].
                                    tvEdu.setText(Constant.degreeArr[education >= 7 ? 0 : education]);
                                    UtilTools.setSalary(dataBean.getWageMin(), dataBean.getWageMax(), tvSalary);
                                    // clear labels from a previous load before adding them again
                                    flowLayoutLiangdian.removeAllViews();
                                    // Job tags are added first, then custom labels, all into the
                                    // same flow layout. Each chip's tag is its index within its
                                    // own list, so a job tag and a custom label can both carry tag
                                    // 0.
                                    if (dataBean.getJobTags() != null && dataBean.getJobTags().size() > 0) {
                                        List<JobDetailModel.DataBean.JobTagsBean> jobTags = dataBean.getJobTags();
                                        for (int i = 0; i < jobTags.size(); i++) {
                                            TextView text = (TextView) LayoutInflater.from(JobDetailSelfActivity.this).inflate(R.layout.biaoqian_tv_item18, flowLayoutLiangdian, false);
                                            text.setText(jobTags.get(i).getName());
                                            text.setTag(i);
                                            flowLayoutLiangdian.addView(text);
                                        }
                                    }
                                    String customLabel = dataBean.getCustomLabel();
                                    if (!TextUtils.isEmpty(customLabel)) {
                                        // Custom labels are comma-separated: "a,b" becomes two
                                        // chips. split drops trailing empties, so "a,b," also
                                        // gives two.
                                        String[] customLabelArr = customLabel.split(",");
                                        for (int i = 0; i < customLabelArr.length; i++) {
                                            TextView text = (TextView) LayoutInflater.from(JobDetailSelfActivity.this).inflate(R.layout.biaoqian_tv_item18, flowLayoutLiangdian, false);
                                            text.setText(customLabelArr[i]);
                                            text.setTag(i);
                                            flowLayoutLiangdian.addView(text);
                                        }
                                    }
                                    // The job's own company city and district are preferred, shown
                                    // as "city-district"; the enterprise's city is used only when
                                    // the job's city is empty.
                                    String companyCityName = dataBean.getCompanyCityName();
                                    if (!TextUtils.isEmpty(companyCityName)) {
                                        tvCity.setText(companyCityName+"-"+dataBean.getCompanyDistrictName());
                                    } else if (dataBean.getEtp() != null) {
                                        JobDetailModel.DataBean.EtpBean etp = dataBean.getEtp();
                                        if (!TextUtils.isEmpty(etp.getCityName())) {
                                            tvCity.setText(etp.getCityName()+"-"+etp.getDistrictName());
                                        }
                                    }
                                    if (!TextUtils.isEmpty(dataBean.getJobReq())) {
                                        tvMiaoshu.setText(dataBean.getJobReq());
                                    }
                                }
                            } catch (IOException e) {
                                // An unreadable body is printed and the views stay as they were.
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
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes the job. The body uses key "jobId", not the "id" that getJobDetail sends, plus
     * "userId". Only a reply with code 2000 has an effect: a toast, dismissal of the dialog, and
     * closing the screen. Any other reply leaves the dialog open.
     */
    void deleteJob(AlertDialog dialog, int jobId) {
        String aesKey = UtilTools.getAesKey();
        String rsaKey = null;
        String data = null;
        try {
            rsaKey = RsaEncryptUtils.encryptByPublic(aesKey, Constant.RSA);
            JSONObject json = new JSONObject();
            json.put("jobId", jobId);
            json.put("userId", UtilTools.getUserId());
            data = AESUtils.encrypt(json.toString(), aesKey);
            BodyBean bodyBean = new BodyBean();
            bodyBean.setKey(rsaKey);
            bodyBean.setData(data);
            RetrofitHelper.getServer().deleteJob(bodyBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            try {
                                String result = responseBody.string();
                                JSONObject json = new JSONObject(result);
                                // A reply without a code reads as 0 and so counts as failure.
                                int code = json.optInt("code", 0);
                                if (code == 2000) {
                                    toast("删除成功");
                                    if (dialog != null) {
                                        dialog.dismiss();
                                    }
                                    // After success the detail screen closes instead of reloading.
                                    finish();
                                }
                            } catch (IOException | JSONException e) {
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
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Ends the posting by sending status 4 with the job and user ids. A job loaded later with
     * status 4 gets the delete label from initView. Reply handling matches deleteJob: only code
     * 2000 shows a toast, dismisses and closes.
     */
    void updateJobStatus(AlertDialog dialog, int jobId) {
        String aesKey = UtilTools.getAesKey();
        String rsaKey = null;
        String data = null;
        try {
            rsaKey = RsaEncryptUtils.encryptByPublic(aesKey, Constant.RSA);
            JSONObject json = new JSONObject();
            json.put("jobId", jobId);
            json.put("status",4);
            json.put("userId", UtilTools.getUserId());
            data = AESUtils.encrypt(json.toString(), aesKey);
            BodyBean bodyBean = new BodyBean();
            bodyBean.setKey(rsaKey);
            bodyBean.setData(data);
            RetrofitHelper.getServer().updateJobStatus(bodyBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            try {
                                String result = responseBody.string();
                                JSONObject json = new JSONObject(result);
                                int code = json.optInt("code", 0);
                                if (code == 2000) {
                                    toast("删除成功");
                                    if (dialog != null) {
                                        dialog.dismiss();
                                    }
                                    finish();
                                }
                            } catch (IOException | JSONException e) {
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
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
