package com.eldaza.login.signinregister

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import app.databinding26.brick.Brick2
import app.featuretoggles.FeatureToggleKey
import app.ui.ids3.BrickFactory
import com.eldaza.component.foundational.textinput.TextInputComponent
import com.eldaza.login.enteremail.EnterEmailFragment
import com.eldaza.login.recaptcha.RecaptchaFragment
import app.permission.primer.CustomerPreferences
import com.eldaza.acquisition.gateway.EmailAcquisitionGatewayFragment
import com.eldaza.jossandmain.R
import com.eldaza.main.TabbedMainFragment
import com.eldaza.mainactivity.MainActivity
import com.eldaza.start.Launcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import shopserver.AccountEndpoints
import shopserver.ShopServer

/**
 * Sign-in from the start: the email gateway (the launcher's first screen) takes the stored customer's email, the
 * stand-in's user lookup knows it, and the sign-in screen opens; a wrong password is refused by the stand-in and its
 * error shows under the password, the right one signs in and the tabbed main screen follows; too many wrong ones bring
 * the robot check the stand-in asks for.
 */
@RunWith(RobolectricTestRunner::class)
class SignInRegisterScreenStartTest {

    @Test
    fun aKnownEmailSignsInWithItsPasswordAfterAWrongOne() {
        val customer = ShopServer.state.customer
        val activity = Launcher.launch().get() as MainActivity
        val gateway = Launcher.awaitScreen<EmailAcquisitionGatewayFragment>(activity)
        Launcher.awaitSettled()
        gateway.requireView().findViewById<View>(R.id.acquisition_input).firstEditText()!!.setText(customer.email)
        gateway.requireView().findViewById<View>(R.id.acquisition_continue).clickable()!!.performClick()
        Launcher.awaitSettled()

        val signIn = Launcher.awaitScreen<SignInRegisterFragment>(activity)
        Launcher.awaitSettled()
        val password = signIn.requireView().firstEditText()!!
        password.setText("not-the-password")
        submit(signIn)
        Launcher.awaitSettled()
        val error = signIn.requireView().findViewById<TextView>(R.id.textinput_error)
        assertTrue(error.isShown)
        assertEquals("The email address or password you entered is incorrect.", error.text.toString())
        assertEquals("", CustomerPreferences(RuntimeEnvironment.getApplication()).getAuthToken())

        password.setText(customer.password)
        submit(signIn)
        Launcher.awaitSettled()
        Launcher.awaitScreen<TabbedMainFragment>(activity)
        // Signed in with the session the stand-in gave.
        val token = CustomerPreferences(RuntimeEnvironment.getApplication()).getAuthToken()
        assertEquals(customer.customerId, ShopServer.state.sessions[token])
    }

    @Test
    fun tooManyWrongPasswordsBringTheRobotCheckThatPlayServicesCannotPass() {
        val customer = ShopServer.state.customer
        val activity = Launcher.launch().get() as MainActivity
        val gateway = Launcher.awaitScreen<EmailAcquisitionGatewayFragment>(activity)
        Launcher.awaitSettled()
        gateway.requireView().findViewById<View>(R.id.acquisition_input).firstEditText()!!.setText(customer.email)
        gateway.requireView().findViewById<View>(R.id.acquisition_continue).clickable()!!.performClick()
        Launcher.awaitSettled()
        val signIn = Launcher.awaitScreen<SignInRegisterFragment>(activity)
        Launcher.awaitSettled()
        val password = signIn.requireView().firstEditText()!!
        // The stand-in refuses three wrong passwords, then asks for the robot check (429) with its site key.
        repeat(AccountEndpoints.SIGN_IN_ATTEMPTS + 1) {
            password.setText("not-the-password")
            submit(signIn)
            Launcher.awaitSettled()
        }

        val check = Launcher.awaitScreen<RecaptchaFragment>(activity)
        Launcher.awaitSettled()
        assertEquals(AccountEndpoints.RECAPTCHA_SITE_KEY, check.siteKey)
        assertTrue(check.requireView().texts().contains(activity.getString(R.string.login_too_many_attempts)))
        // Ticking the box asks Play services, which this machine lacks: the box clears and the error shows.
        val box = check.requireView().findViewById<CheckBox>(R.id.robot_checkbox)
        box.performClick()
        Launcher.awaitSettled()
        assertFalse(box.isChecked)
        assertTrue(check.requireView().findViewById<View>(R.id.error_text).isShown)
        assertEquals("", CustomerPreferences(RuntimeEnvironment.getApplication()).getAuthToken())
    }

    @Test
    fun aNewEmailRegistersThroughTheEnterEmailStep() {
        Launcher.serverToggles(mapOf(FeatureToggleKey.ENABLE_EMAIL_ACQUISITION_GATEWAY.toString() to false))
        val activity = Launcher.launch().get() as MainActivity
        val enterEmail = Launcher.awaitScreen<EnterEmailFragment>(activity)
        Launcher.awaitSettled()
        // The email field is a component brick; typing reaches the presenter through its onChange.
        enterEmail.dataManager.bricks.map { ((it as Brick2).value as BrickFactory.ViewModelBrick).getComponentViewModel() }
            .filterIsInstance<TextInputComponent.TextInputViewModel>().single().onChange("sam.new@example.com")
        enterEmail.requireView().findViewById<View>(R.id.button_inner_view).performClick()
        Launcher.awaitSettled()

        // Unknown to the stand-in: the register form, with the email it will create an account for.
        val register = Launcher.awaitScreen<SignInRegisterFragment>(activity)
        Launcher.awaitSettled()
        val texts = register.requireView().texts()
        assertTrue(texts.contains("sam.new@example.com"))
        assertTrue(texts.contains(activity.getString(R.string.login_create_account)))
        // The hint names the length that the button waits for.
        val minLength = activity.resources.getInteger(R.integer.login_password_min_limit)
        assertTrue(texts.contains(activity.getString(R.string.login_password_hint, minLength.toString())))
        register.requireView().firstEditText()!!.setText("Kettle-9-Rug")
        submit(register)
        Launcher.awaitSettled()

        val created = ShopServer.state.customerByEmail("sam.new@example.com")!!
        assertEquals("Kettle-9-Rug", created.password)
        val token = CustomerPreferences(RuntimeEnvironment.getApplication()).getAuthToken()
        assertEquals(created.customerId, ShopServer.state.sessions[token])
        assertTrue(activity.supportFragmentManager.fragments.none { it is SignInRegisterFragment })
    }

    private fun View.texts(): List<String> = when (this) {
        is TextView -> if (isShown) listOf(text.toString()) else emptyList()
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /** Taps the sign-in button (the screen's loading button). */
    private fun submit(screen: SignInRegisterFragment) {
        screen.requireView().findViewById<View>(R.id.button_inner_view).performClick()
    }

    private fun View.firstEditText(): EditText? = when (this) {
        is EditText -> this
        is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).firstEditText() }
        else -> null
    }

    private fun View.clickable(): View? = when {
        hasOnClickListeners() -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).clickable() }
        else -> null
    }
}
