/*
 * Mutable holder for the device and app details that reported data carries: data version, OS and
 * its version, model, app key and version, plus device, user and machine identifiers. The
 * constructors fill only part of it and the setters fill the rest. Nothing is validated, so any
 * field may be null.
 */
package com.zalrerio.codeless.config;

@Deprecated
public class RunningDeviceInfo {
    /**
     * 用户上报数据所依附的版本号
     */
    private String vs;
    /**
     * 手机的操作系统
     */
    private String os;
    /**
     * 操作系统版本
     */
    private String osv;
    /**
     * 手机型号
     */
    private String model;
    /**
     * App名字
     */
    private String appKey;
    /**
     * App版本
     */
    private String appv;
    /**
     * No constructor sets this field; only setUthn does, so it stays null by default.
     */
    private String uthn;
    /**
     * deviceId
     */
    private String deviceId;
    /**
     * 用户ID
     */
    private String userId;
    /**
     * 机器码
     */
    private String mcode;

    /**
     * Leaves every field null until the setters fill them.
     */
    public RunningDeviceInfo() {
    }

    /**
     * Fills the six descriptive fields; uthn, deviceId, userId and mcode stay null.
     */
    public RunningDeviceInfo(String vs, String os, String osv, String model, String appKey, String appv) {
        this.vs = vs;
        this.os = os;
        this.osv = osv;
        this.model = model;
        this.appKey = appKey;
        this.appv = appv;
    }

    /**
     * Same as the six-argument form but also sets userId; uthn, deviceId and mcode stay null.
     */
    public RunningDeviceInfo(String vs, String os, String osv, String model, String appKey, String appv, String userId) {
        this.vs = vs;
        this.os = os;
        this.osv = osv;
        this.model = model;
        this.appKey = appKey;
        this.appv = appv;
        this.userId = userId;
    }

    public String getVs() {
        return vs;
    }

    public String getOs() {
        return os;
    }

    public String getModel() {
        return model;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getAppv() {
        return appv;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getMcode() {
        return mcode;
    }

    public String getOsv() {
        return osv;
    }

    public String getUthn() {
        return uthn;
    }

    public String getUserId() {
        return userId;
    }

    public void setVs(String vs) {
        this.vs = vs;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setAppv(String appv) {
        this.appv = appv;
    }

    /**
     * This setter is the only way to set deviceId, since neither constructor takes it.
     */
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setMcode(String mcode) {
        this.mcode = mcode;
    }

    public void setOsv(String osv) {
        this.osv = osv;
    }

    public void setUthn(String uthn) {
        this.uthn = uthn;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
