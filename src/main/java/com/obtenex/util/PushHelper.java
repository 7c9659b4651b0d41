package com.obtenex.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.obtenex.base.BaseApplication;

import java.util.UUID;

/**
 * Push start-up, run once the user has agreed to the privacy policy. The push service itself is
 * not part of this app; this records that push was started and gives the device a lasting token
 * (kept in preferences), which UtilTools.setUserDevice reports to the server.
 */
public class PushHelper {

    private static final String SP_NAME = "push";

    public static void init(Context context) {
        SharedPreferences sp = context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        String token = sp.getString("deviceToken", null);
        // The token is made only once. Later calls reuse the stored one, so the device keeps the
        // same id across launches.
        if (token == null) {
            // This gives 32 hex characters: a random UUID without its dashes.
            token = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString("deviceToken", token).putBoolean("inited", true).apply();
        }
        // It is set on every call, also when the token was read back from preferences.
        BaseApplication.UMENG_DEVICETOKEN = token;
    }
}
