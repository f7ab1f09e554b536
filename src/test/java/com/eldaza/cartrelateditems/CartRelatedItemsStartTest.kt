package com.eldaza.cartrelateditems

import app.brick.carousel.ActivityIndicatorBrick
import com.eldaza.cart2.CartScreen
import com.eldaza.start.Launcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import shopserver.ShopServer

/**
 * A cart line's related items, reached as a customer reaches them: the cart (from its deeplink) shows the washer the
 * stand-in's cart holds with its protection plan offer; the line's plan link opens the related items screen, injected
 * by the component, which draws a product card for each related product the stand-in computed for the washer (its
 * department's other categories, the cheapest first): the first card, the kettle, with its sale and list prices, its
 * quantity and its add to cart button.
 */
@RunWith(RobolectricTestRunner::class)
class CartRelatedItemsStartTest {

    @Test
    fun aLinesPlanLinkListsItsRelatedItems() {
        ShopServer.state.cart["EZD1015"] = 1
        val cart = CartScreen.open()

        cart.tap(cart.row("Front-Load Washer").addWarranty)

        val related = Launcher.awaitScreen<CartRelatedItemsFragment>(cart.activity)
        val expected = listOf("Recommended Accessories", "Gooseneck Electric Kettle", "$45.95", "$59.95", "View Details", "1", "Add to Cart")
        val shown = Launcher.awaitShown(related.requireView(), expected)
        assertEquals("${ShopServer.log}", expected, shown.take(expected.size))
    }

    @Test
    fun theSpinnerGoesOnceTheRelatedItemsShow() {
        ShopServer.state.cart["EZD1015"] = 1
        val cart = CartScreen.open()

        cart.tap(cart.row("Front-Load Washer").addWarranty)

        val related = Launcher.awaitScreen<CartRelatedItemsFragment>(cart.activity)
        Launcher.awaitShown(related.requireView(), listOf("Gooseneck Electric Kettle"))
        Launcher.awaitSettled()
        assertTrue("${related.dataManager.bricks}", related.dataManager.bricks.none { it is ActivityIndicatorBrick })
    }
}
