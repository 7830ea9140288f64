package com.prilania.commonlibrary.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Toasts through the application context, which BaseActivity hands over with init.
 */
public class ToastUtils {
    private static Context context;

    public static void init(Context context) {
        ToastUtils.context = context.getApplicationContext();
    }

    public static void showShort(String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
