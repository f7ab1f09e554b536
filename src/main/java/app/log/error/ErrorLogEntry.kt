/*
 * An InternalError that carries contextual info and a message; tag and throwable are optional and
 * default to null, so callers can pass only a context and a message.
 */
package app.log.error

import app.logging.context.ContextualInfo
import app.logging.error.ErrorContext
import app.logging.error.InternalError

internal class ErrorLogEntry<ContextualInfoType : ErrorContext>(
    override val contextualInfo: ContextualInfo<ContextualInfoType>,
    override val message: String,
    override val tag: String? = null,
    override val throwable: Throwable? = null
) : InternalError
