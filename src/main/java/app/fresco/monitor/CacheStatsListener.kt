/*
 * Counts Fresco cache hits, misses and puts for the bitmap, encoded memory and disk caches as the
 * image pipeline reports them through the ImageCacheStatsTracker callbacks. Apart from staging
 * area misses, which are dropped, each hit or miss callback bumps its counter and then logs a full
 * summary through logStats. Memory cache puts also log, while bitmap and disk puts only count.
 * Staging area hits are added to the memory cache hit count.
 */
package app.fresco.monitor

import app.lists.rename.logError
import logging.frontend.LogFrameworkStarter
import com.facebook.cache.common.CacheKey
import com.facebook.imagepipeline.cache.ImageCacheStatsTracker
import com.facebook.imagepipeline.cache.MemoryCache

class CacheStatsListener : ImageCacheStatsTracker {

    /**
     * These references are stored when the two register callbacks run and are not read elsewhere in
     * this class.
     */
    private var memoryCache: MemoryCache<*, *>? = null
    private var bitmapCache: MemoryCache<*, *>? = null

    /**
     * Running totals since this listener was created; nothing in this class resets them.
     */
    private var memCacheHitCount: Long = 0L
    private var memCacheMissCount: Long = 0L
    private var bitmapCacheHitCount: Long = 0L
    private var bitmapCacheMissCount: Long = 0L
    private var diskCacheHitCount: Long = 0L
    private var diskCacheMissCount: Long = 0L
    private var memCachePutCount: Long = 0L
    private var bitmapCachePutCount: Long = 0L
    private var diskCachePutCount: Long = 0L

    override fun registerEncodedMemoryCache(memCache: MemoryCache<*, *>?) {
        memoryCache = memCache
    }

    override fun onBitmapCacheMiss(cacheKey: CacheKey) {
        bitmapCacheMissCount++
        logStats()
    }

    override fun onDiskCacheMiss(cacheKey: CacheKey) {
        diskCacheMissCount++
        logStats()
    }

    override fun onDiskCachePut(cacheKey: CacheKey) {
        diskCachePutCount++
    }

    override fun onMemoryCachePut(cacheKey: CacheKey) {
        memCachePutCount++
        logStats()
    }

    override fun onMemoryCacheHit(cacheKey: CacheKey) {
        // Memory cache and staging area hits both add to memCacheHitCount.
        memCacheHitCount++
        logStats()
    }

    override fun onMemoryCacheMiss(cacheKey: CacheKey) {
        memCacheMissCount++
        logStats()
    }

    override fun onBitmapCacheHit(cacheKey: CacheKey) {
        bitmapCacheHitCount++
        logStats()
    }

    override fun onDiskCacheHit(cacheKey: CacheKey) {
        diskCacheHitCount++
        logStats()
    }

    override fun onStagingAreaHit(cacheKey: CacheKey) {
        memCacheHitCount++
        logStats()
    }

    override fun registerBitmapMemoryCache(bitmapCountingRefCache: MemoryCache<*, *>?) {
        bitmapCache = bitmapCountingRefCache
    }

    override fun onStagingAreaMiss(cacheKey: CacheKey) {
    }

    override fun onBitmapCachePut(cacheKey: CacheKey) {
        bitmapCachePutCount++
    }

    /**
     * A failed disk read is logged with its key alone and adds to no counter, so it never shows in
     * the summary.
     */
    override fun onDiskCacheGetFail(cacheKey: CacheKey) {
        LogFrameworkStarter.logError(TAG, "onDiskCacheGetFail $cacheKey")
    }

    /**
     * Builds a per-cache summary, then an overall line whose hits sum all three caches and whose
     * misses are disk misses only. Example: 6 bitmap, 2 memory and 1 disk hits with 3 disk misses
     * give 9/3 and a ratio of 9/12 = 0.75. When there are no hits or disk misses yet, as after a
     * first memory put, the ratio is 0/0 and prints NaN.
     */
    private fun logStats() {
        val cacheStats = "Fresco Cache Stats:\n" +
            "Bitmap Cache Hits/Miss $bitmapCacheHitCount" + "/$bitmapCacheMissCount" + " \n" +
            "Memory Cache Hits/Miss $memCacheHitCount" + "/$memCacheMissCount" + " \n" +
            "Disk Cache Hits/Miss $diskCacheHitCount" + "/$diskCacheMissCount" + " \n" +
            "Bitmap/Memory/Disk Puts $bitmapCachePutCount" + "/$memCachePutCount" + "/$diskCachePutCount"

        val totalCacheHits = bitmapCacheHitCount + memCacheHitCount + diskCacheHitCount
        val memCacheOverallHits = "Overall Cache Hits/Miss " +
            " $totalCacheHits" +
            "/$diskCacheMissCount" +
            " %.2f".format((totalCacheHits.toFloat() / (totalCacheHits + diskCacheMissCount).toFloat()))

        // Both summaries are written at error level on every call.
        LogFrameworkStarter.logError(TAG, cacheStats)
        LogFrameworkStarter.logError(TAG, memCacheOverallHits)
    }

    private companion object {
        const val TAG = "IPF"
    }
}
