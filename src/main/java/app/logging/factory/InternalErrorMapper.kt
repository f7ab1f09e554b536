/*
 * Turns an InternalError into a log event, copying its context, tag and throwable and putting a
 * fixed framework notice before its message.
 */
package app.logging.factory

import app.logging.error.InternalError
import app.logging.event.LogEvent

class InternalErrorMapper {

    fun toErrorEvent(error: InternalError): LogEvent.Error =
        LogEvent.Error(
            contextualInfo = error.contextualInfo,
            tag = error.tag,
            message = "Non-fatal internal error caught for the Kotlin Log Framework / Providers: ${error.message}",
            throwable = error.throwable
        )

    /**
     * Same mapping as toErrorEvent but yields a Warning; a message of "timeout" becomes the fixed
     * notice followed by "timeout".
     */
    fun toThrowableEvent(error: InternalError): LogEvent.Warning =
        LogEvent.Warning(
            contextualInfo = error.contextualInfo,
            tag = error.tag,
            message = "Non-fatal internal error caught for the Kotlin Log Framework / Providers: ${error.message}",
            throwable = error.throwable
        )
}
