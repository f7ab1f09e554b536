package com.eldaza.login.forgotpassword

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.permission.primer.CustomerPreferences
import com.eldaza.acquisition.gateway.EmailAcquisitionGatewayFragment
import com.eldaza.jossandmain.R
import com.eldaza.login.emailsent.EmailSentFragment
import com.eldaza.login.resetpassword.ResetPasswordFragment
import com.eldaza.login.signinregister.SignInRegisterFragment
import com.eldaza.mainactivity.MainActivity
import com.eldaza.start.Launcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import shopserver.ShopServer

/**
 * Forgot and reset a password from the start: the sign-in screen's "Forgot password" sends the reset email (the
 * stand-in's customer resets by email) and shows the email-sent screen, and the stand-in keeps the link it emailed; the link, opened as the app starts,
 * takes a new password that signs the customer in. The email-sent screen's support number opens the dialer on it. A link the stand-in does not know ends on the invalid-link screen.
 */
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordScreenStartTest {

    @Test
    fun forgotPasswordEmailsAResetLink() {
        val customer = ShopServer.state.customer
        val activity = Launcher.launch().get() as MainActivity
        val gateway = Launcher.awaitScreen<EmailAcquisitionGatewayFragment>(activity)
        Launcher.awaitSettled()
        gateway.requireView().findViewById<View>(R.id.acquisition_input).firstEditText()!!.setText(customer.email)
        gateway.requireView().findViewById<View>(R.id.acquisition_continue).clickable()!!.performClick()
        Launcher.awaitSettled()
        val signIn = Launcher.awaitScreen<SignInRegisterFragment>(activity)
        Launcher.awaitSettled()

        // The stand-in's customer resets by email: the reset link goes out at once.
        tap(signIn.requireView(), activity.getString(R.string.login_forgot_password))

        val sent = Launcher.awaitScreen<EmailSentFragment>(activity)
        Launcher.awaitSettled()
        val texts = sent.requireView().texts()
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.login_check_your_email)))
        assertTrue(texts.contains(activity.getString(R.string.login_email_sent_to, customer.email)))
        assertEquals(listOf(customer.customerId), ShopServer.state.passwordResets.values.toList())

        // Its support number is a "call us" action: it opens the dialer on that number (no call placed).
        tap(sent.requireView(), activity.getString(R.string.login_support_service_number))
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:1-800-555-0100", dial.dataString)
    }

    @Test
    fun theResetLinkSetsANewPasswordAndSignsIn() {
        val customer = ShopServer.state.customer
        ShopServer.state.passwordResets["reset-1"] = customer.customerId
        val activity = Launcher.launch(link("eldaza://reset-password?id=reset-1&csnid=CSN7001&vc=1")).get() as FragmentActivity
        val reset = awaitFragment<ResetPasswordFragment>(activity)
        reset.requireView().firstEditText()!!.setText("Pendant-77-Lamp")
        reset.requireView().findViewById<View>(R.id.button_inner_view).performClick()
        Launcher.awaitSettled()

        assertEquals("Pendant-77-Lamp", customer.password)
        assertTrue(ShopServer.state.passwordResets.isEmpty())
        val token = CustomerPreferences(RuntimeEnvironment.getApplication()).getAuthToken()
        assertEquals(customer.customerId, ShopServer.state.sessions[token])
    }

    @Test
    fun anUnknownLinkEndsOnTheInvalidLinkScreen() {
        val activity = Launcher.launch(link("eldaza://reset-password?id=no-such-link&csnid=CSN7001&vc=1")).get() as FragmentActivity
        val reset = awaitFragment<ResetPasswordFragment>(activity)
        reset.requireView().firstEditText()!!.setText("Pendant-77-Lamp")
        reset.requireView().findViewById<View>(R.id.button_inner_view).performClick()
        Launcher.awaitSettled()

        val invalid = awaitFragment<EmailSentFragment>(activity)
        assertEquals("InvalidPasswordResetLink", invalid.emailSentDataModel.emailType.name)
        assertEquals("Sofa-Lamp-42", ShopServer.state.customer.password)
    }

    private fun link(url: String): Intent {
        val context = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(context.packageName)
        link.setClassName(context, context.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        return link
    }

    private fun walk(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + walk(it.childFragmentManager.fragments) }

    private inline fun <reified T : Fragment> awaitFragment(activity: FragmentActivity): T {
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            Launcher.awaitSettled(500)
            walk(activity.supportFragmentManager.fragments).filterIsInstance<T>().firstOrNull { it.view != null }?.let { return it }
        }
        throw AssertionError("${T::class.java.simpleName} not shown: ${walk(activity.supportFragmentManager.fragments)}")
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
