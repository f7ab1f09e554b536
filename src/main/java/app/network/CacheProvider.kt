package app.network

/**
 * Network Cache provider
 *
 * This interface is implemented by NetworkCache.
 */
interface CacheProvider {
    /**
     * Deletes the cached responses.
     */
    fun clear()
}
