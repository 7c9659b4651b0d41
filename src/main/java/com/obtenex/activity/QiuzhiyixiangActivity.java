/*
 * Edits one expected-job entry (city, job, salary) of the user's resume and uploads the full list
 * of entries. initView fills the form from the entry at the intent's "deletePosition" index when a
 * "tag" extra is present; otherwise it restores values saved earlier in ACache. The city picker,
 * the job picker (through onActivityResult and EventBus events) and the salary dialog update the
 * fields and write them back to the cache. saveResume checks the three labels, builds a JSON body
 * from the edited entry plus the other passed entries, AES-encrypts it with a fresh key sent
 * RSA-encrypted, and posts it. On code 2000 it stores the returned resume id, then either closes
 * or opens MainActivity.
 */
package com.obtenex.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtenex.R;
import com.obtenex.base.BaseActivity;
import com.obtenex.base.MainActivity;
import com.obtenex.event.SelectJobEvent;
import com.obtenex.event.SelectJobEvent2;
import com.obtenex.model.ResumeModel;
import com.obtenex.net.RetrofitHelper;
import com.obtenex.ui.bean.BodyBean;
import com.obtenex.util.ACache;
import com.obtenex.util.AESUtils;
import com.obtenex.util.Constant;
import com.obtenex.util.IntentUtil;
import com.obtenex.util.RsaEncryptUtils;
import com.obtenex.util.UtilTools;
import com.obtenex.views.SalarySelectionDialog;
import com.obtenex.views.ShangshabanGetCityArea;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QiuzhiyixiangActivity extends BaseActivity {

    @BindView(R.id.img_title_backup)
    ImageView imgTitleBackup;
    @BindView(R.id.rel_title)
    RelativeLayout relTitle;
    @BindView(R.id.tv_title_pop)
    TextView tvTitlePop;
    @BindView(R.id.tv_user_id)
    TextView tvUserId;
    @BindView(R.id.edit_city)
    TextView editCity;
    @BindView(R.id.layout_company_edit_name)
    RelativeLayout layoutCompanyEditName;
    @BindView(R.id.tv_tip_birthday)
    TextView tvTipBirthday;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.iv_dayu_birthday)
    ImageView ivDayuBirthday;
    @BindView(R.id.rel_birthday)
    RelativeLayout relBirthday;
    @BindView(R.id.tv_tip_salary)
    TextView tvTipSalary;
    @BindView(R.id.tv_salary)
    TextView tvSalary;
    @BindView(R.id.iv_dayu_salary)
    ImageView ivDayuSalary;
    @BindView(R.id.rl_salary)
    RelativeLayout rlSalary;
    @BindView(R.id.ll_user_special)
    LinearLayout llUserSpecial;
    @BindView(R.id.layout_company_edit_base_info)
    LinearLayout layoutCompanyEditBaseInfo;
    @BindView(R.id.scroll_info)
    ScrollView scrollInfo;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_company_edit_name_label)
    TextView tvCompanyEditNameLabel;
    @BindView(R.id.tv_hope_city)
    TextView tvHopeCity;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    private ShangshabanGetCityArea getCityArea;//城市选择器
    private boolean isCompany;

    private String jobName;
    /**
     * City id sent as "city". It comes from the cache, from the edited entry or from the city
     * picker result, and stays 0 until one of these sets it.
     */
    private int mHomeCityId;//城市id
    private SalarySelectionDialog salaryDialog;
    /**
     * Salary bounds sent as wageMin and wageMax. The salary dialog sets both to 0 for the "面议"
     * choice or when a bound is empty.
     */
    private int ExpectSalaryMin = 0, ExpectSalaryHigh = 0;
    private ACache aCache;
    /**
     * Three levels of job ids sent as positionFirst, positionSecond and positionThird. Each stays
     * 0 until the cache, the edited entry, a picker result or an event sets it.
     */
    private int positionFirst, positionSecond, positionThird;
    /**
     * A non-empty tag means the screen edits an existing list. It decides where initView reads
     * from, whether saveResume may leave out the new entry, and whether success finishes or opens
     * MainActivity.
     */
    private String tag;
    /**
     * Entries passed in by the caller. saveResume sends every entry except the one at
     * deletePosition again with its values unchanged.
     */
    List<ResumeModel.DataBean.ExpectedPositionsBean> expecteds;
    /**
     * Index in expecteds of the entry being edited or deleted, or -1 for none. It is read only
     * when tag is non-empty, and a value above -1 also shows the delete button.
     */
    private int deletePosition=-1;

    @Override
    public void initView() {
        UtilTools.setStatusBarColor(this);
        // Registered here so the job picker's SelectJobEvent and SelectJobEvent2 reach the onEvent
        // methods. onDestroy pairs this with unregister.
        EventBus.getDefault().register(this);
        aCache = ACache.get(this);
        isCompany = UtilTools.checkIsCompany();
        // Company accounts get no job row, so tvBirthday keeps whatever the cache or the edited
        // entry put there.
        if (isCompany) {
            relBirthday.setVisibility(View.GONE);
        } else {
            relBirthday.setVisibility(View.VISIBLE);
        }
        expecteds = (List<ResumeModel.DataBean.ExpectedPositionsBean>) getIntent().getSerializableExtra("expectedPositions");
        tag = getIntent().getStringExtra("tag");
        deletePosition=getIntent().getIntExtra("deletePosition",-1);
        // Edit mode: the form is seeded from the entry being edited, not from the cached draft.
        if (!TextUtils.isEmpty(tag)) {
            if (deletePosition>-1){
                tvDelete.setVisibility(View.VISIBLE);
                // Copies that entry's labels and ids into the fields, so saving without changes
                // sends the same values again. UtilTools.setSalary writes the label from the two
                // bounds.
                if (expecteds!=null&&expecteds.size()>0){
                    editCity.setText(expecteds.get(deletePosition).getCityName());
                    tvBirthday.setText(expecteds.get(deletePosition).getPositionThirdName());
                    ExpectSalaryMin = expecteds.get(deletePosition).getWageMin();
                    ExpectSalaryHigh = expecteds.get(deletePosition).getWageMax();
                    UtilTools.setSalary(ExpectSalaryMin, ExpectSalaryHigh, tvSalary);
                    positionFirst = expecteds.get(deletePosition).getPositionFirst();
                    positionSecond = expecteds.get(deletePosition).getPositionSecond();
                    positionThird = expecteds.get(deletePosition).getPositionThird();
                    mHomeCityId = expecteds.get(deletePosition).getCity();
                }
            }else {
                tvDelete.setVisibility(View.GONE);
            }
        } else {
            // Draft mode: restores what the pickers cached on an earlier visit. Each string is
            // parsed only when non-empty, so a missing key leaves its field at 0 and its label
            // unchanged.
            tvDelete.setVisibility(View.GONE);
            String userExpectCity = aCache.getAsString("userExpectCity");
            String userExpectCityId = aCache.getAsString("userExpectCityId");
            if (!TextUtils.isEmpty(userExpectCityId)) {
                mHomeCityId = Integer.parseInt(userExpectCityId);
            }
            if (!TextUtils.isEmpty(userExpectCity)) {
                editCity.setText(userExpectCity);
            }
            String userPositionFirstId = aCache.getAsString("userPositionFirstId");
            String userPositionSecondId = aCache.getAsString("userPositionSecondId");
            String userPositionThirdId = aCache.getAsString("userPositionThirdId");
            String userPositionName = aCache.getAsString("userPositionName");
            if (!TextUtils.isEmpty(userPositionFirstId)) {
                positionFirst = Integer.parseInt(userPositionFirstId);
            }
            if (!TextUtils.isEmpty(userPositionSecondId)) {
                positionSecond = Integer.parseInt(userPositionSecondId);
            }
            if (!TextUtils.isEmpty(userPositionThirdId)) {
                positionThird = Integer.parseInt(userPositionThirdId);
            }
            if (!TextUtils.isEmpty(userPositionName)) {
                tvBirthday.setText(userPositionName);
            }
            String userExpectSalaryMin = aCache.getAsString("userExpectSalaryMin");
            String userExpectSalaryHigh = aCache.getAsString("userExpectSalaryHigh");
            String userExpectSalary = aCache.getAsString("userExpectSalary");
            if (!TextUtils.isEmpty(userExpectSalaryMin)) {
                ExpectSalaryMin = Integer.parseInt(userExpectSalaryMin);
            }
            if (!TextUtils.isEmpty(userExpectSalaryHigh)) {
                ExpectSalaryHigh = Integer.parseInt(userExpectSalaryHigh);
            }
            if (!TextUtils.isEmpty(userExpectSalary)) {
                tvSalary.setText(userExpectSalary);
            }
        }
    }

    @Override
    public void bindView() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_person_info2;
    }

    @OnClick({R.id.img_title_backup, R.id.layout_company_edit_name, R.id.rel_birthday, R.id.rl_salary, R.id.tv_next, R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_title_backup:
                finish();
                break;
            case R.id.layout_company_edit_name:
                // Request code 2 is matched by case 2 in onActivityResult, which reads
                // "mHomeCityId" and "city" from the result.
                Intent intent = new Intent(this, ObteNexCitySelectActivity.class);
                startActivityForResult(intent, 2);
                overridePendingTransition(R.anim.base_slide_bottom_in, R.anim.base_slide_stay);
                break;
            case R.id.rel_birthday:
                // Request code 1 is matched by case 1 in onActivityResult. The job picker may also
                // answer through the EventBus events handled below.
                IntentUtil.JumpWithCodeTag(this, JobSelectActivity.class, 1,"qiuzhiyixiang");
                break;
            case R.id.rl_salary:
                // The dialog is built once and reused, so its listener is attached only once for
                // the life of the activity.
                if (salaryDialog == null) {
                    salaryDialog = new SalarySelectionDialog(this, R.style.transparentFrameWindowStyle);
                    salaryDialog.setOnItemClickListener((s, s1) -> {
                        // Example: s="3000", s1="5000" gives min 3000, high 5000 and the label
                        // "3000-5000元/月". An s of "面议", an empty s or an empty s1 sets both bounds
                        // to 0 and the label to "面议".
                        if (!TextUtils.equals(s, "面议") && !TextUtils.isEmpty(s)) {
                            if (!TextUtils.isEmpty(s1) && !TextUtils.isEmpty(s)) {
                                ExpectSalaryMin = Integer.parseInt(s);
                                ExpectSalaryHigh = Integer.parseInt(s1);
                                tvSalary.setText(s + "-" + s1 + "元/月");
                            } else {
                                ExpectSalaryMin = 0;
                                ExpectSalaryHigh = 0;
                                tvSalary.setText("面议");
                            }
                        } else {
                            ExpectSalaryMin = 0;
                            ExpectSalaryHigh = 0;
                            tvSalary.setText("面议");
                        }
                        // Cached so the draft-mode branch of initView can restore the salary the
                        // next time the screen opens.
                        aCache.put("userExpectSalaryMin", String.valueOf(ExpectSalaryMin));
                        aCache.put("userExpectSalaryHigh", String.valueOf(ExpectSalaryHigh));
                        aCache.put("userExpectSalary", tvSalary.getText().toString());
                    });
                }
                salaryDialog.show();
                break;
            case R.id.tv_next:
                // The next and delete buttons share saveResume; only the flag differs, and it
                // matters only when tag is non-empty.
                saveResume(false);
                break;
            case R.id.tv_delete:
                saveResume(true);
                break;
            default:

                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    //岗位选择回调
    @Subscribe
    public void onEvent(SelectJobEvent event) {
        // Sets the third- and second-level ids even when the name is empty, but caches them and
        // updates the label only for a non-empty name.
        if (event != null) {
            jobName = event.getJobName();
            positionThird = event.getJobIt();
            positionSecond = event.getJobIt2();
            if (!TextUtils.isEmpty(jobName)) {
                aCache.put("userPositionSecondId", String.valueOf(positionSecond));
                aCache.put("userPositionThirdId", String.valueOf(positionThird));
                tvBirthday.setText(jobName);
                aCache.put("userPositionName", jobName);
            }
        }
    }

    /**
     * Carries only the first-level id, which is cached every time. The name is stored in jobName
     * but not shown.
     */
    @Subscribe
    public void onEvent(SelectJobEvent2 event) {
        if (event != null) {
            jobName = event.getJobName();
            positionFirst = event.getJobIt();
            aCache.put("userPositionFirstId", String.valueOf(positionFirst));
        }
    }

    /**
     * 岗位选择和城市选择回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                if (data != null) {
                    // Each id replaces the current one only when it is above 0. The default of 0
                    // for a missing extra therefore keeps the earlier choice.
                    int posIdParent = data.getIntExtra("posIdParent", 0);
                    if (posIdParent > 0) {
                        positionFirst = data.getIntExtra("posIdParent", 0);
                        aCache.put("userPositionFirstId", String.valueOf(positionFirst));
                    }
                    int posId = data.getIntExtra("posId", 0);
                    if (posId > 0) {
                        positionSecond = data.getIntExtra("posId", 0);
                        aCache.put("userPositionSecondId", String.valueOf(positionSecond));
                    }
                    int posId1 = data.getIntExtra("posId1", 0);
                    if (posId1 > 0) {
                        positionThird = data.getIntExtra("posId1", 0);
                        aCache.put("userPositionThirdId", String.valueOf(positionThird));
                    }
                    String pos1 = data.getStringExtra("pos1");
                    if (!TextUtils.isEmpty(pos1)) {
                        tvBirthday.setText(pos1);
                        aCache.put("userPositionName", pos1);
                    }
                }
                break;
            case 2:
                if (data != null) {
                    // The city id arrives as a string. It is parsed for the request field and
                    // cached as-is for initView.
                    String mHomeCityId1 = data.getStringExtra("mHomeCityId");
                    mHomeCityId = Integer.parseInt(mHomeCityId1);
                    String city = data.getStringExtra("city");
                    editCity.setText(city);
                    aCache.put("userExpectCity", city);
                    aCache.put("userExpectCityId", mHomeCityId1);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Joins the elements' string forms with the separator, but not after the last one. [a, b, c]
     * with ',' gives "a,b,c", and an empty list gives "".
     */
    public String listToString(List list, char separator) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (i == list.size() - 1) {
                builder.append(list.get(i));
            } else {
                builder.append(list.get(i)).append(separator);
            }
        }
        return builder.toString();
    }

    private void saveResume(boolean isDelete) {
        try {
            // Checks run in order city, job, salary. Only the first empty label is reported, and
            // nothing is sent.
            if (TextUtils.isEmpty(editCity.getText().toString().trim())) {
                toast("请填写期望工作地点");
                return;
            }
            if (TextUtils.isEmpty(tvBirthday.getText().toString().trim())) {
                toast("请选择期望职位");
                return;
            }
            if (TextUtils.isEmpty(tvSalary.getText().toString().trim())) {
                toast("请选择薪资要求");
                return;
            }
            // A new AES key encrypts the payload. That key is sent RSA-encrypted with the public
            // key in Constant.RSA, so the server can recover it.
            String aesKey = UtilTools.getAesKey();
            String key = RsaEncryptUtils.encryptByPublic(aesKey, Constant.RSA);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("id", Constant.resumeId);
            jsonObject.put("userId", Integer.parseInt(UtilTools.getUserId()));

            JSONObject jsonObject1 = new JSONObject();
            JSONArray jsonArray1= new JSONArray();
            // With a tag and isDelete the form's entry is left out, so the request holds only the
            // remaining entries. In every other case the form's entry is first.
            if (!TextUtils.isEmpty(tag)) {
                if (!isDelete) {
                    jsonObject1.put("city", mHomeCityId);
                    jsonObject1.put("wageMin", ExpectSalaryMin);
                    jsonObject1.put("wageMax", ExpectSalaryHigh);
                    jsonObject1.put("positionSecond", positionSecond);
                    jsonObject1.put("positionThird", positionThird);
                    jsonObject1.put("positionFirst", positionFirst);
                    jsonArray1.put(jsonObject1);
                }

            } else {
                jsonObject1.put("city", mHomeCityId);
                jsonObject1.put("wageMin", ExpectSalaryMin);
                jsonObject1.put("wageMax", ExpectSalaryHigh);
                jsonObject1.put("positionSecond", positionSecond);
                jsonObject1.put("positionThird", positionThird);
                jsonObject1.put("positionFirst", positionFirst);
                jsonArray1.put(jsonObject1);
            }
            // Example: three entries with deletePosition 1. Saving sends [form, e0, e2], so the
            // edited entry replaces e1 and moves to the front. Deleting sends [e0, e2]. With
            // deletePosition -1 all three follow the form entry.
            if (expecteds != null && expecteds.size() > 0) {
                for (int i = 0; i < expecteds.size(); i++) {
                    if (i != deletePosition) {
                        JSONObject jsonObject2 = new JSONObject();
                        jsonObject2.put("city", expecteds.get(i).getCity());
                        jsonObject2.put("wageMin", expecteds.get(i).getWageMin());
                        jsonObject2.put("wageMax", expecteds.get(i).getWageMax());
                        jsonObject2.put("positionSecond", expecteds.get(i).getPositionSecond());
                        jsonObject2.put("positionThird", expecteds.get(i).getPositionThird());
                        jsonObject2.put("positionFirst", expecteds.get(i).getPositionFirst());
                        jsonArray1.put(jsonObject2);
                    }
                }
            }
            jsonObject.putOpt("expectedPositions",jsonArray1);

            // The whole request, id and userId included, is encrypted. Only the key and the
            // ciphertext travel in BodyBean.
            String encrypt = AESUtils.encrypt(jsonObject.toString(), aesKey);
            BodyBean bodyBean = new BodyBean();
            bodyBean.setKey(key);
            bodyBean.setData(encrypt);
            Observable<ResponseBody> observable = RetrofitHelper.getServer().saveResume(bodyBean);
            // The request runs on the io scheduler, and the result comes back on the main thread,
            // where finish and the activity jump may be called.
            observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable disposable) {

                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            try {
                                String str = responseBody.string();
                                JSONObject jsonObject = new JSONObject(str);
                                int code = jsonObject.optInt("code");
                                // Only code 2000 counts as success. Any other code, a parse
                                // failure or a network error leaves the screen open with no
                                // message.
                                if (code == 2000) {
                                    JSONObject data = jsonObject.optJSONObject("data");
                                    // Later saves send this id as "id", so they apply to the same
                                    // resume.
                                    Constant.resumeId = data.getInt("resumeId");
                                    // In edit mode the screen returns to its caller. A draft saved
                                    // for the first time goes on to MainActivity.
                                    if (!TextUtils.isEmpty(tag)) {
                                        finish();
                                    } else {
                                        IntentUtil.JumpToActivity(QiuzhiyixiangActivity.this, MainActivity.class);
                                    }
                                }
                            } catch (IOException | JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Throwable throwable) {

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
