/*
 * Shows the current user's saved items in one refreshable, paged list, and decides once at start
 * whether the account is a company. A company sees saved resumes through the company-list adapter,
 * and anyone else sees saved jobs through the user-list adapter, so only one adapter is ever
 * created. Resuming the screen, pull-to-refresh and a confirmed un-save each reload page one,
 * while load-more asks for the next page of ten and appends it. Every request body is JSON
 * encrypted with an AES key from UtilTools, and that key goes RSA-encrypted beside it; responses
 * are handled on the main thread.
 */
package com.obtenex.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.obtenex.R;
import com.obtenex.adapter.ShangshabanCompanyListAdapter;
import com.obtenex.adapter.ShangshabanUserListAdapter;
import com.obtenex.base.BaseActivity;
import com.obtenex.event.DeleteStaffEvent;
import com.obtenex.model.JoblistModel;
import com.obtenex.model.ResumelistModel;
import com.obtenex.net.RetrofitHelper;
import com.obtenex.ui.bean.BodyBean;
import com.obtenex.util.AESUtils;
import com.obtenex.util.Constant;
import com.obtenex.util.GsonUtil;
import com.obtenex.util.IntentUtil;
import com.obtenex.util.MaterialHeader;
import com.obtenex.util.RsaEncryptUtils;
import com.obtenex.util.UtilTools;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own refresh and load-more listener and as item listener for both adapter types, so
 * one set of callbacks serves either mode.
 */
