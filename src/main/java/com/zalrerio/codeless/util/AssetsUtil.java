/*
 * Loads a map from page keys to PageEntry objects by parsing JSON with the shared Gson from
 * JsonUtil. The JSON comes from an asset file, read either on the calling thread or on a
 * background thread that reports back through LoadCallback, or from the in-class source string
 * used by prepare. Failures are logged through MsgLogger and turn into a null map or a loadFailed
 * call. The exception is the synchronous asset read, which lets Gson parse errors through.
 */
package com.zalrerio.codeless.util;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.zalrerio.codeless.define.PageEntry;

import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AssetsUtil {

    private static final String ORIGIN_SOURCE = "";

    /**
     * Returns null when the context is null or the asset cannot be opened or read. Only
     * IOException is caught, so malformed JSON reaches the caller as an unchecked Gson exception.
     */
    public static Map<String, PageEntry> readAssetsSync(String asset, Context context) {
        Map<String, PageEntry> sourceMap = null;

        if (context != null) {
            InputStreamReader reader = null;
            try {
                reader = new InputStreamReader(context.getAssets().open(asset));
                Gson gson = JsonUtil.getGson();
                // An anonymous TypeToken subclass keeps the generic Map<String, PageEntry> type at
                // runtime, so Gson builds PageEntry values rather than plain maps.
                Type tempType = new TypeToken<Map<String, PageEntry>>() {}.getType();

                sourceMap = gson.fromJson(reader, tempType);
            } catch (IOException e) {
                MsgLogger.e("AssetsUtil readAssetsSync() fail,e=" + e);
            } finally {
                // Closing the reader also closes the asset stream it wraps; a failure while
                // closing is ignored.
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        }

        return sourceMap;
    }

    /**
     * Returns at once, and the parse runs on a newly created single-thread executor. The callback
     * is invoked on that worker thread, not the caller's. With a null context neither callback
     * method runs, and a null callback just drops the result.
     */
    public static void readAssetsAsync(String asset, Context context, LoadCallback callback) {

        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.submit(new Runnable() {
            @Override
            public void run() {
                if (context != null) {
                    InputStreamReader reader = null;
                    try {
                        reader = new InputStreamReader(context.getAssets().open(asset));
                        Gson gson = JsonUtil.getGson();
                        Type tempType = new TypeToken<Map<String, PageEntry>>() {}.getType();
                        Map<String, PageEntry> sourceMap = gson.fromJson(reader, tempType);
                        // A Gson parse error is reported through loadFailed.
                        if (callback != null) {
                            callback.sourceReady(sourceMap);
                        }
                    } catch (IOException | JsonParseException e) {
                        MsgLogger.e("AssetsUtil readAssetsAsync() fail,e=" + e);
                        if (callback != null) {
                            callback.loadFailed(e);
                        }
                    } finally {
                        if (reader != null) {
                            try {
                                reader.close();
                            } catch (IOException ignored) {
                            }
                        }
                    }
                }
            }
        });
    }


    /**
     * Parses the string from getOriginSource instead of an asset. When that string is empty
     * nothing is parsed and null is returned. Any exception is logged and also yields null.
     */
    public static Map<String, PageEntry> prepare() {
        Map<String, PageEntry> sourceMap = null;
        try {
            String originSource = getOriginSource();
            if(!TextUtils.isEmpty(originSource)) {
                Gson gson = JsonUtil.getGson();
                Type tempType = new TypeToken<Map<String, PageEntry>>() {}.getType();

                sourceMap = gson.fromJson(originSource, tempType);
            }
            MsgLogger.d("AssetsUtil prepare() success,source=" + sourceMap);
        } catch (Exception e) {
            MsgLogger.e("AssetsUtil prepare() fail,e=" + e);
        }
        return sourceMap;
    }

    private static String getOriginSource() {
        return ORIGIN_SOURCE;
    }


    /**
     * sourceReady receives the parsed map. loadFailed receives the IOException or Gson parse
     * exception that stopped the load.
     */
    public interface LoadCallback {
        void sourceReady(Map<String, PageEntry> source);
        void loadFailed(Exception e);
    }
}
