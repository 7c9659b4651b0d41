/*
 * Keeps three city names as strings in the private preferences file "cityname": the user-side
 * profile city, the company-side profile city and the home-page location city. They sit behind a
 * lazily created singleton. init must be called with a Context before getInstance, which otherwise
 * throws. The constructor fills the static preferences and editor that every accessor shares.
 * Setters commit synchronously, getters return "" for a key never written, and clear wipes the
 * whole file.
 */
package com.obtenex.util;

import android.content.Context;
import android.content.SharedPreferences;

public class ShangshabanPreferenceCityManager {

    private static ShangshabanPreferenceCityManager mPreferencemManager;
    public static final String PREFERENCE_NAME = "cityname";
    private static SharedPreferences mSharedPreferences;
    private static SharedPreferences.Editor editor;

    /** 私有构造器 */
    private ShangshabanPreferenceCityManager(Context context) {
        mSharedPreferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        editor = mSharedPreferences.edit();
    }

    /** 初始化配置管理器 */
    public static synchronized void init(Context context) {
        // Later init calls are ignored once the instance exists, so the first Context passed is
        // the one whose preferences are used.
        if (mPreferencemManager == null) {
            mPreferencemManager = new ShangshabanPreferenceCityManager(context);
        }
    }

    /** 获取实例对象 */
    public static synchronized ShangshabanPreferenceCityManager getInstance() {
        if (mPreferencemManager == null) {
            throw new RuntimeException("please init first!");
        }
        return mPreferencemManager;
    }


    /** 存储个人编辑资料之用 -  用户端 - 城市*/
    public void setCityNameUser(String cityname) {
        editor.putString("citynameUser", cityname);
        editor.commit();
    }

    public String getCityNameUser() {
        return mSharedPreferences.getString("citynameUser", "");
    }

    /** 存储个人编辑资料之用 -  企业端 - 城市*/
    public void setCityNameCompany(String cityname) {
        editor.putString("citynameCompany", cityname);
        editor.commit();
    }

    public String getCityNameCompany() {
        return mSharedPreferences.getString("citynameCompany", "");
    }


    /** 存储首页定位城市之用 -  用户端 - 城市*/
    public void setCityNameLocation(String cityname) {
        editor.putString("citynames", cityname);
        editor.commit();
    }

    public String getCityNameLocation() {
        return mSharedPreferences.getString("citynames", "");
    }

    /** 删除所有缓存 */
    public void clear() {
        // Removes every key in the file, all three cities included; apply writes to disk in the
        // background, unlike the setters above, which commit.
        editor.clear();
        editor.apply();
    }

}
