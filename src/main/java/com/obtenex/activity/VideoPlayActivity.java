/*
 * Plays one video whose URL, cover URL and id come from the starting intent, inside an
 * SSBFullScreenVideoListView. initView loads the cover with Glide, starts playback, and for a
 * positive id reports the view through setLookLikesEtpVideo with type 1. onDestroy releases all
 * JZVideoPlayer videos, so playback does not outlive the screen. The praise and second-play
 * callbacks are registered but do nothing here.
 */
package com.obtenex.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZMediaManager;
import cn.jzvd.JZVideoPlayer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.obtenex.R;
import com.obtenex.base.BaseActivity;
import com.obtenex.base.BaseApplication;
import com.obtenex.net.RetrofitHelper;
import com.obtenex.ui.bean.BodyBean;
import com.obtenex.util.AESUtils;
import com.obtenex.util.Constant;
import com.obtenex.util.RsaEncryptUtils;
import com.obtenex.util.SSBFullScreenVideoListView;
import com.obtenex.util.UtilTools;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoPlayActivity extends BaseActivity implements SSBFullScreenVideoListView.OnItemPraiseClickListener,
        SSBFullScreenVideoListView.isSecondPlayListener{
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
    @BindView(R.id.video_view_full_screen_list)
    SSBFullScreenVideoListView videoView;
    private String url;
    private String coverUrl;
    private int videoId;

    @Override
    public void initView() {
        UtilTools.setStatusBarColor(this);
        textTopTitle.setText("视频展示");
        // A missing "url" extra means nothing is set up or played. A missing "videoId" defaults to
        // 0, which skips the server report.
        url = getIntent().getStringExtra("url");
        coverUrl = getIntent().getStringExtra("coverUrl");
        videoId = getIntent().getIntExtra("videoId",0);
        textTopRegist.setVisibility(View.GONE);
        // The view is used for a single item, so its list position is 0.
        videoView.positionInList = 0;
        videoView.setOnItemPraiseClickListener(this);
        videoView.setIsSecondPlayListener(this);
        if (!TextUtils.isEmpty(coverUrl)) {
            // Glide is given the application context, so the load is not bound to this activity's
            // lifecycle. DiskCacheStrategy.ALL caches both the original and the transformed image.
            Glide.with(BaseApplication.applicationContext).load(coverUrl).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(videoView.thumb);
        }
        if (!TextUtils.isEmpty(url)) {
            videoView.setUp(url, 1);
            videoView.autoPlayVideo();
            // The report is sent only after playback has been started, and only for ids greater
            // than 0.
            if(videoId>0){
                setLookLikesEtpVideo(videoId,1);
            }
        }
    }

    @Override
    public void bindView() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_play_video;
    }

    @Override
    public void isSecondPlay(boolean isSecondPlay, int page) {

    }

    @Override
    public void onPraiseClick(int position) {

    }

    /**
     * The state number picks the action. When visible, state 0 starts playback and state 5 resumes
     * the media manager and marks the view as playing. When hidden, state 3 pauses, and any state
     * other than 3 or 5 releases all videos.
     */
    private void autoPlayVideo(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            if (videoView.currentState == 0) {
                videoView.autoPlayVideo();
            } else if (videoView.currentState == 5) {
                JZMediaManager.start();
                videoView.onStatePlaying();
            }
        } else {
            if (3 == videoView.currentState) {
                JZMediaManager.pause();
                videoView.onStatePause();
            } else if (5 != videoView.currentState) {
                JZVideoPlayer.releaseAllVideos();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releasing after super.onDestroy stops and frees the shared player once this screen is
        // gone.
        JZVideoPlayer.releaseAllVideos();
    }

    @OnClick(R.id.img_title_backup)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.img_title_backup) {
            finish();
        }
    }

    /**
     * Sends {"id":id,"userId":...,"type":type}. For example, initView with videoId 7 sends id 7
     * and type 1. The response and any error are not read.
     */
    void setLookLikesEtpVideo(int id,int type) {
        try {
            String aeskey = UtilTools.getAesKey();
            String key = RsaEncryptUtils.encryptByPublic(aeskey, Constant.RSA);
            JSONObject obj = new JSONObject();
            obj.put("id", id);
            obj.put("userId", UtilTools.getUserId());
            obj.put("type", type);
            String data = AESUtils.encrypt(obj.toString(), aeskey);
            BodyBean body = new BodyBean();
            body.setKey(key);
            body.setData(data);
            RetrofitHelper.getServer().setLookLikesEtpVideo(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (JSONException e) {
            // If building the JSON fails, the error is only logged and no report is sent.
            e.printStackTrace();
        }
    }
}
