/*
 * Reads metadata rows and sets the last-removal time, nullable.
 */
package app.logs.database

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface LogMetadataQueries : Transacter {
  fun selectAll(): Query<LogMetadata>

  fun updateLastTimeRemoved(lastTimeMillisQueuedLogsRemoved: Long?)
}
