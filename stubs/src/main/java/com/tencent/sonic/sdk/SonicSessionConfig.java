// Stand-in for Tencent VasSonic's session config (the SDK is not served here).
package com.tencent.sonic.sdk;

import java.util.HashMap;
import java.util.Map;

public class SonicSessionConfig {
    final Map<String, String> customRequestHeaders = new HashMap<>();
    /**
     * Kept but never read in this stub; VasSonic uses them for cache-control handling and
     * account-specific session ids.
     */
    boolean supportCacheControl;
    boolean accountRelated = true;
    long preloadSessionExpiredTimeMillis = 3 * 60 * 1000L;

    private SonicSessionConfig() {
    }

    public static class Builder {
        private final SonicSessionConfig config = new SonicSessionConfig();

        public Builder setCustomRequestHeaders(Map<String, String> headers) {
            if (headers != null) config.customRequestHeaders.putAll(headers);
            return this;
        }

        public Builder setSupportCacheControl(boolean support) {
            config.supportCacheControl = support;
            return this;
        }

        public Builder setIsAccountRelated(boolean accountRelated) {
            config.accountRelated = accountRelated;
            return this;
        }

        public Builder setPreloadSessionExpiredTimeMillis(long millis) {
            config.preloadSessionExpiredTimeMillis = millis;
            return this;
        }

        public SonicSessionConfig build() {
            return config;
        }
    }
}
