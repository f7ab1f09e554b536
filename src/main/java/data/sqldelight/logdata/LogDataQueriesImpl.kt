/*
 * Implements the logdata table's queries over a SqlDriver: an insert, a delete by id, and two
 * selects built as inner Query classes. The selects return lazy Query objects: execute runs the
 * SQL with bound parameters, and the mapper turns each cursor row into LogData by column position.
 * Each select's Query gets one of the two listener lists in its constructor. After an insert or
 * delete, notifyQueries is handed lists taken from database.dataEntityQueries, so the queries in
 * those lists are told to re-run. Transactions come from TransacterImpl around the same driver.
 */
package data.sqldelight.logdata

import app.logs.database.LogData
import app.logs.database.LogDataQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import java.util.concurrent.CopyOnWriteArrayList

internal class LogDataQueriesImpl(
  private val database: MetadataDatabase,
  private val driver: SqlDriver
) :
  TransacterImpl(driver),
  LogDataQueries {
  /**
   * Listener list given to every SelectLimitQuery; CopyOnWriteArrayList lets queries be added or
   * removed while a notify pass is iterating it.
   */
  internal val selectLimit: MutableList<Query<*>> = CopyOnWriteArrayList()

  /**
   * Listener list given to every SelectAllNotWithTransactionStateQuery, kept in the same
   * copy-on-write form for the same reason.
   */
  internal val selectAllNotWithTransactionState: MutableList<Query<*>> =
    CopyOnWriteArrayList()

  /**
   * Removes the row whose id matches; an id with no row deletes nothing and raises no error.
   */
  override fun deleteById(id: Long) {
    driver.execute(1977637205, """
    |DELETE
    |FROM logdata
    |WHERE id = ?1
    """.trimMargin(), 1) {
      bindLong(1, id)
    }
    // The same identifier as the execute call above is passed here; the + builds one combined list
    // so listeners of both select kinds are notified.
    notifyQueries(1977637205) {
      this.database.dataEntityQueries.selectLimit +
        database.dataEntityQueries.selectAllNotWithTransactionState
    }
  }

  /**
   * Rows whose transactionState equals the argument, lowest id first, at most limit rows; with 120
   * matching rows and limit 50, the 50 smallest ids come back. Columns are read by index because
   * the SQL is SELECT *, so indexes 0 to 17 follow the table's column order. The !! fields throw
   * if the stored value is NULL, and responseCode is narrowed from Long to Int.
   */
  override fun selectByLevelSince(
    transactionState: Int,
    limit: Long
  ): Query<LogData> = SelectLimitQuery(transactionState, limit) { cursor ->
    LogData(
      id = cursor.getLong(0)!!,
      transactionState = cursor.getLong(1)!!.toInt(),
      logLevel = cursor.getLong(2)!!.toInt(),
      message = cursor.getString(3)!!,
      userAgent = cursor.getString(4)!!,
      userAgentVersion = cursor.getString(5)!!,
      className = cursor.getString(6)!!,
      backendTxId = cursor.getString(7),
      txId = cursor.getString(8),
      stackTrace = cursor.getString(9),
      endpointUrl = cursor.getString(10),
      requestBody = cursor.getString(11),
      errorBody = cursor.getString(12),
      loggerName = cursor.getString(13)!!,
      extraData = cursor.getBytes(14),
      url = cursor.getString(15),
      responseCode = cursor.getLong(16)?.toInt(),
      insertionTimestamp = cursor.getLong(17)
    )
  }

  /**
   * The 17 arguments bind to ?1 to ?17 in the column order listed. id is not inserted, so its
   * value comes from the table definition.
   */
  override fun insertLog(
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
    insertionTimestamp: Long?
  ) {
    driver.execute(2129303139, """
        |INSERT INTO logdata(
        |    transactionState,
        |    logLevel,
        |    message,
        |    userAgent,
        |    userAgentVersion,
        |    className,
        |    backendTxId,
        |    txId,
        |    stackTrace,
        |    endpointUrl,
        |    requestBody,
        |    errorBody,
        |    loggerName,
        |    extraData,
        |    url,
        |    responseCode,
        |    insertionTimestamp
        |)
        |VALUES (?1,
        |?2,
        | ?3,
        | ?4,
        | ?5,
        | ?6,
        | ?7,
        | ?8,
        | ?9,
        | ?10,
        | ?11,
        | ?12,
        | ?13,
        | ?14,
        | ?15,
        | ?16,
        | ?17)
        """.trimMargin(), 17) {
      // bindLong takes Long, so the Int values are widened before binding.
      bindLong(1, transactionState.toLong())
      bindLong(2, logLevel.toLong())
      bindString(3, message)
      bindString(4, userAgent)
      bindString(5, userAgentVersion)
      bindString(6, className)
      bindString(7, backendTxId)
      bindString(8, txId)
      bindString(9, stackTrace)
      bindString(10, endpointUrl)
      bindString(11, requestBody)
      bindString(12, errorBody)
      bindString(13, loggerName)
      // A null extraData binds SQL NULL; otherwise the bytes are stored as a blob.
      bindBytes(14, extraData)
      bindString(15, url)
      // A null responseCode stays null rather than becoming 0.
      bindLong(16, responseCode?.toLong())
      bindLong(17, insertionTimestamp)
    }
    notifyQueries(2129303139) {
      this.database.dataEntityQueries.selectLimit +
        database.dataEntityQueries.selectAllNotWithTransactionState
    }
  }

  /**
   * Returns every row whose transactionState is not equal to the argument, ordered by id, with no
   * limit. The mapper matches the one in selectByLevelSince, so a change to the column order must
   * be made in both.
   */
  override fun selectById(transactionState: Int): Query<LogData> = SelectAllNotWithTransactionStateQuery(
      transactionState) { cursor ->
    LogData(
      id = cursor.getLong(0)!!,
      transactionState = cursor.getLong(1)!!.toInt(),
      logLevel = cursor.getLong(2)!!.toInt(),
      message = cursor.getString(3)!!,
      userAgent = cursor.getString(4)!!,
      userAgentVersion = cursor.getString(5)!!,
      className = cursor.getString(6)!!,
      backendTxId = cursor.getString(7),
      txId = cursor.getString(8),
      stackTrace = cursor.getString(9),
      endpointUrl = cursor.getString(10),
      requestBody = cursor.getString(11),
      errorBody = cursor.getString(12),
      loggerName = cursor.getString(13)!!,
      extraData = cursor.getBytes(14),
      url = cursor.getString(15),
      responseCode = cursor.getLong(16)?.toInt(),
      insertionTimestamp = cursor.getLong(17)
    )
  }

  /**
   * An inner class, so it can reach the outer driver and register with the outer selectLimit list.
   */
  inner class SelectLimitQuery<out T : Any>(
    @JvmField
    val transactionState: Int,
    @JvmField
    val limit: Long,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectLimit, mapper) {
    /**
     * Each call runs the SQL again and returns a new cursor, which the caller must close.
     */
    override fun execute(): SqlCursor = driver.executeQuery(-91174219, """
    |SELECT *
    |FROM logdata
    |WHERE transactionState = ?1
    |ORDER BY id
    |LIMIT ?2
    """.trimMargin(), 2) {
      bindLong(1, transactionState.toLong())
      bindLong(2, limit)
    }

    override fun toString(): String = "DataEntity.sq:selectLimit"
  }

  inner class SelectAllNotWithTransactionStateQuery<out T : Any>(
    @JvmField
    val transactionState: Int,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectAllNotWithTransactionState, mapper) {
    /**
     * Each call runs the SQL again; the != filter also leaves out rows whose transactionState is
     * NULL, because comparisons with NULL are never true in SQL.
     */
    override fun execute(): SqlCursor = driver.executeQuery(1952421649, """
    |SELECT *
    |FROM logdata
    |WHERE transactionState != ?1
    |ORDER BY id
    """.trimMargin(), 1) {
      bindLong(1, transactionState.toLong())
    }

    override fun toString(): String = "DataEntity.sq:selectAllNotWithTransactionState"
  }
}
