package logging.error

import app.logging.context.ContextualInfo
import app.logging.error.InternalError

/**
 * Fields are read through the InternalError properties.
 */
data class KibanaProviderError(
    override val contextualInfo: ContextualInfo<*>,
    override val message: String,
    override val tag: String?,
    override val throwable: Throwable?
) : InternalError {

}
