/*
 * Builds one fragment per tab up front, in list order, and answers position and theme-id lookups
 * against the same list. Tab clicks go out through TabClickListener with that tab's click
 * location.
 */
package selrevik.tabs

import android.view.View
import com.eldaza.tarot.TarotFragment
import selrevik.model.TabbedSelreVikDataModel

class SelreVikTabsAdapter constructor(
        private val tabsList: List<TabbedSelreVikDataModel>,
        private val interactions: TabClickListener
) {

    interface TabClickListener {
        fun onTabInteraction(clickLocation: String, shouldTrack: Boolean)
    }

    private val fragments = List(tabsList.size) {
        TarotFragment().apply {
            title = tabsList[it].title
            tabbedSelreVikDataModel = tabsList[it]
        }
    }

    fun getThemeIdAt(position: Int) = tabsList[position].themeId

    fun getFragments() = fragments

    /**
     * Returns the first position whose theme id matches, or null when none does.
     */
    fun findTabPosition(themeId: Int): Int? {
        for (tabPosition in tabsList.indices) {
            if (tabsList[tabPosition].themeId == themeId) {
                return tabPosition
            }
        }

        return null
    }

    // The tab bar is only shown when there is more than one tab.
    fun getTabsVisibility(): Int =
            if (tabsList.size > 1) View.VISIBLE else View.GONE

    /**
     * tabPosition must be a valid index into the list, as must the position given to getThemeIdAt.
     */
    fun notifyTabInteraction(tabPosition: Int, shouldTrack: Boolean) {
        interactions.onTabInteraction(tabsList[tabPosition].clickLocation, shouldTrack)
    }

}
