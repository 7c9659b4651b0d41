/*
 * Lets the user pick job positions from a three-level hierarchy, either returning one position at
 * once (selectModel 1) or collecting up to six tags that are returned when the save button is
 * tapped. getData loads the hierarchy JSON from the local cache, from the server, or from a
 * bundled asset. setAllPositionData then gives the first level to the left list and flattens every
 * third-level entry, and initViews turns those entries into a pinyin-sorted search list. Picking a
 * search row goes through getPosition, which either finishes with a result or edits list_select,
 * the shared selection list. MyHandler message 0 then redraws the tag strip and the second-level
 * list's choice flags are recomputed from that same list. The activity registers with EventBus in
 * initView and unregisters in onDestroy; while registered, a SelectJobEvent finishes it with
 * result 201.
 */
package com.obtenex.activity;

import android.content.Intent;
import android.content.SharedPreferences;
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
import android.util.Log;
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obtenex.R;
import com.obtenex.adapter.JobSelect1ChoiceAdapter;
import com.obtenex.adapter.JobSelectAdapter;
import com.obtenex.adapter.SortFilterAdapter;
import com.obtenex.base.BaseActivity;
import com.obtenex.event.SelectJobEvent;
import com.obtenex.event.SelectJobEvent2;
import com.obtenex.net.RetrofitHelper;
import com.obtenex.ui.bean.GetJobModel;
import com.obtenex.ui.bean.HotJobModel;
import com.obtenex.ui.bean.SortModel;
import com.obtenex.util.CharacterParser;
import com.obtenex.util.GsonUtil;
import com.obtenex.util.PinyinComparatorFilter;
import com.obtenex.util.SameCountComparatorFilter;
import com.obtenex.util.ShangshabanPositionUtil;
import com.obtenex.util.UtilTools;
import com.obtenex.views.ClearEditTextFilter;
import com.obtenex.views.RegionInfo;
import com.obtenex.views.ShangshabanFlowlayoutUtils;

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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

/**
 * Acts as the click listener for both position adapters; clicks on the first-level list drive
 * which second-level items are shown and marked.
 */
public class JobSelectActivity extends BaseActivity implements JobSelectAdapter.OnItemClickListener,JobSelect1ChoiceAdapter.OnItemClickListener {

    @BindView(R.id.img_title_backup)
    ImageView img_back;
    @BindView(R.id.text_top_title)
    TextView tv_title;
    @BindView(R.id.text_top_regist)
    TextView tv_save;
    /**
     * Static so the tag click listeners built inside MyHandler can post the redraw message through
     * JobSelectActivity.mHandler; it is replaced with a new handler on every initView.
     */
    private static MyHandler mHandler;

    //罗列工作的控件
    @BindView(R.id.flowlayout_have_done)ShangshabanFlowlayoutUtils fUtils_select;//已选职位标签
    /**
     * Shows the tag count as "n/6" once MyHandler has redrawn the tags.
     */
    @BindView(R.id.tv_have_done_num)TextView tv_num;//已选职位数量
    @BindView(R.id.edit_want_position) ClearEditTextFilter edit_want_position;
    @BindView(R.id.ll_clear_want) LinearLayout ll_clear_want;
    @BindView(R.id.recycler_position) RecyclerView recycler_position;
    @BindView(R.id.recycler_position1)RecyclerView recycler_position1;
    private JobSelectAdapter positionAdapter;
    private JobSelect1ChoiceAdapter position1Adapter;
    @BindView(R.id.lv_want_position) ListView lv_want_position;//展现搜索结果
    @BindView(R.id.rel_seek_no_data) RelativeLayout rel_seek_no_data;//输入内容没有结果展示
    private SortFilterAdapter mAdapter;
    private CharacterParser characterParser;//汉字转为拼音
    private PinyinComparatorFilter pinyinComparator;
    private SameCountComparatorFilter sameCountComparatorFilter;//根据匹配字数排序
    /**
     * Master search list built once by initViews; filterData always filters from this list, and an
     * empty query passes this list itself on to the adapter.
     */
    private List<SortModel> SourceDateList;//按首字母排序的职位数据集合，用于listview
    /**
     * Gets the full field text appended on every text change that leaves the field non-empty.
     */
    private ArrayList<String> searchHistory;
    private GetJobModel getPositionModel;//zhiba接口职位返回数据
    private HotJobModel getHotPositionModel;
    /**
     * Flattened third-level positions, each carrying its own id and parent id plus the names of
     * its second- and first-level ancestors; rebuilt from scratch by each setAllPositionData call.
     */
    private ArrayList<RegionInfo> mReMenCitys;//所有三级职位数据
    @BindView(R.id.lay_have_done_select)View selectLayout;
    private LayoutInflater mInflater;

