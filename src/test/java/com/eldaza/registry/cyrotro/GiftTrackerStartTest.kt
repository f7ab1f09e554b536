package com.eldaza.registry.cyrotro

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.eldaza.cart2.Cart2Fragment
import com.eldaza.lists.ListsStart
import com.eldaza.registry.cyrotro.actionableitems.CyroTroActionableItemsFragment
import com.eldaza.registry.cyrotro.allitems.CyroTroAllItemsFragment
import com.eldaza.registry.cyrotro.orderdetail.CyroTroOrderDetailFragment
import com.eldaza.registry.cyrotro.shipnow.CyroTroShipNowFragment
import com.eldaza.start.Launcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The gift tracker, reached as the signed-in customer opens the registry's gift tracker link: the landing finds the
 * registry the customer made on the shop server stand-in and opens its gift tracker, whose tabs are all the
 * registry's gifts and those waiting for the registrant. The all-items tab shows the one gift guests bought (the
 * loveseat; the registry's other product is not bought yet) and counts it in its title. A tap on it opens its order detail: the guest's order of it (its number and date, the guest and their
 * message behind a show action) and the actions of a gift ready to ship. The waiting-for-you tab lists it too, as a gift
 * ready to ship, and opens its order detail as well, whose Ship Now lists it on ship-now; shipping it opens the cart,
 * and the gift tracker opened again no longer lists it as waiting.
 */
@RunWith(RobolectricTestRunner::class)
class GiftTrackerStartTest {

    @Test
    fun theGiftTrackerLinkOpensTheCustomersRegistryTabs() {
        ListsStart.signIn()
        val context = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("eldaza://registry/gift-tracker")).setPackage(context.packageName)
        link.setClassName(context, requireNotNull(context.packageManager.resolveActivity(link, 0)).activityInfo.name)
        val activity = Launcher.launch(link).get() as FragmentActivity
        val tracker = Launcher.awaitScreen<CyroTroLegacyFragment>(activity)
        // The stand-in's registry made by the signed-in customer.
        assertEquals(9104, tracker.getRegistryDataModel()!!.registryId)
        val expected = listOf("All (1)", "Waiting for You (0)", "Marlow Loveseat")
        val shown = Launcher.awaitShown(tracker.requireView(), expected)
        assertTrue(shown.toString(), shown.containsAll(expected))
        assertTrue(shown.toString(), shown.none { it == "Harlow Three-Seat Sofa" || it == "All (2)" })

        // A tap on the gift opens its order detail: the guest's order of it, with the actions of a gift ready to ship.
        val allItems = tracker.childFragmentManager.fragments.filterIsInstance<CyroTroAllItemsFragment>().single()
        clickText(allItems.requireView(), "Marlow Loveseat")
        val detail = Launcher.awaitScreen<CyroTroOrderDetailFragment>(activity)
        val shown2 = awaitShown(activity, "Marlow Loveseat", "Ship Now", "Convert to Store Credit", "Registry Order Number",
            "73001", "Gifted On", "Nov 20, 2026", "Gift From", "Show")
        // The guest and the message show once asked for.
        assertTrue(shown2.toString(), "Pat Lee" !in shown2)
        clickText(detail.requireView(), "Show")
        awaitShown(activity, "Pat Lee", "Wishing you many cozy evenings!", "Hide")

        // Back on the gift tracker, the waiting-for-you tab counts and lists the gift ready to ship.
        activity.onBackPressed()
        Launcher.awaitScreen<CyroTroLegacyFragment>(activity)
        clickText(tracker.requireView(), "Waiting for You (0)")
        awaitShown(activity, "Waiting for You (1)", "Marlow Loveseat")
        val waiting = tracker.childFragmentManager.fragments.filterIsInstance<CyroTroActionableItemsFragment>().single()
        clickText(waiting.requireView(), "Marlow Loveseat")
        val waitingDetail = Launcher.awaitScreen<CyroTroOrderDetailFragment>(activity)
        awaitShown(activity, "Marlow Loveseat", "Ship Now", "73001")

        // Ship Now lists the gift, selected; shipping it asks the stand-in to ship it, and the app's navigator opens the cart.
        clickText(waitingDetail.requireView(), "Ship Now")
        val shipNow = Launcher.awaitScreen<CyroTroShipNowFragment>(activity)
        awaitShown(activity, "Marlow Loveseat", "Ship Gifts")
        clickText(shipNow.requireView(), "Ship Gifts")
        Launcher.awaitScreen<Cart2Fragment>(activity)

        // The gift tracker opened again no longer counts the gift as waiting: it awaits shipment.
        val again = Launcher.launch(link).get() as FragmentActivity
        val tracker2 = Launcher.awaitScreen<CyroTroLegacyFragment>(again)
        awaitShown(again, "All (1)", "Marlow Loveseat")
        clickText(tracker2.requireView(), "Waiting for You (0)")
        val shown3 = awaitShown(again, "Waiting for You (0)", "No gifts have been bought from your registry yet")
        assertTrue(shown3.toString(), "Waiting for You (1)" !in shown3)
    }

    /** Waits until the activity's window, laid out at a phone's size, shows every one of [texts]; returns what it shows. */
    private fun awaitShown(activity: FragmentActivity, vararg texts: String): List<String> {
        val deadline = System.currentTimeMillis() + 30_000
        var shown = Launcher.shownTexts(activity)
        while (!shown.containsAll(texts.toList()) && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
            shown = Launcher.shownTexts(activity)
        }
        assertTrue("${texts.toList()} not all shown in $shown", shown.containsAll(texts.toList()))
        return shown
    }

    private fun clickText(root: View, text: String) {
        fun find(view: View): View? = when {
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        var view = requireNotNull(find(root)) { "$text not shown" }
        while (!view.isClickable && view.parent is View) view = view.parent as View
        view.performClick()
    }
}
