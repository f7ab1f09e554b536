package com.eldaza.cart2

import app.dalvoto.DalvoToFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import shopserver.ShopServer

/**
 * Removing a set from the cart: the cart (opened from its deeplink) shows the stand-in's skillet set, a kit whose
 * pieces are its child lines; its Remove opens the remove-full-set sheet, which counts the pieces the stand-in put in
 * the set, and its Yes takes the set out of the stand-in's cart, while Cancel leaves it there.
 */
@RunWith(RobolectricTestRunner::class)
class KitSheetStartTest {

    private fun openSheet(): Pair<CartScreen, DalvoToFragment> {
        ShopServer.state.cart["EZD1011"] = 1
        ShopServer.state.cart["EZD1014"] = 1
        val cart = CartScreen.open()
        cart.tap(cart.row("Nonstick Skillet Set").removeActionTextComponent)
        val deadline = System.currentTimeMillis() + 30_000
        var sheet: DalvoToFragment? = null
        while (sheet?.dialog?.isShowing != true && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            sheet = cart.activity.supportFragmentManager.fragments.filterIsInstance<DalvoToFragment>().singleOrNull()
            Thread.sleep(20)
        }
        return cart to requireNotNull(sheet) { "no sheet: ${cart.activity.supportFragmentManager.fragments} ${ShopServer.log} ${ShopServer.state.cart}" }
    }

    @Test
    fun removingTheSetAsksWithItsPiecesAndYesTakesItOutOfTheCart() {
        val (cart, sheet) = openSheet()
        val pieces = ShopServer.state.product("EZD1011")!!.kitComponents.sumOf { it.quantity }
        assertEquals("Removing this item will remove the other $pieces items in the set",
            sheet.binding.secondaryTitle.text.toString())
        // The set stays in the cart until the answer.
        assertEquals(1, ShopServer.state.cart["EZD1011"])

        cart.tap(sheet.binding.yes)

        assertFalse("${ShopServer.log}", "EZD1011" in ShopServer.state.cart)
        assertEquals(setOf("Striped Cotton Runner"), cart.rows().keys)
    }

    @Test
    fun cancelKeepsTheSet() {
        val (cart, sheet) = openSheet()

        cart.tap(sheet.binding.cancel)

        assertEquals(1, ShopServer.state.cart["EZD1011"])
        assertTrue(cart.rows().keys.toString(), "Nonstick Skillet Set" in cart.rows().keys)
    }
}
