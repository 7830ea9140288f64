package com.prilania.commonlibrary.base;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * A screen with the title bar of layout_title_bar; its views are bound by
 * WrapperBaseActivity_ViewBinding. The left icon closes the screen.
 */
public abstract class WrapperBaseActivity extends BaseActivity {
    ImageView ivTitleLeft;
    TextView tvTitle;

    protected void initToolBar(String title) {
        tvTitle.setText(title);
        ivTitleLeft.setOnClickListener(v -> finish());
    }

    public ImageView getImageViewLeft() {
        return ivTitleLeft;
    }
}
