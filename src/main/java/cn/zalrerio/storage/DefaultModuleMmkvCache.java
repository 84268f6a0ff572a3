/*
 * Concrete cache over the MMKV store whose id is passed in.
 */
package cn.zalrerio.storage;

class DefaultModuleMmkvCache extends ModuleMmkvCache {

    DefaultModuleMmkvCache(String mmkvId) {
        super(mmkvId);
    }
}
