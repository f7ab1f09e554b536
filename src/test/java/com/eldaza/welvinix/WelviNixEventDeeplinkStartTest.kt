package com.eldaza.welvinix

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.eldaza.jossandmain.R
import com.eldaza.start.Launcher
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import shopserver.ShopServer

/**
 * A sale event's page, reached as the app starts from an app deeplink: the daily-sales link's event id makes the
 * daily sales handler open the event page; the component injects it and it shows the shop server stand-in's products
 * of that event with their percent off the list price, or its error view for an event the shop does not run.
 */
@RunWith(RobolectricTestRunner::class)
class WelviNixEventDeeplinkStartTest {

    private fun FragmentActivity.allFragments(): List<Fragment> {
        fun walk(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + walk(it.childFragmentManager.fragments) }
        return walk(supportFragmentManager.fragments)
    }

    private fun openEvent(id: Long): WelviNixFragment {
        val context = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("eldaza://daily-sales/event/$id")).setPackage(context.packageName)
        val target = requireNotNull(context.packageManager.resolveActivity(link, 0)) { "no activity takes the link" }
        link.setClassName(context, target.activityInfo.name)

        val activity = Launcher.launch(link).get() as FragmentActivity
        Launcher.awaitSettled()

        val screen = activity.allFragments().filterIsInstance<WelviNixFragment>().singleOrNull()
        assertNotNull("fragments shown: ${activity.allFragments().map { it.javaClass.simpleName }}", screen)
        return screen!!
    }

    @Test
    fun eventLinkListsTheEventsProducts() {
        val screen = openEvent(9001)
        val event = ShopServer.state.sales.single { it.id == 9001L }
        val product = ShopServer.state.product(event.skus.first())!!
        val percentOff = ((product.listPrice - product.price) * 100 / product.listPrice).toInt()
        val expected = listOf(product.name, screen.getString(R.string.components_common_percent_discount, percentOff))
        val shown = Launcher.awaitShown(screen.requireView(), expected)
        assertTrue("shown: $shown", shown.containsAll(expected))
    }

    @Test
    fun linkOfAnEventTheShopDoesNotRunShowsTheErrorView() {
        assertTrue(ShopServer.state.sales.none { it.id == 9999L })
        val screen = openEvent(9999)
        val reload = screen.getString(R.string.error_ui_reload)
        val shown = Launcher.awaitShown(screen.requireView(), listOf(reload))
        assertTrue("shown: $shown", shown.contains(reload))
    }
}
