/*
 * Static facade over MMKV's default store: every read, write, count and removal is forwarded to
 * the DefaultMmkvCache singleton, which is created on first use. Each operation comes as a pair,
 * with and without a CacheStrategy, and the form without one passes no strategy, so the plain
 * default store is used. Getters without a default supply false, 0, 0L or null before forwarding.
 * thisModule is the only route to a named store. MMKV must already be initialized, as
 * StorageManager.init does, before the first call.
 */
package cn.zalrerio.storage;

import android.os.Parcelable;

import cn.zalrerio.storage.strategy.CacheStrategy;

import java.lang.reflect.Type;
import java.util.Set;

public class MmkvCache {

    /**
     * Builds a new cache object on every call, backed by the store with this id; a null or empty
     * id falls back to the default store, the same one the static methods use.
     */
    public static ModuleMmkvCache thisModule(String cacheId) {
        return new DefaultModuleMmkvCache(cacheId);
    }

    /**
     * Lists every key of the default store straight from MMKV, with no version-scoped view in
     * between.
     */
    public static String[] getAllKeys() {
        return DefaultMmkvCache.getInstance().getAllKeys();
    }

    /**
     * Only CURRENT_APP_VERSION_VAILD lists keys through the version wrapper; any other value, null
     * included, reads the raw store.
     */
    public static String[] getAllKeys(CacheStrategy cacheStrategy) {
        return DefaultMmkvCache.getInstance().getAllKeys(cacheStrategy);
    }

    /**
     * Counts the entries of the default store as MMKV reports them.
     */
    public static long keyCount() {
        return DefaultMmkvCache.getInstance().keyCount();
    }

    public static long keyCount(CacheStrategy cacheStrategy) {
        return DefaultMmkvCache.getInstance().keyCount(cacheStrategy);
    }

    public static void removeValueForKey(String key) {
        DefaultMmkvCache.getInstance().removeValueForKey(key);
    }

    /**
     * Pass the same strategy that was used to write the key, since the two paths go through
     * different objects.
     */
    public static void removeValueForKey(String key, CacheStrategy cacheStrategy) {
        DefaultMmkvCache.getInstance().removeValueForKey(key, cacheStrategy);
    }

    public static boolean containsKey(String key) {
        return DefaultMmkvCache.getInstance().containsKey(key);
    }

    public static boolean containsKey(String key, CacheStrategy cacheStrategy) {
        return DefaultMmkvCache.getInstance().containsKey(key, cacheStrategy);
    }

    /**
     * Hands the whole array to one removal call rather than looping key by key.
     */
    public static void removeValuesForKeys(String[] keys) {
        DefaultMmkvCache.getInstance().removeValuesForKeys(keys);
    }

    public static void removeValuesForKeys(String[] keys, CacheStrategy cacheStrategy) {
        DefaultMmkvCache.getInstance().removeValuesForKeys(keys, cacheStrategy);
    }

    /**
     * Returns the flag reported by encode; false means the value was not stored.
     */
    public static boolean putBoolean(String key, boolean value) {
        return DefaultMmkvCache.getInstance().putBoolean(key, value);
    }

    public static boolean putBoolean(String key, boolean value, CacheStrategy cacheStrategy) {
        return DefaultMmkvCache.getInstance().putBoolean(key, value, cacheStrategy);
    }

    public static boolean putFloat(String key, float value) {
        return DefaultMmkvCache.getInstance().putFloat(key, value);
    }

    public static boolean putFloat(String key, float value, CacheStrategy cacheStrategy) {
        return DefaultMmkvCache.getInstance().putFloat(key, value, cacheStrategy);
    }

    public static boolean putInt(String key, int value) {
        return DefaultMmkvCache.getInstance().putInt(key, value);
    }

    public static boolean putInt(String key, int value, CacheStrategy cacheStrategy) {
        return DefaultMmkvCache.getInstance().putInt(key, value, cacheStrategy);
    }

    public static boolean putLong(String key, long value) {
        return DefaultMmkvCache.getInstance().putLong(key, value);
    }

    public static boolean putLong(String key, long value, CacheStrategy cacheStrategy) {
        return DefaultMmkvCache.getInstance().putLong(key, value, cacheStrategy);
    }

    /**
     * Stores the object in Parcel form; reading it back needs its class, passed to getParcelable.
     */
    public static boolean putParcelable(String key, Parcelable parcelable) {
        return DefaultMmkvCache.getInstance().putParcelable(key, parcelable);
    }

    public static boolean putParcelable(String key, Parcelable parcelable, CacheStrategy cacheStrategy) {
        return DefaultMmkvCache.getInstance().putParcelable(key, parcelable, cacheStrategy);
    }

    /**
     * Uses null as the default, so a missing key yields null.
     */
    public static <T extends Parcelable> T getParcelable(String key, Class<T> tClass) {
        return getParcelable(key, tClass, null, null);
    }

    public static <T extends Parcelable> T getParcelable(String key, Class<T> tClass, CacheStrategy cacheStrategy) {
        return getParcelable(key, tClass, null, cacheStrategy);
    }

    /**
     * No strategy is passed, so the raw default store is read and defaultValue comes back when
     * nothing is stored.
     */
    public static <T extends Parcelable> T getParcelable(String key, Class<T> tClass, T defaultValue) {
        return DefaultMmkvCache.getInstance().getParcelable(key, tClass, defaultValue, null);
    }

    public static <T extends Parcelable> T getParcelable(String key, Class<T> tClass, T defaultValue, CacheStrategy cacheStrategy) {
        return DefaultMmkvCache.getInstance().getParcelable(key, tClass, defaultValue, cacheStrategy);
    }

