package com.obtenex.ui.message;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.obtenex.R;
import com.obtenex.activity.LittileSecretaryActivity;
import com.obtenex.activity.MessageDetailActivity;
import com.obtenex.adapter.MessageAdapter;
import com.obtenex.base.BaseFragment;
import com.obtenex.event.MessageCountMainEvent;
import com.obtenex.model.MessageListModel;
import com.obtenex.net.RetrofitHelper;
import com.obtenex.ui.MainViewModel;
import com.obtenex.ui.bean.BodyBean;
import com.obtenex.util.DensityUtil;
import com.obtenex.util.GsonUtil;
import com.obtenex.util.IntentUtil;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

/**
 * 消息 tab: the system-notice entry (小秘书) and the job chats of the user (getChatList); an item
 * opens its chat. The unread count (getUnreadMess) is shown on the entry and as a badge on the tab,
 * and reloaded on resume and whenever a push arrives (MessageCountMainEvent).
 */
public class MessageFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener, MessageAdapter.OnItemClickListener {

    private SmartRefreshLayout refreshMessage;
    private RecyclerView recyclerMessage;
    private LinearLayout relEmpty;
    private RelativeLayout rlSecretary;
    private TextView tvSecretaryContent;
    private TextView tvSecretaryCount;
    private MessageAdapter messageAdapter;
    private int pageIndex = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    protected void initView() {
        View root = requireView();
        refreshMessage = root.findViewById(R.id.refresh_message);
        recyclerMessage = root.findViewById(R.id.recycler_message);
        relEmpty = root.findViewById(R.id.rel_empty);
        rlSecretary = root.findViewById(R.id.rl_secretary);
        tvSecretaryContent = root.findViewById(R.id.tv_secretary_content);
        tvSecretaryCount = root.findViewById(R.id.tv_secretary_count);

        // The adapter outlives the view in the activity's MainViewModel slot, so the list shows at
        // once when the tab is selected again.
        MainViewModel mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        messageAdapter = mainViewModel.getMessageAdapter().getValue();
        if (messageAdapter == null) {
            messageAdapter = new MessageAdapter(requireActivity(), null);
            mainViewModel.setMessageAdapter(messageAdapter);
        }
        messageAdapter.setOnItemClickListener(this);
        recyclerMessage.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        recyclerMessage.setAdapter(messageAdapter);

        refreshMessage.setOnRefreshListener(this);
        refreshMessage.setOnLoadMoreListener(this);
        rlSecretary.setOnClickListener(v -> IntentUtil.JumpToActivityNo(getActivity(), LittileSecretaryActivity.class));
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The cached adapter belongs to this activity instance and is dropped when the activity is recreated.
        if (requireActivity().isChangingConfigurations()) {
            new ViewModelProvider(requireActivity()).get(MainViewModel.class).setMessageAdapter(null);
        }
    }

    /** Back from a chat or the notices: their unread counts have fallen, so both are reloaded. */
    @Override
    public void onResume() {
        super.onResume();
        getChatList(0);
        getUnread();
    }

