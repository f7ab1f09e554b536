/*
 * Collects the settings a logger is built from: a singleton flag set by initialize, and a cache
 * created through the subclass's createCache once configure receives a LoggerConfig. configure
 * copies the config's cache size, duration and time unit into a CacheConfig. It hands that to
 * createCache together with the internal error observer, and getCache returns the resulting
 * registry afterwards. The observables start as EmptyObservable and the error observer as
 * NoOpObserver.
 */
package app.logging.config

import app.logging.error.InternalError
import d.a.x2.a.network.NetworkConnectionState
import d.a.x2.a.observable.EmptyObservable
import d.a.x2.a.observable.NoOpObserver
import d.a.x2.a.observable.Observable
import d.a.x2.a.observable.Observer
import d.a.x2.a.privacy.PrivacyConsentState
import d.a.x2.registry.ServiceRegistry
import d.a.x2.registry.config.CacheConfig

/**
 * Builder utility to construct the Logger based on configurables
 */
abstract class LoggerBuilder {


    /**
     * Enables the logger as a singleton
     */
    private var asSingleton  = false
    /**
     * Only sets the flag read through isSingleton; it creates nothing, and repeated calls have no
     * further effect.
     */
    fun initialize(): LoggerBuilder {
        asSingleton = true
        return this
    }
    val isSingleton: Boolean
    get() = asSingleton

    /**
     * Builds the cache configuration from the logger config and creates the cache with it
     */
    private var cacheConfig: CacheConfig? = null
    private var cache: ServiceRegistry? = null
    fun configure(loggerConfig: LoggerConfig): LoggerBuilder {
        cacheConfig = CacheConfig(
            loggerConfig.cacheMaxSize,
            loggerConfig.cacheExpireAfterWriteDuration,
            loggerConfig.cacheExpireAfterWriteTimeUnit
        )
        // Falls back to a fresh NoOpObserver if the error observer is null. getCache stays null
        // until this runs, and each call replaces the previous cache.
        cache = createCache(cacheConfig, internalErrorObserver ?: NoOpObserver())
        return this
    }
    fun getCache(): ServiceRegistry? { return cache }

    // Subclasses to provide the actual implementation
    abstract fun createCache(cacheConfig: CacheConfig?, internalErrorObserver: Observer<InternalError>?): ServiceRegistry?

    // Observables
    private var networkConnectionStateObservable: Observable<NetworkConnectionState> = EmptyObservable()
    fun getNetworkConnectionStateObservable(): Observable<NetworkConnectionState> { return networkConnectionStateObservable }
    private var privacyConsentStateObservable: Observable<PrivacyConsentState> = EmptyObservable()
    fun getPrivacyConsentStateObservable(): Observable<PrivacyConsentState> { return privacyConsentStateObservable }
    private var internalErrorObserver: Observer<InternalError>? = NoOpObserver()
    fun getInternalErrorObserver(): Observer<InternalError>? { return internalErrorObserver }

}
