/*
 * Lazily builds the one cache over MMKV's default store, using double-checked locking on a private
 * lock; the volatile field publishes the finished instance.
 */
package cn.zalrerio.storage;

class DefaultMmkvCache extends ModuleMmkvCache {

    private static volatile DefaultMmkvCache INSTANCE;

    private static final Object lock = new Object();

    private DefaultMmkvCache() {
        super(null);
    }

    static DefaultMmkvCache getInstance() {
        if (INSTANCE == null) {
            synchronized (lock) {
                if (INSTANCE == null) {
                    INSTANCE = new DefaultMmkvCache();
                }
            }
        }
        return INSTANCE;
    }
}
