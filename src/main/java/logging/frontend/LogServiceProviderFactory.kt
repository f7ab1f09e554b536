package logging.frontend

import logging.cache.StoreLogServiceProviderCache
import app.logging.error.InternalError
import d.a.x2.a.observable.NoOpObserver
import d.a.x2.a.observable.Observer
import d.a.x2.registry.ServiceRegistry
import app.log.api.ConfigurableLogBuilder
import app.log.api.LogController
import d.a.x2.registry.config.CacheConfig
import app.logging.config.LoggerBuilder

/**
 * Creates a logger front controller backed by [StoreLogServiceProviderCache].
 *
 * [createLogFrontController] :
 * Builds the controller from the configured cache, internal error observer and network connection and
 * privacy consent observables. When [isSingleton] is set, the controller is installed into [LogFrameworkStarter],
 * which is returned instead.
 */
class LogServiceProviderFactory : LoggerBuilder() {

    override fun createCache(cacheConfig: CacheConfig?, internalErrorObserver: Observer<InternalError>?): ServiceRegistry {
        return StoreLogServiceProviderCache(cacheConfig!!, internalErrorObserver ?: NoOpObserver())
    }

    /**
     * Each !! throws if that dependency was not set on the builder before this call.
     */
    fun createLogFrontController(): ConfigurableLogBuilder {
        val controller = LogController(
            getCache()!!, getInternalErrorObserver()!!,
            getNetworkConnectionStateObservable(), getPrivacyConsentStateObservable()
        )
        var sp: ConfigurableLogBuilder = controller
        // In singleton mode the previous shared controller is shut down and replaced. Callers get
        // LogFrameworkStarter, which forwards to the new controller.
        if (isSingleton) {
            if (LogFrameworkStarter.loggerFrontController != null) {
                LogFrameworkStarter.loggerFrontController!!.shutdown()
            }
            LogFrameworkStarter.loggerFrontController = controller
            sp = LogFrameworkStarter
        }
        return sp
    }
}
