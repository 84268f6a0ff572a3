/*
 * Caches heat-map entries in a static map keyed by each entry's key string. Access goes through
 * one lazily created singleton, whose methods synchronize on that instance.
 */
package com.zalrerio.heatmap;

import java.util.HashMap;

/**
 * 热力图数据缓存
 */
public class HeatMapCache {

    private static final HashMap<String, HeatMapEntry> CACHED_MAP = new HashMap<>();

    private HeatMapCache() {

    }

    private static final class Holder {
        private static HeatMapCache INSTANCE = new HeatMapCache();
    }

    public static HeatMapCache getInstance() {
        return Holder.INSTANCE;
    }

    public synchronized void saveData(HeatMapEntry data) {
        // A null entry is ignored. An entry whose key is already stored replaces the earlier one.
        if (data == null) {
            return;
        }
        CACHED_MAP.put(data.key, data);
    }

    public synchronized HeatMapEntry getData(String pageKey) {
        return CACHED_MAP.get(pageKey);
    }

    public synchronized TouchWidget getTouchWidget(String pageKey) {
        HeatMapEntry heatMapEntry = CACHED_MAP.get(pageKey);
        // Returns null when no entry exists for the key.
        return heatMapEntry == null ? null : heatMapEntry.touchWidget;
    }

    public synchronized void removeData(String pageKey) {
        CACHED_MAP.remove(pageKey);
    }

    public synchronized void clear() {
        CACHED_MAP.clear();
    }
}
