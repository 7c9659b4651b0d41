/*
 * Shows a two-column staggered grid of recommended videos with pull-to-refresh and paging, plus a
 * horizontal hot-topic strip that starts with no data. Refresh, the load-more footer and a scroll
 * trigger all go through setupListDatas. That method builds a JSON request, encrypts it with a
 * fresh AES key, encrypts that key with an RSA public key and posts both. Responses arrive on the
 * main thread and either replace or extend the grid, keeping the static mVideoListPlayModel in
 * step. The fields pageIndex, isLoading and isNoMoreData are shared by these paths and decide
 * which page is requested and whether a load may start.
 */
package com.obtenex.ui.home.video;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.obtenex.R;
import com.obtenex.adapter.HotTopicAdapter;
import com.obtenex.adapter.RecommendVideoAdapter;
import com.obtenex.base.BaseFragment;
import com.obtenex.net.RetrofitHelper;
import com.obtenex.ui.bean.BodyBean;
import com.obtenex.ui.bean.HotTopicModel;
import com.obtenex.ui.bean.VideoListPLayModel;
import com.obtenex.util.AESUtils;
import com.obtenex.util.Constant;
import com.obtenex.util.MaterialHeader;
import com.obtenex.util.OkRequestParams;
import com.obtenex.util.RsaEncryptUtils;
import com.obtenex.util.ScrollRecyclerView;
import com.obtenex.util.UtilTools;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description: 推荐视频
 */
