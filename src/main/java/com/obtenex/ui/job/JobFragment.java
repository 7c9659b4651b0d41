package com.obtenex.ui.job;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.UMShareAPI;
import com.obtenex.R;
import com.obtenex.activity.JobDetailActivityScroll;
import com.obtenex.activity.MyResumeActivity;
import com.obtenex.activity.ObteNexCitySelectActivity;
import com.obtenex.activity.ObteNexSearchActivity;
import com.obtenex.adapter.ShangshabanCompanyListAdapter;
import com.obtenex.adapter.ShangshabanUserListAdapter;
import com.obtenex.base.BaseApplication;
import com.obtenex.base.ShangshabanBaseFragment;
import com.obtenex.event.DoubleClickHomeListEvent;
import com.obtenex.event.HomeListGoToTopEvent;
import com.obtenex.event.JobDetailsEvent;
import com.obtenex.model.JobManageModel;
import com.obtenex.model.JoblistModel;
import com.obtenex.model.ResumeModel;
import com.obtenex.model.ResumelistModel;
import com.obtenex.net.RetrofitHelper;
import com.obtenex.ui.MainViewModel;
import com.obtenex.ui.MoreChoiceHomePagePopupWindow;
import com.obtenex.ui.bean.BodyBean;
import com.obtenex.ui.bean.DefaultCity;
import com.obtenex.ui.bean.ScreenCondition;
import com.obtenex.ui.bean.ShangshabanCompanyReleaseModel;
import com.obtenex.ui.bean.SiftMoreChoiceModel;
import com.obtenex.util.ACache;
import com.obtenex.util.AESUtils;
import com.obtenex.util.Constant;
import com.obtenex.util.GsonUtil;
import com.obtenex.util.IntentUtil;
import com.obtenex.util.MaterialHeader;
import com.obtenex.util.OkRequestParams;
import com.obtenex.util.PreferenceManager;
import com.obtenex.util.RsaEncryptUtils;
import com.obtenex.util.ShangshabanPreferenceCityManager;
import com.obtenex.util.UtilTools;
import com.obtenex.views.CityChoicePopupWindow;
import com.obtenex.views.SSBScreenBoxPositionView;
import com.obtenex.views.SingleChoicePopupWindow;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

