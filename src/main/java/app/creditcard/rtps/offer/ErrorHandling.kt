package app.creditcard.rtps.offer

import app.errorhandler.ErrorHandler
import app.errors.policy.ErrorHandlingMode
import app.logging.context.ContextualInfo
import app.logging.error.ErrorLogData

/**
 * Logs an error through the handler under the screen's context, shown the default way: the
 * handler's dialog stream hands it to the screens that filter for that context.
 */
fun <T> ErrorHandler.handleError(contextualInfo: ContextualInfo<T>?, errorLogData: ErrorLogData) =
    logError(contextualInfo, errorLogData, ErrorHandlingMode.DEFAULT)
