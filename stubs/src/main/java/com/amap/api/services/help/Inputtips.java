// Stand-in for the AMap (Gaode) input-tips search, whose search service is not here: the backend stand-in (stubs/server)
// looks the keyword up among its places (in the given city) at its tips path (setting amap.inputtips.url), off the main
// thread, and the listener hears the tips on it.
package com.amap.api.services.help;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class Inputtips {
    public static final int CODE_SUCCESS = 1000;
    public static final int CODE_SERVICE_UNAVAILABLE = 1802;
    static final String URL = "https://api.mall.example/amap/inputtips";

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int code);
    }

    private InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setQuery(InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike AMap's search service, the request goes to the system property amap.inputtips.url
     * (default URL), and any failure, including bad JSON or an unparsable location, reports 1802
     * with whatever tips were already parsed.
     */
    public void requestInputtipsAsyn() {
        final InputtipsQuery q = query;
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            List<Tip> tips = new ArrayList<>();
            int code = CODE_SUCCESS;
            try {
                String url = Uri.parse(System.getProperty("amap.inputtips.url", URL)).buildUpon()
                        .appendQueryParameter("keywords", q.getKeyword())
                        .appendQueryParameter("city", q.getCity() == null ? "" : q.getCity())
                        .appendQueryParameter("citylimit", String.valueOf(q.getCityLimit())).build().toString();
                HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
                c.setConnectTimeout(10_000);
                c.setReadTimeout(10_000);
                JSONObject res;
                try (InputStream in = c.getInputStream()) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                    res = new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
                }
                JSONArray found = res.getJSONArray("tips");
                for (int i = 0; i < found.length(); i++) {
                    JSONObject a = found.getJSONObject(i);
                    Tip t = new Tip();
                    t.setID(a.optString("id"));
                    t.setName(a.optString("name"));
                    t.setAddress(a.optString("address"));
                    t.setDistrict(a.optString("district"));
                    t.setAdcode(a.optString("adcode"));
                    // The location comes as "lng,lat", so "121.5,31.2" becomes latitude 31.2 and
                    // longitude 121.5; any other shape leaves the point null.
                    String[] lngLat = a.optString("location").split(",");
                    if (lngLat.length == 2) t.setPostion(new LatLonPoint(Double.parseDouble(lngLat[1]), Double.parseDouble(lngLat[0])));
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
