/* Stand-in for the Umeng Share SDK API used by this project: no share/auth service is reachable here. */
package com.umeng.socialize.bean;

/** Share targets, each with the package of the app that does the sharing. */
public enum SHARE_MEDIA {
    WEIXIN("com.tencent.mm"),
    WEIXIN_CIRCLE("com.tencent.mm"),
    QQ("com.tencent.mobileqq");

    private final String appPackage;

    SHARE_MEDIA(String appPackage) {
        this.appPackage = appPackage;
    }

    /** Package name of the platform's client app. */
    public String getAppPackage() {
        return appPackage;
    }
}
