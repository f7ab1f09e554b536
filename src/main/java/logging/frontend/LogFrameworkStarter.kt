package logging.frontend

import logging.cache.StoreLogServiceProviderCache
import app.logging.error.InternalError
import d.a.x2.a.network.NetworkConnectionState
import d.a.x2.a.observable.EmptyObservable
import d.a.x2.a.observable.NoOpObserver
import d.a.x2.a.privacy.PrivacyConsentState
import app.log.api.LogController
import d.a.x2.registry.config.CacheConfig
import app.logging.config.AbstractLogger
import app.logging.config.LoggerDefaults
import com.eldaza.errors.AbstractErrorWrapper

/**
 * Manages the app's logger front controller. This is the default app-level logger, so callers can log
 * without having to know about the log framework setup.
 */
object LogFrameworkStarter : AbstractLogger() {

    /**
     * Create a default logger
     */
    override fun initializeController() {
        // shut down the controller that is replaced
        val currentController: LogController? = loggerFrontController
        // The replaced controller is shut down before the new one is installed, so two controllers
        // never stay active at once.
        if (currentController != null) {
            currentController.shutdown()
        }
        // Internal errors are discarded, and the empty observables never emit network or
        // privacy-consent changes.
        val internalErrorLogger = NoOpObserver<InternalError>()
        val networkConnectionStateObservable = EmptyObservable<NetworkConnectionState>()
        val privacyConsentStateObservable = EmptyObservable<PrivacyConsentState>()
        // The expiry time unit comes from LoggerDefaults. The other values are passed by position
        // to CacheConfig.
        val cacheConfig =
            CacheConfig(1000, 8, LoggerDefaults.getExpirationAfterWriteTimeUnit())
        val logServiceProviderCache: StoreLogServiceProviderCache =
            StoreLogServiceProviderCache(cacheConfig, internalErrorLogger)
        loggerFrontController = (
            LogController(
                logServiceProviderCache,
                internalErrorLogger,
                networkConnectionStateObservable,
                privacyConsentStateObservable
            )
        )
    }

    /**
     * Logs a warning whose throwable is the wrapped network error, so its tag, message and slush
     * data reach the front controller with it.
     */
    fun logWarningToController(tag: String, message: String, error: AbstractErrorWrapper, map: Map<String, String>?) {
        logWarning(tag, message, error, map)
    }

    /** Logs a debug message, with the throwable if there is one, to the front controller. */
    fun logDebugToController(tag: String, message: String, throwable: Throwable?, map: Map<String, String>?) {
        logDebug(tag, message, throwable, map)
    }
}
