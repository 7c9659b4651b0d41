/*
 * Shows a vertical list of job postings for one enterprise and user, loaded once when the view is
 * built. initView sets up the refresh layout and RecyclerView, reads enterpriseId and userId from
 * the fragment arguments, then calls setupListViewData. That method builds a JSON query, encrypts
 * it with an AES key, encrypts the key with RSA and posts both through Retrofit on an IO thread.
 * The reply is parsed on the main thread into jobManageModel. A non-empty list goes into the
 * adapter, otherwise the empty-state layout is shown, and tapping a row opens the job detail
 * screen with that row's id.
 */
package com.obtenex.ui.videojob;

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
import com.obtenex.activity.JobDetailActivity;
import com.obtenex.adapter.CompanyJoblistAdapter;
import com.obtenex.base.BaseFragment;
import com.obtenex.event.ActivityToFragmentEvent;
import com.obtenex.model.JobManageModel;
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

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered as the handler for refresh, load-more and adapter clicks, but setupListViewData is
 * called only from initView, so only the first page of ten is ever requested.
 */
public class CompanyJobListFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener, CompanyJoblistAdapter.OnItemClickListener {


    @BindView(R.id.recycler_comment)
    RecyclerView recyclerComment;
    @BindView(R.id.refresh_comment)
    SmartRefreshLayout refreshComment;
    private CompanyJoblistAdapter joblistAdapter;
    @BindView(R.id.img_empty)
    ImageView imgEmpty;
    @BindView(R.id.rel_empty)
    RelativeLayout relEmpty;
    private LinearLayoutManager linearLayoutManager;
    private int enterpriseId;
    private int userId;
    /**
     * Holds the last parsed reply; onNext overwrites it on every response.
     */
    JobManageModel jobManageModel;

    /**
     * Shows a toast built from the event's enterprise and user ids; a null event is ignored.
     */
    @Subscribe
    public void onEvent(ActivityToFragmentEvent event) {
        if (event != null) {
            toast(event.getEnterpriseId() + event.getUserId() + "哈哈");
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_interview;
    }


    @Override
    protected void initView() {
        ((MaterialHeader) refreshComment.getRefreshHeader()).setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark, R.color.colorAccent);
        // Lets the load-more footer work even when the list is too short to fill the screen.
        refreshComment.setEnableLoadMoreWhenContentNotFull(true);
        refreshComment.setEnableFooterFollowWhenNoMoreData(true);
        linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        recyclerComment.setLayoutManager(linearLayoutManager);
        // The adapter starts with no data and gets its rows only through updateRes in the response
        // handler.
        joblistAdapter = new CompanyJoblistAdapter(getActivity(), null);//添加adapter
        joblistAdapter.setOnItemClickListener(this);
        recyclerComment.setAdapter(joblistAdapter);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(getActivity(), R.drawable.line)));
        recyclerComment.addItemDecoration(itemDecoration);
        // requireNonNull throws if the fragment was created without arguments; a missing key reads
        // as 0, since Bundle.getInt defaults to 0.
        enterpriseId = Objects.requireNonNull(getArguments()).getInt("enterpriseId");
        userId = getArguments().getInt("userId");
        // Must run after the adapter is attached, because the response handler writes straight
        // into joblistAdapter.
        setupListViewData(enterpriseId, userId);//先加载当前分页


    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onItemLongClickUser(int pos) {

    }

    @Override
    public void onListItemVideoClick(int position) {

    }

    @Override
    public void onListItemClick(int position) {
        // The position indexes the adapter's current data, and the job id becomes a String by
        // concatenating it with an empty string before it is passed as the tag.
        IntentUtil.JumpWithTag(Objects.requireNonNull(requireActivity()), JobDetailActivity.class, joblistAdapter.getItem(position).getId() + "");

    }

    /**
     * The body carries the query encrypted twice over: the JSON text is AES-encrypted with the key
     * from getAesKey, and that key is RSA-encrypted with Constant.RSA, so the server needs both
     * fields.
     */
    private void setupListViewData(int enterpriseId, int userId) {
        try {
            String key = UtilTools.getAesKey();//获取AES秘钥

            String encryKey = RsaEncryptUtils.encryptByPublic(key, Constant.RSA);//使用RSA加密秘钥
            JSONObject jsonObject = new JSONObject();

            // Always asks for page 1 with 10 items; the status value 2 is sent exactly as written.
            jsonObject.put("pageNum", 1);
            jsonObject.put("pageSize", 10);
            jsonObject.put("userId", userId);
            jsonObject.put("status", 2);
            jsonObject.put("etpId", enterpriseId);

            final String encryptData =
                    AESUtils.encrypt(jsonObject.toString(), key);//AES加密数据
            final BodyBean bodyBean = new BodyBean();//创建请求body
            bodyBean.setKey(encryKey);//请求body的key是加密的秘钥
            bodyBean.setData(encryptData);//请求的data是加密的数据
            // subscribeOn(io) keeps the network call off the main thread, and
            // observeOn(mainThread) lets onNext touch views and the adapter.
            RetrofitHelper.getServer().getJobListByUserId(bodyBean)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            try {
                                // string() reads the whole body into memory, and the body can be
                                // read this way only once; an IOException while reading is only
                                // logged.
                                String s = responseBody.string();
                                jobManageModel = GsonUtil.fromJson(s, JobManageModel.class);

                                // Rows are shown only when the code is 2000 and the list is
                                // non-empty. For example, code 2000 with zero items shows the
                                // empty layout and never calls updateRes.
                                if (jobManageModel != null && jobManageModel.getCode() == 2000) {
                                    if (jobManageModel.getData() != null && jobManageModel.getData().getList() != null && jobManageModel.getData().getList().size() > 0) {
                                        relEmpty.setVisibility(View.GONE);
                                        joblistAdapter.updateRes(jobManageModel.getData().getList());
                                    } else {
                                        relEmpty.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    relEmpty.setVisibility(View.VISIBLE);
                                }

                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                        }

                        // Network or parse failures delivered here leave the views exactly as they
                        // were.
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

}
