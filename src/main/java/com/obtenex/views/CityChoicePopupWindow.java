/*
 * Shows a full-width popup that lists the districts of one city as filter rows, with row 0
 * standing for "all" (全部). The constructor builds the views on the calling thread, then a
 * background thread loads the city JSON, from UtilTools' cache when that is non-empty and
 * otherwise over Retrofit. getAddressCityData turns that JSON into rows, which reach the adapter
 * through handler message 0 or directly in the network callback. Taps change the choice flags in
 * single- or multi-choice mode, reset goes back to "all", and confirm passes the chosen rows to
 * OnItemClickListener and dismisses. allCityStr, city and addressCityData are shared by the
 * loading, city-switching and handler paths.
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
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.obtenex.R;
import com.obtenex.adapter.CityConditionChoiceAdapter;
import com.obtenex.net.RetrofitHelper;
import com.obtenex.ui.bean.ScreenCondition;
import com.obtenex.ui.bean.ShangshabanCityModel;
import com.obtenex.util.DensityUtil;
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
 * Acts as its own listener for both the buttons and the adapter rows; reset, confirm, updataDatas
 * and item taps all treat index 0 of the adapter data as the "all" row.
 */
public class CityChoicePopupWindow extends PopupWindow implements View.OnClickListener, CityConditionChoiceAdapter.OnItemClickListener {
    private Context context;
    private CityConditionChoiceAdapter adapter;//城市列表适配器
    private List<ScreenCondition> addressCityData;//筛选项列表
    private FixedTabIndicator fixedTabIndicator, fixedTabIndicator2;//tab控件
    private OnItemClickListener onItemClickListener;//item点击事件监听
    private boolean isMoreChoice;//是否可以多选
    /**
     * Matched against each city entry's N field when building rows, and shown in tv_city_content.
     */
    private String city;
    /**
     * Raw JSON for every city, kept so updataCityData can rebuild the district rows without
     * loading again.
     */
    private String allCityStr;
    private TextView tv_city_content;




    //初始化
    public CityChoicePopupWindow(Context context, boolean isMoreChoice, String city) {
        // initPopupWindow runs before the data thread starts, so the adapter and tv_city_content
        // exist before anything tries to fill them.
        super(context);
        this.context = context;
        this.isMoreChoice = isMoreChoice;
        this.city = city;
        initPopupWindow();//初始化菜单项
        // The data load runs off the calling thread; results reach the adapter through handler
        // message 0 or the Retrofit callback on the main thread.
        new Thread(()->{
            initPopupWindowData();
        }).start();
    }

    //设置跟随弹出的tab
    public void setShowView(FixedTabIndicator fixedTabIndicator, FixedTabIndicator fixedTabIndicator2) {
        this.fixedTabIndicator = fixedTabIndicator;
        this.fixedTabIndicator2 = fixedTabIndicator2;
    }

    //注册item点击事件监听
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    //初始化
    private void initPopupWindow() {
        //绑定布局
        View menuView = LayoutInflater.from(context).inflate(R.layout.layout_ppw_city_choice, null);
        setContentView(menuView);

        //设置宽高及样式
        setWidth(DensityUtil.getScreenWidthSize(context));
        // Later replaced on API 24 and above by showAsDropDown, which sizes the popup to the space
        // below the anchor.
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#FFFFFF")));
        setFocusable(true);
        setTouchable(true);
        // Together with the background drawable set above, lets a touch outside the popup dismiss
        // it.
        setOutsideTouchable(true);
        setAnimationStyle(R.style.mypopwindow_anim_style);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        //绑定列表
        RecyclerView rv = menuView.findViewById(R.id.recycler_city_choice);
        rv.setLayoutManager(layoutManager);
        // The adapter starts with null data; the real rows arrive later through updateRes.
        adapter = new CityConditionChoiceAdapter(context, null);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        tv_city_content = menuView.findViewById(R.id.tv_city_content);
        tv_city_content.setText(city);

        //切换城市事件
        menuView.findViewById(R.id.rel_cut_city).setOnClickListener(this);

        //关闭按钮
        ImageView img_btn_close = menuView.findViewById(R.id.img_btn_close);
        img_btn_close.setOnClickListener(this);

        //重置
        TextView btn_reset = menuView.findViewById(R.id.btn_reset);
        btn_reset.setOnClickListener(this);

        //确定
        TextView btn_sure = menuView.findViewById(R.id.btn_sure);
        btn_sure.setOnClickListener(this);

    }

    /**
     * With a non-empty cache, rows are built from it straight away and
     * UtilTools.getCityDataFromHttp is also called; otherwise this popup's own request fills
     * allCityStr and the list.
     */
    private void initPopupWindowData() {
        allCityStr = UtilTools.readCityData(context);
        if (!TextUtils.isEmpty(allCityStr)) {
            addressCityData = getAddressCityData(allCityStr, city);
            UtilTools.getCityDataFromHttp(context);
            handler.sendEmptyMessage(0);
        }else {
            getCityDataFromHttp();
        }
    }

