/*
 * Reads and writes the one metadata record in LogDatabase through logMetadataQueries, acting as an
 * EntityStore of HasRowId. getEntity builds a MetadataEntity from the first selected row and
 * reports row-mapping errors through MetadataCursorAdapter and SQL failures to
 * internalErrorObserver. It falls back to MetadataEntity.empty() when there is no row or the query
 * fails. store saves entity.getRowId() through updateLastTimeRemoved; for a MetadataEntity that
 * value is its expiredEntitiesClearedTimestamp.
 */
package data.sqldelight.metadata

import app.lists.rename.closeQuietly
import app.logs.database.LogDatabase
import com.squareup.sqldelight.db.SqlCursor
import java.sql.SQLException
import logging.db.store.EntityStore
import logging.db.store.HasRowId
import logging.error.ErrorKind
import logging.error.KibanaProviderError
import app.logging.context.ContextualInfo
import app.logging.error.InternalError
import d.a.x2.a.observable.Observer

open class MetadataEntityDao internal constructor(
  private val db: LogDatabase,
  private val adapter: MetadataCursorAdapter,
  private val internalErrorObserver: Observer<InternalError>
) : EntityStore<HasRowId> {

  /**
   * Reads the stored metadata entity. Returns the empty entity if no row
   * is stored or the selection fails.
   */
  override fun getEntity(): HasRowId {
    var cursor: SqlCursor? = null
    try {
      cursor = db.logMetadataQueries
        .selectAll()
        .execute()
      // Only the first row is read; a NULL in either column becomes 0.
      if (cursor.next()) {
        val entity = try {
          MetadataEntity(
            id = cursor.getLong(0) ?: 0L,
            expiredEntitiesClearedTimestamp = cursor.getLong(1) ?: 0L
          )
        } catch (indexOutOfBounds: IndexOutOfBoundsException) {
          adapter.reportAdapterError(indexOutOfBounds)
          null
        } catch (exception: Exception) {
          adapter.reportAdapterError(exception)
          null
        }
        // On this path the cursor is closed before returning; the close further down covers the
        // no-row and SQLException paths.
        cursor.closeQuietly()
        return entity as MetadataEntity
      }
    } catch (e: SQLException) {
      internalErrorObserver.onNext(
        KibanaProviderError(
          ContextualInfo(ErrorKind.EntitySelection),
          "SQLDelightDataDao: Caught during selection of entities.",
          "SQLDelightDataDao",
          e
        )
      )
    }

    // Reached when there is no row or the selection failed.
    cursor?.closeQuietly()
    return MetadataEntity.empty()
  }

  override fun store(entity: HasRowId) {
    db.logMetadataQueries.updateLastTimeRemoved(entity.getRowId())
  }
}
