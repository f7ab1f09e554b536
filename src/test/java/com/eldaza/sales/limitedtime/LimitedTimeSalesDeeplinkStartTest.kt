package com.eldaza.sales.limitedtime

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.databinding26.brick.Brick2
import app.resources.ids.ViewAttributeIds
import com.eldaza.start.Launcher
import d.a.sales.viewmodel.DailySalesViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import shopserver.ShopServer

/**
 * The limited-time sales, reached as the app starts from an app deeplink: the daily-sales link's "sales" makes the
 * daily sales handler open the screen; the component injects it and it shows one card for each sale the shop server's
 * stand-in is running, in its order (its upcoming and ended sales left out).
 */
@RunWith(RobolectricTestRunner::class)
class LimitedTimeSalesDeeplinkStartTest {

    private fun FragmentActivity.allFragments(): List<Fragment> {
        fun walk(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + walk(it.childFragmentManager.fragments) }
        return walk(supportFragmentManager.fragments)
    }

    private fun openSales(): FragmentActivity {
        val context = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("eldaza://daily-sales/sales")).setPackage(context.packageName)
        val target = requireNotNull(context.packageManager.resolveActivity(link, 0)) { "no activity takes the link" }
        link.setClassName(context, target.activityInfo.name)
        return Launcher.launch(link).get() as FragmentActivity
    }

    @Test
    fun salesLinkShowsTheRunningSales() {
        val activity = openSales()
        fun shownSales(screen: LimitedTimeSalesFragment) =
            screen.dataManager.bricks.mapNotNull { ((it as? Brick2)?.getBindingVariable(ViewAttributeIds.viewModel) as? DailySalesViewModel)?.dataModel }
        val deadline = System.currentTimeMillis() + 30_000
        var screen = activity.allFragments().filterIsInstance<LimitedTimeSalesFragment>().singleOrNull()
        while (System.currentTimeMillis() < deadline && (screen == null || shownSales(screen).isEmpty())) {
            Launcher.awaitSettled(500)
            screen = activity.allFragments().filterIsInstance<LimitedTimeSalesFragment>().singleOrNull()
        }

        assertNotNull("fragments shown: ${activity.allFragments().map { it.javaClass.simpleName }}", screen)
        val running = ShopServer.state.sales.filter { it.startsInHours <= 0 && it.endsInHours > 0 }.map { it.name }
        assertTrue("${ShopServer.state.sales.map { it.name }}", running.size < ShopServer.state.sales.size)
        assertEquals(running, shownSales(screen!!).map { it.name })
        val shown = Launcher.awaitShown(screen.requireView(), running)
        assertTrue("shown: $shown; requests: ${ShopServer.log}", shown.containsAll(running))
    }

    /** With no sale running, the stand-in's empty answer shows the screen's error view, not an empty list. */
    @Test
    fun withNoSaleRunningTheScreenShowsItsErrorView() {
        ShopServer.state.sales.forEach { it.endsInHours = 0 }
        val activity = openSales()
        val title = activity.getString(com.eldaza.jossandmain.R.string.errors_title_not_right)
        val shown = Launcher.awaitShown(activity.window.decorView, listOf(title))
        assertTrue("shown: $shown; requests: ${ShopServer.log}", title in shown)
        val screen = activity.allFragments().filterIsInstance<LimitedTimeSalesFragment>().single()
        assertTrue(screen.isEmpty())
    }
}
