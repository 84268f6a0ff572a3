/*
 * Initializes MMKV under the app's files directory, then compares the version name stored in the
 * "cn.zalrerio.storage" store with the current one. After a change, it clears each store listed
 * under CURRENT_VERSION_VAILD_IDS whose id ends in another version.
 */
package cn.zalrerio.storage;

import android.content.Context;
import android.text.TextUtils;

import com.getkeepsafe.relinker.ReLinker;
import com.tencent.mmkv.MMKV;
import com.yt.utils.AppUtil;

import java.util.HashSet;
import java.util.Set;

public class StorageManager {

    /**
     * key-value 模块初始化方法
     *
     * @param context Context
     */
    public static void init(Context context) {
        // Native libraries load through ReLinker; this must run before any store is opened.
        MMKV.initialize(context.getFilesDir().getAbsolutePath()+"/mmkv", new MMKV.LibLoader() {
            @Override
            public void loadLibrary(String libName) {
                ReLinker.loadLibrary(context, libName);
            }
        });
        MMKV mmkv = MMKV.mmkvWithID("cn.zalrerio.storage");
        String lastVersion = mmkv.getString(StorageConfigKey.APP_VERSION, null);
        // On first run the current name is saved, so the check below finds them equal and nothing
        // is cleared.
        if (TextUtils.isEmpty(lastVersion)) {
            lastVersion = AppUtil.getVersionName();
            mmkv.putString(StorageConfigKey.APP_VERSION, lastVersion);
        }
        if (!AppUtil.getVersionName().equals(lastVersion)) {
            clearInvaildCache();
            mmkv.putString(StorageConfigKey.APP_VERSION, AppUtil.getVersionName());
        }

    }



    private static void clearInvaildCache() {
        MMKV mmkv = MMKV.mmkvWithID("cn.zalrerio.storage");
        Set<String> versionIds = mmkv.getStringSet(StorageConfigKey.CURRENT_VERSION_VAILD_IDS, null);
        // Old ids are gathered first and removed afterwards, so the set is not changed while it is
        // iterated.
        HashSet<String> temps = new HashSet<>();
        if (null != versionIds) {
            for (String key : versionIds) {
                if (isOldCacheVersion(key)) {
                    temps.add(key);
                }
            }
            for (String key : temps) {
                MMKV dataMmkv = MMKV.mmkvWithID(key);
                dataMmkv.clearAll();
            }
            versionIds.removeAll(temps);
            mmkv.putStringSet(StorageConfigKey.CURRENT_VERSION_VAILD_IDS, versionIds);
        }
    }



    private static boolean isOldCacheVersion(String key) {
        // Example: with current version 1.3.0, id cache_1.2.0 is old and cache_1.3.0 is kept; an
        // id with no underscore is never treated as old.
        String[] dataKey = key.split("_");
        if (dataKey.length > 1) {
            return !dataKey[dataKey.length - 1].equals(AppUtil.getVersionName());
        }
        return false;
    }

}
