/* Small working replacement of Matisse's API used by this project: picks through the system picker. */
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.util.Log;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/** Entry point: Matisse.from(activity).choose(types, ...)...forResult(code), then obtain*Result(data). */
public final class Matisse {
    /** Application context kept from the last from() call, used to copy picked content to files. */
    private static Context appContext;

    private final Activity activity;

    private Matisse(Activity activity) {
        this.activity = activity;
        appContext = activity.getApplicationContext();
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    /** mediaTypeExclusive only matters for Matisse's own grid; the types are what the picker offers. */
    public SelectionCreator choose(Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        return new SelectionCreator(activity, mimeTypes);
    }

    /** The Uris the user picked (several with EXTRA_ALLOW_MULTIPLE, else one); empty if none. */
    public static List<Uri> obtainResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        if (data == null) return uris;
        // Matisse reads its own result extras; this stub reads the system picker's ClipData, then
        // the single data Uri.
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                Uri uri = clip.getItemAt(i).getUri();
                if (uri != null) uris.add(uri);
            }
        }
        if (uris.isEmpty() && data.getData() != null) uris.add(data.getData());
        return uris;
    }

    /**
     * File paths of the picked items. A file Uri gives its path; a content Uri is copied into the
     * app's cache (cache/picked/) and that copy's path is given, so callers can upload it as a file.
     * If a copy fails the Uri's text is given instead.
     */
    public static List<String> obtainPathResult(Intent data) {
        List<String> paths = new ArrayList<>();
        for (Uri uri : obtainResult(data)) {
            // Matisse gives the picked files' own paths; this stub copies content Uris into
            // cache/picked/ and gives the copy's path.
            if (uri.getScheme() == null || ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
                paths.add(uri.getPath());
            } else {
                String copy = copyToCache(uri);
                paths.add(copy != null ? copy : uri.toString());
            }
        }
        return paths;
    }

    private static String copyToCache(Uri uri) {
        if (appContext == null) return null;
        ContentResolver resolver = appContext.getContentResolver();
        File dir = new File(appContext.getCacheDir(), "picked");
        if (!dir.isDirectory() && !dir.mkdirs()) return null;
        File file = new File(dir, System.currentTimeMillis() + "_" + displayName(resolver, uri));
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) return null;
            byte[] buf = new byte[16 * 1024];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return file.getAbsolutePath();
        } catch (IOException | SecurityException e) {
            Log.w("Matisse", "cannot copy " + uri, e);
            file.delete();
            return null;
        }
    }

    /** The picked item's own name, else "picked" plus an extension for its MIME type. */
    private static String displayName(ContentResolver resolver, Uri uri) {
        try (Cursor c = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (c != null && c.moveToFirst() && !c.isNull(0)) {
                return c.getString(0).replace('/', '_');
            }
        } catch (RuntimeException ignored) {
            // A provider that cannot answer gets a made-up name below.
        }
        String ext = null;
        try {
            ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri));
        } catch (RuntimeException ignored) {
            // Type unknown: no extension.
        }
        return ext == null ? "picked" : "picked." + ext;
    }
}
