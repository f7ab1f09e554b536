package com.eldaza.sales.velvilor

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.databinding26.brick.Brick2
import app.featuretoggles.FeatureToggleKey
import app.resources.ids.ViewAttributeIds
import app.sales.brick.SaleEventBrick
import app.sales.velvilor.brick.SalesProductSectionBrick
import app.openbox.binding.BackgroundPromoCardBindingImpl
import app.permission.primer.CustomerPreferences
import com.eldaza.jossandmain.R
import com.eldaza.main.TabbedMainFragment
import com.eldaza.mainactivity.MainActivity
import com.eldaza.obveza.ObveZaFragment
import com.eldaza.start.Launcher
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * A major promotion's page, reached as a user reaches it: signed in, the sales tab's hub shows the promotions the
 * shop server's stand-in lists as promo tiles, and a tap on one opens its page, which the component injects and which
 * shows what the stand-in answers for its alias: its countdown, its event groups' running sales and its top picks.
 */
@RunWith(RobolectricTestRunner::class)
class MajorPromoStartTest {

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        }
    }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    @Test
    fun promoTileOpensThePromotionsPage() {
        CustomerPreferences(RuntimeEnvironment.getApplication()).setAuthToken("t")
        Launcher.serverToggles(mapOf(FeatureToggleKey.ENABLE_SALES_HUB_REDESIGN.toString() to false))
        val activity = Launcher.launch().get() as MainActivity
        var main: TabbedMainFragment? = null
        idleUntil {
            main = activity.supportFragmentManager.fragments.filterIsInstance<TabbedMainFragment>().firstOrNull()
            main?.view != null
        }
        main!!.requireView().findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.action_sales
        var tile: View? = null
        idleUntil {
            val hub = main!!.childFragmentManager.findFragmentById(R.id.container) as? ObveZaFragment
            tile = hub?.view?.let { root -> views(root).firstOrNull { DataBindingUtil.getBinding<ViewDataBinding>(it) is BackgroundPromoCardBindingImpl } }
            tile != null
        }
        assertTrue("no promo tile on the sales hub", tile != null)
        tile!!.performClick()

        var page: Fragment? = null
        idleUntil {
            page = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)
            page is VelviLorFragment && page!!.view != null
        }
        assertTrue("shown: $page", page is VelviLorFragment)
        Launcher.awaitSettled()
        val screen = page as VelviLorFragment
        val events = screen.dataManager.bricks.mapNotNull { ((it as? Brick2)?.getBindingVariable(ViewAttributeIds.viewModel) as? SaleEventBrick)?.dataModel?.name }
        assertEquals(listOf("Sofa Week", "Light Up the Evenings"), events)
        assertTrue("top picks: ${screen.dataManager.bricks}", screen.dataManager.bricks.any { it is SalesProductSectionBrick })
        val expected = listOf("Sale ends in", "Sofa Week", "Up to 20% off sofas and sectionals")
        val shown = Launcher.awaitShown(screen.requireView(), expected)
        assertTrue("shown: $shown", shown.containsAll(expected))
    }
}
