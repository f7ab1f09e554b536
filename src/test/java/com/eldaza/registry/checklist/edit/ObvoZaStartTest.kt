package com.eldaza.registry.checklist.edit

import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.featuretoggles.FeatureToggleKey
import com.eldaza.account.AccountTab
import com.eldaza.account.AccountTab.tap
import com.eldaza.jossandmain.R
import com.eldaza.registry.checklist.RegistryChecklistFragment
import com.eldaza.registry.manage.RegistryManageFragment
import com.eldaza.registry.manage.RegistryManageStartTest
import com.eldaza.reviews.ReviewsStart.await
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
 * The registry checklist's edit screen, opened from the checklist's Edit action (the checklist reached as
 * `RegistryChecklistStartTest` reaches it): it lists every department's categories; a tapped category is hidden, and
 * Done saves it to the stand-in and closes the screen, the checklist then leaving the category out; a failed save keeps
 * the screen open.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RegistryManageStartTest.UnitedStatesApplication::class)
class ObvoZaStartTest {

    private fun FragmentActivity.allFragments(): List<Fragment> {
        fun walk(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + walk(it.childFragmentManager.fragments) }
        return walk(supportFragmentManager.fragments)
    }

    private fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).all() } } ?: emptyList())

    private fun Fragment.menuAction(id: Int) {
        val menu = PopupMenu(requireActivity(), requireView()).menu
        onCreateOptionsMenu(menu, MenuInflater(requireActivity()))
        menu.performIdentifierAction(id, 0)
        Launcher.awaitSettled()
    }

    private companion object {
        const val SAVE = "/v/registry/checklist/save_custom_category_overrides"
    }

    /** The checklist, opened from the manage page of the customer's registry. */
    private fun openChecklist(): Pair<FragmentActivity, RegistryChecklistFragment> {
        val (activity, account) = AccountTab.openSignedIn()
        val row = activity.getString(R.string.account_my_registry)
        assertTrue(AccountTab.awaitShownContaining(activity, listOf(row)).first)
        account.requireView().tap(row)
        val manage = await("the registry's manage page") {
            activity.allFragments().filterIsInstance<RegistryManageFragment>().singleOrNull()?.takeIf { it.view != null }
        }
        Launcher.awaitShown(manage.requireView(), listOf("Harlow Three-Seat Sofa"))
        val list = manage.requireView().all().filterIsInstance<RecyclerView>().first()
        // the checklist card, below the products (the lanes follow it)
        list.scrollToPosition(manage.dataManager.bricks.indexOfFirst { it.getLayoutId() == R.layout.registry_common_with_products_brick })
        Launcher.awaitSettled()
        manage.requireView().tap(activity.getString(R.string.registry_common_continue_adding_gifts))
        val checklist = await("the checklist") {
            activity.allFragments().filterIsInstance<RegistryChecklistFragment>().singleOrNull()?.takeIf { it.view != null }
        }
        assertTrue(Launcher.awaitShown(checklist.requireView(), listOf("Dining Tables")).contains("Dining Tables"))
        return activity to checklist
    }

    private fun hidden(): Set<Long> = ShopServer.state.registries.single { it.id == 9104L }.hiddenCategories

    private fun categoryId(name: String): Long = ShopServer.state.departments.flatMap { it.categories }.single { it.name == name }.id

    @Test
    fun theChecklistsEditActionHidesACategory() {
        val (activity, checklist) = openChecklist()
        checklist.menuAction(R.id.edit)
        val edit = activity.allFragments().filterIsInstance<ObvoZaFragment>().single()
        assertEquals(activity.getString(R.string.registry_checklist_edit_checklist), edit.title)
        // Every department opens with its categories; the registry's sofas make Sofas done, so it is left out.
        val shown = Launcher.awaitShown(edit.requireView(), listOf("Furniture", "Dining Tables", "Lighting", "Table Lamps"))
        assertTrue("shown: $shown", shown.containsAll(listOf("Furniture", "Dining Tables", "Lighting", "Table Lamps")))
        assertFalse("shown: $shown", "Sofas" in shown)
        edit.requireView().tap("Dining Tables")
        // A save that fails leaves the screen open with the change kept, so that Done can save it again.
        ShopServer.outage += SAVE
        try {
            edit.menuAction(R.id.done)
        } finally {
            ShopServer.outage -= SAVE
        }
        assertTrue(hidden().isEmpty())
        assertTrue(activity.allFragments().any { it is ObvoZaFragment })
        edit.menuAction(R.id.done)

        assertEquals("requests: ${ShopServer.log}", setOf(categoryId("Dining Tables")), hidden())
        assertTrue("fragments: ${activity.allFragments().map { it.javaClass.simpleName }}",
            activity.allFragments().none { it is ObvoZaFragment })
        val after = Launcher.awaitShown(checklist.requireView(), listOf("Sofas", "Bookcases"))
        assertTrue("shown: $after", after.containsAll(listOf("Sofas", "Bookcases")))
        assertFalse("shown: $after", "Dining Tables" in after)
    }

    /** With the GraphQL toggle on, going back saves through the mutation, and the screen closes once saved. */
    @Test
    fun goingBackSavesThroughTheMutationWithItsToggleOn() {
        Launcher.serverToggles(mapOf(FeatureToggleKey.ENABLE_REGISTRY_CHECKLIST_GRAPHQL_MUTATION.toString() to true))
        val (activity, checklist) = openChecklist()
        checklist.menuAction(R.id.edit)
        val edit = activity.allFragments().filterIsInstance<ObvoZaFragment>().single()
        Launcher.awaitShown(edit.requireView(), listOf("Bookcases"))
        edit.requireView().tap("Bookcases")
        activity.onBackPressed()
        Launcher.awaitSettled()

        assertEquals(setOf(categoryId("Bookcases")), hidden())
        assertTrue("requests: ${ShopServer.log}", ShopServer.log.none { "save_custom_category_overrides" in it })
        assertTrue(activity.allFragments().none { it is ObvoZaFragment })
        assertTrue(activity.allFragments().any { it is RegistryChecklistFragment })
    }
}
