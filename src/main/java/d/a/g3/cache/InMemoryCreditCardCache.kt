/*
 * Keeps timed cache entries in a size-bounded LRU map, storing every value as Any and casting back
 * on read. get wraps the lookup in a Single, so the lookup runs on each subscription rather than
 * when get is called.
 */
package d.a.g3.cache

import app.cache.ttl.CacheEntry
import app.cache.ttl.LruCache
import app.lists.rename.debug
import logging.frontend.LogFrameworkStarter
import io.reactivex.Scheduler
import io.reactivex.internal.operators.single.SingleFromCallable
import io.reactivex.Single
import java.util.concurrent.Callable

class InMemoryCreditCardCache(
  size: Int,
  private val scheduler: Scheduler
) : CreditCardCache {

  private companion object {
    const val TAG = "InMemoryCreditCardCache"
    const val CACHE_CLASS_CAST_ERROR_MSG = "Cache class cast error.  Cache key clash?"
    @Suppress("unused")
    const val DEFAULT_ENTRY = 0L
  }

  /**
   * Shared by all value types; callers must not reuse a key for different types.
   */
  private var lruCache = LruCache<String, CacheEntry<Any>>(size)

  private fun <OUTPUT> lookupEntry(key: String): CacheEntry<OUTPUT> {
    var entry: CacheEntry<OUTPUT>? = null

    @Suppress("USELESS_IS_CHECK")
    try {
      val cacheEntry = lruCache[key]
      // The generic cast is unchecked, so a wrong OUTPUT type is usually only detected where the
      // caller uses the value.
      if (cacheEntry is CacheEntry<*>) {
        @Suppress("UNCHECKED_CAST")
        entry = cacheEntry as CacheEntry<OUTPUT>
      }
    } catch (cce: ClassCastException) {
      LogFrameworkStarter.debug(TAG,
        CACHE_CLASS_CAST_ERROR_MSG, cce, null)

      // Evicts the entry that failed the cast, so the next lookup for this key returns an invalid
      // entry.
      lruCache.remove(key)
    }

    // A missing key yields CacheEntry.invalid() rather than null or an error.
    return entry ?: CacheEntry.invalid()
  }

  override fun <OUTPUT> put(id: String, l: Long, o: OUTPUT) {
    lruCache.put(id, CacheEntry(o as Any, l))
  }

  override fun <OUTPUT> get(key: String): Single<CacheEntry<OUTPUT>> =
    SingleFromCallable<CacheEntry<OUTPUT>>(Callable { lookupEntry<OUTPUT>(key) })
}
