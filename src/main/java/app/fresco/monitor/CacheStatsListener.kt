package app.fresco.monitor

import app.lists.rename.logError
import logging.frontend.LogFrameworkStarter
import com.facebook.cache.common.CacheKey as d_2
import com.facebook.imagepipeline.cache.ImageCacheStatsTracker as t
import com.facebook.imagepipeline.cache.MemoryCache as y

class CacheStatsListener : t {

    /**
     * These references are stored when the two register callbacks run and are not read elsewhere in
     * this class.
     */
    private var memoryCache: y<*, *>? = null
    private var bitmapCache: y<*, *>? = null

    private var memCacheHitCount: Long = 0L
    private var memCacheMissCount: Long = 0L
    private var bitmapCacheHitCount: Long = 0L
    private var bitmapCacheMissCount: Long = 0L
    private var diskCacheHitCount: Long = 0L
    private var diskCacheMissCount: Long = 0L
    private var memCachePutCount: Long = 0L
    private var bitmapCachePutCount: Long = 0L
    private var diskCachePutCount: Long = 0L

    override fun registerEncodedMemoryCache(memCache: y<*, *>?) {
        memoryCache = memCache
    }

    override fun onBitmapCacheMiss(cacheKey: d_2) {
        bitmapCacheMissCount++
        logStats()
    }

    override fun onDiskCacheMiss(cacheKey: d_2) {
        diskCacheMissCount++
        logStats()
    }

    override fun onDiskCachePut(cacheKey: d_2) {
        // Disk and bitmap puts are counted without logging, so they appear only in the next stats
        // line another event triggers.
        diskCachePutCount++
    }

    override fun onMemoryCachePut(cacheKey: d_2) {
        memCachePutCount++
        logStats()
    }

    override fun onMemoryCacheHit(cacheKey: d_2) {
        // Memory cache and staging area hits both add to memCacheHitCount.
        memCacheHitCount++
        logStats()
    }

    override fun onMemoryCacheMiss(cacheKey: d_2) {
        memCacheMissCount++
        logStats()
    }

    override fun onBitmapCacheHit(cacheKey: d_2) {
        bitmapCacheHitCount++
        logStats()
    }

    override fun onDiskCacheHit(cacheKey: d_2) {
        diskCacheHitCount++
        logStats()
    }

    override fun onStagingAreaHit(cacheKey: d_2) {
        memCacheHitCount++
        logStats()
    }

    override fun registerBitmapMemoryCache(bitmapCountingRefCache: y<*, *>?) {
        bitmapCache = bitmapCountingRefCache
    }

    override fun onStagingAreaMiss(cacheKey: d_2) {
    }

    override fun onBitmapCachePut(cacheKey: d_2) {
        bitmapCachePutCount++
    }

    override fun onDiskCacheGetFail(cacheKey: d_2) {
        LogFrameworkStarter.logError(TAG, "onDiskCacheGetFail $cacheKey")
    }

    private fun logStats() {
        val cacheStats = "Fresco Cache Stats:\n" +
            "Bitmap Cache Hits/Miss $bitmapCacheHitCount" + "/$bitmapCacheMissCount" + " \n" +
            "Memory Cache Hits/Miss $memCacheHitCount" + "/$memCacheMissCount" + " \n" +
            "Disk Cache Hits/Miss $diskCacheHitCount" + "/$diskCacheMissCount" + " \n" +
            "Bitmap/Memory/Disk Puts $bitmapCachePutCount" + "/$memCachePutCount" + "/$diskCachePutCount"

        val totalCacheHits = bitmapCacheHitCount + memCacheHitCount + diskCacheHitCount
        // The overall ratio counts only disk misses as misses. For example, 30 hits and 10 disk
        // misses give 30 / 40, logged as " 0.75". When both are zero, as after a first bitmap
        // miss, 0/0 prints NaN.
        val memCacheOverallHits = "Overall Cache Hits/Miss " +
            " $totalCacheHits" +
            "/$diskCacheMissCount" +
            " %.2f".format((totalCacheHits.toFloat() / (totalCacheHits + diskCacheMissCount).toFloat()))

        LogFrameworkStarter.logError(TAG, cacheStats)
        LogFrameworkStarter.logError(TAG, memCacheOverallHits)
    }

    private companion object {
        const val TAG = "IPF"
    }
}
