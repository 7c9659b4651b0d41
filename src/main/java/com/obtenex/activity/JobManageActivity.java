/*
 * Shows the user's job postings in a paged, pull-to-refresh list split into four tabs, each tab
 * mapped to a status value sent with the request. initView sets up the list and picks the starting
 * tab from the "tag" extra. onResume, pull-to-refresh and each tab click reload page one through
 * getJobListByUserId, while load-more appends the next page. Every request body is JSON encrypted
 * with a fresh AES key, and that key is itself encrypted with an RSA public key. Each applied
 * response rebuilds jobIdsList, which refreshJob sends back, and a response is applied only if
 * status has not changed since its request.
 */
package com.obtenex.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.obtenex.R;
import com.obtenex.adapter.JobManageAdapter;
import com.obtenex.base.BaseActivity;
import com.obtenex.event.DeleteStaffEvent;
import com.obtenex.model.JobManageModel;
import com.obtenex.net.RetrofitHelper;
import com.obtenex.ui.bean.BodyBean;
import com.obtenex.util.AESUtils;
import com.obtenex.util.Constant;
import com.obtenex.util.DialogUtil;
import com.obtenex.util.GsonUtil;
import com.obtenex.util.IntentUtil;
import com.obtenex.util.MaterialHeader;
import com.obtenex.util.PreferenceManager;
import com.obtenex.util.RsaEncryptUtils;
import com.obtenex.util.UtilTools;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as its own item-click, refresh and load-more listener, so the adapter and
 * SmartRefreshLayout call back into the methods below.
 */
public class JobManageActivity extends BaseActivity implements JobManageAdapter.OnItemClickListener, OnRefreshListener, OnLoadMoreListener {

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
    @BindView(R.id.recycler_comment)
    RecyclerView recyclerComment;
    @BindView(R.id.refresh_comment)
    SmartRefreshLayout refreshComment;
    @BindView(R.id.img_empty)
    ImageView imgEmpty;
    @BindView(R.id.rel_empty)
    RelativeLayout relEmpty;
    @BindView(R.id.tv_zhaopinzhong)
    TextView tvZhaopinzhong;
    @BindView(R.id.tv_zhaopinjieshu)
    TextView tvZhaopinjieshu;
    @BindView(R.id.tv_shenhe)
    TextView tvShenhe;
    @BindView(R.id.tv_caogao)
    TextView tvCaogao;
    @BindView(R.id.tv_refresh)
    TextView tv_refresh;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;

    //默认 已上架
    private int status = 2;
    /**
     * One-based page of the next request, with 10 rows per page; every reload resets it to 1 and
     * each load-more raises it by one.
     */
    private int pageNum = 1;
    /**
     * Read once in initView; any non-empty value opens the screen on the status 1 tab instead of
     * the default.
     */
    private String tag;

    private LinearLayoutManager linearLayoutManager;
    /**
     * Created with null data; rows come only from the updateRes, addRes and removeRes calls below.
     */
    private JobManageAdapter jobManageAdapter;
    /**
     * Ids of every row currently in the adapter, rebuilt after each non-empty list response and
     * emptied by an empty first page. It stays null until the first such response arrives.
     */
    private JSONArray jobIdsList;

    /**
     * Last parsed list response, overwritten by each applied response.
     */
    JobManageModel jobManageModel;


