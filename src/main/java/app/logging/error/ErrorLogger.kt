package app.logging.error

import app.logging.context.ContextualInfo

/**
 * Takes errors that describe themselves through [ErrorLogData].
 */
interface ErrorLogger {
    /**
     * Logs [errorLogData] under [contextualInfo]; with no contextual info the logger picks one from
     * the error's tag.
     */
    fun log(contextualInfo: ContextualInfo<*>?, errorLogData: ErrorLogData): ErrorLogger
}
