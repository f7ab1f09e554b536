package com.eldaza.obveza

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.dalnero.model.DalneRoDataModel
import app.dalnero.model.DalneRoImageDataModel
import app.dialog.DialogButtonFragment
import app.featuretoggles.FeatureToggleKey
import app.locale.LocaleManagerImpl
import app.obveza.ObveZaCardCache
import app.permission.primer.AppPreferences
import app.permission.primer.CustomerPreferences
import com.eldaza.eldaza.displayurl.DisplayUrlFragment
import com.eldaza.jossandmain.R
import com.eldaza.main.TabbedMainFragment
import com.eldaza.mainactivity.MainActivity
import com.eldaza.models.responses.graphql.ObveZaCard
import com.eldaza.pdp.interstitial.impl.PDPInterstitialFragment
import com.eldaza.sales.category.CategorySalesFragment
import com.eldaza.start.Launcher
import com.google.android.material.bottomnavigation.BottomNavigationView
import d.a.buildinfo.BuildInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import shopserver.ShopServer
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The sales tab of the tabbed main screen, reached as the app starts: with a stored sign-in the
 * start shows the tabbed main screen, and selecting the sales item of its bottom navigation (the
 * default store, the redesign toggle off) shows the sales hub in the tab container; the component
 * injects it, and it draws what the shop server's stand-in answers: its cards (the running sales
 * events, the categories they sell in) over the products of those sales.
 */
