package com.eldaza.sales.hasap

import androidx.fragment.app.Fragment
import app.databinding26.brick.Brick2
import app.featuretoggles.FeatureToggleKey
import app.productcard.zones.ObveZaWelcomeViewModel
import app.resources.ids.ViewAttributeIds
import app.ui.ids3.BrickFactory
import com.eldaza.component.foundational.text.TextComponent
import app.permission.primer.CustomerPreferences
import com.eldaza.jossandmain.R
import com.eldaza.main.TabbedMainFragment
import com.eldaza.mainactivity.MainActivity
import com.eldaza.start.Launcher
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * The redesigned sales hub, reached as the app starts: signed in, with ENABLE_SALES_HUB_REDESIGN on,
 * selecting the sales item of the tabbed main screen shows MeltafenFragment in the tab container,
 * injected by the component, drawing the cards the shop server's stand-in answers: a welcome
 * counting the running sales, the running sales, the departments on sale.
 */
@RunWith(RobolectricTestRunner::class)
class MeltafenScreenStartTest {

    @Test
    fun salesTabWithTheRedesignShowsTheInjectedMeltafenScreenWithTheRunningSales() {
        CustomerPreferences(RuntimeEnvironment.getApplication()).setAuthToken("t")
        Launcher.serverToggles(mapOf(FeatureToggleKey.ENABLE_SALES_HUB_REDESIGN.toString() to true))
        val activity = Launcher.launch().get() as MainActivity
        val main = Launcher.awaitScreen<TabbedMainFragment>(activity)

        main.requireView().findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.action_sales
        var tab: Fragment? = null
        val deadline = System.currentTimeMillis() + 30_000
        while (!(tab is MeltafenFragment && tab!!.view != null) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
            tab = main.childFragmentManager.findFragmentById(R.id.container)
        }
        assertTrue("in the tab container: $tab", tab is MeltafenFragment)
        assertTrue((tab as MeltafenFragment).presenter is app.meltafen.ObveZaPresenter)
        Launcher.awaitSettled()

        val texts = tab.dataManager.bricks.flatMap { brick ->
            val welcome = (brick as? Brick2)?.getBindingVariable(ViewAttributeIds.viewModel) as? ObveZaWelcomeViewModel
            val component = ((brick as? Brick2)?.value as? BrickFactory.ViewModelBrick)?.getComponentViewModel() as? TextComponent.TextViewModel
            listOfNotNull(welcome?.titleViewModel?.text, welcome?.subHeaderTextViewModel?.text, component?.text).map { it.toString() }
        }
        assertEquals(listOf("Sales", "2 sales on now", "Today's Sales", "On Now", "Sales by Department"), texts)
    }
}
