package com.obtenex.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Screen jumps. Extras: "tag"/"tag2" (JumpWithTag, JumpWithCodeTag), "url"/"coverUrl"/"videoId"
 * (JumpWithUrl). JumpToActivity finishes the calling activity, JumpToActivityNo keeps it.
 */
public class IntentUtil {

    /** Opens the screen and finishes the caller (e.g. splash to login, post job to success). */
    public static void JumpToActivity(Context context, Class<?> cls) {
        // The new screen is started before the caller finishes.
        start(context, new Intent(context, cls));
        // A non-activity context has nothing to finish; the call then only opens the screen.
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    /** Opens the screen; the caller stays on the back stack. */
    public static void JumpToActivityNo(Context context, Class<?> cls) {
        start(context, new Intent(context, cls));
    }

    public static void JumpWithTag(Context context, Class<?> cls, String tag) {
        Intent intent = new Intent(context, cls);
        intent.putExtra("tag", tag);
        start(context, intent);
    }

    /**
     * "tag" is an int here and a String in the overload above. The receiver must read it with the
     * matching type, or it gets the default.
     */
    public static void JumpWithTag(Context context, Class<?> cls, int tag) {
        Intent intent = new Intent(context, cls);
        intent.putExtra("tag", tag);
        start(context, intent);
    }

    public static void JumpWithTag(Context context, Class<?> cls, int tag, int tag2) {
        Intent intent = new Intent(context, cls);
        intent.putExtra("tag", tag);
        intent.putExtra("tag2", tag2);
        start(context, intent);
    }

    /** A local file (picked video) to work on. */
    public static void JumpWithUrl(Context context, Class<?> cls, String url) {
        Intent intent = new Intent(context, cls);
        intent.putExtra("url", url);
        start(context, intent);
    }

    /** A video to play: its url, cover and id. */
    public static void JumpWithUrl(Context context, Class<?> cls, String url, String coverUrl, int videoId) {
        Intent intent = new Intent(context, cls);
        intent.putExtra("url", url);
        intent.putExtra("coverUrl", coverUrl);
        intent.putExtra("videoId", videoId);
        start(context, intent);
    }

    /** Opens the screen for a result with the given request code. */
    public static void JumpWithCode(Activity activity, Class<?> cls, int requestCode) {
        // The result comes back to this activity's onActivityResult with requestCode.
        activity.startActivityForResult(new Intent(activity, cls), requestCode);
    }

    /** Opens the screen for a result and passes "tag". */
    public static void JumpWithCodeTag(Activity activity, Class<?> cls, int requestCode, String tag) {
        Intent intent = new Intent(activity, cls);
        intent.putExtra("tag", tag);
        activity.startActivityForResult(intent, requestCode);
    }

    private static void start(Context context, Intent intent) {
        // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a non-activity
        // context.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
