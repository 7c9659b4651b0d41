/*
 * Creates the two fragments in tab order and links the TabLayout to a ViewPager that shows them.
 * Tab titles come from a custom view that changeTabTextView adds, not from the adapter. The
 * selection listener only restyles tabs: the selected one is bold at 16sp and the other plain at
 * 14sp, both in the same colour. Both tabs are styled once by hand after the listener is added,
 * because the listener reacts only to later changes.
 */
package com.obtenex.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.obtenex.R;
import com.obtenex.adapter.ViewPagerTwoAdapter;
import com.obtenex.base.BaseActivity;
import com.obtenex.ui.interview.InterviewFragment;
import com.obtenex.ui.interview.InterviewFragment2;
import com.obtenex.util.UtilTools;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 面试管理 (company, from 我的): the interviews it sent, as two tabs: 待面试 (InterviewFragment,
 * status 0) and 已结束 (InterviewFragment2, status 1); a row opens InterviewDetailActivityCom.
 */
public class InterviewManageActivity extends BaseActivity {

    private TabLayout tabs;
    private ViewPager orderListContent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_interview_manage;
    }

    @Override
    public void initView() {
        UtilTools.setStatusBarColor(this);
        ((TextView) findViewById(R.id.text_top_title)).setText("面试管理");
        findViewById(R.id.text_top_regist).setVisibility(View.GONE);
        findViewById(R.id.img_title_backup).setOnClickListener(v -> finish());
        tabs = findViewById(R.id.tabs);
        orderListContent = findViewById(R.id.orderListContent);
        // The list order sets the tab order: position 0 is InterviewFragment and position 1 is
        // InterviewFragment2.
        List<Fragment> list = new ArrayList<>();
        list.add(new InterviewFragment());
        list.add(new InterviewFragment2());
        ViewPagerTwoAdapter adapter = new ViewPagerTwoAdapter(getSupportFragmentManager(), "interview");
        adapter.setdata(list);
        // Linked before the adapter is set. TabLayout watches for the adapter change and builds
        // its tabs then, so both tabs exist by the requireNonNull calls below.
        tabs.setupWithViewPager(orderListContent);
        orderListContent.setAdapter(adapter);
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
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
        // requireNonNull would throw here if the adapter produced fewer than two tabs.
        changeTabTextView(Objects.requireNonNull(tabs.getTabAt(0)), true);
        changeTabTextView(Objects.requireNonNull(tabs.getTabAt(1)), false);
    }

    private void changeTabTextView(TabLayout.Tab tab, boolean selected) {
        // The custom layout is inflated only the first time a tab is styled; later calls reuse the
        // same view.
        if (tab.getCustomView() == null) {
            tab.setCustomView(R.layout.tab_text_interview);
        }
        TextView textView = tab.getCustomView().findViewById(R.id.tab_item_interview);
        // The title is chosen by position: 0 gets interview_tab1 and any other position gets
        // interview_tab2.
        textView.setText(getResources().getString(tab.getPosition() == 0 ? R.string.interview_tab1 : R.string.interview_tab2));
        textView.getPaint().setFakeBoldText(selected);
        // setTextSize with a plain number uses sp, so the selected tab's text follows the user's
        // font scale.
        textView.setTextSize(selected ? 16 : 14);
        textView.setTextColor(Color.parseColor("#333333"));
    }

    @Override
    public void bindView() {
    }
}
