package com.obtenex.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.obtenex.util.ToastUtil;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the app's screens: sets the screen's layout, binds its views, then lets it set itself
 * up (initView) and attach its listeners (bindView).
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected final String TAG = getClass().getSimpleName();
    private Unbinder unbinder;

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void bindView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Bind after setContentView: the views must exist in the layout before ButterKnife can
        // find them.
        unbinder = ButterKnife.bind(this);
        // initView runs after binding, so the bound views are already set.
        initView();
        bindView();
    }

    public void toast(String message) {
        ToastUtil.showShortToast(message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbinder is null if onCreate stopped before binding.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