    //切换城市，更新区域数据
    public void updataCityData(String city){
        if (!TextUtils.isEmpty(city) && !TextUtils.equals(city, this.city)){
            // If allCityStr is still empty because no data has loaded yet, this gives null and the
            // adapter receives null.
            addressCityData = getAddressCityData(allCityStr, city);
            this.city = city;
            tv_city_content.setText(city);
            handler.sendEmptyMessage(0);
        }
    }

    //根据所选城市，拼接城市数据
    private List<ScreenCondition> getAddressCityData(String cityStr, String city) {
        if (TextUtils.isEmpty(cityStr)) {
            return null;
        }
        List<ScreenCondition> myCity = new ArrayList<>();
        ShangshabanCityModel cityModel = new Gson().fromJson(cityStr, ShangshabanCityModel.class);

        if (cityModel != null && cityModel.getDetail() != null && cityModel.getDetail().getCitylist() != null) {
            List<ShangshabanCityModel.DetailBean.CitylistBean> cityList = cityModel.getDetail().getCitylist();
            for (int i = 0; i < cityList.size(); i++) {
                List<ShangshabanCityModel.DetailBean.CitylistBean.CBean> aListBeans = cityList.get(i).getC();
                for (int j = 0; j < aListBeans.size(); j++) {
                    if (TextUtils.equals(aListBeans.get(j).getN(), city)) {
                        List<ShangshabanCityModel.DetailBean.CitylistBean.CBean.ABean> address = aListBeans.get(j).getA();
                        ScreenCondition qb = new ScreenCondition();
                        qb.setTitle("工作区域");
                        qb.setContent("全部");
                        qb.setChoice(true);
                        myCity.add(qb);
                        for (int k = 0; k < address.size(); k++) {
                            ScreenCondition bb = new ScreenCondition();
                            ShangshabanCityModel.DetailBean.CitylistBean.CBean.ABean address1 = address.get(k);
                            bb.setTitle("工作区域");
                            bb.setContent(address1.getS());
                            bb.setChoice(false);
                            bb.setUpParam(String.valueOf(address1.getSid()));
                            myCity.add(bb);
                        }
                        // Returns at the first match, so a later entry with the same name is never
                        // read.
                        return myCity;
                    }
                }
            }
        }
        return myCity;
    }

