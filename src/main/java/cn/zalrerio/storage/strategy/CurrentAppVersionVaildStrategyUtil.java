package cn.zalrerio.storage.strategy;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;
import com.yt.utils.AppUtil;

import java.util.HashSet;
import java.util.Set;

public class CurrentAppVersionVaildStrategyUtil {
    /**
     * Returns a store whose id carries the app version name, so each version reads and writes its
     * own store, for example id "user" with version 2.3.1 becomes "user_2.3.1"; an empty id
     * becomes "_2.3.1".
     */
    public static MMKV wrapMmkv(MMKV mmkv) {
        String mmapId = mmkv.mmapID();
        if (TextUtils.isEmpty(mmapId)) {
            mmapId = "";
        }
        String newMmapId = mmapId + "_" + AppUtil.getVersionName();
        //记录保存的识别码
        putCurrentVersionCacheId(newMmapId);
        return MMKV.mmkvWithID(newMmapId);
    }

    private static void putCurrentVersionCacheId(String mmapId) {
        // Every derived id is recorded in one set under "cn.zalrerio.storage", so repeated calls keep
        // a single entry per id.
        MMKV mmkv = MMKV.mmkvWithID("cn.zalrerio.storage");
        Set<String> currentVersionStores = mmkv.getStringSet("current_version_vaild_ids", new HashSet<>());
        currentVersionStores.add(mmapId);
        mmkv.putStringSet("current_version_vaild_ids", currentVersionStores);
    }
}
