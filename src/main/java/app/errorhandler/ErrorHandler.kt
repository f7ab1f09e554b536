/*
 * Contract for recording an error with optional context and a handling mode, while also exposing
 * the error dialog text stream.
 */
package app.errorhandler

import app.errors.policy.ErrorHandlingMode
import app.logging.context.ContextualInfo
import app.logging.error.ErrorLogData

interface ErrorHandler : ErrorDataSource {
    fun <LoggingContextualInfoType> logError(
        contextualInfo: ContextualInfo<LoggingContextualInfoType>?,
        errorLogData: ErrorLogData,
        enableUI: ErrorHandlingMode
    )

}
