/*
 * Shows a two-column grid of videos from one publisher in one enterprise, loaded once when the
 * view is built. initView sets up the refresh layout and grid, reads enterpriseId and userId from
 * the fragment arguments, then calls setupListViewData. That method encrypts the query with an AES
 * key, encrypts the key with RSA and posts both through Retrofit on an IO thread. The reply is
 * parsed into VideoModel on the main thread, fills the adapter and toggles the empty layout.
 * Tapping a tile opens the video player with that video's URL, cover and id.
 */
package com.obtenex.ui.videojob;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.obtenex.R;
import com.obtenex.activity.VideoPlayActivity;
import com.obtenex.adapter.ShangshabanVideoGridAdapter2;
import com.obtenex.base.BaseFragment;
import com.obtenex.model.VideoModel;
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
 * Refresh and load-more callbacks are empty, so the grid holds only what the single initial
 * request returns.
 */
public class CompanyVideoListFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener, ShangshabanVideoGridAdapter2.OnItemClickListener {


    @BindView(R.id.recycler_comment)
    RecyclerView recyclerComment;
    @BindView(R.id.refresh_comment)
    SmartRefreshLayout refreshComment;
    /**
     * Filled only by updateRes in the response handler; getItem in onItemClick reads from it.
     */
    private ShangshabanVideoGridAdapter2 videoGridAdapter;

    private int enterpriseId;
    private int userId;
    @BindView(R.id.img_empty)
    ImageView imgEmpty;
    @BindView(R.id.rel_empty)
    RelativeLayout relEmpty;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_interview;
    }


    @Override
    protected void initView() {
        ((MaterialHeader) refreshComment.getRefreshHeader()).setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark, R.color.colorAccent);
        refreshComment.setEnableLoadMoreWhenContentNotFull(true);
        refreshComment.setEnableFooterFollowWhenNoMoreData(true);
        // The adapter starts with no data until the first response arrives.
        videoGridAdapter = new ShangshabanVideoGridAdapter2(getActivity(), null);
        recyclerComment.setAdapter(videoGridAdapter);
        recyclerComment.setFocusable(false);

        // The anonymous subclass returns true from canScrollVertically unconditionally, whatever
        // its parent's state.
        recyclerComment.setLayoutManager(new GridLayoutManager(getActivity(), 2) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        });
        // requireNonNull throws if no arguments were set; a missing key reads as 0, since
        // Bundle.getInt defaults to 0.
        enterpriseId = Objects.requireNonNull(getArguments()).getInt("enterpriseId");
        userId = getArguments().getInt("userId");
        setupListViewData(enterpriseId, userId);
        // Setting the listener after the request starts is fine: observeOn(mainThread) delivers
        // the reply in a later main-thread message, after initView returns, so no tile exists
        // before the listener does.
        videoGridAdapter.setOnItemClickListener(this);

    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onItemClick(int pos) {

        // Looks up the same position three times to pass the video URL, cover URL and id to the
        // player screen.
        IntentUtil.JumpWithUrl(Objects.requireNonNull(requireActivity()), VideoPlayActivity.class, videoGridAdapter.getItem(pos).getVideoUrl(), videoGridAdapter.getItem(pos).getCoverUrl(), videoGridAdapter.getItem(pos).getId());


    }


    /**
     * Unlike the job list, the query has only etpId and publisherId, with no paging fields.
     */
    private void setupListViewData(int enterpriseId, int userId) {
        try {
            String key = UtilTools.getAesKey();//获取AES秘钥

            String encryKey = RsaEncryptUtils.encryptByPublic(key, Constant.RSA);//使用RSA加密秘钥
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("etpId", enterpriseId);
            jsonObject.put("publisherId", userId);

            final String encryptData =
                    AESUtils.encrypt(jsonObject.toString(), key);//AES加密数据
            final BodyBean bodyBean = new BodyBean();//创建请求body
            bodyBean.setKey(encryKey);//请求body的key是加密的秘钥
            bodyBean.setData(encryptData);//请求的data是加密的数据
            // subscribeOn(io) keeps the call off the main thread, and observeOn(mainThread) lets
            // onNext update views.
            RetrofitHelper.getServer().getVideoList(bodyBean)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            try {
                                // The body can be consumed only once; a read failure is only
                                // logged and leaves the grid unchanged.
                                String s = responseBody.string();
                                VideoModel videoModel = GsonUtil.fromJson(s, VideoModel.class);
                                // The reply's code is never checked here; only a non-null list
                                // matters. updateRes receives the list even when it is empty, and
                                // the empty layout follows its size: 0 items shows it, 3 items
                                // hides it.
                                if (videoModel != null && videoModel.getData() != null && videoModel.getData().getList() != null) {
                                    videoGridAdapter.updateRes(videoModel.getData().getList());
                                    if (videoModel.getData().getList().size() == 0) {
                                        relEmpty.setVisibility(View.VISIBLE);
                                    } else {
                                        relEmpty.setVisibility(View.GONE);
                                    }
                                } else {
                                    relEmpty.setVisibility(View.VISIBLE);
                                }

                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                        }

                        // Failures delivered here leave the grid and the empty layout exactly as
                        // they were.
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
