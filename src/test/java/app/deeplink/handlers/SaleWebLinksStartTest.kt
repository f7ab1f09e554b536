package app.deeplink.handlers

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.eldaza.sales.flashdeals.flashdealsviewpager.BelviViaViewPagerFragment
import com.eldaza.start.Launcher
import com.eldaza.welvinix.WelviNixFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import shopserver.ShopServer

/**
 * The sales' web links, as the app starts from them: the deeplink router takes a web link's controller and action
 * from its path (no server route names them) and hands it to the handler factory's strategy, which opens the screen
 * on the shop server stand-in's sales: a solr event's or an event browse link's event page, the flash deals pager.
 */
@RunWith(RobolectricTestRunner::class)
class SaleWebLinksStartTest {

    private fun open(path: String): Pair<FragmentActivity, List<Fragment>> {
        val context = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("eldaza://https/www.eldaza.com$path")).setPackage(context.packageName)
        link.setClassName(context, requireNotNull(context.packageManager.resolveActivity(link, 0)).activityInfo.name)
        val activity = Launcher.launch(link).get() as FragmentActivity
        Launcher.awaitSettled()
        fun walk(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + walk(it.childFragmentManager.fragments) }
        return activity to walk(activity.supportFragmentManager.fragments)
    }

    @Test
    fun solrEventAndEventBrowseLinksListTheEventsProducts() {
        val event = ShopServer.state.sales.single { it.id == 9001L }
        val name = ShopServer.state.product(event.skus.first())!!.name
        for (path in listOf("/v/daily_sales/solr_event/SE9001", "/v/daily_sales/event_browse/sofa-week~e9001.htm")) {
            val (activity, fragments) = open(path)
            val screen = fragments.filterIsInstance<WelviNixFragment>().singleOrNull()
            assertTrue("$path: ${fragments.map { it.javaClass.simpleName }}", screen != null)
            val shown = Launcher.awaitShown(activity.window.decorView, listOf(name))
            assertTrue("$path: $shown", shown.contains(name))
        }
    }

    @Test
    fun flashDealsLinkShowsTheRunningDeals() {
        val running = ShopServer.state.flashDeals.filter { it.startsInHours <= 0 && it.endsInHours > 0 }
            .map { ShopServer.state.product(it.sku)!!.name }
        val (activity, fragments) = open("/v/daily_sales/flash_deals/view")
        assertTrue("${fragments.map { it.javaClass.simpleName }}", fragments.any { it is BelviViaViewPagerFragment })
        val shown = Launcher.awaitShown(activity.window.decorView, running)
        assertTrue("shown: $shown; ${ShopServer.log}", running.isNotEmpty() && shown.containsAll(running))
    }
}
