package com.obtenex.views;

import android.content.Context;

/**
 * Age range picker for a job posting. Values are plain numbers so callers can parse them;
 * "面议" means no requirement.
 */
public class AgeSelectionDialog extends RangeSelectionDialog {

    private static final String[] VALUES;

    static {
        // NEGOTIABLE plus ages 16 to 60: 1 + 45 = 46 entries.
        VALUES = new String[1 + 60 - 16 + 1];
        VALUES[0] = NEGOTIABLE;
        for (int age = 16; age <= 60; age++) {
            // Age 16 goes to index 1 and 60 to index 45; index 0 stays NEGOTIABLE.
            VALUES[age - 15] = String.valueOf(age);
        }
    }

    public AgeSelectionDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    String[] values() {
        return VALUES;
    }

    @Override
    String title() {
        return "年龄要求（岁）";
    }

    @Override
    String endOfLast() {
        return "65";
    }
}
