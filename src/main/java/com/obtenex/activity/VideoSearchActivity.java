/*
 * Sends one keyword to two searches and shows the results in two tabs. search reads and trims the
 * input, hides the keyboard, resets the video page to 1 and calls searchVideos and searchJobs.
 * Each answer fills its adapter, marks its tab as searched and calls updateEmpty. The video grid
 * loads more pages through a scroll listener that is guarded by videoLoading and videoLastPage.
 * showTab and both responses share videoTab and the searched flags, which decide whether the empty
 * view shows.
 */
package com.obtenex.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtenex.R;
import com.obtenex.adapter.ShangshabanUserListAdapter;
import com.obtenex.adapter.ShangshabanVideoGridAdapterSearch;
import com.obtenex.base.BaseActivity;
import com.obtenex.model.JoblistModel;
import com.obtenex.net.RetrofitHelper;
import com.obtenex.ui.bean.BodyBean;
import com.obtenex.ui.bean.VideoListPLayModel;
import com.obtenex.util.GsonUtil;
import com.obtenex.util.IntentUtil;
import com.obtenex.util.PreferenceManager;
import com.obtenex.util.UtilTools;
import com.obtenex.views.ClearEditTextFilter;

import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONObject;

/**
 * Search opened from the video feed: one keyword searches videos (getIndexVideoListSearch, 10 a
 * page, more on scrolling to the end) and jobs (getJobList). Two tabs show either list; a tab
 * whose list came back empty shows the empty state.
 */
