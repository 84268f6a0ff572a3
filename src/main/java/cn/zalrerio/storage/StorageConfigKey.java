package cn.zalrerio.storage;

public interface StorageConfigKey {

    /**
     * Key in the "cn.zalrerio.storage" store holding the version name seen at the last init.
     */
    String APP_VERSION = "key_app_version";


    /**
     * Key holding the set of store ids whose data belongs to one app version. clearInvaildCache
     * reads it.
     */
    String CURRENT_VERSION_VAILD_IDS = "current_version_vaild_ids";

}
