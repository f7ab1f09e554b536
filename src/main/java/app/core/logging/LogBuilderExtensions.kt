package app.core.logging

import app.log.api.LogBuilder

/**
 * Logs [message] under [tag] at verbose level, with no throwable and no extra data.
 */
fun LogBuilder.verbose(tag: String, message: String): LogBuilder = verbose(tag, message, null, null)
