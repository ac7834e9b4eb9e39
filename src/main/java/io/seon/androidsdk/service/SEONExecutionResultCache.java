package io.seon.androidsdk.service;

import java.util.concurrent.locks.ReentrantLock;

class SEONExecutionResultCache<T> {
    private final ReentrantLock lock;
    private final long expiryMillis;
    private volatile Object cachedValue;
    private volatile long lastUpdated;

    SEONExecutionResultCache(long expiryMillis) {
        this.expiryMillis = expiryMillis;
        this.cachedValue = null;
        this.lastUpdated = -1;
        this.lock = new ReentrantLock();
    }

    /**
     * Only one thread loads at a time. Others wait on the lock, then see the fresh timestamp and
     * return the new value.
     */
    public Object getOrLoad(SafeSupplier loader) {
        lock.lock();
        try {
            long now = System.currentTimeMillis();
            if (isExpired()) {
                // The timestamp is set before the loader runs. A throwing loader therefore blocks
                // retries until expiry and keeps the previous value.
                lastUpdated = now;
                cachedValue = loader.get();
            }
        } catch (Throwable e) {
            // do nada - this is a fail safe so if it fails we're going to have to rely on whatever the most recently
            // cached value was
        }
        lock.unlock();

        return cachedValue;
    }

    boolean isExpired() {
        long now = System.currentTimeMillis();
        // With expiryMillis 0 or less, every call reloads. The -1 check forces the first load.
        return now - lastUpdated >= expiryMillis ||
                lastUpdated == -1;
    }
}
