package app.logging.error

import app.logging.event.LogLevel

/**
 * An error that can log itself: tag, message and cause, the level to log at, and free-form extra
 * data ("slush data") sent along with it.
 */
interface ErrorLogData {
    /** Level to log at; null means the logger's default for errors. */
    val logLevel: LogLevel?

    val requestUrl: String?

    val responseCode: Int?

    fun getSlushData(): Map<String, String>

    fun getThrowableCause(): Throwable?

    fun getErrorTag(): String?

    fun getErrorMsg(): String?

    fun addSlushData(key: String, value: String)

    /** Whether [other] describes the same error as this one. */
    fun isSameAs(other: ErrorLogData): Boolean
}
