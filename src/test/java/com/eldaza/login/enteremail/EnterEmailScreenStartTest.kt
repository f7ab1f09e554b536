package com.eldaza.login.enteremail

import android.view.View
import app.auth.LoginState
import app.featuretoggles.FeatureToggleKey
import app.databinding26.brick.Brick2
import app.ui.ids3.BrickFactory
import com.eldaza.acquisition.gateway.EmailAcquisitionGatewayFragment
import com.eldaza.component.foundational.button.LoadingButtonComponent
import com.eldaza.component.foundational.textinput.TextInputComponent
import com.eldaza.jossandmain.R
import com.eldaza.login.biometric.login.WelcomeBackFragment
import com.eldaza.mainactivity.MainActivity
import com.eldaza.start.Launcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The enter-email screen, started as the app starts (launcher intent, real MainApplication): with
 * the gateway toggle off and no stored sign-in, PelraRoSelector asks the activity's
 * CyletraDeeplinkRouter for the main screen with the enter-email step on it; the component injects
 * the screen and its presenter hands it the email form. It is also reached from the welcome back
 * screen (outside onboarding), whose router opens it.
 */
@RunWith(RobolectricTestRunner::class)
class EnterEmailScreenStartTest {

    private fun showEnterEmail(): MainActivity {
        val activity = Launcher.launch().get() as MainActivity
        // The first screen (the gateway) opens once the toggles are in: the welcome back screen goes over it, not under.
        Launcher.awaitScreen<EmailAcquisitionGatewayFragment>(activity)
        activity.showWelcomeBack(activity, false)
        ShadowLooper.idleMainLooper()
        val welcomeBack = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as WelcomeBackFragment
        welcomeBack.router.navigateToEnterEmail(null)
        ShadowLooper.idleMainLooper()
        return activity
    }

    @Test
    fun launchWithTheGatewayOffShowsTheEmailForm() {
        Launcher.serverToggles(mapOf(FeatureToggleKey.ENABLE_EMAIL_ACQUISITION_GATEWAY.toString() to false))
        val activity = Launcher.launch().get() as MainActivity
        val screen = Launcher.awaitScreen<EnterEmailFragment>(activity)
        // The form is bricks in a RecyclerView, which makes its item views on layout.
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)

        assertTrue(screen.requireView().isShown)
        // The presenter handed the screen its form: header, sub-header, the email field and the
        // continue (loading) button, each a brick in the screen's list.
        val form = screen.dataManager.bricks.map { ((it as Brick2).value as BrickFactory.ViewModelBrick).getComponentViewModel() }
        assertEquals(4, form.size)
        assertTrue(form[2] is TextInputComponent.TextInputViewModel)
        assertTrue(form[3] is LoadingButtonComponent.LoadingButtonViewModel)
    }

    @Test
    fun leavingWithoutSigningInCountsAsAFailedLogin() {
        val activity = showEnterEmail()
        val screen = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as EnterEmailFragment
        val states = mutableListOf<LoginState>()
        screen.loginStateProvider.loginStateStream().subscribe { states += it }
        // Started: no failure carried over.
        assertEquals(LoginState(loginFailed = false), states.last())

        // Back closes the screen.
        activity.onBackPressed()
        ShadowLooper.idleMainLooper()
        assertEquals(LoginState(loginFailed = true), states.last())
    }
}
