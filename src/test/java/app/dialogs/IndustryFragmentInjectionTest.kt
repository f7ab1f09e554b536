package app.dialogs

import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.eldaza.start.Launcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The industry toggle dialog, shown over the started app, is injected by the application's
 * component: its presenter fills the buttons, and keeping the current industry closes it.
 */
@RunWith(RobolectricTestRunner::class)
class IndustryFragmentInjectionTest {

    @Test
    fun dialogShownOverTheAppGetsItsIndustriesAndClosesOnKeep() {
        val activity = Launcher.launch().get() as AppCompatActivity
        val dialog = IndustryFragment()
        dialog.show(activity.supportFragmentManager, "industry")
        ShadowLooper.idleMainLooper()

        val buttons = dialog.requireView().findViewById<LinearLayout>(R.id.industrytoggle_buttons)
        assertEquals(8, buttons.childCount)
        assertEquals("Office", (buttons.getChildAt(0) as Button).text.toString())
        assertTrue(buttons.getChildAt(0).isSelected)

        dialog.requireView().findViewById<Button>(R.id.industrytoggle_confirm).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(activity.supportFragmentManager.findFragmentByTag("industry") == null)
    }
}
