/*
 * Shows a progress dialog fragment whose text is the prefix stored in its arguments followed by
 * the current percentage. newInstance stores the prefix. showAllowingLoss resets the percentage to
 * 0 and adds the fragment with a commit that tolerates state loss. setProgress can be called
 * before or after the view exists: the value is kept in a field, and showProgress writes it only
 * once onCreateView has found the TextView.
 */
package com.obtenex.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.obtenex.R;

/**
 * Progress dialog as a fragment (layout sxve_progress_dialog): shows the prefix given to
 * newInstance followed by the percentage, e.g. "已下载42%". It cannot be cancelled by the user.
 */
public class SXProgressDialog extends DialogFragment {

    private static final String ARG_TEXT = "text";

    private TextView mProgress;
    private int progress;

    public static SXProgressDialog newInstance(String text) {
        SXProgressDialog dialog = new SXProgressDialog();
        Bundle args = new Bundle();
        args.putString(ARG_TEXT, text);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sxve_progress_dialog, container, false);
        mProgress = view.findViewById(R.id.progress);
        showProgress();
        return view;
    }

    /** Shows the dialog even after the host saved its state. */
    public void showAllowingLoss(FragmentManager manager, String tag) {
        // A repeated call while the dialog is already added does nothing, so the current
        // percentage is not reset to 0 and the fragment is not added a second time.
        if (isAdded()) {
            return;
        }
        progress = 0;
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        showProgress();
    }

    @Override
    public void dismiss() {
        // getFragmentManager is null while the fragment is not attached, so dismissing a dialog
        // that was never shown, or was already removed, does nothing.
        if (getFragmentManager() != null) {
            dismissAllowingStateLoss();
        }
    }

    private void showProgress() {
        // Before onCreateView has run there is no TextView; the value stays in progress, and
        // onCreateView calls this again to show it.
        if (mProgress == null) {
            return;
        }
        // Missing arguments or a missing prefix give just the number and percent sign, e.g. "42%".
        String text = getArguments() == null ? "" : getArguments().getString(ARG_TEXT, "");
        mProgress.setVisibility(View.VISIBLE);
        mProgress.setText(text + progress + "%");
    }
}
