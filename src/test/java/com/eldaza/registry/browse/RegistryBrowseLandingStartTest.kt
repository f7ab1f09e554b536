package com.eldaza.registry.browse

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.eldaza.lists.ListsStart
import com.eldaza.registry.browse.landing.RegistryBrowseLandingFragment
import com.eldaza.start.Launcher
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import shopserver.ShopServer
import java.util.concurrent.TimeUnit

/**
 * The registry browse landing, reached as the signed-in customer opens the home page's registry link (the home page
 * controller sends a link that names the registry to the browse handler): it shows the stand-in's lanes, the first
 * registry promotion's events as curated collections, the second's as styles, and the departments as categories,
 * once the stand-in has found the registry the customer made.
 */
@RunWith(RobolectricTestRunner::class)
class RegistryBrowseLandingStartTest {

    @Test
    fun theHomePagesRegistryLinkShowsTheBrowseLanes() {
        ListsStart.signIn()
        val context = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("eldaza://homepage/registry/browse_landing")).setPackage(context.packageName)
        link.setClassName(context, requireNotNull(context.packageManager.resolveActivity(link, 0)).activityInfo.name)
        val activity = Launcher.launch(link).get() as FragmentActivity
        Launcher.awaitScreen<RegistryBrowseLandingFragment>(activity)
        // The first registry promotion's events, with their taglines, as the curated collections.
        val expected = listOf("Sofa Week", "Up to 20% off sofas and sectionals", "Cook's Corner", "Cast iron and kettles")
        val deadline = System.currentTimeMillis() + 30_000
        var shown = Launcher.shownTexts(activity)
        while (!shown.containsAll(expected) && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
            shown = Launcher.shownTexts(activity)
        }
        assertTrue(shown.toString(), shown.containsAll(expected))
        // The lanes came with the registry the customer made, asked for by its creator.
        assertTrue(ShopServer.log.toString(), synchronized(ShopServer.log) { ShopServer.log.any { it == "200 POST /graphql ec3246f3165d4457cc9678ea8aa0a141" } })
    }
}
