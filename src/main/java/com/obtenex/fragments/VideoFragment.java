/*
 * Sets up a two-column video grid with load-more paging in a layout whose title bar and divider
 * are hidden. initView works on the views bound to the fields below. It configures the refresh
 * container, attaches the grid adapter and registers the class itself as the adapter's item-click
 * listener.
 */
package com.obtenex.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.obtenex.R;
import com.obtenex.adapter.ShangshabanVideoGridAdapter;
import com.obtenex.base.BaseFragment;

public class VideoFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener, ShangshabanVideoGridAdapter.OnItemClickListener {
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
    @BindView(R.id.recycler_video_list)
    RecyclerView recyclerVideoList;
    @BindView(R.id.refresh_list)
    SmartRefreshLayout refreshList;
    @BindView(R.id.img_empty)
    ImageView imgEmpty;
    @BindView(R.id.rel_empty_view)
    RelativeLayout relEmptyView;
    @BindView(R.id.line)
    View line;

    /**
     * Created in initView with no initial data, so the grid starts empty.
     */
    private ShangshabanVideoGridAdapter videoGridAdapter;
    private GridLayoutManager gridLayoutManager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_manage;
    }

    @Override
    protected void initView() {
        // GONE rather than INVISIBLE, so the title bar and divider take no space and the grid
        // starts at the top.
        relTitle.setVisibility(View.GONE);
        line.setVisibility(View.GONE);
        // Pull-down refresh is switched off while load-more stays on. With auto load-more,
        // reaching the bottom calls onLoadMore without a pull, and once there is no more data the
        // footer stays attached to the last row.
        refreshList.setEnableRefresh(false);
        refreshList.setEnableFooterFollowWhenNoMoreData(true);
        refreshList.setEnableOverScrollBounce(false);
        refreshList.setEnableAutoLoadMore(true);
        videoGridAdapter = new ShangshabanVideoGridAdapter(requireActivity(), null);
        // A span count of 2 places every item in one of two equal columns.
        gridLayoutManager = new GridLayoutManager(requireActivity(), 2);
        recyclerVideoList.setLayoutManager(gridLayoutManager);
        recyclerVideoList.setAdapter(videoGridAdapter);
        videoGridAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
    }


    @Override
    public void onItemClick(int position) {

    }
}
