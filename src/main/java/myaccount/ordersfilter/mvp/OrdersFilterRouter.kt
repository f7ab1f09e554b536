/*
 * Navigation out of the filter screen: plain back, or back while passing the chosen filters to a
 * listener.
 */
package myaccount.ordersfilter.mvp

import app.mvp.ViperRouter
import myaccount.filter.viewmodel.SubmitViewModel

interface OrdersFilterRouter: ViperRouter {

    fun goBack()

    fun applyFilters(filterSubmitListener: SubmitViewModel.SubmitListener,
                     selectedFilterOptions: List<Map<String, String>>)
}
