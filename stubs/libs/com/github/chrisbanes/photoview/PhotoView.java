/* Small working replacement of PhotoView's API used by this project: a zoomable ImageView. */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewParent;
import android.widget.ImageView;

/**
 * ImageView that zooms its picture: pinch, or double tap to toggle between 1x and a closer zoom;
 * drag to pan while zoomed. The zoom is applied when drawing, so layout and scale type are the
 * ImageView's own.
 */
public class PhotoView extends ImageView {
    private float maxScale = 3f;
    private float scale = 1f;
    private float panX;   // translation of the zoomed picture, in view pixels
    private float panY;
    private OnPhotoTapListener photoTapListener;
    private OnSingleFlingListener singleFlingListener;
    private final GestureDetector gestures;
    private final ScaleGestureDetector scaleGestures;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return tapped(e.getX(), e.getY());
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // A double tap here toggles between 1x and min(maxScale, 2.5); PhotoView instead
                // steps from minimum to medium to maximum scale.
                zoomTo(scale > 1f ? 1f : Math.min(maxScale, 2.5f), e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (scale <= 1f) return false;
                panX -= dx;
                panY -= dy;
                clampPan();
                invalidate();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                return scale <= 1f && singleFlingListener != null && singleFlingListener.onFling(e1, e2, vx, vy);
            }
        });
        scaleGestures = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                zoomTo(scale * d.getScaleFactor(), d.getFocusX(), d.getFocusY());
                return true;
            }
        });
    }

    public void setMaximumScale(float maximumScale) {
        // A maximum below 1 is raised to 1 in this stub, where PhotoView throws
        // IllegalArgumentException for a maximum not above its medium scale.
        maxScale = Math.max(1f, maximumScale);
        if (scale > maxScale) zoomTo(maxScale, getWidth() / 2f, getHeight() / 2f);
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        photoTapListener = listener;
    }

    public void setOnSingleFlingListener(OnSingleFlingListener listener) {
        singleFlingListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While zoomed the drag pans the picture instead of paging the parent list.
        ViewParent parent = getParent();
        if (parent != null && event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            parent.requestDisallowInterceptTouchEvent(scale > 1f);
        }
        boolean handled = scaleGestures.onTouchEvent(event);
        handled |= gestures.onTouchEvent(event);
        return handled || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int save = canvas.save();
        canvas.translate(panX, panY);
        canvas.scale(scale, scale);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }

    /** Keeps the point under (fx, fy) in place while changing the zoom. */
    private void zoomTo(float newScale, float fx, float fy) {
        newScale = Math.max(1f, Math.min(maxScale, newScale));
        float contentX = (fx - panX) / scale;
        float contentY = (fy - panY) / scale;
        scale = newScale;
        panX = fx - contentX * scale;
        panY = fy - contentY * scale;
        clampPan();
        invalidate();
    }

    /** The zoomed picture always covers the view: pan lies between (1 - scale) * size and 0. */
    private void clampPan() {
        panX = Math.max((1f - scale) * getWidth(), Math.min(0f, panX));
        panY = Math.max((1f - scale) * getHeight(), Math.min(0f, panY));
    }

    /** Reports a tap that lands on the shown picture (the view itself when there is none). */
    private boolean tapped(float x, float y) {
        if (photoTapListener == null) return false;
        RectF shown = new RectF(0, 0, getWidth(), getHeight());
        if (getDrawable() != null && getDrawable().getIntrinsicWidth() > 0 && getDrawable().getIntrinsicHeight() > 0) {
            shown.set(0, 0, getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());
            getImageMatrix().mapRect(shown);
            shown.offset(getPaddingLeft(), getPaddingTop());
        }
        shown.set(shown.left * scale + panX, shown.top * scale + panY, shown.right * scale + panX, shown.bottom * scale + panY);
        if (shown.width() <= 0 || shown.height() <= 0 || !shown.contains(x, y)) return false;
        photoTapListener.onPhotoTap(this, (x - shown.left) / shown.width(), (y - shown.top) / shown.height());
        return true;
    }
}
