/*
 * Shows a vertically paged, full-screen video feed with two tabs, a recommended order and a
 * distance order, and plays or pauses only the item at the top of the list. Pages of ten items are
 * fetched by getIndexVideoList as a JSON body encrypted with an AES key, with that key itself sent
 * RSA-encrypted. The page number lives both in pageIndex and in an ACache entry, and the cached
 * entry wins when the request is built. Scroll callbacks drive play and pause, guide images,
 * preloading of the next page and EventBus posts about the visible item's owner, while focus,
 * visibility and EventBus events start or pause playback. Location fixes feed lat and lng for the
 * distance tab and store the city name, and the root view and layout manager outlive the view
 * through MainViewModel.
 */
package com.obtenex.fragments;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.JZMediaManager;
import cn.jzvd.JZUtils;
import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.obtenex.R;
import com.obtenex.activity.VideoSearchActivity;
import com.obtenex.adapter.ShangshabanFullScreenVideoListAdapter;
import com.obtenex.adapter.VideoListHomepagePagerAdapter;
import com.obtenex.base.BaseApplication;
import com.obtenex.base.ShangshabanBaseFragment;
import com.obtenex.event.AttentionTogetherUpdataEvent;
import com.obtenex.event.RefreshFragmentEvent;
import com.obtenex.event.RefreshVideoEvent;
import com.obtenex.event.ShangshabanChangeFragmentEvent;
import com.obtenex.event.VideoAndHomepageFocusEvent;
import com.obtenex.event.VideoListPLayModelEvent;
import com.obtenex.net.RetrofitHelper;
import com.obtenex.ui.MainViewModel;
import com.obtenex.ui.bean.BodyBean;
import com.obtenex.ui.bean.VideoListPLayModel;
import com.obtenex.ui.home.video.ShangshabanRecommendFragment;
import com.obtenex.util.ACache;
import com.obtenex.util.AESUtils;
import com.obtenex.util.Constant;
import com.obtenex.util.DownloadCenter;
import com.obtenex.util.PreferenceManager;
import com.obtenex.util.RsaEncryptUtils;
import com.obtenex.util.SSBFullScreenVideoListView;
import com.obtenex.util.ShangshabanPreferenceManagerIsFirst;
import com.obtenex.util.ToastUtil;
import com.obtenex.util.UtilTools;
import com.obtenex.views.PagerSlidingTabStripVideo;
import com.obtenex.views.SXProgressDialog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the single handler for the refresh layout's refresh and load-more callbacks, view
 * clicks, RecyclerView child attach and detach, the adapter's progress callback that drives
 * mDialog, and tab clicks on the strip.
 */
public class ObteNexVideoPlayListFragment extends ShangshabanBaseFragment implements OnRefreshListener, OnLoadMoreListener, View.OnClickListener, RecyclerView.OnChildAttachStateChangeListener, ShangshabanFullScreenVideoListAdapter.OnProgressListener, PagerSlidingTabStripVideo.OnTabClickListener {
    private static final String TAG = ObteNexVideoPlayListFragment.class.getSimpleName();
    /**
     * Static, so it outlives this instance; it is replaced by each successful type 0 load and
     * grows with every later page appended by load-more.
     */
    public static VideoListPLayModel mVideoListPlayModel;
    /**
     * One-based page number sent as pageNum; it is mirrored in aCache under "pageIndex", which
     * getIndexVideoList reads back before each request.
     */
    private int pageIndex = 1;
    @BindView(R.id.orderListContent)
    ViewPager orderListContent;
    @BindView(R.id.recycler_video_list)
    RecyclerView recycler_video_list;
    @BindView(R.id.refresh_video_list)
    SmartRefreshLayout refresh_video_list;
    @BindView(R.id.edit_comment)
    EditText edit_comment;
    @BindView(R.id.img_finish)
    View img_finish;
    @BindView(R.id.img_guide)
    ImageView img_guide;
    @BindView(R.id.iv_search_video)
    ImageView iv_search_video;
    @BindView(R.id.tabStrip_video_position)
    PagerSlidingTabStripVideo tabStripVideoPosition;
    @BindView(R.id.container)
    RelativeLayout container;
    @BindView(R.id.iv_gif)
    ImageView iv_gif;
    @BindView(R.id.rl_load)
    LinearLayout rl_load;
    /**
     * Adapter position shown first; read from the arguments, then set to the first visible
     * position on every scroll-state change and posted in onPause.
     */
    private int passPosition;

    VideoListHomepagePagerAdapter pagerAdapter;
    /**
     * Latest list handed in or received: the recommend fragment's list from getBeforeData, or the
     * most recent page from the server, not the accumulated feed.
     */
    private ArrayList<VideoListPLayModel.DataBean.ListBean> videoListPlay;
    private ShangshabanFullScreenVideoListAdapter videoListAdapter;
    /**
     * Keeps onLoadMore to one page request at a time.
     */
    private boolean isLoading;
    private Activity mainActivity;
    private int commentId;
    MainViewModel mainViewModel;
    /**
     * Last value given to setUserVisibleHint; the focus event starts playback only while it is
     * true.
     */
    private boolean isVisibleToUser;
    private boolean isNoMoreData;

