package com.eldaza.optionselect

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.eldaza.component.common.selectablehorizontalproductcard.SelectableHorizontalProductCardComponent
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.jossandmain.R
import com.eldaza.lists.ListsStart
import com.eldaza.lists.ideaboardproducts.BrareFenProductsFragment
import com.eldaza.start.Launcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import shopserver.ShopServer

/**
 * Adding a large appliance to the cart, with build your order on: the washer kept in a list with no finish chosen asks
 * for its finish, the stand-in takes it as one sold with services, and the zip code dialog asks where it is delivered;
 * the zip code given becomes the stand-in's delivery zip, the washer goes into its cart, and the build-your-order screen
 * shows the washer's services.
 */
@RunWith(RobolectricTestRunner::class)
class LargeApplianceAddStartTest {

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    private fun texts(view: View): List<String> = views(view).mapNotNull { (it as? TextView)?.text?.toString() }

    @Test
    fun theWasherAsksForItsFinishThenTheZipCodeAndGoesIntoTheCart() {
        Launcher.serverToggles(mapOf("android_build_your_order_for_all2" to true))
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

        val zipDialog = requireNotNull(ShadowDialog.getShownDialogs().lastOrNull {
            it.findViewById<View>(R.id.change_zip_code_input_edit_text) != null
        }) { "no zip code dialog: ${ShadowDialog.getShownDialogs()} ${ShopServer.log}" }
        assertTrue("${ShopServer.log}", ShopServer.state.cart.isEmpty())
        views(zipDialog.findViewById(R.id.change_zip_code_input_edit_text)).filterIsInstance<EditText>().first().setText("02116")
        views(zipDialog.findViewById(R.id.ok_button)).first { it.hasOnClickListeners() }.performClick()
        Launcher.awaitSettled()

        assertEquals("${ShopServer.log}", 1, ShopServer.state.cart[washer.sku])
        assertEquals("02116", ShopServer.state.deliveryZip)

        // The build-your-order screen opens on the washer's services as the stand-in offers them for the zip code given.
        val byo = Launcher.awaitScreen<com.eldaza.belbetia2.BelbeTiaFragment>(activity)
        val installation = washer.services.first()
        // Above them, the card of the washer just added shows its name.
        val expected = listOf("Services for your ${washer.name}", washer.name, installation.title) + installation.items.map { it.name }
        val shown = Launcher.awaitShown(byo.requireView(), expected)
        assertTrue("$shown ${ShopServer.log}", shown.containsAll(expected))
    }
}
