package app.errorhandler

import android.app.Application
import app.dialog.data.DialogData
import app.errors.policy.ErrorHandlingMode
import app.logging.context.ContextualInfo
import app.logging.error.ErrorLogData
import app.logging.error.ErrorLogger
import com.eldaza.errors.network.NetworkConnectionException
import com.eldaza.errors.wrapped.UnexpectedException
import io.reactivex.schedulers.TestScheduler
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

/**
 * Errors are logged at once; those that may show UI are grouped until a second passes without a new
 * one, a repeat of the same error and context counts once, and each becomes one text item.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ErrorHandlerImplTest {

    @Test
    fun uiErrorsAreGroupedDeduplicatedAndTurnedIntoTextLoggedOnesOnlyLogged() {
        val logged = mutableListOf<String>()
        val logger = object : ErrorLogger {
            override fun log(contextualInfo: ContextualInfo<*>?, errorLogData: ErrorLogData): ErrorLogger {
                logged += "${errorLogData.getErrorMsg()}:${errorLogData.getSlushData()["sent_via_error_handler"]}"
                return this
            }
        }
        val scheduler = TestScheduler()
        val handler = ErrorHandlerImpl(RuntimeEnvironment.getApplication().resources, logger, scheduler)
        val shown = handler.errorTextStream.test()
        val context = ContextualInfo("checkout")

        handler.logError(context, UnexpectedException("T", "kaputt", null), ErrorHandlingMode.DEFAULT)
        scheduler.advanceTimeBy(500, TimeUnit.MILLISECONDS)
        handler.logError(context, UnexpectedException("T", "kaputt", null), ErrorHandlingMode.DEFAULT)
        handler.logError<String>(null, NetworkConnectionException("T", "offline", null), ErrorHandlingMode.DEFAULT)
        handler.logError(context, UnexpectedException("T", "nur loggen", null), ErrorHandlingMode.SUPPRESS)
        scheduler.advanceTimeBy(999, TimeUnit.MILLISECONDS)
        shown.assertValueCount(0)
        scheduler.advanceTimeBy(1, TimeUnit.MILLISECONDS)

        assertEquals(listOf("kaputt:yes", "kaputt:yes", "offline:yes", "nur loggen:yes"), logged)
        assertEquals(
            listOf(DialogData.BasicDialogData::class.java, DialogData.InfoDialogData::class.java),
            shown.values().map { it.javaClass }
        )
        assertEquals(listOf(context, null), shown.values().map { it.contextualData })
    }
}
