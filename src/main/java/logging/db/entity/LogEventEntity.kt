/*
 * Describes one stored log event row: its id, a mutable transaction state, level and message,
 * client fields, optional network error details, and extra data kept as raw bytes.
 */
package logging.db.entity

import app.timer.state.TimerStatus

interface LogEventEntity {

    val id: Long

    var transactionState: TimerStatus

    val logLevel: Int

    val message: String

    val userAgent: String

    val className: String

    val userAgentVersion: String

    val backendTxId: String?

    val txId: String?

    val stackTrace: String?

    val endpointUrl: String?

    val requestBody: String?

    val errorBody: String?

    val loggerName: String?

    val extraDataBytes: ByteArray?

    val url: String?

    val responseCode: Int?

    val createdAt: Long?
}
