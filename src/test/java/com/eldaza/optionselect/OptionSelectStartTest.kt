package com.eldaza.optionselect

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.eldaza.component.common.selectablehorizontalproductcard.SelectableHorizontalProductCardComponent
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.lists.ListsStart
import com.eldaza.lists.ideaboardproducts.BrareFenProductsFragment
import com.eldaza.start.Launcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import shopserver.ShopServer

/**
 * Adding a product that has options to the cart: signed in, a list's products screen offers each product's add to
 * cart; for the lamp kept in the list with no shade chosen, the tap opens option select with the stand-in's shades of
 * the lamp, each with the line its stock gives, and the chosen one goes into the stand-in's cart.
 */
@RunWith(RobolectricTestRunner::class)
class OptionSelectStartTest {

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    @Test
    fun addToCartAsksForTheShadeAndAddsTheChosenOne() {
        val activity = ListsStart.signIn()
        val list = ShopServer.state.lists.first { it.name == "Living Room Ideas" }
        ListsStart.openListsTab(activity, list.name)
        ListsStart.tap(activity.window.decorView, list.name)
        val products = Launcher.awaitScreen<BrareFenProductsFragment>(activity)
        val lamp = ShopServer.state.product("EZD1007")!!
        Launcher.awaitShown(products.requireView(), listOf(lamp.name))
        Launcher.awaitSettled()
        val card = views(products.requireView()).first { it is SelectableHorizontalProductCardComponent && lamp.name in texts(it) }
        views(card).first { it is ActionTextComponent && it.hasOnClickListeners() }.performClick()
        Launcher.awaitSettled()
        val options = Launcher.awaitScreen<OptionSelectFragment>(activity)
        val shades = lamp.options.single().values
        val shown = Launcher.awaitShown(options.requireView(), shades.map { it.name })
        assertTrue(shown.toString(), shown.containsAll(shades.map { it.name }))
        // Each shade's stock line comes from the stand-in's stock: the lamp's shades are all in stock.
        val lines = Launcher.awaitShown(options.requireView(), listOf("In stock", "Only 10 left"))
        assertTrue(lines.toString(), lines.containsAll(listOf("In stock", "Only 10 left")) && "Out of stock" !in lines)

        val chosen = shades.last()
        views(options.requireView()).last { it.hasOnClickListeners() && chosen.name in texts(it) }.performClick()
        Launcher.awaitSettled()
        assertEquals("${ShopServer.log}", 1, ShopServer.state.cart[lamp.sku])
    }

    private fun texts(view: View): List<String> = views(view).mapNotNull { (it as? TextView)?.text?.toString() }
}
