package app.main.common.logging

import app.logging.config.AbstractLogger

/**
 * Logs an error under [tag]; [map] carries extra fields and may be left out.
 */
fun AbstractLogger.error(
    tag: String,
    message: String,
    throwable: Throwable?,
    map: Map<String, String>? = null,
) = logError(tag, message, throwable, map)
