/*
 * Runs a search screen where the user types a query, picks a suggestion, a hot term or a recent
 * search, and then sees results from a remote list service. initLayoutViews checks the account
 * kind and sets `type` and `isCompany`. Those two fields choose the tab titles, the result
 * adapter, the history file name and whether the server is asked for resumes or jobs. Each way of
 * starting a search ends in JumpToSearch or getSeekResults(0), which builds a filter object,
 * encrypts it and loads page one into the adapter. Recent searches sit in a JSON file of at most
 * five entries, saved by writeFileData and read back by getNewPosition. Filter popups report back
 * through the onItemClick and onSiftItemClick callbacks.
 */
package com.obtenex.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Environment;
import android.os.IBinder;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.obtenex.R;
import com.obtenex.adapter.MoreChoiceShowAdapter;
import com.obtenex.adapter.ShangshabanCompanyListAdapter;
import com.obtenex.adapter.ShangshabanHotPositionAdapter;
import com.obtenex.adapter.ShangshabanNewPositionAdapter;
import com.obtenex.adapter.ShangshabanUserListAdapter;
import com.obtenex.adapter.SortFilterAdapter;
import com.obtenex.base.BaseApplication;
import com.obtenex.base.ShangshabanBaseActivity;
import com.obtenex.model.JoblistModel;
import com.obtenex.model.ResumelistModel;
import com.obtenex.net.RetrofitHelper;
import com.obtenex.ui.MoreChoiceHomePagePopupWindow;
import com.obtenex.ui.bean.BodyBean;
import com.obtenex.ui.bean.HotCityEnterpriseModel;
import com.obtenex.ui.bean.ScreenCondition;
import com.obtenex.ui.bean.ShangshabanGetPositionModel;
import com.obtenex.ui.bean.ShangshabanHotPositionModel;
import com.obtenex.ui.bean.SiftMoreChoiceModel;
import com.obtenex.ui.bean.SortModel;
import com.obtenex.ui.job.JobFragment;
import com.obtenex.util.AESUtils;
import com.obtenex.util.CharacterParser;
import com.obtenex.util.Constant;
import com.obtenex.util.GsonUtil;
import com.obtenex.util.IntentUtil;
import com.obtenex.util.OkRequestParams;
import com.obtenex.util.PinyinComparatorFilter;
import com.obtenex.util.PreferenceManager;
import com.obtenex.util.RsaEncryptUtils;
import com.obtenex.util.SameCountComparatorFilter;
import com.obtenex.util.ShangshabanPositionUtil;
import com.obtenex.util.ShangshabanPreferenceCityManager;
import com.obtenex.util.UtilTools;
import com.obtenex.views.AutoRefreshLayout;
import com.obtenex.views.ClearEditTextFilter;
import com.obtenex.views.FixedTabIndicator;
import com.obtenex.views.RegionInfo;
import com.obtenex.views.ShangshabanFlowlayoutUtils;
import com.obtenex.views.SingleChoicePopupWindow;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is the listener for the edit box, the list views, the filter popups, the chip
 * adapter and the result adapters, so each of these passes its events back to a method of this
 * class instead of to separate listener objects.
 */
