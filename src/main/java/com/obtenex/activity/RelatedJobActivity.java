/*
 * Shows the current user's jobs in a single-choice list and hands the chosen job's id back to the
 * calling screen. initView sets up the title bar and the refresh layout, creates the adapter with
 * no data, registers with EventBus and requests page 1. The request JSON is AES-encrypted with a
 * fresh key, and that key is itself RSA-encrypted. Both travel in a BodyBean, and the reply is
 * parsed on the main thread into the adapter or the empty view. An adapter item click stores the
 * job id, and the save button returns it with result code 11.
 */
package com.obtenex.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.obtenex.R;
import com.obtenex.adapter.RelatedJobAdapter;
import com.obtenex.base.BaseActivity;
import com.obtenex.event.DeleteStaffEvent;
import com.obtenex.model.JobManageModel;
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

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class RelatedJobActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener, RelatedJobAdapter.OnItemClickListener {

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
    @BindView(R.id.refresh_comment)
    SmartRefreshLayout refreshComment;
    @BindView(R.id.img_empty)
    ImageView imgEmpty;
    @BindView(R.id.rel_empty)
    RelativeLayout relEmpty;
    @BindView(R.id.lv_no_jiaru)
    ListView lvNoJiaru;
    private RelatedJobAdapter relatedJobAdapter;
    /**
     * Stays 0, the int default, until an adapter item click sets it, so saving without a selection
     * returns 0.
     */
    private int jobId;
    /**
     * Holds the most recently parsed response.
     */
    JobManageModel jobManageModel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_related_job;
    }
    @Override
    public void initView() {
        UtilTools.setStatusBarColor(this);
        //注册事件
        EventBus.getDefault().register(this);
        textTopTitle.setText("关联职位");
        textTopRegist.setText("保存");

        ((MaterialHeader) refreshComment.getRefreshHeader())
                .setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark, R.color.colorAccent);
        // Load-more may trigger even when fewer rows than the screen height are shown, and the
        // footer stays after the last row once no more data is reported.
        refreshComment.setEnableLoadMoreWhenContentNotFull(true);
        refreshComment.setEnableFooterFollowWhenNoMoreData(true);
        // The adapter starts with null data; rows arrive only through updateRes after the server
        // reply.
        relatedJobAdapter = new RelatedJobAdapter(this, null, lvNoJiaru);
        // Single choice keeps at most one row checked at a time.
        lvNoJiaru.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        lvNoJiaru.setAdapter(relatedJobAdapter);

        lvNoJiaru.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Checks the tapped row, then notifies the adapter so every visible row redraws
                // with the new checked state.
                lvNoJiaru.setItemChecked(position, true);
                relatedJobAdapter.notifyDataSetChanged();
            }
        });

        // Passes 2 as isRelev, which is sent as the "status" field.
        getJobListByUserId(1,2);
        // Registering after the request is still in time, because the reply is delivered on the
        // main thread only after initView returns.
        relatedJobAdapter.setOnItemClickListener(this);
    }
    @Override
    public void bindView() {
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        //反注册事件
        EventBus.getDefault().unregister(this);
    }
    /**
     * With the default thread mode this runs on the thread that posted the event, and it removes
     * the row at the event's position.
     */
    @Subscribe
    public void onEvent(DeleteStaffEvent deleteStaffEvent){
        if(deleteStaffEvent!=null){
            toast("已删除");
            relatedJobAdapter.removeRes(deleteStaffEvent.getPosition());
        }

    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {

    }

    /**
     * Back closes the screen without setting a result; save puts jobId under the "jobId" key with
     * result code 11.
     */
    @OnClick({R.id.img_title_backup, R.id.text_top_regist})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_title_backup:
                finish();
                break;
            case R.id.text_top_regist:
                Intent intent = new Intent();
                intent.putExtra("jobId", jobId);
                setResult(11, intent);
                finish();
                break;
        }
    }

    /**
     * 查询职位管理列表
     */
    void getJobListByUserId(int pageNum,int isRelev) {
        try {
            // A new AES key is made for each call, so each request carries its own RSA-wrapped
            // key.
            String s = UtilTools.getAesKey();
            String key = RsaEncryptUtils.encryptByPublic(s, Constant.RSA);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", 10);
            jsonObject.put("userId", UtilTools.getUserId());
            jsonObject.put("status", isRelev);
            String data = AESUtils.encrypt(jsonObject.toString(), s);
            BodyBean bodyBean = new BodyBean();
            bodyBean.setKey(key);
            bodyBean.setData(data);
            RetrofitHelper.getServer().getJobListByUserId(bodyBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(ResponseBody responseBody) {
                    try {
                        // The body can be read only once; a read failure is only logged and leaves
                        // the list unchanged.
                        String data = responseBody.string();
                        jobManageModel = GsonUtil.fromJson(data, JobManageModel.class);
                        // A null parse, any code other than 2000, missing data or list, or an
                        // empty list all show the empty view and leave the adapter's current rows
                        // in place.
                        if (jobManageModel == null || jobManageModel.getCode() != 2000||jobManageModel.getData()==null||jobManageModel.getData().getList()==null||jobManageModel.getData().getList().size()<=0) {
                            relEmpty.setVisibility(View.VISIBLE);
                        } else {
                            relEmpty.setVisibility(View.GONE);
                            relatedJobAdapter.updateRes(jobManageModel.getData().getList());

                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // Network and stream errors show the throwable's text as a toast; no retry is
                    // made.
                    RelatedJobActivity.this.toast(e.toString());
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

    @Override
    public void onItemClick(int position) {
          // Each tap overwrites the id, so the last tapped item's id is the one returned on save.
          jobId=relatedJobAdapter.getItem(position).getId();
    }
}
