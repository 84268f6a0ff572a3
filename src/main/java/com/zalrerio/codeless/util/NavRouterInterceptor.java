/*
 * Maps a page object to tracking data through its navigation route. It reads the raw route URI
 * stored under ROUTE_KEY in an Activity's intent extras or a Fragment's arguments, turns the URI
 * path into a key, and looks that key up in the PageEntry map held by TraceService. A hit counts
 * only when the entry's Android class name equals the object's class name; then its utrp and uttl
 * go into a new RedpillVO. Otherwise the method returns null.
 */
package com.zalrerio.codeless.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.zalrerio.codeless.core.TraceService;
import com.zalrerio.codeless.define.IPageCodeInterceptor;
import com.zalrerio.codeless.define.PageEntry;
import com.yt.statistics.storage.RedpillVO;

import java.util.Map;

public class NavRouterInterceptor implements IPageCodeInterceptor {
    private static final String ROUTE_KEY = "__Nav__Raw__Uri__";

    @Override
    public RedpillVO parse(Object object) {
        if (object == null) {
            return null;
        }
        String link = null;
        String clazz = object.getClass().getName();
        if (object instanceof Activity) {
            Intent intent = ((Activity)object).getIntent();
            Bundle bundle = intent != null ? intent.getExtras() : null;
            if (null != bundle) {
                // A missing key yields "", which the isEmpty check below treats the same as having
                // no route.
                link = bundle.getString(ROUTE_KEY, "");
            }
        } else if (object instanceof Fragment){
            Bundle args = ((Fragment)object).getArguments();
            if (null != args) {
                link = args.getString(ROUTE_KEY, "");
            }
        }

        // route path without the leading slash is the page entry key
        String path = null;
        if (!TextUtils.isEmpty(link)) {
            try {
                Uri uri = Uri.parse(link);
                String uriPath = uri.getPath();
                path = !TextUtils.isEmpty(uriPath) ? uriPath.replaceFirst("/", "") : null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        Map<String, PageEntry> map = TraceService.instance().getPageEntryMap();
        if (map != null && !TextUtils.isEmpty(path)) {
            RedpillVO vo = new RedpillVO();
            PageEntry entry = map.get(path);
            // The entry must name exactly this runtime class. A subclass, or a different page
            // reached by the same route, gets no data.
            if (entry != null && clazz.equals(entry.getAndroid())) {
                vo.utrp = entry.getUtrp();
                vo.uttl = entry.getUttl();
                return vo;
            }
        }

        return null;
    }
}
