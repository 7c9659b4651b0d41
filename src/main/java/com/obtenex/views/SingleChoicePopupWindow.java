/*
 * Drives a full-width drop-down panel that lists the districts of one city as a three-column grid
 * of toggleable chips and hands the chosen ones to a listener on confirm. Construction builds the
 * views on the calling thread. A background thread then loads district JSON from a local cache, or
 * from the network if the cache is empty, and converts it with getAddressCityData. The result
 * reaches the adapter through the handler or a main-thread observer. Chip taps go through
 * onItemClick, which keeps entry 0, the unrestricted choice, consistent with the rest, and the
 * reset, confirm and cancel buttons act on the adapter's list in place.
 */
package com.obtenex.views;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.obtenex.R;
import com.obtenex.adapter.ConditionChoiceAdapter;
import com.obtenex.net.RetrofitHelper;
import com.obtenex.ui.bean.ScreenCondition;
import com.obtenex.ui.bean.ShangshabanCityModel;
import com.obtenex.util.DensityUtil;
import com.obtenex.util.PreferenceManager;
import com.obtenex.util.ToastUtil;
import com.obtenex.util.UtilTools;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own button listener and as the adapter's item listener, so all selection state lives
 * in the adapter's list and is changed in place.
 */
public class SingleChoicePopupWindow extends PopupWindow implements View.OnClickListener,ConditionChoiceAdapter.OnItemClickListener {

    /**
     * Only 1 triggers loading; any other value leaves the grid empty.
     */
    private int type;
    private Context context;
    /**
     * True lets several districts be chosen at once; false makes each tap select just the tapped
     * chip.
     */
    private boolean isMoreChoice;

    private ConditionChoiceAdapter adapter;
    private OnItemClickListener onItemClickListener;
    /**
     * Written by the loader thread or the network callback, then pushed into the adapter; it is
     * null when getAddressCityData hits an exception.
     */
    private List<ScreenCondition> addressCityData;
    /**
     * Explicit city whose districts are shown; empty means the name comes from preferences.
     */
    private String city = "";

    //用于区域和城市显示的
    private FixedTabIndicator fixedTabIndicator;
    private FixedTabIndicator fixedTabIndicator2;

    /**
     * Built in a field initializer, so it binds to the constructing thread's looper; message 0
     * moves the parsed list from the loader thread into the adapter there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0){
                adapter.updateRes(addressCityData);
            }
        }
    };

    public SingleChoicePopupWindow(Context context, int type, boolean isMoreChoice) {
        // An empty city defers the choice of city to preferences in getAddressCityData.
        this(context,type,isMoreChoice,"");
    }

    /**
     * @param context      上下文
     * @param type         类型(1:地址类型)
     * @param isMoreChoice 是否多选
     * @param city
     */
    public SingleChoicePopupWindow(Context context, int type, boolean isMoreChoice, String city) {
        super(context);
        this.context = context;
        this.type = type;
        this.isMoreChoice = isMoreChoice;
        this.city = city;
        initPopupWindow();

        // Cache reading and JSON parsing happen on this thread; the adapter is touched only
        // through the handler or the main-thread observer.
        new Thread(new Runnable() {
            @Override
            public void run() {
                initPopupWindowData();
            }
        }).start();

    }

    public void setShowView(FixedTabIndicator fixedTabIndicator,FixedTabIndicator fixedTabIndicator2){
        this.fixedTabIndicator = fixedTabIndicator;
        this.fixedTabIndicator2 = fixedTabIndicator2;
    }

