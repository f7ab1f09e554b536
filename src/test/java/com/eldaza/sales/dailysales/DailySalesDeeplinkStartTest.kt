package com.eldaza.sales.dailysales

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.databinding26.brick.Brick2
import app.resources.ids.ViewAttributeIds
import com.eldaza.lists.ListsStart
import com.eldaza.start.Launcher
import com.eldaza.welvinix.WelviNixFragment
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
 * The daily sales of an event group, reached as the app starts from an app deeplink: the daily-sales link's
 * event_group makes the daily sales handler open the screen; the component injects it and it shows the group's name
 * and the group's running events, as the shop server's stand-in lists them (its upcoming event left out); a sale's
 * card opens its event page with the stand-in's products of that sale.
 */
@RunWith(RobolectricTestRunner::class)
class DailySalesDeeplinkStartTest {

    private fun FragmentActivity.allFragments(): List<Fragment> {
        fun walk(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + walk(it.childFragmentManager.fragments) }
        return walk(supportFragmentManager.fragments)
    }

    @Test
    fun eventGroupLinkShowsTheGroupsRunningSales() {
        val context = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("eldaza://daily-sales/event_group/501")).setPackage(context.packageName)
        val target = requireNotNull(context.packageManager.resolveActivity(link, 0)) { "no activity takes the link" }
        link.setClassName(context, target.activityInfo.name)

        val activity = Launcher.launch(link).get() as FragmentActivity
        Launcher.awaitSettled()

        val screen = activity.allFragments().filterIsInstance<DailySalesFragment>().singleOrNull()
        assertNotNull("fragments shown: ${activity.allFragments().map { it.javaClass.simpleName }}", screen)
        val events = screen!!.dataManager.bricks.mapNotNull { ((it as? Brick2)?.getBindingVariable(ViewAttributeIds.viewModel) as? DailySalesViewModel)?.dataModel }
        assertEquals(listOf("Sofa Week", "Light Up the Evenings"), events.map { it.name })
        val expected = listOf("The Home Refresh Event", "Sofa Week", "Light Up the Evenings")
        val shown = Launcher.awaitShown(screen.requireView(), expected)
        assertTrue("shown: $shown", shown.containsAll(expected))

        // Reload shows the loading view, fetches again and then shows the sales again.
        screen.reloadButtonPressed()
        Launcher.awaitSettled()
        val reloaded = Launcher.awaitShown(screen.requireView(), expected)
        assertTrue("shown after reload: $reloaded", reloaded.containsAll(expected))

        // A sale's card opens that sale's event page (the screen's router, DailySalesRouter2) with its products.
        ListsStart.tap(screen.requireView(), "Light Up the Evenings")
        val event = Launcher.awaitScreen<WelviNixFragment>(activity)
        val products = ShopServer.state.sales.single { it.name == "Light Up the Evenings" }.skus.map { ShopServer.state.product(it)!!.name }
        val listed = Launcher.awaitShown(event.requireView(), products)
        assertTrue("shown: $listed", listed.containsAll(products))
    }
}
