package com.obtenex.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.obtenex.util.ToastUtil;

import butterknife.ButterKnife;

/**
 * Base of the app's fragments: inflates getLayoutId() (subclasses that keep a cached root override
 * onCreateView), then binds this fragment's views to the created view and calls initView.
 */
public abstract class BaseFragment extends Fragment {

    protected String TAG = getClass().getSimpleName();

    protected abstract int getLayoutId();

    protected abstract void initView();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot false: the fragment manager adds the view to the container itself;
        // attaching here would add it twice.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding here rather than in onCreateView also covers subclasses that return a cached
        // root.
        ButterKnife.bind(this, view);
        // initView runs after binding, so the bound views are set.
        initView();
    }

    public void toast(String message) {
        ToastUtil.showShortToast(message);
    }
}
