/*
 * Stateless static helpers that read process, package and location-provider state from a Context
 * or the app-wide context, or launch the dialer or a link through intents. Each call works on its
 * own, with no shared state and no call order.
 */
package com.yt.crm.basebiz.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Process;
import android.text.TextUtils;

import com.yt.crm.base.util.CrmToast;
import com.yt.mall.AppCoreRuntime;

import java.util.List;

/** Process, phone, version and app-jump helpers shared by the CRM screens. */
public class CommonUtils {

    public static boolean isMainProcess(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // A missing ActivityManager, or no entry for this pid, leads to the final return true, so
        // the caller is treated as the main process when the answer cannot be found.
        List<ActivityManager.RunningAppProcessInfo> list = am == null ? null : am.getRunningAppProcesses();
        if (list != null) {
            for (ActivityManager.RunningAppProcessInfo info : list) {
                if (info.pid == Process.myPid()) {
                    // The main process runs under the package name itself; a process whose name
                    // adds a suffix to the package name gives false.
                    return TextUtils.equals(info.processName, context.getPackageName());
                }
            }
        }
        return true;
    }

    /** Opens the dialer with the number filled in. */
    public static void call(Context context, String phone) {
        if (context == null || TextUtils.isEmpty(phone)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // Starting an activity from a non-Activity context without FLAG_ACTIVITY_NEW_TASK makes
        // the platform throw.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        // An unknown package gives an empty name here and a code of 0 below, rather than null or
        // an exception.
        return info == null ? "" : info.versionName;
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static boolean isLocationServiceEnabled() {
        LocationManager lm = (LocationManager) AppCoreRuntime.context.getSystemService(Context.LOCATION_SERVICE);
        // True when either the GPS or the network provider is on; it reads the app-wide context,
        // so it needs no Context argument.
        return lm != null && (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    /** Opens a mall-app scheme link; tells the user when the mall app is not installed. */
    public static void startMallApp(Activity activity, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Resolving first means startActivity is skipped when no app handles the scheme, which
        // would otherwise throw ActivityNotFoundException.
        if (activity.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
            activity.startActivity(intent);
        } else {
            CrmToast.showToast("请先安装商城App", activity);
        }
    }
}
