/*
 * Carries out navigation through MyOrdersFilterFragment.
 */
package myaccount.ordersfilter.mvp

import myaccount.filter.viewmodel.SubmitViewModel
import com.eldaza.myaccount.core.myordersfilter.MyOrdersFilterFragment

class OrdersFilterRouterImpl(
    private val fragment: MyOrdersFilterFragment
) : OrdersFilterRouter {

    override fun goBack() {
        fragment.onBackPressed()
    }

    override fun applyFilters(
        filterSubmitListener: SubmitViewModel.SubmitListener,
        selectedFilterOptions: List<Map<String, String>>
    ) {
        // The fragment is cleared and its back press is issued before the listener gets the new
        // filters.
        fragment.clear()
        fragment.onBackPressed()
        filterSubmitListener.onFiltersChanged(selectedFilterOptions)
    }
}
