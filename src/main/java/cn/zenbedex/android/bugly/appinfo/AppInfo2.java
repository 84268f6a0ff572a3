/*
 * Static store of the app's identity for crash reporting. init records the host package and app
 * key it is given, plus the running context's package name and its version name. isSamePackage,
 * and through it getAppType, compare the two package names, so results before init reflect only
 * the decoded defaults.
 */
package cn.zenbedex.android.bugly.appinfo;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import cn.zenbedex.android.shell.util.StringDecoder;

import java.util.Arrays;

public class AppInfo2 {
    private static String packageName = StringDecoder.decode("", "", "");
    private static String versionName = StringDecoder.decode("", "", "");
    private static String appKey = StringDecoder.decode("", "", "");
    private static String hostPackage = StringDecoder.decode("", "", "");

    public static String getPackageName() {
        return packageName;
    }

    /**
     * Returns 1 when the host package equals the running package, otherwise 2.
     */
    public static int getAppType() {
        if (isSamePackage()) {
            return 1;
        }
        return 2;
    }

    public static void init(Context context, String packageName, String appKey) {
        AppInfo2.appKey = appKey;
        AppInfo2.hostPackage = packageName;
        AppInfo2.packageName = context.getPackageName();
        try {
            // If the package lookup fails, versionName keeps its previous value.
            AppInfo2.versionName = context.getPackageManager().getPackageInfo(AppInfo2.packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static boolean isSamePackage() {
        // An empty or null hostPackage never matches.
        return !TextUtils.isEmpty(hostPackage) && hostPackage.equals(packageName);
    }

    public static String getAppKey() {
        return appKey;
    }

    public static String getHostPackage() {
        return hostPackage;
    }

    public static String getSupportedAbis() {
        // SUPPORTED_ABIS exists from API 21; older devices report the two legacy fields instead,
        // for example "[armeabi-v7a, armeabi]".
        return Build.VERSION.SDK_INT >= 21 ? Arrays.toString(Build.SUPPORTED_ABIS) : Arrays.toString(new String[]{Build.CPU_ABI, Build.CPU_ABI2});
    }

    public static String getVersionName() {
        return versionName;
    }
}
