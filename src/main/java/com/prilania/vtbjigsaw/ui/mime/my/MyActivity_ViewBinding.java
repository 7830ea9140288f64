/*
 * ButterKnife binder for MyActivity, built on the base activity's binder. The constructor lets the
 * superclass bind its own views from the same root, then looks up the four row layouts. unbind
 * clears those rows and then delegates to the superclass so its fields are cleared too.
 */
package com.prilania.vtbjigsaw.ui.mime.my;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.prilania.commonlibrary.base.WrapperBaseActivity_ViewBinding;
import com.prilania.vtbjigsaw.R;

public class MyActivity_ViewBinding extends WrapperBaseActivity_ViewBinding {
    private MyActivity target;

    public MyActivity_ViewBinding(MyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyActivity_ViewBinding(MyActivity target, View source) {
        // The superclass binds its views first; Java requires this call before anything else in
        // the constructor.
        super(target, source);

        this.target = target;

        target.llMessage = Utils.findRequiredViewAsType(source, R.id.ll_mine_message, "field 'llMessage'", LinearLayout.class);
        target.llAboutUs = Utils.findRequiredViewAsType(source, R.id.ll_mine_about_us, "field 'llAboutUs'", LinearLayout.class);
        target.llYinsi = Utils.findRequiredViewAsType(source, R.id.ll_mine_yinsi, "field 'llYinsi'", LinearLayout.class);
        target.llTiaokuan = Utils.findRequiredViewAsType(source, R.id.ll_mine_tiaokuan, "field 'llTiaokuan'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MyActivity target = this.target;
        // A second unbind throws here, before super.unbind can run again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llMessage = null;
        target.llAboutUs = null;
        target.llYinsi = null;
        target.llTiaokuan = null;

        // Runs last, so the superclass clears its own bindings after this class's fields.
        super.unbind();
    }
}
