package app.core.util.logging

import app.log.api.LogBuilder

/**
 * Logs at information level under tag: the message and the throwable that goes with it.
 */
fun LogBuilder.information(tag: String, message: String, throwable: Throwable? = null): LogBuilder =
    information(message, tag, throwable, null)
