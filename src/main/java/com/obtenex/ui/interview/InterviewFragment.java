/*
 * Shows a pull-to-refresh, paged list of interview records fetched with status 0 for the current
 * user, and opens a detail screen when a row is tapped. initView wires the refresh layout and the
 * RecyclerView to this fragment and loads the first page. onRefresh and onLoadMore both go through
 * getInterviewList, whose type argument chooses between resetting to page 1 and appending the next
 * page. Each request sends the JSON body AES-encrypted, with the AES key RSA-encrypted beside it.
 * Replies are handled on the main thread, where pageIndex, the adapter and the empty-state view
 * are the state shared between calls.
 */
package com.obtenex.ui.interview;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.obtenex.R;
import com.obtenex.activity.InterviewDetailActivityCom;
import com.obtenex.adapter.ShangshabanCompanyListAdapter2;
import com.obtenex.base.BaseFragment;
import com.obtenex.model.InterviewListModel;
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

/**
 * 面试
 */
public class InterviewFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener , ShangshabanCompanyListAdapter2.OnItemClickListener  {
    /**
     * InterviewFragment_ViewBinding fills these four fields from the fragment_interview layout,
     * and its unbind sets them back to null, so a reply arriving after that finds them null.
     */
    @BindView(R.id.recycler_comment)
    RecyclerView recyclerComment;
    @BindView(R.id.refresh_comment)
    SmartRefreshLayout refreshComment;
    @BindView(R.id.img_empty)
    ImageView imgEmpty;
    @BindView(R.id.rel_empty)
    RelativeLayout relEmpty;
    private LinearLayoutManager linearLayoutManager;
    /**
     * One-based page number sent as pageNum. Each type-0 request sets it to 1.
     */
    private int pageIndex;
    /**
     * Created with no data. updateRes replaces its rows on a refresh, addRes appends on load-more,
     * and onListItemClick reads the row id from it.
     */
    private ShangshabanCompanyListAdapter2 mTalentAdapter;

    @Override
    protected void initView() {
        // The header is cast to MaterialHeader, so the layout must declare that header type.
        // requireNonNull fails fast if no header is set.
        RefreshHeader refreshHeader = refreshComment.getRefreshHeader();
        Objects.requireNonNull(refreshHeader);
        ((MaterialHeader) refreshHeader).setColorSchemeResources(R.color.colorPrimary,
                R.color.colorPrimaryDark, R.color.colorAccent);
        // Load-more stays enabled even when the rows do not fill the screen, so a short first page
        // can still request page 2.
        refreshComment.setEnableLoadMoreWhenContentNotFull(true);
        refreshComment.setEnableFooterFollowWhenNoMoreData(true);
        refreshComment.setOnRefreshListener(this);
        refreshComment.setOnLoadMoreListener(this);
        linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        recyclerComment.setLayoutManager(linearLayoutManager);

        mTalentAdapter = new ShangshabanCompanyListAdapter2(getActivity(), null);
        mTalentAdapter.setOnItemClickListener(this);
        recyclerComment.setAdapter(mTalentAdapter);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        // requireNonNull throws if the line drawable cannot be resolved, instead of handing null
        // to setDrawable.
        Drawable lineDrawable = ContextCompat.getDrawable(getActivity(), R.drawable.line);
        Objects.requireNonNull(lineDrawable);
        itemDecoration.setDrawable(lineDrawable);
        recyclerComment.addItemDecoration(itemDecoration);

        // The first load is a type-0 request, so pageIndex is set to 1 before the body is built.
        getInterviewList(0);
    }
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the request and rolled back when a load-more fails or returns no
        // rows, so the next attempt asks for the same page again.
        pageIndex++;
        getInterviewList(1);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A refresh restarts at page 1 and replaces the adapter's rows rather than appending.
        getInterviewList(0);
    }

    @Override
    public void onListItemClick(int pos) {
        // pos is an adapter position. The row's id is passed to InterviewDetailActivityCom.
        IntentUtil.JumpWithTag(requireActivity(), InterviewDetailActivityCom.class, mTalentAdapter.getItem(pos).getId());
    }

    /**
     * Long presses and video taps are accepted but do nothing in this list.
     */
    @Override
    public void onItemLongClickCom(int pos) {

    }

    @Override
    public void onListItemVideoClick(int pos) {

    }

    /**
     * type 0 reloads page 1 and replaces the rows; type 1 sends the already incremented pageIndex
     * and appends. Example: after two successful load-mores pageIndex is 3. A third sends pageNum
     * 4, and an empty reply brings pageIndex back to 3.
     */
    private void getInterviewList(int type) {
        try {
            if (type == 0) {
                pageIndex = 1;
            }
            // The AES key encrypts the JSON body. It is RSA-encrypted with Constant.RSA so it can
            // travel in the key field.
            String password = UtilTools.getAesKey();
            String key = RsaEncryptUtils.encryptByPublic(password, Constant.RSA);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("pageNum", pageIndex);
            // A fixed page size of 10. status 0 selects the records for this list;
            // InterviewFragment2 sends 1.
            jsonObject.put("pageSize", 10);
            jsonObject.put("userType", 2);
            jsonObject.put("userId", UtilTools.getUserId());
            jsonObject.put("status", 0);
            String data = AESUtils.encrypt(jsonObject.toString(), password);
            BodyBean bodyBean = new BodyBean();
            bodyBean.setKey(key);
            bodyBean.setData(data);
            // The request runs on the io scheduler and the observer on the main thread, so the
            // view and adapter changes below happen on the UI thread.
            RetrofitHelper.getServer().getInterviewList(bodyBean).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(ResponseBody responseBody) {
                    try {
                        if (refreshComment != null) {
                            // Both spinners are stopped, whichever gesture started the request.
                            refreshComment.finishRefresh();
                            refreshComment.finishLoadMore();
                        }
                        // Once the views are unbound, the reply is dropped without reading the
                        // body.
                        if (relEmpty == null) {
                            return;
                        }
                        // An IOException from reading the body is caught below and leaves the list
                        // unchanged.
                        InterviewListModel resultModel = GsonUtil.fromJson(responseBody.string(), InterviewListModel.class);
                        if (resultModel != null && resultModel.getData() != null && resultModel.getData().getList() != null && resultModel.getData().getList().size() > 0) {
                            relEmpty.setVisibility(View.GONE);
                            if (type == 1) {
                                mTalentAdapter.addRes(resultModel.getData().getList());
                            } else {
                                mTalentAdapter.updateRes(resultModel.getData().getList());
                            }
                        } else {
                            // Undoing the increment makes the next load-more ask for the same
                            // page. The empty view is shown for both request types.
                            if (type == 1) {
                                pageIndex--;
                            }
                            relEmpty.setVisibility(View.VISIBLE);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // A failed refresh leaves pageIndex at 1. Only a load-more needs its increment
                    // undone.
                    if (type == 1) {
                        pageIndex--;
                    }
                    if (refreshComment != null) {
                        refreshComment.finishRefresh();
                        refreshComment.finishLoadMore();
                    }
                }

                @Override
                public void onComplete() {
                    // Also stops the spinners when the stream completes without calling onNext.
                    if (refreshComment != null) {
                        refreshComment.finishRefresh();
                        refreshComment.finishLoadMore();
                    }
                }
            });
        } catch (JSONException e) {
            // A JSONException from put is only printed. No request is sent, and the refresh or
            // load-more spinner is not finished.
            e.printStackTrace();
        }
    }

    @Override
    protected int getLayoutId() {
        // The same layout as InterviewFragment2, so both bindings look up identical view ids.
        return R.layout.fragment_interview;
    }
}
