/*
 * Collects an interview invitation for one candidate and posts it with setSendInterview. initView
 * reads the candidate, the job and any earlier interview place from the intent extras. It also
 * fills in the signed-in user's name and phone, and wires up the time dialog, the address picker
 * and the send button. The chosen time is kept in interTime and the place in the inter* fields
 * plus lat/lng; chooseTime and onActivityResult overwrite them, and send() packs them into the
 * request body. send() repeats the field checks, disables the button while the request runs and
 * closes the screen when the server answers code 2000.
 */
package com.obtenex.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.obtenex.R;
import com.obtenex.base.BaseActivity;
import com.obtenex.net.RetrofitHelper;
import com.obtenex.ui.bean.BodyBean;
import com.obtenex.util.UtilTools;
import com.obtenex.views.InterviewTimeSelectionDialog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * Company sends an interview invitation to a candidate (from a chat's 邀请面试 or the resume
 * preview). Extras: userId (candidate), name, head, jobName, jobId and, when an earlier interview
 * exists, interProvince / interCity / interDistrict / interAddress. Position, time
 * (InterviewTimeSelectionDialog), place, contact and a valid phone are needed before the send
 * button is enabled (UtilTools.controlInvitationButtonColor) → setSendInterview.
 */
public class ObteNexCompanyInvitationActivity extends BaseActivity {

    /**
     * Request code for the address picker; onActivityResult only accepts a result that arrives
     * under this code.
     */
    private static final int REQUEST_ADDRESS = 1;

    TextView text_top_title;
    TextView text_top_regist;
    ImageView img_title_backup;
    TextView line_top_title;
    EditText tv_position_invitation;
    TextView tv_name_send_invitation;
    TextView tv_time_invitation;
    TextView tv_location_invitation;
    EditText tv_phone_invitation;
    ImageView iv_avatar_invitation;
    EditText et_myname_invitation;
    Button btn_send_invitation;
    LinearLayout ll_location_invitation;
    TextView tv_job_name;
    LinearLayout ll_lxfs;
    LinearLayout ll_lxr;
    LinearLayout ll_msdz;
    View line1;
    View line2;
    View line3;
    EditText et_beizhu;
    TextView tv_xiangxidizhi;
    RelativeLayout rl_xiangxidizhi;