@RunWith(RobolectricTestRunner::class)
class SalesHubScreenStartTest {

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        }
    }

    private fun startSignedIn(): Pair<MainActivity, TabbedMainFragment> {
        CustomerPreferences(RuntimeEnvironment.getApplication()).setAuthToken("t")
        Launcher.serverToggles(mapOf(FeatureToggleKey.ENABLE_SALES_HUB_REDESIGN.toString() to false))
        val activity = Launcher.launch().get() as MainActivity
        var main: TabbedMainFragment? = null
        idleUntil {
            main = activity.supportFragmentManager.fragments.filterIsInstance<TabbedMainFragment>().firstOrNull()
            main?.view != null
        }
        assertTrue("shown: ${activity.supportFragmentManager.fragments}", main?.view != null)
        return activity to main!!
    }

    private fun openSalesTab(main: TabbedMainFragment): ObveZaFragment {
        main.requireView().findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.action_sales
        var tab: Fragment? = null
        idleUntil {
            tab = main.childFragmentManager.findFragmentById(R.id.container)
            tab is ObveZaFragment && tab!!.view != null
        }
        assertTrue("in the tab container: $tab", tab is ObveZaFragment)
        return tab as ObveZaFragment
    }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    private fun retryDialog(activity: MainActivity): DialogButtonFragment? =
        activity.supportFragmentManager.fragments.filterIsInstance<DialogButtonFragment>().firstOrNull { it.dialog?.isShowing == true }

    private fun button(dialog: DialogButtonFragment, text: String): View =
        views(dialog.requireDialog().window!!.decorView).first { it is TextView && it.text == text }

    @Test
    fun salesTabShowsTheInjectedSalesHubWithTheRunningSales() {
        val (activity, main) = startSignedIn()
        val salesHub = openSalesTab(main)
        assertTrue(salesHub.presenter is app.obveza.ObveZaPresenterImpl)
        assertTrue(salesHub.router is app.obveza.ObveZaNavigator2)
        Launcher.awaitSettled()

        val texts = Launcher.shownTexts(activity)
        assertTrue("shown: $texts", texts.containsAll(listOf("Today's Sales", "Sales by Category", "Harlow Three-Seat Sofa",
            "Marlow Loveseat", "Corner Sectional with Chaise", "Arched Brass Table Lamp", "Woven Rattan Pendant")))

        // Today's Sales lays its event cards in a row.
        val carousel = views(salesHub.requireView()).filterIsInstance<RecyclerView>()
            .last { list -> list.id == R.id.recycler_view && views(list.parent as View).any { it is TextView && it.text == "Today's Sales" } }
        val cards = (0 until carousel.childCount).map { carousel.getChildAt(it) }
        assertTrue("cards: ${cards.size}", cards.size > 1)
        assertTrue(cards.map { it.left to it.top }.toString(), cards.zipWithNext().all { (a, b) -> a.top == b.top && a.right <= b.left })

        // Sales by Category: a card a category the running sales sell in, named, in a row.
        val state = ShopServer.state
        val categories = state.sales.filter { it.startsInHours <= 0 && it.endsInHours > 0 }.flatMap { it.skus }
            .mapNotNull { state.product(it)?.categoryId }.distinct().mapNotNull { state.category(it)?.name }
        val categoryList = views(salesHub.requireView()).filterIsInstance<RecyclerView>()
            .last { list -> list.id == R.id.recycler_view && views(list.parent as View).any { it is TextView && it.text == "Sales by Category" } }
        val categoryCards = (0 until categoryList.childCount).map { categoryList.getChildAt(it) }
        assertTrue("category cards: ${categoryCards.size}", categoryCards.size > 1)
        assertEquals(categories.take(categoryCards.size),
            categoryCards.map { card -> views(card).filterIsInstance<TextView>().joinToString { it.text } })
        assertTrue(categoryCards.map { it.left to it.top }.toString(),
            categoryCards.zipWithNext().all { (a, b) -> a.top == b.top && a.right <= b.left })
    }

    /**
     * The cards the last load cached (fresh, for the current store) show at once: a promotion card
     * of flash deals as a carousel with its see-all action, which opens the sales of that lane.
     */
    @Test
    fun flashDealsSeeAllOpensTheSales() {
        val (activity, main) = startSignedIn()
        val app = RuntimeEnvironment.getApplication()
        val card = main.gson.fromJson("""{"type": "5", "title": "Flash Deals", "trackingKey": "deals",
            "products": [{"sku": "ABC1234", "name": "Oak Chair", "unit_price": {"customer_price": 49.0},
            "display_info": {"belviVia": {}}}]}""", ObveZaCard::class.java)
        ObveZaCardCache(main.gson, LocaleManagerImpl(app, { error("no cookies here") }, AppPreferences(app), app.resources, BuildInfo()), app)
            .saveCards(listOf(card))
        val salesHub = openSalesTab(main)

        var seeAll: View? = null
        idleUntil {
            seeAll = views(salesHub.requireView()).firstOrNull { it is TextView && it.text == app.getString(R.string.domain_see_all_plan_lane) }
            seeAll != null
        }
        seeAll!!.performClick()
        ShadowLooper.idleMainLooper()

        val screen = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)
        assertTrue("shown: $screen", screen is CategorySalesFragment)
        assertTrue(screen!!.requireView().isShown)
    }

    /** A product of a cached promotion card shows as a product card; a tap opens its product page in the tab. */
    @Test
    fun productTapOpensItsProductPage() {
        val (_, main) = startSignedIn()
        val app = RuntimeEnvironment.getApplication()
        val card = main.gson.fromJson("""{"type": "5", "title": "Deals", "trackingKey": "deals",
            "products": [{"sku": "ABC1234", "name": "Oak Chair", "selected_image_id": 7}]}""", ObveZaCard::class.java)
        ObveZaCardCache(main.gson, LocaleManagerImpl(app, { error("no cookies here") }, AppPreferences(app), app.resources, BuildInfo()), app)
            .saveCards(listOf(card))
        val salesHub = openSalesTab(main)

        var product: View? = null
        idleUntil {
            product = views(salesHub.requireView()).firstOrNull { it.hasOnClickListeners() && views(it).any { v -> v is TextView && v.text == "Oak Chair" } }
            product != null
        }
        product!!.performClick()
        ShadowLooper.idleMainLooper()

        val page = main.childFragmentManager.findFragmentById(R.id.container)
        assertTrue("in the tab container: $page", page is PDPInterstitialFragment)
        assertEquals("ABC1234", (page as PDPInterstitialFragment).fragmentData.sku)
    }

    /**
     * With nothing cached and the shop server out of service for the sales hub query, the load fails and the sales
     * hub offers its network-issues dialog: Retry loads again (failing again, it offers the dialog anew), Close
     * leaves the screen as back does (back on the home tab).
     */
    @Test
    fun failedLoadOffersRetryAndClose() {
        ShopServer.outage += "b77c7d5dc37afc70f96095dc2b4add85"
        val (activity, main) = startSignedIn()
        openSalesTab(main)
        idleUntil { retryDialog(activity) != null }
        val first = retryDialog(activity)!!
        assertTrue(views(first.requireDialog().window!!.decorView).any { it is TextView && it.text == "Issue Connecting" })

        button(first, "Retry").performClick()
        idleUntil { retryDialog(activity).let { it != null && it !== first } }
        val second = retryDialog(activity)
        assertTrue("retried: ${activity.supportFragmentManager.fragments}", second != null)
        assertNotSame(first, second)
        assertTrue(first.dialog?.isShowing != true)

        button(second!!, "Close").performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(null, retryDialog(activity))
        assertTrue("back on the home tab: ${main.childFragmentManager.fragments}",
            main.childFragmentManager.findFragmentById(R.id.container) is com.eldaza.homepage.HomepageFragment)
    }

    /**
     * The shipping promo's link, through the router the component gave the sales hub: a web link
     * opens the web page under the promo's title (an image promo's with no title), and a universal
     * link wins over a web link.
     */
    @Test
    fun shippingPromoOpensItsWebLinkUnlessAUniversalLinkIsGiven() {
        val (activity, main) = startSignedIn()
        val router = openSalesTab(main).router!!
        fun shown() = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)

        router.showSortChoices(DalneRoDataModel("Free shipping", null, null, "eldaza://sales", "https://shop.example/shipping", true))
        assertTrue(shown() is TabbedMainFragment)

        router.showSortChoices(DalneRoDataModel("Free shipping", null, null, null, "https://shop.example/shipping", true))
        val page = shown() as DisplayUrlFragment
        assertEquals("https://shop.example/shipping" to "Free shipping", page.initialState?.url to page.title)

        router.showFilterChoices(DalneRoImageDataModel("7", "", "https://shop.example/returns", true, null))
        val imagePage = shown() as DisplayUrlFragment
        assertEquals("https://shop.example/returns" to "", imagePage.initialState?.url to imagePage.title)
    }
}
