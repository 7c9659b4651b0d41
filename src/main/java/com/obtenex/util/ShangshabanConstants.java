/*
 * Holds app-wide names and values as static fields. They include string keys grouped by prefix
 * (exchange and invitation texts, field keys, SP_SCREEN_ keys, list and cache names), a few fixed
 * web locations for music and default heads, and a block of non-final fields. Most final fields
 * are literals; QRSAVEURL alone is computed, from the external storage directory, when the class
 * loads. The non-final fields carry no logic of their own and can be reassigned from anywhere, so
 * they act as process-wide shared state rather than fixed configuration.
 */
package com.obtenex.util;

import android.os.Environment;

public class ShangshabanConstants {

    /**
     * Every static final primitive and String literal in this class is a compile-time constant,
     * which the Java compiler copies into each class that uses it; after changing one, every
     * dependent class must be recompiled or it keeps the old value.
     */
    public static final int SEED00 = 234;
    public static final int SEED11 = 981;
    public static final int SEED10 = 154;
    public static final int SEED01 = 278;
    /**
     * Each _VALUE constant holds the same text as its partner without the suffix, so comparing
     * against either name matches the same string; keep the two in step when editing.
     */
    public static final String AGREE_EXCHANGE_PHONE_NUMBER = "ShangShaBanAgreeExchangePhone";
    public static final String AGREE_EXCHANGE_PHONE_NUMBER_VALUE = "ShangShaBanAgreeExchangePhone";
    public static final String REFUSE_EXCHANGE_PHONE = "ShangShaBanRefuseExchangePhone";
    public static final String REFUSE_EXCHANGE_PHONE_VALUE = "ShangShaBanRefuseExchangePhone";
    public static final String REQUEST_CHANGE_PHONE = "ShangShaBanInfoNotice";
    public static final String REQUEST_CHANGE_PHONE_VALUE = "ShangShaBanInfoNotice";
    public static final String AGREE_EXCHANGE_WECHAT_NUMBER = "ShangShaBanAgreeExchangeWeChat";
    public static final String AGREE_EXCHANGE_WECHAT_NUMBER_VALUE = "ShangShaBanAgreeExchangeWeChat";
    public static final String REFUSE_EXCHANGE_WECHAT = "ShangShaBanRefuseExchangeWeChat";
    public static final String REFUSE_EXCHANGE_WECHAT_VALUE = "ShangShaBanRefuseExchangeWeChat";
    public static final String REQUEST_CHANGE_WECHAT = "ShangShaBanWeChat";
    public static final String REQUEST_CHANGE_WECHAT_VALUE = "ShangShaBanWeChat";
    public static final String INVITATION = "ShangShaBanInviteInterview";
    public static final String INVITATION_VALUE = "ShangShaBanInviteInterview";


