/*
 * Screen contract: takes the tab adapter, reports emptiness and accepts the selected holiday id.
 */
package holiday.mapping

import app.mvp.TransactionBackNavigable
import selrevik.tabs.SelreVikTabsAdapter

interface SelreVikView : TransactionBackNavigable {

    fun addTabs(adapter: SelreVikTabsAdapter)
    fun isEmpty(): Boolean
    fun setHolidayId(id: Int)

}
