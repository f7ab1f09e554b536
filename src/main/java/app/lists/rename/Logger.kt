package app.lists.rename

import app.core.util.logging.information
import app.logging.context.ContextualInfo
import logging.frontend.LogFrameworkStarter

/**
 * Static-style entry point for code that logs by tag without holding a logger: every call goes to
 * the app-level [LogFrameworkStarter]. The extension functions in LoggerExtensions.kt give the
 * same defaults to code that imports them by name.
 */
object Logger {

    fun info(tag: String, message: String, throwable: Throwable? = null, map: Map<String, String>? = null) {
        LogFrameworkStarter.logInfo(tag, message, throwable, map)
    }

    fun information(tag: String, message: String, throwable: Throwable? = null) {
        LogFrameworkStarter.information(tag, message, throwable)
    }

    fun debug(tag: String, message: String, throwable: Throwable? = null, map: Map<String, String>? = null) {
        LogFrameworkStarter.logDebug(tag, message, throwable, map)
    }

    fun warning(tag: String, message: String, throwable: Throwable? = null, map: Map<String, String>? = null) {
        LogFrameworkStarter.logWarning(tag, message, throwable, map)
    }

    fun error(tag: String, message: String, throwable: Throwable? = null, map: Map<String, String>? = null) {
        LogFrameworkStarter.logError(tag, message, throwable, map)
    }

    /** An error with the contextual info that chooses its receivers. */
    fun <ContextualInfoType> error(contextualInfo: ContextualInfo<ContextualInfoType>, tag: String, message: String, throwable: Throwable? = null) {
        LogFrameworkStarter.logErrorWithContext(contextualInfo, tag, message, throwable, null)
    }

    /**
     * Logger(tag, message): a state warning, as PerformanceMeasurement reports calls made in the
     * wrong state.
     */
    operator fun invoke(tag: String, message: String) {
        warning(tag, message, null, null)
    }
}
