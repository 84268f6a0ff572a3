// Stand-in for the Aliyun VOD short-video upload SDK (not served here; the VOD service is a host this build has not): one upload's files and STS credentials.
package com.alibaba.sdk.android.vod.upload.session;

import com.alibaba.sdk.android.vod.upload.model.SvideoInfo;

public class VodSessionCreateInfo {
    String imagePath, videoPath, accessKeyId, accessKeySecret, securityToken, expriedTime;
    boolean isTranscode;
    SvideoInfo svideoInfo;
    VodHttpClientConfig config;

    public String getVideoPath() { return videoPath; }
    public String getImagePath() { return imagePath; }
    public String getSecurityToken() { return securityToken; }
    public SvideoInfo getSvideoInfo() { return svideoInfo; }

    public static class Builder {
        private final VodSessionCreateInfo i = new VodSessionCreateInfo();

        public Builder setImagePath(String p) { i.imagePath = p; return this; }
        public Builder setVideoPath(String p) { i.videoPath = p; return this; }
        public Builder setAccessKeyId(String s) { i.accessKeyId = s; return this; }
        public Builder setAccessKeySecret(String s) { i.accessKeySecret = s; return this; }
        public Builder setSecurityToken(String s) { i.securityToken = s; return this; }
        public Builder setExpriedTime(String s) { i.expriedTime = s; return this; }
        public Builder setIsTranscode(boolean b) { i.isTranscode = b; return this; }
        public Builder setSvideoInfo(SvideoInfo v) { i.svideoInfo = v; return this; }
        public Builder setVodHttpClientConfig(VodHttpClientConfig c) { i.config = c; return this; }
        public VodSessionCreateInfo build() { return i; }
    }
}
