/*
 * Reports whether WeChat is installed by asking the package manager for its package; a failed
 * lookup means it is not.
 */
package com.yt.mall.third;

import android.content.Context;
import android.content.pm.PackageManager;

/** WeChat presence check. */
public class WxAccountProxy {
    private static final String WECHAT_PACKAGE = "com.tencent.mm";

    public static boolean isWechatInstall(Context context) {
        try {
            context.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
