package app.syridor

import android.app.Application
import app.auth.LoginStateProvider
import app.catalog.models.UpcomingEvent
import app.dialog.data.DialogData
import app.errorhandler.ErrorHandler
import app.login.email.EmailChangeListener
import app.logging.context.ContextualInfo
import app.sales.upcoming.view.SyriDorPresenter as UpcomingSaleViewModel
import com.eldaza.sales.upcoming.SyriDorContextualInfo
import d.a.syridor.model.UpcomingSale
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/**
 * The upcoming sales screen's presenter with its real interactor: when it fetches, which errors
 * it shows, what it does with results, and how registering for a sale waits for a login.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SyriDorPresenterTest {

    private val viewCalls = mutableListOf<String>()
    private val sales = mutableListOf<UpcomingSaleViewModel>()
    private var empty = true
    private var loggedIn = false
    private val fetches = mutableListOf<(List<UpcomingSale>) -> Unit>()
    private val registrations = mutableListOf<Pair<UpcomingSale, (UpcomingSale) -> Unit>>()
    private val loginPrompts = mutableListOf<EmailChangeListener>()
    private val errors = PublishSubject.create<DialogData>()
    private lateinit var presenter: SyriDorPresenterImpl

    private val view = Proxy.newProxyInstance(SyriDorView::class.java.classLoader, arrayOf(SyriDorView::class.java)) { _, method, args ->
        when (method.name) {
            "isEmpty" -> empty
            "addUpcomingSale" -> { sales += args[0] as UpcomingSaleViewModel; viewCalls += "sale"; null }
            else -> { viewCalls += method.name; null }
        }
    } as SyriDorView

    private val router = object : SyriDorRouter {
        override fun showLoginPrompt(listener: EmailChangeListener) {
            loginPrompts += listener
        }
    }

    @Before
    fun setUp() {
        val repository = object : SyriDorRepository {
            override fun registerSale(event: UpcomingSale, onSuccess: (UpcomingSale) -> Unit) {
                registrations += event to onSuccess
            }
            override fun fetchSales(onFetchDataSuccessful: (List<UpcomingSale>) -> Unit) {
                fetches += onFetchDataSuccessful
            }
        }
        val loginState = Proxy.newProxyInstance(LoginStateProvider::class.java.classLoader, arrayOf(LoginStateProvider::class.java)) { _, method, _ ->
            if (method.name == "isLoggedIn") loggedIn else null
        } as LoginStateProvider
        val errorHandler = Proxy.newProxyInstance(ErrorHandler::class.java.classLoader, arrayOf(ErrorHandler::class.java)) { _, method, _ ->
            if (method.name == "getErrorTextStream") errors else null
        } as ErrorHandler
        presenter = SyriDorPresenterImpl(SyriDorInteractorImpl(repository, loginState),
            RuntimeEnvironment.getApplication().resources, errorHandler, Schedulers.trampoline())
    }

    private fun sale(id: Long) = UpcomingSale(UpcomingEvent().apply { eventId = id })

    @Test
    fun fetchesOnlyIntoAnEmptyViewShowsOnlyItsOwnErrorsAndDropsResultsAfterDetach() {
        presenter.attachView(view, router)
        fetches.single()(listOf(sale(1), sale(2)))
        errors.onNext(DialogData.BasicDialogData("t", "m", ContextualInfo(SyriDorContextualInfo.SyriDorFetchData)))
        errors.onNext(DialogData.BasicDialogData("t", "m", ContextualInfo("another screen")))
        assertEquals(listOf("showLoadingView", "showContentView", "addHeader", "sale", "sale", "showErrorScreen"), viewCalls)
        assertEquals(listOf(1L, 2L), sales.map { it.dataModel!!.eventId })

        presenter.detachView()
        empty = false
        presenter.attachView(view, router)
        presenter.detachView()
        presenter.refresh()
        fetches.last()(listOf(sale(3)))

        assertEquals(2, fetches.size)
        assertEquals(listOf("showLoadingView", "showContentView", "addHeader", "sale", "sale", "showErrorScreen", "showLoadingView", "showContentView"), viewCalls)
    }

    @Test
    fun registeringWaitsForALoginWhenLoggedOutAndMarksTheSaleNotified() {
        presenter.attachView(view, router)
        fetches.single()(listOf(sale(1), sale(2)))

        sales[0].interactions.onSyriDorClick()
        assertEquals(0, registrations.size)
        loginPrompts.single().onEmailChanged("someone@example.com")
        loggedIn = true
        sales[1].interactions.onSyriDorClick()
        assertEquals(listOf(1L, 2L), registrations.map { it.first.eventId })

        registrations[1].second(registrations[1].first)
        assertEquals(listOf(false, true), sales.map { it.dataModel!!.notified })
    }
}
