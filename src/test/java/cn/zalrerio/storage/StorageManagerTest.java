/*
 * Checks key-value storage through MmkvCache and StorageManager on a Robolectric app. The test
 * writes one plain value and one version-scoped value. It then fakes a previous run: it stores an
 * older version name and registers an extra scoped store id in the meta store, then calls
 * StorageManager.init again. It expects that store's content and its id to be gone, the recorded
 * version to equal the current version name, and both values written under the current version to
 * survive.
 */
package cn.zalrerio.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cn.zalrerio.storage.strategy.CacheStrategy;

import com.tencent.mmkv.MMKV;
import com.yt.crm.base.application.BaseApplication;
import com.yt.crm.basebiz.privacy.CrmPrivacySp;
import com.yt.utils.AppUtil;

import java.util.HashSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Key-value storage: set up at app start (after consent); version-scoped stores of an older app version are cleared on upgrade. */
@RunWith(RobolectricTestRunner.class)
public class StorageManagerTest {

    @Before
    public void consent() {
        // Consent is stored before init, because storage is set up only after consent.
        new CrmPrivacySp().setAgree(RuntimeEnvironment.getApplication(), true);
        ((BaseApplication) RuntimeEnvironment.getApplication()).init();
    }

    @Test
    public void valuesPersistAndAnUpgradeDropsOldVersionStores() {
        MmkvCache.putString("shop", "S1");
        MmkvCache.putString("draft", "v-now", CacheStrategy.CURRENT_APP_VERSION_VAILD);
        assertEquals("S1", MmkvCache.getString("shop", null));
        assertEquals("v-now", MmkvCache.getString("draft", null, CacheStrategy.CURRENT_APP_VERSION_VAILD));
        assertTrue(MmkvCache.containsKey("draft", CacheStrategy.CURRENT_APP_VERSION_VAILD));

        // as if the app last ran as 0.9 with a store scoped to that version
        MMKV meta = MMKV.mmkvWithID("cn.zalrerio.storage");
        MMKV old = MMKV.mmkvWithID("notes_0.9");
        old.putString("n", "old");
        // The registered ids are copied into a new set before adding, so the set read back from
        // the store is not changed in place.
        HashSet<String> ids = new HashSet<>(meta.getStringSet(StorageConfigKey.CURRENT_VERSION_VAILD_IDS, new HashSet<>()));
        ids.add("notes_0.9");
        meta.putStringSet(StorageConfigKey.CURRENT_VERSION_VAILD_IDS, ids);
        meta.putString(StorageConfigKey.APP_VERSION, "0.9");

        // Running init again finds a stored version that differs from the current one, and is
        // expected to clear the store registered under the older version.
        StorageManager.init(RuntimeEnvironment.getApplication());
        assertNull(MMKV.mmkvWithID("notes_0.9").getString("n", null));
        assertFalse(meta.getStringSet(StorageConfigKey.CURRENT_VERSION_VAILD_IDS, null).contains("notes_0.9"));
        assertEquals(AppUtil.getVersionName(), meta.getString(StorageConfigKey.APP_VERSION, null));
        assertEquals("v-now", MmkvCache.getString("draft", null, CacheStrategy.CURRENT_APP_VERSION_VAILD));
        assertEquals("S1", MmkvCache.getString("shop", null));
    }
}
