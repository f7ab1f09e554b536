package com.eldaza.eldaza.more.debugoptions.universalpreview

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import app.card.link.LinkCard
import app.databinding26.brick.Brick2
import app.ui.ids3.BrickFactory
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.eldaza.more.debugoptions.DebugOptionsFragment
import com.eldaza.start.Launcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import shopserver.ShopServer
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The time machine's branches on the session's preview date: an active date on the server is what
 * the pickers show, with a reset button (none while no date is active), and reset clears the date
 * on the server.
 */
@RunWith(RobolectricTestRunner::class)
class UniversalPreviewRulesTest {

    private fun openTimeMachine(): UniversalPreviewFragment {
        val context = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("eldaza://configuration")).setPackage(context.packageName)
        link.setClassName(context, requireNotNull(context.packageManager.resolveActivity(link, 0)).activityInfo.name)
        val activity = Launcher.launch(link).get() as FragmentActivity
        val menu = Launcher.awaitScreen<DebugOptionsFragment>(activity)
        val rows = menu.dataManager.bricks.mapNotNull { ((it as? Brick2)?.value as? BrickFactory.ViewModelBrick)?.getComponentViewModel() }
        rows.filterIsInstance<LinkCard>().single { it.text == "Time machine" }.onClick(menu.requireView())
        return Launcher.awaitScreen(activity)
    }

    private fun buttons(preview: UniversalPreviewFragment) = preview.dataManager.bricks
        .mapNotNull { ((it as? Brick2)?.value as? BrickFactory.ViewModelBrick)?.getComponentViewModel() as? ButtonComponent.ButtonViewModel }

    @Test
    fun anActiveDateIsShownAndResetClearsIt() {
        val date = "2026-03-05T12:00:00+0000"
        ShopServer.state.previewDate = date
        val preview = openTimeMachine()
        val time = SimpleDateFormat("HH:mm:ss", Locale.US).format(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).parse(date)!!)
        val shown = Launcher.awaitShown(preview.requireView(), listOf("3/5/2026", time))
        assertTrue(shown.toString(), shown.containsAll(listOf("3/5/2026", time)))

        val reset = buttons(preview).single()
        assertEquals("Reset", reset.getText())
        reset.getButtonClickListener().invoke()
        val deadline = System.currentTimeMillis() + 30_000
        while (ShopServer.state.previewDate != null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertNull(ShopServer.state.previewDate)
    }

    @Test
    fun noResetWhileNoDateIsActive() {
        val preview = openTimeMachine()
        Launcher.awaitShown(preview.requireView(), listOf("Select date", "Select time"))
        assertEquals(emptyList<Any>(), buttons(preview))
    }
}