public class VideoSearchActivity extends BaseActivity implements ShangshabanVideoGridAdapterSearch.OnItemClickListener,
        ShangshabanUserListAdapter.OnItemClickListener {

    @BindView(R.id.img_title_backup)
    ImageView imgTitleBackup;
    @BindView(R.id.edit_want_position)
    ClearEditTextFilter editWantPosition;
    @BindView(R.id.tv_seek_cancel)
    TextView tvSeekCancel;
    @BindView(R.id.tv_tab_video)
    TextView tvTabVideo;
    @BindView(R.id.tv_tab_job)
    TextView tvTabJob;
    @BindView(R.id.recycler_video_list)
    RecyclerView recyclerVideoList;
    @BindView(R.id.recycler_job_list)
    RecyclerView recyclerJobList;
    @BindView(R.id.rel_empty_view)
    RelativeLayout relEmptyView;

    private ShangshabanVideoGridAdapterSearch videoAdapter;
    private ShangshabanUserListAdapter jobAdapter;
    /**
     * The last submitted keyword. Paging requests reuse it, so scrolling keeps loading the same
     * search even after the text field is edited.
     */
    private String keyword = "";
    private int videoPage = 1;
    /**
     * Starts true so the scroll listener loads nothing before the first search; each successful
     * video answer replaces it with the server's isLastPage.
     */
    private boolean videoLastPage = true;
    /**
     * True while a video request is in flight, so the scroll listener does not request another
     * page while one is pending.
     */
    private boolean videoLoading;
    /** Set once a search has answered, so the empty state is not shown before any search. */
    private boolean videoSearched, jobSearched;
    private boolean videoTab = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_video;
    }

    @Override
    public void initView() {
        UtilTools.setStatusBarColor(this);
        videoAdapter = new ShangshabanVideoGridAdapterSearch(this, null);
        videoAdapter.setOnItemClickListener(this);
        recyclerVideoList.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerVideoList.setAdapter(videoAdapter);
        recyclerVideoList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(1) is false once the grid is at its bottom edge. onScrolled
                // fires many times during a fling, so without the videoLoading check several pages
                // would be requested at once. Example: on page 2 with more pages left, reaching
                // the bottom sets videoPage to 3 and requests it.
                if (!recyclerView.canScrollVertically(1) && !videoLastPage && !videoLoading) {
                    videoPage++;
                    searchVideos();
                }
            }
        });
        jobAdapter = new ShangshabanUserListAdapter(this, null);
        jobAdapter.setOnItemClickListener(this);
        recyclerJobList.setLayoutManager(new LinearLayoutManager(this));
        recyclerJobList.setAdapter(jobAdapter);
        // Accepts both the keyboard's search action and a hardware Enter key-down; returning true
        // consumes the event so it is not handled again.
        editWantPosition.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
                search();
                return true;
            }
            return false;
        });
        // Starts on the video tab with the empty view hidden, because no search has answered yet.
        showTab(true);
    }

    @Override
    public void bindView() {
    }

    @OnClick({R.id.img_title_backup, R.id.tv_seek_cancel, R.id.tv_tab_video, R.id.tv_tab_job})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_title_backup:
            case R.id.tv_seek_cancel:
                finish();
                break;
            case R.id.tv_tab_video:
                showTab(true);
                break;
            case R.id.tv_tab_job:
                showTab(false);
                break;
        }
    }

    /** Starts a new search for the typed keyword. */
    private void search() {
        // Blank or whitespace-only input becomes an empty keyword, which is rejected below and
        // leaves the previous results on screen.
        keyword = editWantPosition.getText() == null ? "" : editWantPosition.getText().toString().trim();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editWantPosition.getWindowToken(), 0);
        }
        if (TextUtils.isEmpty(keyword)) {
            toast("请输入搜索内容");
            return;
        }
        // Resetting to page 1 makes the answer replace the grid instead of appending to it; the
        // job list is always fetched as a single page.
        videoPage = 1;
        searchVideos();
        searchJobs();
    }

    private void showTab(boolean video) {
        videoTab = video;
        tvTabVideo.setSelected(video);
        tvTabJob.setSelected(!video);
        tvTabVideo.setTextColor(getResources().getColor(video ? R.color.colorPrimary : R.color.tab_normal));
        tvTabJob.setTextColor(getResources().getColor(video ? R.color.tab_normal : R.color.colorPrimary));
        recyclerVideoList.setVisibility(video ? View.VISIBLE : View.GONE);
        recyclerJobList.setVisibility(video ? View.GONE : View.VISIBLE);
        updateEmpty();
    }

    private void updateEmpty() {
        // The empty view shows only for the visible tab, and only after that tab's search has
        // answered with zero items. Example: videos answer with 0 items and jobs with 3, so the
        // video tab shows the empty view and switching to jobs hides it.
        boolean empty = videoTab ? videoSearched && videoAdapter.getItemCount() == 0
                : jobSearched && jobAdapter.getItemCount() == 0;
        relEmptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    private void searchVideos() {
        try {
            // page is captured so the response is handled for the page it asked for, not for
            // videoPage, which scrolling or a new search may have changed in the meantime.
            final int page = videoPage;
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("userId", UtilTools.getUserId());
            jsonObject.put("pageNum", page);
            jsonObject.put("search", keyword);
            jsonObject.put("pageSize", 10);
            jsonObject.put("lat", PreferenceManager.getInstance().getMyLat());
            jsonObject.put("lng", PreferenceManager.getInstance().getMyLng());
            videoLoading = true;
            RetrofitHelper.getServer().getIndexVideoListSearch(BodyBean.of(jsonObject))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(responseBody -> {
                        videoLoading = false;
                        VideoListPLayModel model = GsonUtil.fromJson(responseBody.string(), VideoListPLayModel.class);
                        // Any answer without code 2000 and data is ignored: nothing is shown and
                        // the tab is not marked as searched.
                        if (model == null || model.getCode() != 2000 || model.getData() == null) {
                            return;
                        }
                        List<VideoListPLayModel.DataBean.ListBean> list = model.getData().getList();
                        videoLastPage = model.getData().isIsLastPage();
                        // Page 1 replaces the adapter's contents; later pages are appended.
                        if (page == 1) {
                            videoAdapter.updateRes(list);
                        } else {
                            videoAdapter.addRes(list);
                        }
                        videoSearched = true;
                        updateEmpty();
                    }, e -> {
                        videoLoading = false;
                        // Rolls back a failed next-page request so the next scroll to the bottom
                        // asks for the same page again. For example, if page 3 fails while
                        // videoPage is still 3, videoPage goes back to 2. It is left alone when
                        // page is 1 or a newer search has already moved videoPage.
                        if (page > 1 && videoPage == page) {
                            videoPage = page - 1;
                        }
                        toast("请检查网络");
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void searchJobs() {
        try {
            JSONObject jsonObject = new JSONObject();
            // A fixed request for the first 50 jobs with this status value; the job tab has no
            // paging.
            jsonObject.put("status", "2");
            jsonObject.put("pageNum", 1);
            jsonObject.put("pageSize", 50);
            jsonObject.put("search", keyword);
            RetrofitHelper.getServer().getJobList(BodyBean.of(jsonObject))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(responseBody -> {
                        JoblistModel model = GsonUtil.fromJson(responseBody.string(), JoblistModel.class);
                        if (model == null || model.getData() == null) {
                            return;
                        }
                        // Unlike the video search, no response code is checked; any parsed model
                        // with data replaces the job list.
                        jobAdapter.updateRes(model.getData().getList());
                        jobSearched = true;
                        updateEmpty();
                    }, e -> toast("请检查网络"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClick(int position) {
        VideoListPLayModel.DataBean.ListBean bean = videoAdapter.getItem(position);
        // Opens the player with the url, cover and id of the video at the tapped position.
        IntentUtil.JumpWithUrl(this, VideoPlayActivity.class, bean.getVideoUrl(), bean.getCoverUrl(), bean.getId());
    }

    @Override
    public void onListItemClick(int position) {
        // Passes the job id to JobDetailActivity as a string.
        IntentUtil.JumpWithTag(this, JobDetailActivity.class, jobAdapter.getItem(position).getId() + "");
    }

    @Override
    public void onListItemVideoClick(int position) {
    }

    @Override
    public void onItemLongClickUser(int position) {
    }
}
