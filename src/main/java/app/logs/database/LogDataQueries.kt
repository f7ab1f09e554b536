/*
 * Declares the typed queries over log rows. It inherits transaction support, so several calls can
 * be grouped in one transaction.
 */
package app.logs.database

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface LogDataQueries : Transacter {
  /**
   * Takes an Int id, while deleteById takes a Long.
   */
  fun selectById(id: Int): Query<LogData>

  fun selectByLevelSince(logLevel: Int, timestamp: Long): Query<LogData>

  fun deleteById(id: Long)

  /**
   * Takes every LogData field except id.
   */
  fun insertLog(
    transactionState: Int,
    logLevel: Int,
    message: String,
    userAgent: String,
    userAgentVersion: String,
    className: String,
    backendTxId: String?,
    txId: String?,
    stackTrace: String?,
    endpointUrl: String?,
    requestBody: String?,
    errorBody: String?,
    loggerName: String,
    extraData: ByteArray?,
    url: String?,
    responseCode: Int?,
    insertionTimestamp: Long?,
  )
}
