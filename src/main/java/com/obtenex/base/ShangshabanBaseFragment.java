package com.obtenex.base;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.obtenex.util.ToastUtil;

/** Base of the fragments that inflate and bind their own cached root view. */
public class ShangshabanBaseFragment extends Fragment implements View.OnClickListener {

    /**
     * Does nothing; subclasses override it for the views they register.
     */
    @Override
    public void onClick(View v) {
    }

    public void toast(String message) {
        ToastUtil.showShortToast(message);
    }
}