    /**
     * Plays or pauses the top video when visibility changes, but only once the window has focus
     * and onResume has set isLaodViewFinish; before both hold, the call just records the flag.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        if (isWindowFocus && isLaodViewFinish && isVisibleToUser) {
            autoPlayVideo(true);
        }else if (isWindowFocus && isLaodViewFinish && !isVisibleToUser) {
            autoPlayVideo(false);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Scoped to the activity, so the cached view and layout manager survive this fragment's
        // view.
        mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        // The root view and layout manager are cached in the shared MainViewModel by
        // onDestroyView, so a view recreated by the same instance reuses them and skips binding,
        // argument parsing and the first adapter fill; only the window flags are reapplied.
        root=mainViewModel.getHomeView().getValue();
        linearLayoutManager = mainViewModel.getlinearLayoutManager().getValue();
        // When the view or the adapter is missing, the cached layout manager is discarded so
        // initBaseViwe builds a fresh one for the newly inflated RecyclerView.
        if (root == null || videoListAdapter == null) {
            linearLayoutManager = null;
            root = inflater.inflate(R.layout.activity_obtenex_video_play_list, container, false);
            ButterKnife.bind(this, root);
            // Lays content out under the status bar; with the transparent status bar colour below,
            // the video fills the whole screen.
            requireActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            // mainActivity, kept from onAttach, is the fallback whenever getActivity returns null.
            if (getActivity() == null) {
                mainActivity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            } else {
                requireActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
            }
            // Order matters: getBeforeData sets fromType, origin, commentId and the passed list
            // that initBaseViwe and the first updateRes use, and bindViewListener needs the
            // adapter and layout manager that initBaseViwe creates.
            getBeforeData();
            initBaseViwe();
            bindViewListener();
            // Fills the adapter with videoListPlay as it stands now and jumps to passPosition
            // without animation.
            videoListAdapter.updateRes(videoListPlay);
            recycler_video_list.scrollToPosition(passPosition);
        } else {
            requireActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            if (getActivity() == null) {
                mainActivity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            } else {
                requireActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
            }
        }
        return root;
    }

    /**
     * Any refresh event reloads page 1 of the current tab and replaces the list.
     */
    @Subscribe
    public void onEvent(RefreshVideoEvent refreshVideoEvent) {
        if (refreshVideoEvent != null) {
            getIndexVideoList(0);
        }
    }

    /**
     * Registers for EventBus and warns about a missing network.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registration is checked on every onViewCreated and unregistration happens only in
        // onDestroy, so a view rebuilt while the fragment lives does not register again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Only shows a toast; requests are still made without a network.
        if (!UtilTools.isNetworkAvailable(requireActivity())) {
            toast("请检查网络");
        }
    }

    /**
     * Queues the first load 100 ms later on the main thread and skips it if videoListPlay has been
     * filled by then, as getBeforeData does for the recommend source.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set before any getIndexVideoList call, which reads and writes the page number in
        // this cache.
        aCache = ACache.get(requireActivity());
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (videoListPlay == null) {
                    getIndexVideoList(0);
                }
            }
        }, 100);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Marks the view as ready so setUserVisibleHint may start playing; nothing in this class
     * clears the flag again.
     */
    @Override
    public void onResume() {
        super.onResume();
        isLaodViewFinish = true;
    }

    /**
     * Saves the top child's adapter position and its top edge in pixels, in separate preference
     * slots for company and other users; with no child attached nothing is saved.
     */
    private void getPositionAndOffset() {
        View topView = linearLayoutManager.getChildAt(0);
        if (topView != null) {
            lastOffset = topView.getTop();
            lastPosition = linearLayoutManager.getPosition(topView);

            if (UtilTools.checkIsCompany()) {
                PreferenceManager.getInstance().setlastOffsetCom(lastOffset);
                PreferenceManager.getInstance().setlastPositionCom(lastPosition);
            } else {
                PreferenceManager.getInstance().setlastOffset(lastOffset);
                PreferenceManager.getInstance().setlastPosition(lastPosition);
            }
        }
    }

    /**
     * Restores the saved position for the current user type from preferences; the lastPosition >=
     * 0 test uses the in-memory value before it is overwritten.
     */
    private void scrollToPosition() {
        if (linearLayoutManager != null && lastPosition >= 0) {
            if (UtilTools.checkIsCompany()) {
                lastOffset = PreferenceManager.getInstance().getlastOffsetCom();
                lastPosition = PreferenceManager.getInstance().getlastPositionCom();
            } else {
                lastOffset = PreferenceManager.getInstance().getlastOffset();
                lastPosition = PreferenceManager.getInstance().getlastPosition();
            }
            // Positions above 9 step back ten items: a saved position of 13 scrolls to 3, while 9
            // stays 9.
            if (lastPosition > 9) {
                lastPosition = lastPosition - 10;
            }
            // The offset is the saved top edge in pixels, so a partly scrolled item returns to the
            // same place.
            linearLayoutManager.scrollToPositionWithOffset(lastPosition, lastOffset);
        }
    }

