package com.eldaza.hotdeals

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import app.databinding26.brick.Brick2
import app.ui.ids3.BrickFactory
import com.eldaza.component.common.oobproductcard.vertical.container.ProductCardVerticalComponent
import com.eldaza.component.foundational.text.TextComponent
import com.eldaza.start.Launcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import shopserver.HotDealsEndpoints
import shopserver.ShopServer

/**
 * A product's hot deals page opened from the site's link to it: the hot deals controller's link opens the page, which
 * the component injects, and it shows the stand-in's product with its everyday and list prices, and below it the
 * grid of the shop's other products on sale, a card each.
 */
@RunWith(RobolectricTestRunner::class)
class HotDealsStartTest {

    @Test
    fun theHotDealsLinkShowsTheProductAndTheOtherDeals() {
        val product = ShopServer.state.product("EZD1001")!!
        val context = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW,
            Uri.parse("https://www.storefront.example/v/hot_deals/hot_deals/harlow-sofa-L${product.categoryId}-K~${product.sku}.html"))
            .setClassName(context, Launcher.launcherIntent().component!!.className)
        val activity = Launcher.launch(link).get() as FragmentActivity
        val screen: HotDealsFragment = Launcher.awaitScreen(activity)
        val deals = ShopServer.state.products.filter { it.sku != product.sku && it.price < it.listPrice }
        val prices = listOf(product.price, product.listPrice).map { "$" + String.format(java.util.Locale.US, "%.2f", it) }
        val expected = listOf(product.name) + prices + listOf(HotDealsEndpoints.TITLE, "${deals.size} items")
        Launcher.awaitShown(screen.requireView(), listOf(product.name))
        Launcher.awaitSettled()
        val shown = Launcher.shownTexts(activity)
        assertTrue("$shown ${ShopServer.log}", shown.containsAll(expected))
        // Below its header the grid holds a card for each of the stand-in's other deals.
        val bricks = screen.dataManager.bricks.map { ((it as? Brick2)?.value as? BrickFactory.ViewModelBrick)?.getComponentViewModel() }
        val header = bricks.indexOfFirst { (it as? TextComponent.TextViewModel)?.text == HotDealsEndpoints.TITLE }
        assertEquals(deals.size, bricks.drop(header + 1).count { it is ProductCardVerticalComponent.Card })
        // Scrolled to, the grid's first card shows the first deal's name and price as text.
        val first = bricks.indices.first { it > header && bricks[it] is ProductCardVerticalComponent.Card }
        val grid = screen.dataManager.recyclerView!!
        grid.scrollToPosition(first)
        Launcher.awaitSettled()
        val card = listOf(deals[0].name, String.format(java.util.Locale.US, "%,.2f", deals[0].price))
        val texts = Launcher.awaitShown(grid.findViewHolderForAdapterPosition(first)!!.itemView, card)
        assertTrue(texts.toString(), texts.containsAll(card))

        // A link with no class id opens the product's page too.
        val bare = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.storefront.example/v/hot_deals/hot_deals/harlow-sofa-K~${product.sku}.html"))
            .setClassName(context, Launcher.launcherIntent().component!!.className)
        val again: HotDealsFragment = Launcher.awaitScreen(Launcher.launch(bare).get() as FragmentActivity)
        val named = Launcher.awaitShown(again.requireView(), listOf(product.name))
        assertTrue("$named ${ShopServer.log}", product.name in named)
    }
}
