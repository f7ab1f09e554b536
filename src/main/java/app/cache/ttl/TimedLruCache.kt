/*
 * Implements TimedCache on an LruCache, wrapping each output in a CacheEntry with its expiry.
 * Reads are deferred into a Single, and a lookup that finds nothing yields an invalid entry
 * instead of an error, so subscribers always receive a CacheEntry.
 */
package app.cache.ttl

import app.lists.rename.debug
import java.util.concurrent.Callable
import io.reactivex.internal.operators.single.SingleFromCallable
import io.reactivex.Scheduler
import io.reactivex.Single
import logging.frontend.LogFrameworkStarter

class TimedLruCache(maxSize: Int, private val scheduler: Scheduler) : TimedCache {
    private val lruCache = LruCache<String, CacheEntry<Any>>(maxSize)
    override fun <OUTPUT> put(id: String, validUntil: Long, output: OUTPUT) {
        lruCache.put(id, CacheEntry<Any>(output as Any, validUntil))
    }

    override operator fun <OUTPUT> get(key: String): Single<CacheEntry<OUTPUT>> {
        // SingleFromCallable runs the lookup only on subscription, so each subscriber sees the
        // cache as it is at that moment.
        return SingleFromCallable<CacheEntry<OUTPUT>>(Callable { lookup<OUTPUT>(this, key) })
    }

    companion object {
        private const val TAG = "d"

        @Suppress("UNCHECKED_CAST")
        fun <OUTPUT> lookup(timedLruCache: TimedLruCache, key: String): CacheEntry<OUTPUT> {
            var entry: CacheEntry<OUTPUT>? = null
            try {
                entry = timedLruCache.lruCache.get(key) as? CacheEntry<OUTPUT>
            } catch (e: ClassCastException) {
                LogFrameworkStarter.debug(TAG, "Cache class cast error.  Cache key clash?", null, null)
                timedLruCache.lruCache.remove(key)
            }
            // A miss yields CacheEntry.invalid(), whose null data makes isValid false at any time.
            return entry ?: CacheEntry.invalid()
        }
    }
}
