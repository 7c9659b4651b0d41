package com.obtenex.util;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtenex.R;
import com.obtenex.event.DeleteStaffEvent;
import com.obtenex.event.LogouEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Two-button confirm dialogs (layout dialog_default). The answer goes out as an EventBus event,
 * which the opening screen subscribes to.
 */
public class DialogUtil {

    /** Confirm posts a LogouEvent; the settings screen then logs out. */
    public static void showLogoutDialog(Context context, String content, String leftText, String rightText) {
        final AlertDialog dialog = show(context, content, leftText, rightText);
        dialog.getWindow().findViewById(R.id.rel_goto_shenhe).setOnClickListener(v -> {
            dialog.dismiss();
            EventBus.getDefault().post(new LogouEvent());
        });
    }

    /** Confirm posts a DeleteStaffEvent with the list position and this dialog. */
    public static void showDeleteDialog(Context context, String content, String leftText, String rightText, int position) {
        final AlertDialog dialog = show(context, content, leftText, rightText);
        dialog.getWindow().findViewById(R.id.rel_goto_shenhe).setOnClickListener(v -> {
            dialog.dismiss();
            EventBus.getDefault().post(new DeleteStaffEvent(position, dialog));
        });
    }

    private static AlertDialog show(Context context, String content, String leftText, String rightText) {
        final AlertDialog dialog = new AlertDialog.Builder(context, R.style.dialog).create();
        dialog.setCancelable(false);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_default);
        RelativeLayout cancel = window.findViewById(R.id.rel_cancel);
        TextView textCancel = window.findViewById(R.id.text_not_login);
        TextView textConfirm = window.findViewById(R.id.text_goto_login);
        TextView textContent = window.findViewById(R.id.text_state_title);
        textContent.setText(content);
        textCancel.setText(leftText);
        textConfirm.setText(rightText);
        cancel.setOnClickListener(v -> dialog.dismiss());
        return dialog;
    }
}
