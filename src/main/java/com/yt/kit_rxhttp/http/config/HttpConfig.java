/*
 * Holds process-wide HTTP settings in static fields: the base URL, the debug flag, the timeout in
 * seconds and the signer. It also keeps a trace switch that is persisted in the default shared
 * preferences. Builder collects values, and build() writes them into these statics and into
 * HopParams in one pass, so build() must run before anything calls getBaseUrl(). sBaseUrl, sDebug
 * and sTimeOut are volatile, so a build on one thread is visible to request threads, but the
 * writes together are not atomic as a group.
 */
package com.yt.kit_rxhttp.http.config;

import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.yt.http.HopParams;
import com.yt.mall.AppCoreRuntime;

public class HttpConfig {

    public static volatile String sBaseUrl = "";
    public static volatile boolean sDebug = false;
    public static volatile int sTimeOut = 30;
    private static String KEY_HTTP_TRACE_ENABLE = "KEY_HTTP_TRACE_ENABLE";
    public static Signer signer;

    public static final String LOG = "http_logs";

    public static boolean isDebug() {
        return sDebug;
    }

    public static void setHttpTraceEnable(Boolean value) {
        PreferenceManager.getDefaultSharedPreferences(AppCoreRuntime.application)
                .edit().putBoolean(KEY_HTTP_TRACE_ENABLE, value).apply();
    }

    /**
     * Reads the default shared preferences on every call. The flag is true if it was never set,
     * and AppCoreRuntime.application must already be assigned.
     */
    public static boolean isHttpTraceEnable() {
        return PreferenceManager.getDefaultSharedPreferences(AppCoreRuntime.application).getBoolean(KEY_HTTP_TRACE_ENABLE, true);
    }

    /**
     * Throws a RuntimeException while sBaseUrl is null or empty, which includes the default value
     * before build() runs.
     */
    public static String getBaseUrl() {
        if (TextUtils.isEmpty(sBaseUrl)) {
            throw new RuntimeException("网络基础链接未设置");
        }
        return sBaseUrl;
    }

    public static int getTimeOut() {
        return sTimeOut;
    }

    /**
     * Each setter returns the same builder so calls can be chained. Nothing reaches HttpConfig
     * until build() is called.
     */
    public static class Builder {
        private String baseUrl = "";
        private boolean debug = false;
        private int timeout = 30;
        private String deviceId = "";
        private String sid = "";
        private String token = "";
        private String appKey = "";
        private Signer signer;

        public Builder baseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder timeout(int timeout) {
            this.timeout = timeout;
            return this;
        }

        public Builder deviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public Builder sid(String sid) {
            this.sid = sid;
            return this;
        }

        public Builder token(String token) {
            this.token = token;
            return this;
        }

        public Builder appKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Builder signer(Signer signer) {
            this.signer = signer;
            return this;
        }

        /**
         * Overwrites every setting, including those left at the builder defaults. An unset baseUrl
         * becomes empty, so getBaseUrl() throws afterwards, and an unset signer clears any earlier
         * one.
         */
        public void build() {
            HttpConfig.sBaseUrl = this.baseUrl;
            HttpConfig.sTimeOut = this.timeout;
            HttpConfig.sDebug = this.debug;
            HttpConfig.signer = this.signer;

            HopParams.setDeviceId(this.deviceId);
            HopParams.setSid(this.sid);
            HopParams.setToken(this.token);
            HopParams.appKey = this.appKey;
        }
    }
}
