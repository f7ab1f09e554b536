/*
 * Holds an insertion-ordered set of DataReceivers and returns those whose accepts check passes for
 * a given contextual info. Each method here touches the set under one private lock. A
 * ConcurrentModificationException raised inside is wrapped in an ErrorLogEntry with the internal
 * error context and passed to the error observer. clearServices is one-way: it disables filtering
 * and silences errors, after which findServicesFor always returns an empty list while added
 * services still accumulate.
 */
package d.a.x2.registry.impl

import app.logging.context.ContextualInfo
import app.logging.error.ErrorContext
import app.logging.error.InternalError
import d.a.x2.a.observable.NoOpObserver
import d.a.x2.a.observable.Observer
import d.a.x2.a.receiver.DataReceiver
import app.log.error.ErrorLogEntry
import java.util.ConcurrentModificationException

/**
 * Service Manager which accepts adding and removing services and finding the corresponding services for the particular
 * contextual info.
 *
 */
class ServiceRegistryImpl(
    @Volatile private var internalErrorObserver: Observer<InternalError>
) {

    /**
     * Volatile so a flag cleared by clearServices is seen by a findServicesFor scan running on
     * another thread without taking the lock.
     */
    @Volatile
    private var enableFiltering = true
    private var errorContextualInfo: ContextualInfo<ErrorContext> =
        ContextualInfo(ErrorContext.InternalErrorContext)
    /**
     * Monitor that serialises access to services across addService, findServicesFor, clearServices
     * and removeService.
     */
    private val lock: Any = Any()

    /**
     * All the services.
     */
    val services: MutableSet<DataReceiver> = LinkedHashSet()

    /**
     * Adds a new service.
     */
    fun addService(service: DataReceiver) {
        synchronized(lock) {
            try {
                services.add(service)
            } catch (exception: ConcurrentModificationException) {
                val internalError = ErrorLogEntry(
                    errorContextualInfo,
                    "The collection was modified while removing a service. $exception"
                )
                internalErrorObserver.onNext(internalError)
            }
        }
    }

    /**
     * Finds the corresponding services matching the contextual info.
     *
     * @param contextualInfo - The contextual info, against which services are filtered.
     * @return matching services as a collection.
     */
    fun <ContextualInfoType> findServicesFor(contextualInfo: ContextualInfo<ContextualInfoType>): List<DataReceiver> {

        if (!enableFiltering) {
            return emptyList()
        }

        val serviceList = mutableListOf<DataReceiver>()
        synchronized(lock) {
            try {
                val iterator = services.iterator()
                // The flag is re-checked on each step so a concurrent clearServices stops the scan
                // early, returning only the services matched so far.
                while (iterator.hasNext() && enableFiltering) {
                    val service = iterator.next()
                    if (service.accepts(contextualInfo) && enableFiltering) {
                        serviceList.add(service)
                    }
                }
            } catch (exception: ConcurrentModificationException) {
                val internalError = ErrorLogEntry(
                    errorContextualInfo,
                    "The collection was modified while filtering. $exception"
                )
                internalErrorObserver.onNext(internalError)
            }
        }
        return serviceList
    }

    /**
     * Clear/release all the services.
     */
    fun clearServices() {
        internalErrorObserver = NoOpObserver()
        // Set before waiting for the lock, so a scan already holding it exits at its next check
        // instead of finishing the full pass.
        enableFiltering = false
        synchronized(lock) {
            services.clear()
        }
    }

    /**
     * Remove a service.
     *
     * @param service - Service to be removed.
     */
    fun removeService(service: DataReceiver) {
        synchronized(lock) {
            try {
                val iterator = services.iterator()
                while (iterator.hasNext()) {
                    // Compares with equals; the set holds no duplicates, so at most one entry is
                    // removed.
                    if (iterator.next() == service) {
                        iterator.remove()
                    }
                }
            } catch (exception: ConcurrentModificationException) {
                val internalError = ErrorLogEntry(
                    errorContextualInfo,
                    "The collection was modified while removing a service. $exception"
                )
                internalErrorObserver.onNext(internalError)
            }
        }
    }
}
