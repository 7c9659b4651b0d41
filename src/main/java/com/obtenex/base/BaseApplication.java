package com.obtenex.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.obtenex.dbflow.AppDatabase;
import com.obtenex.dbflow.Migration2UserData;
import com.obtenex.dbflow.UserData;
import com.obtenex.net.RetrofitHelper;
import com.obtenex.util.PushHelper;
import com.obtenex.util.ShangshabanCompanyIndustryData;
import com.obtenex.util.ShangshabanPreferenceCityManager;
import com.obtenex.util.ShangshabanPreferenceManagerIsFirst;
import com.obtenex.util.PreferenceManager;
import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Sets up what every screen relies on: the preference managers, the local database, the network
 * service and the Umeng SDKs; and keeps the list of open activities.
 */
public class BaseApplication extends Application {

    public static Context applicationContext;
    /** Push device token, filled by PushHelper once the user has agreed to the privacy policy. */
    public static String UMENG_DEVICETOKEN = "";
    private static BaseApplication instance;
    private final List<Activity> listActivity = new ArrayList<>();

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the setup calls below, so getInstance already works while they run.
        instance = this;
        applicationContext = getApplicationContext();
        PreferenceManager.init(this);
        ShangshabanPreferenceCityManager.init(this);
        ShangshabanPreferenceManagerIsFirst.init(this);
        // Registers the tables of AppDatabase and runs Migration2UserData on UserData when an
        // installed database moves to version 2.
        FlowManager.init(new FlowConfig.Builder(this)
                .addDatabase(AppDatabase.class, UserData.class, ShangshabanCompanyIndustryData.class)
                .addMigration(AppDatabase.class, 2, new Migration2UserData(UserData.class))
                .build());
        RetrofitHelper.getInstance(this);
        // Only pre-initializes Umeng; push, which needs consent, starts below.
        UMConfigure.preInit(this, "YOUR_UMENG_APPKEY", "obtenex");
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
        // Push starts only after the user has agreed to the privacy policy on a first run.
        if (!getSharedPreferences("isfirst", MODE_PRIVATE).getBoolean("FIRSTRIVACY", true)) {
            // A missing FIRSTRIVACY flag reads as true, so on a fresh install push stays off until
            // the flag is saved as false.
            PushHelper.init(this);
        }
        // Keeps every activity of the process in listActivity from its creation to its
        // destruction.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                listActivity.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                listActivity.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    /**
     * Returns the live list, not a copy; it changes as activities open and close.
     */
    public List<Activity> getListActivity() {
        return listActivity;
    }

    /** Closes every open screen, which ends the app. */
    public void exit(Activity activity) {
        // Walks a copy so removals from onActivityDestroyed cannot alter the list during the loop.
        for (Activity a : new ArrayList<>(listActivity)) {
            a.finish();
        }
        // The caller is finished too, even if it is not in the list.
        activity.finish();
    }
}
