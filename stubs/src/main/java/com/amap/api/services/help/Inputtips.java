// Stand-in for the AMap (Gaode) input-tips search, whose search service is not here: the system Geocoder
// looks the keyword up (in the given city) off the main thread, and the listener hears the tips on it.
package com.amap.api.services.help;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class Inputtips {
    public static final int CODE_SUCCESS = 1000;
    public static final int CODE_SERVICE_UNAVAILABLE = 1802;

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int code);
    }

    private final Context context;
    private InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.query = query;
    }

    public void setQuery(InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        final InputtipsQuery q = query;
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            List<Tip> tips = new ArrayList<>();
            int code = CODE_SUCCESS;
            try {
                String city = q.getCity() == null ? "" : q.getCity();
                List<Address> found = Geocoder.isPresent()
                        ? new Geocoder(context).getFromLocationName(city + q.getKeyword(), 10) : null;
                if (found == null) code = CODE_SERVICE_UNAVAILABLE;
                else for (Address a : found) {
                    Tip t = new Tip();
                    t.setName(a.getFeatureName() != null ? a.getFeatureName() : q.getKeyword());
                    t.setAddress(a.getAddressLine(0));
                    t.setDistrict(a.getSubAdminArea() != null ? a.getSubAdminArea() : a.getLocality());
                    if (a.hasLatitude() && a.hasLongitude()) t.setPostion(new LatLonPoint(a.getLatitude(), a.getLongitude()));
                    tips.add(t);
                }
            } catch (Exception e) {
                code = CODE_SERVICE_UNAVAILABLE;
            }
            final int c = code;
            main.post(() -> {
                if (listener != null) listener.onGetInputtips(tips, c);
            });
        }, "Inputtips").start();
    }
}
