package app.core.common.logging

import app.log.api.LogBuilder
import app.logging.context.ContextualInfo

/**
 * Short forms of the log builder's calls by level: a tag and a message, and optionally the
 * throwable that goes with them; no extra data.
 */
fun LogBuilder.verboseLog(tag: String, message: String, throwable: Throwable? = null): LogBuilder =
    verbose(message, tag, throwable, null)

fun LogBuilder.debugLog(tag: String, message: String, throwable: Throwable? = null): LogBuilder =
    debug(message, tag, throwable, null)

/**
 * Logs at error level, with the tag as the contextual info of the entry.
 */
fun LogBuilder.errorLog(tag: String, message: String, throwable: Throwable? = null): LogBuilder =
    errorWithContext(ContextualInfo(tag), message, tag, throwable, null)
