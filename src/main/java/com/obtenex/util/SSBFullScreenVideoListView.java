package com.obtenex.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import cn.jzvd.JZUtils;
import cn.jzvd.JZVideoPlayerStandard;

/**
 * Full-screen list player of the video feed (JiaoZi standard player). It loops its video,
 * reports a double tap as a praise and each replay as a second play.
 */
public class SSBFullScreenVideoListView extends JZVideoPlayerStandard {

    /** Set once the user has been told that the feed plays over mobile data. */
    public static boolean IS_ALLOW_PHONE_DATA = false;

    /** Cover image shown before playback. */
    public ImageView thumb;

    private OnItemPraiseClickListener onItemPraiseClickListener;
    private isSecondPlayListener isSecondPlayListener;
    private GestureDetector gestureDetector;

    public interface OnItemPraiseClickListener {
        void onPraiseClick(int position);
    }

    public interface isSecondPlayListener {
        /** page is the list position of the video. */
        void isSecondPlay(boolean isSecondPlay, int page);
    }

    public SSBFullScreenVideoListView(Context context) {
        super(context);
    }

    public SSBFullScreenVideoListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // This is the player's own cover view under a public name.
        thumb = thumbImageView;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (onItemPraiseClickListener != null) {
                    onItemPraiseClickListener.onPraiseClick(positionInList);
                }
                // The double tap is consumed here, but the same event still reaches super.onTouch.
                return true;
            }
        });
    }

    public void setOnItemPraiseClickListener(OnItemPraiseClickListener listener) {
        this.onItemPraiseClickListener = listener;
    }

    public void setIsSecondPlayListener(isSecondPlayListener listener) {
        this.isSecondPlayListener = listener;
    }

    /** Sets the video url for list playback; screen is a JZVideoPlayer.SCREEN_* value. */
    public void setUp(String url, int screen) {
        super.setUp(url, screen, "");
    }

    /** Starts playback without a tap. Over mobile data the user is told once. */
    public void autoPlayVideo() {
        // No url has been set yet, so there is nothing to play.
        if (dataSourceObjects == null) {
            return;
        }
        // The notice is static and shown once per process; after it the flag stays true until the
        // app restarts.
        if (!JZUtils.isWifiConnected(getContext()) && !IS_ALLOW_PHONE_DATA) {
            IS_ALLOW_PHONE_DATA = true;
            // It also marks the player's own Wi-Fi warning as shown, so startVideo does not ask
            // again.
            WIFI_TIP_DIALOG_SHOWED = true;
            ToastUtil.showCenter("正在使用流量播放");
        }
        startVideo();
    }

    /** Puts the item back to its idle look (cover shown, controls hidden), e.g. when scrolled away. */
    public void restoreUi() {
        changeUiToNormal();
        if (thumb != null) {
            thumb.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAutoCompletion() {
        // super runs first, so the player leaves its completed state before the restart below.
        super.onAutoCompletion();
        // Feed videos loop.
        if (isSecondPlayListener != null) {
            // Every completion is reported as a replay with true, together with the list position.
            isSecondPlayListener.isSecondPlay(true, positionInList);
        }
        startVideo();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (gestureDetector != null) {
            // The detector sees every event but its result is ignored; seeking, controls and
            // clicks stay with super.
            gestureDetector.onTouchEvent(event);
        }
        return super.onTouch(v, event);
    }
}
