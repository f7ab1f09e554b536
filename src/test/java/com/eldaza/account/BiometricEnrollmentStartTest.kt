package com.eldaza.account

import android.view.View
import android.view.ViewGroup
import app.featuretoggles.FeatureToggleKey
import com.eldaza.account.AccountTab.firstEditText
import com.eldaza.acquisition.gateway.EmailAcquisitionGatewayFragment
import com.eldaza.jossandmain.R
import com.eldaza.login.biometric.enrollment.BiometricEnrollmentFragment
import com.eldaza.login.signinregister.SignInRegisterFragment
import com.eldaza.mainactivity.MainActivity
import com.eldaza.start.Launcher
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import shopserver.ShopServer

/**
 * Biometric sign-in offered after a sign-in: with the store's biometric enrollment on, a customer who signs in from the
 * gateway with the stand-in's identity token, on a device with no stored credential, is shown the enrollment screen
 * with its offer.
 */
@RunWith(RobolectricTestRunner::class)
class BiometricEnrollmentStartTest {

    @Test
    fun aSignInOffersTheBiometricEnrollment() {
        val customer = ShopServer.state.customer
        Launcher.serverToggles(mapOf(FeatureToggleKey.BIOMETRIC_ENROLLMENT_ENABLED.toString() to true,
            FeatureToggleKey.ENABLE_HOMEPAGE_TAROT_GRAPH_QL.toString() to false))
        val activity = Launcher.launch().get() as MainActivity
        val gateway = Launcher.awaitScreen<EmailAcquisitionGatewayFragment>(activity)
        Launcher.awaitSettled()
        gateway.requireView().findViewById<View>(R.id.acquisition_input).firstEditText()!!.setText(customer.email)
        gateway.requireView().findViewById<View>(R.id.acquisition_continue).clickable()!!.performClick()
        Launcher.awaitSettled()
        val signIn = Launcher.awaitScreen<SignInRegisterFragment>(activity)
        Launcher.awaitSettled()
        signIn.requireView().firstEditText()!!.setText(customer.password)
        signIn.requireView().findViewById<View>(R.id.button_inner_view).performClick()
        Launcher.awaitSettled()

        Launcher.awaitScreen<BiometricEnrollmentFragment>(activity)
        val (shown, texts) = AccountTab.awaitShownContaining(activity,
            listOf(activity.getString(R.string.login_enable_fingerprint), activity.getString(R.string.login_maybe_later)))
        assertTrue("shown: $texts", shown)
    }

    private fun View.clickable(): View? = when {
        hasOnClickListeners() -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).clickable() }
        else -> null
    }
}
