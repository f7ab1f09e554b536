package com.eldaza.registry.cyrotro

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.eldaza.lists.ListsStart
import com.eldaza.start.Launcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The gift tracker, reached as the signed-in customer opens the registry's gift tracker link: the landing finds the
 * registry the customer made on the shop server stand-in and opens its gift tracker, whose tabs are all the
 * registry's gifts and those waiting for the registrant. The all-items tab shows the one gift guests bought (the
 * loveseat; the registry's other product is not bought yet) and counts it in its title.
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
    }
}
