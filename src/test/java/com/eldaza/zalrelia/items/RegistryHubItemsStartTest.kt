package com.eldaza.zalrelia.items

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.registry.ZalreLiaView
import com.eldaza.jossandmain.R
import com.eldaza.lists.ListsStart
import com.eldaza.start.Launcher
import com.eldaza.zalrelia.ZalreLiaFragment
import com.eldaza.zalrelia.cyrotro.CyroTroFragment
import com.eldaza.zalrelia.overview.RegistryOverviewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import shopserver.ShopServer

/**
 * The registry hub, reached as the signed-in customer opens the registry hub's link of the registry they made: the
 * site's link with the registry's id; the hub loads the customer's registry from the shop server stand-in and hands its
 * list to the items tab, which shows a card for each gift; marking a gift most wanted from its card's menu saves it to
 * the stand-in's registry. Its gift tracker tab shows a card for each gift guests have bought, and its overview tab the
 * registry's overview cards.
 */
@RunWith(RobolectricTestRunner::class)
class RegistryHubItemsStartTest {

    @Test
    fun theHubShowsTheRegistrysItemsAndSavesAMostWantedMark() {
        ListsStart.signIn()
        val context = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.storefront.example/v/registry/hub/registry_hub/items?registry_id=9104"))
            .setClassName(context, Launcher.launcherIntent().component!!.className)
        val activity = Launcher.launch(link).get() as FragmentActivity
        val hub = Launcher.awaitScreen<ZalreLiaFragment>(activity)
        // The header names the stand-in's registry and counts its two products, over their cards.
        val expected = listOf("Jo & Alex Tie the Knot", "2 items", "Harlow Three-Seat Sofa")
        val shown = Launcher.awaitShown(hub.requireView(), expected)
        assertTrue("shown: $shown; requests: ${ShopServer.log}", shown.containsAll(expected))
        val items = hub.childFragmentManager.fragments.filterIsInstance<RegistryItemsFragment>().single()
        // The stand-in's registry's list id is its id.
        assertEquals(9104L, items.listId)

        val entries = ShopServer.state.registries.single { it.id == 9104L }.items
        val before = entries.map { it.mostWanted }
        val more = views(items.requireView()).lastOrNull { it.contentDescription?.toString() == "More" && it.isShown }
        assertTrue("descriptions: ${views(items.requireView()).mapNotNull { it.contentDescription }}", more != null)
        more!!.performClick()
        Launcher.awaitSettled()
        // The card's menu offers to mark the gift most wanted, or to unmark it when it is.
        val sheet = dialogs(activity.supportFragmentManager.fragments).mapNotNull { it.dialog?.window?.decorView }.single()
        val mark = views(sheet).filterIsInstance<TextView>().single { it.text.toString().endsWith("as most wanted") }
        val marking = mark.text.toString() == "Mark as most wanted"
        clickable(mark).performClick()
        Launcher.awaitSettled()
        // The stand-in's entry of that gift now says what the menu offered, and only that entry changed.
        val changed = entries.indices.filter { entries[it].mostWanted != before[it] }
        assertEquals("requests: ${ShopServer.log}", 1, changed.size)
        assertEquals(marking, entries[changed.single()].mostWanted)
    }

    @Test
    fun theHubsGiftTrackerTabShowsACardForEachBoughtGift() {
        ListsStart.signIn()
        val context = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.storefront.example/v/registry/hub/registry_hub/items?registry_id=9104"))
            .setClassName(context, Launcher.launcherIntent().component!!.className)
        val activity = Launcher.launch(link).get() as FragmentActivity
        val hub = Launcher.awaitScreen<ZalreLiaFragment>(activity)
        Launcher.awaitShown(hub.requireView(), listOf("Jo & Alex Tie the Knot"))
        // The hub's second tab is its gift tracker.
        (hub.requireView() as ZalreLiaView).tabLayout.getTabAt(1)!!.view.performClick()
        Launcher.awaitSettled()
        val tracker = hub.childFragmentManager.fragments.filterIsInstance<CyroTroFragment>().single()
        val shown = Launcher.awaitShown(tracker.requireView(), listOf("How to get your gifts"))
        assertTrue("shown: $shown; requests: ${ShopServer.log}", shown.contains("How to get your gifts"))
        // The stand-in's registry has one gift that a guest bought (its other gift is not bought yet).
        val bought = ShopServer.state.registries.single { it.id == 9104L }.items.count { it.fulfilled > 0 }
        val cards = tracker.dataManager.bricks.count { it.getLayoutId() == app.registry.R.layout.registry_hub_cyrotro_product_card }
        assertEquals("requests: ${ShopServer.log}", bought, cards)
        // The filter pills count the bought gift, and its card shows its name.
        val expected = listOf(tracker.getString(R.string.registry_hub_all_gifts, 1), tracker.getString(R.string.registry_hub_ready_to_ship, 1), "Marlow Loveseat")
        val cardShown = Launcher.awaitShown(tracker.requireView(), expected)
        assertTrue("shown: $cardShown", cardShown.containsAll(expected))
    }