public class CollectionActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener
        , ShangshabanUserListAdapter.OnItemClickListener, ShangshabanCompanyListAdapter.OnItemClickListener {

    /**
     * The views below are set by CollectionActivity_ViewBinding from the activity's layout, and
     * its unbind sets them back to null, which is why the network callbacks check refreshComment
     * before use.
     */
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
    LinearLayout relEmpty;

    /**
     * Created only when isCompany is false, and null otherwise.
     */
    private ShangshabanUserListAdapter mWorkAdapter;
    /**
     * Created only when isCompany is true, and null otherwise.
     */
    private ShangshabanCompanyListAdapter mTalentAdapter;
    /**
     * Read once in initView and never changed afterwards; it picks the adapter, the list endpoint,
     * the detail screen opened on click and the "type" sent when un-saving.
     */
    private boolean isCompany;
    /**
     * One-based page number shared by both fetch methods: a first-page load sets it to 1,
     * onLoadMore raises it, and a failed load-more lowers it again.
     */
    private int pageNum = 1;
    private LinearLayoutManager linearLayoutManager;

    @Override
    public void bindView() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_secretary;
    }

    /**
     * The fetches depend on what is set up here: isCompany, the adapter that responses are written
     * into, and the listeners that route refresh and load-more.
     */
    @Override
    public void initView() {
        UtilTools.setStatusBarColor(this);
        // Registers for DeleteStaffEvent; the matching unregister is in onDestroy, and without it
        // the bus would keep a reference to a destroyed activity.
        EventBus.getDefault().register(this);

        isCompany = UtilTools.checkIsCompany();

        textTopTitle.setText("我的收藏");
        textTopRegist.setVisibility(View.GONE);

        // The cast assumes the layout's refresh header is a MaterialHeader, and requireNonNull
        // makes a missing header fail here instead of at a later call.
        MaterialHeader header = (MaterialHeader) Objects.requireNonNull(refreshComment.getRefreshHeader());
        header.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark, R.color.colorAccent);
        // Lets load-more fire even when the rows do not fill the screen, for example a first page
        // of only 3 items.
        refreshComment.setEnableLoadMoreWhenContentNotFull(true);
        refreshComment.setEnableFooterFollowWhenNoMoreData(true);

        refreshComment.setOnRefreshListener(this);
        refreshComment.setOnLoadMoreListener(this);

        // A vertical, non-reversed list, so page two's rows appear below page one's.
        linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerComment.setLayoutManager(linearLayoutManager);

        if (!isCompany) {
            // The adapter starts with no list; the first response fills it through updateRes.
            mWorkAdapter = new ShangshabanUserListAdapter(this, null);
            mWorkAdapter.setOnItemClickListener(this);
            recyclerComment.setAdapter(mWorkAdapter);
        } else {
            mTalentAdapter = new ShangshabanCompanyListAdapter(this, null);
            mTalentAdapter.setOnItemClickListener(this);
            recyclerComment.setAdapter(mTalentAdapter);
        }
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        // requireNonNull fails fast if the divider drawable cannot be loaded.
        itemDecoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(this, R.drawable.line)));
        recyclerComment.addItemDecoration(itemDecoration);
    }

    /**
     * Each return to this screen reloads page one, replacing any extra pages that were appended
     * before.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!isCompany) {
            getFavoriteJobList(0);
        } else {
            getResumeListFav(0);
        }
    }

    @OnClick({R.id.img_title_backup})
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The increment comes before the fetch, because the request reads pageNum. A failed
        // request winds the counter back, so the next load-more asks for that page again.
        pageNum++;
        if (!isCompany) {
            getFavoriteJobList(1);
        } else {
            getResumeListFav(1);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters after super.onDestroy, pairing with the register call in initView.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Argument 0 means a first-page load, so pageNum goes back to 1 and the adapter's rows are
     * replaced.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (!isCompany) {
            getFavoriteJobList(0);
        } else {
            getResumeListFav(0);
        }
    }

    /**
     * Only shows a toast; the list is not reloaded by this event.
     */
    @Subscribe
    public void onEvent(DeleteStaffEvent event){
        if (event != null){
            toast("已删除");
        }
    }

    /**
     * The position indexes the adapter of the current mode, and the item's id is passed on as a
     * string tag.
     */
    @Override
    public void onListItemClick(int position) {
        if (isCompany) {
            int userId = mTalentAdapter.getItem(position).getId();
            IntentUtil.JumpWithTag(this, MyResumeActivity.class, userId + "");
        } else {
            int companyId = mWorkAdapter.getItem(position).getId();
            IntentUtil.JumpWithTag(this, JobDetailActivity.class, companyId + "");
        }
    }

    @Override
    public void onListItemVideoClick(int position) {

    }

    /**
     * Reads mWorkAdapter, which exists only in job mode, where isCompany is false.
     */
    @Override
    public void onItemLongClickUser(int position) {
        int id = mWorkAdapter.getItem(position).getId();
        showDeleteDialog(this, "取消收藏", "取消", "确定", id);
    }

    /**
     * Reads mTalentAdapter, which exists only in company mode, where isCompany is true.
     */
    @Override
    public void onItemLongClickCom(int position) {
        int id = mTalentAdapter.getItem(position).getId();
        showDeleteDialog(this, "取消收藏", "取消", "确定", id);
    }

    /**
     * Takes the title, both button labels and the id of the item to un-save; only the confirm
     * button sends a request.
     */
    void showDeleteDialog(Context context, String content, String cancle, String go, int id) {
        AlertDialog loginDialog = new AlertDialog.Builder(context, R.style.dialog).create();
        // Back press and outside taps do not close it, so only the two buttons dismiss the dialog.
        loginDialog.setCancelable(false);
        loginDialog.show();
        Window window = loginDialog.getWindow();
        // The content view is set after show(), because the dialog installs its own layout while
        // it is being shown and would replace one set earlier.
        window.setContentView(R.layout.dialog_default);

        RelativeLayout rel_cancel = window.findViewById(R.id.rel_cancel);
        RelativeLayout rel_goto_shenhe = window.findViewById(R.id.rel_goto_shenhe);
        TextView text_not_login = window.findViewById(R.id.text_not_login);
        TextView text_goto_login = window.findViewById(R.id.text_goto_login);
        TextView tv_title = window.findViewById(R.id.text_state_title);

        tv_title.setText(content);
        text_not_login.setText(cancle);
        text_goto_login.setText(go);

        rel_cancel.setOnClickListener(v -> loginDialog.dismiss());
        // The dialog closes right after the request starts, without waiting for the result, which
        // arrives later in cancelShouCang's observer.
        rel_goto_shenhe.setOnClickListener(v -> {
            cancelShouCang(id);
            loginDialog.dismiss();
        });
    }

    /**
     * This sends a request to remove one saved item. A fresh AES key encrypts the JSON body, and
     * that key itself is encrypted with the RSA public key, so both travel together in BodyBean.
     * The field "type" is "1" in company mode, otherwise "0".
     */
    void cancelShouCang(int targetId) {
        try {
            String aesKey = UtilTools.getAesKey();
            String key = RsaEncryptUtils.encryptByPublic(aesKey, Constant.RSA);

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("userId", UtilTools.getUserId());
            jsonObject.put("type", isCompany ? "1" : "0");
            jsonObject.put("targetId", targetId);
            jsonObject.put("status", 1);

            String content = AESUtils.encrypt(jsonObject.toString(), aesKey);
            BodyBean bodyBean = new BodyBean();
            bodyBean.setKey(key);
            bodyBean.setData(content);

            // Work runs on the io scheduler and results arrive on the main thread, so the
            // callbacks can touch views and the adapters.
            RetrofitHelper.getServer().setFav(bodyBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            try {
                                String string = responseBody.string();
                                JSONObject jsonObject1 = new JSONObject(string);
                                int code = jsonObject1.optInt("code");
                                // Code 2000 triggers a page-one reload in the current mode so the
                                // removed item drops out of the list; any other code shows the
                                // server's "msg" text.
                                if (code == 2000) {
                                    if (!isCompany) {
                                        getFavoriteJobList(0);
                                    } else {
                                        getResumeListFav(0);
                                    }
                                } else {
                                    toast(jsonObject1.optString("msg"));
                                }
                            } catch (IOException | JSONException e) {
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
     * Company-mode fetch: 0 loads page one and replaces the rows, 1 loads the page onLoadMore has
     * already set and appends it.
     */
    void getResumeListFav(int isLoadMore) {
        try {
            if (isLoadMore == 0) {
                pageNum = 1;
                if (refreshComment != null) {
                    // Re-enables load-more after an earlier end-of-data state, and
                    // autoRefreshAnimationOnly shows the header spinner without calling onRefresh,
                    // so no second request starts.
                    refreshComment.resetNoMoreData();
                    refreshComment.setEnableLoadMore(true);
                    refreshComment.autoRefreshAnimationOnly();
                }
            }
            String aesKey = UtilTools.getAesKey();
            String key = RsaEncryptUtils.encryptByPublic(aesKey, Constant.RSA);

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("userId", UtilTools.getUserId());
            jsonObject.put("pageNum", pageNum);
            // Asks for page pageNum with at most 10 rows per page.
            jsonObject.put("pageSize", 10);

            String content = AESUtils.encrypt(jsonObject.toString(), aesKey);
            BodyBean bodyBean = new BodyBean();
            bodyBean.setKey(key);
            bodyBean.setData(content);

            RetrofitHelper.getServer()
                    .getResumeListFav(bodyBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            try {
                                if (refreshComment != null) {
                                    // Both indicators are ended whatever started the request,
                                    // since this one method serves refresh and load-more alike.
                                    refreshComment.finishRefresh();
                                    refreshComment.finishLoadMore();
                                }
                                // The body can be read only once, so it is parsed straight into
                                // the model here.
                                ResumelistModel model = GsonUtil.fromJson(responseBody.string(), ResumelistModel.class);
                                // A non-empty page hides the placeholder, then is appended on
                                // load-more or replaces the rows otherwise.
                                if (model != null && model.getData() != null && model.getData().getList() != null && model.getData().getList().size() > 0) {
                                    relEmpty.setVisibility(View.GONE);
                                    if (mTalentAdapter != null) {
                                        if (isLoadMore == 1) {
                                            mTalentAdapter.addRes(model.getData().getList());
                                        } else {
                                            mTalentAdapter.updateRes(model.getData().getList());
                                        }
                                    }
                                } else {
                                    // An empty load-more page keeps the rows already shown, while
                                    // an empty first page clears the adapter and shows the
                                    // placeholder.
                                    if (isLoadMore == 1) {
                                        relEmpty.setVisibility(View.GONE);
                                    } else {
                                        relEmpty.setVisibility(View.VISIBLE);
                                        if (mTalentAdapter != null) {
                                            mTalentAdapter.updateRes(new ArrayList<>());
                                        }
                                    }
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Undoes onLoadMore's increment: with pages 1 and 2 shown, a failed
                            // request for page 3 sets pageNum back to 2, and the next load-more
                            // asks for 3 again.
                            if (isLoadMore == 1) {
                                pageNum--;
                            }
                            // The toast shows the exception's own text.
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

    /**
     * Job-mode version of getResumeListFav with the same page rules; its first-page path only
     * resets pageNum and does not reset the refresh layout's load-more state.
     */
    void getFavoriteJobList(int isLoadMore) {
        try {
            if (isLoadMore == 0) {
                pageNum = 1;
            }
            String aesKey = UtilTools.getAesKey();
            String key = RsaEncryptUtils.encryptByPublic(aesKey, Constant.RSA);

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("userId", UtilTools.getUserId());
            jsonObject.put("pageNum", pageNum);
            // Same page size of 10 as the resume list.
            jsonObject.put("pageSize", 10);

            String content = AESUtils.encrypt(jsonObject.toString(), aesKey);
            BodyBean bodyBean = new BodyBean();
            bodyBean.setKey(key);
            bodyBean.setData(content);

            RetrofitHelper.getServer()
                    .getFavoriteJobList(bodyBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            try {
                                if (refreshComment != null) {
                                    // Ends both indicators, since refresh and load-more share this
                                    // callback.
                                    refreshComment.finishRefresh();
                                    refreshComment.finishLoadMore();
                                }
                                // The body is read once and parsed into the job list model.
                                JoblistModel model = GsonUtil.fromJson(responseBody.string(), JoblistModel.class);
                                // A non-empty page hides the placeholder and is appended on
                                // load-more or replaces the rows otherwise.
                                if (model != null && model.getData() != null && model.getData().getList() != null && model.getData().getList().size() > 0) {
                                    relEmpty.setVisibility(View.GONE);
                                    if (mWorkAdapter != null) {
                                        if (isLoadMore == 1) {
                                            mWorkAdapter.addRes(model.getData().getList());
                                        } else {
                                            mWorkAdapter.updateRes(model.getData().getList());
                                        }
                                    }
                                } else {
                                    // An empty load-more page leaves the current rows, and an
                                    // empty first page clears them and shows the placeholder.
                                    if (isLoadMore == 1) {
                                        relEmpty.setVisibility(View.GONE);
                                    } else {
                                        relEmpty.setVisibility(View.VISIBLE);
                                        if (mWorkAdapter != null) {
                                            mWorkAdapter.updateRes(new ArrayList<>());
                                        }
                                    }
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Winds back the page raised by onLoadMore, so a retry asks for the
                            // same page.
                            if (isLoadMore == 1) {
                                pageNum--;
                            }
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
