/*
 * Wraps a single MMKV store and offers typed put and get, key listing, counting and removal over
 * it. Every operation ends in an overload taking a CacheStrategy: for CURRENT_APP_VERSION_VAILD
 * the call goes to the object CurrentAppVersionVaildStrategyUtil.wrapMmkv returns for this store,
 * and for any other value, null included, it hits the store directly. Shorter overloads only fill
 * in a null strategy and, for getters, a default of false, 0, 0L or null. Beans are kept as JSON
 * strings, written and parsed through JsonUtil.
 */
package cn.zalrerio.storage;

import android.os.Parcelable;
import android.text.TextUtils;

import cn.zalrerio.storage.strategy.CacheStrategy;
import cn.zalrerio.storage.strategy.CurrentAppVersionVaildStrategyUtil;

import com.tencent.mmkv.MMKV;
import com.yt.utils.JsonUtil;

import java.lang.reflect.Type;
import java.util.Set;

public abstract class ModuleMmkvCache {


    /**
     * The store every call acts on; it is set once in the constructor and never reassigned.
     */
    private MMKV mmkv;

    /**
     * A null or empty id selects MMKV's default store, which is how the singleton is built; any
     * other id opens, or creates, the store with that id.
     */
    protected ModuleMmkvCache(String mmkvId) {
        if (!TextUtils.isEmpty(mmkvId)) {
            mmkv = MMKV.mmkvWithID(mmkvId);
        } else {
            mmkv = MMKV.defaultMMKV();
        }
    }

    public String[] getAllKeys() {
        return getAllKeys(null);
    }


    public long keyCount() {
        return keyCount(null);
    }

    /**
     * No wrapper is kept in a field: wrapMmkv is called again on each strategy-scoped operation.
     */
    public long keyCount(CacheStrategy cacheStrategy) {
        if (cacheStrategy == CacheStrategy.CURRENT_APP_VERSION_VAILD) {
            return CurrentAppVersionVaildStrategyUtil.wrapMmkv(mmkv).count();
        }
        return mmkv.count();
    }

    /**
     * Same branching as keyCount: the version-scoped view answers when the strategy matches,
     * otherwise MMKV lists the raw store's keys.
     */
    public String[] getAllKeys(CacheStrategy cacheStrategy) {
        if (cacheStrategy == CacheStrategy.CURRENT_APP_VERSION_VAILD) {
            return CurrentAppVersionVaildStrategyUtil.wrapMmkv(mmkv).allKeys();
        }
        return mmkv.allKeys();
    }


    public void removeValueForKey(String key) {
        removeValueForKey(key, null);
    }

    /**
     * Use the strategy the key was written with, since the wrapper and the raw store are different
     * objects.
     */
    public void removeValueForKey(String key, CacheStrategy cacheStrategy) {
        if (cacheStrategy == CacheStrategy.CURRENT_APP_VERSION_VAILD) {
            CurrentAppVersionVaildStrategyUtil.wrapMmkv(mmkv).removeValueForKey(key);
        } else {
            mmkv.removeValueForKey(key);
        }
    }


    public boolean containsKey(String key) {
        return containsKey(key, null);
    }

    /**
     * A getter cannot tell a stored value equal to its default from a missing key, so check
     * presence here first when that difference matters.
     */
    public boolean containsKey(String key, CacheStrategy cacheStrategy) {
        if (cacheStrategy == CacheStrategy.CURRENT_APP_VERSION_VAILD) {
            return CurrentAppVersionVaildStrategyUtil.wrapMmkv(mmkv).containsKey(key);
        }
        return mmkv.containsKey(key);
    }

    public void removeValuesForKeys(String[] keys) {
        removeValuesForKeys(keys, null);
    }

    /**
     * The whole array goes to a single removal call on the chosen path.
     */
    public void removeValuesForKeys(String[] keys, CacheStrategy cacheStrategy) {
        if (CacheStrategy.CURRENT_APP_VERSION_VAILD == cacheStrategy) {
            CurrentAppVersionVaildStrategyUtil.wrapMmkv(mmkv).removeValuesForKeys(keys);
        } else {
            mmkv.removeValuesForKeys(keys);
        }
    }


    public boolean putBoolean(String key, boolean value) {
        return putBoolean(key, value, null);
    }

    /**
     * The boolean is whatever encode on the chosen path reports; on the raw path it is MMKV's
     * success flag.
     */
    public boolean putBoolean(String key, boolean value, CacheStrategy cacheStrategy) {
        if (CacheStrategy.CURRENT_APP_VERSION_VAILD == cacheStrategy) {
            return CurrentAppVersionVaildStrategyUtil.wrapMmkv(mmkv).encode(key, value);
        }
        return mmkv.encode(key, value);
    }


    public boolean putFloat(String key, float value) {
        return putFloat(key, value, null);
    }

    public boolean putFloat(String key, float value, CacheStrategy cacheStrategy) {
        if (CacheStrategy.CURRENT_APP_VERSION_VAILD == cacheStrategy) {
            return CurrentAppVersionVaildStrategyUtil.wrapMmkv(mmkv).encode(key, value);
        }
        return mmkv.encode(key, value);
    }

