package app.logging2

import android.util.Log
import app.config.LogLevel2

object Logger {

    /**
     * [LogLevel2] configuration reflecting the current logging configuration.
     *
     */
    public var logLevel: LogLevel2 = LogLevel2.Off

    public var logVisibility: LogVisibility = LogVisibility.Private

    /**
     * Logs the error and returns it formatted, or an empty string when logging is off.
     */
    fun formatError(from: Any, message: String): String {

        // Any level other than Off both writes to Logcat and returns the formatted text. Off does
        // neither and returns an empty string.
        return if (logLevel != LogLevel2.Off) {
            Log.e(from::class.java.simpleName, message)
            "error, ${logVisibility.name}, $message"
        } else {
            ""
        }
    }
}
