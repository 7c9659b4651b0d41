/*
 * Shows a header with close and share icons above a tab strip that pages through fragments
 * supplied by VideoListHomepagePagerAdapter. initView wires the adapter, the ViewPager and the tab
 * strip together. Click handling only closes the screen or shows a toast.
 */
package com.obtenex.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtenex.R;
import com.obtenex.adapter.VideoListHomepagePagerAdapter;
import com.obtenex.base.BaseActivity;
import com.obtenex.views.PagerSlidingTabStrip;

public class VideoJobActivity extends BaseActivity {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.rel_title)
    RelativeLayout relTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_office)
    TextView tvOffice;
    @BindView(R.id.tv_dianzan)
    TextView tvDianzan;
    @BindView(R.id.tv_fensi)
    TextView tvFensi;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.tabStrip_video_position)
    PagerSlidingTabStrip tabStripVideoPosition;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.vp_video_position)
    ViewPager vpVideoPosition;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    private VideoListHomepagePagerAdapter pagerAdapter;
    @Override
    public void initView() {
        // The adapter is given this activity's fragment manager, so the page fragments are managed
        // by this activity; its third argument is null.
        pagerAdapter = new VideoListHomepagePagerAdapter(getSupportFragmentManager(),this,null);
        // Keeps one page on each side of the current page attached, so swiping to a neighbour
        // reuses an already built page.
        vpVideoPosition.setOffscreenPageLimit(1);
        vpVideoPosition.setAdapter(pagerAdapter);
        // This runs after setAdapter, so the strip is attached to a pager that already has its
        // adapter.
        tabStripVideoPosition.setViewPager(vpVideoPosition);
    }

    @Override
    public void bindView() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_job;
    }

    @OnClick({R.id.iv_close, R.id.iv_share})
    public void onViewClicked(View view) {
        // The view id picks the branch. Close finishes the activity and share only shows the toast
        // "分享". Any other id does nothing.
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.iv_share:
                toast("分享");
                break;
        }
    }
}
