package app.logging.error

import app.logging.context.ContextualInfo

/**
 * A failure inside the logging code, passed to an Observer<InternalError> instead of being thrown.
 */
interface InternalError {
    val contextualInfo: ContextualInfo<*>
    val message: String
    val tag: String?
    val throwable: Throwable?

    /**
     * The contextual info under the name the error reporters read it by.
     */
    val context: ContextualInfo<*>
        get() = contextualInfo
}
