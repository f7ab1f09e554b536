package app.network

/**
 * Network Cache provider
 *
 * This interface is implemented by NetworkCache.
 */
interface CacheProvider
