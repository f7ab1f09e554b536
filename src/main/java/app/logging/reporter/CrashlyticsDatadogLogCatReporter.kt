/*
 * Turns an error that RateLimitedReporter.report has let through into one event and sends it on.
 * The base class keys last-report times on the error's source, remembers up to ten sources, and
 * drops a repeat within maxAgeHours; with maxAgeHours = 24 a repeat after 23 hours is dropped and
 * one after 24 is sent. Four kinds yield an error event, six a throwable event, and both then
 * share the same remote choice and LogCat step.
 */
package app.logging.reporter

import app.logging.error.InternalError
import app.logging.dispatch.DispatchAction
import app.logging.factory.InternalErrorMapper
import logging.error.ErrorKind

/**
 * Reporter for [ErrorKind] errors.
 *
 * A reported error goes to Crashlytics if enabled, else to Datadog if enabled, and always to LogCat.
 * Other sources are not reported.
 */
internal open class CrashlyticsDatadogLogCatReporter(
        maxAgeHours: Long,
        private val logEventDataFactory: InternalErrorMapper,
        private val crashlyticsDispatchAction: DispatchAction,
        private val datadogDispatchAction: DispatchAction,
        private val logCatDispatchAction: DispatchAction,
) : RateLimitedReporter(capacity = 10, maxAgeHours = maxAgeHours) {
    override fun dispatch(internalError: InternalError) {
        // A source of any other type falls to the last branch and sends nothing, not even to
        // LogCat.
        when (internalError.context.source) {
            is ErrorKind.Fatal,
            is ErrorKind.Crash,
            is ErrorKind.Failure,
            is ErrorKind.Unhandled,
            -> {
                val event = logEventDataFactory.toErrorEvent(internalError)
                when {
                    // When both are enabled, only Crashlytics gets the event.
                    crashlyticsDispatchAction.enabled -> crashlyticsDispatchAction.dispatch(event)
                    datadogDispatchAction.enabled -> datadogDispatchAction.dispatch(event)
                    else -> Unit
                }
                logCatDispatchAction.dispatch(event)
            }
            is ErrorKind.Aborted,
            is ErrorKind.Blocked,
            is ErrorKind.Cancelled,
            is ErrorKind.Dropped,
            is ErrorKind.Skipped,
            is ErrorKind.Retried,
            -> {
                val event = logEventDataFactory.toThrowableEvent(internalError)
                when {
                    crashlyticsDispatchAction.enabled -> crashlyticsDispatchAction.dispatch(event)
                    datadogDispatchAction.enabled -> datadogDispatchAction.dispatch(event)
                    else -> Unit
                }
                logCatDispatchAction.dispatch(event)
            }

            else -> Unit
        }
    }
}
