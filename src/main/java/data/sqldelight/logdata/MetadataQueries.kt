/*
 * Runs the log_metadata statements. selectAll maps each row to LogMetadata, and
 * updateLastTimeRemoved writes a row and then notifies live selectAll queries so they re-run.
 */
package data.sqldelight.logdata

import app.logs.database.LogMetadata
import app.logs.database.LogMetadataQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver
import java.util.concurrent.CopyOnWriteArrayList

internal class MetadataQueries(
    private val database: MetadataDatabase,
    private val driver: SqlDriver
) : TransacterImpl(driver), LogMetadataQueries {
    /**
     * Holds the listened-to Query objects from selectAll, which notifyQueries reads after each
     * write.
     */
    internal val select: MutableList<Query<*>> = CopyOnWriteArrayList()

    override fun selectAll(): Query<LogMetadata> = Query(
        693602987, select, driver, "MetadataEntity.sq", "select",
        """
  |SELECT *
  |FROM log_metadata
  |ORDER BY id
  """.trimMargin()
    ) { cursor ->
        LogMetadata(
            id = cursor.getLong(0)!!,
            lastTimeMillisQueuedLogsRemoved = cursor.getLong(1)
        )
    }

    /**
     * Each call inserts a new row rather than changing an existing one, so selectAll, ordered by
     * id, returns the latest timestamp last.
     */
    override fun updateLastTimeRemoved(lastTimeMillisQueuedLogsRemoved: Long?) {
        driver.execute(
            415832168,
            """
    |INSERT INTO log_metadata(lastTimeMillisQueuedLogsRemoved)
    |VALUES(?1)
  """.trimMargin(),
            1
        ) { bindLong(1, lastTimeMillisQueuedLogsRemoved) }
        notifyQueries(415832168) {
            database.metadataEntityQueries.select
        }
    }
}
