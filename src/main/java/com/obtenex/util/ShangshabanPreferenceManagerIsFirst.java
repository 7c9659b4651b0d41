/*
 * Persists app-wide values in the private preferences file "isfirst" through a singleton, which
 * init must create before getInstance is called; getInstance throws otherwise. It holds two OSS
 * credential strings, boolean guide and badge flags, two int authorisation values and a highlight
 * string, all read and written through one static SharedPreferences and editor set up by the
 * constructor. Setters up to setTaskCenterGradeDot commit synchronously, while those from
 * setenterpriseAuth on use apply, which updates memory at once and writes to disk in the
 * background. Getter defaults differ by key: the earlier flags read false until set, the later
 * guide flags read true.
 */
package com.obtenex.util;

import android.content.Context;
import android.content.SharedPreferences;

public class ShangshabanPreferenceManagerIsFirst {

    private static ShangshabanPreferenceManagerIsFirst mPreferencemManager;
    public static final String PREFERENCE_NAME = "isfirst";
    private static SharedPreferences mSharedPreferences;
    private static SharedPreferences.Editor editor;

    /** 私有构造器 */
    private ShangshabanPreferenceManagerIsFirst(Context context) {
        // Both fields are static and assigned only here; every accessor uses this one editor, and
        // each setter flushes its single put straight away.
        mSharedPreferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        editor = mSharedPreferences.edit();
    }

    /** 初始化配置管理器 */
    public static synchronized void init(Context context) {
        // Only the first Context is used; later init calls leave the existing instance and its
        // preferences untouched.
        if (mPreferencemManager == null) {
            mPreferencemManager = new ShangshabanPreferenceManagerIsFirst(context);
        }
    }

    /** 获取实例对象 */
    public static synchronized ShangshabanPreferenceManagerIsFirst getInstance() {
        // Any call before init fails here with a RuntimeException rather than returning null.
        if (mPreferencemManager == null) {
            throw new RuntimeException("please init first!");
        }
        return mPreferencemManager;
    }


    /** 阿里云OSS KeyId */
    public void setOSSKeyId(String oss_keyid) {
        editor.putString("oss_keyid", oss_keyid);
        editor.commit();
    }

    public String getOSSKeyId() {
        // Returns "" when no id was stored, so an unset key and a stored empty string read the
        // same.
        return mSharedPreferences.getString("oss_keyid", "");
    }

    /** 阿里云OSS KeySecret */
    public void setOSSKeySecret(String oss_keysecret) {
        editor.putString("oss_keysecret", oss_keysecret);
        editor.commit();
    }

    public String getOSSKeySecret() {
        return mSharedPreferences.getString("oss_keysecret", "");
    }

    /** 视频页面第一次点击 */
    public void setFirstVideo(boolean isfirstvideo) {
        editor.putBoolean("video_is_click", isfirstvideo);
        editor.commit();
    }

    public boolean getFirstVideo() {
        // Defaults to false when the key was never written, as do the four numbered guide getters
        // and the badge getters below.
        return mSharedPreferences.getBoolean("video_is_click", false);
    }

    /** 视频页面 - 第一个引导*/
    public void setFirstVideoGuide(boolean isfirstvideoguide) {
        editor.putBoolean("video_first_guide_is_click", isfirstvideoguide);
        editor.commit();
    }

    public boolean getFirstVideoGuide() {
        return mSharedPreferences.getBoolean("video_first_guide_is_click", false);
    }

    /** 视频页面 - 第二个引导*/
    public void setTwoVideoGuide(boolean istwovideoguide) {
        editor.putBoolean("video_two_guide_is_click", istwovideoguide);
        editor.commit();
    }

    public boolean getTwoVideoGuide() {
        return mSharedPreferences.getBoolean("video_two_guide_is_click", false);
    }

    /** 视频页面 - 第三个引导*/
    public void setThreeVideoGuide(boolean isthreevideoguide) {
        editor.putBoolean("video_three_guide_is_click", isthreevideoguide);
        editor.commit();
    }

    public boolean getThreeVideoGuide() {
        return mSharedPreferences.getBoolean("video_three_guide_is_click", false);
    }

    /** 视频页面 - 第四个引导*/
    public void setFourVideoGuide(boolean isfourvideoguide) {
        editor.putBoolean("video_four_guide_is_click", isfourvideoguide);
        editor.commit();
    }

    public boolean getFourVideoGuide() {
        return mSharedPreferences.getBoolean("video_four_guide_is_click", false);
    }

    /** 我的页面消息角标 */
    public void setMyMessageDot(boolean ismsgdot) {
        editor.putBoolean("my_message_dot", ismsgdot);
        editor.commit();
    }

    public boolean getMyMessageDot() {
        return mSharedPreferences.getBoolean("my_message_dot", false);
    }

    /** 我的页面任务中心角标 */
    public void setTaskCenterDot(boolean istaskdot) {
        editor.putBoolean("task_center_dot", istaskdot);
        editor.commit();
    }

