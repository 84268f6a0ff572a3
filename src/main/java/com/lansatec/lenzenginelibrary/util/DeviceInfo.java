/*
 * Reads app, telephony and system details through a Context and Android system services. getDevice
 * is the main assembler: it gathers phone identifiers when READ_PHONE_STATE is granted, plus the
 * ANDROID_ID, OS release, model, version name and code, and the package of the top running task.
 * It then normalises missing values and fills a Device bean. The version helpers query
 * PackageManager for the caller's own package and return 0, null, an empty string or -1 on
 * failure.
 */
package com.lansatec.lenzenginelibrary.util;

import android.Manifest;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.util.List;

import androidx.core.app.ActivityCompat;

import com.lansatec.lenzenginelibrary.bean.Device;

public class DeviceInfo {
    /**
     * Synchronized on the DeviceInfo class, as is getPackageName; any exception from the lookup is
     * printed and 0 is returned.
     */
    public synchronized static int getVersionCode(Context ctx) {
        try {
            PackageManager pm = ctx.getPackageManager();
            PackageInfo pi;
            pi = pm.getPackageInfo(ctx.getPackageName(), 0);
            return pi.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 获取当前程序的包名
     */
    public synchronized static String getPackageName(Context ctx) {
        try {
            PackageManager pm = ctx.getPackageManager();
            PackageInfo pi;
            pi = pm.getPackageInfo(ctx.getPackageName(), 0);
            return pi.packageName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取当前程序的版本名
     */
    public static String getVersionName(Context context) {
        String verName = "";
        try {
            verName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // A null or empty versionName is returned as an empty string; after an exception,
            // verName still holds the empty string it was initialised with.
            if (verName == null || verName.length() <= 0) {
                return "";
            }
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
        }
        return verName;
    }


    //获取版本号，失败时返回-1
    public static int getVersionCodeOrDefault(Context ctx) {
        int version = -1;
        try {
            version = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
        }
        return version;
    }

    public static String getDeviceId2(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm.getDeviceId();
    }

    /**
     * 获取当前应用程序的包名
     */
    public static String getTopPackageName(Context ctx) {
        // Takes the first entry of getRunningTasks(1); an empty list returns null.
        ActivityManager activityManager = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(1);
        if (tasks == null || tasks.isEmpty()) {
            return null;
        }
        ComponentName cn = tasks.get(0).topActivity;
        Log.d("topapp", "当前应用:" + cn.getPackageName());
        return cn.getPackageName();
    }

    public static Device getDevice(Context context) {
        String imei = null;
        String imsi = null;
        // Without READ_PHONE_STATE the telephony calls are skipped and imei and imsi stay null; a
        // SecurityException is logged and leaves any unread value null.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            try {
                imei = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
                imsi = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSubscriberId();
            } catch (SecurityException e) {
                Log.e("DeviceInfo", "SecurityException", e);
            }
        }

        String androidID = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String os = Build.VERSION.RELEASE;
        String versionName = getVersionName(context);
        int versionCode = getVersionCodeOrDefault(context);
        // This is the package of the top running task, which need not be this app's own package as
        // returned by getPackageName.
        String packageName = getTopPackageName(context);
        String model = Build.MODEL;
        // Each value that is null or the literal string "null" is replaced. imei and androidID
        // become a single space rather than an empty string, so uuid keeps the form X_Y and is " _
        // " when both are missing.
        if (os == null || "null".equals(os)) {
            os = "";
        }

        if (versionName == null || "null".equals(versionName)) {
            versionName = "";
        }

        if (model == null || "null".equals(model)) {
            model = "";
        }

        if (imei == null || "null".equals(imei)) {
            imei = " ";
        }
        if (androidID == null || "null".equals(androidID)) {
            androidID = " ";
        }

        if (imsi == null || "null".equals(imsi)) {
            imsi = "";
        }

        // packageName is replaced only for the string "null"; a null from getTopPackageName
        // reaches the Device unchanged.
        if ("null".equals(packageName)) {
            packageName = "";
        }

        // A version code of 0 is reported as 1; the -1 that getVersionCodeOrDefault returns on
        // failure passes through unchanged.
        if (versionCode == 0) {
            versionCode = 1;
        }
        String uuid = imei + "_" + androidID;
        Device device = new Device();
        device.setUuid(uuid);
        device.setImei(imei);
        device.setImsi(imsi);
        device.setModel(model);
        device.setOs(os);
        device.setPackageName(packageName);
        device.setVersion(String.valueOf(versionCode));
        device.setVersionName(versionName);
        device.setDeviceToken("1");
        device.setLenzEngineVersion("1.3.9");
        return device;
    }

    /**
     * Joins the current compact time with the argument, giving yyyyMMddHHmmss_42 for 42.
     */
    public static String buildTimestampName(int timestamp) {
        String dateTime = DateUtils.getNowCompactDateTime();
        return dateTime + "_" + timestamp;
    }
}
