/*
 * The check returns true only when both read and write storage permissions are already granted. At
 * the first one missing, it requests both together and returns false, so the caller's action
 * doesn't go ahead on this call.
 */
package com.prilania.commonlibrary.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class PermissionUtil {
    private static final String[] STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * True when both storage permissions are granted; otherwise asks for them and returns false.
     */
    public static boolean requestStoragePermissions(Activity activity) {
        for (String permission : STORAGE) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                // Both permissions are requested together even if only one is missing. Request
                // code 1 is what the activity's permission-result callback receives.
                ActivityCompat.requestPermissions(activity, STORAGE, 1);
                return false;
            }
        }
        return true;
    }
}
