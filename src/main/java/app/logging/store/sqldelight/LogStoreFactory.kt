/*
 * Builds the two daos over one SqlDriver: each create call wraps the driver in a new LogDatabase,
 * creates the schema on that driver, and hands the database plus the shared error observer to the
 * dao it returns.
 */
package app.logging.store.sqldelight

import app.logs.database.LogDatabase
import app.logging.store.sqldelight.entity.SqlDelightDataDao
import app.logging.store.sqldelight.entity.SqlDelightDataEntityAdapter
import data.sqldelight.metadata.MetadataCursorAdapter
import data.sqldelight.metadata.MetadataEntityDao
import app.logging.error.InternalError
import d.a.x2.a.observable.Observer
import com.squareup.sqldelight.db.SqlDriver
import logging.db.entity.EntityDao
import logging.db.entity.LogEventEntity
import logging.db.store.EntityStore
import logging.db.store.HasRowId

/**
 * Factory that creates the log store daos.
 * Clients of this code must provide a SqlDriver.
 */
internal class LogStoreFactory(
  private val internalErrorObserver: Observer<InternalError>
) {

  fun createEntityDao(sqlDriver: SqlDriver, adapter: SqlDelightDataEntityAdapter): EntityDao<LogEventEntity> {
    val logDatabase = LogDatabase(sqlDriver)
    // Schema creation runs on every call, so calling both create methods with the same driver runs
    // it twice on that driver.
    LogDatabase.getSchema().create(sqlDriver)

    return SqlDelightDataDao(logDatabase, adapter, internalErrorObserver)
  }

  fun createMapDao(sqlDriver: SqlDriver, adapter: MetadataCursorAdapter): EntityStore<HasRowId> {
    val logDatabase = LogDatabase(sqlDriver)
    LogDatabase.getSchema().create(sqlDriver)

    return MetadataEntityDao(logDatabase, adapter, internalErrorObserver)
  }
}
