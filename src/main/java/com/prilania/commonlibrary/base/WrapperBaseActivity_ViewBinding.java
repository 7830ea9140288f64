/*
 * Construction fills the target's ivTitleLeft and tvTitle from the ids iv_title_left and tv_title.
 * unbind nulls both fields and forgets the target, after which it can't run again.
 */
package com.prilania.commonlibrary.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prilania.commonlibrary.R;

/**
 * Butter Knife binding of the title bar, the base of each WrapperBaseActivity subclass's binding.
 */
public class WrapperBaseActivity_ViewBinding implements Unbinder {
    private WrapperBaseActivity target;

    public WrapperBaseActivity_ViewBinding(WrapperBaseActivity target) {
        // The one-argument form searches the whole window, starting at its decor view.
        this(target, target.getWindow().getDecorView());
    }

    public WrapperBaseActivity_ViewBinding(WrapperBaseActivity target, View source) {
        this.target = target;

        // This is a required lookup, so a missing id or a view of another type stops the binding
        // with the field name in its message.
        target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        WrapperBaseActivity target = this.target;
        // A second unbind throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivTitleLeft = null;
        target.tvTitle = null;
    }
}