    /**
     * Posts the current list, position, page and request parameters in one event for other
     * subscribers, then pauses or releases the top video.
     */
    @Override
    public void onPause() {
        super.onPause();
        VideoListPLayModelEvent videoListPLayModelEvent = new VideoListPLayModelEvent();
        videoListPLayModelEvent.setDetail(videoListPlay);
        videoListPLayModelEvent.setPassPosition(passPosition);
        videoListPLayModelEvent.setPageIndex(pageIndex);
        videoListPLayModelEvent.setFromType(fromType);
        videoListPLayModelEvent.setOrder(order);
        videoListPLayModelEvent.setTopicId(topicId);
        videoListPLayModelEvent.setCommentId(commentId);
        EventBus.getDefault().post(videoListPLayModelEvent);
        autoPlayVideo(false);
    }

    /**
     * Releases the shared player state, the download listeners and the location listener.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        DownloadCenter.getInstance().removeAllListener();
        JZVideoPlayer.releaseAllVideos();
        JZUtils.clearSavedProgress(requireContext(), null);
        EventBus.getDefault().unregister(this);
        if (locationManager != null) {
            // Without this the location manager would keep calling locationListener after the
            // fragment is gone.
            locationManager.removeUpdates(locationListener);
        }
        // The cached view and layout manager belong to this activity instance and are dropped when the activity is recreated.
        if (mainViewModel != null && requireActivity().isChangingConfigurations()) {
            mainViewModel.setHomeView(null);
            mainViewModel.setlinearLayoutManager(null);
        }
    }

    /**
     * Read once in initBaseViwe; the scroll listener skips company users for the third guide.
     */
    private boolean isCompany;
    private int enterpriseId;
    private String fromType;
    /**
     * Signed-in user id as a string; compared with each item's owner id to tell the user's own
     * videos apart.
     */
    private String eid;
    private String origin;
    private ACache aCache;
    /**
     * True once the position guide has been dismissed.
     */
    private boolean threeVideoGuide;

