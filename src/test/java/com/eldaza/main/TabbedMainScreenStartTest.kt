package com.eldaza.main

import app.basket.injection.TabbedMainShim
import app.featuretoggles.FeatureToggleKey
import app.permission.primer.CustomerPreferences
import com.eldaza.jossandmain.R
import com.eldaza.mainactivity.MainActivity
import com.eldaza.start.Launcher
import com.eldaza.tarot.TarotFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The tabbed main screen, started as the app starts (launcher intent, real MainApplication): with
 * a stored sign-in token PelraRoSelector shows the main screen through the activity's
 * CyletraDeeplinkRouter; the component injects it and it opens its home tab.
 */
@RunWith(RobolectricTestRunner::class)
class TabbedMainScreenStartTest {

    @Test
    fun signedInLaunchShowsTheMainScreenWithItsHomeTab() {
        CustomerPreferences(RuntimeEnvironment.getApplication()).setAuthToken("token")
        Launcher.serverToggles(mapOf(FeatureToggleKey.ENABLE_HOMEPAGE_TAROT_GRAPH_QL.toString() to false))
        val activity = Launcher.launch().get() as MainActivity

        val main = Launcher.awaitScreen<TabbedMainFragment>(activity)
        // Injected: its navigation is set.
        assertTrue(main.shim is TabbedMainShim)
        // Its layout inflated (the cart button among its views) and the home tab is in its container.
        assertTrue(main.requireView().findViewById<android.view.View>(R.id.button_tabbedmain_cart) != null)
        val home = main.childFragmentManager.findFragmentById(R.id.container)
        assertTrue(home is TarotFragment)
        assertTrue(home!!.requireView().isShown)
    }
}
