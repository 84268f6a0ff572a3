/*
 * Package-private hook that HiCrashReport calls with true when a libBugly.so crash was stored for
 * the running app version.
 */
package cn.zalrerio.bugly.support;

class NativeCrashHandler {
    public static void shouldCloseTraceNativeCrash(boolean shouldCloseTraceNativeCrash) {
    }
}
