/*
 * Carries one reported failure, with its kind context, text, tag and cause, to the internal error
 * observer; as a data class, it compares equal only when all four fields match.
 */
package d.a.a3.a.b.error

import app.logging.context.ContextualInfo
import app.logging.error.InternalError

data class ProviderError(
    override val contextualInfo: ContextualInfo<*>,
    override val message: String,
    override val tag: String?,
    override val throwable: Throwable?
) : InternalError {

    override fun toString(): String =
        "DatadogProviderError(contextualInfo=$contextualInfo, message=$message, tag=$tag, throwable=$throwable)"
}
