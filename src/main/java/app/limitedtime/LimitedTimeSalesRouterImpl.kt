/*
 * Opens the browse screen for a clicked sales event through the shim, from the given fragment. The
 * event's getEvent() must be non-null, or the !! throws.
 */
package app.limitedtime

import app.countdown.SalesEventCountdownModel
import app.resources.ids.CategorySalesShim
import com.eldaza.sales.limitedtime.LimitedTimeSalesFragment

class LimitedTimeSalesRouterImpl(
    private val fragment: LimitedTimeSalesFragment,
    private val shim: CategorySalesShim
) : LimitedTimeSalesRouter {

    override fun openSalesEvent(event: SalesEventCountdownModel) {
        shim.openEventBrowse(fragment, event.getEvent()!!)
    }
}
