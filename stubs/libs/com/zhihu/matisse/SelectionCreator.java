/* Small working replacement of Matisse's API used by this project: picks through the system picker. */
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.util.Log;

import com.zhihu.matisse.engine.impl.GlideEngine;

import java.util.Set;

/** Collects the picker options and starts the system document picker. */
public final class SelectionCreator {
    private final Activity activity;
    private final Set<MimeType> types;
    private int maxSelectable = 1;

    SelectionCreator(Activity activity, Set<MimeType> types) {
        this.activity = activity;
        this.types = types;
    }

    /** Numbered check marks are a grid feature; the system picker has none. */
    public SelectionCreator countable(boolean countable) {
        return this;
    }

    public SelectionCreator maxSelectable(int maxSelectable) {
        if (maxSelectable < 1) throw new IllegalArgumentException("maxSelectable must be >= 1");
        this.maxSelectable = maxSelectable;
        return this;
    }

    /** Grid, orientation, thumbnail and preview settings only shape Matisse's own screen. */
    public SelectionCreator gridExpectedSize(int size) {
        return this;
    }

    public SelectionCreator showSingleMediaType(boolean showSingleMediaType) {
        return this;
    }

    public SelectionCreator restrictOrientation(int orientation) {
        return this;
    }

    public SelectionCreator thumbnailScale(float scale) {
        return this;
    }

    public SelectionCreator imageEngine(GlideEngine engine) {
        return this;
    }

    public SelectionCreator showPreview(boolean showPreview) {
        return this;
    }

    /** Opens the picker; the choice comes back to the activity's onActivityResult(requestCode, ...). */
    public void forResult(int requestCode) {
        String[] mimes = new String[types.size()];
        int i = 0;
        String family = null;
        for (MimeType t : types) {
            mimes[i++] = t.toString();
            String top = t.toString().substring(0, t.toString().indexOf('/'));
            family = family == null || family.equals(top) ? top : "*";
        }
        // Unlike Matisse, which opens its own gallery, this opens the system picker.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(mimes.length == 1 ? mimes[0] : (family == null ? "*" : family) + "/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimes);
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
        // No cap here: the system picker allows any count, unlike Matisse.
        if (maxSelectable > 1) intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            Log.w("Matisse", "no picker app on this device", e);
        }
    }
}