    /**
     * Reads the launch arguments; any exception, including null arguments or a null recommend
     * model, is caught and leaves the remaining fields at their defaults.
     */
    private void getBeforeData() {
        try {
            Bundle bundle = getArguments();
            passPosition = bundle.getInt("passPosition");
            // firstPassPosition anchors the guide images, which show relative to where the user
            // entered the feed.
            firstPassPosition = passPosition;
            fromType = bundle.getString("fromType");
            enterpriseId = bundle.getInt("enterpriseId");
            if (TextUtils.equals(fromType, "recommend")) {
                // For the recommend source the list is read from the recommend fragment's static
                // model instead of being requested again.
                videoListPlay = (ArrayList<VideoListPLayModel.DataBean.ListBean>) ShangshabanRecommendFragment.mVideoListPlayModel.getData().getList();
            }
            // This value is only provisional: getIndexVideoList replaces it with the cached page
            // whenever that entry is non-empty.
            pageIndex = bundle.getInt("pageIndex");
            city = bundle.getString("city");
            origin = bundle.getString("origin");
            order = bundle.getInt("order");
            topicId = bundle.getInt("topicId");
            commentId = bundle.getInt("commentId");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True once the praise guide has been dismissed; the scroll listener then stops showing it.
     */
    private boolean twoVideoGuide;

    private SXProgressDialog mDialog;

    /**
     * Configures the refresh layout, the snapping RecyclerView, the tab pager and the dialogs;
     * getBeforeData must run first because fromType, origin and commentId reach the adapter and
     * decide whether load-more is enabled.
     */
    private void initBaseViwe() {
        eid = UtilTools.getUserId();
        isCompany = UtilTools.checkIsCompany();
        ShangshabanPreferenceManagerIsFirst.getInstance().getFirstVideoGuide();
        twoVideoGuide = ShangshabanPreferenceManagerIsFirst.getInstance().getTwoVideoGuide();
        threeVideoGuide = ShangshabanPreferenceManagerIsFirst.getInstance().getThreeVideoGuide();
        mDialog = SXProgressDialog.newInstance("已下载");
        getLocation();
        // Pull-to-refresh is off, so onRefresh only ends its animation. For the praise and
        // commentList sources load-more is off and isLoadFinish is set, so the scroll listener
        // asks for no page until a type 0 load enables it again.
        refresh_video_list.setEnableRefresh(false);
        if (TextUtils.equals(fromType, "praise") || TextUtils.equals(fromType, "commentList")) {
            refresh_video_list.setEnableLoadMore(false);
            isLoadFinish = true;
        }
        refresh_video_list.setEnableAutoLoadMore(false);
        refresh_video_list.setEnableOverScrollBounce(true);
        if (linearLayoutManager == null) {
            linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        }
        recycler_video_list.setLayoutManager(linearLayoutManager);
        recycler_video_list.setHasFixedSize(true);
        videoListAdapter = new ShangshabanFullScreenVideoListAdapter(getActivity() == null ? mainActivity : getActivity(), null, linearLayoutManager, fromType, commentId);
        videoListAdapter.setView(container);
        videoListAdapter.setOrigin(origin);
        videoListAdapter.setOnProgressListener(this);
        recycler_video_list.setAdapter(videoListAdapter);
        // PagerSnapHelper snaps each fling to one full item, so the first attached child is
        // normally the one on screen that autoPlayVideo controls.
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(recycler_video_list);
        pagerAdapter = new VideoListHomepagePagerAdapter(requireActivity().getSupportFragmentManager(), requireActivity(), null);
        orderListContent.setOffscreenPageLimit(1);
        orderListContent.setAdapter(pagerAdapter);
        // The ViewPager backs the tab strip; index 0 is the recommend tab and index 1 the nearby
        // tab, which getIndexVideoList maps to its sort field.
        tabStripVideoPosition.setViewPager(orderListContent);
        tabStripVideoPosition.setOnTabClickListener(this);
        tabStripVideoPosition.updataTabText(0, "推荐");
        tabStripVideoPosition.updataTabText(1, "附近 ");
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(requireActivity());
        }
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("加载中...");

        // Loaded with the application context, so the GIF request is not tied to this fragment's
        // lifecycle.
        Glide.with(BaseApplication.applicationContext).asGif().load(R.mipmap.icon_load_gid).placeholder(R.mipmap.icon_load_gid)
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(iv_gif);

    }


    String[] orderStr = {"input", "tap", "520", "720"};

    /**
     * type 0 requests page 1 and, on success, replaces the adapter contents; type 1 requests the
     * cached page and appends. When isLoadFinish is set, any call resets the page to 1 and enables
     * load-more again.
     */
    void getIndexVideoList(int type) {
        String sortField;
        // Tab 0 sorts by recommendation; any other tab sorts by distance using the coordinates
        // from getLocation.
        if (currentTab == 0) {
            sortField = "recommend";
        } else {
            sortField = "distance";
        }
        try {
            if (type == 0 || isLoadFinish) {
                pageIndex = 1;
                // The cache entry is what the request reads below, so writing pageIndex alone
                // would be overwritten by an older cached value.
                aCache.put("pageIndex", pageIndex + "");
                isNoMoreData = false;
                if (refresh_video_list != null) {
                    refresh_video_list.resetNoMoreData();
                    refresh_video_list.setEnableLoadMore(true);
                    refresh_video_list.autoRefreshAnimationOnly();
                }
            } else {
                if (isLastPage) {
                    pageIndex = 1;
                    aCache.put("pageIndex", pageIndex + "");
                }
            }
            // The JSON is encrypted with the AES key, and that key travels encrypted with the RSA
            // public key from Constant.RSA; BodyBean carries both.
            String key = UtilTools.getAesKey();
            String publicKey = RsaEncryptUtils.encryptByPublic(key, Constant.RSA);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("userId", UtilTools.getUserId());
            jsonObject.put("sortField", sortField);
            // The cached page wins over the field: after onLoadMore writes 3, the request sends
            // pageNum 3.
            if (!TextUtils.isEmpty(aCache.getAsString("pageIndex"))) {
                pageIndex = Integer.parseInt(aCache.getAsString("pageIndex"));
            }
            jsonObject.put("pageNum", pageIndex);
            jsonObject.put("pageSize", 10);
            // Coordinates are left out when no fix has arrived yet, so the distance request then
            // carries only the sort field.
            if (TextUtils.equals("distance", sortField)) {
                if (!TextUtils.isEmpty(lng)) {
                    jsonObject.put("lng", lng);
                }
                if (!TextUtils.isEmpty(lat)) {
                    jsonObject.put("lat", lat);
                }
            }
            String data = AESUtils.encrypt(jsonObject.toString(), key);
            BodyBean bodyBean = new BodyBean();
            bodyBean.setKey(publicKey);
            bodyBean.setData(data);
            // The request runs on the io scheduler and results arrive on the main thread, so the
            // callbacks may touch views.
            RetrofitHelper.getServer().getIndexVideoList(bodyBean)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<VideoListPLayModel>() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {

                }

                @Override
                public void onNext(@NonNull VideoListPLayModel videoListPLayModel) {
                    // isLoading is reset here and in onError, so onLoadMore can request again.
                    isLoading = false;
                    if (videoListPLayModel != null) {
                        final int code = videoListPLayModel.getCode();
                        Log.e(TAG, "onNext: " + code + "-" + videoListPLayModel.getMsg());
                        // Only code 2000 counts as success; any other code changes nothing except
                        // resetting isLoading.
                        if (code == 2000) {
                            List<VideoListPLayModel.DataBean.ListBean> list = videoListPLayModel.getData().getList();
                            // An empty page marks loading finished; when data is present the
                            // last-page flag below decides again.
                            if (list != null && list.size() > 0) {
                                videoListPlay = (ArrayList<VideoListPLayModel.DataBean.ListBean>) videoListPLayModel.getData().getList();
                                // A type 0 result replaces the adapter contents and scrolls back
                                // to the top with animation.
                                if (type == 0) {
                                    mVideoListPlayModel = videoListPLayModel;
                                    if (videoListAdapter != null) {
                                        videoListAdapter.updateRes(list);
                                        recycler_video_list.smoothScrollToPosition(0);
                                    }
                                } else {
                                    //上啦加载更多处理
                                    if (mVideoListPlayModel == null) {
                                        // Pages accumulate in the static model: with a first page
                                        // of 10 and a second of 10 its list holds 20, while
                                        // videoListPlay holds only the latest 10.
                                        mVideoListPlayModel = videoListPLayModel;
                                    } else {
                                        mVideoListPlayModel.getData().getList().addAll(list);
                                    }
                                    videoListAdapter.addRes(list);
                                }
                            } else {
                                isLoadFinish = true;
                            }

                            if (videoListPLayModel != null && videoListPLayModel.getData() != null) {
                                // Both flags follow the server's last-page flag; after the last
                                // page, the next type 1 call starts again from page 1.
                                isLoadFinish = videoListPLayModel.getData().isIsLastPage();
                                isLastPage = videoListPLayModel.getData().isIsLastPage();
                            } else {
                                isLoadFinish = true;
                                isLastPage = true;
                            }
                            // On success a visible fragment restores the saved scroll position
                            // through scrollToPosition about 100 ms later.
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (getUserVisibleHint()) {
                                        new android.os.Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                scrollToPosition();
                                            }
                                        }, 100);
                                    }
                                }
                            });
                        }
                    }
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    isLoading = false;
                    // A failed append rolls the page back so the next load-more asks for the same
                    // page: page 3 failing returns pageIndex and the cache to 2, and onLoadMore
                    // raises it to 3 again.
                    if (type == 1 && pageIndex > 1) {
                        pageIndex--;
                        aCache.put("pageIndex", pageIndex + "");
                    }
                    if (rl_load != null) {
                        rl_load.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onComplete() {
                    // The loading overlay is hidden 1 s after completion; onError hides it at once.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (rl_load != null) {
                                rl_load.setVisibility(View.GONE);
                            }
                        }
                    }, 1000);
                    Log.e("time", "onComplete");
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private int lastOffset;

    private int lastPosition;

    /**
     * Wires clicks, child detach handling and the scroll listener that drives playback, guides,
     * preloading and owner events; it needs the adapter and layout manager from initBaseViwe.
     */
    private void bindViewListener() {
        img_finish.setOnClickListener(this);
        iv_search_video.setOnClickListener(this);
        recycler_video_list.addOnChildAttachStateChangeListener(this);
        recycler_video_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Log.e(TAG, "onScrollStateChanged: " + newState);
                try {
                    // Saves position and offset on every state change, so the stored values follow
                    // each scroll.
                    if (recyclerView.getLayoutManager() != null) {
                        getPositionAndOffset();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A shown position guide is hidden on the next scroll and recorded in preferences
                // and threeVideoGuide so it is not shown again.
                if (isVisibleGuidePosition) {
                    ShangshabanPreferenceManagerIsFirst.getInstance().setThreeVideoGuide(true);
                    threeVideoGuide = true;
                    isVisibleGuidePosition = false;
                    View view = linearLayoutManager.findViewByPosition(isVisibleGuidePositionIndex);
                    ImageView img_guide_position = view.findViewById(R.id.img_guide_position);
                    img_guide_position.setVisibility(View.GONE);
                }
                int firstPosition = linearLayoutManager.findFirstVisibleItemPosition();
                passPosition = firstPosition;
                // The praise guide appears on the item right after the entry point: entering at 5
                // and reaching 6 shows it until tapped, and imgGuideResource 2 tells onClick which
                // flag to store.
                if (firstPosition == firstPassPosition + 1 && !twoVideoGuide) {
                    img_guide.setImageResource(R.mipmap.img_guide_praise);
                    img_guide.setVisibility(View.VISIBLE);
                    imgGuideResource = 2;
                } else if (firstPosition >= firstPassPosition + 2 && !threeVideoGuide && !isCompany) {
                    videoListAdapter.getItem(firstPosition);
                }

                // Runs when the list settles after a fling: state 2 is SCROLL_STATE_SETTLING, so a
                // drag that goes straight to idle skips this block.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastState == 2) {
                    // Clears any half-typed comment so it does not carry over to the next video.
                    if (edit_comment != null) {
                        edit_comment.setText("");
                        edit_comment.clearFocus();
                    }
                    if (editText != null) {
                        editText.setText("");
                        editText.clearFocus();
                    }
                    videoListAdapter.setNullDialog();
                    autoPlayVideo(true);
                    // Preloads when exactly four items remain from the first visible one: with 20
                    // items, settling on position 16 calls onLoadMore, while 15 or 17 do not.
                    if ((videoListAdapter.getItemCount() - (firstPosition)) == 4) {
                        if (!isLoadFinish) {
                            onLoadMore(null);
                        }
                    }
                    // Position 0 posts no owner event. For later items, an owner id that differs
                    // from the user's posts a RefreshFragmentEvent for that owner and a change
                    // event with false; the user's own video posts only the change event with
                    // true.
                    if (firstPosition > 0) {
                        if (!TextUtils.equals(String.valueOf(videoListAdapter.getItem(firstPosition).getEtpId()), eid)) {
                            RefreshFragmentEvent refreshFragmentEvent = new RefreshFragmentEvent();
                            refreshFragmentEvent.setEid(videoListAdapter.getItem(firstPosition).getEtpId());
                            EventBus.getDefault().post(refreshFragmentEvent);
                            EventBus.getDefault().post(new ShangshabanChangeFragmentEvent(false, firstPosition));
                        } else {
                            EventBus.getDefault().post(new ShangshabanChangeFragmentEvent(true, firstPosition));
                        }
                    }
                    // dy holds the last onScrolled delta; zero when settled means the list could
                    // not move, which with isLoadFinish means the end has been reached.
                    if (dy == 0 && isLoadFinish) {
                        ToastUtil.showCenter("这是最后一个视频，请点击返回查看更多视频");
                    }
                    dy = 0;
                }
                // Remembered for the next call, which looks for the settling-to-idle transition.
                lastState = newState;
            }

            private int lastState;
            // Written by onScrolled with the latest vertical delta and reset after each settle.
            private int dy;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                this.dy = dy;
            }
        });
        refresh_video_list.setOnRefreshListener(this);
        refresh_video_list.setOnLoadMoreListener(this);
        img_guide.setOnClickListener(this);
    }


    /**
     * Sets the transparency of the whole activity window; the fragment must be attached.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }


    /**
     * Fixes from updates are stored in preferences and turned into a city name, while lat and lng
     * for the distance request are set in getLocation from the last known fix.
     */
    LocationListener locationListener = new LocationListener() {
        // Provider的状态在可用、暂时不可用和无服务三个状态直接切换时触发此函数
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        // Provider被enable时触发此函数，比如GPS被打开
        @Override
        public void onProviderEnabled(String provider) {
            Log.e(TAG, "onProviderEnabled: " + provider + ".." + Thread.currentThread().getName());
        }

        // Provider被disable时触发此函数，比如GPS被关闭
        @Override
        public void onProviderDisabled(String provider) {
            Log.e(TAG, "onProviderDisabled: " + provider + ".." + Thread.currentThread().getName());
        }

        //当坐标改变时触发此函数，如果Provider传进相同的坐标，它就不会被触发
        @Override
        public void onLocationChanged(Location location) {
            showLocation(location);
            // Reverse geocoding does blocking I/O, so it runs on an io thread with the
            // application context.
            Schedulers.io().scheduleDirect(new Runnable() {
                @Override
                public void run() {
                    Geocoder gc = new Geocoder(BaseApplication.applicationContext, Locale.getDefault());
                    List<Address> locationList = null;
                    try {
                        // Asks for at most one address; an empty result leaves the stored city
                        // unchanged.
                        locationList = gc.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                        if (locationList != null && locationList.size() > 0) {
                            Address address = locationList.get(0);
                            String msg = address.getLocality();
                            PreferenceManager.getInstance().setLocationCity(msg);
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    };

    /**
     * 播放 暂停
     *
     * @param istoplay
     */
    private void autoPlayVideo(boolean istoplay) {
        // Targets the first attached child; when none exists it looks up the view at the first
        // completely visible position, and does nothing if that is absent too.
        View view = linearLayoutManager.getChildAt(0);
        SSBFullScreenVideoListView jzVideoView;
        if (view != null) {
            jzVideoView = view.findViewById(R.id.video_view_full_screen_list);
            if (istoplay) {
                // To play, a never-started player begins from scratch and a paused one resumes
                // through the shared media manager; other states are left alone.
                if (jzVideoView.currentState == JZVideoPlayer.CURRENT_STATE_NORMAL) {
                    jzVideoView.autoPlayVideo();
                } else if (jzVideoView.currentState == JZVideoPlayer.CURRENT_STATE_PAUSE) {
                    JZMediaManager.start();
                    jzVideoView.onStatePlaying();
                }
            } else {
                // To stop, a playing video is paused so it can resume at the same point; any state
                // other than playing or paused releases all players.
                if (jzVideoView.currentState == JZVideoPlayer.CURRENT_STATE_PLAYING) {
                    JZMediaManager.pause();
                    jzVideoView.onStatePause();
                } else if (jzVideoView.currentState != JZVideoPlayer.CURRENT_STATE_PAUSE) {
                    JZVideoPlayer.releaseAllVideos();
                }
            }
        } else {
            int firstCompletelyVisibleItemPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
            View viewByPosition = linearLayoutManager.findViewByPosition(firstCompletelyVisibleItemPosition);
            if (viewByPosition != null) {
                jzVideoView = viewByPosition.findViewById(R.id.video_view_full_screen_list);
                if (istoplay) {
                    if (jzVideoView.currentState == JZVideoPlayer.CURRENT_STATE_NORMAL) {
                        jzVideoView.autoPlayVideo();
                    } else if (jzVideoView.currentState == JZVideoPlayer.CURRENT_STATE_PAUSE) {
                        JZMediaManager.start();
                        jzVideoView.onStatePlaying();
                    }
                } else {
                    if (jzVideoView.currentState == JZVideoPlayer.CURRENT_STATE_PLAYING) {
                        JZMediaManager.pause();
                        jzVideoView.onStatePause();
                    } else if (jzVideoView.currentState != JZVideoPlayer.CURRENT_STATE_PAUSE) {
                        JZVideoPlayer.releaseAllVideos();
                    }
                }
            }
        }
    }

    private String city;

    //刷新监听
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Only ends the refresh animation after 500 ms; reloads come from tab changes and events
        // instead.
        refresh_video_list.finishRefresh(500);
    }

    //加载更多监听
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Also called with null from the scroll listener, which works because the parameter is not
        // read. pageIndex is advanced and cached before the request, and onError rolls it back for
        // type 1.
        if (!isLoading) {
            isLoading = true;
            pageIndex++;
            aCache.put("pageIndex", pageIndex + "");
            setupListData();
            getIndexVideoList(1);
        }
        // The footer is finished at once, whatever the request's outcome.
        refresh_video_list.finishLoadMore();
    }

    private void setupListData() {
    }

    private int isVisibleGuidePositionIndex;
    private boolean isVisibleGuidePosition;
    //是否停止了加载
    private boolean isLoadFinish;
    private int firstPassPosition;
    private int GPS_REQUEST_CODE = 10;

    /**
     * img_finish closes the hosting activity, the search icon opens VideoSearchActivity, and
     * tapping a guide hides it and stores which guide was seen.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.img_finish) {
            if (getActivity() == null) {
                mainActivity.finish();
            } else {
                requireActivity().finish();
            }
        } else if (id == R.id.iv_search_video) {
            Intent intent = new Intent(getActivity() == null ? mainActivity : getActivity(), VideoSearchActivity.class);
            if (getActivity() == null) {
                mainActivity.startActivity(intent);
            } else {
                requireActivity().startActivity(intent);
            }
        } else if (id == R.id.img_guide) {
            img_guide.setVisibility(View.GONE);
            // imgGuideResource 1 marks the first guide and 2 the praise guide; 0 afterwards means
            // no guide is pending.
            if (imgGuideResource == 1) {
                ShangshabanPreferenceManagerIsFirst.getInstance().setFirstVideoGuide(true);
            } else if (imgGuideResource == 2) {
                ShangshabanPreferenceManagerIsFirst.getInstance().setTwoVideoGuide(true);
                twoVideoGuide = true;
            }
            imgGuideResource = 0;
        }
    }

    @Override
    public void onChildViewAttachedToWindow(@NonNull View view) {
    }

    /**
     * When an item leaves the screen its player UI is reset, and if it held the current media and
     * the current player is not in full screen, all playback stops.
     */
    @Override
    public void onChildViewDetachedFromWindow(@NonNull View view) {
        SSBFullScreenVideoListView jzVideoView = view.findViewById(R.id.video_view_full_screen_list);
        jzVideoView.restoreUi();
        if (jzVideoView != null && JZUtils.dataSourceObjectsContainsUri(jzVideoView.dataSourceObjects, JZMediaManager.getCurrentDataSource())) {
            JZVideoPlayer currentJzvd = JZVideoPlayerManager.getCurrentJzvd();
            if (currentJzvd != null && currentJzvd.currentScreen != JZVideoPlayer.SCREEN_WINDOW_FULLSCREEN) {
                JZVideoPlayer.releaseAllVideos();
            }
        }
        // Sets the detached item's bottom bar from its job: shown for a job id above zero, hidden
        // otherwise; the adapter position comes from the tag on rl_close.
        if (videoListAdapter != null && videoListAdapter.getRl_bottom(view) != null) {
            RelativeLayout rl_close = view.findViewById(R.id.rl_close);
            int position = (int) rl_close.getTag();
            int jobId = videoListAdapter.getJobId(position);
            if (jobId > 0) {
                videoListAdapter.getRl_bottom(view).setVisibility(View.VISIBLE);
            } else {
                videoListAdapter.getRl_bottom(view).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Set by VideoAndHomepageFocusEvent; both branches of setUserVisibleHint need it true.
     */
    private boolean isWindowFocus;

    /**
     * Gaining focus starts playback only while SSBFullScreenVideoListView.IS_ALLOW_PHONE_DATA is
     * false and the fragment is visible; losing focus only records the flag.
     */
    @Subscribe
    public void onEvent(VideoAndHomepageFocusEvent videoAndHomepageFocusEvent) {
        isWindowFocus = videoAndHomepageFocusEvent.isFocus();
        if (isWindowFocus && !SSBFullScreenVideoListView.IS_ALLOW_PHONE_DATA && isVisibleToUser) {
            autoPlayVideo(true);
        }
    }

    /**
     * Updates the follow state of every item whose owner id equals euid, since one owner can have
     * several videos in the list. Any type other than 1 also updates the follow icon of the first
     * visible item, and failures there, such as no visible item, are ignored.
     */
    @Subscribe
    public void onEvent(AttentionTogetherUpdataEvent attentionTogetherUpdataEvent) {
        int isAttention = attentionTogetherUpdataEvent.getIsAttention();
        int euid = attentionTogetherUpdataEvent.getEuid();
        int type = attentionTogetherUpdataEvent.getType();
        int itemCount = videoListAdapter.getItemCount();
        List<VideoListPLayModel.DataBean.ListBean> data = videoListAdapter.getData();
        for (int i = 0; i < itemCount; i++) {
            if (euid == data.get(i).getEtpId()) {
                if (isAttention == 1) {
                    videoListAdapter.getData().get(i).setIsAttention(1);
                } else {
                    videoListAdapter.getData().get(i).setIsAttention(0);
                }
            }
        }
        if (type != 1) {
            try {
                int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                View item = linearLayoutManager.findViewByPosition(firstVisibleItemPosition);
                ImageView img_attention = item.findViewById(R.id.img_attention);
                if (isAttention == 1) {
                    img_attention.setVisibility(View.GONE);
                    img_attention.setImageResource(R.mipmap.img_full_screen_attention);
                } else {
                    img_attention.setVisibility(View.VISIBLE);
                    img_attention.setImageResource(R.mipmap.img_full_screen_unattention);
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * Loops the view's translationX from 0 to -20 and back every 500 ms with no end; nothing in
     * this method cancels it.
     */
    private void floatAnim(View view, int startDelay) {
        List<Animator> animatorList = new ArrayList<>();

        ObjectAnimator animatorTranslationX = ObjectAnimator.ofFloat(view, "translationX", 0, -20, 0);
        animatorTranslationX.setDuration(500);
        animatorTranslationX.setRepeatCount(ObjectAnimator.INFINITE);
        animatorTranslationX.start();
        animatorList.add(animatorTranslationX);

        AnimatorSet animSet = new AnimatorSet();
        animSet.playTogether(animatorList);
        animSet.setStartDelay(startDelay);
        animSet.start();
    }

    /**
     * Runs on the main looper whatever thread reports: state 1 shows the dialog when a fragment
     * manager exists, 2 sets the progress, and any other state dismisses it.
     */
    @Override
    public void onProgress(int state, int progress) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (state == 1) {
                    if (getFragmentManager() != null) {
                        mDialog.showAllowingLoss(getFragmentManager(), mDialog.getClass().getSimpleName());
                    }
                } else if (state == 2) {
                    mDialog.setProgress(progress);
                } else {
                    mDialog.dismiss();
                }
            }
        });
    }

    /**
     * Bound to the main looper, so posts from any thread run on the UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private View root;
    private LinearLayoutManager linearLayoutManager;
    private ProgressDialog progressDialog;

    /**
     * Keeps the activity for the fallbacks used when getActivity returns null.
     */
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        mainActivity = activity;
    }

    /**
     * Removes root from its parent so the same view can be attached to a new container, then
     * caches it and the layout manager in the activity-scoped MainViewModel for the next
     * onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ViewGroup p = (ViewGroup) root.getParent();
        if (p != null) {
            p.removeView(root);
        }
        mainViewModel.setHomeView(root);
        try {
            mainViewModel.setlinearLayoutManager(linearLayoutManager);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 0 for the recommend tab, 1 for the nearby tab.
     */
    private int currentTab = 0;

    /**
     * Switching tabs changes the sort field and reloads page 1; tapping the tab already shown does
     * nothing.
     */
    @Override
    public void onCurrentTabClicked(int index) {
        if (currentTab != index) {
            currentTab = index;
            orderListContent.setCurrentItem(index, true);
            getIndexVideoList(0);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private LocationManager locationManager;
    private String locationProvider;
    private String lng;
    private String lat;

    /**
     * Last-page flag from the latest successful response.
     */
    private boolean isLastPage = false;

    private int order;
    private EditText editText;
    private boolean isLaodViewFinish;
    private int imgGuideResource;
    private int topicId;

    /**
     * Picks the best enabled coarse, low-power provider and returns without a fix when there is
     * none. With neither location permission it only logs; otherwise the last known fix seeds lat
     * and lng, and updates are requested with no minimum time or distance until onDestroy removes
     * them.
     */
    void getLocation() {
        //1.获取位置管理器
        locationManager = (LocationManager) BaseApplication.applicationContext.getSystemService(Context.LOCATION_SERVICE);
        //2.获取位置提供器，GPS或是NetWork
        Criteria criteria = new Criteria();
        criteria.setAccuracy(Criteria.ACCURACY_COARSE);
        criteria.setAltitudeRequired(false);
        criteria.setBearingRequired(false);
        criteria.setCostAllowed(true);
        criteria.setPowerRequirement(Criteria.POWER_LOW);
        // true limits the choice to providers that are currently enabled.
        locationProvider = locationManager.getBestProvider(criteria, true);
        if (TextUtils.isEmpty(locationProvider)) {
            return;
        }
        //权限判断，是否授权
        if (ActivityCompat.checkSelfPermission(BaseApplication.applicationContext, android.Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(BaseApplication.applicationContext, android.Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            Log.d(TAG, "onCreate: 没有权限 ");
        } else {
            //获取位置
            Location location = locationManager.getLastKnownLocation(locationProvider);
            if (location != null) {
                Log.e(TAG, "onCreate: location");
                //不为空，显示地理位置信息
                // 得到的就是经纬度的值
                showLocation(location);
                // Kept as strings because the request adds them to the JSON only when non-empty.
                lng = location.getLongitude() + "";
                lat = location.getLatitude() + "";
            }
            //监视地理位置变化
            locationManager.requestLocationUpdates(locationProvider, 0, 0, locationListener);
        }
    }

    /**
     * Stores the coordinates in preferences as decimal strings.
     */
    private void showLocation(Location location) {
        PreferenceManager.getInstance().setMyLat(location.getLatitude() + "");
        PreferenceManager.getInstance().setMyLng(location.getLongitude() + "");
    }

    private double latitude = 0.0;
    private double longitude = 0.0;
}
