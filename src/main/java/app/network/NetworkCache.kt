/*
 * Creates an OkHttp disk cache, capped at 10 MB, in a responses subdirectory of the given
 * directory, and exposes it for the HTTP client. Calling clear deletes the cache and logs any
 * IOException instead of throwing it.
 */
package app.network

import java.io.File
import java.io.IOException
import app.lists.rename.logError
import logging.frontend.LogFrameworkStarter
import okhttp3.Cache

/**
 * Saves network responses out to disk.
 */
class NetworkCache(cacheDir: File) : CacheProvider {
    val cache: Cache

    init {
        cache = Cache(File(cacheDir, "responses"), CACHE_SIZE)
    }

    /**
     * Closes the cache and deletes its contents.
     */
    override fun clear() {
        try {
            cache.delete()
        } catch (e: IOException) {
            logError(LogFrameworkStarter, TAG, "Error deleting cache", e)
        }

    }

    companion object {
        private const val CACHE_SIZE: Long = 10 * 1024 * 1024 // 10MB
        private const val TAG = "Network Cache"
    }
}
