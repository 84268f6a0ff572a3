/*
 * Static facade over Bugly's CrashReport that forwards most calls unchanged and adds a guard for
 * crashes inside libBugly.so. The crash callback installed through
 * UserStrategy.setCrashHandleCallback checks each crash's message and stack. On a match, it stores
 * a flag in private shared preferences under a key tied to the current app version. The
 * four-argument initCrashReport reads that flag before starting Bugly and, when it is set, calls
 * NativeCrashHandler.shouldCloseTraceNativeCrash(true). Because the flag is stored per version, a
 * new version name or code starts with it unset.
 */
package cn.zalrerio.bugly.support;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.tencent.bugly.crashreport.CrashReport;
import com.yt.mall.AppCoreRuntime;
import com.yt.utils.AppUtil;

import java.util.Map;
import java.util.Set;

@SuppressWarnings("unused")
public class HiCrashReport {

    /**
     * Name of the private SharedPreferences file that holds the libBugly.so flag; the reader in
     * initCrashReport and the writer in processBuglyNativeBug must both use it.
     */
    private static String BUGLY_SP_INFO = "bugly_sp_info_file";
    /**
     * Base key for the flag; it is only ever used after being passed through appendVersionToKey.
     */
    private static String KEY_IS_BUGLY_SO_BUG = "is_bugly_so_bug";

    public static void initCrashReport(Context applicationContext) {
        CrashReport.initCrashReport(applicationContext);
    }

    public static void initCrashReport(Context applicationContext, CrashReport.UserStrategy userStrategy) {
        CrashReport.initCrashReport(applicationContext, userStrategy);
    }

    public static void initCrashReport(Context context, String buglyAppId, boolean debug) {
        CrashReport.initCrashReport(context, buglyAppId, debug);
    }

    /**
     * Only this overload consults the stored flag; the other initCrashReport overloads go straight
     * to Bugly. strategy must not be null, since its wrapped Bugly strategy is dereferenced. The
     * flag is read and NativeCrashHandler is notified before CrashReport.initCrashReport runs, so
     * the choice is made before Bugly starts; a missing key reads as false.
     */
    public static void initCrashReport(Context context, String buglyAppId, boolean debug, UserStrategy strategy) {
        SharedPreferences prefs = context.getSharedPreferences(BUGLY_SP_INFO,Context.MODE_PRIVATE);
        boolean isBuglySoBug = prefs.getBoolean(appendVersionToKey(KEY_IS_BUGLY_SO_BUG),false);
        if (isBuglySoBug)
            NativeCrashHandler.shouldCloseTraceNativeCrash(true);
        CrashReport.initCrashReport(context, buglyAppId, debug, strategy.mUserStrategy);
    }

    public static String getBuglyVersion(Context applicationContext) {
        return CrashReport.getBuglyVersion(applicationContext);
    }

    public static void testJavaCrash() {
        CrashReport.testJavaCrash();
    }

    @SuppressWarnings("unused")
    public static void testNativeCrash() {
        CrashReport.testNativeCrash();
    }

    public static void testAnrCrash() {
        CrashReport.testANRCrash();
    }

    public static void startCrashReport() {
        CrashReport.startCrashReport();
    }

    public static void closeCrashReport() {
        CrashReport.closeCrashReport();
    }

    public static void setUserSceneTag(Context context, int tag) {
        CrashReport.setUserSceneTag(context, tag);
    }

    public static int getUserSceneTagId(Context context) {
        return CrashReport.getUserSceneTagId(context);
    }

    public static String getUserData(Context context, String key) {
        return CrashReport.getUserData(context, key);
    }

    public static void putUserData(Context context, String key, String value) {
       CrashReport.putUserData(context, key, value);
    }

    public static String removeUserData(Context context, String key) {
        return CrashReport.removeUserData(context, key);
    }

    public static Set<String> getAllUserDataKeys(Context context) {
        return CrashReport.getAllUserDataKeys(context);
    }

    public static String getAppId() {
        return CrashReport.getAppID();
    }

    public static void setUserId(String id) {
        CrashReport.setUserId(id);
    }

    public static void setUserId(Context context, String id) {
        CrashReport.setUserId(context, id);
    }

    public static String getUserId() {
        return CrashReport.getUserId();
    }

    public static String getAppVer() {
        return CrashReport.getAppVer();
    }

    public static String getAppChannel() {
        return CrashReport.getAppChannel();
    }

