package app.acquisition

import android.app.Application
import app.auth.CustomerStore
import app.locale.CustomerIdRepository
import app.login.emailui.EmailLoginViewModel
import app.notifications.api.NotificationMarker
import app.permission.primer.CustomerIdPreferences
import app.tracking2.B2bScribeInfo
import app.tracking2.ScribeDependencies
import device.identity.DeviceIdentity
import org.junit.Assert.assertNull
import app.auth.CustomerInteractor
import app.auth.DeepLinkCallback
import app.auth.model.AuthenticationFactor
import app.cookie.CookieStore
import app.core.base.services.ServicesModule
import app.di.ServiceLocator
import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import app.locale.LocaleManager
import app.login.email2.EmailLookupResult
import app.permission.primer.AppPreferences
import app.permission.primer.CustomerPreferences
import app.permissionflow.PermissionRequester
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager
import com.eldaza.acquisition.gateway.EmailAcquisitionRequests
import com.eldaza.acquisition.gateway.network.response.Acquisition
import com.eldaza.models.responses.WFResponse
import dagger.Lazy
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy
import java.net.HttpCookie

/**
 * The gateway's rules in EmailAcquisitionInteractorImpl, with the real repository and customer
 * preferences: continue (lookup, marketing enrollment once, recognizing the customer by the
 * enrollment's CSNID cookie, then the password step or, for the DE store with double opt-in,
 * confirmation / already signed up), skip and back, and the error paths;
 * and the form EmailAcquisitionPresenter2 builds on them (store title, email validation, continue
 * only for a valid email, errors on the field and cleared by typing).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EmailAcquisitionGatewayRulesTest {

    private val calls = mutableListOf<String>()
    private lateinit var app: Application
    private lateinit var preferences: CustomerPreferences

    // What the fakes answer
    private var lookUpError: String? = null
    private var authFactors: List<String>? = listOf(AuthenticationFactor.SMS.factor)
    private var submission: Single<WFResponse<Acquisition>> = Single.just(WFResponse(Acquisition()))
    private var store = LocaleManager.Store.ELDAZA_COM
    private var doubleOptIn = false
    private var recoverSucceeds = true
    private lateinit var cookies: CookieStore

    /** Records every call on [T] as "name(args)" and answers through [answer]. */
    private inline fun <reified T> recorder(prefix: String, crossinline answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            val arguments = args ?: emptyArray()
            if (method.declaringClass == Any::class.java) return@newProxyInstance method.invoke(this, *arguments)
            calls += "$prefix.${method.name}(${arguments.joinToString { if (it is EmailLookupResult) it.email else "$it" }})"
            answer(method.name, arguments)
        } as T

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        preferences = CustomerPreferences(app)
    }

    private fun interactor(): EmailAcquisitionInteractorImpl {
        val requests = recorder<EmailAcquisitionRequests>("api") { _, _ -> submission }
        val locator = object : ServiceLocator {
            @Suppress("UNCHECKED_CAST")
            override fun <T> getService(clazz: Class<T>): T = requests as T
        }
        val token = TransactionToken("tx-1")
        cookies = CookieStore(Lazy { throw AssertionError("no network config needed") }, app.cacheDir, app.filesDir, AppPreferences(app))
        val repository = EmailAcquisitionGatewayRepository(locator, token, Schedulers.trampoline(), Schedulers.trampoline(),
            ServicesModule().providePerformanceManager(), cookies)
        val tracking = recorder<WfTrackingManager>("track")
        val toggles = recorder<FeatureTogglesHelper>("toggles") { _, args ->
            Observable.just(args[0] == FeatureToggleKey.ENABLE_EAG_DOUBLE_OPT_IN_CONFIRMATION_SCREEN && doubleOptIn)
        }
        val customer = recorder<CustomerInteractor>("customer") { name, args ->
            when (name) {
                "lookUpUser" -> {
                    val listener = args[1] as CustomerInteractor.LookUpListener
                    lookUpError?.let { listener.onLookUpError(it) }
                        ?: listener.onLookUpResult(true, authFactors, "sms", "")
                }
                "submitForm" -> (args[2] as DeepLinkCallback).onRecognized("hash")
                "recoverPassword" -> {
                    val callback = args[1] as DeepLinkCallback
                    if (recoverSucceeds) callback.onRecognized("hash") else callback.onError(500, "recovery failed")
                }
            }
            null
        }
        val locale = recorder<LocaleManager>("locale") { name, args ->
            when (name) {
                "isStore" -> args[0] == store
                "getCurrentStore" -> store
                else -> null
            }
        }
        val interactor = EmailAcquisitionInteractorImpl(repository,
            WfEmailAcquisitionTracker(tracking, Lazy { token }), toggles, recorder<PermissionRequester>("smartLock"),
            customer, token, preferences, locale)
        interactor.setPresenter(recorder<EmailAcquisitionView>("view"))
        interactor.setRouter(recorder<EmailAcquisitionRouter>("router"))
        interactor.setEmail("ann@example.com")
        calls.clear()
        return interactor
    }

    private fun routed() = calls.filter { it.startsWith("router.") || it.startsWith("view.") || it.startsWith("customer.recover") }

    @Test
    fun continueEnrollsTheEmailOnceThenOpensThePasswordStep() {
        val interactor = interactor()

        interactor.onContinueClicked()
        assertTrue(calls.contains("track.trackSimpleEvent(Login_Click_Continue_Email, Tap, EMAILONBOARDING_EAG, tx-1)"))
        assertTrue(calls.any { it.startsWith("api.submitCustomerEmail(") })
        assertEquals(listOf("view.showLoading()", "view.hideLoading()", "router.showEnterPassword(ann@example.com)"), routed())
        assertTrue(preferences.getBoolean("completed_marketing_queue_enrollment", false))

        // Enrolled: the next continue goes straight to the password step, without a submission.
        calls.clear()
        interactor.onContinueClicked()
        assertTrue(calls.none { it.startsWith("api.") })
        assertEquals(listOf("view.showLoading()", "view.hideLoading()", "router.showEnterPassword(ann@example.com)"), routed())
    }

    @Test
    fun theEnrollmentsCustomerCookieRecognizesTheCustomer() {
        val interactor = interactor()
        interactor.onContinueClicked()
        // Without the cookie the enrollment still counts; nobody is recognized.
        assertTrue(calls.none { it.startsWith("customer.submitForm(") })

        calls.clear()
        preferences.putBoolean("completed_marketing_queue_enrollment", false, true)
        cookies.storeCookie(HttpCookie("CSNID", "csn-9"))
        interactor.onContinueClicked()
        val recognized = calls.filter { it.startsWith("customer.submitForm(") || it.startsWith("customer.userRecognized(") }
        assertEquals(2, recognized.size)
        assertTrue(recognized[0].startsWith("customer.submitForm(") && recognized[0].contains(", tx-1, "))
        assertTrue(recognized[1].startsWith("customer.userRecognized("))
        assertEquals("router.showEnterPassword(ann@example.com)", routed().last())
    }

    @Test
    fun onlyASetPasswordLinkAccountRecoversItsPasswordFirst() {
        // SMS outranks the link: straight to the password step.
        authFactors = listOf(AuthenticationFactor.SET_PASSWORD_WITH_LINK.factor, AuthenticationFactor.SMS.factor)
        interactor().onContinueClicked()
        assertEquals(listOf("view.showLoading()", "view.hideLoading()", "router.showEnterPassword(ann@example.com)"), routed())

        calls.clear()
        authFactors = listOf(AuthenticationFactor.SET_PASSWORD_WITH_LINK.factor)
        preferences.putBoolean("completed_marketing_queue_enrollment", true, true)
        val interactor = interactor()
        interactor.onContinueClicked()
        val recovered = routed()
        assertTrue(recovered[2].startsWith("customer.recoverPassword(ann@example.com, "))
        assertEquals("router.showEnterPassword(ann@example.com)", recovered.last())

        // A failed recovery shows its message on the email field.
        calls.clear()
        recoverSucceeds = false
        interactor.onContinueClicked()
        assertEquals("view.showError(recovery failed)", routed().last())
    }

    @Test
    fun theGermanStoreWithDoubleOptInConfirmsTheEmailUnlessAlreadyConfirmed() {
        store = LocaleManager.Store.ELDAZA_DE
        doubleOptIn = true
        interactor().onContinueClicked()
        assertEquals("router.showEmailConfirmation(ann@example.com)", routed().last())

        calls.clear()
        preferences.putBoolean("completed_marketing_queue_enrollment", false, true)
        val confirmed = Acquisition()
        Acquisition::class.java.getDeclaredField("isDoiConfirmed").apply { isAccessible = true }.setBoolean(confirmed, true)
        submission = Single.just(WFResponse(confirmed))
        interactor().onContinueClicked()
        assertEquals("router.showAlreadySignedUp()", routed().last())
    }

    @Test
    fun failuresHideTheLoadingAndALookupErrorIsShown() {
        lookUpError = "Unknown email"
        interactor().onContinueClicked()
        assertEquals(listOf("view.showLoading()", "view.hideLoading()", "view.showError(Unknown email)"), routed())

        calls.clear()
        lookUpError = null
        submission = Single.error(IllegalStateException("offline"))
        interactor().onContinueClicked()
        assertEquals(listOf("view.showLoading()", "view.hideLoading()"), routed())
        assertTrue(!preferences.getBoolean("completed_marketing_queue_enrollment", false))
    }

    @Test
    fun skipAndBackDismissTheGatewayAndTheSmartLockIsOfferedOnce() {
        val interactor = interactor()
        interactor.onDismiss()
        assertTrue(calls.contains("track.trackWithPayload(Login_Click_Continue_Guest, null)"))
        assertEquals(listOf("router.dismissGateway()"), routed())

        calls.clear()
        assertTrue(interactor.handleBackPress())
        assertTrue(calls.contains("track.trackSimpleEvent(DismissFullScreenOnboarding, Tap, EMAILONBOARDING_EAG, tx-1)"))
        assertEquals(listOf("router.dismissGateway()"), routed())

        // The smart lock prompt came with the first router only.
        calls.clear()
        interactor.setRouter(recorder<EmailAcquisitionRouter>("router"))
        assertTrue(calls.isEmpty())
        interactor.onPermissionDenied("bob@example.com")
        assertEquals(listOf("view.showEmailStep(bob@example.com)"), calls)
    }

    /** The gateway's form as the presenter hands it to an empty screen. */
    private fun gateway(interactor: EmailAcquisitionInteractorImpl): Pair<EmailAcquisitionPresenter2, EmailLoginViewModel> {
        val scribe = ScribeDependencies(
            CustomerStore(CustomerIdRepository(CustomerIdPreferences(app))), DeviceIdentity(app, AppPreferences(app), app.resources),
            B2bScribeInfo(), object : NotificationMarker { override fun getSettingsBits() = 0 },
            app.resources, app.getSharedPreferences("scribe", 0), preferences, ""
        )
        val locale = recorder<LocaleManager>("locale") { name, args ->
            when (name) {
                "isStore" -> args[0] == store
                "getCurrentStore" -> store
                else -> null
            }
        }
        val presenter = EmailAcquisitionPresenter2(interactor, locale, app, app.resources, Schedulers.trampoline(),
            Schedulers.trampoline(), recorder<FeatureTogglesHelper>("toggles"), scribe)
        var form: EmailLoginViewModel? = null
        presenter.attachView(recorder<EmailAcquisitionScreen>("screen") { name, args ->
            when (name) {
                "isEmpty" -> true
                "showEmailAcquisitionGateway" -> { form = args[0] as EmailLoginViewModel; null }
                else -> null
            }
        }, recorder<EmailAcquisitionRouter>("router"))
        // The loading spinner needs the bound button view; the interactor reports to a recorder.
        interactor.setPresenter(recorder<EmailAcquisitionView>("view"))
        calls.clear()
        return presenter to form!!
    }

    @Test
    fun theFormContinuesOnlyWithAValidEmailAndShowsErrorsOnTheField() {
        store = LocaleManager.Store.ELDAZA_CO_UK
        val (presenter, form) = gateway(interactor())
        assertEquals("Sign up and start saving", form.prompt.text.toString())
        val field = form.emailInputViewModel

        // Invalid or blank: the field shows the error and continue does nothing.
        field.text = "not-an-email"
        form.continueButtonViewModel.buttonViewModel.getButtonClickListener().invoke()
        assertEquals("Please enter a valid email address", field.errorMessage)
        field.text = "   "
        presenter.submitIfValid()
        assertTrue(calls.none { it.startsWith("customer.lookUpUser") })

        // Typing hands the email to the interactor and clears the error; a valid email continues.
        field.onChange("Ann@Example.com")
        assertNull(field.errorMessage)
        field.text = "Ann@Example.com"
        presenter.submitIfValid()
        assertTrue(calls.contains("customer.lookUpUser(Ann@Example.com, " + calls.first { it.startsWith("customer.lookUpUser") }.substringAfter(", ")))

        // A lookup error lands on the field; skip and the privacy link go to the router.
        presenter.showError("Unknown email")
        assertEquals("Unknown email", field.errorMessage)
        calls.clear()
        form.noThanksViewModel.onClick!!.invoke(android.view.View(app))
        form.privacyPolicyActionTextViewModel.onClick!!.invoke(android.view.View(app))
        assertEquals(listOf("router.dismissGateway()", "router.showPrivacyPolicy()"), calls.filter { it.startsWith("router.") })
    }
}
