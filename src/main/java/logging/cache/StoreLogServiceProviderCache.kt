package logging.cache

import app.logging.context.ContextualInfo
import app.logging.error.ErrorContext
import app.logging.error.InternalError
import d.a.x2.a.observable.Observer
import d.a.x2.a.receiver.DataReceiver
import d.a.x2.registry.ServiceRegistry
import d.a.x2.registry.config.CacheConfig
import app.log.error.ErrorLogEntry
import com.google.common.cache.Cache
import com.google.common.cache.CacheBuilder

/**
 * Cache for [DataReceiver] objects.
 *
 * @param cacheConfig contains the configuration used for the cache construction.
 */
class StoreLogServiceProviderCache(
    private val cacheConfig: CacheConfig,
    private var internalErrorObserver: Observer<InternalError>
) : ServiceRegistry {

    /**
     * Every error entry from this cache carries this context, so its source can be told apart from
     * other components.
     */
    private val cacheContextualInfo: ContextualInfo<ErrorContext> = ContextualInfo(ErrorContext.Cache)

    /**
     * Stores the keys of all objects added to the cache for fast access.
     */
    private val cacheKeys: MutableSet<ContextualInfo<Any>> = mutableSetOf()

    /**
     * The underlying implementation of the cache.
     */
    private val cache: Cache<ContextualInfo<Any>, List<DataReceiver>> =
            CacheBuilder.newBuilder()
                .maximumSize(cacheConfig.maxSize)
                .expireAfterWrite(cacheConfig.expireAfterWriteDuration, cacheConfig.expireAfterWriteTimeUnit)
                .removalListener<ContextualInfo<Any>, List<DataReceiver>> { notification ->
                    if (notification.wasEvicted()) cacheKeys.remove(notification.key)
                }
                .build<ContextualInfo<Any>, List<DataReceiver>>()

    /**
     * Keys stay here until clear() or until their entries are dropped by the size limit or expiry.
     * Expired entries are dropped lazily, so a listed key can still return null from
     * findServicesFor.
     */
    override val services: Collection<ContextualInfo<Any>>
        get() = tryTo("Caught when getting the keys.") {
            cacheKeys
        } ?: emptyList()

    /**
     * Returns null both for a missing key and for a failed lookup. Failures are reported to the
     * error observer, not thrown.
     */
    override fun findServicesFor(key: ContextualInfo<Any>): List<DataReceiver>? =
        try {
            cache.getIfPresent(key)
        } catch (e: NullPointerException) {
            internalErrorObserver.onNext(createErrorLogEntry("CaffeineCache::get The key is null.", e))
            null
        } catch (t: Throwable) {
            reportError("Caught when getting the object for key: $key", t)
            null
        }

    override fun putServices(key: ContextualInfo<Any>, value: List<DataReceiver>) {
        tryTo("Caught when adding to the cache.") {
            // The key is recorded after the put, since the put can drop an expired entry of the
            // same key and the removal listener then takes the key out of the set.
            cache.put(key, value)

            cacheKeys.add(key)
        }
    }

    override fun clear() {
        // Clears both the key set and the cache, so services and lookups start empty together.
        tryTo("Caught when clearing the cache.") {
            cacheKeys.clear()
            cache.invalidateAll()
        }
    }

    override fun subscribeToErrors(internalErrorObserver: Observer<InternalError>) {
        // Replaces the observer. Errors raised after this call go only to the new one.
        this.internalErrorObserver = internalErrorObserver
    }

    /**
     * Any Throwable becomes null after being reported, so callers cannot tell a failure from a
     * block that returned null.
     */
    private fun <R : Any> tryTo(errorMessage: String, f: () -> R?): R? {
        return try {
            f()
        } catch (t: Throwable) {
            reportError(errorMessage, t)
            null
        }
    }

    fun reportError(message: String, throwable: Throwable) {
        internalErrorObserver.onNext(createErrorLogEntry(message, throwable))
    }

    private fun createErrorLogEntry(message: String, throwable: Throwable): ErrorLogEntry<ErrorContext> =
        ErrorLogEntry(cacheContextualInfo, message, "StoreLogServiceProviderCache", throwable)
}
