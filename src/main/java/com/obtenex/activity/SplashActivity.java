/*
 * Shows a three-page swipeable intro built from the image array, with a row of dots underneath
 * that marks the current page, and lets the user pick a role on the last page before moving on to
 * login. initView registers with EventBus and creates the pager, page list and adapter, and only
 * then calls initData. initData inflates one page per image, attaches the adapter, and binds the
 * dots through initPoint. Page swipes move the dot through onPageSelected, and taps on a dot move
 * both the page and the dot; both paths rely on currentIndex, where the one disabled dot is the
 * selected one. A FinishSplashEvent closes the screen, and onDestroy undoes the EventBus
 * registration.
 */
package com.obtenex.activity;

import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.umeng.analytics.MobclickAgent;
import com.obtenex.R;
import com.obtenex.adapter.ViewPagerAdapter;
import com.obtenex.base.BaseActivity;
import com.obtenex.event.FinishSplashEvent;
import com.obtenex.util.IntentUtil;
import com.obtenex.util.UtilTools;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SplashActivity extends BaseActivity implements View.OnClickListener, ViewPager.OnPageChangeListener {
    private ViewPager viewPager;
    private ViewPagerAdapter vpAdapter;
    /**
     * One inflated page per entry of pics, added in initData before the adapter is attached to the
     * pager.
     */
    private ArrayList<View> views;

    // 引导图片资源
    private static final int[] pics = {R.mipmap.icon_yindao1, R.mipmap.icon_yindao2, R.mipmap.icon_yindao3};

    // 底部小点图片
    private ImageView[] points;

    // 记录当前选中位置
    private int currentIndex;
    /**
     * These four widget fields are overwritten on every loop pass in initData, so afterwards they
     * refer to the last page's widgets.
     */
    private RadioGroup radiogroup_role;
    private RadioButton radio_search_work;
    private RadioButton radio_search_person;
    private TextView tv_tiyan;

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    SharedPreferences sp = null;
    SharedPreferences.Editor editor = null;

    /**
     * 初始化组件
     */
    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        UtilTools.setStatusBarColor(this);
        sp = this.getSharedPreferences("role_data", MODE_PRIVATE);
        editor = sp.edit();
        // 实例化ArrayList对象
        views = new ArrayList<View>();
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        // 实例化ViewPager适配器
        vpAdapter = new ViewPagerAdapter(views);
        // Must come after viewPager and vpAdapter are assigned, because initData fills the list
        // and attaches the adapter to the pager.
        initData();

    }

    private void initData() {
        // 初始化引导图片列表
        for (int i = 0; i < pics.length; i++) {
            // Each page is inflated with no parent; the adapter places it in the pager later.
            View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_splash, null);
            ImageView img_welcome = view.findViewById(R.id.img_welcome);
            img_welcome.setImageResource(pics[i]);
            radiogroup_role = view.findViewById(R.id.radiogroup_role);
            radio_search_work = view.findViewById(R.id.radio_search_work);
            radio_search_person = view.findViewById(R.id.radio_search_person);
            tv_tiyan = view.findViewById(R.id.tv_tiyan);
            views.add(view);
            // The first two pages hide both role buttons and the tv_tiyan button; only the third
            // page (i == 2) shows tv_tiyan and leaves the role buttons as the layout defines them.
            if (i == 0) {
                radio_search_work.setVisibility(View.GONE);
                radio_search_person.setVisibility(View.GONE);
                tv_tiyan.setVisibility(View.GONE);
            } else if(i == 1){
                radio_search_work.setVisibility(View.GONE);
                radio_search_person.setVisibility(View.GONE);
                tv_tiyan.setVisibility(View.GONE);
            } else if (i == 2) {
                tv_tiyan.setVisibility(View.VISIBLE);
            }

            // The listener is set on every page, but the button is visible only on the last one.
            tv_tiyan.setOnClickListener(v -> {
                IntentUtil.JumpToActivity(this, LoginActivity.class);
            });

            radiogroup_role.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // Checking the search_work button stores "1"; any other checked id stores "2".
                    // Either choice then opens LoginActivity immediately.
                    if (checkedId == R.id.radio_search_work) {
                        UtilTools.setIsCompany("1");
                    } else {
                        UtilTools.setIsCompany("2");
                    }
                    IntentUtil.JumpToActivity(SplashActivity.this, LoginActivity.class);
                }
            });
        }
        // 设置数据
        try {
            viewPager.setAdapter(vpAdapter);
            // 设置监听
            viewPager.setOnPageChangeListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The dots are set up after the pager has its adapter and listener; initPoint relies on
        // none of that, only on the same pics length.
        initPoint();
    }

    /**
     * 初始化底部小点
     */
    private void initPoint() {
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.ll);
        // The ll layout needs at least pics.length ImageView children; with fewer, getChildAt
        // returns null and the resulting exception is caught and printed below.
        points = new ImageView[pics.length];
        try {
            // 循环取得小点图片
            for (int i = 0; i < pics.length; i++) {
                // 得到一个LinearLayout下面的每一个子元素
                points[i] = (ImageView) linearLayout.getChildAt(i);
                // 默认都设为未选中
                points[i].setEnabled(true);
                // 给每个小点设置监听
                points[i].setOnClickListener(this);
                // 设置位置tag，方便取出与当前位置对应
                points[i].setTag(i);
                // 设置当面默认的位置
                currentIndex = 0;
                // 设置为选中状态
                points[currentIndex].setEnabled(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 当滑动状态改变时调用
     */
    @Override
    public void onPageScrollStateChanged(int arg0) {

    }

    /**
     * 当前页面被滑动时调用
     */
    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    /**
     * 当新的页面被选中时调用
     */
    @Override
    public void onPageSelected(int arg0) {
        // 设置底部小点选中状态
        setCurDot(arg0);
    }

    /**
     * 通过点击事件来切换当前的页面
     */
    @Override
    public void onClick(View v) {
        // The tag is the dot's index, set in initPoint.
        int position = (Integer) v.getTag();
        setCurView(position);
        // If the page change has already moved the dot through onPageSelected, positon equals
        // currentIndex and this call returns without doing anything.
        setCurDot(position);
    }

    /**
     * 设置当前页面的位置
     */
    private void setCurView(int position) {
        // Ignores indexes outside 0..pics.length-1, which is 0..2 for the three images.
        if (position < 0 || position >= pics.length) {
            return;
        }
        viewPager.setCurrentItem(position);
    }

    /**
     * 设置当前的小点的位置
     */
    private void setCurDot(int positon) {
        // Example: with currentIndex 0 and positon 2, dot 2 becomes disabled (selected), dot 0 is
        // re-enabled and currentIndex becomes 2; selecting 2 again returns here.
        if (positon < 0 || positon > pics.length - 1 || currentIndex == positon) {
            return;
        }
        points[positon].setEnabled(false);
        points[currentIndex].setEnabled(true);

        currentIndex = positon;
    }

    @Subscribe
    public void onEvent(FinishSplashEvent event) {
        // Closes the intro whenever some other screen posts this event, for example once the user
        // has moved past login.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        /**
         * 友盟统计
         */
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        /**
         * 友盟统计
         */
        MobclickAgent.onPause(this);
    }

    @Override
    public void bindView() {

    }
}
