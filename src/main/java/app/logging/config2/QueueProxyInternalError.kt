/*
 * Carries an internal error's context, optional tag, message and optional throwable as an
 * immutable InternalError value.
 */
package app.logging.config2

import app.logging.context.ContextualInfo
import app.logging.error.InternalError

data class QueueProxyInternalError(
    override val contextualInfo: ContextualInfo<*>,
    override val tag: String?,
    override val message: String,
    override val throwable: Throwable?
) : InternalError
