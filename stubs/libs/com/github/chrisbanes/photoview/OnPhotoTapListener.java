/* Small working replacement of PhotoView's API used by this project: a zoomable ImageView. */
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

/** A single tap on the photo; x and y are fractions (0..1) of the shown photo's width and height. */
public interface OnPhotoTapListener {
    void onPhotoTap(ImageView view, float x, float y);
}
