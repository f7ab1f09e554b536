package com.eldaza.recentlyviewed

import android.content.Intent
import android.net.Uri
import com.eldaza.mainactivity.MainActivity
import com.eldaza.pdp.newarch.impl.PDPFragment
import com.eldaza.productgrid.ProductGridFragment
import com.eldaza.start.Launcher
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import shopserver.ShopServer
import java.util.concurrent.TimeUnit

/**
 * Recently viewed: a product page opened from its deeplink is recorded by the shop server's stand-in, and the
 * recently viewed deeplink then opens the screen with that product's tile first, before the products viewed earlier.
 */
@RunWith(RobolectricTestRunner::class)
class RecentlyViewedStartTest {

    private fun launch(link: String): MainActivity {
        val context = RuntimeEnvironment.getApplication()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClassName(context.packageName, MainActivity::class.java.name)
        return Launcher.launch(intent).get() as MainActivity
    }

    @Test
    fun aViewedProductIsListedFirst() {
        val earlier = ShopServer.state.recentlyViewed.map { requireNotNull(ShopServer.state.product(it)).name }
        Launcher.awaitScreen<PDPFragment>(launch("eldaza://product/EZD1005"))
        val viewed = requireNotNull(ShopServer.state.product("EZD1005")).name

        val activity = launch("eldaza://recently_viewed")
        val screen = Launcher.awaitScreen<RecentlyViewedFragment>(activity)
        Launcher.awaitShown(screen.requireView(), listOf(viewed))
        // At a phone's size the list lays out the tiles below the first, and binds them on the next frames.
        Launcher.shownTexts(activity)
        repeat(3) { ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS) }
        val shown = Launcher.shownTexts(activity)
        assertTrue("shown: $shown; ${ShopServer.log}", shown.containsAll(listOf(viewed) + earlier))
        assertTrue("shown: $shown", shown.indexOf(viewed) < earlier.minOf { shown.indexOf(it) })
    }

    /** The favorites list's recently viewed link opens the product grid, which lists a product whose page was opened. */
    @Test
    fun theFavoritesRecentlyViewedLinkShowsAViewedProductInTheGrid() {
        Launcher.awaitScreen<PDPFragment>(launch("eldaza://product/EZD1003"))
        val viewed = requireNotNull(ShopServer.state.product("EZD1003")).name

        val activity = launch("eldaza://https/www.eldaza.com/v/favorites/favorites_list/recently_viewed")
        Launcher.awaitShown(Launcher.awaitScreen<ProductGridFragment>(activity).requireView(), listOf(viewed))
    }
}
