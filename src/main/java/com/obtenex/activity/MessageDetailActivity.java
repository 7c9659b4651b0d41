/*
 * Shows one chat between a job seeker and an employer, with its exchange of WeChat numbers and any
 * interview invitation, and lets the user act on them. The layout and the branch of rendering both
 * depend on whether the logged-in user is a company. initView reads the ids passed in the Intent.
 * onResume and every RefreshChatInfoEvent call getChatInfo, which posts an RSA-wrapped,
 * AES-encrypted request and copies the reply into the views and into the jobBean, resumeBean,
 * viewBean, chatId, chatFrom and interviewId fields. The click handlers read those fields to open
 * other screens, or call setChatInfo to post a number exchange or a resume delivery; a successful
 * exchange step reloads the chat through getChatInfo and the local user row through getUserInfo.
 */
package com.obtenex.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.obtenex.R;
import com.obtenex.base.BaseActivity;
import com.obtenex.base.BaseApplication;
import com.obtenex.dbflow.UserData;
import com.obtenex.dbflow.UserData_Table;
import com.obtenex.event.RefreshChatInfoEvent;
import com.obtenex.model.ChatInfoModel;
import com.obtenex.model.UserInfoModel;
import com.obtenex.net.RetrofitHelper;
import com.obtenex.ui.bean.BodyBean;
import com.obtenex.util.AESUtils;
import com.obtenex.util.Constant;
import com.obtenex.util.DensityUtil;
import com.obtenex.util.GsonUtil;
import com.obtenex.util.IntentUtil;
import com.obtenex.util.PreferenceManager;
import com.obtenex.util.RsaEncryptUtils;
import com.obtenex.util.UtilTools;
import com.obtenex.views.ShangshabanFlowlayoutUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One screen per chat. The state that getChatInfo fills in is read later by onViewClicked and
 * setChatInfo, so actions that depend on it do nothing until the first reply arrives.
 */
