/*
 * Lists the user's invitations one page at a time. pageIndex is the last page asked for.
 * getInterviewList(0) resets it to 1 and replaces the adapter's rows, and getInterviewList(1)
 * appends the next page. The list loads in onResume and not in initView, so it loads on first open
 * and again on every return to this screen. Load-more raises the page number before the call, and
 * onError lowers it again.
 */
package com.obtenex.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtenex.R;
import com.obtenex.adapter.InterviewRichengAdapter;
import com.obtenex.base.BaseActivity;
import com.obtenex.model.InterviewListModel;
import com.obtenex.net.RetrofitHelper;
import com.obtenex.ui.bean.BodyBean;
import com.obtenex.util.GsonUtil;
import com.obtenex.util.IntentUtil;
import com.obtenex.util.UtilTools;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * 面试邀请 (job seeker's interview schedule, from 我的 or a chat): the invitations the user got
 * (getInterviewList, userType 1), each with its time, company, job, pay and remark; a row opens
 * InterviewDetailActivity.
 */
public class InterviewRichengctivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener, InterviewRichengAdapter.OnItemClickListener {

    private SmartRefreshLayout refreshComment;
    private LinearLayout relEmpty;
    private InterviewRichengAdapter adapter;
    /**
     * 1-based page number of the most recent request; type 0 resets it to 1.
     */
    private int pageIndex = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_secretary;
    }

    @Override
    public void initView() {
        UtilTools.setStatusBarColor(this);
        ((TextView) findViewById(R.id.text_top_title)).setText("面试邀请");
        findViewById(R.id.text_top_regist).setVisibility(View.GONE);
        findViewById(R.id.img_title_backup).setOnClickListener(v -> finish());
        refreshComment = findViewById(R.id.refresh_comment);
        relEmpty = findViewById(R.id.rel_empty);
        RecyclerView recycler = findViewById(R.id.recycler_comment);
        recycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Starts with no rows; the first response fills it through updateRes.
        adapter = new InterviewRichengAdapter(this, null);
        adapter.setOnItemClickListener(this);
        recycler.setAdapter(adapter);
        refreshComment.setOnRefreshListener(this);
        refreshComment.setOnLoadMoreListener(this);
    }

    /** Reloaded on return from a detail, whose result may have changed. */
    @Override
    protected void onResume() {
        super.onResume();
        // This is the only initial load, so the list is empty until this request answers.
        getInterviewList(0);
    }

    @Override
    public void bindView() {
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getInterviewList(0);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // With page 1 loaded, pulling up asks for page 2; if that request fails, onError sets the
        // number back to 1.
        pageIndex++;
        getInterviewList(1);
    }

    @Override
    public void onItemClick(int post) {
        // Opens the detail for the tapped row's id, which is read from the adapter's item at that
        // position.
        IntentUtil.JumpWithTag(this, InterviewDetailActivity.class, adapter.getItem(post).getId());
    }

    private void getInterviewList(int type) {
        if (type == 0) {
            // The reset happens before the body is built, so a pull-to-refresh always asks for
            // page 1 even after several load-mores.
            pageIndex = 1;
        }
        try {
            JSONObject json = new JSONObject();
            json.put("pageNum", pageIndex);
            json.put("pageSize", 10);
            json.put("userType", 1);
            json.put("userId", UtilTools.getUserId());
            BodyBean bean = BodyBean.of(json);
            RetrofitHelper.getServer().getInterviewList(bean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            // Both gestures are finished whichever one started the call; the other
                            // call has nothing to stop.
                            refreshComment.finishRefresh();
                            refreshComment.finishLoadMore();
                            try {
                                InterviewListModel model = GsonUtil.fromJson(responseBody.string(), InterviewListModel.class);
                                // A body that cannot be parsed or has no data leaves the rows and
                                // the empty view as they were.
                                if (model == null || model.getData() == null) {
                                    return;
                                }
                                if (type == 1) {
                                    adapter.addRes(model.getData().getList());
                                } else {
                                    adapter.updateRes(model.getData().getList());
                                }
                                // The empty view depends on the adapter's total count, so an empty
                                // second page still shows the rows from page 1.
                                relEmpty.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (type == 1) {
                                // Only load-more moved the page number forward, so only load-more
                                // moves it back.
                                pageIndex--;
                            }
                            refreshComment.finishRefresh();
                            refreshComment.finishLoadMore();
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
