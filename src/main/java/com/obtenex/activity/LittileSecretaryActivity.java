/*
 * Shows the system notices as a paged list with pull-to-refresh and load-more, and opens a notice
 * in a dialog when tapped. getMessageList handles both kinds of loading: type 0 restarts at page 1
 * and replaces the adapter's contents, and type 1 requests the next page and appends it. pageIndex
 * is the shared page cursor: onLoadMore advances it before the call, and a failed load-more moves
 * it back. A tap fetches that item's notice through getMsgContent, using the adapter item's id.
 */
package com.obtenex.activity;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtenex.R;
import com.obtenex.adapter.LittileSecretaryAdapter;
import com.obtenex.base.BaseActivity;
import com.obtenex.model.MessageModel;
import com.obtenex.net.RetrofitHelper;
import com.obtenex.ui.bean.BodyBean;
import com.obtenex.util.GsonUtil;
import com.obtenex.util.UtilTools;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * System notices (小秘书), opened from the notice entry of the 消息 tab: the user's notices
 * (getMessageList); a tap shows the notice (getMsgContent), which marks it read.
 */
public class LittileSecretaryActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener, LittileSecretaryAdapter.OnItemClickListener {

    private SmartRefreshLayout refreshComment;
    private RecyclerView recyclerComment;
    private LinearLayout relEmpty;
    private LittileSecretaryAdapter adapter;
    /**
     * 1-based page number sent as pageNum; it is reset to 1 on every refresh.
     */
    private int pageIndex = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_secretary;
    }

    @Override
    public void initView() {
        UtilTools.setStatusBarColor(this);
        ((TextView) findViewById(R.id.text_top_title)).setText("系统通知");
        // The right-hand title text is hidden because this screen has no action there.
        findViewById(R.id.text_top_regist).setVisibility(View.GONE);
        ImageView back = findViewById(R.id.img_title_backup);
        back.setOnClickListener(v -> finish());
        refreshComment = findViewById(R.id.refresh_comment);
        recyclerComment = findViewById(R.id.recycler_comment);
        relEmpty = findViewById(R.id.rel_empty);
        recyclerComment.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The adapter starts with no list; the first getMessageList(0) fills it.
        adapter = new LittileSecretaryAdapter(this, null);
        adapter.setOnItemClickListener(this);
        recyclerComment.setAdapter(adapter);
        refreshComment.setOnRefreshListener(this);
        refreshComment.setOnLoadMoreListener(this);
        // The initial load behaves like a pull-to-refresh and replaces the adapter's contents.
        getMessageList(0);
    }

    @Override
    public void bindView() {
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getMessageList(0);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Advanced before the request so the body asks for the next page; onError undoes the step.
        pageIndex++;
        getMessageList(1);
    }

    @Override
    public void onItemClick(int position) {
        // The position comes from the adapter this listener belongs to, so it indexes the list
        // currently shown.
        getMsgContent(adapter.getItem(position).getId());
    }

    @Override
    public void onItemLongClick(int position) {
    }

    /**
     * type 0 means refresh and 1 means load more. The callbacks read type later to choose between
     * replacing and appending.
     */
    private void getMessageList(int type) {
        if (type == 0) {
            pageIndex = 1;
        }
        try {
            JSONObject json = new JSONObject();
            json.put("userId", UtilTools.getUserId());
            json.put("pageNum", pageIndex);
            // Ten notices per page, so page 3 covers notices 21 to 30.
            json.put("pageSize", 10);
            RetrofitHelper.getServer().getMessageList(BodyBean.of(json))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            // Both spinners stop first, so neither keeps spinning when the reply
                            // below is rejected or fails to parse.
                            refreshComment.finishRefresh();
                            refreshComment.finishLoadMore();
                            try {
                                MessageModel model = GsonUtil.fromJson(responseBody.string(), MessageModel.class);
                                // A reply without code 2000 or without data leaves both the list
                                // and the no-more-data state unchanged.
                                if (model == null || model.getCode() != 2000 || model.getData() == null) {
                                    return;
                                }
                                if (type == 1) {
                                    adapter.addRes(model.getData().getList());
                                } else {
                                    adapter.updateRes(model.getData().getList());
                                }
                                // Once the server reports the last page, load-more stays disabled
                                // until a refresh resets it from a new reply.
                                refreshComment.setNoMoreData(model.getData().isIsLastPage());
                                // The empty view depends on the adapter's total item count, so
                                // after an append it stays hidden as long as earlier pages had
                                // items.
                                relEmpty.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (type == 1) {
                                // Rolls the cursor back so the next load-more asks for the same
                                // page again. For example, a failed request for page 2 leaves
                                // pageIndex at 1.
                                pageIndex--;
                            }
                            refreshComment.finishRefresh();
                            refreshComment.finishLoadMore();
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Reads one notice (the server marks it read) and shows it. */
    private void getMsgContent(int id) {
        try {
            JSONObject json = new JSONObject();
            // The notice id and the user id together identify the notice to read.
            json.put("id", id);
            json.put("userId", UtilTools.getUserId());
            RetrofitHelper.getServer().getMsgContent(BodyBean.of(json))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            try {
                                JSONObject object = new JSONObject(responseBody.string());
                                JSONObject data = object.optJSONObject("data");
                                // Success requires both code 2000 and a data object; in every
                                // other case the server's msg is shown as a toast.
                                if (object.optInt("code") != 2000 || data == null) {
                                    toast(object.optString("msg"));
                                    return;
                                }
                                // The dialog shows the content, a blank line, and then the
                                // creation time. The positive button has no listener of its own
                                // and only closes the dialog.
                                new AlertDialog.Builder(LittileSecretaryActivity.this)
                                        .setTitle(data.optString("title"))
                                        .setMessage(data.optString("content") + "\n\n" + data.optString("createTime"))
                                        .setPositiveButton("知道了", null)
                                        .show();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        // Failures here end silently, with no toast.
                        @Override
                        public void onError(Throwable e) {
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