    public boolean putInt(String key, int value) {
        return putInt(key, value, null);
    }

    public boolean putInt(String key, int value, CacheStrategy cacheStrategy) {
        if (CacheStrategy.CURRENT_APP_VERSION_VAILD == cacheStrategy) {
            return CurrentAppVersionVaildStrategyUtil.wrapMmkv(mmkv).encode(key, value);
        }
        return mmkv.encode(key, value);
    }

    public boolean putLong(String key, long value) {
        return putLong(key, value, null);
    }

    /**
     * Java picks the encode overload from the static type, so a long stays a long even when it
     * would fit an int; read it back with getLong to match.
     */
    public boolean putLong(String key, long value, CacheStrategy cacheStrategy) {
        if (CacheStrategy.CURRENT_APP_VERSION_VAILD == cacheStrategy) {
            return CurrentAppVersionVaildStrategyUtil.wrapMmkv(mmkv).encode(key, value);
        }
        return mmkv.encode(key, value);
    }

    public boolean putParcelable(String key, Parcelable parcelable) {
        return putParcelable(key, parcelable, null);
    }

    /**
     * Writes the object's Parcel form; getParcelable needs its class to rebuild it.
     */
    public boolean putParcelable(String key, Parcelable parcelable, CacheStrategy cacheStrategy) {
        if (CacheStrategy.CURRENT_APP_VERSION_VAILD == cacheStrategy) {
            return CurrentAppVersionVaildStrategyUtil.wrapMmkv(mmkv).encode(key, parcelable);
        }
        return mmkv.encode(key, parcelable);
    }

    public <T extends Parcelable> T getParcelable(String key, Class<T> tClass) {
        return getParcelable(key, tClass, null, null);
    }

    public <T extends Parcelable> T getParcelable(String key, Class<T> tClass, CacheStrategy cacheStrategy) {
        return getParcelable(key, tClass, null, cacheStrategy);
    }

    public <T extends Parcelable> T getParcelable(String key, Class<T> tClass, T defaultValue) {
        return getParcelable(key, tClass, defaultValue, null);
    }

    /**
     * tClass names the type to rebuild from the stored bytes; defaultValue, possibly null, is
     * returned when nothing is stored.
     */
    public <T extends Parcelable> T getParcelable(String key, Class<T> tClass, T defaultValue, CacheStrategy cacheStrategy) {
        if (CacheStrategy.CURRENT_APP_VERSION_VAILD == cacheStrategy) {
            return CurrentAppVersionVaildStrategyUtil.wrapMmkv(mmkv).decodeParcelable(key, tClass, defaultValue);
        }
        return mmkv.decodeParcelable(key, tClass, defaultValue);
    }


    public boolean putString(String key, String string) {
        return putString(key, string, null);
    }

    public boolean putString(String key, String string, CacheStrategy cacheStrategy) {
        if (CacheStrategy.CURRENT_APP_VERSION_VAILD == cacheStrategy) {
            return CurrentAppVersionVaildStrategyUtil.wrapMmkv(mmkv).encode(key, string);
        }
        return mmkv.encode(key, string);
    }


    public boolean putStringSet(String key, Set<String> stringSet) {
        return putStringSet(key, stringSet, null);
    }

