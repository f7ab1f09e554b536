/*
 * Holds one stored log row, exposing the same columns that the LogDataQueries selects return.
 */
package app.logs.database

/**
 * Besides the Long id, the fields are integer state and level, required text for message, client,
 * class and logger, optional request and error details, optional binary extra data, and an
 * optional insertion timestamp.
 */
data class LogData(
  val id: Long,
  val transactionState: Int,
  val logLevel: Int,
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
  val loggerName: String,
  val extraData: ByteArray?,
  val url: String?,
  val responseCode: Int?,
  val insertionTimestamp: Long?,
) {
  /**
   * Every line starts with a margin bar, which trimMargin removes together with the indentation
   * and the blank first and last lines. The result therefore starts at the header line.
   */
  override fun toString(): String = """
    |Logdata.Impl [
    |  id: $id
    |  transactionState: $transactionState
    |  logLevel: $logLevel
    |  message: $message
    |  userAgent: $userAgent
    |  userAgentVersion: $userAgentVersion
    |  className: $className
    |  backendTxId: $backendTxId
    |  txId: $txId
    |  stackTrace: $stackTrace
    |  endpointUrl: $endpointUrl
    |  requestBody: $requestBody
    |  errorBody: $errorBody
    |  loggerName: $loggerName
    |  extraData: $extraData
    |  url: $url
    |  responseCode: $responseCode
    |  insertionTimestamp: $insertionTimestamp
    |]
    """.trimMargin()
}
