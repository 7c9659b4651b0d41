/*
 * Searches jobs by the typed keyword and shows the results in a two-column grid, paging more
 * results in at the bottom of the list. Pressing Enter in the search box hides the keyboard and
 * runs a fresh page-one query, and onLoadMore advances pageNum and appends the next page. Each
 * request builds a JSON body, encrypts it with a new AES key, wraps that key with RSA, and posts
 * both in a BodyBean. The response is parsed on the main thread and either replaces or extends the
 * adapter's items. pageNum and isLoading are shared between the two request methods and the
 * refresh callbacks.
 */
package com.obtenex.activity;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.obtenex.R;
import com.obtenex.adapter.ShangshabanUserListAdapter;
import com.obtenex.adapter.ShangshabanVideoGridAdapterSearch;
import com.obtenex.base.BaseActivity;
import com.obtenex.model.JoblistModel;
import com.obtenex.net.RetrofitHelper;
import com.obtenex.ui.bean.BodyBean;
import com.obtenex.ui.bean.VideoListPLayModel;
import com.obtenex.util.AESUtils;
import com.obtenex.util.Constant;
import com.obtenex.util.GsonUtil;
import com.obtenex.util.IntentUtil;
import com.obtenex.util.PreferenceManager;
import com.obtenex.util.RsaEncryptUtils;
import com.obtenex.util.UtilTools;
import com.obtenex.views.ClearEditTextFilter;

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

public class JobSearchActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener, ShangshabanVideoGridAdapterSearch.OnItemClickListener {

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
    @BindView(R.id.tv_city_select)
    TextView tvCitySelect;
    @BindView(R.id.ll_city_jump_want)
    LinearLayout llCityJumpWant;
    @BindView(R.id.edit_want_position)
    ClearEditTextFilter editWantPosition;
    @BindView(R.id.ll_clear_want)
    LinearLayout llClearWant;
    @BindView(R.id.rel_seek_frame)
    RelativeLayout relSeekFrame;
    @BindView(R.id.tv_seek_cancel)
    TextView tvSeekCancel;
    @BindView(R.id.rel_seek_title)
    RelativeLayout relSeekTitle;
    @BindView(R.id.rel_seek_title_fit)
    RelativeLayout relSeekTitleFit;
    @BindView(R.id.line)
    View line;

    private boolean loading;
    private ShangshabanVideoGridAdapterSearch videoGridAdapter;
    private GridLayoutManager gridLayoutManager;
    private String fromType;
    private int euid;
    private boolean isCompany;
    private int videoListPage = 1;
    /**
     * Static, so one list is shared by every instance of this activity and outlives any single
     * one.
     */
    public static ArrayList<VideoListPLayModel.DataBean.ListBean> detailsBeans = new ArrayList<>();
    /**
     * Reset to false when getIndexVideoList starts a fresh query.
     */
    private boolean isNoMoreData;
    /**
     * One-based page index sent as pageNum in the next request; reset to 1 by a fresh search,
     * raised by onLoadMore and lowered again when a load-more request fails.
     */
    private int pageNum=1;
    /**
     * Blocks onLoadMore while set; both request callbacks clear it on success and on error.
     */
    private boolean isLoading;
    private ShangshabanUserListAdapter mWorkAdapter;

