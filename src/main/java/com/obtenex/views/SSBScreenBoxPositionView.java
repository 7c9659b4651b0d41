/*
 * Builds a horizontally scrolling row of position tabs with a fixed "编辑" button on its right, and
 * reports each tab selection to one listener. A job seeker's tabs come from the resume's expected
 * positions, read from preferences when there is no resume id, or else fetched, saved to
 * preferences and replaced by the saved copy when the request fails. A company gets one "全部职位" tab
 * over its job ids, taken from the preference cache or fetched. The company flag set by the last
 * init call decides which listener method selectTab calls, and network results reach the handlers
 * on the main thread through request.
 */
package com.obtenex.views;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtenex.model.JobManageModel;
import com.obtenex.model.ResumeModel;
import com.obtenex.net.RetrofitHelper;
import com.obtenex.ui.bean.BodyBean;
import com.obtenex.ui.bean.ShangshabanCompanyReleaseModel;
import com.obtenex.util.Constant;
import com.obtenex.util.GsonUtil;
import com.obtenex.util.PreferenceManager;
import com.obtenex.util.UtilTools;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * Position bar above the home job list. For a job seeker: "推荐" plus one tab per expected
 * position of the resume, and "编辑" at the end; picking a tab reports the positions and the tab
 * (0 = recommend, n = expected position n - 1). For a company: one tab over its online jobs.
 * Position -1 is reported when the data could not be loaded.
 */
public class SSBScreenBoxPositionView extends LinearLayout {

    public interface OnItemClickListener {
        /** The "编辑" button. */
        void onItemClickEditPosition();

        void onTabSelectedUser(List<ResumeModel.DataBean.ExpectedPositionsBean> resultsList, int pos);

        void onTabSelectedCompany(List<ShangshabanCompanyReleaseModel.ResultsBean> resultsList, int pos);
    }

    private static final int NORMAL_COLOR = Color.parseColor("#666666");
    private static final int SELECTED_COLOR = Color.parseColor("#FF521A");

    /**
     * Holds only the position tabs; the 编辑 button sits outside the scroll view, so it stays
     * visible however far the tabs scroll.
     */
    private final LinearLayout tabs;
    private OnItemClickListener onItemClickListener;
    /**
     * Replaced rather than cleared on each showUserPositions, so a list handed to the listener
     * earlier is not altered afterwards.
     */
    private List<ResumeModel.DataBean.ExpectedPositionsBean> userPositions = new ArrayList<>();
    /**
     * Null when no company jobs were found, and then reported as null with position 0.
     */
    private List<ShangshabanCompanyReleaseModel.ResultsBean> companyPositions;
    private boolean company;
    /**
     * Index of the highlighted tab, written only by selectTab.
     */
    private int selected;

    public SSBScreenBoxPositionView(Context context) {
        this(context, null);
    }

