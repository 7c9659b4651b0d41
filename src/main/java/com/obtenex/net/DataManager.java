/*
 * Holds a RetrofitService taken from RetrofitHelper and builds an OkHttpClient.Builder whose
 * interceptor adds a fixed set of headers to every outgoing request. The constructor calls
 * RetrofitHelper.getInstance(context) before RetrofitHelper.getServer(), and it stores the context
 * in a static field that all instances share. genericClient is static and needs no instance. Each
 * call returns a new builder. For each request, its interceptor derives one int seed from
 * UtilTools, encrypts a fresh UUID and the current time with that seed, and adds the results as dk
 * and ck, plus an sg value computed over both.
 */
package com.obtenex.net;

import android.content.Context;

import com.obtenex.util.PreferenceManager;
import com.obtenex.util.UtilTools;

import java.io.IOException;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DataManager {

    /**
     * Static, so each new DataManager replaces the context that every instance sees; it is
     * assigned last in the constructor.
     */
    private static Context mContext;
    private RetrofitService mRetrofitService;

    public DataManager(Context context) {
        RetrofitHelper.getInstance(context);
        // Read only after getInstance(context) has run on the line above; the value getInstance
        // returns is not kept.
        mRetrofitService = RetrofitHelper.getServer();
        mContext = context;
    }

    /**
     * Returns the builder rather than a client, so callers can add settings before building. The
     * interceptor and the 60-second connect, read and write timeouts are already set on it.
     */
    public static OkHttpClient.Builder genericClient() {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Random random = new Random();
                String fixedStr = "" + System.currentTimeMillis();
                // getSeedAll is applied twice on top of getSeedAll1, and this one seed encrypts
                // all three values sent with the request.
                int seedAll = UtilTools.getSeedAll(UtilTools.getSeedAll(UtilTools.getSeedAll1()));
                String uuidContent = UtilTools.getUUID();
                String timestampContent = String.valueOf(System.currentTimeMillis());
                // dk/ck/sg: encrypted uuid, encrypted timestamp and a signature over both
                String dk = UtilTools.encryptToStringNew(seedAll, uuidContent);
                String ck = UtilTools.encryptToStringNew(seedAll, timestampContent);
                // sg encrypts the two ciphertexts joined as dk then ck, so swapping the order
                // gives a different value.
                String sg = UtilTools.encryptToStringNew(seedAll, dk + ck);

                Request original = chain.request();
                // The clock is read separately for the timestamp header, for ts, and for the ck
                // plaintext, so these values can differ by a few milliseconds. addHeader appends
                // rather than replaces, so a same-named header already on the original request is
                // kept alongside this one. The method and body are copied from the original
                // unchanged.
                Request request = original.newBuilder()
                        .addHeader("version", UtilTools.getVersionName())
                        .addHeader("timestamp", "" + System.currentTimeMillis())
                        .addHeader("Content-Type", "application/json;charset=UTF-8")
                        .addHeader("auth", PreferenceManager.getInstance().getAuth())
                        .addHeader("systemType", "app")
                        .addHeader("ts", fixedStr)
                        .addHeader("ck", ck)
                        .addHeader("dk", dk)
                        .addHeader("sg", sg)
                        .addHeader("AGID", "1")
                        .addHeader("device_type","2")
                        .addHeader("apiVersion", "2")
                        .addHeader("user", "YOUR_USER_ID")
                        .addHeader("authorization", "YOUR_AUTHORIZATION_TOKEN")
                        .addHeader("appVersion", "4.1.3")
                        .method(original.method(), original.body()).build();
                return chain.proceed(request);
            }
        }).connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS).build();
        return httpClient;
    }

}
