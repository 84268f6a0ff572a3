// Stand-in for the Aliyun video player SDK (not served here; its native player is a host not built here): a URL to play.
package com.aliyun.player.source;

public class UrlSource {
    private String uri, title, coverPath;

    public String getUri() { return uri; }
    public void setUri(String uri) { this.uri = uri; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getCoverPath() { return coverPath; }
    public void setCoverPath(String coverPath) { this.coverPath = coverPath; }
}
