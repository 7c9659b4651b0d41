package com.obtenex.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Multi-line input that scrolls its own text when it sits inside a scroll view: while the text
 * can scroll, the parent is asked not to take the touch.
 */
public class ScollerEditText extends AppCompatEditText {

    public ScollerEditText(Context context) {
        super(context);
    }

    public ScollerEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScollerEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only while the text can scroll up or down. A field whose text fits leaves the parent
        // scroll view its normal handling.
        if (canScrollVertically(1) || canScrollVertically(-1)) {
            getParent().requestDisallowInterceptTouchEvent(true);
            // Released at the end of the gesture, so the next touch elsewhere can scroll the
            // parent again.
            if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        return super.onTouchEvent(event);
    }
}