public class ObteNexSearchActivity extends ShangshabanBaseActivity implements AdapterView.OnItemClickListener,
        TextView.OnEditorActionListener, ShangshabanNewPositionAdapter.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener, AutoRefreshLayout.OnLoadListener,
        MoreChoiceShowAdapter.OnItemClicklistener, SingleChoicePopupWindow.OnItemClickListener,
        PopupWindow.OnDismissListener, OnRefreshListener, OnLoadMoreListener,
        ShangshabanUserListAdapter.OnItemClickListener, MoreChoiceHomePagePopupWindow.OnItemClickListener {


    /**
     * Request code for the city picker started in onClick; onActivityResult only acts on results
     * that carry this code.
     */
    private static final int LOCATION = 1000;
    public static final String SEARCHACTIVITY = "searchActivity";
    @BindView(R.id.fixedTabIndicator)
    FixedTabIndicator fixedTabIndicator;
    @BindView(R.id.tv_seek_cancel)
    TextView tv_seek_cancel;
    @BindView(R.id.edit_want_position)
    ClearEditTextFilter edit_want_position;
    @BindView(R.id.ll_city_jump_want)
    LinearLayout ll_city_jump_want;
    @BindView(R.id.ll_clear_want)
    LinearLayout ll_clear_want;
    @BindView(R.id.tv_city_select)
    TextView tv_city_select;
    @BindView(R.id.rel_sift_condition)
    RelativeLayout rel_sift_condition;
    /**
     * Result list whose item clicks go to onItemClick(AdapterView); there they pass only the fast
     * double-click guard.
     */
    @BindView(R.id.listview_seek_results)
    ListView mListView;
    /**
     * Holds mWorkAdapter when type is 0 and mTalentAdapter otherwise; initLayoutViews decides
     * which one, so every later call to these adapters must match `type`.
     */
    @BindView(R.id.recycler_video_list)
    RecyclerView recycler_home_list;
    @BindView(R.id.rel_new_seek)
    RelativeLayout rel_new_seek;
    @BindView(R.id.img_delete_history_search)
    ImageView img_delete_history_search;
    /**
     * Flow layout of recent-search tags; initNewSearch clears it and rebuilds it from
     * mNewAdapter's data each time the history is reloaded.
     */
    @BindView(R.id.grid_new_seek)
    ShangshabanFlowlayoutUtils list_new_seek;
    @BindView(R.id.rel_hot_company)
    RelativeLayout rel_hot_company;
    @BindView(R.id.grid_hot_company)
    ShangshabanFlowlayoutUtils grid_hot_company;
    /**
     * Suggestion list shown while typing. It carries a header view, so adapter positions are
     * shifted by one against click positions.
     */
    @BindView(R.id.lv_want_position)
    ListView lv_want_position;
    @BindView(R.id.include_sift)
    View include_sift;
    @BindView(R.id.rel_screen_choice)
    RelativeLayout rel_screen_choice;
    @BindView(R.id.screen_choice)
    RecyclerView screen_choice;
    @BindView(R.id.rg_sift_rule)
    RadioGroup rg_sift_rule;
    @BindView(R.id.rb_new)
    RadioButton rb_new;
    @BindView(R.id.rb_recommend)
    RadioButton rb_recommend;
    @BindView(R.id.rb_distance)
    RadioButton rb_distance;
    @BindView(R.id.tv_more_choice_reset)
    TextView tv_more_choice_reset;
    @BindView(R.id.tv_fragment_no_data2)
    TextView tv_fragment_no_data2;
    /**
     * Result area. Its visibility tells onActivityResult whether a city change should reload
     * results at once.
     */
    @BindView(R.id.ll_result)
    LinearLayout ll_result;
    /**
     * Flow layout for the hot-search tags, which initHotPosition fills.
     */
    @BindView(R.id.grid_hot_seek)
    ShangshabanFlowlayoutUtils grid_hot_seek;
    /**
     * Panel shown before a search runs; JumpToSearch hides it and clearing the text shows it
     * again.
     */
    @BindView(R.id.rel_submit)
    RelativeLayout rel_submit;
    @BindView(R.id.tv_sift_condition)
    TextView tv_sift_condition;
    @BindView(R.id.tv_fragment_no_data)
    TextView tv_fragment_no_data;
    @BindView(R.id.rel_search_results)
    RelativeLayout rel_search_results;
    @BindView(R.id.img_sift_condition)
    ImageView img_sift_condition;
    @BindView(R.id.img_background)
    ImageView img_background;
    @BindView(R.id.refresh_list)
    SmartRefreshLayout refreshList;

    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.btn_refresh)
    TextView btn_refresh;
    private OkRequestParams params;
    private ShangshabanHotPositionAdapter mHotAdapter;
    private ShangshabanNewPositionAdapter mNewAdapter;
    /**
     * Adapter for the horizontal strip of active filter chips; updataLabelDatas fills it and
     * onItemClick(int) removes single chips.
     */
    private MoreChoiceShowAdapter mScreenChoiceAdapter;
    private String mProvienceAddress;
    private String mPosition;
    private String mPosition1;
    private String mCityAddress;
    private String mLocation;

    /**
     * Set to 1 when UtilTools.checkIsCompany() is true, else 0. It must be set before any fetch
     * because it picks the history file, the hot-position cache file and the adapters.
     */
    private int type;
    private List<ShangshabanHotPositionModel.DataBean> mHotPositions;
    /**
     * Groups from the position response whose child lists are copied into SortModel lists by
     * initAllPosition, so filterData can show a group's children directly when the typed text
     * equals the group name.
     */
    private List<ShangshabanGetPositionModel.ResultsBean> rpList;
    /**
     * Flat list of every child entry from the position response; filledData turns it into the
     * sorted suggestion source.
     */
    private ArrayList<RegionInfo> mReMenCitys;
    private ShangshabanCompanyListAdapter mTalentAdapter;
    private ShangshabanUserListAdapter mWorkAdapter;
    private String mSearch;


    private int mPosition1Id;
    private int mPositionId;
    /**
     * Set to true by JumpToSearch. The next text change that sees it true hides the suggestion
     * list and resets it to false, so the edit right after a search does not open suggestions
     * again.
     */
    private boolean isShowMateResults;
    public String mDefault;
    JoblistModel joblistModel;
    List<HotCityEnterpriseModel.ResultsBean.HotCityEnterprisesBean> hotCityEnterprises;
    private long timeMillis;
    private String specialResumeIds;
    private int specialStatus;

    /**
     * initLayoutViews has to run before the fetches below because it sets `type`. Until then
     * `type` is still its default 0, and getNewPosition and getHotPosition would pick the wrong
     * files.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seek_obtenex);
        UtilTools.setStatusBarColor(this);
        ButterKnife.bind(this);

        initLayoutViews();
        bindViewListeners();

        getHotPosition();
        getNewPosition();
        // Hot enterprises are requested only for type 0; onActivityResult makes the same call when
        // a city change happens while results are hidden.
        if (type == 0) {
            getHotEnterprise();
        }
        timeMillis = System.currentTimeMillis();
    }

    /**
     * onResume also runs right after onCreate, so the history file is read twice on first start
     * and once more each time the screen comes back.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Resets the stored job id channel to 0 whenever this screen is in front.
        PreferenceManager.getInstance().setJobIdChannel(0);
        getNewPosition();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Sets up the refresh layout, reads the launch extras, picks company or personal mode and its
     * city, creates the adapters for that mode and wires the sort radio group.
     */
    @Override
    public void initLayoutViews() {
        // Pull-down refresh is turned off and only automatic load-more at the bottom is on, with
        // the footer kept under the last item once nothing more loads.
        refreshList.setEnableRefresh(false);
        refreshList.setEnableFooterFollowWhenNoMoreData(true);
        refreshList.setEnableOverScrollBounce(false);
        refreshList.setEnableAutoLoadMore(true);
        Intent intent = getIntent();
        mProvienceAddress = intent.getStringExtra("provienceAddress");
        mDefault = intent.getStringExtra("default");
        if (UtilTools.checkIsCompany()) {
            isCompany = true;
            type = 1; //1 为企业，0为个人
            mCityAddress = ShangshabanPreferenceCityManager.getInstance().getCityNameCompany();
        } else {
            type = 0;
            isCompany = false;
            mCityAddress = ShangshabanPreferenceCityManager.getInstance().getCityNameLocation();
        }
        // Without a stored city only the label falls back to a fixed city name; mCityAddress stays
        // null. org.json drops a key put with a null value, so the request then carries no
        // cityName.
        if (mCityAddress != null) {
            tv_city_select.setText(mCityAddress);
        } else {
            tv_city_select.setText("青岛市");
        }
        // Any touch on the edit box closes the area popup (-1 is not 0). Returning false lets the
        // touch go on to normal text handling and focus.
        edit_want_position.setOnTouchListener((v, event) -> {
            popupWindowDismiss(-1);
            return false;
        });
        edit_want_position.requestFocus();


        // Both adapters start with no data. mNewAdapter's list is the in-memory search history
        // that the click handlers prepend to and that writeFileData saves.
        mHotAdapter = new ShangshabanHotPositionAdapter(ObteNexSearchActivity.this, null, R.layout.shangshaban_item_want);

        mNewAdapter = new ShangshabanNewPositionAdapter(ObteNexSearchActivity.this, null, R.layout.shangshaban_item_new_search);

        // Personal mode gets four tab titles and the user list adapter with a 5dp divider. Company
        // mode gets three titles, tab type 1 and the company list adapter.
        if (type == 0) {
            fixedTabIndicator.setTitles(titles);
            LinearLayoutManager layoutManagerTop = new LinearLayoutManager(ObteNexSearchActivity.this, LinearLayoutManager.VERTICAL, false);
            recycler_home_list.setLayoutManager(layoutManagerTop);
            DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
            // requireNonNull throws at startup if the divider drawable cannot be loaded.
            itemDecoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(this, R.drawable.line_5dp)));
            recycler_home_list.addItemDecoration(itemDecoration);
            mWorkAdapter = new ShangshabanUserListAdapter(this, null);
            recycler_home_list.setAdapter(mWorkAdapter);
            mWorkAdapter.setOnItemClickListener(this);
        } else {
            recycler_home_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            mTalentAdapter = new ShangshabanCompanyListAdapter(this, null);
            recycler_home_list.setAdapter(mTalentAdapter);
            fixedTabIndicator.setType(1);
            fixedTabIndicator.setTitles(titlesCompany);
        }
        mListView.setOnItemClickListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ObteNexSearchActivity.this, LinearLayoutManager.HORIZONTAL, false);
        screen_choice.setLayoutManager(linearLayoutManager);
        mScreenChoiceAdapter = new MoreChoiceShowAdapter(this, null, screen_choice);
        screen_choice.setAdapter(mScreenChoiceAdapter);
        mScreenChoiceAdapter.setOnItemClicklistener(this);
        // Each radio choice sets orderBy, bolds only its own button and reloads page one.
        // sortField depends on the mode: rb_new gives "newest" for a company and "push_time"
        // otherwise. rb_recommend gives "" or "recommend", and rb_distance gives "distance" in
        // both modes, which also adds coordinates to the request.
        rg_sift_rule.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_new:
                        orderBy = 1;
                        rb_recommend.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        rb_new.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        rb_distance.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        if (isCompany) {
                            sortField = "newest";
                            getSeekResults(0);
                        } else {
                            sortField = "push_time";
                            getSeekResults(0);
                        }

                        break;
                    case R.id.rb_recommend:
                        orderBy = 0;
                        rb_recommend.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        rb_new.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        rb_distance.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        if (isCompany) {
                            sortField = "";
                            getSeekResults(0);
                        } else {
                            sortField = "recommend";
                            getSeekResults(0);
                        }

                        break;
                    case R.id.rb_distance:
                        orderBy = 2;
                        rb_recommend.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        rb_new.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        rb_distance.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        if (isCompany) {
                            sortField = "distance";
                            getSeekResults(0);
                        } else {
                            sortField = "distance";
                            getSeekResults(0);
                        }
                        break;
                }
            }
        });
    }

    /**
     * Routes view clicks to onClick. The edit box gets a plain text input type and the search IME
     * action, so the keyboard's action key calls onEditorAction.
     */
    @Override
    public void bindViewListeners() {
        ll_city_jump_want.setOnClickListener(this);
        rel_sift_condition.setOnClickListener(this);
        edit_want_position.setOnClickListener(this);
        edit_want_position.setInputType(InputType.TYPE_CLASS_TEXT);
        edit_want_position.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        edit_want_position.setOnEditorActionListener(this);
        tv_seek_cancel.setOnClickListener(this);
        ll_clear_want.setOnClickListener(this);
        img_delete_history_search.setOnClickListener(this);
        tv_more_choice_reset.setOnClickListener(this);
        btn_refresh.setOnClickListener(this);
        fixedTabIndicator.setOnItemClickListener(fixedTabIndicatorListener);
    }

    /**
     * Tab titles for personal mode. The sort label is the last tab, index 3 here and index 2 in
     * titlesCompany, which is the index onItemClick(List, int) writes to.
     */
    private String[] titles = new String[]{"期望区域", "薪资福利", "更多要求", "排序"};
    private String[] titlesCompany = new String[]{"期望区域", "更多要求", "排序方式"};
    private String[] userDataType = new String[]{"uat", "jup", "distance"};
    private String[] companyDataType = new String[]{"uat", "rup", "distance"};
    /**
     * Only tab 0 opens a popup: the area choice. It is built once and reused until
     * onActivityResult sets it to null after a city change, so the next open rebuilds it with the
     * new city. isTop taps only reset the tabs and close an open area popup.
     */
    FixedTabIndicator.OnItemClickListener fixedTabIndicatorListener = new FixedTabIndicator.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position, boolean isTop) {
            hideSoftInput(edit_want_position.getWindowToken());
            if (isTop) {
                fixedTabIndicator.resetAll();
                if (position == 0) {
                    if (singleChoicePopupWindow != null && singleChoicePopupWindow.isShowing()) {
                        singleChoicePopupWindow.dismiss();
                    }
                }
            } else {

                fixedTabIndicator.resetAll();
                fixedTabIndicator.highLightPos(position);
                if (position == 0) {
                    if (singleChoicePopupWindow == null) {
                        singleChoicePopupWindow = new SingleChoicePopupWindow(ObteNexSearchActivity.this, 1, type == 0, mCityAddress);
                        singleChoicePopupWindow.setShowView(fixedTabIndicator, fixedTabIndicator);
                        singleChoicePopupWindow.setOnItemClickListener(ObteNexSearchActivity.this);
                        singleChoicePopupWindow.setOnDismissListener(ObteNexSearchActivity.this);
                    }
                    // The current district selection is pushed in before each show, so the popup
                    // reopens with the last choice.
                    singleChoicePopupWindow.updataDatas(districtDatas);
                    singleChoicePopupWindow.showAsDropDown(fixedTabIndicator);
                    // Passing 0 leaves the popup that was just shown open; any other value would
                    // close it.
                    popupWindowDismiss(0);
                }
            }
        }
    };
    private String matchType = "match";
    /**
     * Starts as the value rb_recommend gives in personal mode; the radio group replaces it on each
     * change.
     */
    private String sortField = "recommend";
    /**
     * getSeekResults(0) sets this back to 1 before each new search.
     */
    private int pageNum = 1;
    private int last;
    /**
     * Sort choice 0, 1 or 2, set by the radio group or by the sort popup callback.
     */
    private int orderBy;
    private int rbLast;
    /**
     * Cleared to null when a chip is removed, before the reload.
     */
    private String last_id;

    /**
     * Suggestion source built by filledData and sorted by pinyin; filterData scores and filters it
     * on each keystroke.
     */
    private List<SortModel> SourceDateList;
    private CharacterParser characterParser;
    private PinyinComparatorFilter pinyinComparator;
    private SortFilterAdapter mAdapter;
    private SameCountComparatorFilter sameCountComparatorFilter;

    //----更多筛选-----------
    private SingleChoicePopupWindow singleChoicePopupWindow;
    private MoreChoiceHomePagePopupWindow choiceHomePagePopupWindow;
    /**
     * Area selection from the popup, sent as interDistrict through JobFragment.districtIds and
     * shown as chips unless its first entry is the no-limit choice.
     */
    private List<ScreenCondition> districtDatas;
    /**
     * Salary and benefit groups in popup order; onItemClick(int) reads indexes 0 to 2 of this list
     * by chip title.
     */
    private List<SiftMoreChoiceModel.SiftMoreChoiceModelDemo> salaryWelfareDatas;
    private List<SiftMoreChoiceModel.SiftMoreChoiceModelDemo> otherChoiceUserDatas;
    private List<SiftMoreChoiceModel.SiftMoreChoiceModelDemo> otherChoiceCompanyDatas;
    /**
     * Last full selection from the more-choice popup, passed back to the popup when it is
     * reopened.
     */
    private List<SiftMoreChoiceModel.SiftMoreChoiceModelDemo> moreChoiceDatas;
    /**
     * Wage bounds parsed from a "min-max" parameter in onSiftItemClick. Both at 0 means no wage
     * filter is sent.
     */
    private int wageMin;
    private int wageMax;
    /**
     * Comma-joined parameters for work experience, education and company scale; each is sent only
     * when it is not empty.
     */
    private String workExpStr;
    private String educationStr;
    private String etpScale;


    /**
     * Parses the position response into two shapes. Every child of every result goes into the flat
     * mReMenCitys list, and each rpList group gets its children copied into SortModel objects.
     * initViews, and with it the suggestion adapter and text watcher, runs only when the parsed
     * result and its results list are present.
     */
    public void initAllPosition(String response) {
        ShangshabanGetPositionModel result = GsonUtil.fromJson(response, ShangshabanGetPositionModel.class);
        mReMenCitys = new ArrayList<>();
        if (result != null && result.getResults() != null) {
            int size = result.getResults().size();
            for (int i = 0; i < size; i++) {
                List<ShangshabanGetPositionModel.ResultsBean.ChildrenBean> children = result.getResults().get(i).getChildren();
                if (children != null) {
                    int count = children.size();
                    for (int j = 0; j < count; j++) {
                        RegionInfo regionInfo = new RegionInfo();
                        regionInfo.setId(children.get(j).getId());
                        regionInfo.setName(children.get(j).getName());
                        regionInfo.setParent(children.get(j).getParent());
                        regionInfo.setParentName(children.get(j).getParentName());
                        mReMenCitys.add(regionInfo);
                    }
                }
            }
            // Copying each group's children here lets filterData hand them straight to the adapter
            // without rebuilding them per keystroke.
            rpList = result.getRpList();
            if (rpList != null && rpList.size() > 0) {
                int count = rpList.size();
                for (int i = 0; i < count; i++) {
                    ShangshabanGetPositionModel.ResultsBean resultsBean = rpList.get(i);
                    List<ShangshabanGetPositionModel.ResultsBean.ChildrenBean> children = resultsBean.getChildren();
                    if (children != null && children.size() > 0) {
                        ArrayList<SortModel> rbChildren = new ArrayList<>();
                        int count2 = children.size();
                        for (int j = 0; j < count2; j++) {
                            ShangshabanGetPositionModel.ResultsBean.ChildrenBean bean = children.get(j);
                            SortModel sortModel = new SortModel();
                            sortModel.setName(bean.getName());
                            sortModel.setParentName(bean.getParentName());
                            sortModel.setId(bean.getId());
                            sortModel.setParent(bean.getParent());
                            rbChildren.add(sortModel);
                        }
                        resultsBean.setRbChildren(rbChildren);
                    }
                }
            }
            initViews();
        }
    }

    /**
     * Builds the pinyin helpers and comparators, then the suggestion list with its click handler,
     * then the text watcher that filters on each change. The adapter is created after the click
     * handler is set, but the handler only reads mAdapter when a click arrives, so the order
     * works.
     */
    private void initViews() {
        // 实例化汉字转拼音类
        characterParser = CharacterParser.getInstance();
        pinyinComparator = new PinyinComparatorFilter();
        sameCountComparatorFilter = new SameCountComparatorFilter();
        // A suggestion click saves a history entry with the name and parent id, fills the box,
        // searches with the child id, parent id, name and parent name, then hides the list.
        // Setting the text fires the watcher first, which is why the list is hidden again at the
        // end.
        lv_want_position.setOnItemClickListener((parent, view, position, id) -> {
            hideSoftInput(edit_want_position.getWindowToken());
            List<ShangshabanHotPositionModel.DataBean> mData = mNewAdapter.getmData();
            // position - 1 makes up for the header view added below; position 1 is the first real
            // item.
            SortModel sortModel = mAdapter.getItem(position - 1);
            ShangshabanHotPositionModel.DataBean dataBean = new ShangshabanHotPositionModel.DataBean();
            dataBean.setTargetName(sortModel.getName());
            dataBean.setId(sortModel.getParent());
            mData.add(0, dataBean);
            writeFileData(mData);
            if (!TextUtils.isEmpty(sortModel.getName())) {
                edit_want_position.setText(sortModel.getName());
                edit_want_position.setSelection(sortModel.getName().length());
            }
            JumpToSearch(null, sortModel.getId(), sortModel.getParent(), sortModel.getName(), sortModel.getParentName());
            lv_want_position.setVisibility(View.GONE);
        });
        // 根据a-z进行排序源数据
        SourceDateList = filledData(mReMenCitys);
        Collections.sort(SourceDateList, pinyinComparator);
        mAdapter = new SortFilterAdapter(this, SourceDateList);
        // An empty ViewStub header takes position 0 of the list, which is why the click handler
        // subtracts one.
        lv_want_position.addHeaderView(new ViewStub(this));
        lv_want_position.setAdapter(mAdapter);
        // On each change the watcher shows or hides the suggestion list, filters, toggles the
        // clear button and passes the current text to the adapter before refreshing it.
        edit_want_position.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The suggestion list opens only for non-empty text when no search has just run;
                // otherwise it is hidden and the flag cleared.
                if (edit_want_position.getText().length() != 0 && !isShowMateResults) {
                    rel_submit.setVisibility(View.VISIBLE);
                    lv_want_position.setVisibility(View.VISIBLE);

                } else {
                    lv_want_position.setVisibility(View.GONE);
                    isShowMateResults = false;
                }
                //当输入框里面的值为空，更新为原来的列表，否则为过滤数据列表

                filterData(s.toString());
                if (edit_want_position.getText().length() == 0) {
                    ll_clear_want.setVisibility(View.GONE);
                } else {
                    ll_clear_want.setVisibility(View.VISIBLE);
                }
                mAdapter.setData(edit_want_position.getText().toString());
                mAdapter.notifyDataSetChanged();

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * 为ListView填充数据
     */
    private List<SortModel> filledData(List<RegionInfo> date) {
        List<SortModel> mSortList = new ArrayList<>();

        int size = date.size();
        for (int i = 0; i < size; i++) {
            SortModel sortModel = new SortModel();
            sortModel.setId(date.get(i).getId());
            sortModel.setName(date.get(i).getName());
            sortModel.setParent(date.get(i).getParent());
            sortModel.setParentName(date.get(i).getParentName());
            // 汉字转换成拼音
            String pinyin = characterParser.getSelling(date.get(i).getName());
            if (pinyin == null || pinyin.equals("")) {
                continue;
            }
            String sortString = pinyin.substring(0, 1).toUpperCase();

            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                sortModel.setSortLetters(sortString.toUpperCase());
            } else {
                sortModel.setSortLetters("#");
            }

            mSortList.add(sortModel);
        }
        return mSortList;

    }

    /**
     * Empty text shows the whole source list. Text equal to a group name shows that group's
     * children and returns before sorting. Otherwise each name is scored and kept when the score
     * is above zero or its pinyin starts with the lower-cased text, then the kept names are sorted
     * by score.
     */
    private void filterData(String filterStr) {
        List<SortModel> filterDateList = new ArrayList<>();
        if (TextUtils.isEmpty(filterStr)) {
            // This is the source list itself, not a copy, so the sort at the end reorders
            // SourceDateList by the counts stored on its items.
            filterDateList = SourceDateList;
        } else {
            filterDateList.clear();
            if (rpList != null && rpList.size() > 0) {
                int count = rpList.size();
                for (int i = 0; i < count; i++) {
                    ShangshabanGetPositionModel.ResultsBean resultsBean = rpList.get(i);
                    if (TextUtils.equals(filterStr, resultsBean.getName())) {
                        filterDateList.addAll(resultsBean.getRbChildren());
                        mAdapter.updateListView(filterDateList);
                        return;
                    }
                }
            }
            // Score: for each character of the name, add one for each character of the text that
            // equals it, ignoring case. At the last character add one each for contains,
            // starts-with and exact match. Example: name "ab", text "a" scores 1 from 'a', 0 from
            // 'b', then +1 contains and +1 starts-with, for 3.
            for (SortModel sortModel : SourceDateList) {
                String name = sortModel.getName();
                int count = name.length();
                int sameCount = 0;
                for (int i = 0; i < count; i++) {
                    int inCount = filterStr.length();
                    for (int j = 0; j < inCount; j++) {
                        char c = name.charAt(i);
                        char c1 = filterStr.charAt(j);
                        if (c == c1) {
                            sameCount++;
                        } else if (TextUtils.equals(String.valueOf(c).toLowerCase(), String.valueOf(c1).toLowerCase())) {
                            sameCount++;
                        }
                    }
                    if (i == count - 1) {
                        if (name.contains(filterStr)) {
                            sameCount++;
                        }
                        if (name.startsWith(filterStr)) {
                            sameCount++;
                        }
                        if (TextUtils.equals(name, filterStr)) {
                            sameCount++;
                        }
                    }
                }
                if (sameCount > 0 || characterParser.getSelling(name).startsWith(filterStr.toLowerCase())) {
                    // The count is written onto the shared SortModel, so items left out keep their
                    // score from an earlier keystroke.
                    sortModel.setCount(sameCount);
                    filterDateList.add(sortModel);
                }
            }
        }
        // 根据匹配数进行排序
        Collections.sort(filterDateList, sameCountComparatorFilter);
        mAdapter.updateListView(filterDateList);
    }

    /**
     * A null token means the view has no window, so there is no keyboard to hide.
     */
    protected void hideSoftInput(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Requests the hot positions off the main thread and handles the reply on the main thread. The
     * raw text is cached to a file named by type and then drawn as tags. Errors are dropped, so
     * the tags stay as they were.
     */
    private void getHotPosition() {
        RetrofitHelper.getServer()
                .getPositionHots()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String str = responseBody.string();
                            // Parsing into a JSONObject throws for invalid JSON before anything is
                            // cached or drawn.
                            JSONObject jsonObject = new JSONObject(str);
                            ShangshabanPositionUtil.writeHotPositionData(str, ObteNexSearchActivity.this,
                                    type == 1 ? "hotPositionSearchCompany.json" : "hotPositionSearch.json");
                            initHotPosition(str);

                        } catch (JSONException e) {
                            e.printStackTrace();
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
    }

    /**
     * Keeps at most the first six hot positions, so ten entries give six tags and four give four,
     * and inflates one clickable tag for each. The tag index is stored in the view's tag and read
     * back from mHotAdapter's data on click.
     */
    public void initHotPosition(String jsonStr) {
        ShangshabanHotPositionModel modelHotPosition = new Gson().fromJson(jsonStr,
                ShangshabanHotPositionModel.class);
        mHotPositions = modelHotPosition.getData();
        List<ShangshabanHotPositionModel.DataBean> mData = new ArrayList<>();
        if (mHotPositions != null) {
            if (mHotPositions.size() > 6) {
                for (int i = 0; i < 6; i++) {
                    mData.add(mHotPositions.get(i));
                }
            } else {
                mData.addAll(mHotPositions);
            }
        }
        mHotAdapter.addData(mData);
        grid_hot_seek.removeAllViews();
        int length = mData.size();
        for (int i = 0; i < length; i++) {
            TextView textView = (TextView) LayoutInflater.from(this).inflate(R.layout.biaoqian_tv_item_search,
                    grid_hot_seek, false);
            textView.setText(mData.get(i).getTargetName());
            textView.setTag(i);
            // A hot-tag click prepends a new history entry with only the name and the search flag
            // false, saves it, fills the box and runs a text search with zero ids.
            textView.setOnClickListener(v -> {
                List<ShangshabanHotPositionModel.DataBean> beans = mHotAdapter.getmData();
                List<ShangshabanHotPositionModel.DataBean> mData1 = mNewAdapter.getmData();
                int tag = (int) v.getTag();
                ShangshabanHotPositionModel.DataBean dataBean = new ShangshabanHotPositionModel.DataBean();
                dataBean.setTargetName(beans.get(tag).getTargetName());
                dataBean.setSearch(false);
                mData1.add(0, dataBean);
                writeFileData(mData1);
                if (!TextUtils.isEmpty(dataBean.getTargetName())) {
                    edit_want_position.setText(dataBean.getTargetName());
                    edit_want_position.setSelection(dataBean.getTargetName().length());
                }
                JumpToSearch(dataBean.getTargetName(), 0, 0, null, null);
            });
            grid_hot_seek.addView(textView);

        }
    }

    /**
     * 读取本地的历史搜索
     */
    private void getNewPosition() {
        // Picks the history file by type, creating it empty when it is missing. It then reads the
        // file and shows the recent section only when a non-empty list parses from it. A new empty
        // file gives no list from Gson, so the section stays hidden. writeFileData builds the same
        // two paths, so both must change together.
        File file;
        if (type == 0) {
            file = new File(getExternalFilesDir(Environment.MEDIA_MOUNTED) + File.separator + "newPosition0.txt");
        } else {
            file = new File(getExternalFilesDir(Environment.MEDIA_MOUNTED) + File.separator + "newPosition1.txt");
        }
        String jsonStr = null;
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
            jsonStr = readFileData(file);
        } else {
            jsonStr = readFileData(file);
        }

        if (jsonStr == null) {
            rel_new_seek.setVisibility(View.GONE);
        } else {
            Gson gson = new Gson();
            List<ShangshabanHotPositionModel.DataBean> mData = gson.fromJson(jsonStr,
                    new TypeToken<ArrayList<ShangshabanHotPositionModel.DataBean>>() {
                    }.getType());
            if (mData == null || mData.size() == 0) {
                rel_new_seek.setVisibility(View.GONE);
            } else {
                rel_new_seek.setVisibility(View.VISIBLE);
                // The adapter takes the parsed list first because initNewSearch builds the tags
                // from mNewAdapter's data, not from this local.
                mNewAdapter.updateData(mData);
                initNewSearch();
            }
        }
    }

    /**
     * Rebuilds the recent-search tags from mNewAdapter's data with the index as each tag. Clicking
     * a tag prepends that same entry again. writeFileData then removes the later copy with the
     * same name, so [A, B, C] with C clicked becomes [C, A, B, C] and is saved as [C, A, B].
     */
    private void initNewSearch() {
        List<ShangshabanHotPositionModel.DataBean> mData1 = mNewAdapter.getmData();
        list_new_seek.removeAllViews();
        int length = mData1.size();
        for (int i = 0; i < length; i++) {
            TextView textView = (TextView) LayoutInflater.from(this).inflate(R.layout.biaoqian_tv_item_search,
                    list_new_seek, false);
            textView.setText(mData1.get(i).getTargetName());
            textView.setTag(i);
            textView.setOnClickListener(v -> {
                int position = (int) v.getTag();
                List<ShangshabanHotPositionModel.DataBean> mData2 = mNewAdapter.getmData();
                ShangshabanHotPositionModel.DataBean dataBean = mNewAdapter.getmData().get(position);
                mData2.add(0, dataBean);
                writeFileData(mData2);
                if (!TextUtils.isEmpty(dataBean.getTargetName())) {
                    edit_want_position.setText(dataBean.getTargetName());
                    edit_want_position.setSelection(dataBean.getTargetName().length());
                }
                // JumpToSearch calls getNewPosition, which redraws these tags in the new order.
                JumpToSearch(dataBean.getTargetName(), 0, 0, null, null);

            });
            list_new_seek.addView(textView);
        }

    }


    /**
     * Reads the whole file in 1024-byte chunks, each decoded with the platform charset, and
     * returns the text. It returns null when the file cannot be opened or read. Both streams are
     * closed in finally on every path.
     */
    private String readFileData(File file) {

        StringBuilder sb = new StringBuilder();
        FileInputStream inputStream = null;
        BufferedInputStream bis = null;

        try {
            inputStream = new FileInputStream(file);
            bis = new BufferedInputStream(inputStream);
            byte[] b = new byte[1024];
            int len;
            while ((len = bis.read(b)) != -1) {
                String s = new String(b, 0, len);
                sb.append(s);
            }
            return sb.toString();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bis != null) {
                try {
                    bis.close();

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        }

        return null;
    }

    /**
     * 向本地文件中添加历史搜索
     */
    private void writeFileData(List<ShangshabanHotPositionModel.DataBean> mData) {

        File file;
        if (type == 0) {
            file = new File(getExternalFilesDir(Environment.MEDIA_MOUNTED) + File.separator + "newPosition0.txt");
        } else {
            file = new File(getExternalFilesDir(Environment.MEDIA_MOUNTED) + File.separator + "newPosition1.txt");

        }

        if (mData != null) {

            if (mData.size() >= 2) {
                for (int i = 1; i < mData.size(); i++) {
                    if (mData.get(0).getTargetName().equals(mData.get(i).getTargetName())) {
                        mData.remove(i);
                        continue;
                    }
                }
            }
            // Removing index 5 over and over drops everything past the fifth item: seven entries
            // lose two and keep five.
            if (mData.size() > 5) {
                int size1 = mData.size();
                for (int i = 5; i < size1; i++) {
                    mData.remove(5);
                }
            }
            Gson gson = new Gson();
            String jsonStr = gson.toJson(mData);

            FileOutputStream outputStream = null;
            BufferedOutputStream bis = null;
            try {
                // The append flag is false, so each save replaces the whole file.
                outputStream = new FileOutputStream(file, false);
                bis = new BufferedOutputStream(outputStream);

                bis.write(jsonStr.getBytes());
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (bis != null) {
                    try {
                        bis.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }

            }

        }
    }

    /**
     * number 0 starts a new search: page 1, with the adapter contents replaced. Any other value
     * appends the reply. The search text is read from the edit box here, trimmed, not from the
     * fields JumpToSearch stores. The filter is sent encrypted: a new AES key per call encrypts
     * the JSON, and that key is itself encrypted with the RSA public key in Constant.RSA. Both
     * travel in one BodyBean.
     */
    private void getSeekResults(int number) {
        try {
            if (number == 0) {
                pageNum = 1;
            }

            String aesKey = UtilTools.getAesKey();
            String key = RsaEncryptUtils.encryptByPublic(aesKey, Constant.RSA);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("status", "2");
            jsonObject.put("pageNum", pageNum);
            // Each request asks for 50 items.
            jsonObject.put("pageSize", 50);
            String searchStr = edit_want_position.getText().toString().trim();
            jsonObject.put("search", searchStr);
            jsonObject.put("sortField", sortField);
            // Coordinates are added only for distance sorting.
            if (TextUtils.equals("distance", sortField)) {
                jsonObject.put("lng", PreferenceManager.getInstance().getMyLng()); // 经度
                jsonObject.put("lat", PreferenceManager.getInstance().getMyLat()); // 纬度

            }
            // A wage filter is sent when either bound is non-zero. A minimum of 20000 with maximum
            // 0 sends only the minimum, for a range with no upper bound. For example "5000-8000"
            // sends both values.
            if (wageMax != 0 || wageMin != 0) {
                if (wageMin == 20000 && wageMax == 0) {
                    jsonObject.put("wageMin", wageMin); // 薪资范围
                } else {
                    jsonObject.put("wageMin", wageMin); // 薪资范围
                    jsonObject.put("wageMax", wageMax); // 薪资范围
                }

            }

            if (!TextUtils.isEmpty(workExpStr)) {
                jsonObject.put("workExpStr", workExpStr);
            }
            if (!TextUtils.isEmpty(educationStr)) {
                jsonObject.put("educationStr", educationStr);
            }
            if (!TextUtils.isEmpty(etpScale)) {
                jsonObject.put("etpScale", etpScale);
            }
            jsonObject.put("cityName", mCityAddress);
            // The area popup's selection becomes the interDistrict value through
            // JobFragment.districtIds.
            jsonObject.put("interDistrict", JobFragment.districtIds(districtDatas));


            String str = AESUtils.encrypt(jsonObject.toString(), aesKey);
            BodyBean bodyBean = new BodyBean();
            bodyBean.setKey(key);
            bodyBean.setData(str);
            // A company searches resumes, a job seeker jobs.
            (isCompany ? RetrofitHelper.getServer().getResumeList(bodyBean) : RetrofitHelper.getServer().getJobList(bodyBean))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            try {
                                String object = responseBody.string();
                                // The early return keeps a company reply from also being parsed as
                                // a job list.
                                if (isCompany) {
                                    ResumelistModel resumelistModel = GsonUtil.fromJson(object, ResumelistModel.class);
                                    if (resumelistModel != null && resumelistModel.getData() != null && resumelistModel.getData().getList() != null) {
                                        if (number == 0) {
                                            mTalentAdapter.updateRes(resumelistModel.getData().getList());
                                        } else {
                                            mTalentAdapter.addRes(resumelistModel.getData().getList());
                                        }
                                        if (mTalentAdapter.getItemCount() == 0) {
                                            toast("暂无匹配数据");
                                        }
                                    }
                                    return;
                                }

                                JoblistModel joblistModel = GsonUtil.fromJson(object, JoblistModel.class);
                                // A job seeker's results reach the screen through mWorkAdapter,
                                // which is created only when type is 0.
                                if (joblistModel != null && joblistModel.getData() != null
                                        && joblistModel.getData().getList() != null && mWorkAdapter != null) {
                                    if (number == 0) {
                                        mWorkAdapter.updateRes(joblistModel.getData().getList());
                                        if (joblistModel.getData().getList().size() == 0) {
                                            toast("暂无匹配数据");
                                        }
                                    } else {
                                        toast(joblistModel.getData().getList().toString());
                                        mWorkAdapter.addRes(joblistModel.getData().getList());
                                        if (mWorkAdapter.getItemCount() == 0) {
                                            toast("暂无匹配数据");
                                        }

                                    }
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Failures are only logged; the list keeps what it showed before.
                            Log.e("ha", e.toString());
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
     * Returns the upload parameter of the first chosen condition in the list, or an empty string
     * when none is chosen.
     */
    private String setParamsData(List<ScreenCondition> screenConditions) {
        int size = screenConditions.size();
        for (int i = 0; i < size; i++) {
            ScreenCondition screenCondition = screenConditions.get(i);

            if (screenCondition.isChoice()) {
                return screenCondition.getUpParam();
            }
        }
        return "";
    }

    /**
     * Click dispatch. Cancel finishes, the city row opens the picker for a result, the filter
     * button opens the more-choice popup, clear empties the box, the trash icon asks before wiping
     * history, and reset and refresh reload page one.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_seek_cancel:
                finish();
                break;
            case R.id.ll_city_jump_want:
                Intent intent = new Intent(ObteNexSearchActivity.this, ObteNexCitySelectActivity.class);
                startActivityForResult(intent, LOCATION);

                break;
            case R.id.rel_sift_condition:
                // The more-choice popup is built once with the application context, in mode 2 for
                // a company and 1 otherwise. It is refilled with the last selection before each
                // show and anchored at the start edge of the root layout.
                if (choiceHomePagePopupWindow == null) {
                    choiceHomePagePopupWindow = new MoreChoiceHomePagePopupWindow(BaseApplication.applicationContext, isCompany ? 2 : 1);
                    choiceHomePagePopupWindow.setOnItemClickListener(this);
                }
                choiceHomePagePopupWindow.updataDatas(moreChoiceDatas);
                choiceHomePagePopupWindow.showAtLocation(ll_root, Gravity.START, 0, 0);
                break;

            case R.id.edit_want_position:
                edit_want_position.setCursorVisible(true);
                break;
            case R.id.ll_clear_want:
                rel_submit.setVisibility(View.VISIBLE);
                popupWindowDismiss(-1);
                // Clearing the text fires the watcher, which hides the suggestion list and the
                // clear button.
                edit_want_position.setText("");
                break;
            case R.id.img_delete_history_search:
                showDeleteExperience("确认删除全部最近搜索？", "取消", "确认");
                break;
            case R.id.tv_more_choice_reset:
                // Reset clears the filter lists and the chip strip before reloading; the wage
                // bounds and joined strings from onSiftItemClick are not touched by it.
                clearMoreChoice();
                rel_screen_choice.setVisibility(View.GONE);
                getSeekResults(0);
                break;
            case R.id.btn_refresh:
                getSeekResults(0);
                break;
        }
    }

    /**
     * Any value other than 0 closes an open area popup; 0 is passed right after showing it so it
     * stays open.
     */
    private void popupWindowDismiss(int position) {
        if (position != 0) {
            if (singleChoicePopupWindow != null && singleChoicePopupWindow.isShowing()) {
                singleChoicePopupWindow.dismiss();
            }
        }
    }


    /**
     * Shows a confirm dialog that cannot be cancelled, with the given title and button texts. Its
     * layout is set on the window after show(), once AlertDialog has created its own content, so
     * the custom layout replaces it. Confirm empties the adapter's history list, saves it as an
     * empty JSON array, and reloads, which hides the recent section.
     */
    public void showDeleteExperience(String title, String not, String login) {
        Dialog dialog = new AlertDialog.Builder(this, R.style.dialog).create();
        dialog.setCancelable(false);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_delete_105);
        RelativeLayout rel_cancel = (RelativeLayout) window.findViewById(R.id.rel_cancel);
        RelativeLayout rel_goto_shenhe = (RelativeLayout) window.findViewById(R.id.rel_goto_shenhe);
        TextView text_goto_login = (TextView) window.findViewById(R.id.text_goto_login);
        TextView text_not_login = (TextView) window.findViewById(R.id.text_not_login);

        TextView text_state_title = (TextView) window.findViewById(R.id.text_state_title);
        text_state_title.setText(title);
        text_not_login.setText(not);
        text_goto_login.setText(login);
        rel_cancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        rel_goto_shenhe.setOnClickListener(v -> {
            List<ShangshabanHotPositionModel.DataBean> mData1 = mNewAdapter.getmData();
            mData1.clear();
            writeFileData(mData1);
            getNewPosition();
            dialog.dismiss();

        });
    }

    /**
     * Drops the district, salary and both other-choice lists and empties the chip strip.
     * moreChoiceDatas, the wage bounds and the joined strings keep their values.
     */
    public void clearMoreChoice() {
        districtDatas = null;
        salaryWelfareDatas = null;
        otherChoiceUserDatas = null;
        otherChoiceCompanyDatas = null;
        mScreenChoiceAdapter.clear();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.listview_seek_results:
                // The fast double-click guard drops a second tap that comes right after the first.
                if (UtilTools.isFastDoubleClick()) {
                    return;
                }

                break;
        }
    }

    private void getHotEnterprise() {


    }


    /**
     * Called when a chip is tapped to remove it. The chip leaves the strip, and its entry is taken
     * out of the list it came from. "工作区域" chips come from districtDatas; other chips use type 1
     * for salary, 2 for user options and 3 for company options, with an index chosen by title. For
     * example type 2 with "学历要求" uses otherChoiceUserDatas index 2, so these indexes must follow
     * the popups' group order.
     */
    @Override
    public void onItemClick(int position) {
        ScreenCondition screenCondition = mScreenChoiceAdapter.getItem(position);
        mScreenChoiceAdapter.removeItem(position);
        String title = screenCondition.getTitle();
        if (TextUtils.equals(title, "工作区域")) {
            removeDatas(screenCondition, districtDatas);
        } else {
            switch (screenCondition.getType()) {
                case 1:
                    //薪资福利
                    if (TextUtils.equals(title, "预计到手")) {
                        removeDatas(screenCondition, salaryWelfareDatas.get(0).getScreenConditionList());
                    } else if (TextUtils.equals(title, "底薪")) {
                        removeDatas(screenCondition, salaryWelfareDatas.get(1).getScreenConditionList());

                    } else if (TextUtils.equals(title, "福利")) {
                        removeDatas(screenCondition, salaryWelfareDatas.get(2).getScreenConditionList());
                    }
                    break;
                case 2:
                    if (TextUtils.equals(title, "视频筛选")) {
                        removeDatas(screenCondition, otherChoiceUserDatas.get(0).getScreenConditionList());

                    } else if (TextUtils.equals(title, "工作经验")) {
                        removeDatas(screenCondition, otherChoiceUserDatas.get(1).getScreenConditionList());
                    } else if (TextUtils.equals(title, "学历要求")) {
                        removeDatas(screenCondition, otherChoiceUserDatas.get(2).getScreenConditionList());

                    } else if (TextUtils.equals(title, "企业规模")) {
                        removeDatas(screenCondition, otherChoiceUserDatas.get(3).getScreenConditionList());

                    }
                    break;
                case 3:
                    if (TextUtils.equals(title, "视频筛选")) {
                        removeDatas(screenCondition, otherChoiceCompanyDatas.get(0).getScreenConditionList());

                    } else if (TextUtils.equals(title, "性别")) {
                        removeDatas(screenCondition, otherChoiceCompanyDatas.get(1).getScreenConditionList());

                    } else if (TextUtils.equals(title, "工作经验")) {
                        removeDatas(screenCondition, otherChoiceCompanyDatas.get(2).getScreenConditionList());
                    } else if (TextUtils.equals(title, "年龄")) {
                        removeDatas(screenCondition, otherChoiceCompanyDatas.get(3).getScreenConditionList());
                    } else if (TextUtils.equals(title, "学历要求")) {
                        removeDatas(screenCondition, otherChoiceCompanyDatas.get(4).getScreenConditionList());
                    }
                    break;
                default:
                    break;
            }
        }
        // When the last chip goes, the strip is hidden and all filter lists are cleared before the
        // reload.
        if (mScreenChoiceAdapter.getItemCount() == 0) {
            rel_screen_choice.setVisibility(View.GONE);
            clearMoreChoice();
        }
        last_id = null;
        getSeekResults(0);
    }

    /**
     * Removes the first entry whose content text equals the chip's, and leaves the list as it is
     * when none matches.
     */
    private void removeDatas(ScreenCondition screenCondition, List<ScreenCondition> screenConditions) {
        int size = screenConditions.size();
        for (int k = 0; k < size; k++) {
            if (TextUtils.equals(screenConditions.get(k).getContent(), screenCondition.getContent())) {
                screenConditions.remove(k);
                break;
            }
        }
    }


    /**
     * Set together with type in initLayoutViews; it picks the resume or job endpoint, the adapter
     * for replies and the detail screen opened on click.
     */
    private boolean isCompany;

    /**
     * Acts only on the city picker result with data, a result code of 0 and a non-null city.
     * Filters are cleared first, so district ids from the old city are not sent with the new one.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        if (requestCode == LOCATION) {
            if (resultCode == 0) {
                clearMoreChoice();
                rel_screen_choice.setVisibility(View.GONE);
                String city = data.getStringExtra("city");
                if (city != null) {
                    mCityAddress = city;
                    tv_city_select.setText(mCityAddress);
                    // Setting the popup to null makes the next tab-0 tap rebuild it for the new
                    // city.
                    singleChoicePopupWindow = null;
                    if (ll_result.getVisibility() == View.VISIBLE) {
                        getSeekResults(0);
                    } else {
                        getHotEnterprise();
                    }

                }
            }
        }
    }

    /**
     * On the search key an empty box falls back to its hint, and with no hint the key is ignored.
     * The text is saved as a history entry flagged as typed and then searched. getSeekResults
     * reads the box, not this text, so a hint search reaches only the history and mSearch. Both
     * paths return false, so the editor's default handling still runs.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String text = null;
            if (edit_want_position != null && TextUtils.isEmpty(edit_want_position.getText())) {
                if (edit_want_position.getHint() == null) {
                    return false;
                } else {
                    text = edit_want_position.getHint().toString();
                }
            } else {
                text = edit_want_position.getText().toString();
            }

            List<ShangshabanHotPositionModel.DataBean> mData1 = mNewAdapter.getmData();
            ShangshabanHotPositionModel.DataBean dataBean = new ShangshabanHotPositionModel.DataBean();
            dataBean.setTargetName(text);
            dataBean.setSearch(true);
            mData1.add(0, dataBean);
            writeFileData(mData1);
            hideSoftInput(edit_want_position.getWindowToken());

            JumpToSearch(text, 0, 0, null, null);
            return false;
        }
        return false;
    }

    /**
     * Removes one history entry by adapter position, saves the list and reloads it so the tags are
     * rebuilt.
     */
    @Override
    public void deleteHistorySearch(int position) {
        List<ShangshabanHotPositionModel.DataBean> mData1 = mNewAdapter.getmData();
        mData1.remove(position);
        writeFileData(mData1);
        getNewPosition();
    }

    /**
     * Stores the query pieces, hides the keyboard, swaps the panel for the result area, sets the
     * flag that keeps suggestions closed, reloads history so the entry just saved shows up, and
     * runs a new search for page one.
     */
    public void JumpToSearch(String mSearch, int mPosition1Id, int mPositionId, String mPosition1, String mPosition) {
        edit_want_position.clearFocus();
        this.mSearch = mSearch;
        this.mPosition1Id = mPosition1Id;
        this.mPositionId = mPositionId;
        this.mPosition = mPosition;
        this.mPosition1 = mPosition1;
        hideSoftInput(edit_want_position.getWindowToken());
        rel_submit.setVisibility(View.GONE);
        ll_result.setVisibility(View.VISIBLE);
        isShowMateResults = true;
        getNewPosition();
        getSeekResults(0);
    }

    /**
     * -------------------------工作区域筛选-------------------
     *
     * @param districtDatas
     */
    @Override
    public void onItemClick(List<ScreenCondition> districtDatas) {

        this.districtDatas = districtDatas;

        popupWindowDismiss(-1);
        fixedTabIndicator.resetAll();

        updataLabelDatas();

        getSeekResults(0);


    }

    /**
     * Collects chips from every selection list whose first entry is not the no-limit choice "不限".
     * Type 0 reads the district, salary and user-option lists; other types read the district and
     * company-option lists. With nothing collected the strip is hidden and the adapter is given an
     * empty list.
     */
    private void updataLabelDatas() {
        //更新所有标签数据
        List<ScreenCondition> datas = new ArrayList<>();
        if (districtDatas != null && districtDatas.size() > 0) {

            ScreenCondition first = districtDatas.get(0);
            if (!TextUtils.equals(first.getContent(), "不限")) {
                datas.addAll(districtDatas);
            }
        }
        if (type == 0) {
            if (salaryWelfareDatas != null && salaryWelfareDatas.size() > 0) {
                int size = salaryWelfareDatas.size();
                for (int i = 0; i < size; i++) {
                    List<ScreenCondition> screenConditionList = salaryWelfareDatas.get(i).getScreenConditionList();
                    if (screenConditionList != null && screenConditionList.size() > 0) {

                        ScreenCondition first = screenConditionList.get(0);
                        if (!TextUtils.equals(first.getContent(), "不限")) {
                            datas.addAll(screenConditionList);
                        }
                    }
                }
            }
            if (otherChoiceUserDatas != null && otherChoiceUserDatas.size() > 0) {
                int size = otherChoiceUserDatas.size();
                for (int i = 0; i < size; i++) {
                    List<ScreenCondition> screenConditionList = otherChoiceUserDatas.get(i).getScreenConditionList();
                    if (screenConditionList != null && screenConditionList.size() > 0) {
                        ScreenCondition first = screenConditionList.get(0);
                        if (!TextUtils.equals(first.getContent(), "不限")) {
                            datas.addAll(screenConditionList);
                        }
                    }
                }
            }
        } else {
            if (otherChoiceCompanyDatas != null && otherChoiceCompanyDatas.size() > 0) {
                int size = otherChoiceCompanyDatas.size();
                for (int i = 0; i < size; i++) {
                    List<ScreenCondition> screenConditionList = otherChoiceCompanyDatas.get(i).getScreenConditionList();
                    if (screenConditionList != null && screenConditionList.size() > 0) {
                        ScreenCondition first = screenConditionList.get(0);
                        if (!TextUtils.equals(first.getContent(), "不限")) {
                            datas.addAll(screenConditionList);
                        }
                    }
                }
            }
        }
        if (datas.size() > 0) {
            rel_screen_choice.setVisibility(View.VISIBLE);
            mScreenChoiceAdapter.updateRes(datas);
        } else {
            rel_screen_choice.setVisibility(View.GONE);
            mScreenChoiceAdapter.updateRes(new ArrayList<>());
        }
    }

    /**
     * ----------其他筛选---------------
     *
     * @param position
     * @param datas
     */
    public void onItemClick(int position, List<SiftMoreChoiceModel.SiftMoreChoiceModelDemo> datas) {
        if (position == 1) {
            //薪资福利
            this.salaryWelfareDatas = datas;
        } else if (position == 2) {
            //用户其他
            otherChoiceUserDatas = datas;
        } else if (position == 3) {
            //公司其他
            otherChoiceCompanyDatas = datas;
        }
        popupWindowDismiss(-1);
        fixedTabIndicator.resetAll();
        updataLabelDatas();

        getSeekResults(0);
    }

    //-----------------------排序筛选-------------

    public void onItemClick(List<ScreenCondition> datas, int lables) {
        this.orderBy = lables;
        if (type == 0) {
            if (lables == 0) {
                fixedTabIndicator.setPositionText(3, "活跃");
            } else if (lables == 1) {
                fixedTabIndicator.setPositionText(3, "最新");
            } else {
                fixedTabIndicator.setPositionText(3, "最近");

            }
        } else {
            if (lables == 0) {
                fixedTabIndicator.setPositionText(2, "最近活跃");
            } else if (lables == 1) {
                fixedTabIndicator.setPositionText(2, "最新发布");
            } else {
                fixedTabIndicator.setPositionText(2, "离我最近");

            }
        }
        getSeekResults(0);
    }

    /**
     * Tab highlights are reset when a popup closes, unless the area popup is still showing.
     */
    @Override
    public void onDismiss() {
        if (singleChoicePopupWindow != null && singleChoicePopupWindow.isShowing()) {
        } else {
            fixedTabIndicator.resetAll();
        }
    }

    /**
     * Opens the resume screen for a company, or the job detail screen otherwise, passing the
     * item's id as a string tag; a quick second tap is ignored.
     */
    @Override
    public void onListItemClick(int position) {
        if (UtilTools.isFastDoubleClick()) {
            return;
        }
        if (isCompany) {
            int id = mTalentAdapter.getItem(position).getId();
            IntentUtil.JumpWithTag(this, MyResumeActivity.class, id + "");
        } else {
            int id = mWorkAdapter.getItem(position).getId();
            IntentUtil.JumpWithTag(this, JobDetailActivity.class, id + "");
        }
    }

    @Override
    public void onListItemVideoClick(int position) {

    }

    /**
     * 加载更多
     */
    @Override
    public void onLoad() {

    }

    @Override
    public void onRefresh() {

    }

    /**
     * Handles the more-choice popup's result. Each chosen condition with a non-empty upload
     * parameter is read by its title into the wage bounds or the three joined strings. Conditions
     * other than "不限" are counted for the button label, such as "筛选·3". The list scrolls to the
     * top, and the reload runs only for non-company users.
     */
    @Override
    public void onSiftItemClick(List<SiftMoreChoiceModel.SiftMoreChoiceModelDemo> datas) {
        this.moreChoiceDatas = datas;
        if (datas != null) {
            int versionid_demo = 0;
            // These clear the fields before the StringBuilders declared just below shadow their
            // names. Later writes use `this.` so an empty selection leaves the fields as empty
            // strings.
            workExpStr = "";
            educationStr = "";
            etpScale = "";
            int size = datas.size();
            StringBuilder workExpStr = new StringBuilder();
            StringBuilder educationStr = new StringBuilder();
            StringBuilder etpScale = new StringBuilder();
            for (int i = 0; i < size; i++) {
                List<ScreenCondition> screenConditionList = datas.get(i).getScreenConditionList();
                if (screenConditionList != null && screenConditionList.size() > 0) {
                    int size1 = screenConditionList.size();
                    for (int j = 0; j < size1; j++) {
                        ScreenCondition screenCondition = screenConditionList.get(j);
                        if (screenCondition.isChoice()) {
                            if (!TextUtils.isEmpty(screenCondition.getUpParam())) {

                                if (TextUtils.equals("期望薪资", screenCondition.getTitle())) {
                                    String upParam = screenCondition.getUpParam();
                                    if (!TextUtils.isEmpty(upParam)) {
                                        if (!TextUtils.equals("不限", screenCondition.getContent())) {
                                            versionid_demo++;
                                        }

                                        // The wage parameter is split on "-", so "5000-8000" gives
                                        // min 5000 and max 8000. The bounds change only when a
                                        // wage condition is chosen this time; otherwise the
                                        // earlier values stay.
                                        String[] split = upParam.split("-");
                                        wageMin = Integer.parseInt(split[0]);
                                        wageMax = Integer.parseInt(split[1]);
                                    }
                                }

                                if (TextUtils.equals("工作经验", screenCondition.getTitle())) {
                                    String upParam = screenCondition.getUpParam();
                                    if (!TextUtils.isEmpty(upParam)) {
                                        if (!TextUtils.equals("不限", screenCondition.getContent())) {

                                            versionid_demo++;
                                            workExpStr.append("," + upParam);
                                        }
                                    }
                                }

                                if (TextUtils.equals("学历要求", screenCondition.getTitle())) {
                                    String upParam = screenCondition.getUpParam();
                                    if (!TextUtils.isEmpty(upParam)) {
                                        if (!TextUtils.equals("不限", screenCondition.getContent())) {

                                            versionid_demo++;
                                            educationStr.append("," + upParam);
                                        }

                                    }
                                }

                                if (TextUtils.equals("企业规模", screenCondition.getTitle())) {
                                    String upParam = screenCondition.getUpParam();
                                    if (!TextUtils.isEmpty(upParam)) {
                                        if (!TextUtils.equals("不限", screenCondition.getContent())) {

                                            versionid_demo++;
                                            etpScale.append("," + upParam);
                                        }

                                    }
                                }
                            }
                        }
                    }

                }

            }
            // Each part was added as "," plus the value, so dropping the first character turns
            // ",1,3" into "1,3"; a length of 1 or less means nothing was added.
            if (workExpStr.length() > 1) {
                this.workExpStr = workExpStr.substring(1);
            }
            if (educationStr.length() > 1) {
                this.educationStr = educationStr.substring(1);
            }
            if (etpScale.length() > 1) {
                this.etpScale = etpScale.substring(1);
            }

            try {
                if (versionid_demo > 0) {
                    rel_sift_condition.setBackgroundResource(R.drawable.bg_6dp_3c);
                    tv_sift_condition.setTextColor(getResources().getColor(R.color.colorPrimary));
                    tv_sift_condition.setText("筛选·" + versionid_demo);
                } else {
                    rel_sift_condition.setBackgroundResource(R.drawable.back_sift_condition1);
                    tv_sift_condition.setTextColor(getResources().getColor(R.color.color_22));
                    tv_sift_condition.setText("筛选");
                }
                img_sift_condition.setImageResource(R.mipmap.home_icon_jt_n);
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
            recycler_home_list.scrollToPosition(0);
            if (!UtilTools.checkIsCompany()) {
                getSeekResults(0);
            }


        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    private void getSeekResultsRandom() {

    }

    private void setNoNetShow(int type, int number) {

    }


    @Override
    public void onItemLongClickUser(int position) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
