// Stand-in for Tencent VasSonic's engine (the SDK is not served here): makes sessions for the runtime's sonic
// URLs and keeps pre-created ones until they are taken or expire.
package com.tencent.sonic.sdk;

import java.util.HashMap;
import java.util.Map;

public class SonicEngine {
    private static SonicEngine instance;
    private final SonicRuntime runtime;
    private final SonicConfig config;
    private final Map<String, SonicSession> preloaded = new HashMap<>();

    private SonicEngine(SonicRuntime runtime, SonicConfig config) {
        this.runtime = runtime;
        this.config = config;
    }

    public static synchronized SonicEngine createInstance(SonicRuntime runtime, SonicConfig config) {
        if (instance == null) instance = new SonicEngine(runtime, config);
        return instance;
    }

    public static synchronized boolean isGetInstanceAllowed() {
        return instance != null;
    }

    public static synchronized SonicEngine getInstance() {
        if (instance == null) throw new IllegalStateException("SonicEngine::createInstance() needs to be called before SonicEngine::getInstance()!");
        return instance;
    }

    public SonicRuntime getRuntime() {
        return runtime;
    }

    public SonicConfig getConfig() {
        return config;
    }

    public synchronized boolean preCreateSession(String url, SonicSessionConfig sessionConfig) {
        if (!runtime.isSonicUrl(url)) return false;
        SonicSession old = preloaded.get(url);
        if (old != null && !old.isExpired()) return false;
        preloaded.put(url, new SonicSession(url, runtime, sessionConfig));
        return true;
    }

    public synchronized SonicSession createSession(String url, SonicSessionConfig sessionConfig) {
        if (!runtime.isSonicUrl(url)) return null;
        SonicSession session = preloaded.remove(url);
        if (session != null && !session.isExpired()) return session;
        return new SonicSession(url, runtime, sessionConfig);
    }

    /**
     * Only drops the in-memory pre-created sessions and always reports true; VasSonic's cleanCache
     * also deletes its on-disk page cache.
     */
    public synchronized boolean cleanCache() {
        preloaded.clear();
        return true;
    }

    static void removePreload(SonicSession session) {
        SonicEngine e = instance;
        if (e != null) synchronized (e) {
            e.preloaded.values().remove(session);
        }
    }
}
