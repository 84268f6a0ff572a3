/*
 * Wraps one AMap SDK fix. doLocationOnce creates and configures the AMapLocationClient on demand,
 * registers this class as its listener and starts a single location request. onLocationChanged
 * turns the SDK result into a TYPE_GAODE LocInfo or LocError. onSuccess and onFailed destroy the
 * client before handing the outcome to the stored callback, so each run builds a fresh client.
 */
package com.yt.kit.location.provider;

import android.content.Context;
import android.os.Build;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.yt.kit.location.LocCallback;
import com.yt.kit.location.LocError;
import com.yt.kit.location.LocInfo;
import com.yt.kit.location.LocType;

/**
 * 高德定位服务地理位置提供者
 */
public class GaodeLocProvider implements LocWorkerProviderImpl, AMapLocationListener {

    private LocCallback mCallback;

    private AMapLocationClient mLocationClient;

    @Override
    public void initLocationClient(Context context) {
        try {
            // The constructor can throw; the client is then left null and doLocationOnce reports
            // ERROR_LOCATION_CLIENT_IS_NULL.
            mLocationClient = new AMapLocationClient(context);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        AMapLocationClientOption options = new AMapLocationClientOption();
        options.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // One fix per start, no address lookup, no SDK cache and mock locations rejected; the HTTP
        // timeout is 20 000 ms.
        options.setOnceLocation(true);
        options.setGpsFirst(false);
        options.setOnceLocationLatest(true);
        options.setNeedAddress(false);
        options.setHttpTimeOut(20000);
        options.setLocationCacheEnable(false);
        options.setMockEnable(false); // 不允许模拟定位
        options.setWifiScan(true);
        mLocationClient.setLocationOption(options);
    }

    @Override
    public void doLocationOnce(Context context, boolean cacheEnable, LocCallback callback) {
        // The callback is stored before the null check so that a client-creation failure still
        // reaches it.
        mCallback = callback;
        if (mLocationClient == null) {
            initLocationClient(context);
        }
        if (mLocationClient == null) {
            onFailed(new LocError(LocError.ERROR_LOCATION_FAILED, LocError.ERROR_LOCATION_CLIENT_IS_NULL,
                    LocType.TYPE_GAODE));
            return;
        }

        mLocationClient.setLocationListener(this);
        mLocationClient.startLocation();
    }

    @Override
    public void onDestroy() {
        if (mLocationClient == null) return;
        try {
            mLocationClient.unRegisterLocationListener(this);
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            // Nulling the client makes the next doLocationOnce build and configure a new one.
            mLocationClient = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSuccess(LocInfo info) {
        onDestroy();
        if (mCallback != null) {
            mCallback.onSuccess(info);
        }
    }

    @Override
    public void onFailed(LocError error) {
        onDestroy();
        if (mCallback != null) {
            mCallback.onFailed(error);
        }
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        if (location != null && location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
            boolean isMock = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                    ? location.isMock() : location.isFromMockProvider();
            onSuccess(new LocInfo(location.getLongitude(), location.getLatitude(), LocType.TYPE_GAODE, isMock));
        } else {
            // Every failure uses ERROR_LOCATION_FAILED with the SDK's error text, or the default
            // message when location is null; the TYPE_GAODE type lets MixLocProvider file it.
            String errorMsg = location != null ? location.getErrorInfo() : LocError.ERROR_MSG_LOCATION_FAILED;
            onFailed(new LocError(LocError.ERROR_LOCATION_FAILED, errorMsg,
                    LocType.TYPE_GAODE));
        }
    }
}