    @Override
    public void initView() {
        UtilTools.setStatusBarColor(this);
        textTopTitle.setText("视频管理");
        textTopRegist.setText("编辑");
        // Pull-to-refresh is off, so the layout can only load more at the bottom; auto load-more
        // starts it when the list is scrolled to the end.
        refreshList.setEnableRefresh(false);
        refreshList.setEnableFooterFollowWhenNoMoreData(true);
        refreshList.setEnableOverScrollBounce(false);
        refreshList.setEnableAutoLoadMore(true);
        // Both adapters start with null data and get their items later through updateRes or
        // addRes.
        videoGridAdapter = new ShangshabanVideoGridAdapterSearch(JobSearchActivity.this, null);
        // Two cells per row.
        gridLayoutManager = new GridLayoutManager(this, 2);
        mWorkAdapter = new ShangshabanUserListAdapter(this, null);
        // mWorkAdapter is the adapter the list shows; it receives job results in getSeekResults.
        recyclerVideoList.setAdapter(mWorkAdapter);
        recyclerVideoList.setLayoutManager(gridLayoutManager);
        // Item clicks come from videoGridAdapter, and onItemClick resolves positions against that
        // adapter's own items.
        videoGridAdapter.setOnItemClickListener(JobSearchActivity.this);
        editWantPosition.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // KEYCODE_ENTER is a static KeyEvent constant read through the instance; a match
                // starts a new search with type 0 (page 1).
                if (keyCode == event.KEYCODE_ENTER) {
                    InputMethodManager inputMethodManager = (InputMethodManager) JobSearchActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(editWantPosition.getWindowToken(), 0); //强制隐藏键盘
                    getSeekResults(0);
                }
                // Returning false leaves the key event to the text field's own handling.
                return false;
            }
        });
    }

    /**
     * Refresh is disabled in initView, so this callback has no work.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // pageNum is raised before the request so getSeekResults(1) asks for the next page; for
        // example, after page 1 it sends pageNum 2, and if that request fails onError puts it back
        // to 1.
        if (!isLoading) {
            pageNum++;
            /*请求网络获取数据*/
            getSeekResults(1);
        }
    }

    @Override
    public void bindView() {

    }

    @OnClick({R.id.img_title_backup, R.id.tv_seek_cancel})
    public void onViewClicked(View view) {
        // Both the back arrow and the cancel text close the activity.
        switch (view.getId()) {
            case R.id.img_title_backup:
                finish();
                break;
            case R.id.tv_seek_cancel:
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(int position) {
        // Passes the video URL, cover URL and id of the clicked item to VideoPlayActivity.
        IntentUtil.JumpWithUrl(this, VideoPlayActivity.class, videoGridAdapter.getItem(position).getVideoUrl(), videoGridAdapter.getItem(position).getCoverUrl(), videoGridAdapter.getItem(position).getId());
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_video_search;
    }
    /*获取搜索数据*/
    private void getSeekResults(int type) {
        // type 0 starts a new search from page 1 and replaces the list; any other value requests
        // the current pageNum and appends.
        try {
            if (type == 0) {
                pageNum = 1;
            }
            // A fresh AES key encrypts this request's JSON, and the RSA-encrypted copy of the key
            // travels with it in the BodyBean.
            String key = UtilTools.getAesKey();
            String rsaKey = RsaEncryptUtils.encryptByPublic(key, Constant.RSA);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("status","2");
            jsonObject.put("pageNum", pageNum);
            // Fifty results per page.
            jsonObject.put("pageSize", 50);
            // The text is trimmed, so a box holding only spaces sends an empty search string.
            jsonObject.put("search", editWantPosition.getText().toString().trim());
            String result = AESUtils.encrypt(jsonObject.toString(), key);
            BodyBean bodyBean = new BodyBean();
            bodyBean.setKey(rsaKey);
            bodyBean.setData(result);
            // The request runs on an IO thread and the results arrive on the main thread, where
            // the views can be changed.
            RetrofitHelper.getServer()
                    .getJobList(bodyBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }

                        @Override
                        public void onNext(@NonNull ResponseBody middleBody) {
                            try {
                                /*首先结束刷新*/
                                refreshList.finishLoadMore();
                                refreshList.finishRefresh(500);
                                isLoading = false;
                                String s = middleBody.string();
                                JoblistModel joblistModel = GsonUtil.fromJson(s, JoblistModel.class);
                                if (joblistModel != null) {
                                    // A missing data object or list leaves the adapter and the
                                    // empty view as they were.
                                    if (joblistModel.getData() != null && joblistModel.getData().getList() != null) {
                                        /*刷新以及加载更多的逻辑*/
                                        if (mWorkAdapter != null) {
                                            if (type == 0) {
                                                toast(joblistModel.getData().getList().toString());
                                                // A fresh search swaps in the new page; the no-data
                                                // toast depends only on this page being empty.
                                                mWorkAdapter.updateRes(joblistModel.getData().getList());
                                                if(joblistModel.getData().getList().size() == 0){
                                                    toast("暂无匹配数据");
                                                }
                                            } else {
                                                toast(joblistModel.getData().getList().toString());
                                                mWorkAdapter.addRes(joblistModel.getData().getList());
                                                // After appending, the check uses the adapter total,
                                                // so an empty later page added to existing results
                                                // shows no toast.
                                                if(mWorkAdapter.getItemCount() == 0){
                                                    toast("暂无匹配数据");
                                                }
                                            }
                                            // The empty view follows the total number of items
                                            // held by the adapter.
                                            if (mWorkAdapter.getItemCount() > 0) {
                                                relEmptyView.setVisibility(View.GONE);
                                            } else {
                                                relEmptyView.setVisibility(View.VISIBLE);
                                            }
                                        }
                                    }
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            Log.e("ha", e.toString());
                            refreshList.finishLoadMore();
                            refreshList.finishRefresh(500);
                            isLoading = false;
                            // Only load-more requests undo the increment from onLoadMore; a fresh
                            // search already set pageNum to 1.
                            if (type != 0) {
                                pageNum--;
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (JSONException e) {
            // If building the JSON fails, nothing is sent and the loading state is left unchanged.
            e.printStackTrace();
        }
    }
    void getIndexVideoList(String search, int type) {
        // Requests a page of 10 videos with the user id and the stored latitude and longitude;
        // type 0 starts again from page 1 and also clears isNoMoreData, and this method shares
        // pageNum with getSeekResults.
        try {
            if (type == 0) {
                pageNum = 1;
                isNoMoreData = false;
            }
            String key = UtilTools.getAesKey();
            String rsaKey = RsaEncryptUtils.encryptByPublic(key, Constant.RSA);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("userId", UtilTools.getUserId());
            jsonObject.put("pageNum", pageNum);
            // TextUtils.isEmpty is true for both null and empty text, so in either case the search
            // key is left out of the body.
            if (!TextUtils.isEmpty(search)) {
                jsonObject.put("search", search);
            }

            jsonObject.put("pageSize", 10);
            jsonObject.put("lat", PreferenceManager.getInstance().getMyLat());
            jsonObject.put("lng", PreferenceManager.getInstance().getMyLng());
            String result = AESUtils.encrypt(jsonObject.toString(), key);
            BodyBean bodyBean = new BodyBean();
            bodyBean.setKey(rsaKey);
            bodyBean.setData(result);
            RetrofitHelper.getServer()
                    .getIndexVideoListSearch(bodyBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                        }

                        @Override
                        public void onNext(@NonNull ResponseBody responseBody) {
                            try {
                                String s = responseBody.string();
                                refreshList.finishLoadMore();
                                refreshList.finishRefresh(500);
                                isLoading = false;
                                VideoListPLayModel videoListPLayModel = GsonUtil.fromJson(s, VideoListPLayModel.class);
                                // The list is used only when the parsed code equals 2000; any
                                // other code changes neither the adapter nor the empty view.
                                if (videoListPLayModel != null && videoListPLayModel.getCode() == 2000) {
                                    List<VideoListPLayModel.DataBean.ListBean> list = videoListPLayModel.getData().getList();
                                    if (list != null) {
                                        if (videoGridAdapter != null) {
                                            if (type == 0) {
                                                videoGridAdapter.updateRes(list);
                                                // After its items are replaced, the list scrolls
                                                // back to the top.
                                                recyclerVideoList.smoothScrollToPosition(0);
                                            } else {
                                                videoGridAdapter.addRes(list);
                                            }
                                        }
                                        // Here visibility follows the size of the page just
                                        // received, not the adapter total as in getSeekResults.
                                        if (list.size() > 0) {
                                            relEmptyView.setVisibility(View.GONE);
                                        } else {
                                            relEmptyView.setVisibility(View.VISIBLE);
                                        }
                                    }
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            // Unlike getSeekResults, a failure here does not roll pageNum back.
                            refreshList.finishLoadMore();
                            refreshList.finishRefresh(500);
                            isLoading = false;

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