    public boolean putStringSet(String key, Set<String> stringSet, CacheStrategy cacheStrategy) {
        if (CacheStrategy.CURRENT_APP_VERSION_VAILD == cacheStrategy) {
            return CurrentAppVersionVaildStrategyUtil.wrapMmkv(mmkv).encode(key, stringSet);
        }
        return mmkv.encode(key, stringSet);
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false, null);
    }

    public boolean getBoolean(String key, CacheStrategy cacheStrategy) {
        return getBoolean(key, false, cacheStrategy);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return getBoolean(key, defaultValue, null);
    }

    public boolean getBoolean(String key, boolean defaultValue, CacheStrategy cacheStrategy) {
        if (CacheStrategy.CURRENT_APP_VERSION_VAILD == cacheStrategy) {
            return CurrentAppVersionVaildStrategyUtil.wrapMmkv(mmkv).decodeBool(key, defaultValue);
        }
        return mmkv.decodeBool(key, defaultValue);
    }

    /**
     * The int literal 0 widens to 0.0f and resolves to the float-default overload.
     */
    public float getFloat(String key) {
        return getFloat(key, 0);
    }

    public float getFloat(String key, CacheStrategy cacheStrategy) {
        return getFloat(key, 0, cacheStrategy);
    }

    public float getFloat(String key, float defaultValue) {
        return getFloat(key, defaultValue, null);
    }

    public float getFloat(String key, float defaultValue, CacheStrategy cacheStrategy) {
        if (CacheStrategy.CURRENT_APP_VERSION_VAILD == cacheStrategy) {
            return CurrentAppVersionVaildStrategyUtil.wrapMmkv(mmkv).decodeFloat(key, defaultValue);
        }
        return mmkv.decodeFloat(key, defaultValue);
    }

    public int getInt(String key) {
        return getInt(key, 0);
    }

    public int getInt(String key, CacheStrategy cacheStrategy) {
        return getInt(key, 0, cacheStrategy);
    }

    public int getInt(String key, int defaultValue) {
        return getInt(key, defaultValue, null);
    }

    public int getInt(String key, int defaultValue, CacheStrategy cacheStrategy) {
        if (CacheStrategy.CURRENT_APP_VERSION_VAILD == cacheStrategy) {
            return CurrentAppVersionVaildStrategyUtil.wrapMmkv(mmkv).decodeInt(key, defaultValue);
        }
        return mmkv.decodeInt(key, defaultValue);
    }

    public long getLong(String key) {
        return getLong(key, 0L);
    }

    public long getLong(String key, CacheStrategy cacheStrategy) {
        return getLong(key, 0L, cacheStrategy);
    }

    public long getLong(String key, long defaultValue) {
        return getLong(key, defaultValue, null);
    }

    public long getLong(String key, long defaultValue, CacheStrategy cacheStrategy) {
        if (CacheStrategy.CURRENT_APP_VERSION_VAILD == cacheStrategy) {
            return CurrentAppVersionVaildStrategyUtil.wrapMmkv(mmkv).decodeLong(key, defaultValue);
        }
        return mmkv.decodeLong(key, defaultValue);
    }


    public String getString(String key, String defaultVule) {
        return getString(key, defaultVule, null);
    }

    /**
     * Uses the SharedPreferences-style getString, so defaultVule comes back for a missing key,
     * whereas getBeanFromJson reads with decodeString and has no default.
     */
    public String getString(String key, String defaultVule, CacheStrategy cacheStrategy) {
        if (CacheStrategy.CURRENT_APP_VERSION_VAILD == cacheStrategy) {
            return CurrentAppVersionVaildStrategyUtil.wrapMmkv(mmkv).getString(key, defaultVule);
        }
        return mmkv.getString(key, defaultVule);
    }

    public Set<String> getStringSet(String key, Set<String> defaultVule) {
        return getStringSet(key, defaultVule, null);
    }

    /**
     * Returns defaultVule, possibly null, when no set is stored under key on the chosen path.
     */
    public Set<String> getStringSet(String key, Set<String> defaultVule, CacheStrategy cacheStrategy) {
        if (CacheStrategy.CURRENT_APP_VERSION_VAILD == cacheStrategy) {
            return CurrentAppVersionVaildStrategyUtil.wrapMmkv(mmkv).getStringSet(key, defaultVule);
        }
        return mmkv.getStringSet(key, defaultVule);
    }

    public boolean putJsonBean(String key, Object bean) {
        return putJsonBean(key, bean, null);
    }

    /**
     * A false result covers a null bean, empty JSON and a failed write alike, so callers cannot
     * tell them apart.
     */
    public boolean putJsonBean(String key, Object bean, CacheStrategy cacheStrategy) {
        if (null != bean) {
            String json = JsonUtil.objectToJson(bean);
            // An empty string is not stored; it would read back as null anyway through
            // getBeanFromJson's emptiness check.
            if (!TextUtils.isEmpty(json)) {
                if (CacheStrategy.CURRENT_APP_VERSION_VAILD == cacheStrategy) {
                    return CurrentAppVersionVaildStrategyUtil.wrapMmkv(mmkv).encode(key, json);
                }
                return mmkv.encode(key, json);
            }
        }
        return false;
    }

    public <T> T getBeanFromJson(String key, Class<T> clazz) {
        return getBeanFromJson(key, clazz, null);
    }

    /**
     * Reads the raw string with decodeString on the chosen path; a missing key or an empty string
     * returns null without calling JsonUtil.
     */
    public <T> T getBeanFromJson(String key, Class<T> clazz, CacheStrategy cacheStrategy) {
        String json;
        if (CacheStrategy.CURRENT_APP_VERSION_VAILD == cacheStrategy) {
            json = CurrentAppVersionVaildStrategyUtil.wrapMmkv(mmkv).decodeString(key);
        } else {
            json = mmkv.decodeString(key);
        }
        if (!TextUtils.isEmpty(json)) {
            return JsonUtil.jsonToBean(json, clazz);
        }
        return null;
    }

    public <T> T getBeanFromJson(String key, Type type) {
        return getBeanFromJson(key, type, null);
    }

    /**
     * Same lookup as the Class form, with the target given as a Type so the caller can name a
     * parameterized type.
     */
    public <T> T getBeanFromJson(String key, Type type, CacheStrategy cacheStrategy) {
        String json;
        if (CacheStrategy.CURRENT_APP_VERSION_VAILD == cacheStrategy) {
            json = CurrentAppVersionVaildStrategyUtil.wrapMmkv(mmkv).decodeString(key);
        } else {
            json = mmkv.decodeString(key);
        }
        if (!TextUtils.isEmpty(json)) {
            // The cast is unchecked, so a T that does not match type fails only where the caller
            // uses the result.
            return (T) JsonUtil.jsonToBean(json, type);
        }
        return null;
    }
}
