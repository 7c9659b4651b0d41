/*
 * Loads one company publisher's videos into a two-column grid and opens a tapped video in the
 * player. initView reads the company and user ids from the fragment arguments, configures the
 * refresh container and starts a single request. The encrypted request runs on an IO thread, and
 * its reply is handled on the main thread, where it either fills the adapter or shows the empty
 * view. Each parsed reply also posts a count event on the default EventBus, with zero when nothing
 * came back.
 */
package com.obtenex.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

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
import com.obtenex.event.CompanyDetailCountEvent;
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

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoFragment2 extends BaseFragment implements OnRefreshListener, OnLoadMoreListener, ShangshabanVideoGridAdapter2.OnItemClickListener {
    @BindView(R.id.recycler_comment)
    RecyclerView recyclerComment;
    @BindView(R.id.refresh_comment)
    SmartRefreshLayout refreshComment;
    @BindView(R.id.img_empty)
    ImageView imgEmpty;
    @BindView(R.id.rel_empty)
    RelativeLayout relEmpty;
    private ShangshabanVideoGridAdapter2 videoGridAdapter;
    private int enterpriseId;
    private int userId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_interview;
    }

    @Override
    protected void initView() {
        ((MaterialHeader) refreshComment.getRefreshHeader()).setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark, R.color.colorAccent);
        refreshComment.setEnableLoadMoreWhenContentNotFull(true);          //内容不满一页时可以上拉加载
        refreshComment.setEnableFooterFollowWhenNoMoreData(true);
        // The adapter starts with no data; updateRes fills it later from the reply.
        videoGridAdapter = new ShangshabanVideoGridAdapter2(getActivity(), null);
        recyclerComment.setAdapter(videoGridAdapter);
        recyclerComment.setFocusable(false);
        // canScrollVertically is forced to true, so the grid reports vertical scrolling whatever
        // the base manager would say.
        recyclerComment.setLayoutManager(new GridLayoutManager(getActivity(), 2) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        });
        // getArguments must be non-null here. getInt returns 0 for a missing key, so a fragment
        // created without these extras requests etpId 0 and publisherId 0.
        enterpriseId = getArguments().getInt("enterpriseId");
        userId = getArguments().getInt("euid");
        setupListViewData(enterpriseId, userId);
        videoGridAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    @Override
    public void onItemClick(int position) {
        // Reads the item at the tapped position three times and passes its video URL, cover URL
        // and id to VideoPlayActivity through IntentUtil.
        IntentUtil.JumpWithUrl(requireActivity(), VideoPlayActivity.class, videoGridAdapter.getItem(position).getVideoUrl(), videoGridAdapter.getItem(position).getCoverUrl(), videoGridAdapter.getItem(position).getId());
    }

    /**
     * 获取视频列表
     */
    private void setupListViewData(int etpId, int uid) {
        try {
            // A fresh AES key is encrypted with the RSA public key from Constant and sent as key.
            // The JSON body is encrypted with the plain AES key and sent as data, so the request
            // carries the wrapped key next to the payload it opens.
            String aesKey = UtilTools.getAesKey();
            String key = RsaEncryptUtils.encryptByPublic(aesKey, Constant.RSA);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("etpId", etpId);
            jsonObject.put("publisherId", uid);
            String data = AESUtils.encrypt(jsonObject.toString(), aesKey);
            BodyBean bodyBean = new BodyBean();
            bodyBean.setKey(key);
            bodyBean.setData(data);
            // Network work runs on the IO scheduler and the observer runs on the main thread,
            // which lets onNext touch views directly.
            RetrofitHelper.getServer()
                    .getVideoList(bodyBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            try {
                                // string() reads the whole body once. An IOException while reading
                                // is only printed, and the grid and empty view stay as they were.
                                VideoModel listModel = GsonUtil.fromJson(responseBody.string(), VideoModel.class);
                                // A missing level of the parsed reply, or an empty list, counts as
                                // empty: the empty view is shown and the count event carries 0.
                                if (listModel == null || listModel.getData() == null || listModel.getData().getList() == null || listModel.getData().getList().size() <= 0) {
                                    relEmpty.setVisibility(View.VISIBLE);
                                    EventBus.getDefault().post(new CompanyDetailCountEvent(0));
                                } else {
                                    // the company page shows the count in this tab's title
                                    EventBus.getDefault().post(new CompanyDetailCountEvent(listModel.getData().getList().size()));
                                    // For example, a list of 3 videos posts a count of 3, hands
                                    // the list to the adapter and hides the empty view.
                                    videoGridAdapter.updateRes(listModel.getData().getList());
                                    relEmpty.setVisibility(View.GONE);
                                }
                            } catch (IOException e) {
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
}
