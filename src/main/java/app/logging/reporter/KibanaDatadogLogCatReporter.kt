package app.logging.reporter

import app.logging.error.InternalError
import app.logging.crashlytics.error.ErrorSource
import app.logging.dispatch.DispatchAction
import app.logging.factory.InternalErrorMapper

/**
 * Reporter for [ErrorSource] errors.
 *
 * A reported error goes to Datadog if enabled, else to Kibana if enabled, and always to LogCat:
 * - `InitFailure`, `Fatal`, `Critical`, `Trace2`, `Unspecified` → error event
 * - `Debug`, `Info`, `Verbose`, `Warning`, `Notice` → throwable event
 * `AlreadyInitialized` and other sources are not reported.
 */
internal open class KibanaDatadogLogCatReporter(
    maxAgeHours: Long,
    private val logEventDataFactory: InternalErrorMapper,
    private val datadogDispatchAction: DispatchAction,
    private val kibanaDispatchAction: DispatchAction,
    private val logCatDispatchAction: DispatchAction,
) : RateLimitedReporter(capacity = 10, maxAgeHours = maxAgeHours) {
    /**
     * The base class calls this at most once per source per max-age window, and the LRU tracks up
     * to 10 sources.
     */
    override fun dispatch(internalError: InternalError) {
        // Sources not listed here, including AlreadyInitialized, fall through with no event built
        // and nothing dispatched.
        when (internalError.context.source) {
            is ErrorSource.AlreadyInitialized,
            -> {
                // Not reported.
            }

            is ErrorSource.InitFailure,
            is ErrorSource.Fatal,
            is ErrorSource.Critical,
            is ErrorSource.Trace2,
            is ErrorSource.Unspecified,
            -> {
                val event = logEventDataFactory.toErrorEvent(internalError)
                // Only the first enabled remote target gets the event. Datadog takes precedence,
                // so Kibana receives nothing while Datadog is enabled.
                when {
                    datadogDispatchAction.enabled -> datadogDispatchAction.dispatch(event)
                    kibanaDispatchAction.enabled -> kibanaDispatchAction.dispatch(event)
                    else -> Unit
                }
                // LogCat gets the event whether or not any remote target is enabled.
                logCatDispatchAction.dispatch(event)
            }

            is ErrorSource.Debug,
            is ErrorSource.Info,
            is ErrorSource.Verbose,
            is ErrorSource.Warning,
            is ErrorSource.Notice,
            -> {
                // These lower-severity sources build a throwable event instead of an error event,
                // with the same target selection.
                val event = logEventDataFactory.toThrowableEvent(internalError)
                when {
                    datadogDispatchAction.enabled -> datadogDispatchAction.dispatch(event)
                    kibanaDispatchAction.enabled -> kibanaDispatchAction.dispatch(event)
                    else -> Unit
                }
                logCatDispatchAction.dispatch(event)
            }

            else -> Unit
        }
    }
}
