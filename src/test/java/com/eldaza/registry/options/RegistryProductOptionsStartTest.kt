package com.eldaza.registry.options

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.featuretoggles.FeatureToggleKey
import com.eldaza.account.AccountTab
import com.eldaza.account.AccountTab.tap
import com.eldaza.jossandmain.R
import com.eldaza.optionselect.OptionSelectFragment
import com.eldaza.registry.checklist.RegistryChecklistFragment
import com.eldaza.registry.checklist.browse.RegistryChecklistBrowseFragment
import com.eldaza.registry.manage.RegistryManageFragment
import com.eldaza.registry.manage.RegistryManageStartTest
import com.eldaza.start.Launcher
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import shopserver.ShopServer

/**
 * A product's registry options, reached as the customer reaches them: from the manage page of the registry the customer
 * made (as `RegistryChecklistStartTest` opens it), the checklist's Laundry category lists the stand-in's washer, a large
 * appliance, whose add opens the option select for the registry; choosing its finish adds it to the registry on the
 * stand-in and opens its registry options (the product, group gifting and most wanted, and the checklist's Done and
 * Registry Checklist), where marking it most wanted and Done save the entry on the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RegistryManageStartTest.UnitedStatesApplication::class)
class RegistryProductOptionsStartTest {

    private fun FragmentActivity.allFragments(): List<Fragment> {
        fun walk(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + walk(it.childFragmentManager.fragments) }
        return walk(supportFragmentManager.fragments)
    }

    private fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).all() } } ?: emptyList())

    @Test
    fun aLargeApplianceAddedFromTheChecklistOpensItsRegistryOptions() {
        // The washer is a custom logistics product: it goes through the add-to-registry dialog with the large appliance experience on.
        Launcher.serverToggles(mapOf(FeatureToggleKey.ENABLE_LARGE_APPLIANCE_EXPERIENCE.toString() to true))
        val (activity, account) = AccountTab.openSignedIn()
        val row = activity.getString(R.string.account_my_registry)
        assertTrue(AccountTab.awaitShownContaining(activity, listOf(row)).first)
        account.requireView().tap(row)
        Launcher.awaitSettled()
        val manage = activity.allFragments().filterIsInstance<RegistryManageFragment>().single()
        Launcher.awaitShown(manage.requireView(), listOf("Harlow Three-Seat Sofa"))
        val list = manage.requireView().all().filterIsInstance<RecyclerView>().first()
        // the checklist card, below the products (the lanes follow it)
        list.scrollToPosition(manage.dataManager.bricks.indexOfFirst { it.getLayoutId() == R.layout.registry_common_with_products_brick })
        Launcher.awaitSettled()
        manage.requireView().tap(activity.getString(R.string.registry_common_continue_adding_gifts))
        Launcher.awaitSettled()
        val checklist = activity.allFragments().filterIsInstance<RegistryChecklistFragment>().single()
        Launcher.awaitShown(checklist.requireView(), listOf("Kitchen"))
        checklist.requireView().tap("Kitchen")
        Launcher.awaitSettled()
        Launcher.awaitShown(checklist.requireView(), listOf("Laundry"))
        checklist.requireView().tap("Laundry")
        Launcher.awaitSettled()
        val browse = activity.allFragments().filterIsInstance<RegistryChecklistBrowseFragment>().single()
        browse.requireView().findViewById<RecyclerView>(R.id.recycler_view).scrollToPosition(0)
        val shown = Launcher.awaitShown(browse.requireView(), listOf("Front-Load Washer"))
        assertTrue("shown: $shown; requests: ${ShopServer.log}", "Front-Load Washer" in shown)
        val options = activity.getString(R.string.surpriseanddelight_options)
        val washer = browse.requireView().all().filterIsInstance<TextView>().first { it.text.toString() == "Front-Load Washer" }
        generateSequence<View>(washer) { it.parent as? View }
            .first { card -> card.all().filterIsInstance<TextView>().any { it.text.toString() == options } }.tap(options)
        Launcher.awaitSettled()
        val select = activity.allFragments().filterIsInstance<OptionSelectFragment>().singleOrNull()
        assertTrue("fragments: ${activity.allFragments().map { it.javaClass.simpleName }}; requests: ${ShopServer.log}", select != null)
        // Choosing the finish adds the washer to the registry and opens its registry options.
        select!!.requireView().tap("White")
        Launcher.awaitSettled()
        val registry = ShopServer.state.registries.single { it.id == 9104L }
        val washerEntry = registry.items.singleOrNull { it.sku == "EZD1015" }
        assertTrue("requests: ${ShopServer.log}", washerEntry != null)
        val optionsScreen = activity.allFragments().filterIsInstance<RegistryProductOptionsFragment>().singleOrNull()
        assertTrue("fragments: ${activity.allFragments().map { it.javaClass.simpleName }}", optionsScreen != null)
        val mostWanted = activity.getString(R.string.registry_common_mark_as_most_wanted)
        val expected = listOf("Front-Load Washer", activity.getString(R.string.registry_common_enable_group_gifting), mostWanted,
            activity.getString(R.string.views_done), activity.getString(R.string.registry_common_registry_checklist))
        val texts = Launcher.awaitShown(optionsScreen!!.requireView(), expected)
        assertTrue("shown: $texts", texts.containsAll(expected))
        // Marked most wanted, Done saves the entry on the stand-in.
        assertFalse(washerEntry!!.mostWanted)
        optionsScreen.requireView().tap(mostWanted)
        optionsScreen.requireView().tap(activity.getString(R.string.views_done))
        Launcher.awaitSettled()
        assertTrue("requests: ${ShopServer.log}", washerEntry.mostWanted)
    }
}
