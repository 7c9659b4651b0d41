/*
 * Lets an enterprise user create a job posting, or edit one passed in as JSON under the
 * "job_detail" extra, and submit it as a draft or for publishing. initView parses that extra,
 * starts two background requests (tag list and account balance), then prefills the form through
 * setData. Dialogs and child activities write both a visible label and a backing field; postData
 * validates only the labels, and saveJob serialises the fields. Every request body is the JSON
 * encrypted with a fresh AES key, and that key is encrypted with an RSA public key. The activity
 * registers with EventBus in initView and unregisters in onDestroy, so onEvent receives events in
 * between.
 */
package com.obtenex.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtenex.R;
import com.obtenex.base.BaseActivity;
import com.obtenex.event.SelectJobEvent2;
import com.obtenex.model.JobDetailModel;
import com.obtenex.net.RetrofitHelper;
import com.obtenex.ui.bean.BodyBean;
import com.obtenex.ui.bean.JobTagsBean;
import com.obtenex.util.AESUtils;
import com.obtenex.util.Constant;
import com.obtenex.util.GsonUtil;
import com.obtenex.util.IntentUtil;
import com.obtenex.util.RsaEncryptUtils;
import com.obtenex.util.UtilTools;
import com.obtenex.views.AgeSelectionDialog;
import com.obtenex.views.SalarySelectionDialog;
import com.obtenex.views.SingleChoiceDialog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PostJobActivity extends BaseActivity {
    @BindView(R.id.img_title_backup)
    ImageView imgTitleBackup;
    @BindView(R.id.line_top_title)
    TextView lineTopTitle;
    @BindView(R.id.text_top_title)
    TextView textTopTitle;
    @BindView(R.id.text_top_regist)
    TextView textTopRegist;
    @BindView(R.id.include_top_title)
    RelativeLayout includeTopTitle;
    @BindView(R.id.rel_title)
    RelativeLayout relTitle;

    @BindView(R.id.edit_job_name)
    EditText edit_job_name;//职位名称
    @BindView(R.id.rl_zhiwu)
    RelativeLayout rlZhiwu;//职位描述
    @BindView(R.id._zwlx)
    TextView Zwlx;//职位类型名称
    @BindView(R.id.rl_zwlx)
    RelativeLayout rlZwlx;//职位类型

    @BindView(R.id.tv_xzfw)
    TextView tvXzfw;//薪资范围
    @BindView(R.id.rl_jyyq)
    RelativeLayout rlJyyq;//经验要求
    @BindView(R.id.tv_jyyq)
    TextView tvJyyq;//经验要求
    @BindView(R.id.rl_zdxl)
    RelativeLayout rlZdxl;//最低学历
    @BindView(R.id.tv_zdxl)
    TextView tvZdxl;//最低学历
    @BindView(R.id.rl_sex)
    RelativeLayout rlSex;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.rl_age)
    RelativeLayout rlAge;
    @BindView(R.id.tv_age)
    TextView tvAge;

    @BindView(R.id.ll_user_special)
    LinearLayout llUserSpecial;//用户的特色
    @BindView(R.id.rl_jobtags)
    RelativeLayout rlJobtags;
    @BindView(R.id.edit_jobtags)
    TextView editJobtags;

    @BindView(R.id.edit_zhiwu)
    TextView editZhiwu;//职位描述

    @BindView(R.id.edit_address_inf)
    EditText edit_address_inf;//详细地址
    @BindView(R.id.edit_address)
    TextView edit_address;//选择的地址
    @BindView(R.id.tv_next)
    TextView tvNext;//发布职位

    @BindView(R.id.rl_xzfw)
    RelativeLayout rlXzfw;//选择薪资范围
    @BindView(R.id.scroll_info)
    ScrollView scrollInfo;
    @BindView(R.id.tv_zdxl_tip)
    TextView tvZdxlTip;//选择学历提示语
    @BindView(R.id.tv_tip_zhiwu)
    TextView tvTipZhiwu;

    @BindView(R.id.tv_zwlx_tip)
    TextView tvZwlxTip;//职位类型提示
    @BindView(R.id.tv_sex_tip)
    TextView tvSexTip;
    @BindView(R.id.tv_age_tip)
    TextView tvAgeTip;
    @BindView(R.id.tv_jyyq_tip)
    TextView tvJyyqTip;
    @BindView(R.id.tv_xzfw_tip)
    TextView tvXzfwTip;
    @BindView(R.id.tv_tip_jobtags)
    TextView tvTipJobtags;//招聘标签tip
    @BindView(R.id.tv_company_edit_name_label)
    TextView tvCompanyEditNameLabel;
    @BindView(R.id.layout_company_edit_name)
    RelativeLayout layoutCompanyEditName;
    @BindView(R.id.layout_company_edit_base_info)
    LinearLayout layoutCompanyEditBaseInfo;
    @BindView(R.id.tv_save)
    TextView tv_save;//保存草稿
    /**
     * The three levels of the job category are set from the edited job, from onActivityResult
     * (result codes 201 and 5) and, for the first level only, from onEvent. They are sent
     * unchanged in saveJob.
     */
    private int positionFirst;//职位大分类id
    private int positionSecond;//职位分类id
    private int positionThird;//细分职位id

    private String lat;//纬度
    private String lng;//经度
    private String cityCode;//地区id
    private String experience;//经验类型传递
    private String degreeStr;//学历类型传递

    private AgeSelectionDialog ageSelectionDialog;//选择年龄范围弹窗
    private SalarySelectionDialog salaryDialog;//薪资待遇范围

    /**
     * Both zero is the "面议" state. setData, the salary dialog and saveJob all keep that meaning.
     */
    private int ExpectSalaryMin = 0;//期望薪资  最小值
    private int ExpectSalaryHigh = 0;//期望薪资 最大值
    /**
     * One-based index into Constant.expArr: the experience dialog stores position + 1, so a stored
     * 3 shows expArr[2].
     */
    private int exp;//工作经验
    /**
     * Position in degreeArr, except that 7 stands for "不限" (position 0). That value goes to the
     * server as "education".
     */
    private  int degree;//学历
    /**
     * Both bounds start at 18 until a job is loaded or an age is picked. Both become 0 when the
     * age dialog returns "面议" or an empty value.
     */
    private int inviteAgeMin = 18;
    private int inviteAgeMax = 18;//年龄上限
    private int inviteGender = 2;//0男，1女，2不限 性别
    /**
     * Order matters: the degree dialog's position is stored directly as the degree code for
     * positions 1 to 6.
     */
    private String[] degreeArr = {"不限", "初中", "高中/中专", "大专", "本科", "硕士", "博士"};
    /**
     * Order matters: the sex dialog maps position 0 to inviteGender 2, 1 to 0 and 2 to 1.
     */
    private String[] sexArr = {"不限", "男", "女"};
    private JobTagsBean tagsBean;
    /**
     * Tag ids only, stored as-is; saveJob wraps each one in a {"tagId": id} object.
     */
    private ArrayList<Integer> expectArray;//期望职位标签数组
    private ArrayList<String> expectStrArray;//期望职位标签名称数组
    /**
     * Free-text tags. saveJob joins them with commas into "customLabel", and setData splits that
     * string back on commas.
     */
    private ArrayList<String> commodityCustom;//自定义的标签

    /**
     * Filled by getEnterpriseAccount and used only to label the publish button.
     */
    private int badouAmount;
    /**
     * Filled by getEnterpriseAccount; 0 sends showBadouTip's confirm button to the share screen,
     * any other value to the account screen.
     */
    private int canShare;
    /**
     * Non-null means editing an existing job: saveJob then sends its id, and a successful save
     * finishes this screen instead of opening the success screen.
     */
    private JobDetailModel jobDetailModel;

    @Override
    public void initView() {
        UtilTools.setStatusBarColor(this);
        // Must stay paired with the unregister in onDestroy, otherwise onEvent is never delivered
        // or the activity stays registered after it is gone.
        EventBus.getDefault().register(this);
        textTopTitle.setText("新增职位");
        textTopRegist.setVisibility(View.GONE);
        // No extra, or an empty one, leaves jobDetailModel null and the screen in create mode.
        String job_detail = getIntent().getStringExtra("job_detail");
        if (!TextUtils.isEmpty(job_detail)) {
            jobDetailModel = GsonUtil.fromJson(job_detail, JobDetailModel.class);
        }
        getEnterpriseAccount();
        getJobTags();
       // Runs after both requests are started but does not wait for them; it only reads
       // jobDetailModel.
       setData();
    }

    /**
     * Copies a loaded job into both the views and the fields that saveJob sends, so resubmitting
     * unchanged data posts the same values back. It does nothing in create mode or when the model
     * has no data.
     */
    private void setData() {
        if (jobDetailModel != null) {
            if (jobDetailModel.getData() != null) {
                JobDetailModel.DataBean data = jobDetailModel.getData();
                if (!TextUtils.isEmpty(data.getJobName())) {
                    edit_job_name.setText(data.getJobName());//职位名称
                }
                ExpectSalaryMin = data.getWageMin();
                ExpectSalaryHigh = data.getWageMax();
                // The server's 0/0 pair is shown as "面议", the same pair the salary dialog writes
                // for that choice.
                if (ExpectSalaryMin == 0 && ExpectSalaryHigh == 0) {
                    tvXzfw.setText("面议");
                } else {
                    tvXzfw.setText(ExpectSalaryMin + "-" + ExpectSalaryHigh + "元/月");
                }

                exp = data.getWorkExp();
                // Undoes the +1 the experience dialog adds: workExp 2 shows expArr[1]. A workExp
                // of 0 falls back to index 0 as well.
                if (exp > 0) {
                    tvJyyq.setText(Constant.expArr[exp - 1]);
                } else {
                    tvJyyq.setText(Constant.expArr[exp]);
                }
                degree = data.getEducation();
                // Education 7 means "不限" and reads index 0. Any other degree reads degreeArr at
                // index degree, matching the position the degree dialog stores.
                if (degree == 7) {
                    tvZdxl.setText(degreeArr[0]);
                } else {
                    tvZdxl.setText(degreeArr[degree]);
                }
                inviteGender = data.getInviteGender();
                // Reverses the sex dialog's mapping: 0 is male, 1 is female, and any other value,
                // 2 included, is shown as unlimited.
                switch (inviteGender) {
                    case 0:
                        tvSex.setText("男");
                        break;
                    case 1:
                        tvSex.setText("女");
                        break;
                    default:
                        tvSex.setText("不限");
                        break;
                }
                inviteAgeMin = data.getInviteAgeMin();
                inviteAgeMax = data.getInviteAgeMax();
                tvAge.setText(inviteAgeMin + "岁-" + inviteAgeMax + "岁");
                if (!TextUtils.isEmpty(data.getJobReq())) {
                    editZhiwu.setText(data.getJobReq());
                }
                positionFirst = data.getPositionFirst();
                positionSecond = data.getPositionSecond();
                positionThird = data.getPositionThird();
                // Counts server tags plus custom labels. For example, two tag ids and customLabel
                // "a,b" give tags = 4 and the label "已选择4项".
                int tags = 0;
                if (data.getJobTags() != null && data.getJobTags().size() > 0) {
                    List<JobDetailModel.DataBean.JobTagsBean> jobTags = data.getJobTags();
                    // Lists are created lazily and appended to, so entries already present are
                    // kept.
                    if (expectArray == null)
                        expectArray = new ArrayList<>();
                    tags = jobTags.size();
                    for (int i=0 ;i<tags; i++)
                        expectArray.add(jobTags.get(i).getTagId());
                }
                String customLabel = data.getCustomLabel();
                if (!TextUtils.isEmpty(customLabel)) {
                    String[] customArr = customLabel.split(",");
                    int length = customArr.length;
                    if (commodityCustom == null)
                        commodityCustom = new ArrayList<>();
                    // subList(0, length) covers the whole split array, so every comma-separated
                    // label is added.
                    commodityCustom.addAll(Arrays.asList(customArr).subList(0,length));
                    tags += customArr.length;
                }
               editJobtags.setText("已选择" + tags + "项");

                if (!TextUtils.isEmpty(data.getPositionThirdName())) {
                    Zwlx.setText(data.getPositionThirdName());//职位类型
                }
                String provinceName = data.getCompanyProvinceName();
                String cityName = data.getCompanyCityName();
                String districtName = data.getCompanyDistrictName();
                // Joins the non-empty province, city and district names with no separator. A
                // missing part is simply skipped.
                StringBuilder sb = new StringBuilder();
                if (!TextUtils.isEmpty(provinceName)) {
                    sb.append(provinceName);
                }
                if (!TextUtils.isEmpty(cityName)) {
                    sb.append(cityName);
                }
                if (!TextUtils.isEmpty(districtName)) {
                    sb.append(districtName);
                }
                edit_address.setText(sb.toString());
                // Coordinates become strings here because onActivityResult delivers them as
                // strings and saveJob sends whatever string is held.
                lat = String.valueOf(data.getLat());
                lng = String.valueOf(data.getLng());
                String companyAddress = data.getCompanyAddress();
                if (!TextUtils.isEmpty(companyAddress)) {
                    edit_address_inf.setText(companyAddress);
                }

                // The district id is kept so that an unchanged address still sends
                // "interDistrict".
                cityCode = data.getInterDistrict();
            }
        }
    }

    @Override
    public void bindView() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_post_job;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.img_title_backup, R.id.rl_zhiwu,R.id.rl_jyyq,
            R.id.rl_sex, R.id.rl_jobtags, R.id.rl_age, R.id.rl_address, R.id.rl_zdxl, R.id.rl_xzfw, R.id.tv_next, R.id.rl_zwlx,R.id.tv_save,
            2131231197})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_title_backup:
                finish();
                break;
            case R.id.rl_address:
                Intent intentAddress = new Intent(this, ObteNexChangeAddressActivity.class);
                // Request code 3 is the one onActivityResult checks before reading the address
                // extras; every other request is told apart by result code.
                startActivityForResult(intentAddress, 3);
                break;
            case R.id.tv_save:
                // Save and publish share the same validation and request. Only the "status" value
                // differs: 0 for a draft, 1 for publishing.
                postData(true);
                break;
            case R.id.tv_next:
                postData(false);
                break;
            case R.id.rl_zhiwu:
                // Passes the current description along so it can be edited. The new text returns
                // with result code 22.
                IntentUtil.JumpWithCodeTag(this, JobDescriptionActivity.class, 2, editZhiwu.getText().toString());
                break;
            case R.id.rl_sex:
                SingleChoiceDialog sexDialog = new SingleChoiceDialog(this, R.style.transparentFrameWindowStyle, sexArr,0);
                // Converts the list position into the gender code the server uses: position 0 "不限"
                // gives 2, position 1 gives 0 (male), and position 2 gives 1 (female).
                sexDialog.setOnClickListener((position, result) -> {
                    if (position == 0) {
                        inviteGender = 2;
                        tvSex.setText("不限");
                    } else {
                        inviteGender = position-1;
                        tvSex.setText(position==1?"男":"女");
                    }
                });
                sexDialog.show();
                break;
            case R.id.rl_age:
                // Built once and reused, so the listener registered here is the only one. Later
                // taps just show the same dialog again.
                if (ageSelectionDialog == null) {
                    ageSelectionDialog = new AgeSelectionDialog(this, R.style.transparentFrameWindowStyle);
                    ageSelectionDialog.setOnItemClickListener((startAge, endAge) -> {
                        // "面议" or an empty start yields 0/0. Otherwise both strings must be
                        // integers, because parseInt throws NumberFormatException on anything
                        // else. For example, "20" and "35" store 20 and 35 and show "20岁-35岁".
                        if (TextUtils.equals(startAge, "面议") || TextUtils.isEmpty(startAge)) {
                            inviteAgeMin = 0;
                            inviteAgeMax = 0;
                            tvAge.setText("面议");
                        } else if (TextUtils.isEmpty(endAge) || TextUtils.isEmpty(startAge)) {
                            inviteAgeMin = 0;
                            inviteAgeMax = 0;
                            tvAge.setText("面议");
                        } else {
                            inviteAgeMin = Integer.parseInt(startAge);
                            inviteAgeMax = Integer.parseInt(endAge);
                            tvAge.setText(startAge + "岁-" + endAge + "岁");
                        }
                    });
                }
                ageSelectionDialog.show();
                break;
            case R.id.rl_zwlx:
                // Request code 101. JobSelectActivity's answer is read under result code 201, and
                // a three-level pick under result code 5.
                IntentUtil.JumpWithCode(this, JobSelectActivity.class, 101);
                break;
            case R.id.rl_xzfw:
                if (salaryDialog == null) {
                    salaryDialog = new SalarySelectionDialog(this, R.style.transparentFrameWindowStyle);
                    // Same decoding as the age dialog: a "面议" or empty start stores 0/0 and shows
                    // "面议". Otherwise the two numeric strings become the wage bounds, so "3000"
                    // and "5000" show "3000-5000元/月".
                    salaryDialog.setOnItemClickListener((startAge, endAge) -> {
                        if (TextUtils.equals(startAge, "面议") || TextUtils.isEmpty(startAge)) {
                            ExpectSalaryMin = 0;
                            ExpectSalaryHigh = 0;
                            tvXzfw.setText("面议");
                        } else if (TextUtils.isEmpty(endAge) || TextUtils.isEmpty(startAge)) {
                            ExpectSalaryMin = 0;
                            ExpectSalaryHigh = 0;
                            tvXzfw.setText("面议");
                        } else {
                            ExpectSalaryMin = Integer.parseInt(startAge);
                            ExpectSalaryHigh = Integer.parseInt(endAge);
                            tvXzfw.setText(startAge + "-" + endAge + "元/月");
                        }
                    });
                }
                salaryDialog.show();
                break;
            case R.id.rl_jyyq:
                SingleChoiceDialog singleChoiceDialog = new SingleChoiceDialog(this, R.style.transparentFrameWindowStyle, Constant.expArr);
                singleChoiceDialog.setOnClickListener((position, result) -> {
                    tvJyyq.setText(result);
                    experience = result;
                    // Stored one-based so that it matches the workExp decoding in setData.
                    exp = position + 1;
                });
                singleChoiceDialog.show();
                break;
            case R.id.rl_zdxl:
                SingleChoiceDialog degreeDialog = new SingleChoiceDialog(this, R.style.transparentFrameWindowStyle, degreeArr,2);
                degreeDialog.setOnClickListener((position, result) -> {
                     tvZdxl.setText(result);
                     degreeStr = result;
                    // Position 0 ("不限") is stored as code 7, and every other position is stored
                    // as-is. Picking "本科" at position 4 sends education 4.
                    if (position  == 0) {
                        degree = 7;
                    } else {
                        degree = position ;
                    }
                });
                degreeDialog.show();
                break;
            case R.id.rl_jobtags:
                Intent intent = new Intent(this, JobTagsActivity.class);
                // Hands over the current selection so the tag screen can start from it. The result
                // comes back with result code 208, not 108.
                intent.putIntegerArrayListExtra("expectArray", expectArray);
                intent.putStringArrayListExtra("expectStrArray", expectStrArray);
                intent.putStringArrayListExtra("commodityCustom", commodityCustom);
                startActivityForResult(intent, 108);
                break;
        }
    }

    /**
     * Checks the displayed labels, not the backing fields, in form order. The first empty one
     * shows a toast and stops, and only a complete form reaches saveJob.
     */
    private void postData(boolean isDraft) {
        if (TextUtils.isEmpty(edit_job_name.getText().toString().trim())) {
            toast("请填写职位名称");
            return;
        }
        if (TextUtils.isEmpty(Zwlx.getText().toString().trim())) {
            toast("请选择职位类型");
            return;
        }
        if (TextUtils.isEmpty(tvJyyq.getText().toString().trim())) {
            toast("请选择经验要求");
            return;
        }
        if (TextUtils.isEmpty(tvAge.getText().toString().trim())) {
            toast("请选择年龄");
            return;
        }
        if (TextUtils.isEmpty(tvSex.getText().toString().trim())) {
            toast("请选择性别");
            return;
        }
        if (TextUtils.isEmpty(tvZdxl.getText().toString().trim())) {
            toast("请选择学历");
            return;
        }
        if (TextUtils.isEmpty(tvXzfw.getText().toString().trim())) {
            toast("请选择合理的薪资范围");
            return;
        }
        if (TextUtils.isEmpty(editZhiwu.getText().toString().trim())) {
            toast("请填写职位描述");
            return;
        }
        if (TextUtils.isEmpty(edit_address.getText().toString().trim())) {
            toast("请选择工作地址");
            return;
        }
        saveJob(isDraft);
    }

    @Subscribe
    public void onEvent(SelectJobEvent2 event) {
        // Overwrites only the top-level category id. The second and third levels are left as they
        // were.
        if (event != null)
        positionFirst = event.getJobIt();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The address screen is matched by request code. The "title" extra fills the
        // detailed-address field, and cityCode becomes the district id sent as "interDistrict".
        if (requestCode == 3) {
            if (data != null) {
                String address = data.getStringExtra("address");
                lat = data.getStringExtra("lat");
                lng = data.getStringExtra("lng");
                cityCode = data.getStringExtra("cityCode");
                String title = data.getStringExtra("title");
                edit_address.setText(address);
                edit_address_inf.setText(title);
            }
        } else {
            //返回职位描述
            if (resultCode == 22) {
                if (data != null) {
                    String jobReq = data.getStringExtra("jobDescription");
                    if (!TextUtils.isEmpty(jobReq)) {
                        editZhiwu.setText(jobReq);
                    }
                }
            }
            //职位类型返回
            if (resultCode == 201) {
                if (data != null) {
                    String jobName = data.getStringExtra("jobName");
                    if (!TextUtils.isEmpty(jobName)) {
                        Zwlx.setText(jobName);
                        edit_job_name.setText(jobName);
                    }
                    positionSecond = data.getIntExtra("positionSecond",0);
                    positionThird = data.getIntExtra("jobId",0);
                }
            }
            // Result code 5 sets all three category levels at once and, like 201, copies the name
            // into both the job type and the job name.
            if (resultCode == 5) {
                if (data != null) {
                    positionFirst = data.getIntExtra("posIdParent",0);
                    positionSecond = data.getIntExtra("posId",0);
                    positionThird = data.getIntExtra("posId1",0);
                    if (!TextUtils.isEmpty(data.getStringExtra("pos1"))) {
                        Zwlx.setText(data.getStringExtra("pos1"));
                        edit_job_name.setText(data.getStringExtra("pos1"));
                    }

                }
            }
            // Replaces all three lists with the returned ones. Both id and custom lists must be
            // present, because their sizes are added up for the label.
            if (resultCode == 208) {
                if (data != null) {
                    expectArray = data.getIntegerArrayListExtra("expectArray");
                    expectStrArray = data.getStringArrayListExtra("expectStrArray");
                    commodityCustom = data.getStringArrayListExtra("commodityCustom");
                    editJobtags.setText("已选择"+(expectArray.size()+commodityCustom.size())+"项");

                }
            }
        }
    }

    /**
     * Builds the job JSON from the backing fields, encrypts it, and posts it. A response with code
     * 2000 either closes the edit screen or opens the success screen. Any other code is ignored
     * without a message, and transport errors are shown as a toast.
     */
    private void saveJob(boolean isDraft) {

        try {
            // A new AES key is made for each request. Only its RSA-encrypted form travels in the
            // body's key field, and the AES-encrypted JSON goes in the data field.
            String aesKey = UtilTools.getAesKey();
            String rsaKey = RsaEncryptUtils.encryptByPublic(aesKey, Constant.RSA);
            JSONObject jsonObject = new JSONObject();
            if (jobDetailModel != null) {
                // Including the id makes the request update the loaded job instead of creating a
                // new one.
                jsonObject.put("id", jobDetailModel.getData().getId());//岗位id
            }
            jsonObject.put("etpId", UtilTools.getEnterpriseId());//企业id
            jsonObject.put("userId", UtilTools.getUserId());//用户id
            jsonObject.put("jobName", edit_job_name.getText().toString().trim());//职位名称
            jsonObject.put("wageMin", ExpectSalaryMin);//薪资范围 min
            jsonObject.put("wageMax", ExpectSalaryHigh);//薪资范围 max
            jsonObject.put("workExp", exp);//工作经验
            jsonObject.put("education", degree);//学历
            jsonObject.put("inviteGender", inviteGender);//性别
            jsonObject.put("inviteAgeMin", inviteAgeMin);//年龄范围 min
            jsonObject.put("inviteAgeMax", inviteAgeMax);//年龄范围 max
            jsonObject.put("jobReq", editZhiwu.getText().toString().trim());//职位描述
            jsonObject.put("positionFirst", positionFirst);//职位大分类id
            jsonObject.put("positionSecond", positionSecond);//职位分类id
            jsonObject.put("positionThird", positionThird);
            jsonObject.put("interDistrict", cityCode);//地区id
            jsonObject.put("interAddress", edit_address_inf.getText().toString().trim());//详细地址
            jsonObject.put("lat", lat);//纬度
            jsonObject.put("lng", lng);//经度
            jsonObject.put("positionThird", positionThird);
            // 0 keeps the job as a draft and 1 publishes it. The value comes from which button
            // called postData.
            jsonObject.put("status", isDraft ? 0 : 1);
            jsonObject.put("jobType", 1);

          // The labels are joined with commas and no trailing comma, so ["a","b"] is sent as
          // "a,b". The key is left out when there are no custom labels.
          if (commodityCustom !=null && commodityCustom.size()>0) {
              StringBuilder sb = new StringBuilder();
              for (int i=0; i<commodityCustom.size();i++) {
                  sb.append(commodityCustom.get(i));
                    if (i != commodityCustom.size()-1) {
                        sb.append(",");
                    }
              }
              jsonObject.put("customLabel",sb.toString());
          }

            // The array is always sent under "jobTags", empty when no tag ids are selected.
            JSONArray jsonArray = new JSONArray();
            if (expectArray != null && expectArray.size()>0) {
                for (int i = 0; i < expectArray.size(); i++) {
                    JSONObject object = new JSONObject();
                    object.put("tagId", expectArray.get(i));
                    jsonArray.put(object);
                }
            }

            jsonObject.putOpt("jobTags", jsonArray);

            String encryptData = AESUtils.encrypt(jsonObject.toString(), aesKey);
            BodyBean bodyBean = new BodyBean();
            bodyBean.setKey(rsaKey);
            bodyBean.setData(encryptData);
            RetrofitHelper.getServer().saveJob(bodyBean).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(ResponseBody responseBody) {
                    try {
                        // ResponseBody.string() consumes the body, so it is read exactly once here
                        // before parsing.
                        String body = responseBody.string();
                        Log.e("", "onNext: " + body);
                        JSONObject jsonObject1 = new JSONObject(body);
                        int code = jsonObject1.optInt("code");
                        if (code == 2000) {
                            // An edited job returns to the previous screen. A new job moves on to
                            // the success screen.
                            if (jobDetailModel != null) {
                                finish();
                            } else {
                                IntentUtil.JumpToActivity(PostJobActivity.this, JobSuccessActivity.class);
                            }
                        }
                    } catch (IOException | JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // Errors from the network or from the RxJava chain reach the user only as the
                    // exception text.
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

    private void getJobTags() {
        // Fetches the available job tags in the background and keeps the response in tagsBean. A
        // failed request leaves tagsBean unchanged.
        RetrofitHelper.getServer().getJobTags()
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<JobTagsBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(JobTagsBean jobTagsBean) {
                tagsBean = jobTagsBean;
                if (tagsBean != null) {
                    if (tagsBean.getData()!= null) {
                        int size = tagsBean.getData().size();
                    }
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


    /**
     * Shows a non-cancelable dialog with caller-supplied title, message and button text. Its
     * confirm button goes to the share screen when canShare is 0 and to the account screen
     * otherwise, so canShare should already be loaded by getEnterpriseAccount.
     */
    public void showBadouTip(Context context, String title, String tipInfo, String toastType) {
        final AlertDialog builder = new AlertDialog.Builder(context, R.style.dialog).create();
        builder.setCancelable(false);
        // show() comes before setContentView, so the custom layout replaces the dialog's default
        // content instead of being overwritten when the dialog is shown.
        builder.show();
        Window window = builder.getWindow();
        window.setContentView(R.layout.dialog_default);

        RelativeLayout rel_cancel = (RelativeLayout) window.findViewById(R.id.rel_cancel);
        RelativeLayout rel_goto_shenhe = (RelativeLayout) window.findViewById(R.id.rel_goto_shenhe);
        TextView text_not_login = (TextView) window.findViewById(R.id.text_not_login);
        TextView text_goto_login = (TextView) window.findViewById(R.id.text_goto_login);
        TextView text_state_title = (TextView) window.findViewById(R.id.text_state_title);

        text_state_title.setText(title);
        text_not_login.setText(tipInfo);
        text_goto_login.setText(toastType);
        rel_cancel.setOnClickListener(v -> builder.dismiss());

        rel_goto_shenhe.setOnClickListener(v -> {
            if (canShare == 0) {
                IntentUtil.JumpToActivityNo(PostJobActivity.this, ShareBadouActivity.class);
                builder.dismiss();
            } else {
                IntentUtil.JumpToActivityNo(PostJobActivity.this, AccountActivity.class);
                builder.dismiss();
            }
        });
    }


    /**
     * Sends only the enterprise id, wrapped in the same RSA/AES envelope as saveJob. It reads back
     * the balance and the share flag, which drive the publish button text and showBadouTip.
     */
    void getEnterpriseAccount() {
        try {
            String aesKey = UtilTools.getAesKey();
            String rsaKey = RsaEncryptUtils.encryptByPublic(aesKey, Constant.RSA);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("etpId", UtilTools.getEnterpriseId());
            String encryptData = AESUtils.encrypt(jsonObject.toString(), aesKey);
            BodyBean bodyBean = new BodyBean();
            bodyBean.setKey(rsaKey);
            bodyBean.setData(encryptData);
            RetrofitHelper.getServer().getEnterpriseAccount(bodyBean)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            try {
                                String body = responseBody.string();
                                JSONObject jsonObject1 = new JSONObject(body);
                                int code = jsonObject1.optInt("code");
                                if (code == 2000) {
                                    JSONObject data1 = jsonObject1.optJSONObject("data");
                                    if (data1 != null) {
                                        // The balance may be fractional and is truncated toward
                                        // zero, so 12.7 becomes 12. A missing key makes getDouble
                                        // throw JSONException, which skips setting both the label
                                        // and canShare.
                                        badouAmount = (int) data1.getDouble("badouAmount");
                                        if (badouAmount == 0) {
                                            tvNext.setText("发布职位（当前剩余霸豆0）");
                                        } else {
                                            tvNext.setText("发布职位（当前剩余霸豆" + badouAmount + "）");
                                        }
                                        // optInt gives 0 when the key is absent, which routes
                                        // showBadouTip's confirm button to the share screen.
                                        canShare = data1.optInt("canShare");
                                    }
                                }
                            } catch (IOException | JSONException e) {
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

}
