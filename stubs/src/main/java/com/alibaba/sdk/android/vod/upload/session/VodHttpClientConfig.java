// Stand-in for the Aliyun VOD short-video upload SDK (not served here; the VOD service is a host this build has not): retry and timeout settings.
package com.alibaba.sdk.android.vod.upload.session;

public class VodHttpClientConfig {
    int maxRetryCount = 2, connectionTimeout = 15000, socketTimeout = 15000;

    public static class Builder {
        private final VodHttpClientConfig c = new VodHttpClientConfig();

        public Builder setMaxRetryCount(int n) { c.maxRetryCount = n; return this; }
        public Builder setConnectionTimeout(int ms) { c.connectionTimeout = ms; return this; }
        public Builder setSocketTimeout(int ms) { c.socketTimeout = ms; return this; }
        public VodHttpClientConfig build() { return c; }
    }
}
