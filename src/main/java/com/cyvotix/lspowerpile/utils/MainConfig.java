/*
 * Request codes and permission groups that screens pass to runtime permission, GPS and install
 * requests, so each result can be matched to its request.
 */
package com.cyvotix.lspowerpile.utils;

import android.Manifest;

public class MainConfig {
    public static final int REQUEST_CODE_LOCATION = 307;
    public static final int REQUEST_CODE_OPEN_GPS = 290;
    public static final int REQUEST_EXTERNAL_STORAGE = 273;
    public static final int REQUEST_CODE_INSTALL = 6666;
    public static String[] PERMISSIONS_STORAGE = {
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static String[] PERMISSIONS_LOCATION = {
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION};
}
