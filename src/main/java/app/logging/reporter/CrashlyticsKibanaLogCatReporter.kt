/*
 * Turns an error that RateLimitedReporter.report has let through into one event and sends it to at
 * most one remote target plus LogCat. The base class remembers the last report time of up to eight
 * sources; a ninth distinct source evicts the least recently used one, which is then treated as
 * new and reported again even inside maxAgeHours. The source's type alone picks between the
 * mapper's error and throwable events.
 */
package app.logging.reporter

import app.logging.error.InternalError
import d.a.a3.a.b.error.ErrorKind
import app.logging.dispatch.DispatchAction
import app.logging.factory.InternalErrorMapper

/**
 * Reporter for [ErrorKind] errors.
 *
 * A reported error goes to Crashlytics if enabled, else to Kibana if enabled, and always to LogCat:
 * - `JsonError`, `LoggerError` → error event
 * - `AddTagError`, `AttributeError`, `FactoryError`, `ParseError`, `RemoveTagError`, `ContextError` → throwable event
 * Other sources are not reported.
 */

internal open class CrashlyticsKibanaLogCatReporter(
        maxAgeHours: Long,
        private val logEventDataFactory: InternalErrorMapper,
        private val crashlyticsDispatchAction: DispatchAction,
        private val kibanaDispatchAction: DispatchAction,
        private val logCatDispatchAction: DispatchAction,
) : RateLimitedReporter(capacity = 8, maxAgeHours = maxAgeHours) {
    override fun dispatch(internalError: InternalError) {
        when (internalError.context.source) {
            is ErrorKind.JsonError,
            is ErrorKind.LoggerError
            -> {
                val event = logEventDataFactory.toErrorEvent(internalError)
                when {
                    crashlyticsDispatchAction.enabled -> crashlyticsDispatchAction.dispatch(event)
                    // Reached only when Crashlytics is off; with both off, the event goes only to
                    // LogCat.
                    kibanaDispatchAction.enabled -> kibanaDispatchAction.dispatch(event)
                    else -> Unit
                }
                logCatDispatchAction.dispatch(event)
            }
            is ErrorKind.AddTagError,
            is ErrorKind.AttributeError,
            is ErrorKind.FactoryError,
            is ErrorKind.ParseError,
            is ErrorKind.RemoveTagError,
            is ErrorKind.ContextError
            -> {
                val event = logEventDataFactory.toThrowableEvent(internalError)
                when {
                    crashlyticsDispatchAction.enabled -> crashlyticsDispatchAction.dispatch(event)
                    kibanaDispatchAction.enabled -> kibanaDispatchAction.dispatch(event)
                    else -> Unit
                }
                // Sits after the when, so LogCat gets the event whatever the remote targets'
                // enabled flags say.
                logCatDispatchAction.dispatch(event)
            }

            else
            -> Unit
        }
    }
}
