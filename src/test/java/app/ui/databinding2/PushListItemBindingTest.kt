package app.ui.databinding2

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.ui.delegate.ListItemFactory
import com.eldaza.component.common.listitem.push.ListItemPushComponentDefault
import com.eldaza.jossandmain.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The push list item's binding (the account rows): the row model's text, divider visibility and
 * click reach the row's views.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PushListItemBindingTest {

    @Test
    fun rowShowsItsTextHidesItsDividerAndPassesClicksOn() {
        var clicks = 0
        val row = ListItemPushComponentDefault(RuntimeEnvironment.getApplication())
        row.componentViewModel = ListItemFactory.createDefaultViewModel().apply {
            setPrimaryText("Help Center")
            dividerVisibility = View.GONE
            listItemClickListener = View.OnClickListener { clicks++ }
        }
        shadowOf(Looper.getMainLooper()).idle()

        val text = row.findViewById<TextView>(R.id.tv_primary_text)
        assertEquals("Help Center", text.text.toString())
        assertEquals(View.GONE, row.findViewById<View>(R.id.separator_view).visibility)
        (text.parent as View).performClick()
        assertEquals(1, clicks)
    }
}
