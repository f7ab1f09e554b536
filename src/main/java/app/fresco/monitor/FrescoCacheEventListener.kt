package app.fresco.monitor

import app.errors.network.NetworkErrorMapper
import logging.frontend.LogFrameworkStarter
import app.lists.rename.logError
import d.h.b.a.b
import d.h.b.a.c
import d.h.b.b.j
import java.io.IOException

open class FrescoCacheEventListener : c {

    override fun a(cacheEvent: b) {
        // Ignored
    }

    override fun b(cacheEvent: b) {
        // Ignored
    }

    override fun c(cacheEvent: b) {
        // Reads and write failures both take the throwable from the event's e field.
        reportError(CACHE_ERROR_READ_MESSAGE, (cacheEvent as j).e)
    }

    override fun d(cacheEvent: b) {
        // Ignored
    }

    override fun e(cacheEvent: b) {
        // Ignored
    }

    override fun f(cacheEvent: b) {
        reportError(CACHE_ERROR_WRITE_MESSAGE, (cacheEvent as j).e)
    }

    override fun g(cacheEvent: b) {
        // Ignore
    }

    /**
     * A null throwable is replaced by an IOException carrying CACHE_DEFAULT_ERROR, so a wrapped
     * error is always logged.
     */
    fun reportError(message: String, throwable: Throwable?) {
        val e = NetworkErrorMapper.wrapError(
            request = TAG,
            domain = PACKAGE_NAME,
            endpoint = message,
            error = throwable ?: IOException(CACHE_DEFAULT_ERROR)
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
