package cn.zalrerio.storage;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * 内存缓存: an LRU cache of objects by key, an eighth of the VM's memory at most (sizes in KB; a bitmap counts
 * its bytes, any other object 1).
 */
public class MemoryCache {

    private static final int MAX_MEMORY = (int) (Runtime.getRuntime().maxMemory() / 1024 / 8);

    private static final LruCache<String, Object> CACHE = new LruCache<String, Object>(MAX_MEMORY) {
        @Override
        protected int sizeOf(String key, Object value) {
            return value instanceof Bitmap ? Math.max(1, ((Bitmap) value).getByteCount() / 1024) : 1;
        }
    };

    public static void emptyCache() {
        CACHE.evictAll();
    }

    public static int getCurrentSize() {
        return CACHE.size();
    }

    public static int getMaxMemory() {
        return MAX_MEMORY;
    }

    public static void addObjToMemoryCache(String key, Object object) {
        if (key != null && object != null) {
            CACHE.put(key, object);
        }
    }

    public static Object getMemoryCache(String key) {
        return key == null ? null : CACHE.get(key);
    }

    public static void removeFromMemCache(String key) {
        if (key != null) {
            CACHE.remove(key);
        }
    }
}
