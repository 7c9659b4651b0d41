/*
 * The @BindView fields must be set before initView runs, because initView uses them straight away
 * and then loads page 1. The title button flips onlyMine, which chooses the endpoint getJobBilling
 * calls; both endpoints get the same body. Responses are parsed by hand: each element of data.list
 * is turned back into a string and read into a ListBean by Gson. Reload replaces the rows and
 * updates the empty view, while load-more only appends. isLastPage stops further load-more.
 */
package com.obtenex.activity;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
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
import com.obtenex.adapter.JobBillingAdapter;
import com.obtenex.base.BaseActivity;
import com.obtenex.model.JobBillingModel;
import com.obtenex.net.RetrofitHelper;
import com.obtenex.ui.bean.BodyBean;
import com.obtenex.util.GsonUtil;
import com.obtenex.util.MaterialHeader;
import com.obtenex.util.UtilTools;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 职位计费: the billing rule and the jobs being billed, either the whole company's
 * (getJobBillingForEtp) or only the current user's (getJobBillingList); the title button switches.
 */
public class JobBillingActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener, JobBillingAdapter.OnItemClickListener {

    @BindView(R.id.img_title_backup)
    ImageView imgTitleBackup;
    @BindView(R.id.text_top_title)
    TextView textTopTitle;
    @BindView(R.id.text_top_regist)
    TextView textTopRegist;
    @BindView(R.id.tv_billing_rule)
    TextView tvBillingRule;
    @BindView(R.id.recycler_comment)
    RecyclerView recyclerComment;
    @BindView(R.id.refresh_comment)
    SmartRefreshLayout refreshComment;
    @BindView(R.id.rel_empty)
    RelativeLayout relEmpty;

    private JobBillingAdapter adapter;
    /**
     * 1-based number of the last page asked for; type 0 resets it and load-more raises it by one
     * before the call.
     */
    private int pageNum = 1;
    /** true: only the jobs this user posted; false: every job of the company. */
    private boolean onlyMine;

    @Override
    public int getLayoutId() {
        return R.layout.activity_job_billing;
    }

    @Override
    public void initView() {
        UtilTools.setStatusBarColor(this);
        textTopTitle.setText("职位计费");
        textTopRegist.setText("只看我的");
        // Html.fromHtml turns each br tag into a line break, so the rule is shown as three lines.
        tvBillingRule.setText(Html.fromHtml("计费规则：<br>·岗位发布上架展示：单岗位1霸豆/天<br>·岗位下架后停止计费"));
        ((MaterialHeader) Objects.requireNonNull(refreshComment.getRefreshHeader())).setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark, R.color.colorAccent);
        // Lets the user pull up for more even when one short page does not fill the screen.
        refreshComment.setEnableLoadMoreWhenContentNotFull(true);
        refreshComment.setOnRefreshListener(this);
        refreshComment.setOnLoadMoreListener(this);
        recyclerComment.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new JobBillingAdapter(this, null);
        adapter.setOnItemClickListener(this);
        recyclerComment.setAdapter(adapter);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(this, R.drawable.line_05dp)));
        recyclerComment.addItemDecoration(itemDecoration);
        getJobBilling(0);
    }

    @Override
    public void bindView() {

    }

    @OnClick({R.id.img_title_backup, R.id.text_top_regist})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_title_backup:
                finish();
                break;
            case R.id.text_top_regist:
                // The label always names the view that the next tap switches to.
                onlyMine = !onlyMine;
                textTopRegist.setText(onlyMine ? "查看全部" : "只看我的");
                // The other list starts from page 1, so the old rows are replaced and not appended
                // to.
                getJobBilling(0);
                break;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getJobBilling(0);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        pageNum++;
        getJobBilling(1);
    }

    @Override
    public void onItemClick(int position) {

    }

    @Override
    public void onItemLongClick(int position) {

    }

    /**
     * type 0 reloads page 1, type 1 appends the next page.
     */
    void getJobBilling(final int type) {
        try {
            if (type == 0) {
                pageNum = 1;
            }
            JSONObject json = new JSONObject();
            json.put("etpId", UtilTools.getEnterpriseId());
            json.put("userId", UtilTools.getUserId());
            json.put("pageNum", pageNum);
            json.put("pageSize", 10);
            BodyBean body = BodyBean.of(json);
            // Both calls get the same body, which contains both etpId and userId; only the
            // endpoint differs.
            Observable<ResponseBody> call = onlyMine ? RetrofitHelper.getServer().getJobBillingList(body)
                    : RetrofitHelper.getServer().getJobBillingForEtp(body);
            call.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            // Null-checked before finishing, even though the parsing below uses
                            // the view without a check.
                            if (refreshComment != null) {
                                refreshComment.finishRefresh();
                                refreshComment.finishLoadMore();
                            }
                            try {
                                JSONObject response = new JSONObject(responseBody.string());
                                // On a failing code only the toast appears; the rows and the page
                                // number stay as they were.
                                if (response.optInt("code") != 2000) {
                                    toast(response.optString("msg"));
                                    return;
                                }
                                JSONObject data = response.optJSONObject("data");
                                List<JobBillingModel.DataBean.ListBean> rows = new ArrayList<>();
                                // A missing data object or list gives an empty row list, so a
                                // reload then clears the adapter and shows the empty view.
                                JSONArray list = data == null ? null : data.optJSONArray("list");
                                if (list != null) {
                                    for (int i = 0; i < list.length(); i++) {
                                        // Each element is turned back into a string and read by
                                        // Gson. An element that is not an object throws and skips
                                        // the rest of this response.
                                        rows.add(GsonUtil.fromJson(list.getJSONObject(i).toString(), JobBillingModel.DataBean.ListBean.class));
                                    }
                                }
                                if (type == 1) {
                                    adapter.addRes(rows);
                                } else {
                                    adapter.updateRes(rows);
                                    // The empty view changes only on reload, so an empty appended
                                    // page leaves the current rows on screen.
                                    relEmpty.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
                                }
                                // When the server reports the last page, the footer is switched to
                                // its no-more-data state and stops asking for pages.
                                if (data != null && data.optBoolean("isLastPage")) {
                                    refreshComment.finishLoadMoreWithNoMoreData();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (type == 1) {
                                // Undoes the increment from onLoadMore, so the next pull asks for
                                // the same page again.
                                pageNum--;
                            }
                            if (refreshComment != null) {
                                refreshComment.finishRefresh();
                                refreshComment.finishLoadMore();
                            }
                            // Shows the exception's own text, which includes its class name and
                            // message.
                            toast(e.toString());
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
