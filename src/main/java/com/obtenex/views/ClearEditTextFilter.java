/*
 * Shows the end compound drawable as a clear icon only while the field is focused and not empty,
 * rechecking on every text change and focus change. A touch released over that icon area empties
 * the text, which in turn hides the icon.
 */
package com.obtenex.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Search input with a clear button at the right end, shown while there is text and the field
 * has focus; tapping it empties the field.
 */
public class ClearEditTextFilter extends AppCompatEditText implements TextWatcher {

    private Drawable clearDrawable;

    public ClearEditTextFilter(Context context) {
        this(context, null);
    }

    public ClearEditTextFilter(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditTextFilter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Index 2 is the end drawable. One set in the layout is reused; otherwise a system icon is
        // used.
        clearDrawable = getCompoundDrawablesRelative()[2];
        if (clearDrawable == null) {
            clearDrawable = getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel, null);
        }
        // The icon side is 1.2 times the text size, e.g. 40px text gives 48px.
        int size = (int) (getTextSize() * 1.2f);
        clearDrawable.setBounds(0, 0, size, size);
        setClearIconVisible(false);
        addTextChangedListener(this);
        setOnFocusChangeListener((v, hasFocus) -> setClearIconVisible(hasFocus && length() > 0));
    }

    private void setClearIconVisible(boolean visible) {
        Drawable[] d = getCompoundDrawablesRelative();
        setCompoundDrawablesRelative(d[0], d[1], visible ? clearDrawable : null, d[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawablesRelative()[2] != null) {
            int start = getWidth() - getTotalPaddingRight();
            // The hit area lies between the start of the right compound area and the right
            // padding. With width 600, total right padding 80 and padding 20, it is 520 < x < 580.
            if (event.getX() > start && event.getX() < getWidth() - getPaddingRight()) {
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int count, int after) {
        // This signature also overrides TextView.onTextChanged, which runs from the super
        // constructor before clearDrawable is set.
        if (clearDrawable != null) {
            setClearIconVisible(hasFocus() && s.length() > 0);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
