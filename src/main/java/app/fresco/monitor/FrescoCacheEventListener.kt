/*
 * Listens to Fresco disk cache events and reports only read and write exceptions; hits, misses,
 * write attempts, write successes, evictions and clears are ignored. Both exception paths go
 * through reportError, which wraps the cause with NetworkErrorMapper and logs it under this
 * class's tag.
 */
package app.fresco.monitor

import app.errors.network.NetworkErrorMapper
import logging.frontend.LogFrameworkStarter
import app.lists.rename.logError
import com.facebook.cache.common.CacheEvent
import com.facebook.cache.common.CacheEventListener
import com.facebook.cache.disk.SettableCacheEvent
import java.io.IOException

open class FrescoCacheEventListener : CacheEventListener {

    override fun onHit(cacheEvent: CacheEvent) {
        // Ignored
    }

    override fun onMiss(cacheEvent: CacheEvent) {
        // Ignored
    }

    override fun onReadException(cacheEvent: CacheEvent) {
        // The cast requires the event to be a SettableCacheEvent; any other CacheEvent type throws
        // ClassCastException here.
        reportError(CACHE_ERROR_READ_MESSAGE, (cacheEvent as SettableCacheEvent).exception)
    }

    override fun onWriteAttempt(cacheEvent: CacheEvent) {
        // Ignored
    }

    override fun onWriteSuccess(cacheEvent: CacheEvent) {
        // Ignored
    }

    override fun onWriteException(cacheEvent: CacheEvent) {
        reportError(CACHE_ERROR_WRITE_MESSAGE, (cacheEvent as SettableCacheEvent).exception)
    }

    override fun onEviction(cacheEvent: CacheEvent) {
        // Ignore
    }

    override fun onCleared() {
        // Ignore
    }

    fun reportError(message: String, throwable: Throwable?) {
        // A null cause is replaced by an IOException with the default message, so the wrapper
        // always receives an exception.
        val e = NetworkErrorMapper.wrapError(
            tag = TAG,
            s = PACKAGE_NAME,
            msg = message,
            exception = throwable ?: IOException(CACHE_DEFAULT_ERROR)
        )
        LogFrameworkStarter.logError(TAG, message, e)
    }

    companion object {
        const val CACHE_ERROR_READ_MESSAGE = "Fresco Disk Cache Read error"
        const val CACHE_ERROR_WRITE_MESSAGE = "Fresco Disk Cache Write error"
        const val CACHE_MISSING_RESOURCE_ID = "RESOURCE_ID_MISSING"
        const val CACHE_DEFAULT_ERROR = "Fresco Disk Cache error"
        private const val TAG = "FrescoCacheEventListener"
        const val PACKAGE_NAME: String = "com.example.fresco"
    }
}
