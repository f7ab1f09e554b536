package app.core

import android.util.Log

/*
 * The SDK's console logging: info and warning lines tagged with the logging object's class name.
 */

private fun tagOf(source: Any?): String = source?.javaClass?.simpleName?.takeIf { it.isNotEmpty() } ?: "SDK"

fun logInfo(source: Any?, message: String) {
    Log.i(tagOf(source), message)
}

@JvmName("logInfoFrom")
fun Any.logInfo(message: String) = logInfo(this, message)

/** Logs a warning line for this object. */
fun Any.logw(message: String) {
    Log.w(tagOf(this), message)
}

/** Logs an error line for [source]. */
fun logError(source: Any?, message: String) {
    Log.e(tagOf(source), message)
}

@JvmName("logErrorFrom")
fun Any.logError(message: String) = logError(this, message)

/** Logs a warning line for [source]. */
fun logWarning(source: Any?, message: String) {
    Log.w(tagOf(source), message)
}

@JvmName("logWarningFrom")
fun Any.logWarning(message: String) = logWarning(this, message)

/** Logs a debug line for [source]. */
fun logDebug(source: Any?, message: String) {
    Log.d(tagOf(source), message)
}

@JvmName("logDebugFrom")
fun Any.logDebug(message: String) = logDebug(this, message)
