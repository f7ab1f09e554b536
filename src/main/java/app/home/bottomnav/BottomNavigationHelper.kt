package app.home.bottomnav

import android.content.res.Resources
import android.view.MenuItem
import app.basket.injection.ResourceColors
import app.ui.res.ResourceIds
import app.basket.injection.ResourceMenus
import app.lists.rename.Logger
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Handles the mapping between bottom nav menu items and standardized tab indexes.
 */
internal open class BottomNavigationHelper(private val resources: Resources) {

    interface TabSelectedListener {
        fun onTabSelected(selectedItemId: Int, isAlreadySelected: Boolean, clearBackStack: Boolean)
    }

    private var bottomNavigationView: BottomNavigationView? = null
    /**
     * Starts at 0, the home tab. It is kept across release(), so a later setup restores the last
     * tab.
     */
    open var currentSelectedBottomBarIndex = 0
    private var isB2bCustomer = false
    private var tabSelectedListener: TabSelectedListener? = null
    /**
     * When false, HomeTrackingPresenter skips one bottom bar tap and sets this back to true.
     */
    open var isTrackBottomBarTap = true

    /**
     * Get the menu item ID associated to the standardized tab index.
     *
     * @param tabIndex the index representing the tab to which an associated menu id is being sought
     * @return the menu item ID for the index, or the home item ID for an unknown index
     */
    fun getMenuIdForIndex(tabIndex: Int) = when (tabIndex) {
        // An unknown index falls back to home rather than failing.
        0 -> ResourceIds.action_home
        1 -> ResourceIds.action_shop
        2 -> ResourceIds.action_sales
        3 -> ResourceIds.action_boards
        4 -> ResourceIds.action_account
        else -> ResourceIds.action_home
    }

    /**
     * Handles menu navigation.
     *
     * @param menuItem clicked by the user
     * @return [Boolean] determine if the item is handled
     */
    fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            ResourceIds.action_home -> selectTab(0)
            // Shop and products both resolve to index 1. Mapping back with getMenuIdForIndex(1)
            // always gives action_shop.
            ResourceIds.action_shop, ResourceIds.action_products -> selectTab(1)
            ResourceIds.action_sales -> selectTab(2)
            ResourceIds.action_boards -> selectTab(3)
            ResourceIds.action_account -> selectTab(4)
            else -> return false
        }
        return true
    }

    /**
     * Sets the tab, updates the currentSelectedBottomBarIndex and
     * notifies the tabSelectedListener
     *
     * @param tabIndex the index of the tab to select
     */
    fun selectTab(tabIndex: Int) {
        // The old index is read before overwriting so the listener learns whether the tab was
        // already selected. The index changes even when no listener is set.
        val previousSelectedIndex = currentSelectedBottomBarIndex
        currentSelectedBottomBarIndex = tabIndex
        val listener = tabSelectedListener
        if (listener == null) {
            Logger.error(TAG, "tabSelectedListener was null. Pos=$tabIndex", null, null)
        } else {
            // clearBackStack is always false from this path.
            listener.onTabSelected(tabIndex, previousSelectedIndex == tabIndex, false)
        }
    }

    /**
     * After release, selectTab only logs an error and setSelectedTab does nothing until
     * setupBottomNavigation runs again.
     */
    open fun release() {
        bottomNavigationView = null
        tabSelectedListener = null
    }

    open fun setSelectedTab(position: Int) {
        val bnv = bottomNavigationView
        // The list holds only 0 to 4, so any other position, or a missing view, is ignored.
        if (bnv == null || position < 0 || !BOTTOM_NAV_TAB_INDEXES.contains(position)) {
            return
        } else if (position != currentSelectedBottomBarIndex) {
            val menuId = getMenuIdForIndex(position)
            bnv.selectedItemId = menuId
        }
    }

    open fun setTabSelectedListener(listener: TabSelectedListener?) {
        tabSelectedListener = listener
    }

    /**
     * Sets up the bottom nav view.
     *
     * @param view the bottom navigation view to set up
     * @param isB2B whether the customer is a B2B customer
     */
    internal open fun setupBottomNavigation(view: BottomNavigationView, isB2B: Boolean) {
        // Skip if this view is already set up for the same customer type
        if (view == bottomNavigationView && isB2B == isB2bCustomer) return
        // Stored before the menu is rebuilt so the early-return check matches on the next call.
        bottomNavigationView = view
        isB2bCustomer = isB2B
        // Remove stale menu icons
        bottomNavigationView?.menu?.clear()
        // Inflate the menu for the customer type
        bottomNavigationView?.inflateMenu(if (isB2B) ResourceMenus.main_menu_b2b_bottom_bar else ResourceMenus.main_menu_bottom_bar)
        bottomNavigationView?.apply {
            // A null tint list shows the icons in their own colors instead of a shared tint.
            itemIconTintList = null
            itemTextColor = this@BottomNavigationHelper.resources.getColorStateList(
                if (isB2bCustomer) ResourceColors.main_b2b_bottom_bar_selector_color else
                    ResourceColors.main_bottom_bar_selector_color, bottomNavigationView?.context?.theme
            )
            // Done before the new listeners are attached, on the freshly inflated menu.
            selectedItemId = getMenuIdForIndex(currentSelectedBottomBarIndex) // Set selected tab item
            setOnNavigationItemSelectedListener(PresenterAwareCallback(this@BottomNavigationHelper))
            setOnNavigationItemReselectedListener(
                PresenterAwareListener(
                    this@BottomNavigationHelper
                )
            )
        }
    }

    companion object {
        private const val TAG = "BottomNavigationHelper"
        /**
         * Duplicates do not change membership, so this allows exactly 0 to 4.
         */
        private val BOTTOM_NAV_TAB_INDEXES = listOf(
            0,
            1,
            2,
            3,
            4,
            2,
            1
        )
    }
}
