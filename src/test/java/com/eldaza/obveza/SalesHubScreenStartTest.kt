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
 * injects it, and it draws what the shop server's stand-in answers: its cards (the running sales
 * events, the categories they sell in) over the products of those sales.
 */
@RunWith(RobolectricTestRunner::class)
class SalesHubScreenStartTest {

    @Test
    fun salesTabShowsTheInjectedSalesHubWithTheRunningSales() {
        CustomerPreferences(RuntimeEnvironment.getApplication()).setAuthToken("t")
        Launcher.serverToggles(mapOf(FeatureToggleKey.ENABLE_SALES_HUB_REDESIGN.toString() to false))
        val activity = Launcher.launch().get() as MainActivity
        val main = Launcher.awaitScreen<TabbedMainFragment>(activity)

        main.requireView().findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.action_sales
        var tab: Fragment? = null
        val deadline = System.currentTimeMillis() + 10_000
        while (!(tab is ObveZaFragment && tab!!.view != null) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
            tab = main.childFragmentManager.findFragmentById(R.id.container)
        }
        assertTrue("in the tab container: $tab", tab is ObveZaFragment)
        assertTrue((tab as ObveZaFragment).presenter is app.obveza.ObveZaPresenterImpl)
        Launcher.awaitSettled()

        val texts = Launcher.shownTexts(activity)
        assertTrue("shown: $texts", texts.containsAll(listOf("Today's Sales", "Sales by Category", "Harlow Three-Seat Sofa",
            "Marlow Loveseat", "Corner Sectional with Chaise", "Arched Brass Table Lamp", "Woven Rattan Pendant")))
    }
}
