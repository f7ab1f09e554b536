package com.eldaza.sales.upcoming

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.databinding26.brick.Brick2
import app.featuretoggles.FeatureToggleKey
import app.resources.ids.ViewAttributeIds
import app.sales.upcoming.view.SyriDorPresenter
import com.eldaza.lists.ListsStart
import com.eldaza.start.Launcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import shopserver.ShopServer

/**
 * The upcoming sales screen, reached as the app starts from an app deeplink: the manifest sends
 * the VIEW intent to MainActivity, the deeplink presenter routes the daily-sales link by its host
 * to the daily sales handler, which opens the upcoming sales screen; the component injects it and
 * it lists the sales the shop server's stand-in has not started yet, soonest first (their names
 * shown with the upcoming sales overlay on; without it only their images and notify-me buttons).
 */
@RunWith(RobolectricTestRunner::class)
class UpcomingSalesDeeplinkStartTest {

    private fun FragmentActivity.allFragments(): List<Fragment> {
        fun walk(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + walk(it.childFragmentManager.fragments) }
        return walk(supportFragmentManager.fragments)
    }

    /** Opens the upcoming sales link with the overlay toggle as given; returns the screen's texts once its cards show "Notify Me". */
    private fun openUpcomingSales(overlay: Boolean): Pair<FragmentActivity, List<String>> {
        val context = RuntimeEnvironment.getApplication()
        Launcher.serverToggles(mapOf(FeatureToggleKey.ENABLE_APP_SHOW_UPCOMING_SALES_OVERLAY.toString() to overlay))
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("eldaza://daily-sales/upcoming")).setPackage(context.packageName)
        val target = requireNotNull(context.packageManager.resolveActivity(link, 0)) { "no activity takes the link" }
        link.setClassName(context, target.activityInfo.name)

        val activity = Launcher.launch(link).get() as FragmentActivity
        fun shownSales(screen: SyriDorFragment) =
            screen.dataManager.bricks.mapNotNull { ((it as? Brick2)?.getBindingVariable(ViewAttributeIds.viewModel) as? SyriDorPresenter)?.dataModel }
        // The start routes the link once the toggles arrive, and the screen lists the sales once they load.
        val deadline = System.currentTimeMillis() + 30_000
        var screen = activity.allFragments().filterIsInstance<SyriDorFragment>().singleOrNull()
        while (System.currentTimeMillis() < deadline && (screen == null || shownSales(screen).isEmpty())) {
            Launcher.awaitSettled(500)
            screen = activity.allFragments().filterIsInstance<SyriDorFragment>().singleOrNull()
        }

        assertNotNull("fragments shown: ${activity.allFragments().map { it.javaClass.simpleName }}", screen)
        assertTrue(screen!!.isVisible)
        assertEquals(2, shownSales(screen).size)
        return activity to Launcher.awaitShown(activity.window.decorView, listOf("Notify Me"))
    }

    @Test
    fun upcomingSalesLinkOpensTheUpcomingSalesScreenWithTheSalesNotStartedYet() {
        val (_, shown) = openUpcomingSales(overlay = true)
        assertEquals(listOf("Cook's Corner", "Rug Refresh"), shown.filter { it == "Cook's Corner" || it == "Rug Refresh" })
        assertEquals(2, shown.count { it == "Notify Me" })
    }

    @Test
    fun withoutTheOverlayTheCardsShowTheirNotifyMeButtonButNotTheSaleNames() {
        val (_, shown) = openUpcomingSales(overlay = false)
        assertEquals(2, shown.count { it == "Notify Me" })
        assertTrue(shown.toString(), "Upcoming sales" in shown && "Cook's Corner" !in shown && "Rug Refresh" !in shown)
    }

    @Test
    fun aSignedInCustomersNotifyMeIsRecordedAndTheCardSaysSo() {
        Launcher.serverToggles(mapOf(FeatureToggleKey.ENABLE_APP_SHOW_UPCOMING_SALES_OVERLAY.toString() to true))
        ListsStart.signIn()
        val (activity, _) = openUpcomingSales(overlay = true)
        ListsStart.tap(activity.window.decorView, "Notify Me")
        val shown = Launcher.awaitShown(activity.window.decorView, listOf("We'll Let You Know"))
        assertEquals(1, ShopServer.state.notifyEvents.size)
        assertEquals(shown.toString(), 1, shown.count { it == "We'll Let You Know" })
    }
}
