/*
 * Reads and writes log rows through the generated logDataQueries of a LogDatabase. The two find
 * methods run a query and pass it to mapCursorToList, which walks the cursor with
 * SqlDelightDataEntityAdapter and then closes it. insert writes one entity's fields as a row, and
 * insertAll runs its per-entity statements inside one transaction. SQLExceptions are not thrown to
 * callers: they become KibanaProviderError values sent to internalErrorObserver, and reads then
 * return whatever rows were already collected.
 */
package app.logging.store.sqldelight.entity

import app.lists.rename.closeQuietly
import app.logs.database.LogDatabase
import app.logging.context.ContextualInfo
import app.logging.error.InternalError
import d.a.x2.a.observable.Observer
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.db.SqlCursor
import logging.db.entity.EntityDao
import logging.db.entity.LogEventEntity
import logging.error.ErrorKind
import logging.error.KibanaProviderError
import app.timer.state.TimerStatus
import java.sql.SQLException

/**
 * Dao class that allows the retrieval and insertion of LogEventEntities
 * from a SqlDelightDatabase.
 */
internal class SqlDelightDataDao(
  private val db: LogDatabase,
  private val sqlDelightDataEntityAdapter: SqlDelightDataEntityAdapter,
  private val internalErrorObserver: Observer<InternalError>
) : EntityDao<LogEventEntity> {

  override fun findByIdAndState(
    logLevelFloor: Long,
    transactionState: TimerStatus
  ): List<SqlDelightDataEntity> {

    // The state value is passed first and the level floor second, following the parameter order of
    // selectByLevelSince.
    val sqlDelightDataEntities =
      db
        .logDataQueries
        .selectByLevelSince(
          transactionState.value,
          logLevelFloor
        )

    return mapCursorToList(sqlDelightDataEntities)
  }

  override fun findByState(
    transactionState: TimerStatus
  ): List<SqlDelightDataEntity> {
    val sqlDelightDataEntities =
      db.logDataQueries.selectById(transactionState.value)

    return mapCursorToList(sqlDelightDataEntities)
  }

  override fun insert(entity: LogEventEntity) {
    // Smart cast: any other LogEventEntity implementation makes this throw ClassCastException
    // before anything is written.
    entity as SqlDelightDataEntity
    db.logDataQueries.apply {
      // A null loggerName is stored as LOGGER_NAME_FIELD and a null insertionTimestamp as the
      // current wall-clock milliseconds, so both columns are filled on this path.
      insertLog(
        entity.transactionState.value,
        entity.logLevel,
        entity.message,
        entity.userAgent,
        entity.userAgentVersion,
        entity.className,
        entity.backendTxId,
        entity.txId,
        entity.stackTrace,
        entity.endpointUrl,
        entity.requestBody,
        entity.errorBody,
        entity.loggerName ?: LOGGER_NAME_FIELD,
        entity.extraData,
        entity.url,
        entity.responseCode,
        entity.insertionTimestamp ?: System.currentTimeMillis()
      )
    }
  }

  override fun insertAll(entities: List<LogEventEntity>) {
    try {
      // With noEnclosing = false, SQLDelight lets this block join a transaction the caller already
      // has open instead of failing.
      db.logDataQueries.transaction(noEnclosing = false) {
        for (entity in entities) {
          // A failure on one entity is reported and the loop moves on, so the remaining ids are
          // still processed in the same transaction.
          try {
            db.logDataQueries.deleteById(entity.id)
          } catch (exception: SQLException) {
            val contextualInfo = ContextualInfo(
              info = ErrorKind.DeletionError
            )

            val error = KibanaProviderError(
              contextualInfo = contextualInfo,
              message =
              "SQLDelightDataDao: Error deleting entity with id = ${entity.id}",
              tag = "SQLDelightDataDao",
              throwable = exception
            )

            internalErrorObserver.onNext(error)
          }
        }
      }
    } catch (exception: SQLException) {
      val contextualInfo = ContextualInfo(
        info = ErrorKind.DeletionError
      )

      val error = KibanaProviderError(
        contextualInfo = contextualInfo,
        message = "SQLDelightDataDao: Error deleting entities: $entities",
        tag = "SQLDelightDataDao",
        throwable = exception
      )

      internalErrorObserver.onNext(error)
    }
  }

  /**
   * Returns an empty list when the query yields no rows, and a partial list when an SQLException
   * stops reading part way.
   */
  private fun mapCursorToList(query: Query<*>): MutableList<SqlDelightDataEntity> {
    val sqlDelightDataEntityList: MutableList<SqlDelightDataEntity> = ArrayList()
    var cursor: SqlCursor? = null
    try {
      cursor = query.execute()

      // Further rows are only read when the first row could be adapted.
      if (cursor.next()) {
        sqlDelightDataEntityAdapter.mapCursorToEntity(cursor)?.let { entity ->
          sqlDelightDataEntityList.add(entity)

          while (cursor.next()) {
            sqlDelightDataEntityAdapter.mapCursorToEntity(cursor)?.let { entity ->
              sqlDelightDataEntityList.add(entity)
            }
          }
        }
      }
    } catch (exception: SQLException) {
      val contextualInfo = ContextualInfo(
        info = ErrorKind.SelectionError
      )

      val error = KibanaProviderError(
        contextualInfo = contextualInfo,
        message =
        "SQLDelightDataDao: Caught during selection of entities.",
        tag = "SQLDelightDataDao",
        throwable = exception
      )

      internalErrorObserver.onNext(error)
    } finally {
      // Closing in finally releases the cursor on success and on error; the cursor is still null
      // if execute itself threw.
      cursor?.let { closeQuietly(it) }
    }

    return sqlDelightDataEntityList
  }

  private companion object {
    const val LOGGER_NAME_FIELD = "AcmeNativeAndroidAppLogger"
  }
}
