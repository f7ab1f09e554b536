package com.eldaza.obveza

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
 * The sales tab of the tabbed main screen, reached as the app starts: with a stored sign-in the
 * start shows the tabbed main screen, and selecting the sales item of its bottom navigation (the
 * default store, the redesign toggle off) shows the sales hub in the tab container; the component
 * injects it and, offline, it shows its loading placeholder without crashing.
 */
@RunWith(RobolectricTestRunner::class)
class SalesHubScreenStartTest {

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
    }

    @Test
    fun salesTabShowsTheInjectedSalesHub() {
        CustomerPreferences(RuntimeEnvironment.getApplication()).setAuthToken("t")
        Launcher.serverToggles(mapOf(FeatureToggleKey.ENABLE_SALES_HUB_REDESIGN.toString() to false))
        val activity = Launcher.launch().get() as MainActivity
        var main: TabbedMainFragment? = null
        idleUntil {
            main = activity.supportFragmentManager.fragments.filterIsInstance<TabbedMainFragment>().firstOrNull()
            main?.view != null
        }
        assertTrue("shown: ${activity.supportFragmentManager.fragments}", main?.view != null)

        main!!.requireView().findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.action_sales
        var tab: Fragment? = null
        idleUntil {
            tab = main!!.childFragmentManager.findFragmentById(R.id.container)
            tab is ObveZaFragment && tab!!.view != null
        }

        assertTrue("in the tab container: $tab", tab is ObveZaFragment)
        val salesHub = tab as ObveZaFragment
        assertTrue(salesHub.presenter is app.obveza.ObveZaPresenterImpl)
        assertTrue(salesHub.requireView().isShown)
    }
}
