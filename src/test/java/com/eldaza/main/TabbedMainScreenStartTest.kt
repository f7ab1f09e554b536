package com.eldaza.main

import androidx.fragment.app.Fragment
import com.eldaza.mainactivity.MainActivity
import com.eldaza.start.Launcher
import app.basket.injection.TabbedMainShim
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The tabbed main screen, started as the app starts (launcher intent, real MainApplication): with
 * the gateway toggle off and no stored sign-in, PelraRoSelector shows the main screen (the
 * enter-email step goes with it) through the activity's CyletraDeeplinkRouter; the component
 * injects it.
 */
@RunWith(RobolectricTestRunner::class)
class TabbedMainScreenStartTest {

    @Test
    fun launchWithTheGatewayOffShowsTheInjectedTabbedMainScreen() {
        Launcher.deliverFeatureToggles()
        val activity = Launcher.launch().get() as MainActivity
        var main: Fragment? = null
        val deadline = System.currentTimeMillis() + 10_000
        while (main == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
            main = activity.supportFragmentManager.fragments.firstOrNull { it is TabbedMainFragment }
        }

        ShadowLooper.idleMainLooper()
        assertTrue("shown: ${activity.supportFragmentManager.fragments}", main is TabbedMainFragment)
        // Injected: its navigation and its presenter's retained state are set.
        assertTrue((main as TabbedMainFragment).shim is TabbedMainShim)
    }
}
