package logging.error

import app.logging.context.ContextualInfo
import app.logging.error.InternalError

/**
 * Fields stay private and are read only through the InternalError getters below.
 */
data class KibanaProviderError(
    private val contextualInfo: ContextualInfo<*>,
    private val message: String,
    private val tag: String?,
    private val throwable: Throwable?
) : InternalError {

    override fun getMessage() = message

    override fun getThrowable() = throwable

    override fun getTag() = tag

    override fun getContextualInfo() = contextualInfo

}
