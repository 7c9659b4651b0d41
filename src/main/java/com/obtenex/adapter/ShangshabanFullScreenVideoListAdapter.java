/*
 * Feeds a paged, full-screen video list from its own copy of the video beans. Each bound page sets
 * up the player with the video url and cover, fills in the company, play count and job name, and
 * tags every clickable view with its position. One onClick reads that tag and sends it to a job
 * page, a follow request, a share dialog or a download. Follow changes no bean but posts an event
 * for the feed to apply. Downloads go through the shared DownloadCenter one at a time, and their
 * progress goes to the listener set by the feed.
 */
package com.obtenex.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JZVideoPlayer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.obtenex.R;
import com.obtenex.activity.JobDetailActivity;
import com.obtenex.event.AttentionTogetherUpdataEvent;
import com.obtenex.net.RetrofitHelper;
import com.obtenex.ui.bean.BodyBean;
import com.obtenex.ui.bean.VideoListPLayModel;
import com.obtenex.util.DownloadCenter;
import com.obtenex.util.IntentUtil;
import com.obtenex.util.SSBFullScreenVideoListView;
import com.obtenex.util.ShangshabanInterfaceUrl;
import com.obtenex.util.ToastUtil;
import com.obtenex.util.UtilTools;
import com.obtenex.views.ShareVideoDialog;
import com.umeng.socialize.media.UMWeb;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Pages of the full-screen video feed: the player, the company and play count, follow, share and
 * save buttons, and a bottom bar with the video's job (shown by the feed when it has a job id).
 * Saving reports its progress to the OnProgressListener: state 1 started, 2 progress, 3 ended.
 */
