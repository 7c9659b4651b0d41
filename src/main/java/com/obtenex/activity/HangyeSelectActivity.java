/*
 * An industry picker screen that loads a two-level industry list from the server, shows top-level
 * industries in a vertical list and the children of the tapped one in a two-column grid, and
 * returns a choice to the calling screen. initView must run first: it registers with EventBus,
 * creates the handler, reads any preselected entries from the Intent and starts the request. When
 * the response arrives, the adapters are filled, the children are flattened into a search list,
 * and initViews wires up the search box. Preselected entries live in list_select and are drawn as
 * removable tags with an "n/6" counter by MyHandler message 0. The screen finishes with result 2
 * (one picked child), 26 (the saved list_select) or 201 (a SelectJobEvent).
 */
package com.obtenex.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obtenex.R;
import com.obtenex.adapter.HangyeSelect1ChoiceAdapter;
import com.obtenex.adapter.HangyeSelectAdapter;
import com.obtenex.adapter.SortFilterAdapter;
import com.obtenex.base.BaseActivity;
import com.obtenex.event.SelectJobEvent;
import com.obtenex.net.RetrofitHelper;
import com.obtenex.ui.bean.BodyBean;
import com.obtenex.ui.bean.HangyeBean;
import com.obtenex.ui.bean.HotJobModel;
import com.obtenex.ui.bean.SortModel;
import com.obtenex.util.AESUtils;
import com.obtenex.util.CharacterParser;
import com.obtenex.util.Constant;
import com.obtenex.util.GsonUtil;
import com.obtenex.util.PinyinComparatorFilter;
import com.obtenex.util.RsaEncryptUtils;
import com.obtenex.util.SameCountComparatorFilter;
import com.obtenex.util.UtilTools;
import com.obtenex.views.ClearEditTextFilter;
import com.obtenex.views.RegionInfo;
import com.obtenex.views.ShangshabanFlowlayoutUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 选择行业
 */
public class HangyeSelectActivity extends BaseActivity implements HangyeSelectAdapter.OnItemClickListener, HangyeSelect1ChoiceAdapter.OnItemClickListener {


    @BindView(R.id.img_title_backup)
    ImageView img_back;
    @BindView(R.id.tv_have_done_num)
    TextView tv_num;
    @BindView(R.id.text_top_regist)
    TextView tv_save;
    @BindView(R.id.text_top_title)
    TextView tv_title;
    @BindView(R.id.recycler_position)
    RecyclerView recycler_position;
    @BindView(R.id.recycler_position1)
    RecyclerView recycler_position1;
    /**
     * Holds one tag view per list_select entry, in the same order; MyHandler rebuilds it from
     * scratch on every message 0.
     */
    @BindView(R.id.flowlayout_have_done)
    ShangshabanFlowlayoutUtils fUtils_select;
    @BindView(R.id.lay_have_done_select)
    View selectLayout;
    @BindView(R.id.edit_want_position)
    ClearEditTextFilter edit_want_position;
    @BindView(R.id.lv_want_position)
    ListView lv_want_position;
    @BindView(R.id.rel_seek_no_data)
    RelativeLayout rel_seek_no_data;
    @BindView(R.id.ll_clear_want)
    LinearLayout ll_clear_want;

    private ArrayList<String> searchHistory;       //搜索的历史记录
    private SortFilterAdapter mAdapter;            //带筛选的列表的适配器
    /**
     * A flat list of every second-level child from the server response, built in
     * setAllPositionData and turned into SourceDateList by initViews.
     */
    private ArrayList<RegionInfo> mReMenCitys;
    /**
     * The full search corpus, sorted by pinyinComparator; filterData scores its entries and, for
     * an empty query, hands the whole list back.
     */
    private List<SortModel> SourceDateList;

    private PinyinComparatorFilter pinyinComparator;
    private SameCountComparatorFilter sameCountComparatorFilter;
    private CharacterParser characterParser;

    /**
     * Static, and reassigned on every initView; the tag click listeners post back through this
     * field so the tag panel is redrawn after a removal.
     */
    private static MyHandler mHandler;

    /**
     * Each map holds the string keys pos, pos1, posId and posId1, with ids stored as decimal
     * strings and parsed back to int on save; the index of an entry equals the index of its tag
     * view.
     */
    private List<Map<String, String>> list_select = new ArrayList<Map<String, String>>();
    /**
     * These four lists are parallel, so index i of each describes the same entry; they come from
     * the Intent extras and are refilled from list_select on save.
     */
    private ArrayList<String> list_position = new ArrayList<String>();
    private ArrayList<String> list_position1 = new ArrayList<String>();

