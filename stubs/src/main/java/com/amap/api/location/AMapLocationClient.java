// Stand-in for the AMap (Gaode) location client, whose location service is not here: it reports the
// system LocationManager's last known fix (GPS first when asked, else network, else passive), or an error.
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private static boolean privacyShown, privacyAgreed;
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;
    private final Runnable tick = this::deliver;

    public AMapLocationClient(Context context) throws Exception {
        if (context == null) throw new IllegalArgumentException("context is null");
        if (!privacyShown || !privacyAgreed) throw new Exception("the privacy policy must be shown and agreed first (updatePrivacyShow/updatePrivacyAgree)");
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyShown = isContains && isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void unRegisterLocationListener(AMapLocationListener l) {
        if (listener == l) listener = null;
    }

    public void startLocation() {
        started = true;
        handler.removeCallbacks(tick);
        handler.post(tick);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(tick);
    }

    public boolean isStarted() {
        return started;
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    public AMapLocation getLastKnownLocation() {
        return locate();
    }

    private void deliver() {
        if (!started) return;
        AMapLocation location = locate();
        if (listener != null) listener.onLocationChanged(location);
        if (option.isOnceLocation()) started = false; else handler.postDelayed(tick, Math.max(1000, option.getInterval()));
    }

    private AMapLocation locate() {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        AMapLocation result = new AMapLocation("lbs");
        try {
            Location best = null;
            // Battery_Saving still falls back to GPS when no network fix exists, unlike the AMap
            // SDK, which uses only network location in that mode.
            String[] providers = option.gpsFirst || option.getLocationMode() == AMapLocationClientOption.AMapLocationMode.Device_Sensors
                    ? new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER}
                    : new String[]{LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER, LocationManager.PASSIVE_PROVIDER};
            for (String p : providers) {
                if (lm == null || best != null) break;
                best = lm.getLastKnownLocation(p);
            }
            if (best != null && (option.isMockEnable() || !best.isFromMockProvider())) {
                // The fix keeps the system's WGS-84 coordinates and carries no address, even when
                // needAddress is set, unlike the AMap SDK, which returns GCJ-02 coordinates in
                // mainland China and fills the address fields.
                result = new AMapLocation(best);
            } else {
                result.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION);
                result.setErrorInfo("no location fix");
            }
        } catch (SecurityException e) {
            result.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION);
            result.setErrorInfo("no location permission");
        }
        return result;
    }
}
