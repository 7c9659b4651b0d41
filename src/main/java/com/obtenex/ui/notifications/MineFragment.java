/*
 * Shows the account profile page and routes taps on its rows to other screens, with one layout for
 * company accounts and one for personal ones. The inflated root view is cached in the activity's
 * MainViewModel, so returning to this page reuses the same views instead of inflating them again.
 * Each time the fragment resumes it sends an encrypted profile request. The reply fills the name,
 * avatar, resume and enterprise views, stores the profile in local row id 1, and fills the fields
 * that later click handlers pass to the screens they open. If the server does not accept the
 * request, the user is sent to the login screen.
 */
package com.obtenex.ui.notifications;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.obtenex.R;
import com.obtenex.activity.AccountActivity;
import com.obtenex.activity.CollectionActivity;
import com.obtenex.activity.InterviewManageActivity;
import com.obtenex.activity.InterviewRichengctivity;
import com.obtenex.activity.JobBillingActivity;
import com.obtenex.activity.JobManageActivity;
import com.obtenex.activity.LoginActivity;
import com.obtenex.activity.MyResumeActivity;
import com.obtenex.activity.PersonInfoActivity;
import com.obtenex.activity.SettingActivity;
import com.obtenex.activity.ShareBadouActivity;
import com.obtenex.activity.StaffManageActivity;
import com.obtenex.activity.VideoManageActivity;
import com.obtenex.activity.YijianFankuiActivity;
import com.obtenex.activity.YixiangzhiweiActivity;
import com.obtenex.activity.ObteNexCompanyDetailNewActivity;
import com.obtenex.base.BaseApplication;
import com.obtenex.base.BaseFragment;
import com.obtenex.dbflow.UserData;
import com.obtenex.dbflow.UserData_Table;
import com.obtenex.model.UserInfoModel;
import com.obtenex.net.RetrofitHelper;
import com.obtenex.ui.MainViewModel;
import com.obtenex.ui.bean.BodyBean;
import com.obtenex.util.AESUtils;
import com.obtenex.util.Constant;
import com.obtenex.util.GsonUtil;
import com.obtenex.util.IntentUtil;
import com.obtenex.util.RsaEncryptUtils;
import com.obtenex.util.UtilTools;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class MineFragment extends BaseFragment {

    @BindView(R.id.ll_msgl)
    LinearLayout llMsgl;
    @BindView(R.id.ll_zwgl)
    LinearLayout llZwgl;
    @BindView(R.id.ll_spgl)
    LinearLayout llSpgl;
    @BindView(R.id.ll_sc)
    LinearLayout llSc;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.iv3)
    ImageView iv3;
    @BindView(R.id.iv4)
    ImageView iv4;
    @BindView(R.id.iv5)
    ImageView iv5;
    @BindView(R.id.iv6)
    ImageView iv6;
    @BindView(R.id.iv7)
    ImageView iv7;
    @BindView(R.id.rl_zwjflb)
    RelativeLayout rlZwjflb;
    @BindView(R.id.rl_yggl)
    RelativeLayout rlYggl;
    @BindView(R.id.rl_account)
    RelativeLayout rlAccount;

    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.ll_mine_user)
    LinearLayout llMineUser;
    @BindView(R.id.iv_head2)
    ImageView ivHead2;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_name2)
    TextView tvName2;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    MainViewModel mainViewModel;
    @BindView(R.id.tv_resume)
    TextView tvResume;
    @BindView(R.id.ll_mine_com)
    LinearLayout llMineCom;
    @BindView(R.id.text_top_title)
    TextView textTopTitle;
    @BindView(R.id.img_title_backup)
    ImageView imgTitleBackup;
    @BindView(R.id.iv_renzheng)
    ImageView iv_renzheng;
    @BindView(R.id.tv_com_renzheng)
    TextView tvComRenzheng;
    @BindView(R.id.tv_exp)
    TextView tvExp;
    @BindView(R.id.tv_edu)
    TextView tvEdu;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_edit_resume)
    TextView tvEditResume;
    @BindView(R.id.rl_mine_com)
    RelativeLayout rlMineCom;
    @BindView(R.id.iv_set)
    ImageView ivSet;
    @BindView(R.id.iv_set2)
    ImageView ivSet2;
    @BindView(R.id.rl_shoucang)
    RelativeLayout rlShoucang;
    @BindView(R.id.rl_mianshiyaoqing)
    RelativeLayout rlMianshiyaoqing;
    @BindView(R.id.rl_yijian)
    RelativeLayout rlYijian;
    @BindView(R.id.rl_yixiangzhiwei)
    RelativeLayout rlYixiangzhiwei;

    @BindView(R.id.tv_resume_state)
    TextView tvResumeState;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_chakan)
    TextView tvChakan;
    @BindView(R.id.iv_bg)
    ImageView ivBg;

    /**
     * The view returned from onCreateView. It is either newly inflated or taken from
     * MainViewModel, and it is handed back to the view model in onDestroyView.
     */
    private View root;
    /**
     * Read once in initView. It decides which header block is visible and whether tapping the
     * avatar opens the profile editor.
     */
    private boolean isCompany;

    /**
     * Filled from the profile reply and passed on when the company detail row is tapped. It stays
     * 0 until a reply with an enterprise part arrives.
     */
    private int enterpriseId = 0;
    /**
     * Avatar URL, display name and enterprise position. They are kept from the last profile reply
     * so the edit screen opens with current values, and stay null until a reply sets them.
     */
    private String head;
    private String name;
    private String position;
    /**
     * Copied from the resume in the profile reply and passed to the settings screen. It keeps its
     * previous value when the reply has no resume.
     */
    private int resumeStatus = 0;
    /**
     * Holds the subscription of each profile request so that onDestroy can cancel a reply that is
     * still pending.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * One handler serves every listed view id. The switch in the method below chooses the target
     * screen from the id of the tapped view, and ids that share a screen fall through to a single
     * case.
     */
    @OnClick({R.id.rl_yixiangzhiwei, R.id.tv_share, R.id.rl_fxbd, R.id.tv_chakan, R.id.rl_mianshiyaoqing, R.id.rl_yijian, R.id.img_title_backup,      //意向职位 面试邀请 分享奖励
            R.id.iv_edit, R.id.iv_head, R.id.iv_head2, R.id.rl_account,//点击头像
            R.id.ll_msgl, R.id.ll_zwgl, R.id.ll_sc, R.id.rl_shoucang, R.id.ll_spgl, //面试管理  职位管理  视频管理  收藏企业
            R.id.iv_set, R.id.iv_set2, R.id.rl_yggl, R.id.rl_zwjflb, R.id.tv_edit_resume //设置  员工管理 职位计费规则 编辑简历
    })

    public void onViewClicked(View view) {
        Log.e(TAG, "onViewClicked: " + view.getId());
        switch (view.getId()) {
            case R.id.tv_chakan: //查看公司
                // Opens the company detail screen with the enterprise id and the current user id
                // parsed as an int. Before the first profile reply the enterprise id sent is 0.
                IntentUtil.JumpWithTag(getActivity(), ObteNexCompanyDetailNewActivity.class, enterpriseId, Integer.parseInt(UtilTools.getUserId()));
                break;
            case R.id.tv_share://分享奖励
            case R.id.rl_fxbd://分享奖励
                IntentUtil.JumpToActivityNo(getActivity(), ShareBadouActivity.class);
                break;
            case R.id.rl_account:
                IntentUtil.JumpToActivityNo(getActivity(), AccountActivity.class);
                break;
            case R.id.tv_edit_resume://编辑简历
                IntentUtil.JumpToActivityNo(getActivity(), MyResumeActivity.class);
                break;
            case R.id.iv_head://编辑个人信息
            case R.id.iv_edit://编辑个人信息
            case R.id.iv_head2://编辑个人信息
                // The editor opens only for company accounts; for personal accounts these taps do
                // nothing. It receives the head, name and position from the last profile reply,
                // and any of them can be null if no reply has set it yet.
                if (isCompany) {
                    Intent intent = new Intent(requireActivity(), PersonInfoActivity.class);
                    intent.putExtra("tag", "edit");
                    intent.putExtra("head", head);
                    intent.putExtra("name", name);
                    intent.putExtra("position", position);
                    startActivity(intent);
                }
                break;
            case R.id.iv_set://设置
            case R.id.iv_set2://设置
                // Passes the resume status to the settings screen as a string, so a status of 1
                // arrives as "1".
                IntentUtil.JumpWithTag(getActivity(), SettingActivity.class, "" + resumeStatus);
                break;
            case R.id.rl_mianshiyaoqing://面试邀请
                IntentUtil.JumpToActivityNo(getActivity(), InterviewRichengctivity.class);
                break;
            case R.id.rl_yixiangzhiwei://意向职位
                IntentUtil.JumpToActivityNo(getActivity(), YixiangzhiweiActivity.class);
                break;
            case R.id.rl_yijian://意见反馈
                IntentUtil.JumpToActivityNo(getActivity(), YijianFankuiActivity.class);
                break;
            case R.id.ll_msgl://面试管理
                IntentUtil.JumpToActivityNo(getActivity(), InterviewManageActivity.class);
                break;
            case R.id.ll_zwgl://职位管理
                Log.e(TAG, "onViewClicked1: JobManageActivity");
                IntentUtil.JumpToActivityNo(getActivity(), JobManageActivity.class);
                break;
            case R.id.ll_spgl://视频管理
                IntentUtil.JumpToActivityNo(getActivity(), VideoManageActivity.class);
                break;
            case R.id.rl_shoucang://收藏企业
            case R.id.ll_sc://收藏企业
                IntentUtil.JumpToActivityNo(getActivity(), CollectionActivity.class);
                break;
            case R.id.rl_yggl://员工管理
                IntentUtil.JumpToActivityNo(getActivity(), StaffManageActivity.class);
                break;
            case R.id.rl_zwjflb://职位计费规则
                IntentUtil.JumpToActivityNo(getActivity(), JobBillingActivity.class);
                break;

        }
    }


    @Override
    protected void initView() {
        UtilTools.setStatusBarColor2(getActivity());
        // Decides which header is shown. The company header and the personal header are never
        // visible at the same time.
        isCompany = UtilTools.checkIsCompany();
        if (isCompany) {
            llMineUser.setVisibility(View.GONE);
            rlMineCom.setVisibility(View.VISIBLE);
        } else {
            llMineUser.setVisibility(View.VISIBLE);
            rlMineCom.setVisibility(View.GONE);
        }

        // With no network the fragment only shows a toast and carries on; the profile request
        // still goes out in onResume.
        if (!UtilTools.isNetworkAvailable(requireActivity())) {
            toast("请检查网络");
        }
        // Sets a direct listener on the job management row that opens the same screen as its case
        // in onViewClicked.
        llZwgl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e(TAG, "onClick: 11111");
                IntentUtil.JumpToActivityNo(getActivity(), JobManageActivity.class);
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks for the profile on every resume, so changes made on screens opened from here show
        // up when the user comes back.
        getUserInfo();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // detach the cached view so it can be reused on the next onCreateView
        final ViewGroup parentViewGroup = (ViewGroup) root
                .getParent();
        if (parentViewGroup != null) {
            parentViewGroup.removeView(root);
        }
        // Gives the detached root back to the view model, and the next onCreateView in the same
        // activity returns it instead of inflating the layout.
        mainViewModel.setMineView(root);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A pending profile reply is dropped with this fragment; the next one asks again on resume.
        disposables.clear();
        // The cached view belongs to this activity instance and is dropped when the activity is recreated.
        if (mainViewModel != null && requireActivity().isChangingConfigurations()) {
            mainViewModel.setMineView(null);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The view model is scoped to the activity. That lets the cached view outlive this
        // fragment's view and be picked up by the next instance in the same activity.
        mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        // A cached root is reused without binding it here; BaseFragment binds this fragment's
        // fields to it once the view is created.
        root = mainViewModel.getMineView().getValue();
        // Views are inflated and bound here only when the view model holds no cached root.
        if (root == null) {
            root = inflater.inflate(R.layout.fragment_mine, container, false);
            ButterKnife.bind(this, root);
        }
        return root;
    }

    @Override
    protected int getLayoutId() {
        // Returns the same layout that onCreateView inflates when no cached root exists.
        return R.layout.fragment_mine;
    }

    /**
     * Builds the encrypted request, sends it, and applies the reply to the views and the local
     * store. Because the reply updates widgets directly, it must run while the fragment's views
     * are bound.
     */
    void getUserInfo() {
        try {
            // The JSON payload is encrypted with this AES key. The key itself is encrypted with
            // the RSA public key from Constant, and both go into the body so the server can
            // recover the key and then the data.
            String AESKey = UtilTools.getAesKey();
            String key = RsaEncryptUtils.encryptByPublic(AESKey, Constant.RSA);
            //加密数据
            JSONObject j = new JSONObject();
            // The only field in the request is the current user id.
            j.put("userId", UtilTools.getUserId());
            String data = AESUtils.encrypt(j.toString(), AESKey);
            BodyBean bodyBean = new BodyBean();
            bodyBean.setKey(key);
            bodyBean.setData(data);
            // The request runs on the io scheduler and the reply is observed on the main thread,
            // because onNext writes to views directly.
            RetrofitHelper.getServer().getUserInfo(bodyBean).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<okhttp3.ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Registering the subscription here lets disposables.clear() in
                            // onDestroy cancel it before the reply arrives.
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(okhttp3.ResponseBody value) {
                            try {
                                // The body is read as a string and parsed with Gson. A failed read
                                // raises IOException, which is caught at the end of onNext and
                                // only printed.
                                UserInfoModel bean = GsonUtil.fromJson(value.string(), UserInfoModel.class);
                                // A null bean or any code other than 2000 leads to the login
                                // screen. A code of 2000 with null data changes nothing.
                                if (bean != null && bean.getCode() == 2000) {
                                    if (bean.getData() != null) {
                                        UserInfoModel.DataBean data = bean.getData();
                                        // Checks whether row id 1 already exists, which decides at
                                        // the end whether to insert or update.
                                        UserData ud1 = SQLite.select().from(UserData.class).where(UserData_Table.id.eq(1)).querySingle();
                                        //保存用户账号信息
                                        UserData ud = new UserData();
                                        // The profile is always saved under id 1, and it is
                                        // rebuilt from this reply each time rather than merged
                                        // field by field with the stored row.
                                        ud.id = 1;
                                        ud.isLogin = true;
                                        ud.releaseJobCount = data.getFileSize();
                                        ud.onLineJobCount = data.getTimeDuration();
                                        ud.ptrIsCompleted = data.getShowShare();//是否显示分享
                                        // These are static values in Constant, so every other
                                        // reader of Constant sees the new values straight away.
                                        Constant.RECHARGEMIN = data.getRechargeMin();
                                        Constant.SHOWREFRESHJOB = data.getShowRefreshJob();
                                        if (data.getUser() != null) {
                                            UserInfoModel.DataBean.UserBean user = data.getUser();
                                            ud.uid = user.getId() + "";
                                            ud.name = user.getName();
                                            ud.phone = user.getPhone();
                                            ud.createTime = user.getCreateTime();
                                            ud.head = user.getHeaderImg();
                                            ud.gender = user.getGender() + "";
                                            ud.passwordMD5 = user.getLastLoginTime();
                                            ud.birthday = user.getBirthday();
                                            ud.auth = user.getRealNameAuth() + "";
                                            ud.ueasemobname = user.getIflag() + "";
                                            ud.spare10 = user.getWechatNo();
                                            // An empty name leaves the previous text and the
                                            // stored name field unchanged.
                                            if (!TextUtils.isEmpty(user.getName())) {
                                                tvName.setText(user.getName());
                                                tvName2.setText(user.getName());
                                                name = user.getName();
                                            }
                                            if (!TextUtils.isEmpty(user.getHeaderImg())) {
                                                // Loads the avatar into both headers with the resize
                                                // query appended to the URL, a circle crop, and a
                                                // placeholder. Glide uses the application context
                                                // here, so the load is not tied to this fragment's
                                                // lifecycle.
                                                Glide.with(BaseApplication.applicationContext).load(user.getHeaderImg() + "?x-oss-process=image/resize,p_50").apply(new RequestOptions().placeholder(R.mipmap.img_no_head).transform(new CircleCrop())).into(ivHead);
                                                Glide.with(BaseApplication.applicationContext).load(user.getHeaderImg() + "?x-oss-process=image/resize,p_50").apply(new RequestOptions().placeholder(R.mipmap.img_no_head).transform(new CircleCrop())).into(ivHead2);
                                                // Stored only when the URL is non-empty, so the edit
                                                // screen receives the last non-empty avatar.
                                                head = user.getHeaderImg();
                                            }
                                        }

                                        if (data.getResume() != null) {
                                            UserInfoModel.DataBean.ResumeBean resume = data.getResume();
                                            // Finding a resume in the reply also sets
                                            // resumeiscompleted on the saved row.
                                            ud.resumeId = resume.getId() + "";
                                            ud.spare1 = resume.getResumeStatus() + "";
                                            ud.resumeiscompleted = true;
                                            tvExp.setText(resume.getWorkTime() + "年工作经验");
                                            int edu = resume.getEducation();
                                            // An education value of 7 reads index 0 of degreeArr,
                                            // and every other value is used directly as the index.
                                            // For example, 3 shows degreeArr[3] and 7 shows
                                            // degreeArr[0].
                                            if (edu == 7) {
                                                edu = 0;
                                            }
                                            tvEdu.setText(Constant.degreeArr[edu]);
                                            tvAge.setText(resume.getUserAge() + "岁");
                                            resumeStatus = resume.getResumeStatus();
                                            // A status of 0 shows the resume as public; any other
                                            // value shows it as hidden.
                                            if (resumeStatus == 0) {
                                                tvResumeState.setText("简历已公开");
                                            } else {
                                                tvResumeState.setText("简历已隐藏");
                                            }
                                        }

                                        // An enterprise part in the reply fills the company header
                                        // and the company fields of the saved row.
                                        if (data.getEnterprise() != null) {//判断是否是企业账号
                                            UserInfoModel.DataBean.EnterpriseBean enterprise = data.getEnterprise();
                                            ud.enterpriseId = enterprise.getId();
                                            ud.companyName = enterprise.getCompanyName();
                                            ud.spare2 = enterprise.getCompanyProfiles();
                                            ud.companyiscompleted = true;
                                            ud.spare3 = enterprise.getLegalName();//负责人姓名
                                            ud.partTimeJobCount = enterprise.getStatus();//企业是否认证 1-认证
                                            // A status of 1 loads one badge icon and any other
                                            // status loads the other. The raw status is also saved
                                            // in partTimeJobCount.
                                            if (enterprise.getStatus() == 1) {
                                                Glide.with(BaseApplication.applicationContext).load(R.mipmap.icon_membered).into(iv_renzheng);
                                            } else {
                                                Glide.with(BaseApplication.applicationContext).load(R.mipmap.icon_unmember).into(iv_renzheng);
                                            }
                                            // An empty company name leaves the previous company
                                            // name text in place.
                                            if (!TextUtils.isEmpty(enterprise.getCompanyName())) {
                                                tvCompanyName.setText(enterprise.getCompanyName());
                                            }
                                            // Kept for the company detail tap in onViewClicked.
                                            enterpriseId = enterprise.getId();
                                            position = enterprise.getPosition();
                                            ud.zhiWu = position;
                                            ud.authmsg = enterprise.getLogo();
                                            //如果是自己创建的企业，显示员工管理

                                            if (enterprise.getUserId() == Integer.parseInt(UtilTools.getUserId())) {
                                                rlYggl.setVisibility(View.VISIBLE);
                                            } else {
                                                rlYggl.setVisibility(View.GONE);
                                            }
                                            Log.e("哈恩", "企业userid"+enterprise.getUserId()+"当前用户userid"+Integer.parseInt(UtilTools.getUserId()));

                                        }
                                        // Inserts row 1 when the earlier query found none and
                                        // updates it otherwise.
                                        if (ud1 == null) {
                                            ud.insert();
                                        } else {
                                            ud.update();
                                        }

                                    }
                                } else {
                                    // Reached for a null reply or any code other than 2000, and it
                                    // opens the login screen from this fragment's activity.
                                    IntentUtil.JumpToActivity(requireActivity(), LoginActivity.class);
                                }
                            } catch (IOException e) {
                                // A failed body read only prints the stack trace, so the views and
                                // the stored row stay as they were.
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
            // Thrown only while building the JSON payload; in that case no request is sent on this
            // resume.
            e.printStackTrace();
        }
    }


}
