package com.eldaza.eldaza.more.debugoptions

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import app.card.link.LinkCard
import app.databinding26.brick.Brick2
import app.ui.ids3.BrickFactory
import com.eldaza.start.Launcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The debug menu, reached as the app starts from its configuration deeplink: the component injects
 * the menu, the menu applies the link's feature toggle override and asks for a restart of the app,
 * and lists its rows.
 */
@RunWith(RobolectricTestRunner::class)
class DebugMenuDeeplinkStartTest {

    @Test
    fun configurationLinkAppliesItsOverrideAndShowsTheMenu() {
        val context = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("eldaza://configuration?ft_override_use_new_checkout=ON"))
            .setPackage(context.packageName)
        link.setClassName(context, requireNotNull(context.packageManager.resolveActivity(link, 0)).activityInfo.name)

        val activity = Launcher.launch(link).get() as FragmentActivity
        val menu = Launcher.awaitScreen<DebugOptionsFragment>(activity)

        val overrides = context.getSharedPreferences("featureToggles", Context.MODE_PRIVATE)
        assertEquals(true, overrides.getBoolean("new_checkout", false))
        assertEquals(Launcher.launcherIntent().component, shadowOf(context).nextStartedActivity?.component)
        val rows = menu.dataManager.bricks.mapNotNull { ((it as? Brick2)?.value as? BrickFactory.ViewModelBrick)?.getComponentViewModel() }
        assertEquals(rows.size, menu.dataManager.recyclerView!!.adapter!!.itemCount)
        val links = rows.filterIsInstance<LinkCard>().map { it.text }
        assertTrue("rows: $links", links.containsAll(listOf("Toggle features", "A/B testing", "Deeplinks", "Chaos testing")))
    }
}