    public SSBScreenBoxPositionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        HorizontalScrollView scroll = new HorizontalScrollView(context);
        scroll.setHorizontalScrollBarEnabled(false);
        tabs = new LinearLayout(context);
        tabs.setOrientation(HORIZONTAL);
        scroll.addView(tabs);
        // Zero width with weight 1 lets the scroll view take all the width left beside the 编辑
        // button.
        addView(scroll, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        TextView edit = createTab("编辑");
        edit.setTextColor(SELECTED_COLOR);
        edit.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClickEditPosition();
            }
        });
        addView(edit);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /** Loads the resume's expected positions and selects tab pos. */
    public void initUserPositionData(final int pos) {
        company = false;
        String resumeId = UtilTools.getResumeId();
        // The network is skipped only when the stored id is empty and Constant.resumeId is 0; with
        // no saved data this shows just the 推荐 tab.
        if (TextUtils.isEmpty(resumeId) && Constant.resumeId == 0) {
            showUserPositions(PreferenceManager.getInstance().getHopePosition(), pos);
            return;
        }
        try {
            JSONObject json = new JSONObject();
            // The stored string id wins; Constant.resumeId is used only when it is empty.
            json.put("id", TextUtils.isEmpty(resumeId) ? String.valueOf(Constant.resumeId) : resumeId);
            request(RetrofitHelper.getServer().getResumeDetail(BodyBean.of(json)), body -> {
                ResumeModel model = GsonUtil.fromJson(body, ResumeModel.class);
                // Any code other than 2000, a null parse result or missing data goes to the saved
                // copy.
                if (model != null && model.getCode() == 2000 && model.getData() != null) {
                    PreferenceManager.getInstance().setHopePosition(model.getData());
                    showUserPositions(model.getData(), pos);
                } else {
                    fallbackUser(pos);
                }
            }, () -> fallbackUser(pos));
        } catch (Exception e) {
            // Exceptions while building the body or the call also use the saved copy.
            fallbackUser(pos);
        }
    }

    /** Loads the company's online jobs and selects the first tab. */
    public void initCompanyPositionData() {
        company = true;
        ShangshabanCompanyReleaseModel cached = PreferenceManager.getInstance().getEnterpriseAllJobs();
        // While this cache holds jobs, this view does not fetch them again.
        if (cached != null && cached.getResults() != null && !cached.getResults().isEmpty()) {
            showCompanyPositions(cached.getResults());
            return;
        }
        try {
            JSONObject json = new JSONObject();
            json.put("pageNum", 1);
            json.put("pageSize", 10);
            json.put("userId", UtilTools.getUserId());
            // Asks for the first page of 10 jobs with status 2.
            json.put("status", 2);
            request(RetrofitHelper.getServer().getJobListByUserId(BodyBean.of(json)), body -> {
                JobManageModel model = GsonUtil.fromJson(body, JobManageModel.class);
                if (model == null || model.getCode() != 2000) {
                    reportCompany(null, -1);
                    return;
                }
                List<ShangshabanCompanyReleaseModel.ResultsBean> results = new ArrayList<>();
                if (model.getData() != null && model.getData().getList() != null) {
                    for (JobManageModel.DataBean.ListBean job : model.getData().getList()) {
                        // Only each job's id is copied; the other fields of the new beans stay at
                        // their defaults.
                        ShangshabanCompanyReleaseModel.ResultsBean bean = new ShangshabanCompanyReleaseModel.ResultsBean();
                        bean.setId(job.getId());
                        results.add(bean);
                    }
                }
                if (results.isEmpty()) {
                    // An empty result is not cached; the single tab is shown with a null list and
                    // reported as position 0.
                    showCompanyPositions(null);
                } else {
                    ShangshabanCompanyReleaseModel release = new ShangshabanCompanyReleaseModel();
                    release.setResults(results);
                    PreferenceManager.getInstance().setEnterpriseAllJobs(release);
                    showCompanyPositions(results);
                }
            }, () -> reportCompany(null, -1));
        } catch (Exception e) {
            reportCompany(null, -1);
        }
    }

    /**
     * Without saved resume data the listener gets (null, -1) and the tabs are not rebuilt, so the
     * previous tabs stay on screen.
     */
    private void fallbackUser(int pos) {
        ResumeModel.DataBean cached = PreferenceManager.getInstance().getHopePosition();
        if (cached != null) {
            showUserPositions(cached, pos);
        } else if (onItemClickListener != null) {
            onItemClickListener.onTabSelectedUser(null, -1);
        }
    }

    private void showUserPositions(ResumeModel.DataBean data, int pos) {
        userPositions = new ArrayList<>();
        if (data != null && data.getExpectedPositions() != null) {
            userPositions.addAll(data.getExpectedPositions());
        }
        List<String> titles = new ArrayList<>();
        titles.add("推荐");
        for (ResumeModel.DataBean.ExpectedPositionsBean bean : userPositions) {
            titles.add(TextUtils.isEmpty(bean.getPositionThirdName()) ? "期望职位" : bean.getPositionThirdName());
        }
        buildTabs(titles);
        // With two expected positions there are three titles: pos 2 selects the second position,
        // while pos 3 or -1 falls back to 0, the 推荐 tab.
        selectTab(pos >= 0 && pos < titles.size() ? pos : 0);
    }

    private void showCompanyPositions(List<ShangshabanCompanyReleaseModel.ResultsBean> results) {
        companyPositions = results;
        List<String> titles = new ArrayList<>();
        titles.add("全部职位");
        buildTabs(titles);
        selectTab(0);
    }

    private void buildTabs(List<String> titles) {
        tabs.removeAllViews();
        for (int i = 0; i < titles.size(); i++) {
            TextView tab = createTab(titles.get(i));
            final int position = i;
            // A tap reports again even when its tab is already selected.
            tab.setOnClickListener(v -> selectTab(position));
            tabs.addView(tab);
        }
    }

    private void selectTab(int position) {
        selected = position;
        for (int i = 0; i < tabs.getChildCount(); i++) {
            TextView tab = (TextView) tabs.getChildAt(i);
            tab.setTextColor(i == selected ? SELECTED_COLOR : NORMAL_COLOR);
            tab.getPaint().setFakeBoldText(i == selected);
            tab.invalidate();
        }
        // The mode comes from the last init call, not from which data built the current tabs.
        if (company) {
            reportCompany(companyPositions, position);
        } else if (onItemClickListener != null) {
            onItemClickListener.onTabSelectedUser(userPositions, position);
        }
    }

    private void reportCompany(List<ShangshabanCompanyReleaseModel.ResultsBean> results, int pos) {
        if (onItemClickListener != null) {
            onItemClickListener.onTabSelectedCompany(results, pos);
        }
    }

    private TextView createTab(String text) {
        TextView tab = new TextView(getContext());
        tab.setText(text);
        tab.setSingleLine(true);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tab.setTextColor(NORMAL_COLOR);
        int padding = (int) (10 * getResources().getDisplayMetrics().density);
        tab.setPadding(padding, padding, padding, padding);
        return tab;
    }

    private interface BodyHandler {
        void handle(String body) throws Exception;
    }

    /**
     * Subscribes on an IO thread and delivers on the main thread, so the handlers may touch views.
     * A failed call and any exception from reading the body or from the handler both run onFail,
     * and the Disposable is not stored.
     */
    private static void request(Observable<ResponseBody> call, BodyHandler onBody, Runnable onFail) {
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            onBody.handle(responseBody.string());
                        } catch (Exception e) {
                            e.printStackTrace();
                            onFail.run();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        onFail.run();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
