package com.eldaza.cart2

import android.widget.ImageButton
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.checkout.databinding.BasketItemBinding
import app.checkout.databinding.CouponCodeBinding
import app.checkout.databinding.PromoCodeBindingBase
import app.ui.binding7.QuantityPickerBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import shopserver.ShopServer

/**
 * What the cart's controls change: a line's quantity (the picker's minus and plus), its removal, and promotion and gift
 * certificate codes; each goes to the shop server's stand-in, whose cart the screen then shows again.
 */
@RunWith(RobolectricTestRunner::class)
class CartChangesTest {

    @Before
    fun fillTheCart() {
        ShopServer.state.cart["EZD1001"] = 2
        ShopServer.state.cart["EZD1014"] = 1
    }

    private fun BasketItemBinding.picker(): QuantityPickerBinding = productQuantityPickerComponent.descendants()
        .firstNotNullOf { DataBindingUtil.getBinding<ViewDataBinding>(it) as? QuantityPickerBinding }

    private fun CartScreen.promo(): PromoCodeBindingBase = fragment.requireView().descendants()
        .firstNotNullOf { DataBindingUtil.getBinding<ViewDataBinding>(it) as? PromoCodeBindingBase }

    @Test
    fun minusLowersTheLinesQuantity() {
        val cart = CartScreen.open()

        cart.tap(cart.row("Harlow Three-Seat Sofa").picker().productDecreaseQuantityButton)

        assertEquals(1, ShopServer.state.cart["EZD1001"])
        assertEquals("1", cart.row("Harlow Three-Seat Sofa").picker().quantityText.text.toString())
        assertTrue(cart.shownTexts().toString(), "2 items" in cart.shownTexts())
        assertTrue(cart.shownTexts().toString(), "$788.99" in cart.shownTexts())
    }

    @Test
    fun plusRaisesTheLinesQuantity() {
        val cart = CartScreen.open()

        cart.tap(cart.row("Striped Cotton Runner").picker().productIncreaseQuantityButton)

        assertEquals(2, ShopServer.state.cart["EZD1014"])
        assertEquals("2", cart.row("Striped Cotton Runner").picker().quantityText.text.toString())
        assertTrue(cart.shownTexts().toString(), "4 items" in cart.shownTexts())
    }

    @Test
    fun removeTakesTheLineOutOfTheCart() {
        val cart = CartScreen.open()

        cart.tap(cart.row("Striped Cotton Runner").removeActionTextComponent)

        assertFalse("EZD1014" in ShopServer.state.cart)
        assertEquals(setOf("Harlow Three-Seat Sofa"), cart.rows().keys)
        assertTrue(cart.shownTexts().toString(), "$1,499.98" in cart.shownTexts())
    }

    @Test
    fun aKnownPromotionCodeTakesItsPercentageOffTheTotal() {
        val cart = CartScreen.open()

        cart.promo().promotionCodeEdit.setText("WELCOME10")
        // The typed code enables the apply action once the binding has run again.
        cart.settle()
        cart.tap(cart.promo().apply)

        assertEquals(listOf("WELCOME10"), ShopServer.state.appliedPromotions)
        // 10% of $1,538.98 is $153.90 off.
        assertTrue(cart.shownTexts().toString(), "$1,385.08" in cart.shownTexts())
    }

    @Test
    fun anUnknownPromotionCodeLeavesTheTotal() {
        val cart = CartScreen.open()

        cart.promo().promotionCodeEdit.setText("NOSUCHCODE")
        // The typed code enables the apply action once the binding has run again.
        cart.settle()
        cart.tap(cart.promo().apply)

        assertTrue(ShopServer.state.appliedPromotions.isEmpty())
        assertTrue(cart.shownTexts().toString(), "$1,538.98" in cart.shownTexts())
        assertFalse(cart.shownTexts().toString(), "$1,385.08" in cart.shownTexts())
    }

    @Test
    fun aGiftCertificatesCodePaysItsBalanceOffTheTotalUntilItIsRemoved() {
        val cart = CartScreen.open()

        cart.promo().promotionCodeEdit.setText("GC-4021-7788")
        cart.settle()
        cart.tap(cart.promo().apply)

        assertEquals(listOf("GC7788"), ShopServer.state.appliedGiftCertificates)
        // Its $50.00 balance comes off the $1,538.98 total.
        assertTrue(cart.shownTexts().toString(), "****7788 (-$50.00)" in cart.shownTexts())
        assertTrue(cart.shownTexts().toString(), "$1,488.98" in cart.shownTexts())

        cart.tap(cart.fragment.requireView().descendants()
            .firstNotNullOf { DataBindingUtil.getBinding<ViewDataBinding>(it) as? CouponCodeBinding }.removeActionTextComponent)

        assertTrue(ShopServer.state.appliedGiftCertificates.isEmpty())
        assertFalse(cart.shownTexts().toString(), "****7788 (-$50.00)" in cart.shownTexts())
        assertTrue(cart.shownTexts().toString(), "$1,538.98" in cart.shownTexts())
    }
}
