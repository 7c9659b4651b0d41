/*
 * Shows a paged list of the enterprise's staff, minus the staff member whose id arrives in the
 * "tag" extra, so the user can pick who takes over that member's job postings. initView wires the
 * refresh layout and adapter, then loads page 1. Pull-to-refresh reloads page 1 and load-more
 * fetches the next page, both through getStaffList, which fills the shared list good that the
 * adapter displays. Tapping a row opens a confirmation dialog, and confirming calls delStaffById,
 * which closes the screen when the server answers with code 2000. Each request sends its JSON
 * AES-encrypted under a fresh key, with that key RSA-encrypted and carried alongside in a
 * BodyBean.
 */
package com.obtenex.activity;

import android.app.AlertDialog;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.obtenex.R;
import com.obtenex.adapter.StaffManageAdapter;
import com.obtenex.base.BaseActivity;
import com.obtenex.event.DeleteStaffEvent;
import com.obtenex.model.StaffListModel;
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
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as its own adapter click listener and its own refresh and load-more listener, so all list
 * events arrive at the methods below.
 */
public class StaffManageActivity2 extends BaseActivity implements StaffManageAdapter.OnItemClickListener,
        OnRefreshListener, OnLoadMoreListener {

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
    @BindView(R.id.recycler_comment)
    RecyclerView recyclerComment;
    @BindView(R.id.refresh_comment)
    SmartRefreshLayout refreshComment;
    @BindView(R.id.img_empty)
    ImageView imgEmpty;
    @BindView(R.id.rel_empty)
    RelativeLayout relEmpty;

    private LinearLayoutManager linearLayoutManager;
    private StaffManageAdapter staffManageAdapter;
    /**
     * 1-based page number sent as pageNum. It is reset to 1 on refresh, raised by onLoadMore, and
     * lowered again when a load-more request fails.
     */
    private int pageIndex;

    /**
     * Id of the staff member being handed over. It is left out of the list and sent as "id" in the
     * handover request.
     */
    private int staffId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_staff_manage;
    }

    @Override
    public void initView() {
        UtilTools.setStatusBarColor(this);
        EventBus.getDefault().register(this);

        textTopTitle.setText("选择要交接的员工");
        textTopRegist.setVisibility(View.GONE);

        // Falls back to 0 when the starting Intent has no "tag" extra.
        staffId= getIntent().getIntExtra("tag",0);

        //设置 Header
        RefreshHeader refreshHeader = refreshComment.getRefreshHeader();
        // Throws if the layout defines no refresh header. The cast on the next line also assumes
        // the header is a MaterialHeader.
        Objects.requireNonNull(refreshHeader);
        ((MaterialHeader) refreshHeader).setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark, R.color.colorAccent);
        // 当内容不满一页时,是否可以上拉加载更多
        refreshComment.setEnableLoadMoreWhenContentNotFull(true);
        //更多数据已加载完全时，是否跟随内容偏移
        refreshComment.setEnableFooterFollowWhenNoMoreData(true);
        // Both listeners call back into this activity, which maps them to getStaffList(0) and
        // getStaffList(1).
        refreshComment.setOnRefreshListener(this);
        refreshComment.setOnLoadMoreListener(this);

        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerComment.setLayoutManager(linearLayoutManager);
        // The adapter starts with no data and gets its rows through updateRes once the first page
        // has loaded.
        staffManageAdapter = new StaffManageAdapter(this, null);
        staffManageAdapter.setOnItemClickListener(this);
        recyclerComment.setAdapter(staffManageAdapter);

        // The first load runs as a refresh, so pageIndex becomes 1 and the empty view can appear
        // if nothing comes back.
        getStaffList(0);
    }

    /**
     * A value of 0 means refresh: start at page 1 and replace the list. A value of 1 means
     * load-more: use the pageIndex that onLoadMore already raised and append.
     */
    private void getStaffList(int i) {
        try {
            if (i == 0) {
                pageIndex = 1;
            }
            // A new AES key is made for each request. Only its RSA-encrypted form is sent, in the
            // key field, beside the AES-encrypted JSON in the data field.
            String aesKey = UtilTools.getAesKey();//动态AES密钥
            String key = RsaEncryptUtils.encryptByPublic(aesKey, Constant.RSA);//AES密钥被公钥加密后的字符串
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("id", UtilTools.getEnterpriseId());//企业id
            jsonObject.put("pageNum", pageIndex);//页码，1为首页
            // Pages hold 10 rows, so page 3 asks the server for rows 21 to 30.
            jsonObject.put("pageSize", 10);//页面数据量
            String jsonStr = AESUtils.encrypt(jsonObject.toString(), aesKey);//AES加密数据

            BodyBean bodyBean = new BodyBean();
            bodyBean.setKey(key);
            bodyBean.setData(jsonStr);

            // The request runs on the IO scheduler and its results arrive on the main thread, so
            // the callbacks can update views directly.
            RetrofitHelper.getServer().getStaffList(bodyBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            try {
                                // The null check covers the view binding's unbind, which sets this
                                // field to null.
                                if (refreshComment != null) {
                                    // Both finish calls are made whichever gesture started the
                                    // request, so no refresh or load-more spinner is left running.
                                    refreshComment.finishRefresh();
                                    refreshComment.finishLoadMore();
                                }
                                // string() reads the body and can throw IOException. That is
                                // caught below, after the spinners have already been stopped.
                                StaffListModel jobModel = GsonUtil.fromJson(responseBody.string(), StaffListModel.class);
                                // A missing model, missing data or an empty list all count as "no
                                // rows".
                                if (jobModel != null && jobModel.getData() != null && jobModel.getData().getList() != null && jobModel.getData().getList().size() > 0) {
                                    int size = jobModel.getData().getList().size();
                                    if (i == 0) {
                                        // The list is cleared only after a non-empty page has
                                        // arrived for a refresh.
                                        good.clear();
                                    }
                                    for (int j = 0; j < size; j++) {

                                        // The member being handed over is skipped. For example, a
                                        // page of 10 that includes that member adds 9 rows to
                                        // good.
                                        if (jobModel.getData().getList().get(j).getId() != staffId) {
                                            good.add(jobModel.getData().getList().get(j));
                                        }

                                    }
                                    // A refresh and a later page both replace the adapter data
                                    // with the whole accumulated list.
                                    staffManageAdapter.updateRes(good);
                                    // Any row received, even after filtering, hides the empty
                                    // view.
                                    relEmpty.setVisibility(View.GONE);
                                } else {
                                    // An empty load-more page changes nothing. Only an empty
                                    // refresh shows the empty view.
                                    if (i == 0) {
                                        relEmpty.setVisibility(View.VISIBLE);
                                    }
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Undoes the increment made in onLoadMore so the next attempt asks for
                            // the same page. For example, pageIndex 3 fails and returns to 2, and
                            // the next load-more asks for 3 again.
                            if (i == 1) {
                                pageIndex--;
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

    @Subscribe
    public void onEvent(DeleteStaffEvent deleteStaffEvent) {

    }

    @OnClick(R.id.img_title_backup)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void bindView() {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page number is raised before the request. On failure, onError in getStaffList lowers
        // it again.
        pageIndex++;
        getStaffList(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView, so the bus holds no reference after the activity
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getStaffList(0);
    }

    @Override
    public void onItemClick(int position) {
        // The position indexes good, the list last passed to the adapter, to get the chosen
        // member's id and name.
        showDeleteVideo(good.get(position).getId(), good.get(position).getUserName());
    }

    /**
     * Rows gathered across every loaded page, with staffId filtered out. It is emptied only by a
     * successful non-empty refresh.
     */
    List<StaffListModel.DataBean.ListBean> good = new ArrayList<>();

    //员工交接弹窗
    public void showDeleteVideo(int id, String name) {
        // The dialog cannot be cancelled, so only the cancel button or a successful handover
        // closes it. Its custom layout is set on the window after show(), and its views are looked
        // up from that window.
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.dialog).create();
        dialog.setCancelable(false);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_staff);
        RelativeLayout cancle = window.findViewById(R.id.rel_cancel);
        RelativeLayout relShenhe = window.findViewById(R.id.rel_goto_shenhe);
        TextView tvContent = window.findViewById(R.id.tv_tip_content);

        tvContent.setText("尊敬的用户，温馨提示您，你确定要将该员工发布的招聘信息转到 " + name);

        cancle.setOnClickListener(v -> dialog.dismiss());
        relShenhe.setOnClickListener(v -> {
            // staffId is the member giving up the postings and id is the selected member receiving
            // them. The dialog is passed along so it can be dismissed on success.
            delStaffById(staffId, id, dialog);//删除员工
        });
    }


    @Override
    public void onItemLongClick(int position) {
    }

    /**
     * 交接员工
     */
    private void delStaffById(int tag, int id, AlertDialog dialog) {
        // Sends staff id tag as "id" and the receiving user as "userId", encrypted the same way as
        // the list request.
        try {
            String aesKey = UtilTools.getAesKey();
            String key = RsaEncryptUtils.encryptByPublic(aesKey, Constant.RSA);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("id", tag);
            // A selected id of 0 is replaced by the current user's own id.
            if (id == 0) {
                jsonObject.put("userId", UtilTools.getUserId());
            } else {
                jsonObject.put("userId", id);
            }
            String jsonStr = AESUtils.encrypt(jsonObject.toString(), aesKey);
            BodyBean bodyBean = new BodyBean();
            bodyBean.setKey(key);
            bodyBean.setData(jsonStr);
            RetrofitHelper.getServer().delStaffById(bodyBean).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            try {
                                String result = responseBody.string();
                                JSONObject object = new JSONObject(result);
                                int code = object.optInt("code");
                                // Only code 2000 dismisses the dialog and closes the screen. Any
                                // other code, or a body that fails to parse, leaves the dialog
                                // open.
                                if (code == 2000) {
                                    dialog.dismiss();
                                    finish();
                                }
                            } catch (IOException | JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        // Network errors are ignored, so the dialog stays open and the user can
                        // confirm again or cancel.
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
