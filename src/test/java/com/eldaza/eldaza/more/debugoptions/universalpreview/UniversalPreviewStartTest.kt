package com.eldaza.eldaza.more.debugoptions.universalpreview

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.MenuInflater
import android.widget.PopupMenu
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.datepicker.DatePickerDialogFragment
import app.card.link.LinkCard
import app.core.debugoptions.MenuItemIds
import app.databinding26.brick.Brick2
import app.debugoptions.universalpreview.UniversalPreviewPreferences
import app.ui.ids3.BrickFactory
import com.eldaza.eldaza.more.debugoptions.DebugOptionsFragment
import com.eldaza.start.Launcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import shopserver.ShopServer
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The debug menu's time machine, from the configuration deeplink that carries a preview date and
 * time: its row opens the screen, which asks the stand-in for the session's preview date and shows
 * the deeplink's date and time in its pickers (applied once); the date row opens the date picker on that date, and
 * Done sets the picked day at that time on the server, then restarts the app.
 */
@RunWith(RobolectricTestRunner::class)
class UniversalPreviewStartTest {

    @Test
    fun theDeeplinkDateIsShownAndSetOnTheServer() {
        val context = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW,
            Uri.parse("eldaza://configuration?tm_override_use_date=07042027&tm_override_use_time=0930")).setPackage(context.packageName)
        link.setClassName(context, requireNotNull(context.packageManager.resolveActivity(link, 0)).activityInfo.name)
        val activity = Launcher.launch(link).get() as FragmentActivity
        val menu = Launcher.awaitScreen<DebugOptionsFragment>(activity)
        val rows = menu.dataManager.bricks.mapNotNull { ((it as? Brick2)?.value as? BrickFactory.ViewModelBrick)?.getComponentViewModel() }
        rows.filterIsInstance<LinkCard>().single { it.text == "Time machine" }.onClick(menu.requireView())

        val preview = Launcher.awaitScreen<UniversalPreviewFragment>(activity)
        val shown = Launcher.awaitShown(preview.requireView(), listOf("Select date", "7/4/2027", "Select time"))
        assertTrue(shown.toString(), shown.containsAll(listOf("Select date", "7/4/2027", "Select time")))
        assertTrue(shown.toString(), shown.any { it.startsWith("09:30:") })
        assertTrue(ShopServer.log.toString(), ShopServer.log.any { "/v/universal_preview/get_date" in it })
        assertFalse("the deeplink's date is applied once", UniversalPreviewPreferences(context).isExternalConfigDateFlag())

        fun View.tree(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).tree() } } ?: emptyList())
        preview.requireView().tree().first { row -> row.hasOnClickListeners() && row.tree().any { (it as? TextView)?.text == "7/4/2027" } }.performClick()
        ShadowLooper.idleMainLooper()
        val picker = activity.supportFragmentManager.fragments.filterIsInstance<DatePickerDialogFragment>().single().dialog as DatePickerDialog
        assertEquals(listOf(2027, Calendar.JULY, 4), picker.datePicker.run { listOf(year, month, dayOfMonth) })
        picker.updateDate(2027, Calendar.JULY, 5)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()

        val options = PopupMenu(activity, preview.requireView()).menu
        preview.onCreateOptionsMenu(options, MenuInflater(activity))
        shadowOf(context).clearNextStartedActivities()
        options.performIdentifierAction(MenuItemIds.debugoptions_universal_preview_done, 0)
        val deadline = System.currentTimeMillis() + 30_000
        while (ShopServer.state.previewDate == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        val set = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).parse(requireNotNull(ShopServer.state.previewDate))
        val expected = Calendar.getInstance().apply { set(2027, Calendar.JULY, 5, 9, 30) }
        assertEquals(expected.timeInMillis / 60_000, set.time / 60_000)
        while (shadowOf(context).peekNextStartedActivity() == null && System.currentTimeMillis() < deadline) ShadowLooper.idleMainLooper()
        assertEquals(Launcher.launcherIntent().component, shadowOf(context).nextStartedActivity?.component)
    }
}
