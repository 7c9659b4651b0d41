/*
 * Static helpers for an Android app, grouped into a few areas. Most getters read the single
 * locally stored user row (id 1) through DBFlow and return one of its fields, or a fallback when
 * no row exists. Network helpers send requests through RetrofitHelper on RxJava's io scheduler and
 * handle results on the main thread. getRsa stores the server public key in Constant.RSA, which
 * getServiceAgreement and setUserDevice read to wrap a fresh AES key, so it must have succeeded
 * first. writeCityData fills the file that readCityData parses, and isFastDoubleClick and
 * isDoubleClick share lastClickTime.
 */
package com.obtenex.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.raizlabs.android.dbflow.sql.language.SQLOperator;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.umeng.socialize.utils.ContextUtil;
import com.obtenex.R;
import com.obtenex.activity.TextViewActivity;
import com.obtenex.activity.WebviewActivity;
import com.obtenex.base.BaseApplication;
import com.obtenex.dbflow.UserData;
import com.obtenex.dbflow.UserData_Table;
import com.obtenex.event.WelcomGoToEvent;
import com.obtenex.net.RetrofitHelper;
import com.obtenex.ui.bean.BodyBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class UtilTools {
    /**
     * 由两个密码工具类的值计算种子
     *
     * @return
     */
    public static int getSeedAll1() {
        // Doubles the value from EncryptPassUtils2 and subtracts the one from EncryptPassUtils;
        // int arithmetic wraps on overflow instead of throwing.
        return EncryptPassUtils2.getPassWord() * 2 - EncryptPassUtils.getPassWord();
    }

    /**
     * @return UUID
     */
    public static String getUUID() {
        // A random version-4 UUID in the canonical 36-character hyphenated form (groups of
        // 8-4-4-4-12 hex digits), with its hex letters uppercased.
        return UUID.randomUUID().toString().toUpperCase();
    }






    /**
     * 新增密文加密函数
     * <p>
     * 把字符串按字节加密，并在结果中间插入校验值，以逗号分隔输出
     *
     * @param Passwordx2
     * @param User
     * @return
     */
    public static String encryptToStringNew(int Passwordx2, String User) {
        String PassWord = "";

        // Bytes come from the platform default charset, so non-ASCII text yields several bytes per
        // character, often negative; each signed byte is widened to int, e.g. 0xE4 becomes -28.
        int[] UserArray = new int[User.getBytes().length];
        byte[] bytes = User.getBytes();

        for (int i = 0; i < bytes.length; i++) {

            UserArray[i] = bytes[i];

        }


        // Super has one element more than the input, with the checksum in the middle; an empty
        // User makes MakeValuedHashV1 return null, and reading Super.length then throws
        // NullPointerException.
        int[] Super = MakeValuedHashV1(Passwordx2, UserArray);
        for (int i2 = 0; i2 < Super.length; i2++) {
            // Every value gets a leading comma, building ",v0,v1,v2,v3" for four values; the
            // substring below drops only the first comma, giving "v0,v1,v2,v3".
            PassWord += "," + Super[i2];
        }

        return PassWord.substring(1, PassWord.length());
    }

    /**
     * Encodes UserArray in place and returns a new array of length n + 1 whose slot n / 2 holds
     * the sum of the original values; an empty array gives null.
     */
    private static int[] MakeValuedHashV1(int Passwordx2, int[] UserArray) {
        int UserArrayLength = UserArray.length;

        if (UserArrayLength > 0) {
            int[] Super = new int[UserArray.length + 1];

            int ValueHash = 0;

            int LengthMakerv1 = UserArray.length - 1;

            int startv1 = 0;

            // i runs down from the last index while startv1 runs up from 0, so i + startv1 always
            // equals n - 1 and each element is encoded exactly once, front to back.
            for (int i = LengthMakerv1; i >= 0; i--) {
                if (UserArray[startv1] + ValueHash > Integer.MAX_VALUE) {
                    ValueHash = ValueHash % 13;
                } else {
                    // The element is added before it is modified below, and every index from
                    // startv1 on is still untouched, so the total is the plain sum of the original
                    // signed values, e.g. 97 + 98 + 99 = 294 for "abc".
                    ValueHash = ValueHash + UserArray[startv1];
                }

                // Clearing the sign bit turns negative bytes into large positives, e.g. -28
                // becomes 2147483620.
                UserArray[startv1] = UserArray[startv1] & Integer.MAX_VALUE;

                UserArray[startv1] = UserArray[startv1] ^ Passwordx2;

                if (i > 0) {
                    // In the front half each element is XORed with its mirror element
                    // UserArray[i], which has not been encoded yet.
                    if (startv1 < i)
                    {
                        UserArray[startv1] = UserArray[startv1] ^ UserArray[i];
                    } else if (startv1 == i)
                    {
                        // Reached only for odd lengths of at least 3, at the exact middle where
                        // the mirror is the element itself; it mixes in the untouched last
                        // element, the key and the length instead.
                        UserArray[startv1] = UserArray[startv1] ^ ((UserArray[LengthMakerv1] | Passwordx2) ^ UserArrayLength);
                    } else
                    {
                        // In the back half each element is XORed with its right neighbour, which
                        // still holds its original value.
                        UserArray[startv1] = UserArray[startv1] ^ UserArray[startv1 + 1];
                    }
                } else if (i == 0)
                {
                    // The last element, handled when i reaches 0, is XORed with the length only;
                    // this branch also builds and returns the result.
                    UserArray[startv1] = UserArray[startv1] ^ UserArrayLength;

                    // 校验值插入到结果数组的中间位置
                    int DivideLir = UserArrayLength / 2;

                    // For "abc", n = 3 and DivideLir = 1, so Super = [enc0, 294, enc1, enc2]; for
                    // n = 1 the checksum is the first element.
                    System.arraycopy(UserArray, 0, Super, 0, DivideLir);

                    Super[DivideLir] = ValueHash;

                    System.arraycopy(UserArray, DivideLir, Super, DivideLir + 1, UserArrayLength - DivideLir);

                    return Super;
                }

                startv1++;
            }
        }

        // Only reached for an empty array.
        return null;
    }



    /**
     * 获取软件版本号
     *
     * @return
     */
    public static String getVersionName() {
        // Returned unchanged when the package lookup throws NameNotFoundException.
        String versionName = "1.0.0";
        try {
            // ---get the package info---
            PackageManager pm = BaseApplication.getInstance().getPackageManager();

            // Flag 0 requests no extra package details; only versionName is read.
            PackageInfo pi = pm.getPackageInfo(ContextUtil.getPackageName(), 0);

            versionName = pi.versionName;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();

        }
        return versionName;
    }


    /**
     * 解密密码字符串
     *
     * @param Password
     * @param Data
     * @return
     */
    public static Object[] MakeValueBack(int Password, int Data[]) {
        // Stays null for a null or empty array; otherwise becomes {Boolean checksum match, int[]
        // decoded values}.
        Object[] r = null;

        if (Data != null) {
            if (Data.length != 0) {
                // HashI is the original length n and HashPointer = n / 2, the slot
                // MakeValuedHashV1 wrote the checksum to; for 4 input values, n = 3 and the
                // checksum is Data[1].
                int HashI = Data.length - 1;
                int HashPointer = HashI / 2;

                int Hash = Data[HashPointer];

                int[] Super = new int[HashI];

                // The two copies rebuild the n encoded values without the checksum, e.g. [e0, h,
                // e1, e2] becomes [e0, e1, e2].
                System.arraycopy(Data, 0, Super, 0, HashPointer);

                System.arraycopy(Data, HashPointer + 1, Super, HashPointer, Data.length - HashPointer - 1);

                int hq = 0;
                int LengthH = Super.length - 1;

                int i;
                // hq moves up from 0 and i moves down from the end, so the pair meets in the
                // middle; each pass strips the key from the back element and then uses that value
                // to restore the front one.
                for (i = LengthH; i >= hq; i--, hq++) {
                    Super[hq] = Super[hq] & Integer.MAX_VALUE;

                    Super[i] = Super[i] ^ Password;

                    if (i == LengthH) {
                        // The last element was XORed with the length during encoding, so removing
                        // the key and HashI recovers it first; a one-element input is fully
                        // decoded at this point and breaks below.
                        Super[i] = Super[i] ^ HashI;

                        if (HashI <= 1) {
                            break;
                        }

                        // With the last value restored, the first one is recovered from its
                        // encoded form, the key and that value; for n = 2 this is the final step,
                        // because on the next pass i = 0 is below hq = 1.
                        Super[hq] = Super[hq] ^ Super[i] ^ Password;
                    } else if (i > hq) {
                        // Back-half values were XORed with their right neighbour during encoding,
                        // and the previous pass already restored that neighbour.
                        Super[i] = Super[i] ^ Super[i + 1];
                        // The front element is then restored with the back value recovered on this
                        // pass.
                        Super[hq] = Super[hq] ^ Super[i] ^ Password;
                    } else if (hq == i)
                    {
                        // For odd n the pointers meet on the middle element, which is restored
                        // from the last element, the key and HashI, in the same way as the middle
                        // encoding step, and the loop ends.
                        int Tep0 = Super[i];

                        Super[i] = ((Super[LengthH] | Password) ^ HashI) ^ Tep0;
                        break;
                    }
                }

                int ValueHashMi = 0;

                // Recomputes the sum over the decoded values so it can be compared with the stored
                // checksum.
                for (i = 0; i < HashI; i++) {
                    if (Super[i] + ValueHashMi > Integer.MAX_VALUE) {
                        ValueHashMi = Hash % 13;
                    } else {
                        ValueHashMi = ValueHashMi + Super[i];
                    }
                }

                boolean areSame = ValueHashMi == Hash;

                // Element 0 is an autoboxed Boolean and element 1 an int[]; callers must cast
                // both.
                r= new Object[]{areSame, Super};

            }
        }

        return r;
    }




    /**
     * Keeps only the low 8 bits of each value, e.g. 300 becomes 44 and 200 becomes -56; a null
     * array throws NullPointerException.
     */
    public static byte[] intArrToByteArr(int[] data) {
        byte[] bytearray = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            bytearray[i] = (byte) data[i];
        }
        return bytearray;
    }



    public static void getRsa() {
        // Asynchronous: Constant.RSA changes only when a response arrives whose data field is
        // non-empty. A failed or empty reply leaves any earlier key in place, so callers cannot
        // rely on the key right after this returns.
        RetrofitHelper.getServer().getPk()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // ResponseBody.string() reads the whole body and closes it, so it can
                            // be called only once per response.
                            String string = responseBody.string();
                            JSONObject jsonObject = new JSONObject(string);
                            if (!TextUtils.isEmpty(jsonObject.optString("data"))) {
                                Constant.RSA = jsonObject.optString("data");
                                Log.e("TAG", "onNext: " + Constant.RSA);
                            }
                        } catch (IOException | JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("song", e.toString());

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * 获取服务协议的内容
     */
    public static void getServiceAgreement() {
        try {
            // A fresh 16-character AES key encrypts the JSON payload, and that key is in turn
            // encrypted with the public key currently in Constant.RSA; the server gets both
            // through BodyBean as key and data.
            String aesKey = getAesKey();
            String s = RsaEncryptUtils.encryptByPublic(aesKey, Constant.RSA);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("type", 0);
            String encrypt = AESUtils.encrypt(jsonObject.toString(), aesKey);
            BodyBean bodyBean = new BodyBean();
            bodyBean.setKey(s);
            bodyBean.setData(encrypt);
            RetrofitHelper.getServer().getServiceAgreement(bodyBean)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(ResponseBody responseBody) {
                    try {
                        String s = responseBody.string();
                        // The raw response text is shown as a toast before it is parsed.
                        ToastUtil.show(s);
                        JSONObject jsonObject = new JSONObject(s);
                        if (!TextUtils.isEmpty(jsonObject.optString("data"))){
                        }
                    } catch (IOException | JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {
                }
            });
        } catch (JSONException e) {
            // Only JSON errors while building the request land here; network failures go to
            // onError, which ignores them.
            e.printStackTrace();
        }
    }

    /**
     * 获取AesKey
     *
     * @return
     */
    public static String getAesKey() {
        // Each of the 16 characters is drawn from AESUtils.consult with SecureRandom, so repeated
        // calls give independent keys.
        StringBuilder builder = new StringBuilder();
        SecureRandom secureRandom = new SecureRandom();
        for (int i = 0; i < 16; i++) {
            int random = secureRandom.nextInt(AESUtils.consult.length - 1);
            builder.append(AESUtils.consult[random]);
        }
        return builder.toString();
    }


    //从数据中获取单条记录
    public static UserData selectSingleUserData() {
        // Every user getter below runs this query again on each call; querySingle returns null
        // when no row with id 1 exists.
        UserData userData = SQLite.select()
                .from(UserData.class)
                .where(UserData_Table.id.eq(1))
                .querySingle();
        return userData;
    }

    //保存和修改数据
    public static void updateSingleUserData(SQLOperator... sqlOperators) {
        // Changes only the row with id 1; if that row does not exist, the UPDATE affects nothing
        // and no row is created.
        SQLite.update(UserData.class).set(sqlOperators).where(UserData_Table.id.eq(1)).execute();
    }

    public static String getUserId() {
        // Getters of this shape return their default, "" here, whenever no user row is stored.
        UserData userData = selectSingleUserData();
        String str = "";
        if (userData != null) {
            str = userData.uid;
        }
        return str;
    }

    public static String getAuth() {
        UserData userData = selectSingleUserData();
        String str = "";
        if (userData != null) {
            // Returns the resumevideoiscreated column.
            str = userData.resumevideoiscreated;
        }
        return str;
    }

    public static String getLogo() {
        UserData userData = selectSingleUserData();
        String str = "";
        if (userData != null) {
            // Returns the authmsg column.
            str = userData.authmsg;
        }
        return str;
    }

    /**
     * 获取法人名字
     * @return
     */
    public static String getLegalName() {
        UserData userData = selectSingleUserData();
        String str = "";
        if (userData != null) {
            // Returns the spare3 column.
            str = userData.spare3;
        }
        return str;
    }

    /**
     * 获取微信号号
     * @return
     */
    public static String getWechatNo() {
        UserData userData = selectSingleUserData();
        String str = "";
        if (userData != null) {
            // Returns the spare10 column.
            str = userData.spare10;
        }
        return str;
    }

    public static String getPhone() {
        UserData userData = selectSingleUserData();
        String str = "";
        if (userData != null) {
            str = userData.phone;
        }
        return str;
    }

    public static String getHead() {
        UserData userData = selectSingleUserData();
        String str = "";
        if (userData != null) {
            str = userData.head;
        }
        return str;
    }

    public static String getResumeId() {
        UserData userData = selectSingleUserData();
        String str = "";
        if (userData != null) {
            str = userData.resumeId;
        }
        return str;
    }

    public static int getEnterpriseId() {
        UserData userData = selectSingleUserData();
        int str = 0;
        if (userData != null) {
            str = userData.enterpriseId;
        }
        return str;
    }

    public static int getFileSize() {
        UserData userData = selectSingleUserData();
        //默认为5
        int str = 5;
        if (userData != null) {
            // The 5 applies only when no row exists; a stored row returns its releaseJobCount,
            // even if that is 0.
            str = userData.releaseJobCount;
        }
        return str;
    }

    public static int getTimeDuration() {
        UserData userData = selectSingleUserData();
        //默认为15秒
        int str = 15;
        if (userData != null) {
            // The 15 applies only when no row exists; otherwise the row's onLineJobCount is
            // returned as stored.
            str = userData.onLineJobCount;
        }
        return str;
    }

    /**
     * 获取企业认证状态
     */
    public static int getEnterpriseStatus() {
        UserData userData = selectSingleUserData();
        int str = 0;
        if (userData != null) {
            // Returns the partTimeJobCount column, or 0 without a row.
            str = userData.partTimeJobCount;
        }
        return str;
    }

    public static String getCompanyName() {
        UserData userData = selectSingleUserData();
        String str = "";
        if (userData != null) {
            str = userData.companyName;
        }
        return str;
    }

    /**
     * 获取企业简介
     * @return
     */
    public static String getCompanyProfiles() {
        UserData userData = selectSingleUserData();
        String str = "";
        if (userData != null) {
            // Returns the spare2 column.
            str = userData.spare2;
        }
        return str;
    }



    public static String getZhiwu() {
        UserData userData = selectSingleUserData();
        String str = "";
        if (userData != null) {
            str = userData.zhiWu;
        }
        return str;
    }

    //获取用户名称
    public static String getUserName() {
        UserData userData = selectSingleUserData();
        String str = "";
        if (userData != null) {
            str = userData.name;
        }
        return str;
    }

    //判断是否是企业
    public static boolean checkIsCompany() {
        String asString = ACache.get(BaseApplication.applicationContext).getAsString("isCompany");
        // This flag lives in ACache, not in the database; only the exact string "2" counts, and a
        // missing entry (null) gives false.
        return TextUtils.equals("2", asString);
    }

    //设置isCompany
    public static void setIsCompany(String  isCompany) {
        // Overwrites the cached value that checkIsCompany compares with "2".
        ACache.get(BaseApplication.applicationContext).put("isCompany",isCompany);
    }

    //判断是否是登陆
    public static boolean isLogin() {
        UserData userData = selectSingleUserData();
        boolean log = false;
        if (userData != null) {
            // With no stored row the user counts as logged out.
            log = userData.isLogin;
        }
        return log;
    }

    //判断简历是否是完成状态
    public static boolean isResumecompleted() {
        UserData userData = selectSingleUserData();
        boolean log = false;
        if (userData != null) {
            log = userData.resumeiscompleted;
        }
        return log;
    }

    /**
     * 职业圈优惠券分享
     * @return
     */
    public static int getIsShowBadouShare() {
        UserData userData = selectSingleUserData();
        int ptrIsCompleted = 0;
        if (userData != null) {
            // Returns the ptrIsCompleted column, or 0 without a row.
            ptrIsCompleted = userData.ptrIsCompleted;
        }
        return ptrIsCompleted;
    }

    /**
     * 企业信息是否完善
     * @return
     */
    public static boolean isCompanycompleted() {
        UserData userData = selectSingleUserData();
        boolean log = false;
        if (userData != null) {
            log = userData.companyiscompleted;
        }
        return log;
    }

    //防重复点击事件
    private static long lastClickTime;

    /**
     * lastClickTime is shared with isDoubleClick, so a click accepted by either blocks the other
     * for 400 ms. It starts at 0, so the first call always passes.
     */
    public static boolean isFastDoubleClick() {
        long currentTimeMillis = System.currentTimeMillis();

        long timeD = currentTimeMillis - lastClickTime;

        // A click less than 400 ms after the last accepted one is rejected without moving
        // lastClickTime, so fast repeated taps stay blocked until 400 ms after the accepted click.
        // A difference of 0 or a negative one passes.
        if (0 < timeD && timeD < 400) {

            ToastUtil.showCenter("请不要过快点击");

            return true;

        }
        lastClickTime = currentTimeMillis;

        return false;
    }


    /**
     * 检测是否有emoji字符
     *
     * @param source 如果含有表情则返回true
     * @return
     */
    public static boolean noContainsEmoji(String source) {
        // Returns true as soon as any char satisfies isEmojiCharacter; an empty string gives
        // false, and null throws.
        int len = source.length();
        for (int i = 0; i < len; i++) {
            char codePoint = source.charAt(i);

            if (isEmojiCharacter(codePoint)) {
                //确认有表情字符
                return true;
            }

        }
        return false;
    }

    /**
     * 判断是否是Emoji
     *
     * @param codePoint 比较的单个字符
     * @return
     */
    public static boolean isEmojiCharacter(char codePoint) {
        // Works on single UTF-16 chars. It is true for control chars below 0x20 other than NUL,
        // tab, LF and CR, for the surrogate range 0xD800–0xDFFF, and for 0xFFFE and 0xFFFF.
        // Characters above U+FFFF, where most emoji are, appear in a String as surrogates; emoji
        // symbols inside the basic plane, such as U+2600–U+27BF, return false.
        return (codePoint != 0x0) &&
                (codePoint != 0x9) &&
                (codePoint != 0xA) &&
                (codePoint != 0xD) &&
                ((codePoint < 0x20) || (codePoint > 0xD7FF)) &&
                ((codePoint < 0xE000) || (codePoint > 0xFFFD)) &&
                ((codePoint < 0x10000) || (codePoint > 0x10FFFF));
    }

    /**
     * 拨打电话（打开拨号界面）
     *
     * @param phoneNum 电话号码
     */
    public static void callPhone(Context context, String phoneNum) {
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed and the user still presses call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        context.startActivity(intent);
    }


/**
 * 自定义拨打电话
 *
 * @param context
 * @param title
 * @param cancelTitle
 * @param submitTitle
 * @param telNum
 */
public static void callNowOld(Context context, String title, String cancelTitle, String submitTitle, String telNum) {
    // The context must be an Activity, because the permission request needs one; any other Context
    // throws ClassCastException here.
    Activity activity = (Activity) context;
    AlertDialog zhuyiDialog = new AlertDialog.Builder(context, R.style.dialog)
            .create();
    // Not cancelable, so the back key does not close it; only the two buttons do.
    zhuyiDialog.setCancelable(false);
    zhuyiDialog.show();
    Window window = zhuyiDialog.getWindow();
    window.setContentView(R.layout.dialog_cancel_submit1);
    RelativeLayout notLogin = (RelativeLayout) window.findViewById(R.id.rel_not_login);
    RelativeLayout gotoLogin = (RelativeLayout) window.findViewById(R.id.rel_goto_login);
    TextView str_login = (TextView) window.findViewById(R.id.text_un_login);
    TextView not_login = (TextView) window.findViewById(R.id.text_not_login);
    TextView goto_login = (TextView) window.findViewById(R.id.text_goto_login);
    str_login.setText(title);
    not_login.setText(cancelTitle);
    goto_login.setText(submitTitle);
    notLogin.setOnClickListener(view -> zhuyiDialog.dismiss());
    gotoLogin.setOnClickListener(view -> {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + telNum));
        // Without CALL_PHONE, a request with code 1 is made and the dialog stays open. Nothing
        // dials after the grant; the user must tap again, and the result goes to the activity's
        // onRequestPermissionsResult.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, 1);
            return;
        }
        // ACTION_CALL places the call at once, unlike the ACTION_DIAL intent in callPhone.
        context.startActivity(intent);
        zhuyiDialog.cancel();
    });
}

