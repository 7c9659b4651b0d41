/*
 * Builds the home screen: a tab strip over a pager holding two recommend-video pages, with each
 * tab label restyled when its selection changes. The inflated view is kept in the activity-scoped
 * MainViewModel, so a later onCreateView returns the stored view instead of building a new one.
 * onDestroyView detaches the view from its parent and stores it, and onDestroy clears the store
 * when the activity is changing configuration. Because onDestroyView runs before onDestroy, a
 * configuration change first stores the view and then drops it.
 */
package com.obtenex.ui.home;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.obtenex.R;
import com.obtenex.adapter.ViewPagerTwoAdapter;
import com.obtenex.base.BaseFragment;
import com.obtenex.ui.MainViewModel;
import com.obtenex.ui.home.video.ShangshabanRecommendFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * @Description: 首页界面
 */

public class HomeFragment extends BaseFragment {

    private View root;
    MainViewModel mainViewModel;
    TabLayout tabs;
    ViewPager orderListContent;
    ViewPagerTwoAdapter adapter;
    List<Fragment> list;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The model is scoped to the activity, so every instance of this fragment in the same
        // activity reads and writes the same stored view.
        mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        root =  mainViewModel.getMessageView().getValue();
        // Only an empty store builds the pager, adapter and tab listener; on the reuse branch this
        // call assigns nothing else, and the stored view keeps the wiring it was built with.
        if(root == null){
            root = inflater.inflate(R.layout.fragment_home, container, false);
            tabs = root.findViewById(R.id.tabs);
            orderListContent = root.findViewById(R.id.orderListContent);
            list = new ArrayList<>();
            // Two separate instances of the same page class fill the two tabs.
            list.add(new ShangshabanRecommendFragment());
            list.add(new ShangshabanRecommendFragment());
            adapter = new ViewPagerTwoAdapter(getChildFragmentManager(),"home");
            adapter.setdata(list);
            tabs.setupWithViewPager(orderListContent);
            orderListContent.setAdapter(adapter);
            tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener(){
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    changeTabTextView(tab, true);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    changeTabTextView(tab, false);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
            // The listener is added after the first tab is already selected, so it does not fire
            // for that tab; styling it here makes tab 0 start bold, 20sp and black. requireNonNull
            // throws if the pager produced no tab at index 0.
            changeTabTextView(Objects.requireNonNull(tabs.getTabAt(0)), true);
        }
        return root;
    }
    //切换Tab选中/未选中样式
    public void changeTabTextView(TabLayout.Tab tab, boolean isChecked){
        //加载修改过后的tab
        if(tab.getCustomView() == null){
            // The custom layout is set once per tab and reused on later calls, so each selection
            // change only restyles the same TextView.
            tab.setCustomView(R.layout.tab_text);
        }
        //找到tab的根布局
        View view = tab.getCustomView();
        TextView tabItemTextview = view.findViewById(R.id.tab_item_textview);
        // Position 0 gets home_tab1 and every other position gets home_tab2.
        tabItemTextview.setText(tab.getPosition() == 0 ? getResources().getString(R.string.home_tab1):getResources().getString(R.string.home_tab2));
        //改变颜色、文字大小
        tabItemTextview.getPaint().setFakeBoldText(isChecked);
        // Sizes are in sp: 20 when selected and 17 otherwise, paired with black versus grey on the
        // next line.
        tabItemTextview.setTextSize(isChecked?20:17);
        tabItemTextview.setTextColor(isChecked?Color.parseColor("#000000"):Color.parseColor("#999999"));
    }

    @Override
    protected void initView() {

    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A view that still has a parent cannot be added to another one, so root is detached here
        // to let the next onCreateView hand it to a new container.
        ViewGroup viewGroup = (ViewGroup) root.getParent();
        if(viewGroup != null){
            viewGroup.removeView(root);
        }
        // Stored after every destroy so the next onCreateView in the same activity takes the reuse branch.
        mainViewModel.setMessageView(root);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The cached view belongs to this activity instance and is dropped when the activity is recreated.
        if (mainViewModel != null && requireActivity().isChangingConfigurations()) {
            mainViewModel.setMessageView(null);
        }
    }
}