    /**
     * Keys in this block are plain words; INVITATION_ADDRESS is address and INVITATION_UID is uid,
     * so they are equal to any other address or uid key.
     */
    public static final String INVITATION_NAME = "interviewer";
    public static final String INVITATION_JOB_NAME = "interviewJobName";
    public static final String INVITATION_COMPANY_NAME = "interviewCompanyName";
    public static final String INVITATION_TIME = "interviewTime";
    public static final String INVITATION_PHONE = "interviewerPhone";
    public static final String INVITATION_ADDRESS = "address";
    public static final String INVITATION_LAT = "interviewLat";
    public static final String INVITATION_LNG = "interviewLng";
    public static final String INVITATION_ID = "interviewId";
    public static final String INVITATION_UID = "uid";
    public static final String INVITATION_JOBID = "jobId";
    public static final String INVITATION_AGREE = "ShangShaBanAgreeInterview";
    public static final String INVITATION_AGREE_VALUE = "ShangShaBanAgreeInterview";
    public static final String INVITATION_REFUSE = "ShangShaBanRefuseInterview";
    public static final String INVITATION_REFUSE_VALUE = "ShangShaBanRefuseInterview";
    public static final String SECRETARY_VALUE = "ShangShaBanSecretary";
    public static final String WX_APP_ID = "WX_APP_ID_PLACEHOLDER";
    public static final String WX_ORIGINAL_ID = "WX_ORIGINAL_ID_PLACEHOLDER";
    public static final String VIDEO_INVITATION_ID = "videoInterviewId";
    public static final String VIDEO_INVITATION_TIME = "videoInterviewTime";
    public static final String VIDEO_INVITATION_POSITION = "videoInterviewPosition";
    public static final String NAME = "name";
    public static final String PHONE = "phone";
    public static final String POSITION = "position";
    public static final String SCORE = "score";
    public static final String SALARY = "salary";
    public static final String WELFARE = "welfare";
    public static final String ISWELFARE = "iswelfare";
    public static final String HEAD = "head";
    public static final String RESUFEDWECHAT_CLICKED = "RefusedWeChat_clicked";
    public static final String AGREEDWECHAT_CLICKED = "AgreedWeChat_clicked";
    public static final String RESUFEDPHONE_CLICKED = "RefusedPhone_clicked";
    public static final String AGREEDPHONE_CLICKED = "AgreedPhone_clicked";
    public static final String TYPE_CHANGE_ROLE = "changerole";
    public static final String SCREEN_NEW = "screen_new";
    public static final String WECHAT = "WeChat";
    public static final String WECHAT1 = "WeChat1";
    public static final String OTHER_PHONE = "other_phone";
    public static final String OTHER_WECHAT = "other_wechat";

    /**
     * The text of PHONE_NUMBER_WHO_AGREE is is_company, not a form of its own name, so search by
     * value when tracing it.
     */
    public static final String PHONE_NUMBER_WHO_AGREE = "is_company";
    public static final String PHONE_NUMBER_COMPANY_NAME = "phone_number_company_name";
    public static final String PHONE_NUMBER_USER_NAME = "phone_number_user_name";
    public static final String PHONE_NUMBER_COMPANY_PHONE = "phone_number_company_phone";
    public static final String PHONE_NUMBER_USER_PHONE = "phone_number_user_phone";
    public static final String SAY_HELLO = "say_hello";
    public static final String ACTION_ENTERPRISE_JOB_UPDATED = "action_enterprise_job_updated";
    public static final String ACTION_ENTERPRISE_JOB_POSITION_UPDATED = "action_enterprise_job_position_updated";
    public static final String ACTION_USER_PARTTIME_JOB_UPDATE = "user_part_time_job_update";
    public static final String ACTION_COMPANY_PARTTIME_JOB_UPDATE = "company_part_time_job_update";
    public static final String ACTION_EXPECTED_JOB_POSITION_UPDATED = "action_expected_job_position_updated";

    /**
     * Several texts repeat across groups: SP_SCREEN_POSITION_KEY and POSITION are both position,
     * and SP_SCREEN_SALARY_KEY and SALARY are both salary, so code cannot tell them apart by
     * value.
     */
    public static final String SP_SCREEN_NAME = "screen";
    public static final String SP_SCREEN_IS_REMOVE_KEY = "is_remove";
    public static final String SP_SCREEN_DISTRICT_KEY = "district";
    public static final String SP_SCREEN_DISTRICT_POS_KEY = "district_pos";
    public static final String SP_SCREEN_POSITION_KEY = "position";
    public static final String SP_SCREEN_SALARY_KEY = "salary";
    public static final String SP_SCREEN_SALARY_STR_KEY = "salary_str";
    public static final String SP_SCREEN_POSITION1_KEY = "position1";
    public static final String SP_SCREEN_DEGREE_KEY = "degree";
    public static final String SP_SCREEN_EXP_KEY = "exp";

