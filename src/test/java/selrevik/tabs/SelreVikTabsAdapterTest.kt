package selrevik.tabs

import android.app.Application
import android.view.View
import app.selrevik.model.HomepageImageData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import selrevik.model.TabbedSelreVikDataModel

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SelreVikTabsAdapterTest {

    private val clicks = mutableListOf<Pair<String, Boolean>>()
    private val listener = object : SelreVikTabsAdapter.TabClickListener {
        override fun onTabInteraction(clickLocation: String, shouldTrack: Boolean) {
            clicks += clickLocation to shouldTrack
        }
    }

    private fun tab(title: String, themeId: Int) = TabbedSelreVikDataModel(title, themeId, "click_$title", HomepageImageData("1"))

    @Test
    fun oneTarotScreenPerTabInOrderAndTabsFoundByTheme() {
        val tabs = listOf(tab("Halloween", 7), tab("Winter", 9), tab("Winter again", 9))
        val adapter = SelreVikTabsAdapter(tabs, listener)

        assertEquals(listOf("Halloween", "Winter", "Winter again"), adapter.getFragments().map { it.title })
        assertEquals(tabs, adapter.getFragments().map { it.tabbedSelreVikDataModel })
        assertEquals(9, adapter.getThemeIdAt(1))
        // The first tab with the theme, none for an unknown theme.
        assertEquals(1, adapter.findTabPosition(9))
        assertNull(adapter.findTabPosition(3))
    }

    @Test
    fun tabBarOnlyForSeveralTabsAndInteractionsCarryTheTabsClickLocation() {
        assertEquals(View.GONE, SelreVikTabsAdapter(listOf(tab("Only", 1)), listener).getTabsVisibility())
        val adapter = SelreVikTabsAdapter(listOf(tab("A", 1), tab("B", 2)), listener)
        assertEquals(View.VISIBLE, adapter.getTabsVisibility())

        adapter.notifyTabInteraction(1, false)
        assertEquals(listOf("click_B" to false), clicks)
    }
}
