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
