package com.eldaza.registry.quickview

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.core.registryquickview.ViewIds
import com.eldaza.account.AccountTab
import com.eldaza.account.AccountTab.tap
import com.eldaza.jossandmain.R
import com.eldaza.registry.manage.RegistryManageFragment
import com.eldaza.registry.manage.RegistryManageStartTest
import com.eldaza.start.Launcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import shopserver.ShopServer

/**
 * A registry product's quick view, opened as the customer opens it: the manage page of the registry the customer made
 * (reached as `RegistryManageStartTest` reaches it) lists the registry's products, and tapping one opens its quick view,
 * which shows the product the stand-in has in the registry with its quantity; its most-wanted toggle and save change
 * the registry's entry on the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RegistryManageStartTest.UnitedStatesApplication::class)
class RegistryQuickViewStartTest {

    private fun FragmentActivity.allFragments(): List<Fragment> {
        fun walk(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + walk(it.childFragmentManager.fragments) }
        return walk(supportFragmentManager.fragments)
    }

    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /** The texts the quick view's list shows, scrolled through to its end, and the toggle of [text] once shown. */
    private fun RegistryQuickViewFragment.scrolledTo(text: String): List<String> {
        val list = requireView().findViewById<RecyclerView>(ViewIds.recycler_view)
        val seen = mutableListOf<String>()
        for (position in 0 until (list.adapter?.itemCount ?: 0)) {
            list.scrollToPosition(position)
            Launcher.awaitSettled()
            seen += requireView().texts().filter { it !in seen }
            if (text in seen) break
        }
        return seen
    }

    @Test
    fun aProductOfTheRegistryOpensItsQuickView() {
        val (activity, account) = AccountTab.openSignedIn()
        val row = activity.getString(R.string.account_my_registry)
        assertTrue(AccountTab.awaitShownContaining(activity, listOf(row)).first)
        account.requireView().tap(row)
        Launcher.awaitSettled()
        val manage = activity.allFragments().filterIsInstance<RegistryManageFragment>().single()
        val sofa = "Harlow Three-Seat Sofa"
        val shown = Launcher.awaitShown(manage.requireView(), listOf(sofa))
        assertTrue("shown: $shown; requests: ${ShopServer.log}", shown.contains(sofa))
        manage.requireView().tap(sofa)
        Launcher.awaitSettled()
        val quickView = activity.allFragments().filterIsInstance<RegistryQuickViewFragment>().singleOrNull()
        assertTrue("fragments: ${activity.allFragments().map { it.javaClass.simpleName }}", quickView != null)
        val texts = Launcher.awaitShown(quickView!!.requireView(), listOf(sofa, "SKU: EZD1001"))
        assertTrue("shown: $texts; requests: ${ShopServer.log}", texts.containsAll(listOf(sofa, "SKU: EZD1001")))
        val mostWanted = activity.getString(R.string.registry_common_mark_as_most_wanted)
        val listed = quickView.scrolledTo(mostWanted)
        assertTrue("shown: $listed; requests: ${ShopServer.log}", mostWanted in listed)
        // The stand-in's entry is most wanted: its toggle turns that off, and the save sends it.
        val entry = ShopServer.state.registries.single { it.id == 9104L }.items.single { it.sku == "EZD1001" }
        quickView.requireView().tap(activity.getString(R.string.registry_common_mark_as_most_wanted))
        quickView.requireView().tap(activity.getString(R.string.registry_quickview_save))
        Launcher.awaitSettled()
        assertEquals(ShopServer.log.toString(), false, entry.mostWanted)
    }
}