    public static boolean isLastSessionCrash() {
        return CrashReport.isLastSessionCrash();
    }

    public static void setIsAppForeground(Context context, boolean flag) {
        CrashReport.setIsAppForeground(context, flag);
    }

    public static void setIsDevelopmentDevice(Context context, boolean flag) {
        CrashReport.setIsDevelopmentDevice(context, flag);
    }

    public static void setAppVersion(Context context, String version) {
        CrashReport.setAppVersion(context, version);
    }

    public static void setAppChannel(Context context, String channel) {
        CrashReport.setAppChannel(context, channel);
    }

    public static void setAppPackage(Context context, String packageName) {
        CrashReport.setAppPackage(context, packageName);
    }

    public static void setHandleNativeCrashInJava(boolean flag) {
        CrashReport.setHandleNativeCrashInJava(flag);
    }

    public static void postCatchedException(Throwable throwable) {
        CrashReport.postCatchedException(throwable);
    }

    public static void postCatchedException(Throwable throwable, Thread thread) {
        CrashReport.postCatchedException(throwable, thread);
    }


    // Remembers, per app version, that a crash came from libBugly.so so native tracing can be disabled next start
    private static void processBuglyNativeBug(String errorMessage, String errorStack) {
        // Matches when either the message or the stack contains libBugly.so. A null or empty value
        // counts as no match, so a crash that has only a stack can still set the flag.
        if ((!TextUtils.isEmpty(errorMessage) && errorMessage.contains("libBugly.so")) || (!TextUtils.isEmpty(errorStack) && errorStack.contains("libBugly.so"))) {
            // Uses AppCoreRuntime.context because the Bugly crash callback that calls this method
            // supplies no Context of its own.
            SharedPreferences prefs = AppCoreRuntime.context.getSharedPreferences(BUGLY_SP_INFO,Context.MODE_PRIVATE);
            prefs.edit().putBoolean(appendVersionToKey(KEY_IS_BUGLY_SO_BUG), true).apply();
        }
    }

    /**
     * Builds a version-scoped key from the version name with dots turned into underscores, then
     * the version code, then the key. For example, name 2.3.1 and code 45 give
     * 2_3_1_45_is_bugly_so_bug, so after an upgrade the lookup uses a new key that defaults to
     * false.
     */
    private static String appendVersionToKey(String key){
        return (AppUtil.getVersionName().replace(".","_")+"_"+AppUtil.getVersionCode()) + "_" + key;
    }
    
    /**
     * Callback type offered to callers in place of Bugly's own; subclasses override
     * onCrashHandleStart, and the base version returns null.
     */
    public static class CrashHandleCallback{
        public Map<String,String> onCrashHandleStart(int crashType,String errorType,String errorMessage,String errorStack){
            return null;
        }
    }
    
    /**
     * Chainable wrapper around Bugly's UserStrategy. The wrapped instance is private but read
     * directly by HiCrashReport.initCrashReport, so a strategy passed there must be built through
     * this class. Each setter except setCrashHandleCallback returns this.
     */
    public static class UserStrategy {

        private CrashReport.UserStrategy mUserStrategy;

        public UserStrategy(Context context) {
            mUserStrategy = new CrashReport.UserStrategy(context);
        }

        public synchronized UserStrategy setAppChannel(String channelId) {
            mUserStrategy.setAppChannel(channelId);
            return this;
        }

        public synchronized UserStrategy setDeviceID(String deviceId) {
            mUserStrategy.setDeviceID(deviceId);
            return this;
        }

        /**
         * Wraps the caller's callback so that every crash goes through processBuglyNativeBug
         * first, and the map the caller returns is then handed back to Bugly.
         */
        public synchronized void setCrashHandleCallback(final CrashHandleCallback callback) {
            mUserStrategy.setCrashHandleCallback(new CrashReport.CrashHandleCallback() {
                @Override
                public synchronized Map<String, String> onCrashHandleStart(int crashType, String errorType, String errorMessage, String errorStack) {
                    // Runs before the caller's code, so the libBugly.so flag is stored even if the
                    // caller's callback throws.
                    processBuglyNativeBug(errorMessage,errorStack);
                    return callback.onCrashHandleStart(crashType, errorType, errorMessage, errorStack);
                }
            });
        }

        public synchronized UserStrategy setEnableUserInfo(boolean enable) {
            mUserStrategy.setEnableUserInfo(enable);
            return this;
        }

    }
}
