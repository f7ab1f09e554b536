package app.logging.format

import app.logging.LogPriority

/**
 * Provides a consistent way to format logged messages.
 *
 * It provides the priority, tag, message and data in that order.
 */
internal class LogMessageFormatter {

    private val logMessageFormat = "%s/%s: %s %s"

    fun format(
        logPriority: LogPriority,
        tag: String?,
        message: String?,
        data: Map<String, String>?
    ): String {
        // For example, Info, "Net", "done" and null data give "I/Net: done"; null fields become
        // empty strings, and trim removes only the trailing space left by the empty data field.
        return logMessageFormat.format(
            logPriority,
            tag ?: "",
            message ?: "",
            data?.toString() ?: ""
        ).trim()
    }
}
