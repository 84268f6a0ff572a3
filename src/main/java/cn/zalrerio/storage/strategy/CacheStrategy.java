/*
 * Cache strategies; its single value splits caches by app version.
 */
package cn.zalrerio.storage.strategy;

public enum CacheStrategy {
    /**
     * 当前版本有效，以App版本为标识将缓存分割成多个部分，在其他版本生存期内，无法获取到当前版本的缓存
     */
    CURRENT_APP_VERSION_VAILD,

}
