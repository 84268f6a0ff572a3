/*
 * Holds ten string descriptors of a device and the app on it, each set on its own through a setter
 * that does no checks, so any field left unset stays null.
 */
package com.lansatec.lenzenginelibrary.bean;

public class Device {
    private String uuid;
    private String imei;
    private String imsi;
    private String model;
    private String os;
    private String packageName;
    private String version;
    private String versionName;
    private String deviceToken;
    private String lenzEngineVersion;

    /**
     * Each setter stores the value as given, with no trimming or validation; passing null clears
     * the field.
     */
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setImsi(String imsi) {
        this.imsi = imsi;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setLenzEngineVersion(String lenzEngineVersion) {
        this.lenzEngineVersion = lenzEngineVersion;
    }
}
