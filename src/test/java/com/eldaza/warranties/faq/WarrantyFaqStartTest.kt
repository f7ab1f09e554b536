package com.eldaza.warranties.faq

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.eldaza.belbetia2.BelbeTiaFragment
import com.eldaza.component.common.selectablehorizontalproductcard.SelectableHorizontalProductCardComponent
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.jossandmain.R
import com.eldaza.lists.ListsStart
import com.eldaza.lists.ideaboardproducts.BrareFenProductsFragment
import com.eldaza.optionselect.OptionSelectFragment
import com.eldaza.start.Launcher
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import shopserver.ShopServer

/**
 * A protection plan's details: the washer added from a list with build your order on opens its build-your-order screen,
 * whose protection plan section (from the stand-in's plan for the washer) has a link; the link opens the plan's details,
 * which show the provider's texts, what the plan covers and its questions and answers as the stand-in gives them.
 */
@RunWith(RobolectricTestRunner::class)
class WarrantyFaqStartTest {

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    private fun texts(view: View): List<String> = views(view).mapNotNull { (it as? TextView)?.text?.toString() }

    @Test
    fun theBuildYourOrderPlanLinkOpensThePlansDetails() {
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
        val zipDialog = ShadowDialog.getShownDialogs().last { it.findViewById<View>(R.id.change_zip_code_input_edit_text) != null }
        views(zipDialog.findViewById(R.id.change_zip_code_input_edit_text)).filterIsInstance<EditText>().first().setText("02116")
        views(zipDialog.findViewById(R.id.ok_button)).first { it.hasOnClickListeners() }.performClick()
        Launcher.awaitSettled()

        val byo = Launcher.awaitScreen<BelbeTiaFragment>(activity)
        val plan = washer.protectionPlan!!
        val section = "Protection plan by ${plan.provider}"
        Launcher.awaitShown(byo.requireView(), listOf(washer.services.first().title))
        views(byo.requireView()).filterIsInstance<RecyclerView>().forEach { it.scrollToPosition(it.adapter!!.itemCount - 1) }
        val byoShown = Launcher.awaitShown(byo.requireView(), listOf(section, "Learn more"))
        assertTrue("$byoShown ${ShopServer.log}", byoShown.containsAll(listOf(section, "Learn more")))
        ListsStart.tap(byo.requireView(), "Learn more")
        Launcher.awaitSettled()

        val details = Launcher.awaitScreen<WarrantyFaqFragment>(activity)
        val expected = listOf(plan.description, plan.subDescription) + plan.valueProps +
            plan.faqs.flatMap { listOf(it.question, it.answer) }
        Launcher.awaitShown(details.requireView(), listOf(plan.description))
        views(details.requireView()).filterIsInstance<RecyclerView>().forEach { it.scrollToPosition(it.adapter!!.itemCount - 1) }
        val shown = Launcher.awaitShown(details.requireView(), expected)
        assertTrue("$shown ${ShopServer.log}", shown.containsAll(expected))
    }
}
