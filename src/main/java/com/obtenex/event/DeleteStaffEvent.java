/*
 * Carries the list position of a staff entry to delete and, optionally, an AlertDialog.
 */
package com.obtenex.event;

import android.app.AlertDialog;

public class DeleteStaffEvent {

    private int position;
    private AlertDialog dialog;

    /**
     * Leaves dialog null, so receivers must check it before dismissing.
     */
    public DeleteStaffEvent(int position) {
        this.position = position;
    }

    public DeleteStaffEvent(int position, AlertDialog dialog) {
        this.position = position;
        this.dialog = dialog;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public AlertDialog getDialog() {
        return dialog;
    }

    public void setDialog(AlertDialog dialog) {
        this.dialog = dialog;
    }
}