    public boolean getTaskCenterDot() {
        return mSharedPreferences.getBoolean("task_center_dot", false);
    }
    /** 我的页面任务中心-成长值角标 */
    public void setTaskCenterGradeDot(boolean istaskgradedot) {
        editor.putBoolean("task_center_grade_dot", istaskgradedot);
        editor.commit();
    }

    public boolean getTaskCenterGradeDot() {
        return mSharedPreferences.getBoolean("task_center_grade_dot", false);
    }

    public void setenterpriseAuth(int isenterpriseAuth){
        editor.putInt("enterpriseAuth", isenterpriseAuth);
        // From here on setters use apply instead of commit: getenterpriseAuth sees the value
        // immediately, but the disk write happens later and reports no result.
        editor.apply();
    }
    public int getenterpriseAuth(){
        // 0 comes back both when nothing was stored and when 0 was stored.
        return mSharedPreferences.getInt("enterpriseAuth", 0);
    }
    public void sethuanjingAuth(int ishuanjingAuth){
        editor.putInt("huanjingAuth", ishuanjingAuth);
        editor.apply();
    }
    public int gethuanjingAuth(){
        return mSharedPreferences.getInt("huanjingAuth", 0);
    }


    /**------------------重点高亮----------------------- */
    /** 存储是否点击了[重点高亮]按钮 */
    public void setHighlight(String highlight) {
        editor.putString("highlight", highlight);
        editor.apply();
    }
    public String getHighlight() {
        // Defaults to "", like the OSS getters.
        return mSharedPreferences.getString("highlight", "");

    }
    /**------------------是否显示简历高亮引导----------------------- */
    public void setShowResumeHint(boolean isClick) {
        editor.putBoolean("showResumeHint", isClick);
        editor.apply();
    }
    public boolean isShowResumeHint() {
        return mSharedPreferences.getBoolean("showResumeHint", false);
    }
    /**---------------岗位发布引导--------------------- */
    public void setShowJobHint(boolean isClick) {
        editor.putBoolean("showJobHint", isClick);
        editor.apply();
    }
    public boolean isShowJobHint() {
        return mSharedPreferences.getBoolean("showJobHint", false);
    }


    /** ------------------------------作品集----------------------------- */
    /** ------------------模版点击引导----------------------- */
    public void setAlbumTemplateGuide(boolean isClick) {
        editor.putBoolean("albumTemplateGuide", isClick);
        editor.apply();
    }
    public boolean isAlbumTemplateGuide() {
        // Unlike the earlier flags this defaults to true, so a key never written reads as true;
        // every guide getter after this one shares that default.
        return mSharedPreferences.getBoolean("albumTemplateGuide", true);
    }
    /** ------------------模版操作引导----------------------- */
    public void setAlbumTemplateOperation(boolean isClick) {
        editor.putBoolean("albumTemplateOperation", isClick);
        editor.apply();
    }
    public boolean isAlbumTemplateOperation() {
        return mSharedPreferences.getBoolean("albumTemplateOperation", true);
    }

    /**-------------------------视频导页------------------------ */
    /** 视频是否第一次启动app */
    public void setVideoFirstGuide(boolean click) {
        editor.putBoolean("Video_First", click);
        editor.apply();
    }
    public boolean isVideoFirstGuide() {
        return mSharedPreferences.getBoolean("Video_First", true);
    }
    /** 个人用户视频是否第一次启动app*/
    public void setUserVideoFirstGuide(boolean click) {
        editor.putBoolean("user_Video_First", click);
        editor.apply();
    }
    public boolean isUserVideoFirstGuide() {
        return mSharedPreferences.getBoolean("user_Video_First", true);
    }
    /** 个人用户第一次点击首页*/
    public void setUserHomeFirstGuide(boolean click) {
        editor.putBoolean("userHomeFirstGuide", click);
        editor.apply();
    }
    public boolean isUserHomeFirstGuide() {
        return mSharedPreferences.getBoolean("userHomeFirstGuide", true);
    }
    /** 企业端第一次点击首页*/
    public void setComHomeFirstGuide(boolean click) {
        editor.putBoolean("comHomeFirstGuide", click);
        editor.apply();
    }
    public boolean isComHomeFirstGuide() {
        return mSharedPreferences.getBoolean("comHomeFirstGuide", true);
    }
    /** 企业端第一次点击职位页*/
    public void setComJobFirst(boolean click) {
        editor.putBoolean("ComJobFirst", click);
        editor.apply();
    }
    public boolean isComJobFirst() {
        return mSharedPreferences.getBoolean("ComJobFirst", true);
    }

    /** 删除所有缓存 */
    public void clear() {
        // Removes every key, OSS values and all flags included, so the true-default getters read
        // true again and the rest read false, 0 or ""; commit makes the wipe synchronous.
        editor.clear();
        editor.commit();
    }

}
