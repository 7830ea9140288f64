/*
 * Every screen gets mContext set to itself and ToastUtils initialised in onCreate. Butter Knife
 * binds on each setContentView(int) call and is released in onDestroy. onClick is an empty
 * default, so subclasses that register this as a listener override it. skipAct opens another
 * screen with no extras.
 */
package com.prilania.commonlibrary.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.prilania.commonlibrary.utils.ToastUtils;

/**
 * Base of every screen. setContentView binds the subclass's hand-written *_ViewBinding; initView
 * and bindEvent run once the subclass's onCreate has returned, so the views it found are there.
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {
    protected Context mContext;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // ToastUtils.showShort toasts through the context stored here, so it relies on some
        // screen's onCreate having run first.
        ToastUtils.init(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Binding has to follow the inflate so the lookups find the layout's views; a screen that
        // never calls this overload leaves unbinder null.
        unbinder = ButterKnife.bind(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        initView();
        bindEvent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers screens that never called setContentView(int), which leaves
        // nothing to release.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    public abstract void initView();

    public abstract void bindEvent();

    /**
     * Taps on views that register this as their listener do nothing unless the subclass overrides
     * onClick.
     */
    @Override
    public void onClick(View v) {
    }

    public void skipAct(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }
}
