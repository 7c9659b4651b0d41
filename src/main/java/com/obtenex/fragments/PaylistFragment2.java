/*
 * Shows a paged list of transaction records inside a pull-to-refresh layout. initView makes this
 * fragment the refresh and load-more listener and loads the first page. Both gestures go through
 * getTransactionRecord, which encrypts the query, sends it on an IO thread and handles the reply
 * on the main thread. The shared pageNum field holds the last page requested: a refresh resets it
 * to 1 and replaces the adapter's data, while load-more advances it and appends. Only first-page
 * replies, or replies without data, change the empty panel.
 */
package com.obtenex.fragments;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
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
import com.obtenex.adapter.PaylistAdapter;
import com.obtenex.base.BaseFragment;
import com.obtenex.model.PayListModel;
import com.obtenex.net.RetrofitHelper;
import com.obtenex.ui.bean.BodyBean;
import com.obtenex.util.AESUtils;
import com.obtenex.util.Constant;
import com.obtenex.util.GsonUtil;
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

public class PaylistFragment2 extends BaseFragment implements OnRefreshListener, OnLoadMoreListener, PaylistAdapter.OnItemClickListener {
    @BindView(R.id.recycler_comment)
    RecyclerView recyclerComment;
    @BindView(R.id.refresh_comment)
    SmartRefreshLayout refreshComment;
    @BindView(R.id.img_empty)
    ImageView imgEmpty;
    @BindView(R.id.rel_empty)
    RelativeLayout relEmpty;
    private PaylistAdapter paylistAdapter;
    private PayListModel payListModel;
    /**
     * Page most recently requested, starting at 1. Each request sends it with a page size of 10,
     * so page 2 covers records 11 to 20.
     */
    private int pageNum = 1;
    private LinearLayoutManager linearLayoutManager;

    @Override
    protected void initView() {
        MaterialHeader mMaterialHeader = ((MaterialHeader) refreshComment.getRefreshHeader());
        Objects.requireNonNull(mMaterialHeader).setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark, R.color.colorAccent);
        // Lets load-more fire even when the list is shorter than the screen, for example after a
        // first page of only three records.
        refreshComment.setEnableLoadMoreWhenContentNotFull(true);
        refreshComment.setEnableFooterFollowWhenNoMoreData(true);
        refreshComment.setOnRefreshListener(this);
        refreshComment.setOnLoadMoreListener(this);
        linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerComment.setLayoutManager(linearLayoutManager);
        // The adapter starts with no data; getTransactionRecord later fills it through updateRes
        // or addRes.
        paylistAdapter = new PaylistAdapter(getActivity(), null);
        paylistAdapter.setOnItemClickListener(this);
        recyclerComment.setAdapter(paylistAdapter);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL);
        Drawable divider = ContextCompat.getDrawable(requireActivity(), R.drawable.line_05dp);
        itemDecoration.setDrawable(Objects.requireNonNull(divider));
        recyclerComment.addItemDecoration(itemDecoration);
        getTransactionRecord(0);
    }


    @Override
    public void onItemClick(int position) {

    }

    @Override
    public void onItemLongClick(int position) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is raised before the request and is lowered again if the request fails, so
        // a retry after an error asks for the same page.
        pageNum++;
        getTransactionRecord(1);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A pull-down always reloads from page 1 and replaces the list, so pages appended by
        // load-more are dropped.
        getTransactionRecord(0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_interview;
    }

    /**
     * 获取消费记录
     */
    void getTransactionRecord(int type) {
        // type 0 resets to page 1 and replaces the list; type 1 sends the pageNum that onLoadMore
        // already advanced and appends the result. A fresh AES key encrypts the JSON query, and
        // that key is itself RSA-encrypted with Constant.RSA. Both values are sent together in a
        // BodyBean.
        try {
            if (type == 0) {
                pageNum = 1;
            }
            String key = UtilTools.getAesKey();
            String strKey = RsaEncryptUtils.encryptByPublic(key, Constant.RSA);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("etpId", UtilTools.getEnterpriseId());
            jsonObject.put("userId", UtilTools.getUserId());
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", 10);
            String dataStr = jsonObject.toString();
            dataStr = AESUtils.encrypt(dataStr, key);
            BodyBean bodyBean = new BodyBean();
            bodyBean.setKey(strKey);
            bodyBean.setData(dataStr);
            // The request runs on the IO scheduler and the callbacks run on the main thread, which
            // is why onNext and onError can touch views directly.
            RetrofitHelper.getServer().getTransactionRecord(bodyBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(ResponseBody body) {
                    try {
                        // The binding nulls these views on unbind, so a reply that arrives after
                        // the view is gone skips this. Both finish calls are made because one
                        // callback serves both refresh and load-more.
                        if (refreshComment != null) {
                            refreshComment.finishRefresh();
                            refreshComment.finishLoadMore();
                        }
                        String responStr = body.string();
                        // Parsing the body as a JSONObject makes a non-JSON reply throw
                        // JSONException. That exception is caught below, and the list stays as it
                        // was, with the spinners already stopped.
                        JSONObject paraSobj = new JSONObject(responStr);
                        payListModel = GsonUtil.fromJson(responStr, PayListModel.class);
                        if (payListModel != null && payListModel.getData() != null) {
                            // Load-more only appends. An empty page adds nothing and leaves the
                            // empty panel as it was.
                            if (type == 1) {
                                paylistAdapter.addRes(payListModel.getData().getList());
                            } else {
                                paylistAdapter.updateRes(payListModel.getData().getList());
                                // For a first-page reply, the record count alone decides the
                                // panel: zero records show it, and any records hide it.
                                if (payListModel.getData().getList().size()==0){
                                    if (relEmpty != null) {
                                        relEmpty.setVisibility(View.VISIBLE);
                                    }
                                }else {
                                    if (relEmpty != null) {
                                        relEmpty.setVisibility(View.GONE);
                                    }
                                }
                            }
                        } else {
                            // A reply that does not map to PayListModel, or that has no data
                            // section, shows the empty panel in either mode without touching the
                            // adapter.
                            if (relEmpty != null) {
                                relEmpty.setVisibility(View.VISIBLE);
                            }
                        }
                    } catch (IOException | JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // On a network error the spinners stop and a failed load-more lowers the page
                    // again; the list and the empty panel stay as they were.
                    if (type == 1) {
                        pageNum--;
                    }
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
