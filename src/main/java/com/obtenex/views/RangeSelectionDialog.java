/*
 * Bottom-docked dialog with two linked wheels for picking a range. Subclasses supply the "from"
 * values, the title and the last upper bound; onCreate fills the "from" wheel and rebuilds the
 * "to" wheel each time a "from" value is selected. Confirming dismisses and passes both wheels'
 * current items to the listener, while cancelling only dismisses.
 */
package com.obtenex.views;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.obtenex.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Bottom sheet with a "from" and a "to" wheel (layout dialog_range_selection). The "to" wheel
 * lists the values after the chosen "from" value; choosing NEGOTIABLE ("面议") leaves only
 * NEGOTIABLE. Base of SalarySelectionDialog and AgeSelectionDialog.
 */
public abstract class RangeSelectionDialog extends Dialog implements View.OnClickListener {

    static final String NEGOTIABLE = "面议";

    /** Receives the chosen bounds, e.g. ("3000", "5000"), or ("面议", "面议"). */
    public interface OnItemClickListener {
        void onItemClick(String start, String end);
    }

    private final Context context;
    private WheelView wheelStart;
    private WheelView wheelEnd;
    private OnItemClickListener onItemClickListener;

    RangeSelectionDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;
        // A y equal to the display height pushes the window to the bottom edge; the context must
        // be an Activity, or this cast throws.
        lp.y = ((Activity) context).getWindowManager().getDefaultDisplay().getHeight();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        setCanceledOnTouchOutside(true);
    }

    /** "From" values, NEGOTIABLE first. */
    abstract String[] values();

    /** Title shown above the wheels. */
    abstract String title();

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_range_selection, null);
        setContentView(inflate);
        ((TextView) inflate.findViewById(R.id.tv_range_title)).setText(title());
        wheelStart = inflate.findViewById(R.id.wheel_start);
        wheelEnd = inflate.findViewById(R.id.wheel_end);
        wheelStart.setOffset(2);
        wheelEnd.setOffset(2);
        wheelStart.setItems(Arrays.asList(values()));
        wheelStart.setSeletion(0);
        // Index 0 is NEGOTIABLE, so the "to" wheel first holds only NEGOTIABLE, giving the ("面议",
        // "面议") pair when confirmed at once.
        fillEnd(0);
        wheelStart.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                super.onSelected(selectedIndex, item);
                fillEnd(selectedIndex);
            }
        });
        inflate.findViewById(R.id.tv_cancel).setOnClickListener(this);
        inflate.findViewById(R.id.tv_sure).setOnClickListener(this);
    }

    private void fillEnd(int startIndex) {
        String[] values = values();
        List<String> end = new ArrayList<>();
        // Index 0, or a negative index, means NEGOTIABLE is chosen.
        if (startIndex <= 0) {
            end.add(NEGOTIABLE);
        } else {
            // Offers only values above the chosen one, then endOfLast(); with {面议, 1000, 2000,
            // 3000}, index 2 gives {3000, endOfLast()} and index 3, the last, gives just
            // {endOfLast()}.
            end.addAll(Arrays.asList(values).subList(startIndex + 1, values.length));
            end.add(endOfLast());
        }
        wheelEnd.setItems(end);
        wheelEnd.setSeletion(0);
    }

    /** Upper bound offered after the last "from" value. */
    abstract String endOfLast();

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_sure) {
            // The dialog is dismissed before the listener runs, and the items are read from the
            // wheels as they stand at that moment.
            dismiss();
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(wheelStart.getSeletedItem(), wheelEnd.getSeletedItem());
            }
        } else if (id == R.id.tv_cancel) {
            dismiss();
        }
    }
}
