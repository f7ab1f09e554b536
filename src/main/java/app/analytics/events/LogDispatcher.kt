/*
 * Sends a log event to every enabled receiver by running one LogEventRunnable per receiver on a
 * ten-thread scheduled pool. A flag controls whether dispatch happens. shutdown clears that flag,
 * shuts the pool down and drops it, so any later dispatch submits nothing. Errors from waiting or
 * shutting down go to the internal error observer, which can be replaced at any time.
 */
package app.analytics.events

import app.log.error.ErrorLogEntry
import app.logging.context.ContextualInfo
import app.logging.error.ErrorContext
import app.logging.error.InternalError
import app.logging.event.LogEvent
import d.a.x2.a.observable.Observer
import d.a.x2.a.receiver.DataReceiver
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

internal class LogDispatcher(private var internalErrorObserver: Observer<InternalError>) {

    /**
     * Starts false, so dispatch does nothing until setDispatchEnabled(true) is called.
     */
    private var isDispatchEnabled = false
    private val errorContextualInfo = ContextualInfo<ErrorContext>(ErrorContext.Default)
    /**
     * Nullable because shutdown sets it to null; every later use goes through a safe call and so
     * does nothing.
     */
    private var executor: ScheduledExecutorService? = Executors.newScheduledThreadPool(10)

    /**
     * Dispatches the log event to the enabled services.
     * @param logEventData the log event data.
     */
    fun dispatch(
        services: Collection<DataReceiver>,
        logEventData: LogEvent
    ) {
        if (isDispatchEnabled) {
            for (service in services) {
                if (service.enabled) {
                    // Read again before each submission, so clearing the flag while the loop runs
                    // stops the submissions that remain.
                    if (isDispatchEnabled) {
                        executor?.execute(
                            LogEventRunnable(service,
                                logEventData
                            ))
                    }
                }
            }
            try {
                // The timeout is 50,000 ns (0.05 ms) and the result is ignored, so the caller
                // blocks at most that long whether or not the tasks have finished.
                executor?.awaitTermination(EXECUTOR_TERMINATION_TIMEOUT.toLong(), TimeUnit.NANOSECONDS)
            } catch (e: InterruptedException) {
                internalErrorObserver.onNext(
                    ErrorLogEntry(
                        errorContextualInfo,
                        MESSAGE_UNABLE_TO_TERMINATE_EXECUTOR_INTERRUPTED + e
                    )
                )
            }
        }
    }

    /**
     * Enables or disables log dispatch.
     */
    fun setDispatchEnabled(isDispatchEnabled: Boolean) {
        this.isDispatchEnabled = isDispatchEnabled
    }

    /**
     * Disables all log dispatch. Also, attempts to clean up the executor.
     */
    fun shutdown() {
        isDispatchEnabled = false

        executor?.apply {
            // Skipped only when the pool is already both shut down and terminated; shutdown() lets
            // tasks already submitted finish but accepts no new ones.
            if (!isTerminated || !isShutdown) {
                try {
                    shutdown()
                } catch (e: SecurityException) {
                    internalErrorObserver.onNext(
                        ErrorLogEntry(
                            errorContextualInfo,
                            MESSAGE_UNABLE_TO_SHUTDOWN_EXECUTOR + e
                        )
                    )
                }
            }
        }
        // Set to null even if shutdown threw, so the pool is never restarted: turning the flag
        // back on later still dispatches nothing.
        executor = null
    }

    /**
     * Sets the observer to be called in case of internal error.
     * @param internalErrorObserver the observer to be called in case of internal error.
     */
    internal fun setInternalErrorObserver(internalErrorObserver: Observer<InternalError>) {
        this.internalErrorObserver = internalErrorObserver
    }

    private companion object {
        private const val MESSAGE_UNABLE_TO_SHUTDOWN_EXECUTOR = "Unable to shut down the executor. "
        private const val EXECUTOR_TERMINATION_TIMEOUT = 50000
        private const val MESSAGE_UNABLE_TO_TERMINATE_EXECUTOR_INTERRUPTED =
            "The executor was interrupted. "
    }
}