    private ArrayList<Integer> list_positionId = new ArrayList<Integer>();
    private ArrayList<Integer> list_positionId1 = new ArrayList<Integer>();

    private int type;
    private String title = "";
    private String targetFlag = "";
    private HangyeSelectAdapter positionAdapter;
    private HangyeSelect1ChoiceAdapter position1Adapter;
    private LayoutInflater mInflater;
    private String resumeId;
    private int selectModel;//selectModel 0 多选 1 单选
    private HangyeBean getPositionModel;
    private HotJobModel getHotPositionModel;
    private boolean isCompany;

    private String[] industryArr;//一级行业
    private int[] industryIdArr;//一级行业ID

    InputStreamReader inputStreamReader = null;
    BufferedReader bufferedReader = null;

    /**
     * Keeps only a weak reference, so a queued message does not hold a finished activity in
     * memory; if the activity is gone, the message is dropped.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<HangyeSelectActivity> mActivity;

        public MyHandler(HangyeSelectActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            HangyeSelectActivity activity = mActivity.get();
            if (activity != null) {
                // Message 0 redraws the selected-tag panel and counter from list_select.
                if (msg.what == 0) {
                    if (activity.list_select.size() > 0) {
                        // A lone entry whose posId1 is "9999" hides the panel, just as an empty
                        // list does.
                        if (activity.list_select.size() == 1 && TextUtils.equals(activity.list_select.get(0).get("posId1"), "9999")) {
                            activity.fUtils_select.setVisibility(View.GONE);
                            activity.selectLayout.setVisibility(View.GONE);
                        } else {
                            activity.fUtils_select.setVisibility(View.VISIBLE);
                            activity.selectLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        activity.fUtils_select.setVisibility(View.GONE);
                        activity.selectLayout.setVisibility(View.GONE);
                    }
                    // Clearing first makes the panel show exactly one tag per list_select entry
                    // after each redraw.
                    activity.fUtils_select.removeAllViews();
                    int size = activity.list_select.size();
                    // With 3 entries the text is "3/6"; the span covers index 0 to 1, so only the
                    // first character takes the colour.
                    SpannableString ss = new SpannableString(size + "/6");
                    ss.setSpan(new ForegroundColorSpan(Color.parseColor("#FB6749")), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    activity.tv_num.setText(ss);
                    for (int i = 0; i < size; i++) {
                        View view = activity.mInflater.inflate(R.layout.biaoqian_have_done_select, activity.fUtils_select, false);
                        TextView tv = view.findViewById(R.id.bhds_text);
                        // A tag whose pos1 is empty keeps the layout's default text.
                        if (!TextUtils.isEmpty(activity.list_select.get(i).get("pos1"))) {
                            tv.setText("" + activity.list_select.get(i).get("pos1"));
                        }
                        activity.fUtils_select.addView(view);
                    }
                    int count = activity.fUtils_select.getChildCount();
                    for (int i = 0; i < count; i++) {
                        View v = activity.fUtils_select.getChildAt(i);
                        // The tag is the view's index into list_select; it is correct only until
                        // the next removal, which is why every removal posts message 0 to renumber
                        // all tags.
                        v.setTag(i);
                        v.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                int position = (int) view.getTag();
                                // Drops clicks whose stored index is already past the end of the
                                // list.
                                if (activity.list_select.size() <= position) return;
                                activity.list_select.remove(position);
                                activity.fUtils_select.removeViewAt(position);
                                // Untick every child currently in the grid, then tick back only
                                // those still in list_select, so the removed industry shows as
                                // unselected.
                                List<HangyeBean.DataBean.ChildrenBean> Res1 = activity.position1Adapter.getDatas();
                                activity.cancelChoice(Res1);
                                activity.setChoice(Res1);
                                activity.position1Adapter.notifyDataSetChanged();
                                mHandler.sendEmptyMessage(0);
                            }
                        });
                    }
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_hangye;
    }

    @Override
    public void initView() {
        UtilTools.setStatusBarColor(this);
        EventBus.getDefault().register(this);
        mInflater = LayoutInflater.from(this);
        // The handler must exist before getBeforeData, because that method posts message 0 when
        // the extras carry preselected entries.
        mHandler = new MyHandler(this);
        // This runs before the Intent extras are read. As a result the hint check still sees
        // title as "" and the type check sees 0.
        getBeforeData();
        setTitle();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recycler_position.setLayoutManager(layoutManager);
        // Both adapters start with no data; onItemClickPosition and setAllPositionData fill them
        // later.
        positionAdapter = new HangyeSelectAdapter(this, null, recycler_position);
        positionAdapter.setOnItemClickListener(this);
        recycler_position.setAdapter(positionAdapter);
        GridLayoutManager layoutManager1 = new GridLayoutManager(this, 2);
        recycler_position1.setLayoutManager(layoutManager1);
        position1Adapter = new HangyeSelect1ChoiceAdapter(this, null, recycler_position1);
        position1Adapter.setOnItemClickListener(this);
        recycler_position1.setAdapter(position1Adapter);
        searchHistory = new ArrayList<>();
        // Started last; the search list is only built once this response arrives (see initViews).
        getIndustryFromHttp();
    }

    private void getBeforeData() {
        // Companies get a generic search hint; for other users the hint depends on title, and a
        // title matching none of the branches leaves a null hint.
        isCompany = UtilTools.checkIsCompany();
        if (isCompany) {
            SpannableString ss = new SpannableString("搜索行业");
            edit_want_position.setHint(ss);
        } else {
            SpannableString ss = null;
            if (title.equals("期望职位") || title.equals("我想做")) {
                ss = new SpannableString("请输入您期望的职位");
            } else if (title.equals("我做过") || title.equals("曾经做过")) {
                ss = new SpannableString("请输入您做过的职位");
            }
            edit_want_position.setHint(ss);
        }
        if (type == 1 || type == 3) {
            resumeId = UtilTools.getUserId();
        }

        // A missing extras Bundle throws a NullPointerException that is caught and logged here,
        // leaving type and selectModel at 0 and list_select empty.
        try {
            Bundle extras = getIntent().getExtras();
            type = extras.getInt("type");
            title = extras.getString("title");
            targetFlag = extras.getString("targetFlag");
            selectModel = extras.getInt("selectModel");
            // In single-choice mode there is no tag panel; each pick returns immediately.
            if (selectModel == 1) {
                selectLayout.setVisibility(View.GONE);
            } else {
                // All four lists are needed to rebuild selections; if any one is null the panel is
                // hidden and nothing is preselected.
                if (extras.getStringArrayList("pos") == null ||
                        extras.getStringArrayList("pos1") == null ||
                        extras.getIntegerArrayList("posId") == null ||
                        extras.getIntegerArrayList("posId1") == null) {
                    fUtils_select.setVisibility(View.GONE);
                    selectLayout.setVisibility(View.GONE);
                } else {
                    list_position = extras.getStringArrayList("pos");
                    list_position1 = extras.getStringArrayList("pos1");
                    list_positionId = extras.getIntegerArrayList("posId");
                    list_positionId1 = extras.getIntegerArrayList("posId1");
                    // The four lists are read by the same index, so a shorter list throws
                    // IndexOutOfBoundsException, which the outer catch logs; for example pos
                    // ["A"], pos1 ["B"], posId [3], posId1 [7] gives one map {pos=A, pos1=B,
                    // posId="3", posId1="7"}.
                    int size = list_position.size();
                    for (int i = 0; i < size; i++) {
                        Map<String, String> map = new HashMap<>();
                        map.put("pos", list_position.get(i));
                        map.put("pos1", list_position1.get(i));
                        map.put("posId", list_positionId.get(i).toString());
                        map.put("posId1", list_positionId1.get(i).toString());
                        list_select.add(map);
                    }
                    mHandler.sendEmptyMessage(0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setTitle() {
        tv_title.setText("选择行业");
        // Single-choice mode has no save action, because each tap on a child ends the screen.
        if (selectModel == 1) {
            tv_save.setVisibility(View.GONE);
        } else {
            tv_save.setText("保存");
            tv_save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (UtilTools.isFastDoubleClick()) return;
                    // Cleared first so the result reflects only list_select and does not append to
                    // the values copied from the extras.
                    list_position.clear();
                    list_position1.clear();
                    list_positionId.clear();
                    list_positionId1.clear();
                    // An empty selection only shows a toast and keeps the screen open.
                    if (list_select.size() == 0) {
                        toast("需要选择期望职位来为你精准推荐企业哦");
                    } else {
                        int size = list_select.size();
                        for (int i = 0; i < size; i++) {
                            list_position.add(list_select.get(i).get("pos"));
                            list_position1.add(list_select.get(i).get("pos1"));
                            // Ids go back to int here; a non-numeric string would throw
                            // NumberFormatException.
                            list_positionId.add(Integer.parseInt(list_select.get(i).get("posId")));
                            list_positionId1.add(Integer.parseInt(list_select.get(i).get("posId1")));
                        }

                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putStringArrayList("pos", list_position);
                        bundle.putStringArrayList("pos1", list_position1);
                        bundle.putIntegerArrayList("posId", list_positionId);
                        bundle.putIntegerArrayList("posId1", list_positionId1);
                        intent.putExtras(bundle);
                        // Result code 26 carries the four parallel lists under the same keys the
                        // screen reads from its extras.
                        setResult(26, intent);
                        HangyeSelectActivity.this.finish();
                        HangyeSelectActivity.this.overridePendingTransition(0, R.anim.base_slide_right_out);
                    }
                }
            });
            tv_save.setVisibility(View.GONE);
        }

        // Back finishes without setResult, so the caller receives the default canceled result.
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HangyeSelectActivity.this.finish();
                HangyeSelectActivity.this.overridePendingTransition(0, R.anim.base_slide_right_out);
            }
        });
    }

    /**
     * Ticks each child whose id matches the posId1 of any list_select entry and returns the same
     * list; for example an entry with posId1 "7" ticks the child with id 7. It never clears a
     * flag, so callers run cancelChoice first.
     */
    public List<HangyeBean.DataBean.ChildrenBean> setChoice(List<HangyeBean.DataBean.ChildrenBean> hangyeBeans) {
        int size = list_select.size();
        for (int i = 0; i < size; i++) {
            int count = hangyeBeans.size();
            for (int y = 0; y < count; y++) {
                if (list_select.get(i).get("posId1").equals(String.valueOf(hangyeBeans.get(y).getId()))) {
                    hangyeBeans.get(y).setChoice(true);
                }
            }
        }
        return hangyeBeans;
    }

