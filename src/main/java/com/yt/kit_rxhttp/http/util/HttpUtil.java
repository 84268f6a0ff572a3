/*
 * Builds a lookup key from a URL and its parameters. It also writes debug and verbose logs under
 * the "http_logs" tag, but only when HttpConfig reports debug mode.
 */
package com.yt.kit_rxhttp.http.util;

import com.yt.kit_rxhttp.http.config.HttpConfig;
import com.yt.util.Logs;

import java.util.Map;
import java.util.TreeMap;

public class HttpUtil {
    /**
     * TreeMap iterates keys in ascending order, so the same parameters give the same key whatever
     * order they were added in. "sign" and "t" are skipped so they never change the key. For
     * example, "/a" with {b=2, a=1, t=9} gives "/aa1b2", with no separators.
     */
    public static String urlKey(String url, TreeMap<String, String> params) {
        if (params != null && !params.isEmpty()) {
            StringBuilder holder = new StringBuilder();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if ("sign".equals(entry.getKey()) || "t".equals(entry.getKey())) {
                    continue;
                }

                holder.append(entry.getKey()).append(entry.getValue());
            }
            url += holder.toString();
        }
        return url;
    }


    public static void debugLog(String msg) {
        if (!HttpConfig.isDebug()) {
            return;
        }

        Logs.d("http_logs", msg);
    }

    public static void verboseLog(String s) {
        if (!HttpConfig.isDebug()) {
            return;
        }

        Logs.v("http_logs", s);
    }

}