    /**
     * 设置监听
     *
     * @param onItemClickListener
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 初始化popupwindow
     */
    private void initPopupWindow() {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_ppw_single_choice, null);
        setContentView(view);
        // Width is the full screen width; on newer platforms showAsDropDown later narrows the
        // height.
        setWidth(DensityUtil.getScreenWidthSize(context));
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        // 设置弹出窗体的背景
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));

        setFocusable(true);
        setTouchable(true);
        // Together with the transparent drawable above, these let a tap outside the panel dismiss
        // it.
        setOutsideTouchable(true);

        GridLayoutManager layoutManager = new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false);
        RecyclerView recycler_choice = view.findViewById(R.id.recycler_choice);
        recycler_choice.setLayoutManager(layoutManager);
        // Gaps are 2dp horizontally between chips and 11dp below each chip.
        recycler_choice.addItemDecoration(new SpaceItemDecoration(DensityUtil.dip2px(context, 2),DensityUtil.dip2px(context, 11)));
        // Starts with no data; rows appear once updateRes is called with the loaded list.
        adapter = new ConditionChoiceAdapter(context, null, 1, 0, true);
        adapter.setOnItemClickListener(this);
        ((DefaultItemAnimator)recycler_choice.getItemAnimator()).setSupportsChangeAnimations(false);
        recycler_choice.setAdapter(adapter);

        view.findViewById(R.id.btn_cancel).setOnClickListener(this);
        view.findViewById(R.id.btn_reset).setOnClickListener(this);
        view.findViewById(R.id.btn_sure).setOnClickListener(this);
    }

    /**
     * Every item gets the bottom gap, and the side gaps depend on position modulo 4. The first
     * test uses the layout position and the second the adapter position. Positions 0 and 4 get no
     * left gap, positions 3 and 7 no right gap, and any other position gets rightDistance on both
     * sides.
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

        private int rightDistance;
        private int bottomDistance;
        public SpaceItemDecoration(int rightDistance,int bottomDistance) {
            this.rightDistance = rightDistance;
            this.bottomDistance = bottomDistance;
        }
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int pos = parent.getChildLayoutPosition(view);
            int posit = parent.getChildAdapterPosition(view);
            if(pos%4==0){
                outRect.left = 0;
                outRect.right = rightDistance;
            }else if(posit % 4 == 3){
                outRect.left = rightDistance;
                outRect.right = 0;
            }else {
                outRect.left = rightDistance;
                outRect.right = rightDistance;
            }
            outRect.top = 0;
            outRect.bottom = bottomDistance;
        }
    }

    /**
     * With cached JSON the list is built and posted at once, and UtilTools.getCityDataFromHttp is
     * still called. An empty cache falls back to this class's own request, which fills the adapter
     * when it answers.
     */
    private void initPopupWindowData() {
        if (type == 1) {
            String cityData = UtilTools.readCityData(context);
            if (!TextUtils.isEmpty(cityData)) {
                addressCityData = getAddressCityData(cityData);
                UtilTools.getCityDataFromHttp(context);
                handler.sendEmptyMessage(0);
            } else {
                getCityDataFromHttp();
            }
        }
    }

    /**
     * Picks the city name, then scans each citylist entry for the first city whose name matches
     * exactly and turns its districts into chips. The result starts with a preselected
     * unrestricted entry, followed by one unselected entry per district that carries its id in
     * upParam; a city with 3 districts yields 4 entries. No match gives an empty list, and any
     * exception, such as malformed JSON, gives null.
     */
    private List<ScreenCondition> getAddressCityData(String cityData) {
        try {
            String cityName;
            if (TextUtils.isEmpty(city)){
                // Without an explicit city, which preference is read depends on checkIsCompany:
                // false reads the location city, true the company city; if the value read is
                // empty, a fixed default name is used.
                if (!UtilTools.checkIsCompany()) {
                    //找工作
                    cityName = PreferenceManager.getInstance().getCityNameLocation();
                } else {
                    //找人
                    cityName = PreferenceManager.getInstance().getCityNameCompany();
                }

                if (TextUtils.isEmpty(cityName)){
                    cityName = "青岛市";
                }
            }else {
                cityName = city;
            }

            List<ScreenCondition> screenConditionList = new ArrayList<>();

            ShangshabanCityModel shangshabanCityModel;
            Gson gson = new Gson();
            shangshabanCityModel = gson.fromJson(cityData, ShangshabanCityModel.class);
            if (shangshabanCityModel != null && shangshabanCityModel.getDetail() != null) {
                List<ShangshabanCityModel.DetailBean.CitylistBean> citylist = shangshabanCityModel.getDetail().getCitylist();
                if (citylist != null && citylist.size() > 0) {
                    for (int i = 0; i < citylist.size(); i++) {
                        ShangshabanCityModel.DetailBean.CitylistBean citylistBean = citylist.get(i);
                        List<ShangshabanCityModel.DetailBean.CitylistBean.CBean> c = citylistBean.getC();
                        for (int j = 0; j < c.size(); j++) {
                            ShangshabanCityModel.DetailBean.CitylistBean.CBean cityBean = c.get(j);
                            if (TextUtils.equals(cityBean.getN(), cityName)) {
                                List<ShangshabanCityModel.DetailBean.CitylistBean.CBean.ABean> a = cityBean.getA();

                                ScreenCondition screenCondition = new ScreenCondition();
                                screenCondition.setTitle("工作区域");
                                screenCondition.setContent("不限");
                                screenCondition.setChoice(true);
                                screenConditionList.add(screenCondition);
                                for (int k = 0; k < a.size(); k++) {
                                    ScreenCondition areaCondition = new ScreenCondition();
                                    ShangshabanCityModel.DetailBean.CitylistBean.CBean.ABean abean = a.get(k);
                                    areaCondition.setTitle("工作区域");
                                    areaCondition.setContent(abean.getS());
                                    areaCondition.setChoice(false);
                                    areaCondition.setUpParam(String.valueOf(abean.getSid()));
                                    screenConditionList.add(areaCondition);
                                }
                                // Returns at the first matching city, so the same name appearing
                                // later in the data is ignored.
                                return screenConditionList;
                            }
                        }
                    }
                }
            }
            return screenConditionList;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private void getCityDataFromHttp() {
        SharedPreferences mIsFirstcity = context.getSharedPreferences("isfirstCity", Context.MODE_PRIVATE);
        mIsFirstcity.getInt("version", 0);

        // The request runs on the io scheduler and results arrive on the main thread, so onNext
        // may update the adapter directly.
        RetrofitHelper.getServer().getDistrictJSON().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    // string() consumes the body, so the text is kept once and reused for the
                    // cache, the chip list and the version.
                    String strResult = responseBody.string();
                    // Cached before parsing, so a later initPopupWindowData finds data even if the
                    // district lookup here yields nothing.
                    UtilTools.writeCityData(strResult, context);
                    addressCityData = getAddressCityData(strResult);
                    adapter.updateRes(addressCityData);
                    // The version is saved last; a JSONException here leaves the adapter updated
                    // but the stored version unchanged.
                    JSONObject jsonObject = new JSONObject(strResult);
                    int newVersion = jsonObject.optInt("version");
                    mIsFirstcity.edit().putInt("version", newVersion).apply();
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failure only shows a toast, and the grid keeps whatever it held.
                ToastUtil.showCenter("地址信息获取失败，请重新获取");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Restores chip choices from a previous result, matching by content text rather than by
     * object. Null or empty selects only entry 0. Otherwise, every chip whose text equals any
     * given one is chosen and all others are cleared, so passing one district chip marks it and
     * turns entry 0 off.
     */
    public void updataDatas(List<ScreenCondition> screenConditions) {
        if (screenConditions != null) {
            int size = screenConditions.size();
            List<ScreenCondition> data = adapter.getData();
            if (size == 0) {
                int size1 = data.size();
                for (int i = 0; i < size1; i++) {
                    if (i == 0){
                        data.get(i).setChoice(true);
                    }else {
                        data.get(i).setChoice(false);
                    }
                }
            } else {
                int size1 = data.size();
                for (int i = 0; i < size1; i++) {
                    data.get(i).setChoice(false);
                }

                for (int i = 0; i < size; i++) {
                    for (int j = 0; j < size1; j++) {
                        if (TextUtils.equals(data.get(j).getContent(), screenConditions.get(i).getContent())) {
                            data.get(j).setChoice(true);
                        }
                    }
                }
            }

        } else {
            List<ScreenCondition> data = adapter.getData();
            int size1 = data.size();
            for (int i = 0; i < size1; i++) {
                if (i == 0){
                    data.get(i).setChoice(true);
                }else {
                    data.get(i).setChoice(false);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showAsDropDown(View anchor) {
        // On API 24 and later, the height becomes the space below the anchor; e.g. a 1920px screen
        // with the anchor's visible bottom at 400 gives 1520, so the window fills from under the
        // anchor to the screen's bottom.
        if (Build.VERSION.SDK_INT >= 24) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
                dismiss();
                // Both indicators come from setShowView, which must be called before cancel is
                // tapped.
                fixedTabIndicator.resetAll();
                fixedTabIndicator2.resetAll();
                break;
            case R.id.btn_reset:
                resetAdapterDate();
                break;
            case R.id.btn_sure:
                sureAdapterData();
                break;
        }
    }
    /**
     * Returns to the default state with only entry 0 chosen, without dismissing or calling the
     * listener.
     */
    private void resetAdapterDate() {
        List<ScreenCondition> data = adapter.getData();
        int size = data.size();
        for (int i = 0; i < size; i++) {
            if (i == 0){
                data.get(i).setChoice(true);
            }else {
                data.get(i).setChoice(false);
            }
        }
        adapter.notifyDataSetChanged();
    }
    /**
     * Collects the chosen chips in list order and passes them on without dismissing the popup; the
     * list may hold only entry 0, the unrestricted choice.
     */
    private void sureAdapterData() {
        List<ScreenCondition> data = adapter.getData();
        List<ScreenCondition> screenConditions = new ArrayList<>();
        int size = data.size();
        for (int i = 0; i < size; i++) {
            ScreenCondition screenCondition = data.get(i);
            if(screenCondition.isChoice()){
                screenConditions.add(screenCondition);
            }
        }

        if (onItemClickListener != null){
            onItemClickListener.onItemClick(screenConditions);
        }
    }

    @Override
    public void onItemClick(int postion) {
        List<ScreenCondition> data = adapter.getData();
        if(isMoreChoice){
            if(postion == 0){
                int size = data.size();
                for (int i = 0; i < size; i++) {
                    if (i == 0){
                        data.get(0).setChoice(true);
                    }else {
                        data.get(i).setChoice(false);
                    }
                }
                adapter.notifyDataSetChanged();
            }else{
                int size = data.size();
                boolean flag = false;
                // The toggle happens inside the scan, before that item's state is read, so flag
                // reflects the new state.
                for (int i =1;i < size;i++){
                    if(i == postion){
                        ScreenCondition screenCondition = data.get(postion);
                        screenCondition.setChoice(!screenCondition.isChoice());
                    }

                    if(data.get(i).isChoice()){
                        flag = true;
                    }
                }

                if(flag){
                    data.get(0).setChoice(false);
                }else {
                    data.get(0).setChoice(true);
                }


                // Only entry 0 and the tapped chip can change in this branch, so just those two
                // rows are redrawn.
                adapter.notifyItemChanged(0);
                adapter.notifyItemChanged(postion);
            }
        }else{
            int size = data.size();
            for (int i = 0; i < size; i++) {
                if (i == postion){
                    data.get(i).setChoice(true);
                }else {
                    data.get(i).setChoice(false);
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemMoreClick(int parentPos, int childPos) {

    }


    /**
     * Receives the chips chosen when confirm is tapped, possibly just the unrestricted entry.
     */
    public interface OnItemClickListener {
        void onItemClick(List<ScreenCondition> screenConditions);
    }
}
