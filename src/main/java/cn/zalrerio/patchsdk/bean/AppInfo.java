package cn.zalrerio.patchsdk.bean;

import android.os.Build;

/** The app and device that a patch query or report is made for. */
public class AppInfo {
    public String appId;
    public String appSecret;
    public String token;
    public String deviceId;
    public String packageName;
    public String versionName;
    public String patchVersion;
    public String tag;
    public String channel;
    public String platform = "android";
    public String osVersion = Build.VERSION.RELEASE;
    public String model = Build.MODEL;
}
