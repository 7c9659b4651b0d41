/* Small working replacement of PhotoView's API used by this project: a zoomable ImageView. */
package com.github.chrisbanes.photoview;

import android.view.MotionEvent;

/** A one-finger fling on the photo; return true to consume it. */
public interface OnSingleFlingListener {
    boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);
}
