package com.obtenex.net;

import android.content.Context;

import com.obtenex.util.ShangshabanInterfaceUrl;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the one Retrofit service of the app, built on ShangshabanInterfaceUrl.ROOTURL with the
 * header-signing client of DataManager, Gson and RxJava2.
 */
public class RetrofitHelper {

    private static RetrofitHelper instance;
    private static RetrofitService server;
    private static String baseUrl;

    private RetrofitHelper() {
    }

    /**
     * The Context is neither kept nor used. The instance holds no state, and the service lives in
     * the static fields.
     */
    public static synchronized RetrofitHelper getInstance(Context context) {
        if (instance == null) {
            instance = new RetrofitHelper();
        }
        return instance;
    }

    /**
     * The service is rebuilt when ROOTURL has been pointed at another server since the last call.
     */
    public static synchronized RetrofitService getServer() {
        // Comparing against the URL used at build time makes a server switch take effect on the
        // next call. Services handed out earlier keep the old base URL.
        if (server == null || !ShangshabanInterfaceUrl.ROOTURL.equals(baseUrl)) {
            baseUrl = ShangshabanInterfaceUrl.ROOTURL;
            server = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(DataManager.genericClient().dns(new OkHttpDns()).build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(RetrofitService.class);
        }
        return server;
    }
}
