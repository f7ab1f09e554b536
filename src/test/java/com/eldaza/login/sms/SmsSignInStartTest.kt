package com.eldaza.login.sms

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.featuretoggles.FeatureToggleKey
import app.permission.primer.CustomerPreferences
import com.eldaza.acquisition.gateway.EmailAcquisitionGatewayFragment
import com.eldaza.jossandmain.R
import com.eldaza.login.forgotpassword.ForgotPasswordFragment
import com.eldaza.login.signinregister.SignInRegisterFragment
import com.eldaza.login.sms.confirmation.SMSConfirmationFragment
import com.eldaza.login.sms.enrollment.SMSEnrollmentFragment
import com.eldaza.login.sms.request.SMSRequestFragment
import com.eldaza.login.sms.verification.SMSVerificationFragment
import com.eldaza.mainactivity.MainActivity
import com.eldaza.start.Launcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import shopserver.ShopServer

/**
 * Sign in with a texted code from the start: with the store's SMS sign-in toggle on, for a customer whom the stand-in
 * lets sign in by SMS, the sign-in
 * screen's "Forgot password" offers a texted code; the code screen has the stand-in text one as it opens, and the
 * code typed signs the customer in; a wrong code keeps the customer signed out.
 */
@RunWith(RobolectricTestRunner::class)
class SmsSignInStartTest {

    /** A wrong code keeps the customer signed out and the texted code standing; the texted code then signs them in. */
    @Test
    fun aWrongCodeKeepsTheCustomerSignedOutAndTheTextedCodeSignsThemIn() {
        val customer = ShopServer.state.customer
        val activity = openCodeScreen()
        val screen = Launcher.awaitScreen<SMSVerificationFragment>(activity)
        val sent = ShopServer.state.smsCodes.getValue(customer.email)
        screen.requireView().firstEditText()!!.setText(if (sent == "000000") "111111" else "000000")
        Launcher.awaitSettled()
        tap(screen.requireView(), activity.getString(R.string.login_sign_in))

        assertTrue(ShopServer.state.sessions.isEmpty())
        assertEquals(sent, ShopServer.state.smsCodes[customer.email])
        assertNull(CustomerPreferences(RuntimeEnvironment.getApplication()).getAuthToken()?.takeIf { it in ShopServer.state.sessions })

        screen.requireView().firstEditText()!!.setText(sent)
        Launcher.awaitSettled()
        tap(screen.requireView(), activity.getString(R.string.login_sign_in))

        val token = CustomerPreferences(RuntimeEnvironment.getApplication()).getAuthToken()
        assertEquals(customer.customerId, ShopServer.state.sessions[token])
        assertTrue(ShopServer.state.smsCodes.isEmpty())
    }

    /**
     * With the store's number enrollment toggle on, a password sign-in of a customer whose number the stand-in holds
     * unconfirmed asks to confirm that number; "No, edit number" opens the number's entry, prefilled with it.
     */
    @Test
    fun aSignInAsksToConfirmTheUnconfirmedNumber() {
        val customer = ShopServer.state.customer
        ShopServer.state.toggles[FeatureToggleKey.SMS_ENROLLMENT_ENABLED.toString()] = true
        val activity = Launcher.launch().get() as MainActivity
        val gateway = Launcher.awaitScreen<EmailAcquisitionGatewayFragment>(activity)
        Launcher.awaitSettled()
        gateway.requireView().findViewById<View>(R.id.acquisition_input).firstEditText()!!.setText(customer.email)
        gateway.requireView().findViewById<View>(R.id.acquisition_continue).clickable()!!.performClick()
        val signIn = Launcher.awaitScreen<SignInRegisterFragment>(activity)
        Launcher.awaitSettled()
        signIn.requireView().firstEditText()!!.setText(customer.password)
        tap(signIn.requireView(), activity.getString(R.string.login_sign_in))

        val confirm = Launcher.awaitScreen<SMSConfirmationFragment>(activity)
        val number = customer.phone.substring(0, 3) + "-" + customer.phone.substring(3, 6) + "-" + customer.phone.substring(6)
        val title = activity.getString(R.string.login_is_your_mobile_number) + " " + number + "?"
        assertTrue("shown: ${confirm.requireView().texts()}", title in confirm.requireView().texts())
        tap(confirm.requireView(), activity.getString(R.string.login_no_edit_number))

        val entry = Launcher.awaitScreen<SMSEnrollmentFragment>(activity)
        assertEquals(number, entry.requireView().firstEditText()!!.text.toString())
    }

    /**
     * A customer whose number the stand-in holds unconfirmed ("sms_with_enrollment") is asked, from the trouble
     * options' "Text me a code", to confirm the number's last four digits before any code is texted.
     */
    @Test
    fun anUnconfirmedNumberIsAskedForItsLastFourDigits() {
        val customer = ShopServer.state.customer
        customer.authFactors = listOf("sms_with_enrollment")
        ShopServer.state.toggles[FeatureToggleKey.ANDROID_SMS_AUTH_ENABLED.toString()] = true
        val activity = Launcher.launch().get() as MainActivity
        val gateway = Launcher.awaitScreen<EmailAcquisitionGatewayFragment>(activity)
        Launcher.awaitSettled()
        gateway.requireView().findViewById<View>(R.id.acquisition_input).firstEditText()!!.setText(customer.email)
        gateway.requireView().findViewById<View>(R.id.acquisition_continue).clickable()!!.performClick()
        val signIn = Launcher.awaitScreen<SignInRegisterFragment>(activity)
        Launcher.awaitSettled()
        tap(signIn.requireView(), activity.getString(R.string.login_forgot_password))
        val trouble = Launcher.awaitScreen<ForgotPasswordFragment>(activity)
        tap(trouble.requireView(), activity.getString(R.string.login_text_me_a_code))

        val request = Launcher.awaitScreen<SMSRequestFragment>(activity)
        val texts = request.requireView().texts()
        assertTrue("shown: $texts", activity.getString(R.string.login_enter_last_four_digits) in texts)
        assertTrue(ShopServer.state.smsCodes.isEmpty())
    }

