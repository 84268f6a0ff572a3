// Stand-in for the Aliyun video player SDK (not served here; its native player is a host not built here): the buffering and network settings (kept; the system player buffers by itself).
package com.aliyun.player.nativeclass;

public class PlayerConfig {
    public int mMaxBufferDuration = 50000;
    public int mHighBufferDuration = 3000;
    public int mStartBufferDuration = 500;
    public int mNetworkTimeout = 15000;
    public int mNetworkRetryCount = 2;
    public String mReferrer;
    public String mUserAgent;
    public boolean mClearFrameWhenStop;
}
