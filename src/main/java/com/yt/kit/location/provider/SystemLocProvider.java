/*
 * Gets a single fix from Android's LocationManager, listening to the network and GPS providers at
 * once. doLocationOnce seeds mCurrentBestLocation from the newest last-known fix, registers for
 * updates and arms a 20 s timer on the main looper. Each update is filtered through
 * isBetterLocation. The held fix is reported once its accuracy is under 50 m, or once 20 s have
 * passed. onSuccess and onFailed both call onDestroy first, which cancels the timer and the
 * updates and drops the manager, so the next run looks it up again.
 */
package com.yt.kit.location.provider;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.yt.kit.location.JZLocationConverter;
import com.yt.kit.location.LocCallback;
import com.yt.kit.location.LocError;
import com.yt.kit.location.LocInfo;
import com.yt.kit.location.LocType;
import com.yt.util.Logs;

/**
 * 系统定位服务地理位置提供者
 */
public class SystemLocProvider implements LocWorkerProviderImpl, LocationListener {

    private static final String TAG = "SystemLocProvider";

    /**
     * 20 s. This is checked inside onLocationChanged when an update arrives, and by mTimeoutRunnable
     * when none arrives.
     */
    private static final int MAX_LOCATION_TIME = 1000 * 20; //定位超时时间 20s
    /**
     * Wall-clock start of the current run; onLocationChanged compares the time elapsed since then
     * against MAX_LOCATION_TIME.
     */
    private long mStartLocationTime; //开始定位的时间

    /**
     * Bound to the main looper, so the timeout runs on the main thread whichever thread started
     * the run.
     */
    private final Handler mTimeoutHandler = new Handler(Looper.getMainLooper());
    // At the timeout the best fix so far is returned, or the failure when there is none.
    private final Runnable mTimeoutRunnable = new Runnable() {
        @Override
        public void run() {
            // If no update arrived, the value here is still the last-known fix seeded in
            // doLocationOnce, and that cached fix is reported as a success.
            if (mCurrentBestLocation == null) {
                onFailed(new LocError(LocType.TYPE_SYSTEM));
            } else {
                // Location.isMock exists from API 31 (S); older releases use isFromMockProvider.
                boolean isMock = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                        ? mCurrentBestLocation.isMock() : mCurrentBestLocation.isFromMockProvider();
                onSuccess(new LocInfo(mCurrentBestLocation.getLongitude(),
                        mCurrentBestLocation.getLatitude(), LocType.TYPE_SYSTEM, isMock));
            }
        }
    };

    private LocationManager mLocationManager;

    //回调
    private LocCallback mCallback;

    @Override
    public void initLocationClient(Context context) {
        mLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    @Override
    public void doLocationOnce(Context context, boolean cacheEnable, final LocCallback callback) {
        Context applicationContext = context.getApplicationContext();
        mCallback = callback;
        if (mLocationManager == null) {
            initLocationClient(applicationContext);
        }
        // Fails at once when no LocationManager was obtained; no timer is armed in that case.
        if (mLocationManager == null) {
            onFailed(new LocError(LocType.TYPE_SYSTEM));
            return;
        }
        mStartLocationTime = System.currentTimeMillis();
        //初始化后立即获取一个保存的位置
        mCurrentBestLocation = getLastBestLocation(mLocationManager);
        // Becomes true if either registration succeeds. Each request has its own try, so an
        // exception from one provider does not stop the other from being tried.
        boolean requested = false;
        try {
            mLocationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, this);
            requested = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            mLocationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, this);
            requested = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // With neither provider registered, no update can come, so the run fails now instead of at
        // the timeout.
        if (!requested) {
            onFailed(new LocError(LocType.TYPE_SYSTEM));
        } else {
            mTimeoutHandler.postDelayed(mTimeoutRunnable, MAX_LOCATION_TIME);
        }
    }

    @Override
    public void onDestroy() {
        log("onDestroy");
        // Removing the pending timeout stops it from reporting a second time after a result has
        // been delivered.
        mTimeoutHandler.removeCallbacks(mTimeoutRunnable);
        if (mLocationManager != null) {
            mLocationManager.removeUpdates(this);
            mLocationManager = null;
        }
    }

    @Override
    public void onSuccess(LocInfo info) {
        log(("onSuccess:" + info.toString()));
        //地图是火星坐标系,此处也需要转成火星坐标系
        onDestroy();
        // The timeout, the early-accuracy path and the late path all pass through here. The fix
        // goes through JZLocationConverter.wgs84ToGcj02 and the result is written back into info,
        // so the LocInfo is changed in place before the callback sees it.
        JZLocationConverter.LatLng locationWgs84
                = JZLocationConverter.wgs84ToGcj02
                (new JZLocationConverter.LatLng(info.lat, info.lng));
        info.lat = locationWgs84.latitude;
        info.lng = locationWgs84.longitude;
        if (mCallback != null) {
            mCallback.onSuccess(info);
        }
    }

