package com.eldaza.eldaza.more.debugoptions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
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
 * and shows its rows.
 */
@RunWith(RobolectricTestRunner::class)
class DebugMenuDeeplinkStartTest {

    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    @Test
    fun configurationLinkAppliesItsOverrideAndShowsTheMenu() {
        val context = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("eldaza://configuration?ft_override_use_new_checkout=ON"))
            .setPackage(context.packageName)
        val target = requireNotNull(context.packageManager.resolveActivity(link, 0)) { "no activity takes the link" }
        link.setClassName(context, target.activityInfo.name)

        val activity = Launcher.launch(link).get() as FragmentActivity
        val menu = Launcher.awaitScreen<DebugOptionsFragment>(activity)
        menu.view!!.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        menu.view!!.layout(0, 0, 1080, 20000)

        val overrides = context.getSharedPreferences("featureToggles", Context.MODE_PRIVATE)
        assertEquals(true, overrides.getBoolean("new_checkout", false))
        val restart = shadowOf(context).nextStartedActivity
        assertEquals(Launcher.launcherIntent().component, restart?.component)
        val rows = menu.view!!.texts()
        assertTrue("rows: $rows", rows.containsAll(listOf("Toggle features", "Chaos testing", "Deeplinks")))
    }
}
