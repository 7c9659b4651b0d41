/*
 * Shows the job list of one enterprise in a RecyclerView and shows an empty-state layout when the
 * server returns nothing. initView reads type, enterpriseId and euid from the arguments, styles
 * the refresh header, attaches a CollectionAdapter with a divider, and then starts one load
 * through setupListViewData. That method builds a JSON request and encrypts it with an AES key.
 * The AES key is itself RSA-encrypted with Constant.RSA, and both go out in a BodyBean through
 * RetrofitHelper. The reply is parsed on the main thread into jobManageModel and either fed to the
 * adapter or answered by showing relEmpty.
 */
package com.obtenex.fragments;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.obtenex.R;
import com.obtenex.adapter.CollectionAdapter;
import com.obtenex.base.BaseFragment;
import com.obtenex.model.JobZaizhaoModel;
import com.obtenex.net.RetrofitHelper;
import com.obtenex.ui.bean.BodyBean;
import com.obtenex.ui.bean.OnlineJobModel;
import com.obtenex.util.AESUtils;
import com.obtenex.util.Constant;
import com.obtenex.util.GsonUtil;
import com.obtenex.util.MaterialHeader;
import com.obtenex.util.PreferenceManager;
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

public class ShangshabanComDetailPositionFragment extends BaseFragment {
    @BindView(R.id.recycler_comment)
    RecyclerView recyclerComment;
    @BindView(R.id.refresh_comment)
    SmartRefreshLayout refreshComment;
    @BindView(R.id.fragment_layoug_id)
    LinearLayout fragmentLayougId;
    @BindView(R.id.img_empty)
    ImageView imgEmpty;
    @BindView(R.id.rel_empty)
    RelativeLayout relEmpty;

    /**
     * Last parsed response, overwritten by each reply.
     */
    private JobZaizhaoModel jobManageModel;

    private int type;
    private OnlineJobModel otherWorkModel;
    CollectionAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_com_detail_position;
    }

    private int enterpriseId;
    private int euid;
    private String uid;

    private String myLat,myLng;

    @Override
    protected void initView() {
        // Arguments must be set before the view is built; getInt returns 0 for a missing key, so
        // an absent enterpriseId requests etpId 0.
        Bundle bundle = getArguments();
        type = bundle.getInt("type");
        myLat = PreferenceManager.getInstance().getMyLat();
        myLng = PreferenceManager.getInstance().getMyLng();

        enterpriseId = bundle.getInt("enterpriseId");
        euid = bundle.getInt("euid");

        // The header is cast to MaterialHeader, so the layout's SmartRefreshLayout must carry that
        // header type; requireNonNull makes a missing header fail here with a
        // NullPointerException.
        RefreshHeader refreshHeader = refreshComment.getRefreshHeader();
        Objects.requireNonNull(refreshHeader);
        ((MaterialHeader) refreshHeader).setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark, R.color.colorAccent);

        // Load-more stays enabled even when the rows do not fill the screen, and the footer
        // follows the last row once there is no more data.
        refreshComment.setEnableLoadMoreWhenContentNotFull(true);
        refreshComment.setEnableFooterFollowWhenNoMoreData(true);
        LinearLayoutManager layoutmanager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerComment.setLayoutManager(layoutmanager);
        // The adapter starts with no data; rows appear only when updateRes is called from the
        // response handler.
        adapter = new CollectionAdapter(requireActivity(), null);
        recyclerComment.setAdapter(adapter);
        DividerItemDecoration diver = new DividerItemDecoration(requireActivity(),  DividerItemDecoration.VERTICAL);
        Drawable drawable= ContextCompat.getDrawable(requireActivity(), R.drawable.line);
        // Fails fast here if the divider drawable cannot be resolved, since setDrawable needs a
        // non-null drawable.
        Objects.requireNonNull(drawable);
        diver.setDrawable(drawable);
        recyclerComment.addItemDecoration(diver);

        setupListViewData(enterpriseId,UtilTools.getUserId());
    }

    /**
     * Sends the payload as encrypted JSON with the AES key beside it. For example, enterpriseId 15
     * yields {"status":2,"etpId":15}, which is AES-encrypted into data, while key carries the
     * RSA-encrypted AES key the server needs to read data.
     */
    private void setupListViewData(int enterpriseId, String user_id) {
        try {
            String aesKey = UtilTools.getAesKey();
            String sPublicKeyData = RsaEncryptUtils.encryptByPublic(aesKey, Constant.RSA);
            JSONObject json = new JSONObject();
            json.put("status", 2);
            json.put("etpId", enterpriseId);


            String data = AESUtils.encrypt(json.toString(), aesKey);

            BodyBean body = new BodyBean();
            body.setKey(sPublicKeyData);
            body.setData(data);

            // Subscribing on the io scheduler keeps the network call off the main thread, and
            // observing on the main thread lets onNext change views directly.
            RetrofitHelper.getServer()
                    .getJobListByEtp(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(ResponseBody value) {

                            try {
                                // string() reads the whole body once; an IOException here is only
                                // logged, so the list and the empty view keep their current state.
                                String response = value.string();
                                jobManageModel = GsonUtil.fromJson(response, JobZaizhaoModel.class);


                                // Rows are shown only when code is 2000 and data, the list and at
                                // least one entry are all present; any other reply, such as code
                                // 2000 with an empty list, shows relEmpty and leaves the adapter
                                // as it was.
                                if (jobManageModel != null && jobManageModel.getCode() == 2000 &&
                                        jobManageModel.getData() != null && jobManageModel.getData().getList() != null &&
                                        jobManageModel.getData().getList().size() > 0) {
                                    relEmpty.setVisibility(View.GONE);
                                    adapter.updateRes(jobManageModel.getData().getList());
                                } else {
                                    relEmpty.setVisibility(View.VISIBLE);
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }

                        // A failed request changes nothing on screen: the list and the empty view
                        // stay as they were.
                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (JSONException e1) {
            // If the request JSON cannot be built, the error is logged and no request is sent.
            e1.printStackTrace();
        }
    }
}
