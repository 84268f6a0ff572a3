// Stand-in for Tencent VasSonic's engine config (the SDK is not served here); the code only builds the default.
package com.tencent.sonic.sdk;

public class SonicConfig {
    private SonicConfig() {
    }

    public static class Builder {
        public SonicConfig build() {
            return new SonicConfig();
        }
    }
}