    @Override
    public void bindView() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_job_manage;
    }

    /**
     * Registers on EventBus here, and onDestroy unregisters, so onEvent receives delete events
     * while the activity lives. The refresh header is cast to MaterialHeader, so a layout with no
     * header or another header type throws at that cast.
     */
    @Override
    public void initView() {
        UtilTools.setStatusBarColor(this);
        EventBus.getDefault().register(this);
        textTopTitle.setText("职位管理");
        textTopRegist.setVisibility(View.GONE);
        // The refresh button shows only when Constant.SHOWREFRESHJOB is 1, and only while the
        // status 2 tab is selected; every other tab hides it.
        tv_refresh.setVisibility(Constant.SHOWREFRESHJOB == 1 ? View.VISIBLE : View.GONE);
        tag = getIntent().getStringExtra("tag");
        ((MaterialHeader) Objects.requireNonNull(refreshComment.getRefreshHeader())).setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark, R.color.colorAccent);

        // Load-more may fire even when the first page does not fill the screen, and once no more
        // data is flagged the footer stays right below the last row.
        refreshComment.setEnableLoadMoreWhenContentNotFull(true);
        refreshComment.setEnableFooterFollowWhenNoMoreData(true);
        refreshComment.setOnRefreshListener(this);
        refreshComment.setOnLoadMoreListener(this);
        linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerComment.setLayoutManager(linearLayoutManager);
        jobManageAdapter = new JobManageAdapter(this,null);
        jobManageAdapter.setOnItemClickListener(this);
        recyclerComment.setAdapter(jobManageAdapter);

        // A non-empty tag selects the tvShenhe tab (status 1) with the same styling its click
        // applies; otherwise status 2 is used and only the bold flags are set, leaving text colors
        // as the layout defines them.
        if (!TextUtils.isEmpty(tag)) {
            status = 1;
            tvShenhe.setTextColor(Color.parseColor("#333333"));
            tvZhaopinjieshu.setTextColor(Color.parseColor("#666666"));
            tvZhaopinzhong.setTextColor(Color.parseColor("#666666"));
            tvCaogao.setTextColor(Color.parseColor("#666666"));
            tvShenhe.getPaint().setFakeBoldText(true);
            tvZhaopinjieshu.getPaint().setFakeBoldText(false);
            tvZhaopinzhong.getPaint().setFakeBoldText(false);
            tvCaogao.getPaint().setFakeBoldText(false);
            tv_refresh.setVisibility(View.GONE);
        } else {
            status = 2;
            tvZhaopinzhong.getPaint().setFakeBoldText(true);
            tvZhaopinjieshu.getPaint().setFakeBoldText(false);
            tvShenhe.getPaint().setFakeBoldText(false);
            tvCaogao.getPaint().setFakeBoldText(false);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page number is advanced before the request. A failed load-more rolls it back, so the
        // next attempt asks for the same page; an empty one does not roll it back.
        pageNum++;
        // Type 1 makes getJobListByUserId append the page rather than replace the list.
        getJobListByUserId(1);
    }

    /**
     * The list is fetched again each time the activity comes back to the foreground, for example
     * on return from the detail screen opened by onItemClick.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getJobListByUserId(0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reloads page one of the current tab, which also resets paging.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getJobListByUserId(0);
    }


    @Override
    public void onItemClick(int position) {
        // Position indexes the adapter's current data; the detail screen receives the row's id and
        // the current tab's status.
        IntentUtil.JumpWithTag(this, JobDetailSelfActivity.class, jobManageAdapter.getData().get(position).getId(), status);

    }

    @Override
    public void onItemLongClick(int position) {

        // Only shows the confirmation dialog carrying the position; the row is removed in onEvent
        // when a DeleteStaffEvent arrives.
        DialogUtil.showDeleteDialog(this, "删除该职位", "取消", "确定", position);
    }

    @Subscribe()
    public void onEvent(DeleteStaffEvent event) {
        // Removes the adapter row at the event's position and shows a toast; the list is not
        // reloaded.
        if (event != null) {
            toast("已删除");
            jobManageAdapter.removeRes(event.getPosition());

        }
    }

    /**
     * Each tab click gives the selected tab the darker color and bold text and the other three the
     * lighter color and regular text, then sets status and reloads page one. Only the status 2 tab
     * shows the refresh button again.
     */
    @OnClick({R.id.img_title_backup, R.id.tv_caogao, R.id.tv_refresh, R.id.tv_shenhe, R.id.tv_zhaopinjieshu, R.id.tv_zhaopinzhong})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_title_backup:
                finish();
                break;
            case R.id.tv_caogao:
                tv_refresh.setVisibility(View.GONE);
                tvCaogao.setTextColor(Color.parseColor("#333333"));
                tvZhaopinjieshu.setTextColor(Color.parseColor("#666666"));
                tvZhaopinzhong.setTextColor(Color.parseColor("#666666"));
                tvShenhe.setTextColor(Color.parseColor("#666666"));

                tvCaogao.getPaint().setFakeBoldText(true);
                tvZhaopinjieshu.getPaint().setFakeBoldText(false);
                tvZhaopinzhong.getPaint().setFakeBoldText(false);
                tvShenhe.getPaint().setFakeBoldText(false);
                status = 0;
                getJobListByUserId(0);
                break;
            case R.id.tv_refresh:
                // The reload only starts here, so refreshJob runs before its response arrives and
                // sends the ids of the list that was loaded before this click.
                getJobListByUserId(0);
                refreshJob();
                break;
            case R.id.tv_shenhe:
                tv_refresh.setVisibility(View.GONE);
                tvShenhe.setTextColor(Color.parseColor("#333333"));
                tvZhaopinjieshu.setTextColor(Color.parseColor("#666666"));
                tvZhaopinzhong.setTextColor(Color.parseColor("#666666"));
                tvCaogao.setTextColor(Color.parseColor("#666666"));

                tvShenhe.getPaint().setFakeBoldText(true);
                tvZhaopinjieshu.getPaint().setFakeBoldText(false);
                tvZhaopinzhong.getPaint().setFakeBoldText(false);
                tvCaogao.getPaint().setFakeBoldText(false);
                status = 1;
                getJobListByUserId(0);
                break;
            case R.id.tv_zhaopinjieshu:
                tv_refresh.setVisibility(View.GONE);
                tvZhaopinjieshu.setTextColor(Color.parseColor("#333333"));
                tvZhaopinzhong.setTextColor(Color.parseColor("#666666"));
                tvShenhe.setTextColor(Color.parseColor("#666666"));
                tvCaogao.setTextColor(Color.parseColor("#666666"));

                tvZhaopinjieshu.getPaint().setFakeBoldText(true);
                tvZhaopinzhong.getPaint().setFakeBoldText(false);
                tvShenhe.getPaint().setFakeBoldText(false);
                tvCaogao.getPaint().setFakeBoldText(false);
                status = 4;
                getJobListByUserId(0);
                break;
            case R.id.tv_zhaopinzhong:
                tv_refresh.setVisibility(Constant.SHOWREFRESHJOB == 1 ? View.VISIBLE : View.GONE);
                tvZhaopinzhong.setTextColor(Color.parseColor("#333333"));
                tvZhaopinjieshu.setTextColor(Color.parseColor("#666666"));
                tvShenhe.setTextColor(Color.parseColor("#666666"));
                tvCaogao.setTextColor(Color.parseColor("#666666"));

                tvZhaopinzhong.getPaint().setFakeBoldText(true);
                tvZhaopinjieshu.getPaint().setFakeBoldText(false);
                tvShenhe.getPaint().setFakeBoldText(false);
                tvCaogao.getPaint().setFakeBoldText(false);
                status = 2;
                getJobListByUserId(0);
                break;
        }
    }

    /**
     * Sends jobIdsList, the ids of every loaded row, in the same encrypted envelope as the list
     * request. A toast shows the server's msg only when code is 2000; other codes, read or parse
     * errors and network errors show nothing.
     */
    private void refreshJob() {
        try {
            // A new AES key per call encrypts the payload, and the RSA-encrypted form of that key
            // travels next to it in BodyBean.
            String aesKey = UtilTools.getAesKey();
            String RsaKey = RsaEncryptUtils.encryptByPublic(aesKey, Constant.RSA);
            JSONObject json = new JSONObject();
            // Before any list response has arrived jobIdsList is null, and org.json's put with a
            // null value leaves the jobIds key out of the body.
            json.put("jobIds", jobIdsList);

            String jsonStr = AESUtils.encrypt(json.toString(), aesKey);
            BodyBean bodyBean = new BodyBean();
            bodyBean.setKey(RsaKey);
            bodyBean.setData(jsonStr);

            RetrofitHelper.getServer()
                    .refreshJob(bodyBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(ResponseBody responseBodyObservable) {
                            try {
                                String bodyStr = responseBodyObservable.string();
                                JSONObject jsonObject = new JSONObject(bodyStr);
                                if (jsonObject.optInt("code") == 2000) {
                                    toast(jsonObject.optString("msg"));
                                }

                            } catch (IOException e) {
                                e.printStackTrace();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {
                        }
                    });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Type 0 reloads from page one and replaces the rows; type 1 fetches pageNum and appends. The
     * request is asynchronous, and its callbacks run on the main thread.
     */
    void getJobListByUserId(int type) {
        try {
            // The no-more-data flag is cleared and load-more enabled again so a tab that ran out
            // can page again. autoRefreshAnimationOnly shows the header spinner without calling
            // onRefresh, so no second request starts.
            if (type == 0) {//刷新
                pageNum = 1;
                // The field becomes null once the binding's unbind has run.
                if (refreshComment != null) {
                    refreshComment.resetNoMoreData();
                    refreshComment.setEnableLoadMore(true);
                    refreshComment.autoRefreshAnimationOnly();
                }
            }
            String aesKey = UtilTools.getAesKey();
            String RsaKey = RsaEncryptUtils.encryptByPublic(aesKey, Constant.RSA);
            JSONObject json = new JSONObject();
            json.put("pageNum", pageNum);
            json.put("pageSize", 10);
            json.put("userId", UtilTools.getUserId());
            json.put("status", status);
            // Captures the tab this request was made for. Example: tapping tvCaogao (status 0) and
            // then tvShenhe (status 1) quickly makes the status 0 response arrive with reqStatus 0
            // against status 1, so it is dropped and cannot overwrite the status 1 list.
            final int reqStatus = status;
            String jsonStr = AESUtils.encrypt(json.toString(), aesKey);
            BodyBean bodyBean = new BodyBean();
            bodyBean.setKey(RsaKey);
            bodyBean.setData(jsonStr);
            RetrofitHelper.getServer()
                    .getJobListByUserId(bodyBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(ResponseBody responseBodyObservable) {
                            if (reqStatus != status) {
                                return;
                            }
                            try {
                                if (refreshComment != null) {
                                    // Both indicators are finished regardless of type, which ends
                                    // whichever one is running.
                                    refreshComment.finishRefresh();
                                    refreshComment.finishLoadMore();
                                }
                                String bodyStr = responseBodyObservable.string();
                                jobManageModel = GsonUtil.fromJson(bodyStr, JobManageModel.class);
                                // Data is used only when the body parses, code is 2000 and the
                                // list has at least one row; every other response goes to the else
                                // branch.
                                if (jobManageModel != null && jobManageModel.getCode() == 2000 && jobManageModel.getData() != null && jobManageModel.getData().getList() != null && jobManageModel.getData().getList().size() > 0) {

                                    //记录上架职位
                                    if (status == 2) {
                                        // Only the status 2 tab's result is saved, and it is this
                                        // page's model alone, not the rows gathered over earlier
                                        // pages.
                                        PreferenceManager.getInstance().setOnlineJob(jobManageModel);
                                    }
                                    relEmpty.setVisibility(View.GONE);
                                    if (type == 1) {
                                        jobManageAdapter.addRes(jobManageModel.getData().getList());
                                    } else {
                                        jobManageAdapter.updateRes(jobManageModel.getData().getList());
                                    }
                                    // Ids are rebuilt from the adapter's whole data after the add
                                    // or replace. After two full pages of 10 rows each, jobIdsList
                                    // holds 20 ids.
                                    List<JobManageModel.DataBean.ListBean> listBeans = jobManageAdapter.getData();
                                    jobIdsList = new JSONArray();
                                    for (int j = 0; j < listBeans.size(); j++) {
                                        jobIdsList.put(listBeans.get(j).getId());
                                    }
                                } else {
                                    // An empty or unsuccessful load-more keeps the existing rows
                                    // and ids. An empty or unsuccessful reload clears both and
                                    // shows the empty view.
                                    if (type == 1) {
                                        relEmpty.setVisibility(View.GONE);
                                    } else {
                                        jobManageAdapter.updateRes(new ArrayList<>());
                                        jobIdsList = new JSONArray();
                                        relEmpty.setVisibility(View.VISIBLE);
                                    }
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A stale load-more from a tab the user has left does not touch
                            // pageNum, because switching tabs has already reset it to 1.
                            if (type == 1 && reqStatus == status) {
                                pageNum--;
                            }
                            // The throwable's text is shown and both indicators are stopped even
                            // when the request belonged to another tab.
                            toast(e.toString());
                            if (refreshComment != null) {
                                refreshComment.finishRefresh();
                                refreshComment.finishLoadMore();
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
