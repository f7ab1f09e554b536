package d.a.feedback.troubleshoot

import android.text.Spanned
import android.text.style.ForegroundColorSpan
import app.auth.CustomerStore
import app.auth.LoginState
import app.auth.LoginStateProvider
import app.locale.CustomerIdRepository
import app.permission.primer.CustomerIdPreferences
import app.support.model.CustomerServiceData
import com.eldaza.customer.network.response.CustomerGraphQLResponse
import com.eldaza.jossandmain.R
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * What the troubleshooting dialog offers: a signed-in customer the order choice and a guest the email choice (its
 * second line highlighted), the call text ending in the service number or a business customer's account manager's
 * (the number highlighted), and the order choice routes to the orders for a signed-in customer, to an email otherwise.
 */
@RunWith(RobolectricTestRunner::class)
class TroubleshootRulesTest {

    private val app = RuntimeEnvironment.getApplication()
    private val highlight = 0xFF00AA00.toInt()

    @Test
    fun aGuestIsOfferedTheEmailChoiceWithItsSecondLineHighlighted() {
        val data = present(loggedIn = false)
        val email = app.getString(R.string.stackdialog_email_service)
        assertEquals(email, data.ordersSpannable.toString())
        assertEquals(email.indexOf('\n') to email.length, highlighted(data.ordersSpannable))
        val number = app.getString(R.string.stackdialog_service_number)
        assertEquals(number, data.phoneNumber)
        val call = data.callServicesSpannable.toString()
        assertEquals(app.getString(R.string.stackdialog_service, number), call)
        assertEquals(call.length - number.length to call.length, highlighted(data.callServicesSpannable))
    }

    @Test
    fun aBusinessCustomersAccountManagerIsTheNumberToCall() {
        val data = present(loggedIn = true, managerPhone = "555-0199")
        assertEquals(app.getString(R.string.stackdialog_recent_order), data.ordersSpannable.toString())
        assertEquals("555-0199", data.phoneNumber)
        assertEquals(app.getString(R.string.stackdialog_service, "555-0199"), data.callServicesSpannable.toString())
    }

    @Test
    fun theOrderChoiceRoutesBySignIn() {
        for ((loggedIn, route) in listOf(true to "orders", false to "email")) {
            val routes = mutableListOf<String>()
            val interactor = interactor(loggedIn, null)
            interactor.setRouter(object : FeedbackRouter {
                override fun openPhoneSupport() { routes += "orders" }
                override fun openEmailSupport() { routes += "email" }
                override fun showFeedbackMessage(dataModel: CustomerServiceData) { routes += "call" }
            })
            interactor.routeToSupport()
            assertEquals(listOf(route), routes)
            interactor.onViewDestroyed()
            interactor.routeToSupport()
            assertEquals(listOf(route), routes)
        }
    }

    private fun highlighted(text: CharSequence): Pair<Int, Int> {
        val spanned = text as Spanned
        val span = spanned.getSpans(0, text.length, ForegroundColorSpan::class.java).single()
        assertEquals(highlight, span.foregroundColor)
        return spanned.getSpanStart(span) to spanned.getSpanEnd(span)
    }

    private fun present(loggedIn: Boolean, managerPhone: String? = null): CustomerServiceData {
        var presented: CustomerServiceData? = null
        val interactor = interactor(loggedIn, managerPhone)
        interactor.setPresenter(object : FeedbackPresenter {
            override fun presentDataModel(dataModel: CustomerServiceData) { presented = dataModel }
            override fun attachView(view: FeedbackView, router: FeedbackRouter) {}
            override fun destroy() {}
            override fun detachView() {}
        })
        interactor.populateDataModel(highlight)
        return presented!!
    }

    private fun interactor(loggedIn: Boolean, managerPhone: String?): FeedbackInteractorImpl {
        val customers = CustomerStore(CustomerIdRepository(CustomerIdPreferences(app)))
        if (managerPhone != null) {
            customers.customer.businessProgram = CustomerGraphQLResponse.BusinessProgram().apply {
                account = CustomerGraphQLResponse.BusinessProgram.Account().apply {
                    accountManager = CustomerGraphQLResponse.BusinessProgram.Account.AccountManager().apply { phone = managerPhone }
                }
            }
        }
        val login = object : LoginStateProvider {
            override fun setLoginState(loginState: LoginState) {}
            override fun isLoggedIn(): Boolean = loggedIn
            override fun loginStateStream(): Observable<LoginState> = Observable.empty()
        }
        return FeedbackInteractorImpl(app.resources, customers, login)
    }
}