    /**
     * Clears the choice flag on every child in place and returns the same list.
     */
    public List<HangyeBean.DataBean.ChildrenBean> cancelChoice(List<HangyeBean.DataBean.ChildrenBean> hangyeBeans) {
        int size = hangyeBeans.size();
        for (int i = 0; i < size; i++) {
            hangyeBeans.get(i).setChoice(false);
        }
        return hangyeBeans;
    }

    /**
     * Parses the response a second time, feeds the top-level industries to the left list, and
     * flattens every child into mReMenCitys for the search list.
     */
    public void setAllPositionData(String res) {
        getPositionModel = GsonUtil.fromJson(res, HangyeBean.class);
        positionAdapter.addRes(getPositionModel.getData());
        mReMenCitys = new ArrayList<>();
        int parentSize = getPositionModel.getData().size();
        for (int k = 0; k < parentSize; k++) {
            List<HangyeBean.DataBean.ChildrenBean> children = getPositionModel.getData().get(k).getChildren();
            // Industries without children add nothing to the search list.
            if (children != null) {
                int size = children.size();
                for (int i = 0; i < size; i++) {
                    RegionInfo rm = new RegionInfo();
                    rm.setName(children.get(i).getName());
                    rm.setParentName(children.get(i).getName());
                    rm.setId(children.get(i).getId());
                    rm.setParent(children.get(i).getParentId());
                    mReMenCitys.add(rm);
                }
            }
        }
    }

