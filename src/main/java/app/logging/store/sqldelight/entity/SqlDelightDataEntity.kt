/*
 * Holds one log row as fixed fields, with transactionState as the only mutable one, and implements
 * LogEventEntity by exposing extraData and insertionTimestamp under the interface's names. equals,
 * hashCode and toString are written by hand so the extraData byte array is compared, hashed and
 * printed by content rather than by reference. All three cover the same eighteen fields in the
 * same order.
 */
package app.logging.store.sqldelight.entity

import logging.db.entity.LogEventEntity
import app.timer.state.TimerStatus

internal class SqlDelightDataEntity (
  override val id: Long,
  override var transactionState: TimerStatus,
  override val logLevel: Int,
  override val message: String,
  override val userAgent: String,
  override val userAgentVersion: String,
  override val className: String,
  override val backendTxId: String?,
  override val txId: String?,
  override val stackTrace: String?,
  override val endpointUrl: String?,
  override val requestBody: String?,
  override val errorBody: String?,
  override val loggerName: String?,
  val extraData: ByteArray?,
  override val url: String?,
  override val responseCode: Int?,
  val insertionTimestamp: Long?
) : LogEventEntity {

  /** The stored extra data bytes under the name LogEventEntity reads them by. */
  override val extraDataBytes: ByteArray?
    get() = extraData

  /** The insertion time under the name LogEventEntity reads it by. */
  override val createdAt: Long?
    get() = insertionTimestamp

  /**
   * Folds each field with the 31 multiplier and uses 0 for null fields; with two steps, a result
   * of 1 followed by a logLevel of 3 gives 31 * 1 + 3 = 34.
   */
  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + transactionState.hashCode()
    result = 31 * result + logLevel
    result = 31 * result + message.hashCode()
    result = 31 * result + userAgent.hashCode()
    result = 31 * result + userAgentVersion.hashCode()
    result = 31 * result + className.hashCode()
    result = 31 * result + (backendTxId?.hashCode() ?: 0)
    result = 31 * result + (txId?.hashCode() ?: 0)
    result = 31 * result + (stackTrace?.hashCode() ?: 0)
    result = 31 * result + (endpointUrl?.hashCode() ?: 0)
    result = 31 * result + (requestBody?.hashCode() ?: 0)
    result = 31 * result + (errorBody?.hashCode() ?: 0)
    result = 31 * result + (loggerName?.hashCode() ?: 0)
    // contentHashCode matches the content comparison in equals, so two arrays holding the same
    // bytes hash alike.
    result = 31 * result + (extraData?.contentHashCode() ?: 0)
    result = 31 * result + (url?.hashCode() ?: 0)
    result = 31 * result + (responseCode ?: 0)
    result = 31 * result + (insertionTimestamp?.hashCode() ?: 0)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SqlDelightDataEntity) return false

    if (id != other.id) return false
    if (transactionState != other.transactionState) return false
    if (logLevel != other.logLevel) return false
    if (message != other.message) return false
    if (userAgent != other.userAgent) return false
    if (userAgentVersion != other.userAgentVersion) return false
    if (className != other.className) return false
    if (backendTxId != other.backendTxId) return false
    if (txId != other.txId) return false
    if (stackTrace != other.stackTrace) return false
    if (endpointUrl != other.endpointUrl) return false
    if (requestBody != other.requestBody) return false
    if (errorBody != other.errorBody) return false
    if (loggerName != other.loggerName) return false
    // Both null counts as equal and one null as unequal; two arrays match only when contentEquals
    // finds the same bytes in the same order.
    if (extraData != null) {
      if (other.extraData?.let { extraData.contentEquals(it) } != true) return false
    } else if (other.extraData != null) return false
    if (url != other.url) return false
    if (responseCode != other.responseCode) return false
    if (insertionTimestamp != other.insertionTimestamp) return false

    return true
  }


  /**
   * extraData is printed with contentToString, so bytes 1 and 2 appear as [1, 2]; text fields,
   * including request and error bodies, are printed in full.
   */
  override fun toString(): String {
    return "SQLDelightDataEntity(id=$id, " +
      "transactionState=$transactionState, logLevel=$logLevel, " +
      "message='$message', userAgent='$userAgent', userAgentVersion='$userAgentVersion', " +
      "className='$className', backendTxId=$backendTxId, txId=$txId, " +
      "stackTrace=$stackTrace, endpointUrl=$endpointUrl, requestBody=$requestBody, " +
      "errorBody=$errorBody, loggerName=$loggerName, " +
      "extraData=${extraData?.contentToString()}, url=$url, " +
      "responseCode=$responseCode, insertionTimestamp=$insertionTimestamp)"
  }
}