    //从网络获取所有城市数据
    private void getCityDataFromHttp() {
        // Stores the JSON's "version" under this preferences name after a successful download.
        SharedPreferences first = context.getSharedPreferences("isfirstCity", 0);
        // The request runs on the io scheduler and the result is delivered on the main thread, so
        // onNext may touch the adapter; errors are ignored and leave the list as it was.
        RetrofitHelper.getServer().getDistrictJSON()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // Writes the body to the cache and shows the rows before parsing the
                            // version, so a JSONException there cannot hold back the list.
                            allCityStr = responseBody.string();
                            UtilTools.writeCityData(allCityStr, context);
                            addressCityData = getAddressCityData(allCityStr, city);
                            adapter.updateRes(addressCityData);
                            JSONObject cityObject = new JSONObject(allCityStr);
                            // optInt gives 0 when "version" is missing.
                            int version = cityObject.optInt("version");
                            first.edit().putInt("version", version).apply();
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

    //外界传入数据，更新适配器数据
    public void updataDatas(List<ScreenCondition> curData) {
        if (curData != null) {
            int size1 = curData.size();
            List<ScreenCondition> data = adapter.getData();
            //当curData为空时
            if (size1 == 0) {
                for (int i = 0, len = data.size(); i < len; i++) {
                    if (i == 0) {
                        data.get(0).setChoice(true);
                    } else {
                        data.get(i).setChoice(false);
                    }
                }
            } else {
                for (int i = 0, len = data.size(); i < len; i++) {
                    data.get(i).setChoice(false);
                }

                for (int i = 0; i < size1; i++) {
                    ScreenCondition condition0 = curData.get(i);
                    for (int j = 0, size = data.size(); j < size; j++) {
                        ScreenCondition condition1 = data.get(j);
                        if (TextUtils.equals(condition1.getContent(), condition0.getContent())) {
                            condition1.setChoice(true);
                        }
                    }
                }
            }
        } else {
            List<ScreenCondition> data = adapter.getData();
            for (int i = 0, len = data.size(); i < len; i++) {
                if (i == 0) {
                    data.get(0).setChoice(true);
                } else {
                    data.get(i).setChoice(false);
                }
            }
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public void showAsDropDown(View anchor) {
        if (Build.VERSION.SDK_INT >= 24) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            setHeight(height);
        }
        super.showAsDropDown(anchor);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_btn_close:
                setAnimationStyle(R.style.mypopwindow_anim_style);
                update();
                dismiss();
                break;

            case R.id.rel_cut_city:
                // Turns off the animation and applies it with update() before asking the host to
                // switch city; the popup stays open, and the new city comes back through
                // updataCityData.
                setAnimationStyle(0);
                update();
                if (onItemClickListener != null){
                    onItemClickListener.onSwitchCity();
                }
                break;
            case R.id.btn_reset:
                resetAdapterDate();
                break;
            case R.id.btn_sure:
                // Restores the normal animation before sureAdapterData, which may dismiss the
                // popup.
                setAnimationStyle(R.style.mypopwindow_anim_style);
                update();
                sureAdapterData();
                break;
        }
    }

    //重置
    private void resetAdapterDate() {
        List<ScreenCondition> data = adapter.getData();
        for (int i = 0, len = data.size(); i < len; i++) {
            if (i == 0) {
                data.get(0).setChoice(true);
            } else {
                data.get(i).setChoice(false);
            }
        }
        adapter.notifyDataSetChanged();
    }

    //确定
    private void sureAdapterData() {
        // If row 0 is chosen, the loop stops at i == 0 and the listener gets an empty list, which
        // means "all". Otherwise it collects the chosen rows from index 1 on. The popup is
        // dismissed only when a listener is set.
        List<ScreenCondition> data = adapter.getData();
        List<ScreenCondition> selectData = new ArrayList<>();
        int size = data.size();
        for (int i = 0; i < size; i++) {
            ScreenCondition condition = data.get(i);
            if (condition.isChoice()) {
                if (i == 0) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(selectData);
                        dismiss();
                    }
                    return;
                } else {
                    selectData.add(condition);
                }
            }
        }
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(selectData);
            dismiss();
        }
    }

    //item点击事件
    @Override
    public void onItemClick(int position) {
        // In multi-choice mode, tapping row 0 chooses only "all". Tapping another row flips that
        // row, then scans rows 1 and up, and row 0 ends up chosen exactly when none of them are.
        // For example, with rows all, A, B and only A chosen, tapping A clears it, no district is
        // left chosen, so "all" is chosen again. In single-choice mode only the tapped row is
        // chosen.
        List<ScreenCondition> data = adapter.getData();
        if (isMoreChoice) {
            if (position == 0) {
                //点击的是"全部",点击后，改变所有item的选中状态
                int size = data.size();
                for (int i = 0; i < size; i++) {
                    if (i == 0) {
                        data.get(0).setChoice(true);
                    } else {
                        data.get(i).setChoice(false);
                    }
                }
                adapter.notifyDataSetChanged();
            } else {
                boolean isChoice = false;
                int size1 = data.size();
                for (int i = 1; i < size1; i++) {
                    ScreenCondition condition;
                    if (i == position) {
                        condition = data.get(position);
                        condition.setChoice(!condition.isChoice());
                    }
                    // Reads the row after the possible flip, so the tapped row's new state counts
                    // in isChoice.
                    condition = data.get(i);
                    if (condition.isChoice()) {
                        isChoice = true;
                    }
                }

                if (isChoice) {
                    data.get(0).setChoice(false);
                } else {
                    data.get(0).setChoice(true);
                }

                // Only rows 0 and the tapped row can have changed, so only they are redrawn.
                adapter.notifyItemChanged(0);
                adapter.notifyItemChanged(position);
            }

        } else {
            //单选
            int size = data.size();
            for (int i = 0; i < size; i++) {
                if (i == position) {
                    data.get(i).setChoice(true);
                } else {
                    data.get(i).setChoice(false);
                }
            }

            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 自定义 ItemDecoration
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private int bottomDistance;
        private int rightDistance;

        public SpaceItemDecoration(int rightDistance, int bottomDistance) {
            this.rightDistance = rightDistance;
            this.bottomDistance = bottomDistance;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            int toLeftPosition = parent.getChildLayoutPosition(view);
            int toRightPosition = parent.getChildAdapterPosition(view);
            outRect.top = 0;
            if (toLeftPosition % 4 == 0) {
                outRect.left = 0;
                outRect.right = rightDistance;
            } else if (toRightPosition % 4 == 3) {
                outRect.left = rightDistance;
                outRect.right = 0;
            } else {
                outRect.left = rightDistance;
                outRect.right = rightDistance;
            }
            outRect.bottom = bottomDistance;
        }
    }

    //item点击事件监听接口
    public interface OnItemClickListener {
        void onItemClick(List<ScreenCondition> data);

        void onSwitchCity();
    }

    /**
     * Built during construction, so this no-argument Handler uses the constructing thread's
     * looper. Message 0 pushes the current addressCityData into the adapter on that thread, for
     * both the background loader and updataCityData.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what){
                case 0:
                    adapter.updateRes(addressCityData);
                    break;
            }
        }
    };


}
