/*
 * Subclasses supply a layout id and two setup hooks. onViewCreated calls initView and then
 * bindEvent, once the inflated view exists, so both can look up its children.
 */
package com.prilania.commonlibrary.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Inflates the layout that onSetLayoutId names, then runs initView and bindEvent.
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {

    public abstract int onSetLayoutId();

    public abstract void initView();

    public abstract void bindEvent();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is not attached here (attachToRoot false); the fragment manager adds the
        // returned view to container itself.
        return inflater.inflate(onSetLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        bindEvent();
    }
}
