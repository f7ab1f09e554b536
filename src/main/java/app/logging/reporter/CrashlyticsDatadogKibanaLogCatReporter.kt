package app.logging.reporter

import app.logging.error.ErrorContext
import app.logging.error.InternalError
import app.logging.dispatch.DispatchAction
import app.logging.factory.InternalErrorMapper

/**
 * Reporter for error flows enabled for Crashlytics, Datadog, or Kibana dispatch.
 *
 * Maps internalError source to an event and dispatch targets:
 * - `Framework`, `SourceInfo` → error event; the first enabled of Crashlytics/Datadog/Kibana, then LogCat
 * - `Plain`, `InternalErrorContext`, `Unknown` → throwable event; same target logic, then LogCat
 * Other sources are not reported.
 */
open class CrashlyticsDatadogKibanaLogCatReporter (
    maxAgeHours: Long,
    private val logEventDataFactory: InternalErrorMapper,
    private val crashlyticsDispatchAction: DispatchAction,
    private val datadogDispatchAction: DispatchAction,
    private val kibanaDispatchAction: DispatchAction,
    private val logCatDispatchAction: DispatchAction,
) : RateLimitedReporter(capacity = 5, maxAgeHours = maxAgeHours) {

    override fun dispatch(internalError: InternalError) {
        // The cache tracks only 5 sources, fewer than the other reporters, so older sources are
        // evicted sooner.
        when (internalError.context.source) {
            is ErrorContext.Framework, is ErrorContext.SourceInfo -> {
                val event = logEventDataFactory.toErrorEvent(internalError)
                // Exactly one remote target receives the event, checked in the order Crashlytics,
                // Datadog, Kibana. Later targets are ignored once an earlier one is enabled.
                when {
                    crashlyticsDispatchAction.enabled -> crashlyticsDispatchAction.dispatch(event)
                    datadogDispatchAction.enabled -> datadogDispatchAction.dispatch(event)
                    kibanaDispatchAction.enabled -> kibanaDispatchAction.dispatch(event)
                    else -> {}
                }
                // LogCat is outside the chain and gets every handled event.
                logCatDispatchAction.dispatch(event)
            }
            is ErrorContext.Plain, is ErrorContext.InternalErrorContext, is ErrorContext.Unknown -> {
                // Plain, InternalErrorContext and Unknown build throwable events, with the same
                // three-way precedence.
                val event = logEventDataFactory.toThrowableEvent(internalError)
                when {
                    crashlyticsDispatchAction.enabled -> crashlyticsDispatchAction.dispatch(event)
                    datadogDispatchAction.enabled -> datadogDispatchAction.dispatch(event)
                    kibanaDispatchAction.enabled -> kibanaDispatchAction.dispatch(event)
                    else -> {}
                }
                logCatDispatchAction.dispatch(event)
            }
            else -> {}
        }
    }
}