//获取是否开放简历权限。1为开放，0为关闭
public static boolean getResumeIsOpen() {
    UserData userData = selectSingleUserData();
    String isOpen = "";
    if (userData != null) {
        isOpen = userData.resumeIsOpen;
    }
    // Treats "1" and an empty or null value, including the no-row case, as open; any other value,
    // e.g. "0", means closed.
    return TextUtils.equals(isOpen, "1") || TextUtils.isEmpty(isOpen);
}

    //判断是否是手机号码
    public static boolean checkMobileNumber(String mobileNumber){
        // Matches exactly 11 digits: 1, then a digit from 3 to 9, then nine more. "13000000000"
        // passes, while "12000000000" and any 10-digit string fail; spaces are not trimmed, and
        // null throws.
        Pattern regex = Pattern.compile("^(1[3-9])\\d{9}$");
        Matcher matcher = regex.matcher(mobileNumber);
        return matcher.matches();
    }

    //判断是否有sim卡
    public static boolean hasSimCard(Context context) {
        TelephonyManager telMgr = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        int simState = telMgr.getSimState();
        boolean result = true;
        // Absent, unknown, PIN- or PUK-locked and network-locked states give false; ready and
        // every state not listed count as a SIM being present.
        switch (simState) {
            case TelephonyManager.SIM_STATE_ABSENT:
                result = false; // 没有SIM卡
                break;
            case TelephonyManager.SIM_STATE_UNKNOWN:
            case TelephonyManager.SIM_STATE_PIN_REQUIRED:
            case TelephonyManager.SIM_STATE_PUK_REQUIRED:
            case TelephonyManager.SIM_STATE_NETWORK_LOCKED:
                result = false;
                break;
        }
        Log.d("try", result ? "有SIM卡" : "无SIM卡");
        return result;
    }


    public static String getShowDistance(double d1) {
        String d = "";
        // The value is taken as metres. Anything below 1 or above 20000 gives an empty string;
        // below 1000 it gets the 米 suffix, larger values are divided by 1000 and get 公里.
        if (d1 < 1 || d1 > 20000) {
            d = "";
        } else if (d1 < 1000) {
            // Truncates rather than rounds: 523.7 becomes "523米".
            d = (int) d1 + "米";
        } else if (d1 >= 1000 && d1 < 10000) {
            // Rounds to two decimals: 1234 gives round(123.4) / 100.0 = 1.23, shown as "1.23公里";
            // 1500 gives "1.5公里", because printing a double drops trailing zeros.
            d1 = Math.round(d1 / 1000 * 100) / 100.0;
            d = d1 + "公里";
        } else if (d1 >= 10000 && d1 < 100000) {
            // Rounds to one decimal: 15678 gives round(156.78) / 10.0 = 15.7, shown as "15.7公里".
            d1 = Math.round(d1 / 1000 * 10) / 10.0;
            d = d1 + "公里";
        } else {
            d = Math.round(d1 / 1000) + "公里";
        }
        return d;
    }



    //显示大图
    public static void showBigImage(Context context, String res) {
        final AlertDialog zhuyiDialog = new AlertDialog.Builder(context, R.style.dialog)
                .create();
        zhuyiDialog.setCancelable(true);
        zhuyiDialog.show();
        Window window = zhuyiDialog.getWindow();
        window.setContentView(R.layout.dialog_big_picture);
        window.setGravity(Gravity.CENTER);
        // The window is stretched to full screen and the content behind it is dimmed by 80%.
        WindowManager.LayoutParams p = window.getAttributes();
        p.height = ViewGroup.LayoutParams.MATCH_PARENT;
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;
        p.dimAmount = 0.8f;
        window.setAttributes(p);
        ImageView bigPicture = window.findViewById(R.id.img_big_picture);
        // Loading through the application context ties the request to the app's lifetime rather
        // than to the activity; DiskCacheStrategy.ALL caches both the source data and the decoded
        // image on disk.
        Glide.with(context.getApplicationContext())
                .load(res)
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(bigPicture);
        bigPicture.setOnClickListener(v -> zhuyiDialog.cancel());
    }

    /**
     * 读取本地城市数据
     */
    public static String readCityData(Context context) {
        String result = null;
        // The same path writeCityData writes to: a "mounted" subfolder of the app's external files
        // directory.
        File file = new File(context.getExternalFilesDir("mounted") + File.separator + "newCity.json");
        StringBuilder buffer = new StringBuilder();
        FileReader reader = null;
        BufferedReader br = null;
        try {
            reader = new FileReader(file);
            br = new BufferedReader(reader);
            int ch;
            char[] chars = new char[1024];
            // Reads in 1024-char chunks until read returns -1.
            while ((ch = br.read(chars)) != -1) {
                buffer.append(new String(chars, 0, ch));
            }
            // The text is returned only when it parses as a JSON object with a "detail" object. A
            // missing file, a read error, invalid JSON or no detail object all fall through to
            // return null.
            if (!TextUtils.isEmpty(buffer.toString())) {
                JSONObject jsonObject = new JSONObject(buffer.toString());
                JSONObject detail = jsonObject.optJSONObject("detail");
                if (detail != null) {
                    return buffer.toString();
                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            // Both readers are closed; closing the BufferedReader also closes the FileReader, and
            // closing a stream a second time has no effect.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
            if (br != null) {
                try {
                    br.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }

        }
        return result;
    }

    /**
     * 获取城市数据
     */
    public static void getCityDataFromHttp(Context context) {
        // The isfirstCity preferences store firstVersion, set to 1 after the first call, and the
        // last version number received from the server.
        SharedPreferences sharedPreferences = context.getSharedPreferences("isfirstCity", Context.MODE_PRIVATE);
        int firstversion = sharedPreferences.getInt("firstVersion", 0);
        if (firstversion == 0) {
            sharedPreferences.edit().putInt("firstVersion", 1).apply();
        } else {
            sharedPreferences.getInt("version", 0);
        }
        // Downloads on every call, whatever version is stored.
        RetrofitHelper.getServer().getDistrictJSON()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String string = responseBody.string();
                            JSONObject jsonObject = new JSONObject(string);
                            JSONObject detail = jsonObject.optJSONObject("detail");
                            // The whole response text, not just detail, is written, so
                            // readCityData finds the detail object again when it parses the file.
                            if (detail != null) {
                                if (!TextUtils.isEmpty(detail.toString())) {
                                    writeCityData(string,context);
                                }
                            }
                            // The version is saved even when the response had no detail object;
                            // optInt gives 0 when the field is missing.
                            int version = jsonObject.optInt("version");
                            sharedPreferences.edit().putInt("version", version).apply();

                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure only a toast appears; any cached file is left unchanged.
                        ToastUtil.showCenter("地址信息获取失败，请重新获取");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public static void writeCityData(String data,Context context) {
        File file = new File(context.getExternalFilesDir("mounted") + File.separator + "newCity.json");
        FileOutputStream fos = null;
        BufferedOutputStream bfos = null;
        try {
            // append=false truncates any earlier file before writing.
            fos = new FileOutputStream(file, false);
            //写数据
            bfos = new BufferedOutputStream(fos);
            // Bytes are encoded with the platform default charset.
            bfos.write(data.getBytes());
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // bfos is closed before fos so that its buffered bytes are flushed into the still-open
            // fos; closing fos first would make that flush fail with IOException and lose the
            // data. Closing bfos already closes fos, so the second close has no effect.
            if (bfos != null) {
                try {
                    bfos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    //设置状态栏颜色
    public static void setStatusBarColor(Activity activity) {
        int bgColor = activity.getResources().getColor(android.R.color.white);
        //设置状态栏颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Status bar color and the light flag are applied only on API 23 and above; older
            // versions keep their default bar.
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(bgColor);
            // setSystemUiVisibility replaces all current UI flags with the light-status-bar flag,
            // so dark icons are drawn on the white bar and any flags set earlier are cleared.
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // Runs on every API level; where the reflective lookup fails it only returns false.
        setMiuiStatusBarDarkMode(activity, true);
    }

    //设置状态栏颜色
    public static void setStatusBarColor2(Activity activity) {
        // Same steps as setStatusBarColor, but the bar takes colorPrimary, and the icons are still
        // switched to dark.
        int bgColor = activity.getResources().getColor(R.color.colorPrimary);
        //设置状态栏颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(bgColor);
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        setMiuiStatusBarDarkMode(activity, true);
    }

    /**
     * 设置miui黑色字体
     */
    public static boolean setMiuiStatusBarDarkMode(Activity activity, boolean darkmode) {
        // Uses reflection, because the LayoutParams class named below and setExtraFlags are not
        // part of the standard Window API; any failed lookup or invoke is caught and returns
        // false.
        Class<? extends Window> clazz = activity.getWindow().getClass();
        try {
            int darkModeFlag = 0;
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            // The field is static, so the object passed to getInt is ignored.
            darkModeFlag = field.getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            // Passes the flag as the first argument when darkmode is true and 0 otherwise, with
            // the flag itself as the second argument each time.
            extraFlagField.invoke(activity.getWindow(), darkmode ? darkModeFlag : 0, darkModeFlag);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    //防止快速点击事件
    public static boolean isDoubleClick() {
        // The same 400 ms rule and shared lastClickTime as isFastDoubleClick, but it shows no
        // toast.
        long currentTimeMillis = System.currentTimeMillis();

        long timeD = currentTimeMillis - lastClickTime;

        if (0 < timeD && timeD < 400) {

            return true;

        }
        lastClickTime = currentTimeMillis;

        return false;
    }

    //收起软键盘
    public static void hideInput(Context context, View v) {
        // v can be any view attached to the window whose keyboard should close; a view with a null
        // window token hides nothing.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    //弹出软键盘
    public static void ShowKeyboard(View v) {
        final InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding first means the toggle below ends in the shown state even when the keyboard was
        // already open.
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        imm.showSoftInputFromInputMethod(v.getWindowToken(), 0);
        // SHOW_FORCED keeps the keyboard open until it is hidden explicitly.
        imm.toggleSoftInputFromWindow(v.getWindowToken(), 0, InputMethodManager.SHOW_FORCED);
    }

    //弹出软键盘，用定时器,v是输入框控件
    public static void TimerShowKeyboard(final View v) {
        // run() executes 10 ms later on the Timer's own background thread, not on the UI thread.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                boolean isOpen = imm.isActive(v);
                // Toggles only when v is not the active input target, passing HIDE_NOT_ALWAYS as
                // the hide flag.
                if (!isOpen) {
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        }, 10);
    }


    public static void showIntoTip(Context context, final EditText editText, String headerTitle, String leftText, String rightText, String content) {
        final AlertDialog zhuyiDialog = new AlertDialog.Builder(context, R.style.dialog)
                .create();
        // Not cancelable; only the two buttons close it, and only the confirm button touches
        // editText.
        zhuyiDialog.setCancelable(false);
        zhuyiDialog.show();

        Window window = zhuyiDialog.getWindow();
        window.setContentView(R.layout.dialog_default);

        RelativeLayout notLogin = (RelativeLayout) window.findViewById(R.id.rel_cancel);
        RelativeLayout gotoLogin = (RelativeLayout) window.findViewById(R.id.rel_goto_shenhe);

        TextView not_login = (TextView) window.findViewById(R.id.text_not_login);
        TextView goto_login = (TextView) window.findViewById(R.id.text_goto_login);

        TextView header = (TextView) window.findViewById(R.id.text_state_title);

        //设置文字内容
        header.setText(headerTitle);
        not_login.setText(leftText);
        goto_login.setText(rightText);

        //设置取消
        notLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                zhuyiDialog.dismiss();
            }
        });

        //设置提交事件
        gotoLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirming replaces the field's text with content and moves the cursor to its
                // end, e.g. to position 12 for a 12-character content; cancel leaves the field
                // unchanged.
                editText.setText(content);
                editText.setSelection(content.length());
                zhuyiDialog.cancel();
            }
        });

    }

    public static Bitmap getScreenShotBitmap(ViewGroup v) {
        // Captures only the first child, at its laid-out size. It must already be laid out, since
        // a zero width or height makes createBitmap throw IllegalArgumentException; ARGB_8888 uses
        // 4 bytes per pixel, so a 1080×5000 child needs about 21.6 MB.
        Bitmap b = Bitmap.createBitmap(v.getChildAt(0).getWidth(), v.getChildAt(0).getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(b);
        v.getChildAt(0).draw(canvas);
        return b;
    }

    //显示点赞、转发等等数字，转为这种1.7万数字
    public static String getCountStr(int count) {
        String str = "";
        // 0 gives an empty string so nothing is displayed; counts below 10000, including negative
        // ones, are shown as plain numbers.
        if (count == 0) {
            return str;
        } else if (count < 10000) {
            str = count + "";
        } else if (count < 100000000) {
            DecimalFormat df = new DecimalFormat("0.0");
            // Shown in units of 10000 with one decimal: 17000 gives "1.7万" and 10000 gives "1.0万".
            str = df.format(count / 10000.0) + "万";
        } else {
            DecimalFormat df = new DecimalFormat("0.0");
            // Shown in units of 10^8 with one decimal: 123456789 gives "1.2亿".
            str = df.format(count / 100000000.0) + "亿";
        }
        return str;
    }

    /**
     * Both watchers apply the same rule, so editing either field re-evaluates the button; until
     * the first edit the button keeps whatever state it already had.
     */
    public static void controlGetCodeButtonColor(EditText mPhone, EditText et_yanzhengma, Button btn_get_code) {
        //编辑框监听
        mPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Enabled only with at least 4 characters in the code field and a phone number
                // that checkMobileNumber accepts.
                if (et_yanzhengma.getText().length() >= 4 && checkMobileNumber(mPhone.getText().toString())) {
                    btn_get_code.setBackgroundResource(R.drawable.btn_resume_red_select);
                    btn_get_code.setEnabled(true);
                } else {
                    btn_get_code.setBackgroundResource(R.drawable.btn_resume_black);
                    btn_get_code.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        et_yanzhengma.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (et_yanzhengma.getText().length() >= 4 && checkMobileNumber(mPhone.getText().toString())) {
                    btn_get_code.setBackgroundResource(R.drawable.btn_resume_red_select);
                    btn_get_code.setEnabled(true);
                } else {
                    btn_get_code.setBackgroundResource(R.drawable.btn_resume_black);
                    btn_get_code.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }




    //显示本周日期
    public static String getWeek(Calendar cal) {
        String week = "";
        //获取星期的第几天，返回的是数值
        int day = cal.get(Calendar.DAY_OF_WEEK);
        Log.e("currentWeek", "today is " + day);
        // Calendar.DAY_OF_WEEK runs from SUNDAY = 1 to SATURDAY = 7, so 1 maps to 周日; any other
        // value returns "".
        switch (day) {
            case 1:
                week = "（周日）";
                break;
            case 2:
                week = "（周一）";
                break;
            case 3:
                week = "（周二）";
                break;
            case 4:
                week = "（周三）";
                break;
            case 5:
                week = "（周四）";
                break;
            case 6:
                week = "（周五）";
                break;
            case 7:
                week = "（周六）";
                break;
            default:
                break;
        }
        return week;
    }

    //根据年月判断那个月多少天
    public static int getMonthOfDay(int year, int month) {
        int day = 0;
        // Gregorian leap rule: a year divisible by 4 is leap unless it is divisible by 100 and not
        // by 400.
        boolean leap = (year % 4 == 0 && year % 100 != 0) || (year % 400 == 0);
        // month is 1-based (1 = January), unlike Calendar.MONTH; any value outside 1–12 returns 0.
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                day = 31;
                break;
            case 2:
                day = leap ? 29 : 28;
                break;
            case 4:
            case 6:
            case 9:
            case 11:
                day = 30;
                break;
            default:
                break;
        }
        return day;
    }


    /**
     * 面试邀请
     *
     * @param positionText
     * @param timeText
     * @param phoneEdit
     * @param nameEdit
     */
    public static void controlInvitationButtonColor(TextView positionText, TextView timeText, TextView phoneEdit, TextView nameEdit, TextView locationEdit, Button yes_submit) {
        // One watcher instance is shared by all five fields, so a change in any of them re-checks
        // the whole form.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Four fields must be non-blank after trimming; the phone is checked untrimmed, so
                // a leading or trailing space keeps the button disabled.
                if (positionText.getText().toString().trim().length() > 0 && timeText.getText().toString().trim().length() > 0 && nameEdit.getText().toString().trim().length() > 0 && locationEdit.getText().toString().trim().length() > 0 && checkMobileNumber(phoneEdit.getText().toString())) {
                    yes_submit.setBackgroundResource(R.drawable.btn_resume_red_select);
                    yes_submit.setEnabled(true);
                } else {
                    yes_submit.setBackgroundResource(R.drawable.btn_resume_black);
                    yes_submit.setEnabled(false);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        // The button keeps its current state until one of these fields changes.
        positionText.addTextChangedListener(textWatcher);
        timeText.addTextChangedListener(textWatcher);
        phoneEdit.addTextChangedListener(textWatcher);
        nameEdit.addTextChangedListener(textWatcher);
        locationEdit.addTextChangedListener(textWatcher);
    }

    //判断是否是中文
    public static boolean isChinese(String str) {
        // The whole string must be one or more chars in U+4E00–U+9FA5: "中文" passes, "中a" and ""
        // fail, and null throws.
        String regEx = "[\\u4e00-\\u9fa5]+";
        Pattern pat = Pattern.compile(regEx);
        Matcher matcher = pat.matcher(str);
        if (matcher.matches()) {
            return true;
        } else {
            return false;
        }
    }

    public static void showPrivacyAgreement(final Context context) {
        SharedPreferences sp = context.getSharedPreferences("isfirst", Context.MODE_PRIVATE);
        final AlertDialog zhuyiDialog = new AlertDialog.Builder(context, R.style.dialog)
                .create();
        // Not cancelable, so the user has to choose one of the two buttons.
        zhuyiDialog.setCancelable(false);
        zhuyiDialog.show();
        Window window = zhuyiDialog.getWindow();
        window.setContentView(R.layout.dialog_privacy_agreement);
        RelativeLayout notLogin = window.findViewById(R.id.rel_not_login);
        RelativeLayout gotoLogin = window.findViewById(R.id.rel_goto_login);
        TextView str_login = window.findViewById(R.id.text_un_login);
        // Declining does not close this dialog; it opens showLogout on top of it, and that
        // dialog's cancel button sends the user to the home screen.
        notLogin.setOnClickListener(view -> showLogout(context, "如果您确实无法认同此政策，可点击“不同意”并退出应用", "不同意", "再想想"));
        gotoLogin.setOnClickListener(view -> {
            // The WelcomGoToEvent is posted, FIRSTRIVACY is stored as false, and PushHelper.init
            // runs only from this button, after the user has agreed.
            EventBus.getDefault().post(new WelcomGoToEvent());
            sp.edit().putBoolean("FIRSTRIVACY", false).apply();
            zhuyiDialog.cancel();
            PushHelper.init(context);
        });
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(context.getResources().getString(R.string.privacy_agreement));
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // TextViewActivity receives tag 1.
                Intent intent = new Intent(context, TextViewActivity.class);
                intent.putExtra("tag", 1);
                context.startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // The link text is drawn in this color and without underline.
                ds.setColor(Color.parseColor("#ff521a"));
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Intent intent = new Intent(context, WebviewActivity.class);
                intent.putExtra("url", ShangshabanInterfaceUrl.PRIVACYPOLICY);
                intent.putExtra("title", "个人信息保护政策");
                context.startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#ff521a"));
                ds.setUnderlineText(false);
            }
        };
        // The offsets are fixed character positions in R.string.privacy_agreement, end exclusive.
        // Editing or translating that string needs new offsets, and text shorter than 58
        // characters makes setSpan throw IndexOutOfBoundsException.
        spannableStringBuilder.setSpan(clickableSpan1, 39, 47, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(clickableSpan2, 48, 58, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        str_login.setText(spannableStringBuilder);
        // LinkMovementMethod is needed for the ClickableSpans to receive taps.
        str_login.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static void showLogout(Context context, String headerTitle, String leftText, String rightText) {

        final AlertDialog zhuyiDialog = new AlertDialog.Builder(context, R.style.dialog3)
                .create();
        zhuyiDialog.setCancelable(false);
        zhuyiDialog.show();

        Window window = zhuyiDialog.getWindow();
        window.setContentView(R.layout.dialog_default_wrap);

        RelativeLayout notLogin = (RelativeLayout) window.findViewById(R.id.rel_cancel);
        RelativeLayout gotoLogin = (RelativeLayout) window.findViewById(R.id.rel_goto_shenhe);

        TextView not_login = (TextView) window.findViewById(R.id.text_not_login);
        TextView goto_login = (TextView) window.findViewById(R.id.text_goto_login);

        TextView header = (TextView) window.findViewById(R.id.text_state_title);

        //设置文字内容
        header.setText(headerTitle);
        not_login.setText(leftText);
        goto_login.setText(rightText);

        //设置取消：回到桌面
        notLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Launching the home screen only sends the app to the background; no activity is
                // finished.
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                context.startActivity(intent);
                zhuyiDialog.dismiss();
            }
        });

        //设置提交事件
        gotoLogin.setOnClickListener(view -> zhuyiDialog.cancel());

    }







    /**
     * 获取创建时间
     *
     * @return
     */
    public static String getCreateTime() {
        UserData userData = selectSingleUserData();
        String log = "";
        if (userData != null) {
            log = userData.createTime;
        }
        return log;
    }


    /**
     * 获取最后更新时间
     *
     * @return
     */
    public static String getLastTime() {
        UserData userData = selectSingleUserData();
        String log = "";
        if (userData != null) {
            // Returns the passwordMD5 column, or "" without a row.
            log = userData.passwordMD5;
        }
        return log;
    }


    /**
     * Loads the whole file into memory; errors propagate, e.g. FileNotFoundException for a missing
     * path.
     */
    public static byte[] readStream(String path) throws Exception {
        FileInputStream inputStream = new FileInputStream(path);
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        //创建一个Buffer字符串
        byte[] buffer = new byte[1024];
        //每次读取的字符串长度，如果为-1，代表全部读取完毕
        int len = 0;
        // read returns -1 at end of file; only len bytes of each chunk are copied, because the
        // last chunk is usually partial.
        while ((len = inputStream.read(buffer)) != -1) {
            outStream.write(buffer, 0, len);
        }
        //关闭流
        outStream.close();
        inputStream.close();
        return outStream.toByteArray();
    }


    /**
     * 根据日期获取相差的天数
     *
     * @param fDate
     * @param oDate
     * @return
     */
    public static int differentDays(Date fDate, Date oDate) {

        // Counts calendar-day boundaries in the default time zone, not 24-hour spans: 23:59 on one
        // day to 00:01 on the next gives 1.
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(fDate);

        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(oDate);
        int day1 = cal1.get(Calendar.DAY_OF_YEAR);
        int day2 = cal2.get(Calendar.DAY_OF_YEAR);

        int year1 = cal1.get(Calendar.YEAR);
        int year2 = cal2.get(Calendar.YEAR);
        if (year1 != year2)//不同年
        {
            int timeDistance = 0;
            // Across years, the full lengths of the years from year1 to year2 - 1 are added before
            // the day-of-year difference: day 365 of a common year to day 1 of the next gives 365
            // + (1 - 365) = 1.
            for (int i = year1; i < year2; i++) {

                if (i % 4 == 0 && i % 100 != 0 || i % 400 == 0)//闰年
                {
                    timeDistance += 366;
                } else//不是闰年
                {
                    timeDistance += 365;
                }
            }
            return timeDistance + (day2 - day1);
        } else//同一年
        {
            // Negative when oDate falls earlier in the same year than fDate.
            return day2 - day1;
        }


    }


    public static void setTime(String createTime, TextView timeText) {
        // New SimpleDateFormat instances are created on every call, since the class is not
        // thread-safe to share.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat sdf2 = new SimpleDateFormat("MM-dd HH:mm");
        SimpleDateFormat sdf3 = new SimpleDateFormat("HH:mm");
        try {
            // createTime must start in the yyyy-MM-dd HH:mm:ss form; a ParseException skips
            // everything below, leaving timeText's text and visibility as they were.
            Date date = sdf.parse(createTime);
            // Day difference from the parsed time to now: 0 for today, 1 for yesterday, 2 for the
            // day before.
            int differentDays = differentDays(date, new Date(System.currentTimeMillis()));
            timeText.setVisibility(View.VISIBLE);
            if (differentDays == 0) {
                timeText.setText(sdf3.format(date));
            } else if (differentDays == 1) {
                timeText.setText("昨天 " + sdf3.format(date));
            } else if (differentDays == 2) {
                timeText.setText("前天 " + sdf3.format(date));
            } else if (differentDays == -1) {
                // differentDays gives -1 when the date falls on the calendar day after today in
                // the same year.
                timeText.setText("去年" + sdf2.format(date));
            } else {
                timeText.setText(sdf2.format(date));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }


    public static void setTimeInterview(String createTime, TextView timeText) {
        // Same rules as setTime, except that yesterday, the day before and other dates show only
        // MM-dd, with no time.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat sdf2 = new SimpleDateFormat("MM-dd HH:mm");
        SimpleDateFormat sdf3 = new SimpleDateFormat("HH:mm");

        SimpleDateFormat sdf4 = new SimpleDateFormat("MM-dd");
        try {
            Date date = sdf.parse(createTime);
            int differentDays = differentDays(date, new Date(System.currentTimeMillis()));
            timeText.setVisibility(View.VISIBLE);
            if (differentDays == 0) {
                timeText.setText(sdf3.format(date));
            } else if (differentDays == 1) {
                timeText.setText("昨天 " + sdf4.format(date));
            } else if (differentDays == 2) {
                timeText.setText("前天 " + sdf4.format(date));
            } else if (differentDays == -1) {
                timeText.setText("去年" + sdf2.format(date));
            } else {
                timeText.setText(sdf4.format(date));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }


    /**
     * 跳转到该apk的通知设置页面
     */
    public static void gotoSet(Context context) {

        Intent localIntent = new Intent();

        // Chooses the intent form for each API range: 26 and above take the package under
        // android.provider.extra.APP_PACKAGE, 21–25 take app_package and app_uid, and older
        // versions open the app's details page.
        if (Build.VERSION.SDK_INT >= 26) {

            // android 8.0引导

            localIntent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");

            localIntent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());

        } else if (Build.VERSION.SDK_INT >= 21) {

            // android 5.0-7.0

            localIntent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");

            localIntent.putExtra("app_package", context.getPackageName());

            localIntent.putExtra("app_uid", context.getApplicationInfo().uid);

        } else {

            // 其他

            localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");

            localIntent.setData(Uri.fromParts("package", context.getPackageName(), null));

        }

        // FLAG_ACTIVITY_NEW_TASK lets a non-activity Context, such as the application, start the
        // settings screen.
        localIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        context.startActivity(localIntent);

    }


    /*判断通知打开状态*/
    public static boolean isNotificationEnabled(Context context) {
        boolean isOpened = false;
        try {
            // Any exception is treated as notifications being disabled.
            isOpened = NotificationManagerCompat.from(context).areNotificationsEnabled();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isOpened;
    }

    /**
     * 字符串按字符排序
     * @param plainText
     * @return
     */
    public static String stringSortAes(String plainText) {
        // Sorts chars by UTF-16 value, so uppercase letters come before lowercase ones: "bAc"
        // becomes "Abc"; an empty input returns "".
        char temp[] = new char[plainText.length()];
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < plainText.length(); i++) {
            temp[i] = plainText.charAt(i);
        }
        Arrays.sort(temp);
        for (int j = 0; j < temp.length; j++) {
            sb.append((temp[j]));
        }
        return sb.toString();
    }





    /**
     * 发送广播
     *
     * @param action
     */
    public static void sendBroadcast(Context context, String action) {
        // Only an action is set; no extras, target package or permission are attached.
        Intent broadcast = new Intent(action);
        context.sendBroadcast(broadcast);
    }

    /*获取Anroid ID*/
    @SuppressLint("HardwareIds")
    public static String getAndroid_Id(Context context) {
        // Reads Settings.Secure.ANDROID_ID; the SuppressLint silences the hardware-identifier lint
        // warning.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    //把本地保存的临时umeng 发送给后台,设备id
    public static void setUserDevice() {
        try {
            // Same scheme as getServiceAgreement: a fresh AES key encrypts the JSON, and the key
            // from Constant.RSA encrypts that AES key.
            String aesKey = getAesKey();
            String encrypt = RsaEncryptUtils.encryptByPublic(aesKey, Constant.RSA);
            JSONObject jsonObject = new JSONObject();
            // getUserId gives "" when no user row is stored, and that empty id is sent as is.
            jsonObject.put("userId", getUserId());
            jsonObject.put("deviceToken", BaseApplication.UMENG_DEVICETOKEN);
            jsonObject.put("deviceType", 1);
            String data = AESUtils.encrypt(jsonObject.toString(), aesKey);
            BodyBean bodyBean = new BodyBean();
            bodyBean.setKey(encrypt);
            bodyBean.setData(data);
            RetrofitHelper.getServer().setUserDevice(bodyBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            try {
                                // The body is read only so that it is consumed and closed; its
                                // content and any errors are ignored.
                                responseBody.string();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /*获取ScrollView 截屏BitMap*/
    public static Bitmap getScrollViewBitmap(ScrollView scrollView){
        int h = 0;
        Bitmap bitmap = null;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            // The height is the sum of the children's heights, normally the single content child,
            // so the bitmap covers the full scrollable content, while the width is the
            // ScrollView's own.
            h += scrollView.getChildAt(i).getHeight();
        }
        // A zero width or height makes createBitmap throw IllegalArgumentException, so the view
        // must already be laid out.
        bitmap = Bitmap.createBitmap(scrollView.getWidth(), h, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        scrollView.draw(canvas);
        return bitmap;
    }


    public static boolean isIntegerForDouble(double obj) {
        double eps = 1e-10;  // 精度范围
        // Compares the fractional part with 1e-10: 3.0 and -2.0 give true, 3.5 gives false, and a
        // value just below a whole number, e.g. 2.9999999, has a fractional part near 1 and also
        // gives false.
        return obj-Math.floor(obj) < eps;
    }

    /**
     * 设置薪资字符串
     * @param minSalary
     * @param maxSalary
     * @param tv
     */
    public static void setSalary(int minSalary, int maxSalary, TextView tv) {
        // Both values 0 shows 面议; otherwise amounts are shown in thousands with a K suffix.
        if (minSalary == 0 && maxSalary == 0) {
            tv.setText("面议");
        }else{
            float f1 = ((float) minSalary) / 1000;
            float f2 = ((float) maxSalary) / 1000;
            int a = 0;
            int b = 0;
            // Whole thousands print as int, others as float: 8000 and 12000 give "8K-12K", while
            // 8500 and 12000 give "8.5K-12K".
            if ( isIntegerForDouble(f1)) {
                a = (int) f1;
            }
            if (isIntegerForDouble(f2)) {
                b = (int) f2;
            }
            if (a > 0) {
                if (b > 0) {
                    tv.setText(a + "K-" + b + "K");
                }else{
                    tv.setText(a + "K-" + f2 + "K");
                }
            }else{
                if (b > 0) {
                    tv.setText(f1 + "K-" + b + "K");
                }else{
                    tv.setText(f1 + "K-" + f2 + "K");
                }
            }
        }
    }

    public static String getSalary(int minSalary, int maxSalary) {
        // Returns the text setSalary would display, with identical rules, e.g. 5000 and 7500 give
        // "5K-7.5K".
        String salaryStr = "";
        if (minSalary == 0 && maxSalary == 0) {
            salaryStr = "面议";
        }else{
            float f1 = ((float) minSalary) / 1000;
            float f2 = ((float) maxSalary) / 1000;
            int a = 0;
            int b = 0;
            if ( isIntegerForDouble(f1)) {
                a = (int) f1;
            }
            if (isIntegerForDouble(f2)) {
                b = (int) f2;
            }
            if (a > 0) {
                if (b > 0) {
                    salaryStr = a + "K-" + b + "K";
                }else{
                    salaryStr = a + "K-" + f2 + "K";
                }
            }else{
                if (b > 0) {
                    salaryStr = f1 + "K-" + b + "K";
                }else{
                    salaryStr = f1 + "K-" + f2 + "K";
                }
            }
        }
        return salaryStr;
    }


    public static boolean isSameData(String timer, String strTime) {
        boolean isSameDay = false;
        try {
            Calendar cal = Calendar.getInstance();
            Calendar cal2 = Calendar.getInstance();
            // Both inputs must match the pattern, which has two spaces between date and time; any
            // parse error or other exception leaves the result false.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
            SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
            Date date = format.parse(timer);
            Date date2 = format2.parse(strTime);
            cal.setTime(date);
            cal2.setTime(date2);
            isSameDay = isSameDay(cal, cal2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isSameDay;
    }


    //判断是不是同一天
    public static boolean isSameDay(Calendar cal1, Calendar cal2) {
        // Compares era, year and day of year in each Calendar's own time zone, so any two times on
        // the same calendar day match; null for either gives false.
        return cal1 != null && cal2 != null && cal1.get(Calendar.ERA) == cal2.get(Calendar.ERA) && cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) && cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * 获取系统当前语言
     * @return
     */
    public static String getSystemLanguage(){
        // Only the language code, e.g. "zh" or "en", without a country part.
        return Locale.getDefault().getLanguage();//当前的语言
    }

    /**
     * 获取系统的语言列表
     * @return
     */
    public static Locale[] getSystemLanguageList(){
        return Locale.getAvailableLocales();
    }

    /**
     * 获取系统版本
     * @return
     */
    public static String getSystemVersion(){
        return Build.VERSION.RELEASE;
    }


    /**
     * 获取手机型号
     * @return
     */
    public static String getSystemModel(){
        return Build.MODEL;
    }

    /**
     * 获取手机厂商
     * @return  手机品牌
     */
    public static String getDeviceBrand() {
        return Build.BRAND;
    }


    /**
     * 获取手机IMEI(需要“android.permission.READ_PHONE_STATE”权限)
     * @param ctx Context
     * @return 手机IMEI
     */
    public static String getIMEI(Context ctx) {
        TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm != null) {
            // getDeviceId needs READ_PHONE_STATE and throws SecurityException without it; null is
            // returned only when no TelephonyManager is available.
            return tm.getDeviceId();
        }
        return null;
    }



    /**
     * 网络是否可用
     * @param context Context
     * @return true 可用,false 不可用
     */
    public static boolean isNetworkAvailable(Context context) {
        try {
            ConnectivityManager manager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
             // No active network, or any exception on the way, gives false.
             NetworkInfo networkInfo = manager.getActiveNetworkInfo();
            if (networkInfo != null) {
                return networkInfo.isAvailable();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return false;
    }




    /**
     * 根据种子计算值：seed * 2 + 1
     *
     * @param seed
     * @return
     */
    public static int getSeedAll(int seed) {
        // E.g. 5 gives 11; the result is always odd, and large seeds wrap around in int
        // arithmetic.
        return seed * 2 + 1;
    }


}