public class ShangshabanRecommendFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener, RecommendVideoAdapter.OnItemClickListener, View.OnClickListener, HotTopicAdapter.OnItemClickListener {

    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.lin_switch_city)
    LinearLayout linSwitchCity;
    @BindView(R.id.recycler_hot_topic)
    ScrollRecyclerView recyclerHotTopic;
    @BindView(R.id.ll_topic)
    LinearLayout llTopic;
    @BindView(R.id.appbar_layout)
    AppBarLayout appbarLayout;
    @BindView(R.id.recycler_list)
    RecyclerView recyclerList;
    @BindView(R.id.refresh_list)
    SmartRefreshLayout refreshList;
    @BindView(R.id.img_empty)
    ImageView imgEmpty;
    @BindView(R.id.rel_empty_view)
    RelativeLayout relEmptyView;
    @BindView(R.id.fab)
    FloatingActionButton fab;

    private View view;

    /**
     * One-based page number sent as pageNum; a refresh resets it to 1 and each accepted load-more
     * advances it.
     */
    private int pageIndex = 1;

    private RecommendVideoAdapter adapter;
    private LinearLayoutManager linearLayoutManager;

    /**
     * True from an accepted load-more until its response or error arrives, and blocks further
     * load-more calls meanwhile; a refresh neither sets nor checks it.
     */
    private boolean isLoading;

    /**
     * Set when a load-more returns an empty page while the grid already has items; only a refresh
     * clears it.
     */
    private boolean isNoMoreData;

    private StaggeredGridLayoutManager staggeredGridLayoutManager;
    HotTopicAdapter hotTopicAdapter;
    List<HotTopicModel.DetailsBean> beanList;
    HotTopicModel hotTopicModel;

    private boolean isCompany;

    private String eid = "472204";

    /**
     * Static, so it is shared by every instance of this class, including both pages the home
     * screen creates; it holds a refreshed page's model, and later pages are appended to its list.
     */
    public static VideoListPLayModel mVideoListPlayModel;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recommend_video;
    }

    @Override
    protected void initView() {
        ((MaterialHeader) refreshList.getRefreshHeader()).setColorSchemeResources(R.color.bg_red, R.color.bang_gray, R.color.bg_red_deep, R.color.tomato);
        refreshList.setEnableFooterFollowWhenNoMoreData(true);
        // Two columns; the scroll listener sizes its position array from this span count.
        staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerList.setLayoutManager(staggeredGridLayoutManager);
        // Starts with a null list; data arrives only through updateRes and addRes in the response
        // handler.
        adapter = new RecommendVideoAdapter(getContext(), null, 1);
        recyclerList.setAdapter(adapter);

        linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        hotTopicAdapter = new HotTopicAdapter(getActivity(), null);
        recyclerHotTopic.setLayoutManager(linearLayoutManager);
        recyclerHotTopic.setAdapter(hotTopicAdapter);

        // Listeners are attached first, then the first page is requested as a refresh (type 0).
        bindListener();
        setupListDatas(0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated once per instance and returned on later calls, so ButterKnife binds
        // the fields a single time.
        if (view == null) {
            view = inflater.inflate(getLayoutId(), container, false);
            ButterKnife.bind(this, view);
        }
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    private void bindListener() {
        refreshList.setOnRefreshListener(this);
        refreshList.setOnLoadMoreListener(this);
        adapter.setOnItemClickListener(this);
        hotTopicAdapter.setOnItemClickListener(this);
        fab.setOnClickListener(this);

        recyclerList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // findLastVisibleItemPositions fills one entry per column, and the code reads the
                // entry of the last column.
                int[] positions = new int[staggeredGridLayoutManager.getSpanCount()];
                staggeredGridLayoutManager.findLastVisibleItemPositions(positions);

                // 距离列表末尾还剩3~4项时预加载下一页
                if (positions.length > 0) {
                    int lastPosition = positions[positions.length - 1];
                    // Example: with 20 items and the last column's last visible position at 16,
                    // number is 4 and a load-more starts. At 17 it is 3 and fires again, but
                    // isLoading rejects that call. Because onScrolled runs many times per gesture,
                    // this guard keeps it to one request per page.
                    int number = adapter.getItemCount() - lastPosition;
                    if (number == 4 || number == 3) {
                        // No RefreshLayout is passed, and onLoadMore does not use its argument.
                        onLoadMore(null);
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onItemClick(int position) {

    }

    @Override
    public void onItemClickHot(int position) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        //下拉刷新
        setupListDatas(0);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced before the request, so every accepted load-more call, including the
        // scroll trigger, moves one page forward; calls while loading or after the last page are ignored.
        if (isLoading || isNoMoreData) {
            return;
        }
        isLoading = true;
        pageIndex++;
        setupListDatas(1);
    }

    private void setupListDatas(final int type) {
        // Type 0 is a refresh or first load and replaces the list; type 1 is a load-more and
        // appends to it.
        if (type == 0) {
            pageIndex = 1;
            isNoMoreData = false;
        }

        OkRequestParams params = new OkRequestParams();
        params.put("attentionType", isCompany ? "2" : "1");
        params.put("p", String.valueOf(pageIndex));
        params.put("uid", eid);

        Log.e("shijian", "开始时间" + System.currentTimeMillis());
        //视频列表
        try {
            // A new AES key encrypts the JSON body, and the same key, encrypted with the RSA
            // public key in Constant.RSA, is sent with it in BodyBean as key and data.
            String key = UtilTools.getAesKey();
            String ras = RsaEncryptUtils.encryptByPublic(key, Constant.RSA);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("userId", UtilTools.getUserId());
            jsonObject.put("sortField", "recommend");
            // pageNum carries pageIndex as already advanced by onLoadMore or reset above by a
            // refresh.
            jsonObject.put("pageNum", pageIndex);
            String body = AESUtils.encrypt(jsonObject.toString(), key);
            BodyBean bodyBean = new BodyBean();
            bodyBean.setKey(ras);
            bodyBean.setData(body);
            // The request runs on an IO thread and its callbacks run on the main thread, where the
            // views are changed.
            RetrofitHelper.getServer().getIndexVideoList(bodyBean).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<VideoListPLayModel>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(VideoListPLayModel model) {
                            // Both indicators are finished whatever the response holds, and
                            // isLoading is cleared so the next load-more can start.
                            refreshList.finishRefresh();
                            refreshList.finishLoadMore();
                            isLoading = false;
                            // Only a non-null model with code 2000 changes the list; any other
                            // response just ends the indicators.
                            if (null != model && 2000 == model.getCode()) {
                                final List<VideoListPLayModel.DataBean.ListBean> dataBeanList = model.getData().getList();
                                if (dataBeanList != null && dataBeanList.size() > 0) {
                                    relEmptyView.setVisibility(View.GONE);
                                    refreshList.setEnableLoadMore(true);
                                    if (type == 0) {
                                        mVideoListPlayModel = model;
                                        adapter.updateRes(dataBeanList);
                                    } else {
                                        // A load-more result with no stored model becomes the
                                        // stored model; otherwise its items are appended to the
                                        // stored list.
                                        if(mVideoListPlayModel == null){
                                            mVideoListPlayModel = model;
                                        }else{
                                            mVideoListPlayModel.getData().getList().addAll(dataBeanList);
                                        }
                                        adapter.addRes(dataBeanList);
                                    }
                                } else if (type == 0 || adapter.getItemCount() == 0) {
                                    relEmptyView.setVisibility(View.VISIBLE);
                                    refreshList.setEnableLoadMore(false);
                                } else {
                                    refreshList.setNoMoreData(true);
                                    isNoMoreData = true;
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            refreshList.finishRefresh();
                            refreshList.finishLoadMore();
                            isLoading = false;
                            // A failed load-more undoes its page advance: pageIndex 3 falls back
                            // to 2, so the next accepted load-more asks for page 3 again. A failed
                            // refresh leaves it at 1.
                            if (type == 1 && pageIndex > 1) {
                                pageIndex--;
                            }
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