//全职
public class JobFragment extends ShangshabanBaseFragment implements OnRefreshListener, OnLoadMoreListener,
        ShangshabanUserListAdapter.OnItemClickListener, ShangshabanCompanyListAdapter.OnItemClickListener, SSBScreenBoxPositionView.OnItemClickListener,
        SingleChoicePopupWindow.OnItemClickListener, View.OnClickListener, CityChoicePopupWindow.OnItemClickListener,
        MoreChoiceHomePagePopupWindow.OnItemClickListener, RadioGroup.OnCheckedChangeListener {
    private static final String TAG = "JobFragment";
    //个人端
    private ShangshabanUserListAdapter mWorkAdapter;
    //企业端
    private ShangshabanCompanyListAdapter mTalentAdapter;

    /**
     * 1-based page number sent as pageNum. Every page_state 0 request resets it to 1; onLoadMore
     * increments it before sending, and onError of a non-zero page_state request decrements it
     * again, so a failed page is requested again on the next load-more.
     */
    private int page = 1;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Value most recently posted in HomeListGoToTopEvent. onScrolled posts only when the first
     * visible position crosses 5 in either direction, and setUserVisibleHint re-posts the current
     * value when the tab becomes visible.
     */
    private boolean isShowTop;
    /**
     * Created once by registerBroadcast; a non-null value stops a second registration from the
     * same instance.
     */
    private MyBroadcastReceiver mBroadcastReceiver;
    /**
     * Copied from UtilTools.checkIsCompany in initLayoutViews; it picks the adapter, the request
     * type, the popup mode and which stored city is used. Several reload paths call checkIsCompany
     * directly instead of reading this field.
     */
    private boolean isCompany;
    private ACache aCache;
    /**
     * Districts chosen in the city popup. districtIds turns them into interDistrict for every list
     * request, and onActivityResult clears them when a different city is picked.
     */
    private List<ScreenCondition> districtDatas;
    private CityChoicePopupWindow cityChoicePopupWindow;
    /**
     * City name sent as cityName. The newInstance argument set in onCreate is later replaced in
     * initLayoutViews by a stored city, by the default-location lookup, or by the fixed fallback
     * city.
     */
    private String cityAddress;
    private MoreChoiceHomePagePopupWindow choiceHomePagePopupWindow;
    /**
     * Last selections from the more-choice popup; they are handed back to the popup through
     * updataDatas each time it opens, so earlier choices stay shown.
     */
    private List<SiftMoreChoiceModel.SiftMoreChoiceModelDemo> moreChoiceDatas;
    /**
     * Sort key of the current list, reused by refresh and load-more. On the personal side it is
     * recommend, push_time or distance; on the company side it is an empty string (left out of the
     * request), newest or distance.
     */
    private String sortField = "recommend";
    /**
     * Holds recommend while tab 0 is selected, match for an expected-position tab, and noMatch
     * once getJobList has reached the last matched page. onLoadMore reads it to choose between
     * getJobList and getJobListNoMatch.
     */
    private String matchType = "recommend";
    /**
     * Company positions from the screen box; the element at the selected tab index provides
     * positionId1, which is stored as the job channel.
     */
    public List<ShangshabanCompanyReleaseModel.ResultsBean> list_position;
    //求职爱好bean
    private List<ResumeModel.DataBean.ExpectedPositionsBean> resumeExpectPositions;
    /**
     * currentTabPosition is passed back to initUserPositionData when the expected positions
     * change, so the selected tab is rebuilt in place.
     */
    private int currentTabPosition, resumeExpectPositionsIndex;
    /**
     * isLoading stays true from onLoadMore until the response or error arrives, which blocks
     * overlapping load-more requests. isRecommend records whether tab 0 is selected, and the
     * reload paths rebuild matchType from it.
     */
    private boolean isLoading, isRecommend = true;
    private String mUrl;
    /**
     * searchPositionThird, searchPositionSecond and matchCity come from the selected expected
     * position and are 0 on the recommend tab; wageMin and wageMax are parsed from the wage
     * filter; orderBy records the sort button index 0, 1 or 2.
     */
    private int last, orderBy, wageMin, wageMax, searchPositionSecond, searchPositionThird, companyPositionIndex, matchCity;
    /**
     * Comma-joined filter values built by onSiftItemClick and sent on every job-list request; eid
     * is the user id sent with the default-location lookup.
     */
    private String workExpStr, educationStr, etpScale, eid;
    private long refreshTime;
    /**
     * Activity-scoped model that outlives this fragment; it stores the cached root view between
     * fragment instances.
     */
    MainViewModel mainViewModel;
    /**
     * Activity saved in onAttach. It stands in wherever getActivity() returns null, and it
     * supplies resources for the filter label colours.
     */
    private Activity mainActivity;
    /**
     * Root view, either freshly inflated or taken from the MainViewModel cache; onDestroyView
     * stores it back into the cache.
     */
    private View root;
    /**
     * Plain parameters of the most recent getJobList or getJobListNoMatch request, before
     * encryption. onListItemClick passes them to the detail screen; getResumeList builds a local
     * object and leaves this one untouched.
     */
    JSONObject jsonObject;
    /**
     * Holds the inverse of the visibility hint: setUserVisibleHint stores !isVisibleToUser. It is
     * therefore true while the tab is not shown, and in that state onEvent ignores double-clicks
     * on home.
     */
    private boolean isVisibleToUser;

    /**
     * The views below are bound by ButterKnife only when onCreateView inflates a new root, not
     * when it reuses a cached one.
     */
    @BindView(R.id.swipe_refresh)
    SmartRefreshLayout swipe_refresh;
    @BindView(R.id.recycler_home_list)
    RecyclerView recycler_home_list;
    @BindView(R.id.rb_recommend)
    RadioButton rb_recommend;
    @BindView(R.id.rb_new)
    RadioButton rb_new;
    @BindView(R.id.rb_distance)
    RadioButton rb_distance;
    @BindView(R.id.appbar_layout)
    AppBarLayout appbar_layout;
    @BindView(R.id.rel_no_position)
    RelativeLayout rel_no_position;
    @BindView(R.id.rg_sift_rule)
    RadioGroup rg_sift_rule;
    @BindView(R.id.btn_refresh)
    TextView btn_refresh;
    @BindView(R.id.btn_release_position)
    TextView btn_release_position;
    @BindView(R.id.tv_release_position_title)
    TextView tv_release_position_title;
    @BindView(R.id.tv_release_position_tips1)
    TextView tv_release_position_tips1;
    @BindView(R.id.tv_release_position_tips2)
    TextView tv_release_position_tips2;
    @BindView(R.id.tv_city_condition)
    TextView tv_city_condition;
    @BindView(R.id.tv_sift_condition)
    TextView tv_sift_condition;
    @BindView(R.id.tv_city_condition_num)
    TextView tv_city_condition_num;
    @BindView(R.id.img_city_condition)
    ImageView img_city_condition;
    @BindView(R.id.img_sift_condition)
    ImageView img_sift_condition;
    @BindView(R.id.rel_city_condition)
    RelativeLayout rel_city_condition;
    @BindView(R.id.rel_sift_condition)
    RelativeLayout rel_sift_condition;
    @BindView(R.id.btn_choice_job)
    TextView btn_choice_job;
    @BindView(R.id.rel_seek_no_data)
    RelativeLayout rel_seek_no_data;
    @BindView(R.id.btn_choice_recommend_job)
    TextView btn_choice_recommend_job;
    @BindView(R.id.lin_job_empty)
    LinearLayout lin_job_empty;
    @BindView(R.id.rel_img_fragment_no_data)
    RelativeLayout rel_img_fragment_no_data;
    @BindView(R.id.rel_empty)
    RelativeLayout relEmpty;
    @BindView(R.id.tv_empty_intro)
    TextView tv_empty_intro;
    @BindView(R.id.tv_fragment_no_data)
    TextView tv_fragment_no_data;
    @BindView(R.id.tv_fragment_no_data2)
    TextView tv_fragment_no_data2;
    /**
     * Position tab bar. It reports tab changes through onTabSelectedUser or onTabSelectedCompany
     * and its edit button through onItemClickEditPosition.
     */
    @BindView(R.id.ssb_screen_box)
    SSBScreenBoxPositionView ssb_screen_box;
    @BindView(R.id.include_sift)
    View include_sift;

    /**
     * The city is carried in the arguments bundle so it survives fragment recreation; onCreate
     * reads it back into cityAddress.
     */
    public static JobFragment newInstance(String city) {
        JobFragment fragment = new JobFragment();
        Bundle bundle = new Bundle();
        bundle.putString("city", city);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Inverts the hint into the field (see isVisibleToUser). When the tab becomes visible it
     * re-posts the go-to-top state so the host's button matches this list's scroll position.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = !isVisibleToUser;
        if (isVisibleToUser) {
            EventBus.getDefault().post(new HomeListGoToTopEvent(isShowTop));
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * Starts the first list requests before any view exists, which is why the response handlers
     * null-check swipe_refresh and the adapters. The company side first builds a resume request
     * from the cached online jobs and then refreshes that cache.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            cityAddress = args.getString("city");
        }
        if (UtilTools.checkIsCompany()) {
            getResumeList(0, sortField);
            getJobListByUserId();
        } else {
            // searchPositionThird is still 0 at this point and matchType is recommend, so the
            // first personal request is unfiltered.
            getJobList(0, searchPositionThird, 0, sortField);
        }
        // The toast is only a warning; the requests above have already been issued either way.
        if (!UtilTools.isNetworkAvailable(requireActivity())) {
            toast("请检查网络");
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs each time the host activity is created for this fragment, including when the view
        // comes from the cache.
        UtilTools.setUserDevice();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Scoping the ViewModel to the activity lets successive JobFragment instances in the same
        // activity share one cached root.
        mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        root = mainViewModel.getJobView().getValue();
        // Only a newly inflated root is bound, given the receiver and initialised. A cached root
        // keeps the listeners, adapters and filter state it was built with.
        if (root == null) {
            root = inflater.inflate(R.layout.ssb_full_time_job_fragment, container, false);
            ButterKnife.bind(this, root);
            registerBroadcast();
            initLayoutViews();
            bindViewListener();
        }
        // The status bar colour is set on every view creation because the two account types use
        // different styles.
        if (UtilTools.checkIsCompany()) {
            UtilTools.setStatusBarColor(getActivity() == null ? mainActivity : getActivity());
        } else {
            UtilTools.setStatusBarColor2(getActivity() == null ? mainActivity : getActivity());
        }
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs device details each time the fragment resumes.
        showSystemParameter();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops EventBus delivery to onEvent for this instance.
        EventBus.getDefault().unregister(this);
        // The cached view belongs to this activity instance and is dropped when the activity is recreated.
        if (mainViewModel != null && requireActivity().isChangingConfigurations()) {
            mainViewModel.setJobView(null);
        }
    }

    /**
     * 注册广播，企业增删改， 更新职位筛选框
     */
    void registerBroadcast() {
        // Listens for three actions: enterprise jobs changed, enterprise job status changed, and
        // expected positions changed.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action_enterprise_job_updated");
        intentFilter.addAction("action_enterprise_job_position_updated");
        intentFilter.addAction("action_expected_job_position_updated");
        if (mBroadcastReceiver == null) {
            mBroadcastReceiver = new MyBroadcastReceiver();
            Context context = getContext();
            // Called from onCreateView, so the fragment is attached and getContext is non-null
            // here. The same context is captured for the unregister call below.
            context.registerReceiver(mBroadcastReceiver, intentFilter);
            // The receiver serves the cached view that later instances of this tab reuse, so it
            // outlives this fragment and is unregistered when the activity is destroyed.
            requireActivity().getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                // Runs when the host activity is destroyed, matching the registration to the life
                // of the cached view rather than this fragment.
                if (event == Lifecycle.Event.ON_DESTROY) {
                    context.unregisterReceiver(mBroadcastReceiver);
                }
            });
        }
    }

    /**
     * Clears the matching cached list in PreferenceManager before asking the screen box to
     * rebuild, so the rebuild cannot reuse stale cached positions. The two enterprise actions are
     * handled the same way.
     */
    class MyBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (TextUtils.equals("action_enterprise_job_updated", action)) {
                //企业职位发生变化
                PreferenceManager.getInstance().setEnterpriseAllJobs(null);
                ssb_screen_box.initCompanyPositionData();
            } else if (TextUtils.equals("action_enterprise_job_position_updated", action)) {
                //企业职位状态发生变化
                PreferenceManager.getInstance().setEnterpriseAllJobs(null);
                ssb_screen_box.initCompanyPositionData();
            } else if (TextUtils.equals("action_expected_job_position_updated", action)) {
                PreferenceManager.getInstance().setUserAllExpextJobs(null);
                // Passes currentTabPosition so the user's selected tab is kept after the rebuild.
                ssb_screen_box.initUserPositionData(currentTabPosition);
            }
        }
    }

    /**
     * Resolves the starting city and builds the list and filter widgets. Personal side: the stored
     * location city, or else an asynchronous default lookup. Company side: the stored company
     * city, then the location city, then the fixed fallback city.
     */
    private void initLayoutViews() {
        aCache = ACache.get(getActivity());
        isCompany = UtilTools.checkIsCompany();
        eid = UtilTools.getUserId();
        if (!isCompany) {
            String userCity = ShangshabanPreferenceCityManager.getInstance().getCityNameLocation();
            if (!TextUtils.isEmpty(userCity)) {
                tv_city_condition.setText(userCity);
                cityAddress = userCity;
            } else {
                // Asynchronous; the city label and cityAddress stay unset until the response or
                // error arrives.
                getDefaultLocation();
            }
            rel_sift_condition.setVisibility(View.VISIBLE);
        } else {
            String companyCity = ShangshabanPreferenceCityManager.getInstance().getCityNameCompany();
            if (!TextUtils.isEmpty(companyCity)) {
                tv_city_condition.setText(companyCity);
                cityAddress = companyCity;
            } else {
                //基层判断的城市
                String userCity = ShangshabanPreferenceCityManager.getInstance().getCityNameLocation();
                if (!TextUtils.isEmpty(userCity)) {
                    tv_city_condition.setText(userCity);
                    cityAddress = userCity;
                } else {
                    cityAddress = "青岛市";
                    tv_city_condition.setText(cityAddress);
                }
            }
            rel_sift_condition.setVisibility(View.GONE);
        }
        ((MaterialHeader) swipe_refresh.getRefreshHeader()).setColorSchemeResources(R.color.bg_red, R.color.bang_gray,
                R.color.bg_red_deep, R.color.tomato);
        swipe_refresh.setEnableFooterFollowWhenNoMoreData(true);
        // This fragment handles both pull-to-refresh and pull-up load-more itself; the scroll
        // listener also calls onLoadMore directly.
        swipe_refresh.setOnRefreshListener(this);
        swipe_refresh.setOnLoadMoreListener(this);
        linearLayoutManager = new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false);
        recycler_home_list.setLayoutManager(linearLayoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(requireActivity(), LinearLayoutManager.VERTICAL);
        dividerItemDecoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(requireActivity(), R.drawable.line_5dp)));
        recycler_home_list.addItemDecoration(dividerItemDecoration);
        if (!isCompany) {
            // Only the adapter for the current account type is created, so any code that touches
            // mWorkAdapter or mTalentAdapter must branch on isCompany.
            mWorkAdapter = new ShangshabanUserListAdapter(requireActivity(), null);
            mWorkAdapter.setOnItemClickListener(this);
            recycler_home_list.setAdapter(mWorkAdapter);
        } else {
            mTalentAdapter = new ShangshabanCompanyListAdapter(requireActivity(), null);
            mTalentAdapter.setOnItemClickListener(this);
            recycler_home_list.setAdapter(mTalentAdapter);
        }
        ssb_screen_box.setOnItemClickListener(this);
        // Personal accounts see the expected-position tabs starting at tab 0. Company accounts
        // have the box initialised but hidden.
        if (!isCompany) {
            ssb_screen_box.initUserPositionData(0);
            ssb_screen_box.setVisibility(View.VISIBLE);
        } else {
            ssb_screen_box.initCompanyPositionData();
            ssb_screen_box.setVisibility(View.GONE);
        }
    }

    /**
     * Wires the sort group, the two filter chips, the empty-state buttons and the scroll listener
     * to this fragment.
     */
    private void bindViewListener() {
        rg_sift_rule.setOnCheckedChangeListener(this);
        rel_city_condition.setOnClickListener(this);
        rel_sift_condition.setOnClickListener(this);
        btn_refresh.setOnClickListener(this);
        btn_release_position.setOnClickListener(this);
        btn_choice_job.setOnClickListener(this);
        btn_choice_recommend_job.setOnClickListener(this);
        recycler_home_list.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Example: once the first visible position reaches 6, true is posted a single
                // time; scrolling back to 5 or less posts false once. isShowTop keeps the event
                // from repeating on every scroll step.
                if (linearLayoutManager.findFirstVisibleItemPosition() > 5) {
                    if (!isShowTop) {
                        EventBus.getDefault().post(new HomeListGoToTopEvent(true));
                        isShowTop = true;
                    }
                } else if (isShowTop) {
                    EventBus.getDefault().post(new HomeListGoToTopEvent(false));
                    isShowTop = false;
                }
                //接近列表底部时自动加载更多
                int currPos = linearLayoutManager.findLastVisibleItemPosition();//当前位置
                // Reads the adapter for the current account type; the other adapter is null.
                int totalCount = !isCompany ? mWorkAdapter.getItemCount()
                        : mTalentAdapter.getItemCount();//总共条目数
                // Short lists use a smaller margin. With 10 items, last visible position 5 gives
                // 10 - 5 = 5, which loads more; with 20 items, last visible 11 gives 9, which also
                // loads. isLoading in onLoadMore drops repeat calls while a page is in flight.
                if (totalCount <= 12) {
                    if (totalCount - currPos <= 5) {
                        onLoadMore(null);
                    }
                } else {
                    if (totalCount - currPos <= 9) {
                        onLoadMore(null);
                    }
                }
            }
        });
    }

    /**
     * 获取默认城市地址
     */
    private void getDefaultLocation() {
        // The uid is sent only when a user id exists; otherwise the lookup goes out without it.
        OkRequestParams params = new OkRequestParams();
        if (!TextUtils.isEmpty(eid)) {
            params.put("uid", eid);
        }
        RetrofitHelper.getServer().getExpectRegions(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DefaultCity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DefaultCity defaultCity) {
                        if (defaultCity == null) {
                            return;
                        }
                        defaultCity.getStatus();
                        // Only the first result is used. The city is stored only on this success
                        // path, so an error or an empty result leaves the stored location empty
                        // and the lookup runs again on the next initialisation.
                        if (defaultCity.getResults() != null && defaultCity.getResults().size() > 0) {
                            String cityStr = defaultCity.getResults().get(0).getCityStr();
                            if (!TextUtils.isEmpty(cityStr)) {
                                tv_city_condition.setText(cityStr);
                                cityAddress = cityStr;
                            } else {
                                tv_city_condition.setText("青岛市");
                                cityAddress = "青岛市";
                            }
                            //设置个人端用户选择的城市位置
                            ShangshabanPreferenceCityManager.getInstance().setCityNameLocation(cityAddress);
                        }
                    }

                    // On failure the fixed default city is shown and used, but it is not
                    // persisted.
                    @Override
                    public void onError(Throwable e) {
                        tv_city_condition.setText("青岛市");
                        cityAddress = "青岛市";
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Reloads page 1 with the current filters. The personal side rebuilds matchType from
     * isRecommend first, which also undoes a noMatch switch made by an earlier load-more.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (isCompany) {
            getResumeList(0, sortField);
        } else {
            if (isRecommend) {
                matchType = "recommend";
            } else {
                matchType = "match";
            }
            getJobList(0, searchPositionThird, searchPositionSecond, sortField);
        }
    }

    /**
     * refreshLayout may be null because the scroll listener calls this directly.
     */
    @Override
    public void onLoadMore(@Nullable RefreshLayout refreshLayout) {
        // The page is incremented before the request is sent; the request's onError undoes it.
        // Example: page 2 becomes 3, and if that call fails it goes back to 2.
        if (!isLoading) {
            page++;
            isLoading = true;
            if (isCompany) {
                // Any non-zero page_state appends to the list; getResumeList treats 2 the same way
                // that the job calls treat 1.
                getResumeList(2, sortField);
            } else {
                // Only match mode goes back through getJobList. Recommend, noMatch and any other
                // value use getJobListNoMatch.
                if (!TextUtils.isEmpty(matchType)) {
                    if (TextUtils.equals("match", matchType)) {
                        getJobList(1, searchPositionThird, searchPositionSecond, sortField);
                    } else {
                        getJobListNoMatch(1, searchPositionThird, searchPositionSecond, sortField);
                    }
                } else {
                    getJobList(1, searchPositionThird, searchPositionSecond, sortField);
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Rebuilds the screen box tabs rather than reloading the list directly.
            case R.id.btn_refresh:
                //刷新
                if (!isCompany) {
                    //个人职位筛选
                    ssb_screen_box.initUserPositionData(0);
                } else {
                    //企业职位筛选
                    ssb_screen_box.initCompanyPositionData();
                }
                break;
            case R.id.rel_city_condition:
                //城市选择
                if (cityChoicePopupWindow == null) {
                    cityChoicePopupWindow = new CityChoicePopupWindow(BaseApplication.applicationContext, !isCompany, cityAddress);
                    cityChoicePopupWindow.setOnItemClickListener(this);
                }
                cityChoicePopupWindow.updataDatas(districtDatas);
                // getView() is null once the view is detached, so the cached root serves as the
                // popup anchor instead.
                View view1 = getView();
                if (view1 == null)
                    view1 = mainViewModel.getJobView().getValue();
                cityChoicePopupWindow.showAtLocation(view1, Gravity.START, 0, 0);
                break;
            case R.id.rel_sift_condition:
                //筛选某个规则
                if (choiceHomePagePopupWindow == null) {
                    // Mode 2 is used for company accounts and 1 for personal accounts; like the
                    // city popup, it is created once and reused.
                    choiceHomePagePopupWindow = new MoreChoiceHomePagePopupWindow(BaseApplication.applicationContext, isCompany ? 2 : 1);
                    choiceHomePagePopupWindow.setOnItemClickListener(this);
                }
                choiceHomePagePopupWindow.updataDatas(moreChoiceDatas);
                View view2 = getView();
                if (view2 == null)
                    view2 = mainViewModel.getJobView().getValue();
                choiceHomePagePopupWindow.showAtLocation(view2, Gravity.START, 0, 0);
                break;
            default:
                break;
        }
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // Stored for later use when getActivity() returns null, and as the source of resources for
        // label colours.
        mainActivity = activity;
    }

    @Override
    public void onItemLongClickUser(int position) {

    }

    @Override
    public void onItemLongClickCom(int position) {

    }

    /**
     * Personal items open the job detail screen with the full query state; company items open the
     * resume screen with the item id as its tag.
     */
    @Override
    public void onListItemClick(int position) {
        // Ignores rapid repeat taps so the detail screen does not open twice.
        if (UtilTools.isFastDoubleClick()) {
            return;
        }
        if (!isCompany) {
            // Posted sticky before the activity starts, so the detail screen can read the current
            // list, the last request parameters and the sort/match state when it starts and
            // continue paging from there.
            JobDetailsEvent jobDetailsEvent = new JobDetailsEvent();
            jobDetailsEvent.setPosition(position);
            jobDetailsEvent.setResults(mWorkAdapter.getData());
            jobDetailsEvent.setParams(jsonObject);
            jobDetailsEvent.setLast(last);
            jobDetailsEvent.setUrl(mUrl);
            jobDetailsEvent.setFrom("homePage");
            jobDetailsEvent.setMatchType(matchType);
            jobDetailsEvent.setSortField(sortField);
            jobDetailsEvent.setSearchPositionSecond(searchPositionSecond);
            jobDetailsEvent.setSearchPositionThird(searchPositionThird);
            jobDetailsEvent.setJobId(mWorkAdapter.getItem(position).getId());
            EventBus.getDefault().postSticky(jobDetailsEvent);
            Activity activity = getActivity() == null ? mainActivity : getActivity();
            int jobId = mWorkAdapter.getItem(position).getId();
            // The job id travels as a string tag alongside the sticky event.
            IntentUtil.JumpWithTag(activity, JobDetailActivityScroll.class, jobId + "");
        } else {
            Activity activity = getActivity() == null ? mainActivity : getActivity();
            int id = mTalentAdapter.getItem(position).getId();
            IntentUtil.JumpWithTag(activity, MyResumeActivity.class,
                    id + "");
        }
    }

    /**
     * 列表项视频点击
     */
    @Override
    public void onListItemVideoClick(int position) {

    }

    /**
     * 筛选栏点击编辑事件
     */
    @Override
    public void onItemClickEditPosition() {
        // Opens the search screen from the screen box's edit button.
        IntentUtil.JumpToActivityNo(getActivity() == null ? mainActivity : getActivity(), ObteNexSearchActivity.class);
    }

    /**
     * 个人端筛选
     */
    @Override
    public void onTabSelectedUser(List<ResumeModel.DataBean.ExpectedPositionsBean> resultsList, int pos) {

        // Stored before branching, so -1 is also kept and later handed back to
        // initUserPositionData by the receiver.
        currentTabPosition = pos;
        if (pos == -1) {
            //不可以刷新
            setNoNetShow(1, 0);
        } else {
            //显示原有的
            resumeExpectPositions = resultsList;
            resumeExpectPositionsIndex = pos;
            // Example: pos 2 selects resumeExpectPositions element 1 and reloads page 1 in match
            // mode, using that position's second and third levels and its city.
            if (pos > 0) {
                matchType = "match";
                isRecommend = false;
                searchPositionThird = resumeExpectPositions.get(pos - 1).getPositionThird();
                searchPositionSecond = resumeExpectPositions.get(pos - 1).getPositionSecond();
                matchCity = resumeExpectPositions.get(pos - 1).getCity();
                getJobList(0, searchPositionThird, searchPositionSecond, sortField);
            } else {
                // Tab 0 clears every position filter and reloads in recommend mode.
                matchType = "recommend";
                isRecommend = true;
                searchPositionThird = 0;
                searchPositionSecond = 0;
                matchCity = 0;
                getJobList(0, 0, 0, sortField);
            }
        }
    }

    /**
     * 公司端筛选
     */
    @Override
    public void onTabSelectedCompany(List<ShangshabanCompanyReleaseModel.ResultsBean> resultsList, int pos) {
        // Updates the no-position panel and the stored job channel but does not reload the list.
        if (pos == -1) {
            setNoNetShow(1, 0);
        } else {
            companyPositionIndex = pos;
            rel_no_position.setVisibility(View.GONE);
            if (resultsList != null) {
                this.list_position = resultsList;
                if (list_position != null && list_position.size() > 0) {
                    // Uses pos as a direct index, so pos must be below the list size.
                    int channel = list_position.get(pos).getPositionId1();
                    PreferenceManager.getInstance().setJobIdChannel(channel);
                }
            } else {
                // A null list shows the empty panel; tab 0 asks the user to bring positions
                // online, while the other tabs prompt them to publish a first one.
                rel_no_position.setVisibility(View.VISIBLE);
                if (pos == 0) {
                    //全部没有职位
                    tv_release_position_title.setText("当前没有在招职位哦");
                    tv_release_position_tips1.setText("上线职位招揽更多人才吧！");
                    tv_release_position_tips2.setVisibility(View.GONE);
                    btn_release_position.setText("管理职位");
                } else {
                    //其余两个都是没有招聘职位
                    tv_release_position_title.setText("快点发布第一个职位");
                    tv_release_position_tips1.setText("寻找心仪的求职者吧！");
                    tv_release_position_tips2.setVisibility(View.VISIBLE);
                    tv_release_position_tips2.setText("发布后班币+50");
                    btn_release_position.setText("立即发布");
                }
            }
        }
    }

    /**
     * Callback from the city popup with the chosen districts; null or empty means the whole city.
     */
    @Override
    public void onItemClick(List<ScreenCondition> districtDatas) {
        this.districtDatas = districtDatas;
        // A non-empty selection highlights the chip and shows the count, for example three
        // districts show as "·3".
        if (districtDatas != null && districtDatas.size() > 0) {
            setCityBackground(true, this.districtDatas.size());
        } else {
            setCityBackground(false, 0);
        }
        // Jumps to the top and reloads page 1 with the new districts.
        recycler_home_list.scrollToPosition(0);
        if (UtilTools.checkIsCompany()) {
            getResumeList(0, sortField);
            getJobListByUserId();
        } else {
            matchType = isRecommend ? "recommend" : "match";
            getJobList(0, searchPositionThird, searchPositionSecond, sortField);
        }
    }

    //设置城市标签颜色
    private void setCityBackground(boolean hasCityNum, int num) {
        if (hasCityNum) {
            rel_city_condition.setBackgroundResource(R.drawable.back_sift_condition2);
            tv_city_condition.setTextColor(mainActivity.getResources().getColor(R.color.bg_red2));
            tv_city_condition_num.setText("·" + num);
            tv_city_condition_num.setVisibility(View.VISIBLE);
            img_city_condition.setImageResource(R.mipmap.home_icon_jt_s);
        } else {
            rel_city_condition.setBackgroundResource(R.drawable.back_sift_condition1);
            tv_city_condition.setTextColor(mainActivity.getResources().getColor(R.color.color_22));
            tv_city_condition_num.setVisibility(View.GONE);
            img_city_condition.setImageResource(R.mipmap.home_icon_jt_n);
        }
    }

    /**
     * 切换城市=无数据时
     */
    @Override
    public void onSwitchCity() {
        // Request code 0 is matched in onActivityResult to apply the chosen city.
        Intent intent = new Intent(getContext(), ObteNexCitySelectActivity.class);
        //用户单击的城市
        this.startActivityForResult(intent, 0);
        requireActivity().overridePendingTransition(R.anim.base_slide_bottom_in, R.anim.base_slide_stay);
    }

    /**
     * 双击Home事件
     *
     * @param event 双击事件
     */
    @Subscribe
    public void onEvent(DoubleClickHomeListEvent event) {
        // Skips the double-click while the tab is hidden (see isVisibleToUser); otherwise scrolls
        // the list to the top and expands the app bar.
        if (isVisibleToUser) return;
        linearLayoutManager.scrollToPosition(0);
        appbar_layout.setExpanded(true, true);
    }

    @Override
    public void onSiftItemClick(List<SiftMoreChoiceModel.SiftMoreChoiceModelDemo> moreChoiceDatas) {
        //筛选的显示事件
        this.moreChoiceDatas = moreChoiceDatas;
        // Counts the chosen conditions that are not the unlimited option; the count appears on the
        // filter chip.
        int siftNumNornal = 0;
        if (this.moreChoiceDatas != null) {
            String workExp = "";
            String educationStr = "";
            String etpScale = "";
            // The fields are cleared while the same-named locals gather comma-prefixed values.
            // wageMin and wageMax are not cleared here, so they keep their last parsed values when
            // no wage item is chosen.
            workExpStr = "";
            this.educationStr = "";
            this.etpScale = "";
            for (int i = 0, size = this.moreChoiceDatas.size(); i < size; i++) {
                List<ScreenCondition> choiceList = this.moreChoiceDatas.get(i).getScreenConditionList();
                //筛选数量
                if (choiceList != null && choiceList.size() > 0) {
                    for (int k = 0, size2 = choiceList.size(); k < size2; k++) {
                        ScreenCondition screenCondition = choiceList.get(k);
                        // Only chosen items with a non-empty upParam contribute. Items are matched
                        // by their title text, so an item with any other title is ignored.
                        if (screenCondition.isChoice() && !TextUtils.isEmpty(screenCondition.getUpParam())) {
                            //薪资
                            if (TextUtils.equals("期望薪资", screenCondition.getTitle())) {
                                String wage = screenCondition.getUpParam();
                                if (!TextUtils.isEmpty(wage)) {
                                    // The unlimited choice is not counted on the chip, but its
                                    // parameter is still sent.
                                    if (!TextUtils.equals("不限", screenCondition.getContent())) {
                                        siftNumNornal += 1;
                                    }
                                    // Example: an upParam of "3000-5000" gives wageMin 3000 and
                                    // wageMax 5000. A value without "-" throws
                                    // ArrayIndexOutOfBoundsException, and a non-number throws
                                    // NumberFormatException.
                                    String[] wages = wage.split("-");
                                    wageMin = Integer.parseInt(wages[0]);
                                    wageMax = Integer.parseInt(wages[1]);
                                }
                            }
                            //工作经验
                            if (TextUtils.equals("工作经验", screenCondition.getTitle())) {
                                String workExpParam = screenCondition.getUpParam();
                                if (!TextUtils.isEmpty(workExpParam)) {
                                    if (!TextUtils.equals("不限", screenCondition.getContent())) {
                                        siftNumNornal += 1;
                                    }
                                    workExp += "," + workExpParam;
                                }
                            }
                            //学历要求
                            if (TextUtils.equals("学历要求", screenCondition.getTitle())) {
                                String educationParam = screenCondition.getUpParam();
                                if (!TextUtils.isEmpty(educationParam)) {
                                    if (!TextUtils.equals("不限", screenCondition.getContent())) {
                                        siftNumNornal += 1;
                                    }
                                    educationStr += "," + educationParam;
                                }
                            }
                            //企业规模
                            if (TextUtils.equals("企业规模", screenCondition.getTitle())) {
                                String etpScaleParam = screenCondition.getUpParam();
                                if (!TextUtils.isEmpty(etpScaleParam)) {
                                    if (!TextUtils.equals("不限", screenCondition.getContent())) {
                                        siftNumNornal += 1;
                                    }
                                    etpScale += "," + etpScaleParam;
                                }
                            }
                        }
                    }
                }
            }
            // Drops the leading comma, for example ",1,3" becomes "1,3". If nothing was chosen,
            // the field keeps the empty string set above.
            if (workExp.length() > 1) {
                workExpStr = workExp.substring(1);
            }
            if (educationStr.length() > 1) {
                this.educationStr = educationStr.substring(1);
            }
            if (etpScale.length() > 1) {
                this.etpScale = etpScale.substring(1);
            }
            // A missing colour or drawable resource is logged and leaves the chip in its previous
            // style; the reload below still runs.
            try {
                if (siftNumNornal > 0) {
                    //有筛选条件
                    rel_sift_condition.setBackgroundResource(R.drawable.bg_6dp_3c);
                    tv_sift_condition.setTextColor(mainActivity.getResources().getColor(R.color.colorPrimary));
                    tv_sift_condition.setText("筛选·" + siftNumNornal);
                } else {
                    rel_sift_condition.setBackgroundResource(R.drawable.back_sift_condition1);
                    tv_sift_condition.setTextColor(mainActivity.getResources().getColor(R.color.color_22));
                    tv_sift_condition.setText("筛选");
                }
                img_sift_condition.setImageResource(R.mipmap.home_icon_jt_n);
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
            recycler_home_list.scrollToPosition(0);
            // Reloads page 1 only when the popup returned a non-null list; a null list changes
            // nothing.
            if (UtilTools.checkIsCompany()) {
                getResumeList(0, sortField);
                getJobListByUserId();
            } else {
                matchType = isRecommend ? "recommend" : "match";
                getJobList(0, searchPositionThird, searchPositionSecond, sortField);
            }
        }
    }

    /**
     * Bolds the chosen sort button, stores its sort key and reloads page 1. The company side uses
     * different keys, with an empty key meaning the default recommend order.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        switch (i) {
            case R.id.rb_recommend:
                //推荐
                orderBy = 0;
                rb_recommend.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                rb_new.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                rb_distance.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                // An empty sortField is left out of the resume request entirely (see
                // getResumeList).
                if (isCompany) {
                    this.sortField = "";
                    getResumeList(0, "");
                } else {
                    if (isRecommend) {
                        matchType = "recommend";
                    } else {
                        matchType = "match";
                    }
                    this.sortField = "recommend";
                    getJobList(0, searchPositionThird, searchPositionSecond, "recommend");
                }
                break;
            case R.id.rb_new:
                //最新
                orderBy = 1;
                rb_recommend.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                rb_new.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                rb_distance.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                if (isCompany) {
                    this.sortField = "newest";
                    getResumeList(0, "newest");
                } else {
                    if (isRecommend) {
                        matchType = "recommend";
                    } else {
                        matchType = "match";
                    }
                    sortField = "push_time";
                    getJobList(0, searchPositionThird, searchPositionSecond, "push_time");
                }
                break;
            case R.id.rb_distance:
                //距离
                orderBy = 2;
                rb_recommend.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                rb_new.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                rb_distance.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                if (isCompany) {
                    this.sortField = "distance";
                    getResumeList(0, "distance");
                } else {
                    if (isRecommend) {
                        matchType = "recommend";
                    } else {
                        matchType = "match";
                    }
                    sortField = "distance";
                    getJobList(0, searchPositionThird, searchPositionSecond, "distance");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to UMShareAPI so share flows started from this screen get their
        // callbacks.
        UMShareAPI.get(getActivity()).onActivityResult(requestCode, resultCode, data);
        // Handles only request code 0 from onSwitchCity, and only when result code 0 comes with
        // data.
        if (requestCode == 0) {
            if (resultCode == 0) {
                if (data != null) {
                    //切换城市
                    String city = data.getStringExtra("city");
                    // Picking the current city again does nothing, which keeps the chosen
                    // districts.
                    if (!TextUtils.equals(city, cityAddress)) {
                        cityAddress = city;
                        setCityBackground(false, 0);
                        // Districts belonged to the old city, so they are cleared along with the
                        // chip highlight.
                        districtDatas = null;
                        // Creates the city popup if needed so its city can be updated before its
                        // first show.
                        if (cityChoicePopupWindow == null) {
                            cityChoicePopupWindow = new CityChoicePopupWindow(BaseApplication.applicationContext, true, cityAddress);
                            cityChoicePopupWindow.setOnItemClickListener(this);
                        }
                        cityChoicePopupWindow.updataCityData(cityAddress);
                        // The new city is stored separately for company and personal accounts,
                        // matching where initLayoutViews looks first.
                        if (isCompany) {
                            //设置公司城市
                            ShangshabanPreferenceCityManager.getInstance().setCityNameCompany(city);
                        } else {
                            //设置个人端用户选择的城市位置
                            ShangshabanPreferenceCityManager.getInstance().setCityNameLocation(city);
                        }
                        tv_city_condition.setText(cityAddress);
                        if (UtilTools.checkIsCompany()) {
                            getResumeList(0, sortField);
                            getJobListByUserId();
                        } else {
                            getJobList(0, searchPositionThird, searchPositionSecond, sortField);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //缓存根布局，重建时复用
        ViewGroup parent = (ViewGroup) root.getParent();
        if (parent != null) {
            parent.removeView(root);
        }
        mainViewModel.setJobView(root);
    }

    /**
     * 全职  列表
     */
    void getJobList(final int page_state, int matchPositionThird, int matchPositionSecond, String sortField) {
        // page_state 0 resets page to 1, re-enables load-more and plays the refresh animation, and
        // the response replaces the list; any other value appends.
        try {
            if (page_state == 0) {
                page = 1;
                if (swipe_refresh != null) {
                    swipe_refresh.resetNoMoreData();
                    swipe_refresh.setEnableLoadMore(true);
                    swipe_refresh.autoRefreshAnimationOnly();
                }
            }
            // Each call makes a new AES key, encrypts it with the RSA public key, and sends both:
            // the encrypted key and the AES-encrypted JSON.
            String aesKey = UtilTools.getAesKey();
            String rsaKey = RsaEncryptUtils.encryptByPublic(aesKey, Constant.RSA);
            jsonObject = new JSONObject();
            jsonObject.put("status", "2");
            jsonObject.put("pageNum", page);
            jsonObject.put("pageSize", 10);
            // matchCity is sent only together with a third-level position; on its own it is
            // ignored.
            if (matchPositionThird > 0) {
                jsonObject.put("matchPositionThird", matchPositionThird);
                if (matchCity > 0) {
                    jsonObject.put("matchCity", matchCity);
                }
            }
            jsonObject.put("sortField", sortField);
            // Coordinates are added only for distance sorting.
            if (TextUtils.equals("distance", sortField)) {
                jsonObject.put("lng", PreferenceManager.getInstance().getMyLng());
                jsonObject.put("lat", PreferenceManager.getInstance().getMyLat());
            }
            // Skipped when both bounds are 0. When wageMin is 20000 and wageMax is 0, only wageMin
            // is sent; otherwise both bounds are sent.
            if (wageMax != 0 || wageMin != 0) {
                if (wageMin == 20000 && wageMax == 0) {
                    jsonObject.put("wageMin", wageMin);
                } else {
                    jsonObject.put("wageMin", wageMin);
                    jsonObject.put("wageMax", wageMax);
                }
            }
            if (!TextUtils.isEmpty(matchType)) {
                jsonObject.put("matchType", matchType);
                // matchPositionSecond is sent here only when matchType is not match and the value
                // is positive.
                if (!TextUtils.equals("match", matchType) && matchPositionSecond > 0) {
                    jsonObject.put("matchPositionSecond", matchPositionSecond);
                }
            }
            jsonObject.put("workExpStr", workExpStr);
            jsonObject.put("educationStr", educationStr);
            jsonObject.put("etpScale", etpScale);
            jsonObject.put("cityName", cityAddress);
            // districtIds returns null when no district is chosen, and org.json's put with a null
            // value leaves interDistrict out of the request.
            jsonObject.put("interDistrict", districtIds(districtDatas));
            String expectedPlaces = "";
            // Joins the cities of every stored expected position. Example: cities 5 and 7 build
            // ",5,7", and the substring below sends "5,7".
            ResumeModel.DataBean expectPositions = PreferenceManager.getInstance().getHopePosition();
            if (expectPositions != null) {
                if (expectPositions.getExpectedPositions() != null && expectPositions.getExpectedPositions().size() > 0) {
                    List<ResumeModel.DataBean.ExpectedPositionsBean> bean = expectPositions.getExpectedPositions();
                    for (int i = 0; i < bean.size(); i++) {
                        expectedPlaces += "," + bean.get(i).getCity();
                    }
                }

            }
            if (!TextUtils.isEmpty(expectedPlaces)) {
                jsonObject.put("expectedPlace", expectedPlaces.substring(1));
            }
            Log.e(TAG, "getJobList: " + jsonObject.toString());
            String data = AESUtils.encrypt(jsonObject.toString(), aesKey);
            BodyBean bodyBean = new BodyBean();
            bodyBean.setKey(rsaKey);
            bodyBean.setData(data);

            RetrofitHelper.getServer().getJobList(bodyBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            try {
                                if (swipe_refresh != null) {
                                    // Both animations are finished because the same handler serves
                                    // refresh and load-more.
                                    swipe_refresh.finishRefresh();
                                    swipe_refresh.finishLoadMore();
                                }
                                // Cleared before parsing so that a later load-more is not blocked,
                                // even if reading the body fails.
                                isLoading = false;
                                String response = responseBody.string();
                                Log.e(TAG, "onNext: " + response);
                                // Any response hides the empty panel; only getJobListNoMatch and
                                // getResumeList show it.
                                if (relEmpty != null) {
                                    relEmpty.setVisibility(View.GONE);
                                }
                                JoblistModel joblistModel = GsonUtil.fromJson(response, JoblistModel.class);
                                if (joblistModel != null && joblistModel.getData() != null
                                        && joblistModel.getData().getList() != null) {
                                    // The adapter exists only after initLayoutViews, so a response
                                    // that arrives earlier changes nothing on screen.
                                    if (mWorkAdapter != null) {
                                        if (page_state == 0) {
                                            // A first page replaces the list and scrolls smoothly
                                            // back to the top.
                                            mWorkAdapter.updateRes(joblistModel.getData().getList());
                                            recycler_home_list.smoothScrollToPosition(0);
                                        } else {
                                            mWorkAdapter.addRes(joblistModel.getData().getList());
                                        }
                                    }
                                    if (!TextUtils.isEmpty(matchType)) {
                                        // Only non-recommend modes fall through to unmatched jobs.
                                        // With page_state 0 the unmatched query restarts at page
                                        // 1; on a load-more it reuses the current page number, and
                                        // its results are appended after the matched ones.
                                        boolean isLastPage = joblistModel.getData().isIsLastPage();
                                        if (isLastPage && !TextUtils.equals(matchType, "recommend")) {
                                            //如果没数据了就走无匹配数据的
                                            matchType = "noMatch";
                                            getJobListNoMatch(page_state, searchPositionThird, searchPositionSecond, sortField);
                                        }
                                    }
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Only a load-more undoes its page increment; a failed first page
                            // leaves page at 1.
                            if (page_state != 0) {
                                page--;
                            }
                            if (swipe_refresh != null) {
                                swipe_refresh.finishRefresh();
                                swipe_refresh.finishLoadMore();
                            }
                            isLoading = false;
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
     * 个人端获取没有匹配的职位
     */
    void getJobListNoMatch(final int page_state, int matchPositionThird, int matchPositionSecond, String sortField) {
        // Every response is appended, even for page_state 0, and only page is reset. The footer
        // state and the refresh animation are not reset here.
        try {
            if (page_state == 0) {
                page = 1;
            }
            String aesKey = UtilTools.getAesKey();
            String rsaKey = RsaEncryptUtils.encryptByPublic(aesKey, Constant.RSA);
            jsonObject = new JSONObject();
            jsonObject.put("status", "2");
            jsonObject.put("pageNum", page);
            jsonObject.put("pageSize", 10);
            if (matchPositionThird > 0) {
                jsonObject.put("matchPositionThird", matchPositionThird);
                if (matchCity > 0) {
                    jsonObject.put("matchCity", matchCity);
                }
            }
            // Unlike getJobList, the second-level position is sent whenever it is positive.
            if (matchPositionSecond > 0) {
                jsonObject.put("matchPositionSecond", matchPositionSecond);
            }
            jsonObject.put("sortField", sortField);
            if (TextUtils.equals("distance", sortField)) {
                jsonObject.put("lng", PreferenceManager.getInstance().getMyLng());
                jsonObject.put("lat", PreferenceManager.getInstance().getMyLat());
            }
            // A fixed wageMin of "0" replaces the wage filter, and wageMax is never sent, so
            // unmatched results ignore wage.
            jsonObject.put("wageMin", "0");
            if (!TextUtils.isEmpty(matchType)) {
                jsonObject.put("matchType", matchType);
            }
            jsonObject.put("workExpStr", workExpStr);
            jsonObject.put("educationStr", educationStr);
            jsonObject.put("etpScale", etpScale);
            jsonObject.put("cityName", cityAddress);
            jsonObject.put("interDistrict", districtIds(districtDatas));
            Log.e(TAG, "getJobListNoMatch: " + jsonObject.toString());
            String data = AESUtils.encrypt(jsonObject.toString(), aesKey);
            BodyBean bodyBean = new BodyBean();
            bodyBean.setKey(rsaKey);
            bodyBean.setData(data);
            RetrofitHelper.getServer().getJobList(bodyBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            try {
                                if (swipe_refresh != null) {
                                    swipe_refresh.finishRefresh();
                                    swipe_refresh.finishLoadMore();
                                }
                                isLoading = false;
                                String response = responseBody.string();
                                Log.e(TAG, "onNext111: " + response);
                                JoblistModel joblistModel = GsonUtil.fromJson(response, JoblistModel.class);

                                if (joblistModel != null && joblistModel.getData() != null
                                        && joblistModel.getData().getList() != null) {
                                    // The empty panel appears only when the first page is empty
                                    // and nothing (for example no matched jobs) is already listed.
                                    if (joblistModel.getData().getList().size() == 0) {
                                        if (relEmpty != null && page_state == 0 && mWorkAdapter.getItemCount() == 0) {
                                            //没有数据出来
                                            if (isCompany) {
                                                tv_empty_intro.setText("未找到合适您的简历");
                                            } else {
                                                tv_empty_intro.setText("未找到合适您的职位");
                                            }
                                            relEmpty.setVisibility(View.VISIBLE);
                                        }
                                    } else {
                                        if (null != relEmpty) {
                                            relEmpty.setVisibility(View.GONE);
                                        }
                                        if (mWorkAdapter != null) {
                                            // Appended rather than replaced, so unmatched jobs
                                            // follow any matched jobs already on screen.
                                            mWorkAdapter.addRes(joblistModel.getData().getList());
                                        }
                                    }

                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // As in getJobList, only a load-more rolls page back.
                            if (page_state != 0) {
                                page--;
                            }
                            if (swipe_refresh != null) {
                                swipe_refresh.finishRefresh();
                                swipe_refresh.finishLoadMore();
                            }
                            isLoading = false;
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
     * 企业端 简历列表
     */
    void getResumeList(final int page_state, String sortField) {
        // Matches resumes to the company's online positions read from the cache written by
        // getJobListByUserId. In onCreate the cache refresh is requested after this request is
        // already built, so new positions take effect on the next resume request.
        try {
            //获取在线职位找到其三级职位ID
            JobManageModel onlineJobModule = PreferenceManager.getInstance().getOnlineJob();
            StringBuilder positionThirds = new StringBuilder();
            StringBuilder positionSecond = new StringBuilder();
            // The cache is used only if its code is 2000 and its list is non-empty; otherwise no
            // position filter is sent.
            if (onlineJobModule != null && onlineJobModule.getCode() == 2000 && onlineJobModule.getData() != null
                    && onlineJobModule.getData().getList() != null && onlineJobModule.getData().getList().size() > 0) {
                List<JobManageModel.DataBean.ListBean> onlineJobList = onlineJobModule.getData().getList();
                for (int i = 0; i < onlineJobList.size(); i++) {
                    // Builds trailing-comma lists, for example thirds 101 and 102 give "101,102,",
                    // which is trimmed before sending.
                    positionThirds.append(onlineJobList.get(i).getPositionThird()).append(",");
                    positionSecond.append(onlineJobList.get(i).getPositionSecond()).append(",");
                }
            }
            if (page_state == 0) {
                page = 1;
                if (swipe_refresh != null) {
                    swipe_refresh.resetNoMoreData();
                    swipe_refresh.setEnableLoadMore(true);
                    swipe_refresh.autoRefreshAnimationOnly();
                }
            }
            String aesKey = UtilTools.getAesKey();
            String rsaKey = RsaEncryptUtils.encryptByPublic(aesKey, Constant.RSA);
            JSONObject jsonObject = new JSONObject();
            // The company side always sends coordinates, whatever the sort.
            jsonObject.put("lng", PreferenceManager.getInstance().getMyLng());
            jsonObject.put("lat", PreferenceManager.getInstance().getMyLat());
            // An empty sortField is left out of the request.
            if (!TextUtils.isEmpty(sortField)) {
                jsonObject.put("sortField", sortField);
            }
            jsonObject.put("pageNum", page);
            jsonObject.put("pageSize", 10);
            // TextUtils.isEmpty accepts the builder as a CharSequence; the substring removes the
            // final comma.
            if (!TextUtils.isEmpty(positionThirds)) {
                jsonObject.put("matchPositionThird", positionThirds.substring(0, positionThirds.length() - 1));
            }
            if (!TextUtils.isEmpty(positionSecond)) {
                jsonObject.put("matchPositionSecond", positionSecond.substring(0, positionSecond.length() - 1));
            }
            jsonObject.put("interDistrict", districtIds(districtDatas));
            String data = AESUtils.encrypt(jsonObject.toString(), aesKey);
            BodyBean bodyBean = new BodyBean();
            bodyBean.setKey(rsaKey);
            bodyBean.setData(data);
            RetrofitHelper.getServer().getResumeList(bodyBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            try {
                                if (swipe_refresh != null) {
                                    swipe_refresh.finishRefresh();
                                    swipe_refresh.finishLoadMore();
                                }
                                isLoading = false;
                                ResumelistModel resumelistModel = GsonUtil.fromJson(responseBody.string(), ResumelistModel.class);
                                if (resumelistModel != null && resumelistModel.getData() != null && resumelistModel.getData().getList() != null) {
                                    if (mTalentAdapter != null) {
                                        if (page_state == 0) {
                                            // A first page replaces the list and scrolls to the
                                            // top; later pages append.
                                            mTalentAdapter.updateRes(resumelistModel.getData().getList());
                                            recycler_home_list.smoothScrollToPosition(0);
                                        } else {
                                            mTalentAdapter.addRes(resumelistModel.getData().getList());
                                        }
                                    }

                                    // Any non-empty page hides the empty panel, but only an empty
                                    // first page shows it.
                                    if (resumelistModel.getData().getList().size() > 0) {
                                        if (null != relEmpty) {
                                            relEmpty.setVisibility(View.GONE);
                                        }
                                    } else {
                                        if (null != relEmpty && page_state == 0) {
                                            tv_empty_intro.setText("未找到合适您的简历");
                                            relEmpty.setVisibility(View.VISIBLE);
                                        }
                                    }
                                }

                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (page_state != 0) {
                                page--;
                            }
                            if (swipe_refresh != null) {
                                swipe_refresh.finishRefresh();
                                swipe_refresh.finishLoadMore();
                            }
                            isLoading = false;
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
     * 获取用户在线职位并缓存
     */
    void getJobListByUserId() {
        // Fetches only the first 10 online jobs of the current user; getResumeList builds its
        // position filter from these.
        try {
            String aesKey = UtilTools.getAesKey();
            String rsaKey = RsaEncryptUtils.encryptByPublic(aesKey, Constant.RSA);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("pageNum", 1);
            jsonObject.put("pageSize", 10);
            jsonObject.put("userId", UtilTools.getUserId());
            //只取已上线职位
            jsonObject.put("status", 2);
            String data = AESUtils.encrypt(jsonObject.toString(), aesKey);
            BodyBean bodyBean = new BodyBean();
            bodyBean.setKey(rsaKey);
            bodyBean.setData(data);

            RetrofitHelper.getServer().getJobListByUserId(bodyBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            try {
                                JobManageModel module = GsonUtil.fromJson(responseBody.string(), JobManageModel.class);
                                // The cache is replaced only by a successful, non-empty result;
                                // failures and empty lists keep the previous cache.
                                if (module != null && module.getCode() == 2000 && module.getData() != null
                                        && module.getData().getList() != null
                                        && module.getData().getList().size() > 0) {
                                    PreferenceManager.getInstance().setOnlineJob(module);
                                }
                            } catch (IOException e) {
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
     * 显示系统参数
     */
    private void showSystemParameter() {
        // Logs the device brand, model, language and OS version.
        Log.e("系统参数：", "手机厂商：" + UtilTools.getDeviceBrand());
        Log.e("系统参数：", "手机型号：" + UtilTools.getSystemModel());
        Log.e("系统参数：", "手机当前系统语言：" + UtilTools.getSystemLanguage());
        Log.e("系统参数：", "Android系统版本号：" + UtilTools.getSystemVersion());
    }

    /**
     * 设置无网络/系统更新的显示
     */
    private void setNoNetShow(final int type, int index) {

    }

    /** The chosen districts' ids (upParam) joined by commas; null (not sent) when none is chosen. */
    public static String districtIds(List<ScreenCondition> districts) {
        // Entries with an empty upParam are skipped. Example: upParams "12", "" and "15" give
        // "12,15".
        StringBuilder ids = new StringBuilder();
        if (districts != null) {
            for (ScreenCondition district : districts) {
                if (!TextUtils.isEmpty(district.getUpParam())) {
                    ids.append(ids.length() > 0 ? "," : "").append(district.getUpParam());
                }
            }
        }
        // Returns null rather than an empty string, so callers' put removes the key instead of
        // sending "".
        return ids.length() > 0 ? ids.toString() : null;
    }
}
