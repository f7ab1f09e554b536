package com.eldaza.eldaza.more.debugoptions

import android.content.Intent
import android.net.Uri
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import app.databinding26.brick.Brick2
import app.resources.ids3.AppEnvironment
import app.ui.ids3.BrickFactory
import com.eldaza.component.foundational.toggle.ToggleComponent
import com.eldaza.lists.ListsStart
import com.eldaza.start.Launcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * The debug menu's server toggle, from the configuration deeplink on the development environment the start sets: it
 * shows the development server; turned off it switches the app to production, and turned on again it asks for the
 * dev box, whose name (upper-cased) it switches to; each switch restarts the app.
 */
@RunWith(RobolectricTestRunner::class)
class ServerToggleStartTest {

    @Test
    fun theToggleSwitchesToProductionAndToTheNamedDevBox() {
        val context = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("eldaza://configuration")).setPackage(context.packageName)
        link.setClassName(context, requireNotNull(context.packageManager.resolveActivity(link, 0)).activityInfo.name)
        val activity = Launcher.launch(link).get() as FragmentActivity
        val menu = Launcher.awaitScreen<DebugOptionsFragment>(activity)
        val rows = menu.dataManager.bricks.mapNotNull { ((it as? Brick2)?.value as? BrickFactory.ViewModelBrick)?.getComponentViewModel() }
        val server = rows.filterIsInstance<ToggleComponent.ToggleViewModel>().single { it.text == "Switch to development server" }
        assertTrue(server.checked)
        assertTrue(server.subtext, server.subtext.startsWith("Development"))
        val shadowApp = shadowOf(context)
        shadowApp.clearNextStartedActivities()

        server.onClick(menu.requireView())
        assertFalse(AppEnvironment(context).isDev)
        assertEquals(Launcher.launcherIntent().component, shadowApp.nextStartedActivity?.component)

        server.onClick(menu.requireView())
        ShadowLooper.idleMainLooper()
        val dialog = ShadowDialog.getLatestDialog()
        fun find(view: android.view.View): EditText? = view as? EditText
            ?: (view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        requireNotNull(find(dialog.window!!.decorView)).setText("qa1")
        ListsStart.tap(dialog.window!!.decorView, "Switch")

        assertTrue(AppEnvironment(context).isDev)
        assertEquals("QA1", AppEnvironment(context).devServer)
        assertEquals(Launcher.launcherIntent().component, shadowApp.nextStartedActivity?.component)
    }
}
