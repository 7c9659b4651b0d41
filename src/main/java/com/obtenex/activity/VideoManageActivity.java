/*
 * Lists the current user's videos in a two-column grid and lets them delete a selection.
 * getVideoList loads the list when the screen starts. The title-bar action switches between browse
 * mode and selection mode, and in selection mode it confirms and then calls deleteVideo, which
 * reloads the list on success. The mode exists only as the text of textTopRegist ("编辑" or "删除"),
 * which both onViewClicked and onItemClick read. Each request gets a key from UtilTools.getAesKey,
 * encrypts that key with RSA and the JSON body with AES, sends both in a BodyBean on the io
 * scheduler, and handles the reply on the main thread.
 */
package com.obtenex.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.obtenex.R;
import com.obtenex.adapter.ShangshabanVideoGridAdapter3;
import com.obtenex.base.BaseActivity;
import com.obtenex.model.VideoModel;
import com.obtenex.net.RetrofitHelper;
import com.obtenex.ui.bean.BodyBean;
import com.obtenex.ui.bean.VideoListPLayModel;
import com.obtenex.util.AESUtils;
import com.obtenex.util.Constant;
import com.obtenex.util.GsonUtil;
import com.obtenex.util.IntentUtil;
import com.obtenex.util.RsaEncryptUtils;
import com.obtenex.util.UtilTools;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <br/>
 * 视频管理 <br/>
 */
public class VideoManageActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener, ShangshabanVideoGridAdapter3.OnItemClickListener {
    @BindView(R.id.img_title_backup)
    ImageView imgTitleBackup;
    @BindView(R.id.text_top_title)
    TextView textTopTitle;
    @BindView(R.id.text_top_regist)
    TextView textTopRegist;
    @BindView(R.id.line_top_title)
    TextView lineTopTitle;
    @BindView(R.id.include_top_title)
    RelativeLayout includeTopTitle;
    @BindView(R.id.rel_title)
    RelativeLayout relTitle;
    @BindView(R.id.recycler_video_list)
    RecyclerView recyclerVideoList;
    @BindView(R.id.refresh_list)
    SmartRefreshLayout refreshList;
    @BindView(R.id.img_empty)
    ImageView imgEmpty;
    @BindView(R.id.rel_empty_view)
    RelativeLayout relEmptyView;
    /**
     * The adapter holds the grid items and the checked positions, and both click paths and
     * deleteVideo read from it.
     */
    private ShangshabanVideoGridAdapter3 videoGridAdapter;
    private boolean isCompany;
    private int videoListPage = 1;
    private boolean loading;
    public static ArrayList<VideoListPLayModel.DataBean.ListBean> detailsBeans = new ArrayList<>();
    private boolean isNoMoreData;
    private GridLayoutManager gridLayoutManager;
    private int euid;
    private String fromType;

    @Override
    public void initView() {
        UtilTools.setStatusBarColor(this);
        textTopTitle.setText("视频管理");
        textTopRegist.setText("编辑");
        // Pull-to-refresh is off, so the list is reloaded only by the getVideoList calls at start
        // and after a successful delete.
        refreshList.setEnableRefresh(false);
        refreshList.setEnableFooterFollowWhenNoMoreData(true);
        refreshList.setEnableOverScrollBounce(false);
        refreshList.setEnableAutoLoadMore(true);
        // The adapter starts with no data. Items arrive through updateRes once getVideoList's
        // response is parsed.
        videoGridAdapter = new ShangshabanVideoGridAdapter3(this, null);
        // Two columns per row.
        gridLayoutManager = new GridLayoutManager(this, 2);
        recyclerVideoList.setLayoutManager(gridLayoutManager);
        recyclerVideoList.setAdapter(videoGridAdapter);
        videoGridAdapter.setOnItemClickListener(this);
        getVideoList();

    }