    public static boolean putString(String key, String string) {
        return DefaultMmkvCache.getInstance().putString(key, string);
    }

    public static boolean putString(String key, String string, CacheStrategy cacheStrategy) {
        return DefaultMmkvCache.getInstance().putString(key, string, cacheStrategy);
    }

    public static boolean putStringSet(String key, Set<String> stringSet) {
        return DefaultMmkvCache.getInstance().putStringSet(key, stringSet);
    }

    public static boolean putStringSet(String key, Set<String> stringSet, CacheStrategy cacheStrategy) {
        return DefaultMmkvCache.getInstance().putStringSet(key, stringSet, cacheStrategy);
    }

    /**
     * A missing key reads as false; use the two-argument form to choose another default.
     */
    public static boolean getBoolean(String key) {

        return getBoolean(key, false);
    }

    public static boolean getBoolean(String key, CacheStrategy cacheStrategy) {
        return getBoolean(key, false, cacheStrategy);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return DefaultMmkvCache.getInstance().getBoolean(key, defaultValue);
    }

    public static boolean getBoolean(String key, boolean defaultValue, CacheStrategy cacheStrategy) {
        return DefaultMmkvCache.getInstance().getBoolean(key, defaultValue, cacheStrategy);
    }

    /**
     * The int literal 0 widens to 0.0f, so this reaches the float-default overload.
     */
    public static float getFloat(String key) {
        return getFloat(key, 0);
    }

    public static float getFloat(String key, CacheStrategy cacheStrategy) {
        return getFloat(key, 0, cacheStrategy);
    }

    public static float getFloat(String key, float defaultValue) {
        return DefaultMmkvCache.getInstance().getFloat(key, defaultValue);
    }

    public static float getFloat(String key, float defaultValue, CacheStrategy cacheStrategy) {
        return DefaultMmkvCache.getInstance().getFloat(key, defaultValue, cacheStrategy);
    }

    /**
     * A missing key reads as 0.
     */
    public static int getInt(String key) {
        return getInt(key, 0);
    }

    public static int getInt(String key, CacheStrategy cacheStrategy) {
        return getInt(key, 0, cacheStrategy);
    }

    public static int getInt(String key, int defaultValue) {
        return DefaultMmkvCache.getInstance().getInt(key, defaultValue);
    }

    public static int getInt(String key, int defaultValue, CacheStrategy cacheStrategy) {
        return DefaultMmkvCache.getInstance().getInt(key, defaultValue, cacheStrategy);
    }

    /**
     * A missing key reads as 0L.
     */
    public static long getLong(String key) {
        return getLong(key, 0L);
    }

    public static long getLong(String key, CacheStrategy cacheStrategy) {
        return getLong(key, 0L, cacheStrategy);
    }

    public static long getLong(String key, long defaultValue) {
        return DefaultMmkvCache.getInstance().getLong(key, defaultValue);
    }

    public static long getLong(String key, long defaultValue, CacheStrategy cacheStrategy) {
        return DefaultMmkvCache.getInstance().getLong(key, defaultValue, cacheStrategy);
    }


    /**
     * Goes through the SharedPreferences-style getString, so defaultVule is returned for a missing
     * key.
     */
    public static String getString(String key, String defaultVule) {
        return DefaultMmkvCache.getInstance().getString(key, defaultVule);
    }

    public static String getString(String key, String defaultVule, CacheStrategy cacheStrategy) {
        return DefaultMmkvCache.getInstance().getString(key, defaultVule, cacheStrategy);
    }

    /**
     * Returns defaultVule, possibly null, when no set is stored under key.
     */
    public static Set<String> getStringSet(String key, Set<String> defaultVule) {
        return DefaultMmkvCache.getInstance().getStringSet(key, defaultVule);
    }

    public static Set<String> getStringSet(String key, Set<String> defaultVule, CacheStrategy cacheStrategy) {
        return DefaultMmkvCache.getInstance().getStringSet(key, defaultVule, cacheStrategy);
    }

    /**
     * Serializes bean with JsonUtil and stores the string; returns false without writing when bean
     * is null or the JSON comes out empty.
     */
    public static boolean putJsonBean(String key, Object bean) {
        return DefaultMmkvCache.getInstance().putJsonBean(key, bean);
    }

    public static boolean putJsonBean(String key, Object bean, CacheStrategy cacheStrategy) {
        return DefaultMmkvCache.getInstance().putJsonBean(key, bean, cacheStrategy);
    }


    /**
     * Returns null rather than a default when the key is missing or holds an empty string;
     * otherwise the JSON is parsed into clazz.
     */
    public static <T> T getBeanFromJson(String key, Class<T> clazz) {
        return DefaultMmkvCache.getInstance().getBeanFromJson(key, clazz);
    }


    public static <T> T getBeanFromJson(String key, Class<T> clazz, CacheStrategy cacheStrategy) {
        return DefaultMmkvCache.getInstance().getBeanFromJson(key, clazz, cacheStrategy);
    }

    /**
     * Same lookup as the Class form but the target is a Type; the result is cast to T unchecked,
     * so a mismatched T fails only where the caller uses it.
     */
    public static <T> T getBeanFromJson(String key, Type type) {
        return DefaultMmkvCache.getInstance().getBeanFromJson(key, type);
    }


    public static <T> T getBeanFromJson(String key, Type type, CacheStrategy cacheStrategy) {
        return DefaultMmkvCache.getInstance().getBeanFromJson(key, type, cacheStrategy);
    }
}