    @Test
    fun theHubsOverviewTabShowsTheRegistrysWelcomeAndFinishingTouches() {
        ListsStart.signIn()
        val context = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.storefront.example/v/registry/hub/registry_hub/items?registry_id=9104"))
            .setClassName(context, Launcher.launcherIntent().component!!.className)
        val activity = Launcher.launch(link).get() as FragmentActivity
        val hub = Launcher.awaitScreen<ZalreLiaFragment>(activity)
        Launcher.awaitShown(hub.requireView(), listOf("Jo & Alex Tie the Knot"))
        // The hub's third tab is its overview.
        (hub.requireView() as ZalreLiaView).tabLayout.getTabAt(2)!!.view.performClick()
        Launcher.awaitSettled()
        val overview = hub.childFragmentManager.fragments.filterIsInstance<RegistryOverviewFragment>().single()
        // The welcome card names the registry and its date, above the gifts summary, the checklist's activity and the
        // finishing touches' rows, the first of them the couple photo.
        val registry = ShopServer.state.registries.single { it.id == 9104L }
        // The checklist's row of the registry's first product's category counts its gifts given and asked for, and
        // the perks rows follow.
        val state = ShopServer.state
        val category = state.product(registry.items.first().sku)!!.categoryId
        val inCategory = registry.items.filter { state.product(it.sku)!!.categoryId == category }
        // The gifts summary counts the registry's products, those guests bought, and the bought one not yet asked to ship.
        val bought = registry.items.count { it.fulfilled > 0 }
        val expected = listOf(registry.name, "Your big day: ${registry.eventDate}", overview.getString(R.string.registry_hub_your_items, registry.items.size),
            overview.getString(R.string.registry_hub_x_of_y_purchased, bought, registry.items.size),
            overview.getString(R.string.registry_hub_x_ready_to_ship, 1))
        val shown = Launcher.awaitShown(overview.requireView(), expected)
        assertTrue("shown: $shown; requests: ${ShopServer.log}", shown.containsAll(expected))
        // Below, the checklist's row.
        val list = views(overview.requireView()).filterIsInstance<RecyclerView>().first()
        list.scrollToPosition(overview.dataManager.bricks.indexOfFirst {
            it.getLayoutId() == R.layout.registry_uicomponents_wrapper_checklist_category_list_item })
        val checklist = listOf(state.category(category)!!.name,
            overview.getString(R.string.registry_hub_x_of_y_added, inCategory.sumOf { it.fulfilled }, inCategory.sumOf { it.requested }))
        val shownChecklist = Launcher.awaitShown(overview.requireView(), checklist)
        assertTrue("shown: $shownChecklist", shownChecklist.containsAll(checklist))
        // At the bottom, the perks.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        val below = listOf("A dedicated specialist")
        val shownBelow = Launcher.awaitShown(overview.requireView(), below)
        assertTrue("shown: $shownBelow", shownBelow.containsAll(below))
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun clickable(view: View): View = if (view.hasOnClickListeners() || view.parent !is View) view else clickable(view.parent as View)

    private fun dialogs(fragments: List<Fragment>): List<DialogFragment> =
        fragments.flatMap { listOfNotNull(it as? DialogFragment) + dialogs(it.childFragmentManager.fragments) }
}
