/*
 * Shows a paged list fetched from the server in a pull-to-refresh list. initView sets up the list
 * and loads page one, pull-down reloads from page one and replaces the items, and pull-up asks for
 * the next page and appends it. Every request goes through getTransactionRecord, which encrypts
 * the JSON query with an AES key from UtilTools, encrypts that key with the RSA public key from
 * Constant, and handles the reply on the main thread. pageNum is the state shared between the
 * listeners and the request callbacks, and tapping an item opens JobDetailSelfActivity for that
 * item's job id.
 */
package com.obtenex.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.obtenex.R;
import com.obtenex.activity.JobDetailSelfActivity;
import com.obtenex.adapter.XiaohaolistAdapter;
import com.obtenex.base.BaseFragment;
import com.obtenex.model.XiaohaoListModel;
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
import java.util.Objects;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class PaylistFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener, XiaohaolistAdapter.OnItemClickListener {

    @BindView(R.id.recycler_comment)
    RecyclerView recyclerComment;
    @BindView(R.id.refresh_comment)
    SmartRefreshLayout refreshComment;
    /**
     * Page to request next: 1 after a refresh, raised by load-more and lowered again when that
     * load fails.
     */
    private int pageNum = 1;
    private LinearLayoutManager linearLayoutManager;
    private XiaohaolistAdapter paylistAdapter;
    private XiaohaoListModel xiaohaoListModel;
    @BindView(R.id.img_empty)
    ImageView imgEmpty;
    @BindView(R.id.rel_empty)
    RelativeLayout relEmpty;

    @Override
    protected int getLayoutId() {
        // The fragment uses the fragment_interview layout, which must contain all four views bound
        // here.
        return R.layout.fragment_interview;
    }

    /**
     * Runs once the views are bound; the refresh header must be a MaterialHeader or the cast
     * fails, and a missing header makes requireNonNull throw NullPointerException.
     */
    @Override
    protected void initView() {
        ((MaterialHeader) Objects.requireNonNull(refreshComment.getRefreshHeader())).setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark, R.color.colorAccent);
        // Load-more may fire even when one page does not fill the screen, so a short first page
        // can still be followed by more requests.
        refreshComment.setEnableLoadMoreWhenContentNotFull(true);
        refreshComment.setEnableFooterFollowWhenNoMoreData(true);
        refreshComment.setOnRefreshListener(this);
        refreshComment.setOnLoadMoreListener(this);
        linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerComment.setLayoutManager(linearLayoutManager);

        // The adapter starts with no items; the first reply fills it through updateRes.
        paylistAdapter = new XiaohaolistAdapter(getActivity(), null);
        paylistAdapter.setOnItemClickListener(this);
        recyclerComment.setAdapter(paylistAdapter);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(requireActivity(), R.drawable.line_05dp)));
        recyclerComment.addItemDecoration(itemDecoration);

        getTransactionRecord(0);
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced before the request and is wound back when it fails, so a failed
        // load-more asks for that page again on the next try.
        pageNum++;
        getTransactionRecord(1);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getTransactionRecord(0);
    }

    /**
     * position indexes the adapter's current items, which after load-more span every page appended
     * so far.
     */
    @Override
    public void onItemClick(int position) {
        IntentUtil.JumpWithTag(requireActivity(), JobDetailSelfActivity.class,
                paylistAdapter.getItem(position).getJobId());
    }

    /**
     * Long presses are accepted but do nothing.
     */
    @Override
    public void onItemLongClick(int position) {

    }


    /**
     * type 0 reloads from page 1 and replaces the list, and type 1 requests the current pageNum
     * and appends; for example, after a refresh and two load-mores the request sends pageNum 3
     * with pageSize 10.
     */
    void getTransactionRecord(final int type) {
        try {
            if (type == 0) {
                pageNum = 1;
            }

            String publicKey = Constant.RSA;
            String key = UtilTools.getAesKey();
            // The AES key travels RSA-encrypted in the key field and the JSON query travels
            // AES-encrypted in the data field, both inside one BodyBean.
            String s1 = RsaEncryptUtils.encryptByPublic(key, publicKey);
            JSONObject jsonBody = new JSONObject();
            jsonBody.put("etpId", UtilTools.getEnterpriseId());
            jsonBody.put("userId", UtilTools.getUserId());
            jsonBody.put("pageNum", pageNum);
            jsonBody.put("pageSize", 10);
            String s2 = AESUtils.encrypt(jsonBody.toString(), key);
            BodyBean bodyBean = new BodyBean();
            bodyBean.setKey(s1);
            bodyBean.setData(s2);

            // The call runs on an IO thread and its callbacks run on the main thread, which lets
            // onNext and onError touch the views.
            RetrofitHelper.getServer()
                    .getJobBillingDayRecord(bodyBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ResponseBody o) {
                            try {
                                // The bound views are null-checked because the reply can arrive
                                // after they are cleared; both animations are stopped whichever
                                // kind of load this was.
                                if (refreshComment != null) {
                                    refreshComment.finishRefresh();
                                    refreshComment.finishLoadMore();
                                }
                                // Reading the body can throw IOException; the catch below only
                                // prints it, after the animations have stopped, so the list stays
                                // as it was.
                                String result = o.string();
                                xiaohaoListModel = GsonUtil.fromJson(result, XiaohaoListModel.class);
                                if (xiaohaoListModel != null && xiaohaoListModel.getData() != null) {
                                    // A load-more appends the page and leaves the empty view
                                    // alone, even if the page has no items.
                                    if (type == 1) {
                                        paylistAdapter.addRes(xiaohaoListModel.getData().getList());
                                    } else {
                                        paylistAdapter.updateRes(xiaohaoListModel.getData().getList());
                                        // On a reload the empty view shows only when the first
                                        // page has no items.
                                        if (xiaohaoListModel.getData().getList().size() == 0) {
                                            if (relEmpty != null) {
                                                relEmpty.setVisibility(View.VISIBLE);
                                            }
                                        } else {
                                            if (relEmpty != null) {
                                                relEmpty.setVisibility(View.GONE);
                                            }
                                        }
                                    }
                                } else {
                                    // A null model or null data shows the empty view, for reloads
                                    // and load-mores alike.
                                    if (relEmpty != null) {
                                        relEmpty.setVisibility(View.VISIBLE);
                                    }
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed request stops the refresh and load-more animations and
                            // winds back a failed load-more's page, so the current list and empty
                            // state stay as they were.
                            if (refreshComment != null) {
                                refreshComment.finishRefresh();
                                refreshComment.finishLoadMore();
                            }
                            // The pageNum > 1 check keeps the page at 1 or above; a failed request
                            // for page 3 returns pageNum to 2, so the next load-more asks for 3
                            // again.
                            if (type == 1 && pageNum > 1) {
                                pageNum--;
                            }

                        }

                        // All handling happens in onNext and onError, so completion needs none.
                        @Override
                        public void onComplete() {

                        }
                    });


        } catch (JSONException e) {
            // put can throw JSONException; then no request is made and neither callback runs.
            e.printStackTrace();
        }
    }


}
