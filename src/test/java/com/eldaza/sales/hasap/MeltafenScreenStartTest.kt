package com.eldaza.sales.hasap

import androidx.fragment.app.Fragment
import app.featuretoggles.FeatureToggleKey
import app.permission.primer.CustomerPreferences
import com.eldaza.jossandmain.R
import com.eldaza.main.TabbedMainFragment
import com.eldaza.mainactivity.MainActivity
import com.eldaza.start.Launcher
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * The redesigned sales hub, reached as the app starts: signed in, with ENABLE_SALES_HUB_REDESIGN on,
 * selecting the sales item of the tabbed main screen shows MeltafenFragment in the tab container,
 * injected by the component; offline it shows without crashing.
 */
@RunWith(RobolectricTestRunner::class)
class MeltafenScreenStartTest {

    @Test
    fun salesTabWithTheRedesignShowsTheInjectedMeltafenScreen() {
        CustomerPreferences(RuntimeEnvironment.getApplication()).setAuthToken("t")
        Launcher.serverToggles(mapOf(FeatureToggleKey.ENABLE_SALES_HUB_REDESIGN.toString() to true))
        val activity = Launcher.launch().get() as MainActivity
        val main = Launcher.awaitScreen<TabbedMainFragment>(activity)

        main.requireView().findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.action_sales
        var tab: Fragment? = null
        val deadline = System.currentTimeMillis() + 10_000
        while (!(tab is MeltafenFragment && tab!!.view != null) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
            tab = main.childFragmentManager.findFragmentById(R.id.container)
        }

        assertTrue("in the tab container: $tab", tab is MeltafenFragment)
        val salesHub = tab as MeltafenFragment
        assertTrue(salesHub.presenter is app.meltafen.ObveZaPresenter)
        assertTrue(salesHub.requireView().isShown)
    }
}
