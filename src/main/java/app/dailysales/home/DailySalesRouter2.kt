package app.dailysales.home

import app.resources.ids.CategorySalesShim
import app.countdown.SalesEventCountdownModel
import com.eldaza.sales.dailysales.DailySalesFragment

/**
 * Router for [DailySalesView].  This can be implemented by anthing that can 
 * legally leave this screen with the proper parameters.
 */
class DailySalesRouter2(private val fragment: DailySalesFragment, private val shim:CategorySalesShim) : DailySalesRouter {

    /**
     * Only the event inside the countdown model is passed on. The fragment serves as the host for
     * the navigation.
     */
    override fun navigateToEvent(salesEventCountdownModel: SalesEventCountdownModel) {
        salesEventCountdownModel.getEvent()?.let { shim.openEventBrowse(fragment, it) }
    }
}
