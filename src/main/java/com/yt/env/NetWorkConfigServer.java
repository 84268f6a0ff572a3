/*
 * Keeps one process-wide bad-request handler and copies hop-code handlers into the static
 * HopCodeRegistry map. Callers fetch the lazily created singleton, call init or
 * initForOriginalHttp, and later read the handler back through getHandler. Both init paths store
 * the handler and append each map entry to the registry. OkhttpConfig is a fluent builder of
 * network options whose timeouts default to 20 and ignore values that are not positive; this class
 * reads only its hop-handler map.
 */
package com.yt.env;

import android.content.Context;

import com.yt.http.HopCodeRegistry;
import com.yt.http.IBadRequestHandler;
import com.yt.http.IHopCodeHandler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

@Deprecated
public class NetWorkConfigServer {

    private static NetWorkConfigServer instance;

    private IBadRequestHandler handler;

    private NetWorkConfigServer() {
    }

    /**
     * The unlocked null check skips locking once the instance exists; create checks again under
     * the lock so two racing first callers build one instance.
     */
    public static NetWorkConfigServer getInstance() {
        if (instance == null) {
            create();
        }
        return instance;
    }

    private static synchronized void create() {
        if (instance == null) {
            instance = new NetWorkConfigServer();
        }
    }

    public void init(Context context, OkhttpConfig okhttpConfig) {
        // Passes no handler, so getHandler returns null afterwards.
        init(context, okhttpConfig, null);
    }

    @Deprecated
    public void init(Context context, OkhttpConfig okhttpConfig, IBadRequestHandler handler) {
        // Each call replaces the stored handler, even with null.
        this.handler = handler;
        // A null config or a null or empty map skips registration but the handler is still set.
        if (okhttpConfig != null && okhttpConfig.hopHandlerMap != null
                && okhttpConfig.hopHandlerMap.size() > 0) {
            Iterator<Map.Entry<Integer, IHopCodeHandler>> iterator = okhttpConfig.hopHandlerMap
                    .entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<Integer, IHopCodeHandler> next = iterator.next();
                // Entries go into a static registry, so they stay there after this object is gone.
                HopCodeRegistry.HOP_CODE_HANDLER.append(next.getKey(), next.getValue());
            }
        }
    }

    @SuppressWarnings("unused")
    public void initForOriginalHttp(Context context, Map<Integer, IHopCodeHandler> hopHandlerMap,
            IBadRequestHandler handler) {
        this.handler = handler;
        if (hopHandlerMap != null && hopHandlerMap.size() > 0) {
            for (Map.Entry<Integer, IHopCodeHandler> entry : hopHandlerMap
                    .entrySet()) {
                HopCodeRegistry.HOP_CODE_HANDLER.append(entry.getKey(), entry.getValue());
            }
        }
    }

    public IBadRequestHandler getHandler() {
        return handler;
    }

    public static class OkhttpConfig {

        private Map<Integer, IHopCodeHandler> hopHandlerMap;

        private ArrayList<String> httpDnsDomain;

        private boolean shouldOpenDns;

        private boolean openNewSign;

        private String appSecret;

        /**
         * Timeouts default to 20; their setters keep the current value when given zero or a
         * negative number.
         */
        private int connectTimeout = 20;

        private int readTimeout = 20;

        private int writeTimeout = 20;

        private boolean cookieJar = true;

        public OkhttpConfig connectTimeOut(int conn) {
            // For example, connectTimeOut(0) leaves 20 and connectTimeOut(30) sets 30.
            if (conn > 0) {
                this.connectTimeout = conn;
            }
            return this;
        }

        public OkhttpConfig readTimeout(int read) {
            if (read > 0) {
                this.readTimeout = read;
            }
            return this;
        }

        public OkhttpConfig writeTimeout(int write) {
            if (write > 0) {
                writeTimeout = write;
            }
            return this;
        }

        public OkhttpConfig cookieJar(boolean enableCookie) {
            this.cookieJar = enableCookie;
            return this;
        }

        public OkhttpConfig openHttpDns(boolean switchByDNS) {
            this.shouldOpenDns = switchByDNS;
            return this;
        }

        public OkhttpConfig httpDnsDomain(ArrayList<String> httpDnsDomain) {
            // Stores the caller's list reference, so later changes by the caller show through
            // getHttpDnsDomain.
            this.httpDnsDomain = httpDnsDomain;
            return this;
        }

        public OkhttpConfig hopHandlers(Map<Integer, IHopCodeHandler> hopHandlerMap) {
            // Read only when init runs, so set it before the config is passed in.
            this.hopHandlerMap = hopHandlerMap;
            return this;
        }

        public OkhttpConfig openNewSign(boolean open) {
            this.openNewSign = open;
            return this;
        }

        public OkhttpConfig appSecret(String secret) {
            this.appSecret = secret;
            return this;
        }

        public int getConnectTimeout() {
            return connectTimeout;
        }

        public int getReadTimeout() {
            return readTimeout;
        }

        public int getWriteTimeout() {
            return writeTimeout;
        }

        public boolean isCookieJar() {
            return cookieJar;
        }

        public ArrayList<String> getHttpDnsDomain() {
            return httpDnsDomain;
        }

        public Map<Integer, IHopCodeHandler> getHopHandlerMap() {
            return hopHandlerMap;
        }

        public boolean isShouldOpenDns() {
            return shouldOpenDns;
        }

        public boolean isOpenNewSign() {
            return openNewSign;
        }
    }

}
