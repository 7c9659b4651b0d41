/*
 * Lists an enterprise's staff in a paged, pull-to-refresh list and lets the user remove a staff
 * member by long-pressing an entry. getStaffList puts the enterprise id, page number and page size
 * 10 into JSON, encrypts it with a fresh AES key, wraps that key with an RSA public key, and posts
 * both in a BodyBean. Tag 0 resets to page 1 and replaces the adapter's data, while tag 1 appends
 * the next page. The list reloads on every onResume and on pull-to-refresh. A long press shows a
 * delete dialog, and a DeleteStaffEvent received over EventBus, carrying the list position and the
 * dialog, either opens StaffManageActivity2 or calls delStaffById, depending on how many staff the
 * adapter holds.
 */
package com.obtenex.activity;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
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
import com.obtenex.util.DialogUtil;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class StaffManageActivity extends BaseActivity implements StaffManageAdapter.OnItemClickListener,
        OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.img_title_backup)
    ImageView imgTitleBackup;
    @BindView(R.id.text_top_title)
    TextView textTopTitle;
    @BindView(R.id.text_top_regist)
    TextView textTopRegist;
    @BindView(R.id.include_top_title)
    RelativeLayout includeTopTitle;
    @BindView(R.id.refresh_comment)
    SmartRefreshLayout refreshComment;
    @BindView(R.id.line_top_title)
    TextView lineTopTitle;
    @BindView(R.id.recycler_comment)
    RecyclerView recyclerComment;
    @BindView(R.id.rel_title)
    RelativeLayout relTitle;
    @BindView(R.id.img_empty)
    ImageView imgEmpty;
    @BindView(R.id.rel_empty)
    RelativeLayout relEmpty;

    private StaffManageAdapter staffManageAdapter;

    private LinearLayoutManager linearLayoutManager;

    /**
     * The 1-based page number sent as pageNum. A refresh resets it to 1, a load-more increments it
     * before the request, and a failed load-more rolls it back.
     */
    private int pageIndex;

    /**
     * Holds the last parsed list response; it is replaced on every successful request.
     */
    StaffListModel listModel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_staff_manage;
    }

    @Override
    public void initView() {
        UtilTools.setStatusBarColor(this);
        EventBus.getDefault().register(this);
        textTopTitle.setText("员工管理");
        textTopRegist.setVisibility(View.GONE);
        ((MaterialHeader) Objects.requireNonNull(refreshComment.getRefreshHeader())).setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark,R.color.colorAccent);
        refreshComment.setEnableLoadMoreWhenContentNotFull(true);// 内容不满一页时也可上拉加载更多
        refreshComment.setEnableFooterFollowWhenNoMoreData(true);// 全部加载结束之后显示列表项底部
        refreshComment.setOnRefreshListener(this);
        refreshComment.setOnLoadMoreListener(this);
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerComment.setLayoutManager(linearLayoutManager);
        // Starts with no data; the first getStaffList response fills it through updateRes.
        staffManageAdapter = new StaffManageAdapter(this, null);
        staffManageAdapter.setOnItemClickListener(this);
        recyclerComment.setAdapter(staffManageAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to this screen reloads from page 1. If three pages were loaded, the list is
        // replaced by the first 10 entries and pageIndex becomes 1 again.
        getStaffList(0);
    }

    @Override
    public void onItemClick(int position) {
    }

    @Override
    public void bindView() {

    }

    @OnClick({R.id.img_title_backup})
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the request so getStaffList sends the next page; onError undoes it if
        // the request fails.
        pageIndex++;
        getStaffList(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getStaffList(0);
    }

    @Override
    public void onItemLongClick(int position) {
        // Size and positions are read from the adapter, which holds every page loaded so far.
        if (staffManageAdapter.getItemCount() > 1) {
            DialogUtil.showDeleteDialog(this,
                    "删除员工 " + staffManageAdapter.getItem(position).getUserName(), "取消", "确定", position);
        } else {
            // 直接提示删除员工 XXX 吗？
            DialogUtil.showDeleteDialog(this,
                    "删除员工 " + staffManageAdapter.getItem(position).getUserName() + "\n并将该员工发布的招聘信息转到您的账户"
                    , "取消", "确定", position);

        }
    }

    @Subscribe
    public void onEvent(DeleteStaffEvent event) {
        if (event != null) {
            // The count is read again when the event arrives. Example: with 3 staff,
            // StaffManageActivity2 opens with the chosen staff id; with 1 staff, the deletion
            // request is sent at once and the event's dialog is passed along.
            if (staffManageAdapter.getItemCount() > 1) {//员工岗位转移，跳转员工管理
                // Both branches read the id from the adapter.
                IntentUtil.JumpWithTag(this, StaffManageActivity2.class, staffManageAdapter.getItem(event.getPosition()).getId());

            } else {//直接删除员工
                delStaffById(staffManageAdapter.getItem(event.getPosition()).getId(), event.getDialog());
            }
        }
    }

    /**
     * 员工管理
     */
    private void getStaffList(int tag) {
        try {
            // Tag 0 means refresh (page 1, replace the list); any other tag is treated as
            // load-more (current pageIndex, append to the list).
            if (tag == 0) {
                pageIndex = 1;
            }
            String aesKey = UtilTools.getAesKey();
            // The AES key that encrypts the payload is itself encrypted with the RSA public key
            // Constant.RSA, and both go in the body so the server can recover the key.
            String rsaKey = RsaEncryptUtils.encryptByPublic(aesKey, Constant.RSA);
            JSONObject infoMap = new JSONObject();
            infoMap.put("id", UtilTools.getEnterpriseId());
            infoMap.put("pageNum", pageIndex);
            infoMap.put("pageSize", 10);
            String aesData = AESUtils.encrypt(infoMap.toString(), aesKey);
            BodyBean bodyBean = new BodyBean();
            bodyBean.setKey(rsaKey);
            bodyBean.setData(aesData);
            // The request runs on the io scheduler and its results arrive on the main thread, so
            // the callbacks below can touch views directly.
            RetrofitHelper.getServer().getStaffList(bodyBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ResponseBody value) {
                            try {
                                if (refreshComment != null) {
                                    // Both indicators are stopped because the same callback serves
                                    // refresh and load-more, whichever started the request.
                                    refreshComment.finishRefresh();
                                    refreshComment.finishLoadMore();
                                }
                                // Reads the whole body as a string; a read failure lands in the
                                // IOException catch with the list left unchanged.
                                String result = value.string();
                                listModel = GsonUtil.fromJson(result, StaffListModel.class);
                                // Only a non-empty list changes the adapter. An empty page on
                                // load-more leaves the current list and the empty view untouched.
                                if (listModel != null && listModel.getData() != null && listModel.getData().getList() != null
                                        && listModel.getData().getList().size() > 0) {
                                    if (tag == 0) {
                                        staffManageAdapter.updateRes(listModel.getData().getList());
                                    } else {

                                        staffManageAdapter.addRes(listModel.getData().getList());
                                    }
                                    relEmpty.setVisibility(View.GONE);
                                } else {
                                    // An empty first page shows the empty-state view; an empty
                                    // load-more page is ignored.
                                    if (tag == 0)
                                        relEmpty.setVisibility(View.VISIBLE);
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Undoes the increment from onLoadMore so the next load-more asks for
                            // the same page again.
                            if (tag == 1) {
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

    /**
     * 删除员工
     */
    private void delStaffById(int staffid, final AlertDialog dialog) {
        try {
            String aesKey = UtilTools.getAesKey();
            String rsaKey = RsaEncryptUtils.encryptByPublic(aesKey, Constant.RSA);
            JSONObject infoMap = new JSONObject();
            // Sends the staff member's id together with the current user's id.
            infoMap.put("id", staffid);
            infoMap.put("userId", UtilTools.getUserId());
            String aesData = AESUtils.encrypt(infoMap.toString(), aesKey);
            BodyBean bodyBean = new BodyBean();
            bodyBean.setKey(rsaKey);
            bodyBean.setData(aesData);
            RetrofitHelper.getServer().delStaffById(bodyBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ResponseBody value) {
                            try {
                                String result = value.string();
                                JSONObject object = new JSONObject(result);
                                // Only code 2000 dismisses the dialog and closes this screen. Any
                                // other code, a parse failure or a network error leaves the dialog
                                // open with nothing reported.
                                if (object.optInt("code") == 2000) {
                                    dialog.dismiss();
                                    finish();
                                }
                            } catch (IOException | JSONException e) {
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
