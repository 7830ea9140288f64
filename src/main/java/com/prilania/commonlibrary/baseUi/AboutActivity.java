/*
 * The screen shows the title 关于我们 and fills tv_content with the application label, a line break,
 * then 版本 and the version name. It reuses activity_text.
 */
package com.prilania.commonlibrary.baseUi;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.prilania.commonlibrary.R;
import com.prilania.commonlibrary.base.WrapperBaseActivity;

/**
 * The app's name and version, read from the package.
 */
public class AboutActivity extends WrapperBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
    }

    @Override
    public void initView() {
        initToolBar("关于我们");
        PackageManager pm = getPackageManager();
        String version;
        // If the package can't be found, the version is left blank and the screen still shows the
        // label.
        try {
            version = pm.getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "";
        }
        TextView tvContent = findViewById(R.id.tv_content);
        tvContent.setText(getApplicationInfo().loadLabel(pm) + "\n版本 " + version);
    }

    @Override
    public void bindEvent() {
    }
}
