package com.yt.mall.share.utils;

import android.content.pm.PackageManager;

/** Permission result checks. */
public class PermissionUtil {

    /** True when there is at least one result and every one is granted. */
    public static boolean verifyPermissions(int[] grantResults) {
        if (grantResults == null || grantResults.length < 1) return false;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }
}