public class ShangshabanFullScreenVideoListAdapter extends RecyclerView.Adapter<ShangshabanFullScreenVideoListAdapter.ViewHolder>
        implements View.OnClickListener {

    /**
     * Implemented by the feed to show save progress: state 2 carries DownloadCenter's progress
     * value, and state 3 carries 100 on success or 0 on failure.
     */
    public interface OnProgressListener {
        void onProgress(int state, int progress);
    }

    private final Context context;
    private final List<VideoListPLayModel.DataBean.ListBean> datas = new ArrayList<>();
    private final LinearLayoutManager layoutManager;
    private final LayoutInflater layoutInflater;
    /** Where the feed was opened from ("recommend", "praise", "commentList", ...). */
    private final String fromType;
    private final int commentId;
    private String origin;
    /** The feed's overlay container. */
    private RelativeLayout container;
    private OnProgressListener onProgressListener;
    private ShareVideoDialog shareDialog;
    /**
     * Set on the click thread and cleared in the download callbacks, which may run on another
     * thread; volatile makes the reset visible to the next click.
     */
    private volatile boolean downloading;
    /**
     * Lets the download callbacks show toasts on the UI thread, whatever thread they arrive on.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ShangshabanFullScreenVideoListAdapter(Context context, List<VideoListPLayModel.DataBean.ListBean> datas,
                                                 LinearLayoutManager layoutManager, String fromType, int commentId) {
        this.context = context;
        this.layoutManager = layoutManager;
        this.fromType = fromType;
        this.commentId = commentId;
        this.layoutInflater = LayoutInflater.from(context);
        // The given list is copied, so later changes to it do not reach the adapter, and null
        // gives an empty feed.
        if (datas != null) {
            this.datas.addAll(datas);
        }
    }

    public void setView(RelativeLayout container) {
        this.container = container;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public void setOnProgressListener(OnProgressListener onProgressListener) {
        this.onProgressListener = onProgressListener;
    }

    /** Replaces the videos. */
    public void updateRes(List<VideoListPLayModel.DataBean.ListBean> list) {
        // A full reset with notifyDataSetChanged, so every visible page rebinds and gets fresh
        // position tags.
        datas.clear();
        if (list != null) {
            datas.addAll(list);
        }
        notifyDataSetChanged();
    }

    /** Appends a page of videos. */
    public void addRes(List<VideoListPLayModel.DataBean.ListBean> list) {
        // An empty or null page notifies nothing.
        if (list != null && !list.isEmpty()) {
            // Existing positions are unchanged, so only the new range is announced: with 10 videos
            // and a page of 5, items 10 to 14 are inserted.
            int start = datas.size();
            datas.addAll(list);
            notifyItemRangeInserted(start, list.size());
        }
    }

    public List<VideoListPLayModel.DataBean.ListBean> getData() {
        // Returns the live list, so changes made by the caller alter the feed without notifying
        // it.
        return datas;
    }

    public VideoListPLayModel.DataBean.ListBean getItem(int position) {
        return datas.get(position);
    }

    /** Job id of the video at position; 0 when it has none or the position is out of range. */
    public int getJobId(int position) {
        // The range check lets callers pass a stale position or -1 without an exception.
        if (position < 0 || position >= datas.size()) {
            return 0;
        }
        return datas.get(position).getJobId();
    }

    /** The job bar of a page view. */
    public RelativeLayout getRl_bottom(View itemView) {
        return itemView == null ? null : itemView.findViewById(R.id.rl_bottom);
    }

    /** Closes the share dialog opened from a page, e.g. when the feed moves on. */
    public void setNullDialog() {
        // Works with no dialog open, and afterwards shareDialog stays null until share opens a new
        // one.
        if (shareDialog != null && shareDialog.isShowing()) {
            shareDialog.dismiss();
        }
        shareDialog = null;
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(layoutInflater.inflate(R.layout.item_full_screen_video_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        VideoListPLayModel.DataBean.ListBean bean = getItem(position);
        SSBFullScreenVideoListView video = (SSBFullScreenVideoListView) holder.getView(R.id.video_view_full_screen_list);
        // SCREEN_WINDOW_LIST marks the player as a list item, and positionInList tells the player
        // which page it sits on.
        video.setUp(bean.getVideoUrl(), JZVideoPlayer.SCREEN_WINDOW_LIST);
        video.positionInList = position;
        if (!TextUtils.isEmpty(bean.getCoverUrl())) {
            // Loaded through the application context so the cover request is not bound to an
            // activity's lifecycle; ALL keeps both the source and the resized image on disk.
            Glide.with(context.getApplicationContext()).load(bean.getCoverUrl())
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(video.thumb);
        }
        holder.getView(R.id.rl_close).setTag(position);
        ((TextView) holder.getView(R.id.tv_video_company_name)).setText(bean.getCompanyName());
        ((TextView) holder.getView(R.id.tv_video_look_num)).setText(bean.getLookNum() + "次播放");

        ImageView attention = (ImageView) holder.getView(R.id.img_attention);
        // Followed publishers (and the user's own company) show no follow button.
        boolean own = bean.getEtpId() == UtilTools.getEnterpriseId();
        attention.setVisibility(bean.getIsAttention() == 1 || own ? View.GONE : View.VISIBLE);
        attention.setImageResource(bean.getIsAttention() == 1 ? R.mipmap.img_full_screen_attention : R.mipmap.img_full_screen_unattention);
        // Tags hold the bind-time position, which onClick reads back to find the bean.
        attention.setTag(position);
        attention.setOnClickListener(this);

        View share = holder.getView(R.id.iv_video_share);
        share.setTag(position);
        share.setOnClickListener(this);
        View download = holder.getView(R.id.tv_video_download);
        download.setTag(position);
        download.setOnClickListener(this);

        RelativeLayout bottom = getRl_bottom(holder.itemView);
        ((TextView) holder.getView(R.id.tv_video_job_name)).setText(bean.getJobName());
        // The bar shows only for a job id above 0, which also covers a video with no job, since
        // getJobId gives 0 there.
        bottom.setVisibility(getJobId(position) > 0 ? View.VISIBLE : View.GONE);
        bottom.setTag(position);
        bottom.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The tag is an Integer set in onBindViewHolder, and a position beyond the current list,
        // for example after updateRes shrank it, is ignored.
        int position = (int) v.getTag();
        if (position < 0 || position >= datas.size()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.rl_bottom) {
            // The job id goes as the intent tag, turned into a string.
            IntentUtil.JumpWithTag(context, JobDetailActivity.class, getJobId(position) + "");
        } else if (id == R.id.img_attention) {
            follow(position);
        } else if (id == R.id.iv_video_share) {
            share(position);
        } else if (id == R.id.tv_video_download) {
            download(position);
        }
    }

    /** Toggles following the video's publisher; the feed updates from the posted event. */
    private void follow(int position) {
        VideoListPLayModel.DataBean.ListBean bean = getItem(position);
        try {
            JSONObject json = new JSONObject();
            json.put("userId", UtilTools.getUserId());
            json.put("publisherId", bean.getUserId());
            BodyBean body = BodyBean.of(json);
            RetrofitHelper.getServer().setFavoriteEtpVideo(body)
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
                                if (object.optInt("code") == 2000) {
                                    // The new state is the opposite of the bean's current one, so
                                    // isAttention 1 posts 0; the bean itself is left for the
                                    // event's receivers to update.
                                    int isAttention = bean.getIsAttention() == 1 ? 0 : 1;
                                    EventBus.getDefault().post(new AttentionTogetherUpdataEvent(isAttention, bean.getEtpId()));
                                } else {
                                    ToastUtil.showCenter(object.optString("msg"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtil.showCenter("请检查网络");
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void share(int position) {
        // ShareVideoDialog opens only from an Activity context, and any other context does
        // nothing.
        if (!(context instanceof Activity)) {
            return;
        }
        VideoListPLayModel.DataBean.ListBean bean = getItem(position);
        // Closes any dialog already open, so at most one share dialog exists at a time.
        setNullDialog();
        UMWeb web = new UMWeb(ShangshabanInterfaceUrl.SHAREVIDEO + "?id=" + bean.getId());
        // With no job name the title is just the company; otherwise it is company + "正在招聘" + job,
        // so company A and job B give "A正在招聘B".
        web.setTitle(TextUtils.isEmpty(bean.getJobName()) ? bean.getCompanyName() : bean.getCompanyName() + "正在招聘" + bean.getJobName());
        web.setDescription(context.getString(R.string.share_copywriting_company2));
        shareDialog = new ShareVideoDialog(context, R.style.transparentFrameWindowStyle);
        shareDialog.setShareData(web);
        shareDialog.show();
    }

    /** Saves the video into the app's Movies folder. */
    private void download(int position) {
        String url = getItem(position).getVideoUrl();
        // A second save while one is running is ignored without a message, and so is a video with
        // no url.
        if (TextUtils.isEmpty(url) || downloading) {
            return;
        }
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        // getExternalFilesDir gives null when shared storage is unavailable, so the app's internal
        // files folder is used instead.
        if (dir == null) {
            dir = new File(context.getFilesDir(), "Movies");
        }
        // Named by video id, so id 42 saves to video_42.mp4.
        final File target = new File(dir, "video_" + getItem(position).getId() + ".mp4");
        downloading = true;
        DownloadCenter center = DownloadCenter.getInstance();
        // DownloadCenter is one shared instance, so earlier listeners are removed first; otherwise
        // a past page's listener would also report this download.
        center.removeAllListener();
        center.addListener(new DownloadCenter.DownloadListener() {
            @Override
            public void onStart(String u) {
                report(1, 0);
            }

            @Override
            public void onProgress(String u, int progress) {
                report(2, progress);
            }

            @Override
            public void onFinish(String u, File file) {
                // The flag is cleared before reporting, so the listener can start the next save at
                // once.
                downloading = false;
                report(3, 100);
                mainHandler.post(() -> ToastUtil.showCenter("视频已保存：" + file.getAbsolutePath()));
            }

            @Override
            public void onFail(String u, Exception e) {
                downloading = false;
                // A failure also ends with state 3, told apart from success only by progress 0 and
                // the toast.
                report(3, 0);
                mainHandler.post(() -> ToastUtil.showCenter("视频保存失败"));
            }
        });
        center.download(url, target);
    }

    private void report(int state, int progress) {
        // With no listener set, progress is simply dropped, but the file is still saved.
        if (onProgressListener != null) {
            onProgressListener.onProgress(state, progress);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Caches each view by id after the first findViewById, because onBindViewHolder looks up
         * the same views on every bind.
         */
        private final Map<Integer, View> views = new HashMap<>();

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public View getView(int viewId) {
            View view = views.get(viewId);
            if (view == null) {
                view = itemView.findViewById(viewId);
                views.put(viewId, view);
            }
            return view;
        }
    }
}
