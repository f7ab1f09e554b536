package app.home.bottomnav

import android.app.Application
import android.view.MenuItem
import app.ui.res.ResourceIds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/**
 * The tabbed main screen's tab rules held by its bottom navigation helper: which menu item is which
 * tab, and what a selection reports to the screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BottomNavigationTabRulesTest {

    private val helper = BottomNavigationHelper(RuntimeEnvironment.getApplication().resources)
    private val selections = mutableListOf<Pair<Int, Boolean>>()

    private fun menuItem(id: Int) = Proxy.newProxyInstance(
        MenuItem::class.java.classLoader, arrayOf(MenuItem::class.java)
    ) { _, method, _ -> if (method.name == "getItemId") id else null } as MenuItem

    private fun listen() = helper.setTabSelectedListener(object : BottomNavigationHelper.TabSelectedListener {
        override fun onTabSelected(selectedItemId: Int, isAlreadySelected: Boolean, clearBackStack: Boolean) {
            selections += selectedItemId to isAlreadySelected
        }
    })

    @Test
    fun menuItemsMapToTabsAndBack() {
        listen()
        assertTrue(helper.onMenuItemSelected(menuItem(ResourceIds.action_products)))
        assertTrue(helper.onMenuItemSelected(menuItem(ResourceIds.action_account)))
        assertFalse(helper.onMenuItemSelected(menuItem(0)))
        assertEquals(listOf(1 to false, 4 to false), selections)

        // Products and shop are both tab 1, which maps back to shop; an unknown tab falls back to home.
        assertEquals(ResourceIds.action_shop, helper.getMenuIdForIndex(1))
        assertEquals(ResourceIds.action_home, helper.getMenuIdForIndex(7))
    }

    @Test
    fun selectionReportsReselectionAndMovesTheIndexEvenUnheard() {
        helper.selectTab(3)
        assertEquals(3, helper.currentSelectedBottomBarIndex)

        listen()
        helper.selectTab(3)
        helper.selectTab(0)
        assertEquals(listOf(3 to true, 0 to false), selections)

        // Without a bottom navigation view a selection from code changes nothing.
        helper.setSelectedTab(2)
        assertEquals(0, helper.currentSelectedBottomBarIndex)
    }
}
