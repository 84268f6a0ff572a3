package com.yt.storage;

/**
 * @Description 内存缓存
 * 使用 cn.zalrerio.storage.MemoryCache
 */

@Deprecated
public class MemoryCache {

    /**
     * 清空内存缓存的数据
     */
    public static void emptyCache() {
        // Every method forwards to cn.zalrerio.storage.MemoryCache with the same arguments; this
        // class holds no state.
        cn.zalrerio.storage.MemoryCache.emptyCache();
    }

    /**
     * 获取当前内存缓存大小
     */
    public static int getCurrentSize() {
        return cn.zalrerio.storage.MemoryCache.getCurrentSize();
    }

    /**
     * 获取内存缓存最大值
     */
    public static int getMaxMemory() {
        return cn.zalrerio.storage.MemoryCache.getMaxMemory();
    }

    /**
     * 把参数写入内存缓存
     */
    public static void addObjToMemoryCache(String key, Object object) {
        // Key and value handling, including null, is that of the delegate.
        cn.zalrerio.storage.MemoryCache.addObjToMemoryCache(key, object);
    }

    /**
     * 从内存缓存中获取主键对应的object对象
     */
    public static Object getMemoryCache(String key) {
        return cn.zalrerio.storage.MemoryCache.getMemoryCache(key);
    }

    /**
     * 删除内存缓存中的数据
     */
    public static void removeFromMemCache(String key) {
        cn.zalrerio.storage.MemoryCache.removeFromMemCache(key);
    }

}
