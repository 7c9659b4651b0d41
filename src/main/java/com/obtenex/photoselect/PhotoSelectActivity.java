/*
 * Opens an album picker limited to the photos still allowed and hands the chosen images back.
 * onCreate works out remaining from the two extras and either stops at once or opens Matisse;
 * onActivityResult trims the picks to remaining and packs them into the result intent.
 */
package com.obtenex.photoselect;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.obtenex.util.ToastUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import java.util.List;

/**
 * Picks more photos for a screen that already holds some: extras "photoSize" (already chosen) and
 * "totalSize" (the limit). Opens the album for the remaining count and returns the chosen images
 * as Matisse does (Matisse.obtainResult / obtainPathResult read the result), or RESULT_CANCELED.
 */
public class PhotoSelectActivity extends AppCompatActivity {
    private static final int REQUEST_CODE_CHOOSE = 1;
    /**
     * Set in onCreate and read again when the picker returns; it is recomputed from the extras on
     * recreation.
     */
    private int remaining;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int photoSize = getIntent().getIntExtra("photoSize", 0);
        int totalSize = getIntent().getIntExtra("totalSize", 1);
        // Example: totalSize 9 and photoSize 6 give 3; with no extras the defaults 1 and 0 give 1.
        remaining = totalSize - photoSize;
        if (remaining <= 0) {
            ToastUtil.showShortToast("最多上传" + totalSize + "张");
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        // On recreation the picker is already open and its result still arrives, so it is launched
        // only on first creation.
        if (savedInstanceState == null) {
            Matisse.from(this)
                    .choose(MimeType.of(MimeType.JPEG, MimeType.PNG), false)
                    .maxSelectable(remaining)
                    .imageEngine(new GlideEngine())
                    .forResult(REQUEST_CODE_CHOOSE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CODE_CHOOSE) {
            return;
        }
        List<Uri> uris = Matisse.obtainResult(data);
        if (resultCode != RESULT_OK || uris.isEmpty()) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        // Only the first remaining URIs are kept if the picker returns more.
        if (uris.size() > remaining) {
            ToastUtil.showShortToast("最多还能选择" + remaining + "张");
            uris = uris.subList(0, remaining);
        }
        Intent result = new Intent();
        result.setData(uris.get(0));
        // The first URI goes both in data and in the clip, so callers that read either one get it;
        // further URIs follow in order as clip items.
        ClipData clip = ClipData.newRawUri("images", uris.get(0));
        for (int i = 1; i < uris.size(); i++) {
            clip.addItem(new ClipData.Item(uris.get(i)));
        }
        result.setClipData(clip);
        // Lets the caller read the content URIs it receives.
        result.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        setResult(RESULT_OK, result);
        finish();
    }
}