    /**
     * From here on most fields are non-final, so any code can overwrite them at runtime; they are
     * shared, unsynchronized state for the whole process, not constants.
     */
    public static String USERNAME = "";
    public static String CURRENTKEY = "";
    public static String ANDROIDUMENGAPPKEY = "";
    public static String ANDROIDUMENGMASTERSECRET = "";
    public static String EASEMOBCLIENTID = "";
    public static String EASEMOBSECRET = "";
    public static String VIDEOISDISABLED = "";
    public static String SECRETURL = "";
    public static String APPNAME = "";
    public static String ORGNAME = "";
    public static String AESPASS = "AES_PASS_PLACEHOLDER";
    public static String CONTENTLAST = "CONTENT_LAST_PLACEHOLDER";
    /**
     * Starts true, unlike every other boolean flag in this class, each of which starts false.
     */
    public static boolean isAllPosition = true;
    public static String SHORTNAMECOMPANY = "";
    public static String PUSHDIS = "";
    public static String PUSHDIS1 = "";
    public static boolean isOnline = false;
    public static boolean isAgreePlayWithoutWIFI = false;
    public static final String MUSICE_KUAILE = "http://media.example/videoMusic/kuaile.mp3";
    public static final String MUSICE_LIUXING = "http://media.example/videoMusic/liuxing.mp3";
    public static final String MUSICE_QINGSONG = "http://media.example/videoMusic/qingsong.mp3";
    public static final String MUSICE_MEIHAO = "http://media.example/videoMusic/meihao.mp3";
    public static final String MUSICE_YOUMO = "http://media.example/videoMusic/youmo.mp3";
    public static final String MUSICE_CHULIAN = "http://media.example/videoMusic/chulian.mp3";
    public static final String COMPANYVIDEOS = "myCompanyVideo";
    public static final String COMPANYVIDEOSUSER = "myCompanyVideoUser";
    public static final String DEFAULT_HEAD_MEN = "http://img.example/users/defaulthead/enp_v1_men";
    public static final String DEFAULT_HEAD_WOMEN = "http://img.example/users/defaulthead/enp_v1_women";
    /**
     * The array reference is final but its five slots are not, so any code can replace an element;
     * valid indexes are 0 to 4.
     */
    public static final String[] DEFAULT_HEAD = {"http://img.example/users/defaulthead/zhongxing1.png" ,
            "http://img.example/users/defaulthead/zhongxing2.png",
            "http://img.example/users/defaulthead/zhongxing3.png",
            "http://img.example/users/defaulthead/zhongxing4.png",
            "http://img.example/users/defaulthead/zhongxing5.png"};
    public static boolean OSSFLAG = false;
    public static String REGULAR = "";
    public static final String MYVIDEO = "myVideo2";
    public static final String ENTERPRISEUSER = "enterpriseUser";
    public static final String JOBUSER = "jobUser";
    public static final String RECOMMENDLIST = "recommend";
    public static final String MYCOMMENTLIST = "commentList";
    public static final String SAMECITYLIST = "sameCity";
    public static final String ENTERPRISEHOMELIST1 = "enterpriseHome1";
    public static final String ENTERPRISEHOMELIST2 = "enterpriseHome2";
    public static final String POSITIONINFO = "positionInfo";
    public static final String DISTANCE = "distance";
    /**
     * A non-final String, so the value shown is only its starting value.
     */
    public static String WECHAT_KEFU = "1234567890";
    /**
     * int flags starting at 0; nothing here limits them to 0 and 1.
     */
    public static int isBind = 0;
    public static int isSubscribe = 0;
    /**
     * Evaluated once, when the class is first loaded, so it holds the external storage path at
     * that moment and always ends with a slash; later storage changes do not update it, and as a
     * runtime value it is not copied into callers.
     */
    public static final String QRSAVEURL= Environment.getExternalStorageDirectory().getAbsolutePath()+"/";
    public static boolean isX5Load = false;
}
