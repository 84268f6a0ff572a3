/*
 * Checks whether the app still needs the draw-over-other-apps permission and opens the system
 * settings screen to grant it, with behaviour split by API level.
 */
package com.zalrerio.heatmap.utils;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * 请求授权类 没有权限，进行请求权限的操作
 */

public class PermissionsUtil {


    /**
     * 是否需要系统权限 android6.0以上才需要获取
     */
    public static boolean shouldRequestDrawOverlayPerms(Context context) {
        if (context == null) return false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AppOpsManager ops = (AppOpsManager) context
                    .getSystemService(Context.APP_OPS_SERVICE);
            if (ops == null) return false;
            // From O the app-op mode decides: anything other than MODE_ALLOWED, such as
            // MODE_DEFAULT or MODE_ERRORED, means a request is needed.
            int mode = ops.checkOpNoThrow(AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW,
                    android.os.Process.myUid(), context.getPackageName());
            return mode != AppOpsManager.MODE_ALLOWED;
        }else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // SYSTEM_ALERT_WINDOW permission not required prior to Marshmallow
            return !Settings.canDrawOverlays(context);
        }
        return false;
    }

    /**
     * 請求授權
     */
    public static void requestSettingCanDrawOverlays(Context context){
        if(context == null) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Nothing happens below M or when the overlay permission is already granted.
            if(Settings.canDrawOverlays(context)) return;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // From O the intent carries no package, so it opens the general overlay settings
                // list.
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                if(!(context instanceof Activity)){
                    // Starting an activity from a non-Activity context requires
                    // FLAG_ACTIVITY_NEW_TASK; otherwise startActivity throws.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
            }else {
                String packageName = context.getPackageName();
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                if(!(context instanceof Activity)){
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                // Before O the package URI opens this app's own overlay setting directly.
                intent.setData(Uri.parse("package:" + packageName));
                context.startActivity(intent);
            }
        }
    }
}
