package com.eldaza.registry.manage

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.locale.LocaleManager
import app.permission.primer.AppPreferences
import com.eldaza.account.AccountTab
import com.eldaza.account.AccountTab.tap
import com.eldaza.eldaza.common.TestMainApplication
import com.eldaza.jossandmain.R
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
 * Managing the registry the customer made, reached as the customer reaches it on the United States store: the app
 * starts as it does after a change of country to the United States (the country page saves the store and ends the
 * process: `ChangeCountryStartTest`), the customer signs in and taps its "My Registry" row,
 * which opens the manage screen on the registry the stand-in finds for its creator.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RegistryManageStartTest.UnitedStatesApplication::class)
class RegistryManageStartTest {

    /** The app's process as it starts again after the country page saved the United States store. */
    class UnitedStatesApplication : TestMainApplication() {
        override fun onCreate() {
            AppPreferences(this).putString(LocaleManager.SHARED_PREFERENCES_STORE_KEY, LocaleManager.Store.ELDAZA_COM.domain, true)
            super.onCreate()
        }
    }

    private fun FragmentActivity.allFragments(): List<Fragment> {
        fun walk(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + walk(it.childFragmentManager.fragments) }
        return walk(supportFragmentManager.fragments)
    }

    @Test
    fun myRegistryOpensTheCustomersRegistry() {
        val (activity, account) = AccountTab.openSignedIn()
        val row = activity.getString(R.string.account_my_registry)
        val (rowShown, texts) = AccountTab.awaitShownContaining(activity, listOf(row))
        assertTrue("shown: $texts", rowShown)
        account.requireView().tap(row)
        Launcher.awaitSettled()
        val manage = activity.allFragments().filterIsInstance<RegistryManageFragment>().singleOrNull()
        assertTrue("fragments: ${activity.allFragments().map { it.javaClass.simpleName }}", manage != null)
        assertEquals(9104, manage!!.registryId)
        // The stand-in's registry of this creator holds two products: the products section's header counts them.
        val header = "${activity.getString(R.string.registry_common_products)} (2)"
        val shown = Launcher.awaitShown(manage.requireView(), listOf(header))
        assertTrue("shown: $shown; requests: ${ShopServer.log}", shown.contains(header))
        // Below the products, the curated collections lane: its header and a tile for each event of the stand-in's
        // first registry promotion (only the first two feed the page's lanes), titled with the event's name. The customer scrolls down to it.
        val promotion = ShopServer.state.registryPromotions.first()
        val collection = ShopServer.state.sales.first { it.id == promotion.eventIds.last() }.name
        val lane = listOf(activity.getString(R.string.registry_manage_explore_curated_collections), collection)
        val list = manage.requireView().all().filterIsInstance<RecyclerView>().first()
        var laneShown = emptyList<String>()
        for (position in 0 until (list.adapter?.itemCount ?: 0)) {
            list.scrollToPosition(position)
            Launcher.awaitSettled()
            laneShown = Launcher.awaitShown(manage.requireView(), emptyList())
            if (laneShown.containsAll(lane)) break
        }
        assertTrue("shown: $laneShown; requests: ${ShopServer.log}", laneShown.containsAll(lane))
    }

    private fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).all() } } ?: emptyList())

    /** The stand-in's registry has its event date, so the page shows the gift card banner; its dismiss button hides it. */
    @Test
    fun theGiftCardBannerShowsAndItsDismissHidesIt() {
        val (activity, account) = AccountTab.openSignedIn()
        val row = activity.getString(R.string.account_my_registry)
        AccountTab.awaitShownContaining(activity, listOf(row))
        account.requireView().tap(row)
        Launcher.awaitSettled()
        val manage = activity.allFragments().filterIsInstance<RegistryManageFragment>().single()
        val banner = activity.getString(R.string.registry_manage_guests_contact_us)
        val shown = Launcher.awaitShown(manage.requireView(), listOf(banner))
        assertTrue("shown: $shown; requests: ${ShopServer.log}", shown.contains(banner))
        val dismiss = manage.requireView().all().filterIsInstance<AppCompatImageButton>().single { it.id == R.id.right_arrow }
        dismiss.performClick()
        Launcher.awaitSettled()
        assertFalse(Launcher.shownTexts(activity).contains(banner))
    }
}
