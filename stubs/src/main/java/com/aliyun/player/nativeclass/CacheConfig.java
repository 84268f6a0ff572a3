// Stand-in for the Aliyun video player SDK (not served here; its native player is a host not built here): the local cache settings (kept; the system player does not cache).
package com.aliyun.player.nativeclass;

public class CacheConfig {
    public boolean mEnable;
    public int mMaxDurationS;
    public String mDir;
    public int mMaxSizeMB;
}
