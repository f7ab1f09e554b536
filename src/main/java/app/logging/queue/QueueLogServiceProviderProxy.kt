/*
 * Buffers log events in memory until log service providers are ready, then hands both over. Events
 * arrive through handleData, may be rewritten by the configured factory, and are queued under a
 * shared lock. scheduleFlush runs flushQueue on the executor once at least one provider has been
 * added. flushQueue registers each provider with LogFrameworkStarter, detaches this proxy and
 * passes a snapshot of the queue to the dispatcher. configure should run first, because until then
 * events are queued unchanged and the default dispatcher discards them.
 */
package app.logging.queue

import app.logging.context.ContextualInfo
import app.logging.event.LogEvent
import library.data.dispatch.core.criteria.filter.PassThroughFilter
import d.a.x2.a.observable.NoOpObserver
import d.a.x2.a.observable.Observer
import d.a.x2.a.receiver.DataReceiver
import logging.frontend.LogFrameworkStarter
import app.logging.config2.QueueProxyInternalError as InternalError
import app.logging.policy.ReportingSource
import com.example.logging.factory.LogEventDataFactory
import app.logging.queue.dispatch.LogDispatcher
import app.logging.queue.dispatch.NoOpLogDispatcher
import java.util.ConcurrentModificationException
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

internal object QueueLogServiceProviderProxy : DataReceiver(PassThroughFilter()) {

    /**
     * Defaults to a single-threaded executor, so scheduled flushes run one at a time off the
     * caller's thread.
     */
    private var executorService: ScheduledExecutorService? = Executors.newSingleThreadScheduledExecutor()
    private var internalErrorObserver: Observer<InternalError> = NoOpObserver()
    /**
     * While this is null, handleData queues each event as it was received.
     */
    private var logEventDataFactory: LogEventDataFactory? = null

    private val logEventDataCollection = mutableListOf<LogEvent>()
    private val logServiceProviders = HashSet<DataReceiver>()
    /**
     * Guards the event queue and the provider set.
     */
    private val objectLock = Object()

    /**
     * Starts as a no-op, so a flush before configure drops the queued events.
     */
    private var proxyDispatcher: LogDispatcher = NoOpLogDispatcher()

    /**
     * Replaces all four collaborators together and returns this proxy for chaining.
     */
    internal fun configure(
        executor: ScheduledExecutorService,
        strategyObserver: Observer<InternalError>,
        dispatcher: LogDispatcher,
        errorHandler: LogEventDataFactory
    ) = apply {
        this.executorService = executor
        this.internalErrorObserver = strategyObserver
        this.proxyDispatcher = dispatcher
        this.logEventDataFactory = errorHandler
    }

    override fun handleData(logEventData: LogEvent) {
        synchronized(objectLock) {
            try {
                // If the factory is absent or its create returns null, the original event is
                // queued instead.
                logEventDataCollection.add(logEventDataFactory?.create(logEventData) ?: logEventData)
            } catch (concurrentModificationException: ConcurrentModificationException) {
                // The failure is reported to the error observer with an Ignored source instead of
                // being thrown to the caller.
                internalErrorObserver.onNext(
                    InternalError(
                        contextualInfo = ContextualInfo(ReportingSource.Ignored),
                        tag = "QueueLogServiceProviderProxy",
                        message = "Error with adding log event data.",
                        throwable = concurrentModificationException
                    )
                )
            }
        }
    }

    // Hands the providers to the framework, detaches this proxy and passes on the queued events.
    private fun flushQueue(proxy: QueueLogServiceProviderProxy) {
        synchronized(objectLock) {
            logServiceProviders.forEach {
                LogFrameworkStarter.withConsumer(it)
            }

            LogFrameworkStarter.removeDataReceiver(proxy)
            // The snapshot is taken before clearing, so the dispatcher still receives the events
            // after the queue is emptied.
            val dataCollectionCopy = logEventDataCollection.toList()
            logEventDataCollection.clear()

            // Dispatch runs while the lock is held, so concurrent handleData calls wait until it
            // finishes.
            proxyDispatcher.dispatch(logEventDataCollection = dataCollectionCopy)
        }
    }

    fun addLogServiceProvider(logServiceProvider: DataReceiver): QueueLogServiceProviderProxy {
        try {
            // Adding a provider that is already present leaves the set unchanged.
            synchronized(objectLock) { logServiceProviders.add(logServiceProvider) }
        } catch (concurrentModificationException: ConcurrentModificationException) {
            // Failures are reported with a Suppressed source, and the proxy is still returned.
            internalErrorObserver.onNext(
                InternalError(
                    contextualInfo = ContextualInfo(ReportingSource.Suppressed),
                    tag = "QueueLogServiceProviderProxy",
                    message = "Error with adding a log service provider.",
                    throwable = concurrentModificationException
                )
            )
        }
        return this
    }

    internal fun scheduleFlush(): QueueLogServiceProviderProxy = apply {
        // With no providers, nothing is scheduled and the events stay queued.
        if (logServiceProviders.isEmpty()) {
            return this
        }

        // The flush runs asynchronously, so this method returns before any event is dispatched.
        executorService?.execute {
            flushQueue(this)
        }
    }
}
