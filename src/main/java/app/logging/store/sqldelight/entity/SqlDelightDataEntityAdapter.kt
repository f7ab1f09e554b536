/*
 * Converts log data into SqlDelightDataEntity from two sources. toEntity builds an entity from a
 * LogEventDbModel and serializes its extraData map into bytes with Java object serialization.
 * mapCursorToEntity builds one from a row of the log table, read by column position. Neither
 * throws on bad data: serialization errors go to mapBlobAdapter.reportWriteError and leave
 * extraData null, while cursor errors go through reportAdapterError to internalErrorObserver and
 * yield null.
 */
package app.logging.store.sqldelight.entity

import app.lists.rename.closeQuietly
import app.logging.context.ContextualInfo
import app.logging.error.InternalError
import d.a.x2.a.observable.Observer
import com.squareup.sqldelight.db.SqlCursor
import logging.db.entity.LogEventEntity
import logging.db.entity.LogEventEntityFactory
import logging.db.mapping.LogEventDbModel
import logging.db.mapping.MapBlobAdapter
import logging.error.ErrorKind
import logging.error.KibanaProviderError
import logging.level.LogLevel
import app.timer.state.TimerStatus
import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectOutputStream
import java.io.OptionalDataException
import java.io.StreamCorruptedException

/**
 * Adaptor that can map a cursor into a SQLDelightDataEntity.
 */
internal class SqlDelightDataEntityAdapter(
  private val mapBlobAdapter: MapBlobAdapter,
  private val internalErrorObserver: Observer<InternalError>
) : LogEventEntityFactory {

  override fun toEntity(
    logEventData: LogEventDbModel
  ): LogEventEntity {
    var objectOutputStream: ObjectOutputStream? = null
    // result holds the serialized extraData, or null when the model has no map or writing failed.
    val result = try {
      val map = logEventData.extraData
      if (map == null) {
        null
      } else {
        val byteArrayOutputStream = ByteArrayOutputStream()
        objectOutputStream =
          ObjectOutputStream(BufferedOutputStream(byteArrayOutputStream))
        objectOutputStream.apply {
          // writeUnshared writes the map as a new object rather than as a back-reference. The
          // flush is needed because the buffered streams would otherwise hold bytes back from the
          // ByteArrayOutputStream read just after.
          writeUnshared(map)
          flush()
        }
        byteArrayOutputStream.toByteArray()
      }
    } catch (e: ClassNotFoundException) {
      mapBlobAdapter.reportWriteError(e)
      null
    } catch (e: StreamCorruptedException) {
      mapBlobAdapter.reportWriteError(e)
      null
    } catch (e: OptionalDataException) {
      mapBlobAdapter.reportWriteError(e)
      null
    } catch (e: IOException) {
      mapBlobAdapter.reportWriteError(e)
      null
    } finally {
      // Runs on success and on every caught failure; objectOutputStream is still null here when
      // the model had no map.
      closeQuietly(objectOutputStream)
    }

    // A null logLevel in the model is stored as LogLevel.INFO.value.
    val logLevel = logEventData.logLevel ?: LogLevel.INFO.value

    // The insertion timestamp is the current time at conversion rather than a value taken from the
    // model.
    return SqlDelightDataEntity(
      logEventData.id,
      logEventData.transactionState,
      logLevel,
      logEventData.message,
      logEventData.userAgent,
      logEventData.userAgentVersion,
      logEventData.className,
      logEventData.backendTxId,
      logEventData.txId,
      logEventData.stackTrace,
      logEventData.endpointUrl,
      logEventData.requestBody,
      logEventData.errorBody,
      logEventData.loggerName,
      result,
      logEventData.url,
      logEventData.responseCode,
      System.currentTimeMillis()
    )
  }

  /**
   * Reads positions 0 to 17, which must follow the select's column order; message is column 3 and
   * userAgent column 4, even though they are read in the other order. Null columns fall back: id,
   * responseCode and insertionTimestamp to 0, transactionState to TimerStatus.Scheduled, logLevel
   * to LogLevel.INFO.value and text columns to empty strings, while extraData stays null.
   */
  fun mapCursorToEntity(cursor: SqlCursor): SqlDelightDataEntity? {
    try {
      val id = cursor.getLong(0) ?: 0
      val transactionState = cursor
          .getLong(1)
          ?.toInt()
          ?.let { TimerStatus.fromValue(it) }
          ?: TimerStatus.Scheduled
      val logLevel = cursor.getLong(2)?.toInt() ?: LogLevel.INFO.value
      val userAgent = cursor.getString(4) ?: ""
      val message = cursor.getString(3) ?: ""
      val userAgentVersion = cursor.getString(5) ?: ""
      val className = cursor.getString(6) ?: ""
      val backendTxId = cursor.getString(7) ?: ""
      val txId = cursor.getString(8) ?: ""
      val stackTrace = cursor.getString(9) ?: ""
      val endpointUrl = cursor.getString(10) ?: ""
      val requestBody = cursor.getString(11) ?: ""
      val errorBody = cursor.getString(12) ?: ""
      val loggerName = cursor.getString(13) ?: ""
      val extraData = cursor.getBytes(14)
      val url = cursor.getString(15) ?: ""
      // responseCode is narrowed with toInt when the entity is built, which keeps the low 32 bits,
      // so 4294967297 would become 1.
      val responseCode = cursor.getLong(16) ?: 0
      val insertionTimestamp = cursor.getLong(17) ?: 0

      val entity = SqlDelightDataEntity(
        id, transactionState, logLevel, message,
        userAgent, userAgentVersion, className,
        backendTxId, txId, stackTrace, endpointUrl,
        requestBody, errorBody, loggerName,
        extraData, url, responseCode.toInt(), insertionTimestamp
      )

      return entity
    } catch (e: IndexOutOfBoundsException) {
      reportAdapterError(e)
    } catch (e: Exception) {
      reportAdapterError(e)
    }

    return null
  }

  /**
   * The message joins a fixed prefix with exception.message, which prints as null when the
   * exception carries no message.
   */
  fun reportAdapterError(exception: Exception) {
    val contextualInfo = ContextualInfo(
      info = ErrorKind.CursorAdaptingError
    )

    val error = KibanaProviderError(
      contextualInfo = contextualInfo,
      message =
      "Caught when adapting the cursor. " + "${exception.message}",
      tag = "SQLDelightDataEntityAdapter",
      throwable = exception
    )

    internalErrorObserver.onNext(error)
  }
}
