package com.eldaza.acquisition.gateway

import android.view.View
import com.eldaza.component.foundational.textinput.TextInputComponent
import com.eldaza.jossandmain.R
import com.eldaza.mainactivity.MainActivity
import com.eldaza.start.Launcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The email acquisition gateway, started as the app starts (launcher intent, real MainApplication):
 * PelraRoSelector shows it through the activity's CyletraDeeplinkRouter.showEmailAcquisition, the
 * component injects it, and its presenter hands it the form.
 */
@RunWith(RobolectricTestRunner::class)
class EmailAcquisitionScreenStartTest {

    @Test
    fun appLaunchShowsTheGatewayWithItsEmailForm() {
        // With the gateway toggle on, PelraRoSelector picks the gateway for a launch without a
        // stored sign-in, once the toggles (and the soft upgrade check on them) answer.
        Launcher.serverToggles(mapOf("eldaza_android_enable_email_acquisition_gateway" to true))
        val activity = Launcher.launch().get() as MainActivity
        // The tabbed main can show first; the gateway opens over it.
        val screen = Launcher.awaitScreen<EmailAcquisitionGatewayFragment>(activity)
        // The form is a brick in a RecyclerView, which makes its item views on layout.
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        // The app launch is the gateway's referrer, as its page tracker reads it.
        assertEquals("AppLaunch", screen.scribeTracker.scribeReferrer)
        assertTrue(activity.findViewById<TextInputComponent>(R.id.acquisition_input).isShown)
        assertTrue(activity.findViewById<View>(R.id.acquisition_continue).isShown)
    }
}
