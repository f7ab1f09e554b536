/*
 * Holds a row id and when queued logs were last removed.
 */
package app.logs.database

data class LogMetadata(
  val id: Long,
  val lastTimeMillisQueuedLogsRemoved: Long?,
) {
  /**
   * trimMargin strips margins and blank ends.
   */
  override fun toString(): String = """
    |Log_metadata.Impl [
    |  id: $id
    |  lastTimeMillisQueuedLogsRemoved: $lastTimeMillisQueuedLogsRemoved
    |]
    """.trimMargin()
}
