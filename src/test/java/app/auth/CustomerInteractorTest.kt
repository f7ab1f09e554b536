package app.auth

import android.app.Application
import app.auth.model.Customer
import app.auth.model.LoginDataModel
import app.featuretoggles.FeatureTogglesHelper
import app.locale.CsnIdRepository
import app.locale.CustomerIdRepository
import app.permission.primer.CsnIdPreferences
import app.permission.primer.CustomerIdPreferences
import app.permission.primer.CustomerPreferences
import com.eldaza.customer.network.response.SMSNumberEnrollment
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/**
 * CustomerInteractor2 with the real customer store, login state and preferences, the auth and
 * customer repositories recorded: the login outcomes (error clears the session, enrollment keeps
 * csnid/token and stores the loaded customer, password noncompliance), the lookup and the deep
 * link's recognition.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CustomerInteractorTest {

    private val calls = mutableListOf<String>()
    private val repositoryArgs = mutableMapOf<String, Array<Any?>>()
    private val heard = mutableListOf<String>()
    private var toggle = true

    private lateinit var preferences: CustomerPreferences
    private lateinit var csnIds: CsnIdRepository
    private lateinit var loginState: LoginStateRepository
    private lateinit var store: CustomerStore
    private lateinit var interactor: CustomerInteractor2

    private inline fun <reified T> recorder(crossinline answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            val arguments = args ?: emptyArray()
            calls += method.name
            repositoryArgs[method.name] = arguments
            answer(method.name, arguments)
        } as T

    private val customerListener = object : CustomerInteractor.CustomerListener {
        override fun onEmailSent(address: String, emailType: String) { heard += "emailSent($address,$emailType)" }
        override fun onCustomerLoaded(customer: Customer) { heard += "loaded(${customer.emailAddress})" }
        override fun onError(errorMessage: String?, errorResId: Int) { heard += "error($errorMessage,$errorResId)" }
    }

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        preferences = CustomerPreferences(app)
        csnIds = CsnIdRepository(CsnIdPreferences(app))
        loginState = LoginStateRepository(preferences)
        store = CustomerStore(CustomerIdRepository(CustomerIdPreferences(app)))
        val toggles = recorder<FeatureTogglesHelper> { _, _ -> Observable.just(toggle) }
        interactor = CustomerInteractor2(recorder(), recorder(), store, loginState, preferences, csnIds, toggles)
    }

    private inline fun <reified L> lastListener(method: String): L = repositoryArgs.getValue(method).filterIsInstance<L>().single()

    private fun login(): AuthRepository.SmsEnrollmentListener {
        interactor.loginWithSession(LoginDataModel("a@b.c", "secret", "tx-1"), customerListener, null)
        return lastListener("loginWithSession")
    }

    @Test
    fun loginErrorReachesTheListenerAndDropsTheSession() {
        preferences.setAuthToken("old-token")
        loginState.setLoginState(LoginState(isLoggedIn = true))

        login().onError("Wrong password", 401)

        assertEquals(listOf("error(Wrong password,401)"), heard)
        assertEquals("", preferences.getAuthToken())
        assertFalse(loginState.loginStateStream().blockingFirst().isLoggedIn)
    }

    @Test
    fun enrolledLoginKeepsTheSessionAndStoresTheLoadedCustomer() {
        val enrollment = SMSNumberEnrollment()
        login().onEnrolled("csn-9", "token-9", enrollment)

        assertEquals("csn-9", csnIds.getCsnId())
        assertEquals("token-9", preferences.getAuthToken())
        // The customer is fetched for the login's transaction; the login's email is the one kept.
        assertEquals("tx-1", repositoryArgs.getValue("fetchCustomer")[0])
        val loaded = Customer(emailAddress = "other@b.c")
        lastListener<CustomerRepository.CustomerDataListener>("fetchCustomer").onCustomerLoaded(loaded)
        assertEquals("a@b.c", preferences.getStringOrDefault(CustomerPreferences.EMAIL_ADDRESS_PREF, ""))
        assertEquals("other@b.c", store.customer.emailAddress)
        assertTrue(loaded.numberEnrollment === enrollment)
        assertTrue(loginState.loginStateStream().blockingFirst().isLoggedIn)
        assertEquals(listOf("loaded(other@b.c)"), heard)
    }

    @Test
    fun noncompliantPasswordIsReportedAsAnEmailSent() {
        login().onEmailSent("a@b.c", "password_noncompliance")
        assertEquals(listOf("emailSent(a@b.c,password_noncompliance)"), heard)
        assertFalse(calls.contains("fetchCustomer"))
    }

    @Test
    fun lookUpResultAndErrorAreForwarded() {
        interactor.lookUpUser("a@b.c", object : CustomerInteractor.LookUpListener {
            override fun onLookUpResult(isKnown: Boolean, accounts: List<String>?, csnid: String, email: String) {
                heard += "result($isKnown,${accounts?.size},$csnid,$email)"
            }
            override fun onLookUpError(email: String) { heard += "lookUpError($email)" }
        })
        assertEquals("a@b.c", repositoryArgs.getValue("lookUpUser")[0])
        val listener = lastListener<AuthRepository.LookUpListener>("lookUpUser")
        listener.onLookUpResult(true, emptyList(), "primary@b.c", "active")
        listener.onLookUpError("Service unavailable")
        assertEquals(listOf("result(true,0,primary@b.c,active)", "lookUpError(Service unavailable)"), heard)
    }

    @Test
    fun deepLinkRecognizesTheUserOnlyWithTheToggleAndBothIds() {
        interactor.savePhone("https://www.eldaza.com/x?csnid=c1&refid=r1", "tx-2")
        assertEquals("tx-2", repositoryArgs.getValue("submitForm")[1])
        // Recognition links the account with the link's refid under the same transaction.
        lastListener<DeepLinkCallback>("submitForm").onRecognized(null)
        assertEquals("tx-2", repositoryArgs.getValue("linkAccount")[1])

        calls.clear()
        interactor.savePhone("https://www.eldaza.com/x?csnid=c1", "tx-3")
        toggle = false
        interactor.savePhone("https://www.eldaza.com/x?csnid=c1&refid=r1", "tx-4")
        assertFalse(calls.contains("submitForm"))
    }
}
