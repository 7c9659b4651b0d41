/* Stand-in for the Umeng Share SDK API used by this project: no share/auth service is reachable here. */
package com.umeng.socialize.utils;

import android.content.Context;

/** The app's context as the share SDK knows it. */
public final class ContextUtil {
    private static Context context;

    private ContextUtil() {
    }

    public static void setContext(Context c) {
        if (c != null) context = c.getApplicationContext() != null ? c.getApplicationContext() : c;
    }

    /** The app's package: from the context set by UMShareAPI.get, else the running application. */
    public static String getPackageName() {
        if (context == null) {
            try {
                // The process's Application, as the framework (or Robolectric) created it.
                Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                setContext((Context) app);
            } catch (ReflectiveOperationException | RuntimeException ignored) {
                // No framework around; use the app's own package below.
            }
        }
        return context != null ? context.getPackageName() : "com.obtenex";
    }
}