    /** A push arrived: a new chat or notice may be waiting. */
    @Subscribe
    public void onEvent(MessageCountMainEvent event) {
        if (isResumed()) {
            getChatList(0);
            getUnread();
        } else if (getActivity() != null) {
            refreshBadge(getActivity().findViewById(R.id.nav_view));
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getChatList(0);
        getUnread();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        pageIndex++;
        getChatList(1);
    }

    @Override
    public void onItemClick(int position) {
        MessageListModel.DataBean.ListBean item = messageAdapter.getItem(position);
        Intent intent = new Intent(getActivity(), MessageDetailActivity.class);
        intent.putExtra("jobUserId", item.getJobUserId());
        intent.putExtra("jobId", item.getJobId());
        intent.putExtra("chatFrom", item.getChatFrom());
        intent.putExtra("userId", item.getUserId());
        intent.putExtra("jobName", item.getJobName());
        startActivity(intent);
    }

    @Override
    public void onItemLongClick(int position) {
    }

    /** type 0 reloads page 1, type 1 appends the next page. */
    private void getChatList(int type) {
        if (type == 0) {
            pageIndex = 1;
        }
        try {
            JSONObject json = new JSONObject();
            json.put("userId", UtilTools.getUserId());
            json.put("userType", UtilTools.checkIsCompany() ? 2 : 1);
            json.put("pageNum", pageIndex);
            json.put("pageSize", 20);
            RetrofitHelper.getServer().getChatList(BodyBean.of(json))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            if (refreshMessage == null || getView() == null) {
                                return;
                            }
                            refreshMessage.finishRefresh();
                            refreshMessage.finishLoadMore();
                            try {
                                MessageListModel model = GsonUtil.fromJson(responseBody.string(), MessageListModel.class);
                                if (model == null || model.getCode() != 2000 || model.getData() == null) {
                                    return;
                                }
                                if (type == 1) {
                                    messageAdapter.addRes(model.getData().getList());
                                } else {
                                    messageAdapter.updateRes(model.getData().getList());
                                }
                                refreshMessage.setNoMoreData(model.getData().isIsLastPage());
                                relEmpty.setVisibility(messageAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (type == 1) {
                                pageIndex--;
                            }
                            if (refreshMessage != null) {
                                refreshMessage.finishRefresh();
                                refreshMessage.finishLoadMore();
                            }
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Unread counts for the notice entry here and the tab badge. */
    private void getUnread() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        loadUnread(activity.findViewById(R.id.nav_view), this);
    }

    /**
     * Shows the user's unread count (chats and notices) as a badge on the 消息 tab; MainActivity
     * calls this on resume so the badge is right before the tab is opened.
     */
    public static void refreshBadge(View navView) {
        loadUnread(navView, null);
    }

    private static void loadUnread(View navView, MessageFragment fragment) {
        try {
            JSONObject json = new JSONObject();
            json.put("userId", UtilTools.getUserId());
            json.put("userType", UtilTools.checkIsCompany() ? 2 : 1);
            RetrofitHelper.getServer().getUnreadMess(BodyBean.of(json))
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
                                if (object.optInt("code") != 2000) {
                                    return;
                                }
                                JSONObject data = object.optJSONObject("data");
                                if (data == null) {
                                    return;
                                }
                                if (navView instanceof BottomNavigationView) {
                                    showBadge((BottomNavigationView) navView, data.optInt("count"));
                                }
                                if (fragment != null && fragment.getView() != null) {
                                    fragment.showSecretary(data.optInt("msgCount"), data.optString("lastTitle"));
                                }
                            } catch (Exception e) {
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
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showSecretary(int count, String lastTitle) {
        tvSecretaryCount.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        tvSecretaryCount.setText(count > 99 ? "99+" : String.valueOf(count));
        tvSecretaryContent.setText(lastTitle == null || lastTitle.isEmpty() ? "暂无新通知" : lastTitle);
    }

    /** A small red count on the tab's item view (the app theme is not a MaterialComponents one). */
    private static void showBadge(BottomNavigationView navView, int count) {
        View item = navView.findViewById(R.id.navigation_message);
        if (!(item instanceof ViewGroup)) {
            return;
        }
        ViewGroup itemView = (ViewGroup) item;
        TextView badge = itemView.findViewById(R.id.tv_unread_badge);
        if (badge == null) {
            badge = new TextView(navView.getContext());
            badge.setId(R.id.tv_unread_badge);
            badge.setBackgroundResource(R.drawable.talk_badge_bg);
            badge.setTextColor(0xFFFFFFFF);
            badge.setTextSize(10);
            badge.setGravity(Gravity.CENTER);
            int pad = DensityUtil.dip2px(navView.getContext(), 4);
            badge.setPadding(pad, 0, pad, 0);
            badge.setMinWidth(DensityUtil.dip2px(navView.getContext(), 16));
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    DensityUtil.dip2px(navView.getContext(), 16), Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            lp.leftMargin = DensityUtil.dip2px(navView.getContext(), 18);
            lp.topMargin = DensityUtil.dip2px(navView.getContext(), 4);
            itemView.addView(badge, lp);
        }
        badge.setText(count > 99 ? "99+" : String.valueOf(count));
        badge.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

}
