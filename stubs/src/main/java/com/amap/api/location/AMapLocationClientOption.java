// Stand-in for the AMap (Gaode) location SDK's options (the SDK's location service is not here).
package com.amap.api.location;

public class AMapLocationClientOption {
    public enum AMapLocationMode { Battery_Saving, Device_Sensors, Hight_Accuracy }

    public enum AMapLocationPurpose { SignIn, Transport, Sport }

    public enum AMapLocationProtocol { HTTP, HTTPS }

    private static AMapLocationProtocol protocol = AMapLocationProtocol.HTTP;
    AMapLocationMode mode = AMapLocationMode.Hight_Accuracy;
    /**
     * Purpose, httpTimeOut, onceLocationLatest, needAddress, wifiScan, locationCacheEnable,
     * sensorEnable and the protocol are only stored, and the client here reads none of them, while
     * the AMap SDK acts on each.
     */
    AMapLocationPurpose purpose;
    long interval = 2000;
    long httpTimeOut = 30000;
    boolean onceLocation, onceLocationLatest, needAddress = true, mockEnable = true, wifiScan = true,
            locationCacheEnable = true, gpsFirst, sensorEnable;

    public static void setLocationProtocol(AMapLocationProtocol p) { protocol = p; }
    public static AMapLocationProtocol getLocationProtocol() { return protocol; }
    public AMapLocationClientOption setLocationMode(AMapLocationMode m) { mode = m; return this; }
    public AMapLocationMode getLocationMode() { return mode; }
    public AMapLocationClientOption setLocationPurpose(AMapLocationPurpose p) { purpose = p; return this; }
    public AMapLocationClientOption setInterval(long ms) { interval = ms; return this; }
    public long getInterval() { return interval; }
    public AMapLocationClientOption setHttpTimeOut(long ms) { httpTimeOut = ms; return this; }
    public AMapLocationClientOption setOnceLocation(boolean b) { onceLocation = b; return this; }
    public boolean isOnceLocation() { return onceLocation; }
    public AMapLocationClientOption setOnceLocationLatest(boolean b) { onceLocationLatest = b; return this; }
    public AMapLocationClientOption setNeedAddress(boolean b) { needAddress = b; return this; }
    public AMapLocationClientOption setMockEnable(boolean b) { mockEnable = b; return this; }
    public boolean isMockEnable() { return mockEnable; }
    public AMapLocationClientOption setWifiScan(boolean b) { wifiScan = b; return this; }
    public AMapLocationClientOption setLocationCacheEnable(boolean b) { locationCacheEnable = b; return this; }
    public AMapLocationClientOption setGpsFirst(boolean b) { gpsFirst = b; return this; }
    public AMapLocationClientOption setSensorEnable(boolean b) { sensorEnable = b; return this; }
}
