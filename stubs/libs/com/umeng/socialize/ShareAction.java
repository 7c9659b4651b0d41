/* Stand-in for the Umeng Share SDK API used by this project: no share/auth service is reachable here. */
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

/** One share: platform, content, callback. share() reports onStart, then onError on the main thread. */
public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMShareListener callback;
    private Object media;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        media = image;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        media = web;
        return this;
    }

    public ShareAction withMedia(UMMin min) {
        media = min;
        return this;
    }

    public void share() {
        // Without a callback this stub does nothing, and with one it never shares; the real SDK
        // passes the content to the platform client either way.
        if (callback == null) return;
        UMShareListener listener = callback;
        SHARE_MEDIA target = platform;
        listener.onStart(target);
        String why = UMShareAPI.isInstalled(activity, target) ? "share service not reachable" : "client app not installed";
        Throwable error = new IllegalStateException(target + ": cannot share " + media + ": " + why);
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(target, error));
    }
}
