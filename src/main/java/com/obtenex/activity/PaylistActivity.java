/*
 * Shows a two-page list screen. initView titles the shared top bar, hides its right-hand text,
 * fills a ViewPager with two fragment pages through ViewPagerTwoAdapter and links a TabLayout to
 * it. A tab-selection listener restyles tab labels through changeTabTextView, and the back image
 * finishes the activity. initView uses the @BindView fields, so they must be bound before it runs.
 */
package com.obtenex.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.obtenex.R;
import com.obtenex.adapter.ViewPagerTwoAdapter;
import com.obtenex.base.BaseActivity;
import com.obtenex.fragments.PaylistFragment;
import com.obtenex.fragments.PaylistFragment2;
import com.obtenex.util.UtilTools;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PaylistActivity extends BaseActivity {


    @BindView(R.id.img_title_backup)
    ImageView imgTitleBackup;
    @BindView(R.id.text_top_title)
    TextView textTopTitle;
    @BindView(R.id.text_top_regist)
    TextView textTopRegist;
    @BindView(R.id.line_top_title)
    TextView lineTopTitle;
    @BindView(R.id.include_top_title)
    RelativeLayout includeTopTitle;
    @BindView(R.id.rel_title)
    RelativeLayout relTitle;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.orderListContent)
    ViewPager orderListContent;
    List<Fragment> list;
    ViewPagerTwoAdapter adapter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_interview_manage;
    }

    @Override
    public void initView() {
        UtilTools.setStatusBarColor(PaylistActivity.this);
        textTopTitle.setText("充值记录");
        textTopRegist.setVisibility(View.GONE);
        // Page order fixes tab order: PaylistFragment is position 0 and PaylistFragment2 is
        // position 1, which matches the label choice in changeTabTextView.
        list = new ArrayList<>();
        list.add(new PaylistFragment());
        list.add(new PaylistFragment2());
        adapter=new ViewPagerTwoAdapter(getSupportFragmentManager(),"paylist");
        adapter.setdata(list);
        // Linking the tabs before setAdapter works because TabLayout watches the pager for adapter
        // changes and rebuilds its tabs, one per page, once the adapter is set.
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
        // The listener is added after the tabs were built and tab 0 was selected, so it never saw
        // that first selection; the first tab is styled by hand here. requireNonNull would throw
        // if the pager had no pages.
        changeTabTextView(Objects.requireNonNull(tabs.getTabAt(0)), true);
    }

    /**
     * Inflates the custom tab layout only on first use and reuses it after that. Position 0 gets
     * pay_tab1 and any other position gets pay_tab2. A selected tab is drawn bold at 16sp and an
     * unselected one regular at 14sp.
     */
    public void changeTabTextView(TabLayout.Tab tab, boolean selected) {
        if (null == tab.getCustomView()) {
            tab.setCustomView(R.layout.tab_text_interview);
        }
        TextView textView = ((TextView) tab.getCustomView().findViewById(R.id.tab_item_interview));
        textView.setText(tab.getPosition() == 0 ? getResources().getString(R.string.pay_tab1) :getResources().getString(R.string.pay_tab2));
        textView.getPaint().setFakeBoldText(selected);
        textView.setTextSize(selected ? 16 : 14);
        textView.setTextColor(selected ? (Color.parseColor("#333333")) : (Color.parseColor("#333333")));
    }


    @Override
    public void bindView() {

    }



    @OnClick(R.id.img_title_backup)
    public void onViewClicked() {
        finish();
    }

}
