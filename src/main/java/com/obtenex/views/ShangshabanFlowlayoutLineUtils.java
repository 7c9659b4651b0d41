package com.obtenex.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * One-row flow layout for list items: labels that do not fit in the row are left out.
 */
public class ShangshabanFlowlayoutLineUtils extends ShangshabanFlowlayoutUtils {

    public ShangshabanFlowlayoutLineUtils(Context context) {
        super(context);
    }

    public ShangshabanFlowlayoutLineUtils(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Stops the measure after the first full row and hides every label after it in layout.
     */
    @Override
    protected boolean singleLine() {
        return true;
    }
}
