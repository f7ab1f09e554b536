package app.login.enteremail

import android.app.Application
import app.auth.CustomerInteractor
import app.auth.DeepLinkCallback
import app.auth.model.AuthenticationFactor
import app.auth.model.Customer
import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import app.login.passwordreset.model.PasswordResetTypes.PasswordResetType
import app.login.session.LoginPathType
import app.login.session.LoginSession
import app.login.signin.model.AuthFactor
import app.main.login.common.AuthFlowResolver
import app.permissionflow.PermissionRequester
import app.sms.util.SmsEnrollmentPresenter
import app.tracking.TransactionToken
import io.reactivex.Observable
import login.forgotpassword2.ForgotPasswordDataModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/**
 * The enter-email interactor: where the account lookup, the guest-checkout recovery mail and the
 * password-manager sign-in lead, and which paths consume back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignInPresenterImplTest {

    /** An interface whose calls are recorded by name and answered by [answer]. */
    private inline fun <reified T> fake(calls: MutableList<String>, crossinline answer: (String, Array<out Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            val arguments = args ?: emptyArray()
            calls += method.name
            answer(method.name, arguments) ?: when (method.returnType) {
                java.lang.Boolean.TYPE -> false
                else -> null
            }
        } as T

    private val calls = mutableListOf<String>()
    /** What the screen's presenter and router are asked to do. */
    private val events = mutableListOf<String>()
    private var lookUp: CustomerInteractor.LookUpListener? = null
    private var recovery: DeepLinkCallback? = null
    private var login: CustomerInteractor.CustomerListener? = null
    private val toggles = mapOf(
        FeatureToggleKey.ANDROID_SMS_AUTH_ENABLED.toString() to true,
        FeatureToggleKey.MAGIC_LINK_LOGIN.toString() to false
    )

    private val presenter = fake<SignInPresenter>(events) { name, args -> if (name == "showError") events[events.lastIndex] = "showError:${args[0]}"; null }
    private val router = object : SignInRouter {
        override fun navigateBack() { events += "navigateBack" }
        override fun navigateToMethodSelect(dataModel: LoginSession, isExistingUser: Boolean, forgotPasswordDataModel: ForgotPasswordDataModel, resetMethodEntry: AuthFactor) {
            events += "methodSelect:$isExistingUser:${forgotPasswordDataModel.authType}:${forgotPasswordDataModel.email}:$resetMethodEntry"
        }
        override fun navigateToEmailSent(email: String) { events += "emailSent:$email" }
        override fun navigateToPasswordReset() { events += "passwordReset" }
        override fun navigateToEmailType(emailType: PasswordResetType) { events += "emailType:$emailType" }
        override fun navigateToSmsVerification(email: String, phoneNumber: String) { events += "sms:$email:$phoneNumber" }
        override fun navigateToRecover() { events += "recover" }
    }

    private fun interactor(path: LoginPathType = LoginPathType.NORMAL): SignInPresenterImpl {
        val session = LoginSession(path).apply { email = "kunde@example.de" }
        val tracker = fake<SignInTracker>(calls) { name, _ -> if (name == "getTrackingInfo") TransactionToken("tx-7") else null }
        val customers = fake<CustomerInteractor>(calls) { name, args ->
            when (name) {
                "lookUpUser" -> lookUp = args[1] as CustomerInteractor.LookUpListener
                "recoverPassword" -> recovery = args[1] as DeepLinkCallback
                "loginWithSession" -> login = args[1] as CustomerInteractor.CustomerListener
            }
            null
        }
        val featureToggles = fake<FeatureTogglesHelper>(calls) { name, _ -> if (name == "getAllToggleValues") Observable.just(toggles) else null }
        return SignInPresenterImpl(
            session, tracker, customers, fake<PermissionRequester>(calls), fake<SmsEnrollmentPresenter>(calls),
            AuthFlowResolver(), featureToggles
        ).apply {
            setPresenter(presenter)
            setRouter(router)
        }
    }

    @Test
    fun accountLookupRoutesByLockStateAndShowsErrorsOnTheField() {
        val signIn = interactor()
        signIn.checkAccountStatus()
        lookUp!!.onLookUpError("Keine Verbindung")
        // Unlocked: method select with the SMS reset method the toggle allows.
        lookUp!!.onLookUpResult(true, listOf(AuthenticationFactor.SMS.factor), AuthFactor.SMS.factor, "")
        // Hard locked: the email type screen.
        lookUp!!.onLookUpResult(true, listOf(PasswordResetType.HardLocked.type), "", "")
        // Guest checkout: the recovery mail first; its error stays here, its success routes.
        lookUp!!.onLookUpResult(false, listOf(PasswordResetType.GuestCheckout.type), "", "")
        recovery!!.onError(500, "Später erneut versuchen")
        recovery!!.onRecognized(null)

        assertEquals(
            listOf(
                "removeLoadingIcon", "showError:Keine Verbindung",
                "removeLoadingIcon", "methodSelect:true:SMS:kunde@example.de:SMS",
                "removeLoadingIcon", "emailType:HardLocked",
                "removeLoadingIcon", "showError:Später erneut versuchen", "emailType:GuestCheckout"
            ),
            events
        )
        assertEquals(1, calls.count { it == "recoverPassword" })
    }

    @Test
    fun passwordManagerFailureAsksAgainAndFallsBackToTheEmailField() {
        val signIn = interactor()
        signIn.onPermissionResult("kunde@example.de", "geheim")
        login!!.onError("invalid", 401)
        login!!.onCustomerLoaded(Customer())

        assertEquals(
            listOf("loginWithSession", "trackSmartLockFailure", "requestPermission", "trackSmartLockSuccess", "loadEnrollment"),
            calls.filter { it in setOf("loginWithSession", "trackSmartLockFailure", "requestPermission", "trackSmartLockSuccess", "loadEnrollment") }
        )
        assertEquals(listOf("showEmailField"), events
        )
    }

    @Test
    fun backIsConsumedOnlyOnTheGatewayAndDeeplinkPathsAndNotAfterTheViewIsGone() {
        assertFalse(interactor(LoginPathType.NORMAL).handleBackPress())
        assertTrue(interactor(LoginPathType.GATEWAY).handleBackPress())
        val deeplink = interactor(LoginPathType.DEEPLINK)
        deeplink.onViewDestroyed()
        assertTrue(deeplink.handleBackPress())
        assertEquals(listOf("navigateBack"), events)
    }
}
