// Stand-in for the Aliyun video player SDK's VOD source (a video id with STS credentials; the VOD service that
// turns it into a play URL is a host not here).
package com.aliyun.player.source;

public class VidSts {
    private String vid, accessKeyId, accessKeySecret, securityToken, region;

    public String getVid() { return vid; }
    public void setVid(String vid) { this.vid = vid; }
    public String getAccessKeyId() { return accessKeyId; }
    public void setAccessKeyId(String id) { accessKeyId = id; }
    public String getAccessKeySecret() { return accessKeySecret; }
    public void setAccessKeySecret(String secret) { accessKeySecret = secret; }
    public String getSecurityToken() { return securityToken; }
    public void setSecurityToken(String token) { securityToken = token; }
    public String getRegion() { return region; }
    public void setRegion(String region) { this.region = region; }
}
