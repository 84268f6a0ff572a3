/*
 * Process-wide static store for HTTP settings: the custom OkHttp interceptors, the API error
 * handlers and one global error handler, plus setters that forward identity values to HopParams.
 * Builder collects settings in its own fields and applies them to the static state only when
 * build() or buildForRxHttp() runs. Both build methods replace a static list only when the
 * builder's list is non-empty, so a build with no entries keeps whatever an earlier build stored.
 * The getters return the live lists themselves, so anything a caller adds or removes changes the
 * shared state.
 */
package com.yt.kit_rxhttp.http;

import com.yt.http.HopParams;
import com.yt.kit_rxhttp.http.cache.HttpCacheMgr;
import com.yt.kit_rxhttp.http.cache.HttpMemCache;
import com.yt.kit_rxhttp.http.config.HttpConfig;
import com.yt.kit_rxhttp.http.req.HttpErrorHandler;
import com.yt.kit_rxhttp.http.res.HttpApiErrorHandler;

import java.util.ArrayList;

import okhttp3.Interceptor;

@Deprecated
public class Http {
    /**
     * Filled only by the Builder, which clears the list and then copies in its own interceptors.
     */
    private static final ArrayList<Interceptor> mCustomerInterceptors = new ArrayList<>();
    private static final ArrayList<HttpApiErrorHandler> mHttpApiErrorHandlers = new ArrayList<>();
    /**
     * Public and may be null; every build overwrites it, with null if the builder never received a
     * handler.
     */
    public static HttpErrorHandler mHttpErrorHandler;

    public static boolean isDebug() {
        return HttpConfig.sDebug;
    }

    public static ArrayList<Interceptor> getCustomerInterceptors() {
        return mCustomerInterceptors;
    }

    public static void setDeviceId(String deviceId) {
        HopParams.setDeviceId(deviceId);
    }

    public static void setSid(String sid) {
        HopParams.setSid(sid);
    }

    public static void setToken(String token) {
        HopParams.setToken(token);
    }

    public static void setAppKey(String appKey) {
        HopParams.appKey = appKey;
    }

    /**
     * Blanks sid and token with empty strings; the device id and app key are left as they are.
     */
    public static void clearUserInfo() {
        HopParams.setSid("");
        HopParams.setToken("");
    }

    public static ArrayList<HttpApiErrorHandler> getApiErrorHandlers() {
        return mHttpApiErrorHandlers;
    }

    /**
     * Private, so the memory cache size can only be set through a Builder build.
     */
    private static void setMemCacheNum(int memCacheNum) {
        HttpMemCache.setMemMaxCacheNum(memCacheNum);
    }

    public static void setHttpErrorHandler(HttpErrorHandler httpErrorHandler) {
        mHttpErrorHandler = httpErrorHandler;
    }

    public static class Builder {
        private String baseUrl = "";
        private boolean debug = false;
        /**
         * Default 30; only build() copies it into HttpConfig.sTimeOut, and buildForRxHttp()
         * ignores it.
         */
        private int timeout = 30;
        private String secretKey = "";

        private ArrayList<Interceptor> interceptors = new ArrayList<>();
        /**
         * Default 5; both build methods pass it to HttpMemCache.
         */
        private int memCacheNum = 5;

        private String deviceId = "";
        private String sid = "";
        private String token = "";
        private String appKey = "";

        private ArrayList<HttpApiErrorHandler> httpApiErrorHandlers = new ArrayList<>();
        private HttpErrorHandler httpErrorHandler;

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

        public Builder secretKey(String secretKey) {
            this.secretKey = secretKey;
            return this;
        }

        public Builder addInterceptor(Interceptor interceptor) {
            // A null interceptor is skipped, so chained calls can pass optional values.
            if (interceptor != null && interceptors != null) {
                interceptors.add(interceptor);
            }
            return this;
        }

        public Builder memoryCacheNum(int num) {
            memCacheNum = num;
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

        /**
         * Null handlers are ignored; the list is recreated if it has been set to null.
         */
        public Builder addApiErrorHandlers(HttpApiErrorHandler httpApiErrorHandler) {
            if (httpApiErrorHandler == null) {
                return this;
            }

            if (httpApiErrorHandlers == null) {
                httpApiErrorHandlers = new ArrayList<>();
            }

            httpApiErrorHandlers.add(httpApiErrorHandler);
            return this;
        }

        /**
         * Despite the name, this replaces rather than adds: the last handler passed wins.
         */
        public Builder addErrorHandler(HttpErrorHandler httpErrorHandler) {
            this.httpErrorHandler = httpErrorHandler;
            return this;
        }

        /**
         * Applies only the cache size, interceptors, DB cache check and error handlers; base URL,
         * timeout, debug and identity values stay as HttpConfig and HopParams already hold them.
         */
        public void buildForRxHttp() {
            setMemCacheNum(memCacheNum);

            // An empty builder list leaves the existing global interceptors in place instead of
            // clearing them.
            if (interceptors != null && !interceptors.isEmpty()) {
                mCustomerInterceptors.clear();
                mCustomerInterceptors.addAll(interceptors);
            }

            HttpCacheMgr.checkDbCache();

            if (httpApiErrorHandlers != null && !httpApiErrorHandlers.isEmpty()) {
                mHttpApiErrorHandlers.clear();
                mHttpApiErrorHandlers.addAll(httpApiErrorHandlers);
            }

            // Runs on every build, so a builder without addErrorHandler resets the global handler
            // to null.
            Http.setHttpErrorHandler(httpErrorHandler);
        }

        @Deprecated
        public void build() {
            HttpConfig.sBaseUrl = baseUrl;
            HttpConfig.sTimeOut = timeout;
            HttpConfig.sDebug = debug;
            setMemCacheNum(memCacheNum);

            if (interceptors != null && !interceptors.isEmpty()) {
                mCustomerInterceptors.clear();
                mCustomerInterceptors.addAll(interceptors);
            }

            HttpCacheMgr.checkDbCache();
            // Builder defaults are empty strings, so a build without deviceId/sid/token/appKey
            // overwrites earlier values with "".
            setDeviceId(deviceId);
            setSid(sid);
            setToken(token);
            setAppKey(appKey);

            if (httpApiErrorHandlers != null && !httpApiErrorHandlers.isEmpty()) {
                mHttpApiErrorHandlers.clear();
                mHttpApiErrorHandlers.addAll(httpApiErrorHandlers);
            }

            Http.setHttpErrorHandler(httpErrorHandler);
        }
    }
}
