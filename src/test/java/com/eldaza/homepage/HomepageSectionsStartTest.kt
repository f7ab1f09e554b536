package com.eldaza.homepage

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.featuretoggles.FeatureToggleKey
import app.brick.carousel.CarouselBrickModel
import app.homepage.cards.CartSummaryViewModel
import app.homepage.cards.EventsViewModel
import app.permission.primer.CustomerPreferences
import com.eldaza.jossandmain.R
import com.eldaza.main.TabbedMainFragment
import com.eldaza.mainactivity.MainActivity
import com.eldaza.start.Launcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import shopserver.ShopServer
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * The home tab (signed in, homepage toggle on) draws the stand-in's basket summary card from the
 * stand-in's cart: the card's title, the item count, the cart's total and the check-out button. An
 * empty cart takes the card off again. Its eyebrow banner names the stand-in's first running sale, and its flex grid
 * card draws the stand-in's departments as content rows (the for-you home tab's rows when its toggle is on), and the
 * for-you home tab draws the stand-in's designer room photos as shop-the-look cards, each with the count of the
 * products tagged in it. Its limited-time deals show each running sale with the time left to the end the stand-in gives it,
 * counting down.
 */
@RunWith(RobolectricTestRunner::class)
class HomepageSectionsStartTest {

    @Test
    fun theHomeTabShowsTheCartsItemCountAndTotal() {
        ShopServer.state.cart["EZD1001"] = 2
        ShopServer.state.cart["EZD1014"] = 1
        val total = ShopServer.state.cart.entries.sumOf { (sku, quantity) -> ShopServer.state.product(sku)!!.price * quantity }
        val home = startHome()
        val deadline = System.currentTimeMillis() + 30_000
        while (home.homeItems.none { it is CartSummaryViewModel && it.dataModel.hasValidBasket } && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        val drawn = drawn(home, R.layout.homepage_items_in_cart)
        assertEquals(listOf("Your Cart", "3 items in cart", "Total", String.format(Locale.US, "$%.2f", total), "Check Out Now"), drawn)
    }

    @Test
    fun anEmptyCartTakesTheBasketSummaryOff() {
        ShopServer.state.cart.clear()
        val home = startHome()
        assertTrue(home.homeItems.isNotEmpty())
        assertTrue(home.homeItems.none { it is CartSummaryViewModel })
        assertTrue(home.dataManager.bricks.none { it.getLayoutId() == R.layout.homepage_items_in_cart })
    }

    @Test
    fun theHomeTabShowsTheEyebrowBannerOfTheFirstRunningSale() {
        val sale = ShopServer.state.sales.first { it.startsInHours <= 0 && it.endsInHours > 0 }
        val home = startHome()
        assertEquals(listOf(sale.name + ": " + sale.subtitle), drawn(home, R.layout.homepage_shipping_detail))
    }

    @Test
    fun theHomeTabShowsTheFlexGridsDepartmentsAsContentRows() {
        val department = ShopServer.state.departments.first()
        val home = startHome()
        assertEquals(listOf(department.name, department.categories.joinToString(", ") { it.name }, "Shop " + department.name),
            drawn(home, R.layout.homepage_uicomponents_wrapper_homepage_content_legacy))
    }

    @Test
    fun theForYouHomeTabShowsTheFlexGridsDepartmentsAsItsContentRows() {
        val department = ShopServer.state.departments.last()
        val home = startHome(FeatureToggleKey.ENABLE_SRB_FOR_YOU_PAGE.toString() to true)
        assertTrue(home.dataManager.bricks.none { it.getLayoutId() == R.layout.homepage_uicomponents_wrapper_homepage_content_legacy })
        val rows = home.dataManager.bricks.filter { it.getLayoutId() == R.layout.homepage_uicomponents_wrapper_homepage_content }
        assertEquals(ShopServer.state.departments.size, rows.size)
        assertEquals(listOf(department.name, department.categories.joinToString(", ") { it.name }, "Shop " + department.name),
            drawn(home, R.layout.homepage_uicomponents_wrapper_homepage_content, rows.size - 1))
    }

    @Test
    fun theForYouHomeTabShowsTheDesignersRoomPhotosAsShopTheLookCards() {
        val look = ShopServer.state.roomPhotos.first()
        val home = startHome(FeatureToggleKey.ENABLE_SRB_FOR_YOU_PAGE.toString() to true)
        val cards = home.dataManager.bricks.filter { it.getLayoutId() == R.layout.homepage_uicomponents_wrapper_homepage_shop_the_look_card }
        assertEquals(ShopServer.state.roomPhotos.size, cards.size)
        assertEquals(listOf(look.title, "by ${look.designer} in ${look.space}", "${look.tags.size} items"),
            drawn(home, R.layout.homepage_uicomponents_wrapper_homepage_shop_the_look_card, 0))
    }

    @Test
    fun theHomeTabsLimitedTimeDealsCountDownToTheEndOfEachRunningSale() {
        val running = ShopServer.state.sales.filter { it.startsInHours <= 0 && it.endsInHours > 0 }
        val started = System.currentTimeMillis()
        val home = startHome()
        val deals = home.homeItems.filterIsInstance<EventsViewModel>().single()
        val view = home.dataManager.bricks.indices.filter { home.dataManager.bricks[it] is CarouselBrickModel<*> }
            .map { bound(home, it) }.first { deals.title in texts(it) }
        // The deals' own list lays out its cards; the countdown ticks once a second.
        repeat(2) {
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            view.layout(0, 0, 1080, view.measuredHeight)
            ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS)
        }
        val shown = texts(view)
        val countdown = Regex("Ends in (\\d+) days? (\\d\\d):(\\d\\d):(\\d\\d)")
        for (sale in running) {
            val label = shown.getOrNull(shown.indexOf(sale.name) + 1).orEmpty()
            val (days, hours, minutes, seconds) = countdown.matchEntire(label)?.destructured ?: throw AssertionError("shown: $shown")
            val left = ((days.toLong() * 24 + hours.toLong()) * 60 + minutes.toLong()) * 60 + seconds.toLong()
            val expected = sale.endsInHours * 3600L - (System.currentTimeMillis() - started) / 1000
            assertTrue("${sale.name}: $label", left in expected - 60..sale.endsInHours * 3600L)
        }
    }

    private fun startHome(vararg toggles: Pair<String, Boolean>): HomepageFragment {
        CustomerPreferences(RuntimeEnvironment.getApplication()).setAuthToken("t")
        Launcher.serverToggles(mapOf(FeatureToggleKey.ENABLE_HOMEPAGE_TAROT_GRAPH_QL.toString() to true) + toggles)
        val activity = Launcher.launch().get() as MainActivity
        val main = Launcher.awaitScreen<TabbedMainFragment>(activity)
        Launcher.awaitSettled()
        return main.childFragmentManager.findFragmentById(R.id.container) as HomepageFragment
    }

    /** The texts of the tab's [index]th brick of [layout] (its first by default), bound as the tab's list binds it. */
    private fun drawn(home: HomepageFragment, layout: Int, index: Int = 0): List<String> =
        texts(bound(home, home.dataManager.bricks.withIndex().filter { it.value.getLayoutId() == layout }[index].index))

    /** The view of the tab's brick at [position], bound as the tab's list binds it. */
    private fun bound(home: HomepageFragment, position: Int): View {
        val list = home.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        val adapter = list.adapter!!
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
        adapter.bindViewHolder(holder, position)
        DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)?.executePendingBindings()
        // The price component binds its own layout on the main looper.
        ShadowLooper.idleMainLooper()
        return holder.itemView
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
