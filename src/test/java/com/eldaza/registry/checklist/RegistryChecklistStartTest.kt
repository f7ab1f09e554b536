package com.eldaza.registry.checklist

import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.eldaza.account.AccountTab
import com.eldaza.account.AccountTab.tap
import com.eldaza.jossandmain.R
import com.eldaza.registry.checklist.browse.RegistryChecklistBrowseFragment
import com.eldaza.registry.manage.RegistryManageFragment
import com.eldaza.registry.manage.RegistryManageStartTest
import com.eldaza.start.Launcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import shopserver.ShopServer

/**
 * The registry checklist, opened as the customer opens it: the manage page of the registry the customer made (reached as
 * `RegistryManageStartTest` reaches it) ends with the checklist card, whose continue-adding-gifts button opens the
 * checklist. It lists the stand-in's departments with their categories under the first, each category checked when the
 * registry holds one of its products; tapping another department shows its categories instead, and tapping a category
 * opens the checklist's browse of it: the category's products, below the department's categories, each added to the
 * registry from its card.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RegistryManageStartTest.UnitedStatesApplication::class)
class RegistryChecklistStartTest {

    private fun FragmentActivity.allFragments(): List<Fragment> {
        fun walk(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + walk(it.childFragmentManager.fragments) }
        return walk(supportFragmentManager.fragments)
    }

    private fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).all() } } ?: emptyList())

    /** Whether the check mark of the category row that shows [name] is shown. */
    private fun View.checked(name: String): Boolean {
        val row = all().filterIsInstance<TextView>().single { it.text.toString() == name }.parent as ViewGroup
        return row.all().filterIsInstance<ImageView>().first { it !is ImageButton }.visibility == View.VISIBLE
    }

    @Test
    fun theManagePagesChecklistCardOpensTheRegistryChecklist() {
        val (activity, account) = AccountTab.openSignedIn()
        val row = activity.getString(R.string.account_my_registry)
        assertTrue(AccountTab.awaitShownContaining(activity, listOf(row)).first)
        account.requireView().tap(row)
        Launcher.awaitSettled()
        val manage = activity.allFragments().filterIsInstance<RegistryManageFragment>().single()
        val shown = Launcher.awaitShown(manage.requireView(), listOf("Harlow Three-Seat Sofa"))
        assertTrue("shown: $shown; requests: ${ShopServer.log}", "Harlow Three-Seat Sofa" in shown)
        // The checklist card lies below the products: the list lays it out once scrolled to it.
        val list = manage.requireView().all().filterIsInstance<RecyclerView>().first()
        // the checklist card, below the products (the lanes follow it)
        list.scrollToPosition(manage.dataManager.bricks.indexOfFirst { it.getLayoutId() == R.layout.registry_common_with_products_brick })
        Launcher.awaitSettled()
        manage.requireView().tap(activity.getString(R.string.registry_common_continue_adding_gifts))
        Launcher.awaitSettled()

        val checklist = activity.allFragments().filterIsInstance<RegistryChecklistFragment>().singleOrNull()
        assertTrue("fragments: ${activity.allFragments().map { it.javaClass.simpleName }}", checklist != null)
        assertEquals(9104, checklist!!.registryId)
        // The first department opens with its categories: the registry's two sofas check Sofas only.
        val furniture = listOf("Furniture", "Sofas", "Dining Tables", "Bookcases", "Lighting", "Kitchen", "Rugs")
        val texts = Launcher.awaitShown(checklist.requireView(), furniture)
        assertTrue("shown: $texts; requests: ${ShopServer.log}", texts.containsAll(furniture))
        assertTrue(checklist.requireView().checked("Sofas"))
        assertFalse(checklist.requireView().checked("Dining Tables"))
        // Another department opens in its place.
        checklist.requireView().tap("Lighting")
        Launcher.awaitSettled()
        val lighting = Launcher.awaitShown(checklist.requireView(), listOf("Table Lamps", "Pendants"))
        assertTrue("shown: $lighting", lighting.containsAll(listOf("Table Lamps", "Pendants")))
        assertFalse("shown: $lighting", "Sofas" in lighting)
        // A category opens the checklist's browse of its mapped category, for the registry.
        checklist.requireView().tap("Table Lamps")
        Launcher.awaitSettled()
        val browse = activity.allFragments().filterIsInstance<RegistryChecklistBrowseFragment>().single()
        assertEquals("Table Lamps", browse.title)
        assertEquals("201", browse.requireArguments().getString("browse_mapped_category_id"))
        assertEquals(201L, browse.requireArguments().getLong("browse_category_id"))
        assertEquals(9104, browse.requireArguments().getInt("registry_id"))
        // The browse lists the category's products, each with its add-to-registry action, below the sibling categories.
        val lamps = listOf("Arched Brass Table Lamp", "Ceramic Gourd Lamp", "Pendants")
        // The test's window is not in touch mode, so the page's list takes the focus as the page replaces the checklist,
        // and scrolls down to its products; a user's page opens at its top.
        browse.requireView().findViewById<RecyclerView>(R.id.recycler_view).scrollToPosition(0)
        val products = Launcher.awaitShown(browse.requireView(), lamps)
        assertTrue("shown: $products; requests: ${ShopServer.log}", products.containsAll(lamps))
        assertTrue("Sofas" !in products)
        // A product with no options is added to the registry from its card, whose action then names the registry.
        val options = activity.getString(R.string.surpriseanddelight_options)
        val lamp = browse.requireView().all().filterIsInstance<TextView>().first { it.text.toString() == "Ceramic Gourd Lamp" }
        generateSequence<View>(lamp) { it.parent as? View }
            .first { card -> card.all().filterIsInstance<TextView>().any { it.text.toString() == options } }.tap(options)
        val added = Launcher.awaitShown(browse.requireView(), listOf(activity.getString(R.string.registry)))
        assertTrue("shown: $added; requests: ${ShopServer.log}", activity.getString(R.string.registry) in added)
        assertTrue(ShopServer.state.registries.single { it.id == 9104L }.items.any { it.sku == "EZD1008" })
    }
}
