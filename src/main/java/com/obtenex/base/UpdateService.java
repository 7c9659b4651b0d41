/*
 * Downloads a package over HTTP from the download_url extra and opens it with the system
 * installer. onStartCommand returns at once while a new thread does the copy. Whether the download
 * works or fails, that thread then stops the service for that start id. A null intent or missing
 * extra stops the service immediately. START_NOT_STICKY keeps the system from restarting the
 * service if its process is killed.
 */
package com.obtenex.base;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.obtenex.util.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the new version's package from "download_url" and hands it to the system installer.
 */
public class UpdateService extends Service {

    private static final String TAG = "UpdateService";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String url = intent == null ? null : intent.getStringExtra("download_url");
        if (url == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        ToastUtil.showShortToast("正在下载新版本");
        new Thread(() -> {
            // The name is fixed, so each download overwrites the previous file.
            File apk = new File(getExternalFilesDir(null), "obtenex-update.apk");
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                int code = connection.getResponseCode();
                // Any status other than 200 is thrown as an IOException, caught below and only
                // logged, so nothing is installed.
                if (code != HttpURLConnection.HTTP_OK) {
                    connection.disconnect();
                    throw new IOException("unexpected response code " + code);
                }
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
                    byte[] buffer = new byte[8192];
                    // read returns -1 at the end of the stream, which ends the loop.
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
                // The authority must match a FileProvider whose paths cover this directory;
                // otherwise getUriForFile throws IllegalArgumentException, which is caught and
                // logged.
                Uri uri = FileProvider.getUriForFile(this, "com.obtenex.fileprovider", apk);
                // NEW_TASK is needed to start an activity from a service, and the read grant lets
                // the installer open the content URI.
                Intent install = new Intent(Intent.ACTION_VIEW)
                        .setDataAndType(uri, "application/vnd.android.package-archive")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(install);
            } catch (Exception e) {
                Log.e(TAG, "download failed: " + e);
            }
            // Runs after both a finished install request and a caught failure, since the catch
            // does not return.
            stopSelf(startId);
        }).start();
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