    @Override
    public void bindView() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_manage;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {


    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {


    }

    @OnClick({R.id.img_title_backup, R.id.text_top_regist})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_title_backup:
                finish();
                break;
            case R.id.text_top_regist:
                // The first tap while the label reads "编辑" switches to selection mode: the label
                // becomes "删除" in red and check buttons appear. A tap while it reads "删除" opens
                // the delete confirmation.
                if (TextUtils.equals("编辑", textTopRegist.getText().toString())) {
                    textTopRegist.setText("删除");
                    textTopRegist.setTextColor(getResources().getColor(R.color.bg_red, null));
                    videoGridAdapter.showCheckButton(true);
                    // Returning here stops the same tap from falling through to the dialog right
                    // after entering selection mode.
                    return;
                }
                showDeleteVideo(this);
                break;
        }



    }

    /**
     * The dialog cannot be cancelled, so only its two buttons close it. The content is set after
     * show() because AlertDialog installs its own content when first shown and would replace
     * content set earlier.
     */
    public void showDeleteVideo(Context context) {
        final AlertDialog dialog = new AlertDialog.Builder(context, R.style.dialog).create();
        dialog.setCancelable(false);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_video);
        RelativeLayout relCancel = window.findViewById(R.id.rel_cancel);
        RelativeLayout relGotoShenhe = window.findViewById(R.id.rel_goto_shenhe);

        relCancel.setOnClickListener(view -> {
            dialog.dismiss();
        });
        // Confirming starts the asynchronous delete and dismisses the dialog at once. The outcome
        // is reported later by a toast.
        relGotoShenhe.setOnClickListener(view -> {
            deleteVideo();
            dialog.dismiss();
        });
    }

    @Override
    public void onItemClick(int position) {

            // In browse mode a tap opens VideoPlayActivity with the item's video URL, cover URL
            // and id. In selection mode the position is passed to setChecked instead.
            if(TextUtils.equals("编辑",textTopRegist.getText().toString())) {
                IntentUtil.JumpWithUrl(this, VideoPlayActivity.class, videoGridAdapter.getItem(position).getVideoUrl(), videoGridAdapter.getItem(position).getCoverUrl(),videoGridAdapter.getItem(position).getId());
            }else {
                videoGridAdapter.setChecked(position);
            }
    }
    /**
     * Builds {"ids":[...]} from the adapter's checked list. For example, checked ids 12 and 40
     * give {"ids":[12,40]}. An empty selection still sends "ids":[].
     */
    void deleteVideo(){
        try {
            String aeskey = UtilTools.getAesKey();
            String key = RsaEncryptUtils.encryptByPublic(aeskey, Constant.RSA);
            JSONObject obj = new JSONObject();
            List<Integer> checkedList = videoGridAdapter.getCheckedList();
            JSONArray jsonArray = new JSONArray();
            for (int i =0;i<checkedList.size();i++){
                jsonArray.put(checkedList.get(i));
            }
            obj.put("ids", jsonArray);
            String data = AESUtils.encrypt(obj.toString(), aeskey);
            BodyBean body = new BodyBean();
            body.setKey(key);
            body.setData(data);
            RetrofitHelper.getServer().delVideoByIds(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            try {
                                String result = responseBody.string();
                                JSONObject obj = new JSONObject(result);
                                int code = obj.optInt("code");
                                // Only code 2000 counts as success: it restores browse mode
                                // (label, colour, hidden check buttons) and reloads the grid. Any
                                // other code leaves selection mode as it was, with no message.
                                if (code == 2000){
                                    toast("删除成功");
                                    textTopRegist.setText("编辑");
                                    textTopRegist.setTextColor(getResources().getColor(R.color.text3, null));
                                    videoGridAdapter.showCheckButton(false);
                                    getVideoList();
                                }
                            } catch (IOException | JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // On a network or server error the throwable's text is shown and the
                            // screen stays in selection mode.
                            toast(e.toString());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (JSONException e) {
            // A failure while building the JSON is only logged, and no request is sent.
            e.printStackTrace();
        }
    }
    /**
     * Requests the list for the current enterprise id and user id. The reply replaces the whole
     * grid rather than adding to it.
     */
    private void getVideoList() {
        try {
            String aeskey = UtilTools.getAesKey();
            String key = RsaEncryptUtils.encryptByPublic(aeskey, Constant.RSA);
            JSONObject obj = new JSONObject();
            obj.put("etpId", UtilTools.getEnterpriseId());
            obj.put("publisherId", UtilTools.getUserId());
            String data = AESUtils.encrypt(obj.toString(), aeskey);
            BodyBean body = new BodyBean();
            body.setKey(key);
            body.setData(data);
            RetrofitHelper.getServer().getVideoList(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            try {
                                // The body can be read only once, so it is read straight into the
                                // parser.
                                VideoModel videoModel = GsonUtil.fromJson(responseBody.string(), VideoModel.class);
                                // A null model, data, list or an empty list all show the empty
                                // view; the previous grid items and checks are cleared.
                                if (videoModel == null || videoModel.getData() == null || videoModel.getData().getList() == null || videoModel.getData().getList().size() <= 0) {
                                    videoGridAdapter.updateRes(new ArrayList<>());
                                    videoGridAdapter.setUnChecked();
                                    relEmptyView.setVisibility(View.VISIBLE);
                                } else {
                                    videoGridAdapter.updateRes(videoModel.getData().getList());
                                    relEmptyView.setVisibility(View.GONE);
                                    // Checks are cleared after every load so that previously
                                    // checked positions do not point at the new items.
                                    videoGridAdapter.setUnChecked();
                                }
                            } catch (IOException e) {
                                // If the body cannot be read, the grid keeps its previous
                                // contents.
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
            // A failure while building the request body is only logged, and no request is sent.
            e.printStackTrace();
        }
    }

}
