package app.login.welcome

import android.app.Application
import androidx.fragment.app.FragmentActivity
import app.auth.CustomerStore
import app.auth.LoginStateRepository
import app.auth.model.Customer
import app.biometric.BiometricState
import app.biometric.BiometricStateManager
import app.biometric.BiometricStates
import app.biometric.WebAuthnController
import app.databinding26.padding.BrickPaddingFactory
import app.dialog.data.DialogData
import app.errorhandler.ErrorHandler
import app.featuretoggles.FeatureTogglesHelper
import app.locale.CustomerIdRepository
import app.logging.context.ContextualInfo
import app.login.welcome.viewmodel.WelcomeBackViewModel
import app.notifications.api.NotificationMarker
import app.permission.primer.AppPreferences
import app.permission.primer.CustomerIdPreferences
import app.permission.primer.CustomerPreferences
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager
import app.tracking2.B2bScribeInfo
import app.tracking2.ScribeDependencies
import com.eldaza.customer.logfilters.WebAuthnContextualInfoData
import com.eldaza.login.biometric.login.WelcomeBackFragment
import device.identity.DeviceIdentity
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import scribe.page.TrackablePage
import ui.components.ids.LoginStrings
import java.lang.reflect.Proxy

/**
 * The welcome back screen's biometric sign-in: what a failed, cancelled or successful login and a
 * WebAuthn error lead to.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WelcomeBackPresenterTest {

    /** An interface whose calls are recorded as name(args) and answered by [answer]. */
    private inline fun <reified T> fake(calls: MutableList<String>, crossinline answer: (String, Array<out Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            val arguments = args ?: emptyArray()
            calls += method.name + arguments.filter { it is String || it is Number || it == null }.joinToString(prefix = "(", postfix = ")")
            answer(method.name, arguments) ?: when (method.returnType) {
                java.lang.Boolean.TYPE -> false
                else -> null
            }
        } as T

    private val app: Application = RuntimeEnvironment.getApplication()
    private val events = mutableListOf<String>()
    private val biometricCalls = mutableListOf<String>()
    private val errorLogs = mutableListOf<String>()
    private val dialogs = PublishSubject.create<DialogData>()
    private val biometricStates = BiometricStateManager()
    private val customers = CustomerStore(CustomerIdRepository(CustomerIdPreferences(app)))
    private val loginStates = LoginStateRepository(CustomerPreferences(app))

    private val biometric = fake<WebAuthnController>(biometricCalls) { name, _ -> if (name == "getChallenge") "kunde@example.de" else null }
    private val errorHandler = fake<ErrorHandler>(errorLogs) { name, _ -> if (name == "getErrorTextStream") dialogs else null }
    private val router = fake<WelcomeBackRouter>(events)
    private val view = fake<WelcomeBackView>(events)

    private fun presenter(): WelcomeBackPresenterImpl {
        val fragment = WelcomeBackFragment(onboarding = false)
        val toggles = fake<FeatureTogglesHelper>(mutableListOf()) { _, _ -> Observable.just(false) }
        val tracker = BiometricLoginPresenter(
            fragment, TransactionToken("tx-3"), fake<TrackablePage>(mutableListOf()), fake<WfTrackingManager>(mutableListOf()),
            toggles, Schedulers.trampoline(), Schedulers.trampoline()
        )
        val interactor = WelcomeBackInteractorImpl(
            Robolectric.buildActivity(FragmentActivity::class.java).get(), biometric, loginStates, biometricStates, customers,
            errorHandler, app.resources, tracker, TransactionToken("tx-3")
        )
        val scribe = ScribeDependencies(
            customers, DeviceIdentity(app, AppPreferences(app), app.resources), B2bScribeInfo(),
            object : NotificationMarker { override fun getSettingsBits() = 0 },
            app.resources, app.getSharedPreferences("scribe", 0), CustomerPreferences(app), ""
        )
        return WelcomeBackPresenterImpl(
            biometric, errorHandler, fragment, interactor, app.resources, WelcomeBackViewModel(app.resources, BrickPaddingFactory()),
            Schedulers.trampoline(), Schedulers.trampoline(), toggles, scribe
        ).apply { attachView(view, router) }
    }

    @Test
    fun showingTheScreenStartsTheBiometricPromptForTheStoredEmail() {
        presenter()
        assertEquals(listOf("updateViewModel()", "showContentView()"), events.filter { it.startsWith("update") || it.startsWith("showContent") })
        assertTrue(biometricCalls.contains("showDialog(tx-3)"))
        assertTrue(biometricCalls.contains("showMessage(kunde@example.de)"))
    }

    @Test
    fun failedAndCancelledLoginsFallBackToEmailEntryOnlyAFailureSaysSo() {
        presenter()
        events.clear()
        errorLogs.clear()
        biometricStates.setState(BiometricState(BiometricStates.LOGIN_FAILED))
        biometricStates.setState(BiometricState(BiometricStates.LOGIN_CANCELED))

        assertEquals(
            listOf(
                "showSuccessSnackBar(${app.getString(LoginStrings.login_please_try_again_later)})",
                "navigateToEnterEmail(kunde@example.de)",
                "navigateToEnterEmail(kunde@example.de)"
            ),
            events
        )
        assertEquals(1, errorLogs.count { it.startsWith("logError") })
    }

    @Test
    fun aLoadedCustomerSignsInButOneWithoutEmailIsAFailure() {
        presenter()
        events.clear()
        customers.updateCustomer(Customer().apply { customerId = "42"; emailAddress = "kunde@example.de" })
        assertTrue(loginStates.loginStateStream().blockingFirst().isLoggedIn)
        customers.updateEmail("")

        assertEquals(
            listOf(
                "showSuccessSnackBar(${app.getString(LoginStrings.login_success)})",
                "biometricLoginSuccess()",
                "showSuccessSnackBar(${app.getString(LoginStrings.login_please_try_again_later)})",
                "navigateToEnterEmail(kunde@example.de)"
            ),
            events
        )
    }

    @Test
    fun anUnknownCredentialIsDeletedOtherWebAuthnErrorsShowTheErrorScreen() {
        presenter()
        events.clear()
        val login = ContextualInfo(WebAuthnContextualInfoData.Login)
        dialogs.onNext(DialogData.StatusDialogData("Fehler", "nicht gefunden", login).apply { code = 404 })
        dialogs.onNext(DialogData.StatusDialogData("Fehler", "Serverfehler", login).apply { code = 500 })
        dialogs.onNext(DialogData.BasicDialogData("Fehler", "anderer Bildschirm", null))

        assertTrue(biometricCalls.contains("onComplete()"))
        assertEquals(listOf("navigateToEnterEmail(kunde@example.de)", "showErrorScreen()"), events)
    }
}
