package app.lists.rename

import logging.frontend.LogFrameworkStarter

/**
 * Static-style entry point for code that logs by tag without holding a logger: every call goes to
 * the app-level [LogFrameworkStarter]. The extension functions in LoggerExtensions.kt give the
 * throwable and map their defaults.
 */
object Logger {

    fun debug(tag: String, message: String, throwable: Throwable?, map: Map<String, String>?) {
        LogFrameworkStarter.logDebug(tag, message, throwable, map)
    }

    fun warning(tag: String, message: String, throwable: Throwable?, map: Map<String, String>?) {
        LogFrameworkStarter.logWarning(tag, message, throwable, map)
    }

    fun error(tag: String, message: String, throwable: Throwable?, map: Map<String, String>?) {
        LogFrameworkStarter.logError(tag, message, throwable, map)
    }

    /**
     * Logger(tag, message): a state warning, as PerformanceMeasurement reports calls made in the
     * wrong state.
     */
    operator fun invoke(tag: String, message: String) {
        warning(tag, message, null, null)
    }
}
