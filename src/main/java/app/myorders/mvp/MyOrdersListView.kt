/*
 * Presenter contract for the orders list, bound to MyOrdersBricksView and MyOrdersNavigation. It
 * receives order summaries, counts, selected filter names, a no-results header model and a
 * pull-to-refresh navigation model, and it passes placeholder calls on to its view.
 */
package app.myorders.mvp

import app.mvp.ViperPresenter
import app.ui.model.NavigationRowDataModel
import app.orders.model.NoSearchResultsDataModel
import app.orders.model.OrderSummary

interface MyOrdersListView : ViperPresenter<MyOrdersBricksView, MyOrdersNavigation> {
    fun setOrderCount(orderCount: Int)
    fun updateBricks(myOrdersSummaries: List<OrderSummary>)
    fun addPlaceholderBricks(count: Int)
    fun removePlaceholders()
    fun addHeaderBrick(noSearchResultsModel: NoSearchResultsDataModel)
    fun setSelectedFilters(filters: List<String>)
    fun clear()
    fun callTopMostViewLoaded()
    fun setPullToRefreshListener(eldazaNavigationModel: NavigationRowDataModel)
    fun showNoResults()
}
