package com.eldaza.lists.ideaboardproducts

import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.ui.databinding2.SelectableProductCardBinding
import com.eldaza.jossandmain.R
import com.eldaza.lists.ListsStart
import com.eldaza.start.Launcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import shopserver.ShopServer

/**
 * A list's products, reached as a customer reaches them: signed in from the launcher, the lists tab
 * shows the customer's lists from the shop server's stand-in, and a tap on one opens the injected
 * products screen, which shows the products the stand-in keeps in that list.
 */
@RunWith(RobolectricTestRunner::class)
class BrareFenProductsStartTest {

    @Test
    fun aTappedListShowsItsProducts() {
        val activity = ListsStart.signIn()
        val list = ShopServer.state.lists.first { it.name == "Living Room Ideas" }
        val lists = ListsStart.openListsTab(activity, list.name)
        assertTrue("lists tab: $lists; ${ShopServer.log}", list.name in lists)

        ListsStart.tap(activity.window.decorView, list.name)

        val products = Launcher.awaitScreen<BrareFenProductsFragment>(activity)
        val names = list.items.map { ShopServer.state.product(it.sku)!!.name }
        val shown = Launcher.awaitShown(products.requireView(), names)
        assertTrue("shown: $shown; ${ShopServer.log}", shown.containsAll(names))
    }

    /**
     * A list's item actions: the card menu's Delete removes the item from the stand-in's list and from the screen,
     * and a card's Add to Cart, once the option is picked, adds the product to the stand-in's cart.
     */
    @Test
    fun aListItemIsAddedToTheCartAndDeletedFromItsCard() {
        val activity = ListsStart.signIn()
        val list = ShopServer.state.lists.first { it.name == "Living Room Ideas" }
        ListsStart.openListsTab(activity, list.name)
        ListsStart.tap(activity.window.decorView, list.name)
        val products = Launcher.awaitScreen<BrareFenProductsFragment>(activity)
        val (deleted, kept) = list.items.map { ShopServer.state.product(it.sku)!!.name }
        Launcher.awaitShown(products.requireView(), listOf(deleted, kept))

        card(products.requireView(), deleted).optionsThreeDots.performClick()
        Launcher.awaitSettled()
        val menu = views(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView).filterIsInstance<ListView>().single()
        val delete = (0 until menu.adapter.count).single { menu.adapter.getItem(it).toString() == activity.getString(R.string.lists_delete) }
        menu.performItemClick(null, delete, menu.adapter.getItemId(delete))
        Launcher.awaitSettled()

        assertEquals("${ShopServer.log}", listOf(12L), ShopServer.state.lists.first { it.id == list.id }.items.map { it.id })
        assertFalse(views(products.requireView()).any { it is TextView && it.isShown && it.text.toString() == deleted })

        // The lamp was saved without its shade: Add to Cart asks for it first.
        ListsStart.tap(card(products.requireView(), kept).root, activity.getString(R.string.lists_add_to_cart))
        Launcher.awaitShown(activity.window.decorView, listOf("White Linen"))
        ListsStart.tap(activity.window.decorView, "White Linen")
        Launcher.awaitSettled()
        assertEquals("${ShopServer.log}", mapOf(list.items[0].sku to 1), ShopServer.state.cart)
    }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /** The product card that shows [name]. */
    private fun card(root: View, name: String): SelectableProductCardBinding {
        var card: View = views(root).first { it is TextView && it.isShown && it.text.toString() == name }
        while (DataBindingUtil.getBinding<SelectableProductCardBinding>(card) == null) card = card.parent as View
        return DataBindingUtil.getBinding(card)!!
    }
}
