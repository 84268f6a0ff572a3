/*
 * Sets up Bugly in one call. It reads the Bugly app ID from the manifest meta-data and builds a
 * HiCrashReport.UserStrategy with the channel, device ID, optional callback and optional user
 * info. It then starts reporting with debug set to true and tags the session with a generated ID,
 * which it also returns.
 */
package cn.zalrerio.bugly.support;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.yt.util.Logs;
import com.yt.utils.EnvUtil;
import com.yt.utils.SPUtil;

import java.util.UUID;

public class Hibug {

    public static String initBugly(Context context, String appChannel, String userId, String deviceId, HiCrashReport.CrashHandleCallback callback) {

        String appId = null;
        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            appId = appInfo.metaData.getString("BUGLY_APPID");
        } catch (PackageManager.NameNotFoundException e) {
            // A lookup failure for the app's own package is rethrown unchecked, so initBugly
            // either throws or goes on to initialize.
            throw new RuntimeException(e);
        }
        Logs.d("bugly_appid",appId);
        HiCrashReport.UserStrategy strategy = new HiCrashReport.UserStrategy(context.getApplicationContext());
        strategy.setAppChannel(appChannel);
        // The strategy's device ID comes from EnvUtil, not from the deviceId parameter, which only
        // feeds the returned ID.
        strategy.setDeviceID(EnvUtil.getDeviceId(context));
        if (callback != null) {
            strategy.setCrashHandleCallback(callback);
        }
        // User info and the user ID are set only for a non-empty userId, and this happens before
        // initCrashReport runs.
        if (!TextUtils.isEmpty(userId)) {
            strategy.setEnableUserInfo(true);
            HiCrashReport.setUserId(context.getApplicationContext(), userId);
        }
        // Current millis, a dash, then the device ID; for example, deviceId abc gives the millis
        // followed by -abc. A null or empty deviceId is replaced by a random UUID.
        String buglyId = System.currentTimeMillis() + "-" + deviceId;
        if (TextUtils.isEmpty(deviceId)) {
            buglyId = System.currentTimeMillis() + "-" + UUID.randomUUID().toString();
        }
        HiCrashReport.initCrashReport(context.getApplicationContext(), appId, true, strategy);
        HiCrashReport.setIsDevelopmentDevice(context, SPUtil.getBoolenFromKey("is_tinker_dev", false));
        HiCrashReport.putUserData(context, "Hibug_Bugly_ID", buglyId);

        return buglyId;
    }

}
