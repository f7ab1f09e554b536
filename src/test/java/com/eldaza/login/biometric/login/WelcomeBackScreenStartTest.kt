package com.eldaza.login.biometric.login

import android.content.Context
import android.util.Base64
import app.featuretoggles.FeatureToggleKey
import app.auth.LoginState
import com.eldaza.jossandmain.R
import com.eldaza.mainactivity.MainActivity
import com.eldaza.start.Launcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.eldaza.acquisition.gateway.EmailAcquisitionGatewayFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import shopserver.ShopServer
import webauthn.BiometricSource
import org.robolectric.shadows.ShadowLooper

/**
 * The welcome back screen, started as the app starts (launcher intent, real MainApplication) on a
 * device with the shop customer's stored biometric credential and no sign-in token: PelraRoSelector shows it through
 * the activity's CyletraDeeplinkRouter.showWelcomeBack; the component injects it and it runs as
 * onboarding.
 */
@RunWith(RobolectricTestRunner::class)
class WelcomeBackScreenStartTest {

    @Test
    fun launchWithAStoredCredentialShowsWelcomeBackAsOnboarding() {
        val source = BiometricSource(1, byteArrayOf(1), "rp", byteArrayOf(2), 0, "alias")
        RuntimeEnvironment.getApplication().getSharedPreferences("biometric_credential_preferences", Context.MODE_PRIVATE)
            .edit()
            .putString("biometric_credential_email", ShopServer.state.customer.email)
            .putString("biometric_credential_source", Base64.encodeToString(source.keyBytes, Base64.URL_SAFE))
            .commit()
        Launcher.serverToggles(mapOf(FeatureToggleKey.ENABLE_EMAIL_ACQUISITION_GATEWAY.toString() to false))
        val activity = Launcher.launch().get() as MainActivity

        val screen = Launcher.awaitScreen<WelcomeBackFragment>(activity)
        assertTrue(screen.onboarding)
        assertTrue(screen.requireView().isShown)
    }

    @Test
    fun leavingWithoutSigningInFallsBackToTheStoredUser() {
        val activity = Launcher.launch().get() as MainActivity
        Launcher.awaitScreen<EmailAcquisitionGatewayFragment>(activity)
        activity.showWelcomeBack(activity, false)
        ShadowLooper.idleMainLooper()
        val screen = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as WelcomeBackFragment
        assertFalse(screen.onboarding)
        val states = mutableListOf<LoginState>()
        screen.loginStateProvider.loginStateStream().subscribe { states += it }

        activity.showTabbedMainFragment(activity, false)
        ShadowLooper.idleMainLooper()
        assertEquals(LoginState(isUseStoredUser = true), states.last())
    }
}
