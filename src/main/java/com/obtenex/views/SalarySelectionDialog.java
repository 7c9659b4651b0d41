package com.obtenex.views;

import android.content.Context;

/**
 * Monthly salary range picker (yuan). Values are plain numbers so callers can parse them;
 * "面议" means negotiable.
 */
public class SalarySelectionDialog extends RangeSelectionDialog {

    /**
     * NEGOTIABLE comes first, then ascending amounts. endOfLast supplies the value that follows
     * the last one, 30000.
     */
    private static final String[] VALUES = {NEGOTIABLE, "1000", "2000", "3000", "4000", "5000", "6000",
            "7000", "8000", "10000", "15000", "20000", "30000"};

    public SalarySelectionDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    String[] values() {
        return VALUES;
    }

    @Override
    String title() {
        return "薪资范围（元/月）";
    }

    @Override
    String endOfLast() {
        return "50000";
    }
}