    @Override
    public void bindView() {

    }

    /**
     * Keeps a single highlighted top-level industry, then loads its children into the grid with
     * ticks taken from list_select.
     */
    @Override
    public void onItemClickPosition(int pos) {
        List<HangyeBean.DataBean> datas = positionAdapter.getDatas();
        int UnChoiceSize = datas.size();
        for (int i = 0; i < UnChoiceSize; i++) {
            datas.get(i).setChoice(false);
        }
        datas.get(pos).setChoice(true);
        positionAdapter.notifyDataSetChanged();
        List<HangyeBean.DataBean.ChildrenBean> children = datas.get(pos).getChildren();
        // An industry with null children shows an empty grid instead of failing.
        if (children == null) {
            children = new ArrayList<>();
        }
        cancelChoice(children);
        setChoice(children);
        position1Adapter.updateRes(children);
    }

    /**
     * A ticked child is removed from list_select by matching its id against posId1; an unticked
     * child ends the screen at once with result 2 and is not added to list_select.
     */
    @Override
    public void onItemClickPosition1(int pos) {
        List<HangyeBean.DataBean.ChildrenBean> datas = position1Adapter.getDatas();
        HangyeBean.DataBean.ChildrenBean data = datas.get(pos);
        if (data.isChoice()) {  //取消已经选择过的
            int selectSize = list_select.size();
            String id = String.valueOf(datas.get(pos).getId());
            for (int j = 0; j < selectSize; j++) {
                String posId = list_select.get(j).get("posId1");
                if (TextUtils.equals(id, posId)) {
                    // The entry with posId1 "9999" is never removed and stays ticked, but the loop
                    // still stops at it.
                    if (!TextUtils.equals(posId, "9999")) {
                        list_select.remove(j);
                        datas.get(pos).setChoice(false);
                    }
                    // Stops at the first match, so only one of any duplicate entries is removed
                    // per tap.
                    break;
                }
            }
            mHandler.sendEmptyMessage(0);
            position1Adapter.notifyDataSetChanged();
        } else {  //选择未选择过的
            position1Adapter.notifyDataSetChanged();
            String name = data.getName();
            String parentName = data.getName();
            String parentId = String.valueOf(data.getParentId());
            String id = String.valueOf(data.getId());
            getPosition(name, parentName, parentId, id);
        }
    }

