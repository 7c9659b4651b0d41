/*
 * Runs each download on its own new thread. The thread streams the HTTP body into a ".part" file
 * next to the target and then renames it over the target, so the target is replaced only once the
 * body is fully written. A single process-wide instance from getInstance holds the listener list
 * and one OkHttpClient. Listeners are called on the download thread: onStart, then any onProgress
 * calls, then onFinish or onFail. Each round of calls iterates a copy of the list taken under the
 * lock.
 */
package com.obtenex.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads files (e.g. a video to save) on a background thread and reports to the registered
 * listeners. Listener calls come from the download thread.
 */
public class DownloadCenter {

    public interface DownloadListener {
        void onStart(String url);

        /** progress 0-100 */
        void onProgress(String url, int progress);

        void onFinish(String url, File file);

        void onFail(String url, Exception e);
    }

    private static DownloadCenter instance;

    private final OkHttpClient client = new OkHttpClient();
    /**
     * Guarded by the instance lock. addListener skips null and any listener already present by
     * equals, so one listener is not registered twice.
     */
    private final List<DownloadListener> listeners = new ArrayList<>();

    public static synchronized DownloadCenter getInstance() {
        if (instance == null) {
            instance = new DownloadCenter();
        }
        return instance;
    }

    public synchronized void addListener(DownloadListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized void removeAllListener() {
        listeners.clear();
    }

    /**
     * Callbacks iterate this copy outside the lock, so a listener may add or clear listeners
     * during a callback without a ConcurrentModificationException.
     */
    private synchronized List<DownloadListener> snapshot() {
        return new ArrayList<>(listeners);
    }

    /** Downloads url into target, replacing it. */
    public void download(final String url, final File target) {
        new Thread(() -> {
            for (DownloadListener l : snapshot()) {
                l.onStart(url);
            }
            File part = new File(target.getPath() + ".part");
            try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    throw new IOException("HTTP " + response.code());
                }
                File parent = target.getParentFile();
                if (parent != null && !parent.exists()) {
                    parent.mkdirs();
                }
                // contentLength is -1 when the server sends no length; progress then stays 0 and
                // is reported once.
                long total = body.contentLength();
                long done = 0;
                int last = -1;
                try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(part)) {
                    byte[] buf = new byte[8192];
                    int n;
                    while ((n = in.read(buf)) != -1) {
                        out.write(buf, 0, n);
                        done += n;
                        // Computed in long before the cast. With total 20000, the first 8192-byte
                        // chunk gives 8192*100/20000 = 40.
                        int progress = total > 0 ? (int) (done * 100 / total) : 0;
                        if (progress != last) {
                            last = progress;
                            for (DownloadListener l : snapshot()) {
                                l.onProgress(url, progress);
                            }
                        }
                    }
                }
                // File.renameTo does not promise to replace an existing file, so the old target is
                // removed first.
                if (target.exists()) {
                    target.delete();
                }
                if (!part.renameTo(target)) {
                    throw new IOException("cannot write " + target);
                }
                for (DownloadListener l : snapshot()) {
                    l.onFinish(url, target);
                }
            } catch (Exception e) {
                // Reached on HTTP errors, IO errors and exceptions thrown by onProgress or
                // onFinish listeners. The partial file is dropped before onFail.
                part.delete();
                for (DownloadListener l : snapshot()) {
                    l.onFail(url, e);
                }
            }
        }, "DownloadCenter").start();
    }
}
