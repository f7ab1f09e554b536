package app.lists.rename

import app.logging.config.AbstractLogger

/**
 * Short forms of the logger's info and verbose calls: no extra data map, and the throwable may be
 * left out. Each is offered both as an extension (`Logger.logInfo(tag, message)`) and with the
 * logger as first argument (`logInfo(Logger, tag, message)`).
 */
fun AbstractLogger.info(tag: String, message: String, throwable: Throwable? = null) {
    logInfo(tag, message, throwable, null)
}

fun AbstractLogger.logInfo(tag: String, message: String, throwable: Throwable? = null) {
    logInfo(tag, message, throwable, null)
}

@JvmName("logInfoTo")
fun logInfo(logger: AbstractLogger, tag: String, message: String, throwable: Throwable? = null) {
    logger.logInfo(tag, message, throwable, null)
}

fun AbstractLogger.logVerbose(tag: String, message: String, throwable: Throwable? = null) {
    logVerbose(tag, message, throwable, null)
}

@JvmName("logVerboseTo")
fun logVerbose(logger: AbstractLogger, tag: String, message: String, throwable: Throwable? = null) {
    logger.logVerbose(tag, message, throwable, null)
}

/** Plain diagnostic log line, at debug level. */
fun AbstractLogger.log(tag: String, message: String, throwable: Throwable? = null) {
    logDebug(tag, message, throwable, null)
}

/** Logs a request's body at debug level under [tag]. */
fun AbstractLogger.logRequest(tag: String, body: String) {
    logDebug(tag, body, null, null)
}
