/*
 * Keeps browse responses as timed entries in an LruCache, along with predictive-search state:
 * category ids predicted now and before, and one transaction id per cache key. Every validity
 * check passes the injected scheduler to CacheEntry.isValid. get wraps the lookup in a Single that
 * reads the cache on subscription. put stores the entry and then drops transaction ids whose keys
 * the LRU no longer holds. A cached transaction id is handed out at most once while its entry
 * stays valid.
 */
package app.network.cache.browse

import app.cache.ttl.CacheEntry
import app.cache.ttl.LruCache
import app.lists.rename.debug
import java.util.concurrent.Callable
import io.reactivex.internal.operators.single.SingleFromCallable
import io.reactivex.Scheduler
import io.reactivex.Single
import app.lists.rename.Logger

class BrowseCacheImpl(lruCacheSize: Int, private val scheduler: Scheduler) : BrowseCache {
    /* General cache */
    private var lruCache: LruCache<String, CacheEntry<Any>> = LruCache(lruCacheSize)
    private val tag = BrowseCacheImpl::class.java.getSimpleName()

    /* Predictive search related */
    private val mutableCategoryPredictions: MutableList<String> = ArrayList<String>()
    private val previousCategoryPredictions: MutableList<String> = ArrayList<String>()
    private val cachedTxIds: MutableMap<String, BrowseCachedTxIdObj> = LinkedHashMap<String, BrowseCachedTxIdObj>();

    private var predictiveSearchCachingTrackingData: PredictiveSearchCachingTrackingData? = null

    override val categoryPredictions: MutableList<String>?
        get() = mutableCategoryPredictions

    override fun isCategoryPredicted(categoryId: String): Boolean {
        return mutableCategoryPredictions.contains(categoryId) ||
                previousCategoryPredictions.contains(categoryId)
    }

    /**
     * Moves every current prediction into the previous list and empties the current one; addAll
     * keeps duplicates.
     */
    override fun rotateCategoryPredictions() {
        previousCategoryPredictions.addAll(mutableCategoryPredictions)
        mutableCategoryPredictions.clear()
    }

    /**
     * Example: if caId is already current, nothing changes. If caId is previous and key still has
     * a valid entry, it stays previous. If caId is previous but the entry is missing or expired,
     * it moves to current. If caId is in neither list, it is added to current.
     */
    override fun promoteCategoryPrediction(caId: String, key: String) {
        var promote = true
        if (mutableCategoryPredictions.contains(caId)) {
            promote = false
        } else if (previousCategoryPredictions.contains(caId)) {

            // A previous prediction is only promoted when its cached entry
            // is missing or no longer valid
            val entry = lruCache.get(key)
            if (entry != null && entry.isValid(scheduler)) {
                promote = false
            }
        }

        if (promote) {
            previousCategoryPredictions.remove(caId)
            mutableCategoryPredictions.add(caId)
        }
    }

    /**
     * A miss yields CacheEntry.invalid() rather than an error or null.
     */
    override fun <OUTPUT> get(key: String): Single<CacheEntry<OUTPUT>> {
        return SingleFromCallable<CacheEntry<OUTPUT>>(Callable { lookupEntry<OUTPUT>(key) });
    }

    private fun <OUTPUT> lookupEntry(key: String): CacheEntry<OUTPUT> {
        var entry: CacheEntry<OUTPUT>? = null

        try {
            @Suppress("UNCHECKED_CAST")
            entry = lruCache[key] as? CacheEntry<OUTPUT>
        } catch (ex: ClassCastException) {
            // Two keys clashed and stored different types; log it and drop the entry
            Logger.debug(tag, CACHE_CLASS_CAST_ERROR_MSG, ex)

            // Removing the key turns later lookups into plain misses.
            lruCache.remove(key)
        }

        if (entry == null) {
            return CacheEntry.invalid<OUTPUT>()
        }

        return entry
    }

    /**
     * Example: cachedTxIds holds "a" and "b", and the LRU has evicted "b", so "b" is dropped and
     * "a" is kept. Ids are collected first, because removing from the map while iterating its keys
     * would throw ConcurrentModificationException.
     */
    override fun <OUTPUT> put(id: String, validTime: Long, value: OUTPUT) {
        val entry: CacheEntry<Any> = CacheEntry(value as Any, validTime)

        lruCache.put(id, entry);

        val ids: MutableList<String> = ArrayList<String>()

        for (txid in cachedTxIds.keys) {
            if (lruCache[txid] == null) {
                // If an entry no longer exists in the LRU cache, the
                // cached tx id is no longer valid
                ids.add(txid)
            }
        }

        for (txid in ids) {
            cachedTxIds.remove(txid)
        }
    }

    /**
     * A new key always records txId. An existing id is replaced only when the key's entry is
     * missing or invalid, so a still-valid entry keeps its id.
     */
    override fun cacheTxId(key: String, txId: String) {
        if (!cachedTxIds.containsKey(key)) {
            cachedTxIds.put(key, BrowseCachedTxIdObj(txId))
        } else {
            val entry = lruCache[key]
            if (entry == null || !entry.isValid(scheduler)) {
                cachedTxIds.put(key, BrowseCachedTxIdObj(txId))
            }
        }
    }

    /**
     * Marking the object consumed makes later calls return null until cacheTxId stores a new
     * object.
     */
    override fun getCachedTxId(key: String): String? {
        val entry = lruCache[key]
        val obj = cachedTxIds[key]
        if (entry != null && entry.isValid(scheduler) &&
            obj != null && !obj.consumed
        ) {
            obj.consumed = true
            return obj.txid
        } else {
            return null
        }
    }

    override val trackingData: HashMap<String?, String?>?
        get() {
            // Clearing the field means the same data is returned only once.
            val data = predictiveSearchCachingTrackingData ?: return null

            val searchCount = data.predictiveSearchCount.toString()
            val cacheStatus = data.selectedKeywordPredictiveSearchStatus.toString()

            predictiveSearchCachingTrackingData = null

            val trackingData = HashMap<String?, String?>()
            trackingData.put(WF_TRACKING_KEY_PREDICTIVE_SEARCH_COUNT, searchCount)
            trackingData.put(WF_TRACKING_KEY_PREDICTIVE_CACHE_STATUS, cacheStatus)
            return trackingData
        }

    companion object {
        private const val CACHE_CLASS_CAST_ERROR_MSG: String = "Cache class cast error.  Cache key clash?"

        // Tracking related
        private const val WF_TRACKING_KEY_PREDICTIVE_SEARCH_COUNT: String = "PSCnt"

        private const val WF_TRACKING_KEY_PREDICTIVE_CACHE_STATUS: String = "PreCache"

    }
}
