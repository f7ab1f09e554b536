package app.lists.rename

import app.log.api.ConfigurableLogBuilder
import app.log.api.LogBuilder
import app.logging.config.AbstractLogger
import app.logging.context.ContextualInfo

// Shorter call forms for the loggers: the throwable and the attribute map default to null.

fun Logger.debug(tag: String, message: String, throwable: Throwable? = null, map: Map<String, String>? = null) {
    debug(tag, message, throwable, map)
}

fun Logger.warning(tag: String, message: String, throwable: Throwable? = null, map: Map<String, String>? = null) {
    warning(tag, message, throwable, map)
}

fun Logger.error(tag: String, message: String, throwable: Throwable? = null, map: Map<String, String>? = null) {
    error(tag, message, throwable, map)
}

/**
 * Logs an error with no contextual info of its own: receivers are chosen by a context named after
 * the tag.
 */
fun logError(logger: LogBuilder, tag: String, message: String, throwable: Throwable? = null): LogBuilder =
    logger.errorWithContext(ContextualInfo.Named(tag), tag, message, throwable, null)

fun logWarning(logger: LogBuilder, tag: String, message: String, throwable: Throwable? = null): LogBuilder =
    logger.warning(tag, message, throwable, null)

fun logDebug(logger: LogBuilder, tag: String, message: String, throwable: Throwable? = null): LogBuilder =
    logger.debug(tag, message, throwable, null)

fun ConfigurableLogBuilder.warn(tag: String, message: String, throwable: Throwable? = null, map: Map<String, String>? = null): LogBuilder =
    warning(tag, message, throwable, map)

fun AbstractLogger.logDebug(tag: String, message: String, throwable: Throwable? = null, map: Map<String, String>? = null): ConfigurableLogBuilder =
    logDebug(tag, message, throwable, map)

fun AbstractLogger.logError(tag: String, message: String, throwable: Throwable? = null, map: Map<String, String>? = null): ConfigurableLogBuilder =
    logError(tag, message, throwable, map)

fun AbstractLogger.logWarning(tag: String, message: String, throwable: Throwable? = null, map: Map<String, String>? = null): ConfigurableLogBuilder =
    logWarning(tag, message, throwable, map)

fun <ContextualInfoType> AbstractLogger.logError(
    contextualInfo: ContextualInfo<ContextualInfoType>,
    tag: String,
    message: String,
    throwable: Throwable? = null,
    map: Map<String, String>? = null
): ConfigurableLogBuilder = logErrorWithContext(contextualInfo, tag, message, throwable, map)

fun AbstractLogger.logMessage(tag: String, message: String, throwable: Throwable? = null, attributes: Map<String, String>? = null): ConfigurableLogBuilder =
    logMessage(tag, message, throwable, attributes)

/**
 * An event that went well, at information level; the contextual info goes with it where the logger
 * takes one.
 */
fun <ContextualInfoType> ConfigurableLogBuilder.logSuccess(
    contextualInfo: ContextualInfo<ContextualInfoType>,
    tag: String,
    message: String,
    data: Map<String, String>? = null
): LogBuilder =
    if (this is AbstractLogger) logInfoWithContext(contextualInfo, tag, message, null, data) else information(tag, message, null, data)

/** An event that failed, at error level, with its contextual info. */
fun <ContextualInfoType> ConfigurableLogBuilder.logFailure(
    contextualInfo: ContextualInfo<ContextualInfoType>,
    tag: String,
    message: String,
    data: Map<String, String>? = null
): LogBuilder = errorWithContext(contextualInfo, tag, message, null, data)

fun AbstractLogger.logVerbose(tag: String, message: String, throwable: Throwable? = null, map: Map<String, String>? = null): ConfigurableLogBuilder =
    logVerbose(tag, message, throwable, map)

/** Logs a warning under the given contextual info, with no throwable or attributes. */
fun <T> AbstractLogger.logWithContext(contextualInfo: ContextualInfo<T>, tag: String, message: String): ConfigurableLogBuilder =
    logWarningWithContext(contextualInfo, tag, message, null, null)
