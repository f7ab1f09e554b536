package com.eldaza.zalrelia.items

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
import shopserver.ShopServer

/**
 * The registry hub's items, reached as the signed-in customer opens the registry hub's link of the registry they made:
 * the site's link with the registry's id; the items tab loads the registry's items from the shop server stand-in and shows a card for each gift.
 */
@RunWith(RobolectricTestRunner::class)
class RegistryHubItemsStartTest {

    @Test
    fun theHubLinkShowsTheRegistrysItems() {
        ListsStart.signIn()
        val context = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.storefront.example/v/registry/hub/registry_hub/items?registry_id=9104"))
            .setClassName(context, Launcher.launcherIntent().component!!.className)
        val activity = Launcher.launch(link).get() as FragmentActivity
        val items = Launcher.awaitScreen<RegistryItemsFragment>(activity)
        assertEquals(9104, items.registryId)
        // The stand-in's registry holds two products.
        val expected = listOf("Marlow Loveseat", "Harlow Three-Seat Sofa")
        val shown = Launcher.awaitShown(items.requireView(), expected)
        assertTrue("shown: $shown; requests: ${ShopServer.log}", shown.containsAll(expected))
    }
}