public class MessageDetailActivity extends BaseActivity {
    @BindView(R.id.img_title_backup)
    ImageView imgTitleBackup;
    @BindView(R.id.rel_people_base_info)
    RelativeLayout relPeopleBaseInfo;
    @BindView(R.id.img_pubUserPhone)
    TextView imgPubUserPhone;
    @BindView(R.id.rel_title)
    RelativeLayout relTitle;
    @BindView(R.id.img_pubUserPhone2)
    TextView imgPubUserPhone2;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.img_icon)
    ImageView img_icon;

    @BindView(R.id.tv_position_name)
    TextView tvPositionName;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.tv_edu)
    TextView tvEdu;
    @BindView(R.id.tv_salary)
    TextView tvSalary;
    @BindView(R.id.ll_biaoqian)
    LinearLayout llBiaoqian;
    @BindView(R.id.tv_toudi)
    TextView tvToudi;
    @BindView(R.id.tv_chat_content)
    TextView tvChatContent;
    @BindView(R.id.tv_chakan)
    TextView tvChakan;
    @BindView(R.id.iv_com_head)
    ImageView ivComHead;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.flowlayout_have_done)
    ShangshabanFlowlayoutUtils flowlayoutHaveDone;
    @BindView(R.id.line)
    TextView line;
    @BindView(R.id.tv_time2)
    TextView tvTime2;
    @BindView(R.id.ll_mianshi)
    LinearLayout ll_mianshi;
    @BindView(R.id.tv_mianshi)
    TextView tv_mianshi;
    @BindView(R.id.tv_chakan2)
    TextView tvChakan2;

    @BindView(R.id.ll_chat1)
    LinearLayout ll_chat1;
    @BindView(R.id.ll_chat2)
    LinearLayout ll_chat2;
    @BindView(R.id.iv_head2)
    ImageView ivHead2;
    @BindView(R.id.tv_company_name2)
    TextView tvCompanyName2;
    @BindView(R.id.tv_chakan_mianshi_jieshou)
    TextView tv_chakan_mianshi_jieshou;
    @BindView(R.id.iv_mianshi)
    ImageView iv_mianshi;
    @BindView(R.id.tv_company_sex)
    TextView tvCompanySex;
    @BindView(R.id.tv_company_age)
    TextView tvCompanyAge;
    @BindView(R.id.tv_company_education)
    TextView tvCompanyEducation;
    @BindView(R.id.tv_company_experience)
    TextView tvCompanyExperience;
    @BindView(R.id.tv_position_distance)
    TextView tvPositionDistance;
    @BindView(R.id.ll_mianshi_jieshou)
    LinearLayout ll_mianshi_jieshou;
    @BindView(R.id.iv_mianshi_jieshou)
    ImageView iv_mianshi_jieshou;
    @BindView(R.id.tv_mianshi_jieshou)
    TextView tv_mianshi_jieshou;
    @BindView(R.id.line_1)
    View line1;
    @BindView(R.id.iv_head_mine)
    ImageView ivHeadMine;
    @BindView(R.id.tv_line1)
    TextView tvLine1;
    @BindView(R.id.tv_line2)
    TextView tvLine2;
    @BindView(R.id.tv_line3)
    TextView tvLine3;
    @BindView(R.id.include_top_title)
    RelativeLayout includeTopTitle;
    @BindView(R.id.tv_mianshi_jump)
    TextView tv_mianshi_jump;
    @BindView(R.id.ll_jump_job)
    LinearLayout ll_jump_job;
    @BindView(R.id.line_top_title)
    TextView lineTopTitle;
    @BindView(R.id.ll_wechat)
    LinearLayout ll_wechat;
    @BindView(R.id.ll_wechat_jieshou)
    LinearLayout ll_wechat_jieshou;
    @BindView(R.id.rl_is_agree)
    RelativeLayout rl_is_agree;
    @BindView(R.id.tv_wechat)
    TextView tv_wechat;
    @BindView(R.id.iv_wechat)
    ImageView iv_wechat;
    @BindView(R.id.tv_exchange_wechat)
    TextView tvExchangeWechat;
    @BindView(R.id.tv_refuse_exchange_phone)
    TextView tv_refuse_exchange_phone;
    @BindView(R.id.tv_agree_exchange_phone)
    TextView tv_agree_exchange_phone;
    @BindView(R.id.tv_chatcontent)
    TextView tv_chatcontent;
    @BindView(R.id.tv_interview_time)
    TextView tvInterviewTime;
    @BindView(R.id.tv_content)
    TextView tvContent;
    /**
     * Job shown in this chat, taken from the latest getChatInfo reply in either branch. It is null
     * until then, so the click handlers check it before use.
     */
    ChatInfoModel.DataBean.JobBean jobBean;
    /**
     * Interview record, stored only in the company branch of getChatInfo. It supplies the
     * interview address extras for the invitation screen. It stays null when no record came back,
     * and keeps an older value if a later reply has none.
     */
    ChatInfoModel.DataBean.InterviewRecordBean viewBean;
    /**
     * Candidate resume, stored only in the company branch. Both the greeting text and the resume
     * jump read it, so they see null until a reply containing a resume has been handled.
     */
    ChatInfoModel.DataBean.ResumeBean resumeBean;
    /**
     * Cached in initView. Some paths call UtilTools.checkIsCompany() again instead of reading this
     * field, so both are expected to agree for the life of the screen.
     */
    private boolean isCompany;
    /**
     * jobId, userId and jobUserId come from the Intent and default to 0 when an extra is absent.
     * chatId and interviewId come only from replies and stay 0 until one provides them. chatFrom
     * starts from the Intent, and in the company branch it is overwritten by the chat's own value.
     */
    private int jobId, chatFrom, userId, jobUserId, chatId, interviewId;
    /**
     * jobName comes from the Intent and is sent with every setChatInfo call. weChat is rewritten
     * by the dialog's text watcher on every edit.
     */
    private String jobName, weChat;
    /**
     * Points at the input field of the most recently opened number dialog. Each showLoginDialog
     * call reassigns it.
     */
    private EditText edit_common_language;
    /**
     * Step that the number dialog will post as exchangeWechat: 1 starts an exchange, 2 agrees to
     * one. The button that opens the dialog sets it just before the dialog is shown.
     */
    private int wechatDialogStep = 1;

    /**
     * Chooses the company layout or the job-seeker layout. Both must carry every id bound above.
     */
    @Override
    public int getLayoutId() {
        if (UtilTools.checkIsCompany()) {
            return R.layout.activity_message_detail_com;
        } else {
            return R.layout.activity_message_detail;
        }
    }

    /**
     * Registration with EventBus here is paired with the unregister call in onDestroy. Missing int
     * extras become 0. A missing jobName stays null, and org.json's put with a null value removes
     * the key, so setChatInfo then sends no jobName.
     */
    @Override
    public void initView() {
        UtilTools.setStatusBarColor(this);
        EventBus.getDefault().register(this);
        isCompany = UtilTools.checkIsCompany();
        jobUserId = getIntent().getIntExtra("jobUserId", 0);
        jobId = getIntent().getIntExtra("jobId", 0);
        chatFrom = getIntent().getIntExtra("chatFrom", 0);
        userId = getIntent().getIntExtra("userId", 0);

        // Read once; later requests reuse this value rather than the job name returned by the
        // server.
        jobName = getIntent().getStringExtra("jobName");
    }

    /**
     * Reloads on every return to the screen, so changes made on screens opened from here show up
     * without a manual refresh.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Each call starts a new request. Its views are filled when the reply arrives on the main
        // thread.
        getChatInfo();
    }

    @Override
    public void bindView() {
    }

    /**
     * Each case reads state left by getChatInfo. A tap that arrives before the first reply either
     * finds a null bean and stops, or sends zero ids.
     */
    @OnClick({R.id.img_title_backup, R.id.tv_toudi, R.id.tv_chakan, R.id.tv_chakan2, R.id.tv_mianshi_jump, R.id.tv_chakan_mianshi_jieshou,
            R.id.tv_refuse_exchange_phone, R.id.ll_jump_job, R.id.tv_agree_exchange_phone, R.id.tv_exchange_wechat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // A company user jumps to the candidate's resume and a job seeker jumps to the job,
            // each passing the id as a string tag; for example, id 42 is passed as "42".
            case R.id.ll_jump_job:
                if (UtilTools.checkIsCompany()) {
                    if (resumeBean == null) {
                        break;
                    }
                    int id = resumeBean.getId();
                    IntentUtil.JumpWithTag(MessageDetailActivity.this, MyResumeActivity.class, id + "");
                } else {
                    if (jobBean == null) {
                        break;
                    }
                    int id = jobBean.getId();
                    IntentUtil.JumpWithTag(MessageDetailActivity.this, JobDetailActivity.class, id + "");
                }
                break;
            case R.id.img_title_backup:
                finish();
                break;
            // A company opens the invitation form, prefilled with the job, the candidate and, when
            // one exists, the last interview address. A job seeker posts exchangeWechat 1 with
            // chatType 2; because chatType is not 1, a successful reply shows the delivery toast
            // instead of reloading.
            case R.id.tv_toudi:
                if (isCompany) {
                    if (jobBean == null || resumeBean == null) {
                        break;
                    }
                    Intent intent = new Intent(MessageDetailActivity.this, ObteNexCompanyInvitationActivity.class);
                    intent.putExtra("jobName", jobBean.getJobName());
                    intent.putExtra("jobId", jobBean.getId());
                    intent.putExtra("name", resumeBean.getName());
                    intent.putExtra("head", resumeBean.getHeaderImg());
                    intent.putExtra("userId", resumeBean.getUserId());
                    // The address extras are left out when no interview record has been received,
                    // so the invitation form receives only the job and candidate fields.
                    if (viewBean != null) {
                        intent.putExtra("interProvince", viewBean.getInterProvince());
                        intent.putExtra("interCity", viewBean.getInterCity());
                        intent.putExtra("interDistrict", viewBean.getInterDistrict());
                        intent.putExtra("interAddress", viewBean.getInterAddress());
                    }
                    startActivity(intent);
                } else {
                    setChatInfo(1, 2, "");
                }
                break;
            // For a company this opens the resume, like the job row does. For a job seeker it
            // opens the interview schedule without any extra.
            case R.id.tv_chakan:
                if (isCompany) {
                    if (resumeBean == null) {
                        break;
                    }
                    int id = resumeBean.getId();
                    IntentUtil.JumpWithTag(MessageDetailActivity.this, MyResumeActivity.class, id + "");
                } else {
                    IntentUtil.JumpToActivityNo(MessageDetailActivity.this, InterviewRichengctivity.class);
                }
                break;
            case R.id.tv_chakan2:
                IntentUtil.JumpToActivityNo(MessageDetailActivity.this, InterviewDetailActivity.class);
                break;
            // interviewId is 0 until a reply with an interview record has been handled, so tapping
            // earlier passes 0.
            case R.id.tv_mianshi_jump:
                IntentUtil.JumpWithTag(MessageDetailActivity.this, InterviewDetailActivityCom.class, interviewId, 1);
                break;
            // Job-seeker counterpart of the jump above. interviewId here comes from the seeker
            // branch of getChatInfo.
            case R.id.tv_chakan_mianshi_jieshou:
                IntentUtil.JumpWithTag(MessageDetailActivity.this, InterviewDetailActivity.class, interviewId);
                break;
            // With a stored number the request (step 1) is posted at once. Without one, the dialog
            // collects a number and posts step 1 itself.
            case R.id.tv_exchange_wechat:
                if (!TextUtils.isEmpty(UtilTools.getWechatNo())) {
                    setChatInfo(1, 1, UtilTools.getWechatNo());
                } else {
                    wechatDialogStep = 1;
                    showLoginDialog(MessageDetailActivity.this, false, "");
                }
                break;
            // Refusing posts exchangeWechat 3 with no number. setChatInfo adds exchangeFrom only
            // for step 1, so this request carries none.
            case R.id.tv_refuse_exchange_phone:
                setChatInfo(3, 1, "");
                break;
            case R.id.tv_agree_exchange_phone:
                // Agreeing also needs the user's own number. Without one, the input dialog opens,
                // and its send path posts the agree (2).
                if (!TextUtils.isEmpty(UtilTools.getWechatNo())) {
                    setChatInfo(2, 1, UtilTools.getWechatNo());
                } else {
                    wechatDialogStep = 2;
                    showLoginDialog(MessageDetailActivity.this, false, "");
                }
                break;

        }
    }

    /**
     * Opens a dialog that collects a WeChat number when none is stored locally. Sending it posts
     * the step chosen by the tapped button (excgangeWechat 1 or 2, chatType 1).
     * canceledOnTouchOutside and input are not read.
     */
    public void showLoginDialog(Context context, boolean canceledOnTouchOutside, String input) {
        // The custom style and the content view set below replace the builder's usual title and
        // buttons.
        final AlertDialog dialog = new AlertDialog.Builder(context, R.style.dialog).create();
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        // show() comes before setContentView because AlertDialog installs its own content when it
        // is first shown, which would replace a layout set earlier.
        dialog.show();
        // AlertDialog windows block the soft keyboard by default. Clearing these two flags lets
        // the EditText take focus and type.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        // Views are looked up on the window right after setContentView, so these lookups depend on
        // the ids inside chat_input_wechat.
        window.setContentView(R.layout.chat_input_wechat);
        edit_common_language = window.findViewById(R.id.edit_input_wechat);

        TextView btn_common_language_send = window.findViewById(R.id.btn_send_wechat);

        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                InputMethodManager inputManager =
                        (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(edit_common_language, 1);
            }
        });
        // Send is enabled only at six or more characters: "abc12" (5) keeps it disabled and
        // "abc123" (6) enables it. The current text is also copied into weChat.
        edit_common_language.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                weChat = s.toString();
                if (s.length() > 5) {
                    btn_common_language_send.setEnabled(true);
                } else {
                    btn_common_language_send.setEnabled(false);
                }

            }
        });
        // The click handler checks the input again, so the length rule holds even if the button's
        // enabled state were bypassed.
        btn_common_language_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeated taps within UtilTools' short window are dropped, so one dialog posts
                // only one request.
                if (UtilTools.isFastDoubleClick()) {
                    return;
                }

                String content = edit_common_language.getText().toString();
                // Same lower bound as the watcher: empty text or five characters or fewer gives
                // the toast, and the dialog stays open.
                if (!TextUtils.isEmpty(content) && content.length() > 5) {
                    // wechatDialogStep is read at tap time, so the step set by whichever button
                    // opened this dialog is the one sent. chatType 1 makes a success reload the
                    // chat and the user profile.
                    setChatInfo(wechatDialogStep, 1, content);
                    dialog.dismiss();
                } else {
                    toast("请输入6-20个字符");
                }
            }
        });
    }

    /**
     * Posts one change to the chat. excgangeWechat 1 requests an exchange, 2 agrees and 3 refuses;
     * chatType 1 marks a number exchange, and the job seeker's delivery button passes 2. Success
     * is checked only through the reply's code field.
     */
    void setChatInfo(int excgangeWechat, int chatType, String wechatNo) {
        try {
            // A new AES key encrypts the JSON payload. The same key, encrypted with the RSA public
            // key in Constant.RSA, travels beside it in the body, so the receiver can recover the
            // AES key and then the payload.
            final String aesKey = UtilTools.getAesKey();
            String mRsakeyEn = RsaEncryptUtils.encryptByPublic(aesKey, Constant.RSA);
            JSONObject mJsonObject = new JSONObject();
            // exchangeFrom marks who started the exchange: 2 for a company, 1 for a job seeker.
            // Only a request (step 1) carries it.
            if (excgangeWechat == 1) {
                mJsonObject.put("exchangeFrom", UtilTools.checkIsCompany() ? 2 : 1);
            }
            // The sender is the logged-in user, not the userId passed in the Intent.
            mJsonObject.put("userId", UtilTools.getUserId());
            mJsonObject.put("exchangeWechat", excgangeWechat);
            mJsonObject.put("jobName", jobName);
            // chatId comes from the latest getChatInfo reply. It is still 0 if no chat has been
            // received yet.
            mJsonObject.put("id", chatId);
            mJsonObject.put("chatType", chatType);
            // wechatNo is omitted when empty, as on refuse and on the job seeker's delivery.
            if (!TextUtils.isEmpty(wechatNo))
                mJsonObject.put("wechatNo", wechatNo);

            String data = AESUtils.encrypt(mJsonObject.toString(), aesKey);

            BodyBean bean = new BodyBean();
            bean.setKey(mRsakeyEn);
            bean.setData(data);
            RetrofitHelper.getServer()
                    .setChatInfo(bean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.Observer<ResponseBody>() {

                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            try {
                                String res = responseBody.string();
                                JSONObject object = new JSONObject(res);
                                int code = object.optInt("code");
                                // Only code 2000 counts as success; any other code does nothing.
                                // After a successful exchange step, both the chat and the stored
                                // user profile are refreshed, since the stored profile includes
                                // the user's own number.
                                if (code == 2000) {
                                    if (chatType == 1) {
                                        getChatInfo();
                                        getUserInfo();
                                    } else {
                                        toast("已成功投递简历");
                                    }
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
     * Loads this chat and redraws the screen. The reply is split by isCompany: a company sees the
     * candidate's resume and the job seeker sees the job. In both branches the chat's exchange
     * state chooses which number card is shown. It also stores the beans and ids that the click
     * handlers depend on.
     */
    void getChatInfo() {
        try {
            final String aesKey = UtilTools.getAesKey();
            String mRsakeyEn = RsaEncryptUtils.encryptByPublic(aesKey, Constant.RSA);
            JSONObject mJsonObject = new JSONObject();
            // userType 2 for a company and 1 for a job seeker, the same split that the layout
            // choice uses.
            mJsonObject.put("userType", UtilTools.checkIsCompany() ? 2 : 1);
            mJsonObject.put("userId", userId);
            mJsonObject.put("jobUserId", jobUserId);
            mJsonObject.put("jobId", jobId);
            // chatFrom is sent only when positive. Once a company reply has set it from the chat,
            // later reloads include it even if the Intent had none.
            if (chatFrom > 0) {
                mJsonObject.put("chatFrom", chatFrom);
            }
            // The user's stored position is sent so the server can return the candidate's
            // distance, shown below in metres or kilometres.
            mJsonObject.put("lng", PreferenceManager.getInstance().getMyLng());
            mJsonObject.put("lat", PreferenceManager.getInstance().getMyLat());


            String data = AESUtils.encrypt(mJsonObject.toString(), aesKey);

            BodyBean bean = new BodyBean();
            bean.setKey(mRsakeyEn);
            bean.setData(data);
            RetrofitHelper.getServer()
                    .getChatInfo(bean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.Observer<ResponseBody>() {

                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            try {
                                String res = responseBody.string();
                                // A null model or null data leaves every view and field as the
                                // previous reply left it.
                                ChatInfoModel model = GsonUtil.fromJson(res, ChatInfoModel.class);
                                if (model != null && model.getData() != null) {
                                    if (isCompany) {
                                        // The resume is handled before the job block further down,
                                        // so the greeting there can already use this reply's
                                        // resume name.
                                        if (model.getData().getResume() != null) {
                                            resumeBean = model.getData().getResume();
                                            if (!TextUtils.isEmpty(resumeBean.getName())) {
                                                tvPositionName.setText(resumeBean.getName());
                                                tvName.setText(resumeBean.getName());
                                            }
                                            // The same avatar goes into three views; two share the
                                            // camera placeholder and img_icon uses the launcher
                                            // placeholder.
                                            if (!TextUtils.isEmpty(resumeBean.getHeaderImg())) {
                                                RequestOptions options = new RequestOptions()
                                                        .placeholder(R.mipmap.icon_camera)
                                                        .transform(new CircleCrop());
                                                Glide.with(BaseApplication.applicationContext)
                                                        .load(resumeBean.getHeaderImg())
                                                        .apply(options)
                                                        .into(ivHead2);

                                                Glide.with(BaseApplication.applicationContext)
                                                        .load(resumeBean.getHeaderImg())
                                                        .apply(options)
                                                        .into(ivHead);
                                                Glide.with(BaseApplication.applicationContext)
                                                        .load(resumeBean.getHeaderImg())
                                                        .apply(new RequestOptions().placeholder(R.mipmap.ic_launcher)
                                                                .transform(new CircleCrop()))
                                                        .into(img_icon);
                                            }
                                            // Gender 0 shows the first label and any other value
                                            // shows the second.
                                            tvCompanySex.setText(resumeBean.getGender() == 0 ? "男" : "女");
                                            tvCompanyAge.setText(resumeBean.getUserAge() + "岁");
                                            int degreeArr = resumeBean.getEducation();
                                            // Education 7 is read as index 0 and any other value
                                            // indexes Constant.degreeArr directly: 3 shows
                                            // degreeArr[3], 7 shows degreeArr[0].
                                            tvCompanyEducation.setText(Constant.degreeArr[degreeArr == 7 ? 0 : degreeArr]);
                                            tvCompanyExperience.setText(resumeBean.getWorkTime() + "年经验");
                                            // Under 1000 the raw double is shown in metres, so 800
                                            // shows "800.0米". At 1000 or more it is divided by
                                            // 1000, so 2500 shows "2.5KM".
                                            double distance = resumeBean.getDistance();
                                            if (distance < 1000) {
                                                tvPositionDistance.setText(distance + "米");
                                            } else {
                                                tvPositionDistance.setText(distance / 1000 + "KM");
                                            }
                                        }
                                        // An existing interview record disables the invite button
                                        // and shows the sent-invitation card in place of the
                                        // received one.
                                        if (model.getData().getInterviewRecord() != null) {
                                            tvToudi.setEnabled(false);

                                            ll_mianshi.setVisibility(View.VISIBLE);
                                            ll_mianshi_jieshou.setVisibility(View.GONE);
                                            viewBean = model.getData().getInterviewRecord();
                                            interviewId = viewBean.getId();
                                            // A later creator image in the job block can replace
                                            // what is loaded into ivHeadMine here, because that
                                            // block runs after this one.
                                            if (!TextUtils.isEmpty(viewBean.getHeaderImg())) {
                                                Glide.with(BaseApplication.applicationContext)
                                                        .load(viewBean.getHeaderImg())
                                                        .apply(new RequestOptions().placeholder(R.mipmap.ic_launcher)
                                                                .transform(new CircleCrop()))
                                                        .into(ivHead);
                                                Glide.with(BaseApplication.applicationContext)
                                                        .load(UtilTools.getHead())
                                                        .apply(new RequestOptions().placeholder(R.mipmap.ic_launcher)
                                                                .transform(new CircleCrop()))
                                                        .into(ivHeadMine);
                                                Glide.with(BaseApplication.applicationContext)
                                                        .load(UtilTools.getHead())
                                                        .apply(new RequestOptions().placeholder(R.mipmap.ic_launcher)
                                                                .transform(new CircleCrop()))
                                                        .into(iv_mianshi);
                                            }

                                            // For a value shaped like yyyy-MM-dd HH:mm, characters
                                            // 5–6 give the month, 8–9 the day and 11–12 the hour.
                                            // The string therefore needs at least 13 characters.
                                            String interTime = viewBean.getInterTime();
                                            if (!TextUtils.isEmpty(interTime)) {
                                                String m = interTime.substring(5, 7);
                                                String d = interTime.substring(8, 10);
                                                String h = interTime.substring(11, 13);
                                                tv_mianshi.setText("面试邀请\n您好，约您" + m + "月" + d + "日" + h + "点来我司面试" +
                                                        viewBean.getJobName() + "一职");
                                            }
                                            int interResult = viewBean.getInterResult();
                                        } else {
                                            tvToudi.setEnabled(true);
                                            ll_mianshi.setVisibility(View.GONE);
                                            ll_mianshi_jieshou.setVisibility(View.GONE);

                                        }
                                        // chatId and chatFrom are refreshed from the chat itself,
                                        // and later setChatInfo and getChatInfo calls use them.
                                        if (model.getData().getChat() != null) {
                                            ChatInfoModel.DataBean.ChatBean chatBean = model.getData().getChat();
                                            chatId = chatBean.getId();
                                            chatFrom = chatBean.getChatFrom();
                                            // exchangeFrom 1 means the job seeker started the
                                            // exchange, so the company sees the incoming card with
                                            // agree and refuse. Otherwise the company started it
                                            // and sees its own outgoing card. Values of
                                            // getExchangeWechat other than 0 to 3 leave the cards
                                            // as they were.
                                            try {
                                                if (chatBean.getExchangeFrom() == 1) {
                                                    ll_wechat.setVisibility(View.GONE);
                                                    switch (chatBean.getExchangeWechat()) {
                                                        case 0://等待交换
                                                            ll_wechat_jieshou.setVisibility(View.GONE);
                                                            tvExchangeWechat.setEnabled(true);
                                                            break;
                                                        case 1://请求交换
                                                            ll_wechat_jieshou.setVisibility(View.VISIBLE);
                                                            tv_chatcontent.setText("向您发起交换微信，是否同意");
                                                            // The agree and refuse row appears only while a
                                                            // request is pending (state 1). The exchange button
                                                            // is disabled until the request is answered.
                                                            rl_is_agree.setVisibility(View.VISIBLE);
                                                            tvExchangeWechat.setEnabled(false);
                                                            break;
                                                        case 2://已交换
                                                            ll_wechat_jieshou.setVisibility(View.VISIBLE);
                                                            tv_chatcontent.setText("微信号：" + model.getData().getWechat());
                                                            rl_is_agree.setVisibility(View.GONE);
                                                            tvExchangeWechat.setEnabled(false);
                                                            break;
                                                        case 3://拒绝交换
                                                            ll_wechat_jieshou.setVisibility(View.VISIBLE);
                                                            tv_chatcontent.setText("暂不同意交换微信");
                                                            rl_is_agree.setVisibility(View.GONE);
                                                            // After a refusal the exchange button is enabled
                                                            // again, so a new request can be sent.
                                                            tvExchangeWechat.setEnabled(true);
                                                            break;
                                                    }
                                                } else {
                                                    // Outgoing card: the company's own avatar goes next
                                                    // to the status text.
                                                    ll_wechat_jieshou.setVisibility(View.GONE);
                                                    if (!TextUtils.isEmpty(UtilTools.getHead())) {
                                                        Glide.with(BaseApplication.applicationContext)
                                                                .load(UtilTools.getHead())
                                                                .apply(new RequestOptions().placeholder(R.mipmap.ic_launcher)
                                                                        .transform(new CircleCrop()))
                                                                .into(iv_wechat);
                                                    }
                                                    switch (chatBean.getExchangeWechat()) {
                                                        case 0://等待交换
                                                            ll_wechat.setVisibility(View.GONE);
                                                            tvExchangeWechat.setEnabled(true);
                                                            break;
                                                        case 1://请求交换
                                                            ll_wechat.setVisibility(View.VISIBLE);
                                                            tv_wechat.setText("已发起交换微信，等待对方回应");
                                                            tvExchangeWechat.setEnabled(false);
                                                            break;
                                                        case 2://已交换
                                                            ll_wechat.setVisibility(View.VISIBLE);
                                                            tv_wechat.setText("微信号：" + model.getData().getWechat());
                                                            tvExchangeWechat.setEnabled(false);
                                                            break;
                                                        case 3://拒绝交换
                                                            ll_wechat.setVisibility(View.VISIBLE);
                                                            tv_wechat.setText("暂不同意交换微信");
                                                            tvExchangeWechat.setEnabled(true);
                                                            break;
                                                    }
                                                }

                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                ll_wechat_jieshou.setVisibility(View.GONE);
                                                ll_wechat.setVisibility(View.GONE);
                                            }
                                        }
                                        // The greeting text reads resumeBean.getName(). An empty
                                        // name is used while resumeBean is still null.
                                        if (model.getData().getJob() != null) {
                                            // chatFrom has already been updated from this reply's
                                            // chat, so it decides which greeting row shows. 1
                                            // shows the seeker-style greeting in ll_chat1, and
                                            // anything else shows the recruiter-style text in
                                            // ll_chat2.
                                            jobBean = model.getData().getJob();
                                            if (chatFrom == 1) {
                                                ll_chat1.setVisibility(View.VISIBLE);
                                                ll_chat2.setVisibility(View.GONE);
                                                tvCompanyName2.setText("您好，我是" + (resumeBean != null ? resumeBean.getName() : "") + "，想应聘贵公司" +
                                                        jobBean.getJobName() +
                                                        "一职");
                                            } else {
                                                ll_chat1.setVisibility(View.GONE);
                                                ll_chat2.setVisibility(View.VISIBLE);
                                                tvChatContent.setText((resumeBean != null ? resumeBean.getName() : "") + "，您好，我们正在招聘" + jobBean.getJobName
                                                        () + "可否有兴趣聊聊？");
                                            }

                                            // The creator's avatar overwrites ivHeadMine, so it
                                            // takes precedence over the image loaded in the
                                            // interview block above.
                                            if (jobBean.getCreator() != null) {
                                                if (!TextUtils.isEmpty(jobBean.getCreator().getHeaderImg())) {
                                                    RequestOptions options = new RequestOptions()
                                                            .placeholder(R.mipmap.ic_launcher)
                                                            .transform(new CircleCrop());
                                                    Glide.with(BaseApplication.applicationContext)
                                                            .load(jobBean.getCreator().getHeaderImg())
                                                            .apply(options)
                                                            .into(ivHeadMine);
                                                }
                                            }
                                        }
                                    } else {
                                        // A job seeker can always deliver. Unlike the company
                                        // invite button, this is not tied to an interview record.
                                        tvToudi.setEnabled(true);
                                        // With a record, the received-invitation card shows the
                                        // interviewer's avatar, the company logo and the formatted
                                        // time. interviewId is kept for the details jump.
                                        if (model.getData().getInterviewRecord() != null) {
                                            ll_mianshi_jieshou.setVisibility(View.VISIBLE);
                                            ChatInfoModel.DataBean.InterviewRecordBean data = model.getData().getInterviewRecord();
                                            if (!TextUtils.isEmpty(data.getHeaderImg())) {
                                                Glide.with(BaseApplication.applicationContext)
                                                        .load(data.getHeaderImg())
                                                        .apply(new RequestOptions().placeholder(R.mipmap.ic_launcher)
                                                                .transform(new CircleCrop()))
                                                        .into(ivHead);
                                            }
                                            // The logo is fitted, then its corners are rounded by
                                            // 6dp converted to pixels for this screen's density.
                                            if (!TextUtils.isEmpty(data.getLogo())) {
                                                Glide.with(BaseApplication.applicationContext)
                                                        .load(data.getLogo())
                                                        .apply(new RequestOptions().placeholder(R.mipmap.ic_launcher)
                                                                .transforms(new FitCenter(), new RoundedCorners(DensityUtil.dip2px
                                                                        (MessageDetailActivity.this, 6))))
                                                        .into(ivComHead);
                                            }
                                            if (!TextUtils.isEmpty(data.getCompanyName())) {
                                                tvCompanyName2.setText(data.getCompanyName() + "向您发出面试邀请");
                                            }
                                            // Same character positions as in the company branch:
                                            // month at 5–6, day at 8–9, hour at 11–12. This needs
                                            // at least 13 characters.
                                            String interTime = data.getInterTime();
                                            if (!TextUtils.isEmpty(interTime)) {
                                                String m = interTime.substring(5, 7);
                                                String d = interTime.substring(8, 10);
                                                String h = interTime.substring(11, 13);
                                                tv_mianshi_jieshou.setText("面试邀请\n您好，约您" + m + "月" + d + "日" + h + "点来我司面试" +
                                                        data.getJobName() + "一职");
                                            }
                                            interviewId = data.getId();
                                        } else {
                                            ll_chat1.setVisibility(View.GONE);
                                            ll_mianshi.setVisibility(View.GONE);
                                            ll_mianshi_jieshou.setVisibility(View.GONE);
                                            ll_wechat.setVisibility(View.GONE);
                                            ll_wechat_jieshou.setVisibility(View.VISIBLE);
                                        }
                                        if (model.getData().getJob() != null) {
                                            jobBean = model.getData().getJob();
                                            if (!TextUtils.isEmpty(jobBean.getJobName())) {
                                                tvPositionName.setText(jobBean.getJobName());
                                            }
                                            if (!TextUtils.isEmpty(jobBean.getCompanyCityName())) {
                                                tvCity.setText(jobBean.getCompanyCityName());
                                            }
                                            if (!TextUtils.isEmpty(jobBean.getCompanyDistrictName())) {
                                                tvArea.setText(jobBean.getCompanyDistrictName());
                                            }
                                            // A positive getWorkExp() is shifted down by one
                                            // before indexing Constant.expArr.
                                            tvYear.setText(Constant.expArr[jobBean.getWorkExp() > 0 ? jobBean.getWorkExp() - 1 : jobBean.getWorkExp()]);
                                            // Worked through for tvYear above: getWorkExp() 3
                                            // reads expArr[2], while both 1 and 0 read expArr[0].
                                            // Education 7 is read as index 0 here, as in the
                                            // company branch.
                                            int degreeArr = jobBean.getEducation();
                                            tvEdu.setText(Constant.degreeArr[degreeArr == 7 ? 0 : degreeArr]);
                                            // Salary formatting is delegated to UtilTools, which
                                            // writes straight into tvSalary.
                                            UtilTools.setSalary(jobBean.getWageMin(), jobBean.getWageMax
                                                    (), tvSalary);

                                            // The tags are cleared before they are added, so the
                                            // reload on every onResume or refresh event does not
                                            // stack duplicates. Each tag's index is stored as its
                                            // view tag.
                                            if (jobBean.getJobTags() != null && jobBean.getJobTags().size() > 0) {
                                                List<ChatInfoModel.DataBean.JobBean.JobTagsBean> jobTagsBeans = jobBean.getJobTags();
                                                flowlayoutHaveDone.removeAllViews();
                                                for (int i = 0; i < jobTagsBeans.size(); i++) {
                                                    TextView tv = (TextView) LayoutInflater.from(MessageDetailActivity.this).inflate(R.layout.biaoqian_tv_item18,
                                                            flowlayoutHaveDone, false);
                                                    tv.setText(jobTagsBeans.get(i).getName());
                                                    tv.setTag(i);
                                                    flowlayoutHaveDone.addView(tv);
                                                }
                                            }
                                            if (!TextUtils.isEmpty(jobBean.getCompanyName())) {
                                                tvCompanyName.setText(jobBean.getCompanyName());
                                            }
                                            // The recruiter's name and avatar go on the
                                            // received-invitation card.
                                            if (jobBean.getCreator() != null) {
                                                ChatInfoModel.DataBean.JobBean.CreatorBean userBean = jobBean.getCreator();
                                                if (!TextUtils.isEmpty(userBean.getName())) {
                                                    tvName.setText(userBean.getName());
                                                }
                                                if (!TextUtils.isEmpty(userBean.getHeaderImg())) {
                                                    RequestOptions options = new RequestOptions()
                                                            .placeholder(R.mipmap.ic_launcher)
                                                            .transform(new CircleCrop());
                                                    Glide.with(BaseApplication.applicationContext).load(userBean.getHeaderImg()).apply
                                                            (options).into(iv_mianshi_jieshou);
                                                }
                                            }
                                            // The greeting uses the logged-in user's own name and
                                            // this job's name. The recruiter greeting row is
                                            // always the visible one on this side.
                                            tvChatContent.setText("boss您好，我是" + UtilTools.getUserName() + "，想应聘贵公司的" +
                                                    jobBean.getJobName());
                                            ll_chat1.setVisibility(View.GONE);
                                            ll_chat2.setVisibility(View.VISIBLE);
                                            if (!TextUtils.isEmpty(UtilTools.getHead())) {
                                                RequestOptions options = new RequestOptions()
                                                        .placeholder(R.mipmap.ic_launcher)
                                                        .transform(new CircleCrop());
                                                Glide.with(BaseApplication.applicationContext).load(UtilTools.getHead()).apply
                                                        (options).into(ivHeadMine);
                                            }
                                        }
                                        // Only chatId is taken from the chat here; chatFrom stays
                                        // as it was. For a job seeker, exchangeFrom 1 means they
                                        // started the exchange and see their own outgoing card.
                                        // Otherwise the company started it and the seeker sees the
                                        // incoming card with agree and refuse on a pending
                                        // request.
                                        if (model.getData().getChat() != null) {
                                            ChatInfoModel.DataBean.ChatBean chatBean = model.getData().getChat();
                                            chatId = chatBean.getId();
                                            try {
                                                if (chatBean.getExchangeFrom() == 1) {
                                                    ll_wechat_jieshou.setVisibility(View.GONE);
                                                    if (!TextUtils.isEmpty(UtilTools.getHead())) {
                                                        Glide.with(BaseApplication.applicationContext)
                                                                .load(UtilTools.getHead())
                                                                .apply(new RequestOptions().placeholder(R.mipmap.ic_launcher)
                                                                        .transform(new CircleCrop()))
                                                                .into(iv_wechat);
                                                    }
                                                    switch (chatBean.getExchangeWechat()) {
                                                        case 0://等待交换
                                                            ll_wechat.setVisibility(View.GONE);
                                                            tvExchangeWechat.setEnabled(true);
                                                            break;
                                                        case 1://请求交换
                                                            ll_wechat.setVisibility(View.VISIBLE);
                                                            tv_wechat.setText("已发起交换微信，等待对方回应");
                                                            tvExchangeWechat.setEnabled(false);
                                                            break;
                                                        case 2://已交换
                                                            ll_wechat.setVisibility(View.VISIBLE);
                                                            tv_wechat.setText("微信号：" + model.getData().getWechat());
                                                            tvExchangeWechat.setEnabled(false);
                                                            break;
                                                        case 3://拒绝交换
                                                            ll_wechat.setVisibility(View.VISIBLE);
                                                            tv_wechat.setText("暂不同意交换微信");
                                                            tvExchangeWechat.setEnabled(true);
                                                            break;
                                                    }
                                                } else {
                                                    ll_wechat.setVisibility(View.GONE);
                                                    switch (chatBean.getExchangeWechat()) {
                                                        case 0://等待交换
                                                            ll_wechat_jieshou.setVisibility(View.GONE);
                                                            tvExchangeWechat.setEnabled(true);
                                                            break;
                                                        case 1://请求交换
                                                            ll_wechat_jieshou.setVisibility(View.VISIBLE);
                                                            tv_chatcontent.setText("向您发起交换微信，是否同意");
                                                            // Agree and refuse appear only while the request is
                                                            // pending. Agreeing may open the number dialog with
                                                            // step 2.
                                                            rl_is_agree.setVisibility(View.VISIBLE);
                                                            tvExchangeWechat.setEnabled(false);
                                                            break;
                                                        case 2://已交换
                                                            ll_wechat_jieshou.setVisibility(View.VISIBLE);
                                                            tv_chatcontent.setText("微信号：" + model.getData().getWechat());
                                                            rl_is_agree.setVisibility(View.GONE);
                                                            tvExchangeWechat.setEnabled(false);
                                                            break;
                                                        case 3://拒绝交换
                                                            ll_wechat_jieshou.setVisibility(View.VISIBLE);
                                                            tv_chatcontent.setText("暂不同意交换微信");
                                                            rl_is_agree.setVisibility(View.GONE);
                                                            tvExchangeWechat.setEnabled(true);
                                                            break;
                                                    }
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                ll_wechat_jieshou.setVisibility(View.GONE);
                                                ll_wechat.setVisibility(View.GONE);
                                            }
                                        }
                                    }
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                        }

                        // Network and HTTP failures surface as a toast containing the exception
                        // text.
                        @Override
                        public void onError(Throwable e) {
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

    /**
     * Reloads the logged-in user's profile and writes it into the local UserData row with id 1. It
     * also refreshes two values kept in Constant. setChatInfo calls it after a successful exchange
     * step so the locally stored profile reflects the new number.
     */
    void getUserInfo() {
        try {
            final String aesKey = UtilTools.getAesKey();
            String mRsakeyEn = RsaEncryptUtils.encryptByPublic(aesKey, Constant.RSA);
            JSONObject mJsonObject = new JSONObject();
            mJsonObject.put("userId", UtilTools.getUserId());
            String data = AESUtils.encrypt(mJsonObject.toString(), aesKey);

            BodyBean bean = new BodyBean();
            bean.setKey(mRsakeyEn);
            bean.setData(data);
            RetrofitHelper.getServer()
                    .getUserInfo(bean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            try {
                                String res = responseBody.string();
                                UserInfoModel model = GsonUtil.fromJson(res, UserInfoModel.class);
                                // Only code 2000 with non-null data changes anything. Otherwise
                                // the stored row and the Constant values are left as they were.
                                if (model != null && model.getCode() == 2000) {
                                    if (model.getData() != null) {
                                        UserInfoModel.DataBean data = model.getData();
                                        // The existing row is read only to decide between insert
                                        // and update. The values written come entirely from the
                                        // new object built below.
                                        UserData dbUser = SQLite.select().from(UserData.class)
                                                .where(UserData_Table.id.eq(1)).querySingle();
                                        UserData userData = new UserData();
                                        userData.id = 1;
                                        userData.isLogin = true;
                                        userData.releaseJobCount = data.getFileSize();
                                        userData.onLineJobCount = data.getTimeDuration();
                                        userData.ptrIsCompleted = data.getShowShare();
                                        // Static values shared app-wide, overwritten on every
                                        // successful load.
                                        Constant.RECHARGEMIN = data.getRechargeMin();
                                        Constant.SHOWREFRESHJOB = data.getShowRefreshJob();
                                        // The user, resume and enterprise sections each fill their
                                        // columns only when present in the reply. The number from
                                        // getWechatNo is stored in spare10.
                                        if (data.getUser() != null) {
                                            UserInfoModel.DataBean.UserBean user = data.getUser();
                                            userData.uid = user.getId() + "";
                                            userData.name = user.getName();
                                            userData.phone = user.getPhone();
                                            userData.createTime = user.getCreateTime();
                                            userData.head = user.getHeaderImg();
                                            userData.gender = user.getGender() + "";
                                            userData.passwordMD5 = user.getLastLoginTime();
                                            userData.birthday = user.getBirthday();
                                            userData.auth = user.getRealNameAuth() + "";
                                            userData.ueasemobname = user.getIflag() + "";
                                            userData.spare10 = user.getWechatNo();
                                        }
                                        // A resume in the reply marks resumeiscompleted true and
                                        // stores its id and status as strings.
                                        if (data.getResume() != null) {
                                            UserInfoModel.DataBean.ResumeBean resume = data.getResume();
                                            userData.resumeId = resume.getId() + "";
                                            userData.spare1 = resume.getResumeStatus() + "";
                                            userData.resumeiscompleted = true;
                                        }
                                        // An enterprise in the reply marks companyiscompleted true
                                        // and stores its id, name, profile, legal name, logo and
                                        // position.
                                        if (data.getEnterprise() != null) {
                                            UserInfoModel.DataBean.EnterpriseBean enterprise = data.getEnterprise();
                                            userData.enterpriseId = enterprise.getId();
                                            userData.companyName = enterprise.getCompanyName();
                                            userData.spare2 = enterprise.getCompanyProfiles();
                                            userData.companyiscompleted = true;
                                            userData.spare3 = enterprise.getLegalName();
                                            userData.authmsg = enterprise.getLogo();
                                            userData.zhiWu = enterprise.getPosition();

                                        }
                                        // Id 1 is the single local user row: it is created on
                                        // first use and overwritten after that.
                                        if (dbUser == null) {
                                            userData.insert();
                                        } else {
                                            userData.update();
                                        }
                                    }
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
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

    /**
     * Any posted RefreshChatInfoEvent reloads the chat. The request runs on the io scheduler and
     * its views are updated on the main thread, so the posting thread does not matter.
     */
    @Subscribe
    public void onEvent(RefreshChatInfoEvent event) {
        if (event != null) {
            getChatInfo();
        }
    }

    /**
     * Undoes the register in initView, so EventBus stops holding this activity once it is
     * destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
