package com.eldaza.relateditems

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.eldaza.component.common.selectablehorizontalproductcard.SelectableHorizontalProductCardComponent
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.lists.ListsStart
import com.eldaza.lists.ideaboardproducts.BrareFenProductsFragment
import com.eldaza.optionselect.OptionSelectFragment
import com.eldaza.start.Launcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import shopserver.ShopServer

/**
 * Choosing a protection plan when adding to the cart: the washer kept in a list, its finish chosen, goes into the
 * stand-in's cart and the added-to-cart screen offers the plans the stand-in sells it with (no plan, or its provider's
 * plan at its price); the plan chosen there goes onto the washer's line of the stand-in's cart.
 */
@RunWith(RobolectricTestRunner::class)
class ProtectionPlanStartTest {

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    private fun texts(view: View): List<String> = views(view).mapNotNull { (it as? TextView)?.text?.toString() }

    @Test
    fun thePlanChosenAfterTheAddGoesOntoTheCartLine() {
        val activity = ListsStart.signIn()
        val list = ShopServer.state.lists.first { it.name == "Kitchen Refresh" }
        ListsStart.openListsTab(activity, list.name)
        ListsStart.tap(activity.window.decorView, list.name)
        val products = Launcher.awaitScreen<BrareFenProductsFragment>(activity)
        val washer = ShopServer.state.product("EZD1015")!!
        Launcher.awaitShown(products.requireView(), listOf(washer.name))
        Launcher.awaitSettled()
        val card = views(products.requireView()).first { it is SelectableHorizontalProductCardComponent && washer.name in texts(it) }
        views(card).first { it is ActionTextComponent && it.hasOnClickListeners() }.performClick()
        Launcher.awaitSettled()
        val options = Launcher.awaitScreen<OptionSelectFragment>(activity)
        val finish = washer.options.single().values.first()
        Launcher.awaitShown(options.requireView(), listOf(finish.name))
        views(options.requireView()).last { it.hasOnClickListeners() && finish.name in texts(it) }.performClick()
        Launcher.awaitSettled()

        val added = Launcher.awaitScreen<RelatedItemsFragment>(activity)
        val plan = washer.protectionPlan!!
        val expected = listOf(washer.name, "Provided by ${plan.provider}", "No Plan", plan.length, "$89.00")
        val shown = Launcher.awaitShown(added.requireView(), expected)
        assertTrue("$shown ${ShopServer.log}", shown.containsAll(expected))
        assertEquals(mapOf(washer.sku to 1), ShopServer.state.cart)

        views(added.requireView()).last { it.hasOnClickListeners() && plan.length in texts(it) }.performClick()
        ListsStart.tap(added.requireView(), "Continue to cart")
        Launcher.awaitSettled()
        assertEquals("${ShopServer.log}", mapOf(washer.sku to plan.sku), ShopServer.state.cartPlans)
    }
}