    /**
     * Must run only after the industry response, because it builds the search corpus from
     * mReMenCitys, which is null until setAllPositionData runs.
     */
    private void initViews() {
        characterParser = CharacterParser.getInstance();
        pinyinComparator = new PinyinComparatorFilter();
        sameCountComparatorFilter = new SameCountComparatorFilter();

        edit_want_position.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edit_want_position.setCursorVisible(true);// 再次点击显示光标
            }
        });

        //清空输入内容的按钮
        ll_clear_want.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edit_want_position.setText("");
                lv_want_position.setVisibility(View.GONE);
            }
        });

        //点击搜索出来的某一项，返回该项
        lv_want_position.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {
                hideSoftInput(edit_want_position.getWindowToken());  //收起输入法
                //列表带有一个头部，位置需要减一
                SortModel model = mAdapter.getItem(position - 1);
                String name = model.getName();
                String parentName = model.getParentName();
                String parentId = String.valueOf(model.getParent());
                String id = String.valueOf(model.getId());
                // Passes the row's parent name as pos and its own name as pos1, with the parent id
                // as posId and its own id as posId1.
                getPosition(parentName, name, parentId, id);
                edit_want_position.setText("");
                lv_want_position.setVisibility(View.GONE);
            }
        });

        SourceDateList = filledData(mReMenCitys);
        Collections.sort(SourceDateList, pinyinComparator);
        mAdapter = new SortFilterAdapter(this, SourceDateList);
        // The empty ViewStub header shifts every list position by one, which is why the click
        // handler subtracts one.
        lv_want_position.addHeaderView(new ViewStub(this));
        lv_want_position.setAdapter(mAdapter);

        edit_want_position.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (edit_want_position.getText().length() == 0) {
                    lv_want_position.setVisibility(View.GONE);
                } else {
                    lv_want_position.setVisibility(View.VISIBLE);
                    // Every non-empty text change is appended, so typing "abc" adds "a", "ab" and
                    // "abc".
                    searchHistory.add(s.toString());
                }
                // Runs for an empty query too, which restores the whole corpus to the adapter.
                filterData(s.toString());

                if (edit_want_position.getText().length() == 0) {
                    ll_clear_want.setVisibility(View.GONE);
                } else {
                    ll_clear_want.setVisibility(View.VISIBLE);
                }
                mAdapter.setData(edit_want_position.getText().toString());
                mAdapter.notifyDataSetChanged();//没有匹配结果时显示无数据提示
                // The no-data view appears when filterData leaves the adapter with no rows.
                if (mAdapter.getCount() == 0) {
                    rel_seek_no_data.setVisibility(View.VISIBLE);
                } else {
                    rel_seek_no_data.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    protected void hideSoftInput(IBinder token) {
        // A null token, for a view not attached to a window, is skipped.
        if (token != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 为每一项填充拼音首字母，拼音为空的项被跳过
     */
    private List<SortModel> filledData(List<RegionInfo> data) {
        List<SortModel> mSortList = new ArrayList<>();
        int size = data.size();
        for (int i = 0; i < size; i++) {
            SortModel sortModel = new SortModel();
            sortModel.setName(data.get(i).getName());
            sortModel.setParentName(data.get(i).getParentName());
            sortModel.setId(data.get(i).getId());
            sortModel.setParent(data.get(i).getParent());
            String pinyin = characterParser.getSelling(data.get(i).getName());
            if (pinyin == null || pinyin.equals("")) {
                continue;
            }
            String sortString = pinyin.substring(0, 1).toUpperCase();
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
     * 根据输入框中的值来过滤数据并更新ListView
     */
    private void filterData(String filterStr) {
        filterStr.toLowerCase();
        List<SortModel> filterDateList = new ArrayList<>();
        // For an empty query the list passed on is SourceDateList itself, so the sort below
        // reorders the corpus in place.
        if (TextUtils.isEmpty(filterStr)) {
            filterDateList = SourceDateList;
        } else {
            filterDateList.clear();
            for (SortModel sortModel : SourceDateList) {
                int times = 0;
                String name = sortModel.getName();
                // An empty name skips the loop entirely, so it scores 0 and gets none of the
                // contains, starts-with or equals bonuses.
                int nameLength = name.length();
                for (int i = 0; i < nameLength; i++) {
                    int filterLength = filterStr.length();
                    for (int j = 0; j < filterLength; j++) {
                        char nameChar = name.charAt(i);
                        char filterChar = filterStr.charAt(j);
                        if (nameChar == filterChar || TextUtils.equals(String.valueOf(nameChar).toLowerCase(), String.valueOf(filterChar).toLowerCase())) {
                            times++;
                        }
                    }
                    if (i == nameLength - 1) {  //最后一次判断
                        if (name.contains(filterStr)) {
                            times++;
                        }
                        if (name.startsWith(filterStr)) {
                            times++;
                        }
                        if (TextUtils.equals(name, filterStr)) {
                            times++;
                        }
                    }
                }
                // A name with score 0 is still kept if its pinyin starts with the lower-cased
                // query, so pinyin input matches names.
                if (times > 0 || characterParser.getSelling(name).startsWith(filterStr.toLowerCase())) {
                    sortModel.setCount(times);
                    filterDateList.add(sortModel);
                }
            }
        }
        // Orders the matches with sameCountComparatorFilter, which uses the count stored on each
        // entry.
        Collections.sort(filterDateList, sameCountComparatorFilter);
        System.currentTimeMillis();
        mAdapter.updateListView(filterDateList);
    }


    /**
     * Returns one pick with result code 2: name goes to pos, name1 to pos1, id to posId and id1 to
     * posId1; either id throws NumberFormatException if it is not numeric.
     */
    private void getPosition(String name, String name1, String id, String id1) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("pos", name);
        bundle.putString("pos1", name1);
        bundle.putInt("posId1", Integer.parseInt(id1));
        bundle.putInt("posId", Integer.parseInt(id));
        intent.putExtras(bundle);
        setResult(2, intent);
        finish();
    }

    /**
     * 接收EventBus消息
     */
    @Subscribe
    public void onEvent(SelectJobEvent event) {
        if (event != null) {
            Intent it = new Intent();
            it.putExtra("jobName", event.getJobName());
            it.putExtra("jobId", event.getJobIt());
            setResult(201, it);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 从网络获取行业
     */
    public void getIndustryFromHttp() {
        try {
            String aesKey = UtilTools.getAesKey();
            String key = RsaEncryptUtils.encryptByPublic(aesKey, Constant.RSA);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("level", 2);
            String data = AESUtils.encrypt(jsonObject.toString(), aesKey);
            final BodyBean bodyBean = new BodyBean();
            bodyBean.setKey(key);
            bodyBean.setData(data);
            Observable<ResponseBody> observable = RetrofitHelper.getServer()
                    .getIndustryList();
            // The request runs on the io scheduler, and results are delivered on the main thread,
            // so onNext can touch views directly.
            observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            try {
                                String string = responseBody.string();
                                HangyeBean hangyeBean = GsonUtil.fromJson(string, HangyeBean.class);
                                List<HangyeBean.DataBean> hangyeBeans = hangyeBean.getData();
                                // A response without data leaves both lists empty and the search
                                // box unwired.
                                if (hangyeBeans == null) {
                                    return;
                                }
                                // Fills the adapters and mReMenCitys before initViews, which
                                // depends on mReMenCitys.
                                setAllPositionData(string);
                                int size = hangyeBeans.size();
                                industryArr = new String[size];
                                // Parallel to industryArr: index i holds the id of the industry
                                // named at index i.
                                industryIdArr = new int[size];
                                for (int i = 0; i < size; i++) {
                                    industryArr[i] = hangyeBeans.get(i).getName();
                                    industryIdArr[i] = hangyeBeans.get(i).getId();
                                }
                                initViews();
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
}
