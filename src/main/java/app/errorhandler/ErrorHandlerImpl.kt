/*
 * Logs every reported error at once and, in DEFAULT mode, also queues it so the UI can be told
 * about it. Queued entries live in a behavior subject holding a list. A one-second debounce on the
 * scheduler hands each settled list to a dispatcher, which emits dialog data chosen by each
 * error's type and then removes the handled entries. Every change to the list synchronizes on the
 * subject, so additions and removals do not overwrite each other.
 */
package app.errorhandler

import android.content.res.Resources
import app.dialog.data.DialogData
import app.dialog.data.ErrorDialogData
import app.errors.policy.ErrorHandlingMode
import app.logging.context.ContextualInfo
import app.logging.error.ErrorLogData
import app.logging.error.ErrorLogger
import com.eldaza.errors.network.NetworkConnectionException
import com.eldaza.errors.network.NoDataFoundException
import com.eldaza.errors.network.ServerException
import com.eldaza.errors.wrapped.ParsingException
import com.eldaza.errors.wrapped.UnexpectedException
import java.util.concurrent.TimeUnit
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.Observable
import io.reactivex.Scheduler

class ErrorHandlerImpl(
    private val resources: Resources,
    private val errorLogger: ErrorLogger,
    scheduler: Scheduler
) : ErrorHandler {
    private val errorDialogStream = PublishSubject.create<ErrorDialogData>()
    /**
     * This is the public feed of dialog data; as a PublishSubject it delivers only items emitted
     * after a subscriber joins.
     */
    private val errorTextDataStream = PublishSubject.create<DialogData>()

    private data class ErrorProcessorEntry(
        val errorLogData: ErrorLogData,
        val contextualInfo: ContextualInfo<*>?
    )

    /**
     * Holds the pending entries, starting empty. Each change emits a new list rather than mutating
     * the current one.
     */
    private val errorProcessor = BehaviorSubject.createDefault<List<ErrorProcessorEntry>>(emptyList())
    private val disposable : Disposable

    /**
     * Example: errors logged at 0 s and 0.5 s are dispatched together at 1.5 s. Empty lists, such
     * as one left after a dispatch, are dropped.
     */
    init {
        // hand over the collected errors once no new one arrived for a second
        disposable = errorProcessor
            .debounce(1, TimeUnit.SECONDS, scheduler)
            .filter { list -> list.isNotEmpty() }
            .subscribe({ this.dispatchErrors(it) }, { this.reportHandlerError(it) })
    }

    /**
     * Failures in the dispatch chain go straight to the logger, bypassing the queue.
     */
    private fun reportHandlerError(e: Throwable) {
        errorLogger.log(null, UnexpectedException(TAG, ERRORHANDLER_ERROR, e))
    }

    /**
     * Runs on the debounce's scheduler with the emitted snapshot. Each entry builds a fresh set of
     * candidate dialogs, and only the one matching its type is emitted.
     */
    private fun dispatchErrors(errorLogDatas: List<ErrorProcessorEntry>) {
        for (errorProcessorEntry in errorLogDatas) {
            val errorLogData = errorProcessorEntry.errorLogData
            val contextualInfo = errorProcessorEntry.contextualInfo

            // for server exception
            val statusErrorData = DialogData.StatusDialogData(
                resources.getString(R.string.errors_title_not_right),
                resources.getString(R.string.errors_msg_not_right),
                contextualInfo
            )
            // The code is copied only when present; otherwise the status dialog keeps whatever its
            // constructor set.
            val code = errorLogData.responseCode
            if (null != code) {
                statusErrorData.code = code
            }

            // for basic errors
            val basicDialogData = DialogData.BasicDialogData(
                resources.getString(R.string.errors_title_not_right),
                resources.getString(R.string.errors_msg_not_right),
                contextualInfo
            )

            // for info errors
            val infoDialogData = DialogData.InfoDialogData(
                resources.getString(R.string.errors_title_connection),
                resources.getString(R.string.errors_msg_connection),
                contextualInfo
            )

            // default error dialog data
            val errorDialogData = ErrorDialogData(
                resources.getString(R.string.errors_title_not_right),
                resources.getString(R.string.errors_msg_not_right),
                contextualInfo
            )
            // Branches are tried top-down and the first match wins. ServerException gets the
            // status dialog, NetworkConnectionException gets the connection text plus an error
            // dialog, and every other type gets the basic dialog.
            when (errorLogData) {
                is ParsingException -> errorTextDataStream.onNext(basicDialogData)
                is ClassCastException -> errorTextDataStream.onNext(basicDialogData)
                is NoDataFoundException -> errorTextDataStream.onNext(basicDialogData)
                is ServerException -> errorTextDataStream.onNext(statusErrorData)
                is NetworkConnectionException -> {
                    errorDialogStream.onNext(errorDialogData)
                    errorTextDataStream.onNext(infoDialogData)
                }
                is UnexpectedException -> errorTextDataStream.onNext(basicDialogData)
                else -> errorTextDataStream.onNext(basicDialogData)
            }
        }
        // start a new group, keeping entries that arrived while this one was dispatched
        synchronized(errorProcessor) {
            // Removal is by identity, so an entry logged during dispatch stays even if it equals a
            // handled one. A non-empty remainder restarts the one-second debounce.
            errorProcessor.onNext(errorProcessor.value!!.filter { e -> errorLogDatas.none { it === e } })
        }
    }

    override val errorTextStream: Observable<DialogData>
        get() {
            return errorTextDataStream
        }

    /**
     * Forwards to the logger in every mode; only DEFAULT also queues the error for dialogs.
     */
    override fun <LoggingContextualInfoType> logError(
        contextualInfo: ContextualInfo<LoggingContextualInfoType>?,
        errorLogData: ErrorLogData,
        enableUI: ErrorHandlingMode
    ) {
        // This mutates the caller's log data, marking it before it is queued or logged.
        errorLogData.addSlushData("sent_via_error_handler", YES)
        if (enableUI == ErrorHandlingMode.DEFAULT) {
            synchronized(errorProcessor) {
            // a pending entry for the same error and context is replaced by the new one
            val currentErrors = errorProcessor.value!!
            // Example: with the queue [A with ctx1], logging A2 (same as A) with ctx1 gives [A2],
            // while logging it with ctx2 gives [A, A2].
            val updatedErrors = currentErrors.filter {
                val sameErrorData = it.errorLogData.isSameAs(errorLogData)
                val sameContextualInfo = it.contextualInfo == contextualInfo
                !(sameErrorData && sameContextualInfo)
            }.toMutableList()
            updatedErrors.add(ErrorProcessorEntry(errorLogData, contextualInfo))
            errorProcessor.onNext(updatedErrors)
            }
        }
        errorLogger.log(contextualInfo, errorLogData)
    }

    companion object {
        private const val YES = "yes"
        private const val TAG = "ErrorHandlerImpl"
        private const val ERRORHANDLER_ERROR = "ErrorHandler error"
    }
}
