package com.eldaza.cartrelateditems

import app.cart.relateditems.ui.RelatedProductViewModel
import app.core.main.BR
import app.databinding26.brick.Brick2
import com.eldaza.cart2.CartScreen
import com.eldaza.start.Launcher
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import shopserver.ShopServer

/**
 * A cart line's related items, reached as a customer reaches them: the cart (from its deeplink) shows the washer the
 * stand-in's cart holds with its protection plan offer; the line's plan link opens the related items screen, injected
 * by the component, which lists a product card for each related product the stand-in computed for the washer (its
 * department's other categories, the cheapest first). The cards' layout binds once its binding comes in.
 */
@RunWith(RobolectricTestRunner::class)
class CartRelatedItemsStartTest {

    @Test
    fun aLinesPlanLinkListsItsRelatedItems() {
        ShopServer.state.cart["EZD1015"] = 1
        val cart = CartScreen.open()

        cart.tap(cart.row("Front-Load Washer").addWarranty)

        val related = Launcher.awaitScreen<CartRelatedItemsFragment>(cart.activity)
        val expected = listOf("Gooseneck Electric Kettle", "Nonstick Skillet Set", "Cast Iron Dutch Oven")
        val deadline = System.currentTimeMillis() + 30_000
        var cards = cards(related)
        while (cards.size < expected.size && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
            cards = cards(related)
        }
        assertEquals("${ShopServer.log}", expected, cards)
    }

    private fun cards(fragment: CartRelatedItemsFragment): List<String> = fragment.dataManager.bricks
        .filterIsInstance<Brick2>()
        .mapNotNull { it.getBindingVariable(BR.viewModel) as? RelatedProductViewModel }
        .map { it.productNameViewModel.text.toString() }
}
