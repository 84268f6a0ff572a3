// Stand-in for the AMap (Gaode) location SDK's listener (the SDK's location service is not here).
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
