package app.common.logging

import app.log.api.ConfigurableLogBuilder
import app.logging.config.AbstractLogger
import app.logging.context.ContextualInfo

/**
 * Logs a warning with its throwable under a contextual info named after the tag, as
 * [app.lists.rename.logWithContext] does with a given one.
 */
fun AbstractLogger.logWithContext(tag: String, message: String, throwable: Throwable?): ConfigurableLogBuilder =
    logWarningWithContext(ContextualInfo.Named(tag), tag, message, throwable, null)