    /**
     * With the store's SMS sign-in toggles on, the sign-in screen of a customer who signs in by SMS offers "Sign in
     * with texted code": its sheet has the stand-in text a code as it opens, and that code typed signs the customer in.
     */
    @Test
    fun theSignInCodeSheetSignsInWithTheTextedCode() {
        val customer = ShopServer.state.customer
        val (activity, root) = openSignInCodeSheet()
        assertTrue("shown: ${root.texts()}", activity.getString(R.string.login_confirm_sign_in_code) in root.texts())
        val sent = ShopServer.state.smsCodes.getValue(customer.email)
        // The sixth digit typed submits the code.
        root.firstEditText()!!.setText(sent)
        Launcher.awaitSettled()

        val token = CustomerPreferences(RuntimeEnvironment.getApplication()).getAuthToken()
        assertEquals("requests: ${ShopServer.log.takeLast(6)}", customer.customerId, ShopServer.state.sessions[token])
    }

    /** The sign-in code sheet's "Send new code" has the stand-in text another code; it does not sign in. */
    @Test
    fun theSignInCodeSheetSendsANewCode() {
        val (activity, root) = openSignInCodeSheet()
        Launcher.awaitSettled()
        fun codesSent() = ShopServer.log.count { it.endsWith("POST /user/otp/send") }
        val before = codesSent()

        tap(root, activity.getString(R.string.login_send_new_code))

        assertEquals("requests: ${ShopServer.log.takeLast(4)}", before + 1, codesSent())
        assertTrue(ShopServer.state.sessions.isEmpty())
    }

    /**
     * With the store's SMS sign-in toggles on, the gateway's email, then the sign-in screen's "Sign in with texted
     * code": the activity and the root of the sheet that opens.
     */
    private fun openSignInCodeSheet(): Pair<MainActivity, View> {
        val customer = ShopServer.state.customer
        customer.authFactors = listOf("sms")
        ShopServer.state.toggles[FeatureToggleKey.ANDROID_SMS_AUTH_ENABLED.toString()] = true
        ShopServer.state.toggles[FeatureToggleKey.ENABLE_SMS_LOGIN.toString()] = true
        val activity = Launcher.launch().get() as MainActivity
        val gateway = Launcher.awaitScreen<EmailAcquisitionGatewayFragment>(activity)
        Launcher.awaitSettled()
        gateway.requireView().findViewById<View>(R.id.acquisition_input).firstEditText()!!.setText(customer.email)
        gateway.requireView().findViewById<View>(R.id.acquisition_continue).clickable()!!.performClick()
        val signIn = Launcher.awaitScreen<SignInRegisterFragment>(activity)
        Launcher.awaitSettled()
        tap(signIn.requireView(), activity.getString(R.string.login_sign_in_with_texted_code))
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<SignInCodeFragment>().single()
        return activity to sheet.dialog!!.findViewById<View>(R.id.sign_in_code_input_field).rootView
    }

    /** The gateway's email, the sign-in screen's "Forgot password", then the trouble options' "Text me a code". */
    private fun openCodeScreen(): MainActivity {
        val customer = ShopServer.state.customer
        customer.authFactors = listOf("sms")
        ShopServer.state.toggles[FeatureToggleKey.ANDROID_SMS_AUTH_ENABLED.toString()] = true
        val activity = Launcher.launch().get() as MainActivity
        val gateway = Launcher.awaitScreen<EmailAcquisitionGatewayFragment>(activity)
        Launcher.awaitSettled()
        gateway.requireView().findViewById<View>(R.id.acquisition_input).firstEditText()!!.setText(customer.email)
        gateway.requireView().findViewById<View>(R.id.acquisition_continue).clickable()!!.performClick()
        val signIn = Launcher.awaitScreen<SignInRegisterFragment>(activity)
        Launcher.awaitSettled()
        tap(signIn.requireView(), activity.getString(R.string.login_forgot_password))
        val trouble = Launcher.awaitScreen<ForgotPasswordFragment>(activity)
        tap(trouble.requireView(), activity.getString(R.string.login_text_me_a_code))
        Launcher.awaitScreen<SMSVerificationFragment>(activity)
        assertTrue(ShopServer.state.smsCodes.containsKey(customer.email))
        return activity
    }

    /** Taps the view that shows [text] (or the nearest of its parents that takes taps). */
    private fun tap(root: View, text: String) {
        var view: View? = root.find { it is TextView && it.isShown && it.text.toString() == text }
            ?: throw AssertionError("'$text' not shown among ${root.texts()}")
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
        Launcher.awaitSettled()
    }

    private fun View.find(predicate: (View) -> Boolean): View? = when {
        predicate(this) -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(predicate) }
        else -> null
    }

    private fun View.texts(): List<String> = when (this) {
        is TextView -> if (isShown) listOf(text.toString()) else emptyList()
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    private fun View.firstEditText(): EditText? = find { it is EditText } as EditText?

    private fun View.clickable(): View? = find { it.hasOnClickListeners() }
}
