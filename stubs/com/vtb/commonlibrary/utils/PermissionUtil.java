package com.vtb.commonlibrary.utils;

import android.content.pm.PackageManager;

/** Stand-in for the maker's base library. */
public class PermissionUtil {

    public static boolean hasAllPermissionGranted(int[] grantResults) {
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
