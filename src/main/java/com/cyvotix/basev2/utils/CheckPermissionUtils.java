/*
 * Wraps ContextCompat.checkSelfPermission for location and external storage read and write
 * permissions, each check returning a boolean.
 */
package com.cyvotix.basev2.utils;

import static android.content.pm.PackageManager.PERMISSION_GRANTED;

import android.Manifest;
import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Each check is true only when ContextCompat.checkSelfPermission returns PERMISSION_GRANTED.
 */
public class CheckPermissionUtils {

    public static boolean checkLocationPermission(Context context) {
        // Compares against 0, the value of PERMISSION_GRANTED, for the fine location permission.
        return ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0;
    }

    public static boolean checkReadPermission(Context context){
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PERMISSION_GRANTED;
    }

    public static boolean checkWritePermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PERMISSION_GRANTED;
    }
}
