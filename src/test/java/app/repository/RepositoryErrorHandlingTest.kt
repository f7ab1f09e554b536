package app.repository

import app.data.loader.DataSource
import app.data.loader.result.ApiResult
import app.dialog.data.DialogData
import app.errorhandler.ErrorHandler
import app.errors.infuse.data.ErrorInfuserData
import app.errors.policy.ErrorHandlingMode
import app.lists.rename.RepositoryRxKt
import app.logging.context.ContextualInfo
import app.logging.error.ErrorLogData
import com.eldaza.errors.AbstractErrorWrapper
import com.eldaza.myaccount.common.network.response.CustomerAction
import com.google.gson.Gson
import d.a.e3.h.types.ActionType
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/** How a failed repository load is reported: which mode reaches the error handler, and what the wrapper carries. */
class RepositoryErrorHandlingTest {

    private class Reported(val data: ErrorLogData, val mode: ErrorHandlingMode)

    private val reported = mutableListOf<Reported>()

    private val errorHandler = object : ErrorHandler {
        override val errorTextStream: Observable<DialogData> = Observable.never()
        override fun <LoggingContextualInfoType> logError(
            contextualInfo: ContextualInfo<LoggingContextualInfoType>?,
            errorLogData: ErrorLogData,
            enableUI: ErrorHandlingMode
        ) {
            reported += Reported(errorLogData, enableUI)
        }
    }

    private val repositoryErrorHandler = RepositoryErrorHandler("OrdersRepo", "app.orders", "load failed", errorHandler)
    private val context = ContextualInfo("orders")
    private var loads = 0

    private val failing = object : DataSource<String, String> {
        override fun load(input: String): Single<ApiResult<String>> {
            loads++
            return Single.just(ApiResult<String>(null, false, IllegalStateException("boom")))
        }
    }

    @Test
    fun failedFetchIsShownUnlessTheCallerHandlesItThenSuppressed() {
        val values = RepositoryRxKt.fetchWithErrorHandling("id", failing, repositoryErrorHandler, context,
            Schedulers.trampoline(), null, null).test()
        values.assertNoErrors().assertNoValues().assertComplete()
        assertEquals(ErrorHandlingMode.DEFAULT, reported.single().mode)
        val wrapper = reported.single().data as AbstractErrorWrapper
        assertEquals("OrdersRepo", wrapper.getErrorTag())
        assertEquals("load failed: boom", wrapper.getErrorMsg())

        var callbackRuns = 0
        RepositoryRxKt.fetchWithErrorHandling("id", failing, repositoryErrorHandler, context,
            Schedulers.trampoline(), { callbackRuns++ }, null).test().assertComplete()
        assertEquals(1, callbackRuns)
        assertEquals(ErrorHandlingMode.SUPPRESS, reported[1].mode)
    }

    @Test
    fun fetchWithRetryDoesNotRetryOtherThanIoErrorsAndReportsWithTheDefaultMode() {
        // Mask 0x10: the default retry policy (IOException only); 0x20: no infuser data.
        RepositoryRxKt.`fetchWithRetry$default`("id", failing, repositoryErrorHandler, context, null, null, 0x30)
            .test().assertNoErrors().assertComplete()
        assertEquals(1, loads)
        assertEquals(ErrorHandlingMode.DEFAULT, reported.single().mode)
    }

    @Test
    fun infuserDataIsAddedToTheReportedWrapper() {
        RepositoryRxKt.sendError(IllegalStateException("boom"), repositoryErrorHandler, context,
            ErrorHandlingMode.DEFAULT, ErrorInfuserData(queryIdentifier = "orders_query", queryPath = "/orders"))
        val slush = (reported.single().data as AbstractErrorWrapper).getSlushData()
        assertEquals("orders_query", slush["query_id"])
        assertEquals("/orders", slush["query_path"])
    }

    @Test
    fun connectionMonitorErrorsGoToTheOuterHandlerWithTheDefaultMode() {
        val monitorParams = ConnectionMonitorParams<String>(BehaviorSubject.create(), {}, repositoryErrorHandler,
            Schedulers.trampoline(), Schedulers.trampoline())
        ConnectionErrorHandler(monitorParams, context, null).accept(IllegalStateException("offline"))
        assertEquals(ErrorHandlingMode.DEFAULT, reported.single().mode)
    }

    @Test
    fun findCustomerActionMatchesTheActionTypeName() {
        val gson = Gson()
        val cancel = gson.fromJson("{\"__typename\":\"Cancellation_Type\"}", CustomerAction::class.java)
        val invoice = gson.fromJson("{\"type\":\"View_Invoice_Type\"}", CustomerAction::class.java)
        val actions = listOf(invoice, cancel)
        assertSame(cancel, RepositoryRxKt.findCustomerAction(actions, ActionType.CANCEL_ITEM))
        assertSame(invoice, RepositoryRxKt.findCustomerAction(actions, ActionType.INVOICE))
        assertNull(RepositoryRxKt.findCustomerAction(actions, ActionType.RETURN))
        assertTrue(reported.isEmpty())
    }
}
