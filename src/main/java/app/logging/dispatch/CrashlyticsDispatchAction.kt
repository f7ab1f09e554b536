/*
 * Forwards the throwables of warning, error and failure events to a Crashlytics logger and ignores
 * attributes and lower-severity events.
 */
package app.logging.dispatch

import app.logging.crashlytics.CrashlyticsLogger
import app.logging.event.LogEvent

class CrashlyticsDispatchAction(
    private val logServiceProvider: CrashlyticsLogger
) : DispatchAction {

    /**
     * Copied from the logger once at construction, so later changes to the logger's flag are not
     * seen here, and the private setter keeps it fixed from outside.
     */
    override var enabled: Boolean = logServiceProvider.enabled
        private set

    override fun dispatch(logEventData: LogEvent) {
        if (!enabled) return
        // Only the three higher-severity branches send anything, and even then the message text is
        // dropped and only the throwable reaches Crashlytics.
        when (logEventData) {
            is LogEvent.Attribute -> {}
            is LogEvent.Verbose -> {}
            is LogEvent.Information -> {}
            is LogEvent.Debug -> {}
            is LogEvent.Warning -> {
                logThrowable(logEventData.throwable)
            }
            is LogEvent.Error -> {
                logThrowable(logEventData.throwable)
            }
            is LogEvent.Failure -> {
                logThrowable(logEventData.throwable)
            }
        }
    }

    /**
     * A null throwable is skipped, so an event without one produces no entry; unlike dispatch,
     * this method does not check enabled.
     */
    fun logThrowable(throwable: Throwable?) {
        throwable?.let { logServiceProvider.logException(it) }
    }
}
