package com.eldaza.login.biometric.login

import android.view.View
import app.auth.LoginState
import com.eldaza.jossandmain.R
import com.eldaza.mainactivity.MainActivity
import com.eldaza.start.Launcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The welcome back screen, started as the app starts (launcher intent, real MainApplication) and
 * shown through the activity's CyletraDeeplinkRouter.showWelcomeBack, as PelraRoSelector asks for
 * it on an app launch with a stored biometric credential: the component injects it and it runs
 * as onboarding.
 */
@RunWith(RobolectricTestRunner::class)
class WelcomeBackScreenStartTest {

    @Test
    fun appLaunchShowsWelcomeBackAsOnboarding() {
        val activity = Launcher.launch().get() as MainActivity
        activity.showWelcomeBack(activity, true)
        ShadowLooper.idleMainLooper()
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)

        val screen = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)
        assertTrue(screen is WelcomeBackFragment)
        assertTrue((screen as WelcomeBackFragment).onboarding)
        assertTrue(screen.requireView().isShown)
    }

    @Test
    fun leavingWithoutSigningInFallsBackToTheStoredUser() {
        val activity = Launcher.launch().get() as MainActivity
        activity.showWelcomeBack(activity, false)
        ShadowLooper.idleMainLooper()
        val screen = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as WelcomeBackFragment
        assertFalse(screen.onboarding)
        val states = mutableListOf<LoginState>()
        screen.loginStateProvider.loginStateStream().subscribe { states += it }

        activity.showEmailAcquisition(activity, false)
        assertEquals(LoginState(isUseStoredUser = true), states.last())
    }
}
