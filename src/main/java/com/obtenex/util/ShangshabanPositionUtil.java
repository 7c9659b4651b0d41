/*
 * Keeps server position lists as text files under the external files dir "mounted": one file per
 * role for the full list, and a caller-named file for hot positions. Reads return the whole file
 * as UTF-8, or null when it is absent or empty; writes replace the file.
 * getAllPositionDataFromHttp fetches the list on an IO thread. On the main thread it stores the
 * answer and its version only when the answer has a "data" array, so a bad answer leaves the old
 * cache in place.
 */
package com.obtenex.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.obtenex.net.RetrofitHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * File cache of the position lists (api/common/getJobPositions, one file per role) and of the
 * hot positions, in the app's files dir "mounted" like the city data in UtilTools.
 */
public class ShangshabanPositionUtil {

    private static File dir(Context context) {
        // getExternalFilesDir needs no storage permission, and it can return null when shared
        // storage is unavailable.
        return context.getExternalFilesDir("mounted");
    }

    private static File allPositionFile(Context context, boolean isCompany) {
        return new File(dir(context), isCompany ? "allPositionCompany.json" : "allPositionUser.json");
    }

    /** The cached position list of the role, or null when there is none. */
    public static String readAllPositionData(Context context, boolean isCompany) {
        return read(allPositionFile(context, isCompany));
    }

    public static void writeAllPositionData(String data, Context context, boolean isCompany) {
        write(allPositionFile(context, isCompany), data);
    }

    /** Writes the hot position answer under the given file name. */
    public static void writeHotPositionData(String data, Context context, String fileName) {
        write(new File(dir(context), fileName), data);
    }

    /**
     * Refreshes the cached position list from the server for next time, and stores its version
     * in SP "isfirstAllPosition" like JobSelectActivity does.
     */
    public static void getAllPositionDataFromHttp(Context context, boolean isCompany) {
        // The callback keeps only the application context, so a finished screen is not held in
        // memory while the request runs.
        final Context app = context.getApplicationContext();
        // The request is the same for both roles; isCompany only chooses the file and the version
        // key.
        RetrofitHelper.getServer().getJobPositions()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String str = responseBody.string();
                            JSONObject jb = new JSONObject(str);
                            // Answers without a data array are ignored, keeping the previous cache
                            // and version.
                            if (jb.optJSONArray("data") == null) {
                                return;
                            }
                            writeAllPositionData(str, app, isCompany);
                            SharedPreferences sp = app.getSharedPreferences("isfirstAllPosition", Context.MODE_PRIVATE);
                            // A missing version is stored as 0.
                            sp.edit().putInt(isCompany ? "versionCompany" : "versionUser", jb.optInt("version")).apply();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // Failures are dropped, and the cached file stays as it was.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private static String read(File file) {
        if (file == null || !file.exists() || file.length() == 0) {
            return null;
        }
        try (FileInputStream in = new FileInputStream(file)) {
            // The file is read whole. The loop stops at end of stream, and only the bytes actually
            // read are decoded.
            byte[] bytes = new byte[(int) file.length()];
            int off = 0;
            int n;
            while (off < bytes.length && (n = in.read(bytes, off, bytes.length - off)) > 0) {
                off += n;
            }
            return new String(bytes, 0, off, StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    private static void write(File file, String data) {
        if (file == null || data == null) {
            return;
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // false truncates the file, so a shorter answer does not leave old bytes at the end.
        try (FileOutputStream out = new FileOutputStream(file, false)) {
            out.write(data.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
