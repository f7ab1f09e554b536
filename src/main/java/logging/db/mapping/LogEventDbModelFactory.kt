/*
 * Builds a new log event model from a state, a level, text and an optional throwable, filling
 * client fields from the provider config and the two ids from the shared transaction text. The
 * throwable decides the level, the message tail, the stack trace, the error fields and the
 * throw-site text.
 */
package logging.db.mapping

import app.timer.state.TimerStatus
import app.timer.state.TimerStatusText
import app.util.collections.itemAtOrNull
import logging.level.LogLevel as LogLevel2
import logging.provider.ProviderConfig
import transport.network.errors.HeaderLookup
import transport.network.errors.NetworkThrowableAdapter
import java.io.PrintWriter
import java.io.StringWriter

internal class LogEventDbModelFactory(
    private val transactionID: TimerStatusText,
    private val providerConfig: ProviderConfig,
    private val networkThrowableAdapter: NetworkThrowableAdapter
) {
    fun create(
        state: TimerStatus,
        logLevel: Int,
        className: String = "",
        message: String = "",
        throwable: Throwable? = null,
        extraData: Map<String, String>? = null,
        url: String? = null,
        responseCode: Int? = null
    ): LogEventDbModel {
        // A throwable whose message contains the exact, case-sensitive flag is logged at WARNING,
        // whatever level was passed.
        val level = if (throwable?.message?.contains(FLAG_JSON_PARSING_ERROR) == true) {
            LogLevel2.WARNING.value
        } else {
            logLevel
        }

        // The throwable's message is always appended after a newline, so with no throwable a
        // message "Upload failed" gains a trailing newline.
        val fullMessage = "$message\n${throwable?.message.orEmpty()}"
        val requestTxId = transactionID.label.orEmpty()
        // The parent id defaults to the transaction description but is replaced by the
        // X-PARENT-TXID header when the throwable implements HeaderLookup and returns a value.
        var parentTxId = transactionID.description.orEmpty()
        (throwable as? HeaderLookup)?.let { lookup ->
            lookup.getHeader(PARENT_TXID_HEADER)?.let { parentTxId = it }
        }

        // Empty when there is no throwable or when printing the trace fails.
        val stackTrace = throwable?.let { t ->
            runCatching {
                val sw = StringWriter()
                val pw = PrintWriter(sw)
                t.printStackTrace(pw)
                sw.toString()
            }.getOrElse { "" }
        } ?: ""

        val errorBody: String = networkThrowableAdapter.describe(throwable)
        val errorCode: String = networkThrowableAdapter.toErrorInfo(throwable).toString()

        // Uses the first frame of the cause, not of the throwable itself; with no cause the text
        // is "Unknown class line unknown" followed by a line holding only a dot.
        val clazz = if (throwable != null) {
            runCatching {
                val firstElement = throwable.cause?.stackTrace?.itemAtOrNull(0)
                val fileName = firstElement?.fileName ?: "Unknown class"
                val lineNumber = (firstElement?.lineNumber ?: "unknown").toString()
                val method = firstElement?.className.orEmpty() + "." + (firstElement?.methodName ?: "")
                "$fileName line $lineNumber\n$method"
            }.getOrDefault("")
        } else {
            ""
        }

        // id is always 0 here; endpointUrl gets the adapter's description, requestBody the error
        // info JSON text, and errorBody the throw-site text.
        return LogEventDbModel(
            id = 0,
            transactionState = state,
            logLevel = level,
            message = fullMessage,
            userAgent = providerConfig.userAgent,
            userAgentVersion = providerConfig.userAgentVersion,
            className = className,
            backendTxId = requestTxId,
            txId = parentTxId,
            stackTrace = stackTrace,
            endpointUrl = errorBody,
            requestBody = errorCode,
            errorBody = clazz,
            loggerName = providerConfig.providerName,
            extraData = extraData,
            url = url,
            responseCode = responseCode
        )
    }

    internal companion object {
        const val PARENT_TXID_HEADER = "X-PARENT-TXID"
        const val FLAG_JSON_PARSING_ERROR = "JSON PARSING ERROR"
    }
}
