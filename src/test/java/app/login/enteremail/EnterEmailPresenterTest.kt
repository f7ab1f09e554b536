package app.login.enteremail

import android.app.Application
import app.auth.CustomerStore
import app.featuretoggles.FeatureTogglesHelper
import app.locale.CustomerIdRepository
import app.login.session.LoginPathType
import app.login.session.LoginSession
import app.login.viewmodel.LoginFormViewModel
import app.notifications.api.NotificationMarker
import app.permission.primer.AppPreferences
import app.permission.primer.CustomerIdPreferences
import app.permission.primer.CustomerPreferences
import app.tracking2.B2bScribeInfo
import app.tracking2.ScribeDependencies
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.textinput.TextInputComponent
import device.identity.DeviceIdentity
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/**
 * The enter-email form: what it shows per login path, how it checks the typed email, and when it
 * starts the account check.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EnterEmailPresenterTest {

    /** An interface whose calls are recorded by name and answered by [answer]. */
    private inline fun <reified T> fake(calls: MutableList<String>, crossinline answer: (String, Array<out Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            calls += method.name
            answer(method.name, args ?: emptyArray()) ?: when (method.returnType) {
                java.lang.Boolean.TYPE -> false
                else -> null
            }
        } as T

    private val app: Application = RuntimeEnvironment.getApplication()
    private val interactorCalls = mutableListOf<String>()
    private val trackerCalls = mutableListOf<String>()
    private val viewCalls = mutableListOf<String>()
    private var input: TextInputComponent.TextInputViewModel? = null
    private var button: ButtonComponent.ButtonViewModel? = null
    private var gateway: LoginFormViewModel? = null

    private val view = fake<SignInFormView>(viewCalls) { name, args ->
        when (name) {
            "isEmpty" -> viewCalls.count { it == "isEmpty" } == 1
            "showInputField" -> input = args[0] as TextInputComponent.TextInputViewModel
            "showContinueButton" -> button = args[0] as ButtonComponent.ButtonViewModel
            "showGateWay" -> gateway = args[0] as LoginFormViewModel
            else -> null
        }
    }

    private fun presenter(session: LoginSession): EnterEmailPresenter {
        val customers = CustomerStore(CustomerIdRepository(CustomerIdPreferences(app)))
        val scribe = ScribeDependencies(
            customers, DeviceIdentity(app, AppPreferences(app), app.resources), B2bScribeInfo(),
            object : NotificationMarker { override fun getSettingsBits() = 0 },
            app.resources, app.getSharedPreferences("scribe", 0), CustomerPreferences(app), ""
        )
        return EnterEmailPresenter(
            session, app.resources, fake<SignInView>(interactorCalls), fake<SignInTracker>(trackerCalls),
            Schedulers.trampoline(), Schedulers.trampoline(), fake<FeatureTogglesHelper>(mutableListOf()), scribe
        )
    }

    @Test
    fun formReportsOnlyNonBlankMismatchesAndContinueStartsTheCheckOnce() {
        val session = LoginSession(LoginPathType.NORMAL)
        val presenter = presenter(session)
        presenter.attachView(view, fake<SignInRouter>(mutableListOf()))

        assertEquals(listOf("isEmpty", "showHeaderText", "showInputField", "showContinueButton"), viewCalls)
        val field = input!!
        // The validator never shows an error itself; only a non-blank mismatch is tracked.
        assertNull(field.validator("kein-email"))
        assertNull(field.validator("Kunde@Example.DE"))
        assertNull(field.validator("   "))
        assertEquals(listOf("trackSubmit"), trackerCalls)

        // Typing clears the error and keeps the session email current.
        presenter.showError("Unbekannt")
        assertEquals("Unbekannt", field.errorMessage)
        field.onChange("kunde@example.de")
        assertNull(field.errorMessage)
        assertEquals("kunde@example.de", session.email)

        // Continue: the button turns off, loading shows, the check starts; loading off turns it on.
        button!!.getButtonClickListener().invoke()
        assertFalse(button!!.isEnabled())
        presenter.removeLoadingIcon()
        assertTrue(button!!.isEnabled())
        assertEquals(listOf("trackSubmit", "trackScreenView"), trackerCalls)
        assertEquals(listOf("showLoadingIcon", "removeLoadingIcon"), viewCalls.drop(4))
        assertEquals(1, interactorCalls.count { it == "checkAccountStatus" })
    }

    @Test
    fun aKnownEmailIsCheckedOnFirstAttachOnlyUnlessSubmitIsTurnedBackOn() {
        val session = LoginSession(LoginPathType.NORMAL).apply { email = "kunde@example.de" }
        val presenter = presenter(session)
        val router = fake<SignInRouter>(mutableListOf())
        presenter.attachView(view, router)
        assertEquals("kunde@example.de", input!!.text)
        presenter.detachView()
        presenter.attachView(view, router)
        presenter.setSubmitEnabled(true)
        presenter.attachView(view, router)

        assertEquals(2, interactorCalls.count { it == "checkAccountStatus" })
        assertEquals(listOf("setPresenter", "setRouter", "checkAccountStatus", "onViewDestroyed", "setRouter"), interactorCalls.take(5))
    }

    @Test
    fun gatewayPathShowsOneFormWhoseGuestActionLeavesTheScreen() {
        val presenter = presenter(LoginSession(LoginPathType.GATEWAY))
        presenter.attachView(view, fake<SignInRouter>(mutableListOf()))

        assertEquals(listOf("isEmpty", "showGateWay"), viewCalls)
        gateway!!.continueGuessActionTextViewModel.onClick(android.view.View(app))
        assertEquals(listOf("trackEmailSubmit"), trackerCalls)
        assertEquals("onBack", interactorCalls.last())
    }
}
