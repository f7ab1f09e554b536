package app.login

import android.app.Application
import app.acquisition.FragmentEmailAcquisitionRouter
import app.cart.dialog.CreateSnackbarConfig
import app.cart.dialog.EldazaFragmentManager
import app.deeplink.StoreUrls
import app.locale.LocaleManager
import app.network.NetworkConfig2
import app.login.enteremail.EnterEmailRouterImpl
import app.login.passwordreset.model.PasswordResetTypes.PasswordResetType
import app.login.session.LoginPathType
import app.login.session.LoginSession
import app.login.sms.model.PhoneContact
import app.login.welcome.WelcomeBackRouterImpl
import app.main.login.common.AuthFlowResolver
import app.navigation.SignInNavigatorImpl
import app.onboarding.tracking.OnboardingTrackingListener
import app.permissionflow.PermissionRequester
import com.eldaza.acquisition.gateway.EmailAcquisitionGatewayFragment
import com.eldaza.acquisition.gateway.confirmation.EmailConfirmationFragment
import com.eldaza.login.biometric.login.WelcomeBackFragment
import com.eldaza.login.emailsent.EmailSentFragment
import com.eldaza.login.enteremail.EnterEmailFragment
import com.eldaza.login.sms.confirmation.SMSConfirmationFragment
import com.eldaza.login.sms.enrollment.SMSEnrollmentFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import scribe.page.TrackablePage
import java.lang.reflect.Proxy

/**
 * Where the sign-in screens' routers go: welcome back during onboarding and otherwise, the
 * enter-email screen's email-sent and SMS steps, and the gateway's confirmation and
 * already-signed-up answers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignInRoutersTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val calls = mutableListOf<String>()
    /** What the fragment manager was handed, in order. */
    private val handed = mutableListOf<Any?>()

    private inline fun <reified T> recorder(prefix: String): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            calls += "$prefix.${method.name}"
            args?.firstOrNull()?.let { handed += it }
            if (method.returnType == java.lang.Boolean.TYPE) false else null
        } as T

    private val manager = recorder<EldazaFragmentManager>("fm")
    private val tracker = recorder<TrackablePage>("page")
    private val onboarding = recorder<OnboardingTrackingListener>("onboarding")

    @Test
    fun welcomeBackGoesToEmailEntryOrBackToOnboarding() {
        val onboardingScreen = WelcomeBackFragment(onboarding = true).apply { eldazaFragmentManager = manager }
        WelcomeBackRouterImpl(onboardingScreen, onboarding, tracker).navigateToEnterEmail("ann@example.com")
        assertEquals(listOf("onboarding.reportDismissal"), calls)

        calls.clear()
        handed.clear()
        val screen = WelcomeBackFragment(onboarding = false).apply { eldazaFragmentManager = manager }
        WelcomeBackRouterImpl(screen, onboarding, tracker).navigateToEnterEmail(null)
        assertEquals(listOf("fm.popBackStack", "fm.pushContent"), calls)
        val enterEmail = handed.last() as EnterEmailFragment
        assertEquals("", enterEmail.enterEmailDataModel!!.email)
        assertEquals(LoginPathType.NORMAL, enterEmail.enterEmailDataModel!!.path)
    }

    @Test
    fun enterEmailStepsCarryTheSessionEmailAndPhone() {
        val session = LoginSession(LoginPathType.NORMAL).apply { email = "ann@example.com" }
        val screen = EnterEmailFragment().apply { eldazaFragmentManager = manager }
        val router = EnterEmailRouterImpl(screen, app.resources, recorder<PermissionRequester>("smartLock"), session, onboarding, tracker)

        router.navigateToEmailType(PasswordResetType.GuestCheckout)
        router.navigateToEmailType(PasswordResetType.TempLocked)
        val (guest, locked) = handed.filterIsInstance<EmailSentFragment>()
        assertEquals("Sign in", guest.title)
        assertEquals("Reset password", locked.title)
        assertEquals("ann@example.com", locked.emailSentDataModel.email)
        assertEquals(PasswordResetType.TempLocked, locked.emailSentDataModel.emailType)

        router.navigateToSmsVerification("bob@example.com", "(555) 010-0199")
        val confirmation = handed.last() as SMSConfirmationFragment
        assertEquals(PhoneContact.ContactType.EDIT, confirmation.smsEnrollmentDataModel!!.type)
        assertEquals("5550100199", confirmation.smsEnrollmentDataModel!!.phoneNumber)

        router.navigateToEmailSent("bob@example.com")
        val enrollment = handed.last() as SMSEnrollmentFragment
        assertEquals(PhoneContact.ContactType.ADD, enrollment.smsEnrollmentDataModel.type)
        assertEquals("bob@example.com", enrollment.smsEnrollmentDataModel.email)

        calls.clear()
        router.navigateBack()
        assertEquals(listOf("onboarding.reportImpression"), calls)
    }

    @Test
    fun gatewayConfirmsTheEmailOrSaysItIsAlreadySignedUp() {
        val screen = EmailAcquisitionGatewayFragment().apply { eldazaFragmentManager = manager }
        val router = FragmentEmailAcquisitionRouter(screen, app.resources, StoreUrls(recorder<NetworkConfig2>("network"), recorder<LocaleManager>("locale")),
            recorder<PermissionRequester>("smartLock"), SignInNavigatorImpl(AuthFlowResolver()))
        router.showEmailConfirmation("ann@example.com")
        assertEquals(listOf("fm.addFragment"), calls)
        assertEquals("ann@example.com", (handed.last() as EmailConfirmationFragment).getCustomerEmail())

        calls.clear()
        router.showAlreadySignedUp()
        assertEquals(listOf("fm.popBackStack", "fm.showSnackbar"), calls)
        val snackbar = handed.last() as CreateSnackbarConfig
        assertEquals("You have already signed up", snackbar.message)
        snackbar.action()
        assertEquals("fm.closeFragment", calls.last())
    }
}