    private String resumeId;//人才Id
    private int type;//跳转来源类型
    private String title ="";//从哪跳转来这里，确定位置
    private String targetFlag ="";//目标跳转
    private boolean isCompany;//用户是否是hr
    /**
     * Read from the "selectModel" extra with a default of 1; any other value switches to
     * multi-select with the tag strip and save button.
     */
    private int selectModel;//1.单选，其他为多选
    //------------------------------已选职位标签更改----------------start
    private List<Map<String,String>> list_select = new ArrayList<>();
    /**
     * These four lists are parallel (index i in each belongs to the same choice); they bring in
     * the previous selection and are cleared and refilled as the result on save.
     */
    private ArrayList<String> list_position = new ArrayList<>();
    private ArrayList<String> list_position1 = new ArrayList<>();
    private ArrayList<Integer> list_positionId = new ArrayList<>();
    private ArrayList<Integer> list_positionId1 = new ArrayList<>();
    //------------------------------已选职位标签更改----------------end

    InputStreamReader inputStreamReader = null;
    BufferedReader bufferedReader = null;
    @Override
    public int getLayoutId() {
        return R.layout.activity_select_job;
    }

    @Override
    public void initView() {
        UtilTools.setStatusBarColor(this);
        EventBus.getDefault().register(this);

        mHandler = new MyHandler(this);
        getBeforeData();
        setTitle();
        mInflater = LayoutInflater.from(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recycler_position.setLayoutManager(linearLayoutManager);
        positionAdapter = new JobSelectAdapter(JobSelectActivity.this,null, recycler_position);
        positionAdapter.setOnItemClickListener(this);
        recycler_position.setAdapter(positionAdapter);

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recycler_position1.setLayoutManager(linearLayoutManager1);
        position1Adapter = new JobSelect1ChoiceAdapter(JobSelectActivity.this,null, recycler_position1);
        position1Adapter.setOnItemClickListener(this);
        recycler_position1.setAdapter(position1Adapter);
        searchHistory = new ArrayList<String>();
        getData();
    }

    /**
     * Sets the search hint from the user's role, then reads the launch extras and, in multi-select
     * mode, rebuilds list_select from the four incoming lists.
     */
    private void getBeforeData(){
        isCompany = UtilTools.checkIsCompany();//用户是否是hr
        if (isCompany){
            SpannableString position = new SpannableString("请输入您想要招聘的职位");
            edit_want_position.setHint(position);
        }else {
            SpannableString position = null;
            if(title.equals("期望职位")||title.equals("我想做")){
                position = new SpannableString("请输入您期望的职位");
            }else if(title.equals("我做过")||title.equals("曾经做过")){
                position = new SpannableString("请输入您做过的职位");
            }
            edit_want_position.setHint(position);
        }
        if(type==1||type==3){
            resumeId = UtilTools.getUserId();//人才id
        }
        try {
            // If the intent carries no extras, the calls below throw, and the catch at the end
            // leaves the fields at their defaults.
            Bundle bundle = this.getIntent().getExtras();
            type = bundle.getInt("type");//从哪跳转来这里
            title = bundle.getString("title");//确定位置
            targetFlag = bundle.getString("tag");//目标跳转tag
            selectModel = bundle.getInt("selectModel",1);//1.单选，其他为多选标签模式
            if (selectModel==1){
                //不再用已选标签，单选
                selectLayout.setVisibility(View.GONE);
            }else {
                // All four lists must be present; if any one is missing, the tag area is hidden
                // and the selection starts empty.
                if (bundle.getStringArrayList("pos")==null
                        ||bundle.getStringArrayList("pos1")==null
                        ||bundle.getIntegerArrayList("posId") ==null
                        ||bundle.getIntegerArrayList("posId1") ==null){
                    fUtils_select.setVisibility(View.GONE);
                    selectLayout.setVisibility(View.GONE);
                }else {
                    list_position = bundle.getStringArrayList("pos");
                    list_position1 = bundle.getStringArrayList("pos1");
                    list_positionId = bundle.getIntegerArrayList("posId");
                    list_positionId1 = bundle.getIntegerArrayList("posId1");
                    //确定多选职位
                    int size =list_position.size();
                    for (int i=0;i<size;i++){
                        Map<String,String> map = new HashMap<>();
                        map.put("pos",list_position.get(i));
                        map.put("pos1",list_position1.get(i));
                        map.put("posId",list_positionId.get(i).toString());
                        map.put("posId1",list_positionId1.get(i).toString());
                        list_select.add(map);
                    }
                    // Queues a redraw so the incoming selection appears as tags.
                    mHandler.sendEmptyMessage(0);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The save button is shown only in multi-select mode; in single mode a pick from the search
     * list finishes the screen directly.
     */
    private void setTitle(){
        tv_title.setText("选择职位");
        if (selectModel==1){
            tv_save.setVisibility(View.GONE);
        }else {
            tv_save.setText("保存");
            tv_save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Ignores a second tap that comes too soon after the first, so the result is
                    // not built twice.
                    if (UtilTools.isFastDoubleClick()){
                        return;
                    }
                    // The output lists are cleared and rebuilt from list_select, so tags removed
                    // on this screen are left out of the result.
                    list_position.clear();
                    list_position1.clear();
                    list_positionId.clear();
                    list_positionId1.clear();
                    // With no tags chosen the screen stays open and only shows a toast.
                    if (list_select.size()==0){
                        toast("需要选择期望职位来为你精准推荐企业哦");
                    }else {
                        for (int i=0;i<list_select.size();i++){
                            list_position.add(list_select.get(i).get("pos"));
                            list_position1.add(list_select.get(i).get("pos1"));
                            // Ids were stored as strings in the maps and are parsed back to ints
                            // here; a non-numeric id would throw.
                            list_positionId.add(Integer.parseInt(list_select.get(i).get("posId")));
                            list_positionId1.add(Integer.parseInt(list_select.get(i).get("posId1")));
                        }
                        Intent intent = new Intent();
                        Bundle b = new Bundle();
                        b.putStringArrayList("pos",list_position);
                        b.putStringArrayList("pos1",list_position1);
                        b.putIntegerArrayList("posId",list_positionId);
                        b.putIntegerArrayList("posId1",list_positionId1);
                        intent.putExtras(b);
                        // Result code 26 carries the four parallel lists under the same keys they
                        // arrived with.
                        setResult(26, intent);
                        finish();
                        overridePendingTransition(0,R.anim.base_slide_right_out );
                    }
                }
            });
        }
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(0,R.anim.base_slide_right_out );

            }
        });
    }

    /**
     * 将已选的职位标记为选中
     */
    public List<GetJobModel.DataBean.ChildrenBeanX> setChoice(List<GetJobModel.DataBean.ChildrenBeanX> list){
        int size = list_select.size();
        for (int i=0;i<size;i++){
            int size1 =list.size();
            for (int j=0;j<size1;j++){
                if(list_select.get(i).get("posId1").equals(String.valueOf(list.get(j).getId()))){
                    list.get(j).setChoice(true);
                }
            }
        }
        return list;
    }

    /**
     * 全部标记为未选择
     */
    public List<GetJobModel.DataBean.ChildrenBeanX> cancelChoice(List<GetJobModel.DataBean.ChildrenBeanX> list) {
        int size = list.size();
        for (int i=0;i<size;i++){
            list.get(i).setChoice(false);
        }
        return list;
    }


    /**
     * 获取接口数据
     */
    private void getData() {
        String str = ShangshabanPositionUtil.readAllPositionData(this, isCompany);
        if (!TextUtils.isEmpty(str)) {
            setAllPositionData(str);
            initViews();
            ShangshabanPositionUtil.getAllPositionDataFromHttp(this, isCompany);
        } else {
            // This preference file records the data version, under a separate key for company
            // users and for job seekers.
            final SharedPreferences sp = getSharedPreferences("isfirstAllPosition", MODE_PRIVATE);
            RetrofitHelper.getServer()
                    .getJobPositions()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<okhttp3.ResponseBody>() {

                        @Override
                        public void onError(Throwable e) {
                            getLocalJson();
                        }

                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(okhttp3.ResponseBody responseBody) {
                            try {
                                String str = responseBody.string();
                                // Building the JSONObject first means a body that is not valid
                                // JSON throws here, before anything is cached or shown.
                                JSONObject jb = new JSONObject(str);

                                // The raw response is cached once it parses so later opens take
                                // the fast path above.
                                setAllPositionData(str);
                                ShangshabanPositionUtil.writeAllPositionData(str, JobSelectActivity.this, isCompany);
                                initViews();
                                // optInt gives 0 when the response has no "version" field, so 0 is
                                // what gets stored.
                                int version = jb.optInt("version");
                                if (isCompany) {
                                    sp.edit().putInt("versionCompany", version).apply();
                                } else {
                                    sp.edit().putInt("versionUser", version).apply();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }
    }

    /**
     * Parses the whole hierarchy into a GetJobModel, hands the first level to the left adapter,
     * and flattens the third level. Example: first level "A" (id 1), second level "B", third level
     * "C" (id 30, parentId 20) gives a RegionInfo with name C, parentName B, parentNameParent A,
     * idParent 1, id 30 and parent 20. Null child lists are skipped, not treated as errors.
     */
    public void setAllPositionData(String str) {
        getPositionModel = GsonUtil.fromJson(str, GetJobModel.class);
        positionAdapter.addRes(getPositionModel.getData());
        mReMenCitys = new ArrayList<RegionInfo>();
        int sizePostiModel = getPositionModel.getData().size();
        for (int i = 0; i < sizePostiModel; i++) {
            List<GetJobModel.DataBean.ChildrenBeanX> dataBeanXES = getPositionModel.getData().get(i).getChildren();
            if (dataBeanXES != null) {
                int size = dataBeanXES.size();
                for (int j = 0; j < size; j++) {
                    List<GetJobModel.DataBean.ChildrenBeanX.ChildrenBean> dataBeanXES1 = dataBeanXES.get(j).getChildren();
                    if (dataBeanXES1 != null) {
                        int size1 = dataBeanXES1.size();
                        for (int k = 0; k < size1; k++) {
                            RegionInfo regionInfo = new RegionInfo();
                            regionInfo.setName(dataBeanXES1.get(k).getName());
                            // The parent name is set to the second-level parent's name.
                            regionInfo.setParentName(dataBeanXES.get(j).getName());
                            regionInfo.setParentNameParent(getPositionModel.getData().get(i).getName());
                            regionInfo.setIdParent(getPositionModel.getData().get(i).getId());
                            regionInfo.setId(dataBeanXES1.get(k).getId());
                            // The parent id comes from the third-level item's own parentId field,
                            // not from the second-level object's id.
                            regionInfo.setParent(dataBeanXES1.get(k).getParentId());
                            mReMenCitys.add(regionInfo);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onItemClickPosition(int position) {
        List<GetJobModel.DataBean> list = positionAdapter.getDatas();
        int size = list.size();
        for (int i=0;i<size;i++){
            //所有一级职位选中置为false
            list.get(i).setChoice(false);
        }
        list.get(position).setChoice(true);
        positionAdapter.notifyDataSetChanged();
        List<GetJobModel.DataBean.ChildrenBeanX> s = list.get(position).getChildren();
        // Flags are cleared before they are set so that items deselected earlier, which keep their
        // old flag in the shared model, show as unchosen.
        s =cancelChoice(s);
        s = setChoice(s);
        position1Adapter.updateRes(s);
        EventBus.getDefault().post(new SelectJobEvent2(list.get(position).getName(),list.get(position).getId()));
    }

    @Override
    public void onItemClickPosition1(int position) {

    }

    /**
     * Builds the search list and attaches the search field listeners; it runs after
     * setAllPositionData has filled mReMenCitys.
     */
    private void initViews() {
        //实例化汉字转拼音类
        characterParser = CharacterParser.getInstance();
        pinyinComparator = new PinyinComparatorFilter();
        sameCountComparatorFilter = new SameCountComparatorFilter();
        edit_want_position.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edit_want_position.setCursorVisible(true);
            }
        });

        ll_clear_want.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                edit_want_position.setText("");
                lv_want_position.setVisibility(View.GONE);
            }
        });
        //listview--item点击选中职位
        lv_want_position.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                hideSoftInput(edit_want_position.getWindowToken());
                // Subtracts one because the ViewStub header added below takes row 0 of the
                // ListView, so adapter item 0 sits at list position 1.
                SortModel sortModel = mAdapter.getItem(position - 1);
                Log.e("职位ID", sortModel.getIdParent() + "一级");
                // The search row's fields map onto getPosition as parentName to pos1, name to
                // pos2, parentNameParent to posParent, parent to posId, id to posId1 and idParent
                // to posIdParent.
                getPosition(sortModel.getParentName(),sortModel.getName(),sortModel.getParentNameParent()
                        ,sortModel.getParent(),sortModel.getId(),sortModel.getIdParent());
                // Clearing the text fires onTextChanged again, which hides the result list and the
                // clear button.
                edit_want_position.setText("");
                lv_want_position.setVisibility(View.GONE);
            }
        });

        SourceDateList = filledData(mReMenCitys);

        // Sorts by the first pinyin letter stored in setSortLetters; entries dropped in filledData
        // never reach this list.
        Collections.sort(SourceDateList, pinyinComparator);//根据拼音首字母排序
        mAdapter = new SortFilterAdapter(this, SourceDateList);
        // This empty header is why item clicks subtract one from the position.
        lv_want_position.addHeaderView(new ViewStub(this));//避免header和下面的list适配器重叠--ViewStub(this)
        lv_want_position.setAdapter(mAdapter);
        //根据输入框输入值得变化去搜索职位
        edit_want_position.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // On every change the result list is shown or hidden, the data is filtered, the
                // clear button follows whether the field is empty, and the no-data view follows
                // the adapter's count.
                if (edit_want_position.getText().length() == 0) {
                    lv_want_position.setVisibility(View.GONE);
                } else {
                    lv_want_position.setVisibility(View.VISIBLE);
                    searchHistory.add(charSequence.toString());
                }
                filterData(charSequence.toString());
                if (edit_want_position.getText().length() == 0) {
                    ll_clear_want.setVisibility(View.GONE);
                } else {
                    ll_clear_want.setVisibility(View.VISIBLE);
                }

                // Gives the adapter the current query text before it redraws the filtered rows.
                mAdapter.setData(edit_want_position.getText().toString());
                mAdapter.notifyDataSetChanged();
                // getCount counts only adapter rows, not the header, so zero means no position
                // matched the query.
                if(mAdapter.getCount()==0){
                    rel_seek_no_data.setVisibility(View.VISIBLE);
                }else {
                    rel_seek_no_data.setVisibility(View.GONE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Does nothing when the view has no window token, for example when it is not attached.
     */
    protected void hideSoftInput(IBinder token) {
        if (token != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 为ListView填充数据
     */
    private List<SortModel> filledData(List<RegionInfo> date) {
        List<SortModel> mSortList = new ArrayList<SortModel>();

        for (int i = 0; i < date.size(); i++) {
            SortModel sortModel = new SortModel();
            sortModel.setName(date.get(i).getName());
            sortModel.setParentName(date.get(i).getParentName());
            sortModel.setParentNameParent(date.get(i).getParentNameParent());
            sortModel.setIdParent(date.get(i).getIdParent());
            sortModel.setId(date.get(i).getId());
            sortModel.setParent(date.get(i).getParent());
            //汉字转换成拼音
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
     * 根据输入框中的值来过滤数据并更新ListView
     *
     * @param filterStr
     */
    private void filterData(String filterStr) {
        filterStr.toLowerCase();
        List<SortModel> filterDateList = new ArrayList<SortModel>();
        // With an empty query the master list itself is used, so the count sort below reorders
        // SourceDateList in place.
        if (TextUtils.isEmpty(filterStr)) {
            filterDateList = SourceDateList;
        } else {
            filterDateList.clear();
            for (SortModel sortModel : SourceDateList) {

                String name = sortModel.getName();
                int nameLength = name.length();
                int count = 0;
                for (int i = 0; i < nameLength; i++) {
                    int filterStrLength = filterStr.length();
                    for (int j = 0; j < filterStrLength; j++) {
                        char nameOne = name.charAt(i);
                        char filterStrOne = filterStr.charAt(j);
                        // The exact char test is tried first; the lower-case string compare only
                        // runs when the raw chars differ.
                        if (nameOne == filterStrOne) {
                            count++;
                        } else if (TextUtils.equals(String.valueOf(nameOne).toLowerCase(), String.valueOf(filterStrOne).toLowerCase())) {
                            count++;
                        }
                    }
                    // These whole-string bonuses are added once per name, on its last character;
                    // an empty name never reaches them.
                    if (i == nameLength - 1) {
                        if (name.contains(filterStr)) {
                            count++;
                        }
                        if (name.startsWith(filterStr)) {
                            count++;
                        }
                        if (TextUtils.equals(name, filterStr)) {
                            count++;
                        }
                    }
                }
                // The pinyin test keeps names that match a Latin-letter query by sound even when
                // no characters match; for example, query "ch" keeps a name whose pinyin starts
                // with "ch".
                if (count > 0 || characterParser.getSelling(name).startsWith(filterStr.toLowerCase())) {

                    // The score is stored on the model because the comparator sorts by it.
                    sortModel.setCount(count);
                    filterDateList.add(sortModel);
                }
            }
        }
        Collections.sort(filterDateList, sameCountComparatorFilter);
        long start = System.currentTimeMillis();
        mAdapter.updateListView(filterDateList);
    }
    //单选添加的职位标签已有的职位标签
    private void getPosition(String pos1,String pos2,String posParent,int posId,int posId1,int posIdParent) {
        if (selectModel==1){
            //单选
            Intent intent = new Intent();
            Bundle b = new Bundle();
            b.putString("pos",pos1);
            b.putString("pos1",pos2);
            b.putString("posParent",posParent);
            b.putInt("posId1",posId1);
            b.putInt("posId",posId);
            b.putInt("posIdParent",posIdParent);
            // Result code 1 is used only when targetFlag equals "qiuzhiyixiang"; any other value,
            // including empty or null, returns code 5 with the same bundle.
            if (!TextUtils.isEmpty(targetFlag)){
                if(TextUtils.equals("qiuzhiyixiang",targetFlag)){
                    intent.putExtras(b);
                    setResult(1, intent);
                    finish();
                    overridePendingTransition(0,R.anim.base_slide_right_out );
                }else {
                    intent.putExtras(b);
                    setResult(5, intent);
                    finish();
                    overridePendingTransition(0,R.anim.base_slide_right_out );
                }
            }else {
                intent.putExtras(b);
                setResult(5, intent);
                finish();
                overridePendingTransition(0,R.anim.base_slide_right_out );
            }
        }else {
            //多选，内容重复不添加成功，职位上限等限制
            if (posId1!= 9999 && list_select.size()>5){
                toast("最多选择六个职位");
                return;
            }
            // Choosing 9999 drops every other tag, and choosing anything while 9999 is the first
            // tag drops that one, so 9999 never sits next to other tags. Example: [9999] plus id
            // 12 becomes [12].
            if (posId1== 9999 ||(list_select.size()>0&&TextUtils.equals(list_select.get(0).get("posId1"),"9999"))){
                list_select.clear();
            }
            int size = list_select.size();
            boolean isHave = false;
            // The loop runs over every entry; a match shows the toast and blocks the add below,
            // leaving list_select unchanged.
            for (int i =0;i<size;i++){
                String oldName = list_select.get(i).get("pos1");
                String oldId = list_select.get(i).get("posId1");
                if(TextUtils.equals(String.valueOf(posId1),oldId)){
                    isHave = true;
                    toast("已选择该职位");
                }
            }
            if (!isHave){
                Map<String,String> map = new HashMap<>();
                map.put("pos",pos1);
                map.put("pos1",pos2);
                map.put("posId",""+posId);
                map.put("posId1",""+posId1);
                //添加进新职位
                list_select.add(map);
                //右侧响应的职位选中，不响应的不选中
                //假如所有选的职位与本职位的id一样，让他给与选择显示
                List<GetJobModel.DataBean.ChildrenBeanX> s = position1Adapter.getDatas();
                s =cancelChoice(s);//全部清空
                s =setChoice(s);//把已选的加进来
                position1Adapter.notifyDataSetChanged();
                // Rebuilds the tag strip and the "n/6" count.
                mHandler.sendEmptyMessage(0);
            }
        }
    }


    /**
     * Holds the activity through a WeakReference, so queued messages don't keep it reachable; once
     * it has been collected, messages are ignored.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<JobSelectActivity> mActivity;

        public MyHandler(JobSelectActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            final JobSelectActivity activity = mActivity.get();
            // Only message 0 is handled; it rebuilds the whole tag strip from list_select.
            if (activity != null && msg.what == 0) {
                //页面显示职位
                if (activity.list_select.size()>0){
                    // A lone 9999 tag is not shown as a tag; the tag area is hidden, as when
                    // nothing is chosen.
                    if(activity.list_select.size()==1&&TextUtils.equals(activity.list_select.get(0).get("posId1"),"9999")){
                        //全部
                        activity.fUtils_select.setVisibility(View.GONE);
                        activity.selectLayout.setVisibility(View.GONE);
                    }else {
                        activity.fUtils_select.setVisibility(View.VISIBLE);
                        activity.selectLayout.setVisibility(View.VISIBLE);
                    }
                }else {
                    activity.fUtils_select.setVisibility(View.GONE);
                    activity.selectLayout.setVisibility(View.GONE);
                }
                // All tags are removed and re-inflated, so every tag's index matches its
                // list_select position after each redraw.
                activity.fUtils_select.removeAllViews();
                int size = activity.list_select.size();
                //计数提醒
                String num = size+"/6";
                SpannableString span = new SpannableString(num);
                // Only the first character is coloured; the count stays at six or below, so that
                // is the whole number, for example "3" in "3/6".
                span.setSpan(new ForegroundColorSpan(Color.parseColor("#FB6749")), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                activity.tv_num.setText(span);
                for (int i = 0; i < size; i++) {
                    View tagView = activity.mInflater.inflate(R.layout.biaoqian_have_done_select, activity.fUtils_select, false);
                    TextView textView = (TextView) tagView.findViewById(R.id.bhds_text);
                    // An empty "pos1" leaves the tag with whatever text its layout gives it.
                    if (!TextUtils.isEmpty(activity.list_select.get(i).get("pos1"))){
                        textView.setText(""+activity.list_select.get(i).get("pos1"));
                    }
                    activity.fUtils_select.addView(tagView);
                }
                //添加点击事件
                int size1 = activity.fUtils_select.getChildCount();
                for (int j = 0; j < size1; j++) {
                    View child1 = activity.fUtils_select.getChildAt(j);
                    // The tag stores its index; removing a tag queues a full redraw that
                    // re-indexes the tags left after it.
                    child1.setTag(j);
                    child1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int index = (int) v.getTag();
                            // Ignores a tap whose stored index is past the end of list_select.
                            if(activity.list_select.size()<=index){
                                return;
                            }
                            //每次点击都从集合中删除此项
                            activity.list_select.remove(index);
                            activity.fUtils_select.removeViewAt(index);
                            //右侧响应的职位选中，不响应的不选中
                            //假如所有选的职位与本职位的id一样，让他给与选择显示
                            List<GetJobModel.DataBean.ChildrenBeanX> s = activity.position1Adapter.getDatas();
                            s =activity.cancelChoice(s);//全部清空
                            s =activity.setChoice(s);//把已选的加进来
                            activity.position1Adapter.notifyDataSetChanged();
                            JobSelectActivity.mHandler.sendEmptyMessage(0);
                        }
                    });
                }
            }
        }
    }

    /**
     * 从本地assets获取职位json
     */
    private void getLocalJson() {
        try {
            inputStreamReader = new InputStreamReader(getAssets().open("job_list.json"), "utf-8");
            bufferedReader = new BufferedReader(inputStreamReader);
            StringBuilder result = new StringBuilder();
            String readLine;
            while ((readLine = bufferedReader.readLine()) != null) {
                result.append(readLine);
            }
            inputStreamReader.close();
            bufferedReader.close();
            try {
                String str = result.toString();
                JSONObject jb = new JSONObject(str);
                if (jb.optInt("status") == -3) {
                    return;
                }
                //写入本地文件
                ShangshabanPositionUtil.writeAllPositionData(str, this, isCompany);
                setAllPositionData(str);
                initViews();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The readers are closed here too, so they are released when reading throws before the
            // closes above.
            if (inputStreamReader != null) {
                try {
                    inputStreamReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }


    @Subscribe
    public void onEvent(SelectJobEvent event){
        if (event!=null){
            Intent intent=new Intent();
            intent.putExtra("jobName",event.getJobName());
            intent.putExtra("positionFirst",event.getJobIt1());
            intent.putExtra("positionSecond",event.getJobIt2());
            intent.putExtra("jobId",event.getJobIt());
            setResult(201,intent);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void bindView() {

    }

}
