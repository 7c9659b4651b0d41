package com.obtenex.util;

/**
 * App-wide constants and shared state. The non-final fields are written at run time: RSA comes
 * from api/common/getPk, the enterprise-wizard fields are filled step by step before the final
 * save, and the user-info fields are refreshed from getUserInfo.
 */
public class Constant {

    /** Server public key (Base64 X.509); empty until UtilTools.getRsa() has fetched it. */
    public static String RSA = "";

    /** Fixed 16-char AES key of the phone-number envelope; the server knows the same key. */
    public static final String AESKEYPHONE = "ObteNexPhoneKey1";

    /** Customer service phone number. */
    public static final String PHONE = "400-000-0000";

    /** Share pages; the job or enterprise id is appended. */
    public static final String SHARE_POSITION = "https://web.jobsite.example/share/position?id=";
    public static final String SHARE_BADOU = "https://web.jobsite.example/share/badou?eid=";
    /** Thumbnail used for shared links. */
    public static final String SHARE_PICTURE = "http://img.jobsite.example/icon_share_launcher.png";
    /** Header picture of a company home page that has no photos. */
    public static final String DEFAULT_COMPANY_PIC = "https://files.recruit.example/default_company_bg.png";

    /**
     * Work experience labels. The post-job dialog stores the picked index + 1, so code 1 is
     * "不限" and code 2 is "1年以内", matching the list filter codes.
     */
    public static final String[] expArr = {"不限", "1年以内", "1-3年", "3-5年", "5-10年", "10年及以上"};
    /** Education labels by code; code 7 ("不限") is shown with index 0. */
    public static final String[] degreeArr = {"不限", "初中", "高中/中专", "大专", "本科", "硕士", "博士"};
    /** Company scale labels; the server code is the index + 1. */
    public static final String[] scaleArr = {"0-50人", "50-100人", "100-500人", "500-1000人", "1000人以上"};
    /** Financing stage labels; the server code is the index. */
    public static final String[] rongziArr = {"未融资", "天使轮", "A轮", "B轮", "C轮", "D轮及以上", "已上市", "不需要融资"};

    /** Minimum recharge amount and whether "refresh job" is offered, from getUserInfo. */
    public static int RECHARGEMIN = 0;
    public static int SHOWREFRESHJOB = 0;

    /** Resume id returned by the last save; 0 means unset (UtilTools.getResumeId() is used). */
    public static int resumeId = 0;
    /** Url of the last uploaded image. */
    public static String imgUrl = "";

    /** WeChat service account state. */
    public static int isBind = 0;
    public static int isSubscribe = 0;

    // Enterprise wizard: values collected over the auth/info screens.
    public static String companyName = "";
    public static String name = "";
    public static String head = "";
    public static String zhiwu = "";
    public static String idCardImg = "";
    public static String licenseImg = "";
    public static String logo = "";
    public static boolean isRenLing = false;
    public static String renlingId = "";
    public static int scale;
    public static int financing;
    public static int industry;
    public static String companyProfiles = "";
    public static String companyAddress = "";
    public static String companyDistrict = "";
    public static String pro_city_dis = "";
    public static String detailAddress = "";
    public static String comAddressLat = "";
    public static String comAddressLng = "";
}