    /**
     * Both come from the extras and default to 0 when the caller leaves them out; send() passes
     * them on unchanged.
     */
    private int userId, jobId;
    /**
     * Stays empty until a time is picked, and send() refuses to post while it is empty.
     */
    private String interTime = "";
    /**
     * Start empty rather than null, so string joins and JSON puts never meet a null.
     */
    private String interProvince = "", interCity = "", interDistrict = "", interAddress = "";
    /**
     * Only the address picker sets these. A place taken over from the extras is sent with empty
     * coordinates.
     */
    private String lat = "", lng = "";
    /**
     * Created on the first tap and kept, so later taps reopen the same dialog.
     */
    private InterviewTimeSelectionDialog timeDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_company_invitation;
    }

    @Override
    public void initView() {
        UtilTools.setStatusBarColor(this);
        text_top_title.setText("邀请面试");
        text_top_regist.setVisibility(View.GONE);
        img_title_backup.setOnClickListener(v -> finish());

        Intent intent = getIntent();
        // getIntExtra falls back to 0 when the extra is absent.
        userId = intent.getIntExtra("userId", 0);
        jobId = intent.getIntExtra("jobId", 0);
        String jobName = intent.getStringExtra("jobName");
        String name = intent.getStringExtra("name");
        String head = intent.getStringExtra("head");

        // The button starts refused; the watchers enable it once every field holds a value.
        btn_send_invitation.setEnabled(false);
        // The refused state also gets the dark background, so the button looks inactive until the
        // fields are complete.
        btn_send_invitation.setBackgroundResource(R.drawable.btn_resume_black);
        // The gate watches position, time, phone, contact and place; the remark field plays no
        // part in it.
        UtilTools.controlInvitationButtonColor(tv_position_invitation, tv_time_invitation, tv_phone_invitation,
                et_myname_invitation, tv_location_invitation, btn_send_invitation);

        if (!TextUtils.isEmpty(name)) {
            tv_name_send_invitation.setText(name);
        }
        if (!TextUtils.isEmpty(head)) {
            // The avatar is cropped to a circle, and the launcher icon shows while it loads.
            Glide.with(this).load(head).apply(new RequestOptions().placeholder(R.mipmap.ic_launcher).transform(new CircleCrop())).into(iv_avatar_invitation);
        }
        if (!TextUtils.isEmpty(jobName)) {
            // The job title line gets a label prefix, while the editable position field gets the
            // bare name, which is what send() posts.
            tv_job_name.setText("沟通职位：" + jobName);
            tv_position_invitation.setText(jobName);
        }
        // The place of an earlier interview with this candidate is offered again.
        interProvince = nonNull(intent.getStringExtra("interProvince"));
        interCity = nonNull(intent.getStringExtra("interCity"));
        interDistrict = nonNull(intent.getStringExtra("interDistrict"));
        interAddress = nonNull(intent.getStringExtra("interAddress"));
        // The three parts are joined with no separator. When every extra is absent, the area is
        // empty and the detail row is hidden because the address is empty too.
        showPlace(interProvince + interCity + interDistrict, interAddress);
        // Prefills the contact fields with the signed-in user's name and phone; null becomes an
        // empty field.
        et_myname_invitation.setText(nonNull(UtilTools.getUserName()));
        tv_phone_invitation.setText(nonNull(UtilTools.getPhone()));

        tv_time_invitation.setOnClickListener(v -> chooseTime());
        // Opens the picker under REQUEST_ADDRESS so that onActivityResult can tell its answer
        // apart.
        ll_location_invitation.setOnClickListener(v -> startActivityForResult(new Intent(this, ObteNexChangeAddressActivity.class), REQUEST_ADDRESS));
        btn_send_invitation.setOnClickListener(v -> send());
    }

    @Override
    public void bindView() {
    }

    private void chooseTime() {
        if (timeDialog == null) {
            // The two trailing zeros are passed to the dialog as they stand.
            timeDialog = new InterviewTimeSelectionDialog(this, R.style.transparentFrameWindowStyle, 0, 0);
            timeDialog.setOnItemClickListener((time, hour, min) -> {
                // Builds the full value sent to the server; with hour 9 and minute 5 the string
                // ends in " 09:05:00".
                interTime = String.format(Locale.CHINA, "%s %02d:%02d:00", time, hour, min);
                // The label shows only the first 16 characters. For a ten-character day string,
                // that drops the trailing ":00" seconds.
                tv_time_invitation.setText(interTime.substring(0, 16));
            });
        }
        timeDialog.show();
    }

    /** The address picker answers with result code 1: address (province+city+district), title, lat, lng. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, a cancelled picker or missing data leaves the current place
        // untouched.
        if (requestCode == REQUEST_ADDRESS && resultCode == 1 && data != null) {
            interProvince = "";
            // The picker's whole address string goes into interCity. Province and district are
            // cleared, so parts of an earlier place are not sent with the new one.
            interCity = nonNull(data.getStringExtra("address"));
            interDistrict = "";
            interAddress = nonNull(data.getStringExtra("title"));
            lat = nonNull(data.getStringExtra("lat"));
            lng = nonNull(data.getStringExtra("lng"));
            // The label shows the picker's address and the detail row shows its title.
            showPlace(interCity, interAddress);
        }
    }

    private void showPlace(String area, String address) {
        tv_location_invitation.setText(area);
        tv_xiangxidizhi.setText(address);
        // The detail row is hidden whenever there is no detailed address to show.
        rl_xiangxidizhi.setVisibility(TextUtils.isEmpty(address) ? View.GONE : View.VISIBLE);
    }

    private void send() {
        // A tap that UtilTools.isFastDoubleClick reports as too soon after the previous one is
        // dropped before any check runs.
        if (UtilTools.isFastDoubleClick()) {
            return;
        }
        String position = tv_position_invitation.getText().toString().trim();
        String contact = et_myname_invitation.getText().toString().trim();
        String phone = tv_phone_invitation.getText().toString().trim();
        // The same checks as the button's gate, for a tap that reaches a refused button.
        if (TextUtils.isEmpty(position)) {
            toast("请输入面试职位");
            return;
        }
        if (TextUtils.isEmpty(interTime)) {
            toast("请选择面试时间");
            return;
        }
        // The place check reads the shown area text rather than the fields, so a place from the
        // extras passes just as a picked one does.
        if (TextUtils.isEmpty(tv_location_invitation.getText().toString().trim())) {
            toast("请选择面试地点");
            return;
        }
        if (TextUtils.isEmpty(contact)) {
            toast("请输入联系人");
            return;
        }
        // Stricter than the emptiness test: the number has to pass UtilTools.checkMobileNumber.
        if (!UtilTools.checkMobileNumber(phone)) {
            toast("请输入正确的联系电话");
            return;
        }
        try {
            JSONObject json = new JSONObject();
            json.put("userId", userId);
            // The sender is the signed-in company user, and userId is the candidate.
            json.put("etpUserId", UtilTools.getUserId());
            json.put("jobId", jobId);
            // The typed position is sent as jobName, so an edit to the prefilled job name is what
            // the server receives.
            json.put("jobName", position);
            json.put("interTime", interTime);
            json.put("interProvince", interProvince);
            json.put("interCity", interCity);
            json.put("interDistrict", interDistrict);
            json.put("interAddress", interAddress);
            json.put("lat", lat);
            json.put("lng", lng);
            json.put("etpUserName", contact);
            json.put("etpUserPhone", phone);
            // The remark is optional and is sent trimmed, possibly empty.
            json.put("interRemark", et_beizhu.getText().toString().trim());
            BodyBean bean = BodyBean.of(json);
            // Disabled for the request so that a second tap cannot post twice. Both onNext and
            // onError enable it again.
            btn_send_invitation.setEnabled(false);
            RetrofitHelper.getServer().setSendInterview(bean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            // The button is enabled again before parsing, so a failed parse still
                            // leaves it usable.
                            btn_send_invitation.setEnabled(true);
                            try {
                                JSONObject object = new JSONObject(responseBody.string());
                                // Only code 2000 counts as sent and closes the screen. Any other
                                // code shows the server's msg and keeps the form open for another
                                // try.
                                if (object.optInt("code") == 2000) {
                                    toast("面试邀请已发送");
                                    finish();
                                } else {
                                    toast(object.optString("msg"));
                                }
                            } catch (Exception e) {
                                // An unreadable body only prints its stack trace; the user sees no
                                // message.
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            btn_send_invitation.setEnabled(true);
                            // A transport failure leaves every field as it was, so the user can
                            // retry straight away.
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

    /**
     * Turns a missing extra or preference into an empty string for the UI and the JSON.
     */
    private static String nonNull(String s) {
        return s == null ? "" : s;
    }
}
