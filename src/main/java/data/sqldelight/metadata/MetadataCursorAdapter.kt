package data.sqldelight.metadata

import logging.error.ErrorKind
import logging.error.KibanaProviderError
import app.logging.context.ContextualInfo
import app.logging.error.InternalError
import d.a.x2.a.observable.Observer

/**
 * Reports errors that occur while adapting a cursor row to an entity.
 *
 * @param internalErrorObserver An [Observer] to which errors are reported.
 */
class MetadataCursorAdapter internal constructor(
  private val internalErrorObserver: Observer<InternalError>
) {

  /**
   * Helper to observe and report the error.
   *
   * @param e An [Exception] that was thrown while reading a cursor row
   */
  internal fun reportAdapterError(e: Exception) {
    // The exception message is appended to the text and the exception is kept as the cause.
    val error = KibanaProviderError(
      ContextualInfo(ErrorKind.CursorAdaptation),
      "Caught when adapting the cursor. ${e.message}",
      "SQLDelightDataEntityAdapter",
      e
    )
    // Nothing is rethrown; the caller decides what to return after reporting.
    internalErrorObserver.onNext(error)
  }
}
