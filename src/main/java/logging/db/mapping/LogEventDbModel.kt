/*
 * Holds one log event in memory with the entity's fields, except that the level may be null and
 * extra data is a string map rather than bytes; transactionState stays mutable.
 */
package logging.db.mapping

import app.timer.state.TimerStatus

data class LogEventDbModel(
    val id: Long,

    var transactionState: TimerStatus,

    val logLevel: Int?,

    val message: String,

    val userAgent: String,

    val userAgentVersion: String,

    val className: String,

    val backendTxId: String?,

    val txId: String?,

    val stackTrace: String?,

    val endpointUrl: String?,

    val requestBody: String?,

    val errorBody: String?,

    val loggerName: String?,

    val extraData: Map<String, String>?,

    val url: String?,

    val responseCode: Int?
)
