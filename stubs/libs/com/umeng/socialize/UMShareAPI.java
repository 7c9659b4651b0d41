/* Stand-in for the Umeng Share SDK API used by this project: no share/auth service is reachable here. */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.ContextUtil;

/**
 * Share and sign-in entry point. Installed clients are looked up for real; signing in through a
 * platform always fails here, as no platform service can be reached.
 */
public final class UMShareAPI {
    /** action value given to UMAuthListener for a profile (getPlatformInfo) request. */
    private static final int ACTION_GET_PROFILE = 2;

    private static UMShareAPI instance;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        ContextUtil.setContext(context);
        if (instance == null) instance = new UMShareAPI();
        return instance;
    }

    /** Whether the platform's client app is installed on this device. */
    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return isInstalled(activity, platform);
    }

    static boolean isInstalled(Context context, SHARE_MEDIA platform) {
        try {
            context.getPackageManager().getPackageInfo(platform.getAppPackage(), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Asks the platform for the user's profile; reports onStart, then onError on the main thread. */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        // The Umeng SDK hands this request to the platform's client; this stub never does, so
        // onStart is always followed by onError.
        listener.onStart(platform);
        String why = isInstalled(activity, platform) ? "sign-in service not reachable" : "client app not installed";
        Throwable error = new IllegalStateException(platform + ": " + why);
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(platform, ACTION_GET_PROFILE, error));
    }

    /** Results of a platform's own screens; none are started here, so there is nothing to finish. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