    @Override
    public void onFailed(LocError error) {
        log("onFailed:" + error.getMessage());
        onDestroy();
        if (mCallback != null) {
            mCallback.onFailed(error);
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        log(String.format("onLocationChanged:%s_%s_%s",
                location.getLatitude(), location.getLongitude(), location.getAccuracy()));
        // The incoming fix replaces the held one only if isBetterLocation accepts it. The accuracy
        // test below can therefore apply to an earlier update or to the cached last-known fix.
        makeUseOfNewLocation(location);
        if (mCurrentBestLocation == null) {
            mCurrentBestLocation = location;
        }
        // 精度在50米以内直接返回
        if (mCurrentBestLocation.hasAccuracy() && mCurrentBestLocation.getAccuracy() < 50) {
            boolean isMock = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                    ? mCurrentBestLocation.isMock() : mCurrentBestLocation.isFromMockProvider();
            onSuccess(new LocInfo(mCurrentBestLocation.getLongitude(),
                    mCurrentBestLocation.getLatitude(), LocType.TYPE_SYSTEM, isMock));
        } else {
            // 未命中，超过定位超时间，且有旧的定位结果时返回之前的定位结果
            if (System.currentTimeMillis() - mStartLocationTime >= MAX_LOCATION_TIME) {
                // Example: a run started at t=0 gets an update at t=21 000 ms while its best fix
                // has 80 m accuracy; 21 000 is at least 20 000, so that fix is reported. The same
                // update at 15 000 ms is only held.
                if (mCurrentBestLocation == null) {
                    onFailed(new LocError(LocType.TYPE_SYSTEM));
                } else {
                    boolean isMock = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                            ? mCurrentBestLocation.isMock() : mCurrentBestLocation.isFromMockProvider();
                    onSuccess(new LocInfo(mCurrentBestLocation.getLongitude(),
                            mCurrentBestLocation.getLatitude(), LocType.TYPE_SYSTEM, isMock));
                }
            }
        }
    }

    /**
     * Status and enable/disable events are ignored; only onLocationChanged and the timeout drive
     * the run.
     */
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    //--------------以下是最佳位置判断相关的属性------------------------------

    private static final int TWO_MINUTES = 1000 * 60 * 2;

    /**
     * 当前位置点
     */
    private Location mCurrentBestLocation = null;

    /**
     * 判断新位置是否比当前位置更好
     */
    protected boolean isBetterLocation(Location location, Location currentBestLocation) {
        if (currentBestLocation == null) {
            // A new location is always better than no location
            return true;
        }

        // 检查现有位置的新旧
        long timeDelta = location.getTime() - currentBestLocation.getTime();
        //超过了两分钟就直接返回新的
        boolean isSignificantlyNewer = timeDelta > TWO_MINUTES;
        // Outside the two-minute window, time alone decides: a fix 150 000 ms newer is accepted
        // and one 150 000 ms older is rejected, whatever the accuracy.
        boolean isSignificantlyOlder = timeDelta < -TWO_MINUTES;
        boolean isMoreAccurate = false;
        boolean isLessAccurate = false;
        boolean isSignificantlyLessAccurate = false;
        boolean isFromSameProvider = false;
        // 如果新了两分钟以上，就更新
        if (isSignificantlyNewer) {
            return true;
            // 如果旧了两分钟以上，那么绝对不更新
        } else if (isSignificantlyOlder) {
            return false;
        }
        // 检查现有位置的准确性
        int accuracyDelta = (int) (location.getAccuracy() - currentBestLocation.getAccuracy());
        // Accuracy is in metres and the difference is truncated to int, so a new fix of 30.7 m
        // against one of 30.2 m gives 0 and counts as neither more nor less accurate.
        isLessAccurate = accuracyDelta > 0;
        isMoreAccurate = accuracyDelta < 0;
        isSignificantlyLessAccurate = accuracyDelta > 200;
        // 比较两个位置的提供者是否相同
        isFromSameProvider = isSameProvider(location.getProvider(),
                currentBestLocation.getProvider());

        //1. 更精确则返回
        boolean time = timeDelta > 0 ? true : false;
        // Example for rule 3: a fix 60 s newer from the same provider that is 150 m less accurate
        // is accepted. At 250 m worse, or from another provider, it is rejected.
        if (isMoreAccurate) {
            return true;
            //2. 时间更新且精度没有降低，则返回
        } else if (time && !isLessAccurate) {
            return true;
            //3. 时间更新，提供者相同且精度降低不多的也返回
        } else if (time && !isSignificantlyLessAccurate && isFromSameProvider) {
            return true;
        }
        return false;
    }

    private boolean isSameProvider(String provider1, String provider2) {
        if (provider1 == null) {
            return provider2 == null;
        }
        return provider1.equals(provider2);
    }

    private void makeUseOfNewLocation(Location location) {
        if (isBetterLocation(location, mCurrentBestLocation)) {
            mCurrentBestLocation = location;
        }
    }

    /**
     * Returns the GPS fix only when it is strictly newer than the network one. On equal times, or
     * when GPS has none, the network fix is returned; when neither exists the result is null.
     */
    private Location getLastBestLocation(LocationManager locationManager) {
        Location locationGps = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        Location locationNet = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

        long GPSLocationTime = 0;
        if (null != locationGps) {
            GPSLocationTime = locationGps.getTime();
        }

        long NetLocationTime = 0;

        if (null != locationNet) {
            NetLocationTime = locationNet.getTime();
        }

        if (0 < GPSLocationTime - NetLocationTime) {
            return locationGps;
        } else {
            return locationNet;
        }

    }

    private void log(String str) {
        if (!TextUtils.isEmpty(str)) {
            Logs.d(TAG, str);
        }
    }
}
